/*
 * Holds an immutable protocol buffers message with eight message-typed fields numbered 1 to 8.
 * Seven are singular fields of type n, f_2 or p1, and field 5 is a repeated list of n. The message
 * class serializes, sizes, hashes and compares those fields, and it caches the size and hash after
 * the first computation. The nested Builder collects values and creates new instances through
 * buildPartial. Parsing goes through PARSER, which feeds the stream into a fresh Builder, returns
 * its partial build, and attaches that partial result to any parse error.
 */
package io.grpc.xds.i3.c.a.a.c.d.a.a;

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

import io.grpc.xds.config3.n;
import io.grpc.xds.config3.p1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A null field means unset. The getters substitute the type's default instance, while the
 * has-methods test for null, so a field set to an empty message still counts as present.
 */
public final class j extends GeneratedMessageV3 implements MessageOrBuilder
{

    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message built in the static block. toBuilder and Builder.mergeFrom compare
     * against it by identity to skip work.
     */
    private static final j DEFAULT_INSTANCE;
    private static final Parser<j> PARSER;

    // field 4
    private n g;
    // field 5
    private List<n> h;
    // field 3
    private n f;
    // field 2
    private n b;
    // field 6
    private f_2 e;
    // field 8
    private n c;
    // field 7
    private p1 d;
    // field 1
    private n a;

    /**
     * Holds -1 when not yet checked and 1 after the first check. This class never stores 0.
     */
    private byte memoizedIsInitialized;


    /**
     * Number of field-5 entries. hashCode uses it to skip the list when it is empty.
     */
    public int r() {
        return this.h.size();
    }

    /**
     * Presence of field 4. Like the other has-methods, it is true for any non-null value,
     * including an empty one.
     */
    public boolean v() {
        return this.g != null;
    }

    /**
     * Returns the stored field-5 list directly, without copying it.
     */
    public List<n> s() {
        return this.h;
    }

    public boolean x() {
        return this.c != null;
    }

    public boolean z() {
        return this.e != null;
    }

    /**
     * Field 2, with presence tested by y(). Like every singular getter here, it never returns
     * null, so only y() can tell unset from empty.
     */
    public n p() {
        return this.b == null ? n.getDefaultInstance() : this.b;
    }

    /**
     * Field 3, with presence tested by w().
     */
    public n n() {
        return this.f == null ? n.getDefaultInstance() : this.f;
    }

    /**
     * Field 1, with presence tested by u().
     */
    public n j() {
        return this.a == null ? n.getDefaultInstance() : this.a;
    }

    /**
     * Field 8, with presence tested by x().
     */
    public n o() {
        return this.c == null ? n.getDefaultInstance() : this.c;
    }

    public boolean A() {
        return (this.d != null);
    }

    public boolean y() {
        return this.b != null;
    }

    /**
     * Field 6, with presence tested by z().
     */
    public f_2 q() {
        return (this.e == null) ? f_2.getDefaultInstance() : this.e;
    }

    public boolean w() {
        return (this.f != null);
    }

    /**
     * Field 4, with presence tested by v().
     */
    public n m() {
        return (this.g == null) ? n.getDefaultInstance() : this.g;
    }

    public boolean u() {
        return (this.a != null);
    }

    /**
     * Field 7, with presence tested by A().
     */
    public p1 t() {
        return (this.d == null) ? p1.getDefaultInstance() : this.d;
    }

    /**
     * Private and called only for DEFAULT_INSTANCE and newInstance. The list starts as the shared
     * immutable empty list, so the default message holds no null list.
     */
    private j() {
        this.memoizedIsInitialized = -1;
        this.h = Collections.emptyList();
    }

