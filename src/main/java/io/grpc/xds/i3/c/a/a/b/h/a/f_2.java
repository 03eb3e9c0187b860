/*
 * Immutable protocol-buffer message with an optional Any in field 1 and a boolean flag in field 2.
 * It comes with a builder b_2 and a parser e that reads wire bytes into that builder. Field 1 has
 * presence, read through g() and c(). The flag is a plain value read through f() and is treated as
 * absent whenever it is false. The builder keeps field 1 in a or, after i(), in a nested field
 * builder b, and keeps the flag in c; buildPartial copies both into a new f_2, and size and hash
 * are memoized on it.
 */
package io.grpc.xds.i3.c.a.a.b.h.a;

import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class f_2 extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  // message value (field number 1)
  private Any a;

  // flag field (field number 2)
  private boolean b;

  // whether field 1 is set
  public boolean g() {
    return this.a != null;
  }

  // field 1, or the default Any when unset
  public Any c() {
    return this.a == null ? Any.getDefaultInstance() : this.a;
  }

  // field 2
  public boolean f() {
    return this.b;
  }

  /**
   * Memo for isInitialized: -1 means not yet computed and 1 means initialized.
   */
  private byte c = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.c;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // No required fields exist, so the first call records 1 and later calls return at the first
    // check.
    this.c = 1;
    return true;
  }

  @Override
  public void writeTo(final CodedOutputStream output) throws IOException {
    if (this.a != null) {
      output.writeMessage(1, c());
    }
    // The flag is written only when true. False takes no bytes and reads back as false, the same
    // as an absent field.
    if (this.b) {
      output.writeBool(2, this.b);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call stores the total.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (this.a != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, c());
    }
    if (this.b) {
      size += com.google.protobuf.CodedOutputStream.computeBoolSize(2, this.b);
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
    if (!(obj instanceof f_2)) {
      return super.equals(obj);
    }
    f_2 other = (f_2) obj;

    // Presence of field 1 is compared before its value, so set-to-default and unset are not equal.
    if (g() != other.g()) {
      return false;
    }
    if (g()) {
      if (!c().equals(other.c())) {
        return false;
      }
    }
    // The flag is compared by value alone, since false and unset cannot be told apart.
    if (f() != other.f()) {
      return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode 0 means not yet computed, so a hash of 0 is recomputed each time.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (g()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + c().hashCode();
    }
    // Unlike field 1, field number 2 and hashBoolean of the flag are mixed in on every call,
    // whether the flag is true or false.
    hash = (37 * hash) + 2;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            f());
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public b_2 newBuilderForType() {
    return h();
  }

  @Override
  protected b_2 newBuilderForType(
      final BuilderParent parent) {
    b_2 builder = new b_2(parent);
    return builder;
  }

  //------------------------------------------------------------ BEGIN Builder CLASS 
  public static final class b_2 extends
           GeneratedMessageV3.Builder<b_2> implements MessageOrBuilder {
    // Message value:
    private Any a;
    /**
     * Nested builder for field 1. While it is null the value lives in a; i() creates it and clears
     * a, so at most one of them holds the field.
     */
    private SingleFieldBuilderV3<
            Any, Any.Builder, AnyOrBuilder> b;

    // current value of field 1, or the default Any when unset
    public Any h() {
      if (b == null) {
        return a == null ? Any.getDefaultInstance() : a;
      } else {
        return b.getMessage();
      }
    }

    // lazily switches field 1 over to a nested field builder
    private SingleFieldBuilderV3<
            Any, Any.Builder, AnyOrBuilder>
    i() {
      // Seeding from h() carries a value already held in a over before a is dropped.
      if (b == null) {
        b = new SingleFieldBuilderV3<>(
                h(),
                getParentForChildren(),
                isClean());
        a = null;
      }
      return b;
    }

    // merges the given value into field 1
    public b_2 k(final Any value) {
      if (b == null) {
        // An existing value is merged field by field with the argument through an Any builder;
        // with nothing held, the argument is stored as it is.
        if (this.a != null) {
          this.a = Any.newBuilder(this.a)
                  .mergeFrom(value)
                  .buildPartial();
        } else {
          this.a = value;
        }
        onChanged();
      } else {
        b.mergeFrom(value);
      }
      return this;
    }

    // bool flag
    private boolean c;

    /**
     * Sets the builder's flag and calls onChanged so a parent builder sees the edit. Once built,
     * false is the same as leaving field 2 unset.
     */
    public b_2 q(final boolean value) {
      c = value;
      onChanged();
      return this;
    }


    @Override
    public final boolean isInitialized() {
      return true;
    }

    // reads fields from the wire format until the end of the input
    public b_2 l(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      boolean done = false;
      try {
        while (!done) {
          // Tag 0 marks the end of the input. Tag 10 is field 1, (1 << 3) | 2 for
          // length-delimited, and tag 16 is field 2, (2 << 3) | 0 for varint.
          int tag = input.readTag();
          if (tag == 0) {
            done = true;
          } else {
            switch (tag) {
              case 10:
                input.readMessage(
                        i().getBuilder(),
                        extensionRegistry);
                break;
              case 16:
                // The flag is assigned without onChanged; the finally block reports the change
                // once, after the loop.
                c = input.readBool();
                break;
              default:
                // Other tags go to the unknown fields. A false result means an end-group tag,
                // which stops the loop.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Rethrows the wrapped IOException itself when there is one.
        throw e.unwrapIOException();
      } finally {
        // Runs even when reading fails, so a parent builder learns of fields read before the
        // error.
        onChanged();
      }
      return this;
    }

    @Override
    public b_2 mergeFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
      l(input, extensionRegistry);
      return this;
    }

    @Override
    public b_2 clone() {
      return super.clone();
    }

    public b_2 d() {
      super.clear();
      // Both storages of field 1 are dropped and the flag returns to false, matching the default
      // instance.
      if (b == null) {
        a = null;
      } else {
        a = null;
        b = null;
      }
      c = false;
      return this;
    }

    @Override
    public b_2 clear() {
      return d();
    }

    @Override
    public final b_2 mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final b_2 setUnknownFields(
            final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    // --- GeneratedMessageV3.Builder implementation
    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return q.b1;
    }

    @Override
    public f_2 getDefaultInstanceForType() {
      return f_2.d();
    }

    @Override
    public b_2 clearField(final Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    @Override
    public b_2 clearOneof(final Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    @Override
    public b_2 setRepeatedField(
            final Descriptors.FieldDescriptor field, final int index, final Object value) {
      return super.setRepeatedField(field, index, value);
    }

    @Override
    public b_2 addRepeatedField(
            final Descriptors.FieldDescriptor field, final Object value) {
      return super.addRepeatedField(field, value);
    }

    @Override
    public b_2 setField(final Descriptors.FieldDescriptor field, final Object value) {
      return super.setField(field, value);
    }

    public b_2 m(final Message message) {
      if (message instanceof f_2) {
        return n((f_2) message);
      } else {
        super.mergeFrom(message);
        return this;
      }
    }

    @Override
    public b_2 mergeFrom(final Message message) {
      m(message);
      return this;
    }

    // merges the fields of another message into this builder
    public b_2 n(final f_2 other) {
      // The default instance carries nothing, so the method returns at once. Field 1 is merged
      // only when set and the flag copied only when true, so a merge never turns this builder's
      // true flag back to false.
      if (other == f_2.d()) {
        return this;
      }
      if (other.g()) {
        k(other.c());
      }
      if (other.f()) {
        q(other.f());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    // END --- GeneratedMessageV3.Builder segment

    @SuppressWarnings("this-escape")
    private b_2() {

    }

    @SuppressWarnings("this-escape")
    private b_2(final BuilderParent parent) {
      super(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return q.c1.ensureFieldAccessorsInitialized(
              f_2.class, b_2.class);
    }

    public f_2 build() {
      f_2 result = buildPartial();
      // isInitialized always ends true, so build gives the same result as buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public f_2 buildPartial() {
      f_2 result = new f_2(this);
      // Field 1 is taken from whichever storage is in use, and the flag is copied from c.
      if (b == null) {
        result.a = a;
      } else {
        result.a = b.build();
      }
      result.b = c;
      onBuilt();
      return result;
    }
  }
  // END Builder CLASS ------------------------------------------------------------------ 

  public static b_2 h() {
    // Each new builder comes from the default instance, which toBuilder turns into a bare b_2.
    return d.toBuilder();
  }

  @Override
  public b_2 toBuilder() {
    // The default instance gets a bare builder; any other message is merged into a new one through
    // n.
    return this == d
            ? new b_2()
            : new b_2().n(this);
  }

  public static f_2 d() {
    return d;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return q.b1;
  }

  private static final f_2 d;

  static {
    // Shared default instance: field 1 unset and flag false; n compares against it by reference.
    d = new f_2();
  }

  private static final Parser<f_2> e =
          new com.google.protobuf.AbstractParser<f_2>() {
            @Override
            public f_2 parsePartialFrom(
                    final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
              // Fills a fresh builder through l. On failure, the fields read so far are built with
              // buildPartial and attached to the thrown InvalidProtocolBufferException.
              b_2 builder = f_2.h();
              try {
                builder.l(input, extensionRegistry);
              } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
              } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException()
                        .setUnfinishedMessage(builder.buildPartial());
              } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
              }
              return builder.buildPartial();
            }
          };

  @Override
  public Parser<f_2> getParserForType() {
    return e;
  }

  @Override
  public f_2 getDefaultInstanceForType() {
    return d;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return q.c1.ensureFieldAccessorsInitialized(
            f_2.class, b_2.class);
  }


  @Override
  @SuppressWarnings("unused")
  protected Object newInstance(
          final GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new f_2();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  @SuppressWarnings("this-escape")
  private f_2(
          final GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  @SuppressWarnings("this-escape")
  private f_2() {

  }

}
