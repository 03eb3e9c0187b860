/*
 * Holds a recursive, immutable protobuf message model for matching. A Matcher selects either an
 * ordered MatcherList or a keyed MatcherTree and may also carry an OnMatch for the no-match case,
 * and each OnMatch holds either another Matcher or a TypedExtensionConfig action, so the types
 * form trees of any depth. MatcherList entries pair a Predicate2 with an OnMatch; Predicate2
 * combines single predicates, or-lists, and-lists and negation; MatcherTree routes through
 * string-keyed MatchMaps or a custom config. Every message type has a shared empty default
 * instance, a parser that runs its Builder's mergeFromStream and then buildPartial, and writeTo
 * and getSerializedSize methods that emit fields in field-number order with a memoized size and
 * hash. Builders keep each sub-message either as a plain value or inside a lazily created field
 * builder, never both, and buildPartial copies whichever one is live into a fresh message whose
 * descriptors and accessor tables come from MatcherProto.
 */
package io.grpc.xds.matcher;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import io.grpc.xds.extension.TypedExtensionConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Top-level message: a oneof of a MatcherList (field 1) or a MatcherTree (field 2), stored as an
 * int case plus one Object slot, and a separate optional OnMatch at field 3. Field values are not
 * reassigned after buildPartial returns, which is what keeps the memoized size and hash below
 * valid.
 */
