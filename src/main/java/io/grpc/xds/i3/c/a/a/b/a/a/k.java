/*
 * Defines an immutable message with no declared fields, along with its builder b_2 and a parser,
 * so its whole content is its unknown-field set. Parsing sends every tag except end-of-input to
 * the unknown-field store, and writing, sizing, equality and hashing all reduce to that set. The
 * default instance returned by a() has no unknown fields and is where new builders start, through
 * toBuilder.
 */
package io.grpc.xds.i3.c.a.a.b.a.a;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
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

/**
 * Generated message without fields.
 */
public final class k extends GeneratedMessageV3 implements
    MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use k.c() to construct.
  private k(GeneratedMessageV3.Builder<?> builder) {
    // Used by buildPartial; the only content carried over is the builder's unknown fields.
    super(builder);
  }

  /**
   * Used only for the default instance and by newInstance.
   */
  private k() {  }

  @Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new k();
  }

  /**
   * Returns the descriptor for this message type.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return c_2.k;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return c_2.l
        .ensureFieldAccessorsInitialized(
            k.class, b_2.class);
  }

  /**
   * Memo for isInitialized: -1 not computed, 1 true, 0 false.
   */
  private byte a = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = a;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // With no fields there is nothing to verify, so the first call caches 1.
    a = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Only unknown fields exist, so a message parsed from bytes writes those same fields back out.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; an empty message caches a size of 0.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof k)) {
      return super.equals(obj);
    }
    k other = (k) obj;

    // Two instances are equal exactly when their unknown fields are equal.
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
    // With no fields, the hash is (19*41 + descriptor hash)*29 plus the unknown fields' hash; zero
    // marks it as not yet computed.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public b_2 newBuilderForType() {
    return c();
  }

  /**
   * Returns a new, empty builder.
   */
  public static b_2 c() {
    return b.toBuilder();
  }

  /**
   * Returns a new builder initialized from the given message.
   */
  public static b_2 d(k prototype) {
    b_2 builder = b.toBuilder();
    builder.k(prototype);
    return builder;
  }

  @Override
  public b_2 toBuilder() {
    b_2 builder;
    // The default instance has nothing to copy, so the merge is skipped.
    if (this == b) {
      builder = new b_2();
    } else {
      builder = new b_2();
      builder.k(this);
    }
    return builder;
  }

  @Override
  protected b_2 newBuilderForType(
      BuilderParent parent) {
    return new b_2(parent);
  }

  /**
   * Returns the default instance.
   */
  public static k a() {
    return b;
  }

  private static final k b;

  static {
    // Holds no unknown fields; a() returns it and new builders start from it.
    b = new k();
  }

  public static final class b_2 extends
      GeneratedMessageV3.Builder implements
          MessageOrBuilder {
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return c_2.l
          .ensureFieldAccessorsInitialized(
              k.class, b_2.class);
    }

    private b_2() {
    }

    private b_2(
        BuilderParent parent) {
      super(parent);
    }

    /**
     * Clears the builder.
     */
    public b_2 d() {
      // Only the unknown fields held by the base builder need clearing.
      super.clear();
      return this;
    }

    @Override
    public GeneratedMessageV3.Builder clear() {
      d();
      return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return c_2.k;
    }

    @Override
    public k getDefaultInstanceForType() {
      return k.a();
    }

    @Override
    public k build() {
      k result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public k buildPartial() {
      // There are no fields to copy; the constructor takes the unknown fields from this builder.
      k result = new k(this);
      onBuilt();
      return result;
    }

    @Override
    public b_2 clone() {
      return (b_2) super.clone();
    }
    @Override
    public b_2 setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (b_2) super.setField(field, value);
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
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (b_2) super.setRepeatedField(field, index, value);
    }
    @Override
    public b_2 addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (b_2) super.addRepeatedField(field, value);
    }

    /**
     * Merges another message, directly when it is of this type.
     */
    public b_2 j(Message other) {
      // Other message types fall back to the base class's descriptor-driven merge.
      if (other instanceof k) {
        return k((k)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    @Override
    public AbstractMessage.Builder mergeFrom(Message other) {
      j(other);
      return this;
    }

    /**
     * Merges the unknown fields of the given message.
     */
    public b_2 k(k other) {
      // Merging the default instance adds nothing, so it returns before onChanged.
      if (other == k.a()) {
        return this;
      }
      // Unknown fields from other are added to the ones already held.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Reads unknown fields from the stream until its end or an end-group tag.
     */
    public b_2 i(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // The registry must be non-null; it is handed to parseUnknownField.
      Objects.requireNonNull(extensionRegistry);
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Every other tag, such as 8 for field 1 as a varint, is kept as an unknown field;
              // parseUnknownField returns false only on an end-group tag.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // Rethrows the underlying IOException if one was wrapped.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, so a parent builder sees the fields read before the error.
        onChanged();
      } // finally
      return this;
    }

    @Override
    public AbstractMessage.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      i(input, extensionRegistry);
      return this;
    }

    @Override
    public final b_2 mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (b_2) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final b_2 setUnknownFields(UnknownFieldSet unknownFields) {
      return (b_2) super.setUnknownFields(unknownFields);
    }
  }
  private static final Parser<k>
      c = new AbstractParser<k>() {
    @Override
    public k parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each call gets a fresh builder; on failure the partial message read so far is attached to
      // the thrown exception.
      k.b_2 builder = k.c();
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
      // buildPartial skips the isInitialized check, which this message would pass anyway.
      return builder.buildPartial();
    }
  };

  @Override
  public Parser<k> getParserForType() {
    return c;
  }

  @Override
  public k getDefaultInstanceForType() {
    return b;
  }

}
