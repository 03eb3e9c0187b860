/*
 * Defines a protobuf message whose descriptor and accessor table come from MatcherProto, and whose
 * every parsed field lands in the unknown field set. PARSER fills a fresh Builder tag by tag until
 * end of input or an end-group tag, then builds without a required-field check. Writing, sizing,
 * equality and hashing all work on the unknown field set alone. Size and hash are cached on the
 * built message, which never changes afterwards, and the shared DEFAULT_INSTANCE stands for the
 * empty message.
 */
package io.grpc.xds.matcher;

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
public final class ValueMatcher extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message returned by both default-instance getters; mergeFromValueMatcher skips
     * it by identity since it adds nothing.
     */
    private static final ValueMatcher DEFAULT_INSTANCE = new ValueMatcher();

    private ValueMatcher(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private ValueMatcher() {
    }

    public static ValueMatcher getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilderFrom(ValueMatcher prototype) {
        return new Builder().mergeFromValueMatcher(prototype);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return MatcherProto.valueMatcherDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return MatcherProto.valueMatcherFieldAccessorTable
                .ensureFieldAccessorsInitialized(ValueMatcher.class, Builder.class);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new ValueMatcher();
    }

    @Override
    public ValueMatcher getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<ValueMatcher> getParserForType() {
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
        // memoizedSize starts at -1 in the base class, so the unknown fields are measured once and
        // the result is reused on later calls.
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
        if (!(obj instanceof ValueMatcher)) {
            return super.equals(obj);
        }
        // Equal exactly when the unknown field sets are equal, as they hold all of the content.
        return getUnknownFields().equals(((ValueMatcher) obj).getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not yet computed, so a hash that comes out as 0 is recomputed on
        // each call. For a descriptor hash of 1 and an unknown-field hash of 5 the result is 29 *
        // (779 + 1) + 5 = 22625.
        if (memoizedHashCode == 0) {
            memoizedHashCode = 29 * (19 * 41 + getDescriptor().hashCode()) + getUnknownFields().hashCode();
        }
        return memoizedHashCode;
    }

    @Override
    public Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
        return new Builder().mergeFromValueMatcher(this);
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
            implements MessageOrBuilder {
        private Builder() {
        }

        private Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return MatcherProto.valueMatcherFieldAccessorTable
                    .ensureFieldAccessorsInitialized(ValueMatcher.class, Builder.class);
        }

        @Override
        public ValueMatcher getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public ValueMatcher build() {
            ValueMatcher result = buildPartial();
            // isInitialized always returns true, so this never throws and build gives the same
            // result as buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ValueMatcher buildPartial() {
            ValueMatcher result = new ValueMatcher(this);
            onBuilt();
            return result;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof ValueMatcher) {
                return mergeFromValueMatcher((ValueMatcher) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFromValueMatcher(ValueMatcher other) {
            // Only the shared empty instance is skipped, by identity; any other instance, even an
            // empty one, has its unknown fields merged.
            if (other != DEFAULT_INSTANCE) {
                mergeUnknownFields(other.getUnknownFields());
            }
            return this;
        }

        /**
         * Every tag is kept as an unknown field; tag 0 or an end-group tag ends the message.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // readTag returns 0 at end of input; parseUnknownField stores any other field
                    // in the builder's unknown fields. For input holding only field 1 with varint
                    // 150, the first pass stores it and the second reads tag 0 and stops.
                    done = tag == 0 || !parseUnknownField(input, extensionRegistry, tag);
                }
            } catch (InvalidProtocolBufferException e) {
                // If the exception only wraps an IOException, that underlying IOException is
                // rethrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, so a parent builder is told of fields stored before the
                // error.
                onChanged();
            }
            return this;
        }
    }

    private static final Parser<ValueMatcher> PARSER = new AbstractParser<ValueMatcher>() {
        @Override
        public ValueMatcher parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Builder builder = new Builder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far as a partial message, so callers can see what
                // parsed before the failure.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Other I/O errors are wrapped in the declared exception type, also with the
                // partial message attached.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };
}
