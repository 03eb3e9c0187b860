/*
 * Holds an immutable protobuf message with one optional Config submessage at field 1, plus any
 * unknown fields, and a Builder that assembles it. Parsing goes through the static parser, which
 * creates a Builder, feeds the wire bytes to mergeFromStream and returns buildPartial; encoding
 * goes through writeTo and the memoized getSerializedSize. The Builder keeps the config either as
 * a plain Config value or, once getConfigFieldBuilder has run, inside a SingleFieldBuilderV3, and
 * each accessor checks which of the two is live. Presence is tracked by a null config, so an
 * absent config and a default one compare, hash and serialize differently.
 */
package io.grpc.xds.messages2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import io.grpc.xds.proto.api.core.base.defs.common.config.Config;

import java.io.IOException;
import java.util.Objects;

public final class EnvelopeMessage extends GeneratedMessageV3 implements MessageOrBuilder {

  private static final long serialVersionUID = 0L;
  /**
   * Shared empty instance; newBuilder, toBuilder and mergeFromEnvelope compare against it by
   * identity to skip work.
   */
  private static final EnvelopeMessage defaultInstance = new EnvelopeMessage();
  /**
   * On any failure the thrown exception carries whatever was read so far via buildPartial, so
   * callers can inspect the partial result; checked IOExceptions are wrapped so only
   * InvalidProtocolBufferException escapes.
   */
  private static final Parser<EnvelopeMessage> parser = new AbstractParser<EnvelopeMessage>() {
    @Override
    public EnvelopeMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFromStream(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e2) {
        throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e3) {
        throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  private Config config;
  /**
   * Cache for isInitialized: -1 unknown, 1 true, 0 false; only 1 is ever stored here, so the
   * answer is always true.
   */
  private byte memoizedIsInitialized;

  private EnvelopeMessage(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
    this.memoizedIsInitialized = (byte) -1;
  }

  private EnvelopeMessage() {
    this.memoizedIsInitialized = (byte) -1;
  }

  public static EnvelopeMessage getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  @Override
  public EnvelopeMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return EnvelopeProto.fieldAccessorTable.ensureFieldAccessorsInitialized(EnvelopeMessage.class, Builder.class);
  }

  public final static Descriptors.Descriptor
      getDescriptor() {
    return EnvelopeProto.descriptor;
  }

  public static Builder newBuilder() {
    return defaultInstance.toBuilder();
  }

  /**
   * Passing the default instance yields an empty builder, because mergeFromEnvelope returns early
   * on it.
   */
  public static Builder newBuilderFrom(EnvelopeMessage from) {
    Builder builder = defaultInstance.toBuilder();
    builder.mergeFromEnvelope(from);
    return builder;
  }

  public boolean hasConfig() {
    return this.config != null;
  }

  /**
   * Never returns null: an absent config reads as Config's default instance, so only hasConfig
   * tells absence apart.
   */
  public Config getConfig() {
    return this.config == null ? Config.getDefaultInstance() : this.config;
  }

  @Override
  public final boolean isInitialized() {
    byte b = this.memoizedIsInitialized;
    if (b == 1) {
      return true;
    }
    if (b == 0) {
      return false;
    }
    this.memoizedIsInitialized = (byte) 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (this.config != null) {
      output.writeMessage(1, getConfig());
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 in the protobuf base class, meaning not yet computed; caching
    // holds because fields never change after build.
    int i = this.memoizedSize;
    if (i != -1) {
      return i;
    }
    int i2 = 0;
    if (this.config != null) {
      i2 = 0 + CodedOutputStream.computeMessageSize(1, getConfig());
    }
    int serializedSize = i2 + getUnknownFields().getSerializedSize();
    this.memoizedSize = serializedSize;
    return serializedSize;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof EnvelopeMessage)) {
      return super.equals(obj);
    }
    EnvelopeMessage other = (EnvelopeMessage) obj;
    // Presence is compared first, so a message with an explicitly set default Config differs from
    // one with none.
    if (hasConfig() != other.hasConfig()) {
      return false;
    }
    if ((hasConfig() && !getConfig().equals(other.getConfig())) || !getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int i = this.memoizedHashCode;
    if (i != 0) {
      return i;
    }
    // Generated hash mix: start at 779 plus the descriptor hash, fold a present field in as (h *
    // 37 + field number) * 53 + value hash, then finish with h * 29 + unknown-field hash. With
    // config absent only the descriptor and unknown fields contribute; 0 marks a hash not yet
    // computed.
    int hashCode = 779 + getDescriptor().hashCode();
    if (hasConfig()) {
      hashCode = (((hashCode * 37) + 1) * 53) + getConfig().hashCode();
    }
    int hashCode2 = (hashCode * 29) + getUnknownFields().hashCode();
    this.memoizedHashCode = hashCode2;
    return hashCode2;
  }

  @Override
  public Parser<EnvelopeMessage> getParserForType() {
    return parser;
  }

  @Override
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new EnvelopeMessage();
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  @Override
  public Builder toBuilder() {
    // Any non-default message is copied in by merging, which leaves the source untouched.
    return this == defaultInstance ? new Builder() : new Builder().mergeFromEnvelope(this);
  }

  /**
   * The config lives in one of config or configBuilder at a time: getConfigFieldBuilder nulls
   * config when the field builder takes over.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
    private SingleFieldBuilderV3<Config, Config.Builder, MessageOrBuilder> configBuilder;
    private Config config;

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return EnvelopeProto.fieldAccessorTable.ensureFieldAccessorsInitialized(EnvelopeMessage.class, Builder.class);
    }

    private Builder() {}

    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    @Override
    public Builder clear() {
      super.clear();
      // Both branches drop the value; the second also discards the field builder, so the next
      // access starts again from the plain config field.
      if (this.configBuilder == null) {
        this.config = null;
      } else {
        this.config = null;
        this.configBuilder = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return EnvelopeProto.descriptor;
    }

    @Override
    public EnvelopeMessage getDefaultInstanceForType() {
      return EnvelopeMessage.getDefaultInstance();
    }

    @Override
    public EnvelopeMessage build() {
      EnvelopeMessage result = buildPartial();
      if (result.isInitialized()) {
        return result;
      }
      throw newUninitializedMessageException(result);
    }

    @Override
    public EnvelopeMessage buildPartial() {
      // The message constructor takes the unknown fields from this builder through the base class,
      // then the config is copied from whichever holder is live; onBuilt marks the builder clean
      // for the base class's change tracking.
      EnvelopeMessage result = new EnvelopeMessage(this);
      if (this.configBuilder == null) {
        result.config = this.config;
      } else {
        result.config = this.configBuilder.build();
      }
      onBuilt();
      return result;
    }

    /**
     * Same-type messages take the typed fast path; any other Message goes through the base class's
     * descriptor-based merge.
     */
    public Builder mergeFromMessage(Message other) {
      if (other instanceof EnvelopeMessage) {
        return mergeFromEnvelope((EnvelopeMessage) other);
      }
      super.mergeFrom(other);
      return this;
    }

    @Override
    public Builder mergeFrom(Message other) {
      mergeFromMessage(other);
      return this;
    }

    /**
     * A present config in other is merged into the current one through mergeConfig rather than
     * replacing it, and other's unknown fields are appended.
     */
    public Builder mergeFromEnvelope(EnvelopeMessage other) {
      if (other == EnvelopeMessage.getDefaultInstance()) {
        return this;
      }
      if (other.hasConfig()) {
        mergeConfig(other.getConfig());
      }
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField returns false. Tag 10 is
     * field 1 with wire type 2; its bytes are parsed straight into the config field builder, so
     * repeated occurrences merge into one Config. Any other tag is kept as an unknown field.
     */
    public Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Objects.requireNonNull(extensionRegistry);
      boolean done = false;
      while (!done) {
        try {
          try {
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
            } else if (tag == 10) {
              // field 1: config
              input.readMessage(getConfigFieldBuilder().getBuilder(), extensionRegistry);
            } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
          } catch (InvalidProtocolBufferException e) {
            // unwrapIOException rethrows the underlying IOException when the parse error wraps
            // one, so callers see the original I/O failure.
            throw e.unwrapIOException();
          }
        } catch (Throwable th) {
          // onChanged runs even on failure so a parent builder learns that fields already merged
          // have changed.
          onChanged();
          throw th;
        }
      }
      onChanged();
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      mergeFromStream(input, extensionRegistry);
      return this;
    }

