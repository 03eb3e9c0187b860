/*
 * Defines an immutable protocol buffer message and its mutable builder. The message has three
 * optional singular message fields, numbers 1 to 3, all of one element type, and one repeated
 * message field, number 4. Messages are only made through the builder. p() or toBuilder() gives a
 * builder, which setters, merges or the stream reader r() fill, and buildPartial() copies its
 * state into a new message. The parser g drives r() and keeps whatever was read even when parsing
 * fails. A singular field is present when its reference is non-null, and the message caches its
 * size, hash and initialization result after first use.
 */
package io.grpc.xds.i3.c.a.a.a.a.v;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class o extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    // default instance
    private static final o f = new o();

    // message parser
    private static final Parser<o> g = new AbstractParser<o>() {
        @Override
        public o parsePartialFrom(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse starts from a fresh empty builder. buildPartial() is used instead of
            // build(), so no initialization check runs on the result.
            b_2 builder = o.p();
            try {
                builder.r(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Each failure path attaches the fields read so far as the unfinished message, so
                // a caller can still inspect the partial result. A plain IOException is wrapped as
                // InvalidProtocolBufferException before it is thrown.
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

    // field 1
    private io.grpc.xds.i3.c.a.a.e.b_2 a_4;

    // field 2
    private io.grpc.xds.i3.c.a.a.e.b_2 b;

    // field 3
    private io.grpc.xds.i3.c.a.a.e.b_2 c;

    // memoized isInitialized result: -1 unknown, 0 false, 1 true
    private byte e = -1;

    // field 4 (repeated)
    private List<io.grpc.xds.i3.c.a.a.e.n.a.a> d;

    public static final Descriptors.Descriptor getDescriptor() {
        return m.g0;
    }

    public static o i() {
        return f;
    }

    /**
     * Starts from the default instance, whose toBuilder() returns a fresh empty builder without
     * any merge.
     */
    public static b_2 p() {
        return f.toBuilder();
    }

    /**
     * Makes an empty builder and merges the prototype into it through t(). Set singular fields are
     * merged and the repeated list is adopted, so the result starts as a copy of the prototype.
     */
    public static b_2 q(final o prototype) {
        b_2 builder = f.toBuilder();
        builder.t(prototype);
        return builder;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof o)) {
            return super.equals(obj);
        }
        o other = (o) obj;

        // Each singular field compares presence first and compares values only when both sides
        // have it. An unset field therefore never equals a field that is set, even to an empty
        // value.
        if (m() != other.m()) return false;
        if (m()) {
            if (!f().equals(other.f())) return false;
        }
        if (o() != other.o()) return false;
        if (o()) {
            if (!l().equals(other.l())) return false;
        }
        if (n() != other.n()) return false;
        if (n()) {
            if (!k().equals(other.k())) return false;
        }
        // The repeated lists must hold equal elements in the same order.
        if (!h()
                .equals(other.h())) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    /**
     * Returns the field 1 value. When the field is absent it returns whatever the element type's
     * static d() gives, so use m() to tell absence apart from a value.
     */
    public io.grpc.xds.i3.c.a.a.e.b_2 f() {
        return a_4 == null ? io.grpc.xds.i3.c.a.a.e.b_2.d() : a_4;
    }

    public int g() {
        return d.size();
    }

    @Override
    public Parser<o> getParserForType() {
        return g;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize of -1 means the size has not been computed yet. The message is immutable,
        // so the first result stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Only present singular fields count. Each adds its tag, its length prefix and its body
        // through computeMessageSize.
        if (a_4 != null) {
            size += CodedOutputStream.computeMessageSize(1, f());
        }
        if (b != null) {
            size += CodedOutputStream.computeMessageSize(2, l());
        }
        if (c != null) {
            size += CodedOutputStream.computeMessageSize(3, k());
        }
        // Each repeated element counts as its own length-delimited entry under field number 4.
        for (int i = 0; i < d.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, d.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public List<io.grpc.xds.i3.c.a.a.e.n.a.a> h() {
        return d;
    }

    @Override
    public int hashCode() {
        // A value of 0 means the hash has not been computed. A hash that actually comes out as 0
        // is computed again on every call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // With no fields set, the hash is 29*(779 + D) + U, where 779 = 19*41, D is the descriptor
        // hash and U is the unknown-fields hash. A present field mixes in 37 times the running
        // hash plus its number, then 53 times that plus its value's hash, so equal values in
        // different fields still hash differently.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (m()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + f().hashCode();
        }
        if (o()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + l().hashCode();
        }
        if (n()) {
            hash = (37 * hash) + 3;
            hash = (53 * hash) + k().hashCode();
        }
        // An empty repeated list is skipped, so it hashes the same as an untouched field. This
        // matches equals().
        if (g() > 0) {
            hash = (37 * hash) + 4;
            hash = (53 * hash) + h().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return m.h0
                .ensureFieldAccessorsInitialized(o.class, b_2.class);
    }

    @Override
    public final boolean isInitialized() {
        // The cache in e uses -1 for unknown, 0 for false and 1 for true.
        byte isInitialized = e;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No field here carries a requirement to check, so the first call records true and every
        // call returns true.
        e = 1;
        return true;
    }

    @Override
    public o getDefaultInstanceForType() {
        return f;
    }

    public io.grpc.xds.i3.c.a.a.e.b_2 k() {
        return c == null ? io.grpc.xds.i3.c.a.a.e.b_2.d() : c;
    }

    public io.grpc.xds.i3.c.a.a.e.b_2 l() {
        return b == null ? io.grpc.xds.i3.c.a.a.e.b_2.d() : b;
    }

    public boolean m() {
        return a_4 != null;
    }

    public boolean n() {
        return c != null;
    }

    @Override
    protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new o();
    }

    public boolean o() {
        return b != null;
    }

    @Override
    public b_2 newBuilderForType() {
        return p();
    }

    @Override
    protected b_2 newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        b_2 builder = new b_2(parent);
        return builder;
    }

    @Override
    public b_2 toBuilder() {
        // The default instance needs no merge, so it gets an empty builder directly.
        if (this == f) {
            return new b_2();
        }
        b_2 builder = new b_2();
        builder.t(this);
        return builder;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in the order 1, 2, 3, then the field 4 elements in list order, then
        // unknown fields. This must count exactly the same entries as getSerializedSize().
        if (a_4 != null) {
            output.writeMessage(1, f());
        }
        if (b != null) {
            output.writeMessage(2, l());
        }
        if (c != null) {
            output.writeMessage(3, k());
        }
        for (int i = 0; i < d.size(); i++) {
            output.writeMessage(4, d.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    private o(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used only for the default instance. It gives the repeated field an immutable empty list,
     * while the builder constructor leaves every field for buildPartial() to assign.
     */
    private o() {
        d = Collections.emptyList();
    }

    /**
     * Each singular field lives either as a plain value or, once a nested builder has been
     * requested, inside a SingleFieldBuilderV3. Creating the field builder clears the plain value,
     * so only one of the two holds data at a time. The repeated field likewise stays in list h
     * until k() moves it into the RepeatedFieldBuilderV3 n.
     */
    public static final class b_2
            extends GeneratedMessageV3.Builder<b_2> implements MessageOrBuilder {
        // bit 1: h is a private mutable copy
        private int a_4;

        /**
         * The pair b/c holds message field 1, d/e holds field 2 and f/g holds field 3.
         */
        private io.grpc.xds.i3.c.a.a.e.b_2 b;
        private SingleFieldBuilderV3<
                io.grpc.xds.i3.c.a.a.e.b_2, io.grpc.xds.i3.c.a.a.e.b_2.b_3, MessageOrBuilder> c;

        private io.grpc.xds.i3.c.a.a.e.b_2 d;
        private SingleFieldBuilderV3<
                io.grpc.xds.i3.c.a.a.e.b_2, io.grpc.xds.i3.c.a.a.e.b_2.b_3, MessageOrBuilder> e;

        private io.grpc.xds.i3.c.a.a.e.b_2 f;
        private SingleFieldBuilderV3<
                io.grpc.xds.i3.c.a.a.e.b_2, io.grpc.xds.i3.c.a.a.e.b_2.b_3, MessageOrBuilder> g;

        private RepeatedFieldBuilderV3<
                io.grpc.xds.i3.c.a.a.e.n.a.a, io.grpc.xds.i3.c.a.a.e.n.a.a.c_2, MessageOrBuilder> n;

        /**
         * When bit 1 of a_4 is clear, h may be shared with a built message or with another
         * message's list, so it must not be changed in place.
         */
        private List<io.grpc.xds.i3.c.a.a.e.n.a.a> h = Collections.emptyList();

        /**
         * Copies on first write. After t() adopts another message's list the bit is 0, so the
         * first add copies the list into a new ArrayList and sets the bit, and later adds go
         * straight in.
         */
        private void h() {
            if ((a_4 & 0x00000001) == 0) {
                h = new ArrayList<>(h);
                a_4 |= 0x00000001;
            }
        }

        private SingleFieldBuilderV3<
                io.grpc.xds.i3.c.a.a.e.b_2, io.grpc.xds.i3.c.a.a.e.b_2.b_3, MessageOrBuilder> j() {
            // Seeds the field builder with the current field 1 value, or i()'s fallback when the
            // field is absent. It then nulls b, so c becomes the only source of field 1.
            if (c == null) {
                c = new SingleFieldBuilderV3<>(i(), getParentForChildren(), isClean());
                b = null;
            }
            return c;
        }

        private RepeatedFieldBuilderV3<
                io.grpc.xds.i3.c.a.a.e.n.a.a, io.grpc.xds.i3.c.a.a.e.n.a.a.c_2, MessageOrBuilder> k() {
            // Tells the field builder whether h is privately owned, which decides if the list may
            // be changed in place. It then nulls h, so buildPartial(), d() and t() work through n
            // from here on.
            if (n == null) {
                n = new RepeatedFieldBuilderV3<>(
                        h, (a_4 & 0x00000001) != 0, getParentForChildren(), isClean());
                h = null;
            }
            return n;
        }

        private SingleFieldBuilderV3<
                io.grpc.xds.i3.c.a.a.e.b_2, io.grpc.xds.i3.c.a.a.e.b_2.b_3, MessageOrBuilder> n() {
            if (g == null) {
                g = new SingleFieldBuilderV3<>(m(), getParentForChildren(), isClean());
                f = null;
            }
            return g;
        }

        private SingleFieldBuilderV3<
                io.grpc.xds.i3.c.a.a.e.b_2, io.grpc.xds.i3.c.a.a.e.b_2.b_3, MessageOrBuilder> p() {
            if (e == null) {
                e = new SingleFieldBuilderV3<>(o(), getParentForChildren(), isClean());
                d = null;
            }
            return e;
        }

        @Override
        public b_2 addRepeatedField(final Descriptors.FieldDescriptor field,
                                    final Object value) {
            return (b_2) super.addRepeatedField(field, value);
        }

        @Override
        public o build() {
            o result = buildPartial();
            // The built message's isInitialized() always returns true, so this check never throws
            // for this type.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public o buildPartial() {
            o result = new o(this);
            if (c == null) {
                result.a_4 = b;
            } else {
                result.a_4 = c.build();
            }
            if (e == null) {
                result.b = d;
            } else {
                result.b = e.build();
            }
            if (g == null) {
                result.c = f;
            } else {
                result.c = g.build();
            }
            // Freezes the list and clears the ownership bit so the new message and the builder can
            // share it. A later add through h() copies the list first, so the built message never
            // changes afterwards.
            if (n == null) {
                if ((a_4 & 0x00000001) != 0) {
                    h = Collections.unmodifiableList(h);
                    a_4 = (a_4 & ~0x00000001);
                }
                result.d = h;
            } else {
                result.d = n.build();
            }
            onBuilt();
            return result;
        }

        /**
         * Resets every field to absent and discards the single-field builders.
         */
        public b_2 d() {
            super.clear();
            if (c == null) {
                b = null;
            } else {
                b = null;
                c = null;
            }
            if (e == null) {
                d = null;
            } else {
                d = null;
                e = null;
            }
            if (g == null) {
                f = null;
            } else {
                f = null;
                g = null;
            }
            // When n exists it is kept and emptied, and h stays null, so n remains the only holder
            // of the repeated field.
            if (n == null) {
                h = Collections.emptyList();
            } else {
                h = null;
                n.clear();
            }
            // h is now either the shared empty list or unused, so it is no longer privately owned.
            a_4 = (a_4 & ~0x00000001);
            return this;
        }

        @Override
        public b_2 clearField(
                final Descriptors.FieldDescriptor field) {
            return (b_2) super.clearField(field);
        }

        @Override
        public b_2 clearOneof(
                final Descriptors.OneofDescriptor oneof) {
            return (b_2) super.clearOneof(oneof);
        }

        @Override
        public b_2 clone() {
            return (b_2) super.clone();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return m.g0;
        }

        /**
         * Reads field 1 from the field builder when it exists, otherwise from b, and falls back to
         * the element type's d() when both are empty.
         */
        public io.grpc.xds.i3.c.a.a.e.b_2 i() {
            if (c == null) {
                return b == null ? io.grpc.xds.i3.c.a.a.e.b_2.d() : b;
            } else {
                return c.getMessage();
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return m.h0
                    .ensureFieldAccessorsInitialized(o.class, b_2.class);
        }

        @Override
        public o getDefaultInstanceForType() {
            return o.i();
        }

        public io.grpc.xds.i3.c.a.a.e.b_2 m() {
            if (g == null) {
                return f == null ? io.grpc.xds.i3.c.a.a.e.b_2.d() : f;
            } else {
                return g.getMessage();
            }
        }

        @Override
        public b_2 mergeFrom(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            r(input, extensionRegistry);
            return this;
        }

        public io.grpc.xds.i3.c.a.a.e.b_2 o() {
            if (e == null) {
                return d == null ? io.grpc.xds.i3.c.a.a.e.b_2.d() : d;
            } else {
                return e.getMessage();
            }
        }

        /**
         * Merges into field 1. An absent field simply takes the value. A present field is combined
         * with the value through the element type's builder and replaced by its partial build. In
         * field-builder mode the merge is handed to c.
         */
        public b_2 q(io.grpc.xds.i3.c.a.a.e.b_2 value) {
            if (c == null) {
                if (b != null) {
                    io.grpc.xds.i3.c.a.a.e.b_2.b_3 merged = io.grpc.xds.i3.c.a.a.e.b_2.i(b);
                    merged.k(value);
                    b = merged.buildPartial();
                } else {
                    b = value;
                }
                onChanged();
            } else {
                c.mergeFrom(value);
            }

            return this;
        }

        public b_2 r(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Rejects a null registry before any input is read.
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // A tag is (field number << 3) | wire type, with 2 meaning
                        // length-delimited. So 10 = 1<<3|2 is field 1, 18 is field 2, 26 is field
                        // 3 and 34 is field 4, and tag 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Reads straight into the nested builder, so a second occurrence
                                // of field 1 merges into the earlier value instead of replacing
                                // it.
                                input.readMessage(
                                        j().getBuilder(),
                                        extensionRegistry);
                                break;
                            } // case 10
                            case 18: {
                                input.readMessage(
                                        p().getBuilder(),
                                        extensionRegistry);
                                break;
                            } // case 18
                            case 26: {
                                input.readMessage(
                                        n().getBuilder(),
                                        extensionRegistry);
                                break;
                            } // case 26
                            case 34: {
                                // Each field 4 entry is parsed as a whole element and then
                                // appended, either to h after h() makes it private or to n,
                                // whichever currently holds the list.
                                io.grpc.xds.i3.c.a.a.e.n.a.a item =
                                        input.readMessage(
                                                io.grpc.xds.i3.c.a.a.e.n.a.a.parser(),
                                                extensionRegistry);
                                if (n == null) {
                                    h();
                                    h.add(item);
                                } else {
                                    n.addMessage(item);
                                }
                                break;
                            } // case 34
                            default: {
                                // Unrecognised tags are kept as unknown fields. A false return
                                // signals an end-group tag, which stops the loop.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                    // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrows the underlying IOException when this exception wraps one.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    // onChanged() runs even on failure, so a parent builder still learns about
                    // fields merged before the error.
                    onChanged();
                    throw t;
                }
            }
            onChanged();
            return this;
        }

        public b_2 s(Message other) {
            // A message of this type takes the field-aware path in t(). Any other message goes
            // through the generic descriptor-based merge.
            if (other instanceof o) {
                t((o) other);
                return this;
            }
            super.mergeFrom(other);
            return this;
        }

        public b_2 t(o other) {
            // Merging the default instance changes nothing, so it returns at once.
            if (other == o.i())
                return this;
            if (other.m()) {
                q(other.f());
            }
            if (other.o()) {
                v(other.l());
            }
            if (other.n()) {
                u(other.k());
            }
            // If the builder's list is empty, it adopts the other message's immutable list without
            // copying and clears the ownership bit. Otherwise it takes a private copy and appends.
            if (n == null) {
                if (!other.d.isEmpty()) {
                    if (h.isEmpty()) {
                        h = other.d;
                        a_4 = (a_4 & ~0x00000001);
                    } else {
                        h();
                        h.addAll(other.d);
                    }
                    onChanged();
                }
            } else {
                if (!other.d.isEmpty()) {
                    // An empty n is discarded and the other list adopted as in the plain case. The
                    // field builder is recreated only when alwaysUseFieldBuilders is set,
                    // otherwise the elements are appended to n.
                    if (n.isEmpty()) {
                        n.dispose();
                        n = null;
                        h = other.d;
                        a_4 = (a_4 & ~0x00000001);
                        n =
                                GeneratedMessageV3.alwaysUseFieldBuilders ? k() : null;
                    } else {
                        n.addAllMessages(other.d);
                    }
                }
            }
            // Unknown fields from the other message are carried over as well.
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * Merges into field 3, following the same rules as q() but using f and g.
         */
        public b_2 u(io.grpc.xds.i3.c.a.a.e.b_2 value) {
            if (g == null) {
                if (f != null) {
                    io.grpc.xds.i3.c.a.a.e.b_2.b_3 merged = io.grpc.xds.i3.c.a.a.e.b_2.i(f);
                    merged.k(value);
                    f = merged.buildPartial();
                } else {
                    f = value;
                }
                onChanged();
            } else {
                g.mergeFrom(value);
            }

            return this;
        }

        /**
         * Merges into field 2, following the same rules as q() but using d and e.
         */
        public b_2 v(io.grpc.xds.i3.c.a.a.e.b_2 value) {
            if (e == null) {
                if (d != null) {
                    io.grpc.xds.i3.c.a.a.e.b_2.b_3 merged = io.grpc.xds.i3.c.a.a.e.b_2.i(d);
                    merged.k(value);
                    d = merged.buildPartial();
                } else {
                    d = value;
                }
                onChanged();
            } else {
                e.mergeFrom(value);
            }

            return this;
        }

        @Override
        public final b_2 mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return (b_2) super.mergeUnknownFields(unknownFields);
        }

        @Override
        public b_2 setField(
                final Descriptors.FieldDescriptor field,
                final Object value) {
            return (b_2) super.setField(field, value);
        }

        @Override
        public b_2 setRepeatedField(
                final Descriptors.FieldDescriptor field,
                final int index,
                final Object value) {
            return (b_2) super.setRepeatedField(field, index, value);
        }

        @Override
        public final b_2 setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return (b_2) super.setUnknownFields(unknownFields);
        }

        @Override
        public b_2 clear() {
            // All reset work lives in d().
            d();
            return this;
        }

        @Override
        public b_2 mergeFrom(Message other) {
            // Dispatches through s(), so a message of this type gets the field-aware merge.
            s(other);
            return this;
        }

        private b_2() {

        }

        private b_2(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);

        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is always ready to build.
            return true;
        }
    }
}
