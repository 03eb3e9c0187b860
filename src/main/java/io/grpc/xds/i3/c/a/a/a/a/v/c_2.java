/*
 * Immutable protobuf message with an unsigned 32-bit integer in field 1 and an optional message of
 * type n in field 2, plus its builder, the nested class b_2. The builder takes values through r,
 * k, the merge method n or the stream reader l, and buildPartial copies them into a new c_2. The
 * parser e feeds a stream through l and attaches any partial result to a parse error. Field 1 is
 * written only when nonzero and field 2 only when set, followed by unknown fields. Size and hash
 * are cached after they are first computed.
 */
package io.grpc.xds.i3.c.a.a.a.a.v;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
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
import io.grpc.xds.messages.n;

import java.io.IOException;
import java.util.Objects;

/**
 * Message with a uint32 field (1) and an optional {@link n} message field (2).
 */
public final class c_2 extends GeneratedMessageV3 implements MessageOrBuilder{

    /**
     * Used by buildPartial, which then assigns a and b directly.
     */
    private c_2(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    private c_2() {
    }
    
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new c_2();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return m.c0;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Inside c_2 the name b_2 refers to the nested builder, not the package-level class, so
        // the table pairs c_2 with its own builder.
        return m.d0
                .ensureFieldAccessorsInitialized(
                        c_2.class, b_2.class);
    }

    /**
     * Field 1, a uint32 held in a Java int: wire values above 2147483647 read back as negative
     * numbers.
     */
    private int a;

    public int f() {
        return a;
    }

    /**
     * Field 2; null means unset.
     */
    private n b;

    /**
     * Never returns null: an unset field 2 yields n.d(), so g must be used to test presence.
     */
    public n c() {
        return b == null ? n.d() : b;
    }

