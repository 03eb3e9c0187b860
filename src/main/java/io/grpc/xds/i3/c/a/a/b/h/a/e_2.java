/*
 * Immutable protocol-buffer message that holds one optional Any in field 1. It comes with a
 * builder b_2 that assembles instances and a parser d that fills that builder from wire bytes.
 * Callers read presence with e() and the value with b(), which falls back to the default Any, so
 * callers never get null. The builder keeps field 1 either as a plain value or, after i(), inside
 * a nested field builder, and buildPartial copies from whichever one is in use. Size and hash are
 * cached in inherited memo fields.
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

public final class e_2 extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  // message field (field number 1)
  private Any a;

  // whether field 1 is set
  public boolean e() {
    return this.a != null;
  }

  // field 1, or the default Any when unset
  public Any b() {
    return this.a == null ? Any.getDefaultInstance() : this.a;
  }

  /**
   * Memo for isInitialized: -1 means not yet computed and 1 means initialized.
   */
  private byte b = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.b;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // The message has no required fields to check, so the first call records 1 and every later
    // call returns at the first check above.
    this.b = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Field 1 is written only when present, so an unset field produces no bytes. Unknown fields
    // are appended after it so that data read but not understood is written back out.
    if (this.a != null) {
      output.writeMessage(1, b());
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1. The total is stored after the first computation so later calls do
    // not walk the fields again.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (this.a != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, b());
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
    if (!(obj instanceof e_2)) {
      return super.equals(obj);
    }
    e_2 other = (e_2) obj;

    // Presence is compared before values, so a message with field 1 set to the default Any is not
    // equal to one where field 1 is unset.
    if (e() != other.e()) {
      return false;
    }

    if (e()) {
      if (!b()
          .equals(other.b())) {
        return false;
      }
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode 0 means not yet computed; a hash that happens to come out as 0 is simply
    // recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();

    // The field number 1 and the value are mixed in only when the field is present.
    if (e()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + b()
          .hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public b_2 newBuilderForType() {
    return f();
  }

  @Override
  protected b_2 newBuilderForType(
      BuilderParent parent) {
    b_2 builder = new b_2(parent);
    return builder;
  }

  public static final class b_2 extends GeneratedMessageV3.Builder<b_2> implements MessageOrBuilder {
    // message field:
    private Any a;
    /**
     * Nested builder for field 1. While it is null the value lives in a; once i() creates it, a is
     * cleared, so at most one of the two holds the field.
     */
    private SingleFieldBuilderV3<
            Any, Any.Builder, AnyOrBuilder>
            b;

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
      // Seeding from h() carries any value already held in a over to the nested builder before a
      // is dropped.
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
        // When a value is already held, the two are merged field by field through an Any builder.
        // With nothing held, the argument is stored as it is.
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

    @Override
    public final boolean isInitialized() {
      return true;
    }

    public b_2 m(final Message message) {
      if (message instanceof e_2) {
        return n((e_2) message);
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
    public b_2 n(final e_2 other) {
      // Merging the shared default instance can change nothing, so the method returns at once.
      // Field 1 is merged only when set in other, so an unset field there never clears this one.
      if (other == e_2.c()) {
        return this;
      }
      if (other.e()) {
        k(other.b());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    // reads fields from the wire format until the end of the input
    public b_2 l(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      boolean done = false;
      try {
        while (!done) {
          // readTag returns 0 at the end of the input, which ends the loop. Tag 10 is field 1 with
          // the length-delimited wire type, (1 << 3) | 2, and is read straight into the nested
          // builder from i(), merging with any value already there.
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
              default:
                // Any other tag is kept in the unknown fields. parseUnknownField returns false for
                // an end-group tag, which also stops the loop.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // unwrapIOException rethrows the underlying IOException when the protobuf exception only
        // wraps one.
        throw e.unwrapIOException();
      } finally {
        // onChanged runs even when reading fails, so a parent builder still learns of fields read
        // before the error.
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
      // Both storages of field 1 are dropped, so h() goes back to the default Any and the next i()
      // starts a fresh nested builder.
      if (b == null) {
        a = null;
      } else {
        a = null;
        b = null;
      }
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

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return q.d;
    }

    @Override
    public e_2 getDefaultInstanceForType() {
      return e_2.c();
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

    private b_2() {

    }

    private b_2(final BuilderParent parent) {
      super(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return q.e.ensureFieldAccessorsInitialized(
              e_2.class, e_2.b_2.class);
    }

    public e_2 build() {
      e_2 result = buildPartial();
      // isInitialized on e_2 always ends true, so build returns the same message as buildPartial
      // and does not throw here.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public e_2 buildPartial() {
      e_2 result = new e_2(this);
      // The value comes from whichever storage holds field 1: a is passed on as it is, while
      // b.build() builds the nested builder's current state.
      if (b == null) {
        result.a = a;
      } else {
        result.a = b.build();
      }
      onBuilt();
      return result;
    }
  }
  // END Builder CLASS ------------------------------------------------------------------ 

  public static b_2 f() {
    return c.toBuilder();
  }

  public static b_2 g(final e_2 prototype) {
    // Returns a builder that already holds the prototype's field 1 and unknown fields, merged in
    // through n.
    return c.toBuilder()
            .n(prototype);
  }

  @Override
  public b_2 toBuilder() {
    // The default instance has nothing to merge, so it gets a bare builder; any other message is
    // merged into a new builder through n.
    return this == c
            ? new b_2()
            : new b_2().n(this);
  }

  public static e_2 c() {
    return c;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return q.d;
  }


  private static final e_2 c;

  static {
    // Shared default instance with field 1 unset; n compares against it by reference.
    c = new e_2();
  }

  private static final Parser<e_2> d =
          new com.google.protobuf.AbstractParser<e_2>() {
            @Override
            public e_2 parsePartialFrom(
                    final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
              // On any failure, the fields read so far are built with buildPartial and attached to
              // the thrown InvalidProtocolBufferException.
              b_2 builder = e_2.f();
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
  public Parser<e_2> getParserForType() {
    return d;
  }

  @Override
  public e_2 getDefaultInstanceForType() {
    return c;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return q.e.ensureFieldAccessorsInitialized(
            e_2.class, b_2.class);
  }


  @Override
  protected Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new e_2();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  private e_2(
          final GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private e_2() {

  }

}
