/*
 * Holds a built protocol buffer message with two fields, together with its mutable builder and its
 * parser: field 1 is a nested k message and field 2 is a UTF-8 string. Parsing goes through
 * PARSER, which makes a builder, reads tags in k(...) until the end tag, and then calls
 * buildPartial to copy the builder's values into a new message. Serialization writes field 1 only
 * when it is present and field 2 only when it is non-empty, followed by unknown fields.
 * getSerializedSize and hashCode cache their results in inherited memo fields, so a built instance
 * is treated as unchanging. toBuilder and newBuilder(prototype) copy values into a builder through
 * m.
 */
package io.grpc.xds.i3.c.a.a.b.d.a;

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

import io.grpc.xds.config3.k;

import java.io.IOException;
import java.util.Objects;

public final class h extends
        GeneratedMessageV3 implements
        MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private h(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Default state: field 2 starts as the empty string and field 1 stays null, so h() reports it
     * unset.
     */
    private h() {
        b = "";
    }

    @Override
    protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new h();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return d_2.g_3;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return d_2.h
                .ensureFieldAccessorsInitialized(
                        h.class, h.b_2.class);
    }

    // Message field 1.
    private k a;

    // Whether field 1 is set.
    public boolean h() {
        return a != null;
    }

    // Field 1, or its default instance when unset.
    public k g() {
        return a == null ?
                k.n() : a;
    }

    // String field 2, held either as a String or as the ByteString read from the wire.
    private volatile Object b;

    // Field 2; a ByteString value is decoded once and cached as a String.
    public String f() {
        // The field is read once into a local, so a concurrent write of the cached String cannot
        // change the value between the type check and the cast.
        Object ref = b;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded String replaces the ByteString, so later calls skip decoding; because b
            // is volatile, other threads see one of the two forms, and both hold the same text.
            b = s;
            return s;
        }
    }

    /**
     * -1 means not yet computed, 1 means true and 0 means false; with no required fields the check
     * below always settles on 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Presence is tested on the raw field rather than on g(), so a field 1 explicitly set to
        // its default instance is still written, as an empty length-delimited entry.
        if (a != null) {
            output.writeMessage(1, g());
        }
        // isStringEmpty accepts either stored form; an empty value is skipped, so an empty string
        // and an unset string serialize identically.
        if (!GeneratedMessageV3.isStringEmpty(b)) {
            GeneratedMessageV3.writeString(output, 2, b);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize stays -1 until first computed; reusing it is valid only because a built
        // message does not change.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (a != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, g());
        }
        if (!GeneratedMessageV3.isStringEmpty(b)) {
            size +=
                    GeneratedMessageV3.computeStringSize(2, b);
        }
        // Unknown fields are counted so the size matches the bytes writeTo produces.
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
        if (!(obj instanceof h)) {
            return super.equals(obj);
        }
        h other = (h) obj;

        // Presence is compared first, so a message whose field 1 is set to its default instance
        // differs from one where it is unset, even though g() returns an equal value for both.
        if (h() != other.h()) {
            return false;
        }
        if (h()) {
            if (!g()
                    .equals(other.g())) {
                return false;
            }
        }
        // Field 2 has no presence and is compared through f(), so a String and a ByteString with
        // the same text compare equal; f() may cache the decoded form on either message.
        if (!f()
                .equals(other.f())) {
            return false;
        }
        if (!getUnknownFields()
                .equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks an uncomputed hash; a hash that happens to compute to 0 is recomputed on every
        // call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Example with field 1 unset and field 2 "": hash becomes 19*41 plus the descriptor hash,
        // then 37 times that plus 2, then 53 times that plus 0 (the hash of ""), then 29 times
        // that plus the unknown-field hash.
        hash = (19 * hash) + getDescriptor().hashCode();
        // Field 1 contributes only when present, which matches equals; field 2 always contributes.
        if (h()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + g().hashCode();
        }
        hash = (37 * hash) + 2;
        hash = (53 * hash) + f().hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Field 1 is stored either in the plain field a or, once j() has run, in the nested builder b;
     * j() clears a when it creates b, so only one holds the value.
     */
    public static final class b_2 extends
            GeneratedMessageV3.Builder implements
            MessageOrBuilder {
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return d_2.h
                    .ensureFieldAccessorsInitialized(
                            h.class, h.b_2.class);
        }

        private b_2() {

        }

        /**
         * A builder with a parent reports its changes to that parent; newBuilderForType(parent)
         * uses it.
         */
        private b_2(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        // Resets both fields to their defaults.
        public b_2 d() {
            // super.clear() resets the unknown fields; then field 1 is dropped from both storage
            // forms and field 2 is reset to "".
            super.clear();
            if (b == null) {
                a = null;
            } else {
                a = null;
                b = null;
            }
            c = "";

            return this;
        }

        @Override
        public GeneratedMessageV3.Builder clear() {
            d();
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return d_2.g_3;
        }

        @Override
        public h getDefaultInstanceForType() {
            return h.getDefaultInstance();
        }

        @Override
        public h build() {
            // The isInitialized shown always returns true, so this check passes for every result.
            h result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public h buildPartial() {
            // The message constructor takes the unknown fields from this builder, and the field
            // values are copied in afterwards; field 1 comes from whichever storage is active.
            h result = new h(this);
            if (b == null) {
                result.a = a;
            } else {
                result.a = b.build();
            }
            result.b = c;
            // Tells the builder machinery that a message was produced; with a parent attached,
            // this builder is marked clean.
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

        /**
         * An h is merged field by field through m; any other message goes to the reflective
         * superclass merge.
         */
        public b_2 l(Message other) {
            if (other instanceof h) {
                m((h) other);
                return this;
            }
            super.mergeFrom(other);
            return this;
        }

        @Override
        public AbstractMessage.Builder mergeFrom(
                Message other) {
            l(other);
            return this;
        }

        // Merges the set fields of another message into this builder.
        public b_2 m(h other) {
            // Merging the shared default instance adds nothing, so this returns at once; an equal
            // but distinct empty message goes through the steps below with the same effect.
            if (other == h.getDefaultInstance()) {
                return this;
            }
            if (other.h()) {
                // Field 1 is merged rather than replaced: n combines the incoming value with any
                // existing one.
                n(other.g());
            }
            // Field 2 is overwritten only by a non-empty value: a builder holding "a" stays "a"
            // when merged with "", and becomes "b" when merged with "b".
            if (!other.f().isEmpty()) {
                c = other.b;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * There are no required fields, so every builder state can be built.
         */
        @Override
        public final boolean isInitialized() { return true; }

        // Reads fields from the stream until the end tag.
        public b_2 k(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected with NullPointerException before any input is read.
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            try {
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input; any other tag is the field number
                        // shifted left 3 bits plus the wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 10 = (1 << 3) | 2, which is field 1 as length-delimited. Reading
                            // into j()'s builder switches field 1 to nested-builder storage and
                            // merges the bytes into any existing value, so repeated occurrences
                            // combine rather than replace.
                            case 10: {
                                input.readMessage(
                                        j().getBuilder(),
                                        extensionRegistry);

                                break;
                            } // case 10
                            // 18 = (2 << 3) | 2, which is field 2 as length-delimited text;
                            // invalid UTF-8 throws InvalidProtocolBufferException, and a later
                            // occurrence replaces an earlier one.
                            case 18: {
                                c = input.readStringRequireUtf8();

                                break;
                            } // case 18
                            default: {
                                // Unrecognised fields are kept in the unknown field set; a false
                                // result signals an end-group tag, which ends this message.
                                if (!super.parseUnknownField(input,
                                        extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } catch (InvalidProtocolBufferException e) {
                        // If this parse exception wraps an IOException, that underlying
                        // IOException is rethrown instead.
                        throw e.unwrapIOException();
                    }
                }
            } finally {
                // onChanged runs even when reading fails, so listeners learn of the partial
                // changes already applied.
                onChanged();
            } // finally
            return this;
        }

        @Override
        public AbstractMessage.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            k(input, extensionRegistry);
            return this;
        }

        // Field 1, used while no nested builder is active.
        private k a;
        // Nested builder for field 1, created on demand.
        private SingleFieldBuilderV3<
                k, k.c_2,
                MessageOrBuilder> b;

        // Field 1, or its default instance when unset.
        public k i() {
            // Reads from whichever storage is active and falls back to k.n() when the field is
            // unset.
            if (b == null) {
                return a == null
                        ? k.n()
                        : a;
            } else {
                return b.getMessage();
            }
        }

        // Merges the given value into field 1.
        public b_2 n(
                k value) {
            if (b == null) {
                if (a != null) {
                    // An existing value is combined with the new one through k.y and u and rebuilt
                    // with buildPartial; without an existing value, the argument is stored as
                    // given.
                    k.c_2 merged = k.y(a);
                    merged.u(value);
                    a = merged.buildPartial();
                } else {
                    a = value;
                }
                onChanged();
            } else {
                // Once the nested builder exists it owns the value and performs the merge itself.
                b.mergeFrom(value);
            }

            return this;
        }

        private SingleFieldBuilderV3<
                k, k.c_2,
                MessageOrBuilder>
        j() {
            if (b == null) {
                // i() must be read before a is cleared, or the nested builder would be seeded with
                // k.n() and the current value would be lost; the parent link lets edits through b
                // mark this builder changed.
                b = new SingleFieldBuilderV3<>(
                        i(),
                        getParentForChildren(),
                        isClean());
                a = null;
            }
            return b;
        }

        // Field 2.
        private Object c = "";

        @Override
        public final b_2 setUnknownFields(
                UnknownFieldSet unknownFields) {
            return (b_2) super.setUnknownFields(unknownFields);
        }

        @Override
        public final b_2 mergeUnknownFields(
                UnknownFieldSet unknownFields) {
            return (b_2) super.mergeUnknownFields(unknownFields);
        }

    } // b_2

    public static h.b_2 newBuilder() {
        // The default instance's toBuilder returns a fresh empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static h.b_2 newBuilder(
            h prototype) {
        // Copies the prototype's set fields into a fresh builder through m.
        return DEFAULT_INSTANCE.toBuilder().m(prototype);
    }

    @Override
    public h.b_2 newBuilderForType() {
        return newBuilder();
    }

    @Override
    public h.b_2 toBuilder() {
        // The default instance skips the merge, since m would add nothing.
        return this == DEFAULT_INSTANCE
                ? new h.b_2()
                : new h.b_2().m(this);
    }

    @Override
    protected h.b_2 newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        h.b_2 builder =
                new h.b_2(parent);
        return builder;
    }

    /**
     * A shared empty message with field 1 unset and field 2 ""; m compares against it by identity.
     */
    private static final h DEFAULT_INSTANCE = new h();

    public static h
    getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public h getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<h>
            PARSER =
            new AbstractParser<h>() {
                @Override
                public h parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    b_2 builder
                            = h.newBuilder();
                    try {
                        // Each failure below attaches the partly read message, so callers can see
                        // what was read before the error.
                        builder.k(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        // An uninitialized-message error is converted into a parse error, matching
                        // the exception this method declares.
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        // Any other IOException is wrapped, with the original kept as the cause.
                        throw new InvalidProtocolBufferException(e)
                                .setUnfinishedMessage(builder.buildPartial());
                    }
                    // buildPartial is used, so the parsed result gets no initialization check.
                    return builder.buildPartial();
                }
            };

    @Override
    public Parser<h>
    getParserForType() {
        return PARSER;
    }
}
