/*
 * HeaderValue is a proto3 message described by entry 3 of ConfigProto, and it keeps every byte it
 * parses as unknown fields. PARSER creates a HeaderValueBuilder, whose mergeFrom(CodedInputStream)
 * files each tag into the builder's unknown-field set. buildPartial passes that set to the private
 * constructor. Serialization, size, equality and hashing then work only from the stored set. The
 * size and hash are cached in inherited memo fields, which is sound because a built message is
 * never modified.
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
public final class HeaderValue extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message; mergeFrom(HeaderValue) skips it since it has no unknown fields to add.
     */
    private static final HeaderValue DEFAULT_INSTANCE = new HeaderValue();

    /**
     * Receives the unknown fields the builder has gathered; only buildPartial calls this
     * constructor.
     */
    private HeaderValue(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private HeaderValue() {
    }

    public static HeaderValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns a new builder pre-filled with the prototype's unknown fields; the default instance
     * gives an empty builder.
     */
    public static HeaderValueBuilder newBuilderFrom(HeaderValue prototype) {
        return new HeaderValueBuilder().mergeFrom(prototype);
    }

    public static Descriptors.Descriptor getDescriptor() {
        // First access runs ConfigProto's static block, which builds all sixteen descriptors at
        // once.
        return ConfigProto.headerValueDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // No field names are registered, so reflective access sees an empty message and the
        // content stays in unknown fields.
        return ConfigProto.headerValueFieldAccessorTable
                .ensureFieldAccessorsInitialized(HeaderValue.class, HeaderValueBuilder.class);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        // Factory the protobuf runtime calls to obtain an empty instance.
        return new HeaderValue();
    }

    @Override
    public HeaderValue getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<HeaderValue> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        // Nothing is required, so build never rejects a HeaderValue.
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. For example, field 2 holding the
        // length-delimited bytes "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4, and
        // that value is then reused.
        int size = memoizedSize;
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
        if (!(obj instanceof HeaderValue)) {
            // Non-HeaderValue arguments fall back to the generic comparison, which requires equal
            // descriptors.
            return super.equals(obj);
        }
        // Equality is decided entirely by the unknown-field sets.
        return getUnknownFields().equals(((HeaderValue) obj).getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 is the not-yet-computed marker, so a hash equal to 0 is recomputed each time. The
        // formula is 29 * (779 + descriptor hash) + unknown-fields hash, with int overflow
        // wrapping.
        if (memoizedHashCode == 0) {
            memoizedHashCode = 29 * (19 * 41 + getDescriptor().hashCode()) + getUnknownFields().hashCode();
        }
        return memoizedHashCode;
    }

    @Override
    public HeaderValueBuilder newBuilderForType() {
        return new HeaderValueBuilder();
    }

    @Override
    protected HeaderValueBuilder newBuilderForType(BuilderParent parent) {
        // A builder with a parent notifies that parent through onChanged whenever it is modified.
        return new HeaderValueBuilder(parent);
    }

    @Override
    public HeaderValueBuilder toBuilder() {
        // The copy starts from this message's unknown fields, so edits to the builder leave this
        // message untouched.
        return new HeaderValueBuilder().mergeFrom(this);
    }

    public static final class HeaderValueBuilder extends GeneratedMessageV3.Builder<HeaderValueBuilder>
            implements MessageOrBuilder {
        private HeaderValueBuilder() {
        }

        private HeaderValueBuilder(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ConfigProto.headerValueFieldAccessorTable
                    .ensureFieldAccessorsInitialized(HeaderValue.class, HeaderValueBuilder.class);
        }

        @Override
        public HeaderValue getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public HeaderValue build() {
            HeaderValue result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public HeaderValue buildPartial() {
            // onBuilt runs after the message takes the builder's fields and marks the builder
            // clean, so a parent is told about the next change.
            HeaderValue result = new HeaderValue(this);
            onBuilt();
            return result;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public HeaderValueBuilder mergeFrom(Message other) {
            if (other instanceof HeaderValue) {
                return mergeFrom((HeaderValue) other);
            }
            // Messages of another type take the generic reflective path, which throws if the
            // descriptor does not match.
            super.mergeFrom(other);
            return this;
        }

        public HeaderValueBuilder mergeFrom(HeaderValue other) {
            if (other != DEFAULT_INSTANCE) {
                // Unknown fields are merged per field number by appending values. If both sides
                // hold field 3 once, the result holds field 3 twice.
                mergeUnknownFields(other.getUnknownFields());
            }
            return this;
        }

        /**
         * Every tag is kept as an unknown field; tag 0 or an end-group tag ends the message.
         */
        @Override
        public HeaderValueBuilder mergeFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            if (extensionRegistry == null) {
                // Rejects a null registry immediately instead of deeper in parseUnknownField.
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    done = tag == 0 || !parseUnknownField(input, extensionRegistry, tag);
                }
            } catch (InvalidProtocolBufferException e) {
                // Surfaces the original IOException when the parse error only wraps one.
                throw e.unwrapIOException();
            } finally {
                // Always runs, so fields read before an error remain in the builder and a parent
                // still hears about them.
                onChanged();
            }
            return this;
        }
    }

    private static final Parser<HeaderValue> PARSER = new AbstractParser<HeaderValue>() {
        @Override
        public HeaderValue parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            HeaderValueBuilder builder = new HeaderValueBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partial message carries everything parsed before the error.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Wrapping keeps the declared contract that only InvalidProtocolBufferException
                // escapes.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // No initialization check is needed here because isInitialized is constant true.
            return builder.buildPartial();
        }
    };
}
