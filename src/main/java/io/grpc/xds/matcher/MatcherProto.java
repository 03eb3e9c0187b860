/*
 * Builds an in-memory descriptor for a set of matcher messages once, at class load, and exposes
 * one Descriptor and one field-accessor table per message for the message classes to use. The
 * static block assembles a FileDescriptorProto, validates it with buildFrom, and then walks the
 * result by position, reaching top-level types through getMessageTypes and nested ones through
 * getNestedTypes. Only one message declares fields: a map-entry type under MatchMap whose value
 * refers to Matcher.OnMatch, and mapField builds those fields. Every accessor table gets an empty
 * field-name list, matching descriptors that have no fields.
 */
package io.grpc.xds.matcher;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.MessageOptions;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class MatcherProto {
    private MatcherProto() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    /**
     * Top-level message 0; OnMatch, MatcherTree and MatcherList are its nested types 0, 1 and 2.
     */
    static final Descriptors.Descriptor matcherDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable matcherFieldAccessorTable;
    static final Descriptors.Descriptor onMatchDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable onMatchFieldAccessorTable;
    static final Descriptors.Descriptor matcherTreeDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable matcherTreeFieldAccessorTable;
    static final Descriptors.Descriptor matchMapDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable matchMapFieldAccessorTable;
    /**
     * The map-entry type; unlike the others, it gets no accessor table.
     */
    static final Descriptors.Descriptor matchMapEntryDescriptor;
    static final Descriptors.Descriptor matcherListDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable matcherListFieldAccessorTable;
    static final Descriptors.Descriptor fieldMatcherDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable fieldMatcherFieldAccessorTable;
    static final Descriptors.Descriptor predicateDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable predicateFieldAccessorTable;
    static final Descriptors.Descriptor predicateListDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable predicateListFieldAccessorTable;
    static final Descriptors.Descriptor singlePredicateDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable singlePredicateFieldAccessorTable;
    /**
     * Public, unlike most of these fields, so code outside this package can reach
     * TypedExtensionConfig's descriptor and table.
     */
    public static final Descriptors.Descriptor typedExtensionConfigDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable typedExtensionConfigFieldAccessorTable;
    static final Descriptors.Descriptor matchConfigDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable matchConfigFieldAccessorTable;
    static final Descriptors.Descriptor valueMatcherDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable valueMatcherFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Builds an optional field of the given type, and an empty typeName leaves the type name
     * unset. Example: mapField("key", 1, TYPE_STRING, "") gives optional string field 1 with no
     * type name, while the value field gets the full name of Matcher.OnMatch.
     */
    private static FieldDescriptorProto.Builder mapField(String name, int number,
            FieldDescriptorProto.Type type, String typeName) {
        FieldDescriptorProto.Builder field = FieldDescriptorProto.newBuilder().setName(name)
                .setNumber(number).setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL).setType(type);
        return typeName.isEmpty() ? field : field.setTypeName(typeName);
    }

    static {
        // This nesting order fixes the indices read below: reordering any addMessageType or
        // addNestedType call shifts the get(i) lookups onto the wrong message.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/matcher/MatcherProto.proto")
                .setPackage("io.grpc.xds.matcher")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("Matcher")
                        .addNestedType(DescriptorProto.newBuilder().setName("OnMatch"))
                        .addNestedType(DescriptorProto.newBuilder().setName("MatcherTree")
                                .addNestedType(DescriptorProto.newBuilder().setName("MatchMap")
                                        .addNestedType(DescriptorProto.newBuilder().setName("MatchMapDefaultEntryHolder")
                                                .setOptions(MessageOptions.newBuilder().setMapEntry(true))
                                                .addField(mapField("key", 1, FieldDescriptorProto.Type.TYPE_STRING, ""))
                                                .addField(mapField("value", 2, FieldDescriptorProto.Type.TYPE_MESSAGE, ".io.grpc.xds.matcher.Matcher.OnMatch")))))
                        .addNestedType(DescriptorProto.newBuilder().setName("MatcherList")
                                .addNestedType(DescriptorProto.newBuilder().setName("FieldMatcher"))
                                .addNestedType(DescriptorProto.newBuilder().setName("Predicate2")
                                        .addNestedType(DescriptorProto.newBuilder().setName("PredicateList"))
                                        .addNestedType(DescriptorProto.newBuilder().setName("SinglePredicate")))))
                .addMessageType(DescriptorProto.newBuilder().setName("TypedExtensionConfig"))
                .addMessageType(DescriptorProto.newBuilder().setName("MatchConfig"))
                .addMessageType(DescriptorProto.newBuilder().setName("ValueMatcher"))
                .build();
        try {
            // No dependencies are passed, so every type name must resolve inside this file; the
            // OnMatch reference does, because its full name starts with this file's package.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // A validation failure aborts class initialization, and later uses of this class then
            // fail as well.
            throw new ExceptionInInitializerError(e);
        }
        matcherDescriptor = fileDescriptor.getMessageTypes().get(0);
        matcherFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                matcherDescriptor, new String[] {});
        // Index 0 of Matcher's nested types is OnMatch.
        onMatchDescriptor = matcherDescriptor.getNestedTypes().get(0);
        onMatchFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                onMatchDescriptor, new String[] {});
        matcherTreeDescriptor = matcherDescriptor.getNestedTypes().get(1);
        matcherTreeFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                matcherTreeDescriptor, new String[] {});
        // MatchMap is the only nested type of MatcherTree.
        matchMapDescriptor = matcherTreeDescriptor.getNestedTypes().get(0);
        matchMapFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                matchMapDescriptor, new String[] {});
        // The entry is MatchMap's nested type 0, marked as a map entry with key field 1 and value
        // field 2.
        matchMapEntryDescriptor = matchMapDescriptor.getNestedTypes().get(0);
        // MatcherList is Matcher's third nested type, at index 2.
        matcherListDescriptor = matcherDescriptor.getNestedTypes().get(2);
        matcherListFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                matcherListDescriptor, new String[] {});
        fieldMatcherDescriptor = matcherListDescriptor.getNestedTypes().get(0);
        fieldMatcherFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                fieldMatcherDescriptor, new String[] {});
        // Predicate2 is MatcherList's nested type 1, and PredicateList and SinglePredicate sit
        // under it at indices 0 and 1.
        predicateDescriptor = matcherListDescriptor.getNestedTypes().get(1);
        predicateFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                predicateDescriptor, new String[] {});
        predicateListDescriptor = predicateDescriptor.getNestedTypes().get(0);
        predicateListFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                predicateListDescriptor, new String[] {});
        singlePredicateDescriptor = predicateDescriptor.getNestedTypes().get(1);
        singlePredicateFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                singlePredicateDescriptor, new String[] {});
        // The three remaining top-level types follow Matcher, at indices 1 to 3.
        typedExtensionConfigDescriptor = fileDescriptor.getMessageTypes().get(1);
        typedExtensionConfigFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                typedExtensionConfigDescriptor, new String[] {});
        // These are the descriptor and table that the MatchConfig message class uses.
        matchConfigDescriptor = fileDescriptor.getMessageTypes().get(2);
        matchConfigFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                matchConfigDescriptor, new String[] {});
        valueMatcherDescriptor = fileDescriptor.getMessageTypes().get(3);
        valueMatcherFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                valueMatcherDescriptor, new String[] {});
    }
}
