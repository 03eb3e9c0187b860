/*
 * Immutable protobuf message holding two int64 values, read through f() for field 1 and e() for
 * field 2, with its builder b_2, which collects values and copies them into a new instance in
 * buildPartial. A builder is filled through the setters p and m, by merging another message with k
 * or j, or by the wire reader i, which the static parser e drives on a fresh builder for each
 * parse. Zero fields are skipped when writing, sizing and merging, so zero and absent are
 * equivalent. The shared default d stands for the all-zero message and lets toBuilder and k return
 * early.
 */
package io.grpc.xds.i3.c.a.a.e.o;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class f_2 extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * buildPartial assigns a and b after this constructor, which takes only the builder's unknown
     * fields through the superclass.
     */
    private f_2(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private f_2() {}

    /**
     * Singleton all-zero message; k returns immediately for it and toBuilder gives out an
     * untouched builder.
     */
    private static final f_2 d = new f_2();

    public static f_2 c() {
        return d;
    }

    public f_2 getDefaultInstanceForType() {
        return d;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return i.a;
    }

    /**
     * Starts empty, because toBuilder on d skips the merge branch.
     */
    public static b_2 g() {
        return d.toBuilder();
    }

    /**
     * Copies only the prototype's non-zero fields into a builder that already holds zeros.
     */
    public static b_2 h(f_2 prototype) {
        return d.toBuilder().k(prototype);
    }

    public b_2 toBuilder() {
        return this == d
            ? new b_2() : new b_2().k(this);
    }

    @Override
    public b_2 newBuilderForType() {
        return g();
    }

    /**
     * The parent is passed to the superclass so that this builder's onChanged calls reach it.
     */
    protected b_2 newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
        return new b_2(parent);
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return i.b
            .ensureFieldAccessorsInitialized(f_2.class, b_2.class);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * a and b mirror the message's two longs and are copied by value in buildPartial, so later
     * setter calls leave built messages unchanged.
     */
    public static final class b_2 extends GeneratedMessageV3.Builder
        implements MessageOrBuilder {
        private long a;
        private long b;

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return i.b
                .ensureFieldAccessorsInitialized(f_2.class, b_2.class);
        }

        private b_2() {}

        private b_2(
            GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        /**
         * super.clear removes unknown fields, then both longs return to zero; clear routes here so
         * both reset paths match.
         */
        public b_2 d() {
            super.clear();
            a = 0L;
            b = 0L;
            return this;
        }

        public GeneratedMessageV3.Builder clear() {
            d();
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return i.a;
        }

        public f_2 getDefaultInstanceForType() {
            return f_2.c();
        }

        /**
         * f_2.isInitialized returns true for every instance, so the result matches buildPartial.
         */
        public f_2 build() {
            f_2 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public f_2 buildPartial() {
            f_2 result = new f_2(this);
            result.a = a;
            result.b = b;
            onBuilt();
            return result;
        }

        public b_2 clone() {
            return (b_2) super.clone();
        }

        public b_2 setField(
            Descriptors.FieldDescriptor field,
            Object value) {
            return (b_2) super.setField(field, value);
        }

        public b_2 clearField(
            Descriptors.FieldDescriptor field) {
            return (b_2) super.clearField(field);
        }

        public b_2 clearOneof(
            Descriptors.OneofDescriptor oneof) {
            return (b_2) super.clearOneof(oneof);
        }

        public b_2 setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
            return (b_2) super.setRepeatedField(field, index, value);
        }

        public b_2 addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
            return (b_2) super.addRepeatedField(field, value);
        }

        /**
         * Same-type messages merge through k; other message types use the superclass's
         * descriptor-driven merge.
         */
        public b_2 j(Message other) {
            if (other instanceof f_2) {
                return k((f_2)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public AbstractMessage.Builder mergeFrom(Message other) {
            j(other);
            return this;
        }

        /**
         * Non-zero values overwrite and zeros are ignored, e.g. a builder holding 7 and 2 merged
         * with 0 and 4 ends with 7 and 4; unknown fields are merged in.
         */
        public b_2 k(f_2 other) {
            if (other == f_2.c()) return this;
            if (other.f() != 0L) {
                p(other.f());
            }
            if (other.e() != 0L) {
                m(other.e());
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * Sets field 1; m below sets field 2, and both call onChanged so any parent builder is
         * notified.
         */
        public b_2 p(long value) {
            a = value;
            onChanged();
            return this;
        }

        public b_2 m(long value) {
            b = value;
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Loops until tag 0 (end of input) or until parseUnknownField returns false on an
         * end-group tag; unrecognized fields are kept as unknown fields, and when a field repeats
         * the last value read wins.
         */
        public b_2 i(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // Tag 8 is field 1 (start), tag 16 is field 2 (end), both varints
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        a = input.readInt64();
                    } else if (tag == 16) {
                        b = input.readInt64();
                    } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.unwrapIOException();
            } finally {
                // Runs even when reading fails, since values stored before the error have already
                // changed the builder.
                onChanged();
            }
            return this;
        }

        public AbstractMessage.Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            i(input, extensionRegistry);
            return this;
        }

        public final b_2 setUnknownFields(
            final UnknownFieldSet unknownFields) {
            return (b_2) super.setUnknownFields(unknownFields);
        }

        public final b_2 mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
            return (b_2) super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Returns the same parser instance as getParserForType.
     */
    public static Parser<f_2> parser() {
        return e;
    }

    /**
     * Compares both longs and the unknown fields; arguments of any other type are handed to the
     * superclass.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof f_2)) {
            return super.equals(obj);
        }
        f_2 other = (f_2) obj;
        boolean result = true;
        if (f() != other.f())
            result = false;
        if (e() != other.e())
            result = false;
        result = result && getUnknownFields().equals(other.getUnknownFields());
        return result;
    }

    public long f() {
        return a;
    }

    private long a;

    private long b;

    public long e() {
        return b;
    }

    /**
     * Each call parses into a new builder from g(), and every failure path attaches buildPartial
     * of the fields read so far to the thrown exception.
     */
    private static final Parser<f_2> e =
        new AbstractParser<f_2>() {
            public f_2 parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                b_2 builder = f_2.g();
                try {
                    builder.i(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Plain I/O errors are wrapped so that InvalidProtocolBufferException is the
                    // only checked exception this method throws.
                    throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };

    // Memoized result of isInitialized: -1 unknown, 0 false, 1 true
    private byte c = -1;
    /**
     * There are no required fields, so the first call caches 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte memoized = c;
        if (memoized == 1) return true;
        if (memoized == 0) return false;
        c = 1;
        return true;
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new f_2();
    }

    public Parser<f_2> getParserForType() {
        return e;
    }

    /**
     * Writes field 1, field 2, then the unknown fields, omitting any value equal to zero.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (a != 0L) {
            output.writeInt64(1, a);
        }
        if (b != 0L) {
            output.writeInt64(2, b);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Cached in memoizedSize, which starts at -1; e.g. a value of 300 in field 1 costs 1 tag byte
     * plus a 2-byte varint, 3 bytes, while any negative long costs 11.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (a != 0) {
            size += CodedOutputStream.computeInt64Size(1, a);
        }
        if (b != 0) {
            size += CodedOutputStream.computeInt64Size(2, b);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Internal.hashLong folds each long into an int by XOR of its high and low halves, e.g. 1L <<
     * 32 hashes to 1; zero marks "not yet computed", so a hash of 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + Internal.hashLong(
            f());
        hash = (37 * hash) + 2;
        hash = (53 * hash) + Internal.hashLong(
            e());
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }
}
