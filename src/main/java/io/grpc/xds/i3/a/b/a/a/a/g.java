/*
 * Builds, once at class load, a proto3 file descriptor with top-level messages b_2, f_2 and d_2,
 * where f_2 nests two int64-keyed map entries, one with int32 values and one with values of
 * message d_2. The static fields expose these descriptors by position and accessor tables with no
 * field names for the three top-level messages; d_2's getDescriptor and
 * internalGetFieldAccessorTable read d_2Descriptor and d_2FieldAccessorTable from here.
 */
package io.grpc.xds.i3.a.b.a.a.a;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.MessageOptions;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class g {
    private g() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor r;
    static final GeneratedMessageV3.FieldAccessorTable s;
    static final Descriptors.Descriptor t;
    static final GeneratedMessageV3.FieldAccessorTable u;
    static final Descriptors.Descriptor v;
    static final Descriptors.Descriptor w;
    static final Descriptors.Descriptor d_2Descriptor;
    static final GeneratedMessageV3.FieldAccessorTable d_2FieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    private static FieldDescriptorProto.Builder mapField(String name, int number,
            FieldDescriptorProto.Type type, String typeName) {
        FieldDescriptorProto.Builder field = FieldDescriptorProto.newBuilder().setName(name)
                .setNumber(number).setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL).setType(type);
        // Scalar key and value fields pass an empty typeName and so get none; the message value
        // passes the leading-dot full name of d_2 declared below.
        return typeName.isEmpty() ? field : field.setTypeName(typeName);
    }

    static {
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/i3/a/b/a/a/a/g.proto")
                .setPackage("io.grpc.xds.i3.a.b.a.a.a")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("b_2"))
                .addMessageType(DescriptorProto.newBuilder().setName("f_2")
                        .addNestedType(DescriptorProto.newBuilder().setName("d_2")
                                .setOptions(MessageOptions.newBuilder().setMapEntry(true))
                                .addField(mapField("key", 1, FieldDescriptorProto.Type.TYPE_INT64, ""))
                                .addField(mapField("value", 2, FieldDescriptorProto.Type.TYPE_INT32, "")))
                        .addNestedType(DescriptorProto.newBuilder().setName("c_2")
                                .setOptions(MessageOptions.newBuilder().setMapEntry(true))
                                .addField(mapField("key", 1, FieldDescriptorProto.Type.TYPE_INT64, ""))
                                .addField(mapField("value", 2, FieldDescriptorProto.Type.TYPE_MESSAGE, ".io.grpc.xds.i3.a.b.a.a.a.d_2"))))
                .addMessageType(DescriptorProto.newBuilder().setName("d_2"))
                .build();
        try {
            // Built with no dependencies, so the value type of the c_2 entry resolves only because
            // d_2 is declared in this same file.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // Wraps a validation error so class loading fails, and d_2 cannot obtain its
            // descriptor.
            throw new ExceptionInInitializerError(e);
        }
        // Indexes follow the order of addMessageType: 0 is b_2, 1 is f_2 and 2 is d_2.
        r = fileDescriptor.getMessageTypes().get(0);
        s = new GeneratedMessageV3.FieldAccessorTable(
                r, new String[] {});
        t = fileDescriptor.getMessageTypes().get(1);
        u = new GeneratedMessageV3.FieldAccessorTable(
                t, new String[] {});
        // Nested index follows the order of addNestedType under f_2: 0 is the int32-valued d_2
        // entry, 1 is the c_2 entry; neither gets an accessor table.
        v = t.getNestedTypes().get(0);
        w = t.getNestedTypes().get(1);
        d_2Descriptor = fileDescriptor.getMessageTypes().get(2);
        d_2FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                d_2Descriptor, new String[] {});
    }
}
