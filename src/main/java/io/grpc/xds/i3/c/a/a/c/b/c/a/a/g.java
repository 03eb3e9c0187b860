/*
 * Defines an immutable protobuf message and its Builder. The message has four optional singular
 * message fields, numbered 1 to 4, and one repeated message field, numbered 5. PARSER reads bytes
 * through Builder.mergeFrom(CodedInputStream) tag by tag and finishes with buildPartial. writeTo
 * and getSerializedSize emit the present fields in number order, followed by any unknown fields.
 * The Builder keeps each singular field either as a plain value or, once a nested builder is
 * requested, as a SingleFieldBuilderV3, and buildPartial reads whichever form is live.
 */
package io.grpc.xds.i3.c.a.a.c.b.c.a.a;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.config3.g1;
import io.grpc.xds.config3.n;
import io.grpc.xds.config3.z;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class g extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Field 1. Null means unset, and k() then returns the type's default instance instead of null,
     * so callers must use q() to test presence.
     */
    private io.grpc.xds.i3.c.a.a.b.a.a.b_2 a;

    /**
     * Field 2 is held as a UInt32Value wrapper, so an unset field (r() false) can be told apart
     * from one set to zero.
     */
    private UInt32Value b;

    private n c;

    private g1 d;

    /**
     * Field 5. It is never null: the no-arg constructor sets an empty list, and buildPartial
     * always assigns either the builder's list or the list built by the RepeatedFieldBuilderV3.
     */
    private List<z> e;

    /**
     * -1 means not yet computed and 1 means initialized; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized;
    private static final g DEFAULT_INSTANCE = new g();
    /**
     * Parses into a fresh builder. On any failure it attaches whatever was read so far as the
     * unfinished message, so callers can inspect partial input.
     */
    private static final Parser<g> PARSER = new AbstractParser<g>() {
        public g parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            g.Builder builder = g.newBuilder();

            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O errors are wrapped so that parsePartialFrom only throws
                // InvalidProtocolBufferException.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            // buildPartial makes no initialization check, so a successful parse returns the
            // message as read.
            return builder.buildPartial();
        }
    };

    /**
     * Only the base state comes from the builder here; Builder.buildPartial assigns fields a to e
     * right after this constructor returns.
     */
    private g(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Used for DEFAULT_INSTANCE and newInstance. All singular fields stay null, so every
     * has-method on such an instance returns false.
     */
    private g() {
        this.memoizedIsInitialized = -1;
        this.e = Collections.emptyList();
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new g();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return b_2.q;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return b_2.r.ensureFieldAccessorsInitialized(g.class, g.Builder.class);
    }

    public boolean q() {
        return this.a != null;
    }

    public io.grpc.xds.i3.c.a.a.b.a.a.b_2 k() {
        return this.a == null ? io.grpc.xds.i3.c.a.a.b.a.a.b_2.getDefaultInstance() : this.a;
    }

    public boolean r() {
        return this.b != null;
    }

    public UInt32Value n() {
        return this.b == null ? UInt32Value.getDefaultInstance() : this.b;
    }

    public boolean o() {
        return this.c != null;
    }

    public n g() {
        return this.c == null ? n.getDefaultInstance() : this.c;
    }

    public boolean p() {
        return this.d != null;
    }

    public g1 h() {
        return this.d == null ? g1.getDefaultInstance() : this.d;
    }

    /**
     * Returns the stored list without copying. After buildPartial it may be the same object the
     * builder or another message also references.
     */
    public List<z> m() {
        return this.e;
    }

    public int l() {
        return this.e.size();
    }

    /**
     * No fields are checked. The first call caches 1, so later calls return at once.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * The null checks use the raw fields, matching the has-methods. For example, if only field 2
     * and two list elements are set, the output is one field-2 entry, then two field-5 entries,
     * then unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.a != null) {
            output.writeMessage(1, this.k());
        }

        if (this.b != null) {
            output.writeMessage(2, this.n());
        }

        if (this.c != null) {
            output.writeMessage(3, this.g());
        }

        if (this.d != null) {
            output.writeMessage(4, this.h());
        }

        for(int i = 0; i < this.e.size(); ++i) {
            output.writeMessage(5, this.e.get(i));
        }

        this.getUnknownFields().writeTo(output);
    }

    /**
     * memoizedSize is -1 until first computed. Caching is valid because the message's fields do
     * not change after buildPartial returns.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.a != null) {
                size += CodedOutputStream.computeMessageSize(1, this.k());
            }

            if (this.b != null) {
                size += CodedOutputStream.computeMessageSize(2, this.n());
            }

            if (this.c != null) {
                size += CodedOutputStream.computeMessageSize(3, this.g());
            }

            if (this.d != null) {
                size += CodedOutputStream.computeMessageSize(4, this.h());
            }

            for(int i = 0; i < this.e.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(5, this.e.get(i));
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Presence is compared before value, so an unset field and a field explicitly set to its
     * default instance make two messages unequal. An object that is not a g falls back to
     * super.equals.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof g)) {
            return super.equals(o);
        } else {
            g other = (g) o;
            if (this.q() != other.q()) {
                return false;
            } else if (this.q() && !this.k().equals(other.k())) {
                return false;
            } else if (this.r() != other.r()) {
                return false;
            } else if (this.r() && !this.n().equals(other.n())) {
                return false;
            } else if (this.o() != other.o()) {
                return false;
            } else if (this.o() && !this.g().equals(other.g())) {
                return false;
            } else if (this.p() != other.p()) {
                return false;
            } else if (this.p() && !this.h().equals(other.h())) {
                return false;
            } else if (!this.m().equals(other.m())) {
                return false;
            } else {
                return this.getUnknownFields().equals(other.getUnknownFields());
            }
        }
    }

    /**
     * Each present field mixes in its number times 37 and its value times 53. Absent fields, and
     * an empty list, add nothing. For example, with nothing set the hash is 29 * (779 + descriptor
     * hash) + unknown-fields hash. A result of 0 is indistinguishable from "not cached" and is
     * recomputed on each call.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            if (this.q()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.k().hashCode();
            }

            if (this.r()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.n().hashCode();
            }

            if (this.o()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.g().hashCode();
            }

            if (this.p()) {
                hash = 37 * hash + 4;
                hash = 53 * hash + this.h().hashCode();
            }

            if (this.l() > 0) {
                hash = 37 * hash + 5;
                hash = 53 * hash + this.m().hashCode();
            }

            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public static g.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static g getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Parser<g> getParserForType() {
        return PARSER;
    }

    public g getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public g.Builder newBuilderForType() {
        return newBuilder();
    }

    protected g.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new g.Builder(parent);
    }

    /**
     * The default instance has nothing to copy, so it gets a fresh builder and skips the merge.
     */
    public g.Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new g.Builder() : (new g.Builder()).mergeFrom(this);
    }

    public static Parser<g> parser() {
        return PARSER;
    }

    /**
     * A mutable accumulator for g. Singular fields live in a plain field until their nested
     * builder is requested. The repeated field lives in a copy-on-write list until a
     * RepeatedFieldBuilderV3 is requested; from then on the list reference is null.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<g.Builder> implements MessageOrBuilder {
        /**
         * Bit 1 set means o is an ArrayList owned by this builder that may be changed in place.
         * Clear means o may be immutable or shared with a message, so h() must copy it before any
         * add.
         */
        private int bitField0_;
        /**
         * Holds field 1 only while c is null. Once o() creates c, b is set to null and c owns the
         * value.
         */
        private io.grpc.xds.i3.c.a.a.b.a.a.b_2 b;
        private SingleFieldBuilderV3<io.grpc.xds.i3.c.a.a.b.a.a.b_2, io.grpc.xds.i3.c.a.a.b.a.a.b_2.Builder, MessageOrBuilder> c;
        private UInt32Value d;
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> e;
        private n f;
        private SingleFieldBuilderV3<n, n.Builder, MessageOrBuilder> g_3;
        private g1 h;
        private SingleFieldBuilderV3<g1, g1.Builder, MessageOrBuilder> n_2;
        /**
         * Holds field 5 only while p is null. Once p() creates p, o is set to null.
         */
        private List<z> o;
        private RepeatedFieldBuilderV3<z, z.Builder, MessageOrBuilder> p;

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return b_2.r.ensureFieldAccessorsInitialized(g.class, g.Builder.class);
        }

        private Builder() {
            this.o = Collections.emptyList();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.o = Collections.emptyList();
        }

        /**
         * Nested builders for singular fields are dropped. The repeated builder p is kept and
         * emptied, though, so o stays null when p exists. The &= -2 clears bit 1, since -2 is
         * every bit except the lowest.
         */
        public g.Builder clear() {
            super.clear();
            if (this.c == null) {
                this.b = null;
            } else {
                this.b = null;
                this.c = null;
            }

            if (this.e == null) {
                this.d = null;
            } else {
                this.d = null;
                this.e = null;
            }

            if (this.g_3 == null) {
                this.f = null;
            } else {
                this.f = null;
                this.g_3 = null;
            }

            if (this.n_2 == null) {
                this.h = null;
            } else {
                this.h = null;
                this.n_2 = null;
            }

            if (this.p == null) {
                this.o = Collections.emptyList();
            } else {
                this.o = null;
                this.p.clear();
            }

            this.bitField0_ &= -2;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return b_2.q;
        }

        public g getDefaultInstanceForType() {
            return g.getDefaultInstance();
        }

        public g build() {
            g result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Copies each field from whichever form is live, so the resulting message never depends on
         * which accessors were used while building.
         */
        public g buildPartial() {
            g result = new g(this);
            if (this.c == null) {
                result.a = this.b;
            } else {
                result.a = this.c.build();
            }

            if (this.e == null) {
                result.b = this.d;
            } else {
                result.b = this.e.build();
            }

            if (this.g_3 == null) {
                result.c = this.f;
            } else {
                result.c = this.g_3.build();
            }

            if (this.n_2 == null) {
                result.d = this.h;
            } else {
                result.d = this.n_2.build();
            }

            if (this.p == null) {
                // The list is wrapped as unmodifiable and the ownership bit is cleared. The
                // message and builder then share it, and the next add through h() copies it first,
                // leaving the message's list unchanged.
                if ((this.bitField0_ & 1) != 0) {
                    this.o = Collections.unmodifiableList(this.o);
                    this.bitField0_ &= -2;
                }

                result.e = this.o;
            } else {
                result.e = this.p.build();
            }

            this.onBuilt();
            return result;
        }

        public g.Builder clone() {
            return (g.Builder) super.clone();
        }

        public g.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (g.Builder) super.setField(field, value);
        }

        public g.Builder clearField(Descriptors.FieldDescriptor field) {
            return (g.Builder) super.clearField(field);
        }

        public g.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (g.Builder) super.clearOneof(oneof);
        }

        public g.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (g.Builder) super.setRepeatedField(field, index, value);
        }

        public g.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (g.Builder) super.addRepeatedField(field, value);
        }

        /**
         * A g is merged field by field. Any other message type goes through the reflective merge
         * in the superclass.
         */
        public g.Builder mergeFrom(Message other) {
            return other instanceof g ? this.mergeFrom((g) other) : super.mergeFrom(other);
        }

        /**
         * Singular fields present in other are merged recursively through u, y, s and t; absent
         * ones leave this builder untouched. List elements are appended after any existing ones.
         */
        public g.Builder mergeFrom(g other) {
            if (other == g.getDefaultInstance()) {
                return this;
            } else {
                if (other.q()) {
                    this.u(other.k());
                }

                if (other.r()) {
                    this.y(other.n());
                }

                if (other.o()) {
                    this.s(other.g());
                }

                if (other.p()) {
                    this.t(other.h());
                }

                if (this.p == null) {
                    if (!other.e.isEmpty()) {
                        // An empty list is replaced by other's list without copying, and the bit
                        // is cleared. For example, merging [x, y] into an empty builder shares
                        // that list, and a later add through h() first copies it into a new
                        // ArrayList.
                        if (this.o.isEmpty()) {
                            this.o = other.e;
                            this.bitField0_ &= -2;
                        } else {
                            this.h();
                            this.o.addAll(other.e);
                        }

                        this.onChanged();
                    }
                } else if (!other.e.isEmpty()) {
                    // An empty repeated builder is discarded so the list can be adopted as in the
                    // plain case. It is recreated only when alwaysUseFieldBuilders is set.
                    if (this.p.isEmpty()) {
                        this.p.dispose();
                        this.p = null;
                        this.o = other.e;
                        this.bitField0_ &= -2;
                        this.p = GeneratedMessageV3.alwaysUseFieldBuilders ? this.p() : null;
                    } else {
                        this.p.addAllMessages(other.e);
                    }
                }

                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        public g.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;

            try {
                while(!done) {
                    // A tag is (field number << 3) | wire type; 0 marks the end of input.
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // Tag 10 is field 1 with wire type 2 (length-delimited). It is read
                            // into the nested builder obtained from o(), so a repeated field-1
                            // entry merges into the earlier one instead of replacing it.
                            input.readMessage(this.o().getBuilder(), extensionRegistry);
                            break;
                        case 18:
                            input.readMessage(this.r().getBuilder(), extensionRegistry);
                            break;
                        case 26:
                            input.readMessage(this.j().getBuilder(), extensionRegistry);
                            break;
                        case 34:
                            input.readMessage(this.l().getBuilder(), extensionRegistry);
                            break;
                        case 42:
                            // Tag 42 is field 5. Each entry is parsed as a separate message and
                            // appended, so entries accumulate in input order.
                            z m;
                            if (this.p == null) {
                                m = input.readMessage(z.parser(), extensionRegistry);
                                this.h();
                                this.o.add(m);
                            } else {
                                m = input.readMessage(z.parser(), extensionRegistry);
                                this.p.addMessage(m);
                            }
                            break;
                        default:
                            // Unrecognized tags are kept as unknown fields. A false result, which
                            // parseUnknownField gives for an end-group tag, ends this message.
                            if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // If the parse error wraps an IOException, that original exception is rethrown;
                // otherwise the parse error itself is rethrown.
                throw e.unwrapIOException();
            } finally {
                // Runs on failure too, so the change is reported even when only part of the input
                // was merged.
                this.onChanged();
            }

            return this;
        }

        /**
         * Returns field 1 from whichever form is live, or the default instance if neither holds a
         * value.
         */
        public io.grpc.xds.i3.c.a.a.b.a.a.b_2 n() {
            if (this.c == null) {
                return this.b == null ? io.grpc.xds.i3.c.a.a.b.a.a.b_2.getDefaultInstance() : this.b;
            } else {
                return this.c.getMessage();
            }
        }

        /**
         * If field 1 is already set, value is merged into a copy of it. For example, fields set in
         * value overwrite the existing ones, while fields set only in the existing value are kept.
         * If field 1 is unset, value is stored as is.
         */
        public g.Builder u(io.grpc.xds.i3.c.a.a.b.a.a.b_2 value) {
            if (this.c == null) {
                if (this.b != null) {
                    this.b = io.grpc.xds.i3.c.a.a.b.a.a.b_2.newBuilder(this.b).mergeFrom(value).buildPartial();
                } else {
                    this.b = value;
                }

                this.onChanged();
            } else {
                this.c.mergeFrom(value);
            }

            return this;
        }

        /**
         * Creates the nested builder lazily, seeded with the current value, then nulls b so
         * exactly one form holds field 1. Parsing calls this for every field-1 entry.
         */
        private SingleFieldBuilderV3<io.grpc.xds.i3.c.a.a.b.a.a.b_2, io.grpc.xds.i3.c.a.a.b.a.a.b_2.Builder, MessageOrBuilder> o() {
            if (this.c == null) {
                this.c = new SingleFieldBuilderV3<>(this.n(), this.getParentForChildren(), this.isClean());
                this.b = null;
            }

            return this.c;
        }

        /**
         * Returns field 2 from whichever form is live, in the same way as n() does for field 1.
         */
        public UInt32Value q() {
            if (this.e == null) {
                return this.d == null ? UInt32Value.getDefaultInstance() : this.d;
            } else {
                return this.e.getMessage();
            }
        }

        /**
         * Merges into field 2 with the same rules as u for field 1.
         */
        public g.Builder y(UInt32Value value) {
            if (this.e == null) {
                if (this.d != null) {
                    this.d = UInt32Value.newBuilder(this.d).mergeFrom(value).buildPartial();
                } else {
                    this.d = value;
                }

                this.onChanged();
            } else {
                this.e.mergeFrom(value);
            }

            return this;
        }

        /**
         * Switches field 2 to builder form. It nulls d, as o() does for field 1.
         */
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> r() {
            if (this.e == null) {
                this.e = new SingleFieldBuilderV3<>(this.q(), this.getParentForChildren(), this.isClean());
                this.d = null;
            }

            return this.e;
        }

        /**
         * Returns field 3 from whichever form is live, or n's default instance.
         */
        public n i() {
            if (this.g_3 == null) {
                return this.f == null ? n.getDefaultInstance() : this.f;
            } else {
                return this.g_3.getMessage();
            }
        }

        /**
         * Merges into field 3 with the same rules as u for field 1.
         */
        public g.Builder s(n value) {
            if (this.g_3 == null) {
                if (this.f != null) {
                    this.f = n.newBuilder(this.f).mergeFrom(value).buildPartial();
                } else {
                    this.f = value;
                }

                this.onChanged();
            } else {
                this.g_3.mergeFrom(value);
            }

            return this;
        }

        /**
         * Switches field 3 to builder form and nulls f.
         */
        private SingleFieldBuilderV3<n, n.Builder, MessageOrBuilder> j() {
            if (this.g_3 == null) {
                this.g_3 = new SingleFieldBuilderV3<>(this.i(), this.getParentForChildren(), this.isClean());
                this.f = null;
            }

            return this.g_3;
        }

        /**
         * Returns field 4 from whichever form is live, or g1's default instance.
         */
        public g1 k() {
            if (this.n_2 == null) {
                return this.h == null ? g1.getDefaultInstance() : this.h;
            } else {
                return this.n_2.getMessage();
            }
        }

        /**
         * Merges into field 4 with the same rules as u for field 1.
         */
        public g.Builder t(g1 value) {
            if (this.n_2 == null) {
                if (this.h != null) {
                    this.h = g1.newBuilder(this.h).mergeFrom(value).buildPartial();
                } else {
                    this.h = value;
                }

                this.onChanged();
            } else {
                this.n_2.mergeFrom(value);
            }

            return this;
        }

        /**
         * Switches field 4 to builder form and nulls h.
         */
        private SingleFieldBuilderV3<g1, g1.Builder, MessageOrBuilder> l() {
            if (this.n_2 == null) {
                this.n_2 = new SingleFieldBuilderV3<>(this.k(), this.getParentForChildren(), this.isClean());
                this.h = null;
            }

            return this.n_2;
        }

        /**
         * Copies o into a new ArrayList the first time it is about to be changed, then marks it
         * owned. Later adds reuse that copy until buildPartial or mergeFrom clears the bit again.
         */
        private void h() {
            if ((this.bitField0_ & 1) == 0) {
                this.o = new ArrayList<>(this.o);
                this.bitField0_ |= 1;
            }

        }

        private RepeatedFieldBuilderV3<z, z.Builder, MessageOrBuilder> p() {
            if (this.p == null) {
                // The ownership bit tells the repeated builder whether it may change the list in
                // place or must copy it first. o is then nulled so the list has a single owner.
                this.p = new RepeatedFieldBuilderV3<>(this.o, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                this.o = null;
            }

            return this.p;
        }

        /**
         * Overridden only to return this Builder type, so calls can be chained.
         */
        public final g.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (g.Builder) super.setUnknownFields(unknownFields);
        }

        public final g.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (g.Builder) super.mergeUnknownFields(unknownFields);
        }
    }
}
