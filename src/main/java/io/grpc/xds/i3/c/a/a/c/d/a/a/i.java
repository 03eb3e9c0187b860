/*
 * Defines an immutable protobuf message with an integer type code (field 1, numbered as in the
 * nested enum) and an optional nested message of type k (field 2), plus its builder and parser.
 * The parser gets a fresh builder from the shared default instance. The builder's k method reads
 * wire tags into its fields, and buildPartial copies them into a new message. writeTo and
 * getSerializedSize skip field 1 when it is 0 and field 2 when it is unset. Size and hash code are
 * cached after the first computation, which works because a built message never changes.
 */
package io.grpc.xds.i3.c.a.a.c.d.a.a;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.i3.c.a.a.e.l.f.k;

import java.io.IOException;
import java.util.Objects;

/**
 * SAN 匹配器：SAN 类型（字段 1）加一个匹配器消息（字段 2）。
 */
public final class i extends GeneratedMessageV3 implements
    MessageOrBuilder {

  private static final long serialVersionUID = 0L;

  private i(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private i() {
    // The default instance uses type code 0, meaning SAN_TYPE_UNSPECIFIED, which writeTo leaves
    // off the wire.
    a = 0;
  }

  @java.lang.Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new i();
  }

  @java.lang.Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return io.grpc.xds.i3.c.a.a.c.d.a.a.c_2.k;
  }

  @java.lang.Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return io.grpc.xds.i3.c.a.a.c.d.a.a.c_2.l_3
        .ensureFieldAccessorsInitialized(
            i.class, b_2.class);
  }

  /**
   * SAN类型：可选：Email, DNS, URI or IP.
   */
  public enum c_2 implements ProtocolMessageEnum {
    /**
     * <code>SAN_TYPE_UNSPECIFIED = 0;</code>
     */
    SAN_TYPE_UNSPECIFIED(0),
    /**
     * <code>EMAIL = 1;</code>
     */
    EMAIL(1),
    /**
     * <code>DNS = 2;</code>
     */
    DNS(2),
    /**
     * <code>URI = 3;</code>
     */
    URI(3),
    /**
     * <code>IP_ADDRESS = 4;</code>
     */
    IP_ADDRESS(4),
    /**
     * UNRECOGNIZED has no wire number of its own, so getNumber and getValueDescriptor throw for it
     * instead of exposing -1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SAN_TYPE_UNSPECIFIED = 0;</code>
     */
    public static final int SAN_TYPE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>EMAIL = 1;</code>
     */
    public static final int EMAIL_VALUE = 1;
    /**
     * <code>DNS = 2;</code>
     */
    public static final int DNS_VALUE = 2;
    /**
     * <code>URI = 3;</code>
     */
    public static final int URI_VALUE = 3;
    /**
     * <code>IP_ADDRESS = 4;</code>
     */
    public static final int IP_ADDRESS_VALUE = 4;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static c_2 a(int value) {
      // Wire numbers outside 0 to 4 give null, not UNRECOGNIZED, so callers must handle null: a(3)
      // gives URI, a(7) gives null.
      switch (value) {
        case 0: return SAN_TYPE_UNSPECIFIED;
        case 1: return EMAIL;
        case 2: return DNS;
        case 3: return URI;
        case 4: return IP_ADDRESS;
        default: return null;
      }
    }

    private static final Internal.EnumLiteMap<
        c_2> internalValueMap =
            new Internal.EnumLiteMap<c_2>() {
              public c_2 findValueByNumber(int number) {
                return c_2.a(number);
              }
            };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Indexes the descriptor's values by ordinal, so constant order must match descriptor order,
      // e.g. DNS has ordinal 2 and picks value 2; the check above keeps UNRECOGNIZED out of this
      // lookup.
      return b().getValues().get(ordinal());
    }

    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return b();
    }

    /**
     * 返回本枚举的描述符。
     */
    public static final Descriptors.EnumDescriptor
        b() {
      // The enum is the first enum type declared inside this message's descriptor.
      return i.getDescriptor().getEnumTypes().get(0);
    }

    private static final c_2[] VALUES = values();

    private final int value;

    private c_2(int value) {
      this.value = value;
    }

  }

  /**
   * The raw wire number is kept as an int, so a value outside 0 to 4 survives parsing and is
   * written back unchanged; g returns it without mapping.
   */
  private int a;
  /**
   * <pre>
   * SAN类型: Email, DNS, URI or IP.
   * </pre>
   *
   * @return The enum numeric value on the wire for type.
   */
  public int g() {
    return a;
  }

  /**
   * Null means field 2 is unset; h reports presence and f substitutes the result of k.f() so
   * readers never get null.
   */
  private k b;
  /**
   * <pre>
   * SAN匹配器.
   * </pre>
   *
   * @return Whether the matcher field is set.
   */
  public boolean h() {
    return b != null;
  }
  /**
   * <pre>
   * SAN匹配器，未设置时返回默认实例.
   * </pre>
   *
   * @return The matcher.
   */
  public k f() {
    return b == null ? k.f() : b;
  }

  /**
   * Memo for isInitialized: -1 not yet checked, 1 true, 0 false; no field is required, so the
   * first call stores 1 and returns true.
   */
  private byte c = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = c;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    c = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // The default number 0 is not written, so an unspecified type costs no bytes; any other value,
    // including an unrecognized one, is written as is.
    if (a != c_2.SAN_TYPE_UNSPECIFIED.getNumber()) {
      output.writeEnum(1, a);
    }
    if (b != null) {
      output.writeMessage(2, f());
    }
    // Unknown fields go last, so fields this class does not know survive a parse and re-serialize.
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not yet computed; the branches below mirror writeTo exactly, so the length prefix
    // an enclosing message writes agrees with the bytes produced.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (a != c_2.SAN_TYPE_UNSPECIFIED.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(1, a);
    }
    if (b != null) {
      size += CodedOutputStream.computeMessageSize(2, f());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof i)) {
      // Objects that are not of this type fall back to the base class comparison.
      return super.equals(obj);
    }
    i other = (i) obj;

    // Raw numbers are compared, so two messages carrying the same unrecognized type are equal;
    // matchers are compared only when both are present, since presence was checked first.
    if (a != other.a) return false;
    if (h() != other.h()) return false;
    if (h()) {
      if (!f()
          .equals(other.f())) return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // 0 doubles as not computed, so a hash that happens to be 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Each field mixes in its number then its value; field 1 always contributes, even when 0,
    // while field 2 contributes only when set.
    hash = (37 * hash) + 1;
    hash = (53 * hash) + a;
    if (h()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + f().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @java.lang.Override
  public b_2 newBuilderForType() {
    return i();
  }
  /**
   * 创建一个新的构建器。
   */
  public static b_2 i() {
    // toBuilder on the default instance returns an empty builder, so i() always yields a fresh
    // builder with no fields set.
    return d.toBuilder();
  }
  @java.lang.Override
  public b_2 toBuilder() {
    // Any other message is copied by merging it into a fresh builder through m.
    return this == d
        ? new b_2() : new b_2().m(this);
  }

  @java.lang.Override
  protected b_2 newBuilderForType(
      BuilderParent parent) {
    // A builder made with a parent reports its changes to that parent, as nested builders of
    // enclosing messages require.
    b_2 builder = new b_2(parent);
    return builder;
  }
  /**
   * <pre>
   * SAN 匹配器的构建器
   * </pre>
   */
  public static final class b_2 extends
      GeneratedMessageV3.Builder implements
      MessageOrBuilder {

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return io.grpc.xds.i3.c.a.a.c.d.a.a.c_2.l_3
          .ensureFieldAccessorsInitialized(
              i.class, b_2.class);
    }

    private b_2() {
    }

    private b_2(
        BuilderParent parent) {
      super(parent);
    }
    /**
     * 清空所有字段。
     */
    public b_2 d() {
      super.clear();
      a = 0;

      // Both branches null the plain field; when a field builder exists it is dropped too, so
      // later reads of the matcher fall back to b.
      if (c == null) {
        b = null;
      } else {
        b = null;
        c = null;
      }
      return this;
    }

    @java.lang.Override
    public GeneratedMessageV3.Builder clear() {
      d();
      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return io.grpc.xds.i3.c.a.a.c.d.a.a.c_2.k;
    }

    public i getDefaultInstanceForType() {
      return i.d();
    }

    public i build() {
      i result = buildPartial();
      // This cannot throw, because isInitialized on a new message always returns true.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public i buildPartial() {
      i result = new i(this);
      result.a = a;
      // While a field builder is active it holds the matcher and b is null, so the value must come
      // from c.build().
      if (c == null) {
        result.b = b;
      } else {
        result.b = c.build();
      }
      onBuilt();
      return result;
    }

    public b_2 clone() {
      return (b_2) super.clone();
    }
    public b_2 setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (b_2) super.setField(field, value);
    }
    public b_2 clearField(
        Descriptors.FieldDescriptor field) {
      return (b_2) super.clearField(field);
    }
    public b_2 clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (b_2) super.clearOneof(oneof);
    }
    public b_2 setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (b_2) super.setRepeatedField(field, index, value);
    }
    public b_2 addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (b_2) super.addRepeatedField(field, value);
    }
    /**
     * 合并任意消息；同类型时按字段合并。
     */
    public b_2 l(com.google.protobuf.Message other) {
      // Messages of this type merge field by field through m; other messages go through the base
      // class's reflective merge.
      if (other instanceof i) {
        return m((i)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    @java.lang.Override
    public AbstractMessage.Builder mergeFrom(Message other) {
      l(other);
      return this;
    }

    /**
     * 合并另一个消息中已设置的字段。
     */
    public b_2 m(i other) {
      // Merging the default instance changes nothing, so it returns early by identity check and
      // skips onChanged.
      if (other == i.d()) return this;
      // Only a non-zero type overwrites: a builder with type 2 merged with type 0 keeps 2, merged
      // with type 4 gets 4.
      if (other.a != 0) {
        r(other.g());
      }
      if (other.h()) {
        n(other.f());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * 从输入流读取并合并字段。
     */
    public b_2 k(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected before any input is read.
      Objects.requireNonNull(extensionRegistry);
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left 3 plus the wire type: 8 is field 1 as a varint
          // (1<<3|0), 18 is field 2 length-delimited (2<<3|2), and 0 marks end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // The number is stored without checking it against the enum, so a value like 9 is
              // kept and later re-serialized.
              a = input.readEnum();

              break;
            } // case 8
            case 18: {
              // Reads straight into the field builder, creating it on first use, so repeated
              // occurrences of field 2 merge into one matcher instead of replacing it.
              input.readMessage(
                  j().getBuilder(),
                  extensionRegistry);

              break;
            } // case 18
            default: {
              // Unknown tags are stored in the unknown field set; a false return means an
              // end-group tag closed this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so fields read before the error still count as a change.
        onChanged();
      } // finally
      return this;
    }

    @java.lang.Override
    public AbstractMessage.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      k(input, extensionRegistry);
      return this;
    }

    private int a = 0;
    /**
     * <pre>
     * SAN类型: Email, DNS, URI or IP.
     * </pre>
     *
     * @param value The enum numeric value on the wire for type to set.
     * @return This builder for chaining.
     */
    public b_2 r(int value) {
      // Accepts any int; no range check against the enum is made.
      a = value;
      onChanged();
      return this;
    }

    /**
     * The matcher stays in b until j creates c; after that c holds it and b stays null, so every
     * reader checks c first.
     */
    private k b;
    private com.google.protobuf.SingleFieldBuilderV3<
        k, k.c_2, MessageOrBuilder> c;
    /**
     * <pre>
     * SAN匹配器，未设置时返回默认实例.
     * </pre>
     *
     * @return The matcher.
     */
    public k i() {
      if (c == null) {
        return b == null ? k.f() : b;
      } else {
        return c.getMessage();
      }
    }
    /**
     * <pre>
     * 将给定的匹配器合并到当前匹配器.
     * </pre>
     */
    public b_2 n(k value) {
      if (c == null) {
        if (b != null) {
          // With a matcher already present, b is replaced by the new message from
          // k.m(b).l(value).buildPartial(); with none, value is stored as is.
          b =
            k.m(b).l(value).buildPartial();
        } else {
          b = value;
        }
        onChanged();
      } else {
        // While a field builder is active, the merge is handed to it.
        c.mergeFrom(value);
      }
      return this;
    }
    /**
     * 首次使用时创建匹配器的字段构建器，并把当前值移交给它。
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        k, k.c_2, MessageOrBuilder>
        j() {
      if (c == null) {
          // The field builder starts from the current matcher via i(), which is k.f() when none is
          // set, and is linked to this builder as parent; b is then cleared so c is the only
          // holder.
          c = new com.google.protobuf.SingleFieldBuilderV3<k,
            k.c_2,
            MessageOrBuilder>(i(),
                getParentForChildren(),
                isClean());
        b = null;
      }
      return c;
    }
    public final b_2 setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return (b_2) super.setUnknownFields(unknownFields);
    }

    public final b_2 mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return (b_2) super.mergeUnknownFields(unknownFields);
    }


  }

  private static final i d;
  static {
    // The default instance is created once at class load and serves as the identity check in m and
    // toBuilder.
    d = new i();
  }

  /**
   * 返回默认实例。
   */
  public static i d() {
    return d;
  }

  private static final Parser<i>
      e = new AbstractParser<i>() {
    @java.lang.Override
    public i parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse starts from a fresh builder, so nothing carries over between calls.
      b_2 builder = i();
      try {
        builder.k(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Every failure path attaches the fields read so far through buildPartial, and a plain
        // IOException is wrapped in the protocol exception type.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check, which cannot fail for this type anyway.
      return builder.buildPartial();
    }
  };

  public static Parser<i> parser() {
    return e;
  }

  @java.lang.Override
  public Parser<i> getParserForType() {
      return e;
  }

  @java.lang.Override
  public i getDefaultInstanceForType() {
    return d;
  }

}
