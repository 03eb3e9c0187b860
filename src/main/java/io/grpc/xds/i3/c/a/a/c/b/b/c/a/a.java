/*
 * Holds an immutable protobuf message with seven fields and its mutable builder b_2. The fields
 * are an optional BoolValue, four booleans, a list of nested messages and a list of strings. The
 * static parser o fills a fresh b_2 through o(...) and then calls buildPartial. Going the other
 * way, toBuilder and q(...) copy a message's set fields into a builder. The builder may share list
 * storage with messages it merged from or built, and the ownership bits in its a_4 make it copy a
 * list before its first change. writeTo and getSerializedSize must visit the same fields under the
 * same conditions, so that the cached size matches the bytes written.
 */
package io.grpc.xds.i3.c.a.a.c.b.b.c.a;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class a extends GeneratedMessageV3 implements MessageOrBuilder {

    private static final long serialVersionUID = 0L;

    @SuppressWarnings("serial")
    private static final Parser<a> o = new com.google.protobuf.AbstractParser<a>() {
        @Override
        public a parsePartialFrom(com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            b_2 builder = w();
            try {
                builder.o(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Uninitialized errors are converted so that every failure path here throws the
                // same exception type.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                // Other I/O errors are wrapped, so the partial message can still be attached.
                throw new com.google.protobuf.InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // No field is required, so the partial result is complete whenever parsing ends
            // without an exception.
            return builder.buildPartial();
        }
    };

    /**
     * Used by buildPartial, which then assigns every field itself, including both lists.
     */
    private a(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Builds the default instance. The lists must be set here because the declaration leaves e
     * null and c unassigned, and writeTo, getSerializedSize and the getters dereference both.
     */
    private a() {
        c = Collections.emptyList();
        e = com.google.protobuf.LazyStringArrayList.EMPTY;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return io.grpc.xds.i3.c.a.a.c.b.b.c.a.b_2.a_4;
    }

    public static a k() {
        return n;
    }

    /**
     * A new builder is toBuilder of the default instance, which yields a plain empty b_2.
     */
    public static b_2 w() {
        return n.toBuilder();
    }

    @Override
    public boolean equals(final Object obj) {
        // Field 1 is compared by presence first, so an unset field and an explicitly set default
        // BoolValue are unequal. The other fields compare by value, and unknown fields must match
        // too.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof a)) {
            // A non-a argument is passed to the superclass comparison instead of returning false
            // directly.
            return super.equals(obj);
        }
        a other = (a) obj;

        if (v() != other.v())
            return false;
        if (v()) {
            if (!m()
                    .equals(other.m()))
                return false;
        }
        if (o() != other.o())
            return false;
        if (!u()
                .equals(other.u()))
            return false;
        if (r() != other.r())
            return false;
        if (!q()
                .equals(other.q()))
            return false;
        if (n() != other.n())
            return false;
        if (s() != other.s())
            return false;
        if (!getUnknownFields().equals(other.getUnknownFields()))
            return false;
        return true;
    }

    @Override
    public Parser<a> getParserForType() {
        return o;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. The message never changes after building, so
        // the cached value stays valid.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        if (a_4 != null)
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(1,
                    m());
        // Booleans count only when true, matching writeTo. A true boolean costs one tag byte plus
        // one value byte, 2 bytes in all.
        if (b != false) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(2, b);
        }
        for (int i = 0; i < c.size(); i++) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, c.get(i));
        }
        if (d != false) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(4, d);
        }
        {
            // Strings are written one per tag, not packed, and tag 42 fits in one byte, hence the
            // 1 per element. For example, "ab" and "c" give (1+2)+(1+1) payload bytes plus 2 tag
            // bytes, 7 in total.
            int dataSize = 0;
            for (int i = 0; i < e.size(); i++) {
                dataSize += computeStringSizeNoTag(e.getRaw(i));
            }
            size += dataSize;
            size += 1 * q().size();
        }
        if (f != false) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(6, f);
        }
        if (g != false) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(7, g);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        // Zero also means not yet computed, so a hash that really is zero is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Each field mixes in its number and then its value. Field 1 contributes only when set and
        // the lists only when non-empty, while the four booleans always contribute.
        if (v()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + m().hashCode();
        }
        hash = (37 * hash) + 2;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(o());
        if (t() > 0) {
            hash = (37 * hash) + 3;
            hash = (53 * hash) + u().hashCode();
        }
        hash = (37 * hash) + 4;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(r());
        if (p() > 0) {
            hash = (37 * hash) + 5;
            hash = (53 * hash) + q().hashCode();
        }
        hash = (37 * hash) + 6;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(n());
        hash = (37 * hash) + 7;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(s());
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return io.grpc.xds.i3.c.a.a.c.b.b.c.a.b_2.b
                .ensureFieldAccessorsInitialized(a.class, b_2.class);
    }

    // Fields 1 to 7 in order: a_4 (message), b, c (repeated message), d, e (repeated string), f, g.
    private BoolValue a_4;
    private boolean b = false;
    private List<io.grpc.xds.i3.c.a.a.b.a.a.a> c;
    private boolean d = false;
    private com.google.protobuf.LazyStringList e = null;
    private boolean f = false;
    private boolean g = false;
    /**
     * Memo for isInitialized: -1 means not yet checked, 1 means checked and true.
     */
    private byte h = -1;

    @Override
    public final boolean isInitialized() {
        // Nothing is required, so the first call stores 1 and every call returns true.
        byte isInitialized = h;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        h = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in ascending field number, followed by unknown fields, under the same
        // conditions getSerializedSize counts.
        if (a_4 != null) {
            output.writeMessage(1, m());
        }
        if (b != false) {
            output.writeBool(2, b);
        }
        for (int i = 0; i < c.size(); i++) {
            output.writeMessage(3, c.get(i));
        }
        if (d != false) {
            output.writeBool(4, d);
        }
        for (int i = 0; i < e.size(); i++) {
            // getRaw may return a String or a ByteString, and writeString accepts either form.
            com.google.protobuf.GeneratedMessageV3.writeString(output, 5, e.getRaw(i));
        }
        if (f != false) {
            output.writeBool(6, f);
        }
        if (g != false) {
            output.writeBool(7, g);
        }
        getUnknownFields().writeTo(output);
    }

    public boolean v() {
        return a_4 != null;
    }

    public BoolValue m() {
        // An unset field 1 reads as the BoolValue default instance, so only v() tells whether it
        // was set.
        return a_4 == null ? BoolValue.getDefaultInstance() : a_4;
    }

    public boolean o() {
        return b;
    }

    public List<io.grpc.xds.i3.c.a.a.b.a.a.a> u() {
        return c;
    }

    public int t() {
        return c.size();
    }

    public boolean r() {
        return d;
    }

    public com.google.protobuf.ProtocolStringList q() {
        return e;
    }

    public int p() {
        return e.size();
    }

    public boolean n() {
        return f;
    }

    public boolean s() {
        return g;
    }

    @Override
    public b_2 newBuilderForType() {
        return w();
    }

    @Override
    public b_2 toBuilder() {
        // The default instance gets a plain empty builder. Any other message is copied in through
        // q.
        return this == n ? new b_2() : new b_2().q(this);
    }

    @Override
    protected b_2 newBuilderForType(BuilderParent parent) {
        b_2 builder = new b_2(parent);
        return builder;
    }

    @Override
    public a getDefaultInstanceForType() {
        return n;
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new a();
    }

    private static final a n;

    static {
        // Runs after the parser o is assigned, since static fields initialize in declaration
        // order.
        n = new a();
    }

    public static final class b_2 extends GeneratedMessageV3.Builder
            implements
                MessageOrBuilder {

        // Bit 1: the list in e is a private mutable copy; bit 2: the same for h.
        private int a_4;
        /**
         * Field 1 lives either here as a plain value or, once l() has run, inside c. While c is in
         * use, b is null.
         */
        private BoolValue b;
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> c;

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return io.grpc.xds.i3.c.a.a.c.b.b.c.a.b_2.b
                    .ensureFieldAccessorsInitialized(a.class, b_2.class);
        }

        @Override
        public b_2 addRepeatedField(final com.google.protobuf.Descriptors.FieldDescriptor field,
                final Object value) {
            return (b_2) super.addRepeatedField(field, value);
        }

        private b_2() {

        }

        private b_2(BuilderParent parent) {
            super(parent);

        }

        /**
         * Resets every field. The nested builder for field 1 is dropped, while the repeated
         * builder f is kept but emptied. Both ownership bits are cleared, so the next add copies
         * the shared empty list first.
         */
        public b_2 d() {
            super.clear();
            if (c == null) {
                b = null;
            } else {
                b = null;
                c = null;
            }
            d = false;
            if (f == null) {
                e = Collections.emptyList();
            } else {
                e = null;
                f.clear();
            }
            a_4 = (a_4 & ~0x00000001);
            g = false;
            h = com.google.protobuf.LazyStringArrayList.EMPTY;
            a_4 = (a_4 & ~0x00000002);
            n = false;
            o = false;
            return this;
        }

        @Override
        public GeneratedMessageV3.Builder clear() {
            d();
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return io.grpc.xds.i3.c.a.a.c.b.b.c.a.b_2.a_4;
        }

        @Override
        public a getDefaultInstanceForType() {
            return a.k();
        }

        @Override
        public a build() {
            // The result's isInitialized always returns true, so this returns the same as
            // buildPartial.
            a result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public a buildPartial() {
            // Builder fields map to message fields as d→b, e or f→c, g→d, h→e, n→f and o→g.
            a result = new a(this);
            if (c == null) {
                result.a_4 = b;
            } else {
                result.a_4 = c.build();
            }
            result.b = d;
            if (f == null) {
                // An owned list is frozen before it is handed over, and its bit is cleared. The
                // next add through i() then copies it, so later builder edits leave the built
                // message's list unchanged.
                if (((a_4 & 0x00000001) != 0)) {
                    e = Collections.unmodifiableList(e);
                    a_4 = (a_4 & ~0x00000001);
                }
                result.c = e;
            } else {
                result.c = f.build();
            }
            result.d = g;
            // The same freeze applies to the string list, using an unmodifiable view.
            if (((a_4 & 0x00000002) != 0)) {
                h = h.getUnmodifiableView();
                a_4 = (a_4 & ~0x00000002);
            }
            result.e = h;
            result.f = n;
            result.g = o;
            onBuilt();
            return result;
        }

        @Override
        public b_2 clone() {
            return (b_2) super.clone();
        }

        @Override
        public b_2 setField(final com.google.protobuf.Descriptors.FieldDescriptor field,
                final Object value) {
            return (b_2) super.setField(field, value);
        }

        @Override
        public b_2 clearField(final com.google.protobuf.Descriptors.FieldDescriptor field) {
            return (b_2) super.clearField(field);
        }

        @Override
        public b_2 clearOneof(final com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return (b_2) super.clearOneof(oneof);
        }

        @Override
        public b_2 setRepeatedField(final com.google.protobuf.Descriptors.FieldDescriptor field,
                final int index, final Object value) {
            return (b_2) super.setRepeatedField(field, index, value);
        }

        public b_2 p(final com.google.protobuf.Message other) {
            if (other instanceof a) {
                return q((a) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        @Override
        public AbstractMessage.Builder mergeFrom(Message other) {
            p(other);
            return this;
        }

        public b_2 q(a other) {
            // Merging the default instance would change nothing, so the method returns at once.
            if (other == a.k())
                return this;
            // Field 1 is merged into any existing value by n, not replaced.
            if (other.v()) {
                n(other.m());
            }
            // Booleans are copied only when true. A false in other cannot be told apart from
            // unset, so merging never turns a true field back to false.
            if (other.o() != false) {
                v(other.o());
            }
            if (f == null) {
                if (!other.c.isEmpty()) {
                    // If this builder holds no elements, it shares other's list and clears the
                    // ownership bit instead of copying, and i() copies it before any later add.
                    // Otherwise the list is made owned and then appended to.
                    if (e.isEmpty()) {
                        e = other.c;
                        a_4 = (a_4 & ~0x00000001);
                    } else {
                        i();
                        e.addAll(other.c);
                    }
                    onChanged();
                }
            } else {
                if (!other.c.isEmpty()) {
                    // An empty repeated builder is discarded and other's list is shared directly.
                    // f is recreated only when alwaysUseFieldBuilders is set; otherwise the list
                    // path is used from then on.
                    if (f.isEmpty()) {
                        f.dispose();
                        f = null;
                        e = other.c;
                        a_4 = (a_4 & ~0x00000001);
                        f = GeneratedMessageV3.alwaysUseFieldBuilders
                                ? m()
                                : null;
                    } else {
                        f.addAllMessages(other.c);
                    }
                }
            }
            if (other.r() != false) {
                w(other.r());
            }
            // Strings follow the same share-when-empty, copy-before-append rule, using bit 2 and
            // h().
            if (!other.e.isEmpty()) {
                if (h.isEmpty()) {
                    h = other.e;
                    a_4 = (a_4 & ~0x00000002);
                } else {
                    h();
                    h.addAll(other.e);
                }
                onChanged();
            }
            if (other.n() != false) {
                u(other.n());
            }
            if (other.s() != false) {
                x(other.s());
            }
            // onChanged is called even if only unknown fields changed, so a parent builder is
            // notified.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public AbstractMessage.Builder mergeFrom(com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            o(input, extensionRegistry);
            return this;
        }

        /**
         * Reads tags until end of input (tag 0) or a tag parseUnknownField declines. Each tag is
         * (field number << 3) | wire type, so 10 is field 1 length-delimited, 16 is field 2 varint
         * and 42 is field 5 length-delimited.
         */
        public b_2 o(com.google.protobuf.CodedInputStream input,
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
                        case 0 :
                            done = true;
                            break;
                        case 10 : {
                            // Field 1 is merged in place through the nested builder, so a repeated
                            // occurrence combines with the earlier one. This also switches field 1
                            // to builder mode until the next clear.
                            input.readMessage(l().getBuilder(), extensionRegistry);

                            break;
                        } // case 10
                        case 16 : {
                            // Scalar fields simply overwrite, so the last occurrence in the input
                            // wins.
                            d = input.readBool();

                            break;
                        } // case 16
                        case 26 : {
                            io.grpc.xds.i3.c.a.a.b.a.a.a m = input.readMessage(
                                    io.grpc.xds.i3.c.a.a.b.a.a.a.parser(),
                                    extensionRegistry);
                            // The element goes to whichever holder for field 3 is active; in list
                            // mode, i() first makes the list owned.
                            if (f == null) {
                                i();
                                e.add(m);
                            } else {
                                f.addMessage(m);
                            }

                            break;
                        } // case 26
                        case 32 : {
                            g = input.readBool();

                            break;
                        } // case 32
                        case 42 : {
                            // Invalid UTF-8 makes this throw. h() makes the string list owned
                            // before the add.
                            String s = input.readStringRequireUtf8();
                            h();
                            h.add(s);
                            break;
                        } // case 42
                        case 48 : {
                            n = input.readBool();

                            break;
                        } // case 48
                        case 56 : {
                            o = input.readBool();

                            break;
                        } // case 56
                        default : {
                            // Unrecognized fields are kept, so they are written out again by
                            // writeTo.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // A protocol error that wraps an I/O error is rethrown as that I/O error.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, because fields read before the error have already changed
                // the builder.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Reads field 1 from whichever holder is active, with BoolValue's default when unset.
         */
        public BoolValue k() {
            if (c == null) {
                return b == null ? BoolValue.getDefaultInstance() : b;
            } else {
                return c.getMessage();
            }
        }

        /**
         * When field 1 is unset, value is stored as given. Otherwise it is merged into the
         * existing value through a BoolValue builder.
         */
        public b_2 n(BoolValue value) {
            if (c == null) {
                if (b != null) {
                    b = BoolValue.newBuilder(b).mergeFrom(value).buildPartial();
                } else {
                    b = value;
                }
                onChanged();
            } else {
                c.mergeFrom(value);
            }

            return this;
        }

        /**
         * Lazily moves field 1 into a nested builder seeded with the current value. b is nulled,
         * so k() and buildPartial read only from c afterwards.
         */
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> l() {
            if (c == null) {
                c = new SingleFieldBuilderV3<>(k(), getParentForChildren(),
                        isClean());
                b = null;
            }
            return c;
        }

        private boolean d = false;

        public b_2 v(boolean value) {

            d = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list, with bit 1 clear, so it is not owned.
         */
        private List<io.grpc.xds.i3.c.a.a.b.a.a.a> e = Collections.emptyList();

        /**
         * While bit 1 is clear, e may be shared with a message or be the immutable empty list. It
         * is copied into an ArrayList and marked owned, and a repeat call does nothing.
         */
        private void i() {
            if (!((a_4 & 0x00000001) != 0)) {
                e = new ArrayList<>(e);
                a_4 |= 0x00000001;
            }
        }

        private com.google.protobuf.RepeatedFieldBuilderV3<io.grpc.xds.i3.c.a.a.b.a.a.a, io.grpc.xds.i3.c.a.a.b.a.a.a.c_2, MessageOrBuilder> f;

        /**
         * Hands e to a new repeated builder, passing whether it is owned so the builder knows if
         * it may change it. e is then nulled, and all later access to field 3 goes through f.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<io.grpc.xds.i3.c.a.a.b.a.a.a, io.grpc.xds.i3.c.a.a.b.a.a.a.c_2, MessageOrBuilder> m() {
            if (f == null) {
                f = new com.google.protobuf.RepeatedFieldBuilderV3<>(e,
                        ((a_4 & 0x00000001) != 0), getParentForChildren(), isClean());
                e = null;
            }
            return f;
        }

        private boolean g = false;

        public b_2 w(boolean value) {

            g = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared empty string list, with bit 2 clear.
         */
        private com.google.protobuf.LazyStringList h = com.google.protobuf.LazyStringArrayList.EMPTY;

        /**
         * Same copy-before-write rule as i(), for the string list and bit 2.
         */
        private void h() {
            if (!((a_4 & 0x00000002) != 0)) {
                h = new com.google.protobuf.LazyStringArrayList(h);
                a_4 |= 0x00000002;
            }
        }

        private boolean n = false;

        /**
         * Sets field 6; u and x, like v and w, overwrite rather than merge.
         */
        public b_2 u(boolean value) {

            n = value;
            onChanged();
            return this;
        }

        private boolean o = false;

        public b_2 x(boolean value) {

            o = value;
            onChanged();
            return this;
        }

        @Override
        public final b_2 setUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
            return (b_2) super.setUnknownFields(unknownFields);
        }

        @Override
        public final b_2 mergeUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
            return (b_2) super.mergeUnknownFields(unknownFields);
        }
    }
}
