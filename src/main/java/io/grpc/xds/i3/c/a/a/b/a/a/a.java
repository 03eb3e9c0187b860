/*
 * Holds a message with a UTF-8 name, an optional nested message and a oneof whose only value is an
 * Any. The nested builder class does all construction, and parsing, toBuilder and merging all run
 * through it. The shared parser starts a builder from the default instance, reads tags in m and
 * returns buildPartial, attaching the partial result to any error. Serialization writes only
 * non-default fields in the order 1, 2, 4, and caches the size and hash. The oneof case number,
 * which is 0 or 4 wherever this code sets it, decides whether the oneof slot holds an Any at all.
 */
package io.grpc.xds.i3.c.a.a.b.a.a;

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

/**
 * Message with a string name (field 1), a nested message (field 2) and a oneof
 * holding an {@code Any} (field 4).
 */
public final class a extends GeneratedMessageV3 implements
    MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * The shared default instance, with an empty name, no field 2 and the oneof unset; toBuilder and
   * the builder's merge compare against it by identity.
   */
  private static final a f;

  static {
    f = new a();
  }

  private static final Parser<a> g =
      new AbstractParser<a>() {
        @Override
        public a parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          // Starts from an empty builder, so fields absent from the stream keep their defaults.
          a.c_2 builder = l();
          try {
            builder.m(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // Each failure path still builds whatever was read so far, so callers can inspect the
            // unfinished message.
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
  /**
   * Oneof case number: 4 means the Any in b_5 is set, and 0 means nothing is set.
   */
  private int a_4 = 0;
  /**
   * Oneof value, an Any only while the case is 4; any other case leaves it meaningless.
   */
  private Object b_5;
  /**
   * Memo for isInitialized, where -1 means not yet computed and 1 means true.
   */
  private byte e = -1;
  /**
   * Holds either a String or a ByteString; getName replaces a ByteString with its decoded String.
   * It is volatile so that swap is seen by other threads.
   */
  private volatile Object c;
  /**
   * Null when field 2 is unset, which k() uses as the presence test.
   */
  private b_2 d;

  private a(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private a() {
    c = "";
  }

  public static a g() {
    return f;
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return io.grpc.xds.i3.c.a.a.b.a.a.c_2.a_4;
  }

  public static c_2 l() {
    return f.toBuilder();
  }

  public static Parser<a> parser() {
    return g;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof a)) {
      // A non-matching type falls back to the inherited comparison instead of returning false
      // directly.
      return super.equals(obj);
    }
    a other = (a) obj;

    if (!getName()
        .equals(other.getName())) {
      return false;
    }
    // Presence is compared first, so a set default value differs from an unset field.
    if (k() != other.k()) {
      return false;
    }
    if (k()) {
      if (!i()
          .equals(other.i())) {
        return false;
      }
    }
    if (!f().equals(other.f())) {
      return false;
    }
    // Only case 4 carries a value; the case itself was already compared through f().
    switch (a_4) {
      case 4:
        if (!j()
            .equals(other.j())) {
          return false;
        }
        break;
      case 0:
      default:
    }
    if (!getUnknownFields()
        .equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  /** Returns which case of the config oneof is set. */
  public d_2 f() {
    return d_2.a(a_4);
  }

  public String getName() {
    Object ref = c;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      // Decodes once and caches the String, so later calls skip the UTF-8 conversion.
      String s = bs.toStringUtf8();
      c = s;
      return s;
    }
  }

  @Override
  public Parser<a> getParserForType() {
    return g;
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // memoizedSize is -1 until the first computation; after that the cached value is returned,
    // which is only valid because the message is immutable.
    if (size != -1) {
      return size;
    }

    size = 0;
    // An empty name is not written, since proto3 treats it as the default.
    if (!GeneratedMessageV3.isStringEmpty(c)) {
      size += GeneratedMessageV3.computeStringSize(1, c);
    }
    if (d != null) {
      size += CodedOutputStream.computeMessageSize(2, i());
    }
    if (a_4 == 4) {
      size += CodedOutputStream.computeMessageSize(4,
          (Any) b_5);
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
  public a getDefaultInstanceForType() {
    return f;
  }

  @Override
  public int hashCode() {
    // A zero cache means not computed, so a hash that really works out to 0 is recomputed each
    // time.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each present field adds its field number and then its value hash, so the same value in
    // different fields hashes differently.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + 1;
    hash = (53 * hash) + getName().hashCode();
    if (k()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + i().hashCode();
    }
    switch (a_4) {
      case 4:
        hash = (37 * hash) + 4;
        hash = (53 * hash) + j().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /** Returns the message in field 2, or its default instance when unset. */
  public b_2 i() {
    return d == null ? b_2.d() : d;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return io.grpc.xds.i3.c.a.a.b.a.a.c_2.b.ensureFieldAccessorsInitialized(
            a.class,
            c_2.class);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = e;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // With no required fields to check, the answer is always true and is memoized.
    e = 1;
    return true;
  }

  /** Returns the Any in field 4 when that oneof case is set, else the default Any. */
  public Any j() {
    if (a_4 == 4) {
      return (Any) b_5;
    }
    return Any.getDefaultInstance();
  }

  /** Whether field 2 is set. */
  public boolean k() {
    return d != null;
  }

  @Override
  public c_2 newBuilderForType() {
    return l();
  }

  @Override
  protected c_2 newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    a.c_2 builder = new a.c_2(parent);
    return builder;
  }

  @Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new a();
  }

  @Override
  public c_2 toBuilder() {
    // The default instance yields a fresh empty builder; any other message is copied in through
    // the builder's merge o.
    return this == f
        ? new a.c_2() : new a.c_2().o(this);
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    if (!GeneratedMessageV3.isStringEmpty(c)) {
      GeneratedMessageV3.writeString(output, 1, c);
    }
    if (d != null) {
      output.writeMessage(2, i());
    }
    // The Any is written only when the oneof case is 4, matching getSerializedSize.
    if (a_4 == 4) {
      output.writeMessage(4, (Any) b_5);
    }
    getUnknownFields().writeTo(output);
  }

  public enum d_2
          implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
    TYPED_CONFIG(4),
    CONFIGTYPE_NOT_SET(0);
    private final int value;

    d_2(int value) {
      this.value = value;
    }

    /** Returns the case for the given field number, or null when it is unknown. */
    public static d_2 a(int value) {
      switch (value) {
        case 4:
          return TYPED_CONFIG;
        case 0:
          return CONFIGTYPE_NOT_SET;
        default:
          return null;
      }
    }

    @Override
    public int getNumber() {
      return this.value;
    }
  }

  public static final class c_2 extends GeneratedMessageV3.Builder implements
          MessageOrBuilder {
    /**
     * Builder copies of the message's oneof state. Each nested field lives either as a plain value
     * (b_5, d) or inside its lazily made SingleFieldBuilderV3 (f, e); once the nested builder
     * exists, the plain slot is left null.
     */
    private int a_4 = 0;
    private Object b_5;
    private SingleFieldBuilderV3<
            Any, Any.Builder, AnyOrBuilder> f;
    private Object c = "";
    private b_2 d;
    private SingleFieldBuilderV3<
            b_2, b_2.c_2, MessageOrBuilder> e;

    private c_2() {
    }

    private c_2(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    /** Lazily creates the nested builder for field 2. */
    private SingleFieldBuilderV3<
            b_2, b_2.c_2, MessageOrBuilder> j() {
      if (e == null) {
        // Seeds the nested builder with the current value or the default, then drops d so e alone
        // owns field 2 from here on.
        e = new SingleFieldBuilderV3<>(
            i(),
            getParentForChildren(),
            isClean());
        d = null;
      }
      return e;
    }

    /** Lazily creates the nested builder for field 4 and selects that oneof case. */
    private SingleFieldBuilderV3<
            Any, Any.Builder, AnyOrBuilder> k() {
      if (f == null) {
        // When another case or none is selected, starts from an empty Any instead of reusing b_5.
        if (!(a_4 == 4)) {
          b_5 = Any.getDefaultInstance();
        }
        f =
                new SingleFieldBuilderV3<>(
                        (Any) b_5,
                        getParentForChildren(),
                        isClean());
        b_5 = null;
      }
      // Calling this alone selects case 4, even before any data is written to the returned
      // builder.
      a_4 = 4;
      onChanged();
      return f;
    }

    @Override
    public c_2 addRepeatedField(
            final Descriptors.FieldDescriptor field, final Object value) {
      return (c_2) super.addRepeatedField(field, value);
    }

    @Override
    public a build() {
      a result = buildPartial();
      // With the message's isInitialized always true, this check passes and build returns the same
      // as buildPartial.
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public a buildPartial() {
      a result = new a(this);
      result.c = c;
      // Takes field 2 from whichever place holds it, the plain value or the built result of the
      // nested builder.
      if (e == null) {
        result.d = d;
      } else {
        result.d = e.build();
      }
      // The oneof value is copied only under case 4, so a stale b_5 never leaks into the message.
      if (a_4 == 4) {
        if (f == null) {
          result.b_5 = b_5;
        } else {
          result.b_5 = f.build();
        }
      }
      result.a_4 = a_4;
      onBuilt();
      return result;
    }

    /** Returns the message in field 2, or its default instance when unset. */
    public b_2 i() {
      if (e == null) {
        return d == null ? b_2.d() : d;
      } else {
        return e.getMessage();
      }
    }

    /** Resets all fields to their defaults. */
    public c_2 d() {
      // The inherited clear also resets unknown fields; field 2's nested builder is discarded,
      // while the Any builder is kept but emptied.
      super.clear();
      c = "";
      if (e == null) {
        d = null;
      } else {
        d = null;
        e = null;
      }
      if (f != null) {
        f.clear();
      }
      a_4 = 0;
      b_5 = null;
      return this;
    }

    @Override
    public c_2 clearField(
            final Descriptors.FieldDescriptor field) {
      return (c_2) super.clearField(field);
    }

    @Override
    public c_2 clearOneof(
            final Descriptors.OneofDescriptor oneof) {
      return (c_2) super.clearOneof(oneof);
    }

    @Override
    public c_2 clone() {
      return (c_2) super.clone();
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return io.grpc.xds.i3.c.a.a.b.a.a.c_2.a_4;
    }

    @Override
    public a getDefaultInstanceForType() {
      return a.g();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return io.grpc.xds.i3.c.a.a.b.a.a.c_2.b.ensureFieldAccessorsInitialized(
              a.class,
              a.c_2.class);
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /** Merges the given message into field 2. */
    public c_2 l(b_2 value) {
      if (e == null) {
        // With no nested builder, an already set value is combined with the argument and rebuilt
        // partially; an unset field just takes the argument.
        if (d != null) {
          b_2.c_2 merged = b_2.s(d);
          merged.z(value);
          d = merged.buildPartial();
        } else {
          d = value;
        }
        onChanged();
      } else {
        e.mergeFrom(value);
      }

      return this;
    }

    /** Merges the given Any into field 4 and selects that oneof case. */
    public c_2 p(Any value) {
      if (f == null) {
        // Merges only into an existing non-default Any of case 4, with the default found by
        // identity. Otherwise, for example when the case is 0, the argument replaces b_5 outright.
        if (a_4 == 4 && b_5 != Any.getDefaultInstance()) {
          b_5 =
                  Any.newBuilder((Any) b_5)
                          .mergeFrom(value)
                          .buildPartial();
        } else {
          b_5 = value;
        }
        onChanged();
      } else {
        // With a nested builder, a different prior case means the old content is unrelated, so the
        // value is set rather than merged.
        if (a_4 == 4) {
          f.mergeFrom(value);
        } else {
          f.setMessage(value);
        }
      }
      a_4 = 4;
      return this;
    }

    @Override
    public final c_2 mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
      return (c_2) super.mergeUnknownFields(unknownFields);
    }

    /** Reads fields from the stream until the end tag. */
    public c_2 m(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
      // Fails fast on a null registry before any bytes are consumed.
      Objects.requireNonNull(extensionRegistry);
      boolean done = false;
      try {
        while (!done) {
          // Tags combine field number and wire type as (number << 3) | 2 for length-delimited
          // fields, giving 10, 18 and 34 for fields 1, 2 and 4; 0 marks end of input.
          final int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Rejects invalid UTF-8, so the name is always a valid String.
              c = input.readStringRequireUtf8();
              break;
            }
            case 18: {
              input.readMessage(
                      j().getBuilder(),
                      extensionRegistry);
              break;
            }
            case 34: {
              // Reads into the Any builder so repeated occurrences of field 4 merge; k() has
              // already selected case 4.
              input.readMessage(
                      k().getBuilder(),
                      extensionRegistry);
              a_4 = 4;
              break;
            }
            default: {
              // Unrecognized tags are kept as unknown fields; a false result means an end-group
              // tag, which stops the loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Rethrows the underlying IOException when one is wrapped, so the caller sees the original
        // I/O failure.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, so a parent builder is told about fields read before the error.
        onChanged();
      }
      return this;
    }

    @Override
    public AbstractMessage.Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
      m(input, extensionRegistry);
      return this;
    }

    /** Merges any message, using the typed merge when it is of this type. */
    public c_2 n(Message message) {
      // Same-type messages take the typed path; anything else goes through the inherited
      // descriptor-based merge.
      if (message instanceof a) {
        o((a) message);
        return this;
      }
      super.mergeFrom(message);
      return this;
    }

    /** Merges the set fields of the given message into this builder. */
    public c_2 o(a other) {
      // Merging the default instance is a no-op, since none of its fields are set.
      if (other == a.g()) {
        return this;
      }
      // An empty name counts as unset and never overwrites; the raw field is copied, so a
      // ByteString stays undecoded.
      if (!other.getName().isEmpty()) {
        c = other.c;
        onChanged();
      }
      if (other.k()) {
        l(other.i());
      }
      // Only a set oneof merges; CONFIGTYPE_NOT_SET leaves this builder's current case and value
      // as they are.
      switch (other.f()) {
        case TYPED_CONFIG: {
          p(other.j());
          break;
        }
        default:
          break;
      }
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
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

    @Override
    public c_2 setField(
            final Descriptors.FieldDescriptor field, final Object value) {
      return (c_2) super.setField(field, value);
    }

    @Override
    public c_2 setRepeatedField(
            final Descriptors.FieldDescriptor field, final int index, final Object value) {
      return (c_2) super.setRepeatedField(field, index, value);
    }

    @Override
    public final c_2 setUnknownFields(
            final UnknownFieldSet unknownFields) {
      return (c_2) super.setUnknownFields(unknownFields);
    }
  }
}
