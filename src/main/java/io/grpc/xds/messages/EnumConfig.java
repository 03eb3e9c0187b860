/*
 * Defines a protocol buffer message with a single enum-valued field (field number 1) together with
 * its mutable builder. Messages are made only through the builder, whose buildPartial copies the
 * builder's field into a new instance. Parsing runs through the shared PARSER, which fills a fresh
 * builder from the wire. Serialization leaves the field out when it equals Mode.AUTO's number.
 * Size and hash code are computed once and cached on the immutable message, so an instance must
 * not change after it is built.
 */
package io.grpc.xds.messages;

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
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

@SuppressWarnings("serial")
public final class EnumConfig extends GeneratedMessageV3 implements MessageOrBuilder {
  /**
   * Raw wire number of the enum, kept as an int so numbers the enum does not list survive a round
   * trip; 0 on a fresh instance.
   */
  private int mode_;

  /**
   * Three-state cache for isInitialized: -1 means not yet computed and 1 means initialized;
   * nothing here stores 0.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * Used by buildPartial; the superclass takes over the builder's unknown fields, and the caller
   * then copies mode_ in.
   */
  private EnumConfig(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used for the default instance and newInstance, so it starts with mode_ at 0.
   */
  private EnumConfig() {
    mode_ = 0;
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new EnumConfig();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  public static final Descriptors.Descriptor
  getDescriptor() {
    return EnumConfigOuter.DESCRIPTOR;
  }

  @Override
  public EnumConfig
  getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public int getMode() {
    return mode_;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return EnumConfigOuter.FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
            EnumConfig.class, EnumConfigBuilder.class);
  }

  /**
   * The message has no required fields, so the first call stores 1 and every later call takes the
   * first branch.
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

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A field equal to Mode.AUTO's number is skipped, so such a message writes only its unknown
    // fields.
    if (mode_ != Mode.AUTO.getNumber()) {
      output.writeEnum(1, mode_);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1, which marks "not computed"; after the first call the cached total
    // is returned unchanged.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (mode_ != Mode.AUTO.getNumber()) {
      // For example mode_ 2 costs 2 bytes: 1 for the tag of field 1 and 1 for the varint; a
      // negative number is sign-extended to a 10-byte varint, giving 11.
      size += CodedOutputStream.computeEnumSize(1, mode_);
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
    if (!(obj instanceof EnumConfig)) {
      // A non-EnumConfig argument falls back to the superclass comparison instead of returning
      // false outright.
      return super.equals(obj);
    }
    EnumConfig other = (EnumConfig) obj;

    if (mode_ != other.mode_) {
      return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 0 doubles as "not computed", so a hash that happens to come out as 0 is recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 779;
    hash = hash + getDescriptor().hashCode();
    // Mixes in the field number 1 before the value, so the hash depends on which field holds it as
    // well as on the number.
    hash = (37 * hash) + 1;
    hash = (53 * hash) + mode_;
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static EnumConfig
  getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected EnumConfigBuilder
      newBuilderForType(BuilderParent parent) {
    return new EnumConfigBuilder(parent);
  }

  private static final long serialVersionUID = 0L;

  /**
   * Shared empty instance; toBuilder and mergeFrom compare against it by identity to skip work.
   */
  private static final EnumConfig
      DEFAULT_INSTANCE;  
  static {
    DEFAULT_INSTANCE = new EnumConfig();
  }

  /**
   * On any failure the partly filled builder is still built and attached to the thrown
   * InvalidProtocolBufferException, so callers can inspect what was read before the error.
   */
  private static final Parser<EnumConfig>
      PARSER = new AbstractParser<EnumConfig>() {
    @Override
    public EnumConfig parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      EnumConfigBuilder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e1) {
          throw e1.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e1) {
          throw e1.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e1) {
          throw new InvalidProtocolBufferException(e1).setUnfinishedMessage(builder.buildPartial());
        }
            return builder.buildPartial();
      }
    };

  @Override
  public Parser<EnumConfig> getParserForType() {
    return PARSER;
  }

  @Override
  public EnumConfigBuilder newBuilderForType() {
    return newBuilder();
  }

  public static EnumConfigBuilder newBuilder() {
    // The default instance's toBuilder returns a plain new builder, so this skips merging an empty
    // message.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static EnumConfigBuilder newBuilder(EnumConfig prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public EnumConfigBuilder toBuilder() {
    return (this == DEFAULT_INSTANCE)
        ? new EnumConfigBuilder()
        : new EnumConfigBuilder().mergeFrom(this);
  }

  public static final class EnumConfigBuilder
        extends GeneratedMessageV3.Builder<EnumConfigBuilder>
        implements MessageOrBuilder {
    /**
     * Builder copy of the field, starting at 0 to match a fresh message.
     */
    private int mode_ = 0;

    @Override
    public Descriptors.Descriptor
          getDescriptorForType() {
      return EnumConfigOuter.DESCRIPTOR;
    }

    @Override
    public EnumConfig getDefaultInstanceForType() {
      return EnumConfig.getDefaultInstance();
    }

    @Override
    protected FieldAccessorTable
          internalGetFieldAccessorTable() {
      return EnumConfigOuter.FIELD_ACCESSOR_TABLE
          .ensureFieldAccessorsInitialized(
              EnumConfig.class,
                  EnumConfigBuilder.class);
    }

    private EnumConfigBuilder() {
    }

    private EnumConfigBuilder(
        BuilderParent parent) {
      super(parent);
    }

    @Override
    public EnumConfigBuilder clear() {
      super.clear();
      mode_ = 0;
      return this;
    }

    @Override
    public EnumConfig build() {
      EnumConfig result = buildPartial();
      // Never throws here, because isInitialized on a freshly built message returns true.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public EnumConfig buildPartial() {
      // Does not check initialization; build calls this and then checks.
      EnumConfig result = new EnumConfig(this);
      result.mode_ = mode_;
      onBuilt();
      return result;
    }

    @Override
    public EnumConfigBuilder clone() {
      return super.clone();
    }

    @Override
    public EnumConfigBuilder setField(
                              Descriptors.FieldDescriptor field,
                              Object value) {
      return super.setField(field, value);
    }

    @Override
    public EnumConfigBuilder clearField(
                                Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    @Override
    public EnumConfigBuilder clearOneof(
                                     Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    @Override
    public EnumConfigBuilder setRepeatedField(
                                        Descriptors.FieldDescriptor field,
                                        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }

    @Override
    public EnumConfigBuilder addRepeatedField(
                                        Descriptors.FieldDescriptor field,
                                        Object value) {
      return super.addRepeatedField(field, value);
    }

    @Override
    public EnumConfigBuilder mergeFrom(Message other) {
      mergeGeneric(other);
      return this;
    }

    /**
     * An EnumConfig takes the typed merge below; any other Message goes through the
     * descriptor-based merge of the superclass.
     */
    public EnumConfigBuilder mergeGeneric(Message other) {
      if (other instanceof EnumConfig) {
        return mergeFrom((EnumConfig) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public EnumConfigBuilder mergeFrom(
        EnumConfig other) {
      // Merging the shared default instance changes nothing, so the method returns before touching
      // unknown fields or calling onChanged.
      if (other == EnumConfig.getDefaultInstance()) {
        return this;
      }
      // Only a non-zero number is copied, so merging can never reset the field: a builder holding
      // 3 keeps 3 when merged with a message holding 0.
      if (other.mode_ != 0) {
        setMode(other.getMode());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    public EnumConfigBuilder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry fails before any input is read.
      Objects.requireNonNull(extensionRegistry);
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 8 is the tag for field 1 with varint wire type, (1 << 3) | 0; a repeated occurrence
            // overwrites the earlier value.
            case 8:
              mode_ = input.readEnum();
              break;
            default: {
              // parseUnknownField stores the field among the unknown fields and returns false on
              // an end-group tag, which also stops reading.
              if (!super.parseUnknownField(
                  input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e1) {
        // If the parse error wraps an underlying IOException, that exception is rethrown instead.
        throw e1.unwrapIOException();
      } finally {
        // Runs on failure too, so any parent builder hears of fields already read before the
        // error.
        onChanged();
      } // finally
      return this;
    }

    /**
     * Any int is accepted, including numbers the enum does not define.
     */
    public EnumConfigBuilder setMode(int value) {

      mode_ = value;
      onChanged();
      return this;
    }

    @Override
    public final EnumConfigBuilder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final EnumConfigBuilder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }
}
