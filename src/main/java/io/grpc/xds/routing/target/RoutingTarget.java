/*
 * Defines a protocol buffer message that holds one of four kinds of target in a oneof: request,
 * route, cluster or host. Each kind is a nested message with no declared fields, so everything it
 * carries is kept as unknown fields. RoutingTarget is read-only after construction, apart from its
 * cached hash, size and initialization flag. Its Builder gathers state through merge calls, wire
 * parsing or lazily created nested field builders, and buildPartial copies the active case and
 * payload into a new message. targetCase and target always move as a pair: the number names which
 * nested type target holds, and equality, hashing, sizing, writing and the getters all branch on
 * it. Descriptors and reflection accessor tables come from MetadataProto.
 */
package io.grpc.xds.routing.target;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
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
 * The oneof message. targetCase records which payload field is set: 0 for none, and 1 to 4 for
 * request, route, cluster and host. target holds that payload, typed as Object so that one slot
 * serves all four kinds.
 */
@SuppressWarnings("unchecked")
public final class RoutingTarget extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message with targetCase 0, created in the static block below. It is returned by
     * getDefaultInstance, and merges compare against it by identity so that merging it can be
     * skipped.
     */
    private static final RoutingTarget defaultInstance;

    /**
     * Wire parser returned by getParserForType, through which the runtime's parse entry points
     * reach Builder.mergeFromStream. Static initializers run in textual order, so this is assigned
     * before defaultInstance. It only calls newBuilder when a parse actually runs, and by then
     * defaultInstance is set.
     */
    private static final Parser<RoutingTarget> parser =
            new AbstractParser<RoutingTarget>() {
                // Reads one message without checking initialization. Each failure is rethrown as
                // InvalidProtocolBufferException carrying buildPartial() of whatever had been
                // merged so far, so a caller can still look at the fields read before the error.
                public RoutingTarget parsePartialFrom(CodedInputStream input,
                                                      ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    RoutingTarget.Builder builder = RoutingTarget.newBuilder();

                    try {
                        builder.mergeFromStream(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Already the right exception type; only the partial message is attached.
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        // Converted so that callers only ever deal with
                        // InvalidProtocolBufferException.
                        throw e.asInvalidProtocolBufferException().
                                setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        // Plain I/O errors are wrapped with the original exception as the cause.
                        throw (new InvalidProtocolBufferException(e)).
                                setUnfinishedMessage(builder.buildPartial());
                    }

                    return builder.buildPartial();
                }
            };
    /**
     * Proto field number of the set oneof member, or 0 when none is set. It must agree with the
     * runtime type of target, because the getters, writeTo and getSerializedSize cast target
     * according to this number.
     */
    private int targetCase;
    /**
     * Payload of the active member (a Request2, Route, Cluster or Host), or null when targetCase
     * is 0.
     */
    private Object target;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means computed as true.
     */
    private byte memoizedIsInitialized;

    /**
     * Used by Builder.buildPartial. The base constructor takes the builder's unknown fields, and
     * buildPartial fills target and targetCase after this returns.
     */
    private RoutingTarget(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.targetCase = 0;
        this.memoizedIsInitialized = -1;
    }

    /**
     * Builds the empty instance used for defaultInstance and by newInstance.
     */
    private RoutingTarget() {
        this.targetCase = 0;
        this.memoizedIsInitialized = -1;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return MetadataProto.routingTargetDescriptor;
    }

    /**
     * Starts from the default instance, whose toBuilder returns a fresh empty Builder with nothing
     * to copy.
     */
    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static RoutingTarget getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Returns a builder preloaded with the prototype's active member and unknown fields through
     * mergeFromTarget. Passing the default instance yields an empty builder.
     */
    public static Builder newBuilderFrom(RoutingTarget prototype) {
        Builder builder = defaultInstance.toBuilder();
        builder.mergeFromTarget(prototype);
        return builder;
    }

    public RoutingTarget getDefaultInstanceForType() {
        return defaultInstance;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a builder tied to parent, so edits made through it are reported to the enclosing
     * builder through onChanged. It is used when this message is edited inside another builder.
     */
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * The default instance has nothing to copy, so it gets a bare Builder. Any other instance is
     * loaded through mergeFromTarget, which sets the same case and payload and adds the unknown
     * fields.
     */
    public Builder toBuilder() {
        Builder builder;
        if (this == defaultInstance) {
            builder = new Builder();
        } else {
            builder = new Builder();
            builder.mergeFromTarget(this);
        }

        return builder;
    }

    /**
     * Binds the reflective accessor table from MetadataProto to this class and its Builder on
     * first use. Reflective access such as setField and getField goes through this table.
     */
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return MetadataProto.routingTargetFieldAccessorTable.ensureFieldAccessorsInitialized(RoutingTarget.class, Builder.class);
    }

    /**
     * Hook the protobuf runtime calls to create an empty instance of this type.
     */
    protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new RoutingTarget();
    }

    public Parser<RoutingTarget> getParserForType() {
        return parser;
    }

    /**
     * Unknown fields kept by the base class. They hold any wire data not matched to fields 1 to 4,
     * and they take part in equals, hashCode and serialization.
     */
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Two RoutingTargets are equal when they have the same active case, equal payloads for that
     * case and equal unknown fields. When neither has a case set, only the unknown fields decide.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof RoutingTarget)) {
            // Objects of any other type fall back to the base message comparison.
            return super.equals(obj);
        } else {
            RoutingTarget other = (RoutingTarget) obj;
            // Comparing cases first means payloads of different kinds are never compared with each
            // other. It also means each getter below returns the active value on both sides.
            if (!this.getTargetCase().equals(other.getTargetCase())) {
                return false;
            } else {
                switch (this.targetCase) {
                    case 1:
                        if (!this.getRequest().equals(other.getRequest())) {
                            return false;
                        }
                        break;
                    case 2:
                        if (!this.getRoute().equals(other.getRoute())) {
                            return false;
                        }
                        break;
                    case 3:
                        if (!this.getCluster().equals(other.getCluster())) {
                            return false;
                        }
                        break;
                    case 4:
                        if (!this.getHost().equals(other.getHost())) {
                            return false;
                        }
                }

                // Reached for every case, including KIND_NOT_SET, where no payload is compared.
                return !this.getUnknownFields().equals(other.getUnknownFields()) ? false : true;
            }
        }
    }

    /**
     * Mixes the descriptor, the active field number and its payload, then the unknown fields. The
     * result is cached in memoizedHashCode, where 0 means not yet computed, so a computed hash of
     * exactly 0 is worked out again on each call. Int overflow simply wraps.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            // Example: for a route target with descriptor hash d, the hash starts at 779 + d. It
            // becomes (37 * (779 + d) + 2) * 53 plus the route's hash, and is then multiplied by
            // 29 before the unknown fields' hash is added.
            int hash = 779 + getDescriptor().hashCode();
            int fieldPrefix;
            switch (this.targetCase) {
                case 1:
                    // The field number enters the prefix, so the same payload hash under two
                    // different cases gives values 53 apart before the payload is added.
                    fieldPrefix = (37 * hash + 1) * 53;
                    int fieldHash = this.getRequest().hashCode();
                    hash = fieldPrefix + fieldHash;
                    break;
                case 2:
                    fieldPrefix = (37 * hash + 2) * 53;
                    fieldHash = this.getRoute().hashCode();
                    hash = fieldPrefix + fieldHash;
                    break;
                case 3:
                    fieldPrefix = (37 * hash + 3) * 53;
                    fieldHash = this.getCluster().hashCode();
                    hash = fieldPrefix + fieldHash;
                    break;
                case 4:
                    fieldPrefix = (37 * hash + 4) * 53;
                    fieldHash = this.getHost().hashCode();
                    hash = fieldPrefix + fieldHash;
            }

            // With no case set the switch adds nothing, so an unset target hashes to 29 * (779 +
            // d) plus the unknown fields' hash.
            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Writes the active member as a length-delimited field under its own field number, then the
     * unknown fields. At most one of the four tests can pass, because targetCase holds a single
     * value. An unset target writes only its unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.targetCase == 1) {
            output.writeMessage(1, (Request2) this.target);
        }

        if (this.targetCase == 2) {
            output.writeMessage(2, (Route) this.target);
        }

        if (this.targetCase == 3) {
            output.writeMessage(3, (Cluster) this.target);
        }

        if (this.targetCase == 4) {
            output.writeMessage(4, (Host) this.target);
        }

        this.getUnknownFields().writeTo(output);
    }

    /**
     * Must count exactly what writeTo emits, for the same cases. The total is cached in
     * memoizedSize, where -1 means not yet computed.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            int total = 0;
            if (this.targetCase == 1) {
                // computeMessageSize counts the tag, the length prefix and the nested message's
                // own encoded size.
                total += CodedOutputStream.computeMessageSize(1, (Request2) this.target);
            }

            if (this.targetCase == 2) {
                total += CodedOutputStream.computeMessageSize(2, (Route) this.target);
            }

            if (this.targetCase == 3) {
                total += CodedOutputStream.computeMessageSize(3, (Cluster) this.target);
            }

            if (this.targetCase == 4) {
                total += CodedOutputStream.computeMessageSize(4, (Host) this.target);
            }

            // Unknown fields are counted last, matching the order in writeTo.
            total += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = total;
            return total;
        }
    }

    /**
     * No field is required, so the first call stores 1 and every call returns true. The 0 branch
     * is never reached by the assignments shown, and build therefore never rejects a
     * RoutingTarget.
     */
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Maps the stored number to its enum constant; 0 gives KIND_NOT_SET.
     */
    public RoutingTarget.TargetCase getTargetCase() {
        return TargetCase.forNumber(this.targetCase);
    }

    /**
     * Returns the payload only when field 1 is active, and otherwise the shared empty Request2.
     * Callers must check getTargetCase to tell an empty request from an unset one.
     */
    public Request2 getRequest() {
        return this.targetCase == 1 ? (Request2) this.target : Request2.getDefaultInstance();
    }

    /**
     * Same rule for field 2: the active Route, or the empty Route when another case is set.
     */
    public Route getRoute() {
        return this.targetCase == 2 ? (Route) this.target : Route.getDefaultInstance();
    }

    /**
     * Same rule for field 3, falling back to the empty Cluster.
     */
    public Cluster getCluster() {
        return this.targetCase == 3 ? (Cluster) this.target : Cluster.getDefaultInstance();
    }

    /**
     * Same rule for field 4, falling back to the empty Host.
     */
    public Host getHost() {
        return this.targetCase == 4 ? (Host) this.target : Host.getDefaultInstance();
    }

    static {
        // Runs after parser has been assigned. newBuilder and every getDefaultInstance call depend
        // on this instance existing.
        defaultInstance = new RoutingTarget();
    }

    /**
     * Names the active oneof member. Each constant's number is the proto field number of its
     * member, and 0 means none is set.
     */
    public static enum TargetCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        REQUEST(1),
        ROUTE(2),
        CLUSTER(3),
        HOST(4),
        KIND_NOT_SET(0);

        private final int value;

        private TargetCase(int value) {
            this.value = value;
        }

        /**
         * Converts a stored case number back to a constant, so getTargetCase can be switched on by
         * name.
         */
        public static TargetCase forNumber(int number) {
            switch (number) {
                case 0:
                    return KIND_NOT_SET;
                case 1:
                    return REQUEST;
                case 2:
                    return ROUTE;
                case 3:
                    return CLUSTER;
                case 4:
                    return HOST;
                default:
                    // Numbers outside 0 to 4 have no constant.
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Mutable counterpart of RoutingTarget. The active member lives directly in target until a
     * nested builder is requested for it. After that it lives in the matching SingleFieldBuilderV3
     * and target is null. buildPartial and the merge methods check which of the two holds the
     * value.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
        /**
         * Same numbering as RoutingTarget.targetCase; it decides which holder buildPartial reads.
         */
        private int targetCase;
        /**
         * Payload held directly while no nested builder exists for the active case, or null after
         * the nested builder has taken it over.
         */
        private Object target;
        /**
         * Created lazily by getRequestFieldBuilder. Once present it owns the request value and is
         * used in place of target for case 1. The three fields below follow the same rule for
         * cases 2, 3 and 4.
         */
        private SingleFieldBuilderV3<Request2, Request2.Builder, MessageOrBuilder> requestBuilder;
        private SingleFieldBuilderV3<Route, Route.Builder, MessageOrBuilder> routeBuilder;
        private SingleFieldBuilderV3<Cluster, Cluster.Builder, MessageOrBuilder> clusterBuilder;
        private SingleFieldBuilderV3<Host, Host.Builder, MessageOrBuilder> hostBuilder;

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MetadataProto.routingTargetFieldAccessorTable.ensureFieldAccessorsInitialized(RoutingTarget.class, RoutingTarget.Builder.class);
        }

        /**
         * Starts with no member set; used by toBuilder.
         */
        private Builder() {
            this.targetCase = 0;
        }

        /**
         * Child builder whose changes are reported to parent.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.targetCase = 0;
        }

        /**
         * Delegates to clearAll so that the nested builders are emptied as well.
         */
        public Builder clear() {
            this.clearAll();
            return this;
        }

        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return MetadataProto.routingTargetDescriptor;
        }

        public RoutingTarget getDefaultInstanceForType() {
            return RoutingTarget.getDefaultInstance();
        }

        /**
         * RoutingTarget.isInitialized always returns true, so the exception is not thrown and this
         * returns the buildPartial result.
         */
        public RoutingTarget build() {
            RoutingTarget result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Copies the active member into a new message: straight from target when no nested builder
         * exists for that case, or by building the nested builder. Only one block matches the
         * single targetCase value, and nested builders for inactive cases are left untouched.
         */
        public RoutingTarget buildPartial() {
            // The base constructor takes the unknown fields; the oneof is filled in afterwards.
            RoutingTarget result = new RoutingTarget(this);
            if (this.targetCase == 1) {
                if (this.requestBuilder == null) {
                    result.target = this.target;
                } else {
                    // Builds the nested message from its current contents; the nested builder
                    // stays usable for further edits.
                    result.target = this.requestBuilder.build();
                }
            }

            if (this.targetCase == 2) {
                if (this.routeBuilder == null) {
                    result.target = this.target;
                } else {
                    result.target = this.routeBuilder.build();
                }
            }

            if (this.targetCase == 3) {
                if (this.clusterBuilder == null) {
                    result.target = this.target;
                } else {
                    result.target = this.clusterBuilder.build();
                }
            }

            if (this.targetCase == 4) {
                if (this.hostBuilder == null) {
                    result.target = this.target;
                } else {
                    result.target = this.hostBuilder.build();
                }
            }

            // Copied last, so the case always pairs with the payload chosen above. With case 0,
            // result.target stays null.
            result.targetCase = this.targetCase;
            // Marks the builder clean, so that a later change is reported to a parent builder
            // again through onChanged.
            this.onBuilt();
            return result;
        }

        /**
         * Copies through the base class; the cast only narrows the return type.
         */
        public Builder clone() {
            return (Builder) super.clone();
        }

        /**
         * This method and the reflective setters below only cast the base result to this Builder
         * type, so chained calls keep the concrete type.
         */
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }

        /**
         * There are no required fields, so a builder is always ready to build.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Goes through mergeFromMessage so that a RoutingTarget takes the typed path.
         */
        public Builder mergeFrom(Message other) {
            this.mergeFromMessage(other);
            return this;
        }

        /**
         * A RoutingTarget is merged case by case. Any other Message goes to the base class merge.
         */
        public Builder mergeFromMessage(Message other) {
            if (other instanceof RoutingTarget) {
                return this.mergeFromTarget((RoutingTarget) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges other into this builder. Its active member is merged into the same member here,
         * replacing a different active member, and its unknown fields are added to the ones
         * already here. Merging the default instance changes nothing and skips onChanged.
         */
        public Builder mergeFromTarget(RoutingTarget other) {
            // This is an identity check only. An empty but distinct instance still goes through
            // the merge below and marks the builder changed.
            if (other == RoutingTarget.getDefaultInstance()) {
                return this;
            } else {
                // KIND_NOT_SET matches no case, so only the unknown fields are merged.
                switch (other.getTargetCase()) {
                    case REQUEST:
                        this.mergeRequest(other.getRequest());
                        break;
                    case ROUTE:
                        this.mergeRoute(other.getRoute());
                        break;
                    case CLUSTER:
                        this.mergeCluster(other.getCluster());
                        break;
                    case HOST:
                        this.mergeHost(other.getHost());
                }

                this.mergeUnknownFields(other.getUnknownFields());
                // Notifies a parent builder, if any, that this builder changed.
                this.onChanged();
                return this;
            }
        }

        /**
         * Entry point the protobuf runtime uses for wire input; the work is done in
         * mergeFromStream.
         */
        public Builder mergeFrom(CodedInputStream input,
                                 ExtensionRegistryLite extensionRegistry) throws IOException {
            this.mergeFromStream(input, extensionRegistry);
            return this;
        }

        /**
         * Reads tags until the end of input or an end-group tag. Each of fields 1 to 4 is merged
         * into its nested builder and made the active case. If the input carries several oneof
         * fields, the last one read wins; a repeated occurrence of the same field merges into the
         * earlier value. Tags for any other field are kept as unknown fields.
         */
        public Builder mergeFromStream(CodedInputStream input,
                                       ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry fails here with NullPointerException before any input is consumed.
            Objects.requireNonNull(extensionRegistry);

            boolean done = false;
            try {
                try {
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2.
                            // By the same rule, 18, 26 and 34 are fields 2, 3 and 4.
                            case 10:
                                // getRequestFieldBuilder makes case 1 active and creates the
                                // nested builder if needed; readMessage then merges the
                                // length-prefixed bytes into it.
                                input.readMessage(this.getRequestFieldBuilder().getBuilder(), extensionRegistry);
                                this.targetCase = 1;
                                break;
                            case 18:
                                input.readMessage(this.getRouteFieldBuilder().getBuilder(), extensionRegistry);
                                this.targetCase = 2;
                                break;
                            case 26:
                                input.readMessage(this.getClusterFieldBuilder().getBuilder(), extensionRegistry);
                                this.targetCase = 3;
                                break;
                            case 34:
                                input.readMessage(this.getHostFieldBuilder().getBuilder(), extensionRegistry);
                                this.targetCase = 4;
                                break;
                            default:
                                // parseUnknownField stores the field in the unknown set. It
                                // returns false for an end-group tag, which stops the loop when
                                // this message is being read as a group.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // If the parse error wraps an IOException, that IOException is rethrown
                    // instead.
                    throw e.unwrapIOException();
                }
            } catch (Throwable e) {
                // A failure still calls onChanged, so a parent builder sees the fields merged
                // before the error.
                this.onChanged();
                throw e;
            }

            this.onChanged();
            return this;
        }

        /**
         * Clears the unknown fields through the base class and empties every nested builder that
         * exists, then resets the oneof to none. Emptying the nested builders matters because a
         * get...FieldBuilder call returns an existing builder as it is, without reseeding it.
         */
        public Builder clearAll() {
            super.clear();
            if (this.requestBuilder != null) {
                this.requestBuilder.clear();
            }

            if (this.routeBuilder != null) {
                this.routeBuilder.clear();
            }

            if (this.clusterBuilder != null) {
                this.clusterBuilder.clear();
            }

            if (this.hostBuilder != null) {
                this.hostBuilder.clear();
            }

            // target is reset as well, since without a nested builder it may still hold the last
            // payload.
            this.targetCase = 0;
            this.target = null;
            return this;
        }

        /**
         * Merges value into the request member. Without a nested builder: if a non-default request
         * is already active, the two are merged into a new Request2; otherwise value simply
         * becomes the payload, replacing any other member. With a nested builder: value is merged
         * in place when case 1 is active, or replaces the builder's contents when another case was
         * active.
         */
        public Builder mergeRequest(Request2 value) {
            if (this.requestBuilder == null) {
                // Example: with case 1 holding a request that has unknown fields and value
                // carrying more, the result keeps both sets. With case 3 active, the cluster is
                // dropped and value is stored as it is.
                if (this.targetCase == 1 && this.target != Request2.getDefaultInstance()) {
                    this.target = Request2.newBuilderFrom((Request2) this.target)
                            .mergeFromRequest(value).buildPartial();
                } else {
                    this.target = value;
                }

                this.onChanged();
            } else if (this.targetCase == 1) {
                this.requestBuilder.mergeFrom(value);
            } else {
                // Another case was active, so leftover contents of the request builder are
                // replaced rather than merged.
                this.requestBuilder.setMessage(value);
            }

            // Set on every path, so the builder now reports the request member.
            this.targetCase = 1;
            return this;
        }

        /**
         * Moves the request member into a SingleFieldBuilderV3 on first use. The builder is seeded
         * with the current payload if case 1 is active, or with the empty Request2 otherwise. From
         * then on the nested builder owns the value, target is nulled and case 1 is active.
         */
        private SingleFieldBuilderV3<Request2, Request2.Builder, MessageOrBuilder> getRequestFieldBuilder() {
            if (this.requestBuilder == null) {
                if (this.targetCase != 1) {
                    this.target = Request2.getDefaultInstance();
                }

                // getParentForChildren links the nested builder to this one, and isClean passes
                // along this builder's current clean state.
                this.requestBuilder = new SingleFieldBuilderV3(
                        (Request2) this.target, this.getParentForChildren(), this.isClean());
                // Nulled so the value lives in one place only; buildPartial reads the nested
                // builder from now on.
                this.target = null;
            }

            // Set even when the nested builder already existed, so calling this always switches
            // the active member to the request.
            this.targetCase = 1;
            this.onChanged();
            return this.requestBuilder;
        }

        /**
         * Same three-way merge as mergeRequest, for field 2.
         */
        public Builder mergeRoute(Route value) {
            if (this.routeBuilder == null) {
                // An active non-default route is merged with value into a new Route. The default
                // instance is simply replaced, because merging into it would add nothing.
                if (this.targetCase == 2 && this.target != Route.getDefaultInstance()) {
                    this.target = Route.newBuilderFrom((Route) this.target)
                            .mergeFromRoute(value).buildPartial();
                } else {
                    this.target = value;
                }

                this.onChanged();
            } else if (this.targetCase == 2) {
                this.routeBuilder.mergeFrom(value);
            } else {
                // Switching from another case: the route builder's contents are replaced.
                this.routeBuilder.setMessage(value);
            }

            this.targetCase = 2;
            return this;
        }

        /**
         * Same lazy move into a nested builder as getRequestFieldBuilder, for field 2. An inactive
         * case seeds the builder with the empty Route.
         */
        private SingleFieldBuilderV3<Route, Route.Builder, MessageOrBuilder> getRouteFieldBuilder() {
            if (this.routeBuilder == null) {
                if (this.targetCase != 2) {
                    this.target = Route.getDefaultInstance();
                }

                this.routeBuilder = new SingleFieldBuilderV3(
                        (Route) this.target, this.getParentForChildren(), this.isClean());
                this.target = null;
            }

            this.targetCase = 2;
            this.onChanged();
            return this.routeBuilder;
        }

        /**
         * Same three-way merge as mergeRequest, for field 3.
         */
        public Builder mergeCluster(Cluster value) {
            if (this.clusterBuilder == null) {
                // An active non-default cluster is merged with value; in every other
                // direct-holding case value becomes the payload.
                if (this.targetCase == 3 && this.target != Cluster.getDefaultInstance()) {
                    this.target = Cluster.newBuilderFrom((Cluster) this.target)
                            .mergeFromCluster(value).buildPartial();
                } else {
                    this.target = value;
                }

                this.onChanged();
            } else if (this.targetCase == 3) {
                this.clusterBuilder.mergeFrom(value);
            } else {
                // Switching from another case: the cluster builder's contents are replaced.
                this.clusterBuilder.setMessage(value);
            }

            this.targetCase = 3;
            return this;
        }

        /**
         * Same lazy move as getRequestFieldBuilder, for field 3. target is nulled once the cluster
         * builder holds the value.
         */
        private SingleFieldBuilderV3<Cluster, Cluster.Builder, MessageOrBuilder> getClusterFieldBuilder() {
            if (this.clusterBuilder == null) {
                if (this.targetCase != 3) {
                    this.target = Cluster.getDefaultInstance();
                }

                this.clusterBuilder = new SingleFieldBuilderV3(
                        (Cluster) this.target, this.getParentForChildren(), this.isClean());
                this.target = null;
            }

            this.targetCase = 3;
            this.onChanged();
            return this.clusterBuilder;
        }

        /**
         * Same three-way merge as mergeRequest, for field 4.
         */
        public Builder mergeHost(Host value) {
            if (this.hostBuilder == null) {
                // An active non-default host is merged with value into a new Host; otherwise value
                // replaces whatever was held.
                if (this.targetCase == 4 && this.target != Host.getDefaultInstance()) {
                    this.target = Host.newBuilderFrom((Host) this.target).mergeFromHost(value).
                            buildPartial();
                } else {
                    this.target = value;
                }

                this.onChanged();
            } else if (this.targetCase == 4) {
                this.hostBuilder.mergeFrom(value);
            } else {
                // Switching from another case: the host builder's contents are replaced.
                this.hostBuilder.setMessage(value);
            }

            this.targetCase = 4;
            return this;
        }

        /**
         * Same lazy move as getRequestFieldBuilder, for field 4. Calling it makes host the active
         * member.
         */
        private SingleFieldBuilderV3<Host, Host.Builder, MessageOrBuilder> getHostFieldBuilder() {
            if (this.hostBuilder == null) {
                if (this.targetCase != 4) {
                    this.target = Host.getDefaultInstance();
                }

                this.hostBuilder = new SingleFieldBuilderV3(
                        (Host) this.target, this.getParentForChildren(), this.isClean());
                this.target = null;
            }

            this.targetCase = 4;
            this.onChanged();
            return this.hostBuilder;
        }
    }

    /**
     * Payload type for case 4. It declares no fields of its own, so everything read from the wire
     * is kept as unknown fields. Equality, hashing, size and serialization all come from those
     * unknown fields alone.
     */
    public static final class Host extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final Host defaultInstance;
        /**
         * Assigned in the static block, after defaultInstance.
         */
        private static final Parser<Host> parser;
        private byte memoizedIsInitialized;

        private Host(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Host() {
            this.memoizedIsInitialized = -1;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return MetadataProto.hostDescriptor;
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        /**
         * Returns a builder preloaded with the prototype's unknown fields.
         */
        public static Builder newBuilderFrom(Host prototype) {
            Builder builder = defaultInstance.toBuilder();
            builder.mergeFromHost(prototype);
            return builder;
        }

        public static Host getDefaultInstance() {
            return defaultInstance;
        }

        public Host getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * The default instance gets a bare Builder; any other Host has its unknown fields merged
         * in.
         */
        public Builder toBuilder() {
            Builder builder;
            if (this == defaultInstance) {
                builder = new Builder();
            } else {
                builder = new Builder();
                builder.mergeFromHost(this);
            }

            return builder;
        }

        /**
         * Binds the Host accessor table from MetadataProto to this class and its Builder on first
         * use.
         */
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MetadataProto.hostFieldAccessorTable.ensureFieldAccessorsInitialized(RoutingTarget.Host.class, RoutingTarget.Host.Builder.class);
        }

        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Host();
        }

        public Parser<Host> getParserForType() {
            return parser;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Two Hosts are equal exactly when their unknown fields are equal.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Host)) {
                return super.equals(obj);
            } else {
                Host other = (Host) obj;
                return !this.getUnknownFields().equals(other.getUnknownFields()) ? false : true;
            }
        }

        /**
         * Example: a Host with descriptor hash d and no unknown fields hashes to 29 * (779 + d)
         * plus the hash of the empty unknown field set. 0 in memoizedHashCode means not yet
         * computed.
         */
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                hash = 29 * hash + this.getUnknownFields().hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Unknown fields are the only content, so they are all that is written.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getUnknownFields().writeTo(output);
        }

        /**
         * The size equals the unknown fields' encoded size, cached in memoizedSize, where -1 means
         * not yet computed.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0 + this.getUnknownFields().getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * No required fields, so this records 1 on the first call and always returns true.
         */
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        static {
            // defaultInstance must exist before the parser runs, because parsePartialFrom starts
            // from newBuilder, which calls defaultInstance.toBuilder.
            defaultInstance = new RoutingTarget.Host();
            // Same error handling as the RoutingTarget parser: every failure carries the partially
            // read Host.
            parser = new AbstractParser<Host>() {
                public RoutingTarget.Host parsePartialFrom(
                        CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    RoutingTarget.Host.Builder builder = RoutingTarget.Host.newBuilder();

                    try {
                        builder.mergeFromStream(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().
                                setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).
                                setUnfinishedMessage(builder.buildPartial());
                    }

                    return builder.buildPartial();
                }
            };
        }

        /**
         * Builder for Host. Its only state is the unknown field set held by the base class.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements MessageOrBuilder {
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MetadataProto.hostFieldAccessorTable.ensureFieldAccessorsInitialized(RoutingTarget.Host.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                this.clearAll();
                return this;
            }

            /**
             * Only the base class's unknown fields exist to clear.
             */
            public Builder clearAll() {
                super.clear();
                return this;
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return MetadataProto.hostDescriptor;
            }

            public Host getDefaultInstanceForType() {
                return Host.getDefaultInstance();
            }

            /**
             * Host.isInitialized always returns true, so this returns the buildPartial result.
             */
            public Host build() {
                Host result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * The base constructor takes the unknown fields, and nothing else needs filling.
             */
            public Host buildPartial() {
                RoutingTarget.Host result = new RoutingTarget.Host(this);
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(Message other) {
                this.mergeFromMessage(other);
                return this;
            }

            public Builder mergeFromMessage(Message other) {
                if (other instanceof Host) {
                    return this.mergeFromHost((Host) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Adds other's unknown fields to this builder; merging the default instance is skipped
             * by identity.
             */
            public Builder mergeFromHost(Host other) {
                if (other == Host.getDefaultInstance()) {
                    return this;
                } else {
                    this.mergeUnknownFields(other.getUnknownFields());
                    this.onChanged();
                    return this;
                }
            }

            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry) throws IOException {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }

            /**
             * Host declares no fields, so every non-zero tag goes to parseUnknownField. Tag 0 or
             * an end-group tag ends the read.
             */
            public Builder mergeFromStream(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry) throws IOException {
                // A null registry fails with NullPointerException before any input is read.
                Objects.requireNonNull(extensionRegistry);

                boolean done = false;
                try {
                    try {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default:
                                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // A wrapped IOException is rethrown in its original form.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // Notifies a parent builder of partial changes before rethrowing.
                    this.onChanged();
                    throw e;
                }

                this.onChanged();
                return this;
            }
        }
    }

    /**
     * Payload type for case 3. Like Host, it declares no fields, so its whole content is the
     * unknown field set, and its equality, hash, size and encoding depend on that set only.
     */
    public static final class Cluster extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final Cluster defaultInstance;
        /**
         * Assigned in the static block after defaultInstance, which its parse method needs.
         */
        private static final Parser<Cluster> parser;
        private byte memoizedIsInitialized;

        private Cluster(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Cluster() {
            this.memoizedIsInitialized = -1;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return MetadataProto.clusterDescriptor;
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        /**
         * Returns a builder preloaded with the prototype's unknown fields.
         */
        public static Builder newBuilderFrom(Cluster prototype) {
            Builder builder = defaultInstance.toBuilder();
            builder.mergeFromCluster(prototype);
            return builder;
        }

        public static Cluster getDefaultInstance() {
            return defaultInstance;
        }

        public Cluster getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Only a non-default Cluster has anything to copy into the new builder.
         */
        public Builder toBuilder() {
            Builder builder;
            if (this == defaultInstance) {
                builder = new Builder();
            } else {
                builder = new Builder();
                builder.mergeFromCluster(this);
            }

            return builder;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MetadataProto.clusterFieldAccessorTable.ensureFieldAccessorsInitialized(RoutingTarget.Cluster.class, RoutingTarget.Cluster.Builder.class);
        }

        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Cluster();
        }

        public Parser<Cluster> getParserForType() {
            return parser;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Equality rests on the unknown fields alone, since no fields are declared.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Cluster)) {
                return super.equals(obj);
            } else {
                Cluster other = (Cluster) obj;
                return !this.getUnknownFields().equals(other.getUnknownFields()) ? false : true;
            }
        }

        /**
         * 779 + d is the starting value for descriptor hash d; the unknown fields' hash is then
         * added after multiplying by 29. The result is cached unless it is 0.
         */
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                hash = 29 * hash + this.getUnknownFields().hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Writes the unknown fields and nothing else.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getUnknownFields().writeTo(output);
        }

        /**
         * Matches writeTo: only the unknown fields' size, cached after the first call.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0 + this.getUnknownFields().getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        static {
            // Created before the parser, so newBuilder can call defaultInstance.toBuilder when a
            // parse runs.
            defaultInstance = new RoutingTarget.Cluster();
            // Parses into a fresh builder and attaches the partial Cluster to any error.
            parser = new AbstractParser<Cluster>() {
                public RoutingTarget.Cluster parsePartialFrom(
                        CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    RoutingTarget.Cluster.Builder builder = RoutingTarget.Cluster.newBuilder();

                    try {
                        builder.mergeFromStream(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().
                                setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).
                                setUnfinishedMessage(builder.buildPartial());
                    }

                    return builder.buildPartial();
                }
            };
        }

        /**
         * Builder for Cluster; all of its state is the unknown field set held by the base class.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements MessageOrBuilder {
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MetadataProto.clusterFieldAccessorTable.ensureFieldAccessorsInitialized(RoutingTarget.Cluster.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                this.clearAll();
                return this;
            }

            public Builder clearAll() {
                super.clear();
                return this;
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return MetadataProto.clusterDescriptor;
            }

            public Cluster getDefaultInstanceForType() {
                return Cluster.getDefaultInstance();
            }

            /**
             * Cannot throw, because Cluster.isInitialized always returns true.
             */
            public Cluster build() {
                Cluster result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * The base constructor takes the unknown fields, which are the whole message.
             */
            public Cluster buildPartial() {
                RoutingTarget.Cluster result = new RoutingTarget.Cluster(this);
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(Message other) {
                this.mergeFromMessage(other);
                return this;
            }

            public Builder mergeFromMessage(Message other) {
                if (other instanceof Cluster) {
                    return this.mergeFromCluster((Cluster) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Adds other's unknown fields; the default instance is skipped by identity and does
             * not trigger onChanged.
             */
            public Builder mergeFromCluster(Cluster other) {
                if (other == Cluster.getDefaultInstance()) {
                    return this;
                } else {
                    this.mergeUnknownFields(other.getUnknownFields());
                    this.onChanged();
                    return this;
                }
            }

            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry) throws IOException {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }

            /**
             * Every tag other than 0 is kept as an unknown field; reading stops at the end of
             * input or at an end-group tag.
             */
            public Builder mergeFromStream(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry) throws IOException {
                Objects.requireNonNull(extensionRegistry);

                boolean done = false;
                try {
                    try {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default:
                                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // Even on failure a parent builder is told about what was merged.
                    this.onChanged();
                    throw e;
                }

                this.onChanged();
                return this;
            }
        }
    }

    /**
     * Payload type for case 2, built the same way as Host and Cluster: no declared fields, so its
     * unknown field set is its entire content and decides equality, hash, size and encoding.
     */
    public static final class Route extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final Route defaultInstance;
        private static final Parser<Route> parser;
        private byte memoizedIsInitialized;

        private Route(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Route() {
            this.memoizedIsInitialized = -1;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return MetadataProto.routeDescriptor;
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        /**
         * Returns a builder preloaded with the prototype's unknown fields.
         */
        public static Builder newBuilderFrom(Route prototype) {
            Builder builder = defaultInstance.toBuilder();
            builder.mergeFromRoute(prototype);
            return builder;
        }

        public static Route getDefaultInstance() {
            return defaultInstance;
        }

        public Route getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * The default instance has nothing to copy, so it gets a bare Builder.
         */
        public Builder toBuilder() {
            Builder builder;
            if (this == defaultInstance) {
                builder = new Builder();
            } else {
                builder = new Builder();
                builder.mergeFromRoute(this);
            }

            return builder;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MetadataProto.routeFieldAccessorTable.ensureFieldAccessorsInitialized(RoutingTarget.Route.class, Builder.class);
        }

        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Route();
        }

        public Parser<Route> getParserForType() {
            return parser;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Equal exactly when both Routes carry equal unknown fields.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Route)) {
                return super.equals(obj);
            } else {
                Route other = (Route) obj;
                return !this.getUnknownFields().equals(other.getUnknownFields()) ? false : true;
            }
        }

        /**
         * Cached in memoizedHashCode; for descriptor hash d the value is 29 * (779 + d) plus the
         * unknown fields' hash.
         */
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                hash = 29 * hash + this.getUnknownFields().hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * The unknown fields are the only thing written.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getUnknownFields().writeTo(output);
        }

        /**
         * Size of the unknown fields, cached with -1 meaning not yet computed.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0 + this.getUnknownFields().getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        static {
            // Set before the parser, whose parse method starts from Route.newBuilder.
            defaultInstance = new RoutingTarget.Route();
            // Every failure rethrows with the Route built from whatever was read.
            parser = new AbstractParser<Route>() {
                public Route parsePartialFrom(
                        CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    RoutingTarget.Route.Builder builder = Route.newBuilder();

                    try {
                        builder.mergeFromStream(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().
                                setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).
                                setUnfinishedMessage(builder.buildPartial());
                    }

                    return builder.buildPartial();
                }
            };
        }

        /**
         * Builder for Route; its only state is the base class's unknown field set.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements MessageOrBuilder {
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MetadataProto.routeFieldAccessorTable.ensureFieldAccessorsInitialized(Route.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                this.clearAll();
                return this;
            }

            public Builder clearAll() {
                super.clear();
                return this;
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return MetadataProto.routeDescriptor;
            }

            public Route getDefaultInstanceForType() {
                return Route.getDefaultInstance();
            }

            /**
             * Route.isInitialized always returns true, so the result of buildPartial is returned
             * unchanged.
             */
            public Route build() {
                Route result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public Route buildPartial() {
                RoutingTarget.Route result = new RoutingTarget.Route(this);
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(Message other) {
                this.mergeFromMessage(other);
                return this;
            }

            public Builder mergeFromMessage(Message other) {
                if (other instanceof Route) {
                    return this.mergeFromRoute((Route) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Adds other's unknown fields; the shared default instance is skipped by identity.
             */
            public Builder mergeFromRoute(Route other) {
                if (other == Route.getDefaultInstance()) {
                    return this;
                } else {
                    this.mergeUnknownFields(other.getUnknownFields());
                    this.onChanged();
                    return this;
                }
            }

            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry) throws IOException {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }

            /**
             * With no declared fields, each non-zero tag is stored as an unknown field until the
             * end of input or an end-group tag.
             */
            public Builder mergeFromStream(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry) throws IOException {
                Objects.requireNonNull(extensionRegistry);

                boolean done = false;
                try {
                    try {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default:
                                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // onChanged runs before the rethrow so that a parent sees the partial merge.
                    this.onChanged();
                    throw e;
                }

                this.onChanged();
                return this;
            }
        }
    }

    /**
     * Payload type for case 1. Like the other three, it declares no fields, so it carries only
     * unknown fields, and equality, hashing, size and encoding come from them alone.
     */
    public static final class Request2 extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final Request2 defaultInstance;
        /**
         * Assigned in the static block once defaultInstance exists.
         */
        private static final Parser<Request2> parser;
        private byte memoizedIsInitialized;

        private Request2(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Request2() {
            this.memoizedIsInitialized = -1;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return MetadataProto.requestDescriptor;
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        /**
         * Returns a builder preloaded with the prototype's unknown fields;
         * RoutingTarget.Builder.mergeRequest uses it to combine two requests.
         */
        public static Builder newBuilderFrom(Request2 prototype) {
            Builder builder = defaultInstance.toBuilder();
            builder.mergeFromRequest(prototype);
            return builder;
        }

        public static Request2 getDefaultInstance() {
            return defaultInstance;
        }

        public Request2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Only a non-default Request2 has unknown fields to copy.
         */
        public Builder toBuilder() {
            Builder builder;
            if (this == defaultInstance) {
                builder = new Builder();
            } else {
                builder = new Builder();
                builder.mergeFromRequest(this);
            }

            return builder;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MetadataProto.requestFieldAccessorTable.ensureFieldAccessorsInitialized(RoutingTarget.Request2.class, RoutingTarget.Request2.Builder.class);
        }

        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Request2();
        }

        public Parser<Request2> getParserForType() {
            return parser;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Equal exactly when the unknown fields are equal.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Request2)) {
                return super.equals(obj);
            } else {
                Request2 other = (Request2) obj;
                return !this.getUnknownFields().equals(other.getUnknownFields()) ? false : true;
            }
        }

        /**
         * For descriptor hash d, the hash is 29 * (779 + d) plus the unknown fields' hash, cached
         * unless it is 0.
         */
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                hash = 29 * hash + this.getUnknownFields().hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Writes the unknown fields only.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getUnknownFields().writeTo(output);
        }

        /**
         * Returns the unknown fields' encoded size, computed once and cached.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0 + this.getUnknownFields().getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        static {
            // Must precede the parser's first use, since Request2.newBuilder goes through
            // defaultInstance.toBuilder.
            defaultInstance = new RoutingTarget.Request2();
            // Same recovery as the other parsers: any error carries the partially read Request2.
            parser = new AbstractParser<Request2>() {
                public RoutingTarget.Request2 parsePartialFrom(
                        CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    RoutingTarget.Request2.Builder builder = Request2.newBuilder();

                    try {
                        builder.mergeFromStream(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().
                                setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).
                                setUnfinishedMessage(builder.buildPartial());
                    }

                    return builder.buildPartial();
                }
            };
        }

        /**
         * Builder for Request2; all of its state lives in the base class's unknown field set.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements MessageOrBuilder {
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MetadataProto.requestFieldAccessorTable.ensureFieldAccessorsInitialized(RoutingTarget.Request2.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                this.clearAll();
                return this;
            }

            public Builder clearAll() {
                super.clear();
                return this;
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return MetadataProto.requestDescriptor;
            }

            public Request2 getDefaultInstanceForType() {
                return Request2.getDefaultInstance();
            }

            /**
             * Request2.isInitialized always returns true, so this returns the buildPartial result.
             */
            public Request2 build() {
                Request2 result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public Request2 buildPartial() {
                RoutingTarget.Request2 result = new RoutingTarget.Request2(this);
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(Message other) {
                this.mergeFromMessage(other);
                return this;
            }

            public Builder mergeFromMessage(Message other) {
                if (other instanceof Request2) {
                    return this.mergeFromRequest((Request2) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Adds other's unknown fields to this builder. Merging the default instance returns
             * early without onChanged.
             */
            public Builder mergeFromRequest(Request2 other) {
                if (other == Request2.getDefaultInstance()) {
                    return this;
                } else {
                    this.mergeUnknownFields(other.getUnknownFields());
                    this.onChanged();
                    return this;
                }
            }

            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry) throws IOException {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }

            /**
             * Every non-zero tag is kept as an unknown field; the end of input or an end-group tag
             * stops the read.
             */
            public Builder mergeFromStream(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry) throws IOException {
                Objects.requireNonNull(extensionRegistry);

                boolean done = false;
                try {
                    try {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default:
                                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // A wrapped IOException is rethrown as itself.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // A parent builder is notified of the partial merge before the error
                    // propagates.
                    this.onChanged();
                    throw e;
                }

                this.onChanged();
                return this;
            }
        }
    }
}
