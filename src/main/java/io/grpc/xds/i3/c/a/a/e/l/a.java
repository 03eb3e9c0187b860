/*
 * Holds a protobuf message with two fields: an optional nested b_2 message as field 1 and a UTF-8
 * string as field 2, with serialization, parsing, equality and building built on
 * GeneratedMessageV3. Messages are made through Builder, which keeps field 1 either as a plain
 * value or, once j() has run (as during parsing), inside a SingleFieldBuilderV3; buildPartial
 * copies whichever holds the current value into a new message. PARSER drives Builder.mergeFrom
 * over a CodedInputStream. Size, hash and the initialization check are computed once and cached on
 * the message.
 */
package io.grpc.xds.i3.c.a.a.e.l;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class a extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  private a(GeneratedMessageV3.Builder<?> builder) { super(builder); }

  /**
   * Used for DEFAULT_INSTANCE and newInstance, so field 2 starts as the empty string and field 1
   * as unset.
   */
  private a() { b = "";  }

  @Override
  protected Object newInstance( UnusedPrivateParameter unused) { return new a(); }

  public static final Descriptors.Descriptor getDescriptor() { return c_2.e; }

  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return c_2.f.ensureFieldAccessorsInitialized(
        a.class, Builder.class); }
  
  private b_2 a_4;
  /**
   * Presence of field 1 is tracked by a_4 being non-null, so an unset field and one set to the
   * default b_2 are told apart here even though f() returns the same default for both.
   */
  public boolean h() { return a_4 != null; }
  public b_2 f() {
    return a_4 == null ? b_2.getDefaultInstance() : a_4; }

  private volatile Object b;
  /**
   * If the stored value is a ByteString it is decoded as UTF-8 once and the String is written
   * back, so later calls skip decoding.
   */
  public String g() { Object ref = b;
    if (ref instanceof String) return (String) ref;
    else { ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8(); b = s;
      return s;
  } }

  private byte memoizedIsInitialized = -1;
  
  /**
   * Cached as -1 unknown, 0 false, 1 true; no field is checked, so the first call stores 1.
   */
  public final boolean isInitialized() { byte c = memoizedIsInitialized;
    if (c == 1) return true; if (c == 0) return false;
    memoizedIsInitialized = 1; return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    if (a_4 != null) output.writeMessage(1, f());
    // Field 2 is written only when non-empty, so an empty string costs no bytes on the wire.
    if (!isStringEmpty(b)) writeString(output, 2, b);
    getUnknownFields().writeTo(output);
  }

  /**
   * memoizedSize of -1 means not yet computed; the sum must match exactly what writeTo emits. For
   * example, with field 1 unset and field 2 "ab", the size is one tag byte, one length byte and
   * two data bytes, 4 in all, plus any unknown fields.
   */
  public int getSerializedSize() { int size = memoizedSize;
    if (size != -1) return size;
    
    size = 0;
    if (a_4 != null) size += CodedOutputStream.computeMessageSize(1, f());
    if (!isStringEmpty(b)) size += computeStringSize(2, b);
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() { return unknownFields; }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) return true;
    // Other Message types fall back to the superclass comparison rather than returning false
    // directly.
    if (!(obj instanceof a)) { return super.equals(obj); }
    a other = (a) obj;

    if (h() != other.h()) return false;
    if (h()) { if (!f().equals(other.f())) return false; }
    if (!g()
        .equals(other.g())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() { if (memoizedHashCode != 0) { return memoizedHashCode; }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Each present field mixes in its field number (times 37) and then its value's hash (times
    // 53), so equal messages always give equal hashes as equals requires.
    if (h()) { hash = (37 * hash) + 1;
      hash = (53 * hash) + f().hashCode(); }
    hash = (37 * hash) + 2;  hash = (53 * hash) + g().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

  public static Builder newBuilder(a prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }

  @Override
  protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) { return new Builder(parent); }

  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a fresh Builder is returned without a merge.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }

  public static a getDefaultInstance() { return DEFAULT_INSTANCE; }
  private static final a DEFAULT_INSTANCE = new a();
  public a getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

  private static final Parser<a> PARSER =
      new AbstractParser<a>() {

        @Override
        public a parsePartialFrom(CodedInputStream input, ExtensionRegistryLite ex)
            throws InvalidProtocolBufferException {
          // On any failure the partially read message is attached to the thrown exception so
          // callers can inspect what was parsed.
          Builder b = newBuilder(); try { b.mergeFrom(input, ex); }
          catch (InvalidProtocolBufferException err) {
            throw err.setUnfinishedMessage(b.buildPartial()); }
          catch (UninitializedMessageException err) {
            throw err.asInvalidProtocolBufferException().setUnfinishedMessage(b.buildPartial()); }
          catch (IOException err) {
            throw new InvalidProtocolBufferException(err).setUnfinishedMessage(b.buildPartial()); }
          return b.buildPartial(); } };

  public Parser<a> getParserForType() { return PARSER; }
  
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return c_2.f.ensureFieldAccessorsInitialized(
          a.class, Builder.class); }

    private Builder() { }

    private Builder(GeneratedMessageV3.BuilderParent parent) { super(parent); }

    public Builder clear() { super.clear();
      // Field 1 is reset in both storage modes, and any nested builder is dropped so the plain a_4
      // slot is used again.
      if (b == null) { a_4 = null; } else { a_4 = null; b = null; }
      c = "";
      return this; }

    @Override
    public Builder clone() { return super.clone(); }

    @Override
    public Builder setField(Descriptors.FieldDescriptor field, Object value) { return super.setField(field, value); }

    @Override
    public Builder clearField(Descriptors.FieldDescriptor field) { return super.clearField(field); }

    @Override
    public Builder clearOneof(Descriptors.OneofDescriptor oneof) { return super.clearOneof(oneof); }

    @Override
    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return super.setRepeatedField(field, index, value); }

    @Override
    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) { return super.addRepeatedField(field, value); }

    @Override
    public final Builder setUnknownFields(UnknownFieldSet unknownFields) { return super.setUnknownFields(unknownFields); }

    @Override
    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) { return super.mergeUnknownFields(unknownFields); }

    public Descriptors.Descriptor getDescriptorForType() { return c_2.e; }
    
    public a getDefaultInstanceForType() { return a.getDefaultInstance(); }
    
    public a build() { a result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result); }
      return result; }

    public a buildPartial() {
      a result = new a(this);
      // Whichever storage is active supplies field 1; after j() has run, a_4 is null and only the
      // nested builder holds the value.
      if (b == null) { result.a_4 = a_4; } else { result.a_4 = b.build(); }
      result.b = c;
      onBuilt();
      return result; }

    public Builder mergeFrom(Message other) {
      if (other instanceof a) { return mergeFrom((a)other); }
      else { super.mergeFrom(other); return this; } }

    public Builder mergeFrom(a other) {
      if (other == a.getDefaultInstance()) return this;
      if (other.h()) { n(other.f()); }
      // Field 2 is copied only when non-empty, so merging never clears a string already set in
      // this builder.
      if (!other.g().isEmpty()) {
        c = other.b; onChanged(); }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this; }
    
    public final boolean isInitialized() { return true; }
    
    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite ex)
        throws IOException {
      // Reads until tag 0 (end of input) or until parseUnknownField declines a tag, such as an
      // end-group marker. Tag 10 is field 1 with wire type 2 (1<<3|2) and tag 18 is field 2 with
      // wire type 2 (2<<3|2).
      ex = Objects.requireNonNull(ex); boolean unknown = false; try { do {
        int tag = input.readTag(); switch (tag) {
            case 0: unknown = true; break;
            // Parsing goes through j(), which switches field 1 to the nested builder so repeated
            // occurrences merge into one value.
            case 10: { input.readMessage(j().getBuilder(), ex); break; }
            case 18: { c = input.readStringRequireUtf8(); break; }
            default: { if (!super.parseUnknownField(input, ex, tag)) {
                unknown = true; }  break; }
          }
        } while (!unknown);
      } catch (InvalidProtocolBufferException err) {
        // Runs onChanged in finally so a parent builder is notified even when parsing fails
        // partway.
        throw err.unwrapIOException(); }
      finally { onChanged(); }
        return this; }

    private b_2 a_4; private SingleFieldBuilderV3<b_2, b_2.Builder, MessageOrBuilder> b; 

    public Builder n(b_2 f) { if (b == null) {
        // With an existing value the two are merged field by field; with none, f is taken as is.
        if (a_4 != null) a_4 = b_2.newBuilder(a_4).mergeFrom(f).buildPartial(); else a_4 = f;
        onChanged(); } else { b.mergeFrom(f); }
      return this; }

    // Lazily creates the nested builder for field 1, handing it the current value.
    private SingleFieldBuilderV3<b_2, b_2.Builder, MessageOrBuilder>  j() { if (b == null) {
        b = new SingleFieldBuilderV3<b_2, b_2.Builder, MessageOrBuilder>(i(), getParentForChildren(), isClean());
        // a_4 is cleared so the nested builder is the sole owner of field 1 from here on, and i(),
        // n and buildPartial all read or write through it.
        a_4 = null; } return b; }

    /**
     * Returns the current field 1 value from whichever storage is active, or the b_2 default when
     * unset.
     */
    public b_2 i() { if (b == null) {
        return a_4 == null ? b_2.getDefaultInstance() : a_4; } else { return b.getMessage(); } }

    /**
     * Holds field 2 until buildPartial copies it into the message; typed Object to match the
     * message's String-or-ByteString field.
     */
    private Object c = "";
  }
}
