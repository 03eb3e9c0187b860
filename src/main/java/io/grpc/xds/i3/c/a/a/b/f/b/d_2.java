/*
 * Defines an immutable protobuf message and its builder, plus a nested message type that holds one
 * optional Duration. The outer message holds a field-1 message, a repeated list of the nested type
 * under field 3, and singular fields 4 through 9, including a name string at 7 and a Duration at
 * 9. Parsing always goes through a builder: the static parser creates a fresh builder, feeds the
 * stream to x(), and freezes it with buildPartial(). buildPartial() copies each field out of
 * either its plain slot or its lazily created field builder. toBuilder() and C() turn a message
 * back into a builder through the field-by-field merge z(), while serialization, size, equality
 * and hashing read only the frozen fields.
 */
package io.grpc.xds.i3.c.a.a.b.f.b;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

import io.grpc.xds.config3.k1;
import io.grpc.xds.config3.l0;

import java.util.List;

public final class d_2 extends
    GeneratedMessageV3 implements
    MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Shared default instance with every message field null, an empty list and an empty name. l()
   * and getDefaultInstanceForType() return it, and z() treats merging it as a no-op.
   */
  private static final d_2 o = new d_2();
  private static final Parser<d_2> p = new AbstractParser<d_2>() {
    @Override
    public d_2 parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // B() on the default instance yields a brand-new empty builder, so each parse starts from
      // nothing.
      b_2 builder = d_2.B();
      try {
        builder.x(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Each failure path attaches the fields read so far, built without validation, so a caller
        // can still inspect the partial message.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped so that callers only ever see
        // InvalidProtocolBufferException from this parser.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // isInitialized() always returns true here, so the partial build is also the complete
      // result.
      return builder.buildPartial();
    }
  };

  /**
   * Used by buildPartial(), which fills every field directly after this constructor returns.
   */
  private d_2(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * The list and name start empty rather than null, so writeTo, getSerializedSize, equals and
   * hashCode can call b.size() and read g_3 without null checks. Message fields stay null, and
   * null means unset.
   */
  private d_2() {
    b = java.util.Collections.emptyList();
    g_3 = "";
  }

  /**
   * Mutable builder for the outer message. Each singular message field lives in exactly one place:
   * a plain value slot, or a SingleFieldBuilderV3 that its private accessor (k, v, n, t, s, p)
   * creates on demand. Once that field builder exists, the plain slot is nulled and the field
   * builder is authoritative; the repeated field follows the same rule with d and e.
   */
  public static final class b_2 extends
      com.google.protobuf.GeneratedMessageV3.Builder<b_2> implements
      MessageOrBuilder {

    private b_2() {

    }

    /**
     * Builder tied to a parent builder, so that its changes propagate to the enclosing builder
     * through onChanged().
     */
    private b_2(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    /**
     * Resets every field to unset. For singular fields, both branches null the plain slot, and the
     * else branch also drops the field builder so the next accessor call rebuilds from the
     * default. A live repeated-field builder is cleared in place and kept, and d is nulled because
     * e stays authoritative.
     */
    public b_2 d() {
      super.clear();
      if (c == null) {
        b = null;
      } else {
        b = null;
        c = null;
      }
      if (e == null) {
        d = java.util.Collections.emptyList();
      } else {
        d = null;
        e.clear();
      }
      // Clearing bit 0 marks d as not owned, so the next append goes through h() and copies
      // instead of mutating the shared immutable empty list.
      a = (a & ~0x00000001);
      if (g_3 == null) {
        f = null;
      } else {
        f = null;
        g_3 = null;
      }
      if (n == null) {
        h = null;
      } else {
        h = null;
        n = null;
      }
      if (p == null) {
        o = null;
      } else {
        o = null;
        p = null;
      }
      if (r == null) {
        q = null;
      } else {
        q = null;
        r = null;
      }
      s = "";

      if (u == null) {
        t = null;
      } else {
        t = null;
        u = null;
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
      return g.e;
    }

    @Override
    public d_2 getDefaultInstanceForType() {
      return d_2.l();
    }

    @Override
    public d_2 build() {
      d_2 result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public d_2 buildPartial() {
      // For each field, takes the field builder's built value when one exists, otherwise the plain
      // slot.
      d_2 result = new d_2(
          this);
      if (c == null) {
        result.a = b;
      } else {
        result.a = c.build();
      }
      if (e == null) {
        // Freezing step: a privately owned ArrayList is wrapped as unmodifiable and the ownership
        // bit cleared. A later append in this builder then copies through h() instead of mutating
        // the list now shared with the built message.
        if (((a & 0x00000001) != 0)) {
          d = java.util.Collections.unmodifiableList(d);
          a = (a & ~0x00000001);
        }
        result.b = d;
      } else {
        result.b = e.build();
      }
      if (g_3 == null) {
        result.c = f;
      } else {
        result.c = g_3.build();
      }
      if (n == null) {
        result.d = h;
      } else {
        result.d = n.build();
      }
      if (p == null) {
        result.e = o;
      } else {
        result.e = p.build();
      }
      if (r == null) {
        result.f = q;
      } else {
        result.f = r.build();
      }
      // The name object is handed over as-is; the message's getName() decodes it if it is still a
      // ByteString.
      result.g_3 = s;
      if (u == null) {
        result.h = t;
      } else {
        result.h = u.build();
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

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return g.f
          .ensureFieldAccessorsInitialized(
              d_2.class, b_2.class);
    }

    @Override
    public b_2 mergeFrom(com.google.protobuf.Message other) {
      y(other);
      return this;
    }

    /**
     * A message of this exact type takes the typed field-by-field merge; any other message falls
     * back to the reflective merge in the superclass.
     */
    public b_2 y(com.google.protobuf.Message other) {
      if (other instanceof d_2) {
        z((d_2) other);
        return this;
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public b_2 z(d_2 other) {
      // Merging the default instance changes nothing, so it returns before touching onChanged().
      if (other == d_2.l()) {
        return this;
      }
      // Set singular message fields are combined with any value already present rather than
      // replacing it; unset fields in other leave this builder untouched.
      if (other.v()) {
        w(other.n());
      }
      if (e == null) {
        if (!other.b.isEmpty()) {
          // An empty local list is replaced by the other message's immutable list
          if (d.isEmpty()) {
            d = other.b;
            // The adopted list belongs to other, so bit 0 is cleared and the next local append
            // copies it first.
            a = (a & ~0x00000001);
          } else {
            // Otherwise h() makes d a private ArrayList and other's items are appended in order;
            // for example, 1 local item plus 2 incoming items gives 3.
            h();
            d.addAll(other.b);
          }
          onChanged();
        }
      } else {
        if (!other.b.isEmpty()) {
          // An empty field builder is disposed and other's list adopted directly. A field builder
          // is only recreated when alwaysUseFieldBuilders is set, and l() then wraps the adopted
          // list with ownership false.
          if (e.isEmpty()) {
            e.dispose();
            e = null;
            d = other.b;
            a = (a & ~0x00000001);
            e = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ? l() : null;
          } else {
            e.addAllMessages(other.b);
          }
        }
      }
      if (other.A()) {
        F(other.u());
      }
      if (other.w()) {
        A(other.q());
      }
      if (other.y()) {
        C(other.s());
      }
      if (other.z()) {
        D(other.t());
      }
      // Only a non-empty name overwrites, so an empty incoming name cannot clear a local one;
      // local "a" merged with other's "" stays "a".
      if (!other.getName().isEmpty()) {
        // Copies other's raw stored object, which may still be a ByteString.
        s = other.g_3;
        onChanged();
      }
      if (other.x()) {
        B(other.r());
      }
      // Unknown fields from other are merged into this builder's unknown set rather than replacing
      // it.
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No required fields exist, so the builder reports itself initialized unconditionally.
      return true;
    }

    @Override
    public b_2 mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      x(input, extensionRegistry);
      return this;
    }

    public b_2 x(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected before any bytes are consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left by 3, OR'd with wire type 2 for
          // length-delimited values; for example, 26 = 3<<3|2 for list items. Tag 0 means end of
          // input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Message fields are parsed straight into the field builder returned by the lazy
              // accessor, so repeated occurrences of the same tag merge into one value instead of
              // replacing it.
              input.readMessage(
                  k().getBuilder(),
                  extensionRegistry);

              break;
            } // case 10
            case 26: {
              // Each field-3 occurrence is parsed as a standalone nested message and appended, so
              // the list preserves wire order and may hold duplicates.
              io.grpc.xds.i3.c.a.a.b.f.b.c_2 item =
                  input.readMessage(
                      io.grpc.xds.i3.c.a.a.b.f.b.c_2.parser(),
                      extensionRegistry);
              if (e == null) {
                h();
                d.add(item);
              } else {
                e.addMessage(item);
              }
              break;
            } // case 26
            // Cases map to fields as follows: 34 to field 4 via v(), 42 to 5 via n(), 50 to 6 via
            // t(), 66 to 8 via p(), and 74 to 9 via s(). The accessor letters do not follow field
            // order, so any change must keep these pairs matched with writeTo.
            case 34: {
              input.readMessage(
                  v().getBuilder(),
                  extensionRegistry);

              break;
            } // case 34
            case 42: {
              input.readMessage(
                  n().getBuilder(),
                  extensionRegistry);

              break;
            } // case 42
            case 50: {
              input.readMessage(
                  t().getBuilder(),
                  extensionRegistry);

              break;
            } // case 50
            case 58: {
              // Invalid UTF-8 throws InvalidProtocolBufferException; when the tag repeats, the
              // last occurrence wins.
              s = input.readStringRequireUtf8();

              break;
            } // case 58
            case 66: {
              input.readMessage(
                  p().getBuilder(),
                  extensionRegistry);

              break;
            } // case 66
            case 74: {
              input.readMessage(
                  s().getBuilder(),
                  extensionRegistry);

              break;
            } // case 74
            default: {
              // Unrecognized tags are kept in the unknown field set and written back by writeTo; a
              // false return means an end-group tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException ex) {
        // Unwraps so that an underlying IOException reaches the caller as itself rather than
        // wrapped.
        throw ex.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder still learns about fields applied
        // before the error.
        onChanged();
      } // finally
      return this;
    }

    // Fields
    private e_2 b;
    private com.google.protobuf.SingleFieldBuilderV3<
        e_2, e_2.b_2, MessageOrBuilder> c;
    /**
     * Starts as the shared immutable empty list and is null while e exists; bit 0 of a records
     * whether it is a private mutable copy.
     */
    private List<io.grpc.xds.i3.c.a.a.b.f.b.c_2> d = java.util.Collections.emptyList();
    private com.google.protobuf.RepeatedFieldBuilderV3<
        io.grpc.xds.i3.c.a.a.b.f.b.c_2, io.grpc.xds.i3.c.a.a.b.f.b.c_2.c_3, MessageOrBuilder> e;
    private BoolValue f;
    private com.google.protobuf.SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder> g_3;
    private l0 h;
    private com.google.protobuf.SingleFieldBuilderV3<
        l0, l0.b_2, MessageOrBuilder> n;
    private k1 o;
    private com.google.protobuf.SingleFieldBuilderV3<
        k1, k1.c_2, MessageOrBuilder> p;
    private Duration q;
    private com.google.protobuf.SingleFieldBuilderV3<
        Duration, Duration.Builder, DurationOrBuilder> r;
    /**
     * Name as either a String or a ByteString; it has no field builder and resets to "" rather
     * than null.
     */
    private Object s = "";
    private c_2 t;
    private com.google.protobuf.SingleFieldBuilderV3<
        c_2, c_2.b_2, MessageOrBuilder> u;
    // Bit 0 is set while the item list is a mutable copy owned by this builder.
    private int a;

    /**
     * Reads from the field builder if one exists, otherwise from the plain slot, otherwise the
     * default returned by e_2.D(); it never returns null.
     */
    public e_2 j() {
      if (c == null) {
        return b == null ? e_2.D() : b;
      } else {
        return c.getMessage();
      }
    }

    public b_2 w(e_2 value) {
      if (c == null) {
        if (b != null) {
          // An existing value is combined with the incoming one through a builder seeded from it;
          // when nothing is set yet, the value is stored as-is.
          e_2.b_2 builder = e_2.Y(b);
          builder.y(value);
          b = builder.buildPartial();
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
     * Creates the field builder seeded with the current value and with this builder as parent,
     * then nulls b so that only one holder remains.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        e_2, e_2.b_2, MessageOrBuilder>
        k() {
      if (c == null) {
        c = new com.google.protobuf.SingleFieldBuilderV3<
            e_2, e_2.b_2, MessageOrBuilder>(
            j(),
            getParentForChildren(),
            isClean());
        b = null;
      }
      return c;
    }

    /**
     * Copy-on-write guard: the first mutation after adopting a shared or immutable list copies it
     * into an ArrayList and sets bit 0. Later calls are no-ops until the bit is cleared again.
     */
    private void h() {
      if (!((a & 0x00000001) != 0)) {
        d = new java.util.ArrayList<io.grpc.xds.i3.c.a.a.b.f.b.c_2>(d);
        a |= 0x00000001;
      }
    }

    /**
     * Hands d and its ownership flag to the repeated-field builder, so the field builder knows
     * whether it may mutate d in place or must copy it. d is then nulled so the field builder
     * alone holds the items.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        io.grpc.xds.i3.c.a.a.b.f.b.c_2, io.grpc.xds.i3.c.a.a.b.f.b.c_2.c_3, MessageOrBuilder>
        l() {
      if (e == null) {
        e = new com.google.protobuf.RepeatedFieldBuilderV3<
            io.grpc.xds.i3.c.a.a.b.f.b.c_2, io.grpc.xds.i3.c.a.a.b.f.b.c_2.c_3, MessageOrBuilder>(
            d,
            ((a & 0x00000001) != 0),
            getParentForChildren(),
            isClean());
        d = null;
      }
      return e;
    }

    /**
     * Returns the BoolValue default instance rather than null when field 4 is unset.
     */
    @Deprecated
    public BoolValue u() {
      if (g_3 == null) {
        return f == null ? BoolValue.getDefaultInstance() : f;
      } else {
        return g_3.getMessage();
      }
    }

    /**
     * Uses standard BoolValue merging when a value is already stored; otherwise stores the
     * argument directly.
     */
    @Deprecated
    public b_2 F(BoolValue value) {
      if (g_3 == null) {
        if (f != null) {
          f =
              BoolValue.newBuilder(f).mergeFrom(value).buildPartial();
        } else {
          f = value;
        }
        onChanged();
      } else {
        g_3.mergeFrom(value);
      }

      return this;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        v() {
      // After this call, u(), F() and buildPartial() go through g_3, and f stays null until d()
      // runs.
      if (g_3 == null) {
        g_3 = new com.google.protobuf.SingleFieldBuilderV3<
            BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
            u(),
            getParentForChildren(),
            isClean());
        f = null;
      }
      return g_3;
    }

    /**
     * Field-5 getter with the same lookup order as j(); the fallback is l0.g().
     */
    public l0 m() {
      if (n == null) {
        return h == null ? l0.g() : h;
      } else {
        return n.getMessage();
      }
    }

    /**
     * Same merge-or-store rule as w(), using l0's builder seeded from the stored value.
     */
    public b_2 A(l0 value) {
      if (n == null) {
        if (h != null) {
          l0.b_2 builder = l0.l(h);
          builder.o(value);
          h = builder.buildPartial();
        } else {
          h = value;
        }
        onChanged();
      } else {
        n.mergeFrom(value);
      }

      return this;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        l0, l0.b_2, MessageOrBuilder>
        n() {
      if (n == null) {
        n = new com.google.protobuf.SingleFieldBuilderV3<
            l0, l0.b_2, MessageOrBuilder>(
            m(),
            getParentForChildren(),
            isClean());
        h = null;
      }
      return n;
    }

    /**
     * Field-6 getter; the fallback is k1.f().
     */
    public k1 q() {
      if (p == null) {
        return o == null ? k1.f() : o;
      } else {
        return p.getMessage();
      }
    }

    /**
     * Same merge-or-store rule as w(), using k1's builder seeded from the stored value.
     */
    public b_2 C(k1 value) {
      if (p == null) {
        if (o != null) {
          k1.c_2 builder = k1.j(o);
          builder.l(value);
          o = builder.buildPartial();
        } else {
          o = value;
        }
        onChanged();
      } else {
        p.mergeFrom(value);
      }

      return this;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        k1, k1.c_2, MessageOrBuilder>
        t() {
      if (p == null) {
        p = new com.google.protobuf.SingleFieldBuilderV3<
            k1, k1.c_2, MessageOrBuilder>(
            q(),
            getParentForChildren(),
            isClean());
        o = null;
      }
      return p;
    }

    /**
     * Field-9 getter; the fallback is the Duration default instance.
     */
    public Duration r() {
      if (r == null) {
        return q == null ? Duration.getDefaultInstance() : q;
      } else {
        return r.getMessage();
      }
    }

    /**
     * Standard Duration merge: a stored {seconds: 5} merged with {nanos: 7} becomes {seconds: 5,
     * nanos: 7}, and a nonzero incoming seconds replaces 5.
     */
    public b_2 D(Duration value) {
      if (r == null) {
        if (q != null) {
          q =
              Duration.newBuilder(q).mergeFrom(value).buildPartial();
        } else {
          q = value;
        }
        onChanged();
      } else {
        r.mergeFrom(value);
      }

      return this;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        Duration, Duration.Builder, DurationOrBuilder>
        s() {
      if (r == null) {
        r = new com.google.protobuf.SingleFieldBuilderV3<
            Duration, Duration.Builder, DurationOrBuilder>(
            r(),
            getParentForChildren(),
            isClean());
        q = null;
      }
      return r;
    }

    /**
     * Field-8 getter returning the nested type; the fallback is its shared default instance.
     */
    public c_2 o() {
      if (u == null) {
        return t == null ? c_2.b() : t;
      } else {
        return u.getMessage();
      }
    }

    /**
     * Seeds a nested builder from the stored value and applies the nested merge m(), so the
     * incoming Duration is combined with any already stored.
     */
    public b_2 B(c_2 value) {
      if (u == null) {
        if (t != null) {
          t =
              c_2.g(t).m(value).buildPartial();
        } else {
          t = value;
        }
        onChanged();
      } else {
        u.mergeFrom(value);
      }

      return this;
    }

    /**
     * Lazily creates the field-8 builder, which case 66 of x() parses into.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        c_2, c_2.b_2, MessageOrBuilder>
        p() {
      if (u == null) {
        u = new com.google.protobuf.SingleFieldBuilderV3<
            c_2, c_2.b_2, MessageOrBuilder>(
            o(),
            getParentForChildren(),
            isClean());
        t = null;
      }
      return u;
    }

    @Override
    public final b_2 setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final b_2 mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Static descriptor, the same object the builder's getDescriptorForType() returns; hashCode()
   * mixes it in.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return g.e;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return g.f
        .ensureFieldAccessorsInitialized(
            d_2.class, b_2.class);
  }

  /**
   * Field 1; null means unset, which v() reports and n() hides behind the default.
   */
  private e_2 a;

  public boolean v() {
    return a != null;
  }

  public e_2 n() {
    return a == null ? e_2.D() : a;
  }

  /**
   * Never null: the constructor sets an empty list, and buildPartial() assigns the builder's list,
   * which is unmodifiable whenever the builder had owned it.
   */
  private List<io.grpc.xds.i3.c.a.a.b.f.b.c_2> b;

  /**
   * Returns the stored list itself, not a copy.
   */
  public List<io.grpc.xds.i3.c.a.a.b.f.b.c_2> p() {
    return b;
  }

  public int o() {
    return b.size();
  }

  private BoolValue c;

  /**
   * Presence check for field 4; writeTo, equals and hashCode use it to skip an unset value.
   */
  @Deprecated
  public boolean A() {
    return c != null;
  }

  @Deprecated
  public BoolValue u() {
    return c == null ? BoolValue.getDefaultInstance() : c;
  }

  private l0 d;

  public boolean w() {
    return d != null;
  }

  public l0 q() {
    return d == null ? l0.g() : d;
  }

  private k1 e;

  public boolean y() {
    return e != null;
  }

  public k1 s() {
    return e == null ? k1.f() : e;
  }

  private Duration f;

  public boolean z() {
    return f != null;
  }

  public Duration t() {
    return f == null ? Duration.getDefaultInstance() : f;
  }

  // Holds either a String or a UTF-8 ByteString; decoded lazily by getName().
  private volatile Object g_3;

  /**
   * Decodes a ByteString once and stores the resulting String back, so later calls return it
   * without decoding again.
   */
  public String getName() {
    Object ref = g_3;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      g_3 = s;
      return s;
    }
  }

  private c_2 h;

  public boolean x() {
    return h != null;
  }

  public c_2 r() {
    return h == null ? c_2.b() : h;
  }

  // Memoized isInitialized(): -1 not computed yet, 0 false, 1 true.
  private byte n = -1;

  /**
   * No required fields are checked, so the first call stores 1 and every call returns true; the 0
   * branch is never reached from this class.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = n;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    n = 1;
    return true;
  }

  /**
   * Writes fields in number order (1, 3 through 9), then unknown fields. Unset message fields and
   * an empty name are skipped, and each list item becomes its own field-3 record.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    if (a != null) {
      output.writeMessage(1, n());
    }
    for (int i = 0; i < b.size(); i++) {
      output.writeMessage(3, b.get(i));
    }
    if (c != null) {
      output.writeMessage(4, u());
    }
    if (d != null) {
      output.writeMessage(5, q());
    }
    if (e != null) {
      output.writeMessage(6, s());
    }
    // isStringEmpty accepts either stored form, so an empty name is omitted whether it is held as
    // a String or a ByteString.
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(g_3)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 7, g_3);
    }
    if (h != null) {
      output.writeMessage(8, r());
    }
    if (f != null) {
      output.writeMessage(9, t());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means not yet computed. The message never changes after building, so the first
    // result is cached in memoizedSize and reused.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (a != null) {
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, n());
    }
    // Each item adds its own tag and length prefix, so the total grows with the item count and not
    // just the content size.
    for (int i = 0; i < b.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, b.get(i));
    }
    if (c != null) {
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, u());
    }
    if (d != null) {
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, q());
    }
    if (e != null) {
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, s());
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(g_3)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(7, g_3);
    }
    if (h != null) {
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, r());
    }
    if (f != null) {
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, t());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Objects of other types go to the superclass comparison. Message fields must agree on presence
   * first and then on value, the list is compared in order with List.equals, and names are
   * compared after decoding, so a String and a ByteString holding the same text are equal.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof d_2)) {
      return super.equals(obj);
    }
    d_2 other = (d_2) obj;

    if (v() != other.v()) {
      return false;
    }
    if (v()) {
      if (!n()
          .equals(other.n())) {
        return false;
      }
    }
    if (!p()
        .equals(other.p())) {
      return false;
    }
    if (A() != other.A()) {
      return false;
    }
    if (A()) {
      if (!u()
          .equals(other.u())) {
        return false;
      }
    }
    if (w() != other.w()) {
      return false;
    }
    if (w()) {
      if (!q()
          .equals(other.q())) {
        return false;
      }
    }
    if (y() != other.y()) {
      return false;
    }
    if (y()) {
      if (!s()
          .equals(other.s())) {
        return false;
      }
    }
    if (z() != other.z()) {
      return false;
    }
    if (z()) {
      if (!t()
          .equals(other.t())) {
        return false;
      }
    }
    if (!getName()
        .equals(other.getName())) {
      return false;
    }
    if (x() != other.x()) {
      return false;
    }
    if (x()) {
      if (!r()
          .equals(other.r())) {
        return false;
      }
    }
    if (!unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  /**
   * Cached in memoizedHashCode, where 0 means not yet computed. The hash starts at 41, mixes in
   * the descriptor, and then, for each set field, adds 37 times the hash plus the field number
   * followed by 53 times that plus the value's hash; unknown fields are added last with multiplier
   * 29.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (v()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + n().hashCode();
    }
    // The list is mixed in only when non-empty, and the name always, which matches equals: two
    // messages that differ only in unset fields hash alike.
    if (o() > 0) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + p().hashCode();
    }
    if (A()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + u().hashCode();
    }
    if (w()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + q().hashCode();
    }
    if (y()) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + s().hashCode();
    }
    // Field 9 is mixed in before field 7 here, unlike the wire order; hashes depend on this order,
    // but equality does not.
    if (z()) {
      hash = (37 * hash) + 9;
      hash = (53 * hash) + t().hashCode();
    }
    hash = (37 * hash) + 7;
    hash = (53 * hash) + getName().hashCode();
    if (x()) {
      hash = (37 * hash) + 8;
      hash = (53 * hash) + r().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public b_2 newBuilderForType() {
    return B();
  }

  /**
   * Always a fresh, empty, unparented builder.
   */
  public static b_2 B() {
    return o.toBuilder();
  }

  /**
   * Fresh builder pre-filled by merging prototype; the same as prototype.toBuilder() unless
   * prototype is the default instance.
   */
  public static b_2 C(d_2 prototype) {
    return o.toBuilder().z(prototype);
  }

  @Override
  public b_2 toBuilder() {
    // The default instance has nothing to copy, so it skips the merge; any other message is merged
    // field by field into a new builder.
    return this == o
        ? new b_2()
        : new b_2().z(this);
  }

  @Override
  protected b_2 newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // Builder attached to a parent, for use when this message is edited as a child field of
    // another builder.
    b_2 builder = new b_2(parent);
    return builder;
  }

  public static d_2 l() {
    return o;
  }

  @Override
  public d_2 getDefaultInstanceForType() {
    return o;
  }

  public static Parser<d_2> parser() {
    return p;
  }

  @Override
  public Parser<d_2> getParserForType() {
    return p;
  }

  @Override
  public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  @Override
  protected Object newInstance(
      com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unused) {
    // Reflective construction path: it yields the same empty state as the default instance, with
    // an empty list and name.
    return new d_2();
  }

  /**
   * Nested message holding one optional Duration at field 1. It is used for the outer list (field
   * 3) and for field 8, and mirrors the outer class's builder, parse, serialize and equality
   * pattern.
   */
  public static final class c_2 extends
      com.google.protobuf.GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final c_2 c = new c_2();
    private static final Parser<c_2> d = new AbstractParser<c_2>() {
      @Override
      public c_2 parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Same flow as the outer parser: fresh builder, parse with k(), and attach the partial
        // build to any failure.
        b_2 builder = c_2.f();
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

    private c_2(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private c_2() {
    }

    public static final class b_2 extends
        com.google.protobuf.GeneratedMessageV3.Builder<b_2> implements
        MessageOrBuilder {

      private b_2() {

      }

      private b_2(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      /**
       * Clears the single Duration field and drops its field builder so that the next j() call
       * starts from the default.
       */
      public b_2 d() {
        super.clear();
        if (b == null) {
          a = null;
        } else {
          a = null;
          b = null;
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
        return g.g_3;
      }

      @Override
      public c_2 getDefaultInstanceForType() {
        return c_2.b();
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
        // Takes the Duration from the field builder when one exists, otherwise from the plain
        // slot; null stays null and means unset.
        c_2 result = new c_2(this);
        if (b == null) {
          result.a = a;
        } else {
          result.a = b.build();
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

      @Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return g.h
            .ensureFieldAccessorsInitialized(
                c_2.class, b_2.class);
      }

      @Override
      public b_2 mergeFrom(com.google.protobuf.Message other) {
        l(other);
        return this;
      }

      public b_2 l(com.google.protobuf.Message other) {
        if (other instanceof c_2) {
          return m((c_2) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A set Duration is combined with any stored one via n(); unknown fields are always merged.
       */
      public b_2 m(c_2 other) {
        if (other == c_2.b()) {
          return this;
        }
        if (other.e()) {
          n(other.d());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public b_2 mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        k(input, extensionRegistry);
        return this;
      }

      /**
       * Only tag 10 (field 1, length-delimited) is recognized; every other tag is kept as an
       * unknown field.
       */
      public b_2 k(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // Parses into the Duration field builder, so a repeated field-1 record merges with
                // the earlier one.
                input.readMessage(
                    j().getBuilder(),
                    extensionRegistry);

                break;
              } // case 10
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }

      private Duration a;
      private com.google.protobuf.SingleFieldBuilderV3<
          Duration, Duration.Builder, DurationOrBuilder> b;

      public Duration i() {
        if (b == null) {
          return a == null ? Duration.getDefaultInstance() : a;
        } else {
          return b.getMessage();
        }
      }

      /**
       * Standard Duration merge when a value is already stored; otherwise stores the argument
       * directly.
       */
      public b_2 n(Duration value) {
        if (b == null) {
          if (a != null) {
            a =
                Duration.newBuilder(a).mergeFrom(value).buildPartial();
          } else {
            a = value;
          }
          onChanged();
        } else {
          b.mergeFrom(value);
        }

        return this;
      }

      /**
       * Creates the field builder seeded from i() and nulls a, so only b holds the value from then
       * on.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          Duration, Duration.Builder, DurationOrBuilder>
          j() {
        if (b == null) {
          b = new com.google.protobuf.SingleFieldBuilderV3<
              Duration, Duration.Builder, DurationOrBuilder>(
              i(),
              getParentForChildren(),
              isClean());
          a = null;
        }
        return b;
      }

      @Override
      public final b_2 setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final b_2 mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return g.h
          .ensureFieldAccessorsInitialized(
              c_2.class, b_2.class);
    }

    /**
     * Presence is tracked by null, which e() reports and d() hides behind the Duration default.
     */
    private Duration a;

    public boolean e() {
      return a != null;
    }

    public Duration d() {
      return a == null ? Duration.getDefaultInstance() : a;
    }

    // Memoized isInitialized(): -1 not computed yet, 0 false, 1 true.
    private byte b = -1;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = b;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      // No required fields are checked, so the first call caches 1 and the result is always true.
      b = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      // Writes field 1 only when it is set, followed by the unknown fields.
      if (a != null) {
        output.writeMessage(1, d());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Cached in memoizedSize after the first call, because the message is immutable once built.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (a != null) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, d());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Presence must match before the Durations are compared; unknown fields must also match.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof c_2)) {
        return super.equals(obj);
      }
      c_2 other = (c_2) obj;

      if (e() != other.e()) {
        return false;
      }
      if (e()) {
        if (!d()
            .equals(other.d())) {
          return false;
        }
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Same scheme as the outer hashCode: seed 41, the descriptor, field number 1 and the
      // Duration's hash when set, then unknown fields with multiplier 29.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (e()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + d().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public b_2 newBuilderForType() {
      return f();
    }

    /**
     * Always a fresh builder, because the default instance's toBuilder() skips the merge.
     */
    public static b_2 f() {
      return c.toBuilder();
    }

    public static b_2 g(
        c_2 prototype) {
      return c.toBuilder().m(prototype);
    }

    @Override
    public b_2 toBuilder() {
      // The default instance yields an empty builder; any other message is copied into a new
      // builder through m().
      return this == c
          ? new b_2()
          : new b_2().m(this);
    }

    @Override
    protected b_2 newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      b_2 builder = new b_2(parent);
      return builder;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return g.g_3;
    }

    public static c_2 b() {
      return c;
    }

    @Override
    public c_2 getDefaultInstanceForType() {
      return c;
    }

    @Override
    public Parser<c_2> getParserForType() {
      return d;
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    @Override
    protected Object newInstance(
        com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new c_2();
    }

  }
}
