/*
 * Defines a protocol-buffer message a0 and a nested message d_2, each with its own builder, and
 * converts them to and from the protobuf wire format. a0 holds repeated d_2 elements in field 1, a
 * string in field 2, a UInt32Value in field 3 and a one-member oneof string in field 4. Data
 * enters through a builder, either by its parse loop (m for a0, u for d_2), which the static
 * parsers drive, or by its merge methods. buildPartial then hands the builder's lists and map to
 * an immutable message, and bit flags make the builder copy a shared list before it next writes to
 * it. Messages write themselves with writeTo, whose field order and conditions match
 * getSerializedSize, and they cache both their size and their hash after the first computation.
 */
package io.grpc.xds.i3.c.a.a.b.h.a;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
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
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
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
import com.google.protobuf.WireFormat;

import io.grpc.xds.config3.l0;
import io.grpc.xds.config3.z;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Immutable message built by the builder c_2 or the parser h; every a0 embeds its field 1 elements
 * as whole d_2 messages on the wire.
 */
public final class a0 extends GeneratedMessageV3 implements MessageOrBuilder {

  private static final long serialVersionUID = 0L;
  /**
   * Shared default instance with every field empty; toBuilder and the merge method o test for it
   * by identity to skip work.
   */
  private static final a0 g = new a0();
  /**
   * Parses by filling a fresh builder through m; on any failure the thrown exception carries the
   * message built from the fields read before the error, using buildPartial so no initialization
   * check runs.
   */
  private static final Parser<a0> h = new AbstractParser<a0>() {
    @Override
    public a0 parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
        throws InvalidProtocolBufferException {
      c_2 builder = a0.s();
      try {
        builder.m(stream, lite);
      } catch (InvalidProtocolBufferException ex) {
        throw ex.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException ex) {
        throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException ex) {
        throw new InvalidProtocolBufferException(ex).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  /**
   * Oneof member field 4, held as a String or an undecoded ByteString; it has meaning only while a
   * equals 4.
   */
  private Object b_5;
  /**
   * Field 3; null means unset, which r reports and q replaces with the UInt32Value default.
   */
  private UInt32Value d;
  /**
   * Oneof case: 0 when no member is set, 4 when b_5 holds field 4.
   */
  private int a = 0;
  /**
   * Cached isInitialized result: -1 means not yet computed, 1 true, 0 false.
   */
  private byte f = -1;
  /**
   * Field 1 elements, received from the builder as an unmodifiable list or the shared empty list.
   */
  private List<d_2> c;
  /**
   * Field 2 as a String or ByteString; it is volatile, so the String that p caches in place of the
   * bytes is visible to other threads.
   */
  private volatile Object e;

  public static final Descriptors.Descriptor getDescriptor() {
    return q.i_3;
  }

  public static a0 l() {
    return g;
  }

  /**
   * The default instance goes through toBuilder without any merge, so this returns a bare builder.
   */
  public static c_2 s() {
    return g.toBuilder();
  }

  /**
   * Starts from an empty builder and merges prototype in, so the builder begins as a copy of
   * prototype.
   */
  public static c_2 t(a0 prototype) {
    c_2 builder = g.toBuilder();
    builder.o(prototype);
    return builder;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof a0)) {
      return super.equals(obj);
    }
    a0 other = (a0) obj;
    if (!k().equals(other.k())) {
      return false;
    }
    // Field 3 presence must match before values are compared, so an unset field differs from one
    // explicitly set to the default UInt32Value.
    if (r() != other.r()) {
      return false;
    }
    if (r() && !q().equals(other.q())) {
      return false;
    }
    if (!p().equals(other.p())) {
      return false;
    }
    // Oneof cases must match first; the field 4 strings are compared only under case 4, since
    // otherwise n returns the empty string for both sides.
    if (!o().equals(other.o())) {
      return false;
    }
    if (a != 4 || n().equals(other.n())) {
      if (!getUnknownFields().equals(other.getUnknownFields())) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public Parser<a0> getParserForType() {
    return h;
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; the message cannot change, so the first result is
    // kept in memoizedSize.
    int memoizedSize = this.memoizedSize;
    if (memoizedSize != -1) {
      return memoizedSize;
    }
    int size = 0;
    for (int i = 0; i < c.size(); i++) {
      // computeMessageSize counts the tag, the length prefix and the body of each element.
      size += CodedOutputStream.computeMessageSize(1, c.get(i));
    }
    // An empty field 2 is left out of the wire form, so it adds nothing to the size.
    if (!GeneratedMessageV3.isStringEmpty(e)) {
      size += GeneratedMessageV3.computeStringSize(2, e);
    }
    if (d != null) {
      size += CodedOutputStream.computeMessageSize(3, q());
    }
    // Under case 4 the string is counted even when empty, because presence is carried by the case,
    // not by the value.
    if (a == 4) {
      size += GeneratedMessageV3.computeStringSize(4, b_5);
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSize = size;
    return size;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed, so a hash that works out to exactly 0 is recomputed on every call.
    int memoizedHashCode = this.memoizedHashCode;
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each included field mixes in its field number and then its value; for example field 3 turns
    // hash into (hash * 37 + 3) * 53 + q().hashCode(). Field 1 is skipped when empty and field 3
    // when unset, but field 2 is always mixed in.
    int hash = 779 + getDescriptor().hashCode();
    if (j() > 0) {
      hash = (hash * 37 + 1) * 53 + k().hashCode();
    }
    if (r()) {
      hash = (hash * 37 + 3) * 53 + q().hashCode();
    }
    hash = (hash * 37 + 2) * 53 + p().hashCode();
    if (a == 4) {
      hash = (hash * 37 + 4) * 53 + n().hashCode();
    }
    hash = hash * 29 + getUnknownFields().hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return q.j_2.ensureFieldAccessorsInitialized(a0.class, c_2.class);
  }

  @Override
  public final boolean isInitialized() {
    // No code here stores 0 in f, so the first call caches 1 and every call returns true.
    byte f = this.f;
    if (f == 1) {
      return true;
    }
    if (f == 0) {
      return false;
    }
    this.f = 1;
    return true;
  }

  public int j() {
    return c.size();
  }

  public List<d_2> k() {
    return c;
  }

  @Override
  public a0 getDefaultInstanceForType() {
    return g;
  }

  /**
   * Returns field 4 under case 4 and the empty string otherwise; bytes from the wire are decoded
   * as UTF-8 on first access and replaced by the String, but only under case 4, so nothing is
   * written back for the empty-string fallback.
   */
  public String n() {
    Object ref;
    if (a == 4) {
      ref = this.b_5;
    } else {
      ref = "";
    }
    if (ref instanceof String) {
      return (String) ref;
    }
    String value = ((ByteString) ref).toStringUtf8();
    if (a == 4) {
      this.b_5 = value;
    }
    return value;
  }

  @Override
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
    return new a0();
  }

  /**
   * The builder only ever stores 0 or 4 in a, and e_2.a maps both to a constant, so this does not
   * return null for built messages.
   */
  public e_2 o() {
    return e_2.a(a);
  }

  /**
   * Decodes a ByteString field 2 as UTF-8 once and stores the String in e for later calls.
   */
  public String p() {
    Object ref = e;
    if (ref instanceof String) {
      return (String) ref;
    }
    String value = ((ByteString) ref).toStringUtf8();
    e = value;
    return value;
  }

  /**
   * Never returns null: an unset field 3 reads as the UInt32Value default, so callers use r to
   * tell unset from zero.
   */
  public UInt32Value q() {
    UInt32Value value = d;
    return value == null ? UInt32Value.getDefaultInstance() : value;
  }

  public boolean r() {
    return d != null;
  }

  @Override
  public c_2 newBuilderForType() {
    return s();
  }

  @Override
  protected c_2 newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new c_2(parent);
  }

  @Override
  public c_2 toBuilder() {
    c_2 builder;
    if (this == g) {
      builder = new c_2();
    } else {
      builder = new c_2();
      builder.o(this);
    }
    return builder;
  }

  @Override
  public void writeTo(CodedOutputStream stream) throws IOException {
    for (int i = 0; i < c.size(); i++) {
      stream.writeMessage(1, c.get(i));
    }
    if (!GeneratedMessageV3.isStringEmpty(e)) {
      GeneratedMessageV3.writeString(stream, 2, e);
    }
    if (d != null) {
      stream.writeMessage(3, q());
    }
    if (a == 4) {
      GeneratedMessageV3.writeString(stream, 4, b_5);
    }
    getUnknownFields().writeTo(stream);
  }

  private a0(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Used for the default instance and for newInstance; it sets the list and the string to empty
   * values so the getters never see null.
   */
  private a0() {
    c = Collections.emptyList();
    e = "";
  }

  /**
   * Mutable builder for a0. Field 1 lives either in the plain list d or, after i has run, in the
   * field builder e, never in both; bit 1 of c says whether d is a private ArrayList this builder
   * may change in place.
   */
  public static final class c_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    private Object b_5;
    /**
     * Ownership bits; bit 1 set means d was copied by h and belongs to this builder alone.
     */
    private int c;
    private RepeatedFieldBuilderV3<d_2, d_2.b_2, MessageOrBuilder> e;
    /**
     * Field 3 value while g is null; once l creates g, f is cleared and g holds the value.
     */
    private UInt32Value f;
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> g;
    private int a = 0;
    private List<d_2> d = Collections.emptyList();
    /**
     * Field 2 as a String or ByteString.
     */
    private Object h = "";

    /**
     * Copy-on-write step: before the first add, d may be the shared empty list or another
     * message's unmodifiable list, so it is copied into a new ArrayList and marked as owned.
     */
    private void h() {
      if ((c & 1) == 0) {
        d = new ArrayList<>(d);
        c |= 1;
      }
    }

    /**
     * Moves field 1 into a RepeatedFieldBuilderV3, passing the list together with its ownership
     * bit, then nulls d so later code branches on e alone.
     */
    private RepeatedFieldBuilderV3<d_2, d_2.b_2, MessageOrBuilder> i() {
      if (e == null) {
        e = new RepeatedFieldBuilderV3<>(d, (c & 1) != 0, getParentForChildren(), isClean());
        d = null;
      }
      return e;
    }

    /**
     * Creates the field 3 builder seeded with the current value from k and drops f, so g becomes
     * the single holder; parsing field 3 merges into this builder.
     */
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> l() {
      if (g == null) {
        g = new SingleFieldBuilderV3<>(k(), getParentForChildren(), isClean());
        f = null;
      }
      return g;
    }

    @Override
    public c_2 addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (c_2) super.addRepeatedField(descriptor, value);
    }

    @Override
    public a0 build() {
      a0 result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public a0 buildPartial() {
      a0 result = new a0(this);
      if (e == null) {
        // Wraps the owned list as unmodifiable and clears bit 1, so the next add copies it through
        // h instead of altering the list the message now holds.
        if ((c & 1) != 0) {
          d = Collections.unmodifiableList(d);
          c &= ~1;
        }
        result.c = d;
      } else {
        result.c = e.build();
      }
      // Field 3 comes from f, or from g.build when the field builder exists.
      if (g == null) {
        result.d = f;
      } else {
        result.d = g.build();
      }
      result.e = h;
      // b_5 is copied only under case 4, so the message's b_5 stays null when the oneof is not
      // set; the case itself is always copied.
      if (a == 4) {
        result.b_5 = b_5;
      }
      result.a = a;
      onBuilt();
      return result;
    }

    /**
     * Resets every field: a live field builder for field 1 is emptied and kept, the field 3
     * builder is discarded, and bit 1 is cleared because d is again the shared empty list or null.
     */
    public c_2 d() {
      super.clear();
      if (e == null) {
        d = Collections.emptyList();
      } else {
        d = null;
        e.clear();
      }
      c &= ~1;
      if (g == null) {
        f = null;
      } else {
        f = null;
        g = null;
      }
      h = "";
      a = 0;
      b_5 = null;
      return this;
    }

    @Override
    public c_2 clearField(Descriptors.FieldDescriptor descriptor) {
      return (c_2) super.clearField(descriptor);
    }

    @Override
    public c_2 clearOneof(Descriptors.OneofDescriptor descriptor) {
      return (c_2) super.clearOneof(descriptor);
    }

    @Override
    public c_2 clone() {
      return (c_2) super.clone();
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return q.i_3;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return q.j_2.ensureFieldAccessorsInitialized(a0.class, c_2.class);
    }

    @Override
    public a0 getDefaultInstanceForType() {
      return a0.l();
    }

    /**
     * Current field 3 value without creating a field builder: read from g when it exists, else
     * from f, falling back to the default instance.
     */
    public UInt32Value k() {
      if (g == null) {
        return f == null ? UInt32Value.getDefaultInstance() : f;
      }
      return g.getMessage();
    }

    /**
     * Reads tag after tag until tag 0 at end of input, or an end-group tag that parseUnknownField
     * refuses. Each tag is the field number shifted left by three plus wire type 2 for
     * length-delimited data, e.g. 34 = 4 << 3 | 2 for field 4. Field 1 appends, field 3 merges
     * into any value already held, and strings overwrite.
     */
    public c_2 m(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
      Objects.requireNonNull(lite);
      boolean done = false;
      try {
        while (!done) {
          int tag = stream.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Each field 1 occurrence is parsed as a whole d_2 and appended, after h has copied
              // d when it is not yet owned.
              d_2 message = stream.readMessage(d_2.parser(), lite);
              if (e == null) {
                h();
                d.add(message);
              } else {
                e.addMessage(message);
              }
              break;
            }
            case 18:
              // readStringRequireUtf8 rejects bytes that are not valid UTF-8, so field 2 is stored
              // here as a String.
              h = stream.readStringRequireUtf8();
              break;
            case 26:
              // Reading into the builder from l merges a repeated field 3 occurrence into the
              // earlier one rather than replacing it.
              stream.readMessage(l().getBuilder(), lite);
              break;
            case 34: {
              String value = stream.readStringRequireUtf8();
              // Setting field 4 also sets the case to 4, so the last oneof member read wins.
              a = 4;
              b_5 = value;
              break;
            }
            default:
              // Unknown tags are kept in the unknown-field set; false means an end-group tag,
              // which ends this message.
              if (!super.parseUnknownField(stream, lite, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException ex) {
        // Rethrows the underlying IOException when the protobuf exception only wraps one.
        throw ex.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so the parent is told about the fields read before the
        // error.
        onChanged();
      }
      return this;
    }

    @Override
    public AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
      m(stream, lite);
      return this;
    }

    /**
     * Takes the typed merge for an a0 and the reflective superclass merge for any other message
     * type.
     */
    public c_2 n(Message message) {
      if (message instanceof a0) {
        o((a0) message);
        return this;
      }
      super.mergeFrom(message);
      return this;
    }

    /**
     * Merges other into this builder: field 1 elements are appended, field 3 is merged through p,
     * and field 2 and the oneof are overwritten only when other sets them. Merging the default
     * instance returns at once.
     */
    public c_2 o(a0 other) {
      if (other == a0.l()) {
        return this;
      }
      if (e == null) {
        if (!other.c.isEmpty()) {
          // With no elements here, other's list is adopted without copying and bit 1 is cleared,
          // so the first later add copies it through h.
          if (d.isEmpty()) {
            d = other.c;
            c &= ~1;
          } else {
            h();
            d.addAll(other.c);
          }
          onChanged();
        }
      } else if (!other.c.isEmpty()) {
        // An empty field builder is disposed and replaced by other's list; a new field builder is
        // created only when alwaysUseFieldBuilders is set, otherwise the plain list path is used
        // from then on.
        if (e.isEmpty()) {
          e.dispose();
          e = null;
          d = other.c;
          c &= ~1;
          e = GeneratedMessageV3.alwaysUseFieldBuilders ? i() : null;
        } else {
          e.addAllMessages(other.c);
        }
      }
      if (other.r()) {
        p(other.q());
      }
      // An empty field 2 counts as unset, so it never clears a value already in this builder;
      // calling p also leaves other.e decoded as a String before it is copied.
      if (!other.p().isEmpty()) {
        h = other.e;
        onChanged();
      }
      // Copies other's raw b_5, String or ByteString, together with case 4; when other has no
      // member set, this builder's oneof is left as it was.
      switch (other.o()) {
        case HEADER_NAME:
          a = 4;
          b_5 = other.b_5;
          onChanged();
          break;
        default:
          break;
      }
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    /**
     * Merges value into field 3 instead of replacing it. With a value already held, the
     * UInt32Value merge keeps the old number when value holds 0, so 5 merged with 0 stays 5 and 5
     * merged with 7 becomes 7; with nothing held, value is stored as is.
     */
    public c_2 p(UInt32Value value) {
      if (g == null) {
        if (f != null) {
          f = UInt32Value.newBuilder(f).mergeFrom(value).buildPartial();
        } else {
          f = value;
        }
        onChanged();
      } else {
        g.mergeFrom(value);
      }
      return this;
    }

    @Override
    public final c_2 mergeUnknownFields(UnknownFieldSet set) {
      return (c_2) super.mergeUnknownFields(set);
    }

    @Override
    public c_2 setField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (c_2) super.setField(descriptor, value);
    }

    @Override
    public c_2 setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
      return (c_2) super.setRepeatedField(descriptor, index, value);
    }

    @Override
    public final c_2 setUnknownFields(UnknownFieldSet set) {
      return (c_2) super.setUnknownFields(set);
    }

    @Override
    public GeneratedMessageV3.Builder clear() {
      d();
      return this;
    }

    @Override
    public AbstractMessage.Builder mergeFrom(Message message) {
      n(message);
      return this;
    }

    private c_2() {}

    private c_2(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }
  }

  /** Which member of the oneof holding field 4 is set. */
  public enum e_2 implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
    HEADER_NAME(4),
    RANDOMVALUESPECIFIER_NOT_SET(0);

    private final int value;

    e_2(int value) {
      this.value = value;
    }

    /**
     * Maps a stored case number to its constant: 0 gives RANDOMVALUESPECIFIER_NOT_SET, 4 gives
     * HEADER_NAME, and any other number gives null.
     */
    public static e_2 a(int i) {
      if (i != 0) {
        if (i != 4) {
          return null;
        }
        return HEADER_NAME;
      }
      return RANDOMVALUESPECIFIER_NOT_SET;
    }

    @Override
    public int getNumber() {
      return value;
    }
  }

  /**
   * Nested message with strings in fields 1 and 12, a UInt32Value in field 2, an l0 in field 3,
   * repeated z in fields 4 and 5, repeated strings in fields 6 and 9, a string-to-Any map in field
   * 10 and a oneof string in field 11.
   */
  public static final class d_2 extends GeneratedMessageV3 implements MessageOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * Shared default instance; toBuilder and the merge method w test for it by identity.
     */
    private static final d_2 r = new d_2();
    /**
     * Fills a new builder through u; on failure the thrown exception carries the partly read
     * message.
     */
    private static final Parser<d_2> s = new AbstractParser<d_2>() {
      @Override
      public d_2 parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
          throws InvalidProtocolBufferException {
        b_2 builder = d_2.O();
        try {
          builder.u(stream, lite);
        } catch (InvalidProtocolBufferException ex) {
          throw ex.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException ex) {
          throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException ex) {
          throw new InvalidProtocolBufferException(ex).setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };
    /**
     * Oneof member field 11 as a String or ByteString, meaningful only while a is 11.
     */
    private Object b_5;
    private UInt32Value e;
    private l0 f;
    /**
     * Field 10; it may be null, which N reads as an empty map.
     */
    private MapField<String, Any> p;
    /**
     * Oneof case: 0 for no member, 11 for field 11.
     */
    private int a = 0;
    private byte q_2 = -1;
    /**
     * Field 1 as a String or ByteString; volatile so the String cached by getName is visible to
     * other threads.
     */
    private volatile Object c;
    /**
     * Field 12, decoded and cached through v in the same way as c.
     */
    private volatile Object d;
    /**
     * Field 4 elements.
     */
    private List<z> g;
    /**
     * Field 9 strings.
     */
    private LazyStringList h;
    /**
     * Field 5 elements.
     */
    private List<z> n;
    /**
     * Field 6 strings.
     */
    private LazyStringList o;

    /**
     * Never returns null: with p unset it returns an empty MapField built on the entry prototype
     * d_3.a.
     */
    private MapField<String, Any> N() {
      MapField<String, Any> p = this.p;
      return p == null ? MapField.emptyMapField(d_3.a) : p;
    }

    public static b_2 O() {
      return r.toBuilder();
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return q.k;
    }

    public static Parser<d_2> parser() {
      return s;
    }

    public static d_2 w() {
      return r;
    }

    /**
     * Field 3, or the result of l0.g() when unset; L tells the two apart.
     */
    public l0 A() {
      l0 f = this.f;
      return f == null ? l0.g() : f;
    }

    public int B() {
      return g.size();
    }

    public List<z> C() {
      return g;
    }

    public int D() {
      return h.size();
    }

    public ProtocolStringList E() {
      return h;
    }

    public int F() {
      return n.size();
    }

    public List<z> G() {
      return n;
    }

    public int H() {
      return o.size();
    }

    public ProtocolStringList I() {
      return o;
    }

    /**
     * Read view of field 10 through N, empty when no map is held.
     */
    public Map<String, Any> J() {
      return N().getMap();
    }

    public UInt32Value K() {
      UInt32Value value = e;
      return value == null ? UInt32Value.getDefaultInstance() : value;
    }

    public boolean L() {
      return f != null;
    }

    public boolean M() {
      return e != null;
    }

    @Override
    public b_2 newBuilderForType() {
      return O();
    }

    @Override
    protected b_2 newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new b_2(parent);
    }

    @Override
    public b_2 toBuilder() {
      b_2 builder;
      if (this == r) {
        builder = new b_2();
      } else {
        builder = new b_2();
        builder.w(this);
      }
      return builder;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof d_2)) {
        return super.equals(obj);
      }
      d_2 other = (d_2) obj;
      if (!getName().equals(other.getName())) {
        return false;
      }
      if (!v().equals(other.v())) {
        return false;
      }
      if (M() != other.M()) {
        return false;
      }
      if (M() && !K().equals(other.K())) {
        return false;
      }
      if (L() != other.L()) {
        return false;
      }
      if (L() && !A().equals(other.A())) {
        return false;
      }
      if (!C().equals(other.C())) {
        return false;
      }
      if (!E().equals(other.E())) {
        return false;
      }
      if (!G().equals(other.G())) {
        return false;
      }
      if (!I().equals(other.I())) {
        return false;
      }
      if (!N().equals(other.N())) {
        return false;
      }
      if (!z().equals(other.z())) {
        return false;
      }
      if (a != 11 || y().equals(other.y())) {
        if (!getUnknownFields().equals(other.getUnknownFields())) {
          return false;
        }
        return true;
      }
      return false;
    }

