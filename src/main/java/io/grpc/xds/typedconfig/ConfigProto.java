package io.grpc.xds.typedconfig;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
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
    static final Descriptors.Descriptor descriptor;
    static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    static final Descriptors.Descriptor configSettingsDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable configSettingsFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // The order of addMessageType sets the indices read below: ItemList is 0 and
        // ConfigSettings is 1. Reordering these lines swaps the descriptors.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/typedconfig/ConfigProto.proto")
                .setPackage("io.grpc.xds.typedconfig")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("ItemList"))
                .addMessageType(DescriptorProto.newBuilder().setName("ConfigSettings"))
                .build();
        try {
            // Empty dependency array, since the file imports no other proto file.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // A descriptor that fails validation stops the class from loading instead of leaving
            // the fields null.
            throw new ExceptionInInitializerError(e);
        }
        descriptor = fileDescriptor.getMessageTypes().get(0);
        // No field names, because the messages declare no fields.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                descriptor, new String[] {});
        configSettingsDescriptor = fileDescriptor.getMessageTypes().get(1);
        configSettingsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                configSettingsDescriptor, new String[] {});
    }
}
