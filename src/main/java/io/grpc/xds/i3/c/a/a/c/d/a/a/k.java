/*
 * Defines an immutable protobuf message with a string in field 1 and two repeated lists of j
 * messages in fields 2 and 3, together with the builder b_2 that creates, merges and parses it.
 * Data enters either through b_2.m, which reads tagged fields from a CodedInputStream, or through
 * b_2.o, which merges another k. buildPartial then hands the builder's string and lists to a new
 * k. The static parser f wraps that parse path and attaches the partly built message to any error.
 * A built k caches its serialized size, hash code and initialization state.
 */
package io.grpc.xds.i3.c.a.a.c.d.a.a;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.config3.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The message's fields are assigned only by its constructors and by b_2.buildPartial, so a built
 * instance is not changed afterwards, and the cached size and hash stay valid.
 */
public final class k extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    public static k g() { return e; }

    public static final Descriptors.Descriptor getDescriptor() {
        return m.e;
    }

    public static b_2 n() {
        return e.toBuilder();
    }

    /**
     * Starts from a fresh builder and merges the prototype into it, so empty fields of the
     * prototype leave the builder's defaults in place.
     */
    public static b_2 o(k prototype) {
        b_2 builder = e.toBuilder();
        builder.o(prototype);
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof k)) {
            // Objects that are not a k fall back to the superclass comparison rather than
            // returning false outright.
            return super.equals(obj);
        } else {
            k other = (k)obj;
            if (!this.k().equals(other.k())) {
                return false;
            } else if (!this.j().equals(other.j())) {
                return false;
            } else if (!this.m().equals(other.m())) {
                return false;
            } else if (!this.getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            } else {
                return true;
            }
        }
    }

    public Parser<k> getParserForType() {
        return f;
    }

    public int getSerializedSize() {
        // A memoizedSize of -1 means the size has not been computed yet; after the first call the
        // stored total is returned directly.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // An empty string is not written, so it adds no bytes here, matching writeTo.
            if (!isStringEmpty(this.a)) {
                size += GeneratedMessageV3.computeStringSize(1, this.a);
            }

            int i;
            for(i = 0; i < this.b.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(2, this.b.get(i));
            }

            for(i = 0; i < this.c.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(3, this.c.get(i));
            }

            // Unknown fields kept from parsing are counted so the size equals what writeTo emits.
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public k getDefaultInstanceForType() {
        return e;
    }

    public int hashCode() {
        int cached = this.memoizedHashCode;
        // Zero serves as the not-yet-computed marker. A real hash that happens to be 0 is
        // recomputed on every call but gives the same result.
        if (cached != 0) {
            return cached;
        } else {
            // Each field mixes in as 53 * (37 * hash + fieldNumber) + valueHash. The string (field
            // 1) is always mixed in, but the lists only when non-empty, so empty lists leave the
            // hash as it was.
            int hash = 779 + getDescriptor().hashCode();
            hash = 53 * (37 * hash + 1) + this.k().hashCode();
            if (this.i() > 0) {
                hash = 53 * (37 * hash + 2) + this.j().hashCode();
            }

            if (this.l() > 0) {
                hash = 53 * (37 * hash + 3) + this.m().hashCode();
            }

            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public int i() {
        return this.b.size();
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return m.f.ensureFieldAccessorsInitialized(k.class, b_2.class);
    }

    public final boolean isInitialized() {
        // The byte cache uses -1 for not yet checked, 1 for initialized and 0 for not initialized.
        // With no required fields the first check stores 1.
        byte initialized = this.d;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else {
            this.d = 1;
            return true;
        }
    }

    public List<j> j() {
        return this.b;
    }

    public String k() {
        // Field a holds either a String or, before its first read, a ByteString. The first read
        // decodes UTF-8 and stores the String back, so later calls skip decoding.
        Object ref = this.a;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bytes = (ByteString)ref;
            String text = bytes.toStringUtf8();
            this.a = text;
            return text;
        }
    }

    public int l() {
        return this.c.size();
    }

    public List<j> m() {
        return this.c;
    }

    protected Object newInstance(UnusedPrivateParameter parameter) {
        return new k();
    }

    public b_2 newBuilderForType() {
        return n();
    }

    protected b_2 newBuilderForType(BuilderParent parent) {
        return new b_2(parent);
    }

    public b_2 toBuilder() {
        b_2 builder;
        // The default instance has nothing to copy, so merging is skipped; other instances merge
        // their fields into the new builder.
        if (this == e) {
            builder = new b_2();
        } else {
            builder = new b_2();
            builder.o(this);
        }

        return builder;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order, with the unknown fields last.
        if (!GeneratedMessageV3.isStringEmpty(this.a)) {
            GeneratedMessageV3.writeString(output, 1, this.a);
        }

        for(int i = 0; i < this.b.size(); ++i) {
            output.writeMessage(2, this.b.get(i));
        }

        for(int i = 0; i < this.c.size(); ++i) {
            output.writeMessage(3, this.c.get(i));
        }

        this.getUnknownFields().writeTo(output);
    }

    private k(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used only for the default instance e; starts with an empty string and shared empty lists.
     */
    private k() {
        this.a = "";
        this.b = Collections.emptyList();
        this.c = Collections.emptyList();
    }

    /**
     * Shared default instance, returned by g() and used as the "nothing to merge" marker in b_2.o.
     */
    private static final k e = new k();
    private static final Parser<k> f = new AbstractParser<k>() {
        // Returns buildPartial without checking initialization. On failure, each exception kind is
        // turned into an InvalidProtocolBufferException that carries whatever was parsed before
        // the error.
        public k parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            b_2 builder = k.n();

            try {
                builder.m(input, extensionRegistry);
            } catch (InvalidProtocolBufferException ex) {
                throw ex.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException ex) {
                throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException ex) {
                throw (new InvalidProtocolBufferException(ex)).setUnfinishedMessage(builder.buildPartial());
            }

            return builder.buildPartial();
        }
    };
    private byte d = -1;
    /**
     * Volatile because k() may replace a ByteString with its decoded String after the message is
     * built.
     */
    private volatile Object a;
    /**
     * Lists in fields 2 and 3. They may be the same list objects the builder held, wrapped
     * unmodifiable by buildPartial.
     */
    private List<j> b;
    private List<j> c;

    public static final class b_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
        /**
         * Bit 1 is set when c is a private ArrayList the builder may mutate, and bit 2 likewise
         * for e. A clear bit means the list may be shared or immutable and must be copied before
         * any change.
         */
        private int a;
        private Object b = "";
        private List<j> c = Collections.emptyList();
        /**
         * Once created by k() or l(), a field builder replaces the plain list, which is set to
         * null. From then on d and f hold the elements.
         */
        private RepeatedFieldBuilderV3<j, j.b_2, MessageOrBuilder> d;
        private List<j> e = Collections.emptyList();
        private RepeatedFieldBuilderV3<j, j.b_2, MessageOrBuilder> f;

        private void h() {
            // Copy-on-write: the first mutation copies the possibly shared list, and later
            // mutations reuse the copy until buildPartial clears the bit again.
            if ((this.a & 1) == 0) {
                this.c = new ArrayList<>(this.c);
                this.a |= 1;
            }

        }

        private void i() {
            if ((this.a & 2) == 0) {
                this.e = new ArrayList<>(this.e);
                this.a |= 2;
            }

        }

        private RepeatedFieldBuilderV3<j, j.b_2, MessageOrBuilder> k() {
            if (this.d == null) {
                // The current list is handed over together with its ownership bit, so the field
                // builder knows whether it may mutate that list or must copy it.
                this.d = new RepeatedFieldBuilderV3<>(this.c, (this.a & 1) != 0, this.getParentForChildren(), this.isClean());
                this.c = null;
            }

            return this.d;
        }

        private RepeatedFieldBuilderV3<j, j.b_2, MessageOrBuilder> l() {
            if (this.f == null) {
                this.f = new RepeatedFieldBuilderV3<>(this.e, (this.a & 2) != 0, this.getParentForChildren(), this.isClean());
                this.e = null;
            }

            return this.f;
        }

        public b_2 addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (b_2) super.addRepeatedField(field, value);
        }

        public k build() {
            k result = this.buildPartial();
            // Never throws in practice, because isInitialized on k has no required fields to fail
            // on.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        public k buildPartial() {
            k result = new k(this);
            result.a = this.b;
            if (this.d == null) {
                // After two entries are added, bit 1 is set and c is an ArrayList. Here it is
                // wrapped unmodifiable and the bit is cleared, so adding a third entry later makes
                // h() copy it and the built message keeps its two.
                if ((this.a & 1) != 0) {
                    this.c = Collections.unmodifiableList(this.c);
                    this.a &= -2;
                }

                result.b = this.c;
            } else {
                result.b = this.d.build();
            }

            if (this.f == null) {
                if ((this.a & 2) != 0) {
                    this.e = Collections.unmodifiableList(this.e);
                    this.a &= -3;
                }

                result.c = this.e;
            } else {
                result.c = this.f.build();
            }

            this.onBuilt();
            return result;
        }

        public b_2 d() {
            // Resets the string to empty, empties both lists or clears their field builders, and
            // clears both ownership bits so shared empty lists are not mutated.
            super.clear();
            this.b = "";
            if (this.d == null) {
                this.c = Collections.emptyList();
            } else {
                this.c = null;
                this.d.clear();
            }

            this.a &= -2;
            if (this.f == null) {
                this.e = Collections.emptyList();
            } else {
                this.e = null;
                this.f.clear();
            }

            this.a &= -3;
            return this;
        }

        public b_2 clearField(Descriptors.FieldDescriptor field) {
            return (b_2) super.clearField(field);
        }

        public b_2 clearOneof(Descriptors.OneofDescriptor oneof) {
            return (b_2) super.clearOneof(oneof);
        }

        public b_2 clone() {
            return (b_2) super.clone();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return m.e;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return m.f.ensureFieldAccessorsInitialized(k.class, b_2.class);
        }

        public k getDefaultInstanceForType() {
            return k.g();
        }

        public b_2 m(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Tags combine field number and wire type as (number << 3) | 2: 10 is field 1
            // (string), 18 is field 2 and 26 is field 3, each length-delimited. Repeated entries
            // are appended, so parsing into a non-empty builder extends its lists.
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;

            while(!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // tag 0 or an unknown field that cannot be parsed ends the input
                        if (tag != 0) {
                            if (tag != 10) {
                                if (tag == 18) {
                                    j entry = input.readMessage(j.parser(), extensionRegistry);
                                    if (this.d == null) {
                                        this.h();
                                        this.c.add(entry);
                                    } else {
                                        this.d.addMessage(entry);
                                    }
                                } else if (tag == 26) {
                                    j entry = input.readMessage(j.parser(), extensionRegistry);
                                    if (this.f == null) {
                                        this.i();
                                        this.e.add(entry);
                                    } else {
                                        this.f.addMessage(entry);
                                    }
                                } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                // A repeated field-1 tag overwrites the earlier string, so the
                                // last value wins. Invalid UTF-8 is rejected here instead of being
                                // stored as bytes.
                                this.b = input.readStringRequireUtf8();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException ex) {
                        // Unwraps the error to its underlying IOException when it has one, so
                        // stream failures surface as plain IOExceptions.
                        throw ex.unwrapIOException();
                    }
                } catch (Throwable t) {
                    // Listeners are notified even when parsing fails, because fields read before
                    // the error are already in the builder.
                    this.onChanged();
                    throw t;
                }
            }

            this.onChanged();
            return this;
        }

        public com.google.protobuf.AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return this.m(input, extensionRegistry);
        }

        public b_2 n(Message other) {
            // A k is merged field by field through o. Any other message type goes through the
            // reflective merge of the superclass.
            if (other instanceof k) {
                return this.o((k)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public b_2 o(k other) {
            // Merging the default instance is a no-op, since all its fields are empty.
            if (other == k.g()) {
                return this;
            } else {
                if (!other.k().isEmpty()) {
                    // A non-empty string replaces the builder's value. The raw field is copied, so
                    // it may still be an undecoded ByteString.
                    this.b = other.a;
                    this.onChanged();
                }

                if (this.d == null) {
                    if (!other.b.isEmpty()) {
                        // If the builder's list is empty, the other message's list is adopted
                        // without copying and the bit is cleared. Any later addition then copies
                        // it first through h() instead of changing the other message's list.
                        if (this.c.isEmpty()) {
                            this.c = other.b;
                            this.a &= -2;
                        } else {
                            this.h();
                            this.c.addAll(other.b);
                        }

                        this.onChanged();
                    }
                } else if (!other.b.isEmpty()) {
                    // An empty field builder is discarded so the other list can be adopted as is.
                    // A new field builder is created only when alwaysUseFieldBuilders forces one.
                    if (this.d.isEmpty()) {
                        this.d.dispose();
                        this.d = null;
                        this.c = other.b;
                        this.a &= -2;
                        this.d = GeneratedMessageV3.alwaysUseFieldBuilders ? this.k() : null;
                    } else {
                        this.d.addAllMessages(other.b);
                    }
                }

                if (this.f == null) {
                    if (!other.c.isEmpty()) {
                        // Same adopt-or-append rule as for field 2, using bit 2, i() and the field
                        // builder f.
                        if (this.e.isEmpty()) {
                            this.e = other.c;
                            this.a &= -3;
                        } else {
                            this.i();
                            this.e.addAll(other.c);
                        }

                        this.onChanged();
                    }
                } else if (!other.c.isEmpty()) {
                    if (this.f.isEmpty()) {
                        this.f.dispose();
                        this.f = null;
                        this.e = other.c;
                        this.a &= -3;
                        this.f = GeneratedMessageV3.alwaysUseFieldBuilders ? this.l() : null;
                    } else {
                        this.f.addAllMessages(other.c);
                    }
                }

                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }

        public final b_2 mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (b_2) super.mergeUnknownFields(unknownFields);
        }

        public b_2 setField(Descriptors.FieldDescriptor field, Object value) {
            return (b_2) super.setField(field, value);
        }

        public b_2 setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (b_2) super.setRepeatedField(field, index, value);
        }

        public final b_2 setUnknownFields(UnknownFieldSet unknownFields) {
            return (b_2) super.setUnknownFields(unknownFields);
        }

        public GeneratedMessageV3.Builder clear() {
            return this.d();
        }

        public com.google.protobuf.AbstractMessage.Builder mergeFrom(Message other) {
            return this.n(other);
        }

        private b_2() {
        }

        private b_2(BuilderParent parent) {
            super(parent);
        }

        public final boolean isInitialized() {
            // The builder always reports initialized, because this message has no required fields.
            return true;
        }
    }
}
