/*
 * Assembles, once at class load, a proto3 file descriptor in package io.grpc.xds.config. The first
 * top-level message nests a two-level Policy and Rule chain and a map-entry type whose values are
 * the top-level Wrapper message, and Permission and Wrapper follow it. Each message gets a
 * descriptor and an empty field accessor table, while the map entry gets only a descriptor.
 * Message classes read these static fields, so a validation failure here stops them all from
 * loading.
 */
package io.grpc.xds.config;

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
public final class ConfigProto {
    private ConfigProto() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor configDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable configFieldAccessorTable;
    static final Descriptors.Descriptor policyDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable policyFieldAccessorTable;
    static final Descriptors.Descriptor ruleDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable ruleFieldAccessorTable;
    static final Descriptors.Descriptor entryDefaultsDescriptor;
    /**
     * Public, unlike the fields above, so classes outside this package can read the Permission and
     * Wrapper descriptors and tables.
     */
    public static final Descriptors.Descriptor permissionDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable permissionFieldAccessorTable;
    public static final Descriptors.Descriptor wrapperDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable wrapperFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Builds an optional field of the given type. An empty typeName leaves the type name unset,
     * which scalar types such as TYPE_STRING need. Message types pass a name with a leading dot,
     * which protobuf reads as fully qualified.
     */
    private static FieldDescriptorProto.Builder mapField(String name, int number,
            FieldDescriptorProto.Type type, String typeName) {
        FieldDescriptorProto.Builder field = FieldDescriptorProto.newBuilder().setName(name)
                .setNumber(number).setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL).setType(type);
        return typeName.isEmpty() ? field : field.setTypeName(typeName);
    }

    static {
        // Protobuf requires a map entry to carry the mapEntry option, with key as field 1 and
        // value as field 2. The value type .io.grpc.xds.config.Wrapper resolves to the Wrapper
        // message declared later in this same file, because buildFrom links names only after all
        // types are declared.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/config/ConfigProto.proto")
                .setPackage("io.grpc.xds.config")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("Config2")
                        .addNestedType(DescriptorProto.newBuilder().setName("Policy")
                                .addNestedType(DescriptorProto.newBuilder().setName("Rule")))
                        .addNestedType(DescriptorProto.newBuilder().setName("EntryDefaults")
                                .setOptions(MessageOptions.newBuilder().setMapEntry(true))
                                .addField(mapField("key", 1, FieldDescriptorProto.Type.TYPE_STRING, ""))
                                .addField(mapField("value", 2, FieldDescriptorProto.Type.TYPE_MESSAGE, ".io.grpc.xds.config.Wrapper"))))
                .addMessageType(DescriptorProto.newBuilder().setName("Permission"))
                .addMessageType(DescriptorProto.newBuilder().setName("Wrapper"))
                .build();
        try {
            // No dependency files are passed, since the only referenced message lives in this
            // file; a validation error becomes an initializer error, and class loading fails.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            throw new ExceptionInInitializerError(e);
        }
        configDescriptor = fileDescriptor.getMessageTypes().get(0);
        configFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                configDescriptor, new String[] {});
        // Nested indexes follow the addNestedType order: Policy is 0 and EntryDefaults 1 under
        // Config2, and Rule is 0 under Policy.
        policyDescriptor = configDescriptor.getNestedTypes().get(0);
        policyFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                policyDescriptor, new String[] {});
        ruleDescriptor = policyDescriptor.getNestedTypes().get(0);
        ruleFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                ruleDescriptor, new String[] {});
        // The map entry keeps only a descriptor; no accessor table is built for it.
        entryDefaultsDescriptor = configDescriptor.getNestedTypes().get(1);
        // Top-level indexes follow the addMessageType order: Config2 is 0, Permission 1 and
        // Wrapper 2.
        permissionDescriptor = fileDescriptor.getMessageTypes().get(1);
        permissionFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                permissionDescriptor, new String[] {});
        wrapperDescriptor = fileDescriptor.getMessageTypes().get(2);
        wrapperFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                wrapperDescriptor, new String[] {});
    }
}
