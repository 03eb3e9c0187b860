/*
 * Holds a protocol buffer message of thirteen fields, together with its builder b_2 and its parser
 * u. Fields 1, 2, 6 and 7 are single nested messages whose presence is a non-null reference. Field
 * 3 and fields 8 to 13 are UTF-8 strings, field 4 is a list of e_2 messages and field 5 is a list
 * of strings. Bytes come in through u, which runs the builder's tag loop v and then buildPartial;
 * buildPartial moves the builder's values into a new instance that has no setters. The instance
 * writes itself in field-number order and caches its size and hash. The builder keeps two bits in
 * a_4 recording whether its lists are private copies, so a list it shares with a built message or
 * a merge source is copied before it is changed.
 */
package io.grpc.xds.i3.c.a.a.b.e.c.a.a;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.config2.e_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances have no setters. Every change goes through b_2 and buildPartial, which is why the size
 * and hash can be cached in the base class fields.
 */
public final class c_2 extends
        GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use c_2.S() to construct.
    private c_2(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes the builder's unknown fields. buildPartial then assigns every
        // declared field on the new instance directly.
        super(builder);
    }
    /**
     * Builds the defaults used by the default instance t and by newInstance. Strings start as ""
     * and lists start empty, so no getter or loop meets null. Message fields stay null, which P,
     * O, Q and R report as unset.
     */
    private c_2() {
        c = "";
        d = java.util.Collections.emptyList();
        e = com.google.protobuf.LazyStringArrayList.EMPTY;
        h = "";
        n = "";
        o = "";
        p = "";
        q = "";
        r = "";
    }

    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // The base class calls this when it needs a blank instance, so it gets the same defaults
        // as the no-argument constructor.
        return new c_2();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // Every instance and every builder returns this one shared descriptor object, so
        // descriptor comparisons between them are by identity.
        return io.grpc.xds.i3.c.a.a.b.e.c.a.a.b_2.e;
    }

    // [结构/对象]
    private io.grpc.xds.i3.c.a.a.b.e.b.a.a a_4;
    /**
     * @return Whether field 1 is set.
     */
    public boolean P() {
        // A null a_4 is the only record that field 1 is absent. Because C still returns a default
        // instance when it is unset, callers must check P to tell an absent field from a set but
        // empty one.
        return a_4 != null;
    }
    /**
     * @return Field 1, or its default instance when unset.
     */
    public io.grpc.xds.i3.c.a.a.b.e.b.a.a C() {
        return a_4 == null ? io.grpc.xds.i3.c.a.a.b.e.b.a.a.f() : a_4;
    }

    // [结构/对象]
    private a b;
    /**
     * @return Whether field 2 is set.
     */
    public boolean O() {
        return b != null;
    }
    /**
     * @return Field 2, or its default instance when unset.
     */
    public a x() {
        return b == null ? a.d() : b;
    }

    // [标量字段]
    private volatile Object c;
    /**
     * Field 3 holds either a String or the raw ByteString taken from the wire. The first call
     * decodes UTF-8 and writes the String back, so later calls skip decoding. The field is
     * volatile so another thread sees the cached String; two threads racing here each decode and
     * store equal strings.
     */
    public String N() {
        Object ref = c;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            c = s;
            return s;
        }
    }

    // [结构/数组]
    private List<e_2> d;
    /**
     * Callers must not modify the result. buildPartial hands over an unmodifiable wrapper, the
     * empty list, a list taken from another message, or the list built by the repeated field
     * builder.
     */
    public List<e_2> I() {
        return d;
    }
    public int H() {
        return d.size();
    }

    // [标量字段/数组]
    private LazyStringList e;
    public int F() {
        return e.size();
    }
    /**
     * Exposes field 5 in its lazy form, so elements that are still ByteString are decoded only
     * when read as strings.
     */
    public ProtocolStringList G() {
        return e;
    }

    // [结构]
    private UInt32Value f;
    public boolean Q() {
        return f != null;
    }
    public UInt32Value J() {
        // When field 6 is unset this returns the default wrapper, whose value is 0, so only Q
        // tells an absent field from an explicit zero.
        return f == null ? UInt32Value.getDefaultInstance() : f;
    }

    // [结构]
    private io.grpc.xds.i3.c.a.a.b.e.b.a.c_2 g;
    public boolean R() {
        return g != null;
    }
    public io.grpc.xds.i3.c.a.a.b.e.b.a.c_2 L() {
        // Same presence rule as fields 1 and 2: an unset field 7 reads as the default instance,
        // and R tells the two cases apart.
        return g == null ? io.grpc.xds.i3.c.a.a.b.e.b.a.c_2.d() : g;
    }

    // [标量字段]
    private volatile Object h;
    /**
     * Uses the same decode-and-cache steps as N, here for field 8. The getters z, D, y, K and M
     * below repeat them for fields 9 to 13.
     */
    public String E() {
        Object ref = h;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            h = s;
            return s;
        }
    }

    // [标量字段]
    private volatile Object n;
    public String z() {
        Object ref = n;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            n = s;
            return s;
        }
    }

    // [标量字段]
    private volatile Object o;
    public String D() {
        Object ref = o;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            o = s;
            return s;
        }
    }

    // [标量字段]
    private volatile Object p;
    public String y() {
        Object ref = p;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            p = s;
            return s;
        }
    }

    // [标量字段]
    private volatile Object q;
    public String K() {
        Object ref = q;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            q = s;
            return s;
        }
    }

    // [标量字段]
    private volatile Object r;
    public String M() {
        Object ref = r;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            r = s;
            return s;
        }
    }

    /**
     * Cache for isInitialized: -1 means the check has not run yet and 1 means the message is
     * initialized.
     */
    private byte s = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = s;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No field is required and nested messages are not checked here, so the first call stores
        // 1 and every later call returns true straight from the cache.
        s = 1;
        return true;
    }

    /**
     * Writes fields in ascending number order and skips unset messages and empty strings, so
     * default values cost no bytes. A parent's writeMessage uses getSerializedSize as this
     * message's length prefix, so the two methods must include and skip exactly the same fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {

        // [结构/对象]
        if (a_4 != null) {
            output.writeMessage(1, C());
        }

        // [结构/对象]
        if (b != null) {
            output.writeMessage(2, x());
        }

        // [标量字段]
        if (!isStringEmpty(c)) {
            // writeString takes the stored Object as is, so a ByteString kept from parsing is
            // written back without being decoded to a String first.
            GeneratedMessageV3.writeString(output, 3, c);
        }

        // [结构/数组]
        for (int i = 0; i < d.size(); i++) {
            // Repeated messages are not packed: each element gets its own field 4 tag and length
            // prefix.
            output.writeMessage(4, d.get(i));
        }

        // [标量字段/数组]
        for (int i = 0; i < e.size(); i++) {
            // getRaw returns each element in its stored form, String or ByteString, without
            // forcing a decode.
            GeneratedMessageV3.writeString(output, 5, e.getRaw(i));
        }

        // [结构]
        if (f != null) {
            output.writeMessage(6, J());
        }

        // [结构]
        if (g != null) {
            output.writeMessage(7, L());
        }

        // [标量字段]
        if (!isStringEmpty(h)) {
            GeneratedMessageV3.writeString(output, 8, h);
        }

        // [标量字段]
        if (!isStringEmpty(n)) {
            GeneratedMessageV3.writeString(output, 9, n);
        }

        // [标量字段]
        if (!isStringEmpty(o)) {
            GeneratedMessageV3.writeString(output, 10, o);
        }

        // [标量字段]
        if (!isStringEmpty(p)) {
            GeneratedMessageV3.writeString(output, 11, p);
        }

        // [标量字段]
        if (!isStringEmpty(q)) {
            GeneratedMessageV3.writeString(output, 12, q);
        }

        // [标量字段]
        if (!isStringEmpty(r)) {
            GeneratedMessageV3.writeString(output, 13, r);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. Caching is possible because an instance never changes after
        // buildPartial.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;

        // [结构/对象]
        if (a_4 != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, C());
        }

        // [结构/对象]
        if (b != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, x());
        }

        // [标量字段]
        if (!isStringEmpty(c)) {
            size += GeneratedMessageV3.computeStringSize(3, c);
        }

        // [结构/数组]
        for (int i = 0; i < d.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(4, d.get(i));
        }
        {
            // Field 5 is sized in two parts: the payloads with their length prefixes, then one tag
            // byte per element, because tag 42 fits in a single varint byte. Example: ["ab", "c"]
            // gives (1+2)+(1+1)=5 bytes of data plus 2 tag bytes, 7 in all.
            int dataSize = 0;
            for (int i = 0; i < e.size(); i++) {
                dataSize += computeStringSizeNoTag(e.getRaw(i));
            }
            size += dataSize;
            size += 1 * G().size();
        }

        // [结构]
        if (f != null) {
            size += CodedOutputStream
                    .computeMessageSize(6, J());
        }

        // [结构]
        if (g != null) {
            size += CodedOutputStream
                    .computeMessageSize(7, L());
        }

        // [标量字段]
        if (!isStringEmpty(h)) {
            size += GeneratedMessageV3.computeStringSize(8, h);
        }

        // [标量字段]
        if (!isStringEmpty(n)) {
            size += GeneratedMessageV3.computeStringSize(9, n);
        }

        // [标量字段]
        if (!isStringEmpty(o)) {
            size += GeneratedMessageV3.computeStringSize(10, o);
        }

        // [标量字段]
        if (!isStringEmpty(p)) {
            size += GeneratedMessageV3.computeStringSize(11, p);
        }

        // [标量字段]
        if (!isStringEmpty(q)) {
            size += GeneratedMessageV3.computeStringSize(12, q);
        }

        // [标量字段]
        if (!isStringEmpty(r)) {
            size += GeneratedMessageV3.computeStringSize(13, r);
        }
        // Unknown fields kept from parsing are counted too, matching the last step of writeTo.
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
        // Identity is a quick exit. Objects of other types fall through to the base class
        // comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof c_2)) {
            return super.equals(obj);
        }
        c_2 other = (c_2) obj;

        // [结构/对象]
        if (P() != other.P()) {
            return false;
        }
        if (P()) {
            if (!C()
                    .equals(other.C())) {
                return false;
            }
        }

        // [结构/对象]
        if (O() != other.O()) {
            return false;
        }
        if (O()) {
            if (!x()
                    .equals(other.x())) {
                return false;
            }
        }

        // [标量字段]
        if (!N()
                .equals(other.N())) {
            return false;
        }

        // [结构/数组]
        if (!I()
                .equals(other.I())) {
            return false;
        }

        // [标量字段/数组]
        if (!G()
                .equals(other.G())) {
            return false;
        }

        // [结构]
        if (Q() != other.Q()) {
            return false;
        }
        if (Q()) {
            if (!J()
                    .equals(other.J())) {
                return false;
            }
        }

        // [结构]
        if (R() != other.R()) {
            return false;
        }
        if (R()) {
            if (!L()
                    .equals(other.L())) {
                return false;
            }
        }

        // [标量字段]
        if (!E()
                .equals(other.E())) {
            return false;
        }

        // [标量字段]
        if (!z()
                .equals(other.z())) {
            return false;
        }

        // [标量字段]
        if (!D()
                .equals(other.D())) {
            return false;
        }

        // [标量字段]
        if (!y()
                .equals(other.y())) {
            return false;
        }

        // [标量字段]
        if (!K()
                .equals(other.K())) {
            return false;
        }

        // [标量字段]
        if (!M()
                .equals(other.M())) {
            return false;
        }
        // Two messages with equal known fields but different unknown fields are still unequal.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A stored 0 means not computed, so a message whose hash really comes out as 0 is
        // recomputed on every call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from 41 mixed with the descriptor's hash. Each included field then mixes in its
        // number times 37 and its value times 53. Equal messages have the same presence and list
        // sizes, so they take the same branches and get the same hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();

        // [结构/对象]
        if (P()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + C().hashCode();
        }

        // [结构/对象]
        if (O()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + x().hashCode();
        }

        // [标量字段]
        hash = (37 * hash) + 3;
        hash = (53 * hash) + N().hashCode();
        if (H() > 0) {

            // [结构/数组]
            hash = (37 * hash) + 4;
            hash = (53 * hash) + I().hashCode();
        }
        if (F() > 0) {

            // [标量字段/数组]
            hash = (37 * hash) + 5;
            hash = (53 * hash) + G().hashCode();
        }

        // [结构]
        if (Q()) {
            hash = (37 * hash) + 6;
            hash = (53 * hash) + J().hashCode();
        }

        // [结构]
        if (R()) {
            hash = (37 * hash) + 7;
            hash = (53 * hash) + L().hashCode();
        }

        // [标量字段]
        hash = (37 * hash) + 8;
        hash = (53 * hash) + E().hashCode();

        // [标量字段]
        hash = (37 * hash) + 9;
        hash = (53 * hash) + z().hashCode();

        // [标量字段]
        hash = (37 * hash) + 10;
        hash = (53 * hash) + D().hashCode();

        // [标量字段]
        hash = (37 * hash) + 11;
        hash = (53 * hash) + y().hashCode();

        // [标量字段]
        hash = (37 * hash) + 12;
        hash = (53 * hash) + K().hashCode();

        // [标量字段]
        hash = (37 * hash) + 13;
        hash = (53 * hash) + M().hashCode();
        // Unknown fields enter last with multiplier 29, in line with equals, which also compares
        // them.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's fields to this class and its builder, so reflective calls such as
        // setField and getField in the base classes can reach them.
        return io.grpc.xds.i3.c.a.a.b.e.c.a.a.b_2.f
                .ensureFieldAccessorsInitialized(c_2.class, b_2.class);
    }









    /**
     * Mutable builder. Each single message field is kept either as a plain value (b, d, o, q) or
     * inside a SingleFieldBuilderV3 (c, e, p, r). The method that creates a field builder nulls
     * the plain value, and the getters read whichever holder is active. Field 4 likewise moves
     * from g into h once o() runs.
     */
    public static final class b_2 extends
            GeneratedMessageV3.Builder<b_2> implements MessageOrBuilder {

        /**
         * Bit 0x1 set means g is an ArrayList owned by this builder. Bit 0x2 set means n is a
         * LazyStringArrayList owned by this builder. A clear bit means the list may be shared and
         * must be copied before it is changed.
         */
        private int a_4;

        // [结构/对象]
        private io.grpc.xds.i3.c.a.a.b.e.b.a.a b;
        /**
         * Field builder for field 1. While it exists it is the only holder of the value and b
         * stays null.
         */
        private SingleFieldBuilderV3<
                io.grpc.xds.i3.c.a.a.b.e.b.a.a, io.grpc.xds.i3.c.a.a.b.e.b.a.a.c_2, MessageOrBuilder> c;

        // [结构/对象]
        private a d;
        private SingleFieldBuilderV3<
                a, a.c_2, MessageOrBuilder> e;

        // [标量字段]
        private Object f = "";

        // [结构/数组]
        private List<e_2> g =
                Collections.emptyList();
        /**
         * Repeated field builder for field 4. Once it exists it owns the elements and g is null.
         */
        private RepeatedFieldBuilderV3<
                e_2, e_2.c_2, MessageOrBuilder> h;

        // [标量字段/数组]
        private LazyStringList n = LazyStringArrayList.EMPTY;

        // [结构]
        private UInt32Value o;
        private SingleFieldBuilderV3<
                UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> p;

        // [结构]
        private io.grpc.xds.i3.c.a.a.b.e.b.a.c_2 q;
        private SingleFieldBuilderV3<
                io.grpc.xds.i3.c.a.a.b.e.b.a.c_2, io.grpc.xds.i3.c.a.a.b.e.b.a.c_2.c_3, MessageOrBuilder> r;

        // [标量字段]
        private Object s = "";

        // [标量字段]
        private Object t = "";

        // [标量字段]
        private Object u = "";

        // [标量字段]
        private Object v = "";

        // [标量字段]
        private Object w = "";

        // [标量字段]
        private Object x = "";

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Same field table as the message's, so reflective edits on the builder reach the same
            // fields.
            return io.grpc.xds.i3.c.a.a.b.e.c.a.a.b_2.f
                    .ensureFieldAccessorsInitialized(c_2.class, b_2.class);
        }

        // [结构/对象]
        public a j() {
            // Reads field 2 from whichever holder is active, falling back to the default instance
            // when neither holds a value.
            if (e == null) {
                return d == null ? a.d() : d;
            } else {
                return e.getMessage();
            }
        }
        private SingleFieldBuilderV3<
                a, a.c_2, MessageOrBuilder> k() {
            // Switches field 2 to builder mode: e is seeded with the current value and d is
            // nulled. getParentForChildren lets edits made through the nested builder notify this
            // builder.
            if (e == null) {
                e = new SingleFieldBuilderV3<>(j(),
                        getParentForChildren(),
                        isClean());
                d = null;
            }
            return e;
        }
        // Merges the given value into field 2.
        public b_2 t(a value) {
            // Without a field builder, an existing value is merged with the new one into a fresh
            // message. An unset field simply stores the given instance. With a field builder, the
            // merge is delegated to it.
            if (e == null) {
                if (d != null) {
                    a.c_2 merged = a.l(d);
                    merged.n(value);
                    d = merged.buildPartial();
                } else {
                    d = value;
                }
                // Notifies any parent builder that this one changed.
                onChanged();
            } else {
                e.mergeFrom(value);
            }
            return this;
        }

        private b_2() {
        }
        private b_2(
                BuilderParent parent) {
            // Used by newBuilderForType(parent) when this builder is nested inside another
            // builder.
            super(parent);
        }

        private void i() {
            // Copy-on-write for field 4. Example: after x merges from a message whose list is L, g
            // is L itself with the bit clear. The next add copies L into a new ArrayList first, so
            // L and the message that owns it are left untouched.
            if ((a_4 & 0x00000001) == 0) {
                g = new ArrayList<>(g);
                a_4 |= 0x00000001;
            }
        }

        private void h() {
            // Same copy-on-write rule for field 5, using bit 0x2.
            if ((a_4 & 0x00000002) == 0) {
                n = new LazyStringArrayList(n);
                a_4 |= 0x00000002;
            }
        }
        // [结构/对象]
        public io.grpc.xds.i3.c.a.a.b.e.b.a.a m() {
            // Reads field 1 from c when it exists, otherwise from b, otherwise returns the default
            // instance.
            if (c == null) {
                return b == null ? io.grpc.xds.i3.c.a.a.b.e.b.a.a.f() : b;
            } else {
                return c.getMessage();
            }
        }
        private SingleFieldBuilderV3<
                io.grpc.xds.i3.c.a.a.b.e.b.a.a, io.grpc.xds.i3.c.a.a.b.e.b.a.a.c_2, MessageOrBuilder> n() {
            // Switches field 1 to builder mode and nulls b. The parser relies on this so that
            // repeated occurrences of field 1 merge into one nested builder.
            if (c == null) {
                c = new SingleFieldBuilderV3<>(m(),
                        getParentForChildren(),
                        isClean());
                b = null;
            }
            return c;
        }
        // Merges the given value into field 1.
        public b_2 u(io.grpc.xds.i3.c.a.a.b.e.b.a.a value) {
            // Merges into field 1 by the same steps as t does for field 2; an unset field adopts
            // the given instance as is.
            if (c == null) {
                if (b != null) {
                    io.grpc.xds.i3.c.a.a.b.e.b.a.a.c_2 merged = io.grpc.xds.i3.c.a.a.b.e.b.a.a.o(b);
                    merged.p(value);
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

        // [结构/数组]
        private RepeatedFieldBuilderV3<
                e_2, e_2.c_2, MessageOrBuilder> o() {
            // Moves field 4 into a repeated field builder. It passes bit 0x1 so the builder knows
            // whether g is already private or must be copied before it is changed; g is then
            // nulled.
            if (h == null) {
                h = new RepeatedFieldBuilderV3<>(
                        g,
                        ((a_4 & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                g = null;
            }
            return h;
        }

        // [结构]
        public UInt32Value p() {
            // Reads field 6 from whichever holder is active, with the default wrapper as the
            // fallback.
            if (p == null) {
                return o == null ? UInt32Value.getDefaultInstance() : o;
            } else {
                return p.getMessage();
            }
        }
        private SingleFieldBuilderV3<
                UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> q() {
            if (p == null) {
                // Switches field 6 to builder mode and nulls o, so that p alone holds the value.
                p = new SingleFieldBuilderV3<>(p(),
                        getParentForChildren(),
                        isClean());
                o = null;
            }
            return p;
        }
        // Merges the given value into field 6.
        public b_2 y(UInt32Value value) {
            // Merging wrappers keeps the old number when the incoming value is 0. Example: with o
            // at 5, merging 0 leaves 5 and merging 7 gives 7.
            if (p == null) {
                if (o != null) {
                    o = UInt32Value.newBuilder(o).mergeFrom(value).buildPartial();
                } else {
                    o = value;
                }
                onChanged();
            } else {
                p.mergeFrom(value);
            }
            return this;
        }

        // [结构]
        public io.grpc.xds.i3.c.a.a.b.e.b.a.c_2 r() {
            // Reads field 7 from whichever holder is active, with the default instance as the
            // fallback.
            if (r == null) {
                return q == null ? io.grpc.xds.i3.c.a.a.b.e.b.a.c_2.d() : q;
            } else {
                return r.getMessage();
            }
        }
        private SingleFieldBuilderV3<
                io.grpc.xds.i3.c.a.a.b.e.b.a.c_2, io.grpc.xds.i3.c.a.a.b.e.b.a.c_2.c_3, MessageOrBuilder> s() {
            // Switches field 7 to builder mode and nulls q. The parser uses this for tag 58.
            if (r == null) {
                r = new SingleFieldBuilderV3<>(r(),
                        getParentForChildren(),
                        isClean());
                q = null;
            }
            return r;
        }
        // Merges the given value into field 7.
        public b_2 z(io.grpc.xds.i3.c.a.a.b.e.b.a.c_2 value) {
            // Merges into field 7 by the same steps as u does for field 1.
            if (r == null) {
                if (q != null) {
                    io.grpc.xds.i3.c.a.a.b.e.b.a.c_2.c_3 merged = io.grpc.xds.i3.c.a.a.b.e.b.a.c_2.l(q);
                    merged.p(value);
                    q = merged.buildPartial();
                } else {
                    q = value;
                }
                onChanged();
            } else {
                r.mergeFrom(value);
            }
            return this;
        }

        @Override
        public b_2 clear() {
            // Delegates to d so that both entry points reset the same state.
            d();
            return this;
        }

        // Resets every field to its default.
        public b_2 d() {
            // Single message field builders are dropped, not cleared, so a nested builder handed
            // out earlier no longer affects this one. The repeated builder h is kept but emptied,
            // and g is nulled because h still holds the list.
            super.clear();
            if (c == null) {
                b = null;
            } else {
                b = null;
                c = null;
            }
            if (e == null) {
                d = null;
            } else {
                d = null;
                e = null;
            }
            f = "";
            if (h == null) {
                g = Collections.emptyList();
            } else {
                g = null;
                h.clear();
            }
            // The bits are cleared because g and n now point at shared empty lists, which must be
            // copied before any add.
            a_4 = (a_4 & ~0x00000001);
            n = LazyStringArrayList.EMPTY;
            a_4 = (a_4 & ~0x00000002);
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
            t = "";
            u = "";
            v = "";
            w = "";
            x = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return io.grpc.xds.i3.c.a.a.b.e.c.a.a.b_2.e;
        }

        @Override
        public c_2 getDefaultInstanceForType() {
            // A builder's default instance is the message's shared empty instance t.
            return c_2.A();
        }

        @Override
        public c_2 build() {
            c_2 result = buildPartial();
            // c_2.isInitialized always returns true, so this never throws and build returns what
            // buildPartial returns.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public c_2 buildPartial() {
            // Moves each field from its active holder into a new message. The single message and
            // string fields are handed over without copying, because messages and Strings never
            // change after they are created.
            c_2 result = new c_2(this);

            // [结构/对象]
            if (c == null) {
                result.a_4 = b;
            } else {
                result.a_4 = c.build();
            }

            // [结构/对象]
            if (e == null) {
                result.b = d;
            } else {
                result.b = e.build();
            }

            // [标量字段]
            result.c = f;

            // [结构/数组]
            if (h == null) {
                // Wrapping g and clearing the bit lets the built message and this builder share
                // one list. A later add on this builder goes through i(), which copies first, so
                // the built message never sees the change.
                if (((a_4 & 0x00000001) != 0)) {
                    g = Collections.unmodifiableList(g);
                    a_4 = (a_4 & ~0x00000001);
                }
                result.d = g;
            } else {
                result.d = h.build();
            }

            // [标量字段/数组]
            if (((a_4 & 0x00000002) != 0)) {
                // Same handover for field 5: the message gets an unmodifiable view, and the
                // cleared bit makes the next add through h() copy the list first.
                n = n.getUnmodifiableView();
                a_4 = (a_4 & ~0x00000002);
            }
            result.e = n;

            // [结构]
            if (p == null) {
                result.f = o;
            } else {
                result.f = p.build();
            }

            // [结构]
            if (r == null) {
                result.g = q;
            } else {
                result.g = r.build();
            }

            // [标量字段]
            result.h = s;

            // [标量字段]
            result.n = t;

            // [标量字段]
            result.o = u;

            // [标量字段]
            result.p = v;

            // [标量字段]
            result.q = w;

            // [标量字段]
            result.r = x;
            // Tells the base class that a message was built from this builder.
            onBuilt();
            return result;
        }

        @Override
        public b_2 clone() {
            // Narrows the base class clone to this builder type so calls can be chained.
            return (b_2) super.clone();
        }

        @Override
        public b_2 setField(Descriptors.FieldDescriptor field, Object value) {
            return (b_2) super.setField(field, value);
        }

        @Override
        public b_2 clearField(Descriptors.FieldDescriptor field) {
            return (b_2) super.clearField(field);
        }

        @Override
        public b_2 clearOneof(Descriptors.OneofDescriptor oneof) {
            return (b_2) super.clearOneof(oneof);
        }

        @Override
        public b_2
        setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (b_2) super.setRepeatedField(field, index, value);
        }

        @Override
        public b_2 addRepeatedField(
                Descriptors.FieldDescriptor field, Object value) {
            return (b_2) super.addRepeatedField(field, value);
        }

        @Override
        public b_2 mergeFrom(Message other) {
            // Routes through w so that a c_2 takes the field-by-field merge path.
            w(other);
            return this;
        }

        public b_2 w(Message other) {
            // A c_2 is merged field by field. Any other message goes to the base class's
            // reflective merge, which matches fields through the descriptor.
            if (other instanceof c_2) {
                x((c_2) other);
                return this;
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public b_2 x(c_2 other) {
            // Merging the shared default instance changes nothing, so it returns at once. The test
            // is by identity only.
            if (other == c_2.A()) {
                return this;
            }

            // [结构/对象]
            if (other.P()) {
                // Set message fields are merged into the existing ones, not substituted, so
                // subfields already set here survive unless the incoming message sets them.
                u(other.C());
            }

            // [结构/对象]
            if (other.O()) {
                t(other.x());
            }

            // [标量字段]
            if (!other.N().isEmpty()) {
                f = other.c;
                onChanged();
            }

            // [结构/数组]
            if (h == null) {
                if (!other.d.isEmpty()) {
                    if (g.isEmpty()) {
                        g = other.d;
                        a_4 = (a_4 & ~0x00000001);
                    } else {
                        i();
                        g.addAll(other.d);
                    }
                    onChanged();
                }
            } else {
                if (!other.d.isEmpty()) {
                    // An empty field builder is thrown away and the other's list adopted directly.
                    // A new builder is made right away only when alwaysUseFieldBuilders is set,
                    // which keeps the field in builder mode.
                    if (h.isEmpty()) {
                        h.dispose();
                        h = null;
                        g = other.d;
                        a_4 = (a_4 & ~0x00000001);
                        h =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? o() : null;
                    } else {
                        h.addAllMessages(other.d);
                    }
                }
            }

            // [标量字段/数组]
            if (!other.e.isEmpty()) {
                // Field 5 follows the same rule as field 4: an empty list adopts the other's list
                // as shared, otherwise the elements are appended after a private copy.
                if (n.isEmpty()) {
                    n = other.e;
                    a_4 = (a_4 & ~0x00000002);
                } else {
                    h();
                    n.addAll(other.e);
                }
                onChanged();
            }

            // [结构]
            if (other.Q()) {
                y(other.J());
            }

            // [结构]
            if (other.R()) {
                z(other.L());
            }

            // [标量字段]
            if (!other.E().isEmpty()) {
                // Fields 8 to 13 follow the field 3 rule: a non-empty string in other replaces the
                // one here, and an empty one leaves it alone.
                s = other.h;
                onChanged();
            }

            // [标量字段]
            if (!other.z().isEmpty()) {
                t = other.n;
                onChanged();
            }

            // [标量字段]
            if (!other.D().isEmpty()) {
                u = other.o;
                onChanged();
            }

            // [标量字段]
            if (!other.y().isEmpty()) {
                v = other.p;
                onChanged();
            }

            // [标量字段]
            if (!other.K().isEmpty()) {
                w = other.q;
                onChanged();
            }

            // [标量字段]
            if (!other.M().isEmpty()) {
                x = other.r;
                onChanged();
            }
            // Unknown fields are merged too, so data this class does not recognise survives a
            // merge.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }


        @Override
        public final boolean isInitialized() {
            // Nothing in this message is required, so a builder is always ready to build.
            return true;
        }

        @Override
        public b_2 mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            v(input, extensionRegistry);
            return this;
        }

        public b_2 v(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number shifted left three bits plus wire type 2,
                    // because every field here is length-delimited. Example: field 1 gives 10 and
                    // field 13 gives 13*8+2=106.
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 marks the end of the input.
                        case 0:
                            done = true;
                            break;
                        case 10: {

                            // [结构/对象]
                            input.readMessage(
                                    n().getBuilder(),
                                    extensionRegistry);
                            break;
                        } // case 10
                        case 18: {

                            // [结构/对象]
                            input.readMessage(
                                    k().getBuilder(),
                                    extensionRegistry);
                            break;
                        } // case 18
                        case 26: {

                            // [标量字段]
                            f = input.readStringRequireUtf8();
                            break;
                        } // case 26

                        // [结构/数组]
                        case 34: {
                            // Each occurrence of tag 34 is parsed as a whole e_2 and appended.
                            // Parsing goes to h when it exists, and otherwise to g after i() makes
                            // g private.
                            e_2 m = input.readMessage(
                                    e_2.parser(),
                                    extensionRegistry);
                            if (h == null) {
                                i();
                                g.add(m);
                            } else {
                                h.addMessage(m);
                            }
                            break;
                        } // case 34

                        // [标量字段/数组]
                        case 42: {
                            // h() runs before add so that a list shared with another message is
                            // copied, not changed.
                            String s = input.readStringRequireUtf8();
                            h();
                            n.add(s);
                            break;
                        } // case 42

                        // [结构]
                        case 50: {
                            // Fields 6 and 7 are read into their field builders like fields 1 and
                            // 2, so repeated occurrences merge.
                            input.readMessage(
                                    q().getBuilder(),
                                    extensionRegistry);
                            break;
                        } // case 50

                        // [结构]
                        case 58: {
                            input.readMessage(
                                    s().getBuilder(),
                                    extensionRegistry);
                            break;
                        } // case 58

                        // [标量字段]
                        case 66: {
                            this.s = input.readStringRequireUtf8();
                            break;
                        } // case 66

                        // [标量字段]
                        case 74: {
                            t = input.readStringRequireUtf8();
                            break;
                        } // case 74

                        // [标量字段]
                        case 82: {
                            u = input.readStringRequireUtf8();
                            break;
                        } // case 82

                        // [标量字段]
                        case 90: {
                            this.v = input.readStringRequireUtf8();
                            break;
                        } // case 90

                        // [标量字段]
                        case 98: {
                            w = input.readStringRequireUtf8();
                            break;
                        } // case 98

                        // [标量字段]
                        case 106: {
                            x = input.readStringRequireUtf8();
                            break;
                        } // case 106
                        default: {
                            // Unrecognised tags are stored as unknown fields. A false return, as
                            // for an end-group tag, stops the loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // If the parse error wraps an IOException from the stream, that IOException is
                // rethrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails part way, so a parent builder is told about the
                // fields already read.
                onChanged();
            } // finally
            return this;
        }

        @Override
        public final b_2 setUnknownFields(UnknownFieldSet unknownFields) {
            return (b_2) super.setUnknownFields(unknownFields);
        }

        @Override
        public final b_2 mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (b_2) super.mergeUnknownFields(unknownFields);
        }
    }



    /**
     * Shared empty instance, built by the no-argument constructor. Several methods compare against
     * it by identity.
     */
    private static final c_2 t = new c_2();
    public static c_2 A() {
        return t;
    }

    public static b_2 S() {
        // Since A() is t, toBuilder takes its first branch and returns a fresh, empty builder.
        return A().toBuilder();
    }

    @Override
    public b_2 newBuilderForType() {
        return S();
    }

    @Override
    protected b_2 newBuilderForType(
            BuilderParent parent) {
        // Makes a builder nested under parent, so that its changes are reported to the parent
        // builder.
        b_2 builder = new b_2(parent);
        return builder;
    }

    @Override
    public b_2 toBuilder() {
        b_2 builder = null;
        // The default instance has nothing to copy, so it skips the merge. Any other instance is
        // copied into the new builder through x.
        if (this == t) {
            builder = new b_2();
        } else {
            builder = new b_2();
            builder.x(this);
        }
        return builder;
    }

    @Override
    public Parser<c_2> getParserForType() {
        return u;
    }

    @Override
    public c_2 getDefaultInstanceForType() {
        return t;
    }

    private static final Parser<c_2>
            u = new AbstractParser<c_2>() {
        @Override
        public c_2 parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            b_2 builder = S();
            try {
                builder.v(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Attaches what was read before the error, so the caller can inspect the partial
                // message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Initialization errors are turned into InvalidProtocolBufferException, also
                // carrying the partial message.
                throw e.asInvalidProtocolBufferException()
                        .setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other stream error is wrapped the same way, so callers see one exception
                // type.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check. It gives the same result as build here,
            // since isInitialized always returns true.
            return builder.buildPartial();
        }
    };

}
