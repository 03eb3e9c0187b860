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
public final class ConfigProto2 {
    private ConfigProto2() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor filterConfigDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable filterConfigFieldAccessorTable;
    static final Descriptors.Descriptor config2Descriptor;
    static final GeneratedMessageV3.FieldAccessorTable config2FieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // FilterConfig gets index 0 and Config2 index 1, and the lookups below rely on that.
        // Swapping them binds config2Descriptor to FilterConfig.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/config3/ConfigProto2.proto")
                .setPackage("io.grpc.xds.config3")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("FilterConfig"))
                .addMessageType(DescriptorProto.newBuilder().setName("Config2"))
                .build();
        try {
            // No dependencies are passed, so neither message may refer to a type from another
            // file.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // A descriptor that fails validation leaves the class unloadable. Later uses throw
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
        filterConfigDescriptor = fileDescriptor.getMessageTypes().get(0);
        filterConfigFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                filterConfigDescriptor, new String[] {});
        config2Descriptor = fileDescriptor.getMessageTypes().get(1);
        config2FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                config2Descriptor, new String[] {});
    }
}
