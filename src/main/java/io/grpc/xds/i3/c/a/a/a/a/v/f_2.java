/*
 * Defines an immutable protocol buffer message with three fields, together with its mutable
 * builder b_2: an optional UInt32Value (field 1), an optional message of type
 * io.grpc.xds.i3.c.a.a.e.b_2 (field 2) and a bool (field 3). The parser f feeds wire bytes into
 * b_2.n, and buildPartial copies the builder's fields into a new f_2. The two message fields count
 * as present when they are non-null. The bool has no presence and counts as unset when false.
 * Serialized size and hash code are computed once and cached on the instance, which relies on an
 * f_2 never changing after it is built.
 */
package io.grpc.xds.i3.c.a.a.a.a.v;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class f_2 extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared default instance, with both message fields null and the bool false; toBuilder and the
     * builder's p recognize it by identity and skip copying.
     */
    private static final f_2 e = new f_2();
    /**
     * Parses by filling a fresh builder, using buildPartial so no initialization check runs here.
     * On any failure the partly read message is attached to the thrown
     * InvalidProtocolBufferException, so callers can see what was read before the error.
     */
    private static final Parser<f_2> f = new AbstractParser<f_2>() {
        public f_2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            b_2 builder = f_2.k();
            try {
                builder.n(input, extensionRegistry);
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
    /**
     * Field 1; null means absent, and h() then returns UInt32Value's default instance instead of
     * null.
     */
    private UInt32Value a;
    /**
     * Field 2; null means absent, and d() then substitutes that type's default instance.
     */
    private io.grpc.xds.i3.c.a.a.e.b_2 b;
    /**
     * Field 3; false is both the default and the value that is left out when serializing.
     */
    private boolean c;
    /**
     * Cached result of isInitialized: -1 not yet checked, 1 initialized, 0 not initialized.
     */
    private byte d = -1;

    private f_2(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private f_2() {
    }

    public static f_2 e() {
        return e;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return m.Y;
    }

    public static b_2 k() {
        return e.toBuilder();
    }

    /**
     * Starts from an empty builder and merges prototype into it, so fields unset in prototype keep
     * their defaults.
     */
    public static b_2 l(f_2 prototype) {
        return e.toBuilder().p(prototype);
    }

    public io.grpc.xds.i3.c.a.a.e.b_2 d() {
        return this.b == null ? io.grpc.xds.i3.c.a.a.e.b_2.d() : this.b;
    }

    /**
     * For each message field, presence must match, and values are compared only when both are
     * present, so an absent field differs from one explicitly set to a default instance. The bool
     * is compared by value, and unknown fields must also match. Objects of other types fall back
     * to the superclass comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof f_2)) {
            return super.equals(obj);
        } else {
            f_2 other = (f_2) obj;
            if (this.j() != other.j()) {
                return false;
            } else if (this.j() && !this.h().equals(other.h())) {
                return false;
            } else if (this.i() != other.i()) {
                return false;
            } else if (this.i() && !this.d().equals(other.d())) {
                return false;
            } else if (this.g() != other.g()) {
                return false;
            } else {
                return this.getUnknownFields().equals(other.getUnknownFields());
            }
        }
    }

    public f_2 getDefaultInstanceForType() {
        return e;
    }

    public boolean g() {
        return this.c;
    }

    @Override
    public Parser<f_2> getParserForType() {
        return f;
    }

    public int getSerializedSize() {
        // A memoizedSize of -1 means not yet computed. The result can be cached because a built
        // message cannot change.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.a != null) {
                size += CodedOutputStream.computeMessageSize(1, this.h());
            }

            if (this.b != null) {
                size += CodedOutputStream.computeMessageSize(2, this.d());
            }

            // A false bool adds nothing, matching writeTo, so the computed size and the written
            // bytes agree.
            if (this.c) {
                size += CodedOutputStream.computeBoolSize(3, this.c);
            }

            // Unknown fields are counted so that fields read but not recognized are written back
            // out.
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public UInt32Value h() {
        return this.a == null ? UInt32Value.getDefaultInstance() : this.a;
    }

    public int hashCode() {
        // A cached hash of 0 counts as not yet computed, so a message whose hash really is 0
        // recomputes it on every call, with the same result.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            // Each present field mixes in its field number times 37, then its value times 53, so
            // equal values in different fields hash differently. The bool is always mixed in,
            // matching equals, which compares it by value.
            int hash = 779 + getDescriptor().hashCode();
            if (this.j()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.h().hashCode();
            }

            if (this.i()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.d().hashCode();
            }

            hash = 37 * hash + 3;
            hash = 53 * hash + Internal.hashBoolean(this.g());
            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public boolean i() {
        return this.b != null;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return m.Z.ensureFieldAccessorsInitialized(f_2.class, b_2.class);
    }

    public final boolean isInitialized() {
        // No field needs a required check, so an unchecked state (-1) resolves to 1 and is cached
        // for later calls.
        byte isInitialized = this.d;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.d = 1;
            return true;
        }
    }

    public boolean j() {
        return this.a != null;
    }

    public b_2 newBuilderForType() {
        return k();
    }

    protected b_2 newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new b_2(parent);
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new f_2();
    }

    public b_2 toBuilder() {
        // The default instance has nothing to copy, so a fresh builder is returned without a
        // merge.
        return this == e ? new b_2() : (new b_2()).p(this);
    }

    /**
     * Writes fields in ascending field-number order, skipping absent messages and a false bool,
     * then appends unknown fields unchanged.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.a != null) {
            output.writeMessage(1, this.h());
        }

        if (this.b != null) {
            output.writeMessage(2, this.d());
        }

        if (this.c) {
            output.writeBool(3, this.c);
        }

        this.getUnknownFields().writeTo(output);
    }

    /**
     * Holds each message field in one of two forms: a plain value (a for field 1, c for field 2)
     * or a lazily created SingleFieldBuilderV3 (b, d). Once the nested builder exists, the plain
     * value is nulled, and every later read, merge and build goes through the nested builder.
     * Field 3 is held in e.
     */
    public static final class b_2 extends GeneratedMessageV3.Builder<b_2> implements MessageOrBuilder {
        private UInt32Value a;
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> b;
        private io.grpc.xds.i3.c.a.a.e.b_2 c;
        private SingleFieldBuilderV3<io.grpc.xds.i3.c.a.a.e.b_2, io.grpc.xds.i3.c.a.a.e.b_2.b_3, MessageOrBuilder> d;
        private boolean e;

        private b_2() {
        }

        private b_2(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        /**
         * Creates the field-2 nested builder on first use, seeded from h(). h() must be read
         * before c is nulled, or the seed would be the default instance; after this, only d holds
         * the value.
         */
        private SingleFieldBuilderV3<io.grpc.xds.i3.c.a.a.e.b_2, io.grpc.xds.i3.c.a.a.e.b_2.b_3, MessageOrBuilder> i() {
            if (this.d == null) {
                this.d = new SingleFieldBuilderV3<>(this.h(), this.getParentForChildren(), this.isClean());
                this.c = null;
            }

            return this.d;
        }

        /**
         * Same lazy creation as i() for field 1: the seed comes from k() before a is nulled.
         */
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> l() {
            if (this.b == null) {
                this.b = new SingleFieldBuilderV3<>(this.k(), this.getParentForChildren(), this.isClean());
                this.a = null;
            }

            return this.b;
        }

        @Override
        public b_2 addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Adds an initialization check to buildPartial. A freshly built f_2 starts unchecked and
         * resolves to initialized, so the exception is not reached.
         */
        public f_2 build() {
            f_2 result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        public f_2 buildPartial() {
            // For each message field, takes the plain value if no nested builder was created;
            // otherwise it builds the nested builder's current message.
            f_2 result = new f_2(this);
            if (this.b == null) {
                result.a = this.a;
            } else {
                result.a = this.b.build();
            }

            if (this.d == null) {
                result.b = this.c;
            } else {
                result.b = this.d.build();
            }

            result.c = this.e;
            this.onBuilt();
            return result;
        }

        /**
         * Resets all three fields to their defaults and drops any nested builders, so the next
         * access to a message field starts again from a plain null value.
         */
        public b_2 d() {
            super.clear();
            if (this.b == null) {
                this.a = null;
            } else {
                this.a = null;
                this.b = null;
            }

            if (this.d == null) {
                this.c = null;
            } else {
                this.c = null;
                this.d = null;
            }

            this.e = false;
            return this;
        }

        @Override
        public b_2 clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public b_2 clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public b_2 clone() {
            return (b_2) super.clone();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return m.Y;
        }

        /**
         * Prefers the nested builder's current message, then the plain value, then the default
         * instance, so it never returns null.
         */
        public io.grpc.xds.i3.c.a.a.e.b_2 h() {
            if (this.d == null) {
                return this.c == null ? io.grpc.xds.i3.c.a.a.e.b_2.d() : this.c;
            } else {
                return this.d.getMessage();
            }
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return m.Z.ensureFieldAccessorsInitialized(f_2.class, b_2.class);
        }

        public f_2 getDefaultInstanceForType() {
            return f_2.e();
        }

        public UInt32Value k() {
            if (this.b == null) {
                return this.a == null ? UInt32Value.getDefaultInstance() : this.a;
            } else {
                return this.b.getMessage();
            }
        }

        /**
         * Merges rather than replaces. When field 2 already holds a value, the argument is merged
         * into a copy built from it, so fields set in the argument win and the others are kept.
         * When field 2 is absent, the argument itself is stored. With a nested builder present,
         * the merge is left to that builder.
         */
        public b_2 m(io.grpc.xds.i3.c.a.a.e.b_2 policy) {
            if (this.d == null) {
                if (this.c != null) {
                    io.grpc.xds.i3.c.a.a.e.b_2.b_3 merged = io.grpc.xds.i3.c.a.a.e.b_2.i(this.c);
                    merged.k(policy);
                    this.c = merged.buildPartial();
                } else {
                    this.c = policy;
                }

                this.onChanged();
            } else {
                this.d.mergeFrom(policy);
            }

            return this;
        }

        /**
         * Stream merges go to n, the same routine the parser uses.
         */
        public b_2 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return this.n(input, extensionRegistry);
        }

        public b_2 n(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                boolean done = false;

                try {
                    while (!done) {
                        // Each tag is the field number shifted left three bits plus the wire type.
                        // For example, field 3 as a varint gives 3*8+0=24, and field 2 as
                        // length-delimited gives 2*8+2=18.
                        int tag = input.readTag();
                        // tags: 10 = field 1 (message), 18 = field 2 (message), 24 = field 3 (bool)
                        switch (tag) {
                            // A tag of 0 means the end of the input was reached.
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Reading into the nested builder merges with any value already
                                // there, so a field that appears twice in the input is merged, not
                                // replaced.
                                input.readMessage(this.l().getBuilder(), extensionRegistry);
                                break;
                            case 18:
                                input.readMessage(this.i().getBuilder(), extensionRegistry);
                                break;
                            case 24:
                                // If the bool appears more than once, the last value read wins.
                                this.e = input.readBool();
                                break;
                            default:
                                // Unrecognized tags are kept as unknown fields. parseUnknownField
                                // returns false on an end-group tag, which also ends this message.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows the underlying IOException when the parse error wraps one.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even when parsing fails, so fields already read into the builder are
                    // still reported as changed.
                    this.onChanged();
                }

                return this;
            }
        }

        /**
         * Uses the typed merge for f_2 and the reflection-based superclass merge for any other
         * message type.
         */
        public b_2 o(Message other) {
            if (other instanceof f_2) {
                return this.p((f_2) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merging the default instance does nothing; it is detected by identity. Field 3 is copied
         * only when other's bool is true, so a false value never resets a true one. For example,
         * this=true merged with other=false stays true.
         */
        public b_2 p(f_2 other) {
            if (other == f_2.e()) {
                return this;
            } else {
                if (other.j()) {
                    this.q(other.h());
                }

                if (other.i()) {
                    this.m(other.d());
                }

                if (other.g()) {
                    this.t(other.g());
                }

                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }

        /**
         * Follows the same merge-or-store rule as m, for field 1. UInt32Value merging replaces the
         * wrapped number only when the argument's is non-zero: an existing 5 merged with 0 stays
         * 5, and merged with 7 becomes 7.
         */
        public b_2 q(UInt32Value limit) {
            if (this.b == null) {
                if (this.a != null) {
                    this.a = UInt32Value.newBuilder(this.a).mergeFrom(limit).buildPartial();
                } else {
                    this.a = limit;
                }

                this.onChanged();
            } else {
                this.b.mergeFrom(limit);
            }

            return this;
        }

        public final b_2 mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public b_2 setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        /**
         * Sets field 3 directly, so unlike p it can store false over true.
         */
        public b_2 t(boolean value) {
            this.e = value;
            this.onChanged();
            return this;
        }

        @Override
        public b_2 setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public final b_2 setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Delegates to d, which also drops the nested field builders.
         */
        public b_2 clear() {
            return this.d();
        }

        /**
         * Delegates to o, which picks the typed merge when other is an f_2.
         */
        public b_2 mergeFrom(Message other) {
            return this.o(other);
        }

        /**
         * No field needs a required check, so build never fails because of missing fields.
         */
        public final boolean isInitialized() {
            return true;
        }
    }
}
