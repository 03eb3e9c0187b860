/*
 * Holds an immutable protocol-buffer message with three fields: a nested HeaderValue as field 1, a
 * BoolValue wrapper as field 2, and an append action kept as its raw int as field 3. Instances
 * come from HeaderOptionBuilder, or from PARSER, which runs a CodedInputStream through the
 * builder's tag loop and then copies the builder's state into a new message with buildPartial.
 * Serialization writes only the submessages that are set and a nonzero action, then the unknown
 * fields, and it caches the size and hash in fields inherited from GeneratedMessageV3. The builder
 * keeps each submessage either as a plain value or as a lazily created nested field builder, never
 * both, and its getters check the nested builder first.
 */
package io.grpc.xds.config3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.util.Objects;

public final class HeaderOption extends GeneratedMessageV3 implements
    MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use HeaderOption.newBuilder() to construct.
  private HeaderOption(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used for the default instance and by newInstance; it leaves both submessages null, so
   * hasHeader and hasKeepEmpty report false.
   */
  private HeaderOption() {
    appendAction_ = 0;
  }

  /**
   * Action taken when the header is already present.
   */
  public enum AppendAction
      implements ProtocolMessageEnum {
    APPEND_IF_EXISTS_OR_ADD(0),
    ADD_IF_ABSENT(1),
    OVERWRITE_IF_EXISTS_OR_ADD(2),
    /**
     * UNRECOGNIZED carries -1 and is never returned by forNumber; getNumber and getValueDescriptor
     * throw for it.
     */
    UNRECOGNIZED(-1),
    ;

    public static final int APPEND_IF_EXISTS_OR_ADD_VALUE = 0;

    public static final int ADD_IF_ABSENT_VALUE = 1;

    public static final int OVERWRITE_IF_EXISTS_OR_ADD_VALUE = 2;


    /**
     * Returns the number passed to the constructor, for example 2 for OVERWRITE_IF_EXISTS_OR_ADD.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value, or null if there is none.
     */
    public static AppendAction forNumber(int value) {
      // Unknown numbers such as 3 or -1 yield null rather than UNRECOGNIZED, so callers must
      // handle null.
      switch (value) {
        case 0:
          return APPEND_IF_EXISTS_OR_ADD;
        case 1:
          return ADD_IF_ABSENT;
        case 2:
          return OVERWRITE_IF_EXISTS_OR_ADD;
        default:
          return null;
      }
    }

    /**
     * Lets the protobuf runtime map wire numbers to constants through forNumber.
     */
    private static final Internal.EnumLiteMap<
        AppendAction> internalValueMap =
          new Internal.EnumLiteMap<AppendAction>() {
            public AppendAction findValueByNumber(int number) {
              return AppendAction.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Indexes the descriptor's value list by declaration order, so it relies on the descriptor
      // listing values in the same order as the constants are declared; UNRECOGNIZED is rejected
      // above.
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // The action enum is the first nested enum type of the message descriptor.
      return HeaderOption.getDescriptor().getEnumTypes().get(0);
    }

    private static final AppendAction[] VALUES = values();

    private final int value;

    private AppendAction(int value) {
      this.value = value;
    }
  }

  /**
   * Null means unset; the getter substitutes the default instance, so hasHeader is the only way to
   * tell unset from default.
   */
  private HeaderValue header_ = null;
  /**
   * @return Whether the header field is set.
   */
  public boolean hasHeader() {
    return header_ != null;
  }
  /**
   * @return The header, or its default instance when unset.
   */
  public HeaderValue getHeader() {
    return header_ == null ? HeaderValue.getDefaultInstance() : header_;
  }

  private BoolValue keepEmpty_ = null;
  /**
   * @return Whether the keepEmpty field is set.
   */
  public boolean hasKeepEmpty() {
    return keepEmpty_ != null;
  }
  /**
   * @return The keepEmpty value, or its default instance when unset.
   */
  public BoolValue getKeepEmpty() {
    return keepEmpty_ == null ? BoolValue.getDefaultInstance() : keepEmpty_;
  }

  /**
   * Raw wire number; it can hold values outside 0 to 2 if such a number was parsed or set, since
   * nothing here checks it.
   */
  private int appendAction_ = 0;
  /**
   * @return The enum numeric value on the wire for appendAction.
   */
  public int getAppendActionValue() {
    return appendAction_;
  }

  /**
   * -1 means not yet computed, 1 means cached true, and 0 means cached false.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No fields are checked, so the answer is always true and is cached after the first call.
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Field 1 is written as a length-delimited message with tag (1 << 3) | 2 = 10, and only when
    // set, even if it is set to the default HeaderValue.
    if (header_ != null) {
      output.writeMessage(1, getHeader());
    }
    if (keepEmpty_ != null) {
      output.writeMessage(2, getKeepEmpty());
    }
    // The default 0 is not written, so an action of 0 serializes the same as an unset one; any
    // other number, including unknown ones, is written with tag 24.
    if (appendAction_ != AppendAction.APPEND_IF_EXISTS_OR_ADD.getNumber()) {
      output.writeEnum(3, appendAction_);
    }
    // Unknown fields are emitted last, so data parsed from fields this class does not know
    // round-trips.
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; caching is sound only because the message does not
    // change after building.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // These conditions mirror writeTo exactly; if they drifted, a length prefix written by an
    // enclosing message would not match the bytes actually written.
    if (header_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getHeader());
    }
    if (keepEmpty_ != null) {
      size += CodedOutputStream.computeMessageSize(2, getKeepEmpty());
    }
    if (appendAction_ != AppendAction.APPEND_IF_EXISTS_OR_ADD.getNumber()) {
      size += CodedOutputStream.computeEnumSize(3, appendAction_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects that are not a HeaderOption fall back to the superclass comparison instead of
    // returning false.
    if (!(obj instanceof HeaderOption)) {
      return super.equals(obj);
    }
    HeaderOption other = (HeaderOption) obj;

    // Presence is compared before content, so an unset header differs from a header explicitly set
    // to its default instance.
    if (hasHeader() != other.hasHeader()) return false;
    if (hasHeader()) {
      if (!getHeader()
          .equals(other.getHeader())) return false;
    }
    if (hasKeepEmpty() != other.hasKeepEmpty()) return false;
    if (hasKeepEmpty()) {
      if (!getKeepEmpty()
          .equals(other.getKeepEmpty())) return false;
    }
    // Compared as raw ints, so two different unrecognized numbers are unequal.
    if (appendAction_ != other.appendAction_) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // 0 also means not computed, so a hash that really is 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasHeader()) {
      // Each field mixes in its number (times 37) before its value (times 53), so equal contents
      // in different fields hash differently.
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getHeader().hashCode();
    }
    if (hasKeepEmpty()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getKeepEmpty().hashCode();
    }
    // Unlike the submessages, the action is always mixed in, even when it is 0.
    hash = (37 * hash) + 3;
    hash = (53 * hash) + appendAction_;
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static HeaderOption defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @java.lang.Override
  public HeaderOption getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return ConfigProto.headerOptionDescriptor;
  }

  @java.lang.Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ConfigProto.headerOptionFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HeaderOption.class, HeaderOptionBuilder.class);
  }

  @java.lang.Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new HeaderOption();
  }

  public static HeaderOptionBuilder newBuilder() {
    // Calls toBuilder on the default instance, which yields an empty builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public HeaderOptionBuilder newBuilderForType() { return newBuilder(); }
  public HeaderOptionBuilder toBuilder() {
    // The default instance needs no merge; any other message is copied in through mergeFromOption.
    return this == DEFAULT_INSTANCE
        ? new HeaderOptionBuilder() : new HeaderOptionBuilder().mergeFromOption(this);
  }

  @java.lang.Override
  protected HeaderOptionBuilder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent passes its changes up to that parent, as happens when this message
    // is edited inside an enclosing builder.
    HeaderOptionBuilder builder = new HeaderOptionBuilder(parent);
    return builder;
  }

  /**
   * Builder for {@link HeaderOption}.
   */
  public static final class HeaderOptionBuilder extends
      GeneratedMessageV3.Builder<HeaderOptionBuilder> implements
      MessageOrBuilder {
    @java.lang.Override
    public Descriptors.Descriptor getDescriptorForType() {
      return ConfigProto.headerOptionDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ConfigProto.headerOptionFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HeaderOption.class, HeaderOptionBuilder.class);
    }

    // Construct using io.grpc.xds.config3.HeaderOption.newBuilder()
    private HeaderOptionBuilder() {

    }

    private HeaderOptionBuilder(
        BuilderParent parent) {
      super(parent);

    }
    /**
     * Resets every field to unset and drops both nested builders, so later getters fall back to
     * default instances, and the action goes back to 0.
     */
    public HeaderOptionBuilder clearAll() {
      super.clear();
      if (headerBuilder == null) {
        header = null;
      } else {
        header = null;
        headerBuilder = null;
      }
      if (keepEmptyBuilder == null) {
        keepEmpty = null;
      } else {
        keepEmpty = null;
        keepEmptyBuilder = null;
      }
      appendAction = 0;

      return this;
    }

    @java.lang.Override
    public HeaderOptionBuilder clear() {
      clearAll();
      return this;
    }

    @java.lang.Override
    public HeaderOption getDefaultInstanceForType() {
      return HeaderOption.defaultInstance();
    }

    @java.lang.Override
    public HeaderOption build() {
      // isInitialized always returns true here, so build never throws and gives the same result as
      // buildPartial.
      HeaderOption result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public HeaderOption buildPartial() {
      // Each submessage comes from its nested builder when one exists; otherwise it comes from the
      // plain field, which may be null and then leaves the field unset.
      HeaderOption result = new HeaderOption(this);
      if (headerBuilder == null) {
        result.header_ = header;
      } else {
        result.header_ = headerBuilder.build();
      }
      if (keepEmptyBuilder == null) {
        result.keepEmpty_ = keepEmpty;
      } else {
        result.keepEmpty_ = keepEmptyBuilder.build();
      }
      result.appendAction_ = appendAction;
      // onBuilt lets the base builder record that a message was produced from it.
      onBuilt();
      return result;
    }

    @java.lang.Override
    public HeaderOptionBuilder clone() {
      return (HeaderOptionBuilder) super.clone();
    }

    @java.lang.Override
    public HeaderOptionBuilder setField(
        Descriptors.FieldDescriptor field, Object value) {
      return (HeaderOptionBuilder) super.setField(field, value);
    }

    @java.lang.Override
    public HeaderOptionBuilder clearField(
        Descriptors.FieldDescriptor field) {
      return (HeaderOptionBuilder) super.clearField(field);
    }

    @java.lang.Override
    public HeaderOptionBuilder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (HeaderOptionBuilder) super.clearOneof(oneof);
    }

    @java.lang.Override
    public HeaderOptionBuilder setRepeatedField(
        Descriptors.FieldDescriptor field, int index, Object value) {
      return (HeaderOptionBuilder) super.setRepeatedField(field, index, value);
    }

    @java.lang.Override
    public HeaderOptionBuilder addRepeatedField(
        Descriptors.FieldDescriptor field, Object value) {
      return (HeaderOptionBuilder) super.addRepeatedField(field, value);
    }

    @java.lang.Override
    public final HeaderOptionBuilder setUnknownFields(
        UnknownFieldSet unknownFields) {
      return (HeaderOptionBuilder) super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final HeaderOptionBuilder mergeUnknownFields(
        UnknownFieldSet unknownFields) {
      return (HeaderOptionBuilder) super.mergeUnknownFields(unknownFields);
    }

    @java.lang.Override
    public HeaderOptionBuilder mergeFrom(Message other) {
      // Routes HeaderOption to the typed merge; other message types go through reflective merging
      // in the superclass.
      mergeFromMessage(other);
      return this;
    }

    public HeaderOptionBuilder mergeFromMessage(Message other) {
      if (other instanceof HeaderOption) {
        return mergeFromOption((HeaderOption)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public HeaderOptionBuilder mergeFromOption(HeaderOption other) {
      // This is an identity check: only the exact default instance short-circuits, while an equal
      // but distinct empty message still runs the merges below.
      if (other == HeaderOption.defaultInstance()) return this;
      // Submessages are merged field by field into any existing value instead of replacing it.
      if (other.hasHeader()) {
        mergeHeader(other.getHeader());
      }
      if (other.hasKeepEmpty()) {
        mergeKeepEmpty(other.getKeepEmpty());
      }
      // A zero action in other cannot be told from unset, so it never overwrites this builder's
      // action; for example, merging action 0 into a builder holding 2 leaves 2.
      if (other.appendAction_ != 0) {
        setAppendActionValue(other.getAppendActionValue());
      }

      // Unknown fields from other are added to this builder's unknown fields.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();

      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {

      return true;
    }


    @java.lang.Override
    public HeaderOptionBuilder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      mergeFromStream(input, extensionRegistry);
      return this;
    }


    public HeaderOptionBuilder mergeFromStream(CodedInputStream input,
                                               ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry fails here with NullPointerException before any input is read.
      Objects.requireNonNull(extensionRegistry);
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input, and case 0 then ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 with wire type 2 (length-delimited); the bytes merge into the
            // nested builder, which is created on first use and takes over from the plain header
            // field.
            case 10:
              {
                input.readMessage(
                    headerFieldBuilder().getBuilder(),
                    extensionRegistry);


                break;
              } // case 10
            // Tag 18 is field 2, (2 << 3) | 2, and is merged the same way into the keepEmpty
            // nested builder, so repeated occurrences merge rather than replace.
            case 18: {
              input.readMessage(
                  keepEmptyFieldBuilder().getBuilder(),
                  extensionRegistry);


              break;
            } // case 18
            // Tag 24 is field 3 as a varint, (3 << 3) | 0; the number is stored as is, and a later
            // occurrence overwrites an earlier one.
            case 24:
              {
                appendAction = input.readEnum();

                break;
              } // case 24
            default:
              {
                // Unrecognized tags are kept as unknown fields; a false return means an end-group
                // tag was read, which stops parsing at this point.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // Rethrows the underlying IOException when the protobuf exception only wrapped one.
        throw (e).unwrapIOException();
      } finally {
        // Runs on success and on failure alike, so fields merged before an error are still marked
        // as changed.
        onChanged();
      } // finally
      return this;
    }
    private int appendAction = 0;
    /**
     * @param value The enum numeric value on the wire for appendAction to set.
     * @return This builder for chaining.
     */
    public HeaderOptionBuilder setAppendActionValue(int value) {

      // Stores the number without a check, so any int is kept and is serialized later if it is
      // nonzero.
      appendAction = value;
      onChanged();
      return this;
    }

    /**
     * At most one of keepEmpty and keepEmptyBuilder holds the value at any time; once the nested
     * builder exists, it holds the current value.
     */
    private BoolValue keepEmpty;
    private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> keepEmptyBuilder;
    /**
     * @return The keepEmpty value, or its default instance when unset.
     */
    public BoolValue getKeepEmpty() {
      if (keepEmptyBuilder == null) {
        return keepEmpty == null ? BoolValue.getDefaultInstance() : keepEmpty;
      } else {
        return keepEmptyBuilder.getMessage();
      }
    }
    /**
     * Merges the given value into the current keepEmpty value.
     */
    public HeaderOptionBuilder mergeKeepEmpty(BoolValue value) {
      if (keepEmptyBuilder == null) {
        if (keepEmpty != null) {
          // An existing value is copied and the incoming value's set fields are merged over the
          // copy, rather than the stored message being changed.
          keepEmpty = BoolValue.newBuilder(keepEmpty).mergeFrom(value).buildPartial();
        } else {
          // With nothing stored yet, the incoming message is stored as given.
          keepEmpty = value;
        }
        onChanged();
      } else {
        keepEmptyBuilder.mergeFrom(value);
      }
      return this;
    }
    // Lazily switches keepEmpty over to a nested field builder.
    private SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        keepEmptyFieldBuilder() {
      if (keepEmptyBuilder == null) {
        // The nested builder starts from the current value (the default instance when unset) and
        // the builder's clean state; the plain field is then cleared so only one holder remains.
        keepEmptyBuilder = new SingleFieldBuilderV3<>(
            getKeepEmpty(),
            getParentForChildren(),
            isClean());
        keepEmpty = null;
      }
      return keepEmptyBuilder;
    }

    /**
     * Follows the same single-holder rule as keepEmpty: either header or headerBuilder carries the
     * value, and the nested builder wins once it exists.
     */
    private HeaderValue header;
    private SingleFieldBuilderV3<HeaderValue, HeaderValue.HeaderValueBuilder, MessageOrBuilder> headerBuilder;
    /**
     * @return The header, or its default instance when unset.
     */
    public HeaderValue getHeader() {
      if (headerBuilder == null) {
        return header == null ? HeaderValue.getDefaultInstance() : header;
      } else {
        return headerBuilder.getMessage();
      }
    }
    /**
     * Merges the given value into the current header.
     */
    public HeaderOptionBuilder mergeHeader(HeaderValue value) {
      if (headerBuilder == null) {
        if (header != null) {
          // Merges into a copy of the stored header through a fresh HeaderValue builder, and then
          // keeps the partial build of that copy.
          header = HeaderValue.newBuilderFrom(header).mergeFrom(value).buildPartial();
        } else {
          header = value;
        }
        onChanged();
      } else {
        headerBuilder.mergeFrom(value);
      }

      return this;
    }
    // Lazily switches header over to a nested field builder.
    private SingleFieldBuilderV3<HeaderValue, HeaderValue.HeaderValueBuilder, MessageOrBuilder> headerFieldBuilder() {
      if (headerBuilder == null) {
        // Created on the first parse or nested edit of field 1, from the current header or its
        // default instance; the plain field is then cleared.
        headerBuilder = new SingleFieldBuilderV3<>(
            getHeader(),
            getParentForChildren(),
            isClean());
        header = null;
      }
      return headerBuilder;
    }
  }

  /**
   * All fields unset and action 0; it is shared by getDefaultInstanceForType and newBuilder, and
   * by the identity check in mergeFromOption.
   */
  private static final HeaderOption DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new HeaderOption();
  }

  private static final Parser<HeaderOption>
      PARSER = new AbstractParser<HeaderOption>() {
    // Parses through a fresh builder and returns buildPartial, skipping the initialization check.
    public HeaderOption parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      HeaderOptionBuilder builder = newBuilder();
      try {
        builder.mergeFromStream(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Each failure path attaches what was merged so far as the unfinished message, and plain
        // IOExceptions are wrapped, so only InvalidProtocolBufferException leaves this method.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  public static Parser<HeaderOption> parser() {
    return PARSER;
  }

  @java.lang.Override
  public Parser<HeaderOption> getParserForType() {
    return PARSER;
  }


}
