/*
 * Holds a protobuf message whose descriptor has no fields, so everything parsed is kept as unknown
 * fields and written back in the same form. Parsing goes through PARSER, which fills a
 * PermissionBuilder by reading tags until the input ends, then builds the message from the
 * builder's unknown fields. Size and hash code come from those unknown fields, computed on first
 * use and cached; this relies on a built message never changing. The descriptor and accessor table
 * are read from ConfigProto's static fields, so first use of either loads that class.
 */
package io.grpc.xds.stats.v3;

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
import io.grpc.xds.config.ConfigProto;

import java.io.IOException;

/**
 * Protobuf message that declares no fields of its own: its content is its unknown fields, which
 * are kept so the bytes read are written back unchanged.
 */
public final class Permission extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message. Builders skip merging it, and getDefaultInstanceForType hands it out.
     */
    private static final Permission DEFAULT_INSTANCE = new Permission();

    private Permission(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Permission() {
    }

    public static Parser<Permission> parser() {
        return PARSER;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ConfigProto.permissionDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // On first call ensureFieldAccessorsInitialized binds the shared table to this class and
        // its builder. Message and builder must name the same pair of classes.
        return ConfigProto.permissionFieldAccessorTable
                .ensureFieldAccessorsInitialized(Permission.class, PermissionBuilder.class);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new Permission();
    }

    @Override
    public Permission getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Permission> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Only the unknown fields are written, so serializing after parsing reproduces them; an
        // empty message writes zero bytes.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize stays -1 until first computed. The message is not changed after build, so
        // the cached value stays correct.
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
        if (!(obj instanceof Permission)) {
            // A non-Permission is handed to the superclass's generic comparison rather than being
            // rejected outright.
            return super.equals(obj);
        }
        return getUnknownFields().equals(((Permission) obj).getUnknownFields());
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode == 0) {
            // 0 means not yet computed, so a hash that works out to 0 is recomputed on every call.
            // The value is 22591 (29 * 779) plus 29 times the descriptor hash plus the unknown
            // fields' hash, with int overflow wrapping.
            memoizedHashCode = 29 * (19 * 41 + getDescriptor().hashCode()) + getUnknownFields().hashCode();
        }
        return memoizedHashCode;
    }

    @Override
    public PermissionBuilder newBuilderForType() {
        return new PermissionBuilder();
    }

    @Override
    protected PermissionBuilder newBuilderForType(BuilderParent parent) {
        return new PermissionBuilder(parent);
    }

    @Override
    public PermissionBuilder toBuilder() {
        // Copies this message's unknown fields into a fresh builder through mergeFrom(Permission).
        return new PermissionBuilder().mergeFrom(this);
    }

    /**
     * Builder whose only state is the unknown field set it inherits. Both constructors are
     * private, so a builder is reached through newBuilderForType or toBuilder.
     */
    public static final class PermissionBuilder extends GeneratedMessageV3.Builder<PermissionBuilder>
            implements MessageOrBuilder {
        private PermissionBuilder() {
        }

        private PermissionBuilder(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ConfigProto.permissionFieldAccessorTable
                    .ensureFieldAccessorsInitialized(Permission.class, PermissionBuilder.class);
        }

        @Override
        public Permission getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Permission build() {
            // isInitialized is fixed to true, so build returns the same as buildPartial.
            Permission result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Permission buildPartial() {
            // The constructor takes the builder's unknown fields. onBuilt then marks the builder
            // clean, so a later change notifies a parent builder again.
            Permission result = new Permission(this);
            onBuilt();
            return result;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public PermissionBuilder mergeFrom(Message other) {
            // Any other message type goes to the superclass's generic reflective merge.
            if (other instanceof Permission) {
                return mergeFrom((Permission) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public PermissionBuilder mergeFrom(Permission other) {
            // Merging the empty default instance would add nothing, so it is skipped. Otherwise
            // each field number's values are added to what this builder already holds.
            if (other != DEFAULT_INSTANCE) {
                mergeUnknownFields(other.getUnknownFields());
            }
            return this;
        }

        /**
         * Every tag is kept as an unknown field; tag 0 or an end-group tag ends the message.
         */
        @Override
        public PermissionBuilder mergeFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any byte is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // readTag returns 0 at end of input, and parseUnknownField stores the field
                    // and returns false only for an end-group tag. For input holding fields 1 and
                    // 2, both are stored and the third readTag returns 0, ending the loop.
                    done = tag == 0 || !parseUnknownField(input, extensionRegistry, tag);
                }
            } catch (InvalidProtocolBufferException e) {
                // If the parse error wrapped an IOException, that IOException is rethrown;
                // otherwise the parse error itself is.
                throw e.unwrapIOException();
            } finally {
                // Runs on failure too, so a parent builder hears of the fields merged before the
                // error.
                onChanged();
            }
            return this;
        }
    }

    private static final Parser<Permission> PARSER = new AbstractParser<Permission>() {
        @Override
        public Permission parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            PermissionBuilder builder = new PermissionBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Attaches what was read before the error, letting a caller inspect the partial
                // message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial is used because this is the partial entry point; AbstractParser's
            // public parse methods check initialization afterwards.
            return builder.buildPartial();
        }
    };
}
