/*
 * An immutable protocol buffer message that holds at most one constant of nine kinds: a null
 * marker, bool, signed or unsigned 64-bit integer, double, string, bytes, and deprecated Duration
 * and Timestamp values, plus unknown fields. The int a records the number of the set kind, which
 * matches its wire field number, and the Object b_5 holds the boxed value; the getters, writeTo,
 * getSerializedSize, equals and hashCode all switch on a. The nested builder c_2 keeps the same
 * pair and can route Duration and Timestamp through lazily created SingleFieldBuilderV3 instances;
 * buildPartial copies the pair into a new message. Parsing goes through the static parser e, which
 * runs the builder's stream loop and attaches the partly built message to any exception it throws.
 */
package io.grpc.xds.i3.a.b.a.a.a;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class b_2 extends GeneratedMessageV3
        implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Leaves a and b_5 at their defaults; buildPartial assigns both after this constructor
     * returns.
     */
    private b_2(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used for the shared default instance and by newInstance, so a stays 0 and no kind is set.
     */
    private b_2() {
    }

    /**
     * The shared empty instance, assigned in the static block at the end. toBuilder and the
     * builder's n both compare against it by identity.
     */
    private static final b_2 d;

    public static b_2 f() {
        return d;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return g.r;
    }

    // Which kind of constant is set; 0 means none
    public enum d_2 implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        /**
         * Each constant's number equals the wire field number of its kind and the value kept in a;
         * 0 means nothing is set.
         */
        NULL_VALUE(1),
        BOOL_VALUE(2),
        INT64_VALUE(3),
        UINT64_VALUE(4),
        DOUBLE_VALUE(5),
        STRING_VALUE(6),
        BYTES_VALUE(7),
        @Deprecated DURATION_VALUE(8),
        @Deprecated TIMESTAMP_VALUE(9),
        CONSTANTKIND_NOT_SET(0);
        private final int value;

        private d_2(int value) {
            this.value = value;
        }

        /**
         * Maps a stored kind number back to its constant, for example 6 to STRING_VALUE; numbers
         * outside 0 to 9 fall to the default branch.
         */
        public static d_2 a(int value) {
            switch (value) {
                case 1:
                    return NULL_VALUE;
                case 2:
                    return BOOL_VALUE;
                case 3:
                    return INT64_VALUE;
                case 4:
                    return UINT64_VALUE;
                case 5:
                    return DOUBLE_VALUE;
                case 6:
                    return STRING_VALUE;
                case 7:
                    return BYTES_VALUE;
                case 8:
                    return DURATION_VALUE;
                case 9:
                    return TIMESTAMP_VALUE;
                case 0:
                    return CONSTANTKIND_NOT_SET;
                default:
                    return null;
            }
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    /**
     * A builder made from the default instance, which toBuilder turns into a fresh empty c_2
     * without merging.
     */
    public static c_2 l() {
        return d.toBuilder();
    }

    /**
     * Starts from an empty builder and copies the prototype's set constant and unknown fields
     * through n.
     */
    public static c_2 m(b_2 prototype) {
        return d.toBuilder().n(prototype);
    }

    @Override
    public c_2 newBuilderForType() {
        return l();
    }

    @Override
    protected c_2 newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The builder reports its changes to the given parent, for a message nested inside another
        // builder.
        return new c_2(parent);
    }

    @Override
    public c_2 toBuilder() {
        // The default instance has nothing to copy, so it gets a bare builder; any other instance
        // is merged into a new one through n.
        return this == d
                ? new c_2() : new c_2().n(this);
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is initialized on first use and links the reflective field API to
        // this class and its builder.
        return g.s
                .ensureFieldAccessorsInitialized(
                        b_2.class, c_2.class);
    }

    // Number of the set constant kind, and the value stored for it
    private int a = 0;
    /**
     * Holds an Integer for kind 1, a Boolean for 2, a Long for 3 and 4, a Double for 5, a String
     * or ByteString for 6, a ByteString for 7, a Duration for 8 and a Timestamp for 9; the
     * no-argument constructor leaves it null.
     */
    private Object b_5;

    public d_2 e() {
        return d_2.a(this.a);
    }

    /**
     * Returns the raw enum number stored for kind 1, or 0 when any other kind or none is set.
     */
    public int getNullValueValue() {
        if (a == 1) {
            return (int) b_5;
        }
        return 0;
    }

    public boolean getBoolValue() {
        if (a == 2) {
            return (Boolean) b_5;
        }
        return false;
    }

    /**
     * Returns the signed 64-bit value for kind 3, or 0L otherwise.
     */
    public long i() {
        if (a == 3) {
            return (Long) b_5;
        }
        return 0L;
    }

    /**
     * Returns the value for kind 4 in a signed long, so values above Long.MAX_VALUE read as
     * negative; for example 2^64 - 1 comes back as -1.
     */
    public long k() {
        if (a == 4) {
            return (Long) b_5;
        }
        return 0L;
    }

    /**
     * Returns 0D unless kind 5 is set.
     */
    public double getDoubleValue() {
        if (a == 5) {
            return (Double) b_5;
        }
        return 0D;
    }

    // Decodes a stored ByteString lazily and caches the decoded text
    public String getStringValue() {
        // For any kind other than 6 the reference stays the empty string, which is returned
        // without being cached.
        Object ref = "";
        if (a == 6) {
            ref = b_5;
        }
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Kind 6 can hold bytes, for example after n copies another message's raw value; they
            // are decoded as UTF-8 here.
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded String replaces the bytes only while kind 6 is set, so later calls skip
            // the decoding.
            if (a == 6) {
                b_5 = s;
            }
            return s;
        }
    }

    /**
     * Returns the bytes of kind 7, or ByteString.EMPTY when another kind is set.
     */
    public ByteString d() {
        if (a == 7) {
            return (ByteString) b_5;
        }
        return ByteString.EMPTY;
    }

    /**
     * Returns the default Duration, not null, when kind 8 is not set.
     */
    @Deprecated
    public Duration h() {
        if (a == 8) {
            return (Duration) b_5;
        }
        return Duration.getDefaultInstance();
    }

    /**
     * Returns the default Timestamp, not null, when kind 9 is not set.
     */
    @Deprecated
    public Timestamp j() {
        if (a == 9) {
            return (Timestamp) b_5;
        }
        return Timestamp.getDefaultInstance();
    }

    /**
     * Memoized result of isInitialized: -1 before the first call, 1 once checked.
     */
    private byte c = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = c;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No required fields are checked, so the first call stores 1 and returns true.
        c = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // At most one branch matches a, so at most one field is written, under the field number
        // equal to the kind.
        if (a == 1) {
            output.writeEnum(1, (int) b_5);
        }
        if (a == 2) {
            output.writeBool(
                    2, (boolean) ((boolean) b_5));
        }
        if (a == 3) {
            output.writeInt64(
                    3, (long) ((long) b_5));
        }
        if (a == 4) {
            output.writeUInt64(
                    4, (long) ((long) b_5));
        }
        if (a == 5) {
            output.writeDouble(
                    5, (double) ((double) b_5));
        }
        if (a == 6) {
            // writeString accepts b_5 whether it holds a String or a ByteString.
            GeneratedMessageV3.writeString(output, 6, this.b_5);
        }
        if (a == 7) {
            output.writeBytes(
                    7, (ByteString) b_5);
        }
        if (a == 8) {
            output.writeMessage(8, (Duration) b_5);
        }
        if (a == 9) {
            output.writeMessage(9, (Timestamp) b_5);
        }
        // Unknown fields are written last, so fields parsed but not known here are kept on
        // re-serialization.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size is not computed yet; the message cannot change, so a cached size stays
        // valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each branch adds the tag size plus the value size: for example, kind 2 adds 1 tag byte
        // plus 1 byte, giving 2, and kind 5 adds 1 tag byte plus 8, giving 9.
        if (a == 1) {
            size += CodedOutputStream
                    .computeEnumSize(1, (int) b_5);
        }
        if (a == 2) {
            size += CodedOutputStream
                    .computeBoolSize(2, (boolean) b_5);
        }
        if (a == 3) {
            size += CodedOutputStream
                    .computeInt64Size(3, (long) b_5);
        }
        if (a == 4) {
            size += CodedOutputStream
                    .computeUInt64Size(4, (long) b_5);
        }
        if (a == 5) {
            size += CodedOutputStream
                    .computeDoubleSize(5, (double) b_5);
        }
        if (a == 6) {
            // computeStringSize takes either storage form of kind 6.
            size += GeneratedMessageV3.computeStringSize(6, this.b_5);
        }
        if (a == 7) {
            size += CodedOutputStream
                    .computeBytesSize(7, (ByteString) b_5);
        }
        if (a == 8) {
            size += CodedOutputStream
                    .computeMessageSize(8, (Duration) b_5);
        }
        if (a == 9) {
            size += CodedOutputStream
                    .computeMessageSize(9, (Timestamp) b_5);
        }
        // Unknown fields are counted so the total matches what writeTo emits.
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
        // Objects of another type are left to the base class comparison.
        if (!(obj instanceof b_2 other)) {
            return super.equals(obj);
        }

        // Kinds are compared first, so an int64 of 5 does not equal a uint64 of 5 even though both
        // store the same Long.
        if (!e().equals(other.e())) {
            return false;
        }
        switch (a) {
            case 0:
            default:
                break;
            case 1:
                if (getNullValueValue()
                        != other.getNullValueValue()) {
                    return false;
                }
                break;
            case 2:
                if (getBoolValue()
                        != other.getBoolValue()) {
                    return false;
                }
                break;
            case 3:
                if (i()
                        != other.i()) {
                    return false;
                }
                break;
            case 4:
                if (k()
                        != other.k()) {
                    return false;
                }
                break;
            case 5:
                // Doubles are compared by bit pattern, so NaN equals the same NaN and 0.0 differs
                // from -0.0, which keeps equals consistent with hashCode.
                if (Double.doubleToLongBits(getDoubleValue())
                        != Double.doubleToLongBits(other.getDoubleValue())) {
                    return false;
                }
                break;
            case 6:
                if (!getStringValue()
                        .equals(other.getStringValue())) {
                    return false;
                }
                break;
            case 7:
                if (!d()
                        .equals(other.d())) {
                    return false;
                }
                break;
            case 8:
                if (!h()
                        .equals(other.h())) {
                    return false;
                }
                break;
            case 9:
                if (!j()
                        .equals(other.j())) {
                    return false;
                }
                break;
        }
        // Two messages with the same constant still differ when their unknown fields differ.
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 means not computed yet; a hash that really comes out as 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, then the kind number times 37 and the value times 53, then the
        // unknown fields times 29, so the same value under two kinds mixes in different kind
        // numbers.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        switch (a) {
            case 1:
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getNullValueValue();
                break;
            case 2:
                hash = (37 * hash) + 2;
                hash = (53 * hash) + Internal.hashBoolean(
                        getBoolValue());
                break;
            case 3:
                hash = (37 * hash) + 3;
                hash = (53 * hash) + Internal.hashLong(
                        i());
                break;
            case 4:
                hash = (37 * hash) + 4;
                hash = (53 * hash) + Internal.hashLong(
                        k());
                break;
            case 5:
                hash = (37 * hash) + 5;
                // The double is hashed through its bits, matching the bitwise comparison in
                // equals.
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getDoubleValue()));
                break;
            case 6:
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getStringValue().hashCode();
                break;
            case 7:
                hash = (37 * hash) + 7;
                hash = (53 * hash) + d().hashCode();
                break;
            case 8:
                hash = (37 * hash) + 8;
                hash = (53 * hash) + h().hashCode();
                break;
            case 9:
                hash = (37 * hash) + 9;
                hash = (53 * hash) + j().hashCode();
                break;
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Mutable builder whose a and b_5 mirror the message. Once c or d exists, the Duration or
     * Timestamp lives there and b_5 is null, so each read of kinds 8 and 9 checks which holder is
     * in use.
     */
    public static final class c_2
            extends GeneratedMessageV3.Builder<c_2>
            implements MessageOrBuilder {
        private int a = 0;
        private Object b_5;
        /**
         * Created by i() and d is created by j(), for example while parsing fields 8 or 9; both
         * stay null until then.
         */
        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> c;
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> d;

        private c_2() {
        }

        private c_2(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return g.r;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return g.s.ensureFieldAccessorsInitialized(b_2.class, c_2.class);
        }

        /**
         * Resets the base builder state, clears any field builders it has created while keeping
         * them, and sets the kind back to none with a null value.
         */
        public c_2 d() {
            super.clear();
            if (this.c != null) {
                this.c.clear();
            }
            if (this.d != null) {
                this.d.clear();
            }

            this.a = 0;
            this.b_5 = null;
            return this;
        }

        /**
         * Delegates to d so both reset paths behave the same.
         */
        @Override
        public c_2 clear() {
            d();
            return this;
        }

        @Override
        public b_2 getDefaultInstanceForType() {
            return b_2.f();
        }

        @Override
        public b_2 build() {
            // Since isInitialized checks no required fields, this returns the same message
            // buildPartial gives.
            b_2 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public b_2 buildPartial() {
            // Copies the value only for the set kind; with kind 0 the result keeps a null b_5.
            b_2 result = new b_2(this);
            if (this.a == 1) {
                result.b_5 = this.b_5;
            }
            if (this.a == 2) {
                result.b_5 = this.b_5;
            }
            if (this.a == 3) {
                result.b_5 = this.b_5;
            }
            if (this.a == 4) {
                result.b_5 = this.b_5;
            }
            if (this.a == 5) {
                result.b_5 = this.b_5;
            }
            if (this.a == 6) {
                result.b_5 = this.b_5;
            }
            if (this.a == 7) {
                result.b_5 = this.b_5;
            }
            if (this.a == 8) {
                // A field builder, once created, holds the Duration and b_5 is null, so the value
                // must come from its build.
                if (c == null) {
                    result.b_5 = this.b_5;
                } else {
                    result.b_5 = c.build();
                }
            }
            if (this.a == 9) {
                if (d == null) {
                    result.b_5 = this.b_5;
                } else {
                    result.b_5 = d.build();
                }
            }
            // The kind is copied last, and onBuilt tells the base builder a message was produced.
            result.a = this.a;
            onBuilt();
            return result;
        }

        @Override
        public c_2 clone() {
            return (c_2) super.clone();
        }

        @Override
        public c_2 setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return (c_2) super.setField(field, value);
        }

        @Override
        public c_2 clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
            return (c_2) super.clearField(field);
        }

        @Override
        public c_2 clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return (c_2) super.clearOneof(oneof);
        }

        @Override
        public c_2 setRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
            return (c_2) super.setRepeatedField(field, index, value);
        }

        @Override
        public c_2 addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return (c_2) super.addRepeatedField(field, value);
        }

        /**
         * Messages of this type merge field by field through n; any other message goes through the
         * reflective base merge.
         */
        public c_2 m(Message other) {
            if (other instanceof b_2) {
                return this.n((b_2) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        @Override
        public c_2 mergeFrom(Message other) {
            m(other);
            return this;
        }

        public c_2 n(b_2 other) {
            // Merging the default instance changes nothing, not even unknown fields.
            if (other == b_2.f()) {
                return this;
            }

            // A set kind in other replaces the current kind, except that Duration and Timestamp
            // merge into a value of the same kind already set; with no kind set only unknown
            // fields are merged.
            switch (other.e()) {
                case NULL_VALUE:
                    v(other.getNullValueValue());
                    break;
                case BOOL_VALUE:
                    q(other.getBoolValue());
                    break;
                case INT64_VALUE:
                    u(other.i());
                    break;
                case UINT64_VALUE:
                    x(other.k());
                    break;
                case DOUBLE_VALUE:
                    s(other.getDoubleValue());
                    break;
                case STRING_VALUE:
                    // The raw value is shared as is, so a String or undecoded ByteString carries
                    // over without decoding.
                    this.a = 6;
                    this.b_5 = other.b_5;
                    onChanged();
                    break;
                case BYTES_VALUE:
                    r(other.d());
                    break;
                case DURATION_VALUE:
                    k(other.h());
                    break;
                case TIMESTAMP_VALUE:
                    o(other.j());
                    break;
            }

            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
        }

        /**
         * The builder has no required fields and reports itself initialized.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public c_2 mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            l(input, extensionRegistry);
            return this;
        }

        /**
         * Reads tags until 0, meaning end of input, or an end-group tag. A tag is field number
         * shifted left by 3 plus wire type: 8 is field 1 as varint, 41 is field 5 as fixed64 (5 <<
         * 3 | 1), 50 is field 6 as length-delimited. A later field overwrites an earlier one, so
         * the last constant in the stream wins.
         */
        public c_2 l(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry fails here with a NullPointerException before any input is read.
            Objects.requireNonNull(extensionRegistry);

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            // The enum number is stored as read, without checking it against known
                            // values.
                            int value1 = input.readEnum();
                            this.a = 1;
                            this.b_5 = value1;
                            break;
                        case 16:
                            this.b_5 = input.readBool();
                            this.a = 2;
                            break;
                        case 24:
                            this.b_5 = input.readInt64();
                            this.a = 3;
                            break;
                        case 32:
                            this.b_5 = input.readUInt64();
                            this.a = 4;
                            break;
                        case 41:
                            this.b_5 = input.readDouble();
                            this.a = 5;
                            break;
                        case 50:
                            // Invalid UTF-8 makes this read throw, so a parsed kind 6 is held as a
                            // String.
                            String s = input.readStringRequireUtf8();
                            this.a = 6;
                            this.b_5 = s;
                            break;
                        case 58:
                            this.b_5 = input.readBytes();
                            this.a = 7;
                            break;
                        case 66:
                            // i() switches the kind to 8 and returns a field builder seeded with
                            // any Duration already set, so repeated field 8 entries merge into one
                            // value.
                            input.readMessage(this.i().getBuilder(), extensionRegistry);
                            this.a = 8;
                            break;
                        case 74:
                            input.readMessage(this.j().getBuilder(), extensionRegistry);
                            this.a = 9;
                            break;
                        default:
                            // Unrecognized fields are kept as unknown fields; a false return marks
                            // an end-group tag and ends the loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Rethrows the wrapped IOException when there is one, otherwise this exception.
                throw e.unwrapIOException();
            } finally {
                // Runs on success and failure alike, so a parent builder learns of the partly read
                // state.
                this.onChanged();
            }

            return this;
        }

        /**
         * Stores the enum number without range checking and replaces any other kind.
         */
        public c_2 v(int value) {
            this.a = 1;
            this.b_5 = value;
            this.onChanged();
            return this;
        }

        public c_2 q(boolean value) {
            this.a = 2;
            this.b_5 = value;
            this.onChanged();
            return this;
        }

        public c_2 u(long value) {
            this.a = 3;
            this.b_5 = value;
            this.onChanged();
            return this;
        }

        public c_2 x(long value) {
            this.a = 4;
            this.b_5 = value;
            this.onChanged();
            return this;
        }

        public c_2 s(double value) {
            this.a = 5;
            this.b_5 = value;
            this.onChanged();
            return this;
        }

        /**
         * A null argument fails before the kind changes, so a failed call leaves the builder as it
         * was.
         */
        public c_2 r(ByteString value) {
            Objects.requireNonNull(value);
            this.a = 7;
            this.b_5 = value;
            this.onChanged();
            return this;
        }

        // Merges into an already set duration, otherwise replaces the value
        @Deprecated
        public c_2 k(Duration value) {
            // Without a field builder, a non-default Duration already set is merged with the new
            // one; for example 5 seconds merged with 0 seconds and 7 nanos gives 5 seconds and 7
            // nanos, because a zero scalar does not overwrite.
            if (this.c == null) {
                if (this.a == 8 && this.b_5 != Duration.getDefaultInstance()) {
                    this.b_5 = Duration.newBuilder((Duration) this.b_5).mergeFrom(value).buildPartial();
                } else {
                    this.b_5 = value;
                }

                this.onChanged();
            } else if (this.a == 8) {
                this.c.mergeFrom(value);
            } else {
                this.c.setMessage(value);
            }

            // The kind becomes 8 on every path, replacing any other constant.
            this.a = 8;
            return this;
        }

        // Merges into an already set timestamp, otherwise replaces the value
        @Deprecated
        public c_2 o(Timestamp value) {
            // Follows the same merge-or-replace rule as k, for Timestamp and kind 9.
            if (this.d == null) {
                if (this.a == 9 && this.b_5 != Timestamp.getDefaultInstance()) {
                    this.b_5 = Timestamp.newBuilder((Timestamp) this.b_5).mergeFrom(value).buildPartial();
                } else {
                    this.b_5 = value;
                }

                this.onChanged();
            } else if (this.a == 9) {
                this.d.mergeFrom(value);
            } else {
                this.d.setMessage(value);
            }

            // The kind becomes 9 on every path, replacing any other constant.
            this.a = 9;
            return this;
        }

        /**
         * Creates the Duration field builder on first use, seeded with the current value when kind
         * 8 is set and with the default otherwise, then clears b_5 so the field builder alone
         * holds it. Each call sets kind 8 and calls onChanged, so fetching it switches the
         * constant.
         */
        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> i() {
            if (this.c == null) {
                if (this.a != 8) {
                    this.b_5 = Duration.getDefaultInstance();
                }

                // isClean tells the field builder whether this builder has unsent changes, so its
                // change reports reach the parent correctly.
                this.c = new SingleFieldBuilderV3((Duration) this.b_5, this.getParentForChildren(), this.isClean());
                this.b_5 = null;
            }

            this.a = 8;
            this.onChanged();
            return this.c;
        }

        /**
         * Same lazy creation and hand-over as i(), for Timestamp and kind 9.
         */
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> j() {
            if (this.d == null) {
                if (this.a != 9) {
                    this.b_5 = Timestamp.getDefaultInstance();
                }

                this.d = new SingleFieldBuilderV3((Timestamp) this.b_5, this.getParentForChildren(), this.isClean());
                this.b_5 = null;
            }

            this.a = 9;
            this.onChanged();
            return this.d;
        }

        @Override
        public final c_2 setUnknownFields(UnknownFieldSet unknownFields) {
            return (c_2) super.setUnknownFields(unknownFields);
        }

        @Override
        public final c_2 mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (c_2) super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * Gives the runtime a fresh empty instance with no kind set.
     */
    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new b_2();
    }

    @Override
    public Parser<b_2> getParserForType() {
        // Every instance shares the same static parser.
        return e;
    }

    @Override
    public b_2 getDefaultInstanceForType() {
        return d;
    }

    /**
     * Parses into a fresh builder and returns buildPartial, so no initialization check runs. On
     * any failure the partly read message is attached to the thrown
     * InvalidProtocolBufferException; plain IOExceptions and uninitialized-message errors are
     * converted to that type first.
     */
    private static final Parser<b_2> e = new AbstractParser<>() {
        @Override
        public b_2 parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            c_2 builder = b_2.l();

            try {
                builder.l(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            return builder.buildPartial();
        }
    };

    static {
        // The default instance is assigned once, when the class is initialized.
        d = new b_2();
    }

}
