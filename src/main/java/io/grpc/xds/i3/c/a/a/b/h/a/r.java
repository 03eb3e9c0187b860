package io.grpc.xds.i3.c.a.a.b.h.a;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class r extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final r u = new r();
    private static final Parser<r> v = new AbstractParser<r>() {
        @Override
        public r parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            b_2 builder = r.c0();
            try {
                builder.B(input, registry);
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
    private x c;
    private boolean n;
    private BoolValue o;
    private UInt32Value p_2;
    private boolean s;
    private byte t_2 = -1;
    private volatile Object a_4;
    private List<z> b;
    private LazyStringList d;
    private List<io.grpc.xds.i3.c.a.a.b.c.a.z> e;
    private LazyStringList f;
    private List<io.grpc.xds.i3.c.a.a.b.c.a.z> g;
    private LazyStringList h;
    private List<a> q;
    private List<p.j> r_2;

    private r(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private r() {
        a_4 = "";
        b = Collections.emptyList();
        LazyStringList emptyStrings = LazyStringArrayList.EMPTY;
        d = emptyStrings;
        e = Collections.emptyList();
        f = emptyStrings;
        g = Collections.emptyList();
        h = emptyStrings;
        q = Collections.emptyList();
        r_2 = Collections.emptyList();
    }

    public static r D() {
        return u;
    }

    public static b_2 c0() {
        return u.toBuilder();
    }

    public static b_2 d0(r prototype) {
        b_2 builder = u.toBuilder();
        builder.D(prototype);
        return builder;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return t.a_4;
    }

    public int B() {
        return q.size();
    }

    public List<a> C() {
        return q;
    }

    @Override
    public r getDefaultInstanceForType() {
        return u;
    }

    public boolean F() {
        return s;
    }

    public int G() {
        return d.size();
    }

    public ProtocolStringList H() {
        return d;
    }

    public UInt32Value I() {
        return p_2 == null ? UInt32Value.getDefaultInstance() : p_2;
    }

    public boolean J() {
        return n;
    }

    public int K() {
        return g.size();
    }

    public List<io.grpc.xds.i3.c.a.a.b.c.a.z> L() {
        return g;
    }

    public int M() {
        return h.size();
    }

    public ProtocolStringList N() {
        return h;
    }

    public int O() {
        return r_2.size();
    }

    public List<p.j> P() {
        return r_2;
    }

    public int Q() {
        return e.size();
    }

    public List<io.grpc.xds.i3.c.a.a.b.c.a.z> R() {
        return e;
    }

    public int S() {
        return f.size();
    }

    public ProtocolStringList U() {
        return f;
    }

    public BoolValue V() {
        return o == null ? BoolValue.getDefaultInstance() : o;
    }

    public x W() {
        return c == null ? x.c() : c;
    }

    public int X() {
        return b.size();
    }

    public List<z> Y() {
        return b;
    }

    public boolean Z() {
        return p_2 != null;
    }

    public boolean a0() {
        return o != null;
    }

    public boolean b0() {
        return c != null;
    }

    @Override
    public b_2 newBuilderForType() {
        return c0();
    }

    @Override
    protected b_2 newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new b_2(parent);
    }

    @Override
    public b_2 toBuilder() {
        b_2 builder;
        if (this == u) {
            builder = new b_2();
        } else {
            builder = new b_2();
            builder.D(this);
        }
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof r)) {
            return super.equals(o);
        }
        r other = (r) o;
        if (!getName().equals(other.getName())) {
            return false;
        }
        if (!Y().equals(other.Y())) {
            return false;
        }
        if (b0() != other.b0()) {
            return false;
        }
        if (b0() && !W().equals(other.W())) {
            return false;
        }
        if (!H().equals(other.H())) {
            return false;
        }
        if (!R().equals(other.R())) {
            return false;
        }
        if (!U().equals(other.U())) {
            return false;
        }
        if (!L().equals(other.L())) {
            return false;
        }
        if (!N().equals(other.N())) {
            return false;
        }
        if (J() != other.J()) {
            return false;
        }
        if (a0() != other.a0()) {
            return false;
        }
        if (a0() && !V().equals(other.V())) {
            return false;
        }
        if (Z() != other.Z()) {
            return false;
        }
        if (Z() && !I().equals(other.I())) {
            return false;
        }
        if (!C().equals(other.C())) {
            return false;
        }
        if (!P().equals(other.P())) {
            return false;
        }
        if (F() != other.F()) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    public String getName() {
        Object ref = a_4;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        a_4 = s;
        return s;
    }

    @Override
    public Parser<r> getParserForType() {
        return v;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(a_4)) {
            size += GeneratedMessageV3.computeStringSize(1, a_4);
        }
        for (int i = 0; i < b.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, b.get(i));
        }
        {
            int dataSize = 0;
            for (int i = 0; i < d.size(); i++) {
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(d.getRaw(i));
            }
            size += dataSize;
            size += 1 * H().size();
        }
        for (int i = 0; i < e.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, e.get(i));
        }
        {
            int dataSize = 0;
            for (int i = 0; i < f.size(); i++) {
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(f.getRaw(i));
            }
            size += dataSize;
            size += 1 * U().size();
        }
        for (int i = 0; i < g.size(); i++) {
            size += CodedOutputStream.computeMessageSize(6, g.get(i));
        }
        if (o != null) {
            size += CodedOutputStream.computeMessageSize(7, V());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < h.size(); i++) {
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(h.getRaw(i));
            }
            size += dataSize;
            size += 1 * N().size();
        }
        if (c != null) {
            size += CodedOutputStream.computeMessageSize(9, W());
        }
        if (n) {
            size += CodedOutputStream.computeBoolSize(10, n);
        }
        if (p_2 != null) {
            size += CodedOutputStream.computeMessageSize(11, I());
        }
        for (int i = 0; i < q.size(); i++) {
            size += CodedOutputStream.computeMessageSize(12, q.get(i));
        }
        for (int i = 0; i < r_2.size(); i++) {
            size += CodedOutputStream.computeMessageSize(13, r_2.get(i));
        }
        if (s) {
            size += CodedOutputStream.computeBoolSize(14, s);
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
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getName().hashCode();
        if (X() > 0) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + Y().hashCode();
        }
        if (b0()) {
            hash = (37 * hash) + 9;
            hash = (53 * hash) + W().hashCode();
        }
        if (G() > 0) {
            hash = (37 * hash) + 3;
            hash = (53 * hash) + H().hashCode();
        }
        if (Q() > 0) {
            hash = (37 * hash) + 4;
            hash = (53 * hash) + R().hashCode();
        }
        if (S() > 0) {
            hash = (37 * hash) + 5;
            hash = (53 * hash) + U().hashCode();
        }
        if (K() > 0) {
            hash = (37 * hash) + 6;
            hash = (53 * hash) + L().hashCode();
        }
        if (M() > 0) {
            hash = (37 * hash) + 8;
            hash = (53 * hash) + N().hashCode();
        }
        hash = (37 * hash) + 10;
        hash = (53 * hash) + Internal.hashBoolean(J());
        if (a0()) {
            hash = (37 * hash) + 7;
            hash = (53 * hash) + V().hashCode();
        }
        if (Z()) {
            hash = (37 * hash) + 11;
            hash = (53 * hash) + I().hashCode();
        }
        if (B() > 0) {
            hash = (37 * hash) + 12;
            hash = (53 * hash) + C().hashCode();
        }
        if (O() > 0) {
            hash = (37 * hash) + 13;
            hash = (53 * hash) + P().hashCode();
        }
        hash = (37 * hash) + 14;
        hash = (53 * hash) + Internal.hashBoolean(F());
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return t.b.ensureFieldAccessorsInitialized(r.class, b_2.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = t_2;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        t_2 = 1;
        return true;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
        return new r();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!GeneratedMessageV3.isStringEmpty(a_4)) {
            GeneratedMessageV3.writeString(output, 1, a_4);
        }
        for (int i = 0; i < b.size(); i++) {
            output.writeMessage(2, b.get(i));
        }
        for (int i = 0; i < d.size(); i++) {
            GeneratedMessageV3.writeString(output, 3, d.getRaw(i));
        }
        for (int i = 0; i < e.size(); i++) {
            output.writeMessage(4, e.get(i));
        }
        for (int i = 0; i < f.size(); i++) {
            GeneratedMessageV3.writeString(output, 5, f.getRaw(i));
        }
        for (int i = 0; i < g.size(); i++) {
            output.writeMessage(6, g.get(i));
        }
        if (o != null) {
            output.writeMessage(7, V());
        }
        for (int i = 0; i < h.size(); i++) {
            GeneratedMessageV3.writeString(output, 8, h.getRaw(i));
        }
        if (c != null) {
            output.writeMessage(9, W());
        }
        if (n) {
            output.writeBool(10, n);
        }
        if (p_2 != null) {
            output.writeMessage(11, I());
        }
        for (int i = 0; i < q.size(); i++) {
            output.writeMessage(12, q.get(i));
        }
        for (int i = 0; i < r_2.size(); i++) {
            output.writeMessage(13, r_2.get(i));
        }
        if (s) {
            output.writeBool(14, s);
        }
        getUnknownFields().writeTo(output);
    }

    public static final class b_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
        private RepeatedFieldBuilderV3<p.j, p.j.b_2, MessageOrBuilder> A;
        private boolean B;
        // Bits marking which repeated lists are already private mutable copies.
        private int a_4;
        private RepeatedFieldBuilderV3<z, z.b_2, MessageOrBuilder> d;
        private x e;
        private SingleFieldBuilderV3<x, x.b_2, MessageOrBuilder> f;
        private RepeatedFieldBuilderV3<io.grpc.xds.i3.c.a.a.b.c.a.z, io.grpc.xds.i3.c.a.a.b.c.a.z.b_2, MessageOrBuilder> n;
        private RepeatedFieldBuilderV3<io.grpc.xds.i3.c.a.a.b.c.a.z, io.grpc.xds.i3.c.a.a.b.c.a.z.b_2, MessageOrBuilder> q;
        private boolean s;
        private BoolValue t_2;
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> u;
        private UInt32Value v;
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> w;
        private RepeatedFieldBuilderV3<a, a.b_2, MessageOrBuilder> y;
        private Object b = "";
        private List<z> c = Collections.emptyList();
        private LazyStringList g;
        private List<io.grpc.xds.i3.c.a.a.b.c.a.z> h;
        private LazyStringList o;
        private List<io.grpc.xds.i3.c.a.a.b.c.a.z> p_2;
        private LazyStringList r_2;
        private List<a> x_2;
        private List<p.j> z_2;

        private b_2() {
            LazyStringList emptyStrings = LazyStringArrayList.EMPTY;
            g = emptyStrings;
            h = Collections.emptyList();
            o = emptyStrings;
            p_2 = Collections.emptyList();
            r_2 = emptyStrings;
            x_2 = Collections.emptyList();
            z_2 = Collections.emptyList();
        }

        private b_2(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            LazyStringList emptyStrings = LazyStringArrayList.EMPTY;
            g = emptyStrings;
            h = Collections.emptyList();
            o = emptyStrings;
            p_2 = Collections.emptyList();
            r_2 = emptyStrings;
            x_2 = Collections.emptyList();
            z_2 = Collections.emptyList();
        }

        private RepeatedFieldBuilderV3<z, z.b_2, MessageOrBuilder> A() {
            if (d == null) {
                d = new RepeatedFieldBuilderV3<>(c, (a_4 & 1) != 0, getParentForChildren(), isClean());
                c = null;
            }
            return d;
        }

        private void h() {
            if ((a_4 & 0x40) == 0) {
                x_2 = new ArrayList<>(x_2);
                a_4 |= 0x40;
            }
        }

        private void i() {
            if ((a_4 & 2) == 0) {
                g = new LazyStringArrayList(g);
                a_4 |= 2;
            }
        }

        private void j() {
            if ((a_4 & 0x10) == 0) {
                p_2 = new ArrayList<>(p_2);
                a_4 |= 0x10;
            }
        }

        private void k() {
            if ((a_4 & 0x20) == 0) {
                r_2 = new LazyStringArrayList(r_2);
                a_4 |= 0x20;
            }
        }

        private void l() {
            if ((a_4 & 0x80) == 0) {
                z_2 = new ArrayList<>(z_2);
                a_4 |= 0x80;
            }
        }

        private void m() {
            if ((a_4 & 4) == 0) {
                h = new ArrayList<>(h);
                a_4 |= 4;
            }
        }

        private void n() {
            if ((a_4 & 8) == 0) {
                o = new LazyStringArrayList(o);
                a_4 |= 8;
            }
        }

        private void o() {
            if ((a_4 & 1) == 0) {
                c = new ArrayList<>(c);
                a_4 |= 1;
            }
        }

        private RepeatedFieldBuilderV3<a, a.b_2, MessageOrBuilder> p() {
            if (y == null) {
                y = new RepeatedFieldBuilderV3<>(x_2, (a_4 & 0x40) != 0, getParentForChildren(), isClean());
                x_2 = null;
            }
            return y;
        }

        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> s() {
            if (w == null) {
                w = new SingleFieldBuilderV3<>(r(), getParentForChildren(), isClean());
                v = null;
            }
            return w;
        }

        private RepeatedFieldBuilderV3<io.grpc.xds.i3.c.a.a.b.c.a.z, io.grpc.xds.i3.c.a.a.b.c.a.z.b_2, MessageOrBuilder> t() {
            if (q == null) {
                q = new RepeatedFieldBuilderV3<>(p_2, (a_4 & 0x10) != 0, getParentForChildren(), isClean());
                p_2 = null;
            }
            return q;
        }

        private RepeatedFieldBuilderV3<p.j, p.j.b_2, MessageOrBuilder> u() {
            if (A == null) {
                A = new RepeatedFieldBuilderV3<>(z_2, (a_4 & 0x80) != 0, getParentForChildren(), isClean());
                z_2 = null;
            }
            return A;
        }

        private RepeatedFieldBuilderV3<io.grpc.xds.i3.c.a.a.b.c.a.z, io.grpc.xds.i3.c.a.a.b.c.a.z.b_2, MessageOrBuilder> v() {
            if (n == null) {
                n = new RepeatedFieldBuilderV3<>(h, (a_4 & 4) != 0, getParentForChildren(), isClean());
                h = null;
            }
            return n;
        }

        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> x() {
            if (u == null) {
                u = new SingleFieldBuilderV3<>(w(), getParentForChildren(), isClean());
                t_2 = null;
            }
            return u;
        }

        private SingleFieldBuilderV3<x, x.b_2, MessageOrBuilder> z() {
            if (f == null) {
                f = new SingleFieldBuilderV3<>(y(), getParentForChildren(), isClean());
                e = null;
            }
            return f;
        }

        public b_2 B(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            Objects.requireNonNull(registry);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            b = input.readStringRequireUtf8();
                            break;
                        case 18: {
                            z message = input.readMessage(z.parser(), registry);
                            if (d == null) {
                                o();
                                c.add(message);
                            } else {
                                d.addMessage(message);
                            }
                            break;
                        }
                        case 26: {
                            String value = input.readStringRequireUtf8();
                            i();
                            g.add(value);
                            break;
                        }
                        case 34: {
                            io.grpc.xds.i3.c.a.a.b.c.a.z message =
                                    input.readMessage(io.grpc.xds.i3.c.a.a.b.c.a.z.parser(), registry);
                            if (n == null) {
                                m();
                                h.add(message);
                            } else {
                                n.addMessage(message);
                            }
                            break;
                        }
                        case 42: {
                            String value = input.readStringRequireUtf8();
                            n();
                            o.add(value);
                            break;
                        }
                        case 50: {
                            io.grpc.xds.i3.c.a.a.b.c.a.z message =
                                    input.readMessage(io.grpc.xds.i3.c.a.a.b.c.a.z.parser(), registry);
                            if (q == null) {
                                j();
                                p_2.add(message);
                            } else {
                                q.addMessage(message);
                            }
                            break;
                        }
                        case 58:
                            input.readMessage(x().getBuilder(), registry);
                            break;
                        case 66: {
                            String value = input.readStringRequireUtf8();
                            k();
                            r_2.add(value);
                            break;
                        }
                        case 74:
                            input.readMessage(z().getBuilder(), registry);
                            break;
                        case 80:
                            s = input.readBool();
                            break;
                        case 90:
                            input.readMessage(s().getBuilder(), registry);
                            break;
                        case 98: {
                            a message = input.readMessage(a.parser(), registry);
                            if (y == null) {
                                h();
                                x_2.add(message);
                            } else {
                                y.addMessage(message);
                            }
                            break;
                        }
                        case 106: {
                            p.j message = input.readMessage(p.j.parser(), registry);
                            if (A == null) {
                                l();
                                z_2.add(message);
                            } else {
                                A.addMessage(message);
                            }
                            break;
                        }
                        case 112:
                            B = input.readBool();
                            break;
                        default:
                            if (!super.parseUnknownField(input, registry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.unwrapIOException();
            } finally {
                onChanged();
            }
            return this;
        }

        public b_2 C(Message message) {
            if (message instanceof r) {
                D((r) message);
                return this;
            }
            super.mergeFrom(message);
            return this;
        }

        public b_2 D(r other) {
            if (other == r.D()) {
                return this;
            }
            if (!other.getName().isEmpty()) {
                b = other.a_4;
                onChanged();
            }
            if (d == null) {
                if (!other.b.isEmpty()) {
                    if (c.isEmpty()) {
                        c = other.b;
                        a_4 &= ~1;
                    } else {
                        o();
                        c.addAll(other.b);
                    }
                    onChanged();
                }
            } else if (!other.b.isEmpty()) {
                if (d.isEmpty()) {
                    d.dispose();
                    d = null;
                    c = other.b;
                    a_4 &= ~1;
                    d = GeneratedMessageV3.alwaysUseFieldBuilders ? A() : null;
                } else {
                    d.addAllMessages(other.b);
                }
            }
            if (other.b0()) {
                H(other.W());
            }
            if (!other.d.isEmpty()) {
                if (g.isEmpty()) {
                    g = other.d;
                    a_4 &= ~2;
                } else {
                    i();
                    g.addAll(other.d);
                }
                onChanged();
            }
            if (n == null) {
                if (!other.e.isEmpty()) {
                    if (h.isEmpty()) {
                        h = other.e;
                        a_4 &= ~4;
                    } else {
                        m();
                        h.addAll(other.e);
                    }
                    onChanged();
                }
            } else if (!other.e.isEmpty()) {
                if (n.isEmpty()) {
                    n.dispose();
                    n = null;
                    h = other.e;
                    a_4 &= ~4;
                    n = GeneratedMessageV3.alwaysUseFieldBuilders ? v() : null;
                } else {
                    n.addAllMessages(other.e);
                }
            }
            if (!other.f.isEmpty()) {
                if (o.isEmpty()) {
                    o = other.f;
                    a_4 &= ~8;
                } else {
                    n();
                    o.addAll(other.f);
                }
                onChanged();
            }
            if (q == null) {
                if (!other.g.isEmpty()) {
                    if (p_2.isEmpty()) {
                        p_2 = other.g;
                        a_4 &= ~0x10;
                    } else {
                        j();
                        p_2.addAll(other.g);
                    }
                    onChanged();
                }
            } else if (!other.g.isEmpty()) {
                if (q.isEmpty()) {
                    q.dispose();
                    q = null;
                    p_2 = other.g;
                    a_4 &= ~0x10;
                    q = GeneratedMessageV3.alwaysUseFieldBuilders ? t() : null;
                } else {
                    q.addAllMessages(other.g);
                }
            }
            if (!other.h.isEmpty()) {
                if (r_2.isEmpty()) {
                    r_2 = other.h;
                    a_4 &= ~0x20;
                } else {
                    k();
                    r_2.addAll(other.h);
                }
                onChanged();
            }
            if (other.J()) {
                K(other.J());
            }
            if (other.a0()) {
                G(other.V());
            }
            if (other.Z()) {
                E(other.I());
            }
            if (y == null) {
                if (!other.q.isEmpty()) {
                    if (x_2.isEmpty()) {
                        x_2 = other.q;
                        a_4 &= ~0x40;
                    } else {
                        h();
                        x_2.addAll(other.q);
                    }
                    onChanged();
                }
            } else if (!other.q.isEmpty()) {
                if (y.isEmpty()) {
                    y.dispose();
                    y = null;
                    x_2 = other.q;
                    a_4 &= ~0x40;
                    y = GeneratedMessageV3.alwaysUseFieldBuilders ? p() : null;
                } else {
                    y.addAllMessages(other.q);
                }
            }
            if (A == null) {
                if (!other.r_2.isEmpty()) {
                    if (z_2.isEmpty()) {
                        z_2 = other.r_2;
                        a_4 &= ~0x80;
                    } else {
                        l();
                        z_2.addAll(other.r_2);
                    }
                    onChanged();
                }
            } else if (!other.r_2.isEmpty()) {
                if (A.isEmpty()) {
                    A.dispose();
                    A = null;
                    z_2 = other.r_2;
                    a_4 &= ~0x80;
                    A = GeneratedMessageV3.alwaysUseFieldBuilders ? u() : null;
                } else {
                    A.addAllMessages(other.r_2);
                }
            }
            if (other.F()) {
                J(other.F());
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        public b_2 E(UInt32Value value) {
            if (w == null) {
                if (v != null) {
                    v = UInt32Value.newBuilder(v).mergeFrom(value).buildPartial();
                } else {
                    v = value;
                }
                onChanged();
            } else {
                w.mergeFrom(value);
            }
            return this;
        }

        @Override
        public final b_2 mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (b_2) super.mergeUnknownFields(unknownFields);
        }

        public b_2 G(BoolValue value) {
            if (u == null) {
                if (t_2 != null) {
                    t_2 = BoolValue.newBuilder(t_2).mergeFrom(value).buildPartial();
                } else {
                    t_2 = value;
                }
                onChanged();
            } else {
                u.mergeFrom(value);
            }
            return this;
        }

        public b_2 H(x value) {
            if (f == null) {
                if (e != null) {
                    x.b_2 builder = x.g(e);
                    builder.n(value);
                    e = builder.buildPartial();
                } else {
                    e = value;
                }
                onChanged();
            } else {
                f.mergeFrom(value);
            }
            return this;
        }

        @Override
        public b_2 setField(Descriptors.FieldDescriptor field, Object value) {
            return (b_2) super.setField(field, value);
        }

        public b_2 J(boolean value) {
            B = value;
            onChanged();
            return this;
        }

        public b_2 K(boolean value) {
            s = value;
            onChanged();
            return this;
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
            result.a_4 = b;
            if (d == null) {
                if ((a_4 & 1) != 0) {
                    c = Collections.unmodifiableList(c);
                    a_4 &= ~1;
                }
                result.b = c;
            } else {
                result.b = d.build();
            }
            if (f == null) {
                result.c = e;
            } else {
                result.c = f.build();
            }
            if ((a_4 & 2) != 0) {
                g = g.getUnmodifiableView();
                a_4 &= ~2;
            }
            result.d = g;
            if (n == null) {
                if ((a_4 & 4) != 0) {
                    h = Collections.unmodifiableList(h);
                    a_4 &= ~4;
                }
                result.e = h;
            } else {
                result.e = n.build();
            }
            if ((a_4 & 8) != 0) {
                o = o.getUnmodifiableView();
                a_4 &= ~8;
            }
            result.f = o;
            if (q == null) {
                if ((a_4 & 0x10) != 0) {
                    p_2 = Collections.unmodifiableList(p_2);
                    a_4 &= ~0x10;
                }
                result.g = p_2;
            } else {
                result.g = q.build();
            }
            if ((a_4 & 0x20) != 0) {
                r_2 = r_2.getUnmodifiableView();
                a_4 &= ~0x20;
            }
            result.h = r_2;
            result.n = s;
            if (u == null) {
                result.o = t_2;
            } else {
                result.o = u.build();
            }
            if (w == null) {
                result.p_2 = v;
            } else {
                result.p_2 = w.build();
            }
            if (y == null) {
                if ((a_4 & 0x40) != 0) {
                    x_2 = Collections.unmodifiableList(x_2);
                    a_4 &= ~0x40;
                }
                result.q = x_2;
            } else {
                result.q = y.build();
            }
            if (A == null) {
                if ((a_4 & 0x80) != 0) {
                    z_2 = Collections.unmodifiableList(z_2);
                    a_4 &= ~0x80;
                }
                result.r_2 = z_2;
            } else {
                result.r_2 = A.build();
            }
            result.s = B;
            onBuilt();
            return result;
        }

        public b_2 d() {
            super.clear();
            b = "";
            if (d == null) {
                c = Collections.emptyList();
            } else {
                c = null;
                d.clear();
            }
            a_4 &= ~1;
            if (f == null) {
                e = null;
            } else {
                e = null;
                f = null;
            }
            LazyStringList emptyStrings = LazyStringArrayList.EMPTY;
            g = emptyStrings;
            a_4 &= ~2;
            if (n == null) {
                h = Collections.emptyList();
            } else {
                h = null;
                n.clear();
            }
            a_4 &= ~4;
            o = emptyStrings;
            a_4 &= ~8;
            if (q == null) {
                p_2 = Collections.emptyList();
            } else {
                p_2 = null;
                q.clear();
            }
            a_4 &= ~0x10;
            r_2 = emptyStrings;
            a_4 &= ~0x20;
            s = false;
            if (u == null) {
                t_2 = null;
            } else {
                t_2 = null;
                u = null;
            }
            if (w == null) {
                v = null;
            } else {
                v = null;
                w = null;
            }
            if (y == null) {
                x_2 = Collections.emptyList();
            } else {
                x_2 = null;
                y.clear();
            }
            a_4 &= ~0x40;
            if (A == null) {
                z_2 = Collections.emptyList();
            } else {
                z_2 = null;
                A.clear();
            }
            a_4 &= ~0x80;
            B = false;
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
            return t.a_4;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return t.b.ensureFieldAccessorsInitialized(r.class, b_2.class);
        }

        @Override
        public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws IOException {
            B(input, registry);
            return this;
        }

        @Override
        public r getDefaultInstanceForType() {
            return r.D();
        }

        public UInt32Value r() {
            if (w == null) {
                return v == null ? UInt32Value.getDefaultInstance() : v;
            }
            return w.getMessage();
        }

        public BoolValue w() {
            if (u == null) {
                return t_2 == null ? BoolValue.getDefaultInstance() : t_2;
            }
            return u.getMessage();
        }

        public x y() {
            if (f == null) {
                return e == null ? x.c() : e;
            }
            return f.getMessage();
        }

        @Override
        public GeneratedMessageV3.Builder clear() {
            d();
            return this;
        }

        @Override
        public AbstractMessage.Builder mergeFrom(Message message) {
            C(message);
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }
    }
}
