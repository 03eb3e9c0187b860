/*
 * Holds an opaque protobuf message whose wire content is kept entirely as unknown fields. PARSER
 * creates a fresh builder, whose stream merge stores every tag it reads in the builder's
 * unknown-field set, and buildPartial then turns that set into a message. writeTo,
 * getSerializedSize and hashCode read only that set, and equals compares it between two instances.
 * The descriptor and accessor table come from ConstraintProto, and one DEFAULT_INSTANCE is shared
 * as the empty default.
 */
package io.grpc.xds.constraint;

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
public final class Locator extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Made by the no-argument constructor, so its unknown-field set is empty; mergeFromLocator
     * compares against this exact reference to skip it.
     */
    private static final Locator DEFAULT_INSTANCE = new Locator();

    private Locator(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Locator() {
    }

    public static Locator getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Gives a new builder holding the prototype's unknown fields; passing the default instance
     * yields an empty builder.
     */
    public static LocatorBuilder newBuilderFrom(Locator prototype) {
        return new LocatorBuilder().mergeFromLocator(prototype);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ConstraintProto.locatorDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the table to this class and its builder on the
        // first call and returns the already bound table afterwards.
        return ConstraintProto.locatorFieldAccessorTable
                .ensureFieldAccessorsInitialized(Locator.class, LocatorBuilder.class);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new Locator();
    }

    @Override
    public Locator getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Locator> getParserForType() {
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
        // memoizedSize is -1 until first computed; since the message does not change, one pass
        // over the unknown fields is cached. Example: an empty set gives 0, which is stored, and
        // later calls return 0 without recounting.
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
        if (!(obj instanceof Locator)) {
            return super.equals(obj);
        }
        return getUnknownFields().equals(((Locator) obj).getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a hash that itself comes out as 0 is recomputed on every
        // call. Example: with descriptor hash D and unknown-field hash U the result is 29 * (779 +
        // D) + U, wrapping on int overflow.
        if (memoizedHashCode == 0) {
            memoizedHashCode = 29 * (19 * 41 + getDescriptor().hashCode()) + getUnknownFields().hashCode();
        }
        return memoizedHashCode;
    }

    @Override
    public LocatorBuilder newBuilderForType() {
        return new LocatorBuilder();
    }

    @Override
    protected LocatorBuilder newBuilderForType(BuilderParent parent) {
        return new LocatorBuilder(parent);
    }

    @Override
    public LocatorBuilder toBuilder() {
        return new LocatorBuilder().mergeFromLocator(this);
    }

    public static final class LocatorBuilder extends GeneratedMessageV3.Builder<LocatorBuilder>
            implements MessageOrBuilder {
        private LocatorBuilder() {
        }

        private LocatorBuilder(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ConstraintProto.locatorFieldAccessorTable
                    .ensureFieldAccessorsInitialized(Locator.class, LocatorBuilder.class);
        }

        @Override
        public Locator getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Locator build() {
            Locator result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Locator buildPartial() {
            Locator result = new Locator(this);
            // onBuilt resets the builder's change tracking, so its next edit marks a parent
            // builder dirty again.
            onBuilt();
            return result;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public LocatorBuilder mergeFrom(Message other) {
            if (other instanceof Locator) {
                return mergeFromLocator((Locator) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public LocatorBuilder mergeFromLocator(Locator other) {
            if (other != DEFAULT_INSTANCE) {
                mergeUnknownFields(other.getUnknownFields());
            }
            return this;
        }

        /**
         * Every tag is kept as an unknown field; tag 0 or an end-group tag ends the message.
         */
        @Override
        public LocatorBuilder mergeFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // readTag returns 0 at end of input, and parseUnknownField returns false only
                    // for an end-group tag. Example: an input with one varint field numbered 1
                    // gives tag 8, which is stored, then tag 0 at the end, which stops the loop.
                    done = tag == 0 || !parseUnknownField(input, extensionRegistry, tag);
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.unwrapIOException();
            } finally {
                // Runs on failure too, so fields merged before an error still reach a parent
                // builder as a change.
                onChanged();
            }
            return this;
        }
    }

    private static final Parser<Locator> PARSER = new AbstractParser<Locator>() {
        @Override
        public Locator parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            LocatorBuilder builder = new LocatorBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The error carries the message merged so far, so callers can inspect what was
                // read before the failure.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };
}
