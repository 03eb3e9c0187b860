/*
 * Defines a protobuf message whose whole content is the unknown fields it reads, described by the
 * second message type that EnumConfigOuter builds. Parsing goes through PARSER into a new
 * ConfigBuilder, which reads tags until end of input or an end-group tag; serialization, size,
 * equality and hash are all taken from the unknown field set. The built message is immutable, so
 * its size and hash are cached after first use, and DEFAULT_INSTANCE is the shared empty message.
 */
package io.grpc.xds.messages;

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
public final class Config2 extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final Config2 DEFAULT_INSTANCE = new Config2();

    private Config2(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Config2() {
    }

    public static Config2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigBuilder newBuilderFrom(Config2 prototype) {
        // The returned builder already holds a copy of the prototype's unknown fields; later
        // merges append to them.
        return new ConfigBuilder().mergeFromConfig(prototype);
    }

    public static Descriptors.Descriptor getDescriptor() {
        // Reading this field triggers EnumConfigOuter's static initializer, so any failure to
        // build that file surfaces here as a class initialization error.
        return EnumConfigOuter.config2Descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return EnumConfigOuter.config2FieldAccessorTable
                .ensureFieldAccessorsInitialized(Config2.class, ConfigBuilder.class);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new Config2();
    }

    @Override
    public Config2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Config2> getParserForType() {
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
        // -1 means not measured yet; the first call stores the unknown fields' size for reuse.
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
        if (!(obj instanceof Config2)) {
            // Non-Config2 objects fall back to the base class's generic message comparison.
            return super.equals(obj);
        }
        return getUnknownFields().equals(((Config2) obj).getUnknownFields());
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode == 0) {
            // The cached hash uses 0 for not yet computed. Worked through: a descriptor hash of 2
            // and an unknown-field hash of 3 give 29 * (779 + 2) + 3 = 22652.
            memoizedHashCode = 29 * (19 * 41 + getDescriptor().hashCode()) + getUnknownFields().hashCode();
        }
        return memoizedHashCode;
    }

    @Override
    public ConfigBuilder newBuilderForType() {
        return new ConfigBuilder();
    }

    @Override
    protected ConfigBuilder newBuilderForType(BuilderParent parent) {
        return new ConfigBuilder(parent);
    }

    @Override
    public ConfigBuilder toBuilder() {
        return new ConfigBuilder().mergeFromConfig(this);
    }

    public static final class ConfigBuilder extends GeneratedMessageV3.Builder<ConfigBuilder>
            implements MessageOrBuilder {
        private ConfigBuilder() {
        }

        private ConfigBuilder(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return EnumConfigOuter.config2FieldAccessorTable
                    .ensureFieldAccessorsInitialized(Config2.class, ConfigBuilder.class);
        }

        @Override
        public Config2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Config2 build() {
            Config2 result = buildPartial();
            // Never true here, because isInitialized is fixed to true.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Config2 buildPartial() {
            Config2 result = new Config2(this);
            onBuilt();
            return result;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public ConfigBuilder mergeFrom(Message other) {
            if (other instanceof Config2) {
                // A Config2 takes the direct unknown-field copy; other message types use the base
                // builder's generic merge.
                return mergeFromConfig((Config2) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public ConfigBuilder mergeFromConfig(Config2 other) {
            if (other != DEFAULT_INSTANCE) {
                mergeUnknownFields(other.getUnknownFields());
            }
            return this;
        }

        /**
         * Every tag is kept as an unknown field; tag 0 or an end-group tag ends the message.
         */
        @Override
        public ConfigBuilder mergeFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected with NullPointerException before anything is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // The loop ends on tag 0, which readTag returns at end of input, or when
                    // parseUnknownField returns false for an end-group tag; every other tag is
                    // stored as an unknown field.
                    done = tag == 0 || !parseUnknownField(input, extensionRegistry, tag);
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.unwrapIOException();
            } finally {
                // Called whether parsing succeeds or fails, so a parent builder learns of partial
                // changes.
                onChanged();
            }
            return this;
        }
    }

    private static final Parser<Config2> PARSER = new AbstractParser<Config2>() {
        @Override
        public Config2 parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            ConfigBuilder builder = new ConfigBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partial message with the fields parsed so far goes along with the exception.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // No required-field check is done, since none can fail for this message.
            return builder.buildPartial();
        }
    };
}
