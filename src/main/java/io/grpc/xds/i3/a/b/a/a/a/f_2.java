/*
 * Defines an immutable protobuf message with two string fields (1 and 2), a packed repeated int32
 * field (3), an int64-to-int32 map (4) and an int64-to-message map (5), plus its builder b_2 and
 * parser n. Parsing runs n → x() → b_2.n, which fills builder state tag by tag, then buildPartial
 * hands that state to a new f_2 and freezes the list and maps. Messages cache their decoded
 * strings, serialized size and hash code. writeTo depends on getSerializedSize running first,
 * because that call stores the packed byte length of field 3 in d.
 */
package io.grpc.xds.i3.a.b.a.a.a;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.MapField;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

/**
 * Both constructors are private, so instances come from the builder, newInstance or the static
 * default instance h.
 */
public final class f_2 extends GeneratedMessageV3 implements
    MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  private f_2(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Used for the default instance: strings start empty and the list starts as the shared empty
   * list, while e and f stay null so that w() and v() substitute empty map fields.
   */
  private f_2() {
    a = "";
    b = "";
    c = emptyIntList();
  }

  @java.lang.Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new f_2();
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return g.t;
  }

  @SuppressWarnings({"rawtypes"})
  @java.lang.Override
  protected MapField internalGetMapField(
      int number) {
    // Lets reflection reach the two map fields by field number; any other number throws.
    switch (number) {
      case 4:
        return w();
      case 5:
        return v();
      default:
        throw new RuntimeException("Invalid map field number: " + number);
    }
  }

  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return g.u
        .ensureFieldAccessorsInitialized(
            f_2.class, b_2.class);
  }

  // String field 1.
  @SuppressWarnings("serial")
  private volatile Object a;
  /**
   * Returns string field 1, decoding it from UTF-8 bytes on first access.
   */
  public String u() {
    // The field holds either a String or a ByteString; the first read decodes UTF-8 and caches the
    // String, and two racing threads would only both store the same decoded value.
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

  // String field 2.
  @SuppressWarnings("serial")
  private volatile Object b;
  /**
   * Returns string field 2, decoding it from UTF-8 bytes on first access.
   */
  public String t() {
    // Same lazy decode and cache as u(), for field 2.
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

  // Repeated int32 field 3.
  @SuppressWarnings("serial")
  private Internal.IntList c;
  /**
   * Returns the values of repeated field 3.
   */
  public java.util.List<Integer>
      s() {
    return c;
  }
  /**
   * Returns the number of values in repeated field 3.
   */
  public int r() {
    return c.size();
  }
  // Packed byte size of field 3, set by getSerializedSize().
  private int d = -1;

  /**
   * Holds the entry prototype for field 4, with key default 0L and value default 0; sizing,
   * writing and parsing all build entries from it.
   */
  private static final class d_2 {
    static final com.google.protobuf.MapEntry<
        Long, Integer> a =
            com.google.protobuf.MapEntry
            .<Long, Integer>newDefaultInstance(
                g.v, 
                com.google.protobuf.WireFormat.FieldType.INT64,
                0L,
                com.google.protobuf.WireFormat.FieldType.INT32,
                0);
  }
  // Map field 4 (int64 to int32).
  @SuppressWarnings("serial")
  private com.google.protobuf.MapField<
      Long, Integer> e;
  private com.google.protobuf.MapField<Long, Integer>
  w() {
    // e is null only on an instance from the no-arg constructor, since buildPartial always stores
    // a non-null map field.
    if (e == null) {
      return com.google.protobuf.MapField.emptyMapField(
          d_2.a);
    }
    return e;
  }

  /**
   * Entry prototype for field 5; its value default comes from d_2.g().
   */
  private static final class c_2 {
    static final com.google.protobuf.MapEntry<
        Long, io.grpc.xds.i3.a.b.a.a.a.d_2> a =
            com.google.protobuf.MapEntry
            .<Long, io.grpc.xds.i3.a.b.a.a.a.d_2>newDefaultInstance(
                g.w, 
                com.google.protobuf.WireFormat.FieldType.INT64,
                0L,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                io.grpc.xds.i3.a.b.a.a.a.d_2.g());
  }
  // Map field 5 (int64 to message).
  @SuppressWarnings("serial")
  private com.google.protobuf.MapField<
      Long, io.grpc.xds.i3.a.b.a.a.a.d_2> f;
  private com.google.protobuf.MapField<Long, io.grpc.xds.i3.a.b.a.a.a.d_2>
  v() {
    if (f == null) {
      return com.google.protobuf.MapField.emptyMapField(
          c_2.a);
    }
    return f;
  }

  /**
   * -1 means not yet checked, 1 means initialized and 0 means not; no field is validated, so the
   * first call stores 1.
   */
  private byte g_3 = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = g_3;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    g_3 = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    getSerializedSize();
    // Empty strings are the proto3 default and are omitted from the output.
    if (!GeneratedMessageV3.isStringEmpty(a)) {
      GeneratedMessageV3.writeString(output, 1, a);
    }
    if (!GeneratedMessageV3.isStringEmpty(b)) {
      GeneratedMessageV3.writeString(output, 2, b);
    }
    if (s().size() > 0) {
      // Tag 26 is (3 << 3) | 2, field 3 with the length-delimited wire type, followed by the byte
      // length and then the untagged values.
      output.writeUInt32NoTag(26);
      output.writeUInt32NoTag(d);
    }
    for (int i = 0; i < c.size(); i++) {
      output.writeInt32NoTag(c.getInt(i));
    }
    // Each entry is written as its own length-delimited entry message under field 4, then field 5
    // follows.
    GeneratedMessageV3
      .serializeLongMapTo(
        output,
        w(),
        d_2.a,
        4);
    GeneratedMessageV3
      .serializeLongMapTo(
        output,
        v(),
        c_2.a,
        5);
    // Unknown fields read during parsing are written back so a round trip keeps them.
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; since the message cannot change, the cached value stays
    // correct.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!GeneratedMessageV3.isStringEmpty(a)) {
      size += GeneratedMessageV3.computeStringSize(1, a);
    }
    if (!GeneratedMessageV3.isStringEmpty(b)) {
      size += GeneratedMessageV3.computeStringSize(2, b);
    }
    {
      // Sums the varint size of each value; for values {1, 300} dataSize is 1 + 2 = 3, and one tag
      // byte plus one length byte make 5 in total.
      int dataSize = 0;
      for (int i = 0; i < c.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt32SizeNoTag(c.getInt(i));
      }
      size += dataSize;
      if (!s().isEmpty()) {
        size += 1;
        size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      // Stored even when the list is empty (0), because writeTo skips the header for an empty
      // list.
      d = dataSize;
    }
    // Builds a temporary entry per map pair; computeMessageSize counts the field tag, length
    // prefix and entry body.
    for (java.util.Map.Entry<Long, Integer> entry
         : w().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Long, Integer>
      intMap__ = d_2.a.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, intMap__);
    }
    for (java.util.Map.Entry<Long, io.grpc.xds.i3.a.b.a.a.a.d_2> entry
         : v().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Long, io.grpc.xds.i3.a.b.a.a.a.d_2>
      messageMap__ = c_2.a.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, messageMap__);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final Object obj) {
    // Compares decoded strings, the list, both maps and unknown fields; objects of other types
    // fall back to the superclass.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof f_2)) {
      return super.equals(obj);
    }
    f_2 other = (f_2) obj;

    if (!u()
        .equals(other.u())) return false;
    if (!t()
        .equals(other.t())) return false;
    if (!s()
        .equals(other.s())) return false;
    if (!w().equals(
        other.w())) return false;
    if (!v().equals(
        other.v())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // Zero means not computed, so a hash that works out to exactly 0 is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each part mixes in its field number and then its value; the list and maps count only when
    // non-empty, while the strings always count, even when empty.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + 1;
    hash = (53 * hash) + u().hashCode();
    hash = (37 * hash) + 2;
    hash = (53 * hash) + t().hashCode();
    if (r() > 0) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + s().hashCode();
    }
    if (!w().getMap().isEmpty()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + w().hashCode();
    }
    if (!v().getMap().isEmpty()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + v().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @java.lang.Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @java.lang.Override
  public b_2 newBuilderForType() { return x(); }
  /**
   * Returns a new builder.
   */
  public static b_2 x() {
    // Starts from the default instance, whose toBuilder returns an empty builder.
    return h.toBuilder();
  }
  /**
   * Returns a new builder holding the fields of the given message.
   */
  public static b_2 y(f_2 prototype) {
    // Copies the prototype's non-default fields through the typed merge p.
    return h.toBuilder().p(prototype);
  }
  @java.lang.Override
  public b_2 toBuilder() {
    // The default instance needs no merge, so it gets a fresh builder; any other message is merged
    // in.
    return this == h
        ? new b_2() : new b_2().p(this);
  }

  @java.lang.Override
  protected b_2 newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes to that parent through onChanged.
    b_2 builder = new b_2(parent);
    return builder;
  }

  /**
   * Builder fields are named differently from the message: builder b, c and d hold message fields
   * a, b and c, while e and f match, and a is a bit flag.
   */
  public static final class b_2 extends
      GeneratedMessageV3.Builder<b_2> implements
      MessageOrBuilder {

    @SuppressWarnings({"rawtypes"})
    @java.lang.Override
    protected MapField internalGetMapField(
        int number) {
      // Read-only lookups return an empty map field without allocating; the mutable variants below
      // create or copy one.
      switch (number) {
        case 4:
          return m();
        case 5:
          return j();
        default:
          throw new RuntimeException("Invalid map field number: " + number);
      }
    }
    @SuppressWarnings({"rawtypes"})
    @java.lang.Override
    protected MapField internalGetMutableMapField(
        int number) {
      switch (number) {
        case 4:
          return l();
        case 5:
          return k();
        default:
          throw new RuntimeException("Invalid map field number: " + number);
      }
    }
    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return g.u
          .ensureFieldAccessorsInitialized(
              f_2.class, b_2.class);
    }

    // Construct using f_2.x()
    private b_2() {

    }

    private b_2(
        BuilderParent parent) {
      super(parent);

    }
    /**
     * Resets all fields to their defaults.
     */
    public b_2 d() {
      // Clearing bit 0 marks d as the shared empty list again, so the next add copies it; l() and
      // k() make each map mutable before it is cleared.
      super.clear();
      b = "";
      c = "";
      d = emptyIntList();
      a = (a & ~0x00000001);
      l().clear();
      k().clear();
      return this;
    }

    @java.lang.Override
    public b_2 clear() {
      d();
      return this;
    }

    @java.lang.Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return g.t;
    }

    @java.lang.Override
    public f_2 getDefaultInstanceForType() {
      return f_2.p();
    }

    @java.lang.Override
    public f_2 build() {
      // The isInitialized check validates no field here, so build returns the same message as
      // buildPartial.
      f_2 result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public f_2 buildPartial() {
      // The built message takes the builder's string objects directly.
      f_2 result = new f_2(this);
      result.a = b;
      result.b = c;
      // The list is frozen and bit 0 is cleared, so a later edit to the builder copies the list
      // instead of changing the built message.
      if (((a & 0x00000001) != 0)) {
        d.makeImmutable();
        a = (a & ~0x00000001);
      }
      result.c = d;
      // The builder keeps pointing at these now-immutable map fields, so l() and k() copy them
      // before any further change.
      result.e = m();
      result.e.makeImmutable();
      result.f = j();
      result.f.makeImmutable();
      onBuilt();
      return result;
    }

    @java.lang.Override
    public b_2 clone() {
      return super.clone();
    }
    @java.lang.Override
    public b_2 setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @java.lang.Override
    public b_2 clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public b_2 clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public b_2 setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public b_2 addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public b_2 mergeFrom(com.google.protobuf.Message other) {
      o(other);
      return this;
    }

    /**
     * Merges any message, using the typed merge for f_2.
     */
    public b_2 o(com.google.protobuf.Message other) {
      // Typed messages take the field-by-field merge; others go through descriptor-based merging.
      if (other instanceof f_2) {
        return p((f_2)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges the set fields of the given message into this builder.
     */
    public b_2 p(f_2 other) {
      // Merging the default instance changes nothing.
      if (other == f_2.p()) return this;
      // A non-empty string replaces the builder's value; u() has already cached the decoded String
      // in other.a, so a String is copied.
      if (!other.u().isEmpty()) {
        b = other.a;
        onChanged();
      }
      if (!other.t().isEmpty()) {
        c = other.b;
        onChanged();
      }
      // An empty builder list just shares the other's immutable list, with bit 0 cleared so it is
      // copied before mutation; otherwise values are appended, e.g. [1, 2] merged with [3] gives
      // [1, 2, 3].
      if (!other.c.isEmpty()) {
        if (d.isEmpty()) {
          d = other.c;
          a = (a & ~0x00000001);
        } else {
          h();
          d.addAll(other.c);
        }
        onChanged();
      }
      // Entries from other replace builder entries that have the same key.
      l().mergeFrom(
          other.w());
      k().mergeFrom(
          other.v());
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    @java.lang.Override
    public b_2 mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      n(input, extensionRegistry);
      return this;
    }

    /**
     * Reads fields from the stream until its end or an end-group tag.
     */
    public b_2 n(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 (1 << 3 | 2); readStringRequireUtf8 throws on invalid UTF-8, as it
            // does for tag 18, field 2.
            case 10: {
              b = input.readStringRequireUtf8();

              break;
            }
            case 18: {
              c = input.readStringRequireUtf8();

              break;
            }
            // Tag 24 is an unpacked single value of field 3 and tag 26 is the packed form, so
            // either encoding parses into the same list.
            case 24: {
              int v = input.readInt32();
              h();
              d.addInt(v);
              break;
            }
            case 26: {
              // The length prefix limits reading to the packed block, and popLimit restores the
              // outer limit afterwards.
              int limit = input.pushLimit(input.readRawVarint32());
              h();
              while (input.getBytesUntilLimit() > 0) {
                d.addInt(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 34 is field 4 and tag 42 is field 5 (4 << 3 | 2 and 5 << 3 | 2); a repeated key
            // replaces the earlier value.
            case 34: {
              com.google.protobuf.MapEntry<Long, Integer>
              intMap__ = input.readMessage(
                  d_2.a.getParserForType(),
                  extensionRegistry);
              l().getMutableMap().put(
                  intMap__.getKey(), intMap__.getValue());
              break;
            }
            case 42: {
              com.google.protobuf.MapEntry<Long, io.grpc.xds.i3.a.b.a.a.a.d_2>
              messageMap__ = input.readMessage(
                  c_2.a.getParserForType(),
                  extensionRegistry);
              k().getMutableMap().put(
                  messageMap__.getKey(), messageMap__.getValue());
              break;
            }
            default: {
              // parseUnknownField keeps unrecognized fields and returns false on an end-group tag,
              // which stops parsing.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If the parse error wraps an IOException, that IOException is rethrown instead.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so fields read before the error are still reported as
        // changed.
        onChanged();
      } // finally
      return this;
    }
    // Bit 0 is set while d is a private mutable copy.
    private int a;

    private Object b = "";

    private Object c = "";

    private Internal.IntList d = emptyIntList();
    // Makes d a mutable copy before it is changed.
    private void h() {
      // Copy-on-write: the list is copied only if bit 0 shows it is not already a private mutable
      // copy.
      if (!((a & 0x00000001) != 0)) {
        d = mutableCopy(d);
        a |= 0x00000001;
      }
    }

    private com.google.protobuf.MapField<
        Long, Integer> e;
    private com.google.protobuf.MapField<Long, Integer>
    m() {
      if (e == null) {
        return com.google.protobuf.MapField.emptyMapField(
            d_2.a);
      }
      return e;
    }
    private com.google.protobuf.MapField<Long, Integer>
    l() {
      // Reports the change up front because callers mutate the result; creates the map field if
      // null and copies it if buildPartial froze it.
      onChanged();;
      if (e == null) {
        e = com.google.protobuf.MapField.newMapField(
            d_2.a);
      }
      if (!e.isMutable()) {
        e = e.copy();
      }
      return e;
    }

    private com.google.protobuf.MapField<
        Long, io.grpc.xds.i3.a.b.a.a.a.d_2> f;
    private com.google.protobuf.MapField<Long, io.grpc.xds.i3.a.b.a.a.a.d_2>
    j() {
      if (f == null) {
        return com.google.protobuf.MapField.emptyMapField(
            c_2.a);
      }
      return f;
    }
    private com.google.protobuf.MapField<Long, io.grpc.xds.i3.a.b.a.a.a.d_2>
    k() {
      // Same create-or-copy handling as l(), for field 5.
      onChanged();;
      if (f == null) {
        f = com.google.protobuf.MapField.newMapField(
            c_2.a);
      }
      if (!f.isMutable()) {
        f = f.copy();
      }
      return f;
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

  // Default instance.
  private static final f_2 h;
  static {
    // The default instance starts with empty strings, an empty list and null maps.
    h = new f_2();
  }

  /**
   * Returns the default instance.
   */
  public static f_2 p() {
    return h;
  }

  private static final com.google.protobuf.Parser<f_2>
      n = new com.google.protobuf.AbstractParser<f_2>() {
    @java.lang.Override
    public f_2 parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Reads into a fresh builder; each failure path attaches the partially built message to the
      // thrown exception.
      b_2 builder = x();
      try {
        builder.n(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        // A missing-field error is turned into the same exception type as a malformed-input error.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the isInitialized check.
      return builder.buildPartial();
    }
  };

  @java.lang.Override
  public com.google.protobuf.Parser<f_2> getParserForType() {
    return n;
  }

  @java.lang.Override
  public f_2 getDefaultInstanceForType() {
    return h;
  }

}
