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
public final class StringConfigOuter {
    private StringConfigOuter() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor DESCRIPTOR;
    static final GeneratedMessageV3.FieldAccessorTable FIELD_ACCESSOR_TABLE;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // Declares one field-less message and imports nothing, so the dependency array passed to
        // buildFrom is empty.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/messages/StringConfigOuter.proto")
                .setPackage("io.grpc.xds.messages")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("StringConfig"))
                .build();
        try {
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // DESCRIPTOR and FIELD_ACCESSOR_TABLE are final and set only after this succeeds;
            // rethrowing fails class loading instead of leaving them null.
            throw new ExceptionInInitializerError(e);
        }
        // Index 0 is StringConfig, the only message declared.
        DESCRIPTOR = fileDescriptor.getMessageTypes().get(0);
        // Empty field-name array, since the descriptor has no fields. Messages bind the table to
        // their classes through ensureFieldAccessorsInitialized.
        FIELD_ACCESSOR_TABLE = new GeneratedMessageV3.FieldAccessorTable(
                DESCRIPTOR, new String[] {});
    }
}
