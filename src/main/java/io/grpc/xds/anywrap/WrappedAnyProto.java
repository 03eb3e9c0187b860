package io.grpc.xds.anywrap;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class WrappedAnyProto {
    private WrappedAnyProto() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor wrappedAnyDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable wrappedAnyFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // Message order here sets the index read below: WrappedAny is message 0, the only one.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/anywrap/WrappedAnyProto.proto")
                .setPackage("io.grpc.xds.anywrap")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("WrappedAny"))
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
        wrappedAnyDescriptor = fileDescriptor.getMessageTypes().get(0);
        // The name list is empty because no fields are declared, so the table holds no accessors.
        wrappedAnyFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                wrappedAnyDescriptor, new String[] {});
    }
}
