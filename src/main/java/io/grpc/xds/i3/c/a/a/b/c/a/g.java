/*
 * Builds, in code, the descriptor file for three top-level messages and two map-entry types nested
 * in the third, then keeps descriptors and field-name-free accessor tables in package-visible
 * static fields. The file imports the standard Struct and Any descriptors, which the value fields
 * of the map entries refer to. Everything is set up in the static initializer, so the first use of
 * any field or of getDescriptor builds it once; a validation failure surfaces as
 * ExceptionInInitializerError.
 */
package io.grpc.xds.i3.c.a.a.b.c.a;

import com.google.protobuf.AnyProto;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.MessageOptions;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.StructProto;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class g {
    private g() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor a_4;
    static final GeneratedMessageV3.FieldAccessorTable b;
    static final Descriptors.Descriptor H;
    static final GeneratedMessageV3.FieldAccessorTable I;
    static final Descriptors.Descriptor j;
    static final GeneratedMessageV3.FieldAccessorTable k_2;
    static final Descriptors.Descriptor l;
    /**
     * l and m are the map-entry types c_2 and d_2 nested in l0; unlike the top-level messages they
     * get no accessor tables.
     */
    static final Descriptors.Descriptor m;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Makes an optional field for a map entry; an empty typeName means a scalar type, so no type
     * name is set. Map-entry types need field 1 named key and field 2 named value, which the calls
     * below follow.
     */
    private static FieldDescriptorProto.Builder mapField(String name, int number,
            FieldDescriptorProto.Type type, String typeName) {
        FieldDescriptorProto.Builder field = FieldDescriptorProto.newBuilder().setName(name)
                .setNumber(number).setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL).setType(type);
        return typeName.isEmpty() ? field : field.setTypeName(typeName);
    }

    static {
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/i3/c/a/a/b/c/a/g.proto")
                .setPackage("io.grpc.xds.i3.c.a.a.b.c.a")
                .setSyntax("proto3")
                .addDependency("google/protobuf/struct.proto")
                .addDependency("google/protobuf/any.proto")
                .addMessageType(DescriptorProto.newBuilder().setName("k0"))
                .addMessageType(DescriptorProto.newBuilder().setName("k1"))
                .addMessageType(DescriptorProto.newBuilder().setName("l0")
                        .addNestedType(DescriptorProto.newBuilder().setName("c_2")
                                .setOptions(MessageOptions.newBuilder().setMapEntry(true))
                                .addField(mapField("key", 1, FieldDescriptorProto.Type.TYPE_STRING, ""))
                                .addField(mapField("value", 2, FieldDescriptorProto.Type.TYPE_MESSAGE, ".google.protobuf.Struct")))
                        .addNestedType(DescriptorProto.newBuilder().setName("d_2")
                                .setOptions(MessageOptions.newBuilder().setMapEntry(true))
                                .addField(mapField("key", 1, FieldDescriptorProto.Type.TYPE_STRING, ""))
                                .addField(mapField("value", 2, FieldDescriptorProto.Type.TYPE_MESSAGE, ".google.protobuf.Any"))))
                .build();
        try {
            // Each name passed to addDependency must be matched by a descriptor in this array, and
            // the fully qualified value type names resolve against them; otherwise buildFrom fails
            // validation.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {StructProto.getDescriptor(), AnyProto.getDescriptor()});
        } catch (Descriptors.DescriptorValidationException e) {
            throw new ExceptionInInitializerError(e);
        }
        // Indexes follow the order of addMessageType: 0 is k0, 1 is k1, 2 is l0, so reordering
        // those builder calls changes which descriptor each field holds.
        a_4 = fileDescriptor.getMessageTypes().get(0);
        b = new GeneratedMessageV3.FieldAccessorTable(
                a_4, new String[] {});
        H = fileDescriptor.getMessageTypes().get(1);
        I = new GeneratedMessageV3.FieldAccessorTable(
                H, new String[] {});
        j = fileDescriptor.getMessageTypes().get(2);
        k_2 = new GeneratedMessageV3.FieldAccessorTable(
                j, new String[] {});
        // Nested indexes follow addNestedType order: 0 is c_2 with Struct values, 1 is d_2 with
        // Any values.
        l = j.getNestedTypes().get(0);
        m = j.getNestedTypes().get(1);
    }
}
