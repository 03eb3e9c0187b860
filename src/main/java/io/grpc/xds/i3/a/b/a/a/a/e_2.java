/*
 * Holds a message with a name string as field 1, a repeated string list as field 3 and an optional
 * io.grpc.xds.i3.a.b.a.a.a.b_2 value as field 4, plus unknown fields, and converts it to and from
 * the protobuf wire format. Parsing goes through the static parser f. It fills a nested b_2
 * builder with that builder's k method, then calls buildPartial, which copies the builder's name,
 * list and value into a new e_2. toBuilder goes the other way, merging a message into a fresh
 * builder with m. Serialized size and hash code are computed once and cached in the inherited memo
 * fields.
 */
package io.grpc.xds.i3.a.b.a.a.a;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class e_2 extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared default instance with an empty name, an empty list and no value. f(),
     * getDefaultInstanceForType and toBuilder return this object or compare against it.
     */
    private static final e_2 e = new e_2();
    private static final Parser<e_2> f = new AbstractParser<e_2>() {
        @Override
        public e_2 parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
            b_2 builder = e_2.k();
            try {
                builder.k(stream, extensions);
            } catch (InvalidProtocolBufferException e) {
                // Each failure path attaches the fields read before the error as the unfinished
                // message, so a caller can still inspect the partial result.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }

            // buildPartial rather than build, so no initialization check runs while parsing.
            return builder.buildPartial();
        }
    };
    /**
     * Memo for isInitialized: -1 means not yet checked, 0 means known false and 1 means known
     * true.
     */
    private byte d = -1;
    /**
     * Holds either a String or the raw ByteString taken from the wire, and getName swaps in the
     * decoded String. Volatile, so a String cached by one thread is seen by others.
     */
    private volatile Object a;
    private LazyStringList b;
    /**
     * Null means unset, and hasValue tests presence that way.
     */
    private io.grpc.xds.i3.a.b.a.a.a.b_2 c;

    public static e_2 f() {
        return e;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return c_2.s;
    }

    /**
     * Starts from the default instance, which toBuilder turns into a plain new builder rather than
     * a merge.
     */
    public static b_2 k() {
        return e.toBuilder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        else if (!(obj instanceof e_2)) {
            // Objects of other types fall back to the inherited comparison.
            return super.equals(obj);
        }
        else {
            e_2 other = (e_2)obj;

            if (!getName().equals(other.getName())) {
                return false;
            }
            else if (!i().equals(other.i())) {
                return false;
            }
            else if (hasValue() != other.hasValue()) {
                return false;
            }
            else if (hasValue() && !j().equals(other.j())) {
                return false;
            }
            else if (!getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            else {
                return true;
            }
        }
    }

    @Override
    public e_2 getDefaultInstanceForType() {
        return e;
    }

    /**
     * Returns the name, caching the decoded string on first access.
     */
    public String getName() {
        Object obj = a;
        if (obj instanceof String) {
            return (String)obj;
        }
        else {
            // Otherwise the field holds wire bytes. They are decoded as UTF-8 once and the String
            // is stored back, so later calls take the first branch.
            ByteString bstr = (ByteString)obj;
            String s = bstr.toStringUtf8();
            a = s;
            return s;
        }
    }

    @Override
    public Parser<e_2> getParserForType() {
        return f;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation, after which the cached total is
        // returned.
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        else {
            serializedSize = 0;
            // An empty name is skipped here and in writeTo, so it costs zero bytes.
            if (!GeneratedMessageV3.isStringEmpty(a)) {
                serializedSize += GeneratedMessageV3.computeStringSize(1, a);
            }

            int tagsSize = 0;

            for (int i = 0; i < b.size(); i++) {
                // Only each entry's length prefix and bytes are counted here; the tag bytes are
                // added below.
                tagsSize += GeneratedMessageV3.computeStringSizeNoTag(b.getRaw(i));
            }

            serializedSize += tagsSize;
            // Tag 26 for field 3 fits in one byte, so each entry adds one tag byte. Entries "ab"
            // and "c" give (1+2)+(1+1)=5 plus 2 tag bytes, 7 bytes in all.
            serializedSize += 1 * i().size();
            int valueSize;
            if (c != null) {
                // computeMessageSize includes the tag and length prefix of field 4.
                valueSize = CodedOutputStream.computeMessageSize(4, j());
            }
            else {
                valueSize = 0;
            }
            serializedSize += valueSize;
            serializedSize += getUnknownFields().getSerializedSize();
            return memoizedSize = serializedSize;
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public int h() {
        return b.size();
    }

    public boolean hasValue() {
        return c != null;
    }

    @Override
    public int hashCode() {
        int memoized = this.memoizedHashCode;
        // Zero means not yet computed, so a hash that happens to be zero is recomputed on every
        // call.
        if (memoized != 0) {
            return memoized;
        }
        else {
            // Each field mixes in its number times 37 and its content times 53. The name is always
            // mixed in, while the list and value are mixed in only when non-empty or present.
            int hash = 779 + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getName().hashCode();
            if (h() > 0) {
                hash = 37 * hash + 3;
                hash = 53 * hash + i().hashCode();
            }

            if (hasValue()) {
                hash = 37 * hash + 4;
                hash = 53 * hash + j().hashCode();
            }

            hash = 29 * hash + getUnknownFields().hashCode();
            return memoizedHashCode = hash;
        }
    }

    public ProtocolStringList i() {
        return b;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return c_2.t.ensureFieldAccessorsInitialized(e_2.class, b_2.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = d;
        if (isInitialized != 1) {
            // The message has no required fields, so any state other than a cached 0 resolves to
            // true and is stored.
            if (isInitialized == 0) {
                return false;
            }
            else {
                d = 1;
                return true;
            }
        }
        else {
            return true;
        }
    }

    /**
     * Returns the value, or its default instance when unset.
     */
    public io.grpc.xds.i3.a.b.a.a.a.b_2 j() {
        io.grpc.xds.i3.a.b.a.a.a.b_2 result = c;
        return result == null ? io.grpc.xds.i3.a.b.a.a.a.b_2.f() : result;
    }

    @Override
    public b_2 newBuilderForType() {
        return k();
    }

    @Override
    protected b_2 newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new b_2(parent);
    }

    @Override
    public b_2 toBuilder() {
        // The default instance gets an empty builder; any other message is merged field by field
        // into a new one.
        return this == e ? new b_2() : (new b_2()).m(this);
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new e_2();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending order 1, 3, 4, then the unknown fields. Each condition
        // matches the one in getSerializedSize, so the cached size agrees with the bytes written.
        if (!GeneratedMessageV3.isStringEmpty(a)) {
            GeneratedMessageV3.writeString(output, 1, a);
        }

        for (int i = 0; i < b.size(); i++) {
            // Each entry is written with its own tag.
            GeneratedMessageV3.writeString(output, 3, b.getRaw(i));
        }

        if (c != null) {
            output.writeMessage(4, j());
        }

        getUnknownFields().writeTo(output);
    }

    private e_2(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private e_2() {
        // Only used for the default instance and newInstance; the shared empty list is used until
        // a builder supplies another.
        a = "";
        b = LazyStringArrayList.EMPTY;
    }

    public static final class b_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
        /**
         * Bit 0 set means c is a mutable copy owned by this builder. Clear means c may be shared
         * with a built message or another message and must be copied before any add.
         */
        private int a;
        private Object b = "";
        private LazyStringList c = LazyStringArrayList.EMPTY;
        /**
         * The value lives in d until getValueFieldBuilder is first called. From then on e holds it
         * and d stays null, so every accessor checks e first.
         */
        private io.grpc.xds.i3.a.b.a.a.a.b_2 d;
        private SingleFieldBuilderV3<io.grpc.xds.i3.a.b.a.a.a.b_2, io.grpc.xds.i3.a.b.a.a.a.b_2.c_2, MessageOrBuilder> e;

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return c_2.t.ensureFieldAccessorsInitialized(e_2.class, b_2.class);
        }

        private SingleFieldBuilderV3<io.grpc.xds.i3.a.b.a.a.a.b_2, io.grpc.xds.i3.a.b.a.a.a.b_2.c_2, MessageOrBuilder> getValueFieldBuilder() {
            if (e == null) {
                // Seeded with the current value, the parent hook and isClean, so edits on the
                // nested builder report back through this builder.
                e = new SingleFieldBuilderV3<io.grpc.xds.i3.a.b.a.a.a.b_2, io.grpc.xds.i3.a.b.a.a.a.b_2.c_2, MessageOrBuilder>(j(), getParentForChildren(), isClean());
                // Dropping d leaves e as the single holder of the value.
                d = null;
            }
            return e;
        }

        /**
         * Copies the tag list before its first change.
         */
        private void h() {
            if ((a & 1) == 0) {
                c = new LazyStringArrayList(c);
                a |= 1;
            }
            else {
                return;
            }
        }

        private b_2() {}

        private b_2(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        @Override
        public b_2 addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (b_2)super.addRepeatedField(field, value);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        public b_2 d() {
            super.clear();
            b = "";
            c = LazyStringArrayList.EMPTY;
            // -2 has every bit set except bit 0, so only the ownership bit is cleared and the
            // shared empty list is copied before any add.
            a &= -2;
            if (e == null) {
                d = null;
            }
            else {
                d = null;
                // Discards the field builder so the value goes back to living in d.
                e = null;
            }
            return this;
        }

        @Override
        public GeneratedMessageV3.Builder clear() {
            d();
            return this;
        }

        @Override
        public b_2 clearField(Descriptors.FieldDescriptor field) {
            return (b_2)super.clearField(field);
        }

        @Override
        public b_2 clearOneof(Descriptors.OneofDescriptor oneof) {
            return (b_2)super.clearOneof(oneof);
        }

        @Override
        public b_2 clone() {
            return (b_2)super.clone();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return c_2.s;
        }

        @Override
        public e_2 getDefaultInstanceForType() {
            return e_2.f();
        }

        @Override
        public e_2 build() {
            e_2 result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            else {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
        }

        @Override
        public e_2 buildPartial() {
            e_2 result = new e_2(this);
            result.a = b;
            // The list is frozen into an unmodifiable view and the ownership bit cleared, so the
            // message and builder can share it. A later add in the builder goes through h() and
            // copies first, leaving the built message unchanged.
            if ((a & 1) != 0) {
                c = c.getUnmodifiableView();
                a &= -2;
            }
            result.b = c;
            // Without a field builder the plain value is used as is; otherwise the field builder
            // builds it.
            if (e == null) {
                result.c = d;
            }
            else {
                result.c = e.build();
            }
            onBuilt();
            return result;
        }

        public b_2 l(Message message) {
            // Same-type messages take the typed merge in m; any other message goes through the
            // generic descriptor-based merge.
            if (message instanceof e_2) {
                return m((e_2)message);
            } else {
                super.mergeFrom(message);
                return this;
            }
        }

        /**
         * Merges the set fields of another message into this builder.
         */
        public b_2 m(e_2 other) {
            // Merging the default instance changes nothing, so it returns early without calling
            // onChanged.
            if (other == e_2.f()) {
                return this;
            }
            // An empty name counts as unset and never overwrites a name already in the builder.
            if (!other.getName().isEmpty()) {
                b = other.a;
                onChanged();
            }
            if (!other.b.isEmpty()) {
                if (c.isEmpty()) {
                    // An empty list here adopts the other's list without copying, with the
                    // ownership bit cleared so a later add copies it. Builder [] with other [x, y]
                    // shares the list; builder [w] with other [x, y] becomes [w, x, y].
                    c = other.b;
                    a &= -2;
                } else {
                    h();
                    c.addAll(other.b);
                }
                onChanged();
            }
            if (other.hasValue()) {
                // The value is merged through o rather than replaced.
                o(other.j());
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * Reads fields from the stream until the end tag or an unparsable field.
         */
        public b_2 k(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;

            try {
                while(!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 marks the end of input.
                        case 0:
                            done = true;
                            break;
                        // A tag is the field number shifted left three bits, or-ed with wire type
                        // 2 for length-delimited data: 10 is field 1, 26 is field 3 and 34 is
                        // field 4.
                        case 10:
                            // If field 1 appears more than once, the last value read wins.
                            b = input.readStringRequireUtf8();
                            break;
                        case 26:
                            String s = input.readStringRequireUtf8();
                            h();
                            c.add(s);
                            break;
                        case 34:
                            // The nested message is parsed into the field builder, so repeated
                            // occurrences of field 4 merge into one value instead of replacing it.
                            input.readMessage(getValueFieldBuilder().getBuilder(), extensionRegistry);
                            break;
                        default:
                            // parseUnknownField keeps unrecognized fields in the unknown set. It
                            // returns false on an end-group tag, which stops the loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException rethrows the underlying IOException when the parse error wraps
                // one.
                throw e.unwrapIOException();
            } finally {
                // onChanged runs even when parsing fails, because fields read before the error are
                // already stored in the builder.
                onChanged();
            }

            return this;
        }

        @Override
        public AbstractMessage.Builder mergeFrom(Message other) {
            // The instanceof test guarantees the cast, and l then dispatches to m.
            return other instanceof e_2 ? l((e_2)other) : super.mergeFrom(other);
        }

        @Override
        public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return k(input, extensionRegistry);
        }

        public io.grpc.xds.i3.a.b.a.a.a.b_2 j() {
            // Without a field builder the stored value is returned, or the default instance when
            // none is held.
            if (e == null) {
                io.grpc.xds.i3.a.b.a.a.a.b_2 result = d;
                return result == null ? io.grpc.xds.i3.a.b.a.a.a.b_2.f() : result;
            } else {
                return e.getMessage();
            }
        }

        public b_2 o(io.grpc.xds.i3.a.b.a.a.a.b_2 value) {
            if (e == null) {
                io.grpc.xds.i3.a.b.a.a.a.b_2 r = this.d;
                // When a value is already held, it and the new value pass through b_2.m and n, and
                // the partial build replaces d. When none is held, the new value is stored as is.
                if (r != null) {
                    io.grpc.xds.i3.a.b.a.a.a.b_2.c_2 builder = io.grpc.xds.i3.a.b.a.a.a.b_2.m(r);
                    builder.n(value);
                    this.d = builder.buildPartial();
                } else {
                    this.d = value;
                }
                onChanged();
            } else {
                // With a field builder active, the merge goes through it instead.
                e.mergeFrom(value);
            }
            return this;
        }

        @Override
        public b_2 setField(Descriptors.FieldDescriptor field, Object value) {
            return (b_2)super.setField(field, value);
        }

        @Override
        public b_2 setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (b_2)super.setRepeatedField(field, index, value);
        }

        @Override
        public final b_2 setUnknownFields(UnknownFieldSet unknownFields) {
            return (b_2)super.setUnknownFields(unknownFields);
        }

        @Override
        public final b_2 mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (b_2)super.mergeUnknownFields(unknownFields);
        }
    }
}
