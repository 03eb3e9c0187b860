package io.grpc.xds.i3.c.a.a.c.d.a.a;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class m {
    private m() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor e;
    static final GeneratedMessageV3.FieldAccessorTable f;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // The single message "k" sits at index 0 and is read below into e and f.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/i3/c/a/a/c/d/a/a/m.proto")
                .setPackage("io.grpc.xds.i3.c.a.a.c.d.a.a")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("k"))
                .build();
        try {
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // Validation failure aborts class initialization, so later uses of the class fail too.
            throw new ExceptionInInitializerError(e);
        }
        e = fileDescriptor.getMessageTypes().get(0);
        // No field names are given because the message declares none.
        f = new GeneratedMessageV3.FieldAccessorTable(
                e, new String[] {});
    }
}
