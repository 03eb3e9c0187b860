/*
 * Holds an immutable protobuf message with a string at field 1 and a BoolValue at field 2,
 * together with its builder b_2 and a shared parser e. Parsing starts from an empty builder, lets
 * k read tags off the stream into it, then calls buildPartial to copy the builder's fields into a
 * new c_2. toBuilder and j go the other way, merging a message into a fresh builder through m. The
 * single instance d is the default value and is matched by identity to skip needless copies.
 */
package io.grpc.xds.i3.c.a.a.b.h.a;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.UnknownFieldSet;

/**
 * Message with a UTF-8 string field 1 and a BoolValue field 2.
 */
public final class c_2 extends
    GeneratedMessageV3 implements
    com.google.protobuf.MessageOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use c_2.i() to construct.
  private c_2(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used only for the default instance and for newInstance; field 1 starts empty and field 2 null,
   * so both read as unset.
   */
  private c_2() {
    a = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return q.p0;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the shared accessor table from q to c_2 and b_2 on first use; the builder returns the
    // same table.
    return q.q0
        .ensureFieldAccessorsInitialized(
            c_2.class, b_2.class);
  }

  @SuppressWarnings("serial")
  private volatile Object a;
  /**
   * String field 1; cached as a String after the first decode.
   */
  public String f() {
    // Reads the field once into a local so the type test and the cast act on the same value. A
    // ByteString is decoded as UTF-8 and the result is written back, so later calls return the
    // String directly.
    Object ref = a;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      a = s;
      return s;
    }
  }

  /**
   * Null means field 2 is absent; h tests this, and g substitutes the BoolValue default so callers
   * never get null.
   */
  private com.google.protobuf.BoolValue b;
  /**
   * @return Whether the BoolValue field 2 is set.
   */
  public boolean h() {
    return b != null;
  }
  /**
   * @return The BoolValue field 2, or its default instance when unset.
   */
  public com.google.protobuf.BoolValue g() {
    return b == null ? com.google.protobuf.BoolValue.getDefaultInstance() : b;
  }

  /**
   * Memo for isInitialized: -1 means not yet checked, 1 true, 0 false; the shown code only ever
   * stores 1, so the check settles on true.
   */
  private byte c = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = c;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    c = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Field 1 is skipped when empty and field 2 when null, so a default message writes only its
    // unknown fields; known fields go out in ascending field-number order before them.
    if (!GeneratedMessageV3.isStringEmpty(a)) {
      GeneratedMessageV3.writeString(output, 1, a);
    }
    if (b != null) {
      output.writeMessage(2, g());
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A memoizedSize of -1 means no cached size, and since the message is immutable the first
    // result is kept. For example, field 1 set to "ab" costs 1 tag byte, 1 length byte and 2 data
    // bytes, 4 in all.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!GeneratedMessageV3.isStringEmpty(a)) {
      size += GeneratedMessageV3.computeStringSize(1, a);
    }
    if (b != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, g());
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
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof c_2)) {
      return super.equals(obj);
    }
    c_2 other = (c_2) obj;

    // Field 2 is compared only once presence matches, so an unset field and one set to a default
    // BoolValue count as unequal.
    if (!f()
        .equals(other.f())) return false;
    if (h() != other.h()) return false;
    if (h()) {
      if (!g()
          .equals(other.g())) return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A cached hash of 0 means not computed, so a message whose hash really is 0 recomputes it on
    // each call. Each field mixes in its number (times 37), then its value (times 53); field 1 is
    // always included, field 2 only when present.
    int hash = memoizedHashCode;
    if (hash != 0) {
      return hash;
    }
    hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + 1;
    hash = (53 * hash) + f().hashCode();
    if (h()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + g().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public b_2 newBuilderForType() { return i(); }
  public static b_2 i() {
    return d.toBuilder();
  }
  public static b_2 j(c_2 prototype) {
    return d.toBuilder().m(prototype);
  }
  @Override
  public b_2 toBuilder() {
    // The default instance has nothing to copy, so it gets a bare builder; any other message is
    // merged into a new builder through m.
    return this == d
        ? new b_2() : new b_2().m(this);
  }

  @Override
  protected b_2 newBuilderForType(
      BuilderParent parent) {
    b_2 builder = new b_2(parent);
    return builder;
  }

  @Override
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
    return new c_2();
  }

  /**
   * Mutable counterpart of c_2. Field 2 lives either in the plain value b or, once j has run, in
   * the nested builder c; when c exists, b is null.
   */
  public static final class b_2 extends
      GeneratedMessageV3.Builder<b_2> implements
      com.google.protobuf.MessageOrBuilder {
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return q.q0
          .ensureFieldAccessorsInitialized(
              c_2.class, b_2.class);
    }

    private b_2() {

    }

    private b_2(
        BuilderParent parent) {
      super(parent);

    }

    /**
     * Resets both fields to their defaults.
     */
    public b_2 d() {
      // Clears unknown fields via super, then field 1 and both holders of field 2, dropping any
      // nested builder so the next access starts from the plain value again.
      super.clear();
      a = "";
      b = null;
      if (c != null) {
        c = null;
      }
      return this;
    }

    @Override
    public b_2 clear() {
      d();
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return q.p0;
    }

    @Override
    public c_2 getDefaultInstanceForType() {
      return c_2.d();
    }

    @Override
    public c_2 build() {
      c_2 result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public c_2 buildPartial() {
      // Field 2 is taken from the nested builder when one exists, since b is null in that mode.
      c_2 result = new c_2(this);
      result.a = a;
      if (c == null) {
        result.b = b;
      } else {
        result.b = c.build();
      }
      onBuilt();
      return result;
    }

    @Override
    public b_2 clone() {
      return super.clone();
    }
    @Override
    public b_2 setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public b_2 clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public b_2 clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public b_2 setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public b_2 addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    public b_2 l(com.google.protobuf.Message other) {
      if (other instanceof c_2) {
        return m((c_2)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    @Override
    public b_2 mergeFrom(com.google.protobuf.Message other) {
      l(other);
      return this;
    }

    public b_2 m(c_2 other) {
      // The identity check on the default instance skips a merge that would change nothing. Field
      // 1 is copied only when non-empty, so a merge cannot clear a set string; field 2 is merged
      // into the current value rather than replacing it.
      if (other == c_2.d()) return this;
      if (!other.f().isEmpty()) {
        a = other.a;
        onChanged();
      }
      if (other.h()) {
        n(other.g());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    public b_2 k(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      // A null registry is refused before any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left 3 bits plus the wire type: 10 is field 1
          // length-delimited (1*8+2), and 18 is field 2 length-delimited (2*8+2). A tag of 0 marks
          // the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Invalid UTF-8 fails the parse here; if field 1 occurs more than once, the last
              // value read wins.
              a = input.readStringRequireUtf8();
              break;
            } // case 10
            case 18: {
              // Reads into the nested builder, so a repeated field 2 merges with what was read
              // before instead of replacing it.
              input.readMessage(
                  j().getBuilder(),
                  extensionRegistry);
              break;
            } // case 18
            default: {
              // Unrecognised tags go into the unknown field set; a false result signals an
              // end-group tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Rethrows the underlying IOException when the parse error wraps one; the finally block
        // still calls onChanged, so fields read before the failure stay in the builder.
        throw e.unwrapIOException();
      } finally {
        onChanged();
      } // finally
      return this;
    }

    @Override
    public b_2 mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      k(input, extensionRegistry);
      return this;
    }

    @Override
    public final b_2 mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final b_2 setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    private Object a = "";

    private com.google.protobuf.BoolValue b;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder> c;
    /**
     * @return The BoolValue field 2, or its default instance when unset.
     */
    public com.google.protobuf.BoolValue i() {
      if (c == null) {
        return b == null ? com.google.protobuf.BoolValue.getDefaultInstance() : b;
      } else {
        return c.getMessage();
      }
    }
    /**
     * Merges the given value into the BoolValue field 2.
     */
    public b_2 n(com.google.protobuf.BoolValue value) {
      // Without a nested builder, an existing value is merged with value and rebuilt, and an
      // absent one is simply replaced by value; with a nested builder, the merge is left to it.
      if (c == null) {
        if (b != null) {
          b =
            com.google.protobuf.BoolValue.newBuilder(b).mergeFrom(value).buildPartial();
        } else {
          b = value;
        }
        onChanged();
      } else {
        c.mergeFrom(value);
      }
      return this;
    }
    /**
     * Lazily creates the nested builder for field 2, moving the current value into it.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder> 
        j() {
      // Seeds the nested builder with the current value via i before nulling b, so no value is
      // lost when ownership moves to c.
      if (c == null) {
        c = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder>(
                i(),
                getParentForChildren(),
                isClean());
        b = null;
      }
      return c;
    }
  }

  /**
   * Shared default instance with an empty string and no field 2; m and toBuilder compare against
   * it by identity.
   */
  private static final c_2 d;
  static {
    d = new c_2();
  }

  public static c_2 d() {
    return d;
  }

  private static final com.google.protobuf.Parser<c_2>
      e = new com.google.protobuf.AbstractParser<c_2>() {
    @Override
    public c_2 parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every failure path attaches the fields parsed so far via buildPartial, and a plain
      // IOException is wrapped, so callers see only InvalidProtocolBufferException.
      b_2 builder = i();
      try {
        builder.k(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  @Override
  public com.google.protobuf.Parser<c_2> getParserForType() {
    return e;
  }

  @Override
  public c_2 getDefaultInstanceForType() {
    return d;
  }

}
