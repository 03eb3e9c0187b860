/*
 * Protobuf message class with no declared fields, together with its builder b_2 and the parser
 * PARSER. Reading goes from PARSER into b_2.mergeFrom(CodedInputStream), which stores every tag as
 * an unknown field, and then to buildPartial, which hands those fields to a new x. writeTo,
 * getSerializedSize, equals and hashCode all work from that one unknown-field set. c() returns the
 * shared empty DEFAULT_INSTANCE, while g() and toBuilder() copy a message into a new builder
 * through n.
 */
package io.grpc.xds.i3.c.a.a.b.h.a;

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
public final class x extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Empty instance shared by c(), getDefaultInstanceForType and the builder; n tests for it by
     * identity and skips the merge.
     */
    private static final x DEFAULT_INSTANCE = new x();

    /**
     * Used only by buildPartial; the base constructor takes the builder's unknown fields as this
     * message's content.
     */
    private x(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private x() {
    }

    public static x c() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns a new builder that already holds the prototype's unknown fields.
     */
    public static b_2 g(x prototype) {
        return new b_2().n(prototype);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return t.xDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // The first call binds the field-less table from t to x and b_2; later calls return the
        // already bound table.
        return t.xFieldAccessorTable
                .ensureFieldAccessorsInitialized(x.class, b_2.class);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new x();
    }

    @Override
    public x getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<x> getParserForType() {
        return PARSER;
    }

    /**
     * There are no required fields, so this is always true and build never throws for missing
     * fields.
     */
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
        // memoizedSize is -1 until first computed, then cached. For example, unknown field 1
        // holding varint 150 encodes as 08 96 01, so the size is 3.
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
        if (!(obj instanceof x)) {
            // A non-x argument goes to the base-class comparison instead of being rejected here.
            return super.equals(obj);
        }
        // Two x messages are equal exactly when their unknown-field sets are equal.
        return getUnknownFields().equals(((x) obj).getUnknownFields());
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed, so a hash that happens to be 0 is recomputed on
        // every call. 19 * 41 is 779, which is added to the descriptor hash before multiplying by
        // 29; int overflow wraps.
        if (memoizedHashCode == 0) {
            memoizedHashCode = 29 * (19 * 41 + getDescriptor().hashCode()) + getUnknownFields().hashCode();
        }
        return memoizedHashCode;
    }

    @Override
    public b_2 newBuilderForType() {
        return new b_2();
    }

    @Override
    protected b_2 newBuilderForType(BuilderParent parent) {
        return new b_2(parent);
    }

    @Override
    public b_2 toBuilder() {
        // Copies this message's unknown fields into a new builder via n.
        return new b_2().n(this);
    }

    public static final class b_2 extends GeneratedMessageV3.Builder<b_2>
            implements MessageOrBuilder {
        private b_2() {
        }

        private b_2(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return t.xFieldAccessorTable
                    .ensureFieldAccessorsInitialized(x.class, b_2.class);
        }

        @Override
        public x getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public x build() {
            x result = buildPartial();
            // Never true, since isInitialized always returns true.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public x buildPartial() {
            x result = new x(this);
            onBuilt();
            return result;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public b_2 mergeFrom(Message other) {
            // Another x merges through n; any other message type goes to the base merge, which
            // works from descriptors.
            if (other instanceof x) {
                return n((x) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public b_2 n(x other) {
            if (other != DEFAULT_INSTANCE) {
                mergeUnknownFields(other.getUnknownFields());
            }
            return this;
        }

        /**
         * Every tag is kept as an unknown field; tag 0 or an end-group tag ends the message.
         */
        @Override
        public b_2 mergeFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any byte is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // For bytes 08 96 01, readTag returns 8 (field 1, varint) and 150 is kept as
                    // an unknown field. The next readTag reaches the end of input and returns 0,
                    // ending the loop.
                    int tag = input.readTag();
                    done = tag == 0 || !parseUnknownField(input, extensionRegistry, tag);
                }
            } catch (InvalidProtocolBufferException e) {
                // If the protobuf exception only wraps an IOException, that underlying IOException
                // is rethrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs on both success and failure, so fields merged before an error stay in the
                // builder and its change tracking stays in step.
                onChanged();
            }
            return this;
        }
    }

    private static final Parser<x> PARSER = new AbstractParser<x>() {
        @Override
        public x parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            b_2 builder = new b_2();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partial message holds whatever was read before the failure; callers can
                // fetch it from the exception with getUnfinishedMessage.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other IOException is wrapped, so the parser only throws
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the isInitialized check, which could not fail here anyway.
            return builder.buildPartial();
        }
    };
}
