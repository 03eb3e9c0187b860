/*
 * Keeps a message body as nothing but unknown fields. Bytes enter through PARSER, which fills a
 * new c_2 builder in its stream loop; buildPartial hands the collected set to a new m0.
 * Serialization, size, equality and hash all derive from that set, and size and hash are memoized
 * in inherited fields. Builders are seeded from an existing value through x, which Q and toBuilder
 * both use. ConfigProto supplies the descriptor and accessor table and must be initialised first.
 */
package io.grpc.xds.config3;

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

import java.io.IOException;

/**
 * Protobuf message that declares no fields of its own: its content is its unknown fields, which
 * are kept so the bytes read are written back unchanged.
 */
public final class m0 extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance; x compares against it by reference to skip a merge that could add
     * nothing.
     */
    private static final m0 DEFAULT_INSTANCE = new m0();

    private m0(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private m0() {
    }

    /**
     * Returns the shared default, the same object getDefaultInstanceForType gives.
     */
    public static m0 z() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Produces a builder already holding a copy of the prototype's unknown fields.
     */
    public static c_2 Q(m0 prototype) {
        return new c_2().x(prototype);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ConfigProto.m0Descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // The table is tied to m0 and c_2 together on first call; reflection on either class
        // relies on it.
        return ConfigProto.m0FieldAccessorTable
                .ensureFieldAccessorsInitialized(m0.class, c_2.class);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new m0();
    }

    @Override
    public m0 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<m0> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // A memo of -1 forces one computation; e.g. 12 bytes of unknown fields are stored as 12
        // and returned on every later call.
        if (size == -1) {
            size = getUnknownFields().getSerializedSize();
            memoizedSize = size;
        }
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof m0)) {
            // Objects of another type go to the superclass comparison instead of being rejected
            // here.
            return super.equals(obj);
        }
        return getUnknownFields().equals(((m0) obj).getUnknownFields());
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode == 0) {
            // Recomputed only while the memo is zero; e.g. descriptor hash 2 and unknown-field
            // hash 5 give 29 * (779 + 2) + 5 = 22654.
            memoizedHashCode = 29 * (19 * 41 + getDescriptor().hashCode()) + getUnknownFields().hashCode();
        }
        return memoizedHashCode;
    }

    @Override
    public c_2 newBuilderForType() {
        return new c_2();
    }

    @Override
    protected c_2 newBuilderForType(BuilderParent parent) {
        return new c_2(parent);
    }

    @Override
    public c_2 toBuilder() {
        // Copies this message's content into a fresh builder rather than sharing mutable state.
        return new c_2().x(this);
    }

    public static final class c_2 extends GeneratedMessageV3.Builder<c_2>
            implements MessageOrBuilder {
        private c_2() {
        }

        private c_2(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ConfigProto.m0FieldAccessorTable
                    .ensureFieldAccessorsInitialized(m0.class, c_2.class);
        }

        @Override
        public m0 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public m0 build() {
            m0 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public m0 buildPartial() {
            m0 result = new m0(this);
            // Informs a parent builder, when present, that this builder's content has been built.
            onBuilt();
            return result;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public c_2 mergeFrom(Message other) {
            if (other instanceof m0) {
                // Same-type input merges unknown fields directly; other messages use the
                // descriptor-driven merge in the superclass.
                return x((m0) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public c_2 x(m0 other) {
            // Merging adds to the existing unknown fields, appending values whose field number is
            // already present.
            if (other != DEFAULT_INSTANCE) {
                mergeUnknownFields(other.getUnknownFields());
            }
            return this;
        }

        /**
         * Every tag is kept as an unknown field; tag 0 or an end-group tag ends the message.
         */
        @Override
        public c_2 mergeFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            if (extensionRegistry == null) {
                // Rejects a null registry before any input is read.
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // A 0 tag means the input is exhausted and a false from parseUnknownField
                    // means an end-group tag was met; both end the loop.
                    done = tag == 0 || !parseUnknownField(input, extensionRegistry, tag);
                }
            } catch (InvalidProtocolBufferException e) {
                // Unwrapping restores the underlying IOException when the parse error was caused
                // by one.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so partially stored fields still register as a
                // change.
                onChanged();
            }
            return this;
        }
    }

    private static final Parser<m0> PARSER = new AbstractParser<m0>() {
        @Override
        public m0 parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            c_2 builder = new c_2();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Attaches what was read before the failure as a partial m0.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Other I/O errors become InvalidProtocolBufferException so the parser keeps a
                // single failure type, again with the partial result.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };
}
