package io.grpc.xds.messages;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class NumericWrappersProto {
    private NumericWrappersProto() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor descriptor;
    static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // Declares one field-less message and imports nothing, so the dependency array passed to
        // buildFrom below is empty.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/messages/NumericWrappersProto.proto")
                .setPackage("io.grpc.xds.messages")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("NumericWrappers"))
                .build();
        try {
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // The static finals are assigned only after this succeeds; rethrowing fails class
            // loading instead of leaving them null.
            throw new ExceptionInInitializerError(e);
        }
        // Index 0 is NumericWrappers, the only message declared.
        descriptor = fileDescriptor.getMessageTypes().get(0);
        // Empty field-name array, since the descriptor has no fields. The table is bound to
        // concrete classes only when a message calls ensureFieldAccessorsInitialized.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                descriptor, new String[] {});
    }
}