    /**
     * Once the field builder exists config is null, so it must be read from there.
     */
    public Config getConfig() {
      if (this.configBuilder == null) {
        return this.config == null ? Config.getDefaultInstance() : this.config;
      }
      return this.configBuilder.getMessage();
    }

    /**
     * Without a field builder, a first value is stored as given and a later one is combined with
     * the current config through a Config builder and its partial build; with a field builder, the
     * merge happens inside it.
     */
    public Builder mergeConfig(Config value) {
      if (this.configBuilder == null) {
        if (this.config != null) {
          Config.Builder builder = Config.newBuilderFrom(this.config);
          builder.mergeFrom(value);
          this.config = builder.buildPartial();
        } else {
          this.config = value;
        }
        onChanged();
      } else {
        this.configBuilder.mergeFrom(value);
      }
      return this;
    }

    /**
     * Seeds the field builder with getConfig(), so a missing config starts as the default instance
     * and, once built, counts as present. getParentForChildren and isClean tie the nested builder
     * into this builder's change notification.
     */
    private SingleFieldBuilderV3<Config, Config.Builder, MessageOrBuilder> getConfigFieldBuilder() {
      if (this.configBuilder == null) {
        this.configBuilder = new SingleFieldBuilderV3<>(getConfig(), getParentForChildren(), isClean());
        this.config = null;
      }
      return this.configBuilder;
    }

    @Override
    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (Builder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (Builder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (Builder) super.setField(field, value);
    }

    @Override
    public Builder clearField(Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }

    @Override
    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }

    @Override
    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }

    @Override
    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }

    @Override
    public Builder clone() {
      return (Builder) super.clone();
    }
  }
}
