/*
 * Implements a protobuf message with no declared fields, whose descriptor and accessor table are
 * static fields of b_2 in this same package. Every field found in the input is kept in the
 * unknown-field set, and serialization writes back exactly that set. PARSER reads through a fresh
 * nested builder and returns buildPartial, attaching the partial message to any parse error. The
 * builder's n method merges another message by joining unknown fields. Serialized size and hash
 * code are computed once per instance and cached.
 */
package io.grpc.xds.i3.c.a.a.b.e.c.a.a;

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
public final class a extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Built during class initialization with empty unknown fields and before PARSER is set, so
     * construction must not read PARSER.
     */
    private static final a DEFAULT_INSTANCE = new a();

    private a(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private a() {
    }

    public static a d() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Gives a new builder that holds prototype's unknown fields; null is rejected by a
     * NullPointerException inside n.
     */
    public static c_2 l(a prototype) {
        return new c_2().n(prototype);
    }

    public static Descriptors.Descriptor getDescriptor() {
        // b_2 is in this package, so no import is needed; the first read here initializes it.
        return b_2.a_aDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // On the first call this binds the table to a and c_2; with no field names listed, there
        // are no field accessors to create.
        return b_2.a_aFieldAccessorTable
                .ensureFieldAccessorsInitialized(a.class, c_2.class);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new a();
    }

    @Override
    public a getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<a> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The message has no declared fields, so its unknown fields are its full encoding.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // -1 is the base class's "not computed" value. A length-delimited field 4 holding 3 bytes
        // totals 5 bytes (one tag byte, one length byte, three data bytes), and that 5 is cached.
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
        if (!(obj instanceof a)) {
            // A non-a object is compared by the base equality, which checks the descriptor and
            // fields.
            return super.equals(obj);
        }
        return getUnknownFields().equals(((a) obj).getUnknownFields());
    }

    @Override
    public int hashCode() {
        // Zero signals a missing cache, so a hash whose real value is 0 is recomputed every time.
        // The result is 29 * (779 + descriptor hash) + unknown-field hash, where 779 is 19 * 41.
        if (memoizedHashCode == 0) {
            memoizedHashCode = 29 * (19 * 41 + getDescriptor().hashCode()) + getUnknownFields().hashCode();
        }
        return memoizedHashCode;
    }

    @Override
    public c_2 newBuilderForType() {
        return new c_2();
    }

    @Override
    protected c_2 newBuilderForType(BuilderParent parent) {
        // A builder created with a parent tells that parent about each change.
        return new c_2(parent);
    }

    @Override
    public c_2 toBuilder() {
        return new c_2().n(this);
    }

    public static final class c_2 extends GeneratedMessageV3.Builder<c_2>
            implements MessageOrBuilder {
        private c_2() {
        }

        private c_2(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return b_2.a_aFieldAccessorTable
                    .ensureFieldAccessorsInitialized(a.class, c_2.class);
        }

        @Override
        public a getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public a build() {
            a result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public a buildPartial() {
            // The message takes over the builder's unknown fields through the base constructor.
            a result = new a(this);
            onBuilt();
            return result;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public c_2 mergeFrom(Message other) {
            if (other instanceof a) {
                return n((a) other);
            }
            // Non-a messages go to the base merge, which copies fields by descriptor.
            super.mergeFrom(other);
            return this;
        }

        public c_2 n(a other) {
            // Merging the default instance adds nothing, so it is skipped. When both sides carry
            // the same field number, the incoming values follow the existing ones: merging 6 = 8
            // into a builder with 6 = 1 leaves 1 and then 8.
            if (other != DEFAULT_INSTANCE) {
                mergeUnknownFields(other.getUnknownFields());
            }
            return this;
        }

        /**
         * Every tag is kept as an unknown field; tag 0 or an end-group tag ends the message.
         */
        @Override
        public c_2 mergeFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry fails here, before any tag is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Each parseUnknownField call consumes the tag's entire value, so the
                    // following readTag lands on the next tag.
                    done = tag == 0 || !parseUnknownField(input, extensionRegistry, tag);
                }
            } catch (InvalidProtocolBufferException e) {
                // If the parse error wraps an IOException, that exception is thrown instead, which
                // keeps the underlying I/O cause visible.
                throw e.unwrapIOException();
            } finally {
                // Runs in finally so a parent builder is notified even when reading stops with an
                // error.
                onChanged();
            }
            return this;
        }
    }

    private static final Parser<a> PARSER = new AbstractParser<a>() {
        @Override
        public a parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            c_2 builder = new c_2();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Callers can recover the fields read before the error from this partial message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Other IOExceptions are wrapped so that the method throws only
                // InvalidProtocolBufferException, with the same partial message attached.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // The initialization check is left to AbstractParser's parseFrom methods, which call
            // this one.
            return builder.buildPartial();
        }
    };
}
