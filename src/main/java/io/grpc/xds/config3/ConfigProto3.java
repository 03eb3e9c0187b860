package io.grpc.xds.config3;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class ConfigProto3 {
    private ConfigProto3() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor timeoutSettingsDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable timeoutSettingsFieldAccessorTable;
    public static final Descriptors.Descriptor percentDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable percentFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // TimeoutSettings gets index 0 and Percent index 1, and the lookups below rely on that.
        // Reordering swaps the two descriptors.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/config3/ConfigProto3.proto")
                .setPackage("io.grpc.xds.config3")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("TimeoutSettings"))
                .addMessageType(DescriptorProto.newBuilder().setName("Percent"))
                .build();
        try {
            // Built with no dependencies, so neither message may use a type from another file.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // A validation failure makes the class unloadable. Later uses throw
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
        timeoutSettingsDescriptor = fileDescriptor.getMessageTypes().get(0);
        timeoutSettingsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                timeoutSettingsDescriptor, new String[] {});
        percentDescriptor = fileDescriptor.getMessageTypes().get(1);
        percentFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                percentDescriptor, new String[] {});
    }
}
