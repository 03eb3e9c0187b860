/*
 * Builders obtained from newBuilderFrom, toBuilder or newBuilderForType, and the one PARSER makes
 * for each parse, collect unknown fields that buildPartial passes into a new Address2. Reading
 * bytes stores every tag as an unknown field; writeTo, getSerializedSize, equals and hashCode then
 * all work from that set, caching size and hash on the instance. The class offers no static
 * parser() method, so callers reach PARSER through getParserForType. The descriptor and accessor
 * table come from ConfigProto.
 */
package io.grpc.xds.config6;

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
import io.grpc.xds.config3.ConfigProto;

import java.io.IOException;

/**
 * Protobuf message that declares no fields of its own: its content is its unknown fields, which
 * are kept so the bytes read are written back unchanged.
 */
public final class Address2 extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance, returned by getDefaultInstance and getDefaultInstanceForType and
     * skipped by mergeFromValue.
     */
    private static final Address2 DEFAULT_INSTANCE = new Address2();

    private Address2(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Address2() {
    }

    /**
     * Same object on every call; it carries no unknown fields.
     */
    public static Address2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Merges the prototype's unknown fields into a new builder; passing the default instance
     * yields an empty builder, and a null prototype throws NullPointerException inside
     * mergeFromValue when its unknown fields are read.
     */
    public static Address2Builder newBuilderFrom(Address2 prototype) {
        return new Address2Builder().mergeFromValue(prototype);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ConfigProto.address2Descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds ConfigProto's table to Address2 and Address2Builder the first time it is
        // requested.
        return ConfigProto.address2FieldAccessorTable
                .ensureFieldAccessorsInitialized(Address2.class, Address2Builder.class);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new Address2();
    }

    @Override
    public Address2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Address2> getParserForType() {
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
        // -1 means no size cached yet. For example, a length-delimited field numbered 2 holding 5
        // bytes costs a one-byte tag, a one-byte length and the 5 bytes, so 7 is stored.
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
        // Non-Address2 arguments are passed to the base comparison.
        if (!(obj instanceof Address2)) {
            return super.equals(obj);
        }
        // All Address2 messages share one descriptor, so comparing unknown fields is enough.
        return getUnknownFields().equals(((Address2) obj).getUnknownFields());
    }

    @Override
    public int hashCode() {
        // A cached hash of 0 counts as absent, so a true 0 is recomputed each time. The constant
        // part is 19 * 41 = 779; the descriptor hash is added, the sum is multiplied by 29, and
        // the unknown-field hash is added.
        if (memoizedHashCode == 0) {
            memoizedHashCode = 29 * (19 * 41 + getDescriptor().hashCode()) + getUnknownFields().hashCode();
        }
        return memoizedHashCode;
    }

    @Override
    public Address2Builder newBuilderForType() {
        return new Address2Builder();
    }

    @Override
    protected Address2Builder newBuilderForType(BuilderParent parent) {
        return new Address2Builder(parent);
    }

    @Override
    public Address2Builder toBuilder() {
        // Fresh builder into which this message's unknown fields are merged.
        return new Address2Builder().mergeFromValue(this);
    }

    public static final class Address2Builder extends GeneratedMessageV3.Builder<Address2Builder>
            implements MessageOrBuilder {
        private Address2Builder() {
        }

        /**
         * Builder owned by a parent builder, which onChanged keeps informed of edits.
         */
        private Address2Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ConfigProto.address2FieldAccessorTable
                    .ensureFieldAccessorsInitialized(Address2.class, Address2Builder.class);
        }

        @Override
        public Address2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Address2 build() {
            Address2 result = buildPartial();
            // Unreachable throw: isInitialized is always true here.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Address2 buildPartial() {
            Address2 result = new Address2(this);
            onBuilt();
            return result;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Address2Builder mergeFrom(Message other) {
            // An Address2 takes the typed path; any other Message uses the base builder's merge.
            if (other instanceof Address2) {
                return mergeFromValue((Address2) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Address2Builder mergeFromValue(Address2 other) {
            if (other != DEFAULT_INSTANCE) {
                mergeUnknownFields(other.getUnknownFields());
            }
            return this;
        }

        /**
         * Every tag is kept as an unknown field; tag 0 or an end-group tag ends the message.
         */
        @Override
        public Address2Builder mergeFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            if (extensionRegistry == null) {
                // A null registry is rejected before any input is read.
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    done = tag == 0 || !parseUnknownField(input, extensionRegistry, tag);
                }
            } catch (InvalidProtocolBufferException e) {
                // Gives back the wrapped IOException itself when the parse error was only carrying
                // one.
                throw e.unwrapIOException();
            } finally {
                // Called in finally so edits made before a failure are still reported to any
                // parent.
                onChanged();
            }
            return this;
        }
    }

    private static final Parser<Address2> PARSER = new AbstractParser<Address2>() {
        @Override
        public Address2 parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // New builder per call, so the shared PARSER keeps no per-parse state.
            Address2Builder builder = new Address2Builder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The fields read up to the error ride along on the exception as an unfinished
                // message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Stream errors of other kinds are wrapped to match the declared exception, with
                // the same partial message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };
}