    public boolean g() {
        return b != null;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Initialization memo: -1 means unchecked and 1 means initialized; with no required fields the
     * answer is true.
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
            throws java.io.IOException {
        // Zero is the implicit default and is not written.
        if (a != 0) {
            output.writeUInt32(1, a);
        }
        if (b != null) {
            output.writeMessage(2, c());
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not yet been computed.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (a != 0) {
            // Example: a = 300 costs 3 bytes, one for the tag and two for the varint 300.
            size += CodedOutputStream
                    .computeUInt32Size(1, a);
        }
        // Field 2 is counted with its length prefix whenever it is set, even if it is empty.
        if (b != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, c());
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
            return super.equals(obj);
        }
        c_2 other = (c_2) obj;

        if (f()
                != other.f()) return false;

        // Presence is compared before content, so an unset field 2 differs from one set to n's
        // default.
        if (g() != other.g()) return false;
        if (g()) {
            if (!c()
                    .equals(other.c())) return false;
        }

        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Field 1 contributes its raw int, and field 2 only when present, matching equals.
        int hash = 779 + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + f();

        boolean hasValue = g();
        if (hasValue) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + c().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * toBuilder special-cases the default instance, so this returns an empty builder.
     */
    public static b_2 h() {
        return d.toBuilder();
    }

    /**
     * Starts empty and applies the merge n, so the builder begins as a copy of prototype.
     */
    public static b_2 i(c_2 prototype) {
        b_2 builder = d.toBuilder();
        builder.n(prototype);
        return builder;
    }

    @Override
    public b_2 newBuilderForType() {
        return h();
    }

    @Override
    protected b_2 newBuilderForType(
            BuilderParent parent) {
        return new b_2(parent);
    }

    @Override
    public b_2 toBuilder() {
        // The default instance has nothing to merge, so a fresh builder is returned.
        return this == d ? new b_2() : new b_2().n(this);
    }

    private static final long serialVersionUID = 0L;

    /**
     * Shared default instance, compared by identity in toBuilder and in the builder's merge.
     */
    private static final c_2 d;
    static {
        d = new c_2();
    }

    public static c_2 d() {
        return d;
    }

    /**
     * Reads through l into a fresh builder; on failure, what was read so far is attached to the
     * exception, and IOExceptions are wrapped.
     */
    private static final Parser<c_2>
            e = new AbstractParser<>() {
        @Override
        public c_2 parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            b_2 builder = h();
            try {
                builder.l(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    @Override
    public Parser<c_2> getParserForType() {
        return e;
    }

    @Override
    public c_2 getDefaultInstanceForType() {
        return d;
    }

    /**
     * Builder for {@link c_2}.
     */
    public static final class b_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {

        /**
         * Field 1; zero is both the starting value and the cleared value.
         */
        private int a ;

        /**
         * Sets field 1 and reports the change to any parent builder.
         */
        public b_2 r(int value) {
            a = value;
            onChanged();
            return this;
        }

        /**
         * b holds field 2 while c is null; creating c nulls b, so only one of them holds the
         * value.
         */
        private n b;
        private SingleFieldBuilderV3<n, n.c_2, MessageOrBuilder> c;

        private b_2() {
        }

        private b_2(BuilderParent parent) {
            super(parent);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public final b_2 setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return (b_2) super.setUnknownFields(unknownFields);
        }

        @Override
        public final b_2 mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return (b_2) super.mergeUnknownFields(unknownFields);
        }

        @Override
        public GeneratedMessageV3.Builder clear() {
            d();
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return m.c0;
        }

        @Override
        public c_2 getDefaultInstanceForType() {
            return c_2.d();
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return m.d0
                    .ensureFieldAccessorsInitialized(
                            c_2.class, b_2.class);
        }

        @Override
        public c_2 build() {
            c_2 result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Builds without an initialization check and takes field 2 from whichever holder is
         * active.
         */
        @Override
        public c_2 buildPartial()
        {
            var result = new c_2(this);
            result.a = a;
            if (c == null) {
                result.b = b;
            } else {
                result.b = c.build();
            }
            onBuilt();
            return result;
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
        public b_2 setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (b_2) super.setField(field, value);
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
        public b_2 clone() {
            return (b_2) super.clone();
        }

        /**
         * Returns at once for the default instance. A nonzero field 1 overwrites the current
         * value, so a merge never resets it to zero. Field 2 merges through k, and unknown fields
         * are merged too.
         */
        public b_2 n(c_2 other) {
            if (other == c_2.d()) return this;
            if (other.f() != 0) {
                r(other.f());
            }
            if (other.g()) {
                k(other.c());
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * c_2 instances take the direct path in n; any other message uses the superclass's
         * descriptor-based merge.
         */
        public b_2 m(Message other) {
            if (other instanceof c_2) {
                return n((c_2) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        @Override
        public AbstractMessage.Builder mergeFrom(Message other) {
            return m(other);
        }

        @Override
        public AbstractMessage.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return l(input, extensionRegistry);
        }


        /**
         * Tag 8 is field 1 as a varint, tag 18 is field 2 length-delimited, and 0 ends input. If
         * field 1 repeats the last value wins, while field 2 entries merge into the nested
         * builder.
         */
        public b_2 l(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Fails on a null registry before reading.
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                a = input.readUInt32();

                                break;
                            }
                            case 18: {
                                input.readMessage(
                                        i().getBuilder(),
                                        extensionRegistry);

                                break;
                            }
                            default: {
                                // Unrecognized tags are kept as unknown fields; false, from an
                                // end-group tag, stops the loop.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrows the underlying IOException when the exception only wraps one.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // Reports the partial change to any parent before rethrowing.
                    onChanged();
                    throw e;
                }
            }
            onChanged();
            return this;
        }

        /**
         * Reads field 2 from the active holder and falls back to n.d() when unset.
         */
        public n h() {
            if (c == null) {
                return b == null ? n.d() : b;
            } else {
                return c.getMessage();
            }
        }

        /**
         * With no nested builder, a held value is combined with the incoming one through n.k and
         * k, then rebuilt; with none held, the incoming value is adopted. With a nested builder,
         * the merge goes to c.
         */
        public b_2 k(n value) {
            if (c == null) {
                if (b != null) {
                    n.c_2 merged = n.k(b);
                    merged.k(value);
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
         * Resets field 1 to zero and drops both holders of field 2; clear delegates here.
         */
        public b_2 d() {
            super.clear();
            a = 0;
            if (c == null) {
                b = null;
            } else {
                b = null;
                c = null;
            }
            return this;
        }
        /**
         * Creates the nested builder on first use, seeded with the current field 2 value, and
         * nulls b so that c becomes the only holder.
         */
        private SingleFieldBuilderV3<n, n.c_2, MessageOrBuilder> i() {
            if (c == null) {
                c = new SingleFieldBuilderV3<>(
                        h(), getParentForChildren(), isClean());
                b = null;
            }
            return c;
        }
    }
}
