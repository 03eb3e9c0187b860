/*
 * Holds one protobuf message with a UTF-8 string in field 1 and a one-of config that is either a
 * Struct (field 2, deprecated) or an Any (field 3), and converts it to and from the wire format.
 * The nested builder c_2 gathers values that are set directly, merged from another instance or
 * read tag by tag from a CodedInputStream, and its buildPartial copies them into an immutable e_2.
 * The parser f starts from the builder returned by k(), feeds it the stream and returns
 * buildPartial. Message and builder both track the one-of with a case number a beside one shared
 * value slot b_5, so at most one config member exists at a time.
 */
package io.grpc.xds.i3.c.a.a.a.a.q;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Struct;
import com.google.protobuf.StructOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class e_2
    extends com.google.protobuf.GeneratedMessageV3 implements
    com.google.protobuf.MessageOrBuilder {
private static final long serialVersionUID = 0;
  // Instances are created through the builder returned by k().
  private e_2(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used for the shared default instance and by newInstance; setting c to "" keeps i() from ever
   * seeing null here.
   */
  private e_2() {
    c = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new e_2();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return b_2.c;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return b_2.d
        .ensureFieldAccessorsInitialized(
            e_2.class, c_2.class);
  }

  // Field number of the config member that is set: 0 (none), 2 or 3.
  private int a = 0;
  // Value of the config member: a Struct for 2, an Any for 3.
  private Object b_5;

  /**
   * Case enum for the one-of; a(int) maps a field number to its constant and returns null for any
   * number other than 0, 2 or 3.
   */
  public enum d_2
      implements com.google.protobuf.Internal.EnumLite,
          InternalOneOfEnum {
    @Deprecated CONFIG(2),
    TYPED_CONFIG(3),
    CONFIGTYPE_NOT_SET(0);
    private final int value;
    private d_2(int value) {
      this.value = value;
    }

    public static d_2 a(int value) {
      switch (value) {
        case 2: return CONFIG;
        case 3: return TYPED_CONFIG;
        case 0: return CONFIGTYPE_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  /**
   * Reads the case from a, which the shown code only ever sets to 0, 2 or 3, so the result is
   * never null.
   */
  public d_2
  f() {
    return d_2.a(
        a);
  }

  /**
   * May hold a String or a ByteString; i() decodes a ByteString once as UTF-8 and stores the
   * String back, and volatile makes that cached value visible to other threads.
   */
  private volatile Object c;
  public String i() {
    Object ref = c;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      c = s;
      return s;
    }
  }

  /**
   * Returns the stored Struct only when the case is 2; otherwise it returns the default Struct, so
   * callers never get null.
   */
  @Deprecated
  public Struct e() {
    if (a == 2) {
       return (Struct) b_5;
    }
    return Struct.getDefaultInstance();
  }

  /**
   * Same rule as e(): the stored Any only for case 3, otherwise the default Any.
   */
  public Any j() {
    if (a == 3) {
       return (Any) b_5;
    }
    return Any.getDefaultInstance();
  }

  /**
   * Memo for isInitialized: -1 unknown, 1 true, 0 false; with no required fields checked, the
   * first call sets it to 1.
   */
  private byte d = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = d;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    d = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Field 1 is written only when non-empty, then only the member matching the current case, then
    // unknown fields last.
    if (!GeneratedMessageV3.isStringEmpty(c)) {
      GeneratedMessageV3.writeString(output, 1, c);
    }
    if (a == 2) {
      output.writeMessage(2, (Struct) b_5);
    }
    if (a == 3) {
      output.writeMessage(3, (Any) b_5);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; caching is sound because the message does not change after it is
    // built.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!GeneratedMessageV3.isStringEmpty(c)) {
      size += GeneratedMessageV3.computeStringSize(1, c);
    }
    if (a == 2) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, (Struct) b_5);
    }
    if (a == 3) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, (Any) b_5);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // The string is compared first, then the case, so messages with different active members
    // differ at the f() check before any value is compared; only the active member's value is then
    // compared.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof e_2)) {
      return super.equals(obj);
    }
    e_2 other = (e_2) obj;

    if (!i()
        .equals(other.i())) return false;
    if (!f().equals(other.f())) return false;
    switch (a) {
      case 2:
        if (!e()
            .equals(other.e())) return false;
        break;
      case 3:
        if (!j()
            .equals(other.j())) return false;
        break;
      case 0:
      default:
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A stored 0 means not computed, so a hash that really comes out as 0 is recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Each field number is mixed in before its value, so a Struct and an Any with equal hashes
    // still give different results.
    hash = (37 * hash) + 1;
    hash = (53 * hash) + i().hashCode();
    switch (a) {
      case 2:
        hash = (37 * hash) + 2;
        hash = (53 * hash) + e().hashCode();
        break;
      case 3:
        hash = (37 * hash) + 3;
        hash = (53 * hash) + j().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public c_2 newBuilderForType() {
    return k();
  }

  @Override
  protected c_2 newBuilderForType(BuilderParent parent) {
    return new c_2(parent);
  }

  @Override
  public c_2 toBuilder() {
    // The default instance gets a fresh builder without a merge; any other instance is copied into
    // the builder through n.
    return this == e
        ? new c_2() : new c_2().n(this);
  }

  /**
   * Until h() or j() creates a nested builder (d or e), the config value lives in b_5; once one
   * exists, the value lives inside it and b_5 is set to null.
   */
  public static final class c_2 extends GeneratedMessageV3.Builder<c_2>
      implements MessageOrBuilder {
    private int a = 0;
    private Object b_5;
    private Object c;

    private SingleFieldBuilderV3<Struct, Struct.Builder,
        StructOrBuilder> d;

    private SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> e;

    private c_2(BuilderParent parent) {
      super(parent);
      this.c = "";
    }
    private c_2() {
      this.c = "";
    }

    /**
     * Resets the string, empties both nested builders and clears the case, so the next
     * buildPartial yields a message equal to the default instance.
     */
    public c_2 d() {
      super.clear();
      c = "";

      if (d != null) {
        d.clear();
      }
      if (e != null) {
        e.clear();
      }
      a = 0;
      b_5 = null;
      return this;
    }

    @Override
    public c_2 clear() {
      d();
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return b_2.c;
    }

    @Override
    public e_2 getDefaultInstanceForType() {
      return e_2.g();
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return b_2.d
          .ensureFieldAccessorsInitialized(
              e_2.class, c_2.class);
    }

    @Override
    public e_2 build() {
      e_2 result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Does not check initialization; for the active case it takes the value from the nested
     * builder when one exists, else from b_5, and copies the case number last.
     */
    @Override
    public e_2 buildPartial() {
      e_2 result = new e_2(this);
      result.c = c;
      if (a == 2) {
        if (d == null) {
          result.b_5 = b_5;
        } else {
          result.b_5 = d.build();
        }
      }
      if (a == 3) {
        if (e == null) {
          result.b_5 = b_5;
        } else {
          result.b_5 = e.build();
        }
      }
      result.a = a;
      onBuilt();
      return result;
    }

    @Override
    public c_2 clone() {
      return super.clone();
    }
    @Override
    public c_2 setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public c_2 clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public c_2 clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public c_2 setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index,
        Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public c_2 addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public c_2 mergeFrom(
        Message other) {
      m(other);
      return this;
    }

    /**
     * An e_2 takes the typed merge in n; any other message goes through the reflective merge of
     * the superclass.
     */
    public c_2 m(
        Message other) {
      if (other instanceof e_2) {
        return n((e_2)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merging the default instance changes nothing; a non-empty string replaces c, and a config of
     * the same case merges field by field while a different case replaces. Example: a builder
     * holding an Any (case 3) merged with a message holding a Struct ends with case 2 and only the
     * Struct.
     */
    public c_2 n(e_2 other) {
      if (other == e_2.g()) return this;
      if (!other.i().isEmpty()) {
        c = other.c;
        onChanged();
      }
      switch (other.f()) {
        case CONFIG: {
          k(other.e());
          break;
        }
        case TYPED_CONFIG: {
          o(other.j());
          break;
        }
        case CONFIGTYPE_NOT_SET: {
          break;
        }
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public c_2 mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      l(input, extensionRegistry);
      return this;
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. A tag is
     * field number times 8 plus wire type 2 for length-delimited, so 10, 18 and 26 are fields 1, 2
     * and 3.
     */
    public c_2 l(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected before any bytes are read.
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
            default:
              {
                if (!super.parseUnknownField(
                    input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            case 10:
              {
                String s = input.readStringRequireUtf8();
                c = s;
                break;
              }
            case 18:
              {
                // h() also switches the case to 2, and a second field 2 in the stream merges into
                // the same Struct builder instead of replacing it.
                input.readMessage(
                    h().getBuilder(), extensionRegistry);
                a = 2;
                break;
              }
            case 26:
              {
                input.readMessage(
                    j().getBuilder(), extensionRegistry);
                a = 3;
                break;
              }
          }
        }
      } catch (InvalidProtocolBufferException ex) {
        // Rethrows the wrapped IOException when the protobuf exception carries one, otherwise the
        // exception itself.
        throw ex.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so the parent still hears of fields already read.
        onChanged();
      }
        return this;
    }

    /**
     * Creates the nested builder on first use, seeded with the current Struct when the case is 2
     * or the default Struct otherwise, then forces the case to 2; calling it switches the one-of
     * even if nothing is set afterwards.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        Struct, Struct.Builder, StructOrBuilder> h() {
      if (d == null) {
        if (!(a == 2)) {
          b_5 = Struct.getDefaultInstance();
        }
        d =
          new com.google.protobuf.SingleFieldBuilderV3<>(
                  (Struct) b_5,
                  getParentForChildren(),
                  isClean());
        b_5 = null;
      }
      a = 2;
      onChanged();;
      return d;
    }

    /**
     * Same as h() for the Any member: seeds from b_5 only when the case is 3 and always leaves the
     * case at 3.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        Any, Any.Builder, AnyOrBuilder> j() {
      if (e == null) {
        if (!(a == 3)) {
          b_5 = Any.getDefaultInstance();
        }
        e =
          new com.google.protobuf.SingleFieldBuilderV3<>(
                  (Any) b_5,
                  getParentForChildren(),
                  isClean());
        b_5 = null;
      }
      a = 3;
      onChanged();;
      return e;
    }

    /**
     * When the case is already 2 and the stored Struct is not the default instance (checked by
     * identity), value is merged into it; otherwise value replaces whatever the one-of held.
     */
    @Deprecated
    public c_2 k(Struct value) {
      if (d == null) {
        if (a == 2
                && b_5 != Struct.getDefaultInstance()) {
          b_5 = Struct.newBuilder((Struct) b_5)
              .mergeFrom(value).buildPartial();
        } else {
          b_5 = value;
        }
        onChanged();
      } else {
        if (a == 2) {
          d.mergeFrom(value);
        } else {
          d.setMessage(value);
        }
      }
      a = 2;
      return this;
    }

    /**
     * Applies the merge-or-replace rule of k(Struct) to the Any member and leaves the case at 3.
     */
    public c_2 o(Any value) {
      if (e == null) {
        if (a == 3
                && b_5 != Any.getDefaultInstance()) {
          b_5 = Any.newBuilder((Any) b_5)
              .mergeFrom(value).buildPartial();
        } else {
          b_5 = value;
        }
        onChanged();
      } else {
        if (a == 3) {
          e.mergeFrom(value);
        } else {
          e.setMessage(value);
        }
      }
      a = 3;
      return this;
    }

    @Override
    public final c_2 setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final c_2 mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

  /**
   * Shared default instance with an empty string and no config; k() and l(e_2) start every builder
   * from it.
   */
  private static final e_2 e;
  static {
    e = new e_2();
  }
  public static c_2 k() {
    return e.toBuilder();
  }
  /**
   * Returns a new builder already holding a copy of prototype's fields.
   */
  public static c_2 l(e_2 prototype) {
    return e.toBuilder().n(prototype);
  }
  public static e_2 g() {
    return e;
  }

  /**
   * On any failure the thrown InvalidProtocolBufferException carries what was read so far as the
   * unfinished message; a plain IOException is wrapped into one first.
   */
  private static final Parser<e_2> f =
      new AbstractParser<e_2>() {
    @Override
    public e_2 parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      c_2 builder = k();
      try {
        builder.l(input, extensionRegistry);
      } catch (InvalidProtocolBufferException ex) {
        throw ex.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException ex) {
        throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException ex) {
        throw new InvalidProtocolBufferException(ex)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  @Override
  public Parser<e_2> getParserForType() {
    return f;
  }

  @Override
  public e_2 getDefaultInstanceForType() {
    return e;
  }
}
