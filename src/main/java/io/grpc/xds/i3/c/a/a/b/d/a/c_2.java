/*
 * Defines a protobuf message with an optional nested message in field 1, an optional c_3 message
 * in field 2 and a UTF-8 string in field 3, along with its builder, its parser and the nested c_3
 * type, which follows the same pattern. The shared parser takes a builder from the default
 * instance, lets the builder's tag loop fill the fields, and then calls buildPartial to copy them
 * into a message that is not changed afterwards. Serialized size and hash code are cached on the
 * message after the first computation, so both rely on that. A builder holds each message field
 * either as a plain value or, once a nested builder has been requested, only inside a
 * SingleFieldBuilderV3, and every reader checks which of the two is active.
 */
package io.grpc.xds.i3.c.a.a.b.d.a;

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

import java.io.IOException;
import java.util.Objects;

/** Message with a message field 1, a {@link c_3} field 2 and a string field 3. */
public final class c_2 extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Fields start at Java defaults here; buildPartial assigns them right after this constructor
   * returns.
   */
  private c_2(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used for the default instance and newInstance; both message fields start unset and the string
   * empty, the values writeTo skips.
   */
  private c_2() {
    a_4 = null;
    b = null;
    c = "";
  }

  @SuppressWarnings({"unused"})
  @Override
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new c_2();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  public static final Descriptors.Descriptor getDescriptor() {
    return d_2.a_4;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is bound to this class and its builder on first use; the builder's
    // override binds the same pair, so reflective access works from either side.
    return d_2.b
        .ensureFieldAccessorsInitialized(
            c_2.class, b_2.class);
  }

  /**
   * Null means field 1 is unset; presence is tracked only by nullness.
   */
  private io.grpc.xds.i3.c.a.a.b.c.a.a a_4;
  /** Whether field 1 is set. */
  public boolean j() {
    return (a_4 != null);
  }
  /** Field 1, or its default instance when unset. */
  public io.grpc.xds.i3.c.a.a.b.c.a.a e() {
    // Never returns null: an unset field reads as the default instance, so j() is the way to tell
    // unset apart from set-to-default.
    return a_4 == null ? io.grpc.xds.i3.c.a.a.b.c.a.a.d() : a_4;
  }

  private c_3 b;
  /** Whether field 2 is set. */
  public boolean k() {
    return (b != null);
  }
  /** Field 2, or its default instance when unset. */
  public c_3 h() {
    return b == null ? c_3.d() : b;
  }

  /**
   * Holds either a String or the ByteString read from the wire; i() swaps in the decoded String on
   * first read, and volatile makes the cached String visible to other threads.
   */
  private volatile Object c;
  /** String field 3, decoded lazily from its bytes. */
  public String i() {
    Object ref = c;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      // Two threads decoding at once each produce an equal String, and whichever write lands last
      // is kept.
      c = s;
      return s;
    }
  }

  /**
   * Memo for isInitialized: -1 means not yet checked, 1 means initialized, 0 means not
   * initialized.
   */
  private byte d = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = d;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields to check, so the first call caches 1 and later calls return on
    // the fast path.
    d = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields go out in field-number order; unset message fields and an empty string are left out,
    // so a default message writes only its unknown fields.
    if (a_4 != null) {
      output.writeMessage(1, e());
    }
    if (b != null) {
      output.writeMessage(2, h());
    }
    if (!isStringEmpty(c)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 3, c);
    }
    // Unknown fields kept from parsing are written back, so data this type does not define
    // survives a round trip.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize stays -1 until the first computation, after which the cached value is returned.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (a_4 != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, e());
    }
    if (b != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, h());
    }
    if (!isStringEmpty(c)) {
      // For example, c = "ab" adds 4 bytes: one tag byte, one length byte and two content bytes.
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, c);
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
    if (!(obj instanceof c_2)) {
      // An object of another type is passed to the superclass comparison rather than rejected
      // here.
      return super.equals(obj);
    }
    c_2 other = (c_2) obj;

    // Presence is compared first, so an unset field and a field set to its default instance count
    // as different, even though e() returns equal values for both.
    if (j() != other.j()) return false;
    if (j()) {
      if (!e()
          .equals(other.e())) return false;
    }
    if (k() != other.k()) return false;
    if (k()) {
      if (!h()
          .equals(other.h())) return false;
    }
    // The string has no presence, so empty and unset are the same; i() decodes both sides, which
    // lets a String and a ByteString holding the same text compare equal.
    if (!i()
        .equals(other.i())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A memo of 0 means not yet computed; a hash that really comes out as 0 is recomputed on each
    // call but is still correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // The field number is mixed in before each set value, so the same content in field 1 or field
    // 2 hashes differently; unset fields add nothing, which matches equals.
    if (j()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + e().hashCode();
    }
    if (k()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + h().hashCode();
    }
    // The string is always mixed in, since an empty string and an unset one are equal.
    hash = (37 * hash) + 3;
    hash = (53 * hash) + i().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public b_2 newBuilderForType() { return l(); }
  public static b_2 l() {
    // The default instance's toBuilder returns an empty builder, so this is a blank builder.
    return e.toBuilder();
  }
  public static b_2 m(c_2 prototype) {
    // Copies the set fields of prototype into a fresh builder through p.
    return e.toBuilder().p(prototype);
  }
  @Override
  public b_2 toBuilder() {
    // The default instance has nothing to merge, so the merge step is skipped for it.
    return this == e
        ? new b_2() : new b_2().p(this);
  }

  @Override
  protected b_2 newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // The parent passed here is what this builder reports its changes to through onChanged.
    b_2 builder = new b_2(parent);
    return builder;
  }

  /**
   * Mutable builder for c_2; message fields are merged rather than replaced, and the string is
   * overwritten only by a non-empty value.
   */
  public static final class b_2 extends
      com.google.protobuf.GeneratedMessageV3.Builder<b_2> implements
      MessageOrBuilder {
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return d_2.b
          .ensureFieldAccessorsInitialized(
              c_2.class, b_2.class);
    }

    private b_2() {
    }

    private b_2(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    /** Resets every field to its default. */
    public b_2 d() {
      // Clears the superclass state, including unknown fields, then drops both the plain values
      // and any nested builders, so reads fall back to default instances.
      super.clear();
      if (b == null) {
        a_4 = null;
      } else {
        a_4 = null;
        b = null;
      }
      if (d == null) {
        c = null;
      } else {
        c = null;
        d = null;
      }
      e = "";
      return this;
    }

    @Override
    public b_2 clear() {
      d();
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return d_2.a_4;
    }

    @Override
    public c_2 getDefaultInstanceForType() {
      return c_2.f();
    }

    @Override
    public c_2 build() {
      // Differs from buildPartial only by the isInitialized check, which always passes for this
      // type.
      c_2 result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public c_2 buildPartial() {
      c_2 result = new c_2(this);
      // An active nested builder holds the only copy of the field, so its build() result is used;
      // otherwise the plain value is copied, and null there means unset.
      result.a_4 = b == null
          ? a_4
          : b.build();
      result.b = d == null
          ? c
          : d.build();
      // The string is copied as stored, String or ByteString, and the message decodes it lazily.
      result.c = e;
      onBuilt();
      return result;
    }

    @Override
    public b_2 clone() {
      return super.clone();
    }
    @Override
    public b_2 setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public b_2 clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public b_2 clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public b_2 setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public b_2 addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public final b_2 setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }
    @Override
    public final b_2 mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public b_2 mergeFrom(com.google.protobuf.Message other) {
      o(other);
      return this;
    }

    /** Merges any message, using the typed merge when it is a {@link c_2}. */
    public b_2 o(Message other) {
      // A c_2 goes through the typed field-by-field merge; any other message uses the superclass's
      // reflective merge.
      if (other instanceof c_2) {
        return p((c_2)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /** Merges the set fields of another {@link c_2} into this builder. */
    public b_2 p(c_2 other) {
      // Identity check against the default instance, since merging it cannot change anything.
      if (other == c_2.f()) return this;
      // Message fields merge recursively: if this builder already holds field 1, the incoming
      // value's set fields are layered on top instead of replacing it.
      if (other.j()) {
        m(other.e());
      }
      if (other.k()) {
        q(other.h());
      }
      // Only a non-empty string overwrites, so merging in an empty string keeps the current one;
      // other.c is copied raw, without forcing it to decode.
      if (!other.i().isEmpty()) {
        e = other.c;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public b_2 mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      n(input, extensionRegistry);
      return this;
    }

    /** Reads fields from the wire format until the end of input or an end-group tag. */
    public b_2 n(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // The registry must be non-null even though this message reads no extensions.
      Objects.requireNonNull(extensionRegistry);
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input. A tag is the field number shifted left by 3
          // plus the wire type, so field 1 length-delimited is (1 << 3) | 2 = 10, field 2 is 18
          // and field 3 is 26.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Reading into the nested builder merges repeated occurrences of field 1 instead of
              // keeping only the last, and it also switches the field to builder mode.
              input.readMessage(
                  i().getBuilder(),
                  extensionRegistry);
              break;
            } // case 10
            case 18: {
              input.readMessage(
                  l().getBuilder(),
                  extensionRegistry);
              break;
            } // case 18
            case 26: {
              // A repeated field 3 keeps the last value read; bytes that are not valid UTF-8 cause
              // an exception.
              e = input.readStringRequireUtf8();
              break;
            } // case 26
            default: {
              // Unrecognized tags are kept as unknown fields; parseUnknownField returns false on
              // an end-group tag, which ends this message's loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // unwrapIOException rethrows the underlying IOException when the protobuf exception is
        // wrapping one.
        throw e.unwrapIOException();
      } finally {
        // onChanged runs in finally, so the parent learns of the fields already read even when
        // parsing fails partway through.
        onChanged();
      } // finally
      return this;
    }

    /**
     * Plain value of field 1, used only while the nested builder b is null; i() moves it into b
     * and clears it.
     */
    private io.grpc.xds.i3.c.a.a.b.c.a.a a_4;
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.i3.c.a.a.b.c.a.a, io.grpc.xds.i3.c.a.a.b.c.a.a.d_2, MessageOrBuilder> b;
    /** Field 1, or its default instance when unset. */
    public io.grpc.xds.i3.c.a.a.b.c.a.a h() {
      if (b == null) {
        return a_4 == null ? io.grpc.xds.i3.c.a.a.b.c.a.a.d() : a_4;
      } else {
        return b.getMessage();
      }
    }
    /** Merges the given value into field 1. */
    public b_2 m(io.grpc.xds.i3.c.a.a.b.c.a.a value) {
      // With a current value, builds a merged copy: a builder seeded with a_4 takes value's set
      // fields, and buildPartial produces the new a_4. With no current value, value is stored as
      // given.
      if (b == null) {
        if (a_4 != null) {
          io.grpc.xds.i3.c.a.a.b.c.a.a.d_2 builder = io.grpc.xds.i3.c.a.a.b.c.a.a.k(a_4);
          builder.o(value);
          a_4 = builder.buildPartial();
        } else {
          a_4 = value;
        }
        onChanged();
      } else {
        // Once a nested builder exists, the merge goes to it, because it holds the only copy of
        // the field.
        b.mergeFrom(value);
      }
      return this;
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.i3.c.a.a.b.c.a.a, io.grpc.xds.i3.c.a.a.b.c.a.a.d_2, MessageOrBuilder>
        i() {
      if (b == null) {
        // The nested builder is seeded with the current value or the default instance;
        // getParentForChildren links it to this builder.
        b = new com.google.protobuf.SingleFieldBuilderV3<
            io.grpc.xds.i3.c.a.a.b.c.a.a, io.grpc.xds.i3.c.a.a.b.c.a.a.d_2, MessageOrBuilder>(
                h(),
                getParentForChildren(),
                isClean());
        // Clearing a_4 leaves the nested builder as the only holder, which h(), m and buildPartial
        // all depend on.
        a_4 = null;
      }
      return b;
    }

    /**
     * Field 2 uses the same pair as field 1: c is the plain value, and d replaces it once l() has
     * run.
     */
    private c_3 c;
    private com.google.protobuf.SingleFieldBuilderV3<
        c_3, c_3.b_2, MessageOrBuilder> d;
    /** Field 2, or its default instance when unset. */
    public c_3 k() {
      if (d == null) {
        return c == null ? c_3.d() : c;
      } else {
        return d.getMessage();
      }
    }
    /** Merges the given value into field 2. */
    public b_2 q(c_3 value) {
      if (d == null) {
        if (c != null) {
          // Merges into a copy seeded with c, so the c_3 already stored is not changed.
          c_3.b_2 builder = c_3.i(c);
          builder.k(value);
          c = builder.buildPartial();
        } else {
          c = value;
        }
        onChanged();
      } else {
        d.mergeFrom(value);
      }
      return this;
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        c_3, c_3.b_2, MessageOrBuilder>
        l() {
      if (d == null) {
        d = new com.google.protobuf.SingleFieldBuilderV3<
            c_3, c_3.b_2, MessageOrBuilder>(
                k(),
                getParentForChildren(),
                isClean());
        // After this, k(), q and buildPartial read field 2 only through d.
        c = null;
      }
      return d;
    }

    /**
     * String field 3 stored as a String or ByteString; it starts empty and is replaced by parsing
     * or by a non-empty merged value.
     */
    private Object e = "";
  }

  /**
   * The default instance is created once in the static initializer; toBuilder and p compare
   * against it by identity.
   */
  private static final c_2 e;
  static {
    e = new c_2();
  }

  /** The shared default instance. */
  public static c_2 f() {
    return e;
  }

  /**
   * A single parser instance is shared by every caller of getParserForType.
   */
  private static final Parser<c_2>
      f = new AbstractParser<c_2>() {
    @Override
    public c_2 parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Parses into a fresh builder so that, on failure, the fields read so far can be attached to
      // the exception as the unfinished message.
      b_2 builder = c_2.l();
      try {
        builder.n(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        // UninitializedMessageException is turned into the checked InvalidProtocolBufferException
        // that this method declares.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Any other IOException is wrapped, so callers see a single exception type.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the isInitialized check, which would always pass for this type anyway.
      return builder.buildPartial();
    }
  };

  @Override
  public Parser<c_2> getParserForType() {
    return f;
  }

  @Override
  public c_2 getDefaultInstanceForType() {
    return e;
  }

  /** Nested message with a uint32 field 1 and a string field 2. */
  public static final class c_3 extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private c_3(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * The string starts empty and the uint32 starts at 0 by Java default; writeTo skips both
     * values.
     */
    private c_3() {
      b = "";
    }

    @SuppressWarnings({"unused"})
    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new c_3();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public static final Descriptors.Descriptor getDescriptor() {
      return d_2.c;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return d_2.d
          .ensureFieldAccessorsInitialized(
              c_3.class, b_2.class);
    }

    /**
     * Held in a signed int: wire values above Integer.MAX_VALUE read back as negative here but are
     * written as the same unsigned number by writeUInt32.
     */
    private int a;
    /** The uint32 field 1. */
    public int g() {
      return a;
    }

    /**
     * Holds a String or a ByteString; f() replaces a ByteString with its decoded String on first
     * read.
     */
    @SuppressWarnings("serial")
    private volatile Object b;
    /** String field 2, decoded lazily from its bytes. */
    public String f() {
      Object ref = b;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        b = s;
        return s;
      }
    }

    /**
     * Same memo scheme as c_2: -1 unchecked, 1 initialized, 0 not; the first call stores 1.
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
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Zero is the default and is not written, so 0 and unset look the same on the wire.
      if (a != 0) {
        output.writeUInt32(1, a);
      }
      if (!isStringEmpty(b)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 2, b);
      }
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (a != 0) {
        // For a = 5 this adds 2 bytes: one tag byte and one varint byte.
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, a);
      }
      if (!isStringEmpty(b)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, b);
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
      if (!(obj instanceof c_3)) {
        return super.equals(obj);
      }
      c_3 other = (c_3) obj;

      // Neither field has presence, so only values are compared; f() decodes both sides before the
      // string comparison.
      if (g()
          != other.g()) return false;
      if (!f()
          .equals(other.f())) return false;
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
      hash = (37 * hash) + 1;
      // The int is added directly, so a = 0 still affects the hash through the field-number step
      // above it.
      hash = (53 * hash) + g();
      hash = (37 * hash) + 2;
      hash = (53 * hash) + f().hashCode();
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public b_2 newBuilderForType() { return h(); }
    public static b_2 h() {
      // The default instance's toBuilder gives an empty builder.
      return d.toBuilder();
    }
    public static b_2 i(c_3 prototype) {
      return d.toBuilder().k(prototype);
    }
    @Override
    public b_2 toBuilder() {
      // The default instance skips the merge; any other instance is copied in through k.
      return this == d
          ? new b_2() : new b_2().k(this);
    }

    @Override
    protected b_2 newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      b_2 builder = new b_2(parent);
      return builder;
    }

    /**
     * Builder for c_3 that keeps both fields as plain values, since neither is a message.
     */
    public static final class b_2 extends
        com.google.protobuf.GeneratedMessageV3.Builder<b_2> implements
        MessageOrBuilder {
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return d_2.d
            .ensureFieldAccessorsInitialized(
                c_3.class, b_2.class);
      }

      private b_2() {

      }

      private b_2(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }

      /** Resets every field to its default. */
      public b_2 d() {
        // Clears the superclass state, including unknown fields, then resets the uint32 to 0 and
        // the string to empty.
        super.clear();
        a = 0;
        b = "";
        return this;
      }

      @Override
      public b_2 clear() {
        d();
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return d_2.c;
      }

      @Override
      public c_3 getDefaultInstanceForType() {
        return c_3.d();
      }

      @Override
      public c_3 build() {
        c_3 result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public c_3 buildPartial() {
        // Copies both fields as stored; the string can remain a ByteString until c_3.f() decodes
        // it.
        c_3 result = new c_3(this);
        result.a = a;
        result.b = b;
        onBuilt();
        return result;
      }

      @Override
      public b_2 clone() {
        return super.clone();
      }
      @Override
      public b_2 setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public b_2 clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public b_2 clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public b_2 setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public b_2 addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public final b_2 setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }
      @Override
      public final b_2 mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public b_2 mergeFrom(com.google.protobuf.Message other) {
        j(other);
        return this;
      }

      /** Merges any message, using the typed merge when it is a {@link c_3}. */
      public b_2 j(Message other) {
        // A c_3 takes the typed merge; any other message uses the superclass's reflective merge.
        if (other instanceof c_3) {
          return k((c_3)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /** Merges the non-default fields of another {@link c_3} into this builder. */
      public b_2 k(c_3 other) {
        // Skips the default instance; otherwise a non-zero field 1 and a non-empty field 2
        // overwrite this builder's values, so a zero or empty value in other never clears them.
        if (other == c_3.d()) return this;
        if (other.g() != 0) {
          n(other.g());
        }
        if (!other.f().isEmpty()) {
          b = other.b;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public b_2 mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        i(input, extensionRegistry);
        return this;
      }

      /** Reads fields from the wire format until the end of input or an end-group tag. */
      public b_2 i(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // The registry must be non-null even though no extensions are read.
        Objects.requireNonNull(extensionRegistry);
        try {
          boolean done = false;
          while (!done) {
            // Tag 8 is field 1 as a varint, (1 << 3) | 0, and tag 18 is field 2 length-delimited,
            // (2 << 3) | 2; a tag of 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                // When field 1 appears more than once, the last value read wins.
                a = input.readUInt32();
                break;
              } // case 8
              case 18: {
                // Invalid UTF-8 raises an exception; a repeated field 2 keeps the last value read.
                b = input.readStringRequireUtf8();
                break;
              } // case 18
              default: {
                // Unrecognized tags are stored as unknown fields; false means an end-group tag,
                // which ends this message.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          // Runs even on failure, so the parent sees the fields already read.
          onChanged();
        } // finally
        return this;
      }

      private int a ;
      /** Sets the uint32 field 1. */
      public b_2 n(int value) {

        // Setting 0 makes the field disappear from the wire, because writeTo skips zero.
        a = value;
        onChanged();
        return this;
      }

      /**
       * String field 2 as a String or ByteString; it starts empty and is replaced by parsing or by
       * a non-empty merged value.
       */
      private Object b = "";
    }

    /**
     * The shared default instance; toBuilder and k compare against it by identity.
     */
    private static final c_3 d;
    static {
      d = new c_3();
    }

    /** The shared default instance. */
    public static c_3 d() {
      return d;
    }

    private static final Parser<c_3>
        e = new AbstractParser<c_3>() {
      @Override
      public c_3 parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Parses into a fresh builder so that on failure the partially read message can be
        // attached to the exception.
        b_2 builder = c_3.h();
        try {
          builder.i(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          // Turned into the checked InvalidProtocolBufferException that this method declares.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Returns without the isInitialized check, which would always pass for c_3 anyway.
        return builder.buildPartial();
      }
    };

    @Override
    public Parser<c_3> getParserForType() {
      return e;
    }

    @Override
    public c_3 getDefaultInstanceForType() {
      return d;
    }

  }

}
