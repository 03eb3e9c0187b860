/*
 * Defines a protobuf message that stores all its fields as unknown fields, described by the third
 * message type of EnumConfigOuter. Input is parsed by PARSER, also returned by the static
 * parser(), into a new Builder that reads tags until end of input or an end-group tag. Output,
 * size, equality and hashing come from the unknown field set only, with size and hash cached on
 * the built message. Builders merge another Matcher by copying its unknown fields, skipping the
 * shared DEFAULT_INSTANCE.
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
public final class Matcher extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message; the builder's merge recognizes it by identity and skips it.
     */
    private static final Matcher DEFAULT_INSTANCE = new Matcher();

    private Matcher(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Matcher() {
    }

    public static Parser<Matcher> parser() {
        // Same parser instance as getParserForType; the parse methods it inherits from
        // AbstractParser run parsePartialFrom below.
        return PARSER;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return EnumConfigOuter.matcherDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return EnumConfigOuter.matcherFieldAccessorTable
                .ensureFieldAccessorsInitialized(Matcher.class, Builder.class);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new Matcher();
    }

    @Override
    public Matcher getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Matcher> getParserForType() {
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
        // memoizedSize is -1 until the first call, which measures the unknown fields and stores
        // the size.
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
        if (!(obj instanceof Matcher)) {
            return super.equals(obj);
        }
        // Equality is decided by the unknown field sets alone.
        return getUnknownFields().equals(((Matcher) obj).getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 stands for not yet computed. With a descriptor hash of 10 and an unknown-field hash of
        // 0 the result is 29 * (779 + 10) + 0 = 22881.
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
        // mergeFrom(this) binds at compile time to the mergeFrom(Matcher) overload, the most
        // specific match, so the unknown fields are copied directly.
        return new Builder().mergeFrom(this);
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
            return EnumConfigOuter.matcherFieldAccessorTable
                    .ensureFieldAccessorsInitialized(Matcher.class, Builder.class);
        }

        @Override
        public Matcher getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Matcher build() {
            Matcher result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Matcher buildPartial() {
            Matcher result = new Matcher(this);
            onBuilt();
            return result;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof Matcher) {
                // The cast selects the Matcher overload; other message types go to the base
                // builder's generic merge.
                return mergeFrom((Matcher) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(Matcher other) {
            // Any instance other than the shared empty one has its unknown fields merged.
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
            // A null registry throws before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // readTag gives 0 at end of input; parseUnknownField keeps the field as
                    // unknown and returns false on an end-group tag. Input of one field followed
                    // by end of input takes two passes.
                    done = tag == 0 || !parseUnknownField(input, extensionRegistry, tag);
                }
            } catch (InvalidProtocolBufferException e) {
                // An exception wrapping an IOException is replaced by that underlying IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs on success and failure alike, so a parent builder sees partial changes.
                onChanged();
            }
            return this;
        }
    }

    private static final Parser<Matcher> PARSER = new AbstractParser<Matcher>() {
        @Override
        public Matcher parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Builder builder = new Builder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O errors become InvalidProtocolBufferException carrying the partially
                // read message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };
}