    /**
     * Field 1; a ByteString from parsing is decoded as UTF-8 once and cached in c.
     */
    public String getName() {
      Object ref = c;
      if (ref instanceof String) {
        return (String) ref;
      }
      String value = ((ByteString) ref).toStringUtf8();
      c = value;
      return value;
    }

    @Override
    public Parser<d_2> getParserForType() {
      return s;
    }

    @Override
    public int getSerializedSize() {
      int memoizedSize = this.memoizedSize;
      if (memoizedSize != -1) {
        return memoizedSize;
      }
      int size = 0;
      if (!GeneratedMessageV3.isStringEmpty(c)) {
        size += GeneratedMessageV3.computeStringSize(1, c);
      }
      if (e != null) {
        size += CodedOutputStream.computeMessageSize(2, K());
      }
      if (f != null) {
        size += CodedOutputStream.computeMessageSize(3, A());
      }
      for (int i = 0; i < g.size(); i++) {
        size += CodedOutputStream.computeMessageSize(4, g.get(i));
      }
      for (int i = 0; i < n.size(); i++) {
        size += CodedOutputStream.computeMessageSize(5, n.get(i));
      }
      // Repeated strings take one tag byte per element, since the tags of fields 6 and 9 are below
      // 128; for elements "ab" and "c" that is 3 + 2 bytes of length and data plus 2 tag bytes, 7
      // in all.
      int dataSize = 0;
      for (int i = 0; i < o.size(); i++) {
        dataSize += GeneratedMessageV3.computeStringSizeNoTag(o.getRaw(i));
      }
      size += dataSize + I().size() * 1;
      dataSize = 0;
      for (int i = 0; i < h.size(); i++) {
        dataSize += GeneratedMessageV3.computeStringSizeNoTag(h.getRaw(i));
      }
      size += dataSize + E().size() * 1;
      // Each map entry is sized as a key-value entry message under field 10, built from the d_3.a
      // prototype.
      for (Map.Entry<String, Any> entry : N().getMap().entrySet()) {
        size += CodedOutputStream.computeMessageSize(10,
            d_3.a.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build());
      }
      // Field 11 counts only under case 11, and then even when the string is empty.
      if (a == 11) {
        size += GeneratedMessageV3.computeStringSize(11, b_5);
      }
      // Field 12 is counted after field 11, in the same order writeTo uses.
      if (!GeneratedMessageV3.isStringEmpty(d)) {
        size += GeneratedMessageV3.computeStringSize(12, d);
      }
      size += getUnknownFields().getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public int hashCode() {
      int memoizedHashCode = this.memoizedHashCode;
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779 + getDescriptor().hashCode();
      hash = (hash * 37 + 1) * 53 + getName().hashCode();
      hash = (hash * 37 + 12) * 53 + v().hashCode();
      if (M()) {
        hash = (hash * 37 + 2) * 53 + K().hashCode();
      }
      if (L()) {
        hash = (hash * 37 + 3) * 53 + A().hashCode();
      }
      if (B() > 0) {
        hash = (hash * 37 + 4) * 53 + C().hashCode();
      }
      if (D() > 0) {
        hash = (hash * 37 + 9) * 53 + E().hashCode();
      }
      if (F() > 0) {
        hash = (hash * 37 + 5) * 53 + G().hashCode();
      }
      if (H() > 0) {
        hash = (hash * 37 + 6) * 53 + I().hashCode();
      }
      if (!N().getMap().isEmpty()) {
        hash = (hash * 37 + 10) * 53 + N().hashCode();
      }
      if (a == 11) {
        hash = (hash * 37 + 11) * 53 + y().hashCode();
      }
      hash = hash * 29 + getUnknownFields().hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return q.l_3.ensureFieldAccessorsInitialized(d_2.class, b_2.class);
    }

    @Override
    protected MapField internalGetMapField(int number) {
      if (number != 10) {
        throw new RuntimeException("Invalid map field number: " + number);
      }
      return N();
    }

    @Override
    public final boolean isInitialized() {
      byte q_2 = this.q_2;
      if (q_2 == 1) {
        return true;
      }
      if (q_2 == 0) {
        return false;
      }
      this.q_2 = 1;
      return true;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
      return new d_2();
    }

    /**
     * Field 12; a ByteString is decoded as UTF-8 once and cached in d.
     */
    public String v() {
      Object ref = d;
      if (ref instanceof String) {
        return (String) ref;
      }
      String value = ((ByteString) ref).toStringUtf8();
      d = value;
      return value;
    }

    @Override
    public void writeTo(CodedOutputStream stream) throws IOException {
      if (!GeneratedMessageV3.isStringEmpty(c)) {
        GeneratedMessageV3.writeString(stream, 1, c);
      }
      if (e != null) {
        stream.writeMessage(2, K());
      }
      if (f != null) {
        stream.writeMessage(3, A());
      }
      for (int i = 0; i < g.size(); i++) {
        stream.writeMessage(4, g.get(i));
      }
      for (int i = 0; i < n.size(); i++) {
        stream.writeMessage(5, n.get(i));
      }
      for (int i = 0; i < o.size(); i++) {
        GeneratedMessageV3.writeString(stream, 6, o.getRaw(i));
      }
      for (int i = 0; i < h.size(); i++) {
        GeneratedMessageV3.writeString(stream, 9, h.getRaw(i));
      }
      // Writes each map entry as its own field 10 entry message, taking key and value types from
      // d_3.a.
      GeneratedMessageV3.serializeStringMapTo(stream, N(), d_3.a, 10);
      if (a == 11) {
        GeneratedMessageV3.writeString(stream, 11, b_5);
      }
      if (!GeneratedMessageV3.isStringEmpty(d)) {
        GeneratedMessageV3.writeString(stream, 12, d);
      }
      getUnknownFields().writeTo(stream);
    }

    @Override
    public d_2 getDefaultInstanceForType() {
      return r;
    }

    /**
     * Field 11 under case 11, else the empty string; decoded bytes are cached back only under case
     * 11.
     */
    public String y() {
      Object ref;
      if (a == 11) {
        ref = this.b_5;
      } else {
        ref = "";
      }
      if (ref instanceof String) {
        return (String) ref;
      }
      String value = ((ByteString) ref).toStringUtf8();
      if (a == 11) {
        this.b_5 = value;
      }
      return value;
    }

    /**
     * Returns the oneof case as the nested enum c_2; the builder stores only 0 or 11 in a.
     */
    public c_2 z() {
      return c_2.a(a);
    }

    private d_2(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Fills the strings and lists with empty values so getters on the default instance never
     * return null; p stays null and is read through N.
     */
    private d_2() {
      c = "";
      d = "";
      g = Collections.emptyList();
      h = LazyStringArrayList.EMPTY;
      n = Collections.emptyList();
      o = LazyStringArrayList.EMPTY;
    }

    /**
     * Builder for d_2. Bits 1, 2, 4 and 8 of c mark the lists o (field 4), q_2 (field 9), r (field
     * 5) and t (field 6) as owned by this builder; with a bit clear the list may be shared with a
     * built message and is copied before any write.
     */
    public static final class b_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {

      private Object b_5;
      private int c;
      /**
       * Field 2 value while g is null.
       */
      private UInt32Value f;
      private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> g;
      /**
       * Field 3 value while n is null.
       */
      private l0 h;
      private SingleFieldBuilderV3<l0, l0.b_2, MessageOrBuilder> n;
      /**
       * Field 4 builder, present once o() has run; s plays the same role for field 5.
       */
      private RepeatedFieldBuilderV3<z, z.b_2, MessageOrBuilder> p;
      private RepeatedFieldBuilderV3<z, z.b_2, MessageOrBuilder> s;
      /**
       * Field 10, null until first mutable access through s.
       */
      private MapField<String, Any> u;
      private int a = 0;
      /**
       * Field 1 as a String or ByteString; e holds field 12 the same way.
       */
      private Object d = "";
      private Object e = "";
      private List<z> o = Collections.emptyList();
      private LazyStringList q_2;
      private List<z> r;
      private LazyStringList t;

      /**
       * Copies the field 4 list once and sets bit 1, so a list shared with a message is never
       * changed; i, j and k do the same for fields 9, 5 and 6 with bits 2, 4 and 8.
       */
      private void h() {
        if ((c & 1) == 0) {
          o = new ArrayList<>(o);
          c |= 1;
        }
      }

      private void i() {
        if ((c & 2) == 0) {
          q_2 = new LazyStringArrayList(q_2);
          c |= 2;
        }
      }

      private void j() {
        if ((c & 4) == 0) {
          r = new ArrayList<>(r);
          c |= 4;
        }
      }

      private void k() {
        if ((c & 8) == 0) {
          t = new LazyStringArrayList(t);
          c |= 8;
        }
      }

      /**
       * Moves field 3 into a SingleFieldBuilderV3 seeded with m's current value and nulls h, so n
       * becomes the only holder.
       */
      private SingleFieldBuilderV3<l0, l0.b_2, MessageOrBuilder> n() {
        if (n == null) {
          n = new SingleFieldBuilderV3<>(m(), getParentForChildren(), isClean());
          h = null;
        }
        return n;
      }

      /**
       * Moves field 4 into a repeated field builder, passing ownership bit 1, and nulls o.
       */
      private RepeatedFieldBuilderV3<z, z.b_2, MessageOrBuilder> o() {
        if (p == null) {
          p = new RepeatedFieldBuilderV3<>(o, (c & 1) != 0, getParentForChildren(), isClean());
          o = null;
        }
        return p;
      }

      /**
       * Moves field 5 into a repeated field builder, passing ownership bit 4, and nulls r.
       */
      private RepeatedFieldBuilderV3<z, z.b_2, MessageOrBuilder> p() {
        if (s == null) {
          s = new RepeatedFieldBuilderV3<>(r, (c & 4) != 0, getParentForChildren(), isClean());
          r = null;
        }
        return s;
      }

      /**
       * Moves field 2 into a field builder seeded from q and nulls f.
       */
      private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> r() {
        if (g == null) {
          g = new SingleFieldBuilderV3<>(q(), getParentForChildren(), isClean());
          f = null;
        }
        return g;
      }

      /**
       * Mutable access to field 10: marks the builder changed, creates the map on first use, and
       * copies it when it is immutable, which it is after buildPartial has handed it to a message.
       */
      private MapField<String, Any> s() {
        onChanged();
        if (u == null) {
          u = MapField.newMapField(d_3.a);
        }
        if (!u.isMutable()) {
          u = u.copy();
        }
        return u;
      }

      /**
       * Read-only access to field 10 that neither creates nor copies the map.
       */
      private MapField<String, Any> t() {
        MapField<String, Any> u = this.u;
        return u == null ? MapField.emptyMapField(d_3.a) : u;
      }

      @Override
      public b_2 setField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (b_2) super.setField(descriptor, value);
      }

      @Override
      public b_2 setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
        return (b_2) super.setRepeatedField(descriptor, index, value);
      }

      @Override
      public final b_2 setUnknownFields(UnknownFieldSet set) {
        return (b_2) super.setUnknownFields(set);
      }

      @Override
      public b_2 addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (b_2) super.addRepeatedField(descriptor, value);
      }

