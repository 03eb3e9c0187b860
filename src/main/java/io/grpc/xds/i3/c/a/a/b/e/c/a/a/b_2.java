/*
 * Builds, when the class loads, a proto3 file descriptor with four top-level messages (c_2, a,
 * a_c_2 and a_a), none with fields, and publishes each one's descriptor next to an empty field
 * accessor table. The static block assembles the FileDescriptorProto, links it with no
 * dependencies, then reads the types back by position. Each index below must therefore follow the
 * order of the addMessageType calls. If linking fails the class cannot load, and any message class
 * that reads these fields fails with it.
 */
package io.grpc.xds.i3.c.a.a.b.e.c.a.a;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class b_2 {
    private b_2() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor e;
    static final GeneratedMessageV3.FieldAccessorTable f;
    public static final Descriptors.Descriptor aDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable aFieldAccessorTable;
    public static final Descriptors.Descriptor a_c_2Descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable a_c_2FieldAccessorTable;
    static final Descriptors.Descriptor a_aDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable a_aFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // The order of these four calls fixes positions 0 to 3 read below; inserting a type here
        // shifts every later descriptor.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/i3/c/a/a/b/e/c/a/a/b_2.proto")
                .setPackage("io.grpc.xds.i3.c.a.a.b.e.c.a.a")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("c_2"))
                .addMessageType(DescriptorProto.newBuilder().setName("a"))
                .addMessageType(DescriptorProto.newBuilder().setName("a_c_2"))
                .addMessageType(DescriptorProto.newBuilder().setName("a_a"))
                .build();
        try {
            // An empty dependency array is enough because no message has a field that could refer
            // to a type from another file.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // Turning the checked error into ExceptionInInitializerError aborts class loading;
            // later uses of the class then get NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
        e = fileDescriptor.getMessageTypes().get(0);
        // An empty name array gives a table with no field accessors, matching the field-less
        // descriptor.
        f = new GeneratedMessageV3.FieldAccessorTable(
                e, new String[] {});
        aDescriptor = fileDescriptor.getMessageTypes().get(1);
        aFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                aDescriptor, new String[] {});
        a_c_2Descriptor = fileDescriptor.getMessageTypes().get(2);
        a_c_2FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                a_c_2Descriptor, new String[] {});
        a_aDescriptor = fileDescriptor.getMessageTypes().get(3);
        a_aFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                a_aDescriptor, new String[] {});
    }
}
