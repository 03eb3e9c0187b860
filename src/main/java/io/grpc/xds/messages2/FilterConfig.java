/*
 * Represents a message whose only content is its unknown-field set, described by AnyProto2's
 * FilterConfig descriptor at index 2. Parsing goes from PARSER into a fresh FilterConfigBuilder's
 * stream merge, and buildPartial then passes the builder's unknown fields to the private
 * constructor. Serialization, size, equality and hashing read only those unknown fields, and size
 * and hash are cached in base-class fields after first use. Message and builder share
 * DEFAULT_INSTANCE and an accessor table that both bind to this class pair.
 */
package io.grpc.xds.messages2;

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
public final class FilterConfig extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Empty message used as the default by message and builder; merging it changes nothing, so the
     * builder skips it.
     */
    private static final FilterConfig DEFAULT_INSTANCE = new FilterConfig();

    private FilterConfig(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private FilterConfig() {
    }

    public static Parser<FilterConfig> parser() {
        return PARSER;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return AnyProto2.filterConfigDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Attaches this class and FilterConfigBuilder to AnyProto2's shared table; the builder
        // does the same with the same pair.
        return AnyProto2.filterConfigFieldAccessorTable
                .ensureFieldAccessorsInitialized(FilterConfig.class, FilterConfigBuilder.class);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new FilterConfig();
    }

    @Override
    public FilterConfig getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<FilterConfig> getParserForType() {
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
        // -1 is the base class's "not yet measured" value; after the first call the size is
        // cached, and an empty message measures 0 bytes.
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
        if (!(obj instanceof FilterConfig)) {
            // For any other type the result comes from the inherited equals, not from this
            // comparison.
            return super.equals(obj);
        }
        // Two FilterConfig values are equal exactly when their unknown-field sets are equal, so
        // two empty ones are equal.
        return getUnknownFields().equals(((FilterConfig) obj).getUnknownFields());
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode == 0) {
            // With a descriptor hash of 10 and an unknown-field hash of 3 this gives 29*(779+10)+3
            // = 22884. The cache field holds 0 until it is set, so a real result of 0 is
            // recomputed on each call.
            memoizedHashCode = 29 * (19 * 41 + getDescriptor().hashCode()) + getUnknownFields().hashCode();
        }
        return memoizedHashCode;
    }

    @Override
    public FilterConfigBuilder newBuilderForType() {
        return new FilterConfigBuilder();
    }

    @Override
    protected FilterConfigBuilder newBuilderForType(BuilderParent parent) {
        return new FilterConfigBuilder(parent);
    }

    @Override
    public FilterConfigBuilder toBuilder() {
        // The copy gets its content only from this message's unknown fields, through
        // mergeFrom(FilterConfig).
        return new FilterConfigBuilder().mergeFrom(this);
    }

    public static final class FilterConfigBuilder extends GeneratedMessageV3.Builder<FilterConfigBuilder>
            implements MessageOrBuilder {
        private FilterConfigBuilder() {
        }

        private FilterConfigBuilder(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return AnyProto2.filterConfigFieldAccessorTable
                    .ensureFieldAccessorsInitialized(FilterConfig.class, FilterConfigBuilder.class);
        }

        @Override
        public FilterConfig getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public FilterConfig build() {
            // isInitialized always answers true here, so the exception branch is never taken.
            FilterConfig result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public FilterConfig buildPartial() {
            // The private constructor takes the builder's unknown fields; onBuilt then tells the
            // base builder that a result has been handed out.
            FilterConfig result = new FilterConfig(this);
            onBuilt();
            return result;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public FilterConfigBuilder mergeFrom(Message other) {
            // A FilterConfig takes the direct merge; other messages fall to the inherited merge.
            if (other instanceof FilterConfig) {
                return mergeFrom((FilterConfig) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public FilterConfigBuilder mergeFrom(FilterConfig other) {
            if (other != DEFAULT_INSTANCE) {
                // Comparing by identity is enough, because only the shared default instance is
                // skipped.
                mergeUnknownFields(other.getUnknownFields());
            }
            return this;
        }

        /**
         * Every tag is kept as an unknown field; tag 0 or an end-group tag ends the message.
         */
        @Override
        public FilterConfigBuilder mergeFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            if (extensionRegistry == null) {
                // Refuses a null registry before the stream is touched.
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    done = tag == 0 || !parseUnknownField(input, extensionRegistry, tag);
                }
            } catch (InvalidProtocolBufferException e) {
                // An error that wraps an IOException surfaces as that IOException to callers of
                // this method.
                throw e.unwrapIOException();
            } finally {
                // In a finally block so the parent is told of changes even when the parse stops
                // partway.
                onChanged();
            }
            return this;
        }
    }

    private static final Parser<FilterConfig> PARSER = new AbstractParser<FilterConfig>() {
        @Override
        public FilterConfig parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            FilterConfigBuilder builder = new FilterConfigBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far, so the partial message stays available to the
                // caller.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other IOException becomes an InvalidProtocolBufferException, so the parser
                // has a single failure type.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // A clean read returns the builder's contents without a separate initialization check.
            return builder.buildPartial();
        }
    };
}
