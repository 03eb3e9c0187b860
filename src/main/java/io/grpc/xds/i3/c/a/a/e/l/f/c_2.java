/*
 * Protobuf message type that carries only unknown fields: whatever it reads is kept in its
 * unknown-field set and that set alone drives writeTo, getSerializedSize, equals and hashCode.
 * PARSER creates a c_3 builder, fills it from the stream and finishes with buildPartial, whose
 * constructor call takes the builder's unknown fields. toBuilder and the static m copy a message
 * into a new builder through the builder's m. The descriptor and accessor table live in another
 * class also named c_2 in a different package, so they are referenced by full name.
 */
package io.grpc.xds.i3.c.a.a.e.l.f;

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
public final class c_2 extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Single empty instance shared by h and getDefaultInstanceForType; the builder's m skips
     * merging it by identity.
     */
    private static final c_2 DEFAULT_INSTANCE = new c_2();

    private c_2(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private c_2() {
    }

    public static c_2 h() {
        return DEFAULT_INSTANCE;
    }

    public static c_3 m(c_2 prototype) {
        // The static m here takes a message and returns a builder; the builder's own m does the
        // copying.
        return new c_3().m(prototype);
    }

    public static Descriptors.Descriptor getDescriptor() {
        // The full name is needed because the simple name c_2 here means this class itself.
        return io.grpc.xds.i3.c.a.a.b.a.a.c_2.c_2Descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return io.grpc.xds.i3.c.a.a.b.a.a.c_2.c_2FieldAccessorTable
                .ensureFieldAccessorsInitialized(c_2.class, c_3.class);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        // Called by the protobuf runtime when it needs a new empty instance of this type.
        return new c_2();
    }

    @Override
    public c_2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<c_2> getParserForType() {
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
        // The base class starts memoizedSize at -1, so only the first call measures the unknown
        // fields.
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
        // Non-c_2 objects are compared by the inherited equals; c_2 values compare only their
        // unknown fields.
        if (!(obj instanceof c_2)) {
            return super.equals(obj);
        }
        return getUnknownFields().equals(((c_2) obj).getUnknownFields());
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode == 0) {
            // Worked: 19 * 41 = 779, so the value is 29 * (779 + D) + U for descriptor hash D and
            // unknown-field hash U; a result of 0 leaves the cache looking empty and is recomputed
            // next time.
            memoizedHashCode = 29 * (19 * 41 + getDescriptor().hashCode()) + getUnknownFields().hashCode();
        }
        return memoizedHashCode;
    }

    @Override
    public c_3 newBuilderForType() {
        return new c_3();
    }

    @Override
    protected c_3 newBuilderForType(BuilderParent parent) {
        // Builders created with a parent report their changes to it through onChanged.
        return new c_3(parent);
    }

    @Override
    public c_3 toBuilder() {
        return new c_3().m(this);
    }

    public static final class c_3 extends GeneratedMessageV3.Builder<c_3>
            implements MessageOrBuilder {
        private c_3() {
        }

        private c_3(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return io.grpc.xds.i3.c.a.a.b.a.a.c_2.c_2FieldAccessorTable
                    .ensureFieldAccessorsInitialized(c_2.class, c_3.class);
        }

        @Override
        public c_2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public c_2 build() {
            c_2 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public c_2 buildPartial() {
            // The base constructor takes the builder's current unknown fields, and onBuilt marks
            // that this state has been handed out as a message.
            c_2 result = new c_2(this);
            onBuilt();
            return result;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public c_3 mergeFrom(Message other) {
            if (other instanceof c_2) {
                return m((c_2) other);
            }
            // Other message classes are merged by the base class using the descriptor.
            super.mergeFrom(other);
            return this;
        }

        public c_3 m(c_2 other) {
            // Merging the empty shared instance would add nothing; for any other instance the
            // unknown fields are added to the builder's, with values for repeated field numbers
            // kept side by side.
            if (other != DEFAULT_INSTANCE) {
                mergeUnknownFields(other.getUnknownFields());
            }
            return this;
        }

        /**
         * Every tag is kept as an unknown field; tag 0 or an end-group tag ends the message.
         */
        @Override
        public c_3 mergeFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Rejects a null registry before consuming input.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // The loop ends when readTag returns 0 at end of input or when
                    // parseUnknownField reports an end-group tag by returning false.
                    done = tag == 0 || !parseUnknownField(input, extensionRegistry, tag);
                }
            } catch (InvalidProtocolBufferException e) {
                // An IOException wrapped inside the parse error is rethrown as itself.
                throw e.unwrapIOException();
            } finally {
                // Runs even if reading throws, so a parent builder hears about fields merged
                // before the error.
                onChanged();
            }
            return this;
        }
    }

    private static final Parser<c_2> PARSER = new AbstractParser<c_2>() {
        @Override
        public c_2 parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            c_3 builder = new c_3();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The message built from the fields read so far travels with the exception.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Other I/O errors are wrapped so the parser throws only
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };
}
