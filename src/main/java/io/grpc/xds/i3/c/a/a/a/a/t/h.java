/*
 * Defines an immutable protocol buffer message with one nested message field, one Struct field,
 * four uint64 fields and one repeated message field, together with its builder b_2. Instances are
 * made through b_2: setters, merge methods and the wire reader p fill the builder, and
 * buildPartial copies its state into a new h, handing over the repeated list without copying it.
 * The parser o reads bytes through a fresh builder's p method and, on a read error, attaches the
 * partly filled message to the exception it throws. In the builder, each nested field is held
 * either as a plain value or inside a lazily created field builder.
 */
package io.grpc.xds.i3.c.a.a.a.a.t;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Struct;
import com.google.protobuf.StructOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import io.grpc.xds.messages.a;

public final class h extends com.google.protobuf.GeneratedMessageV3
    implements MessageOrBuilder {
private static final long serialVersionUID = 0L;
  // Use v() to construct.
  private h(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used for the shared default instance, where the repeated field must be an empty list rather
   * than null.
   */
  private h() {
    g = java.util.Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new h();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return f_2.c;
  }

  /**
   * Both the message and b_2 bind to the same accessor table, so reflective get and set calls on
   * either resolve to the same fields.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return f_2.d
        .ensureFieldAccessorsInitialized(
            h.class, b_2.class);
  }

  /**
   * Field 1; null means absent, which t() reports and which writeTo uses to skip the field.
   */
  private a a_4;
  public boolean t() {
    return a_4 != null;
  }
  /**
   * Returns a.d() when unset, so callers must use t() rather than this getter to tell an absent
   * value from a set one.
   */
  public a j() {
    return a_4 == null ? a.d() : a_4;
  }

  /**
   * Fields 2, 3 and 4 are uint64 on the wire, but Java holds them as signed longs, so values above
   * Long.MAX_VALUE read back as negative.
   */
  private long c;
  public long s() {
    return c;
  }

  private long d;
  public long r() {
    return d;
  }

  private long e;
  public long p() {
    return e;
  }

  /**
   * Field 5; this list is the one buildPartial handed over from the builder, so it is either the
   * shared empty list or an unmodifiable wrapper.
   */
  @SuppressWarnings("serial")
  private java.util.List<d_2> g;
  public java.util.List<d_2> n() {
    return g;
  }
  public int m() {
    return g.size();
  }

  /**
   * Field 6, with the same presence rule as a_4: null means absent and o() then returns the empty
   * Struct.
   */
  private Struct b;
  public boolean u() {
    return b != null;
  }
  public Struct o() {
    return b == null ? Struct.getDefaultInstance() : b;
  }

  private long f;
  public long q() {
    return f;
  }

  /**
   * Memo for isInitialized: -1 means not yet checked, 1 means valid; with no required fields the
   * check always ends at 1.
   */
  private byte h_3 = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = h_3;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    h_3 = 1;
    return true;
  }

  /**
   * Fields are written in field number order, with unknown fields appended last so they survive a
   * parse and re-serialize round trip.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (a_4 != null) {
      output.writeMessage(1, j());
    }
    // A scalar equal to zero is not written, so after a round trip a field set to 0 is
    // indistinguishable from one never set.
    if (c != 0L) {
      output.writeUInt64(2, c);
    }
    if (d != 0L) {
      output.writeUInt64(3, d);
    }
    if (e != 0L) {
      output.writeUInt64(4, e);
    }
    // Each element is written as its own field 5 record with a tag and length prefix; an empty
    // list writes nothing.
    for (int i = 0; i < g.size(); i++) {
      output.writeMessage(5, g.get(i));
    }
    if (b != null) {
      output.writeMessage(6, o());
    }
    if (f != 0L) {
      output.writeUInt64(7, f);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize holds -1 until computed; the message is immutable, so the first result stays
    // valid for later calls.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (a_4 != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, j());
    }
    if (c != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(2, c);
    }
    if (d != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(3, d);
    }
    if (e != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(4, e);
    }
    for (int i = 0; i < g.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, g.get(i));
    }
    if (b != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, o());
    }
    if (f != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(7, f);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Message fields are compared by presence first, so an absent field and a field set to a default
   * value are not equal.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of another type fall through to the superclass comparison rather than being rejected
    // here.
    if (!(obj instanceof h)) {
      return super.equals(obj);
    }
    h other = (h) obj;

    if (t() != other.t()) return false;
    if (t()) {
      if (!j()
          .equals(other.j())) return false;
    }
    if (u() != other.u()) return false;
    if (u()) {
      if (!o()
          .equals(other.o())) return false;
    }
    if (s()
        != other.s()) return false;
    if (r()
        != other.r()) return false;
    if (p()
        != other.p()) return false;
    if (q()
        != other.q()) return false;
    if (!n()
        .equals(other.n())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  /**
   * Each present field mixes in its field number times 37 and then its value hash times 53; absent
   * message fields and an empty list contribute nothing, while the four scalars always do.
   */
  @Override
  public int hashCode() {
    // Zero means not yet computed, so a hash that really equals 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (t()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + j().hashCode();
    }
    if (u()) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + o().hashCode();
    }
    hash = (37 * hash) + 2;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        s());
    hash = (37 * hash) + 3;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        r());
    hash = (37 * hash) + 4;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        p());
    hash = (37 * hash) + 7;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        q());
    if (m() > 0) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + n().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }
  public static com.google.protobuf.Parser<h> parser() {
    return o;
  }

  @Override
  public com.google.protobuf.Parser<h> getParserForType() {
    return o;
  }

  @Override
  public h getDefaultInstanceForType() {
    return n;
  }

  /**
   * The default instance is the empty message returned by k() and getDefaultInstanceForType, and
   * toBuilder compares against it by identity.
   */
  private static final h n;
  static {
    n = new h();
  }

  public static h k() {
    return n;
  }

  private static final com.google.protobuf.Parser<h>
      o = new com.google.protobuf.AbstractParser<h>() {
    @Override
    public h parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // A fresh builder starts from the default instance, so the parsed message holds only what
      // the input contains.
      b_2 builder = v();
      try {
        builder.p(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly read message is attached so callers can inspect the fields that were parsed
        // before the failure.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the isInitialized check that build performs.
      return builder.buildPartial();
    }
  };


  @Override
  public b_2 newBuilderForType() { return v(); }
  public static b_2 v() {
    return n.toBuilder();
  }
  @Override
  public b_2 toBuilder() {
    // The default instance needs no copying, so a bare builder suffices; any other instance is
    // copied in through r.
    return this == n
        ? new b_2() : new b_2().r(this);
  }

  /**
   * A builder made with a parent reports its changes upward, letting an enclosing builder mark
   * itself as changed.
   */
  @Override
  protected b_2 newBuilderForType(
      BuilderParent parent) {
    b_2 builder = new b_2(parent);
    return builder;
  }

  /**
   * Builder field names differ from the message's: b or c hold field 1, f, g and h_3 hold fields 2
   * to 4, o or p hold field 5, d or e hold field 6, and n holds field 7.
   */
  public static final class b_2 extends
      com.google.protobuf.GeneratedMessageV3.Builder implements
      MessageOrBuilder {

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return f_2.d
          .ensureFieldAccessorsInitialized(
              h.class, b_2.class);
    }

    private b_2() {

    }

    private b_2(
        BuilderParent parent) {
      super(parent);

    }

    @Override
    public com.google.protobuf.GeneratedMessageV3.Builder clear() {
      d();
      return this;
    }

    /**
     * When the repeated field builder p exists it is emptied in place and o is set to null, so
     * list access keeps going through p.
     */
    public b_2 d() {
      super.clear();
      b = null;
      if (c != null) {
        c = null;
      }
      d = null;
      if (e != null) {
        e = null;
      }
      f = 0L;
      g = 0L;
      h_3 = 0L;
      n = 0L;
      if (p == null) {
        o = java.util.Collections.emptyList();
      } else {
        o = null;
        p.clear();
      }
      // Clearing bit 0 marks o as the shared empty list, so the next add makes a fresh mutable
      // copy.
      a_4 = (a_4 & ~0x00000001);
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return f_2.c;
    }

    @Override
    public h getDefaultInstanceForType() {
      return h.k();
    }

    @Override
    public h build() {
      h result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Each nested field is taken from its field builder when one exists, or otherwise from the
     * plain value.
     */
    @Override
    public h buildPartial() {
      h result = new h(this);
      if (c == null) {
        result.a_4 = b;
      } else {
        result.a_4 = c.build();
      }
      if (e == null) {
        result.b = d;
      } else {
        result.b = e.build();
      }
      result.c = f;
      result.d = g;
      result.e = h_3;
      result.f = n;
      if (p == null) {
        // The mutable copy is wrapped as unmodifiable and bit 0 cleared, so the message and
        // builder now share one read-only list; a later add through h() copies it again and the
        // built message never sees the change.
        if (((a_4 & 0x00000001) != 0)) {
          o = java.util.Collections.unmodifiableList(o);
          a_4 = (a_4 & ~0x00000001);
        }
        result.g = o;
      } else {
        result.g = p.build();
      }
      onBuilt();
      return result;
    }

    // Bit 0 is set while o is a private mutable copy.
    private int a_4;

    @Override
    public b_2 clone() {
      return (b_2) super.clone();
    }
    @Override
    public b_2 setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return (b_2) super.setField(field, value);
    }
    @Override
    public b_2 clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return (b_2) super.clearField(field);
    }
    @Override
    public b_2 clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return (b_2) super.clearOneof(oneof);
    }
    @Override
    public b_2 setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (b_2) super.setRepeatedField(field, index, value);
    }
    @Override
    public b_2 addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return (b_2) super.addRepeatedField(field, value);
    }
    @Override
    public final b_2 setUnknownFields(UnknownFieldSet unknownFields) {
      return (b_2) super.setUnknownFields(unknownFields);
    }
    @Override
    public final b_2 mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (b_2) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
      q(other);
      return this;
    }

    /**
     * Messages of type h merge field by field through r; any other message type falls back to the
     * generic reflective merge.
     */
    public b_2 q(com.google.protobuf.Message other) {
      if (other instanceof h) {
        return r((h) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Nested message fields are merged into existing values rather than replaced, and a scalar is
     * copied only when nonzero, so merging can never reset a scalar to 0.
     */
    public b_2 r(h other) {
      // Merging the default instance would change nothing, so it returns at once.
      if (other == h.k()) return this;
      if (other.t()) {
        o(other.j());
      }
      if (other.u()) {
        s(other.o());
      }
      if (other.s() != 0L) {
        z(other.s());
      }
      if (other.r() != 0L) {
        y(other.r());
      }
      if (other.p() != 0L) {
        w(other.p());
      }
      if (other.q() != 0L) {
        x(other.q());
      }
      if (p == null) {
        if (!other.g.isEmpty()) {
          // When this builder's list is empty it adopts the other message's read-only list without
          // copying, and clears bit 0 so the next add copies first.
          if (o.isEmpty()) {
            o = other.g;
            a_4 = (a_4 & ~0x00000001);
          } else {
            h();
            o.addAll(other.g);
          }
          onChanged();
        }
      } else {
        if (!other.g.isEmpty()) {
          // An empty field builder is discarded and replaced by the other list; p is recreated
          // only when alwaysUseFieldBuilders is set, so otherwise the plain list mode resumes.
          if (p.isEmpty()) {
            p.dispose();
            p = null;
            o = other.g;
            a_4 = (a_4 & ~0x00000001);
            p =
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 l() : null;
          } else {
            p.addAllMessages(other.g);
          }
        }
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
    public AbstractMessage.Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      p(input, extensionRegistry);
      return this;
    }

    // Reads fields until the end of input or a tag that ends the message.
    public b_2 p(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected before anything is read, so the builder stays unchanged in
      // that case.
      java.util.Objects.requireNonNull(extensionRegistry);
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input.
            case 0:
              done = true;
              break;
            // Each tag is the field number shifted left by three, ORed with the wire type; for
            // example, 42 is 5 << 3 | 2, meaning field 5 with a length-delimited value.
            case 10:
              input.readMessage(j().getBuilder(), extensionRegistry);
              break;
            case 16:
              // A repeated occurrence of a scalar tag overwrites the earlier value, so the last
              // one read wins.
              f = input.readUInt64();
              break;
            case 24:
              g = input.readUInt64();
              break;
            case 32:
              h_3 = input.readUInt64();
              break;
            // Each field 5 record adds one element, either to the copy made by h() or to the field
            // builder p.
            case 42: {
              d_2 item = input.readMessage(d_2.parser(), extensionRegistry);
              if (p == null) {
                h();
                o.add(item);
              } else {
                p.addMessage(item);
              }
              break;
            }
            case 50:
              input.readMessage(n().getBuilder(), extensionRegistry);
              break;
            case 56:
              n = input.readUInt64();
              break;
            // Unrecognized tags are kept as unknown fields; parseUnknownField returns false on a
            // group end tag, which stops the loop.
            default:
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Wrapped I/O failures are rethrown as the underlying IOException, so callers see the
        // original cause.
        throw e.unwrapIOException();
      } finally {
        // Runs on failure as well, and fields read before the error stay in the builder.
        onChanged();
      }
      return this;
    }

    private a b;
    private com.google.protobuf.SingleFieldBuilderV3<
        a, a.d_2, MessageOrBuilder> c;

    public a i() {
      if (c == null) {
        return b == null ? a.d() : b;
      } else {
        return c.getMessage();
      }
    }

    /**
     * With no field builder, b is updated directly and onChanged is called here; once j() has
     * created c, the value is merged into c, which reports its own changes.
     */
    public b_2 o(a value) {
      if (c == null) {
        if (b != null) {
          a.d_2 merged = a.i(b);
          merged.m(value);
          b = merged.buildPartial();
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
     * Creates c on first use, seeded with the current value from i().
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        a, a.d_2, MessageOrBuilder>
        j() {
      if (c == null) {
        c = new com.google.protobuf.SingleFieldBuilderV3<
            a, a.d_2, MessageOrBuilder>(
                i(),
                getParentForChildren(),
                isClean());
        // After c takes over, b stays null and every read and write of field 1 goes through c.
        b = null;
      }
      return c;
    }

    /**
     * Setting any of these scalars to 0 is allowed and makes writeTo omit that field from the
     * built message.
     */
    private long f;
    public b_2 z(long value) {

      f = value;
      onChanged();
      return this;
    }

    private long g;
    public b_2 y(long value) {

      g = value;
      onChanged();
      return this;
    }

    private long h_3;
    public b_2 w(long value) {

      h_3 = value;
      onChanged();
      return this;
    }

    private java.util.List<d_2> o =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write guard: the list is copied only when bit 0 is clear, that is, when o may be
     * shared with a built message or is the empty list.
     */
    private void h() {
      if (!((a_4 & 0x00000001) != 0)) {
        o = new java.util.ArrayList<d_2>(o);
        a_4 |= 0x00000001;
      }
    }

    private com.google.protobuf.RepeatedFieldBuilderV3<
        d_2, d_2.b_2, MessageOrBuilder> p;

    /**
     * Hands the current list and its ownership bit to a new field builder, which may then use the
     * list directly if it is a private copy.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        d_2, d_2.b_2, MessageOrBuilder>
        l() {
      if (p == null) {
        p = new com.google.protobuf.RepeatedFieldBuilderV3<
            d_2, d_2.b_2, MessageOrBuilder>(
                o,
                ((a_4 & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // From here on p alone holds the elements; code that touches o must first check that p is
        // null.
        o = null;
      }
      return p;
    }

    private Struct d;
    private com.google.protobuf.SingleFieldBuilderV3<
        Struct, Struct.Builder, StructOrBuilder> e;

    public Struct m() {
      if (e == null) {
        return d == null ? Struct.getDefaultInstance() : d;
      } else {
        return e.getMessage();
      }
    }

    /**
     * Merging combines the map entries, so merging {"y":2} into a held {"x":1} gives
     * {"x":1,"y":2}, and a key present in both takes the incoming value.
     */
    public b_2 s(Struct value) {
      if (e == null) {
        if (d != null) {
          d =
            Struct.newBuilder(d)
              .mergeFrom(value).buildPartial();
        } else {
          d = value;
        }
        onChanged();
      } else {
        e.mergeFrom(value);
      }
      return this;
    }

    /**
     * Same lazy handover as j(), but for field 6: after creation d is null and e holds the Struct.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        Struct, Struct.Builder, StructOrBuilder>
        n() {
      if (e == null) {
        e = new com.google.protobuf.SingleFieldBuilderV3<
            Struct, Struct.Builder, StructOrBuilder>(
                m(),
                getParentForChildren(),
                isClean());
        d = null;
      }
      return e;
    }

    /**
     * Field 7, written with tag 56 (7 << 3 | 0) and read back by p.
     */
    private long n;
    public b_2 x(long value) {

      n = value;
      onChanged();
      return this;
    }
  }
}
