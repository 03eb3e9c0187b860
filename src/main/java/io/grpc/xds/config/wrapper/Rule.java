/*
 * Implements a field-less protobuf message that keeps everything it parses as unknown fields, and
 * writes, sizes, compares and hashes only those. Its descriptor and accessor table come from
 * ChainOptionsProto in package io.grpc.xds.settings.config. RuleBuilder collects unknown fields
 * from input or from other Rule instances, and buildPartial turns them into an immutable Rule. The
 * static PARSER, also returned by parser(), runs a fresh RuleBuilder on each call, and the shared
 * empty default instance is skipped whenever it is merged.
 */
package io.grpc.xds.config.wrapper;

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
import io.grpc.xds.settings.config.ChainOptionsProto;

import java.io.IOException;

/**
 * Protobuf message that declares no fields of its own: its content is its unknown fields, which
 * are kept so the bytes read are written back unchanged.
 */
public final class Rule extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty Rule, returned by getDefaultInstanceForType on both the message and its
     * builder.
     */
    private static final Rule DEFAULT_INSTANCE = new Rule();

    private Rule(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Rule() {
    }

    /**
     * Same parser that getParserForType returns; since isInitialized is always true, no parse
     * fails for a missing field.
     */
    public static Parser<Rule> parser() {
        return PARSER;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ChainOptionsProto.ruleDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the ChainOptionsProto table to Rule and RuleBuilder on first use; the builder's
        // method below binds the same pair.
        return ChainOptionsProto.ruleFieldAccessorTable
                .ensureFieldAccessorsInitialized(Rule.class, RuleBuilder.class);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new Rule();
    }

    @Override
    public Rule getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Rule> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; the unknown-field size is cached on the first call,
        // since the message never changes.
        int size = memoizedSize;
        if (size == -1) {
            size = getUnknownFields().getSerializedSize();
            memoizedSize = size;
        }
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other types fall back to the base comparison; two Rules are equal exactly
        // when their unknown-field sets are equal.
        if (!(obj instanceof Rule)) {
            return super.equals(obj);
        }
        return getUnknownFields().equals(((Rule) obj).getUnknownFields());
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode == 0) {
            // Since 19 * 41 is 779, the result is 29 * (779 + descriptor hash) + unknown-field
            // hash; because 0 means not yet computed, a hash that comes out 0 is recomputed on
            // every call.
            memoizedHashCode = 29 * (19 * 41 + getDescriptor().hashCode()) + getUnknownFields().hashCode();
        }
        return memoizedHashCode;
    }

    @Override
    public RuleBuilder newBuilderForType() {
        return new RuleBuilder();
    }

    @Override
    protected RuleBuilder newBuilderForType(BuilderParent parent) {
        return new RuleBuilder(parent);
    }

    @Override
    public RuleBuilder toBuilder() {
        // With a static type of Rule, this call picks the mergeFrom(Rule) overload, not
        // mergeFrom(Message).
        return new RuleBuilder().mergeFrom(this);
    }

    public static final class RuleBuilder extends GeneratedMessageV3.Builder<RuleBuilder>
            implements MessageOrBuilder {
        private RuleBuilder() {
        }

        private RuleBuilder(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ChainOptionsProto.ruleFieldAccessorTable
                    .ensureFieldAccessorsInitialized(Rule.class, RuleBuilder.class);
        }

        @Override
        public Rule getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Rule build() {
            Rule result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Rule buildPartial() {
            // The constructor takes the builder's unknown fields; onBuilt then tells the base
            // builder a message was produced, so the next change notifies a parent builder again.
            Rule result = new Rule(this);
            onBuilt();
            return result;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public RuleBuilder mergeFrom(Message other) {
            // Rule instances take the direct unknown-field merge; other messages go through the
            // base class's descriptor-driven merge.
            if (other instanceof Rule) {
                return mergeFrom((Rule) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public RuleBuilder mergeFrom(Rule other) {
            // The default instance has no unknown fields, so merging it would change nothing.
            if (other != DEFAULT_INSTANCE) {
                mergeUnknownFields(other.getUnknownFields());
            }
            return this;
        }

        /**
         * Every tag is kept as an unknown field; tag 0 or an end-group tag ends the message.
         */
        @Override
        public RuleBuilder mergeFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // For the bytes 0x08 0x05, the first pass stores field 1 with varint 5 as an
                    // unknown field; the second readTag returns 0 at the end of input, so the loop
                    // ends.
                    done = tag == 0 || !parseUnknownField(input, extensionRegistry, tag);
                }
            } catch (InvalidProtocolBufferException e) {
                // If the parse error wraps an IOException, that original exception is rethrown, so
                // callers see the underlying I/O failure.
                throw e.unwrapIOException();
            } finally {
                // Placed in finally so a parent builder hears of fields merged before an
                // exception.
                onChanged();
            }
            return this;
        }
    }

    private static final Parser<Rule> PARSER = new AbstractParser<Rule>() {
        @Override
        public Rule parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // A fresh builder on each call means calls through the shared PARSER share no mutable
            // state.
            RuleBuilder builder = new RuleBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure, the Rule built from the fields read so far travels with the
                // exception; a plain IOException is first wrapped in an
                // InvalidProtocolBufferException.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // No initialization check is needed, since isInitialized is always true.
            return builder.buildPartial();
        }
    };
}
