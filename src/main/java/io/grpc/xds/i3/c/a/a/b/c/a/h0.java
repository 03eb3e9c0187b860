/*
 * Defines an immutable protobuf message with three Duration fields (numbers 1, 3 and 4), two
 * UInt32Value fields (2 and 6) and an enum field (5) whose named values are ALLOW, REJECT_REQUEST
 * and DROP_HEADER, together with its builder and parser. Wire bytes go through the static parser n
 * into a builder b_2, whose s method reads each tag into a per-field slot; buildPartial then
 * copies those slots into a new h0. writeTo and getSerializedSize go the other way, in ascending
 * field-number order. On the message, a field is present exactly when its reference is non-null,
 * and the enum is treated as unset when it is 0.
 */
package io.grpc.xds.i3.c.a.a.b.c.a;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

/**
 * Field letters do not follow field numbers: a is field 1, c is 2, b is 3, d is 4, e is 5 (the raw
 * enum number) and f is 6, so check writeTo before renaming or reordering anything.
 */
public final class h0 extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Memo for isInitialized, where -1 means not yet checked; the first call stores 1 because
     * there are no required fields to inspect.
     */
    private byte g;

    /**
     * Holds the raw number rather than a c_2, so a number outside 0..2 read from the wire is kept
     * here unchanged.
     */
    private int e;
    private Duration a;
    private UInt32Value c;
    private Duration b;
    private Duration d;
    private UInt32Value f;

    /**
     * Used by b_2.buildPartial, which assigns every field after this returns; g restarts at -1 so
     * the new object is checked again.
     */
    private h0(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.g = -1;
    }

    /**
     * Used for the default instance h and by newInstance: every message field stays null (absent)
     * and e is 0, which is ALLOW.
     */
    private h0() {
        this.g = -1;
        this.e = 0;
    }

    /**
     * Numbers 0, 1 and 2 map to the named constants; UNRECOGNIZED (-1) stands for any other number
     * and has neither a number nor a descriptor.
     */
    public enum c_2 implements ProtocolMessageEnum {
        ALLOW(0),
        REJECT_REQUEST(1),
        DROP_HEADER(2),
        UNRECOGNIZED(-1),
        ;

        public static final int ALLOW_VALUE = 0;
        public static final int REJECT_REQUEST_VALUE = 1;
        public static final int DROP_HEADER_VALUE = 2;

        /**
         * Lets the protobuf runtime turn a wire number into a constant; numbers without a constant
         * yield null through a.
         */
        private static final Internal.EnumLiteMap<c_2>
                internalValueMap =
                new Internal.EnumLiteMap<c_2>() {
                    @Override
                    public c_2 findValueByNumber(int number) {
                        return c_2.a(number);
                    }
                };

        private static final c_2[] VALUES = values();

        private final int value;

        c_2(int value) {
            this.value = value;
        }

        /**
         * Takes the first enum type of the message descriptor; its value list must be in the same
         * order as the constants here, because getValueDescriptor indexes it by ordinal.
         */
        public static final Descriptors.EnumDescriptor
        b() {
            return h0.getDescriptor().getEnumTypes().get(0);
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return b();
        }

        /**
         * ALLOW, REJECT_REQUEST and DROP_HEADER map to positions 0, 1 and 2 in the descriptor's
         * value list; UNRECOGNIZED has no entry there, so it throws instead.
         */
        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return b().getValues().get(ordinal());
        }

        /**
         * Returns null, not UNRECOGNIZED, for any number other than 0, 1 or 2; for example a(7) is
         * null, so callers must handle null.
         */
        public static c_2 a(int value) {
            switch (value) {
                case 0:
                    return ALLOW;
                case 1:
                    return REJECT_REQUEST;
                case 2:
                    return DROP_HEADER;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            // Once a value has become UNRECOGNIZED its wire number cannot be recovered from the
            // constant; read h0.j() to get that number.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return p0.j;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return p0.k
                .ensureFieldAccessorsInitialized(h0.class, b_2.class);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new h0();
    }

    /**
     * Returns the raw number; pass it to c_2.a to get a constant, which gives null for a number
     * without a constant.
     */
    public int j() {
        return e;
    }

    /**
     * Presence of field 1. k() falls back to Duration's default instance, so only this method
     * tells an unset field from an explicit zero duration.
     */
    public boolean p() {
        return a != null;
    }

    public Duration k() {
        return a == null ? Duration.getDefaultInstance() : a;
    }

    /**
     * Presence of field 3, whose value l() returns, with the same default-instance fallback.
     */
    public boolean q() {
        return b != null;
    }

    public Duration l() {
        return b == null ? Duration.getDefaultInstance() : b;
    }

    /**
     * Presence of field 2. m() returns a zero UInt32Value when the field is absent, so only this
     * method tells unset from an explicit 0.
     */
    public boolean r() {
        return c != null;
    }

    public UInt32Value m() {
        return c == null ? UInt32Value.getDefaultInstance() : c;
    }

    /**
     * Presence of field 6, whose value n() returns.
     */
    public boolean s() {
        return f != null;
    }

    public UInt32Value n() {
        return f == null ? UInt32Value.getDefaultInstance() : f;
    }

    /**
     * Presence of field 4, whose value o() returns.
     */
    public boolean t() {
        return d != null;
    }

    public Duration o() {
        return d == null ? Duration.getDefaultInstance() : d;
    }

    @Override
    public final boolean isInitialized() {
        // Only g is consulted; nothing here ever stores 0, so after the first call this returns
        // true from the cache.
        byte isInitialized = g;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        g = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending number order 1 to 6, which is why c (field 2) is written
        // before b (field 3).
        if (a != null) {
            output.writeMessage(1, k());
        }
        if (c != null) {
            output.writeMessage(2, m());
        }
        if (b != null) {
            output.writeMessage(3, l());
        }

        if (d != null) {
            output.writeMessage(4, o());
        }

        // Proto3 leaves the default out: e == 0 (ALLOW) writes nothing, while e = 2 writes tag
        // byte 40, that is (5<<3)|0, followed by varint 2.
        if (e != c_2.ALLOW.getNumber()) {
            output.writeEnum(5, e);
        }

        if (f != null) {
            output.writeMessage(6, n());
        }

        // Unknown fields kept from parsing are appended, so they survive a parse-and-write round
        // trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation; caching works because the fields of a
        // built message never change.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (a != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, k());
        }
        if (c != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, m());
        }
        if (b != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, l());

        }

        if (d != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, o());

        }

        // Mirrors writeTo: e = 1 adds computeEnumSize(5, 1) = 2 bytes (one tag byte and one varint
        // byte), and e = 0 adds nothing.
        if (e != c_2.ALLOW.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(5, e);
        }

        if (f != null) {
            size += CodedOutputStream
                    .computeMessageSize(6, n());
        }
        // Counts the same unknown-field bytes that writeTo appends.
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
        // Objects that are not h0 are compared by the superclass's descriptor-based equals.
        if (!(obj instanceof h0)) {
            return super.equals(obj);
        }
        h0 other = (h0) obj;

        // Checks presence before values, so an absent field and an explicitly set default value
        // compare unequal; field 5 compares raw numbers, so two different numbers without a
        // constant are also unequal.
        if (p() != other.p()) {
            return false;
        }
        if (p() && !k().equals(other.k())) {
            return false;
        }
        if (q() != other.q()) {
            return false;
        }
        if (q() && !l().equals(other.l())) {
            return false;
        }
        if (r() != other.r()) {
            return false;
        }
        if (r() && !m().equals(other.m())) {
            return false;
        }

        if (t() != other.t()) {
            return false;
        }
        if (t() && !o().equals(other.o())) {
            return false;
        }

        if (e != other.e) {
            return false;
        }
        if (s() != other.s()) {
            return false;
        }
        if (s() && !n().equals(other.n())) {
            return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode is 0 until computed.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Each present field mixes in its field number (times 37) and then its value hash (times
        // 53), covering the same fields that equals compares. Field 5 is mixed in even when 0.
        if (p()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + k().hashCode();
        }
        if (q()) {
            hash = (37 * hash) + 3;
            hash = (53 * hash) + l().hashCode();
        }
        if (r()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + m().hashCode();
        }
        if (t()) {
            hash = (37 * hash) + 4;
            hash = (53 * hash) + o().hashCode();
        }
        hash = (37 * hash) + 5;
        hash = (53 * hash) + e;
        if (s()) {
            hash = (37 * hash) + 6;
            hash = (53 * hash) + n().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static b_2 u() {
        // The default instance's toBuilder returns an empty b_2.
        return h.toBuilder();
    }

    public static b_2 v(h0 prototype) {
        // Copies the prototype through b_2.u, so only present fields and a non-zero enum number
        // are taken.
        return h.toBuilder().u(prototype);
    }

    @Override
    public b_2 newBuilderForType() {
        return u();
    }

    @Override
    public b_2 toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh builder; any other message
        // is merged into a new one through b_2.u.
        return this == h
                ? new b_2() : new b_2().u(this);
    }

    @Override
    protected b_2 newBuilderForType(
            BuilderParent parent) {
        // A builder attached to a parent builder, so its changes are reported upward through
        // onChanged.
        b_2 builder = new b_2(parent);
        return builder;
    }

    /**
     * Each message field lives either as a plain value or, once its nested builder has been
     * requested, inside a SingleFieldBuilderV3 with the plain value set to null. Pairs: a/b is
     * field 1, c/d is field 3, e/f is field 2, g/h is field 4 and o/p is field 6; n holds the raw
     * enum number.
     */
    public static final class b_2 extends
            GeneratedMessageV3.Builder<b_2> implements
            MessageOrBuilder {

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return p0.k
                    .ensureFieldAccessorsInitialized(
                            h0.class, b_2.class);
        }

        private b_2() {
            super();
        }

        private b_2(BuilderParent parent) {
            super(parent);
        }

        @Override
        public b_2 clear() {
            d();
            return this;
        }

        public b_2 d() {
            // super.clear drops unknown fields; the steps below set both slots of every pair to
            // null and reset the enum number to 0.
            super.clear();
            if (b == null) {
                a = null;
            } else {
                a = null;
                b = null;
            }
            if (d == null) {
                c = null;
            } else {
                c = null;
                d = null;
            }
            if (f == null) {
                e = null;
            } else {
                e = null;
                f = null;
            }

            if (h == null) {
                g = null;
            } else {
                g = null;
                h = null;
            }

            n = 0;

            if (p == null) {
                o = null;
            } else {
                o = null;
                p = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return p0.j;
        }

        @Override
        public h0 getDefaultInstanceForType() {
            return h0.h();
        }

        @Override
        public h0 build() {
            // h0.isInitialized always yields true, so in practice this returns the same result as
            // buildPartial.
            h0 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public h0 buildPartial() {
            // For each pair, the nested builder is built if it exists, otherwise the plain value
            // is copied. Watch the renaming: builder c/d becomes message b (field 3), and builder
            // e/f becomes message c (field 2).
            h0 result = new h0(this);
            if (b == null) {
                result.a = a;
            } else {
                result.a = b.build();
            }
            if (d == null) {
                result.b = c;
            } else {
                result.b = d.build();
            }
            if (f == null) {
                result.c = e;
            } else {
                result.c = f.build();
            }

            if (h == null) {
                result.d = g;
            } else {
                result.d = h.build();
            }

            result.e = n;

            if (p == null) {
                result.f = o;
            } else {
                result.f = p.build();
            }
            onBuilt();
            return result;
        }

        @Override
        public b_2 clone() {
            return (b_2) super.clone();
        }

        /**
         * These overrides only narrow the return type to b_2 for call chaining; the behavior is
         * the superclass's.
         */
        @Override
        public b_2 setField(
                Descriptors.FieldDescriptor field,
                Object value) {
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
                int index, Object value) {
            return (b_2) super.setRepeatedField(field, index, value);
        }

        @Override
        public b_2 addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (b_2) super.addRepeatedField(field, value);
        }

        @Override
        public b_2 mergeFrom(Message other) {
            // Goes to t, which uses the typed merge for h0 and the superclass's reflective merge
            // for any other Message.
            t(other);
            return this;
        }

        public b_2 t(Message other) {
            if (other instanceof h0) {
                return u((h0) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public b_2 u(h0 other) {
            // Merging the default instance changes nothing, and returning early also skips
            // onChanged.
            if (other == h0.h()) {
                return this;
            }
            // Message fields are merged into any existing value rather than replacing it.
            if (other.p()) {
                v(other.k());
            }
            if (other.q()) {
                w(other.l());
            }
            if (other.r()) {
                x(other.m());
            }

            if (other.t()) {
                z(other.o());
            }

            // The enum is copied only when non-zero, so merging a message holding ALLOW leaves an
            // existing n = 2 at 2.
            if (other.e != 0) {
                C(other.j());
            }
            if (other.s()) {
                y(other.n());
            }

            // Unknown fields from other are added to the ones already held.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields to check.
            return true;
        }

        @Override
        public b_2 mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            s(input, extensionRegistry);
            return this;
        }

        public b_2 s(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry fails at once, before any input is consumed.
            Objects.requireNonNull(extensionRegistry);
            try {
                boolean done = false;
                // Loops until tag 0 (end of input) or until parseUnknownField returns false, which
                // stops at an end-group tag. Each tag is (fieldNumber << 3) | wireType; for
                // example 26 = (3<<3)|2 is field 3, length-delimited.
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Message fields are read into the nested builder, so a field that
                            // repeats in the input is merged rather than replaced; j() creates
                            // builder b from a on first use.
                            input.readMessage(
                                    j().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 10
                        case 18: {
                            // Field 2, a UInt32Value, kept in pair e/f.
                            input.readMessage(
                                    n().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 18
                        case 26: {
                            // Field 3, a Duration, kept in pair c/d.
                            input.readMessage(
                                    l().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 26
                        case 34: {
                            // Field 4, a Duration, kept in pair g/h.
                            input.readMessage(
                                    r().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 34
                        case 40: {
                            // Stores readEnum's int as is, so a number outside 0..2 is kept and
                            // later written back unchanged.
                            n = input.readEnum();

                            break;
                        } // case 40
                        case 50: {
                            // Field 6, a UInt32Value, kept in pair o/p.
                            input.readMessage(
                                    p().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 50

                        default: {
                            // Tags for other fields go into the unknown-field set, which is how
                            // writeTo can reproduce them.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // If the protobuf exception wraps an IOException, that underlying exception is
                // rethrown.
                throw e.unwrapIOException();
            } finally {
                // Runs in finally, so a parent builder is notified even when parsing stops partway
                // with fields already changed.
                onChanged();
            }
            return this;
        }

        private int n = 0;

        /**
         * No range check: any int is stored and later written as-is, including numbers without a
         * constant.
         */
        public b_2 C(int value) {

            n = value;
            onChanged();
            return this;
        }

        private Duration a;

        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder>
                b;

        /**
         * Reads the nested builder's current message if it exists; otherwise the plain value, or
         * Duration's default instance when that is null.
         */
        public Duration i() {
            if (b == null) {
                return a == null ? Duration.getDefaultInstance() : a;
            } else {
                return b.getMessage();
            }
        }

        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder>
        j() {
            // The switch to a nested builder is one-way: the current value seeds it and a is set
            // to null, so all later reads and merges go through b.
            if (b == null) {
                b = new SingleFieldBuilderV3<>(
                        i(),
                        getParentForChildren(),
                        isClean());
                a = null;
            }
            return b;
        }

        /**
         * Merges rather than replaces: with a = {seconds: 5} and value = {nanos: 7} the result is
         * {seconds: 5, nanos: 7}, since non-zero fields in value overwrite. With no earlier value,
         * value is stored as is.
         */
        public b_2 v(Duration value) {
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
         * Field 3 pair; buildPartial copies it into message field b.
         */
        private Duration c;

        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder>
                d;

        public Duration k() {
            if (d == null) {
                return c == null ? Duration.getDefaultInstance() : c;
            } else {
                return d.getMessage();
            }
        }

        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder>
        l() {
            if (d == null) {
                d = new SingleFieldBuilderV3<>(
                        k(),
                        getParentForChildren(),
                        isClean());
                c = null;
            }
            return d;
        }

        /**
         * Same merge rule as v, applied to field 3.
         */
        public b_2 w(Duration value) {
            if (d == null) {
                if (c != null) {
                    c =
                            Duration.newBuilder(c).mergeFrom(value).buildPartial();
                } else {
                    c = value;
                }
                onChanged();
            } else {
                d.mergeFrom(value);
            }

            return this;
        }

        /**
         * Field 2 pair; buildPartial copies it into message field c.
         */
        private UInt32Value e;

        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
                f;

        public UInt32Value m() {
            if (f == null) {
                return e == null ? UInt32Value.getDefaultInstance() : e;
            } else {
                return f.getMessage();
            }
        }

        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        n() {
            if (f == null) {
                f = new SingleFieldBuilderV3<>(
                        m(),
                        getParentForChildren(),
                        isClean());
                e = null;
            }
            return f;
        }

        /**
         * UInt32Value merge: a non-zero value in value overwrites, but merging 0 into 8 keeps 8.
         */
        public b_2 x(UInt32Value value) {
            if (f == null) {
                if (e != null) {
                    e =
                            UInt32Value.newBuilder(e).mergeFrom(value).buildPartial();
                } else {
                    e = value;
                }
                onChanged();
            } else {
                f.mergeFrom(value);
            }

            return this;
        }

        /**
         * Field 4 pair, copied into message field d.
         */
        private Duration g;

        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder>
                h;

        public Duration q() {
            if (h == null) {
                return g == null ? Duration.getDefaultInstance() : g;
            } else {
                return h.getMessage();
            }
        }

        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder>
        r() {
            if (h == null) {
                h = new SingleFieldBuilderV3<>(
                        q(),
                        getParentForChildren(),
                        isClean());
                g = null;
            }
            return h;
        }

        /**
         * Same merge rule as v, applied to field 4.
         */
        public b_2 z(Duration value) {
            if (h == null) {
                if (g != null) {
                    g =
                            Duration.newBuilder(g).mergeFrom(value).buildPartial();
                } else {
                    g = value;
                }
                onChanged();
            } else {
                h.mergeFrom(value);
            }

            return this;
        }

        /**
         * Field 6 pair, copied into message field f.
         */
        private UInt32Value o;

        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
                p;

        public UInt32Value o() {
            if (p == null) {
                return o == null ? UInt32Value.getDefaultInstance() : o;
            } else {
                return p.getMessage();
            }
        }

        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        p() {
            if (p == null) {
                p = new SingleFieldBuilderV3<>(
                        o(),
                        getParentForChildren(),
                        isClean());
                o = null;
            }
            return p;
        }

        /**
         * Same UInt32Value merge rule as x, applied to field 6.
         */
        public b_2 y(UInt32Value value) {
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

        @Override
        public final b_2 setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final b_2 mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * Shared default instance with every field absent and the enum at 0; u(), toBuilder and b_2.u
     * compare against it by identity.
     */
    private static final h0 h;

    static {
        h = new h0();
    }

    public static h0 h() {
        return h;
    }

    /**
     * Fills a fresh builder through s. On failure the thrown exception carries buildPartial of
     * whatever was read so far, and plain IOExceptions are wrapped as
     * InvalidProtocolBufferException.
     */
    private static final Parser<h0>
            n = new AbstractParser<h0>() {
        @Override
        public h0 parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            b_2 builder = u();
            try {
                builder.s(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    @Override
    public Parser<h0> getParserForType() {
        return n;
    }

    @Override
    public h0 getDefaultInstanceForType() {
        return h;
    }

}
