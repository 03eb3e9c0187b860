package io.grpc.xds.i3.c.a.a.e.o;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class i {
    private i() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor c;
    static final GeneratedMessageV3.FieldAccessorTable d;
    static final Descriptors.Descriptor a;
    static final GeneratedMessageV3.FieldAccessorTable b;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // Message order fixes the indices below. e_2 is index 0 and feeds c and d. f_2 is index 1
        // and feeds a and b.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/i3/c/a/a/e/o/i.proto")
                .setPackage("io.grpc.xds.i3.c.a.a.e.o")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("e_2"))
                .addMessageType(DescriptorProto.newBuilder().setName("f_2"))
                .build();
        try {
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // A descriptor that fails validation stops class loading here, so the fields below are
            // never left null.
            throw new ExceptionInInitializerError(e);
        }
        c = fileDescriptor.getMessageTypes().get(0);
        d = new GeneratedMessageV3.FieldAccessorTable(
                c, new String[] {});
        a = fileDescriptor.getMessageTypes().get(1);
        b = new GeneratedMessageV3.FieldAccessorTable(
                a, new String[] {});
    }
}