      @Override
      public d_2 build() {
        d_2 result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public d_2 buildPartial() {
        d_2 result = new d_2(this);
        result.c = d;
        result.d = e;
        if (g == null) {
          result.e = f;
        } else {
          result.e = g.build();
        }
        if (n == null) {
          result.f = h;
        } else {
          result.f = n.build();
        }
        if (p == null) {
          if ((c & 1) != 0) {
            o = Collections.unmodifiableList(o);
            c &= ~1;
          }
          result.g = o;
        } else {
          result.g = p.build();
        }
        if ((c & 2) != 0) {
          q_2 = q_2.getUnmodifiableView();
          c &= ~2;
        }
        result.h = q_2;
        if (s == null) {
          if ((c & 4) != 0) {
            r = Collections.unmodifiableList(r);
            c &= ~4;
          }
          result.n = r;
        } else {
          result.n = s.build();
        }
        if ((c & 8) != 0) {
          t = t.getUnmodifiableView();
          c &= ~8;
        }
        result.o = t;
        // The message shares this map and makes it immutable, so the builder's u becomes immutable
        // as well and s copies it before the next change.
        result.p = t();
        result.p.makeImmutable();
        // b_5 is copied only under case 11; the case is always copied.
        if (a == 11) {
          result.b_5 = b_5;
        }
        result.a = a;
        onBuilt();
        return result;
      }

      public b_2 d() {
        // Resets every field: single-field builders are discarded, repeated field builders emptied
        // and kept, string lists reset to the shared empty list with their bits cleared, and the
        // map cleared through s, which first copies it if a built message holds it.
        super.clear();
        d = "";
        e = "";
        if (g == null) {
          f = null;
        } else {
          f = null;
          g = null;
        }
        if (n == null) {
          h = null;
        } else {
          h = null;
          n = null;
        }
        if (p == null) {
          o = Collections.emptyList();
        } else {
          o = null;
          p.clear();
        }
        c &= ~1;
        q_2 = LazyStringArrayList.EMPTY;
        c &= ~2;
        if (s == null) {
          r = Collections.emptyList();
        } else {
          r = null;
          s.clear();
        }
        c &= ~4;
        t = LazyStringArrayList.EMPTY;
        c &= ~8;
        s().clear();
        a = 0;
        b_5 = null;
        return this;
      }

      @Override
      public b_2 clearField(Descriptors.FieldDescriptor descriptor) {
        return (b_2) super.clearField(descriptor);
      }

      @Override
      public b_2 clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (b_2) super.clearOneof(descriptor);
      }

