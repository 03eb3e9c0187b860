package io.grpc.xds.i3.c.a.a.a.a;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class l {
    private l() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor c;
    static final GeneratedMessageV3.FieldAccessorTable d;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // Only names are listed and no fields are declared, which is why the accessor table below
        // gets an empty field-name array.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/i3/c/a/a/a/a/l.proto")
                .setPackage("io.grpc.xds.i3.c.a.a.a.a")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("p"))
                .build();
        try {
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // A descriptor that fails validation stops class loading, and later uses of this class
            // throw NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
        // Index 0 is the only message type, "p".
        c = fileDescriptor.getMessageTypes().get(0);
        d = new GeneratedMessageV3.FieldAccessorTable(
                c, new String[] {});
    }
}
