/*
 * An immutable protobuf message with an optional Address2 submessage as field 1 and a UTF-8 string
 * name as field 2, plus its mutable builder. Parsing runs through PARSER, which feeds the stream
 * into a fresh builder's mergeFromStream and returns buildPartial. Copying runs through
 * newBuilderFrom or toBuilder into mergeFromValue. The message caches its serialized size, hash
 * code and initialization state. The builder holds the submessage either as a plain value or
 * inside a SingleFieldBuilderV3, and every reader checks which of the two is active.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.config6.Address2;

import java.io.IOException;
import java.util.Objects;

public final class NamedDefaultValue extends GeneratedMessageV3
    implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Used only by buildPartial, which copies the builder's fields onto the new instance after this
   * returns.
   */
  private NamedDefaultValue(GeneratedMessageV3.Builder<?> b_) {
    super(b_);
  }

  /**
   * Backs DEFAULT_INSTANCE and newInstance: defaultValue stays null, so hasDefaultValue is false
   * and name is empty.
   */
  private NamedDefaultValue() {
    name = "";
  }

  public static NamedDefaultValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return ConfigProto.DESCRIPTOR;
  }

  /**
   * toBuilder on the default instance returns an empty builder without merging anything.
   */
  public static NamedDefaultValueBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static NamedDefaultValueBuilder newBuilderFrom(NamedDefaultValue z) {
    NamedDefaultValueBuilder r = DEFAULT_INSTANCE.toBuilder();
    r.mergeFromValue(z);
    return r;
  }

  @Override
  public NamedDefaultValue getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Presence of defaultValue is compared before its content, so a message with an explicitly set
   * empty Address2 is not equal to one with the field unset. Objects of other types fall through
   * to the superclass comparison.
   */
  @Override
  public boolean equals(final Object O) {
    if (O == this) {
      return true;
    }
    if (!(O instanceof NamedDefaultValue)) {
      return super.equals(O);
    }
    NamedDefaultValue z = (NamedDefaultValue) O;
    if (hasDefaultValue() != z.hasDefaultValue()) {
      return false;
    }
    if (hasDefaultValue() && !getDefaultValue().equals(z.getDefaultValue())) {
      return false;
    }
    if (!getName().equals(z.getName())) {
      return false;
    }
    if (!getUnknownFields().equals(z.getUnknownFields())) {
      return false;
    }
    return true;
  }

  private Address2 defaultValue;

  /**
   * Never returns null: an unset field yields Address2's default instance, so presence must be
   * tested with hasDefaultValue.
   */
  public Address2 getDefaultValue() {
    Address2 a = defaultValue;
    return a == null ? Address2.getDefaultInstance() : a;
  }

  /**
   * Holds either a String or a ByteString. It is volatile so that the decoded String cached by
   * getName is visible to other threads.
   */
  private volatile Object name;

  public String getName() {
    Object r = name;
    if (r instanceof String) {
      return (String) r;
    } else {
      // The decoded String replaces the ByteString, so later calls return it without decoding
      // again.
      String a = ((ByteString) r).toStringUtf8();
      name = a;
      return a;
    }
  }

  @Override
  public Parser<NamedDefaultValue> getParserForType() {
    return PARSER;
  }

  /**
   * A memoizedSize of -1 means the size is not yet computed. Field 1 counts only when present and
   * field 2 only when non-empty, matching writeTo. For example, name "ab" alone costs one tag
   * byte, one length byte and two data bytes, so 4, plus any unknown fields.
   */
  @Override
  public int getSerializedSize() {
    int w = memoizedSize;
    if (w != -1) {
      return w;
    }
    w = 0;
    if (defaultValue != null) {
      w += CodedOutputStream.computeMessageSize(1, getDefaultValue());
    }
    if (!GeneratedMessageV3.isStringEmpty(name)) {
      w += GeneratedMessageV3.computeStringSize(2, name);
    }
    w += getUnknownFields().getSerializedSize();
    memoizedSize = w;
    return w;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public boolean hasDefaultValue() {
    return defaultValue != null;
  }

  /**
   * Zero marks the cache as empty, so a hash that really is 0 is recomputed on every call. The
   * field numbers 1 and 2 are mixed in so that equal content in different fields hashes
   * differently.
   */
  @Override
  public int hashCode() {
    int w = memoizedHashCode;
    if (w != 0) {
      return w;
    }
    w = 779 + getDescriptor().hashCode();
    if (hasDefaultValue()) {
      w *= 37;
      w += 1;
      w *= 53;
      w += getDefaultValue().hashCode();
    }
    // The name always contributes, even when empty, unlike the default value, which is skipped
    // when unset.
    w *= 37;
    w += 2;
    w *= 53;
    w += getName().hashCode();
    w *= 29;
    w += getUnknownFields().hashCode();
    memoizedHashCode = w;
    return w;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ConfigProto.FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
            NamedDefaultValue.class,
            NamedDefaultValueBuilder.class);
  }

  /**
   * No field is required, so after the first call the cache holds 1 and this always returns true.
   * The 0 branch is never reached by this class's code.
   */
  @Override
  public final boolean isInitialized() {
    byte w = memoizedIsInitialized;
    if (w == 1) {
      return true;
    }
    if (w == 0) {
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public NamedDefaultValueBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected NamedDefaultValueBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new NamedDefaultValueBuilder(parent);
  }

  @Override
  public NamedDefaultValueBuilder toBuilder() {
    NamedDefaultValueBuilder r;
    // The shared default instance has nothing to copy, so the merge is skipped.
    if (this == DEFAULT_INSTANCE) {
      r = new NamedDefaultValueBuilder();
    } else {
      r = new NamedDefaultValueBuilder();
      r.mergeFromValue(this);
    }
    return r;
  }

  @Override
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter U)
  {
    return new NamedDefaultValue();
  }

  /**
   * Write order is field 1, field 2, then unknown fields, under the same conditions as
   * getSerializedSize, so the byte count matches the cached size.
   */
  @Override
  public void writeTo(final CodedOutputStream S) throws IOException {
    if (defaultValue != null) {
      S.writeMessage(1, getDefaultValue());
    }
    if (!GeneratedMessageV3.isStringEmpty(name)) {
      GeneratedMessageV3.writeString(S, 2, name);
    }
    getUnknownFields().writeTo(S);
  }

  /**
   * The shared empty instance. toBuilder and mergeFromValue compare against it by identity.
   */
  private static final NamedDefaultValue DEFAULT_INSTANCE = new NamedDefaultValue();

  private static final Parser<NamedDefaultValue> PARSER = new AbstractParser<NamedDefaultValue>() {

    // Each failure path attaches whatever was parsed so far to the thrown exception. The success
    // path returns buildPartial without checking isInitialized.
    @Override
    public NamedDefaultValue parsePartialFrom(final CodedInputStream S, final ExtensionRegistryLite U)
            throws InvalidProtocolBufferException {
      NamedDefaultValueBuilder b_ = NamedDefaultValue.newBuilder();
      try {
        b_.mergeFromStream(S, U);
      } catch (InvalidProtocolBufferException e_) {
        throw e_.setUnfinishedMessage(b_.buildPartial());
      } catch (UninitializedMessageException e_) {
        throw e_.asInvalidProtocolBufferException().setUnfinishedMessage(b_.buildPartial());
      } catch (IOException e_) {
        throw new InvalidProtocolBufferException(e_)
                        .setUnfinishedMessage(b_.buildPartial());
      }
      return b_.buildPartial();
    }
  };

  /**
   * -1 means not yet computed, 1 means initialized and 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;

  public static final class NamedDefaultValueBuilder extends
          GeneratedMessageV3.Builder implements
          MessageOrBuilder {

    @Override
    public NamedDefaultValueBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value)
    {
      return (NamedDefaultValueBuilder) super.addRepeatedField(field, value);
    }

    /**
     * The message's isInitialized always yields true, so in practice this never throws and returns
     * the same result as buildPartial.
     */
    @Override
    public NamedDefaultValue build() {
      NamedDefaultValue z = buildPartial();
      if (!z.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(z);
      }
      return z;
    }

    /**
     * The submessage comes from the nested builder when one exists, otherwise from the plain
     * field. The name object is handed over as is.
     */
    @Override
    public NamedDefaultValue buildPartial() {
      NamedDefaultValue z = new NamedDefaultValue(this);
      SingleFieldBuilderV3<Address2, Address2.Address2Builder, MessageOrBuilder> y_ = defaultValueBuilder;
      if (y_ == null) {
        z.defaultValue = defaultValue;
      } else {
        z.defaultValue = y_.build();
      }
      z.name = name;
      onBuilt();
      return z;
    }

    /**
     * Both branches drop the plain value. Dropping the nested builder as well makes the next
     * access rebuild it from scratch.
     */
    public NamedDefaultValueBuilder resetFields() {
      super.clear();
      if (defaultValueBuilder == null) {
        defaultValue = null;
      } else {
        defaultValue = null;
        defaultValueBuilder = null;
      }
      name = "";
      return this;
    }

    @Override
    public NamedDefaultValueBuilder clearField(final Descriptors.FieldDescriptor field) {
      return (NamedDefaultValueBuilder) super.clearField(field);
    }

    @Override
    public NamedDefaultValueBuilder clearOneof(final Descriptors.OneofDescriptor oneof) {
      return (NamedDefaultValueBuilder) super.clearOneof(oneof);
    }

    @Override
    public NamedDefaultValueBuilder clone() {
      return (NamedDefaultValueBuilder) super.clone();
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return ConfigProto.DESCRIPTOR;
    }

    @Override
    public NamedDefaultValue getDefaultInstanceForType() {
      return NamedDefaultValue.getDefaultInstance();
    }

    private Address2 defaultValue;

    private SingleFieldBuilderV3<Address2, Address2.Address2Builder, MessageOrBuilder> defaultValueBuilder;

    /**
     * Reads through the nested builder once one exists, because getDefaultValueFieldBuilder nulls
     * the plain field when it creates it.
     */
    public Address2 getDefaultValue() {
      if (defaultValueBuilder == null) {
        Address2 a = defaultValue;
        return a == null ? Address2.getDefaultInstance() : a;
      } else {
        return defaultValueBuilder.getMessage();
      }
    }

    /**
     * Created lazily from the current value, after which the plain field is cleared. From then on
     * the nested builder alone holds field 1 until resetFields.
     */
    private SingleFieldBuilderV3<Address2, Address2.Address2Builder, MessageOrBuilder> getDefaultValueFieldBuilder() {
      if (defaultValueBuilder == null) {
        defaultValueBuilder =
                new SingleFieldBuilderV3<>(getDefaultValue(), getParentForChildren(), isClean());
        defaultValue = null;
      }
      return defaultValueBuilder;
    }

    private Object name = "";

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return ConfigProto.FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(NamedDefaultValue.class, NamedDefaultValueBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * With an existing value, the two are merged field by field into a new Address2. With none, z
     * is adopted directly. A nested builder, if present, does the merge itself and reports changes
     * on its own.
     */
    public NamedDefaultValueBuilder mergeDefaultValue(final Address2 z) {
      SingleFieldBuilderV3<Address2, Address2.Address2Builder, MessageOrBuilder> y_ = defaultValueBuilder;
      if (y_ == null) {
        Address2 a = defaultValue;
        if (a != null) {
          defaultValue =
                  Address2.newBuilderFrom(a).mergeFromValue(z).buildPartial();
        } else {
          defaultValue = z;
        }
        onChanged();
      } else {
        y_.mergeFrom(z);
      }
      return this;
    }

    /**
     * A null extension registry fails immediately with a NullPointerException. Tag 0 means end of
     * input. A repeated field 1 merges into the same nested builder, while a repeated name simply
     * overwrites, so the last one wins.
     */
    public NamedDefaultValueBuilder mergeFromStream(final CodedInputStream S,
                                                    final ExtensionRegistryLite U) throws IOException {
      Objects.requireNonNull(U);
      boolean done_ = false;
      try {
        while (!done_) {
          int tag = S.readTag();
          // tag 10 is field 1 (default value), tag 18 is field 2 (name)
          if (tag == 0) {
            done_ = true;
          } else if (tag == 10) {
            S.readMessage(getDefaultValueFieldBuilder().getBuilder(), U);
          } else if (tag == 18) {
            name = S.readStringRequireUtf8();
          } else {
            // Unrecognized tags are kept as unknown fields. A false result, such as an end-group
            // tag, stops the loop.
            if (!super.parseUnknownField(S, U, tag)) {
              done_ = true;
            }
          }
        }
      } catch (InvalidProtocolBufferException e_) {
        throw e_.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so listeners are notified of any fields that were merged
        // before the error.
        onChanged();
      }
      return this;
    }

    /**
     * A NamedDefaultValue takes the field-aware merge path. Any other message goes to the
     * superclass's descriptor-driven merge.
     */
    public NamedDefaultValueBuilder mergeFromMessage(final Message O) {
      if (O instanceof NamedDefaultValue) {
        return mergeFromValue((NamedDefaultValue) O);
      } else {
        super.mergeFrom(O);
        return this;
      }
    }

    @Override
    public AbstractMessage.Builder mergeFrom(final CodedInputStream S, final ExtensionRegistryLite U)
            throws IOException {
      return mergeFromStream(S, U);
    }

    /**
     * Merging the shared default instance is a no-op. An empty name in z never overwrites the
     * builder's name, because proto3 strings carry no presence.
     */
    public NamedDefaultValueBuilder mergeFromValue(final NamedDefaultValue z) {
      if (z == NamedDefaultValue.getDefaultInstance()) {
        return this;
      }
      if (z.hasDefaultValue()) {
        mergeDefaultValue(z.getDefaultValue());
      }
      if (!z.getName().isEmpty()) {
        name = z.name;
        onChanged();
      }
      mergeUnknownFields(z.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final NamedDefaultValueBuilder mergeUnknownFields(final UnknownFieldSet extra) {
      return (NamedDefaultValueBuilder) super.mergeUnknownFields(extra);
    }

    @Override
    public NamedDefaultValueBuilder setField(final Descriptors.FieldDescriptor field, final Object value)
    {
      return (NamedDefaultValueBuilder) super.setField(field, value);
    }

    @Override
    public NamedDefaultValueBuilder setRepeatedField(
            final Descriptors.FieldDescriptor field,
            final int index,
            final Object value) {
      return (NamedDefaultValueBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final NamedDefaultValueBuilder setUnknownFields(final UnknownFieldSet extra) {
      return (NamedDefaultValueBuilder) super.setUnknownFields(extra);
    }

    /**
     * Delegates to resetFields so that the nested builder is dropped along with the field values.
     */
    @Override
    public GeneratedMessageV3.Builder clear() {
      resetFields();
      return this;
    }

    @Override
    public AbstractMessage.Builder mergeFrom(final Message O) {
      mergeFromMessage(O);
      return this;
    }

    private NamedDefaultValueBuilder() {
    }

    /**
     * Used by newBuilderForType(parent) when this builder is nested inside another builder, so
     * that changes propagate to the parent.
     */
    private NamedDefaultValueBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }
  }
}