      @Override
      public b_2 clone() {
        return (b_2) super.clone();
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return q.k;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return q.l_3.ensureFieldAccessorsInitialized(d_2.class, b_2.class);
      }

      @Override
      protected MapField internalGetMapField(int number) {
        if (number != 10) {
          throw new RuntimeException("Invalid map field number: " + number);
        }
        return t();
      }

      @Override
      protected MapField internalGetMutableMapField(int number) {
        if (number != 10) {
          throw new RuntimeException("Invalid map field number: " + number);
        }
        return s();
      }

      @Override
      public d_2 getDefaultInstanceForType() {
        return d_2.w();
      }

      /**
       * Current field 3 value without creating a field builder, falling back to l0.g() when unset.
       */
      public l0 m() {
        if (n == null) {
          return h == null ? l0.g() : h;
        }
        return n.getMessage();
      }

      @Override
      public AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite)
          throws IOException {
        u(stream, lite);
        return this;
      }

      /**
       * Current field 2 value without creating a field builder, falling back to the UInt32Value
       * default.
       */
      public UInt32Value q() {
        if (g == null) {
          return f == null ? UInt32Value.getDefaultInstance() : f;
        }
        return g.getMessage();
      }

      /**
       * Parse loop: tag 10 is field 1, 18 and 26 merge into fields 2 and 3, 34 and 42 append to
       * fields 4 and 5, 50 and 74 append strings to fields 6 and 9, 82 reads a map entry, 90 sets
       * oneof field 11 and 98 is field 12. Each tag is field number times 8 plus wire type 2; tag
       * 0 ends the loop.
       */
      public b_2 u(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        Objects.requireNonNull(lite);
        boolean done = false;
        try {
          while (!done) {
            int tag = stream.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10:
                d = stream.readStringRequireUtf8();
                break;
              case 18:
                stream.readMessage(r().getBuilder(), lite);
                break;
              case 26:
                stream.readMessage(n().getBuilder(), lite);
                break;
              case 34: {
                z message = stream.readMessage(z.parser(), lite);
                if (p == null) {
                  h();
                  o.add(message);
                } else {
                  p.addMessage(message);
                }
                break;
              }
              case 42: {
                z message = stream.readMessage(z.parser(), lite);
                if (s == null) {
                  j();
                  r.add(message);
                } else {
                  s.addMessage(message);
                }
                break;
              }
              case 50: {
                String value = stream.readStringRequireUtf8();
                k();
                t.add(value);
                break;
              }
              case 74: {
                String value = stream.readStringRequireUtf8();
                i();
                q_2.add(value);
                break;
              }
              case 82: {
                MapEntry<String, Any> entry = stream.readMessage(d_3.a.getParserForType(), lite);
                // A repeated key replaces the value read earlier, so the last entry for a key
                // wins.
                s().getMutableMap().put(entry.getKey(), entry.getValue());
                break;
              }
              case 90: {
                String value = stream.readStringRequireUtf8();
                // Setting field 11 also sets the case, so the last oneof member read wins.
                a = 11;
                b_5 = value;
                break;
              }
              case 98:
                e = stream.readStringRequireUtf8();
                break;
              default:
                // Unknown tags are kept in the unknown-field set; false marks an end-group tag,
                // which ends this message.
                if (!super.parseUnknownField(stream, lite, tag)) {
                  done = true;
                }
                break;
            }
          }
        } catch (InvalidProtocolBufferException ex) {
          throw ex.unwrapIOException();
        } finally {
          // Runs even on failure, so the parent learns of the fields read before the error.
          onChanged();
        }
        return this;
      }

      /**
       * Takes the typed merge for a d_2 and the reflective superclass merge otherwise.
       */
      public b_2 v(Message message) {
        if (message instanceof d_2) {
          w((d_2) message);
          return this;
        }
        super.mergeFrom(message);
        return this;
      }

      /**
       * Merges other: non-empty strings in fields 1 and 12 overwrite, fields 2 and 3 merge through
       * z and x, lists are appended or adopted without copying when this builder's list is empty,
       * map entries are added, and the oneof is overwritten only when other sets it.
       */
      public b_2 w(d_2 other) {
        if (other == d_2.w()) {
          return this;
        }
        // getName and v leave other's fields decoded as Strings before c and d are copied.
        if (!other.getName().isEmpty()) {
          d = other.c;
          onChanged();
        }
        if (!other.v().isEmpty()) {
          e = other.d;
          onChanged();
        }
        if (other.M()) {
          z(other.K());
        }
        if (other.L()) {
          x(other.A());
        }
        if (p == null) {
          if (!other.g.isEmpty()) {
            if (o.isEmpty()) {
              o = other.g;
              c &= ~1;
            } else {
              h();
              o.addAll(other.g);
            }
            onChanged();
          }
        } else if (!other.g.isEmpty()) {
          // An empty field builder is disposed and replaced by other's list; a new one is created
          // only when alwaysUseFieldBuilders is set.
          if (p.isEmpty()) {
            p.dispose();
            p = null;
            o = other.g;
            c &= ~1;
            p = GeneratedMessageV3.alwaysUseFieldBuilders ? o() : null;
          } else {
            p.addAllMessages(other.g);
          }
        }
        // Field 9 strings are adopted by reference when this list is empty, clearing bit 2, so a
        // later add copies them through i.
        if (!other.h.isEmpty()) {
          if (q_2.isEmpty()) {
            q_2 = other.h;
            c &= ~2;
          } else {
            i();
            q_2.addAll(other.h);
          }
          onChanged();
        }
        if (s == null) {
          if (!other.n.isEmpty()) {
            if (r.isEmpty()) {
              r = other.n;
              c &= ~4;
            } else {
              j();
              r.addAll(other.n);
            }
            onChanged();
          }
        } else if (!other.n.isEmpty()) {
          // An empty field 5 builder is disposed and replaced by other's list, recreated only when
          // alwaysUseFieldBuilders is set.
          if (s.isEmpty()) {
            s.dispose();
            s = null;
            r = other.n;
            c &= ~4;
            s = GeneratedMessageV3.alwaysUseFieldBuilders ? p() : null;
          } else {
            s.addAllMessages(other.n);
          }
        }
        // Field 6 strings are adopted by reference when this list is empty, clearing bit 8, so a
        // later add copies them through k.
        if (!other.o.isEmpty()) {
          if (t.isEmpty()) {
            t = other.o;
            c &= ~8;
          } else {
            k();
            t.addAll(other.o);
          }
          onChanged();
        }
        // Entries of other's map are added here, a key present in both taking other's value; s
        // marks the builder changed even when other's map is empty.
        s().mergeFrom(other.N());
        // Copies other's raw b_5 with case 11; when other has no member set, this builder's oneof
        // is left as it was.
        switch (other.z()) {
          case HOST_REWRITE_LITERAL:
            a = 11;
            b_5 = other.b_5;
            onChanged();
            break;
          default:
            break;
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      /**
       * With no value held, value is stored as is; otherwise the held value and value are combined
       * through l0.l and the builder's o, then built without checks. When the field builder
       * exists, its mergeFrom does the combining.
       */
      public b_2 x(l0 value) {
        if (n == null) {
          if (h != null) {
            l0.b_2 builder = l0.l(h);
            builder.o(value);
            h = builder.buildPartial();
          } else {
            h = value;
          }
          onChanged();
        } else {
          n.mergeFrom(value);
        }
        return this;
      }

      @Override
      public final b_2 mergeUnknownFields(UnknownFieldSet set) {
        return (b_2) super.mergeUnknownFields(set);
      }

      /**
       * Merges into field 2: with a value held, a 0 in value keeps the old number, so 5 merged
       * with 0 stays 5 and 5 merged with 7 becomes 7; with nothing held, value is stored as is.
       */
      public b_2 z(UInt32Value value) {
        if (g == null) {
          if (f != null) {
            f = UInt32Value.newBuilder(f).mergeFrom(value).buildPartial();
          } else {
            f = value;
          }
          onChanged();
        } else {
          g.mergeFrom(value);
        }
        return this;
      }

      @Override
      public GeneratedMessageV3.Builder clear() {
        d();
        return this;
      }

      @Override
      public AbstractMessage.Builder mergeFrom(Message message) {
        v(message);
        return this;
      }

      /**
       * Starts the field 9, 5 and 6 lists as shared empty lists with their ownership bits clear; o
       * gets its empty list in its declaration.
       */
      private b_2() {
        q_2 = LazyStringArrayList.EMPTY;
        r = Collections.emptyList();
        t = LazyStringArrayList.EMPTY;
      }

      /**
       * Same starting state for a builder nested under a parent builder, which it notifies of
       * changes.
       */
      private b_2(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        q_2 = LazyStringArrayList.EMPTY;
        r = Collections.emptyList();
        t = LazyStringArrayList.EMPTY;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }
    }

    /** Default entry of the string-to-Any map in field 10. */
    private static final class d_3 {
      /**
       * Prototype entry with a STRING key and an Any message value; it is used to parse, size and
       * write every field 10 entry and to create empty map fields.
       */
      static final MapEntry<String, Any> a = MapEntry.newDefaultInstance(q.m, WireFormat.FieldType.STRING, "",
          WireFormat.FieldType.MESSAGE, Any.getDefaultInstance());
    }

    /** Which member of the oneof holding field 11 is set. */
    public enum c_2 implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
      HOST_REWRITE_LITERAL(11),
      HOSTREWRITESPECIFIER_NOT_SET(0);

      private final int value;

      c_2(int value) {
        this.value = value;
      }

      /**
       * 0 gives HOSTREWRITESPECIFIER_NOT_SET, 11 gives HOST_REWRITE_LITERAL, and any other number
       * gives null.
       */
      public static c_2 a(int i) {
        if (i != 0) {
          if (i != 11) {
            return null;
          }
          return HOST_REWRITE_LITERAL;
        }
        return HOSTREWRITESPECIFIER_NOT_SET;
      }

      @Override
      public int getNumber() {
        return value;
      }
    }
  }
}
