/*
 * Implements a protobuf message with three fields: a UTF-8 string (field 1), a nested message
 * (field 2) and a boolean (field 3), together with its builder b_2. Parsing goes through the
 * static parser f. It creates a builder from the default instance, feeds the stream to b_2.k, and
 * then freezes the builder's state into a new m through buildPartial. Serialization writes and
 * counts only fields that differ from their defaults, and it caches size and hash in inherited
 * fields after the first computation. In the builder, field 2 lives either as a plain message in b
 * or inside a lazily created SingleFieldBuilderV3 in c; once c exists, b stays null.
 */
package io.grpc.xds.i3.c.a.a.b.e.a.a;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class m extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared default instance, with an empty string, no field 2 and false. e(), toBuilder and
     * b_2.m compare against it by identity.
     */
    private static final m e = new m();
    /**
     * Each parse uses a fresh builder. Every failure path is turned into an
     * InvalidProtocolBufferException that carries whatever was read before the error, so callers
     * can inspect the partial message.
     */
    private static final Parser<m> f = new AbstractParser<m>() {
        @Override
        public m parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            b_2 builder = m.k();
            try {
                builder.k(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };
    // 字段 1：字符串，可能暂存为 ByteString
    private volatile Object a;
    // 字段 2：消息
    private io.grpc.xds.i3.c.a.a.e.b_2 b;
    // 字段 3：布尔值
    private boolean c;
    /**
     * Cached initialization result: -1 means not yet checked, 1 means initialized. Only
     * isInitialized writes it, and only to 1.
     */
    private byte d = -1;

    public static m e() {
        return e;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return c_2.o;
    }

    public static b_2 k() {
        return e.toBuilder();
    }

    /**
     * Starts from an empty builder and merges copy through b_2.m, so only the non-default fields
     * of copy are taken over.
     */
    public static b_2 l(m copy) {
        b_2 builder = e.toBuilder();
        builder.m(copy);
        return builder;
    }

    /**
     * Presence of field 2 is compared before its value, so a message with field 2 set to its
     * default instance is not equal to one with field 2 unset. The string is compared through h(),
     * so a value held as ByteString equals the same text held as String.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof m)) {
            return super.equals(o);
        }
        m obj = (m) o;
        if (!h().equals(obj.h())) {
            return false;
        }
        if (j() != obj.j()) {
            return false;
        }
        if (j() && !g().equals(obj.g())) {
            return false;
        }
        if (i() != obj.i()) {
            return false;
        }
        if (!getUnknownFields().equals(obj.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public m getDefaultInstanceForType() {
        return e;
    }

    /**
     * Never returns null; when field 2 is unset it returns the nested type's default instance. Use
     * j() to test presence.
     */
    public io.grpc.xds.i3.c.a.a.e.b_2 g() {
        return this.b == null ? io.grpc.xds.i3.c.a.a.e.b_2.d() : this.b;
    }

    @Override
    public Parser<m> getParserForType() {
        return f;
    }

    /**
     * memoizedSize is -1 until first computed. Each field is counted under the same skip rules as
     * writeTo (empty string, null message, false), and the two must match. Otherwise a length
     * prefix computed from this size would not match the bytes actually written.
     */
    @Override
    public int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int computeStringSize = !isStringEmpty(this.a) ? 0 + GeneratedMessageV3.computeStringSize(1, this.a) : 0;
        if (this.b != null) {
            computeStringSize += CodedOutputStream.computeMessageSize(2, g());
        }
        boolean value = this.c;
        if (value) {
            computeStringSize += CodedOutputStream.computeBoolSize(3, value);
        }
        int serializedSize = computeStringSize + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Field a may hold a String or a ByteString. A ByteString is decoded once, and the String is
     * stored back into the volatile field so later calls skip the decoding.
     */
    public String h() {
        Object obj = this.a;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.a = stringUtf8;
        return stringUtf8;
    }

    /**
     * A cached value of 0 means not yet computed, so a real hash of 0 is recomputed on every call.
     * Each field adds (number*37)*53 plus its value's hash. Field 2 is included only when present,
     * which matches equals, and the unknown fields are folded in last with *29.
     */
    @Override
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = ((((getDescriptor().hashCode() + 779) * 37) + 1) * 53) + h().hashCode();
        if (j()) {
            hashCode = (((hashCode * 37) + 2) * 53) + g().hashCode();
        }
        int result = (((((hashCode * 37) + 3) * 53) + Internal.hashBoolean(i())) * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = result;
        return result;
    }

    public boolean i() {
        return this.c;
    }

    @Override  // com.google.protobuf.GeneratedMessageV3
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return c_2.p.ensureFieldAccessorsInitialized(m.class, b_2.class);
    }

    /**
     * No branch ever stores 0, so this returns true in every case after caching 1 on the first
     * call.
     */
    @Override  // com.google.protobuf.GeneratedMessageV3
    public final boolean isInitialized() {
        byte b = this.d;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.d = (byte) 1;
        return true;
    }

    /**
     * Presence of field 2 is simply a non-null reference; the builder leaves b null when the field
     * was never set.
     */
    public boolean j() {
        return this.b != null;
    }

    @Override
    public b_2 newBuilderForType() {
        return k();
    }

    @Override  // com.google.protobuf.GeneratedMessageV3
    protected b_2 newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new b_2(builderParent);
    }

    @Override  // com.google.protobuf.GeneratedMessageV3
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter o) {
        return new m();
    }

    /**
     * The default instance gets a plain empty builder. Any other instance is copied into a new
     * builder through b_2.m.
     */
    @Override
    public b_2 toBuilder() {
        return this == e ? new b_2() : new b_2().m(this);
    }

    /**
     * Writes fields in number order 1, 2, 3 and then any unknown fields, skipping default values
     * exactly as getSerializedSize does.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!isStringEmpty(this.a)) {
            GeneratedMessageV3.writeString(output, 1, this.a);
        }
        if (this.b != null) {
            output.writeMessage(2, g());
        }
        boolean value = this.c;
        if (value) {
            output.writeBool(3, value);
        }
        getUnknownFields().writeTo(output);
    }

    private m(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starting with "" keeps h() from ever casting null on the default instance or on messages
     * created through newInstance.
     */
    private m() {
        this.a = "";
    }

    /**
     * Mutable builder: a is field 1, d is field 3, and field 2 is held in b or c as described
     * above.
     */
    public static final class b_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
        private boolean d;
        private Object a;
        private SingleFieldBuilderV3<io.grpc.xds.i3.c.a.a.e.b_2, io.grpc.xds.i3.c.a.a.e.b_2.b_3, MessageOrBuilder> c;
        private io.grpc.xds.i3.c.a.a.e.b_2 b;

        /**
         * Creates the nested builder on first use, seeded with the current field 2 value and
         * linked to this builder's parent so nested edits mark this builder changed. Clearing b
         * afterwards leaves c as the only holder, which buildPartial and i() depend on.
         */
        private SingleFieldBuilderV3<io.grpc.xds.i3.c.a.a.e.b_2, io.grpc.xds.i3.c.a.a.e.b_2.b_3, MessageOrBuilder> j() {
            if (this.c == null) {
                this.c = new SingleFieldBuilderV3<>(i(), getParentForChildren(), isClean());
                this.b = null;
            }
            return this.c;
        }

        @Override
        public b_2 addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return (b_2) super.addRepeatedField(fieldDescriptor, obj);
        }

        /**
         * Because m.isInitialized always returns true, the exception branch is not reached here.
         */
        public m build() {
            m buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        /**
         * Field a is copied by reference. Field 2 comes from c.build() when a nested builder
         * exists, otherwise from b, so the value from whichever holder is active ends up in the
         * message.
         */
        public m buildPartial() {
            m message = new m(this);
            message.a = this.a;
            if (this.c == null) {
                message.b = this.b;
            } else {
                message.b = this.c.build();
            }
            message.c = this.d;
            onBuilt();
            return message;
        }

        /**
         * Drops the nested builder as well as b, so the next call to j() starts again from the
         * default instance of field 2.
         */
        public b_2 d() {
            super.clear();
            this.a = "";
            if (this.c == null) {
                this.b = null;
            } else {
                this.b = null;
                this.c = null;
            }
            this.d = false;
            return this;
        }

        public b_2 clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return (b_2) super.clearField(fieldDescriptor);
        }

        public b_2 clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return (b_2) super.clearOneof(oneofDescriptor);
        }

        @Override
        public b_2 clone() {
            return (b_2) super.clone();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return c_2.o;
        }

        public m getDefaultInstanceForType() {
            return m.e();
        }

        /**
         * Reads field 2 from whichever holder is active and returns the default instance when it
         * is unset, so callers never get null.
         */
        public io.grpc.xds.i3.c.a.a.e.b_2 i() {
            if (this.c == null) {
                io.grpc.xds.i3.c.a.a.e.b_2 current = this.b;
                return current == null ? io.grpc.xds.i3.c.a.a.e.b_2.d() : current;
            }
            return this.c.getMessage();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return c_2.p.ensureFieldAccessorsInitialized(m.class, b_2.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * A tag is (field number << 3) | wire type. For example, 10 = 1<<3|2 (length-delimited),
         * 18 = 2<<3|2 and 24 = 3<<3|0 (varint). Tag 0 marks the end of input. Repeated occurrences
         * of fields 1 and 3 let the last value win, while field 2 is merged into the nested
         * builder. Unrecognized tags are kept as unknown fields, and parsing stops when
         * parseUnknownField returns false.
         */
        public b_2 k(CodedInputStream cis, ExtensionRegistryLite registryLite) throws IOException {
            Objects.requireNonNull(registryLite);
            boolean done = false;
            // 解析数据
            while (!done) {
                try {
                    try {
                        // 读取标签：10 为字段 1，18 为字段 2，24 为字段 3
                        int tag = cis.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.a = cis.readStringRequireUtf8();
                        } else if (tag == 18) {
                            cis.readMessage(j().getBuilder(), registryLite);
                        } else if (tag == 24) {
                            this.d = cis.readBool();
                        } else if (!super.parseUnknownField(cis, registryLite, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    // Notifies the parent even when parsing fails part way, since fields read
                    // before the error have already changed this builder.
                    onChanged();
                    throw t;
                }
            }
            onChanged();
            return this;
        }

        /**
         * Messages of the same type take the field-by-field path in m; any other Message goes
         * through the reflective merge in the superclass.
         */
        public b_2 l(Message message) {
            if (message instanceof m) {
                return m((m) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Only non-default fields of other are applied. A non-empty string replaces field 1, and
         * field 2 is merged recursively through n. The boolean is copied only when it is true, so
         * merging can set field 3 but never clear it: true merged with false stays true.
         */
        public b_2 m(m other) {
            if (other == m.e()) {
                return this;
            }
            if (!other.h().isEmpty()) {
                this.a = other.a;
                onChanged();
            }
            if (other.j()) {
                n(other.g());
            }
            if (other.i()) {
                s(other.i());
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return k(input, extensionRegistry);
        }

        /**
         * When field 2 already holds a message, value is merged into a builder copy of it and the
         * result replaces b, so fields set in both are overwritten and the rest are combined. When
         * the field is empty, value is stored as is. When a nested builder exists, the merge is
         * delegated to it.
         */
        public b_2 n(io.grpc.xds.i3.c.a.a.e.b_2 value) {
            if (this.c == null) {
                io.grpc.xds.i3.c.a.a.e.b_2 current = this.b;
                if (current != null) {
                    io.grpc.xds.i3.c.a.a.e.b_2.b_3 builder = io.grpc.xds.i3.c.a.a.e.b_2.i(current);
                    builder.k(value);
                    this.b = builder.buildPartial();
                } else {
                    this.b = value;
                }
                onChanged();
            } else {
                this.c.mergeFrom(value);
            }
            return this;
        }

        @Override
        public final b_2 mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (b_2) super.mergeUnknownFields(unknownFields);
        }

        public b_2 setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return (b_2) super.setField(fieldDescriptor, obj);
        }

        public b_2 setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return (b_2) super.setRepeatedField(fieldDescriptor, i, obj);
        }

        @Override
        public final b_2 setUnknownFields(UnknownFieldSet unknownFields) {
            return (b_2) super.setUnknownFields(unknownFields);
        }

        public b_2 s(boolean value) {
            this.d = value;
            onChanged();
            return this;
        }

        private b_2() {
            this.a = "";
        }

        /**
         * The parent receives change notifications when this builder is nested inside another
         * message's builder.
         */
        private b_2(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.a = "";
        }

        @Override
        public GeneratedMessageV3.Builder clear() {
            d();
            return this;
        }

        @Override
        public AbstractMessage.Builder mergeFrom(Message paramMessage) {
            return l(paramMessage);
        }
    }
}
