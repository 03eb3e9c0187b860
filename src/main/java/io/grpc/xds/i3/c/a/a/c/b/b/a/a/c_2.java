/*
 * Holds a protobuf message with fifteen fields, along with its builder and wire parser. Four
 * fields are singular nested messages (1, 2, 6 as a UInt32Value, 7), one is a repeated message
 * (4), one is a repeated string (5), eight are strings (3 and 8 to 14) and one is a boolean (15).
 * Populated messages come from the nested builder b_2: the parser w gets an empty builder from
 * Y(), fills it from a CodedInputStream in v(), and calls buildPartial() to copy the builder state
 * into a new c_2. writeTo and getSerializedSize go the other way, emitting only fields that differ
 * from their defaults, in ascending field-number order. The message and builder use different
 * private names for the same field numbers, so check the mapping per field before editing either
 * side.
 */
package io.grpc.xds.i3.c.a.a.c.b.b.a.a;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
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

import io.grpc.xds.messages2.g;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holds read-only field values once built; its fields are assigned only by the constructors, by
 * buildPartial and by the string getters' UTF-8 caching.
 */
public final class c_2 extends
        GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    private c_2(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets proto3 defaults for the default instance and for newInstance(). Strings start empty,
     * field 4 gets the shared empty list and field 5 the shared empty string list; message fields
     * stay null (unset) and field 15 stays false.
     */
    private c_2() {
        c = "";
        d = Collections.emptyList();
        e = LazyStringArrayList.EMPTY;
        h = "";
        n = "";
        o = "";
        p = "";
        q = "";
        r = "";
        s = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new c_2();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor and the reflective accessor table below both come from the companion
        // class io.grpc.xds.i3.c.a.a.c.b.b.a.a.b_2, through its static fields e and f.
        return io.grpc.xds.i3.c.a.a.c.b.b.a.a.b_2
                .e;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return io.grpc.xds.i3.c.a.a.c.b.b.a.a.b_2
                .f
                .ensureFieldAccessorsInitialized(
                        c_2.class,
                        b_2.class);
    }

    /**
     * Holds field 2, while a_4 below holds field 1; null means unset, which U() and A() report as
     * absent and as the default instance respectively.
     */
    private a b;

    /** Whether message field 2 is set. */
    public boolean U() {
        return this.b != null;
    }
    /** Message field 2, or its default instance when unset. */
    public a A() {
        return (this.b == null)
                ? a.d()
                : this.b;
    }

    /**
     * Holds field 1. In the builder the same field is held by b or c, so names do not carry over
     * between the two classes.
     */
    private io.grpc.xds.i3.c.a.a.c.b.a.a.a.a a_4;

    /** Whether message field 1 is set. */
    public boolean V() {
        return this.a_4 != null;
    }
    /** Message field 1, or its default instance when unset. */
    public io.grpc.xds.i3.c.a.a.c.b.a.a.a.a G() {
        return (this.a_4 == null)
                ? io.grpc.xds.i3.c.a.a.c.b.a.a.a.a.d()
                : this.a_4;
    }

    /**
     * Holds field 3 as either a String or a ByteString; volatile so that a String cached by one
     * thread's S() call is seen by others.
     */
    @SuppressWarnings("serial")
    private volatile Object c;
    /** String field 3, decoded lazily from UTF-8. */
    public String S() {
        // Decodes a ByteString at most once: the decoded String replaces the field, so later calls
        // take the first branch. Fields h, n, o, p, q, r and s (fields 8 to 14) follow the same
        // pattern in their getters.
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

    /**
     * Holds field 4; set by buildPartial to a list the builder has made unmodifiable, taken from
     * its nested list builder, or adopted from another message.
     */
    @SuppressWarnings("serial")
    private List<g> d;

    /** Repeated message field 4. */
    @SuppressWarnings("serial")
    public List<g> N() {
        return this.d;
    }
    /** Number of entries in field 4. */
    public int M() {
        return this.d.size();
    }

    /**
     * Holds field 5; its elements may be Strings or ByteStrings, which is why writeTo reads them
     * raw.
     */
    @SuppressWarnings("serial")
    private LazyStringList e;

    /** Repeated string field 5. */
    public ProtocolStringList L() {
        return e;
    }
    /** Number of entries in field 5. */
    public int K() {
        return e.size();
    }

    /**
     * Holds field 6 as a UInt32Value wrapper, so presence is tracked separately from the number:
     * null means unset, while a set wrapper may still hold 0.
     */
    private UInt32Value f;

    /** Whether field 6 is set. */
    public boolean W() {
        return f != null;
    }
    /** Field 6, or the default value when unset. */
    public UInt32Value O() {
        return f == null ? UInt32Value.getDefaultInstance() : f;
    }

    /**
     * Holds field 7, another message type whose full name ends in c_2, not this class.
     */
    private io.grpc.xds.i3.c.a.a.c.b.a.a.a.c_2 g_3;

    /** Whether message field 7 is set. */
    public boolean X() {
        return g_3 != null;
    }
    /** Message field 7, or its default instance when unset. */
    public io.grpc.xds.i3.c.a.a.c.b.a.a.a.c_2 Q() {
        return (g_3 == null)
                ? io.grpc.xds.i3.c.a.a.c.b.a.a.a.c_2.d()
                : g_3;
    }

    @SuppressWarnings("serial")
    private volatile Object h;
    /** String field 8. */
    @SuppressWarnings("serial")
    public String I() {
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

    @SuppressWarnings("serial")
    private volatile Object n;
    /** String field 9. */
    @SuppressWarnings("serial")
    public String D() {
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

    @SuppressWarnings("serial")
    private volatile Object o;
    /** String field 10. */
    @SuppressWarnings("serial")
    public String H() {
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

    @SuppressWarnings("serial")
    private volatile Object p;
    /** String field 11. */
    @SuppressWarnings("serial")
    public String C() {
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

    @SuppressWarnings("serial")
    private volatile Object q;
    /** String field 12. */
    @SuppressWarnings("serial")
    public String P() {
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

    @SuppressWarnings("serial")
    private volatile Object r;
    /** String field 13. */
    @SuppressWarnings("serial")
    public String R() {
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

    @SuppressWarnings("serial")
    private volatile Object s;
    /** String field 14. */
    @SuppressWarnings("serial")
    public String B() {
        Object ref = s;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Written as this.s because the local variable s shadows the field here.
            this.s = s;
            return s;
        }
    }

    /**
     * Holds field 15; false is both the default and the value that writeTo leaves off the wire.
     */
    private boolean t;

    /** Boolean field 15. */
    public boolean J() {
        return t;
    }

    private byte u = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = u;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        u = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order: singular messages only when set,
        // strings only when non-empty, repeated fields once per element, and the boolean only when
        // true.
        if (a_4 != null) {
            output.writeMessage(1, G());
        }
        if (b != null) {
            output.writeMessage(2, A());
        }
        if (!isStringEmpty(c)) {
            GeneratedMessageV3.writeString(output, 3, c);
        }
        for (int i = 0; i < d.size(); i++) {
            output.writeMessage(4, d.get(i));
        }
        for (int i = 0; i < e.size(); i++) {
            // getRaw passes the element without forcing a ByteString to be decoded into a String
            // first.
            GeneratedMessageV3.writeString(output, 5, e.getRaw(i));
        }
        if (f != null) {
            output.writeMessage(6, O());
        }
        if (g_3 != null) {
            output.writeMessage(7, Q());
        }
        if (!isStringEmpty(h)) {
            GeneratedMessageV3.writeString(output, 8, h);
        }
        if (!isStringEmpty(n)) {
            GeneratedMessageV3.writeString(output, 9, n);
        }
        if (!isStringEmpty(o)) {
            GeneratedMessageV3.writeString(output, 10, o);
        }
        if (!isStringEmpty(p)) {
            GeneratedMessageV3.writeString(output, 11, p);
        }
        if (!isStringEmpty(q)) {
            GeneratedMessageV3.writeString(output, 12, q);
        }
        if (!isStringEmpty(r)) {
            GeneratedMessageV3.writeString(output, 13, r);
        }
        if (!isStringEmpty(s)) {
            GeneratedMessageV3.writeString(output, 14, s);
        }
        if (t != false) {
            output.writeBool(15, t);
        }
        // Unknown fields kept from parsing are appended after the known ones, so they survive a
        // parse and reserialize round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Reuses a size already stored in memoizedSize; -1 marks it as not yet computed, and the
        // fields cannot change after building, so the cached value stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (a_4 != null) {
            size += CodedOutputStream.computeMessageSize(1, G());
        }
        if (b != null) {
            size += CodedOutputStream.computeMessageSize(2, A());
        }
        if (!isStringEmpty(c)) {
            size += GeneratedMessageV3.computeStringSize(3, c);
        }
        for (int i = 0; i < d.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, d.get(i));
        }
        {
            // Field 5 is sized as the sum of its length-prefixed payloads plus one byte per
            // element for tag 42, which fits in one byte. For example, elements "ab" and "c" give
            // 3 + 2 = 5 payload bytes plus 2 tag bytes, 7 in total.
            int dataSize = 0;
            for (int i = 0; i < e.size(); i++) {
                dataSize += computeStringSizeNoTag(e.getRaw(i));
            }
            size += dataSize;
            size += 1 * L().size();
        }
        if (f != null) {
            size += CodedOutputStream.computeMessageSize(6, O());
        }
        if (g_3 != null) {
            size += CodedOutputStream.computeMessageSize(7, Q());
        }
        if (!isStringEmpty(h)) {
            size += GeneratedMessageV3.computeStringSize(8, h);
        }
        if (!isStringEmpty(n)) {
            size += GeneratedMessageV3.computeStringSize(9, n);
        }
        if (!isStringEmpty(o)) {
            size += GeneratedMessageV3.computeStringSize(10, o);
        }
        if (!isStringEmpty(p)) {
            size += GeneratedMessageV3.computeStringSize(11, p);
        }
        if (!isStringEmpty(q)) {
            size += GeneratedMessageV3.computeStringSize(12, q);
        }
        if (!isStringEmpty(r)) {
            size += GeneratedMessageV3.computeStringSize(13, r);
        }
        if (!isStringEmpty(s)) {
            size += GeneratedMessageV3.computeStringSize(14, s);
        }
        if (t != false) {
            size += CodedOutputStream.computeBoolSize(15, t);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares field by field. Message fields must agree on presence before their values are
        // compared, strings compare by value, and lists use List.equals.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof c_2)) {
            // Any other object goes to the base class comparison, which works through the
            // descriptor and field maps.
            return super.equals(obj);
        }
        c_2 other = (c_2) obj;

        if (V() != other.V()) {
            return false;
        }
        if (V()) {
            if (!G().equals(other.G())) {
                return false;
            }
        }
        if (U() != other.U()) {
            return false;
        }
        if (U()) {
            if (!A().equals(other.A())) {
                return false;
            }
        }
        // Strings have no presence flag, so an unset field and an explicitly empty one compare
        // equal.
        if (!S().equals(other.S())) {
            return false;
        }
        if (!N().equals(other.N())) {
            return false;
        }
        if (!L().equals(other.L())) {
            return false;
        }
        if (W() != other.W()) {
            return false;
        }
        if (W()) {
            if (!O().equals(other.O())) {
                return false;
            }
        }
        if (X() != other.X()) {
            return false;
        }
        if (X()) {
            if (!Q().equals(other.Q())) {
                return false;
            }
        }
        if (!I().equals(other.I())) {
            return false;
        }
        if (!D().equals(other.D())) {
            return false;
        }
        if (!H().equals(other.H())) {
            return false;
        }
        if (!C().equals(other.C())) {
            return false;
        }
        if (!P().equals(other.P())) {
            return false;
        }
        if (!R().equals(other.R())) {
            return false;
        }
        if (!B().equals(other.B())) {
            return false;
        }
        if (J()
                != other.J()) {
            return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 counts as not computed, so a message whose hash works out to 0
        // recomputes it on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each present field mixes in its field number (times 37) and then its value's hash (times
        // 53). Strings and the boolean are always mixed in, while message fields and the repeated
        // fields (only when non-empty) are mixed in only when present.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (V()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + G().hashCode();
        }
        if (U()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + A().hashCode();
        }
        hash = (37 * hash) + 3;
        hash = (53 * hash) + S().hashCode();
        if (M() > 0) {
            hash = (37 * hash) + 4;
            hash = (53 * hash) + N().hashCode();
        }
        if (K() > 0) {
            hash = (37 * hash) + 5;
            hash = (53 * hash) + L().hashCode();
        }
        if (W()) {
            hash = (37 * hash) + 6;
            hash = (53 * hash) + O().hashCode();
        }
        if (X()) {
            hash = (37 * hash) + 7;
            hash = (53 * hash) + Q().hashCode();
        }
        hash = (37 * hash) + 8;
        hash = (53 * hash) + I().hashCode();
        hash = (37 * hash) + 9;
        hash = (53 * hash) + D().hashCode();
        hash = (37 * hash) + 10;
        hash = (53 * hash) + H().hashCode();
        hash = (37 * hash) + 11;
        hash = (53 * hash) + C().hashCode();
        hash = (37 * hash) + 12;
        hash = (53 * hash) + P().hashCode();
        hash = (37 * hash) + 13;
        hash = (53 * hash) + R().hashCode();
        hash = (37 * hash) + 14;
        hash = (53 * hash) + B().hashCode();
        hash = (37 * hash) + 15;
        hash = (53 * hash) + Internal.hashBoolean(
                J());
        // Unknown fields go in last, so two messages that differ only in unknown fields hash
        // differently, consistent with equals.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public b_2 newBuilderForType() {
        return Y();
    }
    public static b_2 Y() {
        // Because v is the default instance, toBuilder takes its first branch and this returns an
        // empty builder.
        return v.toBuilder();
    }
    @Override
    public b_2 toBuilder() {
        // The default instance has nothing to copy, so it gets a bare builder; any other message
        // is copied in with the typed merge x().
        return this == v
                ? new b_2()
                : new b_2().x(this);
    }

    @Override
    protected b_2 newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        return new b_2(parent);
    }
    public static c_2 E() {
        return v;
    }

    @Override
    public c_2 getDefaultInstanceForType() {
        return v;
    }

    @Override
    public Parser<c_2> getParserForType() {
        return w;
    }

    /**
     * The shared default instance, returned by E() and getDefaultInstanceForType() and used as the
     * identity check in x() and toBuilder().
     */
    private static final c_2
            v;
    static {
        v = new c_2();
    }

    /**
     * Parses by filling a fresh builder with v() and returning buildPartial() without checking
     * initialization.
     */
    private static final Parser<c_2> w = new AbstractParser<c_2>() {
        @Override
        public c_2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            b_2 builder = c_2.Y();
            try {
                builder.v(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On any failure the fields read so far are attached as an unfinished message, and
                // every failure type is turned into an InvalidProtocolBufferException.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * Builder that holds field values while a message is assembled. Each singular message field is
     * held either as a plain value or, once created, as a nested SingleFieldBuilderV3 (never
     * both). Field mapping: b/c hold 1, d/e hold 2, f holds 3, g_3/h hold 4, n holds 5, o/p hold
     * 6, q/r hold 7, s through y hold 8 to 14, and z holds 15.
     */
    public static final class b_2 extends
            GeneratedMessageV3.Builder implements MessageOrBuilder {
        /**
         * Copy-on-write flags. Bit 0x1 set means g_3 is this builder's own mutable ArrayList; bit
         * 0x2 set means n is its own mutable LazyStringArrayList. A clear bit means the list may
         * be shared and must be copied (by i() or h()) before it is changed.
         */
        private int a_4;

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return io.grpc.xds.i3.c.a.a.c.b.b.a.a.b_2
                    .f
                    .ensureFieldAccessorsInitialized(
                            c_2.class,
                            b_2.class);
        }

        private b_2() {
        }

        private b_2(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        /** Resets every field to its default value. */
        public b_2 d() {
            // super.clear() clears unknown fields; the lines below reset every field and drop any
            // nested builders for the singular message fields, so the next access starts again
            // from the default.
            super.clear();
            if (c == null) {
                b = null;
            } else {
                b = null;
                this.c = null;
            }
            if (e == null) {
                d = null;
            } else {
                d = null;
                this.e = null;
            }
            f = "";
            if (h == null) {
                // Without a repeated builder the list goes back to the shared empty list; with
                // one, that builder is cleared and remains the single holder of field 4.
                g_3 = Collections.emptyList();
            } else {
                g_3 = null;
                h.clear();
            }
            // Clearing both bits marks the lists as shared again, so the next add copies them
            // first.
            a_4 = (a_4 & ~0x00000001);
            this.n = LazyStringArrayList.EMPTY;
            this.a_4 = (a_4 & ~0x00000002);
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
            y = "";
            z = false;
            return this;
        }

        @Override
        public GeneratedMessageV3.Builder clear() {
            d();
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return io.grpc.xds.i3.c.a.a.c.b.b.a.a.b_2
                    .e;
        }

        @Override
        public c_2 getDefaultInstanceForType() {
            return c_2.E();
        }

        @Override
        public c_2 build() {
            // Never throws here, since the message's isInitialized() returns true.
            c_2 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public c_2 buildPartial() {
            // Copies builder state into a new message, taking each singular message from its
            // nested builder if one exists and otherwise from the plain field.
            c_2 result =
                    new c_2(this);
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
            if (h == null) {
                // Freezes the list and clears bit 0x1 before handing it over, so a later add
                // through this builder copies it first. Without this, the built message's list
                // would change along with the builder.
                if (((a_4 & 0x00000001) != 0)) {
                    g_3 = Collections.unmodifiableList(g_3);
                    a_4 = (a_4 & ~0x00000001);
                }
                result.d = g_3;
            } else {
                result.d = h.build();
            }
            // Same handover for field 5: the message receives an unmodifiable view, and the
            // builder must copy before its next add.
            if (((a_4 & 0x00000002) != 0)) {
                n = n.getUnmodifiableView();
                a_4 = (a_4 & ~0x00000002);
            }
            result.e = n;
            if (p == null) {
                result.f = o;
            } else {
                result.f = p.build();
            }
            if (r == null) {
                result.g_3 = q;
            } else {
                result.g_3 = r.build();
            }
            result.h = s;
            result.n = t;
            result.o = u;
            result.p = v;
            result.q = w;
            result.r = x;
            result.s = y;
            result.t = z;
            onBuilt();
            return result;
        }

        @Override
        public b_2 clone() {
            return (b_2) super.clone();
        }

        @Override
        public b_2 setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // These overrides only narrow the return type to b_2 and leave the work to the
            // reflective base implementation.
            return (b_2) super.setField(field, value);
        }

        @Override
        public b_2 clearField(
                Descriptors.FieldDescriptor field) {
            return (b_2) super.clearField(field);
        }

        @Override
        public b_2 clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (b_2) super.clearOneof(oneof);
        }

        @Override
        public b_2 setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value) {
            return (b_2) super.setRepeatedField(field, index, value);
        }

        @Override
        public b_2 addRepeatedField(
                Descriptors.FieldDescriptor field,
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

        /** Merges another message, using the typed merge when it is a c_2. */
        public b_2 w(Message other) {
            // A c_2 takes the faster typed merge; any other message goes through the reflective
            // merge in the base class.
            if (other instanceof c_2) {
                return x((c_2) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        @Override
        public AbstractMessage.Builder mergeFrom(Message other) {
            w(other);
            return this;
        }

        /** Merges the set fields of another c_2 into this builder. */
        public b_2 x(c_2 other) {
            // Merging the default instance changes nothing and returns without calling onChanged.
            if (other == c_2.E()) {
                return this;
            }
            // Follows proto3 merge rules: set message fields are merged recursively, non-empty
            // strings overwrite, lists are appended, and the boolean is copied only when true. For
            // example, if this builder holds "x" in field 8 and other holds "", the "x" stays.
            if (other.V()) {
                u(other.G());
            }
            if (other.U()) {
                t(other.A());
            }
            if (!other.S().isEmpty()) {
                // Takes the raw field value, so a not-yet-decoded ByteString is copied without
                // decoding, while the getter call in the condition already tested emptiness.
                f = other.c;
                onChanged();
            }
            if (h == null) {
                if (!other.d.isEmpty()) {
                    // An empty local list simply adopts the other message's list, with bit 0x1
                    // cleared to mark it shared; otherwise i() makes a private copy before
                    // appending.
                    if (g_3.isEmpty()) {
                        g_3 = other.d;
                        a_4 = (a_4 & ~0x00000001);
                    } else {
                        i();
                        g_3.addAll(other.d);
                    }
                    onChanged();
                }
            } else {
                if (!other.d.isEmpty()) {
                    // An empty repeated builder is dropped so the other message's list can be
                    // adopted without copying. A new builder is created only when
                    // alwaysUseFieldBuilders is set; otherwise h stays null and the plain list
                    // takes over.
                    if (h.isEmpty()) {
                        h.dispose();
                        h = null;
                        g_3 = other.d;
                        a_4 = (a_4 & ~0x00000001);
                        h = GeneratedMessageV3.alwaysUseFieldBuilders
                                ? o() : null;
                    } else {
                        h.addAllMessages(other.d);
                    }
                }
            }
            // Same adopt-or-copy logic as field 4, using bit 0x2 and h().
            if (!other.e.isEmpty()) {
                if (n.isEmpty()) {
                    n = other.e;
                    a_4 = (a_4 & ~0x00000002);
                } else {
                    h();
                    n.addAll(other.e);
                }
                onChanged();
            }
            if (other.W()) {
                y(other.O());
            }
            if (other.X()) {
                z(other.Q());
            }
            if (!other.I().isEmpty()) {
                s = other.h;
                onChanged();
            }
            if (!other.D().isEmpty()) {
                t = other.n;
                onChanged();
            }
            if (!other.H().isEmpty()) {
                u = other.o;
                onChanged();
            }
            if (!other.C().isEmpty()) {
                v = other.p;
                onChanged();
            }
            if (!other.P().isEmpty()) {
                w = other.q;
                onChanged();
            }
            if (!other.R().isEmpty()) {
                x = other.r;
                onChanged();
            }
            if (!other.B().isEmpty()) {
                y = other.s;
                onChanged();
            }
            // A false value in other cannot reset a true one here, because false is
            // indistinguishable from unset.
            if (other.J()
                    != false) {
                B(other.J());
            }
            // Unknown fields from other are merged as well, so they survive the merge.
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public AbstractMessage.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            v(input, extensionRegistry);
            return this;
        }

        /** Reads fields from the wire format until the end of input or an end tag. */
        public b_2 v(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry throws NullPointerException before any input is read.
            Objects.requireNonNull(extensionRegistry);
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number shifted left by three, ORed with the wire type.
                    // For example 10 = (1 << 3) | 2 is field 1 as a length-delimited value, and
                    // 120 = (15 << 3) | 0 is field 15 as a varint.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // Reads into the nested builder, so a repeated occurrence of field 1
                            // merges into the earlier value instead of replacing it. The same
                            // holds for fields 2, 6 and 7.
                            input.readMessage(n().getBuilder(), extensionRegistry);
                            break;
                        case 18:
                            input.readMessage(k().getBuilder(), extensionRegistry);
                            break;
                        case 26:
                            // Strings are checked as UTF-8 while reading, which throws on invalid
                            // bytes, and a later occurrence of the same field replaces an earlier
                            // one.
                            f = input.readStringRequireUtf8();
                            break;
                        case 34: {
                            // Each element is parsed as a whole and then appended, to the plain
                            // list after i() makes it mutable or to the repeated builder when one
                            // exists.
                            g message = input.readMessage(g.parser(), extensionRegistry);
                            if (h == null) {
                                i();
                                g_3.add(message);
                            } else {
                                h.addMessage(message);
                            }
                            break;
                        }
                        case 42: {
                            String value = input.readStringRequireUtf8();
                            h();
                            n.add(value);
                            break;
                        }
                        case 50:
                            input.readMessage(q().getBuilder(), extensionRegistry);
                            break;
                        case 58:
                            input.readMessage(s().getBuilder(), extensionRegistry);
                            break;
                        case 66:
                            s = input.readStringRequireUtf8();
                            break;
                        case 74:
                            t = input.readStringRequireUtf8();
                            break;
                        case 82:
                            u = input.readStringRequireUtf8();
                            break;
                        case 90:
                            v = input.readStringRequireUtf8();
                            break;
                        case 98:
                            w = input.readStringRequireUtf8();
                            break;
                        case 106:
                            x = input.readStringRequireUtf8();
                            break;
                        case 114:
                            y = input.readStringRequireUtf8();
                            break;
                        case 120:
                            z = input.readBool();
                            break;
                        default:
                            // Unrecognized tags are kept as unknown fields. parseUnknownField
                            // returns false to stop, as on an end-group tag.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException ex) {
                // unwrapIOException rethrows the underlying IOException when the parse error
                // wrapped one.
                throw ex.unwrapIOException();
            } finally {
                // Runs even on failure, so parent builders learn of fields read before the error;
                // the parser's catch blocks then build a partial message from this builder.
                onChanged();
            }
            return this;
        }

        /**
         * Plain value of field 1; it is used only while the nested builder c is null, and n() sets
         * it to null once c takes over.
         */
        private io.grpc.xds.i3.c.a.a.c.b.a.a.a.a b;
        private SingleFieldBuilderV3<
                io.grpc.xds.i3.c.a.a.c.b.a.a.a.a, io.grpc.xds.i3.c.a.a.c.b.a.a.a.a.c_2,
                MessageOrBuilder
                >
                c;

        /** Field 1 as currently held by this builder. */
        public io.grpc.xds.i3.c.a.a.c.b.a.a.a.a m() {
            // Reads from whichever holder is active, giving the default instance when neither
            // holds a value. j(), p() and r() do the same for fields 2, 6 and 7.
            if (c == null) {
                return b == null ? io.grpc.xds.i3.c.a.a.c.b.a.a.a.a.d() : b;
            } else {
                return c.getMessage();
            }
        }

        private a d;
        private SingleFieldBuilderV3<
                a, a.c_2, MessageOrBuilder
                >
                e;

        /** Field 2 as currently held by this builder. */
        public a j() {
            if (e == null) {
                return d == null ? a.d() : d;
            } else {
                return e.getMessage();
            }
        }

        /**
         * Field 3 is held as a String or ByteString and copied into the message as-is by
         * buildPartial.
         */
        private Object f = "";

        /**
         * Field 4's plain list, used while h is null; it starts as the shared immutable empty list
         * with bit 0x1 clear.
         */
        private List<g> g_3 =
                Collections.emptyList();
        /** Copies field 4 into a mutable list before it is changed. */
        private void i() {
            // With bit 0x1 clear, g_3 may be the shared empty list or a list adopted from another
            // message, neither of which this builder may modify, so it is copied into a new
            // ArrayList first.
            if (!((a_4 & 0x00000001) != 0)) {
                g_3 = new ArrayList<g>(g_3);
                a_4 = (a_4 | 0x00000001);
            }
        }

        /**
         * Repeated builder for field 4; once o() creates it, g_3 is null and all elements live
         * here.
         */
        private RepeatedFieldBuilderV3<
                g, g.c_2,
                MessageOrBuilder
                > h;

        /**
         * Field 5's list, starting as the shared empty list with bit 0x2 clear.
         */
        private LazyStringList n = LazyStringArrayList.EMPTY;
        /** Copies field 5 into a mutable list before it is changed. */
        private void h() {
            // Copies the string list before the first change since the last build or adoption;
            // later calls see bit 0x2 set and leave the list alone.
            if (!((a_4 & 0x00000002) != 0)) {
                n = new LazyStringArrayList(n);
                a_4 = (a_4 | 0x00000002);
            }
        }

        /**
         * Plain value and nested builder for field 6, following the same either-or rule as fields
         * 1 and 2.
         */
        private UInt32Value o;
        private SingleFieldBuilderV3<
                UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder
                >
                p;

        /** Field 6 as currently held by this builder. */
        public UInt32Value p() {
            if (p == null) {
                return o == null ? UInt32Value.getDefaultInstance() : o;
            } else {
                return p.getMessage();
            }
        }

        /**
         * Plain value and nested builder for field 7; the type named c_2 here is a different
         * message in another package.
         */
        private io.grpc.xds.i3.c.a.a.c.b.a.a.a.c_2 q;
        private SingleFieldBuilderV3<
                io.grpc.xds.i3.c.a.a.c.b.a.a.a.c_2, io.grpc.xds.i3.c.a.a.c.b.a.a.a.c_2.c_3,
                MessageOrBuilder
                >
                r;

        /** Field 7 as currently held by this builder. */
        public io.grpc.xds.i3.c.a.a.c.b.a.a.a.c_2 r() {
            if (r == null) {
                return q == null
                        ? io.grpc.xds.i3.c.a.a.c.b.a.a.a.c_2.d()
                        : q;
            } else {
                return r.getMessage();
            }
        }

        /**
         * Fields 8 to 14 in order, each held as a String or ByteString and empty by default.
         */
        private Object s = "";
        private Object t = "";
        private Object u = "";
        private Object v = "";
        private Object w = "";
        private Object x = "";
        private Object y = "";
        private boolean z;

        /** Merges the given value into field 2. */
        public b_2 t(a value) {
            // Merges into whichever holder is active. When the plain field already has a value,
            // the two are combined through a builder of that type and the result replaces d; when
            // it is unset, value is stored as given.
            if (e == null) {
                if (d != null) {
                    a.c_2 merged = a.m(d);
                    merged.n(value);
                    this.d = merged.buildPartial();
                } else {
                    this.d = value;
                }
                onChanged();
            } else {
                e.mergeFrom(value);
            }
            return this;
        }

        /** Merges the given value into field 1. */
        public b_2 u(io.grpc.xds.i3.c.a.a.c.b.a.a.a.a value) {
            // Same either-or merge for field 1, used by x() and by nothing else shown.
            if (c == null) {
                if (b != null) {
                    io.grpc.xds.i3.c.a.a.c.b.a.a.a.a.c_2 merged = io.grpc.xds.i3.c.a.a.c.b.a.a.a.a.m(b);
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

        /** Merges the given value into field 6. */
        public b_2 y(UInt32Value value) {
            // Proto3 wrapper merge: a non-zero value in value overwrites, while 0 leaves the
            // current number. For example, holding 5 and merging 0 keeps 5.
            if (p == null) {
                if (o != null) {
                    o =
                            UInt32Value.newBuilder(o).mergeFrom(value).buildPartial();
                } else {
                    o = value;
                }
                onChanged();
            } else {
                p.mergeFrom(value);
            }
            return this;
        }

        /** Merges the given value into field 7. */
        public b_2 z(io.grpc.xds.i3.c.a.a.c.b.a.a.a.c_2 value) {
            // Same either-or merge for field 7.
            if (r == null) {
                if (q != null) {
                    io.grpc.xds.i3.c.a.a.c.b.a.a.a.c_2.c_3 merged = io.grpc.xds.i3.c.a.a.c.b.a.a.a.c_2.l(q);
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

        /** Nested builder for field 2, created on first use. */
        private SingleFieldBuilderV3<
                a, a.c_2, MessageOrBuilder
                >
        k() {
            // Creates the nested builder for field 2 on first use, seeded with the current value,
            // this builder's parent link and its clean state.
            if (e == null) {
                e = new SingleFieldBuilderV3<>(
                        j(),
                        getParentForChildren(),
                        isClean()
                );
                // Nulling the plain value leaves the nested builder as the only holder, which the
                // either-or reads in j() and buildPartial depend on.
                d = null;
            }
            return e;
        }

        /** Nested builder for field 1, created on first use. */
        private SingleFieldBuilderV3<
                io.grpc.xds.i3.c.a.a.c.b.a.a.a.a, io.grpc.xds.i3.c.a.a.c.b.a.a.a.a.c_2,
                MessageOrBuilder
                >
        n() {
            // Creates the nested builder for field 1 on first use; v() calls this for every tag 10
            // it reads.
            if (c == null) {
                c = new SingleFieldBuilderV3<>(
                        m(),
                        getParentForChildren(),
                        isClean()
                );
                b = null;
            }
            return c;
        }

        /** Nested builder for field 4, created on first use. */
        private RepeatedFieldBuilderV3<
                g, g.c_2,
                MessageOrBuilder
                >
        o() {
            // Moves the plain list into a new repeated builder, passing bit 0x1 so that builder
            // knows whether it owns the list or must copy it before changing it.
            if (h == null) {
                h = new RepeatedFieldBuilderV3<>(
                        g_3,
                        ((a_4 & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean()
                );
                // From here on, field 4 is reached only through h; code that still used g_3 would
                // hit null.
                g_3 = null;
            }
            return h;
        }

        /** Nested builder for field 6, created on first use. */
        private SingleFieldBuilderV3<
                UInt32Value, UInt32Value.Builder,
                UInt32ValueOrBuilder
                >
        q() {
            // Creates the nested builder for field 6 on first use, seeded from p(), which returns
            // the default UInt32Value when unset.
            if (p == null) {
                p = new SingleFieldBuilderV3<>(
                        p(),
                        getParentForChildren(),
                        isClean()
                );
                o = null;
            }
            return p;
        }

        /** Nested builder for field 7, created on first use. */
        private SingleFieldBuilderV3<
                io.grpc.xds.i3.c.a.a.c.b.a.a.a.c_2, io.grpc.xds.i3.c.a.a.c.b.a.a.a.c_2.c_3,
                MessageOrBuilder
                >
        s() {
            // Creates the nested builder for field 7 on first use and then drops the plain value
            // q.
            if (r == null) {
                r = new SingleFieldBuilderV3<>(
                        r(),
                        getParentForChildren(),
                        isClean()
                );
                q = null;
            }
            return r;
        }

        /** Sets boolean field 15. */
        public b_2 B(boolean value) {

            // Stores the value unconditionally; writing false here makes field 15
            // indistinguishable from unset on the wire.
            z = value;
            onChanged();
            return this;
        }

    }
}
