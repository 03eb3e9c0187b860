package io.grpc.xds.settings.config;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class ChainOptionsProto {
    private ChainOptionsProto() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor descriptor;
    static final GeneratedMessageV3.FieldAccessorTable FieldAccessors;
    public static final Descriptors.Descriptor ruleDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable ruleFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // ChainOptions must stay message 0 and Rule message 1, because descriptor and
        // ruleDescriptor below are taken by index.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/settings/config/ChainOptionsProto.proto")
                .setPackage("io.grpc.xds.settings.config")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("ChainOptions"))
                .addMessageType(DescriptorProto.newBuilder().setName("Rule"))
                .build();
        // A validation failure aborts class initialization, and every later use of the class then
        // throws NoClassDefFoundError.
        try {
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            throw new ExceptionInInitializerError(e);
        }
        descriptor = fileDescriptor.getMessageTypes().get(0);
        // No field names are given because neither message declares fields, so no accessor methods
        // are looked up on the message classes.
        FieldAccessors = new GeneratedMessageV3.FieldAccessorTable(
                descriptor, new String[] {});
        ruleDescriptor = fileDescriptor.getMessageTypes().get(1);
        ruleFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                ruleDescriptor, new String[] {});
    }
}
