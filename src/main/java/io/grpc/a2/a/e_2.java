/*
 * A protobuf message with one optional Duration submessage, field number 2, kept in field a as
 * null when absent. This lets e() tell an unset field from a Duration that is set to zero. b()
 * returns the Duration default instance in place of null. The builder b_2 holds the pending value
 * either directly in its own a or, once i() has created it, inside the nested SingleFieldBuilderV3
 * b. Only one of the two stores is in use at a time. The static parser d fills a builder through l
 * and attaches partial results to any exception it throws.
 */
package io.grpc.a2.a;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.util.Objects;

public final class e_2 extends GeneratedMessageV3 implements
    MessageOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Empty default instance. toBuilder and n compare against it by reference.
   */
  private static final e_2 c;
  private static final com.google.protobuf.Parser<e_2>
      d;

  /**
   * Null means the field is unset. Presence is tracked by nullness alone.
   */
  private Duration a;

  public static e_2 c() {
    return c;
  }

  public static b_2 f() {
    return c.toBuilder();
  }

  /**
   * Merges src into an empty builder through n, so the result holds the Duration and unknown
   * fields of src.
   */
  public static b_2 g(final e_2 src) {
    final b_2 builder = c.toBuilder();
    builder.n(src);
    return builder;
  }

  private e_2(final com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private e_2() {
  }

  @Override
  protected Object newInstance(final UnusedPrivateParameter unused) {
    return new e_2();
  }

  @Override
  public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return i.m;
  }

  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return i.n
        .ensureFieldAccessorsInitialized(e_2.class, b_2.class);
  }

  @Override
  public Parser<e_2> getParserForType() {
    return d;
  }

  @Override
  public e_2 getDefaultInstanceForType() {
    return c;
  }

  /**
   * True whenever a Duration was set, even one whose seconds and nanos are both zero.
   */
  public boolean e() {
    return a != null;
  }

  public Duration b() {
    return a == null ? Duration.getDefaultInstance() : a;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // Presence, not value, decides the output. A set Duration is written as field 2 even when it
    // equals the default instance.
    if (a != null) {
      output.writeMessage(2, b());
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed. computeMessageSize counts the tag, the length prefix
    // and the Duration bytes.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (a != null) {
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, b());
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

    // Presence must match first, so an unset field never equals one set to the default Duration.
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
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Field number 2 and the Duration hash are mixed in only when the field is present. This
    // matches equals, which also ignores the Duration when it is unset.
    if (e()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + b().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Cache for isInitialized: -1 means unknown, 1 means true, 0 means false. Only 1 is ever stored.
   */
  private byte b = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = b;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    b = 1;
    return true;
  }

  @Override
  public b_2 newBuilderForType() {
    return f();
  }

  @Override
  protected b_2 newBuilderForType(final BuilderParent parent) {
    final b_2 builder = new b_2(parent);
    return builder;
  }

  @Override
  public b_2 toBuilder() {
    // The default instance yields a fresh empty builder. Any other instance is merged into a new
    // builder through n.
    return this == c
        ? new b_2() : new b_2().n(this);
  }

  static {
    c = new e_2();
    // Parses into a fresh builder. On failure, the fields read so far are attached to the
    // exception, and a plain IOException is wrapped as InvalidProtocolBufferException.
    d = new AbstractParser<e_2>() {
      @Override
      public e_2 parsePartialFrom(
          final CodedInputStream input,
          final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        final b_2 builder = e_2.f();
        try {
          builder.l(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };
  }

  /**
   * While b is null, the value lives in a. After i() creates b, a is cleared and b owns the value
   * from then on.
   */
  public static final class b_2 extends GeneratedMessageV3.Builder implements
      MessageOrBuilder {
    /**
     * Direct value used while no nested builder exists. Null means unset.
     */
    private Duration a;

    /**
     * Nested builder created lazily by i(). Once it exists, reads, merges and builds all go
     * through it.
     */
    private SingleFieldBuilderV3<
        Duration, Duration.Builder, DurationOrBuilder>
        b;

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return i.m;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return i.n
          .ensureFieldAccessorsInitialized(e_2.class, b_2.class);
    }

    /**
     * Reads the current value from whichever store is active. The Duration default stands in for
     * an unset field.
     */
    public Duration h() {
      if (b == null) {
        return a == null ? Duration.getDefaultInstance() : a;
      } else {
        return b.getMessage();
      }
    }

    /**
     * Merges rather than replaces. When a value already exists, the non-zero fields of value
     * overwrite the matching ones: {seconds 5} merged with {nanos 3} gives {seconds 5, nanos 3}.
     * When nothing is set, value is stored as is. With a nested builder, the merge happens inside
     * it.
     */
    public b_2 k(final Duration value) {
      if (b == null) {
        if (a != null) {
          a = Duration.newBuilder(a).mergeFrom(value).buildPartial();
        } else {
          a = value;
        }
        onChanged();
      } else {
        b.mergeFrom(value);
      }

      return this;
    }

    /**
     * Seeds b with the current value and the builder's clean state, then drops a so that b is the
     * only owner. Later calls return the same b.
     */
    private SingleFieldBuilderV3<
        Duration, Duration.Builder, DurationOrBuilder>
        i() {
      if (b == null) {
        b = new SingleFieldBuilderV3<>(
            h(), getParentForChildren(), isClean());
        a = null;
      }
      return b;
    }

    @Override
    public b_2 clone() {
      return (b_2) super.clone();
    }

    @Override
    public b_2 setField(
        final com.google.protobuf.Descriptors.FieldDescriptor field,
        final Object value) {
      return (b_2) super.setField(field, value);
    }

    @Override
    public b_2 clearField(
        final com.google.protobuf.Descriptors.FieldDescriptor field) {
      return (b_2) super.clearField(field);
    }

    @Override
    public b_2 clearOneof(
        final com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return (b_2) super.clearOneof(oneof);
    }

    @Override
    public b_2 setRepeatedField(
        final com.google.protobuf.Descriptors.FieldDescriptor field,
        final int index, final Object value) {
      return (b_2) super.setRepeatedField(field, index, value);
    }

    @Override
    public b_2 addRepeatedField(
        final com.google.protobuf.Descriptors.FieldDescriptor field,
        final Object value) {
      return (b_2) super.addRepeatedField(field, value);
    }

    /**
     * Sends an e_2 to the typed merge n. Any other message goes through the reflective superclass
     * merge.
     */
    public b_2 m(final com.google.protobuf.Message other) {
      if (other instanceof e_2) {
        return n((e_2) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    @Override
    public AbstractMessage.Builder mergeFrom(final com.google.protobuf.Message other) {
      m(other);
      return this;
    }

    public b_2 l(
        final CodedInputStream input,
        final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry fails here, before any input is read.
      Objects.requireNonNull(extensionRegistry);
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input. Tag 18 is field 2 with wire type 2, that is (2
          // << 3) | 2.
          final int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 18: {
              // Calling i() forces the nested builder into use. readMessage merges into it, so a
              // second field 2 on the wire merges into the earlier Duration instead of replacing
              // it.
              input.readMessage(i().getBuilder(),
                  extensionRegistry);

              break;
            } // case 18
            default: {
              // Unrecognised tags go to the unknown field set. An end-group tag makes
              // parseUnknownField return false, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If the protocol exception wraps an IOException, that IOException is rethrown instead.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder learns about fields already read.
        onChanged();
      } // finally
      return this;
    }

    @Override
    public AbstractMessage.Builder mergeFrom(
        final CodedInputStream input,
        final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      l(input, extensionRegistry);
      return this;
    }

    /**
     * Skips the default instance. Otherwise a present Duration is merged through k, so an unset
     * field in other leaves this builder's value untouched.
     */
    public b_2 n(final e_2 other) {
      if (other == e_2.c()) {
        return this;
      }
      if (other.e()) {
        k(other.b());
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
    public final boolean isInitialized() {
      // The message has no required fields, so a builder is always complete.
      return true;
    }

    @Override
    public e_2 getDefaultInstanceForType() {
      return e_2.c();
    }

    /**
     * super.clear resets the unknown fields, then both the direct value and the nested builder are
     * dropped, which returns the field to unset.
     */
    public b_2 d() {
      super.clear();
      if (b == null) {
        a = null;
      } else {
        a = null;
        b = null;
      }

      return this;
    }

    @Override
    public e_2 build() {
      // Because isInitialized always returns true, this check never throws.
      final e_2 message = buildPartial();
      if (!message.isInitialized()) {
        throw newUninitializedMessageException(message);
      }
      return message;
    }

    @Override
    public e_2 buildPartial() {
      final e_2 result = new e_2(this);
      // Takes the value from whichever store is active. b.build() yields the nested builder's
      // Duration. A null a passes through unchanged, so the built message reports the field as
      // unset.
      if (b == null) {
        result.a = a;
      } else {
        result.a = b.build();
      }
      // onBuilt lets the builder mark itself clean after the copy.
      onBuilt();
      return result;
    }

    @Override
    public final b_2 mergeUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
      return (b_2) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final b_2 setUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
      return (b_2) super.setUnknownFields(unknownFields);
    }

    private b_2() {
    }

    private b_2(BuilderParent parent) {
      super(parent);
    }
  }
}
