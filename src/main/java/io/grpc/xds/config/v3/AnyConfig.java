/*
 * Defines a protocol buffer message with one optional message field, value, of type Any at field
 * number 1, together with its builder. AnyConfigBuilder holds value either as a plain reference or
 * inside a SingleFieldBuilderV3 once nested editing starts, and buildPartial copies whichever form
 * is active into a new AnyConfig. PARSER starts a builder from the shared default instance, feeds
 * it wire bytes through mergeFromStream and returns buildPartial, attaching the partial message to
 * any parse error. Serialized size and hash code are computed once and cached in the inherited
 * memo fields.
 */
package io.grpc.xds.config.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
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

import java.io.IOException;
import java.util.Objects;

public final class AnyConfig extends
    GeneratedMessageV3 implements
    MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Shared empty instance, created in the static block; toBuilder and mergeFromAnyConfig compare
   * against it by identity to skip copying.
   */
  private static final AnyConfig DEFAULT_INSTANCE;

  /**
   * Null means the field is unset; hasValue tests this, and getValue substitutes
   * Any.getDefaultInstance() so callers never receive null.
   */
  private Any value;

  /**
   * -1 means not yet checked; isInitialized stores 1 on its first call because this message has no
   * required fields.
   */
  private byte memoizedIsInitialized = -1;
  private AnyConfig(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private AnyConfig() {
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return ConfigProto.anyConfigDescriptor;
  }

  public static AnyConfigBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static AnyConfigBuilder newBuilderFrom(AnyConfig anyConfig) {
    return DEFAULT_INSTANCE.toBuilder().mergeFromAnyConfig(anyConfig);
  }

  protected AnyConfigBuilder newBuilderForType(
      BuilderParent parent) {
    return new AnyConfigBuilder(parent);
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new AnyConfig();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return ConfigProto.anyConfigFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            AnyConfig.class, AnyConfigBuilder.class);
  }

  public AnyConfigBuilder newBuilderForType() {
    return newBuilder();
  }

  public AnyConfigBuilder toBuilder() {
    // The default instance has nothing to copy, so a fresh builder is enough; any other instance
    // is merged into a new builder.
    return this == DEFAULT_INSTANCE ? new AnyConfigBuilder() : new AnyConfigBuilder().mergeFromAnyConfig(this);
  }

  public static AnyConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<AnyConfig> PARSER = new AbstractParser<AnyConfig>() {
    @Override
    public AnyConfig parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      AnyConfigBuilder builder = newBuilder();
      try {
        builder.mergeFromStream(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Each failure path attaches whatever was read before the error so the caller can inspect
        // the unfinished message; plain IOExceptions are wrapped to fit the parser's declared
        // exception type.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(
            builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public Parser<AnyConfig> getParserForType() {
    return PARSER;
  }

  public AnyConfig getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public boolean hasValue() {
    return value != null;
  }

  public Any getValue() {
    return value == null ? Any.getDefaultInstance() : value;
  }

  static {
    DEFAULT_INSTANCE = new AnyConfig();
  }

  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // Field 1 is written only when set, and unknown fields read earlier are written after it so
    // they survive a round trip.
    if (value != null) {
      output.writeMessage(1, getValue());
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize() {
    // memoizedSize is -1 until the first call; the message does not change after building, so the
    // cached total stays valid.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (value != null) {
      size += CodedOutputStream.computeMessageSize(1, getValue());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AnyConfig)) {
      // An object that is not an AnyConfig goes to the superclass comparison instead of being
      // rejected here.
      return super.equals(obj);
    }
    AnyConfig other = (AnyConfig) obj;

    // Presence is compared first, so an unset value and an explicitly set empty Any count as
    // different.
    if (hasValue() != other.hasValue()) {
      return false;
    }
    if (hasValue()) {
      if (!getValue()
          .equals(other.getValue())) {
        return false;
      }
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Zero marks an uncomputed hash; a mix that happens to produce 0 is simply recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasValue()) {
      // The field number is folded in before the value's hash; with value unset the hash stays at
      // 779 plus the descriptor hash (19 * 41 = 779) before unknown fields are mixed in.
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getValue().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static final class AnyConfigBuilder extends
      GeneratedMessageV3.Builder<AnyConfigBuilder> implements
      MessageOrBuilder {

    /**
     * Holds the value while no nested builder exists; once getValueFieldBuilder runs this is null
     * and valueBuilder owns the value.
     */
    private Any value;

    private SingleFieldBuilderV3<
            Any, Any.Builder, AnyOrBuilder>
        valueBuilder;

    private SingleFieldBuilderV3<
            Any, Any.Builder, AnyOrBuilder>
        getValueFieldBuilder() {
      if (valueBuilder == null) {
        // The nested builder starts from the current value and reports changes through
        // getParentForChildren; clearing value afterwards leaves a single owner, which getValue
        // and buildPartial rely on by checking valueBuilder first.
        valueBuilder = new SingleFieldBuilderV3<>(
            getValue(), getParentForChildren(), isClean());
        value = null;
      }
      return valueBuilder;
    }

    public AnyConfigBuilder clear() {
      super.clear();
      // Both branches drop the stored value; the second also discards the nested builder so later
      // reads fall back to the plain field.
      if (valueBuilder == null) {
        value = null;
      } else {
        value = null;
        valueBuilder = null;
      }
      return this;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ConfigProto.anyConfigFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AnyConfig.class, AnyConfigBuilder.class);
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return ConfigProto.anyConfigDescriptor;
    }

    public Any getValue() {
      if (valueBuilder == null) {
        return value == null ? Any.getDefaultInstance() : value;
      } else {
        return valueBuilder.getMessage();
      }
    }

    public AnyConfig getDefaultInstanceForType() {
      return AnyConfig.getDefaultInstance();
    }

    public AnyConfig build() {
      AnyConfig result = buildPartial();
      // isInitialized always returns true here, so build never throws and behaves like
      // buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public AnyConfig buildPartial() {
      // Takes the finished nested message when a nested builder exists, otherwise the stored
      // reference, which may be null to leave the field unset.
      AnyConfig result = new AnyConfig(this);
      if (valueBuilder == null) {
        result.value = value;
      } else {
        result.value = valueBuilder.build();
      }
      onBuilt();
      return result;
    }

    public AnyConfigBuilder clone() {
      return super.clone();
    }

    public AnyConfigBuilder
        setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }

    public AnyConfigBuilder
        clearField(Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    public AnyConfigBuilder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    public AnyConfigBuilder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }

    public AnyConfigBuilder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public final AnyConfigBuilder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final AnyConfigBuilder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    private AnyConfigBuilder() {
    }

    private AnyConfigBuilder(BuilderParent parent) {
      super(parent);
    }
    public final boolean isInitialized() {
      return true;
    }

    public AnyConfigBuilder mergeFrom(Message other) {
      if (other instanceof AnyConfig) {
        return mergeFromAnyConfig((AnyConfig) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    @Override
    public AnyConfigBuilder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      mergeFromStream(input, extensionRegistry);
      return this;
    }

    public AnyConfigBuilder mergeValue(Any value) {
      if (valueBuilder == null) {
        // With an existing value, the incoming Any is merged onto a copy of it; with none, the
        // incoming reference is stored as is, so merging into an empty builder simply adopts
        // value.
        if (this.value != null) {
          this.value =
            Any.newBuilder(this.value).mergeFrom(value).buildPartial();
        } else {
          this.value = value;
        }
        onChanged();
      } else {
        valueBuilder.mergeFrom(value);
      }
      return this;
    }

    public AnyConfigBuilder mergeFromAnyConfig(AnyConfig other) {
      // Identity check against the shared empty instance skips work, since it carries no value and
      // no unknown fields.
      if (other == AnyConfig.getDefaultInstance()) {
        return this;
      }
      if (other.hasValue()) {
        mergeValue(other.getValue());
      }
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    // Reads fields until the end of input or a tag that cannot be kept as an unknown field.
    public AnyConfigBuilder mergeFromStream(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Rejects a null registry before any bytes are consumed.
      Objects.requireNonNull(extensionRegistry);
      boolean done = false;
      while (!done) {
        try {
          try {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of input, which ends the loop normally.
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited message;
              // reading into the nested builder makes repeated occurrences merge into one value.
              case 10:
                input.readMessage(
                    getValueFieldBuilder().getBuilder(),
                    extensionRegistry);
                break;
              default:
                // Any other tag is kept in the unknown field set, which writeTo emits again after
                // field 1.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
            }
          } catch (InvalidProtocolBufferException e) {
            // unwrapIOException rethrows the underlying IOException when the parse error wraps
            // one, so I/O failures surface as themselves.
            throw e.unwrapIOException();
          }
        } catch (Throwable e) {
          // Notifies the parent of whatever was merged before the failure, then rethrows the same
          // exception.
          onChanged();
          throw e;
        }
      }
      // Reached only on normal termination; signals the parent once for the whole parse.
      onChanged();
      return this;
    }
  }
}
