/*
 * Defines protocol buffer message types for a recursive constraint tree, with a builder for each.
 * A Constraint keeps at most one of four oneof values in one slot, tagged by a case number: a
 * KeyValueConstraint leaf (1), a ConstraintList for OR (2) or AND (3), or a nested Constraint for
 * NOT (4). ConstraintList repeats Constraint, and KeyValueConstraint pairs a key with either a
 * string value or an empty ExistsMatcher. Builders gather state through merge calls or
 * mergeFromStream and copy it into an immutable message in buildPartial. Each PARSER runs a fresh
 * builder over a CodedInputStream, and messages memoize their size and hash.
 */
package io.grpc.xds.constraint;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A constraint that holds either a single key-value constraint or an OR, AND or NOT
 * combination of other constraints.
 */
public final class Constraint extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  // Oneof value and its case (0 = not set, otherwise the field number).
  private Object constraint_;
  private int constraintCase_ = 0;
  // Use Constraint.newBuilder() to construct.
  private Constraint(GeneratedMessageV3.Builder<?> builder) {
    // The base constructor takes over the builder's unknown fields; buildPartial then fills in the
    // oneof value and case after this returns.
    super(builder);
  }

  /**
   * Backs the shared default instance and newInstance; constraint_ stays null with case 0, so each
   * typed getter falls through to its own default instance.
   */
  private Constraint() {
    constraintCase_ = 0;
  }

  /**
   * Gives the protobuf runtime a fresh empty message; each call creates a new object, unlike
   * getDefaultInstance, which returns one shared instance.
   */
  @java.lang.Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new Constraint();
  }

  /**
   * Holds fields read from the wire under tags this class does not handle; writeTo,
   * getSerializedSize, equals and hashCode all include them, so they survive a parse and
   * re-serialize round trip.
   */
  @java.lang.Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return ConstraintProto.m;
  }

  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ConstraintProto.n
        .ensureFieldAccessorsInitialized(
            Constraint.class, ConstraintBuilder.class);
  }

  /**
   * Each constant's number equals the field number of its oneof member, which is also the value
   * kept in constraintCase_, so forNumber can map the stored int straight to a constant.
   */
  public enum ConstraintCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
    CONSTRAINT(1),
    OR_CONSTRAINTS(2),
    AND_CONSTRAINTS(3),
    NOT_CONSTRAINTS(4),
    TYPE_NOT_SET(0);
    private final int value;
    private ConstraintCase(int value) {
      this.value = value;
    }

    /**
     * Numbers outside 0 to 4 map to null; the code here only ever stores 0 to 4 in
     * constraintCase_, so getConstraintCase gets a constant for every message built or parsed by
     * it.
     */
    public static ConstraintCase forNumber(int value) {
      switch (value) {
        case 1: return CONSTRAINT;
        case 2: return OR_CONSTRAINTS;
        case 3: return AND_CONSTRAINTS;
        case 4: return NOT_CONSTRAINTS;
        case 0: return TYPE_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public ConstraintCase
  getConstraintCase() {
    return ConstraintCase.forNumber(
        constraintCase_);
  }

  /**
   * Returns the shared default leaf, not null, when another case is active. So an empty leaf and
   * an absent one look alike here, and callers must check getConstraintCase to tell them apart.
   */
  public KeyValueConstraint getConstraint() {
    if (constraintCase_ == 1) {
       return (KeyValueConstraint) constraint_;
    }
    return KeyValueConstraint.getDefaultInstance();
  }

  /**
   * OR and AND hold the same ConstraintList type in the same slot; only the case number, 2 here
   * and 3 for AND, tells which combination a list stands for.
   */
  public ConstraintList getOrConstraints() {
    if (constraintCase_ == 2) {
       return (ConstraintList) constraint_;
    }
    return ConstraintList.getDefaultInstance();
  }

  public ConstraintList getAndConstraints() {
    if (constraintCase_ == 3) {
       return (ConstraintList) constraint_;
    }
    return ConstraintList.getDefaultInstance();
  }

  /**
   * The NOT case nests a whole Constraint, which makes the type recursive. When another case is
   * active, this returns the shared default Constraint, whose case is TYPE_NOT_SET.
   */
  public Constraint getNotConstraints() {
    if (constraintCase_ == 4) {
       return (Constraint) constraint_;
    }
    return Constraint.getDefaultInstance();
  }

  /**
   * Tri-state cache: -1 means not yet checked, 1 true, 0 false. Only 1 is ever stored here, since
   * this message has no required fields to check.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * At most one branch runs, because constraintCase_ holds a single value. The active member is
   * written under its field number, then the unknown fields are appended so data this class
   * ignores is passed on unchanged.
   */
  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    if (constraintCase_ == 1) {
      output.writeMessage(1, (KeyValueConstraint) constraint_);
    }
    if (constraintCase_ == 2) {
      output.writeMessage(2, (ConstraintList) constraint_);
    }
    if (constraintCase_ == 3) {
      output.writeMessage(3, (ConstraintList) constraint_);
    }
    if (constraintCase_ == 4) {
      output.writeMessage(4, (Constraint) constraint_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * The size is cached in memoizedSize, with -1 meaning not computed; this is sound because a
   * built message does not change. For example, an active leaf whose own size is 5 bytes adds 7:
   * one tag byte, one length byte and the payload. A 200-byte payload needs a two-byte length and
   * adds 203.
   */
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (constraintCase_ == 1) {
      size += CodedOutputStream
          .computeMessageSize(1, (KeyValueConstraint) constraint_);
    }
    if (constraintCase_ == 2) {
      size += CodedOutputStream
          .computeMessageSize(2, (ConstraintList) constraint_);
    }
    if (constraintCase_ == 3) {
      size += CodedOutputStream
          .computeMessageSize(3, (ConstraintList) constraint_);
    }
    if (constraintCase_ == 4) {
      size += CodedOutputStream
          .computeMessageSize(4, (Constraint) constraint_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * The objects must have the same case, and then only the active member is compared. Two messages
   * with no case set are equal when their unknown fields match. Objects of other types go to the
   * base class comparison.
   */
  @java.lang.Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Constraint)) {
      return super.equals(obj);
    }
    Constraint other = (Constraint) obj;

    if (!getConstraintCase().equals(other.getConstraintCase())) return false;
    switch (constraintCase_) {
      case 1:
        if (!getConstraint()
            .equals(other.getConstraint())) return false;
        break;
      case 2:
        if (!getOrConstraints()
            .equals(other.getOrConstraints())) return false;
        break;
      case 3:
        if (!getAndConstraints()
            .equals(other.getAndConstraints())) return false;
        break;
      case 4:
        if (!getNotConstraints()
            .equals(other.getNotConstraints())) return false;
        break;
      case 0:
      default:
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  /**
   * Mixes the descriptor hash, the active field number, the active value's hash and the unknown
   * fields. A zero in memoizedHashCode means not computed, so a hash that works out to exactly 0
   * would be recomputed on every call.
   */
  @java.lang.Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 779 + getDescriptor().hashCode();
    switch (constraintCase_) {
      case 1:
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getConstraint().hashCode();
        break;
      case 2:
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getOrConstraints().hashCode();
        break;
      case 3:
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getAndConstraints().hashCode();
        break;
      case 4:
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getNotConstraints().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every message with no case set and no unknown fields equals this singleton, but the merge
   * shortcuts test for it by identity, not by equals.
   */
  public static Constraint getDefaultInstance() {
    return defaultInstance;
  }

  private static final Constraint defaultInstance = new Constraint();

  public Constraint getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Starting from the default instance makes toBuilder take its cheap path and return an empty
   * builder.
   */
  public static ConstraintBuilder newBuilder() {
    return defaultInstance.toBuilder();
  }

  /**
   * Copies the prototype's active member and unknown fields into a fresh builder through
   * mergeFromConstraint; a default-instance prototype adds nothing.
   */
  public static ConstraintBuilder newBuilder(Constraint prototype) {
    return defaultInstance.toBuilder().mergeFromConstraint(prototype);
  }

  @java.lang.Override
  public ConstraintBuilder newBuilderForType() {
    return newBuilder();
  }

  /**
   * The default instance has nothing to copy, so it gets a bare builder; any other message is
   * merged into a new one, which yields a builder with the same case and value.
   */
  @java.lang.Override
  public ConstraintBuilder toBuilder() {
    return this == defaultInstance
        ? new ConstraintBuilder() : new ConstraintBuilder().mergeFromConstraint(this);
  }

  /**
   * Creates a builder tied to a parent builder so that changes to this nested message are reported
   * upward through onChanged.
   */
  @java.lang.Override
  protected ConstraintBuilder newBuilderForType(
      BuilderParent parent) {
    ConstraintBuilder builder = new ConstraintBuilder(parent);
    return builder;
  }

  /**
   * Keeps its own case and value slot, separate from the message's. While a field builder exists
   * for a member, that member's value lives in the field builder and the raw slot is left null.
   */
  public static final class ConstraintBuilder extends
      GeneratedMessageV3.Builder<ConstraintBuilder> implements
      MessageOrBuilder {
    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ConstraintProto.n
          .ensureFieldAccessorsInitialized(
              Constraint.class, ConstraintBuilder.class);
    }

    // Construct using io.grpc.xds.constraint.Constraint.newBuilder()
    private ConstraintBuilder() {

    }

    private ConstraintBuilder(BuilderParent parent) {
      super(parent);

    }
    /**
     * super.clear resets the unknown fields. Any existing field builders are cleared but kept, so
     * later merges go through them, and case 0 with a null slot makes buildPartial produce a
     * message with no case set.
     */
    public ConstraintBuilder clearAll() {
      super.clear();
      if (constraintBuilder_ != null) {
        constraintBuilder_.clear();
      }
      if (orConstraintsBuilder_ != null) {
        orConstraintsBuilder_.clear();
      }
      if (andConstraintsBuilder_ != null) {
        andConstraintsBuilder_.clear();
      }
      if (notConstraintsBuilder_ != null) {
        notConstraintsBuilder_.clear();
      }
      constraintCase_ = 0;
      constraint_ = null;
      return this;
    }

    @java.lang.Override
    public ConstraintBuilder clear() {
      return clearAll();
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return ConstraintProto.m;
    }

    public Constraint getDefaultInstanceForType() {
      return Constraint.getDefaultInstance();
    }

    /**
     * isInitialized always returns true for this type, so build returns the same result as
     * buildPartial and does not throw.
     */
    @java.lang.Override
    public Constraint build() {
      Constraint result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result ;
    }

    /**
     * For the active case, takes either the raw slot or, when a field builder owns that member, a
     * freshly built value from it. Checking the case first matters, because field builders for
     * inactive members may still exist and must not leak into the result.
     */
    @java.lang.Override
    public Constraint buildPartial() {
      Constraint result = new Constraint(this);
      if (constraintCase_ == 1) {
        if (constraintBuilder_ == null) {
          result.constraint_ = constraint_;
        } else {
          result.constraint_ = constraintBuilder_.build();
        }
      }
      if (constraintCase_ == 2) {
        if (orConstraintsBuilder_ == null) {
          result.constraint_ = constraint_;
        } else {
          result.constraint_ = orConstraintsBuilder_.build();
        }
      }
      if (constraintCase_ == 3) {
        if (andConstraintsBuilder_ == null) {
          result.constraint_ = constraint_;
        } else {
          result.constraint_ = andConstraintsBuilder_.build();
        }
      }
      if (constraintCase_ == 4) {
        if (notConstraintsBuilder_ == null) {
          result.constraint_ = constraint_;
        } else {
          result.constraint_ = notConstraintsBuilder_.build();
        }
      }
      // The case is copied last, after its value, so the result's case always names the member
      // just stored in its slot.
      result.constraintCase_ = constraintCase_;
      // onBuilt tells the base builder that a message was produced from its current state.
      onBuilt();
      return result;
    }

    public ConstraintBuilder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (ConstraintBuilder) super.setField(field, value);
    }
    public ConstraintBuilder clearField(
        Descriptors.FieldDescriptor field) {
      return (ConstraintBuilder) super.clearField(field);
    }
    public ConstraintBuilder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (ConstraintBuilder) super.clearOneof(oneof);
    }
    public ConstraintBuilder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (ConstraintBuilder) super.setRepeatedField(field, index, value);
    }
    public ConstraintBuilder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (ConstraintBuilder) super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public ConstraintBuilder clone() {
      return (ConstraintBuilder) super.clone();
    }
    /**
     * A Constraint takes the typed merge path; any other Message goes to the base class's
     * reflective merge.
     */
    public ConstraintBuilder mergeFrom(Message other) {
      if (other instanceof Constraint) {
        return mergeFromConstraint((Constraint)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges the other message's active member into this builder with the per-member merge
     * methods. Those methods merge field by field when this builder already holds the same case,
     * and replace the slot when it holds a different one.
     */
    public ConstraintBuilder mergeFromConstraint(Constraint other) {
      // Identity test against the shared default, which has no case and no unknown fields; merging
      // it would change nothing, so the method returns early.
      if (other == Constraint.getDefaultInstance()) return this;
      switch (other.getConstraintCase()) {
        case CONSTRAINT: {
          mergeConstraint(other.getConstraint());
          break;
        }
        case OR_CONSTRAINTS: {
          mergeOrConstraints(other.getOrConstraints());
          break;
        }
        case AND_CONSTRAINTS: {
          mergeAndConstraints(other.getAndConstraints());
          break;
        }
        case NOT_CONSTRAINTS: {
          mergeNotConstraints(other.getNotConstraints());
          break;
        }
        case TYPE_NOT_SET: {
          break;
        }
      }
      // Unknown fields are merged whatever the case, including TYPE_NOT_SET, so a message holding
      // only unrecognized data still carries that data over.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    @java.lang.Override
    public ConstraintBuilder mergeFrom(
        CodedInputStream stream, ExtensionRegistryLite request)
        throws java.io.IOException {
      // Delegates to mergeFromStream, which holds the parsing loop shared with PARSER.
      mergeFromStream(stream, request);
      return this;
    }

    /**
     * Reads tags until end of input (tag 0), storing each recognized member and its case. When a
     * member field appears twice, the second read merges into the same field builder. When a
     * different member follows, its field builder replaces the slot, so the last member read wins.
     */
    public ConstraintBuilder mergeFromStream(
        CodedInputStream stream, ExtensionRegistryLite request)
        throws java.io.IOException {
      // A null registry fails here with a NullPointerException, before any bytes are read.
      Objects.requireNonNull(request);
      try {
        boolean done = false;
        while (!done) {
          int tag = stream.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Each tag is the field number shifted left by three, ORed with wire type 2 for
            // length-delimited data: field 1 gives 10, 2 gives 18, 3 gives 26 and 4 gives 34.
            case 10: {
              // Parses straight into the nested builder that getConstraintFieldBuilder returns;
              // that call has already switched the case to 1, and the assignment below sets it
              // again after a successful read.
              stream.readMessage(
                    getConstraintFieldBuilder().getBuilder(),
                    request);
              constraintCase_ = 1;
              break;
            }
            case 18: {
              stream.readMessage(
                    getOrConstraintsFieldBuilder().getBuilder(),
                    request);
              constraintCase_ = 2;
              break;
            }
            case 26: {
              stream.readMessage(
                    getAndConstraintsFieldBuilder().getBuilder(),
                    request);
              constraintCase_ = 3;
              break;
            }
            case 34: {
              stream.readMessage(
                    getNotConstraintsFieldBuilder().getBuilder(),
                    request);
              constraintCase_ = 4;
              break;
            }
            // parseUnknownField keeps any other field in the unknown set and returns false only
            // for a tag that ends a group, which stops the loop.
            default: {
              if (super.parseUnknownField(stream, request, tag)) {
                break;
              }
              done = true;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException ex) {
        // Gives the caller the underlying IOException when the protocol exception only wraps one.
        throw ex.unwrapIOException();
      } finally {
        // Runs on failure as well, so a parent builder learns of the members read before the
        // error.
        onChanged();
      }
      return this;
    }

    /**
     * Builder-side oneof state: case 0 means none, otherwise a field number from 1 to 4, matching
     * the slot's content or the field builder that owns it.
     */
    private int constraintCase_ = 0;
    private Object constraint_;

    /**
     * Created lazily by getConstraintFieldBuilder; once created, it holds the case-1 value instead
     * of the raw slot.
     */
    private SingleFieldBuilderV3<
        KeyValueConstraint, KeyValueConstraint.KeyValueConstraintBuilder, MessageOrBuilder> constraintBuilder_;
    /**
     * With no field builder, a leaf already held in case 1 is merged field by field through a
     * temporary KeyValueConstraint builder, while any other prior state is replaced by value. For
     * example, a held leaf with key "a" and a string value, merged with a leaf with an empty key
     * and EXISTS, keeps key "a" and switches to EXISTS.
     */
    public ConstraintBuilder mergeConstraint(KeyValueConstraint value) {
      if (constraintBuilder_ == null) {
        // The identity test against the default leaf skips a pointless copy, since merging into an
        // empty leaf gives the same result as using value directly.
        if (constraintCase_ == 1
          && constraint_ != KeyValueConstraint.getDefaultInstance()) {
          constraint_ = KeyValueConstraint.newBuilder((KeyValueConstraint) constraint_)
              .mergeFromKeyValue(value).buildPartial();
        } else {
          constraint_ = value;
        }
        onChanged();
      } else {
        // When a field builder exists, it merges if case 1 is already active; otherwise it
        // setMessage-replaces its stale content with value.
        if (constraintCase_ == 1) {
          constraintBuilder_.mergeFrom(value);
        } else {
          constraintBuilder_.setMessage(value);
        }
      }
      // The case is switched last, after the value is in place, so a leaf merged over an OR, AND
      // or NOT member replaces it.
      constraintCase_ = 1;
      return this;
    }
    /**
     * On first use, moves the raw slot into a new field builder and nulls the slot, so the field
     * builder owns the value from then on. If case 1 was not active, it is seeded with the default
     * leaf, so the previous member is dropped. Each call also sets case 1 and marks the builder
     * changed.
     */
    private SingleFieldBuilderV3<
        KeyValueConstraint, KeyValueConstraint.KeyValueConstraintBuilder, MessageOrBuilder>
    getConstraintFieldBuilder() {
      if (constraintBuilder_ == null) {
        if (!(constraintCase_ == 1)) {
          constraint_ = KeyValueConstraint.getDefaultInstance();
        }
        constraintBuilder_ = new SingleFieldBuilderV3<KeyValueConstraint, KeyValueConstraint.KeyValueConstraintBuilder, MessageOrBuilder>(
                (KeyValueConstraint) constraint_,
                getParentForChildren(),
                isClean());
        constraint_ = null;
      }
      constraintCase_ = 1;
      onChanged();
      return constraintBuilder_;
    }

    /**
     * Owns the case-2 list once created; it stays separate from the AND field builder even though
     * both hold the same type.
     */
    private SingleFieldBuilderV3<
        ConstraintList, ConstraintList.ConstraintListBuilder, MessageOrBuilder> orConstraintsBuilder_;
    /**
     * Same pattern as mergeConstraint, for the OR list. Merging into an existing case-2 list
     * appends value's children after the current ones, through mergeFromConstraintList.
     */
    public ConstraintBuilder mergeOrConstraints(ConstraintList value) {
      if (orConstraintsBuilder_ == null) {
        if (constraintCase_ == 2
          && constraint_ != ConstraintList.getDefaultInstance()) {
          constraint_ = ConstraintList.newBuilder((ConstraintList) constraint_)
              .mergeFromConstraintList(value).buildPartial();
        } else {
          constraint_ = value;
        }
        onChanged();
      } else {
        if (constraintCase_ == 2) {
          orConstraintsBuilder_.mergeFrom(value);
        } else {
          orConstraintsBuilder_.setMessage(value);
        }
      }
      constraintCase_ = 2;
      return this;
    }
    /**
     * Takes ownership of the slot for case 2, seeding an empty list when another member was
     * active, and sets case 2 even when the field builder already existed.
     */
    private SingleFieldBuilderV3<
        ConstraintList, ConstraintList.ConstraintListBuilder, MessageOrBuilder>
    getOrConstraintsFieldBuilder() {
      if (orConstraintsBuilder_ == null) {
        if (!(constraintCase_ == 2)) {
          constraint_ = ConstraintList.getDefaultInstance();
        }
        orConstraintsBuilder_ = new SingleFieldBuilderV3<ConstraintList, ConstraintList.ConstraintListBuilder, MessageOrBuilder>(
                (ConstraintList) constraint_,
                getParentForChildren(),
                isClean());
        constraint_ = null;
      }
      constraintCase_ = 2;
      onChanged();
      return orConstraintsBuilder_;
    }

    /**
     * Owns the case-3 list once created; it is independent of the OR field builder, so switching
     * between AND and OR does not carry children across.
     */
    private SingleFieldBuilderV3<
        ConstraintList, ConstraintList.ConstraintListBuilder, MessageOrBuilder> andConstraintsBuilder_;
    /**
     * Same pattern as mergeOrConstraints, but for case 3. An AND list merged over an active OR
     * list replaces it rather than appending to it, because the case differs.
     */
    public ConstraintBuilder mergeAndConstraints(ConstraintList value) {
      if (andConstraintsBuilder_ == null) {
        if (constraintCase_ == 3
          && constraint_ != ConstraintList.getDefaultInstance()) {
          constraint_ = ConstraintList.newBuilder((ConstraintList) constraint_)
              .mergeFromConstraintList(value).buildPartial();
        } else {
          constraint_ = value;
        }
        onChanged();
      } else {
        if (constraintCase_ == 3) {
          andConstraintsBuilder_.mergeFrom(value);
        } else {
          andConstraintsBuilder_.setMessage(value);
        }
      }
      constraintCase_ = 3;
      return this;
    }
    /**
     * Takes ownership of the slot for case 3, seeding an empty list when case 3 was not active.
     */
    private SingleFieldBuilderV3<
        ConstraintList, ConstraintList.ConstraintListBuilder, MessageOrBuilder>
    getAndConstraintsFieldBuilder() {
      if (andConstraintsBuilder_ == null) {
        if (!(constraintCase_ == 3)) {
          constraint_ = ConstraintList.getDefaultInstance();
        }
        andConstraintsBuilder_ = new SingleFieldBuilderV3<ConstraintList, ConstraintList.ConstraintListBuilder, MessageOrBuilder>(
                (ConstraintList) constraint_,
                getParentForChildren(),
                isClean());
        constraint_ = null;
      }
      constraintCase_ = 3;
      onChanged();
      return andConstraintsBuilder_;
    }

    /**
     * Owns the nested Constraint for case 4; its type is ConstraintBuilder itself, so NOT members
     * can nest to any depth.
     */
    private SingleFieldBuilderV3<
        Constraint, ConstraintBuilder, MessageOrBuilder> notConstraintsBuilder_;
    /**
     * A NOT member already held is merged recursively through a new ConstraintBuilder and
     * mergeFromConstraint. For example, NOT of an OR list merged with NOT of an AND list ends up
     * as NOT of the AND list, because the inner cases differ.
     */
    public ConstraintBuilder mergeNotConstraints(Constraint value) {
      if (notConstraintsBuilder_ == null) {
        if (constraintCase_ == 4
          && constraint_ != Constraint.getDefaultInstance()) {
          constraint_ = Constraint.newBuilder((Constraint) constraint_)
              .mergeFromConstraint(value).buildPartial();
        } else {
          constraint_ = value;
        }
        onChanged();
      } else {
        if (constraintCase_ == 4) {
          notConstraintsBuilder_.mergeFrom(value);
        } else {
          notConstraintsBuilder_.setMessage(value);
        }
      }
      constraintCase_ = 4;
      return this;
    }
    /**
     * Takes ownership of the slot for case 4, seeding the default Constraint when another member
     * was active.
     */
    private SingleFieldBuilderV3<
        Constraint, ConstraintBuilder, MessageOrBuilder>
    getNotConstraintsFieldBuilder() {
      if (notConstraintsBuilder_ == null) {
        if (!(constraintCase_ == 4)) {
          constraint_ = Constraint.getDefaultInstance();
        }
        notConstraintsBuilder_ = new SingleFieldBuilderV3<Constraint, ConstraintBuilder, MessageOrBuilder>(
                (Constraint) constraint_,
                getParentForChildren(),
                isClean());
        constraint_ = null;
      }
      constraintCase_ = 4;
      onChanged();
      return notConstraintsBuilder_;
    }
    @java.lang.Override
    public final ConstraintBuilder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final ConstraintBuilder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

  /**
   * A list of constraints; either 'AND' or 'OR'sed together.
   */
  public static final class ConstraintList extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * In a built message this list is not changed in place afterwards: buildPartial installs an
     * empty list, an unmodifiable wrapper, a list shared from another built message, or one
     * produced by the repeated field builder.
     */
    @SuppressWarnings("serial")
    private List<Constraint> constraints;
    // Use ConstraintList.newBuilder() to construct.
    private ConstraintList(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * The default instance and newInstance start with an empty, immutable list, so the getters
     * never see null.
     */
    private ConstraintList() {
      constraints = Collections.emptyList();
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new ConstraintList();
    }

    @java.lang.Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return ConstraintProto.s;
    }

    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ConstraintProto.t
          .ensureFieldAccessorsInitialized(
              ConstraintList.class, ConstraintListBuilder.class);
    }

    /**
     * Returns the message's own list without copying it.
     */
    public List<Constraint> getConstraintsList() {
      return constraints;
    }

    public int getConstraintsCount() {
      return constraints.size();
    }

    /**
     * Same tri-state cache as in Constraint; this type has no required fields, so only 1 is ever
     * stored.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each child as its own field-1 record, in list order, which is the encoding a parser
     * reads back as repeated elements. An empty list writes only the unknown fields.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < constraints.size(); i++) {
        output.writeMessage(1, constraints.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Sums one record per child. For example, children of sizes 3 and 0 give (1 tag + 1 length +
     * 3) + (1 + 1 + 0) = 7 bytes, plus the unknown fields.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < constraints.size(); i++) {
        size += CodedOutputStream
            .computeMessageSize(1, constraints.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * List equality compares element by element, so the same children in another order make a
     * different message.
     */
    @java.lang.Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ConstraintList)) {
        return super.equals(obj);
      }
      ConstraintList other = (ConstraintList) obj;

      if (!getConstraintsList()
          .equals(other.getConstraintsList())) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * The list joins the hash only when it is non-empty, so an empty list contributes just the
     * descriptor hash and the unknown fields.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779 + getDescriptor().hashCode();
      if (getConstraintsCount() > 0) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getConstraintsList().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static ConstraintList getDefaultInstance() {
      return defaultInstance;
    }

    private static final ConstraintList defaultInstance = new ConstraintList();

    public ConstraintList getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Starting from the default instance gives a bare builder with an empty list.
     */
    public static ConstraintListBuilder newBuilder() {
      return defaultInstance.toBuilder();
    }

    /**
     * The prototype's children are taken through mergeFromConstraintList, which can share the
     * prototype's list instead of copying it.
     */
    public static ConstraintListBuilder newBuilder(ConstraintList prototype) {
      return defaultInstance.toBuilder().mergeFromConstraintList(prototype);
    }

    @java.lang.Override
    public ConstraintListBuilder newBuilderForType() {
      return newBuilder();
    }

    /**
     * The default instance maps to a bare builder; any other list is merged into a new builder.
     */
    @java.lang.Override
    public ConstraintListBuilder toBuilder() {
      return this == defaultInstance
          ? new ConstraintListBuilder() : new ConstraintListBuilder().mergeFromConstraintList(this);
    }

    @java.lang.Override
    protected ConstraintListBuilder newBuilderForType(
        BuilderParent parent) {
      ConstraintListBuilder builder = new ConstraintListBuilder(parent);
      return builder;
    }

    /**
     * Keeps children either in the plain constraints list or, once created, in
     * constraintsBuilder_; only one of the two is in use at a time, and the other is null.
     */
    public static final class ConstraintListBuilder extends
        GeneratedMessageV3.Builder<ConstraintListBuilder> implements
        MessageOrBuilder {
      // Bit 0 is set while constraints is a private mutable copy.
      private int bitField0;

      @java.lang.Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ConstraintProto.t
            .ensureFieldAccessorsInitialized(
                ConstraintList.class, ConstraintListBuilder.class);
      }

      // Construct using io.grpc.xds.constraint.Constraint.ConstraintList.newBuilder()
      private ConstraintListBuilder() {
        // Starts from the shared empty list with bit 0 clear, so the first add makes a private
        // ArrayList copy.
        constraints = Collections.emptyList();

      }

      private ConstraintListBuilder(BuilderParent parent) {
        super(parent);
        constraints = Collections.emptyList();

      }
      /**
       * When a repeated field builder exists, the plain list is set to null and the builder is
       * cleared, keeping the rule that one of the two is null. Bit 0 is cleared in both paths.
       */
      public ConstraintListBuilder clearAll() {
        super.clear();
        if (constraintsBuilder_ == null) {
          constraints = Collections.emptyList();
        } else {
          constraints = null;
          constraintsBuilder_.clear();
        }
        bitField0 = (bitField0 & ~0x00000001);
        return this;
      }

      @java.lang.Override
      public ConstraintListBuilder clear() {
        return clearAll();
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return ConstraintProto.s;
      }

      public ConstraintList getDefaultInstanceForType() {
        return ConstraintList.getDefaultInstance();
      }

      @java.lang.Override
      public ConstraintList build() {
        ConstraintList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result ;
      }

      /**
       * Hands the current children to the result. If the builder held its own mutable copy, that
       * copy is wrapped as unmodifiable and bit 0 is cleared, so the message and the builder can
       * share one list and any later add copies it first.
       */
      @java.lang.Override
      public ConstraintList buildPartial() {
        ConstraintList result = new ConstraintList(this);
        int from_bitField0_ = bitField0;
        if (constraintsBuilder_ == null) {
          if (((bitField0 & 0x00000001) != 0)) {
            constraints = Collections.unmodifiableList(constraints);
            bitField0 = (bitField0 & ~0x00000001);
          }
          // Without bit 0 the list is not a private copy, for example the shared empty list or a
          // list taken from another message, and it is handed over as it is.
          result.constraints = constraints;
        } else {
          // With a repeated field builder, the result's list comes from that builder, which builds
          // any nested child builders first.
          result.constraints = constraintsBuilder_.build();
        }
        onBuilt();
        return result;
      }

      public ConstraintListBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (ConstraintListBuilder) super.setField(field, value);
      }
      public ConstraintListBuilder clearField(
          Descriptors.FieldDescriptor field) {
        return (ConstraintListBuilder) super.clearField(field);
      }
      public ConstraintListBuilder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (ConstraintListBuilder) super.clearOneof(oneof);
      }
      public ConstraintListBuilder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (ConstraintListBuilder) super.setRepeatedField(field, index, value);
      }
      public ConstraintListBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (ConstraintListBuilder) super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public ConstraintListBuilder clone() {
        return (ConstraintListBuilder) super.clone();
      }
      /**
       * A ConstraintList takes the typed path, which can share lists; other messages use the base
       * reflective merge.
       */
      public ConstraintListBuilder mergeFrom(Message other) {
        if (other instanceof ConstraintList) {
          return mergeFromConstraintList((ConstraintList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends the other list's children after the current ones. For example, merging a 2-child
       * list into an empty builder shares that list, with bit 0 clear; merging a 3-child list next
       * copies the 2 into a new ArrayList, sets bit 0 and appends, giving 5.
       */
      public ConstraintListBuilder mergeFromConstraintList(ConstraintList other) {
        if (other == ConstraintList.getDefaultInstance()) return this;
        if (constraintsBuilder_ == null) {
          if (!other.constraints.isEmpty()) {
            // An empty builder adopts the other message's list instead of copying it; clearing bit
            // 0 marks it as shared, so a later add copies it before changing it.
            if (constraints.isEmpty()) {
              constraints = other.constraints;
              bitField0 = (bitField0 & ~0x00000001);
            } else {
              // The list must be a private copy before addAll, because it may be shared with a
              // built message.
              ensureConstraintsIsMutable();
              constraints.addAll(other.constraints);
            }
            onChanged();
          }
        } else {
          // Repeated field builder path: an empty field builder is disposed and the other list
          // adopted, and a new field builder is created only when alwaysUseFieldBuilders is set. A
          // non-empty one appends the other children.
          if (!other.constraints.isEmpty()) {
            if (constraintsBuilder_.isEmpty()) {
              constraintsBuilder_.dispose();
              constraintsBuilder_ = null;
              constraints = other.constraints;
              bitField0 = (bitField0 & ~0x00000001);
              constraintsBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                  getConstraintsFieldBuilder() : null;
            } else {
              constraintsBuilder_.addAllMessages(other.constraints);
            }
          }
        }
        // Unknown fields are merged even when the other list has no children, and onChanged runs
        // in either case.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      @java.lang.Override
      public ConstraintListBuilder mergeFrom(
          CodedInputStream stream, ExtensionRegistryLite request)
          throws java.io.IOException {
        mergeFromStream(stream, request);
        return this;
      }

      /**
       * Reads tags until 0. Each field-1 record is parsed as a full Constraint and appended, so
       * repeated records build the list in wire order. Other tags go to the unknown set.
       */
      public ConstraintListBuilder mergeFromStream(
          CodedInputStream stream, ExtensionRegistryLite request)
          throws java.io.IOException {
        Objects.requireNonNull(request);
        try {
          boolean done = false;
          while (!done) {
            int tag = stream.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // Parses a child with Constraint's parser, which may read further ConstraintLists.
                // This recursion is bounded by CodedInputStream's nesting limit, which throws
                // InvalidProtocolBufferException when it is exceeded.
                Constraint m =
                    stream.readMessage(
                        Constraint.parser(),
                        request);
                // Appends to whichever holder is active: the plain list, after it is made a
                // private copy, or the repeated field builder.
                if (constraintsBuilder_ == null) {
                  ensureConstraintsIsMutable();
                  constraints.add(m);
                } else {
                  constraintsBuilder_.addMessage(m);
                }
                break;
              }
              default: {
                if (super.parseUnknownField(stream, request, tag)) {
                  break;
                }
                done = true;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException ex) {
          throw ex.unwrapIOException();
        } finally {
          onChanged();
        }
        return this;
      }

      /**
       * Starts as the shared immutable empty list; it becomes null while constraintsBuilder_ owns
       * the children.
       */
      private List<Constraint> constraints =
        Collections.emptyList();
      /**
       * Copy-on-write step: if bit 0 is clear, the current list may be shared or immutable, so it
       * is copied into a new ArrayList and bit 0 is set. Calls made while bit 0 is set do nothing.
       */
      private void ensureConstraintsIsMutable() {
        if (!((bitField0 & 0x00000001) != 0)) {
          constraints = new ArrayList<Constraint>(constraints);
          bitField0 |= 0x00000001;
         }
      }

      private RepeatedFieldBuilderV3<
          Constraint, ConstraintBuilder, MessageOrBuilder> constraintsBuilder_;

      /**
       * On first use, moves the children into a repeated field builder, passing bit 0 so the
       * builder knows whether it may change the list in place, then nulls the plain list to keep
       * one owner.
       */
      private RepeatedFieldBuilderV3<
          Constraint, ConstraintBuilder, MessageOrBuilder>
      getConstraintsFieldBuilder() {
        if (constraintsBuilder_ == null) {
          constraintsBuilder_ = new RepeatedFieldBuilderV3<Constraint, ConstraintBuilder, MessageOrBuilder>(
                  constraints,
                  ((bitField0 & 0x00000001) != 0),
                  getParentForChildren(),
                  isClean());
          constraints = null;
        }
        return constraintsBuilder_;
      }
      @java.lang.Override
      public final ConstraintListBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final ConstraintListBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    @java.lang.Override
    public Parser<ConstraintList> getParserForType() {
      return PARSER;
    }

    /**
     * Parses into a fresh builder. On any failure it attaches the partly built list to the thrown
     * InvalidProtocolBufferException, so callers can inspect the children read before the error.
     */
    private static final Parser<ConstraintList> PARSER = new AbstractParser<ConstraintList>() {
      @java.lang.Override
      public ConstraintList parsePartialFrom(
          CodedInputStream stream, ExtensionRegistryLite request)
          throws InvalidProtocolBufferException {
        ConstraintListBuilder builder = newBuilder();
        try {
          builder.mergeFromStream(stream, request);
        } catch (InvalidProtocolBufferException ex) {
          throw ex.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException ex) {
          // Turned into a protocol exception so all parse failures reach callers as one type; with
          // isInitialized always true here, this path is not reached by the code shown.
          throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException ex) {
          // Any other I/O failure is wrapped the same way, with the partial message attached.
          throw new InvalidProtocolBufferException(ex).setUnfinishedMessage(builder.buildPartial());
        }
        // Uses buildPartial, not build, because the parser's callers do their own initialization
        // checks.
        return builder.buildPartial();
      }
    };
  }

  /**
   * A single key-value constraint.
   */
  public static final class KeyValueConstraint extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * The case of the constraintType_ oneof: 0 for none, 2 when it holds a value string, 3 when it
     * holds an ExistsMatcher. The key field is outside this oneof.
     */
    private int constraintCase_ = 0;
    private Object constraintType_;
    // Use KeyValueConstraint.newBuilder() to construct.
    private KeyValueConstraint(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Starts with an empty key and no oneof case, which is the state of the default instance.
     */
    private KeyValueConstraint() {
      key = "";
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new KeyValueConstraint();
    }

    @java.lang.Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return ConstraintProto.o;
    }

    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ConstraintProto.p
          .ensureFieldAccessorsInitialized(
              KeyValueConstraint.class, KeyValueConstraintBuilder.class);
    }

    /**
     * Numbers match the field numbers of the oneof members, 2 and 3; field 1 is the key, outside
     * the oneof, so it has no constant here.
     */
    public enum ConstraintTypeCase
        implements Internal.EnumLite,
            AbstractMessageLite.InternalOneOfEnum {
      VALUE(2),
      EXISTS(3),
      CONSTRAINTTYPE_NOT_SET(0);
      private final int value;
      private ConstraintTypeCase(int value) {
        this.value = value;
      }

      /**
       * Unlisted numbers, including 1, map to null; the code here only ever stores 0, 2 or 3.
       */
      public static ConstraintTypeCase forNumber(int value) {
        switch (value) {
          case 2: return VALUE;
          case 3: return EXISTS;
          case 0: return CONSTRAINTTYPE_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public ConstraintTypeCase
    getConstraintTypeCase() {
      return ConstraintTypeCase.forNumber(
          constraintCase_);
    }

    // The value is held as a String or as UTF-8 bytes and cached as a String once decoded.
    public String getValue() {
      // Starting from an empty String makes every case other than 2 return "" without the
      // ByteString branch.
      Object ref = "";
      if (constraintCase_ == 2) {
        ref = constraintType_;
      }
      if (ref instanceof String) {
        return (String) ref;
      } else {
        // In case 2 the slot holds either a String or UTF-8 bytes copied raw from another message,
        // so this cast only runs for the bytes form.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only while case 2 is active, so later calls return
        // the cached String without decoding again.
        if (constraintCase_ == 2) {
          constraintType_ = s;
        }
        return s;
      }
    }

    /**
     * Returns the shared empty matcher when case 3 is not active, so only getConstraintTypeCase
     * shows whether EXISTS is selected.
     */
    public ExistsMatcher getExists() {
      if (constraintCase_ == 3) {
        return (ExistsMatcher) constraintType_;
      }
      return ExistsMatcher.getDefaultInstance();
    }

    /**
     * Holds a String or a ByteString. Being volatile, a String decoded by one thread is seen by
     * others; two threads decoding at once just store equal strings.
     */
    @SuppressWarnings("serial")
    private volatile Object key;
    /**
     * Decodes the bytes form on first access and caches the String in key, so equals and hashCode,
     * which call this, only decode once.
     */
    public String getKey() {
      Object ref = key;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        key = s;
        return s;
      }
    }

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // An empty key is left out of the output, so a parse of it yields the default "". The value
      // is written whenever case 2 is active, even when empty, which keeps the case through a
      // round trip.
      if (!GeneratedMessageV3.isStringEmpty(key)) {
        GeneratedMessageV3.writeString(output, 1, key);
      }
      if (constraintCase_ == 2) {
        GeneratedMessageV3.writeString(output, 2, constraintType_);
      }
      if (constraintCase_ == 3) {
        output.writeMessage(3, (ExistsMatcher) constraintType_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * For example, key "ab" with case 2 and an empty value gives (1 tag + 1 length + 2) + (1 + 1 +
     * 0) = 6 bytes, plus the unknown fields.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!GeneratedMessageV3.isStringEmpty(key)) {
        size += GeneratedMessageV3.computeStringSize(1, key);
      }
      if (constraintCase_ == 2) {
        size += GeneratedMessageV3.computeStringSize(2, constraintType_);
      }
      if (constraintCase_ == 3) {
        size += CodedOutputStream
            .computeMessageSize(3, (ExistsMatcher) constraintType_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares the key first, whatever the case, then the case, then only the active member. The
     * string comparison uses the decoded values, so a String form and a bytes form of the same
     * text are equal.
     */
    @java.lang.Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof KeyValueConstraint)) {
        return super.equals(obj);
      }
      KeyValueConstraint other = (KeyValueConstraint) obj;

      if (!getKey()
          .equals(other.getKey())) return false;
      if (!getConstraintTypeCase().equals(other.getConstraintTypeCase())) return false;
      switch (constraintCase_) {
        case 2:
          if (!getValue()
              .equals(other.getValue())) return false;
          break;
        case 3:
          if (!getExists()
              .equals(other.getExists())) return false;
          break;
        case 0:
        default:
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Unlike the list case, the key is always mixed in, even when empty; then come the active
     * oneof member and the unknown fields.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779 + getDescriptor().hashCode();
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getKey().hashCode();
      switch (constraintCase_) {
        case 2:
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getValue().hashCode();
          break;
        case 3:
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getExists().hashCode();
          break;
        case 0:
        default:
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static KeyValueConstraint getDefaultInstance() {
      return defaultInstance;
    }

    private static final KeyValueConstraint defaultInstance = new KeyValueConstraint();

    public KeyValueConstraint getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static KeyValueConstraintBuilder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static KeyValueConstraintBuilder newBuilder(KeyValueConstraint prototype) {
      return defaultInstance.toBuilder().mergeFromKeyValue(prototype);
    }

    @java.lang.Override
    public KeyValueConstraintBuilder newBuilderForType() {
      return newBuilder();
    }

    @java.lang.Override
    public KeyValueConstraintBuilder toBuilder() {
      // The default instance maps to a bare builder; any other message is merged into a new one
      // with mergeFromKeyValue.
      return this == defaultInstance
          ? new KeyValueConstraintBuilder() : new KeyValueConstraintBuilder().mergeFromKeyValue(this);
    }

    @java.lang.Override
    protected KeyValueConstraintBuilder newBuilderForType(
        BuilderParent parent) {
      KeyValueConstraintBuilder builder = new KeyValueConstraintBuilder(parent);
      return builder;
    }

    /**
     * Keeps the key and its own oneof slot. Once existsBuilder_ exists, it owns the case-3 value
     * and the raw slot is left null.
     */
    public static final class KeyValueConstraintBuilder extends
        GeneratedMessageV3.Builder<KeyValueConstraintBuilder> implements
        MessageOrBuilder {
      @java.lang.Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ConstraintProto.p
            .ensureFieldAccessorsInitialized(
                KeyValueConstraint.class, KeyValueConstraintBuilder.class);
      }

      // Construct using io.grpc.xds.constraint.Constraint.KeyValueConstraint.newBuilder()
      private KeyValueConstraintBuilder() {
        key = "";

      }

      private KeyValueConstraintBuilder(BuilderParent parent) {
        super(parent);
        key = "";

      }
      /**
       * Resets the key, clears the matcher field builder if there is one, and drops the oneof,
       * giving the state of a new builder.
       */
      public KeyValueConstraintBuilder clearAll() {
        super.clear();
        key = "";
        if (existsBuilder_ != null) {
          existsBuilder_.clear();
        }
        constraintCase_ = 0;
        constraintType_ = null;
        return this;
      }

      @java.lang.Override
      public KeyValueConstraintBuilder clear() {
        return clearAll();
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return ConstraintProto.o;
      }

      public KeyValueConstraint getDefaultInstanceForType() {
        return KeyValueConstraint.getDefaultInstance();
      }

      @java.lang.Override
      public KeyValueConstraint build() {
        KeyValueConstraint result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result ;
      }

      /**
       * Copies the key and the active oneof member into the result. A value string is handed over
       * in whatever form it has, String or bytes; an EXISTS member comes from the field builder
       * when there is one.
       */
      @java.lang.Override
      public KeyValueConstraint buildPartial() {
        KeyValueConstraint result = new KeyValueConstraint(this);
        result.key = key;
        if (constraintCase_ == 2) {
          result.constraintType_ = constraintType_;
        }
        if (constraintCase_ == 3) {
          if (existsBuilder_ == null) {
            result.constraintType_ = constraintType_;
          } else {
            result.constraintType_ = existsBuilder_.build();
          }
        }
        // The case is copied after the value, so the result's case names what was just stored.
        result.constraintCase_ = constraintCase_;
        onBuilt();
        return result;
      }

      public KeyValueConstraintBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (KeyValueConstraintBuilder) super.setField(field, value);
      }
      public KeyValueConstraintBuilder clearField(
          Descriptors.FieldDescriptor field) {
        return (KeyValueConstraintBuilder) super.clearField(field);
      }
      public KeyValueConstraintBuilder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (KeyValueConstraintBuilder) super.clearOneof(oneof);
      }
      public KeyValueConstraintBuilder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (KeyValueConstraintBuilder) super.setRepeatedField(field, index, value);
      }
      public KeyValueConstraintBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (KeyValueConstraintBuilder) super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public KeyValueConstraintBuilder clone() {
        return (KeyValueConstraintBuilder) super.clone();
      }
      public KeyValueConstraintBuilder mergeFrom(Message other) {
        if (other instanceof KeyValueConstraint) {
          return mergeFromKeyValue((KeyValueConstraint)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * An empty key in other leaves the current key alone, while a non-empty one replaces it. The
       * oneof follows other's case. For example, a builder with key "a" and value "x", merged with
       * a message with key "" and EXISTS, keeps "a" and switches to EXISTS.
       */
      public KeyValueConstraintBuilder mergeFromKeyValue(KeyValueConstraint other) {
        if (other == KeyValueConstraint.getDefaultInstance()) return this;
        if (!other.getKey().isEmpty()) {
          // getKey in the test above has already decoded other.key and cached the String there, so
          // the String form is what is copied.
          key = other.key;
          onChanged();
        }
        switch (other.getConstraintTypeCase()) {
          case VALUE: {
            constraintCase_ = 2;
            // A value string is copied raw, String or bytes, and replaces any earlier member; it
            // does not go through existsBuilder_, since case 2 no longer uses it.
            constraintType_ = other.constraintType_;
            onChanged();
            break;
          }
          case EXISTS: {
            // EXISTS goes through mergeExists so that an existing matcher is merged with, not
            // replaced by, the incoming one.
            mergeExists(other.getExists());
            break;
          }
          case CONSTRAINTTYPE_NOT_SET: {
            break;
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      @java.lang.Override
      public KeyValueConstraintBuilder mergeFrom(
          CodedInputStream stream, ExtensionRegistryLite request)
          throws java.io.IOException {
        mergeFromStream(stream, request);
        return this;
      }

      /**
       * Reads tags until 0: 10 for the key, 18 for the value string and 26 for the matcher, each
       * field number shifted left by three with wire type 2. A repeated key or value keeps the
       * last one read.
       */
      public KeyValueConstraintBuilder mergeFromStream(
          CodedInputStream stream, ExtensionRegistryLite request)
          throws java.io.IOException {
        Objects.requireNonNull(request);
        try {
          boolean done = false;
          while (!done) {
            int tag = stream.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid UTF-8, so
                // a parsed key is always a String.
                key = stream.readStringRequireUtf8();
                break;
              }
              case 18: {
                // The string is read before the case is changed, so a failed read leaves the
                // previous member in place.
                String s = stream.readStringRequireUtf8();
                constraintCase_ = 2;
                constraintType_ = s;
                break;
              }
              case 26: {
                // getExistsFieldBuilder switches the case to 3 and supplies the nested builder
                // that the matcher's bytes are merged into.
                stream.readMessage(
                    getExistsFieldBuilder().getBuilder(),
                    request);
                constraintCase_ = 3;
                break;
              }
              default: {
                if (super.parseUnknownField(stream, request, tag)) {
                  break;
                }
                done = true;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException ex) {
          throw ex.unwrapIOException();
        } finally {
          onChanged();
        }
        return this;
      }

      private int constraintCase_ = 0;
      private Object constraintType_;

      /**
       * Starts empty; holds a String when parsed, or whatever form was copied from another
       * message.
       */
      private Object key = "";

      /**
       * Created lazily by getExistsFieldBuilder; from then on it owns the case-3 value and the raw
       * slot is null.
       */
      private SingleFieldBuilderV3<
          ExistsMatcher, ExistsMatcher.ExistsMatcherBuilder, MessageOrBuilder> existsBuilder_;
      /**
       * With no field builder, an existing non-default matcher in case 3 is merged with value, and
       * otherwise value replaces the slot. With a field builder, it merges when case 3 is active
       * and replaces otherwise. The case becomes 3 in every path.
       */
      public KeyValueConstraintBuilder mergeExists(ExistsMatcher value) {
        if (existsBuilder_ == null) {
          if (constraintCase_ == 3
            && constraintType_ != ExistsMatcher.getDefaultInstance()) {
            constraintType_ = ExistsMatcher.newBuilder((ExistsMatcher) constraintType_)
                .mergeFromExistsMatcher(value).buildPartial();
          } else {
            constraintType_ = value;
          }
          onChanged();
        } else {
          if (constraintCase_ == 3) {
            existsBuilder_.mergeFrom(value);
          } else {
            existsBuilder_.setMessage(value);
          }
        }
        constraintCase_ = 3;
        return this;
      }
      /**
       * Moves the slot into a new field builder, seeding the empty matcher if case 3 was not
       * active, which drops a value string. It sets case 3 and marks the builder changed on every
       * call.
       */
      private SingleFieldBuilderV3<
          ExistsMatcher, ExistsMatcher.ExistsMatcherBuilder, MessageOrBuilder>
      getExistsFieldBuilder() {
        if (existsBuilder_ == null) {
          if (!(constraintCase_ == 3)) {
            constraintType_ = ExistsMatcher.getDefaultInstance();
          }
          existsBuilder_ = new SingleFieldBuilderV3<ExistsMatcher, ExistsMatcher.ExistsMatcherBuilder, MessageOrBuilder>(
                  (ExistsMatcher) constraintType_,
                  getParentForChildren(),
                  isClean());
          constraintType_ = null;
        }
        constraintCase_ = 3;
        onChanged();
        return existsBuilder_;
      }
      @java.lang.Override
      public final KeyValueConstraintBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final KeyValueConstraintBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Empty matcher that selects the EXISTS case of a key-value constraint.
     */
    public static final class ExistsMatcher extends
        GeneratedMessageV3 implements
        MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      // Use ExistsMatcher.newBuilder() to construct.
      private ExistsMatcher(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      /**
       * Has no fields, so an instance holds only unknown fields; selecting case 3 in the enclosing
       * message is what carries meaning.
       */
      private ExistsMatcher() {
      }

      @java.lang.Override
      @SuppressWarnings({"unused"})
      protected Object newInstance(
          UnusedPrivateParameter unused) {
        return new ExistsMatcher();
      }

      @java.lang.Override
      public final UnknownFieldSet
      getUnknownFields() {
        return this.unknownFields;
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return ConstraintProto.q;
      }

      @java.lang.Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ConstraintProto.r
            .ensureFieldAccessorsInitialized(
                ExistsMatcher.class, ExistsMatcherBuilder.class);
      }

      private byte memoizedIsInitialized = -1;
      @java.lang.Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * With no declared fields, the encoded form is only the unknown fields, so an instance
       * without them encodes to zero bytes and appears as an empty length-delimited record in the
       * parent.
       */
      @java.lang.Override
      public void writeTo(CodedOutputStream output)
                          throws java.io.IOException {
        getUnknownFields().writeTo(output);
      }

      /**
       * The size is just that of the unknown fields, cached in memoizedSize like the other types.
       */
      @java.lang.Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Two matchers are equal exactly when their unknown fields are equal.
       */
      @java.lang.Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof ExistsMatcher)) {
          return super.equals(obj);
        }
        ExistsMatcher other = (ExistsMatcher) obj;

        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
      }

      /**
       * Only the descriptor hash and the unknown fields contribute, so all matchers without
       * unknown fields hash alike.
       */
      @java.lang.Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 779 + getDescriptor().hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      public static ExistsMatcher getDefaultInstance() {
        return defaultInstance;
      }

      private static final ExistsMatcher defaultInstance = new ExistsMatcher();

      public ExistsMatcher getDefaultInstanceForType() {
        return defaultInstance;
      }

      public static ExistsMatcherBuilder newBuilder() {
        return defaultInstance.toBuilder();
      }

      public static ExistsMatcherBuilder newBuilder(ExistsMatcher prototype) {
        return defaultInstance.toBuilder().mergeFromExistsMatcher(prototype);
      }

      @java.lang.Override
      public ExistsMatcherBuilder newBuilderForType() {
        return newBuilder();
      }

      @java.lang.Override
      public ExistsMatcherBuilder toBuilder() {
        return this == defaultInstance
            ? new ExistsMatcherBuilder() : new ExistsMatcherBuilder().mergeFromExistsMatcher(this);
      }

      @java.lang.Override
      protected ExistsMatcherBuilder newBuilderForType(
          BuilderParent parent) {
        ExistsMatcherBuilder builder = new ExistsMatcherBuilder(parent);
        return builder;
      }

      public static final class ExistsMatcherBuilder extends
          GeneratedMessageV3.Builder<ExistsMatcherBuilder> implements
          MessageOrBuilder {
        @java.lang.Override
        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return ConstraintProto.r
              .ensureFieldAccessorsInitialized(
                  ExistsMatcher.class, ExistsMatcherBuilder.class);
        }

        // Construct using io.grpc.xds.constraint.Constraint.KeyValueConstraint.ExistsMatcher.newBuilder()
        private ExistsMatcherBuilder() {

        }

        private ExistsMatcherBuilder(BuilderParent parent) {
          super(parent);

        }
        /**
         * super.clear resets the unknown fields, which are the builder's only state.
         */
        public ExistsMatcherBuilder clearAll() {
          super.clear();
          return this;
        }

        @java.lang.Override
        public ExistsMatcherBuilder clear() {
          return clearAll();
        }

        public Descriptors.Descriptor
            getDescriptorForType() {
          return ConstraintProto.q;
        }

        public ExistsMatcher getDefaultInstanceForType() {
          return ExistsMatcher.getDefaultInstance();
        }

        @java.lang.Override
        public ExistsMatcher build() {
          ExistsMatcher result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result ;
        }

        /**
         * The base constructor copies the unknown fields, so nothing else needs to be transferred.
         */
        @java.lang.Override
        public ExistsMatcher buildPartial() {
          ExistsMatcher result = new ExistsMatcher(this);
          onBuilt();
          return result;
        }

        public ExistsMatcherBuilder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return (ExistsMatcherBuilder) super.setField(field, value);
        }
        public ExistsMatcherBuilder clearField(
            Descriptors.FieldDescriptor field) {
          return (ExistsMatcherBuilder) super.clearField(field);
        }
        public ExistsMatcherBuilder clearOneof(
            Descriptors.OneofDescriptor oneof) {
          return (ExistsMatcherBuilder) super.clearOneof(oneof);
        }
        public ExistsMatcherBuilder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
          return (ExistsMatcherBuilder) super.setRepeatedField(field, index, value);
        }
        public ExistsMatcherBuilder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return (ExistsMatcherBuilder) super.addRepeatedField(field, value);
        }
        @java.lang.Override
        public ExistsMatcherBuilder clone() {
          return (ExistsMatcherBuilder) super.clone();
        }
        public ExistsMatcherBuilder mergeFrom(Message other) {
          if (other instanceof ExistsMatcher) {
            return mergeFromExistsMatcher((ExistsMatcher)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Only unknown fields can be merged; the identity test skips the shared default, which has
         * none.
         */
        public ExistsMatcherBuilder mergeFromExistsMatcher(ExistsMatcher other) {
          if (other == ExistsMatcher.getDefaultInstance()) return this;
          this.mergeUnknownFields(other.getUnknownFields());
          onChanged();
          return this;
        }

        public final boolean isInitialized() {
          return true;
        }

        @java.lang.Override
        public ExistsMatcherBuilder mergeFrom(
            CodedInputStream stream, ExtensionRegistryLite request)
            throws java.io.IOException {
          mergeFromStream(stream, request);
          return this;
        }

        /**
         * Every non-zero tag is treated as unknown, since the matcher declares no fields; reading
         * stops at end of input or at a group-end tag.
         */
        public ExistsMatcherBuilder mergeFromStream(
            CodedInputStream stream, ExtensionRegistryLite request)
            throws java.io.IOException {
          Objects.requireNonNull(request);
          try {
            boolean done = false;
            while (!done) {
              int tag = stream.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (super.parseUnknownField(stream, request, tag)) {
                    break;
                  }
                  done = true;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException ex) {
            throw ex.unwrapIOException();
          } finally {
            onChanged();
          }
          return this;
        }

        @java.lang.Override
        public final ExistsMatcherBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @java.lang.Override
        public final ExistsMatcherBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }
      }

      @java.lang.Override
      public Parser<ExistsMatcher> getParserForType() {
        return PARSER;
      }

      /**
       * Parses into a fresh builder and, on failure, attaches the partial matcher to the
       * exception, as the other parsers do.
       */
      private static final Parser<ExistsMatcher> PARSER = new AbstractParser<ExistsMatcher>() {
        @java.lang.Override
        public ExistsMatcher parsePartialFrom(
            CodedInputStream stream, ExtensionRegistryLite request)
            throws InvalidProtocolBufferException {
          ExistsMatcherBuilder builder = newBuilder();
          try {
            builder.mergeFromStream(stream, request);
          } catch (InvalidProtocolBufferException ex) {
            throw ex.setUnfinishedMessage(builder.buildPartial());
          } catch (UninitializedMessageException ex) {
            throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
          } catch (IOException ex) {
            throw new InvalidProtocolBufferException(ex).setUnfinishedMessage(builder.buildPartial());
          }
          return builder.buildPartial();
        }
      };
    }

    @java.lang.Override
    public Parser<KeyValueConstraint> getParserForType() {
      return PARSER;
    }

    /**
     * Same failure handling as the other parsers: the partly read key and oneof are attached to
     * the exception through buildPartial.
     */
    private static final Parser<KeyValueConstraint> PARSER = new AbstractParser<KeyValueConstraint>() {
      @java.lang.Override
      public KeyValueConstraint parsePartialFrom(
          CodedInputStream stream, ExtensionRegistryLite request)
          throws InvalidProtocolBufferException {
        KeyValueConstraintBuilder builder = newBuilder();
        try {
          builder.mergeFromStream(stream, request);
        } catch (InvalidProtocolBufferException ex) {
          throw ex.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException ex) {
          throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException ex) {
          throw new InvalidProtocolBufferException(ex).setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };
  }

  @java.lang.Override
  public Parser<Constraint> getParserForType() {
    return PARSER;
  }

  /**
   * Static access to the same parser instance; ConstraintList uses it to read each child
   * Constraint.
   */
  public static Parser<Constraint> parser() {
    return PARSER;
  }

  /**
   * Entry point for parsing a whole tree: a fresh ConstraintBuilder reads the top level, and
   * nested lists and NOT members recurse through readMessage.
   */
  private static final Parser<Constraint> PARSER = new AbstractParser<Constraint>() {
  public Constraint parsePartialFrom(
      CodedInputStream stream, ExtensionRegistryLite request)
      throws InvalidProtocolBufferException {
    // newBuilder returns an empty builder from the default instance, so nothing from an earlier
    // parse carries over.
    ConstraintBuilder builder = newBuilder();
    try {
      builder.mergeFromStream(stream, request);
    } catch (InvalidProtocolBufferException ex) {
      throw ex.setUnfinishedMessage(builder.buildPartial());
    } catch (UninitializedMessageException ex) {
      throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
    } catch (IOException ex) {
      throw new InvalidProtocolBufferException(
              ex).setUnfinishedMessage(builder.buildPartial());
    }
    // On success the builder's state becomes an immutable message through buildPartial; callers
    // that need build-time checks apply them themselves.
    return builder.buildPartial();
  }
};
}
