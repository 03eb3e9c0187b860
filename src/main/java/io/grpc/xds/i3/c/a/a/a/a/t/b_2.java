/*
 * Defines a protobuf message with two optional sub-message fields (numbers 1 and 2) and a string
 * field 3, plus a nested message c_2 with a uint32 field 1 and a string field 2, each with a
 * mutable builder. Data enters through the static parser or a builder's parse loop, which reads
 * tags into builder state. buildPartial then hands that state to a new message, which serializes
 * with writeTo and caches its size and hash. A builder holds a sub-message either as a plain value
 * or, once a nested field builder is requested, only in that builder; every read and build checks
 * which one is active. Merging treats unset messages, zero numbers and empty strings as absent.
 */
package io.grpc.xds.i3.c.a.a.a.a.t;

import com.google.protobuf.AbstractMessage;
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

public final class b_2 extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared default instance with both sub-messages unset and an empty string. toBuilder and p
     * compare against it by identity.
     */
    private static final b_2 e = new b_2();

    /**
     * Parses through a fresh builder. On any failure, whatever was read so far is built and
     * attached to the thrown exception as the unfinished message. On success the result comes from
     * buildPartial, so no initialization check runs here.
     */
    private static final Parser<b_2> f = new AbstractParser<b_2>() {
        @Override
        public b_2 parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            b_3 builder = b_2.l();
            try {
                builder.n(stream, lite);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException()
                        .setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * Field 1. Null means unset; the getter e() substitutes the default instance so callers never
     * get null.
     */
    private io.grpc.xds.i3.c.a.a.a.a.s.a a_4;
    /**
     * Field 2, with the same null-means-unset rule; h() supplies the default instance instead of
     * null.
     */
    private c_2 b;
    // Memoized isInitialized() result: -1 not yet computed, 0 false, 1 true.
    private byte d = -1;
    // Holds either a String or a ByteString that is decoded on first access.
    private volatile Object c;

    public static b_2 f() {
        return e;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return io.grpc.xds.i3.c.a.a.a.a.t.c_2.a_4;
    }

    public static b_3 l() {
        return e.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype through p, so unset or empty fields of
     * the prototype leave the builder's defaults in place.
     */
    public static b_3 m(b_2 prototype) {
        b_3 builder = e.toBuilder();
        builder.p(prototype);
        return builder;
    }

    public io.grpc.xds.i3.c.a.a.a.a.s.a e() {
        return a_4 == null ? io.grpc.xds.i3.c.a.a.a.a.s.a.d() : a_4;
    }

    /**
     * Sub-message fields compare presence first, so an unset field differs from one set to its
     * default value. The string compares by content only, so unset and "" are equal, matching how
     * writeTo omits an empty string.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects that are not b_2 fall back to the superclass comparison rather than returning
        // false directly.
        if (!(obj instanceof b_2)) {
            return super.equals(obj);
        }
        b_2 other = (b_2) obj;

        if (j() != other.j()) return false;
        if (j()) {
            if (!e().equals(other.e())) return false;
        }
        if (k() != other.k()) return false;
        if (k()) {
            if (!h().equals(other.h())) return false;
        }
        if (!i().equals(other.i())) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public b_2 getDefaultInstanceForType() {
        return e;
    }

    @Override
    public Parser<b_2> getParserForType() {
        return f;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize holds -1 until the first computation; later calls return the cached byte
        // count.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Tests the raw field, not e(), so an unset sub-message adds no bytes, while one set to
        // its default still costs a tag and a zero length.
        if (a_4 != null) {
            size += CodedOutputStream.computeMessageSize(1, e());
        }
        if (b != null) {
            size += CodedOutputStream.computeMessageSize(2, h());
        }
        // An empty string is skipped entirely, the same rule writeTo uses, so the computed size
        // matches the bytes written.
        if (!isStringEmpty(c)) {
            size += computeStringSize(3, c);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public c_2 h() {
        return b == null ? c_2.d() : b;
    }

    @Override
    public int hashCode() {
        // A zero memo means "not computed"; a hash that happens to come out as exactly 0 is
        // therefore recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor's hash makes messages of a different type with the same field
        // values tend to hash differently.
        hash = (19 * hash) + getDescriptor().hashCode();
        // Each present sub-message adds its field number and then its own hash. The string is
        // always mixed in because equals treats unset and "" alike.
        if (j()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + e().hashCode();
        }
        if (k()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + h().hashCode();
        }
        hash = (37 * hash) + 3;
        hash = (53 * hash) + i().hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * On the first call after the field holds a ByteString, decodes it as UTF-8 and stores the
     * String back into c, so later calls skip decoding. The cast relies on c only ever holding a
     * String or a ByteString.
     */
    public String i() {
        Object ref = c;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        c = s;
        return s;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return io.grpc.xds.i3.c.a.a.a.a.t.c_2.b.ensureFieldAccessorsInitialized(b_2.class, b_3.class);
    }

    /**
     * In the shown code the memo only moves from -1 to 1, so this always returns true and no field
     * is checked.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = d;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        d = 1;
        return true;
    }

    public boolean j() {
        return a_4 != null;
    }

    public boolean k() {
        return b != null;
    }

    @Override
    public b_3 newBuilderForType() {
        return l();
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new b_2();
    }

    @Override
    protected b_3 newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
        return new b_3(parent);
    }

    /**
     * For the default instance an empty builder already matches, so merging is skipped. Any other
     * instance is copied into a new builder through p.
     */
    @Override
    public b_3 toBuilder() {
        if (this == e) {
            return new b_3();
        } else {
            b_3 builder = new b_3();
            builder.p(this);
            return builder;
        }
    }

    /**
     * Writes fields in number order 1, 2, 3 and then the unknown fields. It uses the same presence
     * tests as getSerializedSize, so the written length equals the memoized size.
     */
    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (a_4 != null) {
            output.writeMessage(1, e());
        }
        if (b != null) {
            output.writeMessage(2, h());
        }
        if (!isStringEmpty(c)) {
            writeString(output, 3, c);
        }
        getUnknownFields().writeTo(output);
    }

    private b_2(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used for the default instance and newInstance. Starting the string at "" keeps i() and
     * isStringEmpty from ever seeing null.
     */
    private b_2() {
        c = "";
    }

    /**
     * Mutable builder for b_2. Setters and merges call onChanged, and buildPartial produces a new
     * b_2 from the current state.
     */
    public static final class b_3 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
        /**
         * For field 1 only one of a_4 and b is in use at a time. Before i() is first called the
         * value lives in a_4; afterwards b owns it and a_4 stays null. The same pairing holds for
         * c and d with field 2.
         */
        private io.grpc.xds.i3.c.a.a.a.a.s.a a_4;
        private SingleFieldBuilderV3<io.grpc.xds.i3.c.a.a.a.a.s.a, io.grpc.xds.i3.c.a.a.a.a.s.a.d_2, MessageOrBuilder> b;
        private c_2 c;
        private SingleFieldBuilderV3<c_2, c_2.b_3, MessageOrBuilder> d;
        /**
         * String or ByteString for field 3, starting as "" so buildPartial never copies null.
         */
        private Object e = "";

        // Switches field 1 from a plain message to a nested field builder.
        private SingleFieldBuilderV3<io.grpc.xds.i3.c.a.a.a.a.s.a, io.grpc.xds.i3.c.a.a.a.a.s.a.d_2, MessageOrBuilder> i() {
            if (b == null) {
                // h() is read before a_4 is cleared because it supplies the seed value, or the
                // default instance when unset.
                b = new SingleFieldBuilderV3<>(h(), getParentForChildren(), isClean());
                a_4 = null;
            }
            return b;
        }

        // Switches field 2 from a plain message to a nested field builder.
        private SingleFieldBuilderV3<c_2, c_2.b_3, MessageOrBuilder> l() {
            if (d == null) {
                d = new SingleFieldBuilderV3<>(k(), getParentForChildren(), isClean());
                c = null;
            }
            return d;
        }

        @Override
        public b_3 addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
            return (b_3) super.addRepeatedField(field, value);
        }

        @Override
        public b_2 build() {
            // The only check is isInitialized, which the shown message always answers with true.
            final b_2 result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public b_2 buildPartial() {
            // Sub-message values are passed by reference. When a nested builder is active, its
            // current message is built instead. The string object, whether a String or a
            // ByteString, is shared as is.
            b_2 result = new b_2(this);
            if (b == null) {
                result.a_4 = a_4;
            } else {
                result.a_4 = b.build();
            }
            if (d == null) {
                result.b = c;
            } else {
                result.b = d.build();
            }
            result.c = e;
            onBuilt();
            return result;
        }

        /**
         * Resets all three fields to defaults and discards both nested builders. The next i() or
         * l() call then creates a fresh builder seeded with the default instance.
         */
        public b_3 d() {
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
        public b_3 clearField(final Descriptors.FieldDescriptor field) {
            return (b_3) super.clearField(field);
        }

        @Override
        public b_3 clearOneof(final Descriptors.OneofDescriptor oneof) {
            return (b_3) super.clearOneof(oneof);
        }

        @Override
        public b_3 clone() {
            return (b_3) super.clone();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return io.grpc.xds.i3.c.a.a.a.a.t.c_2.a_4;
        }

        /**
         * Returns field 1 from whichever holder is active, or the default instance when neither
         * holds a value.
         */
        public io.grpc.xds.i3.c.a.a.a.a.s.a h() {
            if (b == null) {
                return a_4 == null ? io.grpc.xds.i3.c.a.a.a.a.s.a.d() : a_4;
            }
            return b.getMessage();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return io.grpc.xds.i3.c.a.a.a.a.t.c_2.b.ensureFieldAccessorsInitialized(b_2.class, b_3.class);
        }

        @Override
        public b_2 getDefaultInstanceForType() {
            return b_2.f();
        }

        public c_2 k() {
            if (d == null) {
                return c == null ? c_2.d() : c;
            }
            return d.getMessage();
        }

        /**
         * If field 1 is already set, the stored value is rebuilt as the old value merged with the
         * argument. Otherwise the argument is stored as is. While a nested builder is active the
         * merge goes to it instead, and the plain field stays null.
         */
        public b_3 m(io.grpc.xds.i3.c.a.a.a.a.s.a value) {
            if (b == null) {
                if (a_4 != null) {
                    io.grpc.xds.i3.c.a.a.a.a.s.a.d_2 merged = io.grpc.xds.i3.c.a.a.a.a.s.a.i(a_4);
                    merged.m(value);
                    a_4 = merged.buildPartial();
                } else {
                    a_4 = value;
                }
                onChanged();
            } else {
                b.mergeFrom(value);
            }
            return this;
        }

        @Override
        public AbstractMessage.Builder mergeFrom(final CodedInputStream stream, final ExtensionRegistryLite lite)
                throws IOException {
            n(stream, lite);
            return this;
        }

        /**
         * Tags combine a field number and a wire type as number << 3 | type: 10 = 1<<3|2, 18 =
         * 2<<3|2 and 26 = 3<<3|2. Tag 0 means the end of input. Repeated occurrences of field 1 or
         * 2 merge into the same nested builder, while the last occurrence of field 3 wins. A null
         * registry throws before anything is read.
         */
        public b_3 n(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            Objects.requireNonNull(extensionRegistry);
            try {
                parsingLoop:
                while (true) {
                    int tag = stream.readTag();
                    switch (tag) {
                        case 0:
                            break parsingLoop;
                        case 10: {
                            // Parsing field 1 switches this builder to nested-builder mode for
                            // that field, and the mode persists until d() clears it.
                            stream.readMessage(i().getBuilder(), extensionRegistry);
                            break;
                        }
                        case 18: {
                            stream.readMessage(l().getBuilder(), extensionRegistry);
                            break;
                        }
                        case 26: {
                            e = stream.readStringRequireUtf8();
                            break;
                        }
                        default: {
                            // Unrecognized tags are kept as unknown fields. A false return, such
                            // as for an end-group tag, ends the loop without error.
                            if (!super.parseUnknownField(stream, extensionRegistry, tag)) {
                                break parsingLoop;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // An IOException wrapped inside the protobuf exception is rethrown as the
                // underlying IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so change listeners also see partially read state.
                onChanged();
            }
            return this;
        }

        /**
         * Other message types go to the generic descriptor-based merge in the superclass.
         */
        public b_3 o(final Message other) {
            if (other instanceof b_2) {
                p((b_2) other);
                return this;
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Merging the default instance would change nothing, so it returns at once. Calling
         * other.i() first decodes and caches other's string, so e then receives a String rather
         * than a ByteString.
         */
        public b_3 p(final b_2 other) {
            if (other == b_2.f()) return this;
            if (other.j()) {
                m(other.e());
            }
            if (other.k()) {
                q(other.h());
            }
            // An empty incoming string never overwrites the existing value; a non-empty one
            // replaces it rather than being appended.
            if (!other.i().isEmpty()) {
                e = other.c;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * Same merge rule as m, applied to field 2. Its merged value is built with c_2's builder
         * k.
         */
        public b_3 q(c_2 value) {
            if (d == null) {
                if (c != null) {
                    c_2.b_3 merged = c_2.i(c);
                    merged.k(value);
                    c = merged.buildPartial();
                } else {
                    c = value;
                }
                onChanged();
            } else {
                d.mergeFrom(value);
            }
            return this;
        }

        @Override
        public final b_3 mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return (b_3) super.mergeUnknownFields(unknownFields);
        }

        @Override
        public b_3 setField(final Descriptors.FieldDescriptor field, final Object value) {
            return (b_3) super.setField(field, value);
        }

        @Override
        public b_3 setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
            return (b_3) super.setRepeatedField(field, index, value);
        }

        @Override
        public final b_3 setUnknownFields(final UnknownFieldSet unknownFields) {
            return (b_3) super.setUnknownFields(unknownFields);
        }

        @Override
        public GeneratedMessageV3.Builder clear() {
            d();
            return this;
        }

        @Override
        public AbstractMessage.Builder mergeFrom(final Message other) {
            o(other);
            return this;
        }

        private b_3() {
        }

        private b_3(final GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        /**
         * The builder reports initialized unconditionally, matching the message, which has no
         * required fields.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }
    }

    /**
     * Nested message with a uint32 field 1 held in a and a string field 2 held in b. It follows
     * the same size, hash and lazy-string patterns as b_2.
     */
    public static final class c_2 extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final c_2 d = new c_2();

        /**
         * Same parse-and-attach-partial pattern as b_2's parser, using c_2's builder and its parse
         * loop i.
         */
        private static final Parser<c_2> e = new AbstractParser<c_2>() {
            @Override
            public c_2 parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                b_3 builder = c_2.h();
                try {
                    builder.i(stream, lite);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException()
                            .setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };

        /**
         * Field 1, an unsigned 32-bit wire value stored in a Java int. Values above 2147483647
         * therefore read back as negative, and zero means unset.
         */
        private int a;
        // Memoized isInitialized() result: -1 not yet computed, 0 false, 1 true.
        private byte c = -1;
        // Holds either a String or a ByteString that is decoded on first access.
        private volatile Object b;

        public static c_2 d() {
            return d;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return io.grpc.xds.i3.c.a.a.a.a.t.c_2.c;
        }

        public static b_3 h() {
            return d.toBuilder();
        }

        public static b_3 i(c_2 prototype) {
            b_3 builder = d.toBuilder();
            builder.k(prototype);
            return builder;
        }

        @Override
        public c_2 getDefaultInstanceForType() {
            return d;
        }

        /**
         * No presence is tracked for either field, so both compare by value. A zero number and an
         * empty string equal an unset field.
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

            if (g() != other.g()) return false;
            if (!f().equals(other.f())) return false;
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        public String f() {
            Object ref = b;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            b = s;
            return s;
        }

        public int g() {
            return a;
        }

        @Override
        public Parser<c_2> getParserForType() {
            return e;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Zero is not written, so a message holding only zero and "" serializes to just its
            // unknown fields.
            if (a != 0) {
                size += CodedOutputStream.computeUInt32Size(1, a);
            }
            if (!isStringEmpty(b)) {
                size += computeStringSize(2, b);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + 1;
            // The int value is added directly; negative values from large uint32 inputs simply
            // wrap in the arithmetic.
            hash = (53 * hash) + g();
            hash = (37 * hash) + 2;
            hash = (53 * hash) + f().hashCode();
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return io.grpc.xds.i3.c.a.a.a.a.t.c_2.d.ensureFieldAccessorsInitialized(c_2.class, b_3.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = c;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            c = 1;
            return true;
        }

        @Override
        public b_3 newBuilderForType() {
            return h();
        }

        @Override
        protected b_3 newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new b_3(parent);
        }

        @Override
        public b_3 toBuilder() {
            if (this == d) {
                return new b_3();
            } else {
                b_3 builder = new b_3();
                builder.k(this);
                return builder;
            }
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new c_2();
        }

        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            if (a != 0) {
                output.writeUInt32(1, a);
            }
            if (!isStringEmpty(b)) {
                writeString(output, 2, b);
            }
            getUnknownFields().writeTo(output);
        }

        private c_2(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private c_2() {
            b = "";
        }

        /**
         * Mutable builder for c_2, holding the number and the String-or-ByteString for field 2
         * until buildPartial copies them.
         */
        public static final class b_3 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            private int a;
            private Object b = "";

            @Override
            public b_3 addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return (b_3) super.addRepeatedField(field, value);
            }

            @Override
            public c_2 build() {
                final c_2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public c_2 buildPartial() {
                c_2 result = new c_2(this);
                // Copies the number and shares the string object; onBuilt follows so the builder's
                // parent tracking sees the build.
                result.a = a;
                result.b = b;
                onBuilt();
                return result;
            }

            /**
             * Resets both fields to their defaults of 0 and "" after the superclass clears the
             * unknown fields.
             */
            public b_3 d() {
                super.clear();
                a = 0;
                b = "";
                return this;
            }

            @Override
            public b_3 clearField(final Descriptors.FieldDescriptor field) {
                return (b_3) super.clearField(field);
            }

            @Override
            public b_3 clearOneof(final Descriptors.OneofDescriptor oneof) {
                return (b_3) super.clearOneof(oneof);
            }

            @Override
            public b_3 clone() {
                return (b_3) super.clone();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return io.grpc.xds.i3.c.a.a.a.a.t.c_2.c;
            }

            @Override
            public c_2 getDefaultInstanceForType() {
                return c_2.d();
            }

            /**
             * Tag 8 is 1<<3|0, a varint for field 1; tag 18 is 2<<3|2, a length-delimited string
             * for field 2. For each field the last occurrence wins.
             */
            public b_3 i(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                Objects.requireNonNull(extensionRegistry);
                try {
                    parsingLoop:
                    while (true) {
                        int tag = stream.readTag();
                        switch (tag) {
                            case 0:
                                break parsingLoop;
                            case 8: {
                                a = stream.readUInt32();
                                break;
                            }
                            case 18: {
                                b = stream.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                if (!super.parseUnknownField(stream, extensionRegistry, tag)) {
                                    break parsingLoop;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return io.grpc.xds.i3.c.a.a.a.a.t.c_2.d.ensureFieldAccessorsInitialized(c_2.class, b_3.class);
            }

            public b_3 j(final Message other) {
                if (other instanceof c_2) {
                    k((c_2) other);
                    return this;
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Only non-default values overwrite. For example, merging {g=5, f=""} into a builder
             * holding {0, "x"} yields {5, "x"}, and merging {0, "y"} into {7, "x"} yields {7,
             * "y"}.
             */
            public b_3 k(final c_2 other) {
                if (other == c_2.d()) return this;
                if (other.g() != 0) {
                    n(other.g());
                }
                if (!other.f().isEmpty()) {
                    b = other.b;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final b_3 mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (b_3) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public b_3 setField(final Descriptors.FieldDescriptor field, final Object value) {
                return (b_3) super.setField(field, value);
            }

            @Override
            public AbstractMessage.Builder mergeFrom(final CodedInputStream stream, final ExtensionRegistryLite lite)
                    throws IOException {
                i(stream, lite);
                return this;
            }

            /**
             * Sets field 1 without any range check and notifies listeners through onChanged.
             */
            public b_3 n(int value) {
                this.a = value;
                onChanged();
                return this;
            }

            @Override
            public b_3 setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return (b_3) super.setRepeatedField(field, index, value);
            }

            @Override
            public final b_3 setUnknownFields(final UnknownFieldSet unknownFields) {
                return (b_3) super.setUnknownFields(unknownFields);
            }

            @Override
            public GeneratedMessageV3.Builder clear() {
                d();
                return this;
            }

            @Override
            public AbstractMessage.Builder mergeFrom(final Message other) {
                j(other);
                return this;
            }

            private b_3() {
            }

            private b_3(final GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }
}
