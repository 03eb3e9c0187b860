/*
 * Holds an immutable protobuf message with three string fields, numbered 1, 2 and 3. It comes with
 * its builder b_2 and a parser f. Values reach a message either through the setters n, r and p or
 * through i, which reads tagged fields from a CodedInputStream; buildPartial then copies the three
 * builder fields into a new k0. writeTo and getSerializedSize skip empty strings, so a field left
 * at its default costs no bytes. The shared instance e is the all-empty message, and toBuilder,
 * the static builder methods and the parser all start from it.
 */
package io.grpc.xds.i3.c.a.a.b.c.a;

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
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class k0 extends GeneratedMessageV3 implements MessageOrBuilder {

  private static final long serialVersionUID = 0L;

  private k0(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Starts every string field at the empty string, which writeTo treats as absent; the shared
   * default instance e is made through this constructor.
   */
  private k0() {
    a = "";
    b = "";
    c = "";
  }

  /**
   * Collects the three string values; each setter returns the builder itself so calls can be
   * chained, and calls onChanged so a parent builder, if there is one, is told of the change.
   */
  public static final class b_2 extends GeneratedMessageV3.Builder
      implements MessageOrBuilder {

    private b_2() {
    }

    private b_2(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    private Object a = "";

    private Object b = "";

    private Object c = "";

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return g.a_4;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return g.b
          .ensureFieldAccessorsInitialized(k0.class, b_2.class);
    }

    public b_2 n(String value) {
      // Null is rejected up front with a NullPointerException, so writeTo and getSerializedSize
      // never meet a null field value.
      Objects.requireNonNull(value);
      a = value;
      onChanged();
      return this;
    }

    public b_2 r(String value) {
      Objects.requireNonNull(value);
      b = value;
      onChanged();
      return this;
    }

    public b_2 p(String value) {
      Objects.requireNonNull(value);
      c = value;
      onChanged();
      return this;
    }

    /**
     * Reads fields until it gets tag 0 (end of input) or a tag that parseUnknownField declines. A
     * tag is the field number times 8 plus the wire type, so field 1 as length-delimited (type 2)
     * is 1*8+2 = 10, field 2 is 18 and field 3 is 26. If a field number appears twice, the later
     * value overwrites the earlier one, so the last occurrence wins; any other tag is kept as an
     * unknown field.
     */
    public b_2 i(CodedInputStream stream,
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
              a = stream.readStringRequireUtf8();
              break;
            case 18:
              b = stream.readStringRequireUtf8();
              break;
            case 26:
              c = stream.readStringRequireUtf8();
              break;
            default:
              if (!super.parseUnknownField(stream, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Rethrows the underlying IOException when the protobuf exception wraps one, so callers
        // see the original I/O failure.
        throw e.unwrapIOException();
      } finally {
        // Runs on failure too, so a parent is still told about values stored before the error.
        onChanged();
      }
      return this;
    }

    public b_2 j(Message other) {
      if (other instanceof k0) {
        return k((k0) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges by proto3 rules: only the non-empty strings of other overwrite this builder, so
     * merging a message whose field 2 is empty keeps the current field 2. Merging the default
     * instance changes nothing.
     */
    public b_2 k(k0 other) {
      if (other == g()) {
        return this;
      }
      if (!other.i().isEmpty()) {
        a = other.a;
        onChanged();
      }
      if (!other.k().isEmpty()) {
        b = other.b;
        onChanged();
      }
      if (!other.j().isEmpty()) {
        c = other.c;
        onChanged();
      }
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    /**
     * The message has no required fields, so every builder state can be built.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public b_2 clearField(
        Descriptors.FieldDescriptor field) {
      return (b_2) super.clearField(field);
    }

    @Override
    public b_2 clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (b_2) super.clearOneof(oneof);
    }

    @Override
    public b_2 setRepeatedField(
        Descriptors.FieldDescriptor field, int index, Object value) {
      return (b_2) super.setRepeatedField(field, index, value);
    }

    @Override
    public b_2 addRepeatedField(
        Descriptors.FieldDescriptor field, Object value) {
      return (b_2) super.addRepeatedField(field, value);
    }

    @Override
    public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return this.i(input, extensionRegistry);
    }

    @Override
    public final b_2 setUnknownFields(final UnknownFieldSet unknownFields) {
      return (b_2)super.setUnknownFields(unknownFields);
    }

    @Override
    public final b_2 mergeUnknownFields(final UnknownFieldSet unknownFields) {
      return (b_2)super.mergeUnknownFields(unknownFields);
    }


    @Override
    public b_2 setField(
        Descriptors.FieldDescriptor field, Object value) {
      return (b_2) super.setField(field, value);
    }

    /**
     * Routes the generic clear to d, so the three strings are reset along with the base builder
     * state.
     */
    @Override
    public GeneratedMessageV3.Builder clear() {
      return d();
    }

    @Override
    public AbstractMessage.Builder mergeFrom(Message other) {
      return this.j(other);
    }

    /**
     * super.clear also drops any unknown fields held by the builder.
     */
    public b_2 d() {
      super.clear();
      a = "";
      b = "";
      c = "";
      return this;
    }

    @Override
    public b_2 clone() {
      return (b_2) super.clone();
    }

    @Override
    public k0 getDefaultInstanceForType() {
      return k0.g();
    }

    @Override
    public k0 build() {
      k0 result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies the current references into a new message; later setter calls replace the builder's
     * references and leave the built result as it was.
     */
    @Override
    public k0 buildPartial() {
      k0 result = new k0(this);
      result.a = a;
      result.b = b;
      result.c = c;
      onBuilt();
      return result;
    }
  }

  /**
   * Each holds a String or a ByteString; the accessors i, k and j turn a ByteString into a String
   * on first read and store it back. volatile makes that stored String visible to other threads.
   */
  private volatile Object a;

  private volatile Object b;

  private volatile Object c;

  /**
   * Memo for isInitialized: -1 means not yet checked and 1 means initialized.
   */
  private byte d = -1;

  /**
   * Starts from an empty builder and merges prototype into it, so only the prototype's non-empty
   * fields and its unknown fields are copied.
   */
  public static b_2 m(k0 prototype) {
    return e.toBuilder().k(prototype);
  }

  private static final k0 e = new k0();

  @Override
  public b_2 newBuilderForType() {
    return l();
  }

  public static b_2 l() {
    return e.toBuilder();
  }

  @Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new k0();
  }

  /**
   * The default instance gets a new empty builder directly; any other instance is merged into one
   * through k.
   */
  @Override
  public b_2 toBuilder() {
    if (this == e) {
      return new b_2();
    } else {
      return new b_2().k(this);
    }
  }

  @Override
  protected b_2 newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new b_2(parent);
  }


  public static k0 g() {
    return e;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return g.a_4;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return g.b
        .ensureFieldAccessorsInitialized(k0.class, b_2.class);
  }

  /**
   * With no required fields the check can only end in true, and the result is cached in d.
   */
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

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    if (!GeneratedMessageV3.isStringEmpty(a)) {
      GeneratedMessageV3.writeString(output, 1, a);
    }
    if (!GeneratedMessageV3.isStringEmpty(b)) {
      GeneratedMessageV3.writeString(output, 2, b);
    }
    if (!GeneratedMessageV3.isStringEmpty(c)) {
      GeneratedMessageV3.writeString(output, 3, c);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Caches the result in memoizedSize, which is -1 until first computed. Example: with field 1
   * "ab" and the others empty, the size is 1 tag byte + 1 length byte + 2 data bytes = 4.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!GeneratedMessageV3.isStringEmpty(a)) {
      size += GeneratedMessageV3.computeStringSize(1, a);
    }
    if (!GeneratedMessageV3.isStringEmpty(b)) {
      size += GeneratedMessageV3.computeStringSize(2, b);
    }
    if (!GeneratedMessageV3.isStringEmpty(c)) {
      size += GeneratedMessageV3.computeStringSize(3, c);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // Objects that are not k0 fall back to the generic comparison in the base class.
    if (!(obj instanceof k0)) {
      return super.equals(obj);
    }
    k0 other = (k0) obj;

    if (!i()
        .equals(other.i())) {
      return false;
    }
    if (!k()
        .equals(other.k())) {
      return false;
    }
    if (!j()
        .equals(other.j())) {
      return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  /**
   * Mixes in the descriptor, then each field number followed by its value, then the unknown
   * fields, using fixed multipliers. A memoizedHashCode of 0 means not yet computed, so a hash
   * that works out to 0 is recomputed on every call.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + 1;
    hash = (53 * hash) + i().hashCode();
    hash = (37 * hash) + 2;
    hash = (53 * hash) + k().hashCode();
    hash = (37 * hash) + 3;
    hash = (53 * hash) + j().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public k0 getDefaultInstanceForType() {
    return e;
  }

  /**
   * Reads field 1 (a); j reads field 3 (c) and k reads field 2 (b), so accessor letters do not
   * follow field order.
   */
  public String i() {
    Object ref = a;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      a = s;
      return s;
    }
  }

  public String j() {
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

  public String k() {
    Object ref = b;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      b = s;
      return s;
    }
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  @Override
  public Parser<k0> getParserForType() {
    return f;
  }

  /**
   * Fills a builder taken from the default instance. On any failure the thrown exception carries
   * what was read so far as the unfinished message, and a plain IOException is wrapped in
   * InvalidProtocolBufferException.
   */
  private static final Parser<k0> f = new AbstractParser<k0>() {

    @Override
    public k0 parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      b_2 builder = l();
      try {
        builder.i(input, extensionRegistry);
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
