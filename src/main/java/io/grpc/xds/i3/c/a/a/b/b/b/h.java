/*
 * Holds one immutable protobuf message with 22 optional fields and its mutable builder: 17
 * UInt32Value wrappers, 4 Duration values and one bool at field 12. A wrapper field counts as
 * present exactly when its slot is non-null. The bool has no presence and is written only when
 * true. Bytes enter through the shared parser, which fills a fresh builder by tag in m0;
 * buildPartial then copies each slot into a new message. Output goes through getSerializedSize and
 * writeTo, which walk fields 1 to 22 in order and append unknown fields last. Size, hash and the
 * initialization check are cached on the message because its fields do not change after it is
 * built.
 */
package io.grpc.xds.i3.c.a.a.b.b.b;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

/**
 * Every field of an instance is assigned only by b_2.buildPartial, or left at its initial value
 * for the default instance, and no method here reassigns it later. That is what lets
 * getSerializedSize and hashCode store their results and return them on later calls.
 */
public final class h extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared default instance, with every wrapper slot null and the flag false. A(),
     * getDefaultInstanceForType, toBuilder and o0 compare against it by reference, so it must stay
     * a single object.
     */
    private static final h C = new h();
    /**
     * Shared parser with no state of its own: each call creates a new builder, so concurrent
     * parses share nothing.
     */
    private static final Parser<h> D = new AbstractParser<h>() {
        // Starts from a blank builder from q0(), lets m0 consume the stream, and returns
        // buildPartial without an initialization check. On any failure, the exception carries
        // whatever was read before the error as its unfinished message, so a caller can still
        // inspect the partial data.
        @Override
        public h parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            b_2 builder = h.q0();
            try {
                builder.m0(input, extensionRegistry);
            } catch (InvalidProtocolBufferException exception) {
                throw exception.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException exception) {
                // Turns an UninitializedMessageException into the protobuf checked exception, so
                // every failure leaves this method as an InvalidProtocolBufferException with the
                // partial message attached.
                throw exception.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException exception) {
                // Wraps plain stream errors the same way, so the partial message is not lost when
                // the underlying read fails.
                throw new InvalidProtocolBufferException(exception).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };
    /**
     * Field 22, a Duration. As with every wrapper slot here, null means absent, and that null test
     * is exactly what the has-methods and the serializer check.
     */
    private Duration A;
    /**
     * Fields a through y map in declaration order onto field numbers 1 to 20 (a=1, b=2, ...,
     * h_3=8, n=9, ..., y=20), and z is field 21. b, c and z are Durations, q is the bool, and the
     * rest are UInt32Value.
     */
    private UInt32Value a;
    private Duration b;
    private Duration c;
    private UInt32Value d;
    private UInt32Value e;
    private UInt32Value f;
    private UInt32Value g;
    private UInt32Value h_3;
    private UInt32Value n;
    private UInt32Value o;
    private UInt32Value p;
    /**
     * Field 12. A bool cannot be told apart from an unset value, so false serves as both "unset"
     * and "explicitly false" and is never written.
     */
    private boolean q;
    private UInt32Value r;
    private UInt32Value s;
    private UInt32Value t;
    private UInt32Value u;
    private UInt32Value v;
    private UInt32Value w;
    private UInt32Value x;
    private UInt32Value y;
    private Duration z;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte B = -1;

    /**
     * Returns the shared default instance, the same object held in C.
     */
    public static h A() {
        return C;
    }

    /**
     * Returns the static descriptor of this message type. hashCode seeds its hash with this
     * descriptor's hash, and the builder reports the same descriptor from getDescriptorForType.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return i.a_4;
    }

    /**
     * Calls toBuilder on the default instance, which takes the branch that skips merging, so the
     * result is a blank b_2 with no parent.
     */
    public static b_2 q0() {
        return C.toBuilder();
    }

    /**
     * Makes a blank builder and merges every present field of the prototype into it through o0.
     * The builder starts out holding references to the prototype's nested values, and later edits
     * through the builder go into new objects.
     */
    public static b_2 r0(h prototype) {
        b_2 builder = C.toBuilder();
        builder.o0(prototype);
        return builder;
    }

    /**
     * Returns the same shared instance as A().
     */
    @Override
    public h getDefaultInstanceForType() {
        return C;
    }

    /**
     * Field 5. When the slot is null this returns the shared default UInt32Value, whose value is
     * 0, so only Z() can tell "absent" from "present with 0".
     */
    public UInt32Value C() {
        UInt32Value value = e;
        return value == null ? UInt32Value.getDefaultInstance() : value;
    }

    /**
     * Field 11. Returns the default UInt32Value when absent; a0() gives presence.
     */
    public UInt32Value D() {
        UInt32Value value = p;
        return value == null ? UInt32Value.getDefaultInstance() : value;
    }

    /**
     * Field 14, with presence from b0(); returns the default UInt32Value when absent.
     */
    public UInt32Value E() {
        UInt32Value value = s;
        return value == null ? UInt32Value.getDefaultInstance() : value;
    }

    /**
     * Field 17, with presence from c0(); returns the default UInt32Value when absent.
     */
    public UInt32Value F() {
        UInt32Value value = v;
        return value == null ? UInt32Value.getDefaultInstance() : value;
    }

    /**
     * Field 18, with presence from d0(); returns the default UInt32Value when absent.
     */
    public UInt32Value G() {
        UInt32Value value = w;
        return value == null ? UInt32Value.getDefaultInstance() : value;
    }

    /**
     * Field 15, with presence from e0(); returns the default UInt32Value when absent.
     */
    public UInt32Value H() {
        UInt32Value value = t;
        return value == null ? UInt32Value.getDefaultInstance() : value;
    }

    /**
     * Field 6, with presence from f0(); returns the default UInt32Value when absent.
     */
    public UInt32Value I() {
        UInt32Value value = f;
        return value == null ? UInt32Value.getDefaultInstance() : value;
    }

    /**
     * Field 19, with presence from g0(); returns the default UInt32Value when absent.
     */
    public UInt32Value J() {
        UInt32Value value = x;
        return value == null ? UInt32Value.getDefaultInstance() : value;
    }

    /**
     * Field 20, with presence from h0(); returns the default UInt32Value when absent.
     */
    public UInt32Value K() {
        UInt32Value value = y;
        return value == null ? UInt32Value.getDefaultInstance() : value;
    }

    /**
     * Field 16, with presence from i0(); returns the default UInt32Value when absent.
     */
    public UInt32Value L() {
        UInt32Value value = u;
        return value == null ? UInt32Value.getDefaultInstance() : value;
    }

    /**
     * Field 2, a Duration. When absent it returns the default Duration (0 seconds, 0 nanos); j0()
     * gives presence.
     */
    public Duration M() {
        Duration value = b;
        return value == null ? Duration.getDefaultInstance() : value;
    }

    /**
     * Field 4, with presence from k0(); returns the default UInt32Value when absent.
     */
    public UInt32Value N() {
        UInt32Value value = d;
        return value == null ? UInt32Value.getDefaultInstance() : value;
    }

    /**
     * Field 21, a Duration, with presence from l0(); returns the default Duration when absent.
     */
    public Duration O() {
        Duration value = z;
        return value == null ? Duration.getDefaultInstance() : value;
    }

    /**
     * Field 22, a Duration, with presence from m0(); returns the default Duration when absent.
     */
    public Duration P() {
        Duration value = A;
        return value == null ? Duration.getDefaultInstance() : value;
    }

    /**
     * Field 12 read directly. It has no has-method, because false covers both the unset and the
     * explicitly false case.
     */
    public boolean Q() {
        return q;
    }

    /**
     * Field 7, with presence from n0(); returns the default UInt32Value when absent.
     */
    public UInt32Value R() {
        UInt32Value value = g;
        return value == null ? UInt32Value.getDefaultInstance() : value;
    }

    /**
     * Field 8, with presence from o0(); returns the default UInt32Value when absent.
     */
    public UInt32Value S() {
        UInt32Value value = h_3;
        return value == null ? UInt32Value.getDefaultInstance() : value;
    }

    /**
     * Field 9, with presence from p0(); returns the default UInt32Value when absent.
     */
    public UInt32Value U() {
        UInt32Value value = n;
        return value == null ? UInt32Value.getDefaultInstance() : value;
    }

    /**
     * Presence of field 3, the Duration read by w(). This is the same null test that writeTo uses.
     */
    public boolean V() {
        return c != null;
    }

    /**
     * Presence of field 1, read by x(). A message parsed from bytes that hold field 1 with an
     * empty body still reports true here.
     */
    public boolean W() {
        return a != null;
    }

    /**
     * Presence of field 10, read by y().
     */
    public boolean X() {
        return o != null;
    }

    /**
     * Presence of field 13, read by z().
     */
    public boolean Y() {
        return r != null;
    }

    /**
     * Presence of field 5, read by C().
     */
    public boolean Z() {
        return e != null;
    }

    /**
     * Presence of field 11, read by D().
     */
    public boolean a0() {
        return p != null;
    }

    /**
     * Presence of field 14, read by E().
     */
    public boolean b0() {
        return s != null;
    }

    /**
     * Presence of field 17, read by F().
     */
    public boolean c0() {
        return v != null;
    }

    /**
     * Presence of field 18, read by G().
     */
    public boolean d0() {
        return w != null;
    }

    /**
     * Presence of field 15, read by H().
     */
    public boolean e0() {
        return t != null;
    }

    /**
     * Walks fields 1 to 22 in order. For each field, presence must match first and values are
     * compared only where both are present. So a message with field 1 set to UInt32Value 0 differs
     * from one with field 1 unset, even though x() returns value 0 on both sides.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other kind of object is passed to the inherited comparison instead of returning
        // false directly.
        if (!(obj instanceof h)) {
            return super.equals(obj);
        }
        h other = (h) obj;
        if (W() != other.W()) {
            return false;
        }
        if (W() && !x().equals(other.x())) {
            return false;
        }
        if (j0() != other.j0()) {
            return false;
        }
        if (j0() && !M().equals(other.M())) {
            return false;
        }
        if (V() != other.V()) {
            return false;
        }
        if (V() && !w().equals(other.w())) {
            return false;
        }
        if (k0() != other.k0()) {
            return false;
        }
        if (k0() && !N().equals(other.N())) {
            return false;
        }
        if (Z() != other.Z()) {
            return false;
        }
        if (Z() && !C().equals(other.C())) {
            return false;
        }
        if (f0() != other.f0()) {
            return false;
        }
        if (f0() && !I().equals(other.I())) {
            return false;
        }
        if (n0() != other.n0()) {
            return false;
        }
        if (n0() && !R().equals(other.R())) {
            return false;
        }
        if (o0() != other.o0()) {
            return false;
        }
        if (o0() && !S().equals(other.S())) {
            return false;
        }
        if (p0() != other.p0()) {
            return false;
        }
        if (p0() && !U().equals(other.U())) {
            return false;
        }
        if (X() != other.X()) {
            return false;
        }
        if (X() && !y().equals(other.y())) {
            return false;
        }
        if (a0() != other.a0()) {
            return false;
        }
        if (a0() && !D().equals(other.D())) {
            return false;
        }
        // The bool has no presence to match, so its values are compared directly.
        if (Q() != other.Q()) {
            return false;
        }
        if (Y() != other.Y()) {
            return false;
        }
        if (Y() && !z().equals(other.z())) {
            return false;
        }
        if (b0() != other.b0()) {
            return false;
        }
        if (b0() && !E().equals(other.E())) {
            return false;
        }
        if (e0() != other.e0()) {
            return false;
        }
        if (e0() && !H().equals(other.H())) {
            return false;
        }
        if (i0() != other.i0()) {
            return false;
        }
        if (i0() && !L().equals(other.L())) {
            return false;
        }
        if (c0() != other.c0()) {
            return false;
        }
        if (c0() && !F().equals(other.F())) {
            return false;
        }
        if (d0() != other.d0()) {
            return false;
        }
        if (d0() && !G().equals(other.G())) {
            return false;
        }
        if (g0() != other.g0()) {
            return false;
        }
        if (g0() && !J().equals(other.J())) {
            return false;
        }
        if (h0() != other.h0()) {
            return false;
        }
        if (h0() && !K().equals(other.K())) {
            return false;
        }
        if (l0() != other.l0()) {
            return false;
        }
        if (l0() && !O().equals(other.O())) {
            return false;
        }
        if (m0() != other.m0()) {
            return false;
        }
        if (m0() && !P().equals(other.P())) {
            return false;
        }
        // Unknown fields count too: two messages that parsed different unrecognized tags compare
        // unequal even when every known field agrees.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    /**
     * Presence of field 6, read by I().
     */
    public boolean f0() {
        return f != null;
    }

    /**
     * Presence of field 19, read by J().
     */
    public boolean g0() {
        return x != null;
    }

    /**
     * Returns the shared parser D, so getParserForType().parseFrom(...) goes through the same m0
     * path as builder merges.
     */
    @Override
    public Parser<h> getParserForType() {
        return D;
    }

    /**
     * Uses the inherited memoizedSize, where -1 means not computed yet. Only present fields are
     * counted. For example, field 1 set to UInt32Value 0 costs 2 bytes: the one-byte tag 10 plus a
     * zero length, since a 0 value writes no payload. Field 16 set the same way costs 3 bytes,
     * because its tag 130 needs two varint bytes.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Tests the slots directly instead of the has-methods; the condition is the same null
        // check, so the size matches what writeTo emits.
        if (a != null) {
            size += CodedOutputStream.computeMessageSize(1, x());
        }
        if (b != null) {
            size += CodedOutputStream.computeMessageSize(2, M());
        }
        if (c != null) {
            size += CodedOutputStream.computeMessageSize(3, w());
        }
        if (d != null) {
            size += CodedOutputStream.computeMessageSize(4, N());
        }
        if (e != null) {
            size += CodedOutputStream.computeMessageSize(5, C());
        }
        if (f != null) {
            size += CodedOutputStream.computeMessageSize(6, I());
        }
        if (g != null) {
            size += CodedOutputStream.computeMessageSize(7, R());
        }
        if (h_3 != null) {
            size += CodedOutputStream.computeMessageSize(8, S());
        }
        if (n != null) {
            size += CodedOutputStream.computeMessageSize(9, U());
        }
        if (o != null) {
            size += CodedOutputStream.computeMessageSize(10, y());
        }
        if (p != null) {
            size += CodedOutputStream.computeMessageSize(11, D());
        }
        // Counted only when true, at 2 bytes: the one-byte tag 96 plus one byte for the value.
        // This keeps the size in step with writeTo, which also skips false.
        boolean flag = q;
        if (flag) {
            size += CodedOutputStream.computeBoolSize(12, flag);
        }
        if (r != null) {
            size += CodedOutputStream.computeMessageSize(13, z());
        }
        if (s != null) {
            size += CodedOutputStream.computeMessageSize(14, E());
        }
        if (t != null) {
            size += CodedOutputStream.computeMessageSize(15, H());
        }
        if (u != null) {
            size += CodedOutputStream.computeMessageSize(16, L());
        }
        if (v != null) {
            size += CodedOutputStream.computeMessageSize(17, F());
        }
        if (w != null) {
            size += CodedOutputStream.computeMessageSize(18, G());
        }
        if (x != null) {
            size += CodedOutputStream.computeMessageSize(19, J());
        }
        if (y != null) {
            size += CodedOutputStream.computeMessageSize(20, K());
        }
        if (z != null) {
            size += CodedOutputStream.computeMessageSize(21, O());
        }
        if (A != null) {
            size += CodedOutputStream.computeMessageSize(22, P());
        }
        // Unknown fields are added last, so a message that carried unrecognized tags reserializes
        // with them included.
        size += getUnknownFields().getSerializedSize();
        // Caching is valid because the fields never change after construction; later calls return
        // at the first check.
        memoizedSize = size;
        return size;
    }

    /**
     * Returns fields whose tags m0 did not recognize, or that arrived with a wire type no case
     * handles. They are kept so writeTo can emit them again.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Presence of field 20, read by K().
     */
    public boolean h0() {
        return y != null;
    }

    /**
     * Uses the inherited memoizedHashCode, where 0 means not computed; a hash that works out to
     * exactly 0 is simply recomputed on each call, with the same result. For each present field it
     * applies hash = (hash * 37 + fieldNumber) * 53 + valueHash. Mixing in the field number first
     * makes the same value in two different fields change the hash differently. The same presence
     * tests as equals decide which fields are mixed in, which keeps equal messages at equal
     * hashes. int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int hash = memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        hash = 779 + getDescriptor().hashCode();
        if (W()) {
            hash = (hash * 37 + 1) * 53 + x().hashCode();
        }
        if (j0()) {
            hash = (hash * 37 + 2) * 53 + M().hashCode();
        }
        if (V()) {
            hash = (hash * 37 + 3) * 53 + w().hashCode();
        }
        if (k0()) {
            hash = (hash * 37 + 4) * 53 + N().hashCode();
        }
        if (Z()) {
            hash = (hash * 37 + 5) * 53 + C().hashCode();
        }
        if (f0()) {
            hash = (hash * 37 + 6) * 53 + I().hashCode();
        }
        if (n0()) {
            hash = (hash * 37 + 7) * 53 + R().hashCode();
        }
        if (o0()) {
            hash = (hash * 37 + 8) * 53 + S().hashCode();
        }
        if (p0()) {
            hash = (hash * 37 + 9) * 53 + U().hashCode();
        }
        if (X()) {
            hash = (hash * 37 + 10) * 53 + y().hashCode();
        }
        if (a0()) {
            hash = (hash * 37 + 11) * 53 + D().hashCode();
        }
        // The bool is mixed in on every call, even when false, because equals compares it
        // unconditionally.
        hash = (hash * 37 + 12) * 53 + Internal.hashBoolean(Q());
        if (Y()) {
            hash = (hash * 37 + 13) * 53 + z().hashCode();
        }
        if (b0()) {
            hash = (hash * 37 + 14) * 53 + E().hashCode();
        }
        if (e0()) {
            hash = (hash * 37 + 15) * 53 + H().hashCode();
        }
        if (i0()) {
            hash = (hash * 37 + 16) * 53 + L().hashCode();
        }
        if (c0()) {
            hash = (hash * 37 + 17) * 53 + F().hashCode();
        }
        if (d0()) {
            hash = (hash * 37 + 18) * 53 + G().hashCode();
        }
        if (g0()) {
            hash = (hash * 37 + 19) * 53 + J().hashCode();
        }
        if (h0()) {
            hash = (hash * 37 + 20) * 53 + K().hashCode();
        }
        if (l0()) {
            hash = (hash * 37 + 21) * 53 + O().hashCode();
        }
        if (m0()) {
            hash = (hash * 37 + 22) * 53 + P().hashCode();
        }
        // Unknown fields are mixed in last with factor 29, matching their part in equals.
        hash = hash * 29 + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Presence of field 16, read by L().
     */
    public boolean i0() {
        return u != null;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflective accessors to h and b_2 on first use.
     * The base class's descriptor-driven getField, setField and similar methods depend on this
     * table.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return i.b.ensureFieldAccessorsInitialized(h.class, b_2.class);
    }

    /**
     * Returns the cached answer when there is one. Otherwise it stores 1 and returns true, because
     * nothing here is checked. In the shown code B is only ever -1 or 1, so the result is always
     * true.
     */
    @Override
    public final boolean isInitialized() {
        byte initialized = B;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        B = 1;
        return true;
    }

    /**
     * Presence of field 2, read by M().
     */
    public boolean j0() {
        return b != null;
    }

    /**
     * Presence of field 4, read by N().
     */
    public boolean k0() {
        return d != null;
    }

    /**
     * Presence of field 21, read by O().
     */
    public boolean l0() {
        return z != null;
    }

    /**
     * Presence of field 22, read by P().
     */
    public boolean m0() {
        return A != null;
    }

    /**
     * Presence of field 7, read by R().
     */
    public boolean n0() {
        return g != null;
    }

    /**
     * Hands the protobuf runtime a fresh empty message that is a separate object from C.
     */
    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new h();
    }

    /**
     * Presence of field 8, read by S().
     */
    public boolean o0() {
        return h_3 != null;
    }

    /**
     * Presence of field 9, read by U().
     */
    public boolean p0() {
        return n != null;
    }

    /**
     * Returns a blank builder with no parent, the same one q0() makes.
     */
    @Override
    public b_2 newBuilderForType() {
        return q0();
    }

    /**
     * Creates a builder tied to a parent builder, so that edits made through it are reported
     * upward when this message sits inside another message's builder.
     */
    @Override
    protected b_2 newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new b_2(parent);
    }

    /**
     * For the default instance the merge is skipped, since there is nothing to copy. Otherwise o0
     * copies each present field, storing references to this message's nested values instead of
     * copies until the builder changes them.
     */
    @Override
    public b_2 toBuilder() {
        b_2 builder;
        if (this == C) {
            builder = new b_2();
        } else {
            builder = new b_2();
            builder.o0(this);
        }
        return builder;
    }

    /**
     * Field 3, a Duration, with presence from V(); returns the default Duration when absent.
     */
    public Duration w() {
        Duration value = c;
        return value == null ? Duration.getDefaultInstance() : value;
    }

    /**
     * Writes present fields in ascending field number under exactly the conditions
     * getSerializedSize counts, so the byte total always equals getSerializedSize(). Unknown
     * fields go last.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (a != null) {
            output.writeMessage(1, x());
        }
        if (b != null) {
            output.writeMessage(2, M());
        }
        if (c != null) {
            output.writeMessage(3, w());
        }
        if (d != null) {
            output.writeMessage(4, N());
        }
        if (e != null) {
            output.writeMessage(5, C());
        }
        if (f != null) {
            output.writeMessage(6, I());
        }
        if (g != null) {
            output.writeMessage(7, R());
        }
        if (h_3 != null) {
            output.writeMessage(8, S());
        }
        if (n != null) {
            output.writeMessage(9, U());
        }
        if (o != null) {
            output.writeMessage(10, y());
        }
        if (p != null) {
            output.writeMessage(11, D());
        }
        boolean flag = q;
        // false is left out. A reader then keeps its builder default of false, so the value still
        // round-trips.
        if (flag) {
            output.writeBool(12, flag);
        }
        if (r != null) {
            output.writeMessage(13, z());
        }
        if (s != null) {
            output.writeMessage(14, E());
        }
        if (t != null) {
            output.writeMessage(15, H());
        }
        if (u != null) {
            output.writeMessage(16, L());
        }
        if (v != null) {
            output.writeMessage(17, F());
        }
        if (w != null) {
            output.writeMessage(18, G());
        }
        if (x != null) {
            output.writeMessage(19, J());
        }
        if (y != null) {
            output.writeMessage(20, K());
        }
        if (z != null) {
            output.writeMessage(21, O());
        }
        if (A != null) {
            output.writeMessage(22, P());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Field 1, with presence from W(); returns the default UInt32Value when absent.
     */
    public UInt32Value x() {
        UInt32Value value = a;
        return value == null ? UInt32Value.getDefaultInstance() : value;
    }

    /**
     * Field 10, with presence from X(); returns the default UInt32Value when absent.
     */
    public UInt32Value y() {
        UInt32Value value = o;
        return value == null ? UInt32Value.getDefaultInstance() : value;
    }

    /**
     * Field 13, with presence from Y(); returns the default UInt32Value when absent.
     */
    public UInt32Value z() {
        UInt32Value value = r;
        return value == null ? UInt32Value.getDefaultInstance() : value;
    }

    /**
     * Used only by buildPartial. The base constructor takes the builder's unknown fields, and
     * buildPartial then fills in the known ones.
     */
    private h(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Leaves every wrapper slot null and the flag false; used for C and by newInstance.
     */
    private h() {
    }

    /**
     * Mutable builder. Several method names are reused from h with different meanings: for
     * example, Z(value) here merges into field 1, while h.Z() tests field 5. Each wrapper field
     * has two slots, a plain value and a SingleFieldBuilderV3 created on demand. Once the field
     * builder exists it alone holds the field, and every read goes through it first.
     */
    public static final class b_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
        /**
         * The slots come in value/field-builder pairs: a/b field 1, c/d 2, e/f 3, g/h_3 4, n/o 5,
         * p/q 6, r/s 7, t/u 8, v/w 9, x/y 10, z/A 11, C/D 13, E/F 14, G/H 15, I/J 16, K/L 17, M/N
         * 18, O/P 19, Q/R 20, S/T 21, U/V 22. These letters do not match the message's letters;
         * for example, builder e/f becomes message field c.
         */
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> A;
        /**
         * Field 12, copied straight into the message's q by buildPartial. It is unrelated to the
         * message's own B, which caches isInitialized.
         */
        private boolean B;
        private UInt32Value C;
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> D;
        private UInt32Value E;
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> F;
        private UInt32Value G;
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> H;
        private UInt32Value I;
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> J;
        private UInt32Value K;
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> L;
        private UInt32Value M;
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> N;
        private UInt32Value O;
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> P;
        private UInt32Value Q;
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> R;
        private Duration S;
        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> T;
        private Duration U;
        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> V;
        private UInt32Value a;
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> b;
        private Duration c;
        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> d;
        private Duration e;
        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> f;
        private UInt32Value g;
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> h_3;
        private UInt32Value n;
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> o;
        private UInt32Value p;
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> q;
        private UInt32Value r;
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> s;
        private UInt32Value t;
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> u;
        private UInt32Value v;
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> w;
        private UInt32Value x;
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> y;
        private UInt32Value z;

        /**
         * Creates the field builder for field 15 the first time it is asked for, seeded with A()'s
         * current value (the default instance when unset) and parented to this builder so its
         * edits propagate. G is then nulled so H is the only holder. A field builder that exists
         * always builds a non-null message, so merely calling this, as m0 does, makes field 15
         * present in the next build.
         */
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> B() {
            if (H == null) {
                H = new SingleFieldBuilderV3<>(A(), getParentForChildren(), isClean());
                G = null;
            }
            return H;
        }

        /**
         * Field builder for field 6 on the same pattern: seeded from C(), after which p stays
         * null.
         */
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> D() {
            if (q == null) {
                q = new SingleFieldBuilderV3<>(C(), getParentForChildren(), isClean());
                p = null;
            }
            return q;
        }

        /**
         * Field builder for field 19: seeded from E(), after which O stays null.
         */
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> F() {
            if (P == null) {
                P = new SingleFieldBuilderV3<>(E(), getParentForChildren(), isClean());
                O = null;
            }
            return P;
        }

        /**
         * Field builder for field 20: seeded from G(), after which Q stays null.
         */
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> H() {
            if (R == null) {
                R = new SingleFieldBuilderV3<>(G(), getParentForChildren(), isClean());
                Q = null;
            }
            return R;
        }

        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> J() {
            if (J == null) {
                J = new SingleFieldBuilderV3<>(I(), getParentForChildren(), isClean());
                I = null;
            }
            return J;
        }

        /**
         * Field builder for the Duration at field 2: seeded from K(), after which c stays null.
         */
        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> L() {
            if (d == null) {
                d = new SingleFieldBuilderV3<>(K(), getParentForChildren(), isClean());
                c = null;
            }
            return d;
        }

        /**
         * Field builder for field 4: seeded from M(), after which g stays null.
         */
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> N() {
            if (h_3 == null) {
                h_3 = new SingleFieldBuilderV3<>(M(), getParentForChildren(), isClean());
                g = null;
            }
            return h_3;
        }

        /**
         * Field builder for the Duration at field 21: seeded from O(), after which S stays null.
         */
        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> P() {
            if (T == null) {
                T = new SingleFieldBuilderV3<>(O(), getParentForChildren(), isClean());
                S = null;
            }
            return T;
        }

        /**
         * Field builder for the Duration at field 22: seeded from Q(), after which U stays null.
         */
        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> R() {
            if (V == null) {
                V = new SingleFieldBuilderV3<>(Q(), getParentForChildren(), isClean());
                U = null;
            }
            return V;
        }

        /**
         * Field builder for field 7: seeded from S(), after which r stays null.
         */
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> T() {
            if (s == null) {
                s = new SingleFieldBuilderV3<>(S(), getParentForChildren(), isClean());
                r = null;
            }
            return s;
        }

        /**
         * Field builder for field 8: seeded from U(), after which t stays null.
         */
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> V() {
            if (u == null) {
                u = new SingleFieldBuilderV3<>(U(), getParentForChildren(), isClean());
                t = null;
            }
            return u;
        }

        /**
         * Field builder for field 9: seeded from W(), after which v stays null.
         */
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> X() {
            if (w == null) {
                w = new SingleFieldBuilderV3<>(W(), getParentForChildren(), isClean());
                v = null;
            }
            return w;
        }

        /**
         * Field builder for the Duration at field 3: seeded from h(), after which e stays null.
         */
        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> i() {
            if (f == null) {
                f = new SingleFieldBuilderV3<>(h(), getParentForChildren(), isClean());
                e = null;
            }
            return f;
        }

        /**
         * Field builder for field 1: seeded from j(), after which a stays null.
         */
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> k() {
            if (b == null) {
                b = new SingleFieldBuilderV3<>(j(), getParentForChildren(), isClean());
                a = null;
            }
            return b;
        }

        /**
         * Field builder for field 10: seeded from l(), after which x stays null.
         */
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> m() {
            if (y == null) {
                y = new SingleFieldBuilderV3<>(l(), getParentForChildren(), isClean());
                x = null;
            }
            return y;
        }

        /**
         * Field builder for field 13: seeded from n(), after which C stays null.
         */
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> o() {
            if (D == null) {
                D = new SingleFieldBuilderV3<>(n(), getParentForChildren(), isClean());
                C = null;
            }
            return D;
        }

        /**
         * Field builder for field 5: seeded from q(), after which n stays null.
         */
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> r() {
            if (o == null) {
                o = new SingleFieldBuilderV3<>(q(), getParentForChildren(), isClean());
                n = null;
            }
            return o;
        }

        /**
         * Field builder for field 11: seeded from s(), after which z stays null.
         */
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> t() {
            if (A == null) {
                A = new SingleFieldBuilderV3<>(s(), getParentForChildren(), isClean());
                z = null;
            }
            return A;
        }

        /**
         * Field builder for field 14: seeded from u(), after which E stays null.
         */
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> v() {
            if (F == null) {
                F = new SingleFieldBuilderV3<>(u(), getParentForChildren(), isClean());
                E = null;
            }
            return F;
        }

        /**
         * Field builder for field 17: seeded from w(), after which K stays null.
         */
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> x() {
            if (L == null) {
                L = new SingleFieldBuilderV3<>(w(), getParentForChildren(), isClean());
                K = null;
            }
            return L;
        }

        /**
         * Field builder for field 18: seeded from y(), after which M stays null.
         */
        private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> z() {
            if (N == null) {
                N = new SingleFieldBuilderV3<>(y(), getParentForChildren(), isClean());
                M = null;
            }
            return N;
        }

        /**
         * Current value of field 15. The field builder wins when it exists; otherwise the plain
         * slot, or the default UInt32Value when that is null. Reading never creates a field
         * builder.
         */
        public UInt32Value A() {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = H;
            if (fieldBuilder == null) {
                UInt32Value value = G;
                return value == null ? UInt32Value.getDefaultInstance() : value;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Narrows the return type to b_2 so chained calls keep the builder's own methods.
         */
        @Override
        public final b_2 setUnknownFields(UnknownFieldSet unknownFields) {
            return (b_2) super.setUnknownFields(unknownFields);
        }

        /**
         * Current value of field 6, from q first, then p, then the default.
         */
        public UInt32Value C() {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = q;
            if (fieldBuilder == null) {
                UInt32Value value = p;
                return value == null ? UInt32Value.getDefaultInstance() : value;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Current value of field 19, from P first, then O, then the default.
         */
        public UInt32Value E() {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = P;
            if (fieldBuilder == null) {
                UInt32Value value = O;
                return value == null ? UInt32Value.getDefaultInstance() : value;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Current value of field 20, from R first, then Q, then the default.
         */
        public UInt32Value G() {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = R;
            if (fieldBuilder == null) {
                UInt32Value value = Q;
                return value == null ? UInt32Value.getDefaultInstance() : value;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Current value of field 16, from J first, then I, then the default.
         */
        public UInt32Value I() {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = J;
            if (fieldBuilder == null) {
                UInt32Value value = I;
                return value == null ? UInt32Value.getDefaultInstance() : value;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Current Duration of field 2, from d first, then c, then the default Duration.
         */
        public Duration K() {
            SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> fieldBuilder = d;
            if (fieldBuilder == null) {
                Duration value = c;
                return value == null ? Duration.getDefaultInstance() : value;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Current value of field 4, from h_3 first, then g, then the default.
         */
        public UInt32Value M() {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = h_3;
            if (fieldBuilder == null) {
                UInt32Value value = g;
                return value == null ? UInt32Value.getDefaultInstance() : value;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Current Duration of field 21, from T first, then S, then the default.
         */
        public Duration O() {
            SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> fieldBuilder = T;
            if (fieldBuilder == null) {
                Duration value = S;
                return value == null ? Duration.getDefaultInstance() : value;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Current Duration of field 22, from V first, then U, then the default.
         */
        public Duration Q() {
            SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> fieldBuilder = V;
            if (fieldBuilder == null) {
                Duration value = U;
                return value == null ? Duration.getDefaultInstance() : value;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Current value of field 7, from s first, then r, then the default.
         */
        public UInt32Value S() {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = s;
            if (fieldBuilder == null) {
                UInt32Value value = r;
                return value == null ? UInt32Value.getDefaultInstance() : value;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Current value of field 8, from u first, then t, then the default.
         */
        public UInt32Value U() {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = u;
            if (fieldBuilder == null) {
                UInt32Value value = t;
                return value == null ? UInt32Value.getDefaultInstance() : value;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Current value of field 9, from w first, then v, then the default.
         */
        public UInt32Value W() {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = w;
            if (fieldBuilder == null) {
                UInt32Value value = v;
                return value == null ? UInt32Value.getDefaultInstance() : value;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Merges into the Duration at field 3. Without a field builder, an existing value is
         * merged into a new copy, so the old object is left untouched; an absent field takes the
         * argument by reference. Duration merging copies each non-zero part, so {3s, 0ns} merged
         * with {0s, 500ns} gives {3s, 500ns}. onChanged is called here only on the plain path;
         * otherwise the merge goes through SingleFieldBuilderV3.
         */
        public b_2 Y(Duration value) {
            SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> fieldBuilder = f;
            if (fieldBuilder == null) {
                Duration current = e;
                if (current != null) {
                    e = Duration.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    e = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Merges into field 1. The rule is the same as Y: a UInt32Value holding 5 merged with 7
         * becomes 7, but merged with 0 stays 5, because a zero scalar does not overwrite.
         */
        public b_2 Z(UInt32Value value) {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = b;
            if (fieldBuilder == null) {
                UInt32Value current = a;
                if (current != null) {
                    a = UInt32Value.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    a = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Narrows the base method's return type to b_2.
         */
        @Override
        public b_2 addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (b_2) super.addRepeatedField(field, value);
        }

        /**
         * Merges into field 10, using the same copy-then-merge rule as Z.
         */
        public b_2 a0(UInt32Value value) {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = y;
            if (fieldBuilder == null) {
                UInt32Value current = x;
                if (current != null) {
                    x = UInt32Value.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    x = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Builds, then checks initialization. Since h.isInitialized here always returns true, the
         * exception path is not reached and the result equals buildPartial's.
         */
        @Override
        public h build() {
            h result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Merges into field 13, using the same copy-then-merge rule as Z.
         */
        public b_2 b0(UInt32Value value) {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = D;
            if (fieldBuilder == null) {
                UInt32Value current = C;
                if (current != null) {
                    C = UInt32Value.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    C = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * For each field, a field builder wins over the plain slot. A field builder that exists
         * yields a non-null message, so the field reads as present even if nothing was put in it.
         * The new message holds references to the plain values, and the builder stays usable
         * afterwards.
         */
        @Override
        public h buildPartial() {
            h result = new h(this);
            if (b == null) {
                result.a = a;
            } else {
                result.a = b.build();
            }
            if (d == null) {
                result.b = c;
            } else {
                result.b = d.build();
            }
            if (f == null) {
                result.c = e;
            } else {
                result.c = f.build();
            }
            if (h_3 == null) {
                result.d = g;
            } else {
                result.d = h_3.build();
            }
            if (o == null) {
                result.e = n;
            } else {
                result.e = o.build();
            }
            if (q == null) {
                result.f = p;
            } else {
                result.f = q.build();
            }
            if (s == null) {
                result.g = r;
            } else {
                result.g = s.build();
            }
            if (u == null) {
                result.h_3 = t;
            } else {
                result.h_3 = u.build();
            }
            if (w == null) {
                result.n = v;
            } else {
                result.n = w.build();
            }
            if (y == null) {
                result.o = x;
            } else {
                result.o = y.build();
            }
            if (A == null) {
                result.p = z;
            } else {
                result.p = A.build();
            }
            result.q = B;
            if (D == null) {
                result.r = C;
            } else {
                result.r = D.build();
            }
            if (F == null) {
                result.s = E;
            } else {
                result.s = F.build();
            }
            if (H == null) {
                result.t = G;
            } else {
                result.t = H.build();
            }
            if (J == null) {
                result.u = I;
            } else {
                result.u = J.build();
            }
            if (L == null) {
                result.v = K;
            } else {
                result.v = L.build();
            }
            if (N == null) {
                result.w = M;
            } else {
                result.w = N.build();
            }
            if (P == null) {
                result.x = O;
            } else {
                result.x = P.build();
            }
            if (R == null) {
                result.y = Q;
            } else {
                result.y = R.build();
            }
            if (T == null) {
                result.z = S;
            } else {
                result.z = T.build();
            }
            if (V == null) {
                result.A = U;
            } else {
                result.A = V.build();
            }
            // Resets the base builder's change tracking after a message has been produced.
            onBuilt();
            return result;
        }

        /**
         * Merges into field 5, using the same copy-then-merge rule as Z.
         */
        public b_2 c0(UInt32Value value) {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = o;
            if (fieldBuilder == null) {
                UInt32Value current = n;
                if (current != null) {
                    n = UInt32Value.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    n = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        // Resets every field, dropping any nested field builders.
        public b_2 d() {
            // The base clear comes first and also drops the unknown fields. Afterwards every slot
            // and field builder is null and B is false, so the next buildPartial equals the
            // default instance.
            super.clear();
            if (b == null) {
                a = null;
            } else {
                a = null;
                b = null;
            }
            if (d == null) {
                c = null;
            } else {
                c = null;
                d = null;
            }
            if (f == null) {
                e = null;
            } else {
                e = null;
                f = null;
            }
            if (h_3 == null) {
                g = null;
            } else {
                g = null;
                h_3 = null;
            }
            if (o == null) {
                n = null;
            } else {
                n = null;
                o = null;
            }
            if (q == null) {
                p = null;
            } else {
                p = null;
                q = null;
            }
            if (s == null) {
                r = null;
            } else {
                r = null;
                s = null;
            }
            if (u == null) {
                t = null;
            } else {
                t = null;
                u = null;
            }
            if (w == null) {
                v = null;
            } else {
                v = null;
                w = null;
            }
            if (y == null) {
                x = null;
            } else {
                x = null;
                y = null;
            }
            if (A == null) {
                z = null;
            } else {
                z = null;
                A = null;
            }
            B = false;
            if (D == null) {
                C = null;
            } else {
                C = null;
                D = null;
            }
            if (F == null) {
                E = null;
            } else {
                E = null;
                F = null;
            }
            if (H == null) {
                G = null;
            } else {
                G = null;
                H = null;
            }
            if (J == null) {
                I = null;
            } else {
                I = null;
                J = null;
            }
            if (L == null) {
                K = null;
            } else {
                K = null;
                L = null;
            }
            if (N == null) {
                M = null;
            } else {
                M = null;
                N = null;
            }
            if (P == null) {
                O = null;
            } else {
                O = null;
                P = null;
            }
            if (R == null) {
                Q = null;
            } else {
                Q = null;
                R = null;
            }
            if (T == null) {
                S = null;
            } else {
                S = null;
                T = null;
            }
            if (V == null) {
                U = null;
            } else {
                U = null;
                V = null;
            }
            return this;
        }

        /**
         * Merges into field 11, using the same copy-then-merge rule as Z.
         */
        public b_2 d0(UInt32Value value) {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = A;
            if (fieldBuilder == null) {
                UInt32Value current = z;
                if (current != null) {
                    z = UInt32Value.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    z = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Narrows the base method's return type to b_2.
         */
        @Override
        public b_2 clearField(Descriptors.FieldDescriptor field) {
            return (b_2) super.clearField(field);
        }

        /**
         * Merges into field 14, using the same copy-then-merge rule as Z.
         */
        public b_2 e0(UInt32Value value) {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = F;
            if (fieldBuilder == null) {
                UInt32Value current = E;
                if (current != null) {
                    E = UInt32Value.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    E = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Narrows the base method's return type to b_2.
         */
        @Override
        public b_2 clearOneof(Descriptors.OneofDescriptor oneof) {
            return (b_2) super.clearOneof(oneof);
        }

        /**
         * Merges into field 17, using the same copy-then-merge rule as Z.
         */
        public b_2 f0(UInt32Value value) {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = L;
            if (fieldBuilder == null) {
                UInt32Value current = K;
                if (current != null) {
                    K = UInt32Value.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    K = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Narrows the base method's return type to b_2.
         */
        @Override
        public b_2 clone() {
            return (b_2) super.clone();
        }

        /**
         * Merges into field 18, using the same copy-then-merge rule as Z.
         */
        public b_2 g0(UInt32Value value) {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = N;
            if (fieldBuilder == null) {
                UInt32Value current = M;
                if (current != null) {
                    M = UInt32Value.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    M = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Reports the same descriptor as h.getDescriptor().
         */
        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return i.a_4;
        }

        /**
         * Current Duration of field 3, from f first, then e, then the default Duration.
         */
        public Duration h() {
            SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> fieldBuilder = f;
            if (fieldBuilder == null) {
                Duration value = e;
                return value == null ? Duration.getDefaultInstance() : value;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Merges into field 15, using the same copy-then-merge rule as Z.
         */
        public b_2 h0(UInt32Value value) {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = H;
            if (fieldBuilder == null) {
                UInt32Value current = G;
                if (current != null) {
                    G = UInt32Value.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    G = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Merges into field 6, using the same copy-then-merge rule as Z.
         */
        public b_2 i0(UInt32Value value) {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = q;
            if (fieldBuilder == null) {
                UInt32Value current = p;
                if (current != null) {
                    p = UInt32Value.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    p = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Returns the same accessor table as the message, bound to the same pair of classes.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return i.b.ensureFieldAccessorsInitialized(h.class, b_2.class);
        }

        /**
         * Current value of field 1, from b first, then a, then the default.
         */
        public UInt32Value j() {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = b;
            if (fieldBuilder == null) {
                UInt32Value value = a;
                return value == null ? UInt32Value.getDefaultInstance() : value;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Merges into field 19, using the same copy-then-merge rule as Z.
         */
        public b_2 j0(UInt32Value value) {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = P;
            if (fieldBuilder == null) {
                UInt32Value current = O;
                if (current != null) {
                    O = UInt32Value.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    O = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Merges into field 20, using the same copy-then-merge rule as Z.
         */
        public b_2 k0(UInt32Value value) {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = R;
            if (fieldBuilder == null) {
                UInt32Value current = Q;
                if (current != null) {
                    Q = UInt32Value.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    Q = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Current value of field 10, from y first, then x, then the default.
         */
        public UInt32Value l() {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = y;
            if (fieldBuilder == null) {
                UInt32Value value = x;
                return value == null ? UInt32Value.getDefaultInstance() : value;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Merges into field 16, using the same copy-then-merge rule as Z.
         */
        public b_2 l0(UInt32Value value) {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = J;
            if (fieldBuilder == null) {
                UInt32Value current = I;
                if (current != null) {
                    I = UInt32Value.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    I = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Reads tags until the end of input, merging each known field into this builder instead of
         * replacing it, and keeps unrecognized tags as unknown fields. Fields already in the
         * builder survive unless the input overwrites them.
         */
        public b_2 m0(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry fails here before any byte is read.
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Each tag is (field number << 3) | wire type; 0 marks the end of the input.
                        int tag = input.readTag();
                        // Each nested field is expected as wire type 2 (length-delimited), so its
                        // tag is fieldNumber * 8 + 2. A known field arriving with another wire
                        // type falls through to default.
                        switch (tag) {
                            case 0:
                                break;
                            // Tag 10 = 1 << 3 | 2, field 1.
                            case 10:
                                // readMessage merges into the nested builder, so a field that
                                // appears twice merges: {seconds 3} followed by {nanos 5} at field
                                // 2 gives {3s, 5ns}.
                                input.readMessage(k().getBuilder(), extensionRegistry);
                                continue;
                            case 18:
                                input.readMessage(L().getBuilder(), extensionRegistry);
                                continue;
                            case 26:
                                input.readMessage(i().getBuilder(), extensionRegistry);
                                continue;
                            case 34:
                                input.readMessage(N().getBuilder(), extensionRegistry);
                                continue;
                            case 42:
                                input.readMessage(r().getBuilder(), extensionRegistry);
                                continue;
                            case 50:
                                input.readMessage(D().getBuilder(), extensionRegistry);
                                continue;
                            case 58:
                                input.readMessage(T().getBuilder(), extensionRegistry);
                                continue;
                            case 66:
                                input.readMessage(V().getBuilder(), extensionRegistry);
                                continue;
                            case 74:
                                input.readMessage(X().getBuilder(), extensionRegistry);
                                continue;
                            case 82:
                                input.readMessage(m().getBuilder(), extensionRegistry);
                                continue;
                            case 90:
                                input.readMessage(t().getBuilder(), extensionRegistry);
                                continue;
                            // Tag 96 = 12 << 3 | 0, the varint bool; each occurrence overwrites,
                            // so the last one wins.
                            case 96:
                                B = input.readBool();
                                continue;
                            case 106:
                                input.readMessage(o().getBuilder(), extensionRegistry);
                                continue;
                            case 114:
                                input.readMessage(v().getBuilder(), extensionRegistry);
                                continue;
                            case 122:
                                input.readMessage(B().getBuilder(), extensionRegistry);
                                continue;
                            // Field 16 and above give tags of 128 or more, which take two varint
                            // bytes on the wire; 130 = 16 << 3 | 2.
                            case 130:
                                input.readMessage(J().getBuilder(), extensionRegistry);
                                continue;
                            case 138:
                                input.readMessage(x().getBuilder(), extensionRegistry);
                                continue;
                            case 146:
                                input.readMessage(z().getBuilder(), extensionRegistry);
                                continue;
                            case 154:
                                input.readMessage(F().getBuilder(), extensionRegistry);
                                continue;
                            case 162:
                                input.readMessage(H().getBuilder(), extensionRegistry);
                                continue;
                            case 170:
                                input.readMessage(P().getBuilder(), extensionRegistry);
                                continue;
                            case 178:
                                input.readMessage(R().getBuilder(), extensionRegistry);
                                continue;
                            // Stores the unrecognized tag and its value in the unknown fields. For
                            // example, tag 8 (field 1 sent as a varint) lands here instead of in
                            // field 1.
                            default:
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    // A false result ends parsing like tag 0: the switch exits and
                                    // done is set.
                                    break;
                                }
                                continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException exception) {
                        // If the protobuf exception wraps an IOException, that underlying
                        // exception is rethrown instead.
                        throw exception.unwrapIOException();
                    }
                } catch (Throwable exception) {
                    // Fields read before the failure stay in the builder. onChanged makes sure
                    // those changes are reported before the exception leaves.
                    onChanged();
                    throw exception;
                }
            }
            onChanged();
            return this;
        }

        /**
         * Sends the standard stream merge entry point through m0, so the two behave the same.
         */
        @Override
        public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            m0(input, extensionRegistry);
            return this;
        }

        /**
         * Current value of field 13, from D first, then C, then the default.
         */
        public UInt32Value n() {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = D;
            if (fieldBuilder == null) {
                UInt32Value value = C;
                return value == null ? UInt32Value.getDefaultInstance() : value;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Another h takes the field-by-field path in o0; any other message goes to the base
         * class's descriptor-driven merge.
         */
        public b_2 n0(Message other) {
            if (other instanceof h) {
                o0((h) other);
                return this;
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * The default instance is skipped at once by identity, since it has nothing present.
         * Otherwise each present field is merged with its own merge method, so nested values
         * combine instead of being replaced.
         */
        public b_2 o0(h other) {
            if (other == h.A()) {
                return this;
            }
            if (other.W()) {
                Z(other.x());
            }
            if (other.j0()) {
                p0(other.M());
            }
            if (other.V()) {
                Y(other.w());
            }
            if (other.k0()) {
                q0(other.N());
            }
            if (other.Z()) {
                c0(other.C());
            }
            if (other.f0()) {
                i0(other.I());
            }
            if (other.n0()) {
                t0(other.R());
            }
            if (other.o0()) {
                u0(other.S());
            }
            if (other.p0()) {
                v0(other.U());
            }
            if (other.X()) {
                a0(other.y());
            }
            if (other.a0()) {
                d0(other.D());
            }
            // The bool is copied only when true, so merging never turns a true into false: a
            // builder holding true merged with a false source stays true.
            if (other.Q()) {
                z0(other.Q());
            }
            if (other.Y()) {
                b0(other.z());
            }
            if (other.b0()) {
                e0(other.E());
            }
            if (other.e0()) {
                h0(other.H());
            }
            if (other.i0()) {
                l0(other.L());
            }
            if (other.c0()) {
                f0(other.F());
            }
            if (other.d0()) {
                g0(other.G());
            }
            if (other.g0()) {
                j0(other.J());
            }
            if (other.h0()) {
                k0(other.K());
            }
            if (other.l0()) {
                r0(other.O());
            }
            if (other.m0()) {
                s0(other.P());
            }
            // Appends the source's unknown fields to this builder's own.
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * Returns the shared default message instance.
         */
        @Override
        public h getDefaultInstanceForType() {
            return h.A();
        }

        /**
         * Merges into the Duration at field 2, using the same rule as Y.
         */
        public b_2 p0(Duration value) {
            SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> fieldBuilder = d;
            if (fieldBuilder == null) {
                Duration current = c;
                if (current != null) {
                    c = Duration.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    c = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Current value of field 5, from o first, then n, then the default.
         */
        public UInt32Value q() {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = o;
            if (fieldBuilder == null) {
                UInt32Value value = n;
                return value == null ? UInt32Value.getDefaultInstance() : value;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Merges into field 4, using the same copy-then-merge rule as Z.
         */
        public b_2 q0(UInt32Value value) {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = h_3;
            if (fieldBuilder == null) {
                UInt32Value current = g;
                if (current != null) {
                    g = UInt32Value.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    g = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Merges into the Duration at field 21, using the same rule as Y.
         */
        public b_2 r0(Duration value) {
            SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> fieldBuilder = T;
            if (fieldBuilder == null) {
                Duration current = S;
                if (current != null) {
                    S = Duration.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    S = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Current value of field 11, from A first, then z, then the default.
         */
        public UInt32Value s() {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = A;
            if (fieldBuilder == null) {
                UInt32Value value = z;
                return value == null ? UInt32Value.getDefaultInstance() : value;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Merges into the Duration at field 22, using the same rule as Y.
         */
        public b_2 s0(Duration value) {
            SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> fieldBuilder = V;
            if (fieldBuilder == null) {
                Duration current = U;
                if (current != null) {
                    U = Duration.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    U = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Merges into field 7, using the same copy-then-merge rule as Z.
         */
        public b_2 t0(UInt32Value value) {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = s;
            if (fieldBuilder == null) {
                UInt32Value current = r;
                if (current != null) {
                    r = UInt32Value.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    r = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Current value of field 14, from F first, then E, then the default.
         */
        public UInt32Value u() {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = F;
            if (fieldBuilder == null) {
                UInt32Value value = E;
                return value == null ? UInt32Value.getDefaultInstance() : value;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Merges into field 8, using the same copy-then-merge rule as Z.
         */
        public b_2 u0(UInt32Value value) {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = u;
            if (fieldBuilder == null) {
                UInt32Value current = t;
                if (current != null) {
                    t = UInt32Value.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    t = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Merges into field 9, using the same copy-then-merge rule as Z.
         */
        public b_2 v0(UInt32Value value) {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = w;
            if (fieldBuilder == null) {
                UInt32Value current = v;
                if (current != null) {
                    v = UInt32Value.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    v = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Current value of field 17, from L first, then K, then the default.
         */
        public UInt32Value w() {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = L;
            if (fieldBuilder == null) {
                UInt32Value value = K;
                return value == null ? UInt32Value.getDefaultInstance() : value;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Narrows the base method's return type to b_2.
         */
        @Override
        public final b_2 mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (b_2) super.mergeUnknownFields(unknownFields);
        }

        /**
         * Narrows the base method's return type to b_2.
         */
        @Override
        public b_2 setField(Descriptors.FieldDescriptor field, Object value) {
            return (b_2) super.setField(field, value);
        }

        /**
         * Current value of field 18, from N first, then M, then the default.
         */
        public UInt32Value y() {
            SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> fieldBuilder = N;
            if (fieldBuilder == null) {
                UInt32Value value = M;
                return value == null ? UInt32Value.getDefaultInstance() : value;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Narrows the base method's return type to b_2.
         */
        @Override
        public b_2 setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (b_2) super.setRepeatedField(field, index, value);
        }

        /**
         * Sets field 12 outright, with no merge, so false here does clear an earlier true, unlike
         * o0.
         */
        public b_2 z0(boolean value) {
            B = value;
            onChanged();
            return this;
        }

        /**
         * Sends the base clear through d(), so generic callers also clear the nested slots and
         * field builders, not just the unknown fields.
         */
        @Override
        public GeneratedMessageV3.Builder clear() {
            d();
            return this;
        }

        /**
         * Sends the generic merge through n0, so another h takes the field-by-field path.
         */
        @Override
        public AbstractMessage.Builder mergeFrom(Message other) {
            n0(other);
            return this;
        }

        /**
         * Builder with no parent, reached through toBuilder and q0.
         */
        private b_2() {
        }

        /**
         * Builder that reports its changes to the given parent; used by newBuilderForType(parent).
         */
        private b_2(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        /**
         * Returns true without looking at any field.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }
    }
}