    /**
     * Leaves every field null, including the list. Its only caller, buildPartial, assigns all
     * eight fields right afterwards.
     */
    private j(final GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    protected Object newInstance(final UnusedPrivateParameter unusedPrivateParameter) {
        return new j();
    }

    /**
     * Writes the set fields in ascending field-number order, each as a length-delimited
     * submessage. Field-5 entries are written one per element in list order, followed by any
     * unknown fields kept from parsing. A message with nothing set writes only its unknown fields.
     */
    public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        if (this.a != null) {
            codedOutputStream.writeMessage(1, this.j());
        }
        if (this.b != null) {
            codedOutputStream.writeMessage(2, this.p());
        }
        if (this.f != null) {
            codedOutputStream.writeMessage(3, this.n());
        }
        if (this.g != null) {
            codedOutputStream.writeMessage(4, this.m());
        }
        for (int i = 0; i < this.h.size(); ++i) {
            codedOutputStream.writeMessage(5, this.h.get(i));
        }
        if (this.e != null) {
            codedOutputStream.writeMessage(6, this.q());
        }
        if (this.d != null) {
            codedOutputStream.writeMessage(7, this.t());
        }
        if (this.c != null) {
            codedOutputStream.writeMessage(8, this.o());
        }
        this.getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * For the default instance, a blank builder is equivalent and avoids the merge. Otherwise
     * mergeFrom copies each present field and the list into the new builder.
     */
    public Builder toBuilder() {
        return (this == j.DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
    }

    protected Builder newBuilderForType(final BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    public j getDefaultInstanceForType() {
        return j.DEFAULT_INSTANCE;
    }

    public static j getDefaultInstance() {
        return j.DEFAULT_INSTANCE;
    }

    /**
     * No field is checked, so the first call records 1 and every later call returns true from the
     * cache.
     */
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Goes through toBuilder on the default instance, which yields a new empty Builder.
     */
    public static Builder newBuilder() {
        return j.DEFAULT_INSTANCE.toBuilder();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return c_2.e;
    }

    /**
     * Reflective field-access table, shared with the Builder, for descriptor-based get and set
     * calls.
     */
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return c_2.f.ensureFieldAccessorsInitialized(j.class, Builder.class);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Parser<j> getParserForType() {
        return j.PARSER;
    }

    public static Parser<j> parser() {
        return j.PARSER;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * For each singular field, compares presence first and then the value, so an unset field
     * differs from one set to its default. The list is compared with List.equals, so order
     * matters, and unknown fields must match as well. Objects that are not j fall back to the
     * superclass comparison.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof j)) {
            return super.equals(obj);
        }
        final j other = (j) obj;
        if (this.u() != other.u()) {
            return false;
        }
        if (this.u() && !this.j().equals(other.j())) {
            return false;
        }
        if (this.y() != other.y()) {
            return false;
        }
        if (this.y() && !this.p().equals(other.p())) {
            return false;
        }
        if (this.x() != other.x()) {
            return false;
        }
        if (this.x() && !this.o().equals(other.o())) {
            return false;
        }
        if (this.A() != other.A()) {
            return false;
        }
        if (this.A() && !this.t().equals(other.t())) {
            return false;
        }
        if (this.z() != other.z()) {
            return false;
        }
        if (this.z() && !this.q().equals(other.q())) {
            return false;
        }
        if (this.w() != other.w()) {
            return false;
        }
        if (this.w() && !this.n().equals(other.n())) {
            return false;
        }
        if (this.v() != other.v()) {
            return false;
        }
        if (this.v() && !this.m().equals(other.m())) {
            return false;
        }
        if (!this.s().equals(other.s())) {
            return false;
        }
        return this.getUnknownFields().equals(other.getUnknownFields());
    }

    /**
     * A memoizedSize of -1 means the size has not been computed. Caching is sound because a built
     * message does not change. Each term covers tag, length prefix and submessage bytes, and this
     * must agree byte for byte with what writeTo emits.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.a != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, this.j());
        }
        if (this.b != null) {
            size += CodedOutputStream.computeMessageSize(2, this.p());
        }
        if (this.f != null) {
            size += CodedOutputStream.computeMessageSize(3, this.n());
        }
        if (this.g != null) {
            size += CodedOutputStream.computeMessageSize(4, this.m());
        }
        for (int i = 0; i < this.h.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(5, this.h.get(i));
        }
        if (this.e != null) {
            size += CodedOutputStream.computeMessageSize(6, this.q());
        }
        if (this.d != null) {
            size += CodedOutputStream.computeMessageSize(7, this.t());
        }
        if (this.c != null) {
            size += CodedOutputStream.computeMessageSize(8, this.o());
        }
        return this.memoizedSize = size + this.getUnknownFields().getSerializedSize();
    }

    /**
     * Cached in memoizedHashCode, where 0 means not computed, so a hash that actually comes out as
     * 0 is recomputed on every call. Each present field mixes in as (hash*37 + fieldNumber)*53 +
     * valueHash. For example, with only field 2 set: ((779 + descriptorHash)*37 + 2)*53 +
     * p().hashCode(), then times 29 plus the unknown-field hash.
     */
    public int hashCode() {
        int memoizedHashCode = this.memoizedHashCode;
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779 + getDescriptor().hashCode();
        if (this.u()) {
            hash = (hash * 37 + 1) * 53 + this.j().hashCode();
        }
        if (this.y()) {
            hash = (hash * 37 + 2) * 53 + this.p().hashCode();
        }
        if (this.x()) {
            hash = (hash * 37 + 8) * 53 + this.o().hashCode();
        }
        if (this.A()) {
            hash = (hash * 37 + 7) * 53 + this.t().hashCode();
        }
        if (this.z()) {
            hash = (hash * 37 + 6) * 53 + this.q().hashCode();
        }
        if (this.w()) {
            hash = (hash * 37 + 3) * 53 + this.n().hashCode();
        }
        if (this.v()) {
            hash = (hash * 37 + 4) * 53 + this.m().hashCode();
        }
        // An empty list adds nothing, which matches equals treating any two empty lists as equal.
        if (this.r() > 0) {
            hash = (hash * 37 + 5) * 53 + this.s().hashCode();
        }
        return this.memoizedHashCode = hash * 29 + this.getUnknownFields().hashCode();
    }

    static {
        // Must exist before anything calls getDefaultInstance or newBuilder, since both read this
        // field.
        DEFAULT_INSTANCE = new j();
        PARSER = new AbstractParser<j>()
        {
            // Does no initialization check and returns buildPartial. On failure, each exception
            // path attaches the fields read so far through setUnfinishedMessage.
            public j parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                final Builder builder = j.newBuilder();
                try {
                    builder.mergeFrom(codedInputStream, extensionRegistryLite);
                }
                catch (InvalidProtocolBufferException ex) {
                    throw ex.setUnfinishedMessage(builder.buildPartial());
                }
                catch (UninitializedMessageException ex2) {
                    // Turns a missing-field error into the parse exception type so that callers
                    // see a single exception kind.
                    throw ex2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                }
                catch (IOException ex3) {
                    // Plain I/O failures are wrapped the same way, keeping the partial message.
                    throw new InvalidProtocolBufferException(ex3).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
    }

    /**
     * Keeps each singular field either in a plain slot or, once requested, in a lazily created
     * SingleFieldBuilderV3. Creating the field builder moves the value into it and nulls the slot,
     * so reads check the field builder first. Map as field: slot/field builder/getter/merge
     * method: 1: b/c/i/y, 2: d/e/r/F, 3: q/r/n/D, 4: s/t/l/C, 6: o/p/t/G, 7: h/n_2/w/I, 8:
     * f/g/p/E. Field 5 uses list u or RepeatedFieldBuilderV3 v.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder
    {
        /**
         * Bit 0x1 set means u is an ArrayList private to this builder that may be mutated. When
         * the bit is clear, u may be shared (the empty list, another message's list, or one handed
         * to a built message) and h() must copy it before any change.
         */
        private int bitField0_;
        private SingleFieldBuilderV3<n, n.Builder, MessageOrBuilder> c;
        private n q;
        private List<n> u;
        private p1 h;
        private SingleFieldBuilderV3<n, n.Builder, MessageOrBuilder> e;
        private n d;
        private n f;
        private SingleFieldBuilderV3<n, n.Builder, MessageOrBuilder> g;
        private SingleFieldBuilderV3<p1, p1.Builder, MessageOrBuilder> n_2;
        private SingleFieldBuilderV3<n, n.Builder, MessageOrBuilder> r;
        private RepeatedFieldBuilderV3<n, n.Builder, MessageOrBuilder> v;
        private n b;
        private SingleFieldBuilderV3<f_2, f_2.Builder, MessageOrBuilder> p;
        private f_2 o;
        private SingleFieldBuilderV3<n, n.Builder, MessageOrBuilder> t;
        private n s;

        /**
         * A freshly built j reports itself initialized, since its check always yields true, so
         * this returns the result without reaching the exception.
         */
        public j build() {
            final j result = this.buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw newUninitializedMessageException(result);
        }

        /**
         * The list starts shared, with bit 0x1 clear, so the first add goes through h() and copies
         * it.
         */
        private Builder() {
            this.u = Collections.emptyList();
        }

        private Builder(final BuilderParent builderParent) {
            super(builderParent);
            this.u = Collections.emptyList();
        }

        /**
         * Merges into field 4. Without a field builder, an unset field stores the given message as
         * is, while a set field is rebuilt from the current value with the new one merged over it:
         * set fields overwrite and repeated fields append. With a field builder, the merge is
         * passed to it.
         */
        public Builder C(final n value) {
            if (this.t == null) {
                if (this.s != null) {
                    this.s = n.newBuilder(this.s).mergeFrom(value).buildPartial();
                }
                else {
                    this.s = value;
                }
                this.onChanged();
            }
            else {
                this.t.mergeFrom(value);
            }
            return this;
        }

        /**
         * Merges into field 3, by the same rules as C.
         */
        public Builder D(final n value) {
            if (this.r == null) {
                if (this.q != null) {
                    this.q = n.newBuilder(this.q).mergeFrom(value).buildPartial();
                }
                else {
                    this.q = value;
                }
                this.onChanged();
            }
            else {
                this.r.mergeFrom(value);
            }
            return this;
        }

        /**
         * Merges into field 8, by the same rules as C.
         */
        public Builder E(final n value) {
            if (this.g == null) {
                if (this.f != null) {
                    this.f = n.newBuilder(this.f).mergeFrom(value).buildPartial();
                }
                else {
                    this.f = value;
                }
                this.onChanged();
            }
            else {
                this.g.mergeFrom(value);
            }
            return this;
        }

        /**
         * Field 8: reads the field builder if one exists, else the plain slot, and falls back to
         * the default when both are empty.
         */
        public n p() {
            if (this.g == null) {
                return (this.f == null) ? n.getDefaultInstance() : this.f;
            }
            return this.g.getMessage();
        }

        /**
         * Merges into field 2, by the same rules as C.
         */
        public Builder F(final n value) {
            if (this.e == null) {
                if (this.d != null) {
                    this.d = n.newBuilder(this.d).mergeFrom(value).buildPartial();
                }
                else {
                    this.d = value;
                }
                this.onChanged();
            }
            else {
                this.e.mergeFrom(value);
            }
            return this;
        }

        /**
         * Field 2 getter, reading the field builder first.
         */
        public n r() {
            if (this.e == null) {
                return (this.d == null) ? n.getDefaultInstance() : this.d;
            }
            return this.e.getMessage();
        }

        /**
         * Field 6 getter, reading the field builder first.
         */
        public f_2 t() {
            if (this.p == null) {
                return (this.o == null) ? f_2.getDefaultInstance() : this.o;
            }
            return this.p.getMessage();
        }

        /**
         * This override and the others like it only narrow the return type to Builder, so calls
         * can be chained.
         */
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFieldSet) {
            return (Builder)super.mergeUnknownFields(unknownFieldSet);
        }

        public final Builder setUnknownFields(final UnknownFieldSet unknownFieldSet) {
            return (Builder)super.setUnknownFields(unknownFieldSet);
        }

        /**
         * Singular fields go through their merge methods, so nested submessages combine rather
         * than replace. List entries from other are appended after the existing ones. The default
         * instance has nothing to add, so it returns at once.
         */
        public Builder mergeFrom(final j other) {
            if (other == j.getDefaultInstance()) {
                return this;
            }
            if (other.u()) {
                this.y(other.j());
            }
            if (other.y()) {
                this.F(other.p());
            }
            if (other.x()) {
                this.E(other.o());
            }
            if (other.A()) {
                this.I(other.t());
            }
            if (other.z()) {
                this.G(other.q());
            }
            if (other.w()) {
                this.D(other.n());
            }
            if (other.v()) {
                this.C(other.m());
            }
            // Plain-list mode. A builder with no entries adopts other's list without copying and
            // clears bit 0x1, so a later change copies it through h() instead of altering other's
            // list. A builder that already has entries copies its list if needed and appends.
            if (this.v == null) {
                if (!other.h.isEmpty()) {
                    if (this.u.isEmpty()) {
                        this.u = other.h;
                        this.bitField0_ &= 0xFFFFFFFE;
                    }
                    else {
                        this.h();
                        this.u.addAll(other.h);
                    }
                    this.onChanged();
                }
            }
            else if (!other.h.isEmpty()) {
                // Field-builder mode. An empty repeated field builder is discarded and other's
                // list adopted in the same way. v() recreates the builder at once only when
                // alwaysUseFieldBuilders is set; otherwise it is created lazily later.
                if (this.v.isEmpty()) {
                    this.v.dispose();
                    this.v = null;
                    this.u = other.h;
                    this.bitField0_ &= 0xFFFFFFFE;
                    this.v = (GeneratedMessageV3.alwaysUseFieldBuilders ? this.v() : null);
                }
                else {
                    // Appends other's entries after the existing ones.
                    this.v.addAllMessages(other.h);
                }
            }
            // Unknown fields from other are merged too, so they survive a round trip through this
            // builder.
            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
        }

        // Copies a shared list before it is changed here.
        private void h() {
            // Copies only once: the bit then stays set until buildPartial hands the list to a
            // message or clear resets it.
            if ((this.bitField0_ & 0x1) == 0x0) {
                this.u = new ArrayList<n>(this.u);
                this.bitField0_ |= 0x1;
            }
        }

        /**
         * Moves field 1 into field-builder mode and serves the parser for tag 10. i() runs before
         * b is nulled because it reads b to seed the new field builder.
         */
        private SingleFieldBuilderV3<n, n.Builder, MessageOrBuilder> j() {
            if (this.c == null) {
                this.c = new SingleFieldBuilderV3<n, n.Builder, MessageOrBuilder>(this.i(), this.getParentForChildren(), this.isClean());
                this.b = null;
            }
            return this.c;
        }

        /**
         * Takes each field from whichever holder is active, using build() on the field builders.
         * No required-field check is made here.
         */
        public j buildPartial() {
            final j result = new j(this);
            if (this.c == null) {
                result.a = this.b;
            }
            else {
                result.a = this.c.build();
            }
            if (this.e == null) {
                result.b = this.d;
            }
            else {
                result.b = this.e.build();
            }
            if (this.g == null) {
                result.c = this.f;
            }
            else {
                result.c = this.g.build();
            }
            if (this.n_2 == null) {
                result.d = this.h;
            }
            else {
                result.d = this.n_2.build();
            }
            if (this.p == null) {
                result.e = this.o;
            }
            else {
                result.e = this.p.build();
            }
            if (this.r == null) {
                result.f = this.q;
            }
            else {
                result.f = this.r.build();
            }
            if (this.t == null) {
                result.g = this.s;
            }
            else {
                result.g = this.t.build();
            }
            if (this.v == null) {
                // Wraps the private list as unmodifiable and clears the bit, so the message and
                // this builder share one read-only list. The next change through h() copies it and
                // leaves the built message untouched.
                if ((this.bitField0_ & 0x1) != 0x0) {
                    this.u = Collections.unmodifiableList(this.u);
                    this.bitField0_ &= 0xFFFFFFFE;
                }
                result.h = this.u;
            }
            else {
                result.h = this.v.build();
            }
            // Tells the base builder a message was built from its current state.
            this.onBuilt();
            return result;
        }

        /**
         * Hands u to a new repeated field builder, passing whether the list is private (bit 0x1).
         * u is then nulled because the field builder owns the entries from here on.
         */
        private RepeatedFieldBuilderV3<n, n.Builder, MessageOrBuilder> v() {
            if (this.v == null) {
                this.v = new RepeatedFieldBuilderV3<n, n.Builder, MessageOrBuilder>(this.u, (this.bitField0_ & 0x1) != 0x0, this.getParentForChildren(), this.isClean());
                this.u = null;
            }
            return this.v;
        }

        /**
         * Field 1 getter, reading the field builder first.
         */
        public n i() {
            if (this.c == null) {
                return (this.b == null) ? n.getDefaultInstance() : this.b;
            }
            return this.c.getMessage();
        }

        /**
         * Moves field 3 into field-builder mode and serves the parser for tag 26. n() reads q
         * before q is nulled.
         */
        private SingleFieldBuilderV3<n, n.Builder, MessageOrBuilder> o() {
            if (this.r == null) {
                this.r = new SingleFieldBuilderV3<n, n.Builder, MessageOrBuilder>(this.n(), this.getParentForChildren(), this.isClean());
                this.q = null;
            }
            return this.r;
        }

        /**
         * Merges into field 6, by the same rules as C.
         */
        public Builder G(final f_2 value) {
            if (this.p == null) {
                if (this.o != null) {
                    this.o = f_2.newBuilder(this.o).mergeFrom(value).buildPartial();
                }
                else {
                    this.o = value;
                }
                this.onChanged();
            }
            else {
                this.p.mergeFrom(value);
            }
            return this;
        }

        /**
         * Same descriptor that j.getDescriptor returns.
         */
        public Descriptors.Descriptor getDescriptorForType() {
            return c_2.e;
        }

        /**
         * Reads tags until readTag returns 0, meaning end of input, or until parseUnknownField
         * returns false. A tag is (fieldNumber << 3) | wireType, with wire type 2 for
         * length-delimited; for example, 42 = (5 << 3) | 2 is field 5. Singular fields are read
         * into their field builders, so a field that appears twice in the input merges into the
         * earlier data.
         */
        public Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // A null registry fails here, before any bytes are read.
            Objects.requireNonNull(extensionRegistryLite);
            try {
                boolean done = false;
                while (!done) {
                    final int tag = codedInputStream.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            codedInputStream.readMessage(this.j().getBuilder(), extensionRegistryLite);
                            continue;
                        }
                        if (tag == 18) {
                            codedInputStream.readMessage(this.s().getBuilder(), extensionRegistryLite);
                            continue;
                        }
                        if (tag == 26) {
                            codedInputStream.readMessage(this.o().getBuilder(), extensionRegistryLite);
                            continue;
                        }
                        if (tag == 34) {
                            codedInputStream.readMessage(this.m().getBuilder(), extensionRegistryLite);
                            continue;
                        }
                        if (tag == 42) {
                            // Each field-5 occurrence is parsed as a complete n and appended. In
                            // plain mode the list is copied first if it is still shared.
                            final n message = codedInputStream.readMessage(n.parser(), extensionRegistryLite);
                            if (this.v == null) {
                                this.h();
                                this.u.add(message);
                                continue;
                            }
                            this.v.addMessage(message);
                            continue;
                        }
                        if (tag == 50) {
                            codedInputStream.readMessage(this.u().getBuilder(), extensionRegistryLite);
                            continue;
                        }
                        if (tag == 58) {
                            codedInputStream.readMessage(this.x().getBuilder(), extensionRegistryLite);
                            continue;
                        }
                        if (tag == 66) {
                            codedInputStream.readMessage(this.q().getBuilder(), extensionRegistryLite);
                            continue;
                        }
                        // Unrecognized tags are kept as unknown fields. A false return ends the
                        // loop just as end of input does.
                        if (super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                            continue;
                        }
                    }
                    done = true;
                }
            }
            catch (InvalidProtocolBufferException ex) {
                // The parse exception is unwrapped to its underlying IOException where there is
                // one.
                throw ex.unwrapIOException();
            }
            finally {
                // Runs even after a failure, so a parent builder is notified of fields merged
                // before the error.
                this.onChanged();
            }
            return this;
        }

        /**
         * Moves field 2 into field-builder mode and serves the parser for tag 18.
         */
        private SingleFieldBuilderV3<n, n.Builder, MessageOrBuilder> s() {
            if (this.e == null) {
                this.e = new SingleFieldBuilderV3<n, n.Builder, MessageOrBuilder>(this.r(), this.getParentForChildren(), this.isClean());
                this.d = null;
            }
            return this.e;
        }

        /**
         * Messages of type j take the typed merge. Any other message goes to the descriptor-based
         * merge in the superclass.
         */
        public Builder mergeFrom(final Message message) {
            if (message instanceof j) {
                return this.mergeFrom((j)message);
            }
            super.mergeFrom(message);
            return this;
        }

        public Builder addRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
            return (Builder)super.addRepeatedField(fieldDescriptor, o);
        }

        /**
         * Field 4 getter, reading the field builder first.
         */
        public n l() {
            if (this.t == null) {
                return (this.s == null) ? n.getDefaultInstance() : this.s;
            }
            return this.t.getMessage();
        }

        /**
         * Merges into field 7, by the same rules as C.
         */
        public Builder I(final p1 value) {
            if (this.n_2 == null) {
                if (this.h != null) {
                    this.h = p1.newBuilder(this.h).mergeFrom(value).buildPartial();
                }
                else {
                    this.h = value;
                }
                this.onChanged();
            }
            else {
                this.n_2.mergeFrom(value);
            }
            return this;
        }

        /**
         * Merges into field 1. For example, if the field is unset, y(x) stores x itself; if it is
         * set, x's set fields overwrite the current ones in a newly built n.
         */
        public Builder y(final n value) {
            if (this.c == null) {
                if (this.b != null) {
                    this.b = n.newBuilder(this.b).mergeFrom(value).buildPartial();
                }
                else {
                    this.b = value;
                }
                this.onChanged();
            }
            else {
                this.c.mergeFrom(value);
            }
            return this;
        }

        public Builder setRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final int index, final Object o) {
            return (Builder)super.setRepeatedField(fieldDescriptor, index, o);
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return c_2.f.ensureFieldAccessorsInitialized(j.class, Builder.class);
        }

        public Builder clearField(final Descriptors.FieldDescriptor fieldDescriptor) {
            return (Builder)super.clearField(fieldDescriptor);
        }

        public j getDefaultInstanceForType() {
            return j.getDefaultInstance();
        }

        /**
         * Field 3 getter, reading the field builder first.
         */
        public n n() {
            if (this.r == null) {
                return (this.q == null) ? n.getDefaultInstance() : this.q;
            }
            return this.r.getMessage();
        }

        /**
         * Moves field 6 into field-builder mode and serves the parser for tag 50.
         */
        private SingleFieldBuilderV3<f_2, f_2.Builder, MessageOrBuilder> u() {
            if (this.p == null) {
                this.p = new SingleFieldBuilderV3<f_2, f_2.Builder, MessageOrBuilder>(this.t(), this.getParentForChildren(), this.isClean());
                this.o = null;
            }
            return this.p;
        }

        public Builder setField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
            return (Builder)super.setField(fieldDescriptor, o);
        }

        /**
         * Moves field 8 into field-builder mode and serves the parser for tag 66.
         */
        private SingleFieldBuilderV3<n, n.Builder, MessageOrBuilder> q() {
            if (this.g == null) {
                this.g = new SingleFieldBuilderV3<n, n.Builder, MessageOrBuilder>(this.p(), this.getParentForChildren(), this.isClean());
                this.f = null;
            }
            return this.g;
        }

        /**
         * Moves field 4 into field-builder mode and serves the parser for tag 34.
         */
        private SingleFieldBuilderV3<n, n.Builder, MessageOrBuilder> m() {
            if (this.t == null) {
                this.t = new SingleFieldBuilderV3<n, n.Builder, MessageOrBuilder>(this.l(), this.getParentForChildren(), this.isClean());
                this.s = null;
            }
            return this.t;
        }

        public Builder clearOneof(final Descriptors.OneofDescriptor oneofDescriptor) {
            return (Builder)super.clearOneof(oneofDescriptor);
        }

        public Builder clone() {
            return (Builder)super.clone();
        }

        /**
         * Field 7 getter, reading the field builder first.
         */
        public p1 w() {
            if (this.n_2 == null) {
                return (this.h == null) ? p1.getDefaultInstance() : this.h;
            }
            return this.n_2.getMessage();
        }

        /**
         * Drops every singular value and field builder, returning those fields to plain mode. The
         * repeated field builder is instead cleared and kept, with u nulled, so list work keeps
         * going through v. The bit is cleared because u is then either the shared empty list or
         * unused.
         */
        public Builder clear() {
            super.clear();
            if (this.c == null) {
                this.b = null;
            }
            else {
                this.b = null;
                this.c = null;
            }
            if (this.e == null) {
                this.d = null;
            }
            else {
                this.d = null;
                this.e = null;
            }
            if (this.g == null) {
                this.f = null;
            }
            else {
                this.f = null;
                this.g = null;
            }
            if (this.n_2 == null) {
                this.h = null;
            }
            else {
                this.h = null;
                this.n_2 = null;
            }
            if (this.p == null) {
                this.o = null;
            }
            else {
                this.o = null;
                this.p = null;
            }
            if (this.r == null) {
                this.q = null;
            }
            else {
                this.q = null;
                this.r = null;
            }
            if (this.t == null) {
                this.s = null;
            }
            else {
                this.s = null;
                this.t = null;
            }
            if (this.v == null) {
                this.u = Collections.emptyList();
            }
            else {
                this.u = null;
                this.v.clear();
            }
            this.bitField0_ &= 0xFFFFFFFE;
            return this;
        }

        /**
         * Moves field 7 into field-builder mode and serves the parser for tag 58.
         */
        private SingleFieldBuilderV3<p1, p1.Builder, MessageOrBuilder> x() {
            if (this.n_2 == null) {
                this.n_2 = new SingleFieldBuilderV3<p1, p1.Builder, MessageOrBuilder>(this.w(), this.getParentForChildren(), this.isClean());
                this.h = null;
            }
            return this.n_2;
        }

        /**
         * Nothing is checked here, so the builder always reports itself initialized.
         */
        public final boolean isInitialized() {
            return true;
        }
    }
}
