/*
 * Immutable protobuf message with a UTF-8 string in field 1 and a BoolValue in field 2 that is
 * either set or absent, plus b_3, the mutable builder that produces it. Messages come from
 * b_3.buildPartial, which copies the builder's fields into a new instance. The parser e runs b_3.k
 * over a CodedInputStream and builds from whatever was read, even when parsing fails. Field 2
 * presence is tracked by null: g substitutes the BoolValue default, while h reports whether a
 * value was set. Size and hash are computed once and cached in inherited fields.
 */
package io.grpc.xds.i3.c.a.a.a.a.v;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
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

/**
 * Message with a string field (1) and an optional {@link BoolValue} field (2).
 */
public final class b_2 extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Used by buildPartial; the inherited constructor takes the builder's unknown fields, and
     * buildPartial then assigns a and b directly.
     */
    private b_2(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Builds the default-state message: an empty string in field 1, and field 2 left null so it
     * reads as unset.
     */
    private b_2() {
        a = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new b_2();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return m.e0;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return m.f0
                .ensureFieldAccessorsInitialized(
                        b_2.class, b_3.class);
    }

    /**
     * Field 1, held as either a String or a ByteString; f decodes the bytes once and stores the
     * String back, and volatile makes that swap visible to other threads.
     */
    private volatile Object a;

    public String f() {
        Object ref = a;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Not a String, so the value is a ByteString; it is decoded as UTF-8 and cached in
            // place of the bytes, so later reads skip decoding.
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            a = s;
            return s;
        }
    }

    /**
     * Never returns null: an unset field 2 yields the BoolValue default, so callers that need
     * presence must check h.
     */
    public BoolValue g() {
        return b == null ? BoolValue.getDefaultInstance() : b;
    }

    /**
     * Presence comes only from b being non-null, so a set BoolValue holding false still counts as
     * present.
     */
    public boolean h() {
        return b != null;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Memo for isInitialized: -1 means not yet checked and 1 means initialized; with no required
     * fields the check settles on true.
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
        // An empty string is treated as the default and not written; known fields go out in
        // field-number order.
        if (!isStringEmpty(a)) {
            GeneratedMessageV3.writeString(output, 1, a);
        }
        // Field 2 is written whenever it is set, even if it equals the default, so its presence
        // survives a round trip.
        if (b != null) {
            output.writeMessage(2, g());
        }
        // Unknown fields kept from parsing are written after the known ones, so fields this type
        // does not recognize pass through unchanged.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1; any other value is a size already computed for this message.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!isStringEmpty(a)) {
            // Example: the string "ab" costs 4 bytes: one tag byte, one length byte and two data
            // bytes.
            size += GeneratedMessageV3.computeStringSize(1, a);
        }
        if (b != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, g());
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
        // Objects of other types are left to the comparison in the superclass.
        if (!(obj instanceof b_2)) {
            return super.equals(obj);
        }
        b_2 other = (b_2) obj;

        if (!f()
                .equals(other.f())) return false;

        // Presence is compared before content, so an unset field 2 differs from one set to the
        // default BoolValue.
        if (h() != other.h()) return false;
        if (h()) {
            if (!g()
                    .equals(other.g())) return false;
        }

        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then each field's number and value with different multipliers,
        // then the unknown fields; field 2 is mixed only when present, matching equals. A result
        // of 0 is not cached, because 0 marks the hash as not computed.
        int hash = 779 + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + f().hashCode();
        boolean hasValue = h();
        if (hasValue) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + g().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Since toBuilder special-cases the default instance, this returns an empty b_3.
     */
    public static b_3 i() {
        return d.toBuilder();
    }

    /**
     * Starts from an empty builder and applies the same field-by-field merge as m, so the builder
     * begins as a copy of prototype.
     */
    public static b_3 j(b_2 prototype) {
        b_3 builder = d.toBuilder();
        builder.m(prototype);
        return builder;
    }

    @Override
    public b_3 newBuilderForType() {
        return i();
    }

    /**
     * The builder is tied to a parent builder, so its changes are reported upward through
     * onChanged.
     */
    @Override
    protected b_3 newBuilderForType(
            BuilderParent parent) {
        return new b_3(parent);
    }

    /**
     * The default instance has nothing to copy, so the merge is skipped for it.
     */
    @Override
    public b_3 toBuilder() {
        return this == d ? new b_3() : new b_3().m(this);
    }

    private static final long serialVersionUID = 0L;

    /**
     * Shared default instance; toBuilder and the builder's merge compare against it by identity.
     */
    private static final b_2 d;
    static {
        d = new b_2();
    }

    public static b_2 d() {
        return d;
    }

    /**
     * Reads into a fresh builder through k and returns buildPartial, so this parser applies no
     * initialization check.
     */
    private static final Parser<b_2>
            e = new AbstractParser<b_2>() {
        @Override
        public b_2 parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            b_3 builder = i();
            try {
                builder.k(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Each failure path attaches what was read so far as the unfinished message; plain
                // IOExceptions are wrapped, so callers see one exception type.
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
    public Parser<b_2> getParserForType() {
        return e;
    }

    @Override
    public b_2 getDefaultInstanceForType() {
        return d;
    }
    /**
     * Field 2; null means unset.
     */
    private BoolValue b;

    /**
     * Builder for {@link b_2}.
     */
    public static final class b_3 extends GeneratedMessageV3.Builder implements MessageOrBuilder {

        /**
         * Holds field 2 while no nested builder exists; once c is created this is nulled, so at
         * most one of b and c holds the value.
         */
        private BoolValue b;

        /**
         * Nested builder for field 2, created lazily by j, for example when parsing field 2.
         */
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> c;

        /**
         * Reads field 2 from whichever holder is active and falls back to the BoolValue default
         * when it is unset.
         */
        public BoolValue i() {
            if (c == null) {
                return b == null ? BoolValue.getDefaultInstance() : b;
            } else {
                return c.getMessage();
            }
        }

        /**
         * Merges into field 2 instead of replacing it. Example: a held true merged with an
         * incoming false stays true, because a proto3 merge skips a default false. With no held
         * value, the incoming one is adopted as is.
         */
        public b_3 n(BoolValue value) {
            if (c == null) {
                if (b != null) {
                    b =
                            BoolValue.newBuilder(b).mergeFrom(value).buildPartial();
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
         * Resets both fields and drops the nested builder, returning to the default state; clear
         * delegates here.
         */
        public b_3 d() {
            super.clear();
            a = "";
            if (c == null) {
                b = null;
            } else {
                b = null;
                c = null;
            }
            return this;
        }

        /**
         * Seeds the nested builder with the current field 2 value, then clears b so that c becomes
         * the only holder.
         */
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> j() {
            if (c == null) {
                c = new SingleFieldBuilderV3<>(
                        i(), getParentForChildren(), isClean());
                b = null;
            }
            return c;
        }

        /**
         * Field 1, kept as an Object like the message's field, so a value copied in by m may be a
         * String or a ByteString.
         */
        private Object a = "";

        private b_3() {
        }

        private b_3(BuilderParent parent) {
            super(parent);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public final b_3 setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return (b_3) super.setUnknownFields(unknownFields);
        }

        @Override
        public final b_3 mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return (b_3) super.mergeUnknownFields(unknownFields);
        }

        @Override
        public GeneratedMessageV3.Builder clear() {
            d();
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return m.e0;
        }

        @Override
        public b_2 getDefaultInstanceForType() {
            return b_2.d();
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return m.f0
                    .ensureFieldAccessorsInitialized(
                            b_2.class, b_3.class);
        }

        @Override
        public b_2 build() {
            b_2 result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the state into a new message without an initialization check; build adds that
         * check.
         */
        @Override
        public b_2 buildPartial() {
            var result = new b_2(this);
            result.a = a;
            // Field 2 comes from whichever holder is active; building through c yields its current
            // message.
            if (c == null) {
                result.b = b;
            } else {
                result.b = c.build();
            }
            onBuilt();
            return result;
        }

        @Override
        public b_3 clearField(
                Descriptors.FieldDescriptor field) {
            return (b_3) super.clearField(field);
        }
        @Override
        public b_3 clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (b_3) super.clearOneof(oneof);
        }
        @Override
        public b_3 setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (b_3) super.setField(field, value);
        }
        @Override
        public b_3 setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return (b_3) super.setRepeatedField(field, index, value);
        }
        @Override
        public b_3 addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (b_3) super.addRepeatedField(field, value);
        }

        public b_3 m(b_2 other) {
            // Merging the default instance changes nothing, so the method returns at once.
            if (other == b_2.d()) return this;
            // A non-empty string replaces field 1, and an empty one leaves it as it was, so a
            // merge never clears field 1.
            if (!other.f().isEmpty()) {
                a = other.a;
                onChanged();
            }
            // Field 2 is merged through n, not replaced.
            if (other.h()) {
                n(other.g());
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * b_2 instances take the direct path in m; any other message goes through the superclass's
         * descriptor-based merge.
         */
        public b_3 l(Message other) {
            if (other instanceof b_2) {
                return m((b_2) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        @Override
        public AbstractMessage.Builder mergeFrom(Message other) {
            return l(other);
        }

        @Override
        public b_3 clone() {
            return (b_3) super.clone();
        }

        @Override
        public AbstractMessage.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return k(input, extensionRegistry);
        }


        /**
         * Reads fields from input until end of input or an end-group tag, merging into this
         * builder. If field 1 appears more than once the last value wins, while repeated field 2
         * entries merge into one.
         */
        public b_3 k(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Fails on a null registry before any input is consumed.
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // A tag is the field number times 8 plus the wire type: 10 is field 1
                        // length-delimited, 18 is field 2 length-delimited, and 0 marks end of
                        // input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                a = input.readStringRequireUtf8();

                                break;
                            }
                            // Parses straight into the nested builder, creating it if needed, so
                            // the data merges with any value already held in field 2.
                            case 18: {
                                input.readMessage(
                                        j().getBuilder(),
                                        extensionRegistry);

                                break;
                            }
                            default: {
                                // Unrecognized tags are stored as unknown fields; a false result,
                                // which comes from an end-group tag, ends the loop.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrows the underlying IOException when the protobuf exception only
                        // wraps one.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // Reports the partial change to any parent before the exception propagates.
                    onChanged();
                    throw e;
                }
            }
            onChanged();
            return this;
        }
    }
}
