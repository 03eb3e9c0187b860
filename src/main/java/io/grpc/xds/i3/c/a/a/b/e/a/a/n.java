/*
 * Implements a protobuf message whose only field is a nested message of type e_2 (field 1),
 * together with its builder b_2. The static parser d fills a builder from the stream through b_2.l
 * and then freezes it with buildPartial, attaching the partial result to any parse error. The
 * builder keeps field 1 either as a plain message in a or inside a lazily created
 * SingleFieldBuilderV3 in b, and once b exists a stays null. Serialized size and hash are cached
 * after the first computation.
 */
package io.grpc.xds.i3.c.a.a.b.e.a.a;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class n extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Default instance with field 1 unset; c(), toBuilder and b_2.n compare against it by
     * identity.
     */
    private static final n c = new n();
    /**
     * Each parse uses a fresh builder, and every failure is rethrown as
     * InvalidProtocolBufferException carrying the partial message read so far.
     */
    private static final Parser<n> d = new AbstractParser<n>() {
        @Override
        public n parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            b_2 builder = n.f();
            try {
                builder.l(input, extensionRegistry);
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
    // 字段 1：消息
    private e_2 a;
    /**
     * Cached initialization state: -1 unchecked, 1 initialized. No code path stores 0.
     */
    private byte b = -1;

    public static n c() {
        return c;
    }

    public static b_2 f() {
        return c.toBuilder();
    }

    /**
     * Merges copy into an empty builder, so copy's field 1 is taken only when present.
     */
    public static b_2 g(n copy) {
        b_2 builder = c.toBuilder();
        builder.n(copy);
        return builder;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return c_2.g_3;
    }

    /**
     * Never null: an unset field yields e_2's default instance. Presence must be tested with e().
     */
    public e_2 b() {
        return this.a == null ? e_2.d() : this.a;
    }

    public n getDefaultInstanceForType() {
        return c;
    }

    public boolean e() {
        return this.a != null;
    }

    /**
     * Once presence matches, the result depends on unknown fields if field 1 is unset in both
     * messages or equal in both; otherwise it is false. A set-but-default field 1 is therefore not
     * equal to an unset one.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof n)) {
            return super.equals(obj);
        }
        n that = (n) obj;
        if (e() != that.e()) {
            return false;
        }
        if (!e() || b().equals(that.b())) {
            return getUnknownFields().equals(that.getUnknownFields());
        }
        return false;
    }

    @Override
    public Parser<n> getParserForType() {
        return d;
    }

    /**
     * Size is -1 until first computed. Field 1 is counted only when set, matching writeTo, so
     * length prefixes written by an enclosing message stay correct.
     */
    @Override
    public int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int computeMessageSize = this.a != null ? 0 + CodedOutputStream.computeMessageSize(1, b()) : 0;
        int serializedSize = computeMessageSize + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public b_2 newBuilderForType() {
        return f();
    }

    /**
     * A cached 0 means not computed. Field 1 contributes ((h*37)+1)*53 plus its hash only when
     * present, which keeps this consistent with equals.
     */
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = getDescriptor().hashCode() + 779;
        if (e()) {
            hashCode = (((hashCode * 37) + 1) * 53) + b().hashCode();
        }
        int result = (hashCode * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = result;
        return result;
    }

    protected b_2 newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new b_2(builderParent);
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return c_2.h.ensureFieldAccessorsInitialized(n.class, b_2.class);
    }

    /**
     * Always returns true, caching 1 on the first call.
     */
    @Override
    public final boolean isInitialized() {
        byte value = this.b;
        if (value == 1) {
            return true;
        }
        if (value == 0) {
            return false;
        }
        this.b = (byte) 1;
        return true;
    }

    /**
     * The default instance gets a plain empty builder; others are copied in through b_2.n.
     */
    public b_2 toBuilder() {
        return this == c ? new b_2() : new b_2().n(this);
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new n();
    }

    /**
     * An unset field 1 writes nothing, so an empty message serializes to just its unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.a != null) {
            output.writeMessage(1, b());
        }
        getUnknownFields().writeTo(output);
    }

    private n(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private n() {
    }

    /**
     * Mutable builder for n; field 1 lives in a or b, and never in both once b is created.
     */
    public static final class b_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
        private e_2 a;
        private SingleFieldBuilderV3<e_2, e_2.b_2, MessageOrBuilder> b;

        /**
         * Creates the nested builder on first use, seeded with the current value from h() and
         * linked to this builder's parent. Clearing a afterwards makes b the single source read by
         * buildPartial and h().
         */
        private SingleFieldBuilderV3<e_2, e_2.b_2, MessageOrBuilder> i() {
            if (this.b == null) {
                this.b = new SingleFieldBuilderV3<>(h(), getParentForChildren(), isClean());
                this.a = null;
            }
            return this.b;
        }

        @Override
        public b_2 addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return (b_2) super.addRepeatedField(fieldDescriptor, obj);
        }

        public n build() {
            n buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        /**
         * Takes field 1 from b.build() when a nested builder exists, otherwise from a, which may
         * be null when the field was never set.
         */
        public n buildPartial() {
            n holder = new n(this);
            if (this.b == null) {
                holder.a = this.a;
            } else {
                holder.a = this.b.build();
            }
            onBuilt();
            return holder;
        }

        /**
         * Discards the nested builder too, so later edits start again from e_2's default instance.
         */
        public b_2 d() {
            super.clear();
            if (this.b == null) {
                this.a = null;
            } else {
                this.a = null;
                this.b = null;
            }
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
            return c_2.g_3;
        }

        /**
         * Returns the active holder's value, or the default instance when unset, never null.
         */
        public e_2 h() {
            if (this.b == null) {
                e_2 current = this.a;
                return current == null ? e_2.d() : current;
            }
            return this.b.getMessage();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return c_2.h.ensureFieldAccessorsInitialized(n.class, b_2.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        public n getDefaultInstanceForType() {
            return n.c();
        }

        /**
         * With an existing value, merges value into a builder copy of it and stores the rebuilt
         * result, so fields set in value overwrite and the others are kept. With no value, stores
         * value directly. With a nested builder, delegates the merge to it.
         */
        public b_2 k(e_2 value) {
            if (this.b == null) {
                e_2 current = this.a;
                if (current != null) {
                    e_2.b_2 builder = e_2.i(current);
                    builder.l(value);
                    this.a = builder.buildPartial();
                } else {
                    this.a = value;
                }
                onChanged();
            } else {
                this.b.mergeFrom(value);
            }
            return this;
        }

        /**
         * Tag 10 is field 1 with wire type 2 (1<<3|2). Each occurrence is merged into the nested
         * builder rather than replacing it. Tag 0 ends input, other tags are kept as unknown
         * fields, and a false return from parseUnknownField also stops the loop. On failure the
         * catch still calls onChanged so the parent sees the fields already read.
         */
        public b_2 l(CodedInputStream cis, ExtensionRegistryLite registryLite) throws IOException {
            Objects.requireNonNull(registryLite);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = cis.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            cis.readMessage(i().getBuilder(), registryLite);
                        } else if (!super.parseUnknownField(cis, registryLite, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    onChanged();
                    throw t;
                }
            }
            onChanged();
            return this;
        }

        /**
         * Same-type messages use n; any other Message uses the superclass's reflective merge.
         */
        public b_2 m(Message message) {
            if (message instanceof n) {
                return n((n) message);
            }
            super.mergeFrom(message);
            return this;
        }

        @Override
        public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return l(input, extensionRegistry);
        }

        /**
         * Merging the default instance changes nothing. Otherwise field 1 is merged through k only
         * when present in other, so merging can never unset it, and unknown fields are appended.
         */
        public b_2 n(n other) {
            if (other == n.c()) {
                return this;
            }
            if (other.e()) {
                k(other.b());
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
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

        private b_2() {
        }

        /**
         * Attaches this builder to a parent that receives its change notifications.
         */
        private b_2(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        @Override
        public GeneratedMessageV3.Builder clear() {
            d();
            return this;
        }

        @Override
        public AbstractMessage.Builder mergeFrom(Message paramMessage) {
            return m(paramMessage);
        }
    }
}
