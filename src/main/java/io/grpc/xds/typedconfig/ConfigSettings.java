/*
 * Holds a protobuf message with no declared fields, keeping all parsed content in its
 * unknown-field set and serializing only that set. Its descriptor is the second message type of
 * the file descriptor that ConfigProto builds in code; that type has no fields, and its accessor
 * table is built with an empty list of field names. Bytes flow from PARSER into a new ItemBuilder,
 * whose stream mergeFrom keeps each tag as an unknown field, and buildPartial turns the builder
 * into a message. Serialized size and hash are computed once from the unknown fields and cached.
 */
package io.grpc.xds.typedconfig;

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
public final class ConfigSettings extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Empty shared instance; ItemBuilder checks for it by reference so merging it is skipped.
     */
    private static final ConfigSettings DEFAULT_INSTANCE = new ConfigSettings();

    private ConfigSettings(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private ConfigSettings() {
    }

    public static Parser<ConfigSettings> parser() {
        return PARSER;
    }

    public static Descriptors.Descriptor getDescriptor() {
        // Index 1 of the message types ConfigProto builds, the type named ConfigSettings.
        return ConfigProto.configSettingsDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized ties the table to this class and ItemBuilder on first
        // use and returns the same table afterwards; with no field names there are no accessors to
        // bind.
        return ConfigProto.configSettingsFieldAccessorTable
                .ensureFieldAccessorsInitialized(ConfigSettings.class, ItemBuilder.class);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        // Used by the protobuf runtime to make an empty instance of this type.
        return new ConfigSettings();
    }

    @Override
    public ConfigSettings getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<ConfigSettings> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        // With no required fields, any message is complete.
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writing the unknown fields is the full serialization, since no declared fields exist.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // -1 means not yet computed; a built message does not change, so the cached value stays
        // valid. An empty message yields 0.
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
        if (!(obj instanceof ConfigSettings)) {
            // Objects of other types are left to the superclass comparison.
            return super.equals(obj);
        }
        // Equality reduces to equality of the two unknown-field sets.
        return getUnknownFields().equals(((ConfigSettings) obj).getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a computed hash of exactly 0 would be recomputed on every
        // call, with the same result.
        if (memoizedHashCode == 0) {
            // For a descriptor hash of 0 and no unknown fields this gives 29 * (19 * 41) = 29 *
            // 779 = 22591.
            memoizedHashCode = 29 * (19 * 41 + getDescriptor().hashCode()) + getUnknownFields().hashCode();
        }
        return memoizedHashCode;
    }

    @Override
    public ItemBuilder newBuilderForType() {
        return new ItemBuilder();
    }

    @Override
    protected ItemBuilder newBuilderForType(BuilderParent parent) {
        return new ItemBuilder(parent);
    }

    @Override
    public ItemBuilder toBuilder() {
        // The new builder starts with a copy of this message's unknown fields, so later edits to
        // it do not touch this message.
        return new ItemBuilder().mergeFrom(this);
    }

    public static final class ItemBuilder extends GeneratedMessageV3.Builder<ItemBuilder>
            implements MessageOrBuilder {
        private ItemBuilder() {
        }

        private ItemBuilder(BuilderParent parent) {
            // With a parent, changes made through this builder are reported via onChanged.
            super(parent);
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ConfigProto.configSettingsFieldAccessorTable
                    .ensureFieldAccessorsInitialized(ConfigSettings.class, ItemBuilder.class);
        }

        @Override
        public ConfigSettings getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public ConfigSettings build() {
            ConfigSettings result = buildPartial();
            // isInitialized always returns true, so no exception is thrown and build matches
            // buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ConfigSettings buildPartial() {
            // The message takes the builder's unknown fields through the superclass constructor;
            // onBuilt marks the builder clean for parent change tracking.
            ConfigSettings result = new ConfigSettings(this);
            onBuilt();
            return result;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public ItemBuilder mergeFrom(Message other) {
            // Same-type messages merge by unknown fields; other messages use the generic
            // superclass merge.
            if (other instanceof ConfigSettings) {
                return mergeFrom((ConfigSettings) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public ItemBuilder mergeFrom(ConfigSettings other) {
            // The default instance carries no unknown fields, so merging it is skipped.
            if (other != DEFAULT_INSTANCE) {
                mergeUnknownFields(other.getUnknownFields());
            }
            return this;
        }

        /**
         * Every tag is kept as an unknown field; tag 0 or an end-group tag ends the message.
         */
        @Override
        public ItemBuilder mergeFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before the stream is touched.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Stops when readTag returns 0 at end of input or when parseUnknownField
                    // returns false for an end-group tag. Example: bytes 08 01 read tag 8 (field
                    // 1, varint), kept with value 1, and the next tag 0 ends the loop.
                    done = tag == 0 || !parseUnknownField(input, extensionRegistry, tag);
                }
            } catch (InvalidProtocolBufferException e) {
                // When the failure wraps an I/O exception, unwrapIOException rethrows that
                // original exception.
                throw e.unwrapIOException();
            } finally {
                // Runs whether or not parsing succeeded, so a partial merge is still reported as a
                // change.
                onChanged();
            }
            return this;
        }
    }

    private static final Parser<ConfigSettings> PARSER = new AbstractParser<ConfigSettings>() {
        @Override
        public ConfigSettings parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            ItemBuilder builder = new ItemBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Carries the fields read so far, letting a caller recover a partial message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Wraps plain I/O errors so this method throws only
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // No required-field check happens here; AbstractParser's parseFrom methods perform it.
            return builder.buildPartial();
        }
    };
}
