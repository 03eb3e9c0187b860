/*
 * Holds an immutable protobuf message with four fields: an optional UInt32Value in field 1, a
 * packed repeated unsigned 32-bit list in field 2, a repeated list of l1 messages in field 3 and a
 * bool in field 4. The nested builder b_2 collects values and produces instances. Parsing goes
 * through the static parser h, which takes a builder from the shared empty instance g, runs its
 * tag loop n and returns buildPartial(). Serialization must size before it writes: writeTo() calls
 * getSerializedSize() first so that the packed length cached in c is ready. The builder shares its
 * lists with built messages until a write forces a copy, and bits in the builder's field a track
 * which lists it owns.
 */
package io.grpc.xds.i3.c.a.a.b.h.a;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;

import io.grpc.xds.config3.l1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class i extends GeneratedMessageV3
        implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Because g.toBuilder() yields an empty builder, the result holds exactly the set fields of
     * prototype, merged in through p.
     */
    public static b_2 t(i prototype) {
        return g.toBuilder().p(prototype);
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return q.Z0;
    }

    /**
     * Returns the single shared default instance; the builder's p() compares against it by
     * identity so that merging it does nothing.
     */
    public static i k() {
        return g;
    }

    /**
     * Field 1 is compared by presence first and by value only when both sides have it, so an
     * explicitly set zero UInt32Value differs from an absent one; the lists compare element by
     * element in order, and the unknown fields must match too.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof i)) {
            return super.equals(obj);
        }
        i other = (i) obj;
        if (r() != other.r()) {
            return false;
        }
        if (r()) {
            if (!m().equals(other.m())) {
                return false;
            }
        }
        if (!q().equals(other.q())) {
            return false;
        }
        if (!o().equals(other.o())) {
            return false;
        }
        if (j() != other
                .j()) {
            return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    public static b_2 s() {
        return g.toBuilder();
    }

    public com.google.protobuf.Parser<i> getParserForType() {
        return h;
    }

    /**
     * The total is cached in memoizedSize, where -1 means not yet computed; a field adds its tag
     * and payload only when it is present, non-empty or true.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (a != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, m());
        }
        {
            // Field 2 is packed, so its payload is the values' varints back to back: values 1 and
            // 300 take 1 + 2 = 3 bytes, plus one tag byte and one length byte, for 5 in total.
            int dataSize = 0;
            for (int i = 0; i < b.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeUInt32SizeNoTag(b.getInt(i));
            }
            size += dataSize;
            // An empty list adds no tag or length prefix at all, which matches the check in
            // writeTo() that skips the prefix.
            if (!q().isEmpty()) {
                size += 1;
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            c = dataSize;
        }
        for (int i = 0; i < d.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, d.get(i));
        }
        // False is the default and costs nothing; true costs 2 bytes, one for the tag and one for
        // the value.
        if (e != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(4, e);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * The result is cached in memoizedHashCode, with 0 standing for not computed. Field 1 and the
     * lists mix in only when present or non-empty, while the bool always mixes in, so messages
     * that equals() calls equal get equal hashes.
     */
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (r()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + m().hashCode();
        }
        if (p() > 0) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + q().hashCode();
        }
        if (n() > 0) {
            hash = (37 * hash) + 3;
            hash = (53 * hash) + o().hashCode();
        }
        hash = (37 * hash) + 4;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                j());
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return q.a1
                .ensureFieldAccessorsInitialized(
                        i.class, b_2.class);
    }

    /**
     * f caches the answer, with -1 for unknown, 1 for true and 0 for false; no field here can be
     * missing, so the first call stores 1.
     */
    public final boolean isInitialized() {
        byte isInitialized = f;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        f = 1;
        return true;
    }

    public boolean j() {
        return e;
    }

    public i getDefaultInstanceForType() {
        return g;
    }

    /**
     * Never returns null: an absent field 1 reads as the UInt32Value default, so callers need r()
     * to tell absence from a zero value.
     */
    public UInt32Value m() {
        return a == null ? UInt32Value.getDefaultInstance() : a;
    }

    public int n() {
        return d.size();
    }

    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new i();
    }

    /**
     * Returns the message's own list without copying it.
     */
    public List<l1> o() {
        return d;
    }

    public int p() {
        return b.size();
    }

    public List<Integer> q() {
        return b;
    }

    public boolean r() {
        return a != null;
    }

    public b_2 newBuilderForType() {
        return s();
    }

    protected b_2 newBuilderForType(
            BuilderParent parent) {
        b_2 builder = new b_2(parent);
        return builder;
    }

    /**
     * The default instance yields a fresh empty builder without a merge; any other instance is
     * merged into a new builder through p.
     */
    public b_2 toBuilder() {
        return this == g
                ? new b_2() : new b_2().p(this);
    }

    /**
     * getSerializedSize() must run first because it fills c, the packed length written after tag
     * 18; fields go out in field-number order, followed by the unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        getSerializedSize();
        if (a != null) {
            output.writeMessage(1, m());
        }
        if (q().size() > 0) {
            // 18 is field 2 with the length-delimited wire type (2 << 3 | 2), which is the packed
            // form, so the values below follow with no tag of their own.
            output.writeUInt32NoTag(18);
            output.writeUInt32NoTag(c);
        }
        for (int i = 0; i < b.size(); i++) {
            output.writeUInt32NoTag(b.getInt(i));
        }
        for (int i = 0; i < d.size(); i++) {
            output.writeMessage(3, d.get(i));
        }
        if (e != false) {
            output.writeBool(4, e);
        }
        getUnknownFields().writeTo(output);
    }

    // Byte size of the packed values, cached by getSerializedSize() for writeTo()
    private int c = -1;
    private UInt32Value a;
    private com.google.protobuf.Internal.IntList b;
    private List<l1> d;
    private boolean e;
    private byte f = -1;

    private i(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private i() {
        // The lists start as shared empty instances so that a default message never holds null
        // lists.
        b = emptyIntList();
        d = Collections.emptyList();
    }

    /**
     * Builder for i. Bit 0x1 of a means d is a private mutable copy, and bit 0x2 means the same
     * for e; without the bit, the list may be shared with a built message or be an empty constant
     * and must be copied before adding. Field 1 lives in b until l() moves it into c, and field 3
     * lives in e until m() moves it into f; after a move the plain field is null and only the
     * nested builder counts.
     */
    public static final class b_2 extends
            com.google.protobuf.GeneratedMessageV3.Builder<b_2> implements
            MessageOrBuilder {
        private int a;
        private UInt32Value b;
        private com.google.protobuf.SingleFieldBuilderV3<
                UInt32Value, com.google.protobuf.UInt32Value.Builder, UInt32ValueOrBuilder> c;
        private com.google.protobuf.Internal.IntList d = emptyIntList();
        private List<l1> e = Collections.emptyList();
        private com.google.protobuf.RepeatedFieldBuilderV3<
                l1, l1.b_2, MessageOrBuilder> f;
        private boolean g;

        private b_2() {
        }

        private b_2(BuilderParent parent) {
            super(parent);
        }

        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return q.Z0;
        }

        public b_2 addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Resetting the ownership bits matters because d and e then point at shared empty lists,
         * which must be copied before the next add; the nested builder for field 1 is dropped,
         * while the one for field 3 is emptied.
         */
        public b_2 d() {
            super.clear();
            if (c == null) {
                b = null;
            } else {
                b = null;
                c = null;
            }
            d = emptyIntList();
            a = (a & ~0x00000001);
            if (f == null) {
                e = Collections.emptyList();
            } else {
                e = null;
                f.clear();
            }
            a = (a & ~0x00000002);
            g = false;
            return this;
        }

        public b_2 clear() {
            d();
            return this;
        }

        public i build() {
            i result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * The lists are handed to the message without copying, so the builder gives up ownership
         * of them here.
         */
        public i buildPartial() {
            i result = new i(this);
            if (c == null) {
                result.a = b;
            } else {
                result.a = c.build();
            }
            // An owned d is frozen and its bit cleared, so the builder's next add copies the list
            // first instead of changing the built message.
            if (((a & 0x00000001) != 0)) {
                d.makeImmutable();
                a = (a & ~0x00000001);
            }
            result.b = d;
            if (f == null) {
                if (((a & 0x00000002) != 0)) {
                    e = Collections.unmodifiableList(e);
                    a = (a & ~0x00000002);
                }
                result.d = e;
            } else {
                result.d = f.build();
            }
            result.e = g;
            onBuilt();
            return result;
        }

        public b_2 clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public b_2 clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public b_2 clone() {
            return super.clone();
        }

        public i getDefaultInstanceForType() {
            return i
                    .k();
        }

        /**
         * Reads field 1 from whichever holder is active, falling back to the default when neither
         * holds a value.
         */
        public UInt32Value k() {
            if (c == null) {
                return b == null ? UInt32Value.getDefaultInstance() : b;
            } else {
                return c.getMessage();
            }
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return q.a1
                    .ensureFieldAccessorsInitialized(
                            i.class, b_2.class);
        }

        public final boolean isInitialized() {
            return true;
        }

        public b_2 o(
                com.google.protobuf.Message other) {
            if (other instanceof i) {
                return p((i) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public b_2 mergeFrom(
                com.google.protobuf.Message other) {
            o(other);
            return this;
        }

        /**
         * Merges other into this builder: field 1 merges into any existing value, the lists append
         * after existing entries, the bool is copied only when true, and unknown fields are
         * merged. Merging the default instance does nothing.
         */
        public b_2 p(i other) {
            if (other == i.k()) {
                return this;
            }
            if (other.r()) {
                q(other.m());
            }
            if (!other.b.isEmpty()) {
                // An empty builder list simply adopts other's list and drops ownership, so the
                // next add copies it; otherwise the builder copies its own list and appends, so
                // [1,2] merged with [3] gives [1,2,3].
                if (d.isEmpty()) {
                    d = other.b;
                    a = (a & ~0x00000001);
                } else {
                    i();
                    d.addAll(other.b);
                }
                onChanged();
            }
            if (f == null) {
                if (!other.d.isEmpty()) {
                    if (e.isEmpty()) {
                        e = other.d;
                        a = (a & ~0x00000002);
                    } else {
                        h();
                        e.addAll(other.d);
                    }
                    onChanged();
                }
            } else {
                // When f exists but is empty, it is disposed so that other's list can be adopted
                // directly; f is recreated only when alwaysUseFieldBuilders is set.
                if (!other.d.isEmpty()) {
                    if (f.isEmpty()) {
                        f.dispose();
                        f = null;
                        e = other.d;
                        a = (a & ~0x00000002);
                        f =
                                alwaysUseFieldBuilders ? m() : null;
                    } else {
                        f.addAllMessages(other.d);
                    }
                }
            }
            // A false value is indistinguishable from unset, so a merge never turns a true in this
            // builder back to false.
            if (other.j() != false) {
                s(other.j());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        public b_2 mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            n(input, extensionRegistry);
            return this;
        }

        /**
         * Reads tags until tag 0 (end of input) or until parseUnknownField reports a stop;
         * unrecognised tags are kept as unknown fields. Values are added to whatever the builder
         * already holds, so parsing into a non-empty builder merges.
         */
        public b_2 n(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Field 1 is read into the nested builder from l(), so several occurrences
                        // of field 1 merge rather than replace one another.
                        case 10: {
                            input.readMessage(
                                    l().getBuilder(),
                                    extensionRegistry);
                            break;
                        } // case 10
                        // Tag 16 is field 2 as a single varint (2 << 3 | 0); together with the
                        // packed case 18, input written either way decodes into the same list.
                        case 16: {
                            int v = input.readUInt32();
                            i();
                            d.addInt(v);
                            break;
                        } // case 16
                        case 18: {
                            int length = input.readRawVarint32();
                            // pushLimit confines reads to the packed payload and popLimit restores
                            // the outer limit; for example, length 3 with the bytes 01 AC 02
                            // yields the values 1 and 300.
                            int limit = input.pushLimit(length);
                            i();
                            while (input.getBytesUntilLimit() > 0) {
                                d.addInt(input.readUInt32());
                            }
                            input.popLimit(limit);
                            break;
                        } // case 18
                        case 26: {
                            l1 m =
                                    input.readMessage(
                                            l1.parser(),
                                            extensionRegistry);
                            if (f == null) {
                                h();
                                e.add(m);
                            } else {
                                f.addMessage(m);
                            }
                            break;
                        } // case 26
                        case 32: {
                            g = input.readBool();
                            break;
                        } // case 32
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.unwrapIOException();
            } finally {
                onChanged();
            } // finally
            return this;
        }

        /**
         * Merges value into an existing field 1 rather than replacing it; when nothing is set yet,
         * value is stored as it is.
         */
        public b_2 q(UInt32Value value) {
            if (c == null) {
                if (b != null) {
                    b = UInt32Value.newBuilder(b).mergeFrom(value).buildPartial();
                } else {
                    b = value;
                }
                onChanged();
            } else {
                c.mergeFrom(value);
            }
            return this;
        }

        public b_2 setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        public b_2 setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public final b_2 setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final b_2 mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public b_2 s(boolean value) {

            g = value;
            onChanged();
            return this;
        }

        /**
         * Creates the nested builder on first use, seeded with the current value, then nulls b so
         * that c is the only holder of field 1 from then on.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        l() {
            if (c == null) {
                c = new com.google.protobuf.SingleFieldBuilderV3<
                        UInt32Value, com.google.protobuf.UInt32Value.Builder, UInt32ValueOrBuilder>(
                        k(),
                        getParentForChildren(),
                        isClean());
                b = null;
            }
            return c;
        }

        /**
         * Copies d once into a list the builder owns; later calls do nothing while bit 0x1 stays
         * set.
         */
        private void i() {
            if (!((a & 0x00000001) != 0)) {
                d = mutableCopy(d);
                a |= 0x00000001;
            }
        }

        private void h() {
            if (!((a & 0x00000002) != 0)) {
                e = new ArrayList<l1>(e);
                a |= 0x00000002;
            }
        }

        /**
         * Hands e and its ownership bit to the new RepeatedFieldBuilderV3, then nulls e so that f
         * is the only holder of field 3.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                l1, l1.b_2, MessageOrBuilder>
        m() {
            if (f == null) {
                f = new com.google.protobuf.RepeatedFieldBuilderV3<
                        l1, l1.b_2, MessageOrBuilder>(
                        e,
                        ((a & 0x00000002) != 0),
                        getParentForChildren(),
                        isClean());
                e = null;
            }
            return f;
        }
    }

    private static final i g;

    static {
        g = new i();
    }

    /**
     * Returns buildPartial() rather than build(). On a parse, uninitialised-message or I/O error,
     * it attaches the fields parsed so far to the thrown InvalidProtocolBufferException.
     */
    private static final com.google.protobuf.Parser<i> h
            = new com.google.protobuf.AbstractParser<i>() {
        public i parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            b_2 builder = s();
            try {
                builder.n(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.google.protobuf.UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };
}