public final class Matcher extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message. toBuilder and mergeFromMatcher compare against this object by
     * identity, so an equal but distinct empty Matcher takes the full merge path, which gives the
     * same result.
     */
    private static final Matcher DEFAULT_INSTANCE = new Matcher();
    /**
     * Parses by feeding the stream into a fresh Builder and finishing with buildPartial, so no
     * initialization check runs. Each failure kind becomes an InvalidProtocolBufferException that
     * carries whatever was read before the error, and a caller can inspect that partial Matcher
     * through getUnfinishedMessage.
     */
    private static final Parser<Matcher> PARSER = new AbstractParser<Matcher>() {
        @Override
        public Matcher parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = Matcher.newBuilder();
            try {
                builder.mergeFromStream(stream, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // The unchecked UninitializedMessageException is converted rather than rethrown,
                // so every parse failure reaches the caller as the one checked exception type this
                // method declares.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other I/O failure from the stream is wrapped, so callers still see a single
                // exception type with the partial message attached.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };
    /**
     * Oneof discriminator: 0 means neither variant is set, 1 means matcherType holds a
     * MatcherList, and 2 means it holds a MatcherTree. Every accessor, writeTo and
     * getSerializedSize tests this value before casting matcherType, so it must always agree with
     * the object stored there.
     */
    private int matcherTypeCase;
    // Holds the MatcherList or MatcherTree selected by matcherTypeCase.
    private Object matcherType;
    /**
     * Null means the field is absent. hasOnNoMatch tests for null and getOnNoMatch substitutes the
     * OnMatch default, so callers never receive null.
     */
    private OnMatch onNoMatch;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false. Both
     * constructors start it at -1.
     */
    private byte memoizedIsInitialized;

    /**
     * Used by buildPartial. The base constructor takes the builder's unknown fields, and
     * buildPartial assigns the case and field values right after this returns, so for a moment the
     * new object has no variant set.
     */
    private Matcher(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.matcherTypeCase = 0;
        this.memoizedIsInitialized = -1;
    }

    /**
     * Used for DEFAULT_INSTANCE and newInstance. It leaves every reference field null and the case
     * at 0.
     */
    private Matcher() {
        this.matcherTypeCase = 0;
        this.memoizedIsInitialized = -1;
    }

    public static Matcher getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return MatcherProto.matcherDescriptor;
    }

    /**
     * toBuilder recognizes DEFAULT_INSTANCE by identity, so this yields an empty Builder without
     * running any merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty Builder and merges the prototype into it, giving an independent builder
     * whose later edits leave the prototype alone. OnMatch.Builder.mergeMatcher uses this to
     * combine two Matchers.
     */
    public static Builder newBuilderFrom(Matcher prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFromMatcher(prototype);
    }

    @Override
    public Matcher getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Compares field by field: onNoMatch presence and content, then the oneof case, then only the
     * active variant, then unknown fields. An argument that is not a Matcher goes to the base
     * class comparison instead of returning false directly.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Matcher)) {
            return super.equals(obj);
        } else {
            Matcher other = (Matcher) obj;
            // Presence is compared before content. An onNoMatch explicitly set to an empty OnMatch
            // is therefore not equal to one left unset, even though both getters return an empty
            // OnMatch.
            if (this.hasOnNoMatch() != other.hasOnNoMatch()) {
                return false;
            } else if (this.hasOnNoMatch() && !this.getOnNoMatch().equals(other.getOnNoMatch())) {
                return false;
            } else if (!this.getMatcherTypeCase().equals(other.getMatcherTypeCase())) {
                return false;
            } else {
                // Reached only when both sides have the same case, so comparing the active getter
                // on each side is enough. Case 0 compares no variant and falls through to the
                // unknown-field check.
                switch (this.matcherTypeCase) {
                    case 1:
                        if (!this.getMatcherList().equals(other.getMatcherList())) {
                            return false;
                        }
                        break;
                    case 2:
                        if (!this.getMatcherTree().equals(other.getMatcherTree())) {
                            return false;
                        }
                }

                if (!this.getUnknownFields().equals(other.getUnknownFields())) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Never returns null. When the tree or no variant is active, it returns the MatcherList
     * default, so use getMatcherTypeCase to tell a real empty list from an absent one.
     */
    public MatcherList getMatcherList() {
        return this.matcherTypeCase == 1 ? (MatcherList) this.matcherType : MatcherList.getDefaultInstance();
    }

    /**
     * Follows the same rule as getMatcherList: the MatcherTree default stands in whenever case 2
     * is not active.
     */
    public MatcherTree getMatcherTree() {
        return this.matcherTypeCase == 2 ? (MatcherTree) this.matcherType : MatcherTree.getDefaultInstance();
    }

    @Override
    public Parser<Matcher> getParserForType() {
        return PARSER;
    }

    /**
     * Sums the encoded size of each present field in field-number order and caches the total,
     * using -1 as the not-yet-computed mark. computeMessageSize counts the tag, the length prefix
     * and the body. For example, a MatcherList with a 5-byte body adds 1 tag byte, 1 length byte
     * and 5, which is 7.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // At most one of the two oneof branches can apply, because matcherTypeCase holds a
            // single value.
            if (this.matcherTypeCase == 1) {
                size += CodedOutputStream.computeMessageSize(1, (MatcherList) this.matcherType);
            }

            if (this.matcherTypeCase == 2) {
                size += CodedOutputStream.computeMessageSize(2, (MatcherTree) this.matcherType);
            }

            // The non-oneof field uses a null test instead of a case number. This test must match
            // the one in writeTo, or the computed size will differ from the bytes written.
            if (this.onNoMatch != null) {
                size += CodedOutputStream.computeMessageSize(3, this.getOnNoMatch());
            }

            // Unknown fields kept from parsing are counted here and written back by writeTo, so a
            // parse-and-write round trip keeps fields this class does not declare.
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Maps the stored int to the enum. Only 0, 1 or 2 is ever stored in this class, so the result
     * is always one of the three constants.
     */
    public MatcherCase getMatcherTypeCase() {
        return MatcherCase.forNumber(this.matcherTypeCase);
    }

    /**
     * Builds a hash from the descriptor, each present field's number and value hash, and the
     * unknown fields, then caches it in memoizedHashCode. A stored 0 means not yet computed, so a
     * hash that happens to come out as 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            // Mixing order: start at 779 plus the descriptor hash d. For each present field,
            // multiply by 37 and add its field number, then multiply by 53 and add the value's
            // hash; finish by multiplying by 29 and adding the unknown-field hash u. With only a
            // tree t set, this gives (((779 + d) * 37 + 2) * 53 + t) * 29 + u, and int overflow
            // wraps silently.
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasOnNoMatch()) {
                hash = hash * 37 + 3;
                hash = hash * 53 + this.getOnNoMatch().hashCode();
            }

            // The field number is mixed in along with the value. A list and a tree whose own
            // hashes happen to match therefore still add different terms.
            switch (this.matcherTypeCase) {
                case 1:
                    hash = hash * 37 + 1;
                    hash = hash * 53 + this.getMatcherList().hashCode();
                    break;
                case 2:
                    hash = hash * 37 + 2;
                    hash = hash * 53 + this.getMatcherTree().hashCode();
            }

            hash = hash * 29 + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Returns the stored OnMatch, or the shared OnMatch default when the field is absent. Pair it
     * with hasOnNoMatch to tell the two apart.
     */
    public OnMatch getOnNoMatch() {
        return this.onNoMatch == null ? OnMatch.getDefaultInstance() : this.onNoMatch;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return MatcherProto.matcherFieldAccessorTable.ensureFieldAccessorsInitialized(Matcher.class, Builder.class);
    }

    /**
     * No field check runs here. The first call stores 1 and returns true, and later calls return
     * the cached value.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public boolean hasOnNoMatch() {
        return this.onNoMatch != null;
    }

    /**
     * The public variant creates a detached builder. The protected overload below instead ties the
     * new builder to a parent, so its edits are reported upward.
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Matcher();
    }

    /**
     * The identity test skips a pointless merge for the default instance. Any other message is
     * copied into a new Builder through mergeFromMatcher, so editing that builder never changes
     * this message.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFromMatcher(this);
    }

    /**
     * Writes fields in the same order and under the same conditions as getSerializedSize: the list
     * or tree as field 1 or 2, onNoMatch as field 3, then unknown fields. Changing one method
     * without the other makes the cached size disagree with the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.matcherTypeCase == 1) {
            output.writeMessage(1, (MatcherList) this.matcherType);
        }

        if (this.matcherTypeCase == 2) {
            output.writeMessage(2, (MatcherTree) this.matcherType);
        }

        if (this.onNoMatch != null) {
            output.writeMessage(3, this.getOnNoMatch());
        }

        this.getUnknownFields().writeTo(output);
    }

    /**
     * Mutable counterpart of Matcher. For each sub-message it keeps either a plain value or a
     * SingleFieldBuilderV3. The get...FieldBuilder methods move the plain value into a new field
     * builder and null the plain slot, so only one holder is live at a time and buildPartial knows
     * which one to read.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
        private int matcherTypeCase;
        /**
         * Holds the plain MatcherList or MatcherTree only while the matching field builder is
         * null. Once a field builder exists for the active case, this slot is null and the value
         * lives in that field builder.
         */
        private Object matcherType;
        /**
         * Created lazily by getMatcherListFieldBuilder, for example when the stream parser reads
         * field 1. Once created, it is kept through clear and reused.
         */
        private SingleFieldBuilderV3<MatcherList, MatcherList.Builder, MessageOrBuilder> matcherListBuilder;
        private SingleFieldBuilderV3<MatcherTree, MatcherTree.Builder, MessageOrBuilder> matcherTreeBuilder;
        /**
         * Plain onNoMatch value, used only while onNoMatchBuilder is null. If both are null, the
         * field is unset.
         */
        private OnMatch onNoMatch;
        private SingleFieldBuilderV3<OnMatch, OnMatch.Builder, MessageOrBuilder> onNoMatchBuilder;

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MatcherProto.matcherFieldAccessorTable.ensureFieldAccessorsInitialized(Matcher.class, Builder.class);
        }

        /**
         * Builder nested under a parent builder. The base class passes this builder's change
         * notifications to that parent, so the parent learns of edits made here.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.matcherTypeCase = 0;
        }

        private Builder() {
            this.matcherTypeCase = 0;
        }

        @Override
        public Builder clear() {
            this.clearFields();
            return this;
        }

        /**
         * Resets to the empty state. super.clear drops unknown fields. The oneof field builders
         * are cleared but kept for reuse, while the onNoMatch field builder is discarded. Finally
         * the case and plain slot are reset, so the getters report nothing set.
         */
        public Builder clearFields() {
            super.clear();
            if (this.matcherListBuilder != null) {
                this.matcherListBuilder.clear();
            }

            if (this.matcherTreeBuilder != null) {
                this.matcherTreeBuilder.clear();
            }

            // Both branches null the plain value; the second also drops the field builder, so the
            // next access to onNoMatch starts again on the plain-value path.
            if (this.onNoMatchBuilder == null) {
                this.onNoMatch = null;
            } else {
                this.onNoMatch = null;
                this.onNoMatchBuilder = null;
            }

            // Resetting the case is what hides old variant content. buildPartial copies a variant
            // only for case 1 or 2, so with case 0 a kept field builder is never read.
            this.matcherTypeCase = 0;
            this.matcherType = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return MatcherProto.matcherDescriptor;
        }

        @Override
        public Matcher getDefaultInstanceForType() {
            return Matcher.getDefaultInstance();
        }

        /**
         * build adds an isInitialized check on top of buildPartial. Matcher.isInitialized returns
         * true for every instance, so this returns the same message buildPartial would.
         */
        @Override
        public Matcher build() {
            Matcher result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Creates the message and copies each field from whichever holder is live: the field
         * builder's build result if one exists, otherwise the plain value. Only the variant named
         * by matcherTypeCase is copied, so any leftover value for the other variant is dropped.
         */
        @Override
        public Matcher buildPartial() {
            Matcher result = new Matcher(this);
            if (this.matcherTypeCase == 1) {
                if (this.matcherListBuilder == null) {
                    result.matcherType = this.matcherType;
                } else {
                    result.matcherType = this.matcherListBuilder.build();
                }
            }

            if (this.matcherTypeCase == 2) {
                if (this.matcherTreeBuilder == null) {
                    result.matcherType = this.matcherType;
                } else {
                    result.matcherType = this.matcherTreeBuilder.build();
                }
            }

            // Copied whether or not it is set. A null plain value with no field builder stays null
            // in the result, which reads as absent.
            if (this.onNoMatchBuilder == null) {
                result.onNoMatch = this.onNoMatch;
            } else {
                result.onNoMatch = this.onNoMatchBuilder.build();
            }

            // The case is copied after the value, so the result's case and matcherType describe
            // the same variant. With case 0, the result's matcherType stays null.
            result.matcherTypeCase = this.matcherTypeCase;
            // Tells the base class that a message was built from the current state. The base class
            // can then mark the builder clean, so a later change is reported to any parent again.
            this.onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            this.mergeFromMessage(other);
            return this;
        }

        /**
         * A Matcher is merged field by field through mergeFromMatcher. Any other Message goes to
         * the base class's reflective merge, which works through the descriptor.
         */
        public Builder mergeFromMessage(Message other) {
            if (other instanceof Matcher) {
                return this.mergeFromMatcher((Matcher) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges another Matcher into this builder using protobuf merge rules. A set onNoMatch is
         * merged into the current one; a set variant is merged into the same variant or replaces a
         * different one; unknown fields are appended. The identity check returns early for the
         * default instance, which has nothing to merge.
         */
        public Builder mergeFromMatcher(Matcher other) {
            if (other == Matcher.getDefaultInstance()) {
                return this;
            } else {
                if (other.hasOnNoMatch()) {
                    this.mergeOnNoMatch(other.getOnNoMatch());
                }

                // If the other Matcher's case is MATCHERTYPE_NOT_SET, this builder's current
                // variant is left as it is rather than cleared.
                switch (other.getMatcherTypeCase()) {
                    case MATCHER_LIST:
                        this.mergeMatcherList(other.getMatcherList());
                        break;
                    case MATCHER_TREE:
                        this.mergeMatcherTree(other.getMatcherTree());
                        break;
                    default:
                        break;
                }

                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }

        /**
         * Returns true unconditionally, so build never throws an uninitialized-message error for
         * this type.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            this.mergeFromStream(stream, extensionRegistry);
            return this;
        }

        /**
         * Reads tags until the end of input, merging each known field into this builder. Tag 10 is
         * field 1 with wire type 2, that is (1 << 3) | 2; 18 is field 2 and 26 is field 3. A null
         * registry is rejected before any byte is read.
         */
        public Builder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                try {
                    boolean done = false;

                    while (!done) {
                        int tag = stream.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of the input, which ends the loop
                            // normally.
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Reading into the field builder merges onto any value already
                                // there, so a field that appears twice in the stream is merged
                                // rather than replaced. getMatcherListFieldBuilder has already
                                // switched the case, and the assignment after the read repeats it.
                                stream.readMessage(this.getMatcherListFieldBuilder().getBuilder(), extensionRegistry);
                                this.matcherTypeCase = 1;
                                break;
                            case 18:
                                stream.readMessage(this.getMatcherTreeFieldBuilder().getBuilder(), extensionRegistry);
                                this.matcherTypeCase = 2;
                                break;
                            // onNoMatch is outside the oneof, so no case is set. A later tag 26
                            // merges into the same field builder.
                            case 26:
                                stream.readMessage(this.getOnNoMatchFieldBuilder().getBuilder(), extensionRegistry);
                                break;
                            // Unrecognized tags are stored as unknown fields. parseUnknownField
                            // returns false on an end-group tag, which also ends this message.
                            default:
                                if (!super.parseUnknownField(stream, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    this.onChanged();
                }

                return this;
            }
        }

        /**
         * Merges value into the list variant. Without a field builder: if a non-default list is
         * already active, the two lists are combined into a new message; otherwise value simply
         * becomes the list, which also replaces any tree. With a field builder: merge into it when
         * the list is active, otherwise overwrite its content. The case ends at 1 on every path.
         */
        public Builder mergeMatcherList(MatcherList value) {
            if (this.matcherListBuilder == null) {
                // The identity comparison lets a stored default list be replaced directly, because
                // merging anything into an empty list gives the same content.
                if (this.matcherTypeCase == 1 && this.matcherType != MatcherList.getDefaultInstance()) {
                    // Builds a combined copy instead of changing the stored list, because that
                    // MatcherList may also be held by a message already built from this builder.
                    this.matcherType = MatcherList.newBuilderFrom((MatcherList) this.matcherType).mergeFromMatcherList(value).buildPartial();
                } else {
                    this.matcherType = value;
                }

                this.onChanged();
            } else if (this.matcherTypeCase == 1) {
                this.matcherListBuilder.mergeFrom(value);
            } else {
                // The list field builder may still hold content from an earlier use while a tree
                // was active. setMessage overwrites it so those stale entries do not mix into the
                // new value.
                this.matcherListBuilder.setMessage(value);
            }

            this.matcherTypeCase = 1;
            return this;
        }

        /**
         * Lazily creates the list field builder and makes the list the active variant. When
         * another variant is active, it seeds the field builder with the empty default instead of
         * casting matcherType, which could hold a MatcherTree and would fail the cast. The plain
         * slot is then nulled, leaving the field builder as the only holder.
         */
        private SingleFieldBuilderV3<MatcherList, MatcherList.Builder, MessageOrBuilder> getMatcherListFieldBuilder() {
            if (this.matcherListBuilder == null) {
                if (this.matcherTypeCase != 1) {
                    this.matcherType = MatcherList.getDefaultInstance();
                }

                this.matcherListBuilder = new SingleFieldBuilderV3<>((MatcherList) this.matcherType, this.getParentForChildren(), this.isClean());
                this.matcherType = null;
            }

            // Because the case is selected here, merely asking for the list field builder, as the
            // parser does, makes the list the active variant and marks the builder changed.
            this.matcherTypeCase = 1;
            this.onChanged();
            return this.matcherListBuilder;
        }

        /**
         * Tree counterpart of mergeMatcherList, using case 2. It combines with an existing
         * non-default tree, takes value directly otherwise, or works through the tree field
         * builder when one exists.
         */
        public Builder mergeMatcherTree(MatcherTree value) {
            if (this.matcherTreeBuilder == null) {
                if (this.matcherTypeCase == 2 && this.matcherType != MatcherTree.getDefaultInstance()) {
                    // Combines into a new MatcherTree through newBuilderFrom, leaving the stored
                    // tree, which a built message may share, untouched.
                    this.matcherType = MatcherTree.newBuilderFrom((MatcherTree) this.matcherType).mergeFromMatcherTree(value).buildPartial();
                } else {
                    this.matcherType = value;
                }

                this.onChanged();
            } else if (this.matcherTypeCase == 2) {
                this.matcherTreeBuilder.mergeFrom(value);
            } else {
                // A tree field builder left over from earlier use is overwritten, not merged, when
                // the tree was not the active variant.
                this.matcherTreeBuilder.setMessage(value);
            }

            this.matcherTypeCase = 2;
            return this;
        }

        /**
         * Creates the tree field builder on first use. It is seeded with the current tree only
         * when case 2 is active and with the empty default otherwise; then the plain slot is
         * nulled and case 2 is selected.
         */
        private SingleFieldBuilderV3<MatcherTree, MatcherTree.Builder, MessageOrBuilder> getMatcherTreeFieldBuilder() {
            if (this.matcherTreeBuilder == null) {
                if (this.matcherTypeCase != 2) {
                    this.matcherType = MatcherTree.getDefaultInstance();
                }

                this.matcherTreeBuilder = new SingleFieldBuilderV3<>((MatcherTree) this.matcherType, this.getParentForChildren(), this.isClean());
                this.matcherType = null;
            }

            this.matcherTypeCase = 2;
            this.onChanged();
            return this.matcherTreeBuilder;
        }

        /**
         * Reads from whichever holder is live: the field builder's current message, or the plain
         * value, with the OnMatch default standing in for an unset field.
         */
        public OnMatch getOnNoMatch() {
            if (this.onNoMatchBuilder == null) {
                return this.onNoMatch == null ? OnMatch.getDefaultInstance() : this.onNoMatch;
            } else {
                return this.onNoMatchBuilder.getMessage();
            }
        }

        /**
         * Merges into onNoMatch, which is outside the oneof, so no case is consulted. An unset
         * field takes value, a set one is combined with value into a new OnMatch, and when a field
         * builder exists the merge happens inside it.
         */
        public Builder mergeOnNoMatch(OnMatch value) {
            if (this.onNoMatchBuilder == null) {
                if (this.onNoMatch != null) {
                    // Builds a new combined OnMatch rather than editing the stored one, since the
                    // stored one may be shared with a message built earlier.
                    this.onNoMatch = OnMatch.newBuilderFrom(this.onNoMatch).mergeFromOnMatch(value).buildPartial();
                } else {
                    this.onNoMatch = value;
                }

                this.onChanged();
            } else {
                this.onNoMatchBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * Creates the onNoMatch field builder on first use, seeded from getOnNoMatch so it never
         * starts from null. The plain value is then nulled to keep a single holder.
         */
        private SingleFieldBuilderV3<OnMatch, OnMatch.Builder, MessageOrBuilder> getOnNoMatchFieldBuilder() {
            if (this.onNoMatchBuilder == null) {
                this.onNoMatchBuilder = new SingleFieldBuilderV3<>(this.getOnNoMatch(), this.getParentForChildren(), this.isClean());
                this.onNoMatch = null;
            }

            return this.onNoMatchBuilder;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Case values of Matcher's oneof. Each number equals the field number of its variant, and 0
     * means no variant is set.
     */
    public static enum MatcherCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        MATCHER_LIST(1),
        MATCHER_TREE(2),
        MATCHERTYPE_NOT_SET(0);

        private final int value;

        private MatcherCase(int value) {
            this.value = value;
        }

        /**
         * Looks up the constant by number. Numbers other than 0, 1 and 2 give null.
         */
        public static MatcherCase forNumber(int value) {
            switch (value) {
                case 0:
                    return MATCHERTYPE_NOT_SET;
                case 1:
                    return MATCHER_LIST;
                case 2:
                    return MATCHER_TREE;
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
     * Outcome message: a oneof of a nested Matcher (field 1) or a TypedExtensionConfig action
     * (field 2). Through the nested Matcher, OnMatch and Matcher refer to each other recursively.
     */
    public static final class OnMatch extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty OnMatch, returned by getters of unset OnMatch fields in this file, such as
         * Matcher.getOnNoMatch and FieldMatcher.getOnMatch.
         */
        private static final OnMatch DEFAULT_INSTANCE = new OnMatch();
        /**
         * On failure, attaches the partially read OnMatch to the thrown exception, in the same way
         * as Matcher's parser.
         */
        private static final Parser<OnMatch> PARSER = new AbstractParser<OnMatch>() {
            @Override
            public OnMatch parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = OnMatch.newBuilder();
                try {
                    builder.mergeFromStream(stream, extensionRegistry);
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
        /**
         * 0 means no outcome is set, 1 means action holds a Matcher, and 2 means it holds a
         * TypedExtensionConfig. Accessors and serialization test this value before casting.
         */
        private int onMatchCase;
        // Holds the Matcher or the action config selected by onMatchCase.
        private Object action;
        private byte memoizedIsInitialized;

        private OnMatch(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.onMatchCase = 0;
            this.memoizedIsInitialized = -1;
        }

        private OnMatch() {
            this.onMatchCase = 0;
            this.memoizedIsInitialized = -1;
        }

        public static OnMatch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MatcherProto.onMatchDescriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype into a fresh builder. Matcher.Builder and FieldMatcher.Builder use
         * it when combining two OnMatch values.
         */
        public static Builder newBuilderFrom(OnMatch prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFromOnMatch(prototype);
        }

        @Override
        public OnMatch getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Compares the oneof case first, then only the active variant, then the unknown fields.
         * Two OnMatch messages with no outcome and no unknown fields are equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof OnMatch)) {
                return super.equals(obj);
            } else {
                OnMatch other = (OnMatch) obj;
                if (!this.getOnMatchCase().equals(other.getOnMatchCase())) {
                    return false;
                } else {
                    switch (this.onMatchCase) {
                        case 1:
                            if (!this.getMatcher().equals(other.getMatcher())) {
                                return false;
                            }
                            break;
                        case 2:
                            if (!this.getAction().equals(other.getAction())) {
                                return false;
                            }
                    }

                    if (!this.getUnknownFields().equals(other.getUnknownFields())) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }

        /**
         * Returns the nested Matcher when case 1 is active and the Matcher default otherwise,
         * never null.
         */
        public Matcher getMatcher() {
            return this.onMatchCase == 1 ? (Matcher) this.action : Matcher.getDefaultInstance();
        }

        /**
         * Returns the action config when case 2 is active and the TypedExtensionConfig default
         * otherwise.
         */
        public TypedExtensionConfig getAction() {
            return this.onMatchCase == 2 ? (TypedExtensionConfig) this.action : TypedExtensionConfig.getDefaultInstance();
        }

        @Override
        public Parser<OnMatch> getParserForType() {
            return PARSER;
        }

        /**
         * Adds the active variant's encoded size, as field 1 or 2, plus the unknown fields, and
         * caches the total with -1 as the not-computed mark. A nested Matcher is measured
         * recursively through its own cached getSerializedSize.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.onMatchCase == 1) {
                    size += CodedOutputStream.computeMessageSize(1, (Matcher) this.action);
                }

                if (this.onMatchCase == 2) {
                    size += CodedOutputStream.computeMessageSize(2, (TypedExtensionConfig) this.action);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public OnMatchCase getOnMatchCase() {
            return OnMatchCase.forNumber(this.onMatchCase);
        }

        /**
         * Uses the same mixing scheme as Matcher.hashCode, with only the oneof adding a field
         * term. A nested Matcher's hash is computed recursively and cached in that Matcher.
         */
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                switch (this.onMatchCase) {
                    case 1:
                        hash = hash * 37 + 1;
                        hash = hash * 53 + this.getMatcher().hashCode();
                        break;
                    case 2:
                        hash = hash * 37 + 2;
                        hash = hash * 53 + this.getAction().hashCode();
                }

                hash = hash * 29 + this.getUnknownFields().hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MatcherProto.onMatchFieldAccessorTable.ensureFieldAccessorsInitialized(OnMatch.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OnMatch();
        }

        /**
         * Returns a blank builder for the default instance; for any other message it returns a
         * builder holding a merged copy.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFromOnMatch(this);
        }

        /**
         * Must follow the same order and conditions as getSerializedSize: the active variant as
         * field 1 or 2, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.onMatchCase == 1) {
                output.writeMessage(1, (Matcher) this.action);
            }

            if (this.onMatchCase == 2) {
                output.writeMessage(2, (TypedExtensionConfig) this.action);
            }

            this.getUnknownFields().writeTo(output);
        }

        /**
         * Builder for OnMatch. As in Matcher.Builder, each variant is held either as a plain value
         * in action or inside its own field builder, and matcherBuilder and actionBuilder are
         * created only on demand.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int onMatchCase;
            /**
             * Plain value of the active variant while its field builder is null. It is nulled when
             * a field builder takes over.
             */
            private Object action;
            private SingleFieldBuilderV3<Matcher, Matcher.Builder, MessageOrBuilder> matcherBuilder;
            private SingleFieldBuilderV3<TypedExtensionConfig, TypedExtensionConfig.Builder, MessageOrBuilder> actionBuilder;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MatcherProto.onMatchFieldAccessorTable.ensureFieldAccessorsInitialized(OnMatch.class, Builder.class);
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.onMatchCase = 0;
            }

            private Builder() {
                this.onMatchCase = 0;
            }

            @Override
            public Builder clear() {
                this.clearFields();
                return this;
            }

            /**
             * Clears unknown fields, empties any existing variant field builders while keeping
             * them, and resets the case and plain slot so nothing is set.
             */
            public Builder clearFields() {
                super.clear();
                if (this.matcherBuilder != null) {
                    this.matcherBuilder.clear();
                }

                if (this.actionBuilder != null) {
                    this.actionBuilder.clear();
                }

                this.onMatchCase = 0;
                this.action = null;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MatcherProto.onMatchDescriptor;
            }

            @Override
            public OnMatch getDefaultInstanceForType() {
                return OnMatch.getDefaultInstance();
            }

            @Override
            public OnMatch build() {
                OnMatch result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies only the active variant, from its field builder when one exists and otherwise
             * from the plain slot. The case is assigned last so it matches the copied value.
             */
            @Override
            public OnMatch buildPartial() {
                OnMatch result = new OnMatch(this);
                if (this.onMatchCase == 1) {
                    if (this.matcherBuilder == null) {
                        result.action = this.action;
                    } else {
                        result.action = this.matcherBuilder.build();
                    }
                }

                if (this.onMatchCase == 2) {
                    if (this.actionBuilder == null) {
                        result.action = this.action;
                    } else {
                        result.action = this.actionBuilder.build();
                    }
                }

                result.onMatchCase = this.onMatchCase;
                this.onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                this.mergeFromMessage(other);
                return this;
            }

            public Builder mergeFromMessage(Message other) {
                if (other instanceof OnMatch) {
                    return this.mergeFromOnMatch((OnMatch) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges the other OnMatch's active variant with the same rule as Matcher.Builder: the
             * same variant is merged and a different one is replaced. A source with no variant
             * leaves the current one in place, and unknown fields are appended.
             */
            public Builder mergeFromOnMatch(OnMatch other) {
                if (other == OnMatch.getDefaultInstance()) {
                    return this;
                } else {
                    switch (other.getOnMatchCase()) {
                        case MATCHER:
                            this.mergeMatcher(other.getMatcher());
                            break;
                        case ACTION:
                            this.mergeAction(other.getAction());
                            break;
                        default:
                            break;
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                this.mergeFromStream(stream, extensionRegistry);
                return this;
            }

            /**
             * Reads tags until the end of input: 10 is field 1, the nested Matcher, and 18 is
             * field 2, the action, both length-delimited. Each read merges into the variant's
             * field builder, so repeated occurrences of one field combine, while a later tag for
             * the other variant switches the case. Unknown tags are kept, and a null registry is
             * rejected up front.
             */
            public Builder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                } else {
                    try {
                        boolean done = false;

                        while (!done) {
                            int tag = stream.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    // Parsing a nested Matcher goes through that Matcher's builder
                                    // and its own mergeFromStream, so the nesting depth of the
                                    // input becomes recursion depth here.
                                    stream.readMessage(this.getMatcherFieldBuilder().getBuilder(), extensionRegistry);
                                    this.onMatchCase = 1;
                                    break;
                                case 18:
                                    stream.readMessage(this.getActionFieldBuilder().getBuilder(), extensionRegistry);
                                    this.onMatchCase = 2;
                                    break;
                                default:
                                    if (!super.parseUnknownField(stream, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // An I/O error wrapped by the parse exception is rethrown in its original
                        // form.
                        throw e.unwrapIOException();
                    } finally {
                        // Runs on failure too, so a partially read OnMatch is reported as changed.
                        this.onChanged();
                    }

                    return this;
                }
            }

            /**
             * Merges value into the Matcher variant. Without a field builder, a non-default active
             * Matcher is combined with value through Matcher.newBuilderFrom; otherwise value is
             * stored directly, which also drops any action. With a field builder, the merge
             * happens in place when case 1 is active, and setMessage overwrites old content
             * otherwise. The case ends at 1.
             */
            public Builder mergeMatcher(Matcher value) {
                if (this.matcherBuilder == null) {
                    if (this.onMatchCase == 1 && this.action != Matcher.getDefaultInstance()) {
                        this.action = Matcher.newBuilderFrom((Matcher) this.action).mergeFromMatcher(value).buildPartial();
                    } else {
                        this.action = value;
                    }

                    this.onChanged();
                } else if (this.onMatchCase == 1) {
                    this.matcherBuilder.mergeFrom(value);
                } else {
                    this.matcherBuilder.setMessage(value);
                }

                this.onMatchCase = 1;
                return this;
            }

            /**
             * Creates the Matcher field builder on first use. When the action variant is active,
             * action could hold a TypedExtensionConfig, so the builder is seeded with the Matcher
             * default instead of casting. The plain slot is then nulled and case 1 selected.
             */
            private SingleFieldBuilderV3<Matcher, Matcher.Builder, MessageOrBuilder> getMatcherFieldBuilder() {
                if (this.matcherBuilder == null) {
                    if (this.onMatchCase != 1) {
                        this.action = Matcher.getDefaultInstance();
                    }

                    this.matcherBuilder = new SingleFieldBuilderV3<>((Matcher) this.action, this.getParentForChildren(), this.isClean());
                    this.action = null;
                }

                this.onMatchCase = 1;
                this.onChanged();
                return this.matcherBuilder;
            }

            /**
             * Action counterpart of mergeMatcher, using case 2. The combine path copies the stored
             * action into a TypedExtensionConfig builder, merges value there and stores the new
             * result, leaving the original untouched.
             */
            public Builder mergeAction(TypedExtensionConfig value) {
                if (this.actionBuilder == null) {
                    if (this.onMatchCase == 2 && this.action != TypedExtensionConfig.getDefaultInstance()) {
                        TypedExtensionConfig.Builder builder = TypedExtensionConfig.newBuilderFrom((TypedExtensionConfig) this.action);
                        builder.mergeFrom(value);
                        this.action = builder.buildPartial();
                    } else {
                        this.action = value;
                    }

                    this.onChanged();
                } else if (this.onMatchCase == 2) {
                    this.actionBuilder.mergeFrom(value);
                } else {
                    this.actionBuilder.setMessage(value);
                }

                this.onMatchCase = 2;
                return this;
            }

            /**
             * Creates the action field builder, seeded with the stored action only when case 2 is
             * active and with the empty default otherwise. It then nulls the plain slot and
             * selects case 2.
             */
            private SingleFieldBuilderV3<TypedExtensionConfig, TypedExtensionConfig.Builder, MessageOrBuilder> getActionFieldBuilder() {
                if (this.actionBuilder == null) {
                    if (this.onMatchCase != 2) {
                        this.action = TypedExtensionConfig.getDefaultInstance();
                    }

                    this.actionBuilder = new SingleFieldBuilderV3<>((TypedExtensionConfig) this.action, this.getParentForChildren(), this.isClean());
                    this.action = null;
                }

                this.onMatchCase = 2;
                this.onChanged();
                return this.actionBuilder;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Case values of OnMatch's oneof: 1 for the nested Matcher, 2 for the action, 0 for
         * neither.
         */
        public static enum OnMatchCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
            MATCHER(1),
            ACTION(2),
            ONMATCH_NOT_SET(0);

            private final int value;

            private OnMatchCase(int value) {
                this.value = value;
            }

            /**
             * Returns the constant for 0, 1 or 2 and null for any other number.
             */
            public static OnMatchCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return ONMATCH_NOT_SET;
                    case 1:
                        return MATCHER;
                    case 2:
                        return ACTION;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }
    }

    /**
     * Keyed matcher: an optional TypedExtensionConfig input at field 1 and a oneof that chooses an
     * exact-match MatchMap (2), a prefix-match MatchMap (3) or a custom TypedExtensionConfig (4).
     * The exact and prefix variants share the MatchMap type and differ only by case number.
     */
    public static final class MatcherTree extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty MatcherTree, used by Matcher.getMatcherTree and the merge shortcuts through
         * identity comparison.
         */
        private static final MatcherTree DEFAULT_INSTANCE = new MatcherTree();
        private static final Parser<MatcherTree> PARSER = new AbstractParser<MatcherTree>() {
            @Override
            public MatcherTree parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = MatcherTree.newBuilder();
                try {
                    builder.mergeFromStream(stream, extensionRegistry);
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
        /**
         * 0 means no tree variant; 2, 3 and 4 mean treeType holds the exact map, the prefix map or
         * the custom config. The value 1 is never stored, because field 1 is the input, which sits
         * outside the oneof.
         */
        private int treeTypeCase;
        // Holds the exact map, prefix map or custom match selected by treeTypeCase.
        private Object treeType;
        /**
         * Null when no input is set; getInput substitutes the TypedExtensionConfig default.
         */
        private TypedExtensionConfig input;
        private byte memoizedIsInitialized;

        private MatcherTree(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.treeTypeCase = 0;
            this.memoizedIsInitialized = -1;
        }

        private MatcherTree() {
            this.treeTypeCase = 0;
            this.memoizedIsInitialized = -1;
        }

        public static MatcherTree getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MatcherProto.matcherTreeDescriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilderFrom(MatcherTree prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFromMatcherTree(prototype);
        }

        @Override
        public MatcherTree getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Compares input presence and content, then the tree case, then the active variant, then
         * unknown fields. The maps are compared only after the cases match, so equal maps under
         * different cases are unequal.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof MatcherTree)) {
                return super.equals(obj);
            } else {
                MatcherTree other = (MatcherTree) obj;
                if (this.hasInput() != other.hasInput()) {
                    return false;
                } else if (this.hasInput() && !this.getInput().equals(other.getInput())) {
                    return false;
                } else if (!this.getTreeTypeCase().equals(other.getTreeTypeCase())) {
                    return false;
                } else {
                    switch (this.treeTypeCase) {
                        case 2:
                            if (!this.getExactMatchMap().equals(other.getExactMatchMap())) {
                                return false;
                            }
                            break;
                        case 3:
                            if (!this.getPrefixMatchMap().equals(other.getPrefixMatchMap())) {
                                return false;
                            }
                            break;
                        case 4:
                            if (!this.getCustomMatch().equals(other.getCustomMatch())) {
                                return false;
                            }
                    }

                    if (!this.getUnknownFields().equals(other.getUnknownFields())) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }

        /**
         * Returns the map only when case 2 is active. A prefix map in case 3 is not returned here,
         * even though it has the same type.
         */
        public MatchMap getExactMatchMap() {
            return this.treeTypeCase == 2 ? (MatchMap) this.treeType : MatchMap.getDefaultInstance();
        }

        /**
         * Returns the map only when case 3 is active, and the empty MatchMap default otherwise.
         */
        public MatchMap getPrefixMatchMap() {
            return this.treeTypeCase == 3 ? (MatchMap) this.treeType : MatchMap.getDefaultInstance();
        }

        /**
         * Returns the custom config when case 4 is active, and the TypedExtensionConfig default
         * otherwise.
         */
        public TypedExtensionConfig getCustomMatch() {
            return this.treeTypeCase == 4 ? (TypedExtensionConfig) this.treeType : TypedExtensionConfig.getDefaultInstance();
        }

        @Override
        public Parser<MatcherTree> getParserForType() {
            return PARSER;
        }

        /**
         * Adds input as field 1 when non-null, then the active tree variant as field 2, 3 or 4,
         * then unknown fields, and caches the total with -1 marking it not yet computed.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.input != null) {
                    size += CodedOutputStream.computeMessageSize(1, this.getInput());
                }

                if (this.treeTypeCase == 2) {
                    size += CodedOutputStream.computeMessageSize(2, (MatchMap) this.treeType);
                }

                if (this.treeTypeCase == 3) {
                    size += CodedOutputStream.computeMessageSize(3, (MatchMap) this.treeType);
                }

                if (this.treeTypeCase == 4) {
                    size += CodedOutputStream.computeMessageSize(4, (TypedExtensionConfig) this.treeType);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public TreeTypeCase getTreeTypeCase() {
            return TreeTypeCase.forNumber(this.treeTypeCase);
        }

        /**
         * Uses the same mixing scheme as the other messages. Input, when present, is folded in as
         * (hash * 37 + 1) * 53 plus its hash, followed by the active variant with field number 2,
         * 3 or 4, then the unknown fields.
         */
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                if (this.hasInput()) {
                    hash = hash * 37 + 1;
                    hash = hash * 53 + this.getInput().hashCode();
                }

                switch (this.treeTypeCase) {
                    case 2:
                        hash = hash * 37 + 2;
                        hash = hash * 53 + this.getExactMatchMap().hashCode();
                        break;
                    case 3:
                        hash = hash * 37 + 3;
                        hash = hash * 53 + this.getPrefixMatchMap().hashCode();
                        break;
                    case 4:
                        hash = hash * 37 + 4;
                        hash = hash * 53 + this.getCustomMatch().hashCode();
                }

                hash = hash * 29 + this.getUnknownFields().hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MatcherProto.matcherTreeFieldAccessorTable.ensureFieldAccessorsInitialized(MatcherTree.class, Builder.class);
        }

        /**
         * Returns the input config, or its default when absent. hasInput tells the two apart.
         */
        public TypedExtensionConfig getInput() {
            return this.input == null ? TypedExtensionConfig.getDefaultInstance() : this.input;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public boolean hasInput() {
            return this.input != null;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new MatcherTree();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFromMatcherTree(this);
        }

        /**
         * Writes input first as field 1, then the active variant, keeping field-number order and
         * matching getSerializedSize exactly.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.input != null) {
                output.writeMessage(1, this.getInput());
            }

            if (this.treeTypeCase == 2) {
                output.writeMessage(2, (MatchMap) this.treeType);
            }

            if (this.treeTypeCase == 3) {
                output.writeMessage(3, (MatchMap) this.treeType);
            }

            if (this.treeTypeCase == 4) {
                output.writeMessage(4, (TypedExtensionConfig) this.treeType);
            }

            this.getUnknownFields().writeTo(output);
        }

        /**
         * Case values of MatcherTree's oneof. They start at 2 because field 1 belongs to input.
         */
        public static enum TreeTypeCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
            EXACT_MATCH_MAP(2),
            PREFIX_MATCH_MAP(3),
            CUSTOM_MATCH(4),
            TREETYPE_NOT_SET(0);

            private final int value;

            private TreeTypeCase(int value) {
                this.value = value;
            }

            /**
             * Returns null for 1 and for any unlisted number, since 1 is not a case of this oneof.
             * 0, 2, 3 and 4 map to constants.
             */
            public static TreeTypeCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return TREETYPE_NOT_SET;
                    case 1:
                    default:
                        return null;
                    case 2:
                        return EXACT_MATCH_MAP;
                    case 3:
                        return PREFIX_MATCH_MAP;
                    case 4:
                        return CUSTOM_MATCH;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        /**
         * Builder for MatcherTree, with a plain slot and a lazily created field builder for input
         * and for each of the three tree variants. The exact and prefix maps get separate field
         * builders even though they share a type.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            /**
             * Initialized here rather than in the constructors, which leave it alone.
             */
            private int treeTypeCase = 0;
            private Object treeType;
            private TypedExtensionConfig input;
            private SingleFieldBuilderV3<TypedExtensionConfig, TypedExtensionConfig.Builder, MessageOrBuilder> inputBuilder;
            private SingleFieldBuilderV3<MatchMap, MatchMap.Builder, MessageOrBuilder> exactMatchMapBuilder;
            private SingleFieldBuilderV3<MatchMap, MatchMap.Builder, MessageOrBuilder> prefixMatchMapBuilder;
            private SingleFieldBuilderV3<TypedExtensionConfig, TypedExtensionConfig.Builder, MessageOrBuilder> customMatchBuilder;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MatcherProto.matcherTreeFieldAccessorTable.ensureFieldAccessorsInitialized(MatcherTree.class, Builder.class);
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            private Builder() {
            }

            @Override
            public Builder clear() {
                this.clearFields();
                return this;
            }

            /**
             * Drops input and its field builder entirely, empties any tree field builders while
             * keeping them, and resets the case and the plain tree slot.
             */
            public Builder clearFields() {
                super.clear();
                if (this.inputBuilder == null) {
                    this.input = null;
                } else {
                    this.input = null;
                    this.inputBuilder = null;
                }

                if (this.exactMatchMapBuilder != null) {
                    this.exactMatchMapBuilder.clear();
                }

                if (this.prefixMatchMapBuilder != null) {
                    this.prefixMatchMapBuilder.clear();
                }

                if (this.customMatchBuilder != null) {
                    this.customMatchBuilder.clear();
                }

                this.treeTypeCase = 0;
                this.treeType = null;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MatcherProto.matcherTreeDescriptor;
            }

            @Override
            public MatcherTree getDefaultInstanceForType() {
                return MatcherTree.getDefaultInstance();
            }

            @Override
            public MatcherTree build() {
                MatcherTree result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies input from its field builder or plain slot. It then copies only the active
             * tree variant, from the matching field builder or from treeType, and sets the case
             * last.
             */
            @Override
            public MatcherTree buildPartial() {
                MatcherTree result = new MatcherTree(this);
                if (this.inputBuilder == null) {
                    result.input = this.input;
                } else {
                    result.input = this.inputBuilder.build();
                }

                if (this.treeTypeCase == 2) {
                    if (this.exactMatchMapBuilder == null) {
                        result.treeType = this.treeType;
                    } else {
                        result.treeType = this.exactMatchMapBuilder.build();
                    }
                }

                if (this.treeTypeCase == 3) {
                    if (this.prefixMatchMapBuilder == null) {
                        result.treeType = this.treeType;
                    } else {
                        result.treeType = this.prefixMatchMapBuilder.build();
                    }
                }

                if (this.treeTypeCase == 4) {
                    if (this.customMatchBuilder == null) {
                        result.treeType = this.treeType;
                    } else {
                        result.treeType = this.customMatchBuilder.build();
                    }
                }

                result.treeTypeCase = this.treeTypeCase;
                this.onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                this.mergeFromMessage(other);
                return this;
            }

            public Builder mergeFromMessage(Message other) {
                if (other instanceof MatcherTree) {
                    return this.mergeFromMatcherTree((MatcherTree) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges input when the source has one, then the active tree variant through its own
             * merge method, then unknown fields. A source without a tree variant leaves this
             * builder's variant in place.
             */
            public Builder mergeFromMatcherTree(MatcherTree other) {
                if (other == MatcherTree.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasInput()) {
                        this.mergeInput(other.getInput());
                    }

                    switch (other.getTreeTypeCase()) {
                        case EXACT_MATCH_MAP:
                            this.mergeExactMatchMap(other.getExactMatchMap());
                            break;
                        case PREFIX_MATCH_MAP:
                            this.mergePrefixMatchMap(other.getPrefixMatchMap());
                            break;
                        case CUSTOM_MATCH:
                            this.mergeCustomMatch(other.getCustomMatch());
                            break;
                        default:
                            break;
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                this.mergeFromStream(stream, extensionRegistry);
                return this;
            }

            /**
             * Reads until the end of input: tag 10 is input, 18 the exact map, 26 the prefix map
             * and 34 the custom match, each (field << 3) | 2. The tree variants set their case
             * after the read; input, being outside the oneof, does not. Unknown tags are kept, and
             * a null registry is rejected first.
             */
            public Builder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                } else {
                    try {
                        boolean done = false;

                        while (!done) {
                            int tag = stream.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    // Reading into the input field builder merges repeated
                                    // occurrences of field 1 into one value.
                                    stream.readMessage(this.getInputFieldBuilder().getBuilder(), extensionRegistry);
                                    break;
                                case 18:
                                    stream.readMessage(this.getExactMatchMapFieldBuilder().getBuilder(), extensionRegistry);
                                    this.treeTypeCase = 2;
                                    break;
                                case 26:
                                    stream.readMessage(this.getPrefixMatchMapFieldBuilder().getBuilder(), extensionRegistry);
                                    this.treeTypeCase = 3;
                                    break;
                                case 34:
                                    stream.readMessage(this.getCustomMatchFieldBuilder().getBuilder(), extensionRegistry);
                                    this.treeTypeCase = 4;
                                    break;
                                default:
                                    if (!super.parseUnknownField(stream, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    } finally {
                        this.onChanged();
                    }

                    return this;
                }
            }

            /**
             * Merges value into the exact-match map. Without a field builder: combine with a
             * non-default exact map through MatchMap.newBuilderFrom, or else store value directly,
             * replacing any other variant. With one: merge when case 2 is active, or else
             * overwrite via setMessage. It ends with case 2.
             */
            public Builder mergeExactMatchMap(MatchMap value) {
                if (this.exactMatchMapBuilder == null) {
                    if (this.treeTypeCase == 2 && this.treeType != MatchMap.getDefaultInstance()) {
                        // Combining two MatchMaps unions their entries. For a key present in both,
                        // value's OnMatch replaces the stored one, as
                        // MatchMap.Builder.mergeFromMatchMap does.
                        this.treeType = MatchMap.newBuilderFrom((MatchMap) this.treeType).mergeFromMatchMap(value).buildPartial();
                    } else {
                        this.treeType = value;
                    }

                    this.onChanged();
                } else if (this.treeTypeCase == 2) {
                    this.exactMatchMapBuilder.mergeFrom(value);
                } else {
                    this.exactMatchMapBuilder.setMessage(value);
                }

                this.treeTypeCase = 2;
                return this;
            }

            /**
             * Creates the exact-map field builder on first use. The test is on the case, not the
             * type, so a prefix map held in case 3 is not carried into the exact map; the builder
             * starts from the empty default instead.
             */
            private SingleFieldBuilderV3<MatchMap, MatchMap.Builder, MessageOrBuilder> getExactMatchMapFieldBuilder() {
                if (this.exactMatchMapBuilder == null) {
                    if (this.treeTypeCase != 2) {
                        this.treeType = MatchMap.getDefaultInstance();
                    }

                    this.exactMatchMapBuilder = new SingleFieldBuilderV3<>((MatchMap) this.treeType, this.getParentForChildren(), this.isClean());
                    this.treeType = null;
                }

                this.treeTypeCase = 2;
                this.onChanged();
                return this.exactMatchMapBuilder;
            }

            /**
             * Prefix-map counterpart of mergeExactMatchMap, using case 3 and its own field
             * builder. Merging into the prefix map never touches an exact map held by the exact
             * field builder.
             */
            public Builder mergePrefixMatchMap(MatchMap value) {
                if (this.prefixMatchMapBuilder == null) {
                    if (this.treeTypeCase == 3 && this.treeType != MatchMap.getDefaultInstance()) {
                        this.treeType = MatchMap.newBuilderFrom((MatchMap) this.treeType).mergeFromMatchMap(value).buildPartial();
                    } else {
                        this.treeType = value;
                    }

                    this.onChanged();
                } else if (this.treeTypeCase == 3) {
                    this.prefixMatchMapBuilder.mergeFrom(value);
                } else {
                    this.prefixMatchMapBuilder.setMessage(value);
                }

                this.treeTypeCase = 3;
                return this;
            }

            /**
             * Creates the prefix-map field builder, seeded from treeType only when case 3 is
             * active. It then nulls the plain slot and selects case 3.
             */
            private SingleFieldBuilderV3<MatchMap, MatchMap.Builder, MessageOrBuilder> getPrefixMatchMapFieldBuilder() {
                if (this.prefixMatchMapBuilder == null) {
                    if (this.treeTypeCase != 3) {
                        this.treeType = MatchMap.getDefaultInstance();
                    }

                    this.prefixMatchMapBuilder = new SingleFieldBuilderV3<>((MatchMap) this.treeType, this.getParentForChildren(), this.isClean());
                    this.treeType = null;
                }

                this.treeTypeCase = 3;
                this.onChanged();
                return this.prefixMatchMapBuilder;
            }

            /**
             * Merges value into the custom-match variant (case 4). The combine path copies the
             * stored config into a builder, merges value there and stores the new result, so a
             * config shared with a built message is left untouched.
             */
            public Builder mergeCustomMatch(TypedExtensionConfig value) {
                if (this.customMatchBuilder == null) {
                    if (this.treeTypeCase == 4 && this.treeType != TypedExtensionConfig.getDefaultInstance()) {
                        TypedExtensionConfig.Builder builder = TypedExtensionConfig.newBuilderFrom((TypedExtensionConfig) this.treeType);
                        builder.mergeFrom(value);
                        this.treeType = builder.buildPartial();
                    } else {
                        this.treeType = value;
                    }

                    this.onChanged();
                } else if (this.treeTypeCase == 4) {
                    this.customMatchBuilder.mergeFrom(value);
                } else {
                    this.customMatchBuilder.setMessage(value);
                }

                this.treeTypeCase = 4;
                return this;
            }

            /**
             * Creates the custom-match field builder, seeded from treeType only when case 4 is
             * active, so a map held by another variant is never cast to TypedExtensionConfig. It
             * then selects case 4.
             */
            private SingleFieldBuilderV3<TypedExtensionConfig, TypedExtensionConfig.Builder, MessageOrBuilder> getCustomMatchFieldBuilder() {
                if (this.customMatchBuilder == null) {
                    if (this.treeTypeCase != 4) {
                        this.treeType = TypedExtensionConfig.getDefaultInstance();
                    }

                    this.customMatchBuilder = new SingleFieldBuilderV3<>((TypedExtensionConfig) this.treeType, this.getParentForChildren(), this.isClean());
                    this.treeType = null;
                }

                this.treeTypeCase = 4;
                this.onChanged();
                return this.customMatchBuilder;
            }

            /**
             * Reads input from its field builder when one exists, or else from the plain slot,
             * with the default standing in for null.
             */
            public TypedExtensionConfig getInput() {
                if (this.inputBuilder == null) {
                    return this.input == null ? TypedExtensionConfig.getDefaultInstance() : this.input;
                } else {
                    return this.inputBuilder.getMessage();
                }
            }

            /**
             * Merges into input with no case logic. An unset input takes value, a set one is
             * combined into a new config, and with a field builder the merge happens inside it.
             */
            public Builder mergeInput(TypedExtensionConfig value) {
                if (this.inputBuilder == null) {
                    if (this.input != null) {
                        TypedExtensionConfig.Builder builder = TypedExtensionConfig.newBuilderFrom(this.input);
                        builder.mergeFrom(value);
                        this.input = builder.buildPartial();
                    } else {
                        this.input = value;
                    }

                    this.onChanged();
                } else {
                    this.inputBuilder.mergeFrom(value);
                }

                return this;
            }

            /**
             * Creates the input field builder seeded from getInput, so it starts from the default
             * when input is unset. It then nulls the plain value.
             */
            private SingleFieldBuilderV3<TypedExtensionConfig, TypedExtensionConfig.Builder, MessageOrBuilder> getInputFieldBuilder() {
                if (this.inputBuilder == null) {
                    this.inputBuilder = new SingleFieldBuilderV3<>(this.getInput(), this.getParentForChildren(), this.isClean());
                    this.input = null;
                }

                return this.inputBuilder;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * String-keyed table of OnMatch values, stored as map field 1. MatcherTree holds it for
         * both its exact and prefix variants; this type only stores entries and does no lookup
         * itself.
         */
        public static final class MatchMap extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final MatchMap DEFAULT_INSTANCE = new MatchMap();
            /**
             * On failure, attaches the partially read MatchMap, with any entries read so far, to
             * the thrown exception.
             */
            private static final Parser<MatchMap> PARSER = new AbstractParser<MatchMap>() {
                @Override
                public MatchMap parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    Builder builder = MatchMap.newBuilder();
                    try {
                        builder.mergeFromStream(stream, extensionRegistry);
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
            /**
             * Null until needed. Reads go through internalGetMatchMapField, which substitutes a
             * shared empty MapField.
             */
            private MapField<String, OnMatch> matchMapField;
            private byte memoizedIsInitialized;

            private MatchMap(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
            }

            private MatchMap() {
                this.memoizedIsInitialized = -1;
            }

            public static MatchMap getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Returns an empty MapField built on the default entry when no map exists, so messages
             * with no entries need no allocation.
             */
            private MapField<String, OnMatch> internalGetMatchMapField() {
                return this.matchMapField == null ? MapField.emptyMapField(MatchMapDefaultEntryHolder.defaultEntry) : this.matchMapField;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MatcherProto.matchMapDescriptor;
            }

            public static Builder newBuilderFrom(MatchMap prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFromMatchMap(prototype);
            }

            @Override
            public MatchMap getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Compares the two maps' contents and then the unknown fields. A null map field and an
             * empty one compare equal, because both reads go through internalGetMatchMapField.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof MatchMap)) {
                    return super.equals(obj);
                } else {
                    MatchMap other = (MatchMap) obj;
                    if (!this.internalGetMatchMapField().equals(other.internalGetMatchMapField())) {
                        return false;
                    } else if (!this.getUnknownFields().equals(other.getUnknownFields())) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            /**
             * Reflection hook that lets the base class reach map fields by number. Only field 1
             * exists, and any other number is reported with a RuntimeException.
             */
            @Override
            protected MapField internalGetMapField(int number) {
                switch (number) {
                    case 1:
                        return this.internalGetMatchMapField();
                    default:
                        throw new RuntimeException("Invalid map field number: " + number);
                }
            }

            @Override
            public Parser<MatchMap> getParserForType() {
                return PARSER;
            }

            /**
             * Measures each entry by building a MapEntry message from its key and value and adding
             * that entry's size as field 1. It then adds the unknown fields and caches the total.
             * A map with two entries therefore contributes two length-delimited field-1 records.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;

                    // A temporary entry is built per key because each map entry is encoded as its
                    // own embedded message with separate key and value fields.
                    for (Map.Entry<String, OnMatch> entry : this.internalGetMatchMapField().getMap().entrySet()) {
                        MapEntry<String, OnMatch> matchMap = MatchMapDefaultEntryHolder.defaultEntry.newBuilderForType()
                                .setKey(entry.getKey()).setValue(entry.getValue()).build();
                        size += CodedOutputStream.computeMessageSize(1, matchMap);
                    }

                    size += this.getUnknownFields().getSerializedSize();
                    this.memoizedSize = size;
                    return size;
                }
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            public int hashCode() {
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                } else {
                    int hash = 779 + getDescriptor().hashCode();
                    // An empty map adds no field term, so a message with no entries hashes the
                    // same as one whose map was never created, consistent with equals.
                    if (!this.internalGetMatchMapField().getMap().isEmpty()) {
                        hash = hash * 37 + 1;
                        hash = hash * 53 + this.internalGetMatchMapField().hashCode();
                    }

                    hash = hash * 29 + this.getUnknownFields().hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MatcherProto.matchMapFieldAccessorTable.ensureFieldAccessorsInitialized(MatchMap.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                } else if (isInitialized == 0) {
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new MatchMap();
            }

            @Override
            public Builder toBuilder() {
                return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFromMatchMap(this);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Writes each entry as an embedded field-1 message using the default entry as its
                // template, then the unknown fields. getSerializedSize measures the same records.
                GeneratedMessageV3.serializeStringMapTo(output, this.internalGetMatchMapField(), MatchMapDefaultEntryHolder.defaultEntry, 1);
                this.getUnknownFields().writeTo(output);
            }

            /**
             * Builder holding the map in a MapField that may be shared with a built MatchMap.
             * internalGetMutableMatchMapField copies it before any write in that case.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
                private MapField<String, OnMatch> matchMapField;

                /**
                 * Read-only reflection hook. It returns the current map field, or an empty one,
                 * for number 1 only.
                 */
                @Override
                protected MapField internalGetMapField(int number) {
                    switch (number) {
                        case 1:
                            return this.internalGetMatchMapField();
                        default:
                            throw new RuntimeException("Invalid map field number: " + number);
                    }
                }

                /**
                 * Writable reflection hook. It goes through the copy-on-write getter, so
                 * reflective edits never reach a map already handed to a built message.
                 */
                @Override
                protected MapField internalGetMutableMapField(int number) {
                    switch (number) {
                        case 1:
                            return this.internalGetMutableMatchMapField();
                        default:
                            throw new RuntimeException("Invalid map field number: " + number);
                    }
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return MatcherProto.matchMapFieldAccessorTable.ensureFieldAccessorsInitialized(MatchMap.class, Builder.class);
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                }

                private Builder() {
                }

                @Override
                public Builder clear() {
                    this.clearFields();
                    return this;
                }

                /**
                 * Gets a writable map, allocating or copying it first if needed, and empties it;
                 * super.clear drops the unknown fields.
                 */
                public Builder clearFields() {
                    super.clear();
                    this.internalGetMutableMatchMapField().clear();
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return MatcherProto.matchMapDescriptor;
                }

                @Override
                public MatchMap getDefaultInstanceForType() {
                    return MatchMap.getDefaultInstance();
                }

                @Override
                public MatchMap build() {
                    MatchMap result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                /**
                 * Hands the builder's current MapField to the new message and makes it immutable.
                 * The builder still refers to the same object, so its next write goes through
                 * internalGetMutableMatchMapField, which sees the immutable state and copies the
                 * map, leaving the built message unchanged.
                 */
                @Override
                public MatchMap buildPartial() {
                    MatchMap result = new MatchMap(this);
                    // If no map was ever created, the result receives an empty MapField instead of
                    // null.
                    result.matchMapField = this.internalGetMatchMapField();
                    result.matchMapField.makeImmutable();
                    this.onBuilt();
                    return result;
                }

                @Override
                public Builder clone() {
                    return (Builder) super.clone();
                }

                @Override
                public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return (Builder) super.setField(field, value);
                }

                @Override
                public Builder clearField(Descriptors.FieldDescriptor field) {
                    return (Builder) super.clearField(field);
                }

                @Override
                public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return (Builder) super.clearOneof(oneof);
                }

                @Override
                public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return (Builder) super.setRepeatedField(field, index, value);
                }

                @Override
                public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return (Builder) super.addRepeatedField(field, value);
                }

                @Override
                public Builder mergeFrom(Message other) {
                    this.mergeFromMessage(other);
                    return this;
                }

                public Builder mergeFromMessage(Message other) {
                    if (other instanceof MatchMap) {
                        return this.mergeFromMatchMap((MatchMap) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Merges all of the other map's entries into this builder's writable copy. For a
                 * key present in both, the other map's OnMatch wins. Unknown fields are appended.
                 */
                public Builder mergeFromMatchMap(MatchMap other) {
                    if (other == MatchMap.getDefaultInstance()) {
                        return this;
                    } else {
                        this.internalGetMutableMatchMapField().mergeFrom(other.internalGetMatchMapField());
                        this.mergeUnknownFields(other.getUnknownFields());
                        this.onChanged();
                        return this;
                    }
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                    this.mergeFromStream(stream, extensionRegistry);
                    return this;
                }

                /**
                 * Each tag 10 is one encoded map entry, parsed with the default entry's parser and
                 * inserted with put. A key repeated in the stream therefore keeps its last value:
                 * entries a to X then a to Y leave a mapped to Y. A null registry is rejected
                 * first, and unknown tags are kept.
                 */
                public Builder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    } else {
                        try {
                            boolean done = false;

                            while (!done) {
                                int tag = stream.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    case 10:
                                        MapEntry<String, OnMatch> entry = stream.readMessage(MatchMapDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                                        this.internalGetMutableMatchMapField().getMutableMap().put(entry.getKey(), entry.getValue());
                                        break;
                                    default:
                                        if (!super.parseUnknownField(stream, extensionRegistry, tag)) {
                                            done = true;
                                        }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        } finally {
                            this.onChanged();
                        }

                        return this;
                    }
                }

                /**
                 * Read path: returns the stored MapField or a shared empty one, without allocating
                 * or copying.
                 */
                private MapField<String, OnMatch> internalGetMatchMapField() {
                    return this.matchMapField == null ? MapField.emptyMapField(MatchMapDefaultEntryHolder.defaultEntry) : this.matchMapField;
                }

                /**
                 * Write path: reports a change first, creates the MapField on first use, and
                 * copies it when buildPartial has made it immutable. Every caller thus gets a map
                 * it can modify without affecting built messages.
                 */
                private MapField<String, OnMatch> internalGetMutableMatchMapField() {
                    this.onChanged();
                    if (this.matchMapField == null) {
                        this.matchMapField = MapField.newMapField(MatchMapDefaultEntryHolder.defaultEntry);
                    }

                    if (!this.matchMapField.isMutable()) {
                        this.matchMapField = this.matchMapField.copy();
                    }

                    return this.matchMapField;
                }

                @Override
                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return (Builder) super.setUnknownFields(unknownFields);
                }

                @Override
                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return (Builder) super.mergeUnknownFields(unknownFields);
                }
            }

            /**
             * Holds the default map entry, which describes the key as a string and the value as an
             * OnMatch message. It is the template for reading, measuring and writing entries and
             * for creating MapFields.
             */
            private static final class MatchMapDefaultEntryHolder {
                static final MapEntry<String, OnMatch> defaultEntry = MapEntry.newDefaultInstance(MatcherProto.matchMapEntryDescriptor,
                        WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, OnMatch.getDefaultInstance());
            }
        }
    }

    /**
     * Ordered list of FieldMatchers stored as repeated field 1. Order is kept through parsing,
     * merging, equality and serialization, so element positions are significant.
     */
    public static final class MatcherList extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final MatcherList DEFAULT_INSTANCE = new MatcherList();
        /**
         * On failure, attaches the partially read list, with any matchers read before the error,
         * to the thrown exception.
         */
        private static final Parser<MatcherList> PARSER = new AbstractParser<MatcherList>() {
            @Override
            public MatcherList parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = MatcherList.newBuilder();
                try {
                    builder.mergeFromStream(stream, extensionRegistry);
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
        /**
         * The no-argument constructor sets this to an empty list. Built instances receive the
         * builder's list or its repeated field builder's result in buildPartial.
         */
        private List<FieldMatcher> fieldMatchers;
        private byte memoizedIsInitialized;

        private MatcherList(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private MatcherList() {
            this.memoizedIsInitialized = -1;
            this.fieldMatchers = Collections.emptyList();
        }

        public static MatcherList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MatcherProto.matcherListDescriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilderFrom(MatcherList prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFromMatcherList(prototype);
        }

        @Override
        public MatcherList getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Compares the lists element by element in order, then the unknown fields, so the same
         * matchers in a different order are not equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof MatcherList)) {
                return super.equals(obj);
            } else {
                MatcherList other = (MatcherList) obj;
                if (!this.getMatchersList().equals(other.getMatchersList())) {
                    return false;
                } else if (!this.getUnknownFields().equals(other.getUnknownFields())) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Number of entries, 0 for the default instance.
         */
        public int getMatchersCount() {
            return this.fieldMatchers.size();
        }

        public List<FieldMatcher> getMatchersList() {
            return this.fieldMatchers;
        }

        @Override
        public Parser<MatcherList> getParserForType() {
            return PARSER;
        }

        /**
         * Adds one length-delimited field-1 record per matcher, in list order, then the unknown
         * fields, and caches the total with -1 as the not-computed mark.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for (int i = 0; i < this.fieldMatchers.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.fieldMatchers.get(i));
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * An empty list adds no field term, so the list hash is mixed in only when there is at
         * least one matcher.
         */
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                if (this.getMatchersCount() > 0) {
                    hash = hash * 37 + 1;
                    hash = hash * 53 + this.getMatchersList().hashCode();
                }

                hash = hash * 29 + this.getUnknownFields().hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MatcherProto.matcherListFieldAccessorTable.ensureFieldAccessorsInitialized(MatcherList.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new MatcherList();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFromMatcherList(this);
        }

        /**
         * Writes the matchers in list order, each as field 1. Reading them back with append
         * semantics rebuilds the same order.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.fieldMatchers.size(); ++i) {
                output.writeMessage(1, this.fieldMatchers.get(i));
            }

            this.getUnknownFields().writeTo(output);
        }

        /**
         * One list entry, pairing a Predicate2 at field 1 with an OnMatch at field 2. Neither
         * field is in a oneof, and each is absent when null.
         */
        public static final class FieldMatcher extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final FieldMatcher DEFAULT_INSTANCE = new FieldMatcher();
            /**
             * Exposed through parser(). MatcherList.Builder uses it to read each list element as a
             * complete FieldMatcher.
             */
            private static final Parser<FieldMatcher> PARSER = new AbstractParser<FieldMatcher>() {
                @Override
                public FieldMatcher parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    Builder builder = FieldMatcher.newBuilder();
                    try {
                        builder.mergeFromStream(stream, extensionRegistry);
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
            /**
             * Null when absent; getPredicate returns the Predicate2 default instead.
             */
            private Predicate2 predicate;
            private OnMatch onMatch;
            private byte memoizedIsInitialized;

            private FieldMatcher(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
            }

            private FieldMatcher() {
                this.memoizedIsInitialized = -1;
            }

            public static FieldMatcher getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MatcherProto.fieldMatcherDescriptor;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Static access to the parser, so callers can read each list element as a complete
             * message before appending it.
             */
            public static Parser<FieldMatcher> parser() {
                return PARSER;
            }

            @Override
            public FieldMatcher getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Returns the OnMatch, or its default when unset. hasOnMatch distinguishes the two.
             */
            public OnMatch getOnMatch() {
                return this.onMatch == null ? OnMatch.getDefaultInstance() : this.onMatch;
            }

            /**
             * Checks presence and then content, first for predicate and then for onMatch, and
             * finally the unknown fields.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof FieldMatcher)) {
                    return super.equals(obj);
                } else {
                    FieldMatcher other = (FieldMatcher) obj;
                    if (this.hasPredicate() != other.hasPredicate()) {
                        return false;
                    } else if (this.hasPredicate() && !this.getPredicate().equals(other.getPredicate())) {
                        return false;
                    } else if (this.hasOnMatch() != other.hasOnMatch()) {
                        return false;
                    } else if (this.hasOnMatch() && !this.getOnMatch().equals(other.getOnMatch())) {
                        return false;
                    } else if (!this.getUnknownFields().equals(other.getUnknownFields())) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            public Predicate2 getPredicate() {
                return this.predicate == null ? Predicate2.getDefaultInstance() : this.predicate;
            }

            public boolean hasOnMatch() {
                return this.onMatch != null;
            }

            @Override
            public Parser<FieldMatcher> getParserForType() {
                return PARSER;
            }

            /**
             * Adds predicate as field 1 and onMatch as field 2 when non-null, then the unknown
             * fields, and caches the total.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if (this.predicate != null) {
                        size += CodedOutputStream.computeMessageSize(1, this.getPredicate());
                    }

                    if (this.onMatch != null) {
                        size += CodedOutputStream.computeMessageSize(2, this.getOnMatch());
                    }

                    size += this.getUnknownFields().getSerializedSize();
                    this.memoizedSize = size;
                    return size;
                }
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public boolean hasPredicate() {
                return this.predicate != null;
            }

            /**
             * Mixes each present field with its number, 1 for predicate and 2 for onMatch, and its
             * hash, then the unknown fields. A cached 0 means not yet computed.
             */
            @Override
            public int hashCode() {
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                } else {
                    int hash = 779 + getDescriptor().hashCode();
                    if (this.hasPredicate()) {
                        hash = hash * 37 + 1;
                        hash = hash * 53 + this.getPredicate().hashCode();
                    }

                    if (this.hasOnMatch()) {
                        hash = hash * 37 + 2;
                        hash = hash * 53 + this.getOnMatch().hashCode();
                    }

                    hash = hash * 29 + this.getUnknownFields().hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MatcherProto.fieldMatcherFieldAccessorTable.ensureFieldAccessorsInitialized(FieldMatcher.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                } else if (isInitialized == 0) {
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            @Override
            public Builder toBuilder() {
                return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFromFieldMatcher(this);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new FieldMatcher();
            }

            /**
             * Writes predicate, then onMatch, under the same null tests used by getSerializedSize.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (this.predicate != null) {
                    output.writeMessage(1, this.getPredicate());
                }

                if (this.onMatch != null) {
                    output.writeMessage(2, this.getOnMatch());
                }

                this.getUnknownFields().writeTo(output);
            }

            /**
             * Builder for FieldMatcher. For each field it has a plain value and a lazily created
             * field builder, only one of which holds the value at a time.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
                private Predicate2 predicate;
                private SingleFieldBuilderV3<Predicate2, Predicate2.Builder, MessageOrBuilder> predicateBuilder;
                private OnMatch onMatch;
                private SingleFieldBuilderV3<OnMatch, OnMatch.Builder, MessageOrBuilder> onMatchBuilder;

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return MatcherProto.fieldMatcherFieldAccessorTable.ensureFieldAccessorsInitialized(FieldMatcher.class, Builder.class);
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                }

                private Builder() {
                }

                @Override
                public Builder clear() {
                    this.clearFields();
                    return this;
                }

                /**
                 * Drops both plain values, both field builders and the unknown fields, returning
                 * the builder to the empty state.
                 */
                public Builder clearFields() {
                    super.clear();
                    if (this.predicateBuilder == null) {
                        this.predicate = null;
                    } else {
                        this.predicate = null;
                        this.predicateBuilder = null;
                    }

                    if (this.onMatchBuilder == null) {
                        this.onMatch = null;
                    } else {
                        this.onMatch = null;
                        this.onMatchBuilder = null;
                    }

                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return MatcherProto.fieldMatcherDescriptor;
                }

                @Override
                public FieldMatcher getDefaultInstanceForType() {
                    return FieldMatcher.getDefaultInstance();
                }

                @Override
                public FieldMatcher build() {
                    FieldMatcher result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                /**
                 * Takes each field from its field builder when one exists, or else from the plain
                 * value. A null plain value stays null, leaving that field absent.
                 */
                @Override
                public FieldMatcher buildPartial() {
                    FieldMatcher result = new FieldMatcher(this);
                    if (this.predicateBuilder == null) {
                        result.predicate = this.predicate;
                    } else {
                        result.predicate = this.predicateBuilder.build();
                    }

                    if (this.onMatchBuilder == null) {
                        result.onMatch = this.onMatch;
                    } else {
                        result.onMatch = this.onMatchBuilder.build();
                    }

                    this.onBuilt();
                    return result;
                }

                @Override
                public Builder clone() {
                    return (Builder) super.clone();
                }

                @Override
                public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return (Builder) super.setField(field, value);
                }

                @Override
                public Builder clearField(Descriptors.FieldDescriptor field) {
                    return (Builder) super.clearField(field);
                }

                @Override
                public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return (Builder) super.clearOneof(oneof);
                }

                @Override
                public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return (Builder) super.setRepeatedField(field, index, value);
                }

                @Override
                public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return (Builder) super.addRepeatedField(field, value);
                }

                @Override
                public Builder mergeFrom(Message other) {
                    this.mergeFromMessage(other);
                    return this;
                }

                public Builder mergeFromMessage(Message other) {
                    if (other instanceof FieldMatcher) {
                        return this.mergeFromFieldMatcher((FieldMatcher) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Merges each field the source has set into the matching field here, then appends
                 * unknown fields. Fields unset in the source are left as they are.
                 */
                public Builder mergeFromFieldMatcher(FieldMatcher other) {
                    if (other == FieldMatcher.getDefaultInstance()) {
                        return this;
                    } else {
                        if (other.hasPredicate()) {
                            this.mergePredicate(other.getPredicate());
                        }

                        if (other.hasOnMatch()) {
                            this.mergeOnMatch(other.getOnMatch());
                        }

                        this.mergeUnknownFields(other.getUnknownFields());
                        this.onChanged();
                        return this;
                    }
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                    this.mergeFromStream(stream, extensionRegistry);
                    return this;
                }

                /**
                 * Reads tags until the end of input: 10 is the predicate and 18 the onMatch, each
                 * merged into its field builder so repeated occurrences combine. Unknown tags are
                 * kept, and a null registry is rejected up front.
                 */
                public Builder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    } else {
                        try {
                            boolean done = false;

                            while (!done) {
                                int tag = stream.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    case 10:
                                        stream.readMessage(this.getPredicateFieldBuilder().getBuilder(), extensionRegistry);
                                        break;
                                    case 18:
                                        stream.readMessage(this.getOnMatchFieldBuilder().getBuilder(), extensionRegistry);
                                        break;
                                    default:
                                        if (!super.parseUnknownField(stream, extensionRegistry, tag)) {
                                            done = true;
                                        }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        } finally {
                            this.onChanged();
                        }

                        return this;
                    }
                }

                /**
                 * Reads predicate from the live holder, using the Predicate2 default when unset.
                 */
                public Predicate2 getPredicate() {
                    if (this.predicateBuilder == null) {
                        return this.predicate == null ? Predicate2.getDefaultInstance() : this.predicate;
                    } else {
                        return this.predicateBuilder.getMessage();
                    }
                }

                /**
                 * Merges into predicate. An unset field takes value; a set one is combined with
                 * value through Predicate2.newBuilderFrom into a new message; with a field
                 * builder, the merge runs inside it.
                 */
                public Builder mergePredicate(Predicate2 value) {
                    if (this.predicateBuilder == null) {
                        if (this.predicate != null) {
                            this.predicate = Predicate2.newBuilderFrom(this.predicate).mergeFromPredicate2(value).buildPartial();
                        } else {
                            this.predicate = value;
                        }

                        this.onChanged();
                    } else {
                        this.predicateBuilder.mergeFrom(value);
                    }

                    return this;
                }

                /**
                 * Creates the predicate field builder seeded from getPredicate, so it starts from
                 * the default when unset. It then nulls the plain value.
                 */
                private SingleFieldBuilderV3<Predicate2, Predicate2.Builder, MessageOrBuilder> getPredicateFieldBuilder() {
                    if (this.predicateBuilder == null) {
                        this.predicateBuilder = new SingleFieldBuilderV3<>(this.getPredicate(), this.getParentForChildren(), this.isClean());
                        this.predicate = null;
                    }

                    return this.predicateBuilder;
                }

                /**
                 * Reads onMatch from the live holder, using the OnMatch default when unset.
                 */
                public OnMatch getOnMatch() {
                    if (this.onMatchBuilder == null) {
                        return this.onMatch == null ? OnMatch.getDefaultInstance() : this.onMatch;
                    } else {
                        return this.onMatchBuilder.getMessage();
                    }
                }

                /**
                 * Merges into onMatch with the same three paths as mergePredicate, combining
                 * through OnMatch.newBuilderFrom.
                 */
                public Builder mergeOnMatch(OnMatch value) {
                    if (this.onMatchBuilder == null) {
                        if (this.onMatch != null) {
                            this.onMatch = OnMatch.newBuilderFrom(this.onMatch).mergeFromOnMatch(value).buildPartial();
                        } else {
                            this.onMatch = value;
                        }

                        this.onChanged();
                    } else {
                        this.onMatchBuilder.mergeFrom(value);
                    }

                    return this;
                }

                /**
                 * Creates the onMatch field builder seeded from getOnMatch and nulls the plain
                 * value.
                 */
                private SingleFieldBuilderV3<OnMatch, OnMatch.Builder, MessageOrBuilder> getOnMatchFieldBuilder() {
                    if (this.onMatchBuilder == null) {
                        this.onMatchBuilder = new SingleFieldBuilderV3<>(this.getOnMatch(), this.getParentForChildren(), this.isClean());
                        this.onMatch = null;
                    }

                    return this.onMatchBuilder;
                }

                @Override
                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return (Builder) super.setUnknownFields(unknownFields);
                }

                @Override
                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return (Builder) super.mergeUnknownFields(unknownFields);
                }
            }
        }

        /**
         * Recursive predicate: a oneof of a SinglePredicate (1), an or-list (2), an and-list (3)
         * or a negated Predicate2 (4). The or and and lists share the PredicateList type and
         * differ only by case number, and case 4 nests another Predicate2, so predicates form
         * trees of any depth.
         */
        public static final class Predicate2 extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final Predicate2 DEFAULT_INSTANCE = new Predicate2();
            /**
             * Exposed through parser(). PredicateList.Builder uses it to read each list element as
             * a whole Predicate2.
             */
            private static final Parser<Predicate2> PARSER = new AbstractParser<Predicate2>() {
                @Override
                public Predicate2 parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    Builder builder = Predicate2.newBuilder();
                    try {
                        builder.mergeFromStream(stream, extensionRegistry);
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
            /**
             * 0 means no predicate is set. Values 1 to 4 select the variant stored in
             * predicateType and are tested before every cast.
             */
            private int predicateTypeCase;
            // Holds the single predicate, or/and list or negated predicate selected by predicateTypeCase.
            private Object predicateType;
            private byte memoizedIsInitialized;

            private Predicate2(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.predicateTypeCase = 0;
                this.memoizedIsInitialized = -1;
            }

            private Predicate2() {
                this.predicateTypeCase = 0;
                this.memoizedIsInitialized = -1;
            }

            public static Predicate2 getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MatcherProto.predicateDescriptor;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilderFrom(Predicate2 prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFromPredicate2(prototype);
            }

            /**
             * Static parser access, used to read list elements as complete messages.
             */
            public static Parser<Predicate2> parser() {
                return PARSER;
            }

            /**
             * Returns the list only when case 3 is active. An or-list in case 2 is not returned
             * here, despite the shared type.
             */
            public PredicateList getAndMatcher() {
                return this.predicateTypeCase == 3 ? (PredicateList) this.predicateType : PredicateList.getDefaultInstance();
            }

            @Override
            public Predicate2 getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Compares the oneof case, then only the active variant, recursing into nested lists
             * and negations, then the unknown fields.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof Predicate2)) {
                    return super.equals(obj);
                } else {
                    Predicate2 other = (Predicate2) obj;
                    if (!this.getMatchTypeCase().equals(other.getMatchTypeCase())) {
                        return false;
                    } else {
                        switch (this.predicateTypeCase) {
                            case 1:
                                if (!this.getSinglePredicate().equals(other.getSinglePredicate())) {
                                    return false;
                                }
                                break;
                            case 2:
                                if (!this.getOrMatcher().equals(other.getOrMatcher())) {
                                    return false;
                                }
                                break;
                            case 3:
                                if (!this.getAndMatcher().equals(other.getAndMatcher())) {
                                    return false;
                                }
                                break;
                            case 4:
                                if (!this.getNotMatcher().equals(other.getNotMatcher())) {
                                    return false;
                                }
                        }

                        if (!this.getUnknownFields().equals(other.getUnknownFields())) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                }
            }

            /**
             * Maps the stored case number to MatchTypeCase. Only values 0 to 4 are ever stored, so
             * the result is one of the five constants.
             */
            public MatchTypeCase getMatchTypeCase() {
                return MatchTypeCase.forNumber(this.predicateTypeCase);
            }

            /**
             * Returns the negated predicate when case 4 is active, and this type's own default
             * instance otherwise.
             */
            public Predicate2 getNotMatcher() {
                return this.predicateTypeCase == 4 ? (Predicate2) this.predicateType : getDefaultInstance();
            }

            @Override
            public Parser<Predicate2> getParserForType() {
                return PARSER;
            }

            /**
             * Adds the active variant as a field numbered 1 to 4, then the unknown fields, and
             * caches the total. Nested predicates are measured recursively through their own
             * cached sizes.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if (this.predicateTypeCase == 1) {
                        size += CodedOutputStream.computeMessageSize(1, (SinglePredicate) this.predicateType);
                    }

                    if (this.predicateTypeCase == 2) {
                        size += CodedOutputStream.computeMessageSize(2, (PredicateList) this.predicateType);
                    }

                    if (this.predicateTypeCase == 3) {
                        size += CodedOutputStream.computeMessageSize(3, (PredicateList) this.predicateType);
                    }

                    if (this.predicateTypeCase == 4) {
                        size += CodedOutputStream.computeMessageSize(4, (Predicate2) this.predicateType);
                    }

                    size += this.getUnknownFields().getSerializedSize();
                    this.memoizedSize = size;
                    return size;
                }
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Returns the list only when case 2 is active, and the empty PredicateList default
             * otherwise.
             */
            public PredicateList getOrMatcher() {
                return this.predicateTypeCase == 2 ? (PredicateList) this.predicateType : PredicateList.getDefaultInstance();
            }

            /**
             * Mixes the active variant's field number and hash, then the unknown fields. A nested
             * predicate's hash is computed recursively and cached in that predicate.
             */
            @Override
            public int hashCode() {
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                } else {
                    int hash = 779 + getDescriptor().hashCode();
                    switch (this.predicateTypeCase) {
                        case 1:
                            hash = hash * 37 + 1;
                            hash = hash * 53 + this.getSinglePredicate().hashCode();
                            break;
                        case 2:
                            hash = hash * 37 + 2;
                            hash = hash * 53 + this.getOrMatcher().hashCode();
                            break;
                        case 3:
                            hash = hash * 37 + 3;
                            hash = hash * 53 + this.getAndMatcher().hashCode();
                            break;
                        case 4:
                            hash = hash * 37 + 4;
                            hash = hash * 53 + this.getNotMatcher().hashCode();
                    }

                    hash = hash * 29 + this.getUnknownFields().hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            /**
             * Returns the single predicate when case 1 is active, and the SinglePredicate default
             * otherwise.
             */
            public SinglePredicate getSinglePredicate() {
                return this.predicateTypeCase == 1 ? (SinglePredicate) this.predicateType : SinglePredicate.getDefaultInstance();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MatcherProto.predicateFieldAccessorTable.ensureFieldAccessorsInitialized(Predicate2.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                } else if (isInitialized == 0) {
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            @Override
            public Builder toBuilder() {
                return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFromPredicate2(this);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new Predicate2();
            }

            /**
             * Writes only the active variant, under the same case tests as getSerializedSize, then
             * the unknown fields.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (this.predicateTypeCase == 1) {
                    output.writeMessage(1, (SinglePredicate) this.predicateType);
                }

                if (this.predicateTypeCase == 2) {
                    output.writeMessage(2, (PredicateList) this.predicateType);
                }

                if (this.predicateTypeCase == 3) {
                    output.writeMessage(3, (PredicateList) this.predicateType);
                }

                if (this.predicateTypeCase == 4) {
                    output.writeMessage(4, (Predicate2) this.predicateType);
                }

                this.getUnknownFields().writeTo(output);
            }

            /**
             * Ordered list of Predicate2 values at repeated field 1, used for both the or-list and
             * the and-list variants of Predicate2.
             */
            public static final class PredicateList extends GeneratedMessageV3 implements MessageOrBuilder {
                private static final long serialVersionUID = 0L;
                private static final PredicateList DEFAULT_INSTANCE = new PredicateList();
                private static final Parser<PredicateList> PARSER = new AbstractParser<PredicateList>() {
                    @Override
                    public PredicateList parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        Builder builder = PredicateList.newBuilder();
                        try {
                            builder.mergeFromStream(stream, extensionRegistry);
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
                /**
                 * The no-argument constructor sets this to an empty list. Other instances receive
                 * the builder's list in buildPartial.
                 */
                private List<Predicate2> predicates;
                private byte memoizedIsInitialized;

                private PredicateList(GeneratedMessageV3.Builder<?> builder) {
                    super(builder);
                    this.memoizedIsInitialized = -1;
                }

                private PredicateList() {
                    this.memoizedIsInitialized = -1;
                    this.predicates = Collections.emptyList();
                }

                public static PredicateList getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return MatcherProto.predicateListDescriptor;
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilderFrom(PredicateList prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFromPredicateList(prototype);
                }

                @Override
                public PredicateList getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                /**
                 * Compares the predicate lists in order, then the unknown fields.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (obj == this) {
                        return true;
                    } else if (!(obj instanceof PredicateList)) {
                        return super.equals(obj);
                    } else {
                        PredicateList other = (PredicateList) obj;
                        if (!this.getPredicatesList().equals(other.getPredicatesList())) {
                            return false;
                        } else if (!this.getUnknownFields().equals(other.getUnknownFields())) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                }

                /**
                 * Number of predicates, 0 for the default instance.
                 */
                public int getPredicatesCount() {
                    return this.predicates.size();
                }

                public List<Predicate2> getPredicatesList() {
                    return this.predicates;
                }

                @Override
                public Parser<PredicateList> getParserForType() {
                    return PARSER;
                }

                /**
                 * Adds one field-1 record per predicate, in order, then the unknown fields, and
                 * caches the total.
                 */
                @Override
                public int getSerializedSize() {
                    int size = this.memoizedSize;
                    if (size != -1) {
                        return size;
                    } else {
                        size = 0;

                        for (int i = 0; i < this.predicates.size(); ++i) {
                            size += CodedOutputStream.computeMessageSize(1, this.predicates.get(i));
                        }

                        size += this.getUnknownFields().getSerializedSize();
                        this.memoizedSize = size;
                        return size;
                    }
                }

                @Override
                public final UnknownFieldSet getUnknownFields() {
                    return this.unknownFields;
                }

                /**
                 * Skips the list term when the list is empty, the same treatment given to an unset
                 * repeated field.
                 */
                @Override
                public int hashCode() {
                    if (this.memoizedHashCode != 0) {
                        return this.memoizedHashCode;
                    } else {
                        int hash = 779 + getDescriptor().hashCode();
                        if (this.getPredicatesCount() > 0) {
                            hash = hash * 37 + 1;
                            hash = hash * 53 + this.getPredicatesList().hashCode();
                        }

                        hash = hash * 29 + this.getUnknownFields().hashCode();
                        this.memoizedHashCode = hash;
                        return hash;
                    }
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return MatcherProto.predicateListFieldAccessorTable.ensureFieldAccessorsInitialized(PredicateList.class, Builder.class);
                }

                @Override
                public final boolean isInitialized() {
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return true;
                    } else if (isInitialized == 0) {
                        return false;
                    } else {
                        this.memoizedIsInitialized = 1;
                        return true;
                    }
                }

                @Override
                public Builder newBuilderForType() {
                    return newBuilder();
                }

                @Override
                protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                    return new Builder(parent);
                }

                @Override
                public Builder toBuilder() {
                    return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFromPredicateList(this);
                }

                @Override
                protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                    return new PredicateList();
                }

                /**
                 * Writes each predicate as field 1 in list order, then the unknown fields.
                 */
                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    for (int i = 0; i < this.predicates.size(); ++i) {
                        output.writeMessage(1, this.predicates.get(i));
                    }

                    this.getUnknownFields().writeTo(output);
                }

                /**
                 * Builder for PredicateList. It keeps the elements either in a plain list, whose
                 * ownership is tracked by bit 0 of bitField0, or in a RepeatedFieldBuilderV3 once
                 * one is created.
                 */
                public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
                    // Bit 0 set means the predicates list is a private mutable copy.
                    private int bitField0;
                    /**
                     * May be shared with another message or a built PredicateList while bit 0 is
                     * clear; ensurePredicatesIsMutable copies it before any in-place change. It is
                     * null while predicatesBuilder holds the elements.
                     */
                    private List<Predicate2> predicates;
                    /**
                     * Present only after getPredicatesFieldBuilder has run. From then on, all
                     * reads and writes of the elements go through it instead of predicates.
                     */
                    private RepeatedFieldBuilderV3<Predicate2, Predicate2.Builder, MessageOrBuilder> predicatesBuilder;

                    @Override
                    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                        return MatcherProto.predicateListFieldAccessorTable.ensureFieldAccessorsInitialized(PredicateList.class, Builder.class);
                    }

                    private Builder(GeneratedMessageV3.BuilderParent parent) {
                        super(parent);
                        this.predicates = Collections.emptyList();
                    }

                    private Builder() {
                        this.predicates = Collections.emptyList();
                    }

                    @Override
                    public Builder clear() {
                        this.clearFields();
                        return this;
                    }

                    /**
                     * Without a field builder, the list is replaced by an empty list; with one,
                     * the list slot is nulled and the field builder emptied. The ownership bit is
                     * cleared in both cases, so the next edit starts by copying.
                     */
                    public Builder clearFields() {
                        super.clear();
                        if (this.predicatesBuilder == null) {
                            this.predicates = Collections.emptyList();
                        } else {
                            this.predicates = null;
                            this.predicatesBuilder.clear();
                        }

                        // -2 has every bit set except bit 0, so this clears only the ownership
                        // flag: 3 & -2 is 2, and 1 & -2 is 0.
                        this.bitField0 &= -2;
                        return this;
                    }

                    @Override
                    public Descriptors.Descriptor getDescriptorForType() {
                        return MatcherProto.predicateListDescriptor;
                    }

                    @Override
                    public PredicateList getDefaultInstanceForType() {
                        return PredicateList.getDefaultInstance();
                    }

                    @Override
                    public PredicateList build() {
                        PredicateList result = this.buildPartial();
                        if (!result.isInitialized()) {
                            throw newUninitializedMessageException(result);
                        } else {
                            return result;
                        }
                    }

                    /**
                     * With no field builder, an owned list is wrapped as unmodifiable and the
                     * ownership bit cleared before the list is shared with the result, so a later
                     * edit in this builder copies it instead of changing the built message. With a
                     * field builder, its build result is used.
                     */
                    @Override
                    public PredicateList buildPartial() {
                        PredicateList result = new PredicateList(this);
                        int fromBitField0 = this.bitField0;
                        if (this.predicatesBuilder == null) {
                            if ((fromBitField0 & 1) != 0) {
                                this.predicates = Collections.unmodifiableList(this.predicates);
                                this.bitField0 &= -2;
                            }

                            result.predicates = this.predicates;
                        } else {
                            result.predicates = this.predicatesBuilder.build();
                        }

                        this.onBuilt();
                        return result;
                    }

                    @Override
                    public Builder clone() {
                        return (Builder) super.clone();
                    }

                    @Override
                    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                        return (Builder) super.setField(field, value);
                    }

                    @Override
                    public Builder clearField(Descriptors.FieldDescriptor field) {
                        return (Builder) super.clearField(field);
                    }

                    @Override
                    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                        return (Builder) super.clearOneof(oneof);
                    }

                    @Override
                    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                        return (Builder) super.setRepeatedField(field, index, value);
                    }

                    @Override
                    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                        return (Builder) super.addRepeatedField(field, value);
                    }

                    @Override
                    public Builder mergeFrom(Message other) {
                        this.mergeFromMessage(other);
                        return this;
                    }

                    public Builder mergeFromMessage(Message other) {
                        if (other instanceof PredicateList) {
                            return this.mergeFromPredicateList((PredicateList) other);
                        } else {
                            super.mergeFrom(other);
                            return this;
                        }
                    }

                    /**
                     * Appends the other list's predicates after the current ones, keeping their
                     * order: [p] merged with [q, r] gives [p, q, r]. An empty source list adds
                     * nothing.
                     */
                    public Builder mergeFromPredicateList(PredicateList other) {
                        if (other == PredicateList.getDefaultInstance()) {
                            return this;
                        } else {
                            if (this.predicatesBuilder == null) {
                                if (!other.predicates.isEmpty()) {
                                    if (this.predicates.isEmpty()) {
                                        // When this builder has no predicates yet, the other
                                        // message's list is adopted by reference without copying.
                                        // The ownership bit is cleared, so any later edit copies
                                        // the list first.
                                        this.predicates = other.predicates;
                                        this.bitField0 &= -2;
                                    } else {
                                        // Copies before appending, because the current list may be
                                        // shared with a built message or adopted from another one.
                                        this.ensurePredicatesIsMutable();
                                        this.predicates.addAll(other.predicates);
                                    }

                                    this.onChanged();
                                }
                            } else if (!other.predicates.isEmpty()) {
                                // An empty field builder is disposed and the source list adopted
                                // directly, as in the plain path. The field builder is recreated
                                // right away only when the base class flag alwaysUseFieldBuilders
                                // is set.
                                if (this.predicatesBuilder.isEmpty()) {
                                    this.predicatesBuilder.dispose();
                                    this.predicatesBuilder = null;
                                    this.predicates = other.predicates;
                                    this.bitField0 &= -2;
                                    this.predicatesBuilder = alwaysUseFieldBuilders ? this.getPredicatesFieldBuilder() : null;
                                } else {
                                    // A non-empty field builder appends the source's messages
                                    // after its own.
                                    this.predicatesBuilder.addAllMessages(other.predicates);
                                }
                            }

                            this.mergeUnknownFields(other.getUnknownFields());
                            this.onChanged();
                            return this;
                        }
                    }

                    @Override
                    public final boolean isInitialized() {
                        return true;
                    }

                    @Override
                    public Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                        this.mergeFromStream(stream, extensionRegistry);
                        return this;
                    }

                    /**
                     * Reads until the end of input. Each tag 10 is one whole Predicate2, parsed
                     * with its own parser and appended, so repeated field-1 records accumulate in
                     * order instead of merging. Unknown tags are kept, and a null registry is
                     * rejected first.
                     */
                    public Builder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                        if (extensionRegistry == null) {
                            throw new NullPointerException();
                        } else {
                            try {
                                boolean done = false;

                                while (!done) {
                                    int tag = stream.readTag();
                                    switch (tag) {
                                        case 0:
                                            done = true;
                                            break;
                                        case 10:
                                            Predicate2 predicate = stream.readMessage(Predicate2.parser(), extensionRegistry);
                                            if (this.predicatesBuilder == null) {
                                                // Ensures a private writable list before appending,
                                                // since the current one may be an empty immutable
                                                // list or shared with another message.
                                                this.ensurePredicatesIsMutable();
                                                this.predicates.add(predicate);
                                            } else {
                                                this.predicatesBuilder.addMessage(predicate);
                                            }
                                            break;
                                        default:
                                            if (!super.parseUnknownField(stream, extensionRegistry, tag)) {
                                                done = true;
                                            }
                                    }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                throw e.unwrapIOException();
                            } finally {
                                this.onChanged();
                            }

                            return this;
                        }
                    }

                    /**
                     * On the first write, copies the list into a new ArrayList and sets bit 0.
                     * While the bit stays set, later calls do nothing; buildPartial, clear or
                     * adopting another list clears it again.
                     */
                    private void ensurePredicatesIsMutable() {
                        if ((this.bitField0 & 1) == 0) {
                            this.predicates = new ArrayList<>(this.predicates);
                            this.bitField0 |= 1;
                        }

                    }

                    /**
                     * Moves the elements into a RepeatedFieldBuilderV3, passing the ownership bit
                     * so it knows whether it may modify the list in place. It then nulls the plain
                     * list, leaving the field builder as the only holder.
                     */
                    private RepeatedFieldBuilderV3<Predicate2, Predicate2.Builder, MessageOrBuilder> getPredicatesFieldBuilder() {
                        if (this.predicatesBuilder == null) {
                            this.predicatesBuilder = new RepeatedFieldBuilderV3<>(this.predicates, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
                            this.predicates = null;
                        }

                        return this.predicatesBuilder;
                    }

                    @Override
                    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                        return (Builder) super.setUnknownFields(unknownFields);
                    }

                    @Override
                    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                        return (Builder) super.mergeUnknownFields(unknownFields);
                    }
                }
            }

            /**
             * Leaf predicate: an optional TypedExtensionConfig input at field 1 and a oneof of a
             * ValueMatcher (2) or a custom TypedExtensionConfig match (3).
             */
            public static final class SinglePredicate extends GeneratedMessageV3 implements MessageOrBuilder {
                private static final long serialVersionUID = 0L;
                /**
                 * Shared empty SinglePredicate, returned by Predicate2.getSinglePredicate when
                 * case 1 is not active.
                 */
                private static final SinglePredicate DEFAULT_INSTANCE = new SinglePredicate();
                private static final Parser<SinglePredicate> PARSER = new AbstractParser<SinglePredicate>() {
                    @Override
                    public SinglePredicate parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        Builder builder = SinglePredicate.newBuilder();
                        try {
                            builder.mergeFromStream(stream, extensionRegistry);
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
                /**
                 * 0 means no matcher, 2 a ValueMatcher and 3 a custom config. The value 1 is never
                 * stored, because field 1 is input.
                 */
                private int matcherCase;
                // Holds the value match or custom match selected by matcherCase.
                private Object matcherType;
                /**
                 * Null when absent; getInput substitutes the default.
                 */
                private TypedExtensionConfig input;
                private byte memoizedIsInitialized;

                private SinglePredicate(GeneratedMessageV3.Builder<?> builder) {
                    super(builder);
                    this.matcherCase = 0;
                    this.memoizedIsInitialized = -1;
                }

                private SinglePredicate() {
                    this.matcherCase = 0;
                    this.memoizedIsInitialized = -1;
                }

                public static SinglePredicate getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return MatcherProto.singlePredicateDescriptor;
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilderFrom(SinglePredicate prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFromSinglePredicate(prototype);
                }

                /**
                 * Returns the custom config only when case 3 is active, and the default otherwise.
                 */
                public TypedExtensionConfig getCustomMatch() {
                    return this.matcherCase == 3 ? (TypedExtensionConfig) this.matcherType : TypedExtensionConfig.getDefaultInstance();
                }

                /**
                 * Compares input presence and content, then the matcher case, then the active
                 * variant, then the unknown fields.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (obj == this) {
                        return true;
                    } else if (!(obj instanceof SinglePredicate)) {
                        return super.equals(obj);
                    } else {
                        SinglePredicate other = (SinglePredicate) obj;
                        if (this.hasInput() != other.hasInput()) {
                            return false;
                        } else if (this.hasInput() && !this.getInput().equals(other.getInput())) {
                            return false;
                        } else if (!this.getMatcherCase().equals(other.getMatcherCase())) {
                            return false;
                        } else {
                            switch (this.matcherCase) {
                                case 2:
                                    if (!this.getValueMatch().equals(other.getValueMatch())) {
                                        return false;
                                    }
                                    break;
                                case 3:
                                    if (!this.getCustomMatch().equals(other.getCustomMatch())) {
                                        return false;
                                    }
                            }

                            if (!this.getUnknownFields().equals(other.getUnknownFields())) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                    }
                }

                @Override
                public SinglePredicate getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                /**
                 * Returns input or its default. hasInput distinguishes an unset input from an
                 * empty one.
                 */
                public TypedExtensionConfig getInput() {
                    return this.input == null ? TypedExtensionConfig.getDefaultInstance() : this.input;
                }

                @Override
                public Parser<SinglePredicate> getParserForType() {
                    return PARSER;
                }

                /**
                 * Adds input as field 1 when set, then the active matcher as field 2 or 3, then
                 * the unknown fields, and caches the result.
                 */
                @Override
                public int getSerializedSize() {
                    int size = this.memoizedSize;
                    if (size != -1) {
                        return size;
                    } else {
                        size = 0;
                        if (this.input != null) {
                            size += CodedOutputStream.computeMessageSize(1, this.getInput());
                        }

                        if (this.matcherCase == 2) {
                            size += CodedOutputStream.computeMessageSize(2, (ValueMatcher) this.matcherType);
                        }

                        if (this.matcherCase == 3) {
                            size += CodedOutputStream.computeMessageSize(3, (TypedExtensionConfig) this.matcherType);
                        }

                        size += this.getUnknownFields().getSerializedSize();
                        this.memoizedSize = size;
                        return size;
                    }
                }

                @Override
                public final UnknownFieldSet getUnknownFields() {
                    return this.unknownFields;
                }

                public MatcherCase getMatcherCase() {
                    return MatcherCase.forNumber(this.matcherCase);
                }

                /**
                 * Mixes in input with field number 1 when present, then the active matcher with
                 * its number 2 or 3, then the unknown fields. A cached 0 means not yet computed.
                 */
                @Override
                public int hashCode() {
                    if (this.memoizedHashCode != 0) {
                        return this.memoizedHashCode;
                    } else {
                        int hash = 779 + getDescriptor().hashCode();
                        if (this.hasInput()) {
                            hash = hash * 37 + 1;
                            hash = hash * 53 + this.getInput().hashCode();
                        }

                        switch (this.matcherCase) {
                            case 2:
                                hash = hash * 37 + 2;
                                hash = hash * 53 + this.getValueMatch().hashCode();
                                break;
                            case 3:
                                hash = hash * 37 + 3;
                                hash = hash * 53 + this.getCustomMatch().hashCode();
                        }

                        hash = hash * 29 + this.getUnknownFields().hashCode();
                        this.memoizedHashCode = hash;
                        return hash;
                    }
                }

                /**
                 * Returns the ValueMatcher only when case 2 is active, and its default otherwise.
                 */
                public ValueMatcher getValueMatch() {
                    return this.matcherCase == 2 ? (ValueMatcher) this.matcherType : ValueMatcher.getDefaultInstance();
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return MatcherProto.singlePredicateFieldAccessorTable.ensureFieldAccessorsInitialized(SinglePredicate.class, Builder.class);
                }

                @Override
                public final boolean isInitialized() {
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return true;
                    } else if (isInitialized == 0) {
                        return false;
                    } else {
                        this.memoizedIsInitialized = 1;
                        return true;
                    }
                }

                public boolean hasInput() {
                    return this.input != null;
                }

                @Override
                public Builder newBuilderForType() {
                    return newBuilder();
                }

                @Override
                protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                    return new Builder(parent);
                }

                @Override
                protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                    return new SinglePredicate();
                }

                @Override
                public Builder toBuilder() {
                    return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFromSinglePredicate(this);
                }

                /**
                 * Writes input, then the active matcher, then the unknown fields, in the same
                 * order and under the same tests as getSerializedSize.
                 */
                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    if (this.input != null) {
                        output.writeMessage(1, this.getInput());
                    }

                    if (this.matcherCase == 2) {
                        output.writeMessage(2, (ValueMatcher) this.matcherType);
                    }

                    if (this.matcherCase == 3) {
                        output.writeMessage(3, (TypedExtensionConfig) this.matcherType);
                    }

                    this.getUnknownFields().writeTo(output);
                }

                /**
                 * Case values for SinglePredicate's oneof. This enum shares its simple name with
                 * the top-level Matcher.MatcherCase: inside SinglePredicate the bare name means
                 * this enum, while elsewhere in Matcher it means the top-level one.
                 */
                public static enum MatcherCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
                    VALUE_MATCH(2),
                    CUSTOM_MATCH(3),
                    MATCHER_NOT_SET(0);

                    private final int value;

                    private MatcherCase(int value) {
                        this.value = value;
                    }

                    /**
                     * 0, 2 and 3 map to constants. 1 and any other number give null, because field
                     * 1 is input rather than a matcher case.
                     */
                    public static MatcherCase forNumber(int value) {
                        switch (value) {
                            case 0:
                                return MATCHER_NOT_SET;
                            case 1:
                            default:
                                return null;
                            case 2:
                                return VALUE_MATCH;
                            case 3:
                                return CUSTOM_MATCH;
                        }
                    }

                    @Override
                    public int getNumber() {
                        return this.value;
                    }
                }

                /**
                 * Builder for SinglePredicate, with plain slots and lazily created field builders
                 * for input, value match and custom match.
                 */
                public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
                    private int matcherCase;
                    private Object matcherType;
                    private TypedExtensionConfig input;
                    private SingleFieldBuilderV3<TypedExtensionConfig, TypedExtensionConfig.Builder, MessageOrBuilder> inputBuilder;
                    private SingleFieldBuilderV3<ValueMatcher, ValueMatcher.Builder, MessageOrBuilder> valueMatchBuilder;
                    private SingleFieldBuilderV3<TypedExtensionConfig, TypedExtensionConfig.Builder, MessageOrBuilder> customMatchBuilder;

                    @Override
                    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                        return MatcherProto.singlePredicateFieldAccessorTable.ensureFieldAccessorsInitialized(SinglePredicate.class, Builder.class);
                    }

                    private Builder(GeneratedMessageV3.BuilderParent parent) {
                        super(parent);
                        this.matcherCase = 0;
                    }

                    private Builder() {
                        this.matcherCase = 0;
                    }

                    @Override
                    public Builder clear() {
                        this.clearFields();
                        return this;
                    }

                    /**
                     * Drops input and its field builder, empties any existing matcher field
                     * builders while keeping them, clears unknown fields and resets the case so no
                     * matcher is set.
                     */
                    public Builder clearFields() {
                        super.clear();
                        if (this.inputBuilder == null) {
                            this.input = null;
                        } else {
                            this.input = null;
                            this.inputBuilder = null;
                        }

                        if (this.valueMatchBuilder != null) {
                            this.valueMatchBuilder.clear();
                        }

                        if (this.customMatchBuilder != null) {
                            this.customMatchBuilder.clear();
                        }

                        this.matcherCase = 0;
                        this.matcherType = null;
                        return this;
                    }

                    @Override
                    public Descriptors.Descriptor getDescriptorForType() {
                        return MatcherProto.singlePredicateDescriptor;
                    }

                    @Override
                    public SinglePredicate getDefaultInstanceForType() {
                        return SinglePredicate.getDefaultInstance();
                    }

                    @Override
                    public SinglePredicate build() {
                        SinglePredicate result = this.buildPartial();
                        if (!result.isInitialized()) {
                            throw newUninitializedMessageException(result);
                        } else {
                            return result;
                        }
                    }

                    /**
                     * Copies input from its live holder, then only the active matcher variant from
                     * its field builder or plain slot, and sets the case last.
                     */
                    @Override
                    public SinglePredicate buildPartial() {
                        SinglePredicate result = new SinglePredicate(this);
                        if (this.inputBuilder == null) {
                            result.input = this.input;
                        } else {
                            result.input = this.inputBuilder.build();
                        }

                        if (this.matcherCase == 2) {
                            if (this.valueMatchBuilder == null) {
                                result.matcherType = this.matcherType;
                            } else {
                                result.matcherType = this.valueMatchBuilder.build();
                            }
                        }

                        if (this.matcherCase == 3) {
                            if (this.customMatchBuilder == null) {
                                result.matcherType = this.matcherType;
                            } else {
                                result.matcherType = this.customMatchBuilder.build();
                            }
                        }

                        result.matcherCase = this.matcherCase;
                        this.onBuilt();
                        return result;
                    }

                    @Override
                    public Builder clone() {
                        return (Builder) super.clone();
                    }

                    @Override
                    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                        return (Builder) super.setField(field, value);
                    }

                    @Override
                    public Builder clearField(Descriptors.FieldDescriptor field) {
                        return (Builder) super.clearField(field);
                    }

                    @Override
                    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                        return (Builder) super.clearOneof(oneof);
                    }

                    @Override
                    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                        return (Builder) super.setRepeatedField(field, index, value);
                    }

                    @Override
                    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                        return (Builder) super.addRepeatedField(field, value);
                    }

                    @Override
                    public Builder mergeFrom(Message other) {
                        this.mergeFromMessage(other);
                        return this;
                    }

                    public Builder mergeFromMessage(Message other) {
                        if (other instanceof SinglePredicate) {
                            return this.mergeFromSinglePredicate((SinglePredicate) other);
                        } else {
                            super.mergeFrom(other);
                            return this;
                        }
                    }

                    /**
                     * Merges input when the source sets it, then the source's active matcher
                     * variant, then the unknown fields. A source with no matcher leaves the
                     * current one.
                     */
                    public Builder mergeFromSinglePredicate(SinglePredicate other) {
                        if (other == SinglePredicate.getDefaultInstance()) {
                            return this;
                        } else {
                            if (other.hasInput()) {
                                this.mergeInput(other.getInput());
                            }

                            switch (other.getMatcherCase()) {
                                case VALUE_MATCH:
                                    this.mergeValueMatch(other.getValueMatch());
                                    break;
                                case CUSTOM_MATCH:
                                    this.mergeCustomMatch(other.getCustomMatch());
                                    break;
                                default:
                                    break;
                            }

                            this.mergeUnknownFields(other.getUnknownFields());
                            this.onChanged();
                            return this;
                        }
                    }

                    @Override
                    public final boolean isInitialized() {
                        return true;
                    }

                    @Override
                    public Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                        this.mergeFromStream(stream, extensionRegistry);
                        return this;
                    }

                    /**
                     * Tags: 10 is input, 18 the value match and 26 the custom match. The matcher
                     * variants set their case after reading; input does not. Each read merges into
                     * a field builder, so repeated fields combine. Unknown tags are stored, and a
                     * null registry is rejected first.
                     */
                    public Builder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                        if (extensionRegistry == null) {
                            throw new NullPointerException();
                        } else {
                            try {
                                boolean done = false;

                                while (!done) {
                                    int tag = stream.readTag();
                                    switch (tag) {
                                        case 0:
                                            done = true;
                                            break;
                                        case 10:
                                            stream.readMessage(this.getInputFieldBuilder().getBuilder(), extensionRegistry);
                                            break;
                                        case 18:
                                            stream.readMessage(this.getValueMatchFieldBuilder().getBuilder(), extensionRegistry);
                                            this.matcherCase = 2;
                                            break;
                                        case 26:
                                            stream.readMessage(this.getCustomMatchFieldBuilder().getBuilder(), extensionRegistry);
                                            this.matcherCase = 3;
                                            break;
                                        default:
                                            if (!super.parseUnknownField(stream, extensionRegistry, tag)) {
                                                done = true;
                                            }
                                    }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                throw e.unwrapIOException();
                            } finally {
                                this.onChanged();
                            }

                            return this;
                        }
                    }

                    /**
                     * Merges into the value-match variant. Without a field builder, a non-default
                     * active value is combined through ValueMatcher.newBuilderFrom into a new
                     * object; otherwise value is stored directly. With one, it merges in place
                     * when case 2 is active and overwrites otherwise. It ends at case 2.
                     */
                    public Builder mergeValueMatch(ValueMatcher value) {
                        if (this.valueMatchBuilder == null) {
                            if (this.matcherCase == 2 && this.matcherType != ValueMatcher.getDefaultInstance()) {
                                ValueMatcher.Builder builder = ValueMatcher.newBuilderFrom((ValueMatcher) this.matcherType);
                                builder.mergeFromValueMatcher(value);
                                this.matcherType = builder.buildPartial();
                            } else {
                                this.matcherType = value;
                            }

                            this.onChanged();
                        } else if (this.matcherCase == 2) {
                            this.valueMatchBuilder.mergeFrom(value);
                        } else {
                            this.valueMatchBuilder.setMessage(value);
                        }

                        this.matcherCase = 2;
                        return this;
                    }

                    /**
                     * Creates the value-match field builder, seeded with matcherType only when
                     * case 2 is active, since in case 3 that slot holds a TypedExtensionConfig. It
                     * then nulls the plain slot and selects case 2.
                     */
                    private SingleFieldBuilderV3<ValueMatcher, ValueMatcher.Builder, MessageOrBuilder> getValueMatchFieldBuilder() {
                        if (this.valueMatchBuilder == null) {
                            if (this.matcherCase != 2) {
                                this.matcherType = ValueMatcher.getDefaultInstance();
                            }

                            this.valueMatchBuilder = new SingleFieldBuilderV3<>((ValueMatcher) this.matcherType, this.getParentForChildren(), this.isClean());
                            this.matcherType = null;
                        }

                        this.matcherCase = 2;
                        this.onChanged();
                        return this.valueMatchBuilder;
                    }

                    /**
                     * Merges into the custom-match variant (case 3). It combines with a
                     * non-default stored config into a fresh copy, stores value directly
                     * otherwise, or works through the field builder when one is present.
                     */
                    public Builder mergeCustomMatch(TypedExtensionConfig value) {
                        if (this.customMatchBuilder == null) {
                            if (this.matcherCase == 3 && this.matcherType != TypedExtensionConfig.getDefaultInstance()) {
                                TypedExtensionConfig.Builder builder = TypedExtensionConfig.newBuilderFrom((TypedExtensionConfig) this.matcherType);
                                builder.mergeFrom(value);
                                this.matcherType = builder.buildPartial();
                            } else {
                                this.matcherType = value;
                            }

                            this.onChanged();
                        } else if (this.matcherCase == 3) {
                            this.customMatchBuilder.mergeFrom(value);
                        } else {
                            this.customMatchBuilder.setMessage(value);
                        }

                        this.matcherCase = 3;
                        return this;
                    }

                    /**
                     * Creates the custom-match field builder, seeded from matcherType only when
                     * case 3 is active. It then nulls the slot and selects case 3.
                     */
                    private SingleFieldBuilderV3<TypedExtensionConfig, TypedExtensionConfig.Builder, MessageOrBuilder> getCustomMatchFieldBuilder() {
                        if (this.customMatchBuilder == null) {
                            if (this.matcherCase != 3) {
                                this.matcherType = TypedExtensionConfig.getDefaultInstance();
                            }

                            this.customMatchBuilder = new SingleFieldBuilderV3<>((TypedExtensionConfig) this.matcherType, this.getParentForChildren(), this.isClean());
                            this.matcherType = null;
                        }

                        this.matcherCase = 3;
                        this.onChanged();
                        return this.customMatchBuilder;
                    }

                    /**
                     * Reads input from its field builder when present, or else the plain value or
                     * the default.
                     */
                    public TypedExtensionConfig getInput() {
                        if (this.inputBuilder == null) {
                            return this.input == null ? TypedExtensionConfig.getDefaultInstance() : this.input;
                        } else {
                            return this.inputBuilder.getMessage();
                        }
                    }

                    /**
                     * Merges into input, which sits outside the oneof. An unset input takes value,
                     * a set one is combined into a new config, and a field builder merges in
                     * place.
                     */
                    public Builder mergeInput(TypedExtensionConfig value) {
                        if (this.inputBuilder == null) {
                            if (this.input != null) {
                                TypedExtensionConfig.Builder builder = TypedExtensionConfig.newBuilderFrom(this.input);
                                builder.mergeFrom(value);
                                this.input = builder.buildPartial();
                            } else {
                                this.input = value;
                            }

                            this.onChanged();
                        } else {
                            this.inputBuilder.mergeFrom(value);
                        }

                        return this;
                    }

                    /**
                     * Creates the input field builder from getInput and nulls the plain value.
                     */
                    private SingleFieldBuilderV3<TypedExtensionConfig, TypedExtensionConfig.Builder, MessageOrBuilder> getInputFieldBuilder() {
                        if (this.inputBuilder == null) {
                            this.inputBuilder = new SingleFieldBuilderV3<>(this.getInput(), this.getParentForChildren(), this.isClean());
                            this.input = null;
                        }

                        return this.inputBuilder;
                    }

                    @Override
                    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                        return (Builder) super.setUnknownFields(unknownFields);
                    }

                    @Override
                    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                        return (Builder) super.mergeUnknownFields(unknownFields);
                    }
                }
            }

            /**
             * Builder for Predicate2. The negation field builder is typed on this same Builder
             * class, so a chain of nested negations is edited through a chain of nested builders,
             * each reporting changes to the one above.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
                private int predicateTypeCase;
                private Object predicateType;
                private SingleFieldBuilderV3<SinglePredicate, SinglePredicate.Builder, MessageOrBuilder> singlePredicateBuilder;
                private SingleFieldBuilderV3<PredicateList, PredicateList.Builder, MessageOrBuilder> orMatcherBuilder;
                private SingleFieldBuilderV3<PredicateList, PredicateList.Builder, MessageOrBuilder> andMatcherBuilder;
                private SingleFieldBuilderV3<Predicate2, Builder, MessageOrBuilder> notMatcherBuilder;

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return MatcherProto.predicateFieldAccessorTable.ensureFieldAccessorsInitialized(Predicate2.class, Builder.class);
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.predicateTypeCase = 0;
                }

                private Builder() {
                    this.predicateTypeCase = 0;
                }

                @Override
                public Builder clear() {
                    this.clearFields();
                    return this;
                }

                /**
                 * Empties any existing variant field builders while keeping them, clears unknown
                 * fields, and resets the case and plain slot.
                 */
                public Builder clearFields() {
                    super.clear();
                    if (this.singlePredicateBuilder != null) {
                        this.singlePredicateBuilder.clear();
                    }

                    if (this.orMatcherBuilder != null) {
                        this.orMatcherBuilder.clear();
                    }

                    if (this.andMatcherBuilder != null) {
                        this.andMatcherBuilder.clear();
                    }

                    if (this.notMatcherBuilder != null) {
                        this.notMatcherBuilder.clear();
                    }

                    this.predicateTypeCase = 0;
                    this.predicateType = null;
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return MatcherProto.predicateDescriptor;
                }

                @Override
                public Predicate2 getDefaultInstanceForType() {
                    return Predicate2.getDefaultInstance();
                }

                @Override
                public Predicate2 build() {
                    Predicate2 result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                /**
                 * Copies only the active variant, from its field builder or the plain slot, and
                 * sets the case last. Building a nested field builder builds its own nested lists
                 * and negations in turn.
                 */
                @Override
                public Predicate2 buildPartial() {
                    Predicate2 result = new Predicate2(this);
                    if (this.predicateTypeCase == 1) {
                        if (this.singlePredicateBuilder == null) {
                            result.predicateType = this.predicateType;
                        } else {
                            result.predicateType = this.singlePredicateBuilder.build();
                        }
                    }

                    if (this.predicateTypeCase == 2) {
                        if (this.orMatcherBuilder == null) {
                            result.predicateType = this.predicateType;
                        } else {
                            result.predicateType = this.orMatcherBuilder.build();
                        }
                    }

                    if (this.predicateTypeCase == 3) {
                        if (this.andMatcherBuilder == null) {
                            result.predicateType = this.predicateType;
                        } else {
                            result.predicateType = this.andMatcherBuilder.build();
                        }
                    }

                    if (this.predicateTypeCase == 4) {
                        if (this.notMatcherBuilder == null) {
                            result.predicateType = this.predicateType;
                        } else {
                            result.predicateType = this.notMatcherBuilder.build();
                        }
                    }

                    result.predicateTypeCase = this.predicateTypeCase;
                    this.onBuilt();
                    return result;
                }

                @Override
                public Builder clone() {
                    return (Builder) super.clone();
                }

                @Override
                public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return (Builder) super.setField(field, value);
                }

                @Override
                public Builder clearField(Descriptors.FieldDescriptor field) {
                    return (Builder) super.clearField(field);
                }

                @Override
                public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return (Builder) super.clearOneof(oneof);
                }

                @Override
                public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return (Builder) super.setRepeatedField(field, index, value);
                }

                @Override
                public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return (Builder) super.addRepeatedField(field, value);
                }

                /**
                 * Merges into the and-list (case 3). Two and-lists are combined through the
                 * PredicateList merge, which appends: [p] merged with [q] gives [p, q]. Without an
                 * active and-list, value replaces whatever variant was set.
                 */
                public Builder mergeAndMatcher(PredicateList value) {
                    if (this.andMatcherBuilder == null) {
                        if (this.predicateTypeCase == 3 && this.predicateType != PredicateList.getDefaultInstance()) {
                            this.predicateType = PredicateList.newBuilderFrom((PredicateList) this.predicateType).mergeFromPredicateList(value).buildPartial();
                        } else {
                            this.predicateType = value;
                        }

                        this.onChanged();
                    } else if (this.predicateTypeCase == 3) {
                        this.andMatcherBuilder.mergeFrom(value);
                    } else {
                        this.andMatcherBuilder.setMessage(value);
                    }

                    this.predicateTypeCase = 3;
                    return this;
                }

                @Override
                public Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                    this.mergeFromStream(stream, extensionRegistry);
                    return this;
                }

                /**
                 * Tags 10, 18, 26 and 34 carry the single predicate, or-list, and-list and
                 * negation. Each is merged into that variant's field builder, which then selects
                 * its case. A later tag for another variant switches the case, and that variant's
                 * field builder starts from empty. Unknown tags are stored, and a null registry is
                 * rejected first.
                 */
                public Builder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    } else {
                        try {
                            boolean done = false;

                            while (!done) {
                                int tag = stream.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    case 10:
                                        stream.readMessage(this.getSinglePredicateFieldBuilder().getBuilder(), extensionRegistry);
                                        this.predicateTypeCase = 1;
                                        break;
                                    case 18:
                                        stream.readMessage(this.getOrMatcherFieldBuilder().getBuilder(), extensionRegistry);
                                        this.predicateTypeCase = 2;
                                        break;
                                    case 26:
                                        stream.readMessage(this.getAndMatcherFieldBuilder().getBuilder(), extensionRegistry);
                                        this.predicateTypeCase = 3;
                                        break;
                                    case 34:
                                        // A negation is read as a nested Predicate2 through its
                                        // own builder, so the nesting depth in the stream becomes
                                        // recursion depth here.
                                        stream.readMessage(this.getNotMatcherFieldBuilder().getBuilder(), extensionRegistry);
                                        this.predicateTypeCase = 4;
                                        break;
                                    default:
                                        if (!super.parseUnknownField(stream, extensionRegistry, tag)) {
                                            done = true;
                                        }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        } finally {
                            this.onChanged();
                        }

                        return this;
                    }
                }

                @Override
                public Builder mergeFrom(Message other) {
                    this.mergeFromMessage(other);
                    return this;
                }

                public Builder mergeFromMessage(Message other) {
                    if (other instanceof Predicate2) {
                        return this.mergeFromPredicate2((Predicate2) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Dispatches on the source's active variant and merges it into the same variant
                 * here. MATCHTYPE_NOT_SET leaves the current variant untouched. Unknown fields are
                 * appended.
                 */
                public Builder mergeFromPredicate2(Predicate2 other) {
                    if (other == Predicate2.getDefaultInstance()) {
                        return this;
                    } else {
                        switch (other.getMatchTypeCase()) {
                            case SINGLE_PREDICATE:
                                this.mergeSinglePredicate(other.getSinglePredicate());
                                break;
                            case OR_MATCHER:
                                this.mergeOrMatcher(other.getOrMatcher());
                                break;
                            case AND_MATCHER:
                                this.mergeAndMatcher(other.getAndMatcher());
                                break;
                            case NOT_MATCHER:
                                this.mergeNotMatcher(other.getNotMatcher());
                                break;
                            default:
                                break;
                        }

                        this.mergeUnknownFields(other.getUnknownFields());
                        this.onChanged();
                        return this;
                    }
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * Merges into the negated predicate (case 4). An existing non-default negation is
                 * combined with value by merging the two inner predicates recursively through
                 * mergeFromPredicate2.
                 */
                public Builder mergeNotMatcher(Predicate2 value) {
                    if (this.notMatcherBuilder == null) {
                        if (this.predicateTypeCase == 4 && this.predicateType != Predicate2.getDefaultInstance()) {
                            this.predicateType = Predicate2.newBuilderFrom((Predicate2) this.predicateType).mergeFromPredicate2(value).buildPartial();
                        } else {
                            this.predicateType = value;
                        }

                        this.onChanged();
                    } else if (this.predicateTypeCase == 4) {
                        this.notMatcherBuilder.mergeFrom(value);
                    } else {
                        this.notMatcherBuilder.setMessage(value);
                    }

                    this.predicateTypeCase = 4;
                    return this;
                }

                /**
                 * Or-list counterpart of mergeAndMatcher, using case 2: an existing or-list gets
                 * the new predicates appended. Only the case number is checked, not the type, so
                 * an and-list held in case 3 is replaced rather than merged.
                 */
                public Builder mergeOrMatcher(PredicateList value) {
                    if (this.orMatcherBuilder == null) {
                        if (this.predicateTypeCase == 2 && this.predicateType != PredicateList.getDefaultInstance()) {
                            this.predicateType = PredicateList.newBuilderFrom((PredicateList) this.predicateType).mergeFromPredicateList(value).buildPartial();
                        } else {
                            this.predicateType = value;
                        }

                        this.onChanged();
                    } else if (this.predicateTypeCase == 2) {
                        this.orMatcherBuilder.mergeFrom(value);
                    } else {
                        this.orMatcherBuilder.setMessage(value);
                    }

                    this.predicateTypeCase = 2;
                    return this;
                }

                /**
                 * Merges into the single predicate (case 1). An existing non-default one is
                 * combined through mergeFromSinglePredicate, merging input and matcher; otherwise
                 * value is stored directly.
                 */
                public Builder mergeSinglePredicate(SinglePredicate value) {
                    if (this.singlePredicateBuilder == null) {
                        if (this.predicateTypeCase == 1 && this.predicateType != SinglePredicate.getDefaultInstance()) {
                            this.predicateType = SinglePredicate.newBuilderFrom((SinglePredicate) this.predicateType).mergeFromSinglePredicate(value).buildPartial();
                        } else {
                            this.predicateType = value;
                        }

                        this.onChanged();
                    } else if (this.predicateTypeCase == 1) {
                        this.singlePredicateBuilder.mergeFrom(value);
                    } else {
                        this.singlePredicateBuilder.setMessage(value);
                    }

                    this.predicateTypeCase = 1;
                    return this;
                }

                /**
                 * Creates the single-predicate field builder, seeded from predicateType only when
                 * case 1 is active, so a list or negation is never cast to SinglePredicate. It
                 * then selects case 1.
                 */
                private SingleFieldBuilderV3<SinglePredicate, SinglePredicate.Builder, MessageOrBuilder> getSinglePredicateFieldBuilder() {
                    if (this.singlePredicateBuilder == null) {
                        if (this.predicateTypeCase != 1) {
                            this.predicateType = SinglePredicate.getDefaultInstance();
                        }

                        this.singlePredicateBuilder = new SingleFieldBuilderV3<>((SinglePredicate) this.predicateType, this.getParentForChildren(), this.isClean());
                        this.predicateType = null;
                    }

                    this.predicateTypeCase = 1;
                    this.onChanged();
                    return this.singlePredicateBuilder;
                }

                /**
                 * Creates the or-list field builder. An and-list held in case 3 has the same type
                 * but is not reused, because the test is on the case, so the or-list starts empty.
                 */
                private SingleFieldBuilderV3<PredicateList, PredicateList.Builder, MessageOrBuilder> getOrMatcherFieldBuilder() {
                    if (this.orMatcherBuilder == null) {
                        if (this.predicateTypeCase != 2) {
                            this.predicateType = PredicateList.getDefaultInstance();
                        }

                        this.orMatcherBuilder = new SingleFieldBuilderV3<>((PredicateList) this.predicateType, this.getParentForChildren(), this.isClean());
                        this.predicateType = null;
                    }

                    this.predicateTypeCase = 2;
                    this.onChanged();
                    return this.orMatcherBuilder;
                }

                /**
                 * Creates the and-list field builder, seeded from predicateType only when case 3
                 * is active and from the empty default otherwise. It then selects case 3.
                 */
                private SingleFieldBuilderV3<PredicateList, PredicateList.Builder, MessageOrBuilder> getAndMatcherFieldBuilder() {
                    if (this.andMatcherBuilder == null) {
                        if (this.predicateTypeCase != 3) {
                            this.predicateType = PredicateList.getDefaultInstance();
                        }

                        this.andMatcherBuilder = new SingleFieldBuilderV3<>((PredicateList) this.predicateType, this.getParentForChildren(), this.isClean());
                        this.predicateType = null;
                    }

                    this.predicateTypeCase = 3;
                    this.onChanged();
                    return this.andMatcherBuilder;
                }

                /**
                 * Creates the negation field builder, seeded with the inner Predicate2 only when
                 * case 4 is active. It then nulls the slot and selects case 4.
                 */
                private SingleFieldBuilderV3<Predicate2, Builder, MessageOrBuilder> getNotMatcherFieldBuilder() {
                    if (this.notMatcherBuilder == null) {
                        if (this.predicateTypeCase != 4) {
                            this.predicateType = Predicate2.getDefaultInstance();
                        }

                        this.notMatcherBuilder = new SingleFieldBuilderV3<>((Predicate2) this.predicateType, this.getParentForChildren(), this.isClean());
                        this.predicateType = null;
                    }

                    this.predicateTypeCase = 4;
                    this.onChanged();
                    return this.notMatcherBuilder;
                }

                @Override
                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return (Builder) super.setUnknownFields(unknownFields);
                }

                @Override
                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return (Builder) super.mergeUnknownFields(unknownFields);
                }
            }

            /**
             * Case values of Predicate2's oneof. Each equals the variant's field number, with 0
             * for none.
             */
            public static enum MatchTypeCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
                SINGLE_PREDICATE(1),
                OR_MATCHER(2),
                AND_MATCHER(3),
                NOT_MATCHER(4),
                MATCHTYPE_NOT_SET(0);

                private final int value;

                private MatchTypeCase(int value) {
                    this.value = value;
                }

                /**
                 * Returns the constant for 0 to 4 and null for any other number.
                 */
                public static MatchTypeCase forNumber(int value) {
                    switch (value) {
                        case 0:
                            return MATCHTYPE_NOT_SET;
                        case 1:
                            return SINGLE_PREDICATE;
                        case 2:
                            return OR_MATCHER;
                        case 3:
                            return AND_MATCHER;
                        case 4:
                            return NOT_MATCHER;
                        default:
                            return null;
                    }
                }

                @Override
                public int getNumber() {
                    return this.value;
                }
            }
        }

        /**
         * Builder for MatcherList, using the same ownership scheme as PredicateList.Builder: a
         * possibly shared list whose bit 0 marks a private copy, or a RepeatedFieldBuilderV3 once
         * one has been created.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            // Bit 0 set means the fieldMatchers list is a private mutable copy.
            private int bitField0;
            /**
             * Shared with a built message or another MatcherList while bit 0 is clear. It is null
             * while fieldMatchersBuilder holds the elements.
             */
            private List<FieldMatcher> fieldMatchers;
            private RepeatedFieldBuilderV3<FieldMatcher, FieldMatcher.Builder, MessageOrBuilder> fieldMatchersBuilder;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MatcherProto.matcherListFieldAccessorTable.ensureFieldAccessorsInitialized(MatcherList.class, Builder.class);
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.fieldMatchers = Collections.emptyList();
            }

            private Builder() {
                this.fieldMatchers = Collections.emptyList();
            }

            @Override
            public Builder clear() {
                this.clearFields();
                return this;
            }

            /**
             * Resets to no matchers. It replaces the list with an empty one, or nulls it and
             * empties the field builder, and clears the ownership bit and the unknown fields.
             */
            public Builder clearFields() {
                super.clear();
                if (this.fieldMatchersBuilder == null) {
                    this.fieldMatchers = Collections.emptyList();
                } else {
                    this.fieldMatchers = null;
                    this.fieldMatchersBuilder.clear();
                }

                this.bitField0 &= -2;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MatcherProto.matcherListDescriptor;
            }

            @Override
            public MatcherList getDefaultInstanceForType() {
                return MatcherList.getDefaultInstance();
            }

            @Override
            public MatcherList build() {
                MatcherList result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Without a field builder, an owned list is wrapped as unmodifiable and ownership
             * given up before it is shared with the result, so the next edit here makes a new
             * copy. With one, its build result is used.
             */
            @Override
            public MatcherList buildPartial() {
                MatcherList result = new MatcherList(this);
                int fromBitField0 = this.bitField0;
                if (this.fieldMatchersBuilder == null) {
                    if ((fromBitField0 & 1) != 0) {
                        this.fieldMatchers = Collections.unmodifiableList(this.fieldMatchers);
                        this.bitField0 &= -2;
                    }

                    result.fieldMatchers = this.fieldMatchers;
                } else {
                    result.fieldMatchers = this.fieldMatchersBuilder.build();
                }

                this.onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                this.mergeFromMessage(other);
                return this;
            }

            public Builder mergeFromMessage(Message other) {
                if (other instanceof MatcherList) {
                    return this.mergeFromMatcherList((MatcherList) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends the other list's matchers after the current ones, in order. An empty current
             * list adopts the other's list by reference, and an empty source changes nothing. The
             * field-builder path does the same, through addAllMessages or, when the field builder
             * is empty, by disposing it and adopting the list.
             */
            public Builder mergeFromMatcherList(MatcherList other) {
                if (other == MatcherList.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.fieldMatchersBuilder == null) {
                        if (!other.fieldMatchers.isEmpty()) {
                            if (this.fieldMatchers.isEmpty()) {
                                this.fieldMatchers = other.fieldMatchers;
                                this.bitField0 &= -2;
                            } else {
                                this.ensureFieldMatchersIsMutable();
                                this.fieldMatchers.addAll(other.fieldMatchers);
                            }

                            this.onChanged();
                        }
                    } else if (!other.fieldMatchers.isEmpty()) {
                        if (this.fieldMatchersBuilder.isEmpty()) {
                            this.fieldMatchersBuilder.dispose();
                            this.fieldMatchersBuilder = null;
                            this.fieldMatchers = other.fieldMatchers;
                            this.bitField0 &= -2;
                            this.fieldMatchersBuilder = alwaysUseFieldBuilders ? this.getFieldMatchersFieldBuilder() : null;
                        } else {
                            this.fieldMatchersBuilder.addAllMessages(other.fieldMatchers);
                        }
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                this.mergeFromStream(stream, extensionRegistry);
                return this;
            }

            /**
             * Each tag 10 is one complete FieldMatcher, parsed through FieldMatcher.parser() and
             * appended, so the stream's order becomes the list order. Unknown tags are stored, tag
             * 0 ends the input, and a null registry is rejected before reading.
             */
            public Builder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                } else {
                    try {
                        boolean done = false;

                        while (!done) {
                            int tag = stream.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    FieldMatcher fieldMatcher = stream.readMessage(FieldMatcher.parser(), extensionRegistry);
                                    if (this.fieldMatchersBuilder == null) {
                                        // Copies a shared or immutable list into a private
                                        // ArrayList before the first append.
                                        this.ensureFieldMatchersIsMutable();
                                        this.fieldMatchers.add(fieldMatcher);
                                    } else {
                                        this.fieldMatchersBuilder.addMessage(fieldMatcher);
                                    }
                                    break;
                                default:
                                    if (!super.parseUnknownField(stream, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    } finally {
                        this.onChanged();
                    }

                    return this;
                }
            }

            /**
             * The first write after construction, clear, buildPartial or adoption of another list
             * copies the list and sets bit 0. While the bit is set, the list is private and later
             * calls do nothing.
             */
            private void ensureFieldMatchersIsMutable() {
                if ((this.bitField0 & 1) == 0) {
                    this.fieldMatchers = new ArrayList<>(this.fieldMatchers);
                    this.bitField0 |= 1;
                }

            }

            /**
             * Moves the elements into a RepeatedFieldBuilderV3, passing whether the list is
             * privately owned. It then nulls the plain list, so only the field builder holds them.
             */
            private RepeatedFieldBuilderV3<FieldMatcher, FieldMatcher.Builder, MessageOrBuilder> getFieldMatchersFieldBuilder() {
                if (this.fieldMatchersBuilder == null) {
                    this.fieldMatchersBuilder = new RepeatedFieldBuilderV3<>(this.fieldMatchers, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
                    this.fieldMatchers = null;
                }

                return this.fieldMatchersBuilder;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
