/*
 * Defines an immutable protobuf message with one optional field holding a google.protobuf.Any,
 * along with its nested builder and parser. Values are started by f() or g(), filled through the
 * builder (k merges a value and l reads wire data), then frozen by build or buildPartial into a
 * new a. The shared default instance c has the field unset. Builders start from it, and toBuilder
 * and n take a short cut when given it. Serialized size and hash code are cached on the instance
 * after the first call, which holds because an a does not change once built.
 */
package io.grpc.xds.i3.c.a.a.b.f.a;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

/**
 * Protobuf type {@code io.grpc.xds.listener.v2.ApiListener}
 */
public final class a extends
    GeneratedMessageV3 implements
    MessageOrBuilder {
private static final long serialVersionUID = 0L;
  // Use a.f() to construct.
  private a(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private a() {
  }

  public static a c() {
    return c;
  }

  /**
   * Shared default instance with the field unset; c() returns it, and identity checks against it
   * in toBuilder and n skip the work of merging an empty message.
   */
  private static final a c;
  static {
    c = new a();
  }

  /**
   * Starts from the default instance, so toBuilder sees c and returns an empty b_2 rather than
   * merging.
   */
  public static b_2 f() {
    return c().toBuilder();
  }

  /**
   * Merges prototype into an empty builder, so later setters change the copy and not prototype.
   */
  public static b_2 g(a prototype) {
    return c().toBuilder().n(prototype);
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return io.grpc.xds.i3.c.a.a.b.f.a.b_2.a_4;
  }

  /**
   * Null means the field is unset; b() and e() both read this, so presence is tracked by null
   * rather than by a separate flag.
   */
  private Any a_4;
  /**
   * <code>.google.protobuf.Any api_listener = 1;</code>
   * @return The api_listener value, or its default instance when unset.
   */
  public Any b() {
    return a_4 == null ? Any.getDefaultInstance() : a_4;
  }
  /**
   * <code>.google.protobuf.Any api_listener = 1;</code>
   * @return Whether api_listener is set.
   */
  public boolean e() {
    return a_4 != null;
  }

  /**
   * Cached result of isInitialized: -1 not yet computed, 1 true, 0 false. With no required fields
   * the first call stores 1, and later calls return at the first check.
   */
  private byte b = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = b;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    b = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Field 1 is written only when set, so an unset field adds no bytes; unknown fields kept from
    // parsing are written after it, so they survive a round trip.
    if (a_4 != null) {
      output.writeMessage(1, b());
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 in the protobuf base class, so -1 means not yet computed and any
    // other value is the cached size.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (a_4 != null) {
      // computeMessageSize counts the tag, the length prefix and the nested Any's bytes.
      size += CodedOutputStream
        .computeMessageSize(1, b());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @java.lang.Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of other types fall back to the superclass comparison instead of returning false
    // here.
    if (!(obj instanceof a)) {
      return super.equals(obj);
    }
    a other = (a) obj;

    // Presence is compared first, so an unset field never equals a field set to an empty Any, even
    // though b() returns the same default for both.
    if (e() != other.e()) return false;
    if (e()) {
      if (!b()
          .equals(other.b())) return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // Zero doubles as not computed, so a hash that comes out as 0 is computed again on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Trace for an unset field: 41, then 19*41 + D = 779 + D for descriptor hash D, then 29*(779 +
    // D) + U for unknown-field hash U. A set field adds the 37 and 53 steps before the last one.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (e()) {
      // field number of api_listener
      hash = (37 * hash) + 1;
      hash = (53 * hash) + b().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @java.lang.Override
  public b_2 newBuilderForType() { return f(); }
  @java.lang.Override
  public b_2 toBuilder() {
    // The default instance gets a fresh empty builder; any other instance is copied in through n.
    return this == c
        ? new b_2() : new b_2().n(this);
  }

  @java.lang.Override
  protected b_2 newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes to that parent, for use when it is nested inside
    // another message's builder.
    b_2 builder = new b_2(parent);
    return builder;
  }

  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Refers to the top-level b_2 that holds the descriptor tables, not the nested builder of the
    // same name; the table backs reflective get and set by field.
    return io.grpc.xds.i3.c.a.a.b.f.a.b_2.b
        .ensureFieldAccessorsInitialized(
        a.class,
        b_2.class);
  }

  @java.lang.Override
  protected Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new a();
  }

  /**
   * Protobuf type {@code io.grpc.xds.listener.v2.ApiListener}
   */
  public static final class b_2 extends
      GeneratedMessageV3.Builder<b_2> implements
      MessageOrBuilder {

    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return io.grpc.xds.i3.c.a.a.b.f.a.b_2.b
          .ensureFieldAccessorsInitialized(
          a.class,
          b_2.class);
    }

    // Construct using a.f()
    private b_2() {

    }

    private b_2(
        BuilderParent parent) {
      super(parent);

    }

    // Resets api_listener and any nested field builder.
    public b_2 d() {
      // Drops the stored value, and when a nested field builder exists, drops it too, so the next
      // i() call creates a new one seeded with the default.
      super.clear();
      if (b == null) {
        a_4 = null;
      } else {
        a_4 = null;
        b = null;
      }
      return this;
    }

    @java.lang.Override
    public b_2 clear() {
      d();
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return io.grpc.xds.i3.c.a.a.b.f.a.b_2.a_4;
    }

    @java.lang.Override
    public a getDefaultInstanceForType() {
      return a.c();
    }

    @java.lang.Override
    public a build() {
      // isInitialized on a returns true on every call for this type, so build returns the same
      // object buildPartial made.
      a result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public a buildPartial() {
      a result = new a(this);
      // Once i() has run the value lives in the nested builder b and a_4 is null; otherwise it
      // lives in a_4. The result takes it from whichever is active.
      if (b == null) {
        result.a_4 = a_4;
      } else {
        result.a_4 = b.build();
      }
      onBuilt();
      return result;
    }

    @java.lang.Override
    public b_2 clone() {
      return super.clone();
    }
    @java.lang.Override
    public b_2 setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @java.lang.Override
    public b_2 clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public b_2 clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public b_2 setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public b_2 addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }

    // Merges another message, using the typed merge when it is an a.
    public b_2 m(com.google.protobuf.Message other) {
      // The typed merge copies the field directly; other Message types go through the superclass's
      // reflective merge, which matches fields by descriptor.
      if (other instanceof a) {
        n((a) other);
        return this;
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    @java.lang.Override
    public b_2 mergeFrom(com.google.protobuf.Message other) {
      m(other);
      return this;
    }

    // Merges the set field and the unknown fields of the given message.
    public b_2 n(a other) {
      // Merging the default instance does nothing, which also skips the unknown-field merge and
      // the change notice.
      if (other == a.c()) return this;
      if (other.e()) {
        // Merges into any existing value rather than replacing it; see k.
        k(other.b());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    // Reads fields from the wire until the end of input or an end-group tag.
    public b_2 l(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected before any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 with wire type 2: (1 << 3) | 2 = 10. The bytes are merged into the
            // nested builder, so a second field 1 on the wire merges with the first instead of
            // replacing it.
            case 10: {
              input.readMessage(
                  i().getBuilder(),
                  extensionRegistry);

              break;
            } // case 10
            default: {
              // Unrecognised tags are kept as unknown fields; false means an end-group tag closed
              // this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Rethrows the IOException carried inside the protobuf exception, so callers see the
        // underlying I/O error.
        throw e.unwrapIOException();
      } finally {
        // Runs on failure too, so a parent builder learns of fields merged before the error.
        onChanged();
      } // finally
      return this;
    }

    @java.lang.Override
    public b_2 mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      l(input, extensionRegistry);
      return this;
    }

    /**
     * Holds the field only until i() creates the nested builder; after that b owns the value and
     * a_4 stays null.
     */
    private Any a_4;
    private SingleFieldBuilderV3<
        Any, Any.Builder, AnyOrBuilder> b;
    /**
     * <code>.google.protobuf.Any api_listener = 1;</code>
     * @return The api_listener value, or its default instance when unset.
     */
    public Any h() {
      if (b == null) {
        return a_4 == null ? Any.getDefaultInstance() : a_4;
      } else {
        return b.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Any api_listener = 1;</code>
     */
    public b_2 k(Any value) {
      // Example: if a_4 holds an Any with only type_url set and value holds only value bytes, the
      // merged result keeps the type_url and takes the new bytes.
      if (b == null) {
        if (a_4 != null) {
          a_4 =
              Any.newBuilder(a_4).mergeFrom(value).buildPartial();
        } else {
          a_4 = value;
        }
        onChanged();
      } else {
        b.mergeFrom(value);
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Any api_listener = 1;</code>
     */
    private SingleFieldBuilderV3<
        Any, Any.Builder, AnyOrBuilder>
        i() {
      // Created on the first nested access, seeded from h() and given isClean() so change tracking
      // carries over; a_4 is cleared because b now owns the value.
      if (b == null) {
        b = new SingleFieldBuilderV3<
                Any, Any.Builder, AnyOrBuilder>(h(),
                            getParentForChildren(),
                            isClean());
        a_4 = null;
      }
      return b;
    }
    @java.lang.Override
    public final b_2 setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final b_2 mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Parses through a fresh builder; on any failure the partly read message is attached to the
   * thrown exception, so callers can see what was read before the error.
   */
  private static final com.google.protobuf.Parser<a>
      d = new AbstractParser<a>() {
    @java.lang.Override
    public a parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      b_2 builder = f();
      try {
        builder.l(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Plain I/O errors are wrapped, so this method throws only InvalidProtocolBufferException.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // The result is not checked for initialization here; AbstractParser's full parseFrom methods
      // run that check on it.
      return builder.buildPartial();
    }
  };

  @java.lang.Override
  public com.google.protobuf.Parser<a> getParserForType() {
    return d;
  }

  @java.lang.Override
  public a getDefaultInstanceForType() {
    return c;
  }

}
