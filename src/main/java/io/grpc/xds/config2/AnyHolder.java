/*
 * A hand-built protobuf message that wraps one optional Any in field 1, together with its nested
 * builder, on top of GeneratedMessageV3. PARSER makes an empty builder, runs the builder's tag
 * loop over the input and returns buildPartial. The builder holds the Any either as a plain field
 * or, once field 1 is parsed, inside a SingleFieldBuilderV3, and buildPartial copies from
 * whichever holder is active. Serialization writes field 1 only when it is present, then the
 * unknown fields. The size and the hash are cached after the first computation, and the descriptor
 * and accessor table come from PolicyProto.
 */
package io.grpc.xds.config2;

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

/**
 * Internal class for holding Any objects.
 */
public final class AnyHolder extends GeneratedMessageV3 implements MessageOrBuilder {

  private static final long serialVersionUID = 0;

  private static final AnyHolder DEFAULT_INSTANCE = new AnyHolder();

  /**
   * Parses without checking initialization. On any failure it attaches the message built so far to
   * the exception, so the partial result is still reachable.
   */
  private static final Parser<AnyHolder> PARSER = new AbstractParser<AnyHolder>() {
    @Override
    public AnyHolder parsePartialFrom(CodedInputStream input,
                                      ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      AnyHolderBuilder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // Converted because parsePartialFrom may only throw InvalidProtocolBufferException.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Other I/O errors are wrapped for the same reason.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  /**
   * Constructor for AnyHolder.
   */
  private AnyHolder(Builder<?> b) {
    // The base constructor takes the builder's unknown fields, and buildPartial assigns value
    // afterwards.
    super(b);
  }

  /**
   * Used for DEFAULT_INSTANCE and newInstance; value stays null, so hasValue is false.
   */
  private AnyHolder() {
  }

  @SuppressWarnings({"deprecation", "unused"})
  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new AnyHolder();
  }

  @Override
  public void writeTo(CodedOutputStream out) throws IOException {
    // Presence is tested by null rather than emptiness, so a default Any that was explicitly set
    // is still written.
    if (value != null) {
      out.writeMessage(1, getValue());
    }
    getUnknownFields().writeTo(out);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. value is only assigned in buildPartial before the message is
    // handed out, so the cached size stays valid.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (value != null) {
      // Counts the tag, the length prefix and the payload: an Any whose serialized form is 5 bytes
      // adds 1 + 1 + 5 = 7.
      size += CodedOutputStream.computeMessageSize(1, getValue());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  public Parser<AnyHolder> getParserForType() {
    return PARSER;
  }

  public static AnyHolder getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AnyHolderBuilder newBuilder() {
    // toBuilder special-cases the default instance, so this yields a fresh empty builder.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static AnyHolderBuilder newBuilder(AnyHolder pr) {
    // Copies pr into an empty builder through the same merge path that mergeFrom uses.
    return DEFAULT_INSTANCE.toBuilder().mergeFromHolder(pr);
  }

  @Override
  public AnyHolderBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected AnyHolderBuilder newBuilderForType(BuilderParent parent) {
    return new AnyHolderBuilder(parent);
  }

  public AnyHolderBuilder toBuilder() {
    // Merging the default instance would change nothing, so that merge is skipped.
    return (this == DEFAULT_INSTANCE)
        ? new AnyHolderBuilder() : new AnyHolderBuilder().mergeFromHolder(this);
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return PolicyProto.anyHolderDescriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return PolicyProto.anyHolderFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    AnyHolder.class, AnyHolderBuilder.class);
  }

  private Any value;

  /**
   * Get the value as Any message.
   *
   * @return The any.
   */
  public Any getValue() {
    // Never returns null; callers use hasValue to tell unset apart from an empty Any.
    return value == null ? Any.getDefaultInstance() : value;
  }

  /**
   * -1 means unknown, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // There are no required fields, so the first call stores 1 and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public AnyHolder getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public boolean hasValue() {
    return value != null;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AnyHolder)) {
      // Any other message type goes to the base comparison.
      return super.equals(obj);
    }
    AnyHolder other = (AnyHolder) obj;

    // Presence is compared first, so an unset field and a field set to an empty Any are unequal.
    if (hasValue() != other.hasValue()) {
      return false;
    }
    if (hasValue()) {
      if (!getValue().equals(other.getValue())) {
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
    // 0 means not cached; a hash that happened to compute to 0 would simply be recomputed each
    // time with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes in the descriptor, then field number 1 and the value only when present, and finally
    // the unknown fields.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasValue()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getValue().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static final class AnyHolderBuilder extends
          GeneratedMessageV3.Builder<AnyHolderBuilder> implements MessageOrBuilder {

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return PolicyProto.anyHolderFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      AnyHolder.class, AnyHolderBuilder.class);
    }

    private AnyHolderBuilder() {

    }

    private AnyHolderBuilder(BuilderParent parent) {
      super(parent);
    }

    @Override
    public AnyHolderBuilder clear() {
      super.clear();
      // Both branches drop the value; the second also discards valueBuilder so that
      // getValueFieldBuilder starts from an empty holder.
      if (valueBuilder == null) {
        value = null;
      } else {
        value = null;
        valueBuilder = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return PolicyProto.anyHolderDescriptor;
    }

    @Override
    public AnyHolder getDefaultInstanceForType() {
      return AnyHolder.getDefaultInstance();
    }

    @Override
    public AnyHolder build() {
      AnyHolder result = buildPartial();
      // result.isInitialized always returns true, so this check does not throw.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public AnyHolder buildPartial() {
      AnyHolder result = new AnyHolder(this);
      // Only one holder is active, because getValueFieldBuilder nulls value when it creates
      // valueBuilder.
      if (valueBuilder == null) {
        result.value = value;
      } else {
        result.value = valueBuilder.build();
      }
      // Marks the builder as built so that later edits notify a parent again.
      onBuilt();
      return result;
    }

    @Override
    public AnyHolderBuilder clone() {
      return super.clone();
    }

    @Override
    public AnyHolderBuilder setField(
            Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }

    @Override
    public AnyHolderBuilder clearField(
            Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    @Override
    public AnyHolderBuilder clearOneof(
            Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    @Override
    public AnyHolderBuilder setRepeatedField(
            Descriptors.FieldDescriptor field, int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }

    @Override
    public AnyHolderBuilder addRepeatedField(
            Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }

    @Override
    public AnyHolderBuilder mergeFrom(Message other) {
      // An AnyHolder takes the typed merge; any other message uses the reflection-based merge in
      // the base class.
      if (other instanceof AnyHolder) {
        return mergeFromHolder((AnyHolder) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * merge function.
     *
     * @param other other AnyHolder to merge in.
     * @return current builder.
     */
    public AnyHolderBuilder mergeFromHolder(AnyHolder other) {
      // Identity check: the default instance has nothing to contribute.
      if (other == AnyHolder.getDefaultInstance()) {
        return this;
      }
      if (other.hasValue()) {
        // Merges into any existing value rather than replacing it.
        mergeValue(other.getValue());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final AnyHolderBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AnyHolderBuilder setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public AnyHolderBuilder mergeFrom(CodedInputStream input,
                                      ExtensionRegistryLite extensionRegistry)
            throws IOException {
      // Fails fast with a NullPointerException before reading any input.
      Objects.requireNonNull(extensionRegistry);
      try {
        boolean done = false;
        while (!done) {
          // Tag 0 marks the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 10 is field 1 shifted left by 3, OR wire type 2 (length-delimited): 1 * 8 + 2 = 10.
            case 10: {
              // Parses into the nested builder, so repeated occurrences of field 1 merge into one
              // Any.
              input.readMessage(
                      getValueFieldBuilder().getBuilder(),
                      extensionRegistry);
              break;
            } // case 10
            default: {
              // Other fields are kept in the unknown set; false is returned on an end-group tag,
              // which stops the loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // Rethrows the underlying IOException when the protobuf exception wraps one.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, so fields read before the error still count as a change.
        onChanged();
      } // finally
      return this;
    }

    /**
     * value is used until parsing needs a nested builder, after which valueBuilder holds the data
     * and value stays null.
     */
    private Any value;
    private SingleFieldBuilderV3<
        Any, Any.Builder, AnyOrBuilder> valueBuilder;

    /**
     * any value.
     *
     * @return any value.
     */
    public Any getValue() {
      // Reads from whichever holder is active and falls back to the empty Any.
      if (valueBuilder == null) {
        return value == null ? Any.getDefaultInstance() : value;
      } else {
        return valueBuilder.getMessage();
      }
    }

    /**
     * merge any value in.
     *
     * @param value value to merge
     * @return the current builder
     */
    public AnyHolderBuilder mergeValue(Any value) {
      if (valueBuilder == null) {
        // An existing value is merged through a temporary Any builder, which yields a new message
        // instead of altering the held one.
        if (this.value != null) {
          this.value =
                  Any.newBuilder(this.value).mergeFrom(value).buildPartial();
        } else {
          // With no value yet, the incoming message is stored as given.
          this.value = value;
        }
        onChanged();
      } else {
        // The nested builder tracks changes and notifies the parent itself, so onChanged is not
        // called here.
        valueBuilder.mergeFrom(value);
      }

      return this;
    }

    private SingleFieldBuilderV3<
        Any, Any.Builder, AnyOrBuilder>
        getValueFieldBuilder() {
      if (valueBuilder == null) {
        // Seeded with the current value, this builder's parent hook and the clean flag. value is
        // then nulled to keep a single holder.
        valueBuilder = new SingleFieldBuilderV3<
            Any, Any.Builder, AnyOrBuilder>(
            getValue(),
            getParentForChildren(),
            isClean());
        value = null;
      }
      return valueBuilder;
    }
  }
}
