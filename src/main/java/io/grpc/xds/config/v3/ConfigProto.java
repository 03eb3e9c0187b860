package io.grpc.xds.config.v3;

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
    static final Descriptors.Descriptor anyConfigDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable anyConfigFieldAccessorTable;
    static final Descriptors.Descriptor namedConfigDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable namedConfigFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // Message order here sets the indexes below: AnyConfig is 0, NamedConfig 1. This class
        // shares its simple name with io.grpc.xds.config.ConfigProto; the package keeps them
        // apart.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/config/v3/ConfigProto.proto")
                .setPackage("io.grpc.xds.config.v3")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("AnyConfig"))
                .addMessageType(DescriptorProto.newBuilder().setName("NamedConfig"))
                .build();
        try {
            // No dependencies are passed, so the file may refer only to types it declares itself.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // A failed build leaves the class unusable; every later use of it throws
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
        anyConfigDescriptor = fileDescriptor.getMessageTypes().get(0);
        anyConfigFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                anyConfigDescriptor, new String[] {});
        // Taken by position, so reordering the messages above swaps these descriptors.
        namedConfigDescriptor = fileDescriptor.getMessageTypes().get(1);
        namedConfigFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                namedConfigDescriptor, new String[] {});
    }
}
