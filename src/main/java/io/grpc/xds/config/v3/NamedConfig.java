/*
 * Defines a protocol buffer message with an optional Config2 message at field 1 and a string name
 * at field 2, together with its builder. NamedConfigBuilder keeps config either as a plain
 * reference or inside a SingleFieldBuilderV3, and buildPartial copies config and name into a new
 * NamedConfig. PARSER runs mergeFromStream on a fresh builder and returns buildPartial, attaching
 * the partial result to any error. Unlike config, name has no presence tracking: an empty string
 * counts as unset when writing, sizing and merging.
 */
package io.grpc.xds.config.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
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

import io.grpc.xds.messages.Config2;

import java.io.IOException;
import java.util.Objects;

public final class NamedConfig extends
    GeneratedMessageV3 implements
    MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Shared empty instance; its constructor sets name to the empty string so getName never sees
   * null.
   */
  private static final NamedConfig DEFAULT_INSTANCE;

  /**
   * Null means unset; hasConfig tests this and getConfig substitutes Config2.getDefaultInstance().
   */
  private Config2 config;

  /**
   * Holds either a String or a ByteString; volatile so a String cached by getName is visible to
   * other threads reading the same message.
   */
  private volatile Object name;

  /**
   * -1 means not yet checked; isInitialized stores 1 on first use since no field is required.
   */
  private byte memoizedIsInitialized = -1;
  private NamedConfig(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private NamedConfig() {
    name = "";
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return ConfigProto.namedConfigDescriptor;
  }

  public static NamedConfigBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static NamedConfigBuilder newBuilderFrom(NamedConfig namedConfig) {
    return DEFAULT_INSTANCE.toBuilder().mergeFromNamedConfig(namedConfig);
  }

  protected NamedConfigBuilder newBuilderForType(
      BuilderParent parent) {
    return new NamedConfigBuilder(parent);
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new NamedConfig();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return ConfigProto.namedConfigFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            NamedConfig.class, NamedConfigBuilder.class);
  }

  public NamedConfigBuilder newBuilderForType() {
    return newBuilder();
  }

  public NamedConfigBuilder toBuilder() {
    // The default instance needs no copying; any other instance is merged into a new builder.
    return this == DEFAULT_INSTANCE ? new NamedConfigBuilder() : new NamedConfigBuilder().mergeFromNamedConfig(this);
  }

  public static NamedConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<NamedConfig> PARSER = new AbstractParser<NamedConfig>() {
    @Override
    public NamedConfig parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      NamedConfigBuilder builder = newBuilder();
      try {
        builder.mergeFromStream(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure the partially read message is attached to the exception; plain IOExceptions
        // are wrapped to fit the declared type.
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

  public Parser<NamedConfig> getParserForType() {
    return PARSER;
  }

  public NamedConfig getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public boolean hasConfig() {
    return config != null;
  }

  public Config2 getConfig() {
    return config == null ? Config2.getDefaultInstance() : config;
  }

  // Decodes the name lazily and caches the decoded string.
  public String getName() {
    Object ref = name;
    // A String is returned directly; parsing stores names in this form through
    // readStringRequireUtf8.
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      return (String) (name = bs.toStringUtf8());
    }
  }

  static {
    DEFAULT_INSTANCE = new NamedConfig();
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
    // config is written only when set and name only when non-empty, so a message with neither
    // serializes to just its unknown fields.
    if (config != null) {
      output.writeMessage(1, getConfig());
    }
    if (!isStringEmpty(name)) {
      GeneratedMessageV3.writeString(output, 2, name);
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize() {
    // -1 means not yet computed; the cached total is reused afterwards.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (config != null) {
      size += CodedOutputStream.computeMessageSize(1, getConfig());
    }
    if (!isStringEmpty(name)) {
      size += GeneratedMessageV3.computeStringSize(2, name);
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
    if (!(obj instanceof NamedConfig)) {
      // An object that is not a NamedConfig goes to the superclass comparison.
      return super.equals(obj);
    }
    NamedConfig other = (NamedConfig) obj;

    // Presence of config is compared before its contents, so unset differs from an explicitly set
    // default Config2.
    if (hasConfig() != other.hasConfig()) {
      return false;
    }
    if (hasConfig()) {
      if (!getConfig()
          .equals(other.getConfig())) {
        return false;
      }
    }
    // name is compared by value with no presence check, so an empty name equals one that was never
    // set.
    if (!getName()
        .equals(other.getName())) {
      return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Zero marks an uncomputed hash, so a mix that ends at 0 is recomputed each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasConfig()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getConfig().hashCode();
    }
    // Field 2 is always mixed in because name has no presence; an empty name adds 53 times the
    // running hash plus 0, the hash of "".
    hash = (37 * hash) + 2;
    hash = (53 * hash) + getName().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static final class NamedConfigBuilder extends
      GeneratedMessageV3.Builder<NamedConfigBuilder> implements
      MessageOrBuilder {

    /**
     * Starts as the empty string; buildPartial hands this reference to the message unchanged.
     */
    private Object name = "";

    private Config2 config;

    private SingleFieldBuilderV3<
      Config2, Config2.ConfigBuilder, MessageOrBuilder> configBuilder;

    private SingleFieldBuilderV3<
      Config2, Config2.ConfigBuilder, MessageOrBuilder>
        getConfigFieldBuilder() {
      if (configBuilder == null) {
        // The nested builder starts from the current config and reports changes to the parent;
        // clearing config keeps a single owner, which getConfig and buildPartial rely on by
        // checking configBuilder first.
        configBuilder = new SingleFieldBuilderV3<>(
            getConfig(), getParentForChildren(), isClean());
        config = null;
      }
      return configBuilder;
    }

    public NamedConfigBuilder clear() {
      super.clear();
      // Both branches drop the stored config; the second also discards the nested builder.
      if (configBuilder == null) {
        config = null;
      } else {
        config = null;
        configBuilder = null;
      }
      // Resets name to empty, which writeTo and mergeFromNamedConfig treat as unset.
      name = "";
      return this;
    }

    public Config2 getConfig() {
      if (configBuilder == null) {
        return config == null ? Config2.getDefaultInstance() : config;
      } else {
        return configBuilder.getMessage();
      }
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ConfigProto.namedConfigFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              NamedConfig.class, NamedConfigBuilder.class);
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return ConfigProto.namedConfigDescriptor;
    }

    public NamedConfig getDefaultInstanceForType() {
      return NamedConfig.getDefaultInstance();
    }

    public NamedConfig build() {
      NamedConfig result = buildPartial();
      // isInitialized always returns true, so build never throws here.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public NamedConfig buildPartial() {
      NamedConfig result = new NamedConfig(this);
      // Uses the nested builder's finished message when one exists, otherwise the stored
      // reference, which may be null.
      if (configBuilder == null) {
        result.config = config;
      } else {
        result.config = configBuilder.build();
      }
      // The name object is passed through as is; any ByteString is decoded later by the message's
      // getName.
      result.name = name;
      onBuilt();
      return result;
    }

    public NamedConfigBuilder clone() {
      return super.clone();
    }

    public NamedConfigBuilder
        setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }

    public NamedConfigBuilder
        clearField(Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    public NamedConfigBuilder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    public NamedConfigBuilder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }

    public NamedConfigBuilder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public final NamedConfigBuilder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final NamedConfigBuilder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    private NamedConfigBuilder() {
    }

    private NamedConfigBuilder(BuilderParent parent) {
      super(parent);
    }
    public final boolean isInitialized() {
      return true;
    }

    public NamedConfigBuilder mergeFrom(Message other) {
      if (other instanceof NamedConfig) {
        return mergeFromNamedConfig((NamedConfig) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    @Override
    public NamedConfigBuilder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      mergeFromStream(input, extensionRegistry);
      return this;
    }

    public NamedConfigBuilder mergeConfig(Config2 value) {
      if (configBuilder == null) {
        // With a config already present, the existing config and value go through
        // Config2.newBuilderFrom and mergeFromConfig and the buildPartial result is stored; with
        // none, value is adopted directly.
        if (config != null) {
          config = Config2.newBuilderFrom(config)
              .mergeFromConfig(value)
              .buildPartial();
        } else {
          config = value;
        }
        onChanged();
      } else {
        configBuilder.mergeFrom(value);
      }
      return this;
    }

    public NamedConfigBuilder mergeFromNamedConfig(NamedConfig other) {
      // Identity check against the shared empty instance skips work, since it has no config, an
      // empty name and no unknown fields.
      if (other == NamedConfig.getDefaultInstance()) {
        return this;
      }
      if (other.hasConfig()) {
        mergeConfig(other.getConfig());
      }
      // An empty incoming name is ignored, so merging cannot blank out a name already set; merging
      // "b" over "a" gives "b", while merging "" over "a" keeps "a".
      if (!other.getName().isEmpty()) {
        name = other.name;
        onChanged();
      }
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    // Reads fields until the end of input or a tag that cannot be kept as an unknown field.
    public NamedConfigBuilder mergeFromStream(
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
              // readTag returns 0 at the end of input, ending the loop normally.
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); reading into the nested builder
              // merges repeated occurrences into one config.
              case 10:
                input.readMessage(
                    getConfigFieldBuilder().getBuilder(),
                    extensionRegistry);
                break;
              // Tag 18 is field 2 with wire type 2 (2 << 3 | 2); malformed UTF-8 raises
              // InvalidProtocolBufferException, and a later occurrence replaces an earlier name
              // rather than merging with it.
              case 18:
                name = input.readStringRequireUtf8();
                break;
              default:
                // Other tags are kept in the unknown field set so writeTo can emit them again.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
            }
          } catch (InvalidProtocolBufferException e) {
            // Rethrows the wrapped IOException when there is one, so I/O failures keep their own
            // type.
            throw e.unwrapIOException();
          }
        } catch (Throwable e) {
          // Notifies the parent of fields merged before the failure, then rethrows unchanged.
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
