/*
 * An immutable protocol buffer message with a single optional message field, number 1, of type k,
 * together with its builder b_2. Instances come from b_2.buildPartial, which takes field 1 from
 * whichever of its two storage forms is live: the plain value a or the lazily created nested
 * builder b. The static parser d starts from f() and runs the builder's tag loop l. On a parse
 * error it attaches the partial message to the exception. Equality, hashing and serialization
 * cover field 1 only when it is set, plus the unknown fields, and the hash and size are cached.
 */
package io.grpc.xds.i3.c.a.a.a.a;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.UnknownFieldSet;
import io.grpc.xds.messages.k;

import java.io.IOException;

public final class p extends
        GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Null means field 1 is unset; e() tests this and b() returns k.j() in its place.
     */
    private k a;
    /**
     * Caches isInitialized: -1 not yet computed, 1 true, 0 false; only 1 is ever stored.
     */
    private byte b = -1;
    //构造函数
    private p() {}
    /**
     * Field a is filled in afterwards by b_2.buildPartial.
     */
    private p(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return l.c;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the accessor table in l.d to this class and b_2 for reflective field access.
        return l.d
                .ensureFieldAccessorsInitialized(
                        p.class, b_2.class);
    }

    //字段1是否已设置
    public boolean e() {
        return a != null;
    }
    //字段1的值，未设置时返回默认实例
    public  k b() {
        return a == null ? k.j() : a;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof p)) {
            // Objects of other types fall back to the generic message comparison.
            return super.equals(obj);
        }
        p other = (p) obj;

        // Presence is compared first, so an unset field never equals a set one, even if the set
        // value equals k.j().
        if (e() != other.e()) { return false; }
        if (e()) {
            if (!b()
                    .equals(other.b())) { return false; }
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }

        return true;
    }
    @Override
    public int hashCode() {
        // Zero means not yet computed, so a hash that really is 0 is recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779;
        hash = hash + getDescriptor().hashCode();
        if (e()) {
            // The field number is mixed in before the value, and only when present, so an unset
            // field leaves the hash unchanged.
            hash = (37 * hash) + 1;
            hash = (53 * hash) + b().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected b_2 newBuilderForType(BuilderParent parent) {
        return new b_2(parent);
    }
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new p();
    }

    @Override
    public void writeTo(CodedOutputStream output)  throws IOException {
        // Field 1 is written as length-delimited, giving tag (1 << 3) | 2 = 10, which is the case
        // l reads back.
        if (a != null) {
            output.writeMessage(1, b());
        }
        getUnknownFields().writeTo(output);
    }
    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; the message is immutable, so the cached value
        // stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (a != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, b());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = b;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No check can fail here, so the first call stores 1 and every later call returns true
        // from the cache.
        b = 1;
        return true;
    }

    /**
     * Shared instance with field 1 unset, compared by identity in toBuilder and n.
     */
    private static final p c = new p();
    public static p c() {
        return c;
    }

    public  Parser<p> getParserForType() {
        return d;
    }

    private static final Parser<p>
            d = new com.google.protobuf.AbstractParser<p>() {
        @Override
        public p parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Starts from an empty builder; buildPartial is used so the result is not checked for
            // initialization.
            b_2 builder = f();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Every failure path attaches the message read up to the error, so callers can
                // inspect the partial data.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.google.protobuf.UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException()
                        .setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    //获取默认类
    @Override
    public p getDefaultInstanceForType() {
        return c;
    }

    //获取新的Gbuilder
    public static b_2 f() {
        return c.toBuilder();
    }

    //以给定消息为初始内容的新builder
    public static b_2 g(p from) {
        // For example, if from has field 1 set, n passes that value to k, which stores it in the
        // fresh builder.
        return c.toBuilder().n(from);
    }

    @Override
    public b_2 newBuilderForType() {
        return f();
    }

    public b_2 toBuilder() {
        // The default instance has nothing to copy, so it gets a plain empty builder without a
        // merge.
        return this == c
                ? new b_2() : new b_2().n(this);
    }

    public static  final  class  b_2 extends GeneratedMessageV3.Builder
            implements MessageOrBuilder {

        /**
         * Holds field 1 only while b is null; once i() creates b, a is cleared and b owns the
         * value.
         */
        private k a;
        private SingleFieldBuilderV3<k,k.c_2,MessageOrBuilder> b;

        private  b_2 (BuilderParent parent){
            super(parent);
        }
        //懒加载字段1的builder
        private SingleFieldBuilderV3<k,k.c_2,MessageOrBuilder> i() {
            if (b == null) {
                // h() runs before b is assigned, so the nested builder is seeded from a; a is then
                // cleared to leave a single owner.
                b = new SingleFieldBuilderV3<k,k.c_2,MessageOrBuilder>(h(),getParentForChildren(),isClean());
                a = null;
            }
            return b;
        }
        private b_2(){}
        @Override
        public GeneratedMessageV3.Builder clear() {
            return d(); }
        public Descriptors.Descriptor getDescriptorForType() {
            return  getDescriptor();}
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return l.d
                    .ensureFieldAccessorsInitialized(
                            p.class, b_2.class);
        }
        @Override
        public p getDefaultInstanceForType() {
            return p.c();
        }
        @Override
        public p build() {
            p result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }
        @Override
        public p buildPartial() {
            p result = new p(this);
            // Reads field 1 from the live storage form; building the nested builder yields its
            // current message.
            if (b == null) {
                result.a = a;
            } else {
                result.a = b.build();
            }
            onBuilt();
            return result;
        }
        @Override
        public b_2 clone() {
            return (b_2) super.clone();
        }
        public b_2 d() {
            // Dropping both a and b returns the builder to plain-value storage with field 1 unset.
            super.clear();
            if (b == null) {
                a = null;
            } else {
                a = null;
                b = null;
            }
            return this;
        }
        public b_2 clearField(Descriptors.FieldDescriptor oneof) {
            return (b_2) super.clearField(oneof);
        }
        public b_2 clearOneof(Descriptors.OneofDescriptor oneof) {
            return (b_2) super.clearOneof(oneof);
        }
        public b_2 setField(Descriptors.FieldDescriptor field, Object value) {
            return (b_2) super.setField(field, value);
        }
        public b_2 setRepeatedField(Descriptors.FieldDescriptor field,int index, Object value) {
            return (b_2) super.setRepeatedField(field, index, value);
        }
        public b_2 addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (b_2) super.addRepeatedField(field, value);
        }
        @Override
        public final b_2 setUnknownFields(UnknownFieldSet unknownFields) {
            return (b_2) super.setUnknownFields(unknownFields);
        }
        @Override
        public final b_2 mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (b_2) super.mergeUnknownFields(unknownFields);
        }
        @Override
        public AbstractMessage.Builder mergeFrom(Message other) {
            // Delegates to m, which chooses between a field-wise merge and the generic reflective
            // one.
            m(other);
            return this;
        }
        public b_2 m(Message other) {
            if (other instanceof p) {
                // Same-type messages go through n; any other message uses the descriptor-based
                // merge of the base class.
                return n((p)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }
        public b_2 n(p other) {
            // Merging the shared default instance would change nothing, so it returns at once
            // without calling onChanged.
            if (other == p.c())
            {return this;}
            if (other.e()) {
                // Field 1 is merged into the current value through k rather than replacing it.
                k(other.b());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }
        public final boolean isInitialized() {
            return true;
        }
        @Override
        public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            l(input, extensionRegistry);
            return this;
        }
        //从输入流读取字段
        public b_2 l(CodedInputStream input,ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any input is consumed.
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
                        // Tag 10 is field 1 with wire type 2. The bytes are read straight into the
                        // nested builder, so if field 1 appears twice, the second occurrence
                        // merges into the first.
                        case 10: {
                            input.readMessage(
                                    i()
                                            .getBuilder(),
                                    extensionRegistry);
                            break;
                        } // case 10
                        default: {
                            // parseUnknownField keeps unrecognized fields and returns false on an
                            // end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)

                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Rethrows the underlying IOException if the protobuf exception wraps one.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, because the builder may already have been partly modified.
                onChanged();
            } // finally

            return this;
        }
        //字段1的当前值
        public   k h() {
            if (b == null) {
                // With no nested builder, an unset field reads as k.j().
                return a == null ? k.j() : a;
            }
            return b.getMessage();
        }

        //合并字段1
        public  b_2 k(k other) {
            if (b == null) {
                if (a != null) {
                    // An existing value is combined with other and rebuilt without an
                    // initialization check; when the field is empty, other is stored as is.
                    a =
                            k.r(a).r(other).buildPartial();
                } else {
                    a = other;
                }
                onChanged();
            } else {
                // While the nested builder exists it owns the value, so the merge happens there.
                b.mergeFrom(other);
            }

            return this;
        }
    }




    }
