/*
 * Defines a protocol buffer message whose content is a single choice among four nested
 * sub-messages (REQUEST, ROUTE, CLUSTER, HOST) or nothing at all, plus its builder, parser and the
 * four nested message types. The outer message stores the chosen sub-message in one Object field
 * and its field number in an int, and every getter, size computation, writer, equals and hashCode
 * branches on that number. The builder keeps the same pair but can swap the plain value for a
 * lazily created per-field builder. Parsing always runs through the builder's merge loop, and the
 * parser returns buildPartial so no initialization check is applied. Each nested type declares no
 * fields and carries only unknown fields.
 */
package io.grpc.xds.i3.c.a.a.e.m.a;

import com.google.protobuf.AbstractMessage;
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
 * Immutable message holding at most one of four sub-messages; instances come only from the default
 * singleton, newInstance or a builder's buildPartial, since both constructors are private.
 */
public final class b_2 extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared default instance with no choice set; toBuilder, p and the getters compare against it
     * by identity, so it must never be replaced or mutated.
     */
    private static final b_2 d = new b_2();
    /**
     * Parser used by getParserForType; it reads through a fresh builder so that field-choice and
     * merge rules live in one place, the builder's n method.
     */
    private static final Parser<b_2> e = new AbstractParser<b_2>() {
        @Override
        public b_2 parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            // Starts from an empty builder obtained via the default instance, so no earlier state
            // can leak into the parsed result.
            c_2 builder = b_2.j();
            try {
                // Reads tags until end of input or an end-group tag, merging each recognised field
                // into the builder.
                builder.n(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException ex) {
                // On malformed input the exception carries whatever was read so far, letting
                // callers inspect the partial message.
                throw ex.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException ex) {
                // A missing-required-field error is reported as the same invalid-protocol-buffer
                // type, again with the partial message attached.
                throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException ex) {
                // Any other I/O failure is wrapped so that this method only ever throws
                // InvalidProtocolBufferException to its callers.
                throw new InvalidProtocolBufferException(ex).setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial rather than build, so parsing never fails for initialization reasons;
            // here isInitialized is true anyway once its memo byte is unset.
            return builder.buildPartial();
        }
    };
    private static final long serialVersionUID = 0;
    /**
     * Holds the current choice's message; its runtime type must match field a (1 is g, 2 is h, 3
     * is d_2, 4 is e_2), because every reader casts it on that basis.
     */
    private Object b_5;
    /**
     * Field number of the active choice, with 0 meaning none; the getters, size, writeTo, equals
     * and hashCode all dispatch on this value.
     */
    private int a = 0;
    /**
     * Memo for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte c = -1;

    /**
     * Returns the shared empty instance used as the merge shortcut and the default for
     * getDefaultInstanceForType.
     */
    public static b_2 d() {
        return d;
    }

    /**
     * Fully qualified because the nested builder is also called c_2 and would otherwise shadow the
     * package-level class that holds the descriptors.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return io.grpc.xds.i3.c.a.a.e.m.a.c_2.e;
    }

    /**
     * Creates a new empty builder; going through the default instance's toBuilder yields a plain
     * builder without copying anything.
     */
    public static c_2 j() {
        return d.toBuilder();
    }

    /**
     * Builder variant attached to a parent builder, so edits inside it notify the parent through
     * onChanged.
     */
    @Override
    protected c_2 newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new c_2(builderParent);
    }

    /**
     * Builder prefilled by merging the given message into an empty builder; passing the default
     * instance produces an empty builder because p returns early on it.
     */
    public static c_2 k(b_2 message) {
        return d.toBuilder().p(message);
    }

    /**
     * Lists the possible choices; the numbers equal the field numbers used on the wire and in
     * field a, with 0 for no choice.
     */
    public enum f_2 implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        REQUEST(1),
        ROUTE(2),
        CLUSTER(3),
        HOST(4),
        KIND_NOT_SET(0);

        private final int value;

        f_2(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return this.value;
        }

        /**
         * Maps a stored case number to its constant, for example 3 gives CLUSTER and 0 gives
         * KIND_NOT_SET; any number other than 0 to 4 gives null.
         */
        public static f_2 a(int number) {
            if (number == 0) {
                return KIND_NOT_SET;
            }
            if (number == 1) {
                return REQUEST;
            }
            if (number == 2) {
                return ROUTE;
            }
            if (number == 3) {
                return CLUSTER;
            }
            if (number != 4) {
                return null;
            }
            return HOST;
        }
    }

    /**
     * Reports which choice is active by translating field a through f_2.a, so the result is
     * KIND_NOT_SET when nothing was set.
     */
    public f_2 g() {
        return f_2.a(this.a);
    }

    /**
     * Returns the REQUEST value only when case 1 is active; otherwise it returns g's default
     * instance rather than null, so callers can chain calls safely.
     */
    public g h() {
        if (this.a == 1) {
            return (g) this.b_5;
        }
        return g.a();
    }

    /**
     * Same rule for case 2: the stored h when ROUTE is active, else h's default instance.
     */
    public h i() {
        if (this.a == 2) {
            return (h) this.b_5;
        }
        return h.a();
    }

    /**
     * Same rule for case 3: the stored d_2 when CLUSTER is active, else d_2's default instance.
     */
    public d_2 c() {
        if (this.a == 3) {
            return (d_2) this.b_5;
        }
        return d_2.a();
    }

    /**
     * Same rule for case 4: the stored e_2 when HOST is active, else e_2's default instance.
     */
    public e_2 f() {
        if (this.a == 4) {
            return (e_2) this.b_5;
        }
        return e_2.a();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflection accessors are bound lazily on first use; the table pairs this message class
        // with its builder class.
        return io.grpc.xds.i3.c.a.a.e.m.a.c_2.f.ensureFieldAccessorsInitialized(b_2.class, c_2.class);
    }

    /**
     * The default instance gets a fresh builder directly, skipping a merge that p would ignore
     * anyway; any other instance is copied in through p.
     */
    public c_2 toBuilder() {
        return this == d ? new c_2() : new c_2().p(this);
    }

    /**
     * Mutable counterpart of b_2. The active value lives either in b_5 or, once someone asks for a
     * nested builder, in the matching SingleFieldBuilderV3, and field a says which choice is
     * active.
     */
    public static final class c_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
        /**
         * Lazily created builder for the CLUSTER choice; once it exists it, not b_5, holds that
         * choice's value.
         */
        private SingleFieldBuilderV3<d_2, d_2.b_3, MessageOrBuilder> e;
        /**
         * Lazily created builder for the HOST choice, with the same ownership rule as the others.
         */
        private SingleFieldBuilderV3<e_2, e_2.b_3, MessageOrBuilder> f;
        /**
         * Lazily created builder for the REQUEST choice; the parser reads nested bytes straight
         * into it.
         */
        private SingleFieldBuilderV3<g, g.b_3, MessageOrBuilder> c;
        /**
         * Lazily created builder for the ROUTE choice.
         */
        private SingleFieldBuilderV3<h, h.b_3, MessageOrBuilder> d;
        /**
         * Plain value of the active choice while no field builder owns it; it is set to null as
         * soon as a field builder takes over.
         */
        private Object b_5;
        /**
         * Active field number, 0 when no choice is set; buildPartial copies it into the built
         * message.
         */
        private int a = 0;

        @Override
        public c_2 addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return (c_2) super.addRepeatedField(fieldDescriptor, obj);
        }

        @Override
        public c_2 clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return (c_2) super.clearField(fieldDescriptor);
        }

        @Override
        public c_2 clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return (c_2) super.clearOneof(oneofDescriptor);
        }

        @Override
        public c_2 clone() {
            return (c_2) super.clone();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return io.grpc.xds.i3.c.a.a.e.m.a.c_2.e;
        }

        @Override
        public b_2 getDefaultInstanceForType() {
            return b_2.d();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return io.grpc.xds.i3.c.a.a.e.m.a.c_2.f.ensureFieldAccessorsInitialized(b_2.class, c_2.class);
        }

        /**
         * Same as buildPartial but rejects a result whose isInitialized is false by throwing the
         * standard uninitialized-message exception.
         */
        @Override
        public b_2 build() {
            b_2 result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
        }

        /**
         * Returns the REQUEST field builder, creating it on first use and making REQUEST the
         * active choice as a side effect.
         */
        private SingleFieldBuilderV3<g, g.b_3, MessageOrBuilder> k() {
            if (this.c == null) {
                // If another choice (or none) is active, the new builder starts from g's default
                // instead of casting an unrelated object in b_5.
                if (this.a != 1) {
                    this.b_5 = g.a();
                }
                // The builder is linked to this one as parent so that later edits inside it mark
                // this builder changed; isClean tells it whether that notice is needed yet.
                this.c = new SingleFieldBuilderV3<>((g) this.b_5, getParentForChildren(), isClean());
                // After hand-over b_5 must not hold a stale value, since buildPartial and r read
                // the field builder whenever it exists.
                this.b_5 = null;
            }
            // The case is set even when the field builder already existed, so calling this after
            // clear re-selects REQUEST with the cleared builder.
            this.a = 1;
            onChanged();
            return this.c;
        }

        /**
         * Same lazy pattern for ROUTE: creates the h builder if needed, seeds it from b_5 only
         * when case 2 is active, then selects case 2.
         */
        private SingleFieldBuilderV3<h, h.b_3, MessageOrBuilder> l() {
            if (this.d == null) {
                if (this.a != 2) {
                    this.b_5 = h.a();
                }
                this.d = new SingleFieldBuilderV3<>((h) this.b_5, getParentForChildren(), isClean());
                this.b_5 = null;
            }
            this.a = 2;
            onChanged();
            return this.d;
        }

        /**
         * Same lazy pattern for CLUSTER with the d_2 builder and case 3.
         */
        private SingleFieldBuilderV3<d_2, d_2.b_3, MessageOrBuilder> h() {
            if (this.e == null) {
                if (this.a != 3) {
                    this.b_5 = d_2.a();
                }
                this.e = new SingleFieldBuilderV3<>((d_2) this.b_5, getParentForChildren(), isClean());
                this.b_5 = null;
            }
            this.a = 3;
            onChanged();
            return this.e;
        }

        /**
         * Same lazy pattern for HOST with the e_2 builder and case 4.
         */
        private SingleFieldBuilderV3<e_2, e_2.b_3, MessageOrBuilder> j() {
            if (this.f == null) {
                if (this.a != 4) {
                    this.b_5 = e_2.a();
                }
                this.f = new SingleFieldBuilderV3<>((e_2) this.b_5, getParentForChildren(), isClean());
                this.b_5 = null;
            }
            this.a = 4;
            onChanged();
            return this.f;
        }

        /**
         * No required fields exist at this level, so the builder reports itself initialized
         * unconditionally.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        private c_2() {
        }

        private c_2(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
        }

        /**
         * Resets to the empty state and returns this builder for chaining.
         */
        public c_2 d() {
            super.clear();
            // Existing field builders are cleared in place rather than dropped, so a later k, l, h
            // or j call reuses them.
            SingleFieldBuilderV3<g, g.b_3, MessageOrBuilder> requestBuilder = this.c;
            if (requestBuilder != null) {
                requestBuilder.clear();
            }
            SingleFieldBuilderV3<h, h.b_3, MessageOrBuilder> routeBuilder = this.d;
            if (routeBuilder != null) {
                routeBuilder.clear();
            }
            SingleFieldBuilderV3<d_2, d_2.b_3, MessageOrBuilder> clusterBuilder = this.e;
            if (clusterBuilder != null) {
                clusterBuilder.clear();
            }
            SingleFieldBuilderV3<e_2, e_2.b_3, MessageOrBuilder> hostBuilder = this.f;
            if (hostBuilder != null) {
                hostBuilder.clear();
            }
            // Clearing the case and b_5 last leaves the builder equal to a fresh one: buildPartial
            // will then store nothing.
            this.a = 0;
            this.b_5 = null;
            return this;
        }

        @Override
        public GeneratedMessageV3.Builder clear() {
            d();
            return this;
        }

        /**
         * Creates the message from this builder's state; at most one of the four branches below
         * runs because each tests a different value of a.
         */
        @Override
        public b_2 buildPartial() {
            b_2 result = new b_2(this);
            // Case 1: the value comes from the field builder if it exists, otherwise from b_5
            // directly.
            if (this.a == 1) {
                SingleFieldBuilderV3<g, g.b_3, MessageOrBuilder> requestBuilder = this.c;
                if (requestBuilder == null) {
                    // No field builder was ever made, so the plain value is shared with the result
                    // as is.
                    result.b_5 = this.b_5;
                } else {
                    // The field builder produces the value; calling build there also lets it mark
                    // itself clean.
                    result.b_5 = requestBuilder.build();
                }
            }
            if (this.a == 2) {
                SingleFieldBuilderV3<h, h.b_3, MessageOrBuilder> routeBuilder = this.d;
                if (routeBuilder == null) {
                    result.b_5 = this.b_5;
                } else {
                    result.b_5 = routeBuilder.build();
                }
            }
            if (this.a == 3) {
                SingleFieldBuilderV3<d_2, d_2.b_3, MessageOrBuilder> clusterBuilder = this.e;
                if (clusterBuilder == null) {
                    result.b_5 = this.b_5;
                } else {
                    result.b_5 = clusterBuilder.build();
                }
            }
            if (this.a == 4) {
                SingleFieldBuilderV3<e_2, e_2.b_3, MessageOrBuilder> hostBuilder = this.f;
                if (hostBuilder == null) {
                    result.b_5 = this.b_5;
                } else {
                    result.b_5 = hostBuilder.build();
                }
            }
            // Copying the case number is what tells the result how to cast its b_5; with case 0
            // the result's b_5 stays null.
            result.a = this.a;
            // Signals the base builder that a message was produced, so later edits can be tracked
            // for the parent again.
            onBuilt();
            return result;
        }

        /**
         * Merges any message: a b_2 goes through the field-aware p, anything else through the base
         * class's descriptor-driven merge.
         */
        public c_2 o(Message message) {
            if (message instanceof b_2) {
                return p((b_2) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Standard merge entry point; it delegates to o so both paths share one implementation.
         */
        @Override
        public AbstractMessage.Builder mergeFrom(Message message) {
            o(message);
            return this;
        }

        /**
         * Merges another b_2 into this builder: the other's active choice is merged or
         * substituted, and its unknown fields are appended.
         */
        public c_2 p(b_2 other) {
            // Identity check against the default instance avoids any work, since that instance has
            // no choice and no unknown fields.
            if (other == b_2.d()) {
                return this;
            }
            // Only the other message's active choice is touched, so a KIND_NOT_SET source leaves
            // this builder's current choice intact.
            switch (other.g()) {
                case REQUEST:
                    r(other.h());
                    break;
                case ROUTE:
                    s(other.i());
                    break;
                case CLUSTER:
                    m(other.c());
                    break;
                case HOST:
                    q(other.f());
                    break;
                default:
                    break;
            }
            // Unknown fields are merged whatever the choice, so data from unrecognised field
            // numbers survives a merge.
            mergeUnknownFields(other.getUnknownFields());
            // Marks this builder changed so any parent builder learns of the merge.
            onChanged();
            return this;
        }

        /**
         * Core parse loop used by the parser and mergeFrom; it keeps reading until readTag returns
         * 0 at end of input or parseUnknownField refuses a tag.
         */
        public c_2 n(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // A null registry is rejected up front, before any bytes are consumed.
            Objects.requireNonNull(extensionRegistryLite);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Each tag combines field number and wire type as number times 8 plus
                        // type; 0 means the input is exhausted.
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            // 10 is field 1 with wire type 2 (length-delimited), that is 1 times 8
                            // plus 2; the bytes are read into the REQUEST builder.
                            if (tag == 10) {
                                // k() selects REQUEST and returns its builder; if the field
                                // appears twice, readMessage merges the second copy into the first
                                // instead of replacing it.
                                codedInputStream.readMessage(k().getBuilder(), extensionRegistryLite);
                                // The case is set again after reading so it stays REQUEST even if
                                // nested reading changed it.
                                this.a = 1;
                            } else if (tag == 18) {
                                codedInputStream.readMessage(l().getBuilder(), extensionRegistryLite);
                                this.a = 2;
                            } else if (tag == 26) {
                                codedInputStream.readMessage(h().getBuilder(), extensionRegistryLite);
                                this.a = 3;
                            } else if (tag == 34) {
                                codedInputStream.readMessage(j().getBuilder(), extensionRegistryLite);
                                this.a = 4;
                            } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException ex) {
                        // An exception wrapping a plain IOException is unwrapped so callers see
                        // the original I/O error.
                        throw ex.unwrapIOException();
                    }
                } catch (Throwable t) {
                    // Even on failure the builder is marked changed, because fields read before
                    // the error already altered its state.
                    onChanged();
                    throw t;
                }
            }
            onChanged();
            return this;
        }

        /**
         * Narrows the return type so chained calls keep the c_2 type.
         */
        @Override
        public final c_2 mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return (c_2) super.mergeUnknownFields(unknownFieldSet);
        }

        @Override
        public final c_2 setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return (c_2) super.setUnknownFields(unknownFieldSet);
        }

        public c_2 setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
            return (c_2) super.setRepeatedField(fieldDescriptor, index, obj);
        }

        public c_2 setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return (c_2) super.setField(fieldDescriptor, obj);
        }

        /**
         * Standard stream merge entry point, delegating to n.
         */
        @Override
        public AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            n(codedInputStream, extensionRegistryLite);
            return this;
        }

        /**
         * Merges a REQUEST value into this builder and makes REQUEST the active choice.
         */
        public c_2 r(g request) {
            SingleFieldBuilderV3<g, g.b_3, MessageOrBuilder> requestBuilder = this.c;
            if (requestBuilder == null) {
                // The incoming value is stored as is when REQUEST was not active or held exactly
                // g's default instance, since merging into an empty default adds nothing.
                if (this.a != 1 || this.b_5 == g.a()) {
                    this.b_5 = request;
                } else {
                    // Otherwise the two values are combined by copying the current one into a g
                    // builder and merging the new one; with no declared fields this unites their
                    // unknown fields.
                    this.b_5 = g.d((g) this.b_5).k(request).buildPartial();
                }
                onChanged();
            } else if (this.a == 1) {
                requestBuilder.mergeFrom(request);
            } else {
                // When a field builder exists but another choice was active, its content is
                // replaced by the new value.
                requestBuilder.setMessage(request);
            }
            // Setting the case after both paths keeps the builder's value and the case number
            // consistent.
            this.a = 1;
            return this;
        }

        /**
         * ROUTE counterpart of r: store when another choice was active or the current value is h's
         * default, else merge, then select case 2.
         */
        public c_2 s(h route) {
            SingleFieldBuilderV3<h, h.b_3, MessageOrBuilder> routeBuilder = this.d;
            if (routeBuilder == null) {
                if (this.a != 2 || this.b_5 == h.a()) {
                    this.b_5 = route;
                } else {
                    this.b_5 = h.d((h) this.b_5).k(route).buildPartial();
                }
                onChanged();
            } else if (this.a == 2) {
                routeBuilder.mergeFrom(route);
            } else {
                routeBuilder.setMessage(route);
            }
            this.a = 2;
            return this;
        }

        /**
         * CLUSTER counterpart of r, using d_2 and case 3 with the same store-or-merge rule.
         */
        public c_2 m(d_2 cluster) {
            SingleFieldBuilderV3<d_2, d_2.b_3, MessageOrBuilder> clusterBuilder = this.e;
            if (clusterBuilder == null) {
                if (this.a != 3 || this.b_5 == d_2.a()) {
                    this.b_5 = cluster;
                } else {
                    this.b_5 = d_2.d((d_2) this.b_5).k(cluster).buildPartial();
                }
                onChanged();
            } else if (this.a == 3) {
                clusterBuilder.mergeFrom(cluster);
            } else {
                clusterBuilder.setMessage(cluster);
            }
            this.a = 3;
            return this;
        }

        /**
         * HOST counterpart of r, using e_2 and case 4 with the same store-or-merge rule.
         */
        public c_2 q(e_2 host) {
            SingleFieldBuilderV3<e_2, e_2.b_3, MessageOrBuilder> hostBuilder = this.f;
            if (hostBuilder == null) {
                if (this.a != 4 || this.b_5 == e_2.a()) {
                    this.b_5 = host;
                } else {
                    this.b_5 = e_2.d((e_2) this.b_5).k(host).buildPartial();
                }
                onChanged();
            } else if (this.a == 4) {
                hostBuilder.mergeFrom(host);
            } else {
                hostBuilder.setMessage(host);
            }
            this.a = 4;
            return this;
        }
    }

    /**
     * Message with no declared fields used as the HOST choice; its whole content is its unknown
     * field set, which drives size, writing, equality and hashing.
     */
    public static final class e_2 extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0;
        /**
         * Parser that reads through a fresh builder and attaches the partial result to any error,
         * like the outer parser.
         */
        private static final Parser<e_2> c = new AbstractParser<e_2>() {
            @Override
            public e_2 parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                b_3 builder = e_2.c();
                try {
                    builder.i(codedInputStream, extensionRegistryLite);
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
        /**
         * Default empty instance; builders merging it return early by identity.
         */
        private static final e_2 b = new e_2();
        /**
         * isInitialized memo: -1 unknown, 1 true, 0 false.
         */
        private byte a = -1;

        public static e_2 a() {
            return b;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return io.grpc.xds.i3.c.a.a.e.m.a.c_2.m;
        }

        public static b_3 c() {
            return b.toBuilder();
        }

        @Override
        protected b_3 newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new b_3(builderParent);
        }

        /**
         * Builder prefilled with the given message's unknown fields via k.
         */
        public static b_3 d(e_2 host) {
            return b.toBuilder().k(host);
        }

        @Override
        public e_2 getDefaultInstanceForType() {
            return b;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return io.grpc.xds.i3.c.a.a.e.m.a.c_2.n.ensureFieldAccessorsInitialized(e_2.class, b_3.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private e_2() {
        }

        @Override
        public b_3 newBuilderForType() {
            return c();
        }

        /**
         * A fresh builder for the default instance, otherwise one with this message merged in.
         */
        public b_3 toBuilder() {
            return this == b ? new b_3() : new b_3().k(this);
        }

        /**
         * Builder for e_2; the only state it carries is the unknown field set held by the base
         * class.
         */
        public static final class b_3 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            @Override
            public b_3 addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (b_3) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public b_3 clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (b_3) super.clearField(fieldDescriptor);
            }

            @Override
            public b_3 clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (b_3) super.clearOneof(oneofDescriptor);
            }

            @Override
            public b_3 clone() {
                return (b_3) super.clone();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return io.grpc.xds.i3.c.a.a.e.m.a.c_2.m;
            }

            @Override
            public e_2 getDefaultInstanceForType() {
                return e_2.a();
            }

            /**
             * Routes e_2 inputs to k and hands other message types to the reflective base merge.
             */
            public b_3 j(Message message) {
                if (message instanceof e_2) {
                    return k((e_2) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * Merging appends the other message's unknown fields; the default instance is skipped
             * because it has none.
             */
            public b_3 k(e_2 host) {
                if (host == e_2.a()) {
                    return this;
                }
                mergeUnknownFields(host.getUnknownFields());
                onChanged();
                return this;
            }

            /**
             * Reads all tags as unknown fields until input ends or parseUnknownField returns
             * false, such as at an end-group tag.
             */
            public b_3 i(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Objects.requireNonNull(extensionRegistryLite);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = codedInputStream.readTag();
                            // No tag is recognised here, so every field is kept verbatim in the
                            // unknown field set and written back out later.
                            if (tag != 0 && super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                                continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException ex) {
                            throw ex.unwrapIOException();
                        }
                    } catch (Throwable t) {
                        onChanged();
                        throw t;
                    }
                }
                onChanged();
                return this;
            }

            @Override
            public final b_3 mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (b_3) super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public final b_3 setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (b_3) super.setUnknownFields(unknownFieldSet);
            }

            public b_3 setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
                return (b_3) super.setRepeatedField(fieldDescriptor, index, obj);
            }

            public b_3 setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (b_3) super.setField(fieldDescriptor, obj);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return io.grpc.xds.i3.c.a.a.e.m.a.c_2.n.ensureFieldAccessorsInitialized(e_2.class, b_3.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            private b_3() {
            }

            private b_3(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
            }

            /**
             * Clearing resets only the unknown fields, the sole state of this builder.
             */
            public b_3 d() {
                super.clear();
                return this;
            }

            @Override
            public GeneratedMessageV3.Builder clear() {
                d();
                return this;
            }

            /**
             * Wraps the builder's unknown fields in a new message; no field copying is needed.
             */
            @Override
            public e_2 buildPartial() {
                e_2 host = new e_2(this);
                onBuilt();
                return host;
            }

            /**
             * isInitialized is checked but, with the memo unset, it becomes true, so build behaves
             * like buildPartial here.
             */
            @Override
            public e_2 build() {
                e_2 host = buildPartial();
                if (host.isInitialized()) {
                    return host;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) host);
            }

            @Override
            public AbstractMessage.Builder mergeFrom(Message message) {
                j(message);
                return this;
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                i(codedInputStream, extensionRegistryLite);
                return this;
            }
        }

        /**
         * First call stores 1 in the memo and returns true; later calls read the memo.
         */
        @Override
        public final boolean isInitialized() {
            byte state = this.a;
            if (state == 1) {
                return true;
            }
            if (state == 0) {
                return false;
            }
            this.a = (byte) 1;
            return true;
        }

        @Override
        public Parser<e_2> getParserForType() {
            return c;
        }

        /**
         * Size equals the unknown fields' encoded size, memoized with -1 meaning not yet computed;
         * for an empty instance it is 0.
         */
        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int serializedSize = getUnknownFields().getSerializedSize() + 0;
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Output consists solely of the preserved unknown fields, so a parse then write round
            // trip keeps them byte for byte.
            getUnknownFields().writeTo(codedOutputStream);
        }

        /**
         * Two e_2 values are equal exactly when their unknown field sets are equal; other types
         * fall back to the base comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof e_2)) {
                return super.equals(obj);
            }
            e_2 other = (e_2) obj;
            return getUnknownFields().equals(other.getUnknownFields());
        }

        /**
         * Hash is memoized with 0 meaning not yet computed, so a computed value that happens to be
         * 0 is recalculated on each call.
         */
        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            // Mixes the descriptor's hash: with a descriptor hash of 1 this gives 780, and the
            // next line yields 780 times 29, 22620, plus the unknown fields' hash, wrapping on int
            // overflow.
            int hash = getDescriptor().hashCode() + 779;
            int result = (hash * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        /**
         * Used by the runtime to create blank instances of this type.
         */
        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new e_2();
        }

        private e_2(GeneratedMessageV3.Builder builder) {
            super(builder);
        }
    }

    /**
     * Field-less message used as the CLUSTER choice; like e_2, its only content is its unknown
     * field set.
     */
    public static final class d_2 extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0;
        /**
         * Parser mirroring the others: builds through b_3.i and returns the partial result,
         * attaching it to any thrown error.
         */
        private static final Parser<d_2> c = new AbstractParser<d_2>() {
            @Override
            public d_2 parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                b_3 builder = d_2.c();
                try {
                    builder.i(codedInputStream, extensionRegistryLite);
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
        /**
         * Default empty instance, compared by identity in merges.
         */
        private static final d_2 b = new d_2();
        private byte a = -1;

        public static d_2 a() {
            return b;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return io.grpc.xds.i3.c.a.a.e.m.a.c_2.k;
        }

        public static b_3 c() {
            return b.toBuilder();
        }

        @Override
        protected b_3 newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new b_3(builderParent);
        }

        /**
         * Builder prefilled by merging the given value's unknown fields.
         */
        public static b_3 d(d_2 cluster) {
            return b.toBuilder().k(cluster);
        }

        @Override
        public d_2 getDefaultInstanceForType() {
            return b;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return io.grpc.xds.i3.c.a.a.e.m.a.c_2.l.ensureFieldAccessorsInitialized(d_2.class, b_3.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private d_2() {
        }

        @Override
        public b_3 newBuilderForType() {
            return c();
        }

        public b_3 toBuilder() {
            return this == b ? new b_3() : new b_3().k(this);
        }

        /**
         * Builder for d_2 whose only state is the base unknown field set.
         */
        public static final class b_3 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            @Override
            public b_3 addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (b_3) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public b_3 clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (b_3) super.clearField(fieldDescriptor);
            }

            @Override
            public b_3 clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (b_3) super.clearOneof(oneofDescriptor);
            }

            @Override
            public b_3 clone() {
                return (b_3) super.clone();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return io.grpc.xds.i3.c.a.a.e.m.a.c_2.k;
            }

            @Override
            public d_2 getDefaultInstanceForType() {
                return d_2.a();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return io.grpc.xds.i3.c.a.a.e.m.a.c_2.l.ensureFieldAccessorsInitialized(d_2.class, b_3.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            private b_3() {
            }

            private b_3(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
            }

            public b_3 d() {
                super.clear();
                return this;
            }

            @Override
            public GeneratedMessageV3.Builder clear() {
                d();
                return this;
            }

            @Override
            public d_2 buildPartial() {
                d_2 cluster = new d_2(this);
                onBuilt();
                return cluster;
            }

            @Override
            public d_2 build() {
                d_2 cluster = buildPartial();
                if (cluster.isInitialized()) {
                    return cluster;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) cluster);
            }

            public b_3 j(Message message) {
                if (message instanceof d_2) {
                    return k((d_2) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * Appends unknown fields from the given value; the default instance is skipped since
             * it carries none.
             */
            public b_3 k(d_2 cluster) {
                if (cluster == d_2.a()) {
                    return this;
                }
                mergeUnknownFields(cluster.getUnknownFields());
                onChanged();
                return this;
            }

            /**
             * Every tag read is stored as an unknown field; the loop stops at end of input or when
             * parseUnknownField returns false.
             */
            public b_3 i(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Objects.requireNonNull(extensionRegistryLite);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = codedInputStream.readTag();
                            if (tag != 0 && super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                                continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException ex) {
                            throw ex.unwrapIOException();
                        }
                    } catch (Throwable t) {
                        onChanged();
                        throw t;
                    }
                }
                onChanged();
                return this;
            }

            @Override
            public final b_3 mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (b_3) super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public final b_3 setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (b_3) super.setUnknownFields(unknownFieldSet);
            }

            public b_3 setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
                return (b_3) super.setRepeatedField(fieldDescriptor, index, obj);
            }

            public b_3 setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (b_3) super.setField(fieldDescriptor, obj);
            }

            @Override
            public AbstractMessage.Builder mergeFrom(Message message) {
                j(message);
                return this;
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                i(codedInputStream, extensionRegistryLite);
                return this;
            }
        }

        /**
         * Same memoized check as e_2: the first call records true and returns it.
         */
        @Override
        public final boolean isInitialized() {
            byte state = this.a;
            if (state == 1) {
                return true;
            }
            if (state == 0) {
                return false;
            }
            this.a = (byte) 1;
            return true;
        }

        @Override
        public Parser<d_2> getParserForType() {
            return c;
        }

        /**
         * Encoded size is the unknown fields' size alone, cached in memoizedSize.
         */
        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int serializedSize = getUnknownFields().getSerializedSize() + 0;
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getUnknownFields().writeTo(codedOutputStream);
        }

        /**
         * Equality depends only on the unknown field sets of the two d_2 values.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof d_2)) {
                return super.equals(obj);
            }
            d_2 other = (d_2) obj;
            return getUnknownFields().equals(other.getUnknownFields());
        }

        /**
         * Memoized hash: descriptor hash plus 779, times 29, plus the unknown fields' hash.
         */
        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = getDescriptor().hashCode() + 779;
            int result = (hash * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new d_2();
        }

        private d_2(GeneratedMessageV3.Builder builder) {
            super(builder);
        }
    }

    /**
     * Field-less message used as the ROUTE choice; all its data is held in unknown fields.
     */
    public static final class h extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0;
        /**
         * Parser building through b_3.i, attaching the partial result on failure.
         */
        private static final Parser<h> c = new AbstractParser<h>() {
            @Override
            public h parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                b_3 builder = h.c();
                try {
                    builder.i(codedInputStream, extensionRegistryLite);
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
        /**
         * Default empty instance, also the value i() returns when ROUTE is not active.
         */
        private static final h b = new h();
        private byte a = -1;

        public static h a() {
            return b;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return io.grpc.xds.i3.c.a.a.e.m.a.c_2.i;
        }

        public static b_3 c() {
            return b.toBuilder();
        }

        @Override
        protected b_3 newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new b_3(builderParent);
        }

        /**
         * Builder prefilled with the given route's unknown fields.
         */
        public static b_3 d(h route) {
            return b.toBuilder().k(route);
        }

        @Override
        public h getDefaultInstanceForType() {
            return b;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return io.grpc.xds.i3.c.a.a.e.m.a.c_2.j.ensureFieldAccessorsInitialized(h.class, b_3.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private h() {
        }

        @Override
        public b_3 newBuilderForType() {
            return c();
        }

        public b_3 toBuilder() {
            return this == b ? new b_3() : new b_3().k(this);
        }

        /**
         * Builder for h holding only unknown fields.
         */
        public static final class b_3 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            @Override
            public b_3 addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (b_3) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public b_3 clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (b_3) super.clearField(fieldDescriptor);
            }

            @Override
            public b_3 clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (b_3) super.clearOneof(oneofDescriptor);
            }

            @Override
            public b_3 clone() {
                return (b_3) super.clone();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return io.grpc.xds.i3.c.a.a.e.m.a.c_2.i;
            }

            @Override
            public h getDefaultInstanceForType() {
                return h.a();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return io.grpc.xds.i3.c.a.a.e.m.a.c_2.j.ensureFieldAccessorsInitialized(h.class, b_3.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            private b_3() {
            }

            private b_3(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
            }

            public b_3 d() {
                super.clear();
                return this;
            }

            @Override
            public GeneratedMessageV3.Builder clear() {
                d();
                return this;
            }

            @Override
            public h buildPartial() {
                h route = new h(this);
                onBuilt();
                return route;
            }

            @Override
            public h build() {
                h route = buildPartial();
                if (route.isInitialized()) {
                    return route;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) route);
            }

            public b_3 j(Message message) {
                if (message instanceof h) {
                    return k((h) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * Appends unknown fields, with the default instance skipped by identity.
             */
            public b_3 k(h route) {
                if (route == h.a()) {
                    return this;
                }
                mergeUnknownFields(route.getUnknownFields());
                onChanged();
                return this;
            }

            /**
             * Stores every tag as an unknown field until readTag returns 0 or parseUnknownField
             * declines the tag.
             */
            public b_3 i(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Objects.requireNonNull(extensionRegistryLite);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = codedInputStream.readTag();
                            if (tag != 0 && super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                                continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException ex) {
                            throw ex.unwrapIOException();
                        }
                    } catch (Throwable t) {
                        onChanged();
                        throw t;
                    }
                }
                onChanged();
                return this;
            }

            @Override
            public final b_3 mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (b_3) super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public final b_3 setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (b_3) super.setUnknownFields(unknownFieldSet);
            }

            public b_3 setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
                return (b_3) super.setRepeatedField(fieldDescriptor, index, obj);
            }

            public b_3 setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (b_3) super.setField(fieldDescriptor, obj);
            }

            @Override
            public AbstractMessage.Builder mergeFrom(Message message) {
                j(message);
                return this;
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                i(codedInputStream, extensionRegistryLite);
                return this;
            }
        }

        /**
         * First call records 1 in the memo and returns true; later calls reuse it.
         */
        @Override
        public final boolean isInitialized() {
            byte state = this.a;
            if (state == 1) {
                return true;
            }
            if (state == 0) {
                return false;
            }
            this.a = (byte) 1;
            return true;
        }

        @Override
        public Parser<h> getParserForType() {
            return c;
        }

        /**
         * Size is the unknown fields' size, cached with -1 as the not-computed marker.
         */
        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int serializedSize = getUnknownFields().getSerializedSize() + 0;
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getUnknownFields().writeTo(codedOutputStream);
        }

        /**
         * Equal exactly when the unknown field sets match.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof h)) {
                return super.equals(obj);
            }
            h other = (h) obj;
            return getUnknownFields().equals(other.getUnknownFields());
        }

        /**
         * Memoized hash built from the descriptor hash plus 779, times 29, plus the unknown
         * fields' hash.
         */
        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = getDescriptor().hashCode() + 779;
            int result = (hash * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new h();
        }

        private h(GeneratedMessageV3.Builder builder) {
            super(builder);
        }
    }

    /**
     * Field-less message used as the REQUEST choice; its only content is its unknown field set.
     */
    public static final class g extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0;
        /**
         * Parser that reads through b_3.i and returns buildPartial, attaching partial data to
         * errors.
         */
        private static final Parser<g> c = new AbstractParser<g>() {
            @Override
            public g parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                b_3 builder = g.c();
                try {
                    builder.i(codedInputStream, extensionRegistryLite);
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
        /**
         * Default empty instance, returned by h() in the outer class when REQUEST is not active.
         */
        private static final g b = new g();
        private byte a = -1;

        public static g a() {
            return b;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return io.grpc.xds.i3.c.a.a.e.m.a.c_2.g;
        }

        public static b_3 c() {
            return b.toBuilder();
        }

        @Override
        protected b_3 newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new b_3(builderParent);
        }

        /**
         * Builder prefilled with the given request's unknown fields; the outer builder's r uses it
         * to merge two values.
         */
        public static b_3 d(g request) {
            return b.toBuilder().k(request);
        }

        @Override
        public g getDefaultInstanceForType() {
            return b;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return io.grpc.xds.i3.c.a.a.e.m.a.c_2.h.ensureFieldAccessorsInitialized(g.class, b_3.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private g() {
        }

        @Override
        public b_3 newBuilderForType() {
            return c();
        }

        public b_3 toBuilder() {
            return this == b ? new b_3() : new b_3().k(this);
        }

        /**
         * Builder for g, carrying only unknown fields.
         */
        public static final class b_3 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            @Override
            public b_3 addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (b_3) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public b_3 clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (b_3) super.clearField(fieldDescriptor);
            }

            @Override
            public b_3 clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (b_3) super.clearOneof(oneofDescriptor);
            }

            @Override
            public b_3 clone() {
                return (b_3) super.clone();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return io.grpc.xds.i3.c.a.a.e.m.a.c_2.g;
            }

            @Override
            public g getDefaultInstanceForType() {
                return g.a();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return io.grpc.xds.i3.c.a.a.e.m.a.c_2.h.ensureFieldAccessorsInitialized(g.class, b_3.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            private b_3() {
            }

            private b_3(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
            }

            public b_3 d() {
                super.clear();
                return this;
            }

            @Override
            public GeneratedMessageV3.Builder clear() {
                d();
                return this;
            }

            @Override
            public g buildPartial() {
                g request = new g(this);
                onBuilt();
                return request;
            }

            @Override
            public g build() {
                g request = buildPartial();
                if (request.isInitialized()) {
                    return request;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) request);
            }

            public b_3 j(Message message) {
                if (message instanceof g) {
                    return k((g) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * Appends unknown fields from the given value, doing nothing for the default instance.
             */
            public b_3 k(g request) {
                if (request == g.a()) {
                    return this;
                }
                mergeUnknownFields(request.getUnknownFields());
                onChanged();
                return this;
            }

            /**
             * Treats every tag as unknown and keeps it; ends at end of input or when
             * parseUnknownField returns false.
             */
            public b_3 i(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Objects.requireNonNull(extensionRegistryLite);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = codedInputStream.readTag();
                            if (tag != 0 && super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                                continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException ex) {
                            throw ex.unwrapIOException();
                        }
                    } catch (Throwable t) {
                        onChanged();
                        throw t;
                    }
                }
                onChanged();
                return this;
            }

            @Override
            public final b_3 mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (b_3) super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public final b_3 setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (b_3) super.setUnknownFields(unknownFieldSet);
            }

            public b_3 setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
                return (b_3) super.setRepeatedField(fieldDescriptor, index, obj);
            }

            public b_3 setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (b_3) super.setField(fieldDescriptor, obj);
            }

            @Override
            public AbstractMessage.Builder mergeFrom(Message message) {
                j(message);
                return this;
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                i(codedInputStream, extensionRegistryLite);
                return this;
            }
        }

        /**
         * First call stores 1 in the memo and returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte state = this.a;
            if (state == 1) {
                return true;
            }
            if (state == 0) {
                return false;
            }
            this.a = (byte) 1;
            return true;
        }

        @Override
        public Parser<g> getParserForType() {
            return c;
        }

        /**
         * Size of the unknown fields only, memoized with -1 as the marker.
         */
        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int serializedSize = getUnknownFields().getSerializedSize() + 0;
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getUnknownFields().writeTo(codedOutputStream);
        }

        /**
         * Compares only the unknown field sets of two g values.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof g)) {
                return super.equals(obj);
            }
            g other = (g) obj;
            return getUnknownFields().equals(other.getUnknownFields());
        }

        /**
         * Memoized hash: descriptor hash plus 779, times 29, plus the unknown fields' hash.
         */
        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = getDescriptor().hashCode() + 779;
            int result = (hash * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new g();
        }

        private g(GeneratedMessageV3.Builder builder) {
            super(builder);
        }
    }

    /**
     * Returns the shared parser so generic code can parse b_2 without knowing its type.
     */
    @Override
    public Parser<b_2> getParserForType() {
        return e;
    }

    /**
     * Sums the active choice's encoded size and the unknown fields, memoized with -1 meaning not
     * yet computed.
     */
    @Override
    public int getSerializedSize() {
        int size;
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        // computeMessageSize covers tag, length prefix and body: REQUEST holding an empty g costs
        // 1 tag byte plus 1 length byte, so 2 bytes in total.
        if (this.a == 1) {
            size = 0 + CodedOutputStream.computeMessageSize(1, (g) this.b_5);
        } else {
            size = 0;
        }
        // The four checks test distinct values of a, so at most one adds to the size; with case 0
        // only the unknown fields count.
        if (this.a == 2) {
            size += CodedOutputStream.computeMessageSize(2, (h) this.b_5);
        }
        if (this.a == 3) {
            size += CodedOutputStream.computeMessageSize(3, (d_2) this.b_5);
        }
        if (this.a == 4) {
            size += CodedOutputStream.computeMessageSize(4, (e_2) this.b_5);
        }
        int serializedSize = size + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    /**
     * First call stores 1 in memo field c and returns true; later calls read the memo.
     */
    @Override
    public final boolean isInitialized() {
        byte state = this.c;
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        this.c = (byte) 1;
        return true;
    }

    /**
     * Memoized hash that mixes in the field number and the active value, so messages with
     * different choices usually hash differently.
     */
    @Override
    public int hashCode() {
        int result;
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        int hash = getDescriptor().hashCode() + 779;
        int kind = this.a;
        if (kind == 1) {
            // With a descriptor hash of 1, hash is 780, and case 1 adds ((780 times 37) plus 1)
            // times 53, which is 1529633, to the value's hash.
            result = h().hashCode() + (((hash * 37) + 1) * 53);
        } else if (kind == 2) {
            result = i().hashCode() + (((hash * 37) + 2) * 53);
        } else if (kind == 3) {
            result = c().hashCode() + (((hash * 37) + 3) * 53);
        } else {
            // Case 4 and case 0 finish here: case 4 mixes in the HOST value and its field number,
            // while case 0 keeps the plain descriptor-based hash before the final step.
            if (kind == 4) {
                hash = f().hashCode() + (((hash * 37) + 4) * 53);
            }
            result = (hash * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = result;
            return result;
        }
        // The other three cases fall through to the same final step: multiply by 29 and add the
        // unknown fields' hash.
        hash = result;
        result = (hash * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = result;
        return result;
    }

    /**
     * Equal when both have the same choice, equal active values and equal unknown fields; non-b_2
     * objects use the base comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof b_2)) {
            return super.equals(obj);
        }
        b_2 other = (b_2) obj;
        // Comparing the choice first means, for example, a ROUTE message never equals a CLUSTER
        // message even when both values are empty.
        if (!g().equals(other.g())) {
            return false;
        }
        // Only the active value is compared; with case 0 the check moves straight to the unknown
        // fields.
        int kind = this.a;
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind == 4 && !f().equals(other.f())) {
                        return false;
                    }
                } else if (!c().equals(other.c())) {
                    return false;
                }
            } else if (!i().equals(other.i())) {
                return false;
            }
        } else if (!h().equals(other.h())) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    /**
     * Used by the runtime to create blank instances of this type.
     */
    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new b_2();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private b_2(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    private b_2() {
    }

    @Override
    public b_2 getDefaultInstanceForType() {
        return d;
    }

    @Override
    public c_2 newBuilderForType() {
        return j();
    }

    /**
     * Writes the active choice under its field number, then the unknown fields; with case 0 only
     * unknown fields are written.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Each branch tests a distinct value of a, so at most one sub-message is written, prefixed
        // by its tag and length.
        if (this.a == 1) {
            codedOutputStream.writeMessage(1, (g) this.b_5);
        }
        if (this.a == 2) {
            codedOutputStream.writeMessage(2, (h) this.b_5);
        }
        if (this.a == 3) {
            codedOutputStream.writeMessage(3, (d_2) this.b_5);
        }
        if (this.a == 4) {
            codedOutputStream.writeMessage(4, (e_2) this.b_5);
        }
        // Unknown fields go last, which keeps fields read but not recognised when the message is
        // written back out.
        getUnknownFields().writeTo(codedOutputStream);
    }
}
