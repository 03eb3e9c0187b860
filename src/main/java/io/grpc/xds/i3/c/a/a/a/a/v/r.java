package io.grpc.xds.i3.c.a.a.a.a.v;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Struct;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import io.grpc.xds.messages.d0;
import io.grpc.xds.messages.u;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class r extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final r e = new r();
    private static final Parser<r> f = new AbstractParser<r>() {
        @Override
        public r parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            b_2 builder = r.n();
            try {
                builder.m(input, extensionRegistry);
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
    // field 3
    private UInt32Value b;
    private byte d = -1;
    // field 1
    private List<c_2> a;
    // field 2, String or ByteString
    private volatile Object c;

    public static final Descriptors.Descriptor getDescriptor() {
        return m.k;
    }

    public static r i() {
        return e;
    }

    public static b_2 n() {
        return e.toBuilder();
    }

    public static b_2 o(r prototype) {
        b_2 builder = e.toBuilder();
        builder.o(prototype);
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof r)) {
            return super.equals(obj);
        }
        r other = (r) obj;
        if (!h().equals(other.h())) {
            return false;
        }
        if (m() != other.m()) {
            return false;
        }
        if (m() && !l().equals(other.l())) {
            return false;
        }
        if (!k().equals(other.k())) {
            return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    public int g() {
        return this.a.size();
    }

    @Override
    public Parser<r> getParserForType() {
        return f;
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.a.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, this.a.get(i));
        }
        if (!GeneratedMessageV3.isStringEmpty(this.c)) {
            size += GeneratedMessageV3.computeStringSize(2, this.c);
        }
        if (this.b != null) {
            size += CodedOutputStream.computeMessageSize(3, l());
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public List<c_2> h() {
        return this.a;
    }

    @Override
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 779 + getDescriptor().hashCode();
        if (g() > 0) {
            hash = (hash * 37 + 1) * 53 + h().hashCode();
        }
        if (m()) {
            hash = (hash * 37 + 3) * 53 + l().hashCode();
        }
        hash = (hash * 37 + 2) * 53 + k().hashCode();
        hash = hash * 29 + getUnknownFields().hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return m.l.ensureFieldAccessorsInitialized(r.class, b_2.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.d;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.d = 1;
        return true;
    }

    @Override
    public r getDefaultInstanceForType() {
        return e;
    }

    public String k() {
        Object ref = this.c;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.c = s;
        return s;
    }

    public UInt32Value l() {
        return this.b == null ? UInt32Value.getDefaultInstance() : this.b;
    }

    public boolean m() {
        return this.b != null;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new r();
    }

    @Override
    public b_2 newBuilderForType() {
        return n();
    }

    @Override
    protected b_2 newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new b_2(parent);
    }

    @Override
    public b_2 toBuilder() {
        b_2 builder = new b_2();
        if (this != e) {
            builder.o(this);
        }
        return builder;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.a.size(); i++) {
            output.writeMessage(1, this.a.get(i));
        }
        if (!GeneratedMessageV3.isStringEmpty(this.c)) {
            GeneratedMessageV3.writeString(output, 2, this.c);
        }
        if (this.b != null) {
            output.writeMessage(3, l());
        }
        getUnknownFields().writeTo(output);
    }

    private r(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private r() {
        this.a = Collections.emptyList();
        this.c = "";
    }

    public static final class b_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
        // bit 1: b is a private mutable copy
        private int a;
        private RepeatedFieldBuilderV3<c_2, c_2.b_2, MessageOrBuilder> c;
        private UInt32Value d;
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> e;
        private List<c_2> b = Collections.emptyList();
        private Object f = "";

        private void h() {
            if ((this.a & 1) == 0) {
                this.b = new ArrayList<>(this.b);
                this.a |= 1;
            }
        }

        private RepeatedFieldBuilderV3<c_2, c_2.b_2, MessageOrBuilder> i() {
            if (this.c == null) {
                this.c = new RepeatedFieldBuilderV3<>(this.b, (this.a & 1) != 0, getParentForChildren(), isClean());
                this.b = null;
            }
            return this.c;
        }

        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> l() {
            if (this.e == null) {
                this.e = new SingleFieldBuilderV3<>(k(), getParentForChildren(), isClean());
                this.d = null;
            }
            return this.e;
        }

        @Override
        public b_2 addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (b_2) super.addRepeatedField(field, value);
        }

        @Override
        public r build() {
            r result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public r buildPartial() {
            r result = new r(this);
            if (this.c == null) {
                if ((this.a & 1) != 0) {
                    this.b = Collections.unmodifiableList(this.b);
                    this.a &= ~1;
                }
                result.a = this.b;
            } else {
                result.a = this.c.build();
            }
            if (this.e == null) {
                result.b = this.d;
            } else {
                result.b = this.e.build();
            }
            result.c = this.f;
            onBuilt();
            return result;
        }

        public b_2 d() {
            super.clear();
            if (this.c == null) {
                this.b = Collections.emptyList();
            } else {
                this.b = null;
                this.c.clear();
            }
            this.a &= ~1;
            if (this.e == null) {
                this.d = null;
            } else {
                this.d = null;
                this.e = null;
            }
            this.f = "";
            return this;
        }

        @Override
        public b_2 clearField(Descriptors.FieldDescriptor field) {
            return (b_2) super.clearField(field);
        }

        @Override
        public b_2 clearOneof(Descriptors.OneofDescriptor oneof) {
            return (b_2) super.clearOneof(oneof);
        }

        @Override
        public b_2 clone() {
            return (b_2) super.clone();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return m.k;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return m.l.ensureFieldAccessorsInitialized(r.class, b_2.class);
        }

        @Override
        public r getDefaultInstanceForType() {
            return r.i();
        }

        public UInt32Value k() {
            if (this.e == null) {
                return this.d == null ? UInt32Value.getDefaultInstance() : this.d;
            }
            return this.e.getMessage();
        }

        public b_2 m(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                c_2 message = input.readMessage(c_2.parser(), extensionRegistry);
                                if (this.c == null) {
                                    h();
                                    this.b.add(message);
                                } else {
                                    this.c.addMessage(message);
                                }
                                break;
                            }
                            case 18:
                                this.f = input.readStringRequireUtf8();
                                break;
                            case 26:
                                input.readMessage(l().getBuilder(), extensionRegistry);
                                break;
                            default:
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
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

        @Override
        public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            m(input, extensionRegistry);
            return this;
        }

        public b_2 n(Message other) {
            if (other instanceof r) {
                o((r) other);
                return this;
            }
            super.mergeFrom(other);
            return this;
        }

        public b_2 o(r other) {
            if (other == r.i()) {
                return this;
            }
            if (this.c == null) {
                if (!other.a.isEmpty()) {
                    if (this.b.isEmpty()) {
                        this.b = other.a;
                        this.a &= ~1;
                    } else {
                        h();
                        this.b.addAll(other.a);
                    }
                    onChanged();
                }
            } else if (!other.a.isEmpty()) {
                if (this.c.isEmpty()) {
                    this.c.dispose();
                    this.c = null;
                    this.b = other.a;
                    this.a &= ~1;
                    this.c = GeneratedMessageV3.alwaysUseFieldBuilders ? i() : null;
                } else {
                    this.c.addAllMessages(other.a);
                }
            }
            if (other.m()) {
                p(other.l());
            }
            if (!other.k().isEmpty()) {
                this.f = other.c;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        public b_2 p(UInt32Value value) {
            if (this.e == null) {
                if (this.d != null) {
                    this.d = UInt32Value.newBuilder(this.d).mergeFrom(value).buildPartial();
                } else {
                    this.d = value;
                }
                onChanged();
            } else {
                this.e.mergeFrom(value);
            }
            return this;
        }

        @Override
        public final b_2 mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (b_2) super.mergeUnknownFields(unknownFields);
        }

        @Override
        public b_2 setField(Descriptors.FieldDescriptor field, Object value) {
            return (b_2) super.setField(field, value);
        }

        @Override
        public b_2 setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (b_2) super.setRepeatedField(field, index, value);
        }

        @Override
        public final b_2 setUnknownFields(UnknownFieldSet unknownFields) {
            return (b_2) super.setUnknownFields(unknownFields);
        }

        @Override
        public GeneratedMessageV3.Builder clear() {
            d();
            return this;
        }

        @Override
        public AbstractMessage.Builder mergeFrom(Message other) {
            n(other);
            return this;
        }

        private b_2() {
        }

        private b_2(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }
    }

    public static final class c_2 extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final c_2 p = new c_2();
        private static final Parser<c_2> q = new AbstractParser<c_2>() {
            @Override
            public c_2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                b_2 builder = c_2.J();
                try {
                    builder.w(input, extensionRegistry);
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
        // field 2
        private UInt32Value b;
        // field 3
        private d0 c;
        // field 8
        private MapField<String, Struct> h;
        // field 10
        private MapField<String, Any> n;
        private byte o = -1;
        // field 1, String or ByteString
        private volatile Object a;
        // field 4
        private List<u> d;
        // field 9
        private LazyStringList e;
        // field 5
        private List<u> f;
        // field 6
        private LazyStringList g;

        private MapField<String, Struct> H() {
            return this.h == null ? MapField.emptyMapField(c_3.a) : this.h;
        }

        private MapField<String, Any> I() {
            return this.n == null ? MapField.emptyMapField(d_2.a) : this.n;
        }

        public static b_2 J() {
            return p.toBuilder();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return m.m;
        }

        public static Parser<c_2> parser() {
            return q;
        }

        public static c_2 t() {
            return p;
        }

        public int A() {
            return this.f.size();
        }

        public List<u> B() {
            return this.f;
        }

        public int C() {
            return this.g.size();
        }

        public ProtocolStringList D() {
            return this.g;
        }

        public UInt32Value E() {
            return this.b == null ? UInt32Value.getDefaultInstance() : this.b;
        }

        public boolean F() {
            return this.c != null;
        }

        public boolean G() {
            return this.b != null;
        }

        @Override
        public b_2 newBuilderForType() {
            return J();
        }

        @Override
        protected b_2 newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new b_2(parent);
        }

        @Override
        public b_2 toBuilder() {
            b_2 builder = new b_2();
            if (this != p) {
                builder.y(this);
            }
            return builder;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof c_2)) {
                return super.equals(obj);
            }
            c_2 other = (c_2) obj;
            if (!getName().equals(other.getName())) {
                return false;
            }
            if (G() != other.G()) {
                return false;
            }
            if (G() && !E().equals(other.E())) {
                return false;
            }
            if (F() != other.F()) {
                return false;
            }
            if (F() && !v().equals(other.v())) {
                return false;
            }
            if (!x().equals(other.x())) {
                return false;
            }
            if (!z().equals(other.z())) {
                return false;
            }
            if (!B().equals(other.B())) {
                return false;
            }
            if (!D().equals(other.D())) {
                return false;
            }
            if (!H().equals(other.H())) {
                return false;
            }
            if (!I().equals(other.I())) {
                return false;
            }
            if (!getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            return true;
        }

        public String getName() {
            Object ref = this.a;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.a = s;
            return s;
        }

        @Override
        public Parser<c_2> getParserForType() {
            return q;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.a)) {
                size += GeneratedMessageV3.computeStringSize(1, this.a);
            }
            if (this.b != null) {
                size += CodedOutputStream.computeMessageSize(2, E());
            }
            if (this.c != null) {
                size += CodedOutputStream.computeMessageSize(3, v());
            }
            for (int i = 0; i < this.d.size(); i++) {
                size += CodedOutputStream.computeMessageSize(4, this.d.get(i));
            }
            for (int i = 0; i < this.f.size(); i++) {
                size += CodedOutputStream.computeMessageSize(5, this.f.get(i));
            }
            int dataSize = 0;
            for (int i = 0; i < this.g.size(); i++) {
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.g.getRaw(i));
            }
            size += dataSize + D().size() * 1;
            for (Map.Entry<String, Struct> entry : H().getMap().entrySet()) {
                size += CodedOutputStream.computeMessageSize(8,
                        c_3.a.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build());
            }
            dataSize = 0;
            for (int i = 0; i < this.e.size(); i++) {
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.e.getRaw(i));
            }
            size += dataSize + z().size() * 1;
            for (Map.Entry<String, Any> entry : I().getMap().entrySet()) {
                size += CodedOutputStream.computeMessageSize(10,
                        d_2.a.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build());
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = ((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + getName().hashCode();
            if (G()) {
                hash = (hash * 37 + 2) * 53 + E().hashCode();
            }
            if (F()) {
                hash = (hash * 37 + 3) * 53 + v().hashCode();
            }
            if (w() > 0) {
                hash = (hash * 37 + 4) * 53 + x().hashCode();
            }
            if (y() > 0) {
                hash = (hash * 37 + 9) * 53 + z().hashCode();
            }
            if (A() > 0) {
                hash = (hash * 37 + 5) * 53 + B().hashCode();
            }
            if (C() > 0) {
                hash = (hash * 37 + 6) * 53 + D().hashCode();
            }
            if (!H().getMap().isEmpty()) {
                hash = (hash * 37 + 8) * 53 + H().hashCode();
            }
            if (!I().getMap().isEmpty()) {
                hash = (hash * 37 + 10) * 53 + I().hashCode();
            }
            hash = hash * 29 + getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return m.n.ensureFieldAccessorsInitialized(c_2.class, b_2.class);
        }

        @Override
        protected MapField internalGetMapField(int number) {
            switch (number) {
                case 8:
                    return H();
                case 10:
                    return I();
                default:
                    throw new RuntimeException("Invalid map field number: " + number);
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.o;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.o = 1;
            return true;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new c_2();
        }

        @Override
        public c_2 getDefaultInstanceForType() {
            return p;
        }

        public d0 v() {
            return this.c == null ? d0.d() : this.c;
        }

        public int w() {
            return this.d.size();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.a)) {
                GeneratedMessageV3.writeString(output, 1, this.a);
            }
            if (this.b != null) {
                output.writeMessage(2, E());
            }
            if (this.c != null) {
                output.writeMessage(3, v());
            }
            for (int i = 0; i < this.d.size(); i++) {
                output.writeMessage(4, this.d.get(i));
            }
            for (int i = 0; i < this.f.size(); i++) {
                output.writeMessage(5, this.f.get(i));
            }
            for (int i = 0; i < this.g.size(); i++) {
                GeneratedMessageV3.writeString(output, 6, this.g.getRaw(i));
            }
            GeneratedMessageV3.serializeStringMapTo(output, H(), c_3.a, 8);
            for (int i = 0; i < this.e.size(); i++) {
                GeneratedMessageV3.writeString(output, 9, this.e.getRaw(i));
            }
            GeneratedMessageV3.serializeStringMapTo(output, I(), d_2.a, 10);
            getUnknownFields().writeTo(output);
        }

        public List<u> x() {
            return this.d;
        }

        public int y() {
            return this.e.size();
        }

        public ProtocolStringList z() {
            return this.e;
        }

        private c_2(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private c_2() {
            this.a = "";
            this.d = Collections.emptyList();
            this.e = LazyStringArrayList.EMPTY;
            this.f = Collections.emptyList();
            this.g = LazyStringArrayList.EMPTY;
        }

        public static final class b_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            // bits 1, 2, 4, 8: g, n, o, q are private mutable copies
            private int a;
            private UInt32Value c;
            private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> d;
            private d0 e;
            private SingleFieldBuilderV3<d0, d0.b_2, MessageOrBuilder> f;
            private RepeatedFieldBuilderV3<u, u.b_2, MessageOrBuilder> h;
            private RepeatedFieldBuilderV3<u, u.b_2, MessageOrBuilder> p;
            private MapField<String, Struct> r_2;
            private MapField<String, Any> s;
            private Object b = "";
            // field 4
            private List<u> g = Collections.emptyList();
            // field 9
            private LazyStringList n;
            // field 5
            private List<u> o;
            // field 6
            private LazyStringList q;

            private void h() {
                if ((this.a & 1) == 0) {
                    this.g = new ArrayList<>(this.g);
                    this.a |= 1;
                }
            }

            private void i() {
                if ((this.a & 2) == 0) {
                    this.n = new LazyStringArrayList(this.n);
                    this.a |= 2;
                }
            }

            private void j() {
                if ((this.a & 4) == 0) {
                    this.o = new ArrayList<>(this.o);
                    this.a |= 4;
                }
            }

            private void k() {
                if ((this.a & 8) == 0) {
                    this.q = new LazyStringArrayList(this.q);
                    this.a |= 8;
                }
            }

            private SingleFieldBuilderV3<d0, d0.b_2, MessageOrBuilder> n() {
                if (this.f == null) {
                    this.f = new SingleFieldBuilderV3<>(m(), getParentForChildren(), isClean());
                    this.e = null;
                }
                return this.f;
            }

            private RepeatedFieldBuilderV3<u, u.b_2, MessageOrBuilder> o() {
                if (this.h == null) {
                    this.h = new RepeatedFieldBuilderV3<>(this.g, (this.a & 1) != 0, getParentForChildren(), isClean());
                    this.g = null;
                }
                return this.h;
            }

            private RepeatedFieldBuilderV3<u, u.b_2, MessageOrBuilder> p() {
                if (this.p == null) {
                    this.p = new RepeatedFieldBuilderV3<>(this.o, (this.a & 4) != 0, getParentForChildren(), isClean());
                    this.o = null;
                }
                return this.p;
            }

            private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> r() {
                if (this.d == null) {
                    this.d = new SingleFieldBuilderV3<>(q(), getParentForChildren(), isClean());
                    this.c = null;
                }
                return this.d;
            }

            private MapField<String, Struct> s() {
                onChanged();
                if (this.r_2 == null) {
                    this.r_2 = MapField.newMapField(c_3.a);
                }
                if (!this.r_2.isMutable()) {
                    this.r_2 = this.r_2.copy();
                }
                return this.r_2;
            }

            private MapField<String, Any> t() {
                onChanged();
                if (this.s == null) {
                    this.s = MapField.newMapField(d_2.a);
                }
                if (!this.s.isMutable()) {
                    this.s = this.s.copy();
                }
                return this.s;
            }

            private MapField<String, Struct> u() {
                return this.r_2 == null ? MapField.emptyMapField(c_3.a) : this.r_2;
            }

            private MapField<String, Any> v() {
                return this.s == null ? MapField.emptyMapField(d_2.a) : this.s;
            }

            @Override
            public final b_2 mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (b_2) super.mergeUnknownFields(unknownFields);
            }

            public b_2 B(UInt32Value value) {
                if (this.d == null) {
                    if (this.c != null) {
                        this.c = UInt32Value.newBuilder(this.c).mergeFrom(value).buildPartial();
                    } else {
                        this.c = value;
                    }
                    onChanged();
                } else {
                    this.d.mergeFrom(value);
                }
                return this;
            }

            @Override
            public b_2 setField(Descriptors.FieldDescriptor field, Object value) {
                return (b_2) super.setField(field, value);
            }

            @Override
            public b_2 setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (b_2) super.setRepeatedField(field, index, value);
            }

            @Override
            public final b_2 setUnknownFields(UnknownFieldSet unknownFields) {
                return (b_2) super.setUnknownFields(unknownFields);
            }

            @Override
            public b_2 addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (b_2) super.addRepeatedField(field, value);
            }

            @Override
            public c_2 build() {
                c_2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public c_2 buildPartial() {
                c_2 result = new c_2(this);
                result.a = this.b;
                if (this.d == null) {
                    result.b = this.c;
                } else {
                    result.b = this.d.build();
                }
                if (this.f == null) {
                    result.c = this.e;
                } else {
                    result.c = this.f.build();
                }
                if (this.h == null) {
                    if ((this.a & 1) != 0) {
                        this.g = Collections.unmodifiableList(this.g);
                        this.a &= ~1;
                    }
                    result.d = this.g;
                } else {
                    result.d = this.h.build();
                }
                if ((this.a & 2) != 0) {
                    this.n = this.n.getUnmodifiableView();
                    this.a &= ~2;
                }
                result.e = this.n;
                if (this.p == null) {
                    if ((this.a & 4) != 0) {
                        this.o = Collections.unmodifiableList(this.o);
                        this.a &= ~4;
                    }
                    result.f = this.o;
                } else {
                    result.f = this.p.build();
                }
                if ((this.a & 8) != 0) {
                    this.q = this.q.getUnmodifiableView();
                    this.a &= ~8;
                }
                result.g = this.q;
                result.h = u();
                result.h.makeImmutable();
                result.n = v();
                result.n.makeImmutable();
                onBuilt();
                return result;
            }

            public b_2 d() {
                super.clear();
                this.b = "";
                if (this.d == null) {
                    this.c = null;
                } else {
                    this.c = null;
                    this.d = null;
                }
                if (this.f == null) {
                    this.e = null;
                } else {
                    this.e = null;
                    this.f = null;
                }
                if (this.h == null) {
                    this.g = Collections.emptyList();
                } else {
                    this.g = null;
                    this.h.clear();
                }
                this.a &= ~1;
                this.n = LazyStringArrayList.EMPTY;
                this.a &= ~2;
                if (this.p == null) {
                    this.o = Collections.emptyList();
                } else {
                    this.o = null;
                    this.p.clear();
                }
                this.a &= ~4;
                this.q = LazyStringArrayList.EMPTY;
                this.a &= ~8;
                s().clear();
                t().clear();
                return this;
            }

            @Override
            public b_2 clearField(Descriptors.FieldDescriptor field) {
                return (b_2) super.clearField(field);
            }

            @Override
            public b_2 clearOneof(Descriptors.OneofDescriptor oneof) {
                return (b_2) super.clearOneof(oneof);
            }

            @Override
            public b_2 clone() {
                return (b_2) super.clone();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return m.m;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return m.n.ensureFieldAccessorsInitialized(c_2.class, b_2.class);
            }

            @Override
            protected MapField internalGetMapField(int number) {
                switch (number) {
                    case 8:
                        return u();
                    case 10:
                        return v();
                    default:
                        throw new RuntimeException("Invalid map field number: " + number);
                }
            }

            @Override
            protected MapField internalGetMutableMapField(int number) {
                switch (number) {
                    case 8:
                        return s();
                    case 10:
                        return t();
                    default:
                        throw new RuntimeException("Invalid map field number: " + number);
                }
            }

            @Override
            public c_2 getDefaultInstanceForType() {
                return c_2.t();
            }

            public d0 m() {
                if (this.f == null) {
                    return this.e == null ? d0.d() : this.e;
                }
                return this.f.getMessage();
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                w(input, extensionRegistry);
                return this;
            }

            public UInt32Value q() {
                if (this.d == null) {
                    return this.c == null ? UInt32Value.getDefaultInstance() : this.c;
                }
                return this.d.getMessage();
            }

            public b_2 w(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Objects.requireNonNull(extensionRegistry);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    this.b = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    input.readMessage(r().getBuilder(), extensionRegistry);
                                    break;
                                case 26:
                                    input.readMessage(n().getBuilder(), extensionRegistry);
                                    break;
                                case 34: {
                                    u message = input.readMessage(u.parser(), extensionRegistry);
                                    if (this.h == null) {
                                        h();
                                        this.g.add(message);
                                    } else {
                                        this.h.addMessage(message);
                                    }
                                    break;
                                }
                                case 42: {
                                    u message = input.readMessage(u.parser(), extensionRegistry);
                                    if (this.p == null) {
                                        j();
                                        this.o.add(message);
                                    } else {
                                        this.p.addMessage(message);
                                    }
                                    break;
                                }
                                case 50: {
                                    String value = input.readStringRequireUtf8();
                                    k();
                                    this.q.add(value);
                                    break;
                                }
                                case 66: {
                                    MapEntry<String, Struct> entry =
                                            input.readMessage(c_3.a.getParserForType(), extensionRegistry);
                                    s().getMutableMap().put(entry.getKey(), entry.getValue());
                                    break;
                                }
                                case 74: {
                                    String value = input.readStringRequireUtf8();
                                    i();
                                    this.n.add(value);
                                    break;
                                }
                                case 82: {
                                    MapEntry<String, Any> entry =
                                            input.readMessage(d_2.a.getParserForType(), extensionRegistry);
                                    t().getMutableMap().put(entry.getKey(), entry.getValue());
                                    break;
                                }
                                default:
                                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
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

            public b_2 x(Message other) {
                if (other instanceof c_2) {
                    y((c_2) other);
                    return this;
                }
                super.mergeFrom(other);
                return this;
            }

            public b_2 y(c_2 other) {
                if (other == c_2.t()) {
                    return this;
                }
                if (!other.getName().isEmpty()) {
                    this.b = other.a;
                    onChanged();
                }
                if (other.G()) {
                    B(other.E());
                }
                if (other.F()) {
                    z(other.v());
                }
                if (this.h == null) {
                    if (!other.d.isEmpty()) {
                        if (this.g.isEmpty()) {
                            this.g = other.d;
                            this.a &= ~1;
                        } else {
                            h();
                            this.g.addAll(other.d);
                        }
                        onChanged();
                    }
                } else if (!other.d.isEmpty()) {
                    if (this.h.isEmpty()) {
                        this.h.dispose();
                        this.h = null;
                        this.g = other.d;
                        this.a &= ~1;
                        this.h = GeneratedMessageV3.alwaysUseFieldBuilders ? o() : null;
                    } else {
                        this.h.addAllMessages(other.d);
                    }
                }
                if (!other.e.isEmpty()) {
                    if (this.n.isEmpty()) {
                        this.n = other.e;
                        this.a &= ~2;
                    } else {
                        i();
                        this.n.addAll(other.e);
                    }
                    onChanged();
                }
                if (this.p == null) {
                    if (!other.f.isEmpty()) {
                        if (this.o.isEmpty()) {
                            this.o = other.f;
                            this.a &= ~4;
                        } else {
                            j();
                            this.o.addAll(other.f);
                        }
                        onChanged();
                    }
                } else if (!other.f.isEmpty()) {
                    if (this.p.isEmpty()) {
                        this.p.dispose();
                        this.p = null;
                        this.o = other.f;
                        this.a &= ~4;
                        this.p = GeneratedMessageV3.alwaysUseFieldBuilders ? p() : null;
                    } else {
                        this.p.addAllMessages(other.f);
                    }
                }
                if (!other.g.isEmpty()) {
                    if (this.q.isEmpty()) {
                        this.q = other.g;
                        this.a &= ~8;
                    } else {
                        k();
                        this.q.addAll(other.g);
                    }
                    onChanged();
                }
                s().mergeFrom(other.H());
                t().mergeFrom(other.I());
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public b_2 z(d0 value) {
                if (this.f == null) {
                    if (this.e != null) {
                        d0.b_2 builder = d0.h(this.e);
                        builder.m(value);
                        this.e = builder.buildPartial();
                    } else {
                        this.e = value;
                    }
                    onChanged();
                } else {
                    this.f.mergeFrom(value);
                }
                return this;
            }

            @Override
            public GeneratedMessageV3.Builder clear() {
                d();
                return this;
            }

            @Override
            public AbstractMessage.Builder mergeFrom(Message other) {
                x(other);
                return this;
            }

            private b_2() {
                this.n = LazyStringArrayList.EMPTY;
                this.o = Collections.emptyList();
                this.q = LazyStringArrayList.EMPTY;
            }

            private b_2(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.n = LazyStringArrayList.EMPTY;
                this.o = Collections.emptyList();
                this.q = LazyStringArrayList.EMPTY;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        // default entry of the map field 10 (string to Any)
        private static final class d_2 {
            static final MapEntry<String, Any> a = MapEntry.newDefaultInstance(m.p, WireFormat.FieldType.STRING, "",
                    WireFormat.FieldType.MESSAGE, Any.getDefaultInstance());
        }

        // default entry of the map field 8 (string to Struct)
        private static final class c_3 {
            static final MapEntry<String, Struct> a = MapEntry.newDefaultInstance(m.o, WireFormat.FieldType.STRING, "",
                    WireFormat.FieldType.MESSAGE, Struct.getDefaultInstance());
        }
    }
}
