/*
 * Holds an immutable protobuf message with an unsigned 32-bit number in field 2 and a UTF-8 string
 * in field 3, and a builder that sets, merges and parses them. The parser fills an empty builder
 * from the stream through i() and builds the result with buildPartial, attaching that partial
 * message to any error it throws. Zero and empty values count as absent: serialization skips them,
 * and merges never copy them over existing values. The message lazily caches its decoded string,
 * serialized size and hash code. Unlike a message with a nested field, the builder holds plain
 * values only and copies them directly on build.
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
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class l0 extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0;
    // field 2, an unsigned 32-bit value
    private int a;
    // field 3, held as a String or as a not yet decoded ByteString
    private volatile Object b;
    // cached result of isInitialized(): -1 unknown, 0 false, 1 true
    private byte c = -1;

    private l0(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private l0() {
        this.b = "";
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return g.l;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and its nested builder b_2.
        return g.m.ensureFieldAccessorsInitialized(l0.class, b_2.class);
    }

    public int f() {
        return this.a;
    }

    public String g() {
        Object object = this.b;
        if (object instanceof String) {
            return (String) object;
        }
        // Decodes the bytes once and stores the String, so later calls skip the UTF-8 decode.
        String string = ((ByteString) object).toStringUtf8();
        this.b = string;
        return string;
    }

    @Override // com.google.protobuf.AbstractMessageLite, com.google.protobuf.Message
    public final boolean isInitialized() {
        // No field is checked and 0 is never stored, so every call returns true and caches 1.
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
        int i = this.a;
        // Zero is skipped, so an explicit 0 and an unset field serialize identically.
        if (i != 0) {
            codedOutputStream.writeUInt32(2, i);
        }
        // An empty string is skipped as well. Unknown fields are appended last so unrecognised
        // input survives a round trip.
        if (!GeneratedMessageV3.isStringEmpty(this.b)) {
            GeneratedMessageV3.writeString(codedOutputStream, 3, this.b);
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
        int fieldValue = this.a;
        // Worked example: 300 needs two varint bytes plus one tag byte, giving 3. A negative int
        // such as -1 is treated as 4294967295 and takes 5 value bytes.
        int size = fieldValue != 0 ? 0 + CodedOutputStream.computeUInt32Size(2, fieldValue) : 0;
        if (!GeneratedMessageV3.isStringEmpty(this.b)) {
            size += GeneratedMessageV3.computeStringSize(3, this.b);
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
        if (obj instanceof l0) {
            l0 other = (l0) obj;
            // The int fields are compared as raw Java ints, so unsigned values above 2147483647
            // still match their stored bit pattern.
            if (f() != other.f() || !g().equals(other.g()) || !getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            return true;
        }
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
        int hashCode = getDescriptor().hashCode() + 779;
        // Both fields are always mixed in, with 37 times the running hash plus the field number,
        // then 53 times that plus the value. The int is added as is, with no hashing of its own.
        int hashLong = (((((((((hashCode * 37) + 2) * 53) + f()) * 37) + 3) * 53) + g().hashCode()) * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hashLong;
        return hashLong;
    }

    public static b_2 h() {
        return d.toBuilder();
    }

    public static b_2 i(l0 other) {
        // Starts empty and merges other in, so only its non-zero number and non-empty string are
        // copied.
        b_2 builder = d.toBuilder();
        builder.k(other);
        return builder;
    }

    @Override
    public b_2 toBuilder() {
        // The default instance returns a plain empty builder and skips the merge.
        if (this == d) {
            return new b_2();
        }
        b_2 builder = new b_2();
        builder.k(this);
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
    public l0 getDefaultInstanceForType() {
        return d;
    }

    public static l0 d() {
        return d;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new l0();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Shared default instance with 0 and "". Merges skip it by identity.
     */
    private static final l0 d = new l0();
    private static final Parser<l0> e = new AbstractParser<l0>() {

        @Override // com.google.protobuf.Parser
        public l0 parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            b_2 newBuilder = l0.h();
            try {
                newBuilder.i(codedInputStream, extensionRegistryLite);
                return newBuilder.buildPartial();
            } catch (InvalidProtocolBufferException e) {
                // The partly read message goes with the error. The next two branches convert other
                // exception types before attaching it.
                throw e.setUnfinishedMessage(newBuilder.buildPartial());
            } catch (UninitializedMessageException e2) {
                throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
            } catch (IOException e3) {
                throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(newBuilder.buildPartial());
            }
        }
    };

    @Override
    public Parser<l0> getParserForType() {
        return e;
    }

    public static final class b_2 extends GeneratedMessageV3.Builder<b_2> implements MessageOrBuilder {
        // field 2
        private int a;
        // field 3
        private Object b;

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return g.m.ensureFieldAccessorsInitialized(l0.class, b_2.class);
        }

        private b_2() {
            this.b = "";
        }

        private b_2(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.b = "";
        }

        /**
         * Restores the default state: super.clear drops unknown fields, the number becomes 0 and
         * the string becomes "".
         */
        public b_2 d() {
            super.clear();
            this.a = 0;
            this.b = "";
            return this;
        }

        @Override
        public b_2 clear() {
            d();
            return this;
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public Descriptors.Descriptor getDescriptorForType() {
            return g.l;
        }

        @Override
        public l0 getDefaultInstanceForType() {
            return l0.d();
        }

        @Override
        public l0 build() {
            l0 buildPartial = buildPartial();
            // Always true for a freshly built l0, so the exception path is not reached by this
            // class's own checks.
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw newUninitializedMessageException((Message) buildPartial);
        }

        @Override
        public l0 buildPartial() {
            // Both values are copied as they stand. The builder stays usable afterwards, and
            // onBuilt informs the base builder that a message was produced.
            l0 result = new l0(this);
            result.a = this.a;
            result.b = this.b;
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

        public b_2 j(Message message) {
            // An l0 takes the typed merge path; any other message goes through the superclass's
            // reflective merge.
            if (message instanceof l0) {
                return k((l0) message);
            }
            super.mergeFrom(message);
            return this;
        }

        @Override
        public b_2 mergeFrom(Message message) {
            j(message);
            return this;
        }

        public b_2 k(l0 other) {
            // Skipped by identity, because the default instance has no set fields.
            if (other == l0.d()) {
                return this;
            }
            // A zero in other never overwrites a value here, so a merge cannot reset field 2 to 0:
            // 7 merged with 0 stays 7, and 7 merged with 9 becomes 9.
            if (other.f() != 0) {
                m(other.f());
            }
            // Replaced only by a non-empty string. Calling g() first leaves other.b holding a
            // String before it is copied.
            if (!other.g().isEmpty()) {
                this.b = other.b;
                onChanged();
            }
            // Unknown fields are added to this builder's own rather than replacing them.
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
         * Merges stream contents into the current values. Tag 16 is field 2 as a varint (2 shifted
         * left 3, OR 0). Tag 26 is field 3 length-delimited (3 shifted left 3, OR 2). A tag of 0
         * ends the input.
         */
        public b_2 i(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            Objects.requireNonNull(extensionRegistryLite);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag != 16) {
                            if (readTag != 26) {
                                // Unrecognised tags are kept as unknown fields. A false result
                                // means an end-group tag was reached, which stops the loop.
                                if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    done = true;
                                }
                            } else {
                                // A repeated field 3 keeps only the last value. Invalid UTF-8
                                // raises an exception here.
                                this.b = codedInputStream.readStringRequireUtf8();
                            }
                        } else {
                            // Worked example: bytes 0x10 0xAC 0x02 give tag 16 and the value 300.
                            // A repeated field 2 keeps the last value.
                            this.a = codedInputStream.readUInt32();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrows the wrapped IOException, if any, so the parser can convert it
                        // uniformly.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // Listeners are notified even on failure, since some fields may already have
                    // been assigned.
                    onChanged();
                    throw th;
                }
            }
            onChanged();
            return this;
        }

        @Override
        public b_2 mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            i(codedInputStream, extensionRegistryLite);
            return this;
        }

        public b_2 m(int value) {
            // Any int is accepted. Serialization reads it as unsigned and omits it when it is 0.
            this.a = value;
            onChanged();
            return this;
        }

    }

}
