/*
 * Defines a protobuf message with a string name in field 1 and an optional Any in field 2. The
 * name is stored as either a String or a ByteString and decoded lazily on read. Field 2's presence
 * is tracked by null. The builder b_2 holds field 2 as a plain Any in b until j() is called, for
 * example while parsing. From then on, a SingleFieldBuilderV3 in c is the only holder, and both
 * i() and buildPartial read whichever one is active. The parser e runs builder.k and then
 * buildPartial.
 */
package io.grpc.xds.i3.c.a.a.b.c.a;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class l1 extends GeneratedMessageV3
    implements MessageOrBuilder {

  private static final long serialVersionUID = 0L;
  private l1(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private l1() {
    // The name starts as "" and is never null, so getName and the isStringEmpty checks work on the
    // default instance.
    a = "";
  }

  // Returns a new, empty builder.
  public static b_2 h() {
    return d.toBuilder();
  }

  // Returns a new builder initialised from the given message.
  public static b_2 i(l1 prototype) {
    // m treats the default instance as a no-op, so passing it yields an empty builder.
    return d.toBuilder().m(prototype);
  }

  public static Parser<l1> parser() {
    return e;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return v.a_4;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return v.b
        .ensureFieldAccessorsInitialized(
            l1.class, b_2.class);
  }

  // Field 1, held as a String or a ByteString.
  private volatile
      Object a;
  /**
   * <code>string name = 1;</code>
   * @return The name.
   */
  public java.lang.String getName() {
    // A ByteString is decoded as UTF-8 and the String is stored back into a, so later calls skip
    // decoding. Because a is volatile, other threads see the cached String.
    java.lang.Object ref = a;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      a = s;
      return s;
    }
  }

  // Field 2, null when unset.
  private com.google.protobuf.Any b;
  // Whether field 2 is set.
  public boolean g() {
    // Presence is purely a null check, so an explicitly set empty Any still counts as set.
    return b != null;
  }
  // Field 2, or the default Any when unset.
  public com.google.protobuf.Any f() {
    return b == null ? com.google.protobuf.Any.getDefaultInstance() : b;
  }

  // Memoized isInitialized result: -1 unknown, 0 false, 1 true.
  private byte c = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = c;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No required fields exist, so the first call caches 1 and returns true.
    c = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // An empty name is omitted from the output. Field 2 is written whenever it is set, even if it
    // is an empty Any.
    if (!GeneratedMessageV3.isStringEmpty(a)) {
      GeneratedMessageV3.writeString(output, 1, a);
    }
    if (b != null) {
      output.writeMessage(2, f());
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Counts exactly what writeTo emits, so the memoized size matches the written length.
    if (!GeneratedMessageV3.isStringEmpty(a)) {
      size += GeneratedMessageV3.computeStringSize(1, a);
    }
    if (b != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, f());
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
    if (!(obj instanceof l1)) {
      return super.equals(obj);
    }
    l1 other = (l1) obj;

    // Names are compared after decoding, so a String and a ByteString holding the same text are
    // equal. Field 2 is compared only when both sides have it.
    if (!getName()
        .equals(other.getName())) return false;
    if (g() != other.g()) return false;
    if (g()) {
      if (!f()
          .equals(other.f())) return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // The name is always mixed in, even when empty. Field 2 contributes only when it is set.
    hash = (37 * hash) + 1;
    hash = (53 * hash) + getName().hashCode();
    if (g()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + f().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  public b_2 newBuilderForType() { return h(); }
  @Override
  protected b_2 newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    b_2 builder = new b_2(parent);
    return builder;
  }
  @Override
  public b_2 toBuilder() {
    // Messages other than the default are copied into the new builder through m.
    return this == d
      ? new b_2() : new b_2().m(this);
  }

  @Override
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
    return new l1();
  }

  public static final class b_2 extends
      GeneratedMessageV3.Builder<b_2> implements
      MessageOrBuilder {
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return v.b
          .ensureFieldAccessorsInitialized(
              l1.class, b_2.class);
    }

    private b_2() {

    }

    private b_2(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);

    }
    // Resets the builder to an empty name and no field 2.
    public b_2 d() {
      super.clear();
      a = "";
      b = null;
      // Dropping the field builder means the next j() creates a new one, starting from the
      // now-null b.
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
      return v.a_4;
    }

    @Override
    public l1 getDefaultInstanceForType() {
      return l1.d();
    }

    @Override
    public l1 build() {
      l1 result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public l1 buildPartial() {
      l1 result = new l1(this);
      // Whatever representation the builder holds, String or ByteString, is passed on unchanged.
      result.a = a;
      // When a field builder is active, its built Any is used; otherwise the plain b, which may be
      // null, meaning unset.
      result.b = c == null
          ? b
          : c.build();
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
    // Merges any message, using the typed merge when it is an l1.
    public b_2 l(com.google.protobuf.Message other) {
      if (other instanceof l1) {
        return m((l1)other);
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

    // Copies a non-empty name and merges field 2 of the given message.
    public b_2 m(l1 other) {
      // Merging the default instance changes nothing, so it returns early.
      if (other == l1.d()) return this;
      // An empty name in other does not overwrite: merging "" into a builder holding "x" keeps
      // "x". The raw object is copied, so an undecoded ByteString stays undecoded.
      if (!other.getName().isEmpty()) {
        a = other.a;
        onChanged();
      }
      if (other.g()) {
        // Field 2 is merged with the current value, not replaced.
        n(other.f());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    // Reads fields from the stream until the end tag.
    public b_2 k(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected before any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          if (tag == 0) {
            done = true;
          } else if (tag == 10) {
            // Invalid UTF-8 makes readStringRequireUtf8 throw InvalidProtocolBufferException. A
            // later tag 10 replaces an earlier name.
            a = input.readStringRequireUtf8();
          } else if (tag == 18) {
            // Reading into the field builder merges each occurrence of field 2 into the current
            // value. Calling j() also switches this builder to field-builder mode.
            input.readMessage(
                j().getBuilder(),
                extensionRegistry);
          } else {
            // Unrecognised fields are kept in the unknown set; a false result (end-group tag)
            // stops the loop.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
          }
        }
      }
      catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If the exception wraps an IOException, that IOException is rethrown instead.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, so fields already read still count as a change.
        onChanged();
      }
      return this;
    }

    @Override
    public b_2 mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      k(input, extensionRegistry);
      return this;
    }

    @Override
    public final b_2 mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final b_2 setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    private Object a = "";

    /**
     * b holds field 2 only while c is null; once c exists, b is cleared and c holds the value.
     */
    private com.google.protobuf.Any b;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Any, com.google.protobuf.Any.Builder, com.google.protobuf.AnyOrBuilder> c;
    // Field 2, or the default Any when unset.
    public com.google.protobuf.Any i() {
      if (c == null) {
        return b == null ? com.google.protobuf.Any.getDefaultInstance() : b;
      } else {
        return c.getMessage();
      }
    }
    // Merges the given Any into field 2.
    public b_2 n(com.google.protobuf.Any value) {
      // With no field builder, an existing b is merged with value into a new Any, and an empty b
      // takes value as is. With a field builder, the merge goes into c.
      if (c == null) {
        if (b != null) {
          b = com.google.protobuf.Any.newBuilder(b).mergeFrom(value).buildPartial();
        } else {
          b = value;
        }
        onChanged();
      } else {
        c.mergeFrom(value);
      }
      return this;
    }
    // Field builder for field 2, created on first use.
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Any, com.google.protobuf.Any.Builder, com.google.protobuf.AnyOrBuilder> 
        j() {
      if (c == null) {
        // The field builder is seeded with the current value from i(), reports changes to this
        // builder's parent, and starts in the same clean state.
        c = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Any, com.google.protobuf.Any.Builder, com.google.protobuf.AnyOrBuilder>(
                i(),
                getParentForChildren(),
                isClean());
        // b is cleared so the field builder is the only holder of field 2.
        b = null;
      }
      return c;
    }
  }

  private static final l1 d;
  static {
    // The default instance has name "" and field 2 unset.
    d = new l1();
  }

  // Returns the shared default instance.
  public static l1 d() {
    return d;
  }

  private static final com.google.protobuf.Parser<l1>
      e = new com.google.protobuf.AbstractParser<l1>() {
    @Override
    public l1 parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Partial parse: no isInitialized check. Each failure attaches the fields read so far as the
      // unfinished message.
      b_2 builder = l1.h();
      try {
        builder.k(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(
            builder.buildPartial());
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped so callers of the parser see only
        // InvalidProtocolBufferException.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  @Override
  public com.google.protobuf.Parser<l1> getParserForType() {
    return e;
  }

  @Override
  public l1 getDefaultInstanceForType() {
    return d;
  }

}
