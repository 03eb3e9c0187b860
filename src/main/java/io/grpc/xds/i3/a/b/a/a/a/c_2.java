/*
 * Builds, once at class load, a proto3 file descriptor with three top-level messages, a, e_2 and
 * h, where a nests two map entries keyed by int64 whose values are e_2 and h. The static fields
 * expose these descriptors by position, plus accessor tables holding no field names for the three
 * top-level messages; h's getDescriptor and internalGetFieldAccessorTable read hDescriptor and
 * hFieldAccessorTable from here.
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
public final class c_2 {
    private c_2() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor a;
    static final GeneratedMessageV3.FieldAccessorTable b;
    static final Descriptors.Descriptor c;
    static final Descriptors.Descriptor d;
    static final Descriptors.Descriptor s;
    static final GeneratedMessageV3.FieldAccessorTable t;
    static final Descriptors.Descriptor hDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable hFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Builds one optional field of a map entry; an empty typeName means a scalar type, so no type
     * name is set. Example: ("key", 1, TYPE_INT64, "") gives int64 key = 1, while a message value
     * also gets its fully qualified name starting with a dot.
     */
    private static FieldDescriptorProto.Builder mapField(String name, int number,
            FieldDescriptorProto.Type type, String typeName) {
        FieldDescriptorProto.Builder field = FieldDescriptorProto.newBuilder().setName(name)
                .setNumber(number).setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL).setType(type);
        return typeName.isEmpty() ? field : field.setTypeName(typeName);
    }

    static {
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/i3/a/b/a/a/a/c_2.proto")
                .setPackage("io.grpc.xds.i3.a.b.a.a.a")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("a")
                        .addNestedType(DescriptorProto.newBuilder().setName("c_2")
                                .setOptions(MessageOptions.newBuilder().setMapEntry(true))
                                .addField(mapField("key", 1, FieldDescriptorProto.Type.TYPE_INT64, ""))
                                .addField(mapField("value", 2, FieldDescriptorProto.Type.TYPE_MESSAGE, ".io.grpc.xds.i3.a.b.a.a.a.e_2")))
                        .addNestedType(DescriptorProto.newBuilder().setName("d_2")
                                .setOptions(MessageOptions.newBuilder().setMapEntry(true))
                                .addField(mapField("key", 1, FieldDescriptorProto.Type.TYPE_INT64, ""))
                                .addField(mapField("value", 2, FieldDescriptorProto.Type.TYPE_MESSAGE, ".io.grpc.xds.i3.a.b.a.a.a.h"))))
                .addMessageType(DescriptorProto.newBuilder().setName("e_2"))
                .addMessageType(DescriptorProto.newBuilder().setName("h"))
                .build();
        try {
            // No dependencies are passed, so both map values must name messages declared in this
            // same file; a value type that did not resolve would fail validation here.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // A validation error makes class loading fail, so neither this class nor h's
            // descriptor can be used afterwards.
            throw new ExceptionInInitializerError(e);
        }
        a = fileDescriptor.getMessageTypes().get(0);
        b = new GeneratedMessageV3.FieldAccessorTable(
                a, new String[] {});
        // Nested index follows the order of addNestedType: 0 is the map entry c_2 and 1 is d_2;
        // map entries get no accessor table.
        c = a.getNestedTypes().get(0);
        d = a.getNestedTypes().get(1);
        // Top-level index follows the order of addMessageType: 0 is a, 1 is e_2 and 2 is h.
        s = fileDescriptor.getMessageTypes().get(1);
        t = new GeneratedMessageV3.FieldAccessorTable(
                s, new String[] {});
        hDescriptor = fileDescriptor.getMessageTypes().get(2);
        hFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                hDescriptor, new String[] {});
    }
}
