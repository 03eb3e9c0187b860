/*
 * Defines a protobuf message holding two optional wrapper fields, an unsigned 32-bit value as
 * field 1 and a double as field 2, plus its builder. A null field means the field is unset;
 * getters then return the wrapper's default instance, so presence must be checked with the has
 * methods. Parsing goes through PARSER, which fills a fresh builder via mergeFromStream and then
 * calls buildPartial. Serialization, size and hash results are memoized on the immutable message.
 * Inside the builder, each field lives either in a plain reference or, once a nested builder is
 * requested, in a SingleFieldBuilderV3 that owns it from then on.
 */
package io.grpc.xds.messages;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.DoubleValueOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class NumericWrappers extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0;
  /**
   * Shared empty message with both fields unset; newBuilder, toBuilder and
   * mergeFromNumericWrappers compare against it by identity.
   */
  private static final NumericWrappers DEFAULT_INSTANCE;
  private static final Parser<NumericWrappers> PARSER;
  private DoubleValue doubleValue;
  /**
   * Three-state cache for isInitialized: -1 means not yet computed and 1 means initialized; this
   * class never assigns 0.
   */
  private byte memoizedInitialized;
  private UInt32Value uInt32Value;

  private NumericWrappers(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
    memoizedInitialized = -1;
  }

  private NumericWrappers() {
    memoizedInitialized = -1;
  }

  public static NumericWrappers getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return NumericWrappersProto.descriptor;
  }

  /**
   * Works because toBuilder on the default instance returns a brand-new empty builder rather than
   * copying anything.
   */
  public static NumericWrappersBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static NumericWrappersBuilder newBuilderFrom(NumericWrappers numericWrappers) {
    return DEFAULT_INSTANCE.toBuilder().mergeFromNumericWrappers(numericWrappers);
  }

  @Override
  public NumericWrappers getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public DoubleValue getDoubleValue() {
    DoubleValue doubleValue = this.doubleValue;
    // A stored wrapper whose value is 0.0 equals the default instance by value, so only
    // hasDoubleValue tells an explicit zero from an unset field.
    return doubleValue == null ? DoubleValue.getDefaultInstance() : doubleValue;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NumericWrappers)) {
      // Any other type, including a builder, falls back to the superclass comparison.
      return super.equals(obj);
    }
    NumericWrappers other = (NumericWrappers) obj;
    // Presence is compared before values, so an unset field and a field set to its default value
    // count as different.
    if (hasUInt32Value() != other.hasUInt32Value()) {
      return false;
    }
    if (hasUInt32Value() && !getUInt32Value().equals(other.getUInt32Value())) {
      return false;
    }
    if (hasDoubleValue() != other.hasDoubleValue()) {
      return false;
    }
    if (hasDoubleValue() && !getDoubleValue().equals(other.getDoubleValue())) {
      return false;
    }
    // Unknown fields read from the wire also take part in equality, so two messages with the same
    // known fields can still differ.
    return getUnknownFields().equals(other.getUnknownFields());
  }

  public UInt32Value getUInt32Value() {
    UInt32Value uInt32Value = this.uInt32Value;
    return uInt32Value == null ? UInt32Value.getDefaultInstance() : uInt32Value;
  }

  public boolean hasDoubleValue() {
    return this.doubleValue != null;
  }

  public boolean hasUInt32Value() {
    return this.uInt32Value != null;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed, so a hash that really works out to 0 is recomputed on every
    // call; the result is safe to cache because the message never changes after it is built.
    int hash = this.memoizedHashCode;
    if (hash != 0) {
      return hash;
    }
    hash = 779 + getDescriptor().hashCode();
    if (hasUInt32Value()) {
      // Each present field mixes in its field number before its value, so a given uint32 value and
      // the same value in the double slot do not add the same term.
      hash = (hash * 37 + 1) * 53 + getUInt32Value().hashCode();
    }
    if (hasDoubleValue()) {
      hash = (hash * 37 + 2) * 53 + getDoubleValue().hashCode();
    }
    // Unknown fields are folded in last, matching their part in equals.
    hash = hash * 29 + getUnknownFields().hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return NumericWrappersProto.fieldAccessorTable
        .ensureFieldAccessorsInitialized(NumericWrappers.class, NumericWrappersBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    byte initialized = this.memoizedInitialized;
    if (initialized == 1) {
      return true;
    }
    if (initialized == 0) {
      return false;
    }
    // No required fields exist here, so the check has nothing to verify and just records success.
    this.memoizedInitialized = 1;
    return true;
  }

  @Override
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new NumericWrappers();
  }

  public Parser<NumericWrappers> getParserForType() {
    return PARSER;
  }

  public int getSerializedSize() {
    int i = this.memoizedSize;
    if (i != -1) {
      return i;
    }
    // Size of field 1 as a length-delimited entry: tag, length prefix and the nested message
    // bytes; an unset field adds nothing.
    int size = this.uInt32Value != null ? 0 + CodedOutputStream.computeMessageSize(1, getUInt32Value()) : 0;
    if (this.doubleValue != null) {
      size += CodedOutputStream.computeMessageSize(2, getDoubleValue());
    }
    // Unknown fields are written back by writeTo, so their bytes count toward the size too.
    int serializedSize = size + getUnknownFields().getSerializedSize();
    this.memoizedSize = serializedSize;
    return serializedSize;
  }


  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  @Override
  public NumericWrappersBuilder newBuilderForType() {
    return newBuilder();
  }

  protected NumericWrappersBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
    return new NumericWrappersBuilder(builderParent);
  }

  public NumericWrappersBuilder toBuilder() {
    // Copying the default instance would only merge nothing, so a plain new builder is returned
    // for it.
    return this == DEFAULT_INSTANCE ? new NumericWrappersBuilder() : new NumericWrappersBuilder().mergeFromNumericWrappers(this);
  }

  @Override
  public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
    // Fields are written in field-number order, followed by any unknown fields kept from parsing.
    if (this.uInt32Value != null) {
      codedOutputStream.writeMessage(1, getUInt32Value());
    }
    if (this.doubleValue != null) {
      codedOutputStream.writeMessage(2, getDoubleValue());
    }
    getUnknownFields().writeTo(codedOutputStream);
  }

  static {
    // DEFAULT_INSTANCE must be assigned before anything calls newBuilder, which the parser does on
    // every parse.
    NumericWrappers numericWrappers = new NumericWrappers();
    DEFAULT_INSTANCE = numericWrappers;
    PARSER = new AbstractParser<NumericWrappers>() {
      @Override
      public NumericWrappers parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // Each parse starts from an empty builder, so state never leaks between parses.
        NumericWrappersBuilder newBuilder = NumericWrappers.newBuilder();
        try {
          newBuilder.mergeFromStream(codedInputStream, extensionRegistryLite);
          return newBuilder.buildPartial();
        } catch (InvalidProtocolBufferException e) {
          // Every failure path attaches whatever was read so far, letting callers inspect the
          // partial message from the exception.
          throw e.setUnfinishedMessage(newBuilder.buildPartial());
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
        } catch (IOException e) {
          // Plain I/O errors are wrapped so that callers only ever see
          // InvalidProtocolBufferException from this parser.
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
        }
      }
    };
  }

  /**
   * Mutable counterpart of NumericWrappers; build, buildPartial and the parent-aware constructor
   * tie it into nested-builder change tracking.
   */
  public static final class NumericWrappersBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * While non-null, this holds field 2 and the plain doubleValue reference stays null; the
     * uint32 pair follows the same rule.
     */
    private SingleFieldBuilderV3<DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder> doubleValueBuilder_;
    private DoubleValue doubleValue;
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> uint32ValueBuilder_;
    private UInt32Value uInt32Value;

    @Override
    public NumericWrappersBuilder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
      return (NumericWrappersBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    public NumericWrappers build() {
      NumericWrappers buildPartial = buildPartial();
      if (buildPartial.isInitialized()) {
        return buildPartial;
      }
      // Not reached in practice, since buildPartial results always report initialized.
      throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    public NumericWrappers buildPartial() {
      // The constructor takes the builder's unknown fields through the superclass; the two wrapper
      // fields are copied just below.
      NumericWrappers numericWrappers = new NumericWrappers(this);
      SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> uint32Builder = this.uint32ValueBuilder_;
      if (uint32Builder == null) {
        numericWrappers.uInt32Value = this.uInt32Value;
      } else {
        // When a nested builder is active it holds the current value, so the plain field is
        // ignored here.
        numericWrappers.uInt32Value = uint32Builder.build();
      }
      SingleFieldBuilderV3<DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder> doubleBuilder = this.doubleValueBuilder_;
      if (doubleBuilder == null) {
        numericWrappers.doubleValue = this.doubleValue;
      } else {
        numericWrappers.doubleValue = doubleBuilder.build();
      }
      // Marks the builder as built, which the base class uses for its change-notification
      // bookkeeping.
      onBuilt();
      return numericWrappers;
    }

    public NumericWrappersBuilder clearAllFields() {
      // Clears unknown fields and base state first; then both storage slots for each field are
      // dropped so the field reads as unset again.
      super.clear();
      if (this.uint32ValueBuilder_ == null) {
        this.uInt32Value = null;
      } else {
        this.uInt32Value = null;
        this.uint32ValueBuilder_ = null;
      }
      if (this.doubleValueBuilder_ == null) {
        this.doubleValue = null;
      } else {
        this.doubleValue = null;
        this.doubleValueBuilder_ = null;
      }
      return this;
    }

    @Override
    public NumericWrappersBuilder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
      return (NumericWrappersBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public NumericWrappersBuilder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
      return (NumericWrappersBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public NumericWrappersBuilder clone() {
      return (NumericWrappersBuilder) super.clone();
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return NumericWrappersProto.descriptor;
    }

    public NumericWrappers getDefaultInstanceForType() {
      return NumericWrappers.getDefaultInstance();
    }

    public DoubleValue getDoubleValue() {
      SingleFieldBuilderV3<DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder> singleFieldBuilderV3 = this.doubleValueBuilder_;
      if (singleFieldBuilderV3 == null) {
        DoubleValue doubleValue = this.doubleValue;
        return doubleValue == null ? DoubleValue.getDefaultInstance() : doubleValue;
      }
      // Once a nested builder exists it is the only source of the value.
      return singleFieldBuilderV3.getMessage();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return NumericWrappersProto.fieldAccessorTable
          .ensureFieldAccessorsInitialized(NumericWrappers.class, NumericWrappersBuilder.class);
    }

    public UInt32Value getUInt32Value() {
      SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> singleFieldBuilderV3 = this.uint32ValueBuilder_;
      if (singleFieldBuilderV3 == null) {
        UInt32Value uInt32Value = this.uInt32Value;
        return uInt32Value == null ? UInt32Value.getDefaultInstance() : uInt32Value;
      }
      return singleFieldBuilderV3.getMessage();
    }

    public final boolean isInitialized() {
      return true;
    }

    public NumericWrappersBuilder mergeDoubleValue(DoubleValue doubleValue) {
      SingleFieldBuilderV3<DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder> singleFieldBuilderV3 = this.doubleValueBuilder_;
      if (singleFieldBuilderV3 == null) {
        DoubleValue current = this.doubleValue;
        if (current != null) {
          // Both values set: the incoming wrapper is merged into a copy of the current one under
          // protobuf merge rules, leaving the stored instance untouched.
          this.doubleValue = DoubleValue.newBuilder(current).mergeFrom(doubleValue).buildPartial();
        } else {
          // Nothing stored yet, so the given instance is kept as is instead of being copied.
          this.doubleValue = doubleValue;
        }
        // Notifies any parent builder, since this path bypasses the nested builder that would
        // otherwise signal the change.
        onChanged();
      } else {
        singleFieldBuilderV3.mergeFrom(doubleValue);
      }
      return this;
    }

    public NumericWrappersBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      // A null registry is rejected up front rather than partway through reading.
      Objects.requireNonNull(extensionRegistryLite);
      boolean done = false;
      while (!done) {
        try {
          try {
            // readTag returns 0 at end of input, which ends the loop.
            int readTag = codedInputStream.readTag();
            if (readTag != 0) {
              // Tag 10 is field 1 (uint32 value), tag 18 is field 2 (double value).
              if (readTag == 10) {
                // The value is read into the nested builder, so a field that appears more than
                // once is merged into the earlier value rather than replacing it.
                codedInputStream.readMessage(getUint32ValueFieldBuilder().getBuilder(), extensionRegistryLite);
                continue;
              }
              if (readTag == 18) {
                codedInputStream.readMessage(getDoubleValueFieldBuilder().getBuilder(), extensionRegistryLite);
                continue;
              }
              // Tags for other fields are kept as unknown fields; a false result, such as at an
              // end-group tag, also stops the loop.
              if (super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                continue;
              }
            }
            done = true;
          } catch (InvalidProtocolBufferException e) {
            // The wrapped I/O cause, if any, is rethrown in place of the protobuf exception.
            throw e.unwrapIOException();
          }
        } catch (Throwable e) {
          // Fields read before the failure stay in the builder, so listeners are still told it
          // changed before the error propagates.
          onChanged();
          throw e;
        }
      }
      onChanged();
      return this;
    }

    public NumericWrappersBuilder mergeFromMessage(Message message) {
      // Same-type messages take the typed path; any other message type is merged reflectively by
      // the superclass.
      if (message instanceof NumericWrappers) {
        return mergeFromNumericWrappers((NumericWrappers) message);
      }
      super.mergeFrom(message);
      return this;
    }

    public NumericWrappersBuilder mergeFromNumericWrappers(NumericWrappers numericWrappers) {
      // Merging the empty default instance would change nothing, so it returns early without
      // signalling a change.
      if (numericWrappers == NumericWrappers.getDefaultInstance()) {
        return this;
      }
      // Only set fields are merged, so an unset field in the source never clears a value already
      // in this builder.
      if (numericWrappers.hasUInt32Value()) {
        mergeUInt32Value(numericWrappers.getUInt32Value());
      }
      if (numericWrappers.hasDoubleValue()) {
        mergeDoubleValue(numericWrappers.getDoubleValue());
      }
      mergeUnknownFields(numericWrappers.getUnknownFields());
      onChanged();
      return this;
    }

    public NumericWrappersBuilder mergeUInt32Value(UInt32Value uInt32Value) {
      SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> singleFieldBuilderV3 = this.uint32ValueBuilder_;
      if (singleFieldBuilderV3 == null) {
        UInt32Value current = this.uInt32Value;
        if (current != null) {
          // Example: current value 5 merged with a wrapper holding 7 yields 7, because a
          // non-default scalar in the source overwrites the target's.
          this.uInt32Value = UInt32Value.newBuilder(current).mergeFrom(uInt32Value).buildPartial();
        } else {
          this.uInt32Value = uInt32Value;
        }
        onChanged();
      } else {
        singleFieldBuilderV3.mergeFrom(uInt32Value);
      }
      return this;
    }

    @Override
    public final NumericWrappersBuilder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
      return (NumericWrappersBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public NumericWrappersBuilder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
      return (NumericWrappersBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public NumericWrappersBuilder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
      return (NumericWrappersBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final NumericWrappersBuilder setUnknownFields(UnknownFieldSet unknownFieldSet) {
      return (NumericWrappersBuilder) super.setUnknownFields(unknownFieldSet);
    }

    private SingleFieldBuilderV3<DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder> getDoubleValueFieldBuilder() {
      if (this.doubleValueBuilder_ == null) {
        // The nested builder starts from the current value, or the default instance if unset, and
        // takes over ownership, so the plain reference is cleared right after.
        this.doubleValueBuilder_ = new SingleFieldBuilderV3<>(getDoubleValue(), getParentForChildren(), isClean());
        this.doubleValue = null;
      }
      return this.doubleValueBuilder_;
    }

    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> getUint32ValueFieldBuilder() {
      if (this.uint32ValueBuilder_ == null) {
        this.uint32ValueBuilder_ = new SingleFieldBuilderV3<>(getUInt32Value(), getParentForChildren(), isClean());
        this.uInt32Value = null;
      }
      return this.uint32ValueBuilder_;
    }

    @Override
    public GeneratedMessageV3.Builder clear() {
      // Routes the base-class clear through the typed reset so both storage slots of each field
      // are dropped.
      clearAllFields();
      return this;
    }

    @Override
    public AbstractMessage.Builder mergeFrom(Message message) {
      mergeFromMessage(message);
      return this;
    }

    private NumericWrappersBuilder() {
    }

    @Override
    public AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      // Stream merges requested through the base-class API go to the tag loop in mergeFromStream.
      mergeFromStream(codedInputStream, extensionRegistryLite);
      return this;
    }

    /**
     * Used for builders nested in a parent builder, so edits here propagate change notifications
     * upward.
     */
    private NumericWrappersBuilder(GeneratedMessageV3.BuilderParent builderParent) {
      super(builderParent);
    }
  }
}
