/*
 * Represents a protobuf message with no declared fields: everything read goes into the
 * unknown-field set, and writing emits that set back. The descriptor and accessor table are read
 * from d_2's b_2Descriptor and b_2FieldAccessorTable fields. Parsing goes from PARSER into the
 * nested builder b_3, whose stream merge fills the unknown fields before buildPartial hands them
 * to a new b_2; size and hash code are cached in base-class fields after first use.
 */
package io.grpc.xds.i3.c.a.a.b.d.a;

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
public final class b_2 extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Empty shared instance returned by the default-instance getters; the builder merge skips it
     * by identity.
     */
    private static final b_2 DEFAULT_INSTANCE = new b_2();

    private b_2(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private b_2() {
    }

    public static Parser<b_2> parser() {
        return PARSER;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return d_2.b_2Descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Both the message and builder classes are bound to the table, which lists no fields;
        // binding happens once.
        return d_2.b_2FieldAccessorTable
                .ensureFieldAccessorsInitialized(b_2.class, b_3.class);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new b_2();
    }

    @Override
    public b_2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<b_2> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The unknown-field set is the full wire form of this message.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize holds -1 until the first call stores the measured byte count; an empty
        // message measures 0 bytes and that 0 is cached like any other size.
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
        if (!(obj instanceof b_2)) {
            // A different class goes to the base equality; two b_2 messages are equal exactly when
            // their unknown-field sets are.
            return super.equals(obj);
        }
        return getUnknownFields().equals(((b_2) obj).getUnknownFields());
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode == 0) {
            // Cached with 0 as unset. Worked: with a descriptor hash of 10 and an unknown-field
            // hash of 3, 29 * (779 + 10) + 3 = 22884.
            memoizedHashCode = 29 * (19 * 41 + getDescriptor().hashCode()) + getUnknownFields().hashCode();
        }
        return memoizedHashCode;
    }

    @Override
    public b_3 newBuilderForType() {
        return new b_3();
    }

    @Override
    protected b_3 newBuilderForType(BuilderParent parent) {
        return new b_3(parent);
    }

    @Override
    public b_3 toBuilder() {
        // Resolves to mergeFrom(b_2), so the builder starts with this message's unknown fields.
        return new b_3().mergeFrom(this);
    }

    public static final class b_3 extends GeneratedMessageV3.Builder<b_3>
            implements MessageOrBuilder {
        private b_3() {
        }

        private b_3(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return d_2.b_2FieldAccessorTable
                    .ensureFieldAccessorsInitialized(b_2.class, b_3.class);
        }

        @Override
        public b_2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public b_2 build() {
            b_2 result = buildPartial();
            // Never true here, as isInitialized always returns true.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public b_2 buildPartial() {
            // Passes the builder's unknown fields to the new message, then onBuilt records the
            // build on the base builder.
            b_2 result = new b_2(this);
            onBuilt();
            return result;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public b_3 mergeFrom(Message other) {
            // The cast routes same-class input to the unknown-field merge; anything else goes to
            // the base descriptor-driven merge.
            if (other instanceof b_2) {
                return mergeFrom((b_2) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public b_3 mergeFrom(b_2 other) {
            // The default instance carries no unknown fields, so skipping it changes nothing; for
            // others, values under a field number already present are appended to it.
            if (other != DEFAULT_INSTANCE) {
                mergeUnknownFields(other.getUnknownFields());
            }
            return this;
        }

        /**
         * Every tag is kept as an unknown field; tag 0 or an end-group tag ends the message.
         */
        @Override
        public b_3 mergeFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Rejects a null registry up front.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // parseUnknownField reads the field body and adds it to this builder's unknown
                    // fields.
                    done = tag == 0 || !parseUnknownField(input, extensionRegistry, tag);
                }
            } catch (InvalidProtocolBufferException e) {
                // Rethrows the wrapped IOException when the protobuf exception only carries one.
                throw e.unwrapIOException();
            } finally {
                // Sent on success and on failure, because fields merged before an error stay in
                // the builder.
                onChanged();
            }
            return this;
        }
    }

    private static final Parser<b_2> PARSER = new AbstractParser<b_2>() {
        @Override
        public b_2 parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // New builder for each parse.
            b_3 builder = new b_3();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read before the error as a partial message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Wraps other I/O failures in InvalidProtocolBufferException, also carrying the
                // partial message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };
}
