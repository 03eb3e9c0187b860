/*
 * An immutable protobuf message with a `name` string (field 1) and a one-of holding either a
 * `Struct` (field 2) or an `Any` (field 3), plus its builder `c_2` and parser `f`. The message
 * stores the one-of as a case number `a` next to a single value slot `b_5`, so only one of the two
 * configs can be present at a time. Messages are produced by the builder: `l` parses wire data
 * into the builder, `n` merges another message in, and `buildPartial` copies the builder state
 * into a new `g`. Serialization, size, equality and hashing all branch on the same case number.
 */
package io.grpc.xds.i3.c.a.a.b.e.a.a;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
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
import com.google.protobuf.Struct;
import com.google.protobuf.StructOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class g extends GeneratedMessageV3 implements
        MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use g.j() to construct.
    private g(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Used only for the shared default instance `e` and `newInstance`; the name starts empty, and
     * the one-of starts unset because `a` defaults to 0.
     */
    private g() {
        c = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new g();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return io.grpc.xds.i3.c.a.a.b.e.a.a.c_2.A;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return io.grpc.xds.i3.c.a.a.b.e.a.a.c_2.B
                .ensureFieldAccessorsInitialized(
                        g.class, c_2.class);
    }

    /**
     * Each constant's number equals the field number it selects, so the stored case `a` can be
     * turned straight into a constant; 0 means neither config is set.
     */
    public enum d_2
            implements Internal.EnumLite,
            AbstractMessageLite.InternalOneOfEnum {
        @Deprecated
        CONFIG(2),
        TYPED_CONFIG(3),
        CONFIGTYPE_NOT_SET(0);
        private final int value;
        private d_2(int value) {
            this.value = value;
        }

        /**
         * Returns null for any number other than 2, 3 or 0, for example 1.
         */
        public static d_2 a(int value) {
            switch (value) {
                case 2: return CONFIG;
                case 3: return TYPED_CONFIG;
                case 0: return CONFIGTYPE_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    public d_2
    f() {
        return d_2.a(
                a);
    }

    /**
     * Holds either a `String` or a `ByteString`; `getName` turns a `ByteString` into a `String` on
     * first read and stores it back.
     */
    @SuppressWarnings("serial")
    private volatile Object c;

    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    public String getName() {
        // The decoded string replaces the bytes in `c`, so later calls skip the UTF-8 decoding;
        // `volatile` lets other threads see the replaced reference.
        Object ref = c;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            c = s;
            return s;
        }
    }

    /**
     * <code>.google.protobuf.Struct config = 2 [deprecated = true];</code>
     * @return The config.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    public Struct e() {
        // When the one-of holds the other case or nothing, this returns the empty default `Struct`
        // and never null.
        if (a == 2) {
            return (Struct) b_5;
        }
        return Struct.getDefaultInstance();
    }

    /**
     * <code>.google.protobuf.Any typed_config = 3;</code>
     * @return The typedConfig.
     */
    public Any i() {
        if (a == 3) {
            return (Any) b_5;
        }
        return Any.getDefaultInstance();
    }

    /**
     * Cached result of `isInitialized`: -1 means not yet computed, 1 means true and 0 means false.
     * The message has no required fields, so the first call stores 1.
     */
    private byte d = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = d;
        if (isInitialized == 1) { return true; }
        if (isInitialized == 0) { return false; }

        d = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // An empty name is left out of the output, which follows proto3's rule for default scalar
        // values; `getSerializedSize` applies the same rule so the two stay consistent.
        if (!GeneratedMessageV3.isStringEmpty(c)) {
            GeneratedMessageV3.writeString(output, 1, c);
        }
        if (a == 2) {
            output.writeMessage(2, (Struct) b_5);
        }
        if (a == 3) {
            output.writeMessage(3, (Any) b_5);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The size is computed once and cached in `memoizedSize`, where -1 means not yet computed;
        // this is sound because the message never changes after it is built.
        int size = memoizedSize;
        if (size != -1) { return size; }

        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(c)) {
            size += GeneratedMessageV3.computeStringSize(1, c);
        }
        if (a == 2) {
            size += CodedOutputStream
                    .computeMessageSize(2, (Struct) b_5);
        }
        if (a == 3) {
            size += CodedOutputStream
                    .computeMessageSize(3, (Any) b_5);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof g)) {
            return super.equals(obj);
        }
        g other = (g) obj;

        if (!getName()
                .equals(other.getName())) {
            return false;
        }
        // The cases are compared first, so the value comparison below runs only when both messages
        // hold the same case. A `Struct` and an `Any` are never compared with each other.
        if (!f().equals(other.f())) {
            return false;
        }
        switch (a) {
            case 2:
                if (!e()
                        .equals(other.e())) {
                    return false;
                }
                break;
            case 3:
                if (!i()
                        .equals(other.i())) {
                    return false;
                }
                break;
            case 0:
            default:
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each present field adds its field number and then its value's hash, each step using its
        // own multiplier. The one-of adds only the case it holds, which keeps the hash consistent
        // with `equals`.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getName()
                .hashCode();
        switch (a) {
            case 2:
                hash = (37 * hash) + 2;
                hash = (53 * hash) + e()
                        .hashCode();
                break;
            case 3:
                hash = (37 * hash) + 3;
                hash = (53 * hash) + i()
                        .hashCode();
                break;
            case 0:
            default:
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public c_2 newBuilderForType() { return j(); }
    public static c_2 j() {
        return e.toBuilder();
    }
    public static c_2 k(g prototype) {
        return e.toBuilder().n(prototype);
    }
    @Override
    public c_2 toBuilder() {
        // For the default instance, a fresh builder is returned directly, because merging an empty
        // message would change nothing.
        return this == e
                ? new c_2() : new c_2().n(this);
    }

    @Override
    protected c_2 newBuilderForType(
            BuilderParent parent) {
        c_2 builder = new c_2(parent);
        return builder;
    }

    /**
     * Case number of the one-of: 0 when unset, 2 when `b_5` holds a `Struct`, 3 when it holds an
     * `Any`. `b_5` is meaningful only together with `a`.
     */
    private int a = 0;
    private Object b_5;

    public static final class c_2 extends
            GeneratedMessageV3.Builder<c_2> implements
            MessageOrBuilder {
        /**
         * The builder has its own case, slot and name fields. The slot `b_5` is set to null once
         * the matching nested field builder `d` or `e` takes ownership of the value.
         */
        private int a = 0;
        private Object b_5;
        private Object c = "";

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return io.grpc.xds.i3.c.a.a.b.e.a.a.c_2.B
                    .ensureFieldAccessorsInitialized(
                            g.class, c_2.class);
        }

        @Override
        @SuppressWarnings("unchecked")
        public c_2 addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        private c_2() {

        }

        private c_2(BuilderParent parent) {
            super(parent);
        }

        @Override
        public c_2 clone() {
            return super.clone();
        }

        @Override
        public c_2 setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public c_2 clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public c_2 clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public c_2 setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public final c_2 setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final c_2 mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Always true, because none of the fields is required.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        @SuppressWarnings({"unchecked", "cast"})
        public c_2 l(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Objects.requireNonNull(extensionRegistry);
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number shifted left three bits, combined with wire
                    // type 2 (length-delimited). So field 1 gives 10, field 2 gives 18 and field 3
                    // gives 26, and a tag of 0 marks the end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            c = input.readStringRequireUtf8();
                            break;
                        } // case 10
                        case 18: {
                            // `h()` creates the `Struct` field builder on demand and switches the
                            // case to 2. The parsed message is therefore merged into any `Struct`
                            // that is already present instead of replacing it.
                            input.readMessage(h().getBuilder(), extensionRegistry);
                            a = 2;
                            break;
                        } // case 18
                        case 26: {
                            input.readMessage(j().getBuilder(), extensionRegistry);
                            a = 3;
                            break;
                        } // case 26
                        default: {
                            // Fields with other numbers are kept as unknown fields so they can be
                            // written back out. A false return means an end-group tag was reached,
                            // and that ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The exception is unwrapped so a plain `IOException` that was wrapped during
                // parsing reaches the caller in its original form.
                throw e.unwrapIOException();
            } finally {
                // This runs even if parsing fails, so any parent builder still learns that this
                // builder may have been partly changed.
                onChanged();
            } // finally

            return this;
        }

        @Override
        public c_2 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            l(input, extensionRegistry);
            return this;
        }

        /**
         * Resets every field to its default value. The nested field builders are cleared but kept,
         * and `b_5` is set to null with the case set to 0, so neither config is set afterwards.
         */
        public c_2 d() {
            super.clear();
            c = "";
            if (d != null) {
                d.clear();
            }
            if (e != null) {
                e.clear();
            }
            a = 0;
            b_5 = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return io.grpc.xds.i3.c.a.a.b.e.a.a.c_2.A;
        }

        @Override
        public g getDefaultInstanceForType() {
            return g.g();
        }

        @Override
        public g build() {
            g result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public g buildPartial() {
            // The value of the one-of comes from the nested field builder when one exists;
            // otherwise `b_5` is used directly. Only the branch that matches the current case is
            // taken.
            g result = new g(this);
            result.c = c;
            if (a == 2) {
                if (d == null) {
                    result.b_5 = b_5;
                } else {
                    result.b_5 = d.build();
                }
            }
            if (a == 3) {
                if (e == null) {
                    result.b_5 = b_5;
                } else {
                    result.b_5 = e.build();
                }
            }
            // The case number is copied last, whichever branch above supplied the value.
            result.a = a;
            onBuilt();
            return result;
        }

        @Override
        public c_2 clear() {
            d();
            return this;
        }

        public c_2 m(Message other) {
            if (other instanceof g) {
                return n((g)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        @Override
        public c_2 mergeFrom(Message other) {
            m(other);
            return this;
        }

        public c_2 n(g other) {
            // Merging the default instance would change nothing, so it returns right away.
            if (other == g.g()) {
                return this;
            }
            // A non-empty name replaces the current one, and an empty name leaves it as it is.
            // This follows proto3 merge semantics, under which a default value counts as unset.
            if (!other.getName().isEmpty()) {
                c = other.c;
                onChanged();
            }
            // Only the case held by `other` is merged. If `other`'s case differs from this
            // builder's, the merge methods replace the value instead of combining it.
            switch (other.f()) {
                case CONFIG:
                    k(other.e());
                    break;
                case TYPED_CONFIG:
                    o(other.i());
                    break;
                case CONFIGTYPE_NOT_SET: {
                    break;
                }
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * <code>.google.protobuf.Struct config = 2 [deprecated = true];</code>
         * @param value The config to merge.
         * @return This builder for chaining.
         */
        @Deprecated
        public c_2 k(Struct value) {
            // Without a nested builder: if a non-default `Struct` is already set, `value` is
            // merged into a copy of it. Otherwise, for example when the case is currently 3,
            // `value` simply becomes the new value.
            if (d == null) {
                if (a == 2 && b_5 != Struct.getDefaultInstance()) {
                    b_5 = Struct.newBuilder((Struct) b_5).mergeFrom(value).buildPartial();
                } else {
                    b_5 = value;
                }
                onChanged();
            } else {
                // With a nested builder, `value` is merged only when the case is already 2.
                // Otherwise the builder's message is replaced, so leftover content from another
                // case is not kept.
                if (a == 2) {
                    d.mergeFrom(value);
                } else {
                    d.setMessage(value);
                }
            }
            a = 2;
            return this;
        }

        private SingleFieldBuilderV3<
                        Struct, Struct.Builder, StructOrBuilder>
                d;

        /**
         * Creates the `Struct` field builder on first use. It is seeded with the current value if
         * the case is 2, or else with the empty default. `b_5` is then set to null so the nested
         * builder owns the value. The case is always set to 2, so calling this selects `config`.
         */
        private SingleFieldBuilderV3<
                Struct, Struct.Builder, StructOrBuilder>
        h() {
            if (d == null) {
                if (!(a == 2)) {
                    b_5 = Struct.getDefaultInstance();
                }
                d = new SingleFieldBuilderV3<>(
                        (Struct) b_5,
                        getParentForChildren(),
                        isClean());
                b_5 = null;
            }
            a = 2;
            onChanged();
            return d;
        }

        /**
         * <code>.google.protobuf.Any typed_config = 3;</code>
         * @param value The typedConfig to merge.
         * @return This builder for chaining.
         */
        public c_2 o(Any value) {
            // Works the same way as the `Struct` merge above, but for case 3 with the `Any` field
            // builder `e`.
            if (e == null) {
                if (a == 3 && b_5 != Any.getDefaultInstance()) {
                    b_5 = Any.newBuilder((Any) b_5).mergeFrom(value).buildPartial();
                } else {
                    b_5 = value;
                }
                onChanged();
            } else {
                if (a == 3) {
                    e.mergeFrom(value);
                } else {
                    e.setMessage(value);
                }
            }
            a = 3;
            return this;
        }

        private SingleFieldBuilderV3<
                        Any, Any.Builder, AnyOrBuilder>
                e;

        private SingleFieldBuilderV3<
                Any, Any.Builder, AnyOrBuilder>
        j() {
            // The `Any` counterpart of `h()`: it creates `e` on first use, seeds it with the
            // current value or the default, and switches the case to 3.
            if (e == null) {
                if (!(a == 3)) {
                    b_5 = Any.getDefaultInstance();
                }
                e = new SingleFieldBuilderV3<>(
                        (Any) b_5,
                        getParentForChildren(),
                        isClean());
                b_5 = null;
            }
            a = 3;
            onChanged();
            return e;
        }
    }

    /**
     * Shared empty instance. It is returned by `g()` and `getDefaultInstanceForType`, and `n`
     * compares against it by identity to skip no-op merges.
     */
    private static final g
            e;
    static {
        e = new g();
    }

    public static g g() {
        return e;
    }

    /**
     * Parses by filling a new builder through `l` and returning `buildPartial`. Because
     * `isInitialized` never fails for this message, the result is never checked for required
     * fields.
     */
    private static final Parser<g>
            f = new AbstractParser<>() {
        @Override
        public g parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            c_2 builder = g.j();
            try {
                builder.l(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Every failure path attaches whatever was parsed so far as the unfinished
                // message, so callers can inspect the partial data.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    @Override
    public Parser<g> getParserForType() {
        return f;
    }

    @Override
    public g getDefaultInstanceForType() {
        return e;
    }

}
