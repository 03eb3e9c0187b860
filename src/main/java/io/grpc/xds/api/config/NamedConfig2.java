/*
 * A protobuf message with a string name (field 1), an optional metadata message (field 4) and a
 * oneof holding either a Struct (field 2) or an Any (field 3), together with its mutable builder
 * and its oneof-case enum. Parsing goes through PARSER, which creates a builder, feeds it the
 * input via mergeFromStream, and turns its state into an immutable instance with buildPartial.
 * Messages and builders keep the single oneof member in one Object slot, with an int case number
 * saying which type it holds. Serialized size and hash code are computed once and cached in
 * inherited memo fields.
 */
package io.grpc.xds.api.config;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Struct;
import com.google.protobuf.StructOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class NamedConfig2 extends GeneratedMessageV3 implements MessageOrBuilder {
  /**
   * Always returns the partial result, never the build() check; on any failure the exception
   * carries whatever the builder had read so far, so callers can inspect a half-parsed message.
   */
  private static final Parser<NamedConfig2> PARSER = new AbstractParser<NamedConfig2>() {
    @Override
    public NamedConfig2 parsePartialFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      NamedConfigBuilder builder = NamedConfig2.createBuilder();
      try {
        builder.mergeFromStream(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  private static final long serialVersionUID = 0L;
  /**
   * Empty name, no metadata and no oneof member; toBuilder and mergeOther treat this instance as
   * having nothing to copy.
   */
  private static final NamedConfig2 DEFAULT_INSTANCE = new NamedConfig2();

  /**
   * 0 means no member, 2 means oneofValue is a Struct, 3 means it is an Any; the getters cast on
   * this number, so it must always agree with oneofValue's type.
   */
  private int configTypeCase_ = 0;
  // Holds a Struct when configTypeCase_ is 2, an Any when it is 3.
  private Object oneofValue;
  /**
   * May hold a String or a ByteString; getName decodes a ByteString once and stores the String
   * back here.
   */
  private volatile Object name;
  private MetadataValue metadata;
  /**
   * -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * Fields are filled in by NamedConfigBuilder.buildPartial right after this constructor returns.
   */
  private NamedConfig2(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private NamedConfig2() {
    name = "";
  }

  public static NamedConfig2 defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return LocatorProto.namedConfigDescriptor;
  }

  public static NamedConfigBuilder createBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Parser<NamedConfig2> parser() {
    return PARSER;
  }

  /**
   * Compares the name, then metadata presence and value, then the oneof case, then only the active
   * oneof member, and finally unknown fields; a different message type falls back to the
   * superclass comparison.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NamedConfig2)) {
      return super.equals(obj);
    }
    NamedConfig2 other = (NamedConfig2) obj;

    if (!getName().equals(other.getName())) {
      return false;
    }
    if (hasMetadata() != other.hasMetadata()) {
      return false;
    }
    if (hasMetadata() && !getMetadata().equals(other.getMetadata())) {
      return false;
    }
    if (!getConfigTypeCase().equals(other.getConfigTypeCase())) {
      return false;
    }
    switch (configTypeCase_) {
      case 2:
        if (!getConfig().equals(other.getConfig())) {
          return false;
        }
        break;
      case 3:
        if (!getTypedConfig().equals(other.getTypedConfig())) {
          return false;
        }
        break;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  /**
   * Never returns null: if the Any member or no member is set, the default Struct is returned, so
   * use getConfigTypeCase to tell an empty Struct from an unset one.
   */
  @Deprecated
  public Struct getConfig() {
    if (configTypeCase_ == 2) {
      return (Struct) oneofValue;
    }
    return Struct.getDefaultInstance();
  }

  public ConfigTypeCase getConfigTypeCase() {
    return ConfigTypeCase.forNumber(configTypeCase_);
  }

  /**
   * Later calls take the fast String branch because the decoded value replaces the ByteString.
   */
  public String getName() {
    Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    name = s;

    return s;
  }

  @Override
  public Parser<NamedConfig2> getParserForType() {
    return PARSER;
  }

  /**
   * memoizedSize of -1 means not yet computed; an empty name adds no bytes, and at most one of the
   * two oneof branches applies. The field order and conditions must match writeTo, or the cached
   * size will differ from what is written.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!GeneratedMessageV3.isStringEmpty(name)) {
      size += GeneratedMessageV3.computeStringSize(1, name);
    }
    if (configTypeCase_ == 2) {
      size += CodedOutputStream.computeMessageSize(
          2, (Struct) oneofValue);
    }
    if (configTypeCase_ == 3) {
      size += CodedOutputStream.computeMessageSize(
          3, (Any) oneofValue);
    }
    if (metadata != null) {
      size += CodedOutputStream.computeMessageSize(4, getMetadata());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * A memoized 0 means not yet computed, so a hash that really comes out as 0 is recomputed on
   * each call. Each present field mixes in its field number with factor 37 and then its value with
   * factor 53; the name is always mixed in, even when empty.
   */
  @Override
  public int hashCode() {
    int h = memoizedHashCode;
    if (h != 0) {
      return h;
    }
    h = 779 + getDescriptor().hashCode();
    h = (37 * h) + 1;
    h = (53 * h) + getName().hashCode();
    if (hasMetadata()) {
      h = (37 * h) + 4;
      h = (53 * h) + getMetadata().hashCode();
    }
    switch (configTypeCase_) {
      case 2:
        h = (37 * h) + 2;
        h = (53 * h) + getConfig().hashCode();
        break;
      case 3:
        h = (37 * h) + 3;
        h = (53 * h) + getTypedConfig().hashCode();
        break;
    }
    h = (29 * h) + getUnknownFields().hashCode();
    memoizedHashCode = h;
    return h;
  }

  @Override
  public NamedConfig2 getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return LocatorProto.namedConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
            NamedConfig2.class, NamedConfigBuilder.class);
  }

  /**
   * No field is checked here, so the first call records 1 and every call returns true.
   */
  @Override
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

  /**
   * Returns the default instance when unset; hasMetadata is the only way to tell unset from an
   * empty value.
   */
  public MetadataValue getMetadata() {
    return metadata == null ? MetadataValue.defaultInstance() : metadata;
  }

  public Any getTypedConfig() {
    if (configTypeCase_ == 3) {
      return (Any) oneofValue;
    }
    return Any.getDefaultInstance();
  }

  public boolean hasMetadata() {
    return metadata != null;
  }

  @Override
  public NamedConfigBuilder newBuilderForType() {
    return createBuilder();
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new NamedConfig2();
  }

  @Override
  protected NamedConfigBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    return new NamedConfigBuilder(parent);
  }

  /**
   * The default instance yields a fresh builder without a merge, since it holds nothing to copy.
   */
  @Override
  public NamedConfigBuilder toBuilder() {
    return this == DEFAULT_INSTANCE
            ? new NamedConfigBuilder() : new NamedConfigBuilder().mergeOther(this);
  }

  /**
   * Writes fields in number order 1, 2, 3, 4 and then unknown fields, under the same conditions
   * getSerializedSize uses.
   */
  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (!GeneratedMessageV3.isStringEmpty(name)) {
      GeneratedMessageV3.writeString(output, 1, name);
    }
    if (configTypeCase_ == 2) {
      output.writeMessage(2, (Struct) oneofValue);
    }
    if (configTypeCase_ == 3) {
      output.writeMessage(3, (Any) oneofValue);
    }
    if (metadata != null) {
      output.writeMessage(4, getMetadata());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Each message field is held either as a plain value or, once its field builder has been
   * requested, only inside that SingleFieldBuilderV3; readers must check the field builder first.
   */
  public static final class NamedConfigBuilder extends com.google.protobuf.GeneratedMessageV3.Builder implements
          com.google.protobuf.MessageOrBuilder {
    private int configTypeCase_ = 0;
    /**
     * Null once the matching field builder for the active case exists, since that builder then
     * owns the value.
     */
    private Object oneofValue;
    private Object name = "";
    private SingleFieldBuilderV3<Struct, Struct.Builder, StructOrBuilder> configBuilder;
    private SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> typedConfigBuilder;
    private MetadataValue metadata;
    private SingleFieldBuilderV3<MetadataValue, MetadataValue.Builder, MessageOrBuilder> metadataBuilder;

    private NamedConfigBuilder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    private NamedConfigBuilder() {}

    /**
     * On first use the builder is seeded with the current Struct, or with the default Struct if
     * another case was active, and oneofValue is cleared so the builder owns the value. Every call
     * switches the case to 2, so merely requesting this builder selects the Struct member.
     */
    private SingleFieldBuilderV3<Struct, Struct.Builder, StructOrBuilder> getConfigFieldBuilder() {
      if (configBuilder == null) {
        if (!(configTypeCase_ == 2)) {
          oneofValue = Struct.getDefaultInstance();
        }
        configBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
            (Struct) oneofValue,
            getParentForChildren(),
            isClean());
        oneofValue = null;
      }
      configTypeCase_ = 2;
      onChanged();;
      return configBuilder;
    }

    /**
     * Seeded from getMetadata, so an unset field starts as the default instance; after this the
     * metadata field stays null and reads go through metadataBuilder.
     */
    private SingleFieldBuilderV3<MetadataValue, MetadataValue.Builder, MessageOrBuilder> getMetadataFieldBuilder() {
      if (metadataBuilder == null) {
        metadataBuilder = new SingleFieldBuilderV3<MetadataValue, MetadataValue.Builder, MessageOrBuilder>(
                getMetadata(),
                getParentForChildren(),
                isClean());
        metadata = null;
      }
      return metadataBuilder;
    }

    private SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> getTypedConfigFieldBuilder() {
      if (typedConfigBuilder == null) {
        if (!(configTypeCase_ == 3)) {
          oneofValue = Any.getDefaultInstance();
        }
        typedConfigBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                (Any) oneofValue,
                getParentForChildren(),
                isClean());
        oneofValue = null;
      }
      configTypeCase_ = 3;
      onChanged();;
      return typedConfigBuilder;
    }

    public NamedConfigBuilder addRepeatedField(Descriptors.FieldDescriptor field, final Object value) {
      return (NamedConfigBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public NamedConfig2 build() {
      NamedConfig2 result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies only the oneof member named by configTypeCase_, taking it from the field builder when
     * one exists, so a stale value for the inactive case is not carried over.
     */
    @Override
    public NamedConfig2 buildPartial() {
      NamedConfig2 result = new NamedConfig2(this);
      result.name = name;
      if (configTypeCase_ == 2) {
        if (configBuilder == null) {
          result.oneofValue = oneofValue;
        } else {
          result.oneofValue = configBuilder.build();
        }
      }
      if (configTypeCase_ == 3) {
        if (typedConfigBuilder == null) {
          result.oneofValue = oneofValue;
        } else {
          result.oneofValue = typedConfigBuilder.build();
        }
      }
      if (metadataBuilder == null) {
        result.metadata = metadata;
      } else {
        result.metadata = metadataBuilder.build();
      }
      result.configTypeCase_ = configTypeCase_;
      onBuilt();
      return result;
    }

    /**
     * The oneof field builders are cleared but kept for reuse, while the metadata builder is
     * dropped so getMetadata falls back to the plain field.
     */
    public NamedConfigBuilder resetAll() {
      super.clear();
      name = "";

      if (configBuilder != null) {
        configBuilder.clear();
      }
      if (typedConfigBuilder != null) {
        typedConfigBuilder.clear();
      }
      if (metadataBuilder == null) {
        metadata = null;
      } else {
        metadata = null;
        metadataBuilder = null;
      }
      configTypeCase_ = 0;
      oneofValue = null;
      return this;
    }

    public NamedConfigBuilder clearField(final Descriptors.FieldDescriptor field) {
      return (NamedConfigBuilder) super.clearField(field);
    }

    public NamedConfigBuilder clearOneof(final Descriptors.OneofDescriptor oneof) {
      return (NamedConfigBuilder) super.clearOneof(oneof);
    }

    @Override
    public NamedConfigBuilder clone() {
      return (NamedConfigBuilder) super.clone();
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return LocatorProto.namedConfigDescriptor;
    }

    @Override
    public NamedConfig2 getDefaultInstanceForType() {
      return NamedConfig2.defaultInstance();
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return LocatorProto.namedConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
              NamedConfig2.class, NamedConfigBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    public MetadataValue getMetadata() {
      if (metadataBuilder == null) {
        return metadata == null ? MetadataValue.defaultInstance() : metadata;
      } else {
        return metadataBuilder.getMessage();
      }
    }

    /**
     * With no field builder: if case 2 already holds a non-default Struct, the entries of value
     * are merged into it, with value winning on the same key; otherwise value replaces the member.
     * For example, {a:1} merged with {b:2} gives {a:1, b:2}.
     */
    @Deprecated
    public NamedConfigBuilder mergeConfig(Struct value) {
      if (configBuilder == null) {
        // An identity check against the shared default instance, so an empty Struct built
        // elsewhere still goes through the merge branch.
        if (configTypeCase_ == 2 && oneofValue != Struct.getDefaultInstance()) {
          oneofValue = Struct.newBuilder((Struct) oneofValue).mergeFrom(value).buildPartial();
        } else {
          oneofValue = value;
        }
        onChanged();
      } else {
        if (configTypeCase_ == 2) {
          configBuilder.mergeFrom(value);
        } else {
          // A field builder exists but another case is active, so the Struct replaces the stale
          // content instead of merging with it.
          configBuilder.setMessage(value);
        }
      }
      configTypeCase_= 2;
      return this;
    }

    @Override
    public AbstractMessage.Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
      return mergeFromStream(input, extensionRegistry);
    }

    /**
     * An existing value is merged with value through a temporary builder; with no existing value,
     * value is stored as is.
     */
    public NamedConfigBuilder mergeMetadata(MetadataValue value) {
      if (metadataBuilder == null) {
        if (metadata != null) {
          metadata = MetadataValue.newBuilder(metadata).mergeOther(value).buildPartial();
        } else {
          metadata = value;
        }
        onChanged();
      } else {
        metadataBuilder.mergeFrom(value);
      }
      return this;
    }

    /**
     * Each tag is field number times 8 plus wire type 2 (length-delimited): 10 is field 1, 18
     * field 2, 26 field 3 and 34 field 4. Tag 0 marks end of input. Other tags are kept as unknown
     * fields, and parseUnknownField returning false stops the loop.
     */
    public NamedConfigBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Objects.requireNonNull(extensionRegistry);
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              name = input.readStringRequireUtf8();
              break;
            case 18:
              // Reading through the field builder merges into any Struct already present; if both
              // tag 18 and tag 26 appear, the last one read decides the case.
              input.readMessage(getConfigFieldBuilder().getBuilder(), extensionRegistry);
              configTypeCase_ = 2;
              break;
            case 26:
              input.readMessage(getTypedConfigFieldBuilder().getBuilder(), extensionRegistry);
              configTypeCase_ = 3;
              break;
            case 34:
              input.readMessage(getMetadataFieldBuilder().getBuilder(), extensionRegistry);
              break;
            default: {
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Rethrows the underlying IOException when the protobuf exception only wraps one, matching
        // this method's declared IOException.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so listeners see the fields that were read before the
        // error.
        onChanged();;
      }
      return this;
    }

    public NamedConfigBuilder mergeFromGeneric(Message other) {
      if (other instanceof NamedConfig2) {
        return mergeOther((NamedConfig2) other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * A non-empty name overwrites this builder's name, set metadata is merged, and the oneof
     * member of other is merged only if it is the same case as here, or else replaces it.
     */
    public NamedConfigBuilder mergeOther(NamedConfig2 other) {
      if (other == defaultInstance()) {
        return this;
      }
      if (!other.getName().isEmpty()) {
        name = other.name;
        onChanged();
      }
      if (other.hasMetadata()) {
        mergeMetadata(other.getMetadata());
      }
      switch (other.getConfigTypeCase()) {
        case CONFIG: {
          mergeConfig(other.getConfig());
          break;
        }
        case TYPED_CONFIG: {
          mergeTypedConfig(other.getTypedConfig());
          break;
        }
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    /**
     * Mirrors mergeConfig for the Any member: merging Any messages overwrites type_url and value
     * with those of value when they are non-empty, so a non-default Any merged with another set
     * Any ends up holding the second one's content.
     */
    public NamedConfigBuilder mergeTypedConfig(Any value) {
      if (typedConfigBuilder == null) {
        if (configTypeCase_ == 3 && oneofValue != Any.getDefaultInstance()) {
          oneofValue = Any.newBuilder((Any) oneofValue).mergeFrom(value).buildPartial();
        } else {
          oneofValue = value;
        }
        onChanged();
      } else {
        if (configTypeCase_ == 3) {
          typedConfigBuilder.mergeFrom(value);
        } else {
          typedConfigBuilder.setMessage(value);
        }
      }
      configTypeCase_= 3;
      return this;
    }

    public final NamedConfigBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
      return (NamedConfigBuilder) super.mergeUnknownFields(unknownFields);
    }

    public NamedConfigBuilder setField(final Descriptors.FieldDescriptor field, final Object value) {
      return (NamedConfigBuilder) super.setField(field, value);
    }

    public NamedConfigBuilder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
      return (NamedConfigBuilder) super.setRepeatedField(field, index, value);
    }

    public final NamedConfigBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
      return (NamedConfigBuilder) super.setUnknownFields(unknownFields);
    }

    /**
     * Delegates to resetAll, so the oneof and metadata builders are reset through the same path.
     */
    @Override
    public com.google.protobuf.GeneratedMessageV3.Builder clear() {
      return resetAll();
    }

    @Override
    public AbstractMessage.Builder mergeFrom(final Message other) {
      return mergeFromGeneric(other);
    }
  }

  /**
   * Numbers match the oneof field numbers, so the stored int case maps straight onto these
   * constants.
   */
  public enum ConfigTypeCase implements AbstractMessageLite.InternalOneOfEnum, Internal.EnumLite {
    @Deprecated CONFIG(2),
    TYPED_CONFIG(3),
    CONFIGTYPE_NOT_SET(0);
    private final int value;

    ConfigTypeCase(final int value) {
      this.value = value;
    }

    @Override
    public int getNumber() {
      return value;
    }

    /**
     * Returns null for any number other than 0, 2 or 3, so getConfigTypeCase relies on the stored
     * case staying within those values.
     */
    public static ConfigTypeCase forNumber(final int value) {
      switch (value) {
        case 0: return CONFIGTYPE_NOT_SET;
        case 2: return CONFIG;
        case 3: return TYPED_CONFIG;
        default: return null;
      }
    }
  }
}
