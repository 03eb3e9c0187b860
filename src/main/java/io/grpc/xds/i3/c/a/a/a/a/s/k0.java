/*
 * Holds an immutable protobuf message with a nested message in field 1 and a UTF-8 string in field
 * 2, and a builder that assembles, merges and parses it. The static parser makes an empty builder,
 * has it read tags until input ends, then calls buildPartial. If reading fails, the parser
 * attaches whatever was read to the thrown exception. The message lazily caches its decoded
 * string, serialized size and hash code in its own fields. The builder holds field 1 either as a
 * plain value or inside a nested field builder created on first parse. Once that nested builder
 * exists, the plain value is nulled and only the nested builder is read.
 */
package io.grpc.xds.i3.c.a.a.a.a.s;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

/**
 * Instances come only from the builder or the parser. Fields are not reassigned after construction
 * except by g(), which swaps field 2 for an equal String, so the cached size and hash stay valid.
 */
public final class k0 extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    // field 1, the default value message
    private io.grpc.xds.i3.c.a.a.e.b_2 a;
    // field 2, held as a String or as a not yet decoded ByteString
    private volatile Object b;
    // cached result of isInitialized(): -1 unknown, 0 false, 1 true
    private byte c = -1;

    private k0(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private k0() {
        this.b = "";
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return g.B;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and its nested builder b_2. Reflective calls
        // such as setField rely on this table.
        return g.C.ensureFieldAccessorsInitialized(k0.class, b_2.class);
    }

    public boolean hasDefaultValue() {
        // Presence is tracked only by a null reference, so field 1 counts as set even when it
        // holds an empty nested message.
        return this.a != null;
    }

    public io.grpc.xds.i3.c.a.a.e.b_2 f() {
        // Falls back to the nested type's default instance when unset, so callers never receive
        // null.
        return this.a == null ? io.grpc.xds.i3.c.a.a.e.b_2.d() : this.a;
    }

    public String g() {
        Object object = this.b;
        if (object instanceof String) {
            return (String) object;
        }
        // Decodes the bytes once and replaces the field with the String, so later calls skip the
        // UTF-8 decode.
        String string = ((ByteString) object).toStringUtf8();
        this.b = string;
        return string;
    }

    @Override // com.google.protobuf.AbstractMessageLite, com.google.protobuf.Message
    public final boolean isInitialized() {
        // Nothing in this class ever stores 0, so the first call stores 1 and every call returns
        // true.
        byte memoized = this.c;
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        this.c = (byte) 1;
        return true;
    }

    @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.AbstractMessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Written whenever the reference is non-null, even for an empty nested message. That case
        // costs two bytes: tag 10 and length 0.
        if (this.a != null) {
            codedOutputStream.writeMessage(1, f());
        }
        // An empty string is omitted, so on the wire an empty field 2 and an absent one look the
        // same. Unknown fields go last, so bytes this class does not recognise are kept on
        // re-serialization.
        if (!GeneratedMessageV3.isStringEmpty(this.b)) {
            GeneratedMessageV3.writeString(codedOutputStream, 2, this.b);
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    @Override // com.google.protobuf.AbstractMessageLite
    public int getSerializedSize() {
        // A memoizedSize of -1 means the size has not been computed yet.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // Worked example: a nested message of 5 bytes adds 1 tag byte, 1 length byte and 5 bytes,
        // so 7. A string "ab" adds 1 + 1 + 2 = 4. The total is 11 before unknown fields.
        int size = this.a != null ? 0 + CodedOutputStream.computeMessageSize(1, f()) : 0;
        if (!GeneratedMessageV3.isStringEmpty(this.b)) {
            size += GeneratedMessageV3.computeStringSize(2, this.b);
        }
        int serializedSize = size + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override // com.google.protobuf.AbstractMessage, com.google.protobuf.AbstractMessageLite, java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof k0) {
            k0 other = (k0) obj;
            // Presence must match first; otherwise an unset field 1 would equal one set to an
            // empty message, because f() returns the default for both.
            if (hasDefaultValue() != other.hasDefaultValue()) {
                return false;
            }
            // Field 2 is compared after decoding through g(), so a String and a ByteString with
            // the same UTF-8 content compare equal.
            if ((!hasDefaultValue() || f().equals(other.f())) && g().equals(other.g()) && getUnknownFields().equals(other.getUnknownFields())) {
                return true;
            }
            return false;
        }
        // A message of any other class goes through the superclass's descriptor-based comparison.
        return super.equals(obj);
    }

    @Override // com.google.protobuf.AbstractMessage, com.google.protobuf.AbstractMessageLite, java.lang.Object
    public int hashCode() {
        int i = this.memoizedHashCode;
        // 0 marks the hash as not computed, so a hash that really works out to 0 is recomputed on
        // each call.
        if (i != 0) {
            return i;
        }
        // Each field mixes in 37 times the running hash plus its field number, then 53 times that
        // plus its value's hash. Field 1 is mixed in only when present; field 2 is always mixed
        // in.
        int hashCode = getDescriptor().hashCode() + 779;
        if (hasDefaultValue()) {
            hashCode = (((hashCode * 37) + 1) * 53) + f().hashCode();
        }
        int hashLong = (((((hashCode * 37) + 2) * 53) + g().hashCode()) * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hashLong;
        return hashLong;
    }

    public static b_2 h() {
        return d.toBuilder();
    }

    public static b_2 i(k0 other) {
        // Starts empty and merges other in, so only the fields that the merge treats as set are
        // copied.
        b_2 builder = d.toBuilder();
        builder.n(other);
        return builder;
    }

    @Override
    public b_2 toBuilder() {
        // The default instance has nothing to copy, so a plain empty builder is returned without
        // merging.
        if (this == d) {
            return new b_2();
        }
        b_2 builder = new b_2();
        builder.n(this);
        return builder;
    }

    @Override
    public b_2 newBuilderForType() {
        return h();
    }

    @Override
    protected b_2 newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        // The parent receives change notifications when this builder is nested inside another
        // builder.
        return new b_2(builderParent);
    }

    @Override
    public k0 getDefaultInstanceForType() {
        return d;
    }

    public static k0 d() {
        return d;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new k0();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Shared default instance, with field 1 null and field 2 "". It is returned by d() and
     * getDefaultInstanceForType, and merges skip it by identity.
     */
    private static final k0 d = new k0();
    private static final Parser<k0> e = new AbstractParser<k0>() {

        @Override // com.google.protobuf.Parser
        public k0 parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            b_2 newBuilder = k0.h();
            try {
                newBuilder.l(codedInputStream, extensionRegistryLite);
                return newBuilder.buildPartial();
            } catch (InvalidProtocolBufferException e) {
                // The partly read message goes with the error, so callers can see what was decoded
                // before the failure. The two following branches first turn other exception types
                // into InvalidProtocolBufferException.
                throw e.setUnfinishedMessage(newBuilder.buildPartial());
            } catch (UninitializedMessageException e2) {
                throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
            } catch (IOException e3) {
                throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(newBuilder.buildPartial());
            }
        }
    };

    @Override
    public Parser<k0> getParserForType() {
        return e;
    }

    public static final class b_2 extends GeneratedMessageV3.Builder<b_2> implements MessageOrBuilder {
        // field 1 while no nested builder is in use
        private io.grpc.xds.i3.c.a.a.e.b_2 a;
        // nested builder for field 1, created on demand
        private SingleFieldBuilderV3<io.grpc.xds.i3.c.a.a.e.b_2, io.grpc.xds.i3.c.a.a.e.b_2.b_3, MessageOrBuilder> b;
        // field 2
        private Object c;

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return g.C.ensureFieldAccessorsInitialized(k0.class, b_2.class);
        }

        private b_2() {
            this.c = "";
        }

        private b_2(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.c = "";
        }

        /**
         * Resets the builder to the default state: super.clear drops unknown fields, both forms of
         * field 1 are nulled, and the string is set to "".
         */
        public b_2 d() {
            super.clear();
            if (this.b == null) {
                this.a = null;
            } else {
                this.a = null;
                this.b = null;
            }
            this.c = "";
            return this;
        }

        @Override
        public b_2 clear() {
            d();
            return this;
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public Descriptors.Descriptor getDescriptorForType() {
            return g.B;
        }

        @Override
        public k0 getDefaultInstanceForType() {
            return k0.d();
        }

        @Override
        public k0 build() {
            k0 buildPartial = buildPartial();
            // isInitialized on a freshly built k0 always returns true, so the exception below is
            // not reached by this class's own checks.
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw newUninitializedMessageException((Message) buildPartial);
        }

        @Override
        public k0 buildPartial() {
            // The result takes the current field 1 from whichever form is active, and the builder
            // stays usable afterwards. Calling onBuilt informs the base builder that a message was
            // produced.
            k0 result = new k0(this);
            SingleFieldBuilderV3<io.grpc.xds.i3.c.a.a.e.b_2, io.grpc.xds.i3.c.a.a.e.b_2.b_3, MessageOrBuilder> singleFieldBuilderV3 = this.b;
            if (singleFieldBuilderV3 == null) {
                result.a = this.a;
            } else {
                result.a = singleFieldBuilderV3.build();
            }
            result.b = this.c;
            onBuilt();
            return result;
        }

        @Override // com.google.protobuf.AbstractMessage.Builder
        public b_2 clone() {
            return (b_2) super.clone();
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public b_2 setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return (b_2) super.setField(fieldDescriptor, obj);
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public b_2 clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return (b_2) super.clearField(fieldDescriptor);
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public b_2 clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return (b_2) super.clearOneof(oneofDescriptor);
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public b_2 setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return (b_2) super.setRepeatedField(fieldDescriptor, i, obj);
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public b_2 addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return (b_2) super.addRepeatedField(fieldDescriptor, obj);
        }

        public b_2 m(Message message) {
            // A k0 takes the typed merge path; any other message goes through the superclass's
            // reflective merge.
            if (message instanceof k0) {
                return n((k0) message);
            }
            super.mergeFrom(message);
            return this;
        }

        @Override
        public b_2 mergeFrom(Message message) {
            m(message);
            return this;
        }

        public b_2 n(k0 other) {
            // Skipped by identity, because the default instance has no set fields.
            if (other == k0.d()) {
                return this;
            }
            // Field 1 is merged into the existing value rather than replacing it.
            if (other.hasDefaultValue()) {
                k(other.f());
            }
            // Field 2 is replaced only by a non-empty value: "x" merged with "" stays "x", while
            // "x" merged with "y" becomes "y". Calling g() first leaves other.b holding a String,
            // so a String is what gets copied.
            if (!other.g().isEmpty()) {
                this.c = other.b;
                onChanged();
            }
            // Unknown fields from other are added to this builder's own, not substituted for them.
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final b_2 mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return (b_2) super.mergeUnknownFields(unknownFieldSet);
        }

        @Override
        public final b_2 setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return (b_2) super.setUnknownFields(unknownFieldSet);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Merges from the stream into the current contents rather than starting empty. Each tag is
         * the field number shifted left 3 bits, OR the wire type: 10 is field 1 length-delimited
         * and 18 is field 2 length-delimited. A tag of 0 means end of input.
         */
        public b_2 l(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            Objects.requireNonNull(extensionRegistryLite);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // Reads into the nested builder from j(), so a repeated field 1 in the
                            // input is merged with the earlier value instead of replacing it.
                            codedInputStream.readMessage(j().getBuilder(), extensionRegistryLite);
                        } else if (readTag != 18) {
                            // Unrecognised tags are kept as unknown fields. A false result means
                            // an end-group tag was read, which stops the loop.
                            if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                        } else {
                            // A repeated field 2 keeps only the last value. Worked example: bytes
                            // 0x12 0x01 0x61 give tag 18, length 1, and the string "a". Invalid
                            // UTF-8 raises an exception here.
                            this.c = codedInputStream.readStringRequireUtf8();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrows the IOException wrapped inside, if there is one, so the parser
                        // can map it back.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // Change listeners are notified even on failure, because part of the input may
                    // already have been applied.
                    onChanged();
                    throw th;
                }
            }
            onChanged();
            return this;
        }

        @Override
        public b_2 mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            l(codedInputStream, extensionRegistryLite);
            return this;
        }

        /**
         * Reads field 1 from whichever form is active, giving the nested default instance when
         * neither holds a value.
         */
        public io.grpc.xds.i3.c.a.a.e.b_2 i() {
            SingleFieldBuilderV3<io.grpc.xds.i3.c.a.a.e.b_2, io.grpc.xds.i3.c.a.a.e.b_2.b_3, MessageOrBuilder> singleFieldBuilderV3 = this.b;
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessage();
            }
            io.grpc.xds.i3.c.a.a.e.b_2 value = this.a;
            return value == null ? io.grpc.xds.i3.c.a.a.e.b_2.d() : value;
        }

        public b_2 k(io.grpc.xds.i3.c.a.a.e.b_2 value) {
            SingleFieldBuilderV3<io.grpc.xds.i3.c.a.a.e.b_2, io.grpc.xds.i3.c.a.a.e.b_2.b_3, MessageOrBuilder> singleFieldBuilderV3 = this.b;
            // Without a nested builder, an empty field simply takes value. Otherwise a builder of
            // the nested type is started from the current value, given value, and its buildPartial
            // result is stored.
            if (singleFieldBuilderV3 == null) {
                io.grpc.xds.i3.c.a.a.e.b_2 current = this.a;
                if (current != null) {
                    io.grpc.xds.i3.c.a.a.e.b_2.b_3 merged = io.grpc.xds.i3.c.a.a.e.b_2.i(current);
                    merged.k(value);
                    this.a = merged.buildPartial();
                } else {
                    this.a = value;
                }
                onChanged();
            } else {
                // When a nested builder exists, the merge goes there and the plain field stays
                // null.
                singleFieldBuilderV3.mergeFrom(value);
            }
            return this;
        }

        /**
         * Creates the nested builder on first use, seeded with the current value. Nulling the
         * plain field afterwards makes the nested builder the only source for buildPartial and
         * i().
         */
        private SingleFieldBuilderV3<io.grpc.xds.i3.c.a.a.e.b_2, io.grpc.xds.i3.c.a.a.e.b_2.b_3, MessageOrBuilder> j() {
            if (this.b == null) {
                this.b = new SingleFieldBuilderV3<>(i(), getParentForChildren(), isClean());
                this.a = null;
            }
            return this.b;
        }
    }
}
