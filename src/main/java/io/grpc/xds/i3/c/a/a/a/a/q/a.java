/*
 * Defines a protobuf message with ten fields: two messages of type n, three repeated string lists,
 * a repeated d_2 list, two BoolValue wrappers, a bool, and an enum kept as its raw number.
 * Instances are immutable and are built through the nested builder b_2. That builder either parses
 * wire bytes in w or merges another a in y. Then buildPartial moves its lists and sub-messages
 * into a new a. Serialization, size and hash results are memoized per instance, and q is the
 * shared default instance that parsing and builders start from.
 */
package io.grpc.xds.i3.c.a.a.a.a.q;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.messages.n;
import io.grpc.xds.config5.d_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Protobuf message with ten fields; the comments on each field give its wire number and kind.
 */
public final class a extends
    GeneratedMessageV3 implements
    MessageOrBuilder {
private static final long serialVersionUID = 0L;
  /**
   * Used only by buildPartial, which assigns every field directly after this call, so no defaults
   * are set here.
   */
  private a(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Gives the default state: empty string lists, an empty d_2 list and enum number 0, with all
   * message fields null and so unset. The default instance q and newInstance are both built this
   * way.
   */
  private a() {
    b = LazyStringArrayList.EMPTY;
    c = LazyStringArrayList.EMPTY;
    d = LazyStringArrayList.EMPTY;
    e = java.util.Collections.emptyList();
    o = 0;
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new a();
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The builder's getDescriptorForType returns this same object, so message and builder describe
    // themselves identically.
    return io.grpc.xds.i3.c.a.a.a.a.q.b_2.i;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The table pairs this message class with builder b_2 so that reflective field access can
    // reach the generated accessors. It is initialized on first use.
    return io.grpc.xds.i3.c.a.a.a.a.q.b_2.j
        .ensureFieldAccessorsInitialized(
            a.class, b_2.class);
  }

  /**
   * Enum stored in field 10.
   */
  public enum c_2
      implements ProtocolMessageEnum {
    /**
     * <code>VERIFY_TRUST_CHAIN = 0;</code>
     */
    VERIFY_TRUST_CHAIN(0),
    /**
     * <code>ACCEPT_UNTRUSTED = 1;</code>
     */
    ACCEPT_UNTRUSTED(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>VERIFY_TRUST_CHAIN = 0;</code>
     */
    public static final int VERIFY_TRUST_CHAIN_VALUE = 0;
    /**
     * <code>ACCEPT_UNTRUSTED = 1;</code>
     */
    public static final int ACCEPT_UNTRUSTED_VALUE = 1;


    /**
     * UNRECOGNIZED has no wire number, so asking for one throws instead of returning its -1
     * placeholder.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value, or null if there is none.
     */
    public static c_2 a(int value) {
      // Only 0 and 1 map to constants; any other number gives null rather than UNRECOGNIZED, so
      // callers must handle null.
      switch (value) {
        case 0: return VERIFY_TRUST_CHAIN;
        case 1: return ACCEPT_UNTRUSTED;
        default: return null;
      }
    }

    /**
     * Lets protobuf runtime code resolve numbers to constants through the same switch in a(int).
     */
    private static final Internal.EnumLiteMap<
        c_2> internalValueMap =
            new Internal.EnumLiteMap<c_2>() {
              public c_2 findValueByNumber(int number) {
                return c_2.a(number);
              }
            };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Indexes the descriptor's values by ordinal, so the declaration order of VERIFY_TRUST_CHAIN
      // and ACCEPT_UNTRUSTED must match the descriptor's order.
      return b().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return b();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        b() {
      // This enum is the first, index 0, enum type nested in the message descriptor.
      return a.getDescriptor().getEnumTypes().get(0);
    }

    private static final c_2[] VALUES = values();

    private final int value;

    /**
     * Stores the wire number that getNumber returns.
     */
    private c_2(int value) {
      this.value = value;
    }
  }

  // Field 1, message.
  private n a_4;
  /**
   * Returns n.d() instead of null when field 1 is unset; use J() to tell unset from an explicitly
   * default value.
   */
  public n z() {
    return a_4 == null ? n.d() : a_4;
  }
  public boolean J() {
    return a_4 != null;
  }

  // Field 3, repeated string.
  @SuppressWarnings("serial")
  private LazyStringList b;
  /**
   * Hands back the stored list itself. For built messages this is the unmodifiable view or the
   * empty list set by buildPartial.
   */
  public ProtocolStringList
      D() {
    return b;
  }
  public int C() {
    return b.size();
  }

  // Field 2, repeated string.
  @SuppressWarnings("serial")
  private LazyStringList c;
  public ProtocolStringList
      B() {
    return c;
  }
  public int A() {
    return c.size();
  }

  // Field 4, repeated string (deprecated).
  @SuppressWarnings("serial")
  private LazyStringList d;
  @Deprecated public ProtocolStringList
      F() {
    return d;
  }
  @Deprecated public int E() {
    return d.size();
  }

  // Field 9, repeated message.
  @SuppressWarnings("serial")
  private List<d_2> e;
  public List<d_2> v() {
    return e;
  }
  public int u() {
    return e.size();
  }

  // Field 5, BoolValue.
  private BoolValue f;
  /**
   * Same pattern as z(): never null, and presence is reported separately by H().
   */
  public BoolValue w() {
    return f == null ? BoolValue.getDefaultInstance() : f;
  }
  public boolean H() {
    return f != null;
  }

  // Field 6, BoolValue.
  private BoolValue g;
  public BoolValue x() {
    return g == null ? BoolValue.getDefaultInstance() : g;
  }
  public boolean I() {
    return g != null;
  }

  // Field 7, message.
  private n h;
  public n r() {
    return h == null ? n.d() : h;
  }
  public boolean G() {
    return h != null;
  }

  // Field 8, bool.
  private boolean n_2 = false;
  public boolean q() {
    return n_2;
  }

  // Field 10, raw wire value of c_2.
  private int o = 0;
  public int y() {
    return o;
  }

  /**
   * Memo for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
   */
  private byte p = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = p;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // With no required fields to check, the first call records true and later calls return it
    // through the early exits.
    p = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order, and unset message fields are skipped
    // entirely.
    if (a_4 != null) {
      output.writeMessage(1, z());
    }
    // List c holds field 2 and b holds field 3, so c is written first to keep the number order.
    for (int i = 0; i < c.size(); i++) {
      GeneratedMessageV3.writeString(output, 2, c.getRaw(i));
    }
    for (int i = 0; i < b.size(); i++) {
      GeneratedMessageV3.writeString(output, 3, b.getRaw(i));
    }
    for (int i = 0; i < d.size(); i++) {
      GeneratedMessageV3.writeString(output, 4, d.getRaw(i));
    }
    if (f != null) {
      output.writeMessage(5, w());
    }
    if (g != null) {
      output.writeMessage(6, x());
    }
    if (h != null) {
      output.writeMessage(7, r());
    }
    // A false bool is the default and is not written, matching proto3 rules.
    if (n_2 != false) {
      output.writeBool(8, n_2);
    }
    for (int i = 0; i < e.size(); i++) {
      output.writeMessage(9, e.get(i));
    }
    // Enum number 0 is the default and is omitted. Any other raw number is written as it stands,
    // even one c_2 does not know.
    if (o != c_2.VERIFY_TRUST_CHAIN.getNumber()) {
      output.writeEnum(10, o);
    }
    // Unknown fields kept from parsing are re-emitted after the known ones, so they survive a
    // round trip.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1; because the message is immutable, the first computed size is
    // reused.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (a_4 != null) {
      size += CodedOutputStream.computeMessageSize(1, z());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < c.size(); i++) {
        dataSize += computeStringSizeNoTag(c.getRaw(i));
      }
      size += dataSize;
      // Each string adds one tag byte, because the tags 18, 26 and 34 all fit in one varint byte.
      // For example, c holding only "ab" gives 1 length byte plus 2 data bytes plus 1 tag byte,
      // which is 4.
      size += 1 * B().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < b.size(); i++) {
        dataSize += computeStringSizeNoTag(b.getRaw(i));
      }
      size += dataSize;
      size += 1 * D().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < d.size(); i++) {
        dataSize += computeStringSizeNoTag(d.getRaw(i));
      }
      size += dataSize;
      size += 1 * F().size();
    }
    if (f != null) {
      size += CodedOutputStream.computeMessageSize(5, w());
    }
    if (g != null) {
      size += CodedOutputStream.computeMessageSize(6, x());
    }
    if (h != null) {
      size += CodedOutputStream.computeMessageSize(7, r());
    }
    if (n_2 != false) {
      size += CodedOutputStream.computeBoolSize(8, n_2);
    }
    for (int i = 0; i < e.size(); i++) {
      size += CodedOutputStream.computeMessageSize(9, e.get(i));
    }
    // Mirrors writeTo: size is counted only for non-zero enum numbers.
    if (o != c_2.VERIFY_TRUST_CHAIN.getNumber()) {
      size += CodedOutputStream.computeEnumSize(10, o);
    }
    size += getUnknownFields().getSerializedSize();
    // The cache stays valid because no field can change after build.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects that are not an a fall back to the superclass comparison instead of returning false
    // directly.
    if (!(obj instanceof a)) {
      return super.equals(obj);
    }
    a other = (a) obj;

    // Presence is compared before values, so an unset field differs from one explicitly set to its
    // default.
    if (J() != other.J()) return false;
    if (J()) {
      if (!z()
          .equals(other.z())) return false;
    }
    if (!D()
        .equals(other.D())) return false;
    if (!B()
        .equals(other.B())) return false;
    if (!F()
        .equals(other.F())) return false;
    if (!v()
        .equals(other.v())) return false;
    if (H() != other.H()) return false;
    if (H()) {
      if (!w()
          .equals(other.w())) return false;
    }
    if (I() != other.I()) return false;
    if (I()) {
      if (!x()
          .equals(other.x())) return false;
    }
    if (G() != other.G()) return false;
    if (G()) {
      if (!r()
          .equals(other.r())) return false;
    }
    if (q()
        != other.q()) return false;
    // Compares raw numbers, so two unrecognized enum values are equal only when their numbers
    // match.
    if (o != other.o) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed. A hash that really comes out as 0 is simply recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each present field mixes its field number (times 37) and then its value (times 53), so the
    // same value in different fields hashes differently.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (J()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + z().hashCode();
    }
    if (C() > 0) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + D().hashCode();
    }
    if (A() > 0) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + B().hashCode();
    }
    if (E() > 0) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + F().hashCode();
    }
    if (u() > 0) {
      hash = (37 * hash) + 9;
      hash = (53 * hash) + v().hashCode();
    }
    if (H()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + w().hashCode();
    }
    if (I()) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + x().hashCode();
    }
    if (G()) {
      hash = (37 * hash) + 7;
      hash = (53 * hash) + r().hashCode();
    }
    // The bool and the enum are mixed in even at their defaults, unlike the message and list
    // fields above.
    hash = (37 * hash) + 8;
    hash = (53 * hash) + Internal.hashBoolean(
        q());
    hash = (37 * hash) + 10;
    hash = (53 * hash) + o;
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Starts from the default instance, which toBuilder turns into an empty builder.
   */
  public static b_2 K() {
    return q.toBuilder();
  }

  /**
   * Gives a builder pre-filled with a copy of from's fields, merged through y.
   */
  public static b_2 L(a from) {
    b_2 builder = q.toBuilder();
    builder.y(from);
    return builder;
  }

  @Override
  public b_2 newBuilderForType() {
    return K();
  }

  @Override
  public b_2 toBuilder() {
    // The default instance gets a plain new builder; any other instance is merged into one, so the
    // builder starts with the same contents.
    return this == q ? new b_2() : new b_2().y(this);
  }

  @Override
  protected b_2 newBuilderForType(
      BuilderParent parent) {
    // Builds a child builder that reports changes to parent, for use when this message is nested
    // inside another builder.
    return new b_2(parent);
  }

  /**
   * Builder for {@link a}.
   */
  public static final class b_2 extends
      GeneratedMessageV3.Builder<b_2> implements
      MessageOrBuilder {

    // Bits 1, 2, 4 and 8 mark d, e, f and g as privately owned mutable copies.
    private int a_4;

    /**
     * Same accessor table as the message's, so reflective access works on both.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return io.grpc.xds.i3.c.a.a.a.a.q.b_2.j
          .ensureFieldAccessorsInitialized(
              a.class, b_2.class);
    }

    // Construct using a.K()
    private b_2() {
      // Starts with the shared empty lists and all ownership bits clear, so the first add copies
      // each list before writing to it.
      d = LazyStringArrayList.EMPTY;
      e = LazyStringArrayList.EMPTY;
      f = LazyStringArrayList.EMPTY;
      g = java.util.Collections.emptyList();
      u = 0;
    }

    /**
     * Same defaults as the no-argument constructor, but change notifications go to parent.
     */
    private b_2(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      d = LazyStringArrayList.EMPTY;
      e = LazyStringArrayList.EMPTY;
      f = LazyStringArrayList.EMPTY;
      g = java.util.Collections.emptyList();
      u = 0;
    }

    /**
     * Resets every field to its default and clears the ownership bits, so later adds copy the
     * shared empty lists instead of writing into them.
     */
    public b_2 d() {
      super.clear();
      if (c == null) {
        b = null;
      } else {
        b = null;
        c = null;
      }
      d =
          LazyStringArrayList.EMPTY;
      a_4 = (a_4 & ~0x00000001);
      e =
          LazyStringArrayList.EMPTY;
      a_4 = (a_4 & ~0x00000002);
      f =
          LazyStringArrayList.EMPTY;
      a_4 = (a_4 & ~0x00000004);
      // Once a repeated field builder exists, it is cleared in place and kept, and g stays null
      // while h is active.
      if (h == null) {
        g = java.util.Collections.emptyList();
      } else {
        g = null;
        h.clear();
      }
      a_4 = (a_4 & ~0x00000008);
      // For each single-message field, both the plain value and its nested builder are dropped,
      // which returns the field to unset.
      if (o == null) {
        n_2 = null;
      } else {
        n_2 = null;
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
      t = false;
      u = 0;
      return this;
    }

    @Override
    public b_2 clear() {
      // Delegates to d(), which holds the actual reset logic.
      d();
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return io.grpc.xds.i3.c.a.a.a.a.q.b_2.i;
    }

    @Override
    public a getDefaultInstanceForType() {
      return a.s();
    }

    @Override
    public a build() {
      // Because a.isInitialized always ends true, build returns the same result as buildPartial.
      a result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public a buildPartial() {
      // Field 1 comes from the nested builder when one was created, otherwise from the plain value
      // b, which may be null and so unset.
      a result = new a(this);
      if (c == null) {
        result.a_4 = b;
      } else {
        result.a_4 = c.build();
      }
      // An owned list is frozen into an unmodifiable view and its bit cleared. The built message
      // then shares the list, and any later builder change must copy first.
      if (((a_4 & 0x00000001) != 0)) {
        d = d.getUnmodifiableView();
        a_4 = (a_4 & ~0x00000001);
      }
      result.b = d;
      if (((a_4 & 0x00000002) != 0)) {
        e = e.getUnmodifiableView();
        a_4 = (a_4 & ~0x00000002);
      }
      result.c = e;
      if (((a_4 & 0x00000004) != 0)) {
        f = f.getUnmodifiableView();
        a_4 = (a_4 & ~0x00000004);
      }
      result.d = f;
      // Without a repeated field builder, g is frozen the same way; with one, h.build() produces
      // the list instead.
      if (h == null) {
        if (((a_4 & 0x00000008) != 0)) {
          g = java.util.Collections.unmodifiableList(g);
          a_4 = (a_4 & ~0x00000008);
        }
        result.e = g;
      } else {
        result.e = h.build();
      }
      // Each BoolValue or n field takes the nested builder's message if present, otherwise the
      // stored value.
      if (o == null) {
        result.f = n_2;
      } else {
        result.f = o.build();
      }
      if (q == null) {
        result.g = p;
      } else {
        result.g = q.build();
      }
      if (s == null) {
        result.h = r;
      } else {
        result.h = s.build();
      }
      // Scalars are copied as they stand; field 10 keeps its raw number.
      result.n_2 = t;
      result.o = u;
      // Tells the base builder a message was built, so later changes are reported to any parent
      // again.
      onBuilt();
      return result;
    }

    @Override
    public b_2 clone() {
      return super.clone();
    }
    @Override
    public b_2 setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public b_2 clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public b_2 clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public b_2 setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public b_2 addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }

    /**
     * Messages of type a take the generated merge in y; any other message type goes through the
     * reflective superclass merge.
     */
    public b_2 x(Message other) {
      if (other instanceof a) {
        return y((a)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    @Override
    public b_2 mergeFrom(Message other) {
      x(other);
      return this;
    }

    /**
     * Merges field by field: set sub-messages merge recursively, lists append, and scalars
     * overwrite only when other holds a non-default value.
     */
    public b_2 y(a other) {
      // Merging the default instance cannot change anything, so it returns at once.
      if (other == a.s()) return this;
      if (other.J()) {
        B(other.z());
      }
      if (!other.b.isEmpty()) {
        // When this list is empty, other's list is shared rather than copied and its bit cleared,
        // so a later add will copy it first.
        if (d.isEmpty()) {
          d = other.b;
          a_4 = (a_4 & ~0x00000001);
        } else {
          // Otherwise the list is made owned and writable before appending.
          j();
          d.addAll(other.b);
        }
        onChanged();
      }
      if (!other.c.isEmpty()) {
        if (e.isEmpty()) {
          e = other.c;
          a_4 = (a_4 & ~0x00000002);
        } else {
          i();
          e.addAll(other.c);
        }
        onChanged();
      }
      if (!other.d.isEmpty()) {
        if (f.isEmpty()) {
          f = other.d;
          a_4 = (a_4 & ~0x00000004);
        } else {
          k();
          f.addAll(other.d);
        }
        onChanged();
      }
      // Field 9 follows the same share-or-append rule on g while no repeated field builder exists.
      if (h == null) {
        if (!other.e.isEmpty()) {
          if (g.isEmpty()) {
            g = other.e;
            a_4 = (a_4 & ~0x00000008);
          } else {
            h();
            g.addAll(other.e);
          }
          onChanged();
        }
      } else {
        if (!other.e.isEmpty()) {
          // An empty repeated field builder is discarded so other's list can be shared. It is
          // recreated at once only when alwaysUseFieldBuilders is set.
          if (h.isEmpty()) {
            h.dispose();
            h = null;
            g = other.e;
            a_4 = (a_4 & ~0x00000008);
            h =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 o() : null;
          } else {
            h.addAllMessages(other.e);
          }
        }
      }
      // Present BoolValue and n fields merge into the existing values rather than replacing them.
      if (other.H()) {
        z(other.w());
      }
      if (other.I()) {
        A(other.x());
      }
      if (other.G()) {
        v(other.r());
      }
      // A false in other cannot reset a true here. For example, this holding true and other
      // holding false leaves true.
      if (other.q() != false) {
        D(other.q());
      }
      // Likewise a zero enum number in other never overwrites a non-zero one here.
      if (other.o != 0) {
        G(other.y());
      }
      // Unknown fields from other are appended, so they still reach the wire on output.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always ready to build.
      return true;
    }

    @Override
    public b_2 mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      w(input, extensionRegistry);
      return this;
    }

    /**
     * Reads tags until the end of input (tag 0) or an end-group tag. Each tag is (field number
     * times 8) plus wire type, so 10 is field 1 and 80 is field 10.
     */
    public b_2 w(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected up front, before any input is consumed.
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
            // Sub-messages are parsed straight into the nested builder, which is created if
            // needed. A repeated occurrence therefore merges into the earlier value.
            case 10: {
              input.readMessage(
                  u().getBuilder(),
                  extensionRegistry);
              break;
            } // case 10
            // Strings must be valid UTF-8. Tag 18 (field 2) goes to e, and the list is made owned
            // before the add.
            case 18: {
              String s = input.readStringRequireUtf8();
              i();
              e.add(s);
              break;
            } // case 18
            case 26: {
              String s = input.readStringRequireUtf8();
              j();
              d.add(s);
              break;
            } // case 26
            case 34: {
              String s = input.readStringRequireUtf8();
              k();
              f.add(s);
              break;
            } // case 34
            case 42: {
              input.readMessage(
                  q().getBuilder(),
                  extensionRegistry);
              break;
            } // case 42
            case 50: {
              input.readMessage(
                  s().getBuilder(),
                  extensionRegistry);
              break;
            } // case 50
            case 58: {
              input.readMessage(
                  m().getBuilder(),
                  extensionRegistry);
              break;
            } // case 58
            // Tag 64 is field 8 as a varint; a later occurrence overwrites an earlier one.
            case 64: {
              t = input.readBool();
              break;
            } // case 64
            // Each tag 74 adds one d_2 element, either to the owned plain list or to the repeated
            // field builder, whichever is active.
            case 74: {
              d_2 m =
                  input.readMessage(
                      d_2.parser(),
                      extensionRegistry);
              if (h == null) {
                h();
                g.add(m);
              } else {
                h.addMessage(m);
              }
              break;
            } // case 74
            // The enum is stored as its raw number without any check against c_2, so unknown
            // values are kept.
            case 80: {
              u = input.readEnum();
              break;
            } // case 80
            // Unrecognized tags are saved as unknown fields; a false return marks an end-group tag
            // and stops the loop.
            default: {
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // If the exception wraps a lower-level IOException, that one is rethrown instead.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder still learns about fields read before
        // the error.
        onChanged();
      } // finally
      return this;
    }

    // Field 1: plain value, or its nested builder once created.
    private n b;
    private SingleFieldBuilderV3<
        n, n.c_2, MessageOrBuilder> c;
    /**
     * Reads through the nested builder once it exists, because u() nulls b at that moment.
     */
    public n t() {
      if (c == null) {
        return b == null ? n.d() : b;
      } else {
        return c.getMessage();
      }
    }
    /**
     * Merges into a copy of the current value; if field 1 is unset, other is adopted directly
     * without copying.
     */
    public b_2 B(n other) {
      if (c == null) {
        if (b != null) {
          n.c_2 merged = n.k(b);
          merged.k(other);
          b = merged.buildPartial();
        } else {
          b = other;
        }
        onChanged();
      } else {
        c.mergeFrom(other);
      }
      return this;
    }
    /**
     * Creates the nested builder seeded with the current value. From then on c alone holds field
     * 1, so b is nulled.
     */
    private SingleFieldBuilderV3<
        n, n.c_2, MessageOrBuilder>
        u() {
      if (c == null) {
        c = new SingleFieldBuilderV3<
            n, n.c_2, MessageOrBuilder>(
                t(),
                getParentForChildren(),
                isClean());
        b = null;
      }
      return c;
    }

    // Field 3.
    private LazyStringList d =
        LazyStringArrayList.EMPTY;
    /**
     * Copy-on-write for field 3. Bit 1 is clear whenever d may be shared, as with the empty
     * default, a list taken from another message, or one handed to a built message. Copying then
     * keeps those holders unchanged.
     */
    private void j() {
      if (!((a_4 & 0x00000001) != 0)) {
        d = new LazyStringArrayList(d);
        a_4 |= 0x00000001;
      }
    }

    // Field 2.
    private LazyStringList e =
        LazyStringArrayList.EMPTY;
    private void i() {
      if (!((a_4 & 0x00000002) != 0)) {
        e = new LazyStringArrayList(e);
        a_4 |= 0x00000002;
      }
    }

    /**
     * List for field 4, the deprecated one, guarded by bit 4 through k().
     */
    private LazyStringList f =
        LazyStringArrayList.EMPTY;
    private void k() {
      if (!((a_4 & 0x00000004) != 0)) {
        f = new LazyStringArrayList(f);
        a_4 |= 0x00000004;
      }
    }

    // Field 9: plain list, or its repeated field builder once created.
    private List<d_2> g =
      java.util.Collections.emptyList();
    /**
     * Same copy-on-write rule for g, using bit 8 and an ArrayList copy.
     */
    private void h() {
      if (!((a_4 & 0x00000008) != 0)) {
        g = new ArrayList<d_2>(g);
        a_4 |= 0x00000008;
      }
    }

    private RepeatedFieldBuilderV3<
        d_2, d_2.c_2, MessageOrBuilder> h;

    /**
     * The builder takes g along with whether g is already owned (bit 8). It then holds the list
     * itself, so g is nulled.
     */
    private RepeatedFieldBuilderV3<
        d_2, d_2.c_2, MessageOrBuilder>
        o() {
      if (h == null) {
        h = new RepeatedFieldBuilderV3<
            d_2, d_2.c_2, MessageOrBuilder>(
                g,
                ((a_4 & 0x00000008) != 0),
                getParentForChildren(),
                isClean());
        g = null;
      }
      return h;
    }

    // Field 5.
    private BoolValue n_2;
    private SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder> o;
    /**
     * Current value of field 5: from the nested builder if active, otherwise the stored value or
     * the default BoolValue.
     */
    public BoolValue p() {
      if (o == null) {
        return n_2 == null ? BoolValue.getDefaultInstance() : n_2;
      } else {
        return o.getMessage();
      }
    }
    /**
     * Merges into the existing wrapper, so later values overwrite earlier ones; an unset field
     * simply takes other.
     */
    public b_2 z(BoolValue other) {
      if (o == null) {
        if (n_2 != null) {
          n_2 =
            BoolValue.newBuilder(n_2).mergeFrom(other).buildPartial();
        } else {
          n_2 = other;
        }
        onChanged();
      } else {
        o.mergeFrom(other);
      }
      return this;
    }
    /**
     * After this call o owns field 5, and n_2 stays null until clear.
     */
    private SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        q() {
      if (o == null) {
        o = new SingleFieldBuilderV3<
            BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                p(),
                getParentForChildren(),
                isClean());
        n_2 = null;
      }
      return o;
    }

    /**
     * Field 6, handled exactly like field 5 through r(), A() and s().
     */
    private BoolValue p;
    private SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder> q;
    public BoolValue r() {
      if (q == null) {
        return p == null ? BoolValue.getDefaultInstance() : p;
      } else {
        return q.getMessage();
      }
    }
    public b_2 A(BoolValue other) {
      if (q == null) {
        if (p != null) {
          p =
            BoolValue.newBuilder(p).mergeFrom(other).buildPartial();
        } else {
          p = other;
        }
        onChanged();
      } else {
        q.mergeFrom(other);
      }
      return this;
    }
    private SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        s() {
      if (q == null) {
        q = new SingleFieldBuilderV3<
            BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                r(),
                getParentForChildren(),
                isClean());
        p = null;
      }
      return q;
    }

    /**
     * Field 7, with the same value-or-builder pattern as field 1.
     */
    private n r;
    private SingleFieldBuilderV3<
        n, n.c_2, MessageOrBuilder> s;
    public n l() {
      if (s == null) {
        return r == null ? n.d() : r;
      } else {
        return s.getMessage();
      }
    }
    public b_2 v(n other) {
      if (s == null) {
        if (r != null) {
          n.c_2 merged = n.k(r);
          merged.k(other);
          r = merged.buildPartial();
        } else {
          r = other;
        }
        onChanged();
      } else {
        s.mergeFrom(other);
      }
      return this;
    }
    private SingleFieldBuilderV3<
        n, n.c_2, MessageOrBuilder>
        m() {
      if (s == null) {
        s = new SingleFieldBuilderV3<
            n, n.c_2, MessageOrBuilder>(
                l(),
                getParentForChildren(),
                isClean());
        r = null;
      }
      return s;
    }

    private boolean t ;
    /**
     * @param value The new value of field 8.
     * @return This builder for chaining.
     */
    public b_2 D(boolean value) {

      // Assigns with no default check; only y and writeTo skip false.
      t = value;
      onChanged();
      return this;
    }

    private int u = 0;
    /**
     * @param value The raw wire value of field 10.
     * @return This builder for chaining.
     */
    public b_2 G(int value) {
      // Any int is accepted, including numbers that c_2 has no constant for.
      u = value;
      onChanged();
      return this;
    }
    @Override
    public final b_2 setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final b_2 mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

  /**
   * Shared empty instance, built once in the static block. It is returned as the default and is
   * compared by identity in toBuilder and y.
   */
  private static final a q;

  static {
    q = new a();
  }

  public static a s() {
    return q;
  }

  @Override
  public a getDefaultInstanceForType() {
    return q;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  /**
   * Parses by filling a fresh builder through w and then taking buildPartial.
   */
  private static final Parser<a>
      r = new AbstractParser<a>() {
    @Override
    public a parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      b_2 builder = K();
      try {
        builder.w(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On any failure, the fields parsed so far are attached to the exception as an unfinished
        // message.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial is used because a has no required fields to check.
      return builder.buildPartial();
    }
  };

  @Override
  public Parser<a> getParserForType() {
    return r;
  }
}
