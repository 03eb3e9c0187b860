/*
 * Protobuf message that pairs a type URL string (field 1) with a Struct value (field 2), plus its
 * nested builder b_2. Parsing goes from the parser e through a fresh builder from g(), whose j
 * method reads tags into builder state; buildPartial then copies that state into a new immutable
 * a. A single default instance d anchors all of this: toBuilder maps it to an empty builder, and
 * the builder's merge treats it as a no-op. Serialized size and hash code are computed lazily and
 * cached in inherited memo fields.
 */
package io.grpc.xds.i3.a.a.b.b.b;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;

/**
 * Message holding a type URL (field 1) and a {@link com.google.protobuf.Struct} value (field 2).
 */
public final class a extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Holds either a String or a ByteString; getTypeUrl converts the ByteString form to a String
   * once and stores it back.
   */
  private volatile java.lang.Object a_4;
  private com.google.protobuf.Struct b;

  /**
   * Assigned in the static block at the end of the class; it has an empty type URL and no value.
   */
  private static final a d;
  private static final com.google.protobuf.Parser<a>
      e = new com.google.protobuf.AbstractParser<a>() {
    @java.lang.Override
    public a parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The parser always starts from an empty builder, so every field comes from the stream.
      b_2 builder = g();
      try {
        builder.j(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Each failure path attaches whatever was read so far, letting callers inspect the partial
        // message.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check; for this type isInitialized always ends up
      // true anyway.
      return builder.buildPartial();
    }
  };
  /**
   * Memo for isInitialized: -1 means not yet checked, 0 means false and 1 means true.
   */
  private byte c = -1;

  private a(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private a() {
    a_4 = "";
  }

  /**
   * Returns the shared default instance.
   */
  public static a d() {
    return d;
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return io.grpc.xds.i3.a.a.b.b.b.b_2.a_4;
  }

  /**
   * Returns a new, empty builder.
   */
  public static b_2 g() {
    // For the default instance toBuilder returns new b_2(), so this yields an empty builder.
    return d.toBuilder();
  }

  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = c;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // No field here is required, so the first check caches true.
    c = 1;
    return true;
  }

  @java.lang.Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new a();
  }

  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  /**
   * Returns the type URL, converting a stored UTF-8 byte string to a string on first access.
   */
  public String getTypeUrl() {
    java.lang.Object ref = a_4;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      // Decoded as UTF-8; caching the String means later calls return it without decoding again.
      String s = bs.toStringUtf8();
      a_4 = s;
      return s;
    }
  }

  public boolean hasValue() {
    return b != null;
  }

  /**
   * Returns the value, or the default Struct when it is not set.
   */
  public com.google.protobuf.Struct f() {
    // Never returns null; callers that need to know about presence must use hasValue.
    return b == null ? com.google.protobuf.Struct.getDefaultInstance() : b;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // An empty type URL is not written at all, so it reads back as "".
    if (!isStringEmpty(a_4)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 1, a_4);
    }
    // Presence is tracked by null, so a set but empty Struct is still written as field 2.
    if (b != null) {
      output.writeMessage(2, f());
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // -1 means not computed; fields are not reassigned after build, so the cached size stays
    // valid.
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!isStringEmpty(a_4)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, a_4);
    }
    if (b != null) {
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, f());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof a)) {
      // Any object that is not an a is left to the superclass comparison.
      return super.equals(obj);
    }
    a other = (a) obj;

    if (!getTypeUrl()
        .equals(other.getTypeUrl())) {
      return false;
    }
    // Presence is compared first, so an unset value and an empty Struct are not equal.
    if (hasValue() != other.hasValue()) {
      return false;
    }
    if (hasValue()) {
      if (!f()
          .equals(other.f())) {
        return false;
      }
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // 0 means not yet computed; a hash that really equals 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Field numbers are mixed in so that equal contents in different fields add different terms.
    hash = (37 * hash) + 1;
    hash = (53 * hash) + getTypeUrl().hashCode();
    if (hasValue()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + f().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return io.grpc.xds.i3.a.a.b.b.b.b_2.b
        .ensureFieldAccessorsInitialized(
            a.class, b_2.class);
  }

  @java.lang.Override
  public a getDefaultInstanceForType() {
    return d;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<a> getParserForType() {
    return e;
  }

  @java.lang.Override
  public b_2 newBuilderForType() {
    return g();
  }

  @java.lang.Override
  protected b_2 newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    return new b_2(parent);
  }

  @java.lang.Override
  public b_2 toBuilder() {
    return this == d
        ? new b_2() : new b_2().l(this);
  }

  public static final class b_2 extends
      com.google.protobuf.GeneratedMessageV3.Builder<b_2>
      implements
      com.google.protobuf.MessageOrBuilder {
    /**
     * Like the message field, this may hold a String or a ByteString; it starts as "".
     */
    private java.lang.Object a_4 = "";
    private com.google.protobuf.Struct b;
    /**
     * Created only on demand by getValueFieldBuilder; once it exists it owns the value and b stays
     * null.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Struct, com.google.protobuf.Struct.Builder, com.google.protobuf.StructOrBuilder>
        c;

    private b_2() {
    }

    private b_2(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return io.grpc.xds.i3.a.a.b.b.b.b_2.a_4;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return io.grpc.xds.i3.a.a.b.b.b.b_2.b
          .ensureFieldAccessorsInitialized(
              a.class, b_2.class);
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Merges another message into this builder.
     */
    public b_2 k(
        com.google.protobuf.Message other) {
      if (other instanceof a) {
        l((a) other);
        return this;
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Copies the set fields of the given message into this builder.
     */
    public b_2 l(a other) {
      // Identity check: merging the default instance changes nothing and does not call onChanged.
      if (other == a.d()) {
        return this;
      }
      // An empty type URL in other never overwrites this one; the raw String or ByteString object
      // is copied as is.
      if (!other.getTypeUrl().isEmpty()) {
        a_4 = other.a_4;
        onChanged();
      }
      if (other.hasValue()) {
        // The value is merged, not replaced: merging {"x":1} with {"x":2,"y":3} gives
        // {"x":2,"y":3}.
        n(other.f());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @java.lang.Override
    public a getDefaultInstanceForType() {
      return a.d();
    }

    @java.lang.Override
    public a build() {
      a result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public a buildPartial() {
      // new a(this) hands the builder to the superclass; the two fields are copied explicitly
      // after that.
      a result = new a(this);
      result.a_4 = a_4;
      // The value is read from whichever holder is active, either the plain field or the field
      // builder.
      if (c == null) {
        result.b = b;
      } else {
        result.b = c.build();
      }
      onBuilt();
      return result;
    }

    /**
     * Resets the type URL and the value.
     */
    public b_2 d() {
      // Dropping c returns the builder to plain-field mode, so later reads and merges use b again.
      super.clear();
      a_4 = "";
      if (c == null) {
        b = null;
      } else {
        b = null;
        c = null;
      }
      return this;
    }

    /**
     * Returns the current value, or the default Struct when it is not set.
     */
    public com.google.protobuf.Struct i() {
      if (c == null) {
        return b == null ? com.google.protobuf.Struct.getDefaultInstance() : b;
      } else {
        return c.getMessage();
      }
    }

    /**
     * Merges the given Struct into the current value.
     */
    public b_2 n(com.google.protobuf.Struct value) {
      if (c == null) {
        if (b != null) {
          // Merges into a new Struct built from the current value; when nothing is set yet, value
          // is stored directly.
          b =
              com.google.protobuf.Struct.newBuilder(b).mergeFrom(value).buildPartial();
        } else {
          b = value;
        }
        onChanged();
      } else {
        // In builder mode the merge goes into c; b is left null.
        c.mergeFrom(value);
      }

      return this;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Struct, com.google.protobuf.Struct.Builder, com.google.protobuf.StructOrBuilder>
        getValueFieldBuilder() {
      // Switches to builder mode, seeded with the current value. Clearing b keeps c as the only
      // holder.
      if (c == null) {
        c = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Struct, com.google.protobuf.Struct.Builder, com.google.protobuf.StructOrBuilder>(
            i(),
            getParentForChildren(),
            isClean());
        b = null;
      }
      return c;
    }

    @java.lang.Override
    public b_2 clear() {
      d();
      return this;
    }

    @java.lang.Override
    public b_2 clearField(
        final com.google.protobuf.Descriptors.FieldDescriptor field) {
      return (b_2) super.clearField(field);
    }

    @java.lang.Override
    public b_2 clearOneof(
        final com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return (b_2) super.clearOneof(oneof);
    }

    @java.lang.Override
    public b_2 clone() {
      return (b_2) super.clone();
    }

    @java.lang.Override
    public b_2
        setField(
        final com.google.protobuf.Descriptors.FieldDescriptor field,
        final java.lang.Object value) {
      return (b_2) super.setField(field, value);
    }

    @java.lang.Override
    public b_2 setRepeatedField(
        final com.google.protobuf.Descriptors.FieldDescriptor field,
        final int index, final java.lang.Object value) {
      return (b_2) super.setRepeatedField(field, index, value);
    }

    @java.lang.Override
    public b_2 addRepeatedField(
        final com.google.protobuf.Descriptors.FieldDescriptor field,
        final java.lang.Object value) {
      return (b_2) super.addRepeatedField(field, value);
    }

    /**
     * Reads fields from the stream into this builder.
     */
    public b_2 j(com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected before any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by 3, OR-ed with the wire type. 10 = (1<<3)|2
          // is field 1 and 18 = (2<<3)|2 is field 2, both length-delimited; 0 marks the end of
          // input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Invalid UTF-8 throws here; a later occurrence of field 1 overwrites an earlier
              // one.
              a_4 = input.readStringRequireUtf8();

              break;
            } // case 10
            case 18: {
              // Each occurrence of field 2 merges into the same nested builder and forces builder
              // mode.
              input.readMessage(
                  getValueFieldBuilder().getBuilder(),
                  extensionRegistry);

              break;
            } // case 18
            default: {
              // Unknown tags are kept in the builder's unknown fields; a false return ends the
              // loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If the exception wraps an IOException, that IOException is rethrown instead.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so state changed before the error is still reported.
        onChanged();
      } // finally
      return this;
    }

    @java.lang.Override
    public b_2 mergeFrom(com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      j(input, extensionRegistry);
      return this;
    }

    @java.lang.Override
    public b_2 mergeFrom(
        com.google.protobuf.Message other) {
      k(other);
      return this;
    }

    @java.lang.Override
    public final b_2 setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final b_2 mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

  static {
    // Runs after the parser field e is initialized, because static initializers run in textual
    // order.
    d = new a();
  }
}
