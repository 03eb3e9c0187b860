/*
 * Defines an immutable protocol buffer message that holds an unsigned priority (field 2) and a
 * UTF-8 label (field 3), together with its mutable builder. Parsing goes through the static
 * parser, which fills a builder from a coded stream and then builds the message. The builder can
 * also merge from other messages, and on build it copies its two fields into a new message.
 * Serialization writes each field only when it differs from its default of zero or empty, then
 * appends any unknown fields kept from parsing. The message computes its size and hash code once
 * and caches them.
 */
package io.grpc.xds.config3;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class Label2 extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Shared empty message with priority 0 and an empty label. newBuilder and the identity check in
   * mergeFromLabel both depend on this one object.
   */
  private static final Label2 defaultInstance = new Label2();
  private int priority;
  /**
   * Holds either a String or a ByteString. It is volatile so that a String which getLabel decodes
   * and writes back is seen by other threads.
   */
  private volatile Object label;
  /**
   * -1 means not yet checked and 1 means initialized; isInitialized sets it on its first call.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Each failure path builds a partial message from the fields read before the error and attaches
   * it to the thrown exception. IO and uninitialized errors are first converted to
   * InvalidProtocolBufferException.
   */
  private static final Parser<Label2> PARSER = new AbstractParser<Label2>() {
    @Override
    public Label2 parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      LabelBuilder builder = Label2.newBuilder();
      try {
        builder.parseFromStream(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      // Uses buildPartial rather than build, so no initialization check runs here.
      return builder.buildPartial();
    }
  };

  private Label2(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private Label2() {
    label = "";
  }

  public static Label2 getDefaultInstance() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return ConfigProto.internal_static_xds_type_xlb_v3_Label_descriptor;
  }

  public static LabelBuilder newBuilder() {
    // Goes through toBuilder on the default instance, which returns a fresh empty builder.
    return defaultInstance.toBuilder();
  }

  public static LabelBuilder newBuilderFrom(Label2 message) {
    LabelBuilder builder = defaultInstance.toBuilder();
    // Only the non-default fields of message are copied, so passing the default instance leaves
    // the builder empty.
    builder.mergeFromLabel(message);
    return builder;
  }

  @Override
  public Label2 getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof Label2)) {
      // An object of another type is passed to the base class comparison instead of being rejected
      // here.
      return super.equals(obj);
    }
    Label2 other = (Label2) obj;

    if (getPriority()
        != other.getPriority()) {
      return false;
    }
    if (!getLabel().equals(other.getLabel())) {
      return false;
    }
    // Unknown fields kept from parsing count toward equality. Two messages with the same priority
    // and label but different unknown data are therefore unequal.
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  public int getPriority() {
    return priority;
  }

  public String getLabel() {
    Object ref = label;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // Decodes the bytes as UTF-8 on first access and stores the String back, so later calls
      // return it without decoding again.
      String s = ((ByteString) ref).toStringUtf8();
      label = s;
      return s;
    }
  }

  @Override
  public Parser<Label2> getParserForType() {
    return PARSER;
  }

  @Override
  public int getSerializedSize() {
    // A memoizedSize of -1 marks the size as not yet computed. The message is immutable, so a
    // cached value stays valid.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;

    // Worked example: priority 5 and label "ab" give 2 bytes for field 2 (one tag byte and one
    // varint byte) plus 4 bytes for field 3 (tag, length and two characters). That is 6 bytes
    // before unknown fields.
    if (priority != 0) {
      size +=
          CodedOutputStream.computeUInt32Size(2, priority);
    }
    if (!GeneratedMessageV3.isStringEmpty(label)) {
      size += GeneratedMessageV3.computeStringSize(3, label);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed, so a hash that is itself 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Each field adds its number and then its value, mixed with different primes. These are the
    // same fields that equals compares.
    hash = (37 * hash) + 2;
    hash = (53 * hash) + getPriority();
    hash = (37 * hash) + 3;
    hash = (53 * hash) + getLabel().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
  internalGetFieldAccessorTable() {
    return ConfigProto.internal_static_xds_type_xlb_v3_Label_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Label2.class, LabelBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // The message declares no required fields, so the check always succeeds and caches 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public LabelBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected LabelBuilder
      newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new LabelBuilder(parent);
  }

  @Override
  public LabelBuilder toBuilder() {
    // The default instance has nothing to copy, so it gets a plain empty builder.
    return this == defaultInstance
        ? new LabelBuilder() : new LabelBuilder().mergeFromLabel(this);
  }

  @Override
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new Label2();
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields equal to their defaults are skipped, as in getSerializedSize, so the number of bytes
    // written matches the computed size.
    if (priority != 0) {
      output.writeUInt32(2, priority);
    }
    if (!GeneratedMessageV3.isStringEmpty(label)) {
      GeneratedMessageV3.writeString(output, 3, label);
    }
    getUnknownFields().writeTo(output);
  }

  public static final class LabelBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    private int priority;
    private Object label = "";

    @Override
    public LabelBuilder clone() {
      return (LabelBuilder) super.clone();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return ConfigProto.internal_static_xds_type_xlb_v3_Label_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Label2.class, LabelBuilder.class);
    }

    /**
     * Construct using io.grpc.xds.config3.Label2.newBuilder()
     */
    private LabelBuilder() {
    }

    private LabelBuilder(BuilderParent parent) {
      super(parent);
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    public LabelBuilder mergeFromMessage(Message other) {
      // A message of the same type takes the field-by-field merge. Any other message goes through
      // the base class's descriptor-based merge.
      if (other instanceof Label2) {
        return mergeFromLabel((Label2) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    @Override
    public LabelBuilder mergeFrom(Message other) {
      mergeFromMessage(other);
      return this;
    }

    public LabelBuilder mergeFromLabel(Label2 other) {
      // This is an identity check only. An equal but separate empty message still goes through the
      // steps below, which copy nothing except its unknown fields.
      if (other == Label2.getDefaultInstance()) {
        return this;
      }

      // A zero priority or an empty label counts as unset, so neither overwrites a value already
      // held in this builder.
      if (other.getPriority() != 0) {
        setPriority(other.getPriority());
      }
      if (!other.getLabel().isEmpty()) {
        // Copies the stored object, whether String or ByteString, without decoding it.
        label = other.label;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public LabelBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFromStream(input, extensionRegistry);
    }

    public LabelBuilder parseFromStream(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Rejects a null extension registry before any input is read.
      Objects.requireNonNull(extensionRegistry);
      boolean done = false;
      try {
        while (!done) {
          try {
            // readTag returns 0 at the end of the input, which ends the loop.
            int tag = input.readTag();
            // Tag 16: field 2 (uint32), tag 26: field 3 (string).
            switch (tag) {
              case 0:
                done = true;
                break;
              case 16:
                // If the same field number appears again, it overwrites the earlier value, so the
                // last occurrence in the stream wins.
                priority = input.readUInt32();
                break;
              case 26:
                label = input.readStringRequireUtf8();
                break;
              default:
                // Unrecognized tags are kept as unknown fields. A false result means an end-group
                // tag, which also stops parsing.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
            }
          } catch (InvalidProtocolBufferException e) {
            // Rethrows the underlying IOException when the protobuf exception wraps one, so stream
            // errors come out unchanged.
            throw e.unwrapIOException();
          }
        }
      } finally {
        // Runs even when parsing fails, so listeners learn of fields already written into the
        // builder.
        onChanged();
      }
      return this;
    }

    public int getPriority() {
      return priority;
    }

    public LabelBuilder setPriority(int value) {

      priority = value;
      onChanged();
      return this;
    }

    public LabelBuilder reset() {
      // Base state, including unknown fields, is cleared before both fields go back to their
      // defaults.
      super.clear();
      priority = 0;
      label = "";
      return this;
    }

    @Override
    public LabelBuilder clear() {
      reset();
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return ConfigProto.internal_static_xds_type_xlb_v3_Label_descriptor;
    }

    @Override
    public Label2 getDefaultInstanceForType() {
      return Label2.getDefaultInstance();
    }

    @Override
    public Label2 buildPartial() {
      // The base constructor takes the builder's unknown fields, and the two declared fields are
      // then copied over by hand.
      Label2 result = new Label2(this);
      result.priority = priority;
      result.label = label;
      onBuilt();
      return result;
    }

    @Override
    public Label2 build() {
      Label2 result = buildPartial();
      // Never throws for this type, because the message's isInitialized always returns true.
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * This override and the ones below only narrow the return type of the base builder methods to
     * LabelBuilder, so chained calls keep the concrete type.
     */
    @Override
    public final LabelBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
      return (LabelBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final LabelBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
      return (LabelBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public LabelBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (LabelBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public LabelBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (LabelBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public LabelBuilder setField(Descriptors.FieldDescriptor field, Object value) {
      return (LabelBuilder) super.setField(field, value);
    }

    @Override
    public LabelBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (LabelBuilder) super.clearOneof(oneof);
    }

    @Override
    public LabelBuilder clearField(Descriptors.FieldDescriptor field) {
      return (LabelBuilder) super.clearField(field);
    }
  }
}
