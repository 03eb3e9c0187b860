/*
 * Defines a protobuf message with no declared fields, whose only content is its unknown field set.
 * equals, hashCode, getSerializedSize and writeTo all draw on that set, so any fields read from
 * the wire survive a parse and a re-serialization. The nested builder b_2 merges or parses only
 * unknown fields. The static parser c takes a fresh builder, runs its tag loop i and returns
 * buildPartial(), with the partial result attached on error. The shared empty instance b serves as
 * the default and as the identity checked to skip merges.
 */
package io.grpc.xds.i3.c.a.a.b.h.a;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;

public final class j extends GeneratedMessageV3
        implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * The builder from b starts empty, so the result holds just prototype's unknown fields, merged
     * in through k.
     */
    public static b_2 d(j prototype) {
        return b.toBuilder().k(prototype);
    }

    public static j a() {
        return b;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return q.n0;
    }

    public j getDefaultInstanceForType() {
        return b;
    }

    public static b_2 c() {
        return b.toBuilder();
    }

    /**
     * Two instances are equal exactly when their unknown field sets are equal; an object that is
     * not a j falls back to the base class comparison.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof j)) {
            return super.equals(obj);
        }
        j other = (j) obj;
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    public b_2 newBuilderForType() {
        return c();
    }

    protected b_2 newBuilderForType(
            BuilderParent parent) {
        b_2 builder = new b_2(parent);
        return builder;
    }

    public b_2 toBuilder() {
        return this == b
                ? new b_2() : new b_2().k(this);
    }

    public com.google.protobuf.Parser<j> getParserForType() {
        return c;
    }

    /**
     * The size is just that of the unknown fields, so an instance without any serializes to zero
     * bytes; the value is cached in memoizedSize, where -1 means not yet computed.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * With no declared fields, only the descriptor and the unknown fields feed the hash, which is
     * cached in memoizedHashCode with 0 standing for not computed.
     */
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return q.o0
                .ensureFieldAccessorsInitialized(
                        j.class, b_2.class);
    }

    /**
     * a caches the answer, with -1 for unknown, 1 for true and 0 for false; no field can be
     * missing, so the first call stores 1.
     */
    public final boolean isInitialized() {
        byte isInitialized = a;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        a = 1;
        return true;
    }

    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new j();
    }

    /**
     * The unknown fields are the whole output, so the bytes they hold are written back as they
     * were read.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        getUnknownFields().writeTo(output);
    }

    private byte a = -1;

    private j(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private j() {
    }

    /**
     * Builder for j, with no field state of its own; its only content is the unknown fields kept
     * by the base Builder class.
     */
    public static final class b_2 extends
            com.google.protobuf.GeneratedMessageV3.Builder<b_2> implements
            MessageOrBuilder {
        private b_2() {
        }

        private b_2(BuilderParent parent) {
            super(parent);
        }

        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return q.n0;
        }

        public b_2 addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Only the base class state, the unknown fields, needs clearing, since there are no
         * declared fields to reset.
         */
        public b_2 d() {
            super.clear();
            return this;
        }

        public b_2 clear() {
            d();
            return this;
        }

        public j build() {
            j result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * The message constructor takes the unknown fields from this builder through
         * super(builder), so nothing else has to be copied here.
         */
        public j buildPartial() {
            j result = new j(this);
            onBuilt();
            return result;
        }

        public b_2 clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public b_2 clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public b_2 clone() {
            return super.clone();
        }

        public j getDefaultInstanceForType() {
            return j.a();
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return q.o0
                    .ensureFieldAccessorsInitialized(
                            j.class, b_2.class);
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * A j is merged through k; any other message goes to the base class's descriptor-driven
         * merge.
         */
        public b_2 j(
                com.google.protobuf.Message other) {
            if (other instanceof j) {
                return k((j) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public b_2 mergeFrom(
                com.google.protobuf.Message other) {
            j(other);
            return this;
        }

        /**
         * Merging the default instance returns at once; otherwise other's unknown fields are added
         * to this builder's own.
         */
        public b_2 k(j other) {
            if (other == j.a()) {
                return this;
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        public b_2 mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            i(input, extensionRegistry);
            return this;
        }

        /**
         * Every nonzero tag goes to parseUnknownField, which stores the field, and the loop ends
         * on tag 0 or when that call returns false.
         */
        public b_2 i(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Rethrows an underlying IOException in its own form rather than wrapped.
                throw e.unwrapIOException();
            } finally {
                // Runs even after a failure, so a parent builder learns of the unknown fields read
                // so far.
                onChanged();
            } // finally
            return this;
        }

        public b_2 setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        public b_2 setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public final b_2 setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final b_2 mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    private static final j b;

    static {
        b = new j();
    }

    /**
     * Returns buildPartial(), and on a parse, uninitialised-message or I/O error it attaches
     * whatever unknown fields were read to the thrown InvalidProtocolBufferException.
     */
    private static final com.google.protobuf.Parser<j> c
            = new com.google.protobuf.AbstractParser<j>() {
        public j parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            b_2 builder = c();
            try {
                builder.i(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.google.protobuf.UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };
}
