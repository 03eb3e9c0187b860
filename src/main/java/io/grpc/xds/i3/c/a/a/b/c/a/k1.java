/*
 * Defines a protobuf message with a string name as field 1 and a oneof whose only member is an Any
 * at field 3, together with its builder c_2 and parser f. The int a records which oneof member is
 * set (3 or 0), and b_5 holds the Any while a is 3; writeTo, getSerializedSize, equals, hashCode
 * and h check a before touching b_5. The builder keeps the Any either directly in b_5 or, once a
 * nested builder is requested, inside the SingleFieldBuilderV3 d, and buildPartial takes it from
 * whichever one is in use. toBuilder, the static builder methods and the parser start from the
 * shared empty instance e.
 */
package io.grpc.xds.i3.c.a.a.b.c.a;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.ByteString;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class k1 extends GeneratedMessageV3 implements MessageOrBuilder {

  private static final long serialVersionUID = 0L;

  /**
   * The case starts at 0 here, and buildPartial then sets the real case.
   */
  private k1(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
    a = 0;
  }

  private k1() {
    c = "";
    a = 0;
  }

  public static final class c_2 extends GeneratedMessageV3.Builder
      implements MessageOrBuilder {

    private c_2() {
    }

    private c_2(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      a = 0;
    }

    private int a = 0;

    /**
     * Holds the Any while a is 3 and d is null; it is set to null once d takes over the value.
     */
    private Object b_5;

    private Object c = "";

    /**
     * Created lazily by i; when present, it owns the Any value instead of b_5.
     */
    private SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> d;

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return g.H;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return g.I
          .ensureFieldAccessorsInitialized(k1.class, c_2.class);
    }

    /**
     * Copies a non-empty name and, if other has its oneof set, merges the Any into this builder
     * through m instead of replacing it. The default instance is skipped entirely.
     */
    public c_2 l(k1 other) {
      if (other == f()) {
        return this;
      }
      if (!other.getName()
          .isEmpty()) {
        c = other.c;
        onChanged();
      }
      switch (other.e()) {
        case TYPED_CONFIG: {
          m(other.h());
          break;
        }
        case CONFIGTYPE_NOT_SET: {
          break;
        }
      }
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    public c_2 k(Message other) {
      if (other instanceof k1) {
        return l((k1) other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * Tag 10 is field 1 as length-delimited (1*8+2) and 26 is field 3 (3*8+2). For field 3 the
     * bytes are merged into the nested builder from i, so two occurrences of field 3 combine into
     * one Any, and a is set to 3 after the read.
     */
    public c_2 j(CodedInputStream stream,
                           ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Objects.requireNonNull(extensionRegistry);
      try {
        boolean done = false;
        while (!done) {
          int tag = stream.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              c = stream.readStringRequireUtf8();
              break;
            case 26:
              stream.readMessage(
                  i().getBuilder(), extensionRegistry);
              a = 3;
              break;
            default:
              if (!super.parseUnknownField(stream, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Rethrows the underlying IOException when the protobuf exception wraps one.
        throw e.unwrapIOException();
      } finally {
        // Runs on failure too, so a parent is told about values stored before the error.
        onChanged();
      }
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public c_2 clearField(
        Descriptors.FieldDescriptor field) {
      return (c_2) super.clearField(field);
    }

    @Override
    public c_2 clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (c_2) super.clearOneof(oneof);
    }

    @Override
    public c_2 setRepeatedField(
        Descriptors.FieldDescriptor field, int index, Object value) {
      return (c_2) super.setRepeatedField(field, index, value);
    }

    @Override
    public c_2 addRepeatedField(
        Descriptors.FieldDescriptor field, Object value) {
      return (c_2) super.addRepeatedField(field, value);
    }

    /**
     * Merges value into the current Any when the oneof already holds a non-default one, and
     * otherwise replaces it; for example, with a at 0, m(x) just stores x and sets a to 3. When d
     * exists, the same merge-or-set choice is made through d.
     */
    public c_2 m(Any value) {
      if (d == null) {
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
          d.mergeFrom(value);
        } else {
          d.setMessage(value);
        }
      }
      a = 3;
      return this;
    }

    /**
     * Moves storage to the nested builder. If the oneof held no Any, d is seeded with the default
     * Any, otherwise with the current b_5, which is then cleared so d alone owns the value.
     * Calling it also marks the oneof as set.
     */
    private SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder>
         i() {
      if (d == null) {
        if (!(a == 3)) {
          b_5 = Any.getDefaultInstance();
        }
        d = new SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder>(
            (Any) b_5,
            getParentForChildren(),
            isClean());
        b_5 = null;
      }
      a = 3;
      onChanged();;
      return d;
    }

    @Override
    public final c_2 setUnknownFields(final UnknownFieldSet unknownFields) {
      return (c_2)super.setUnknownFields(unknownFields);
    }

    @Override
    public final c_2 mergeUnknownFields(final UnknownFieldSet unknownFields) {
      return (c_2)super.mergeUnknownFields(unknownFields);
    }

    @Override
    public c_2 setField(
        Descriptors.FieldDescriptor field, Object value) {
      return (c_2) super.setField(field, value);
    }

    /**
     * Resets the name, the nested builder if one exists, and the oneof case with its stored value.
     */
    public c_2 d() {
      super.clear();
      c = "";
      if (d != null) {
        d.clear();
      }
      a = 0;
      b_5 = null;
      return this;
    }

    @Override
    public c_2 clone() {
      return (c_2) super.clone();
    }

    @Override
    public GeneratedMessageV3.Builder clear() {
      return d();
    }

    @Override
    public AbstractMessage.Builder mergeFrom(Message other) {
      return k(other);
    }

    @Override
    public k1 getDefaultInstanceForType() {
      return k1.f();
    }

    @Override
    public AbstractMessage.Builder mergeFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return j(input, extensionRegistry);
    }

    @Override
    public k1 build() {
      k1 result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * The Any is copied only when a is 3, taken from d.build() when the nested builder owns it and
     * from b_5 otherwise.
     */
    @Override
    public k1 buildPartial() {
      k1 result = new k1(this);
      result.c = c;
      if (a == 3) {
        if (d == null) {
          result.b_5 = b_5;
        } else {
          result.b_5 = d.build();
        }
      }
      result.a = a;
      onBuilt();
      return result;
    }
  }

  /**
   * Maps a oneof case number to a constant; a returns null for any number other than 0 or 3.
   */
  public enum d_2 implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
    TYPED_CONFIG(3), CONFIGTYPE_NOT_SET(0);
    private final int value;

    private d_2(int value) {
      this.value = value;
    }

    public static d_2 a(int value) {
      switch (value) {
        case 0 :
          return CONFIGTYPE_NOT_SET;
        case 3 :
          return TYPED_CONFIG;
        default:
          return null;
      }
    }

    @Override
    public int getNumber() {
      return this.value;
    }
  }

  /**
   * Oneof case: 3 when the Any is set, 0 otherwise.
   */
  private int a;

  private Object b_5;

  private volatile Object c;

  private byte d = -1;

  public static k1 f() {
    return e;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return g.H;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return g.I
        .ensureFieldAccessorsInitialized(k1.class, c_2.class);
  }

  /**
   * Starts from an empty builder and merges prototype into it through l.
   */
  public static c_2 j(k1 prototype) {
    return e.toBuilder().l(prototype);
  }

  private static final k1 e = new k1();

  @Override
  public c_2 newBuilderForType() {
    return i();
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new k1();
  }

  public static c_2 i() {
    return e.toBuilder();
  }

  @Override
  protected c_2 newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new c_2(parent);
  }

  /**
   * The default instance gets a new empty builder; any other instance is merged into one.
   */
  @Override
  public c_2 toBuilder() {
    if (this == e) {
      return new c_2();
    } else {
      return new c_2().l(this);
    }
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = d;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    d = 1;
    return true;
  }

  /**
   * The Any is written whenever a is 3, even if it equals the default Any, so a set but empty
   * oneof still produces field 3 with length 0.
   */
  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    if (!GeneratedMessageV3.isStringEmpty(c)) {
      GeneratedMessageV3.writeString(output, 1, c);
    }
    if (a == 3) {
      output.writeMessage(3, (Any) b_5);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Adds the name's cost only if it is non-empty and the Any's cost whenever a is 3, then caches
   * the total in memoizedSize.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!GeneratedMessageV3.isStringEmpty(c)) {
      size += GeneratedMessageV3.computeStringSize(1, c);
    }
    if (a == 3) {
      size += CodedOutputStream
          .computeMessageSize(3, (Any) b_5);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares the name, then the oneof case, and the Any only when the case is 3 on both sides.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof k1)) {
      return super.equals(obj);
    }
    k1 other = (k1) obj;

    if (!getName()
        .equals(other.getName())) {
      return false;
    }
    if (!e()
        .equals(other.e())) {
      return false;
    }
    switch (a) {
      case 3:
        if (!h()
            .equals(other.h())) {
          return false;
        }
        break;
      case 0:
      default:
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  /**
   * The Any and its field number are mixed in only when the oneof is set, so an unset oneof adds
   * nothing.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + 1;
    hash = (53 * hash) + getName().hashCode();
    switch (a) {
      case 3:
        hash = (37 * hash) + 3;
        hash = (53 * hash) + h().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public k1 getDefaultInstanceForType() {
    return e;
  }

  public d_2 e() {
    return d_2.a(
        a);
  }

  /**
   * Returns field 1 as a String, converting a stored ByteString once and keeping the String in c.
   */
  public String getName() {
    Object ref = c;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      c = s;
      return s;
    }
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Returns the default Any when the oneof is not set, so callers get a message object instead of
   * null.
   */
  public Any h() {
    if (a == 3) {
      return (Any) b_5;
    }
    return Any.getDefaultInstance();
  }

  @Override
  public Parser<k1> getParserForType() {
    return f;
  }

  /**
   * Fills a builder taken from the default instance; any failure is rethrown with the partly read
   * message attached.
   */
  private static final Parser<k1> f = new AbstractParser<k1>() {

    @Override
    public k1 parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      c_2 builder = i();
      try {
        builder.j(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
}
