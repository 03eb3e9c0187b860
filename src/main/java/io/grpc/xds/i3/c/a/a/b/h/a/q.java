/*
 * Assembles a proto3 FileDescriptorProto at class load, validates it into a FileDescriptor, and
 * publishes each message's Descriptor and FieldAccessorTable through package-private static
 * fields. The static block runs in a fixed order: it builds the proto, resolves it against the Any
 * descriptor, and then reads messages back by position. Because of that, every lookup depends on
 * the order of the addMessageType calls. The top-level message a0 nests d_2, which nests the map
 * entry d_3, whose string key and Any value come from mapField.
 */
package io.grpc.xds.i3.c.a.a.b.h.a;

import com.google.protobuf.AnyProto;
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
public final class q {
    /**
     * Holds only static state; the private constructor keeps it from being instantiated.
     */
    private q() {
    }

    /**
     * Written once in the static block and returned by getDescriptor.
     */
    private static final Descriptors.FileDescriptor fileDescriptor;
    /**
     * Each Descriptor below is followed by the FieldAccessorTable built for it, except m, the map
     * entry, which gets none.
     */
    static final Descriptors.Descriptor i_3;
    static final GeneratedMessageV3.FieldAccessorTable j_2;
    static final Descriptors.Descriptor k;
    static final GeneratedMessageV3.FieldAccessorTable l_3;
    static final Descriptors.Descriptor m;
    static final Descriptors.Descriptor p0;
    static final GeneratedMessageV3.FieldAccessorTable q0;
    static final Descriptors.Descriptor l0;
    static final GeneratedMessageV3.FieldAccessorTable m0;
    static final Descriptors.Descriptor d;
    static final GeneratedMessageV3.FieldAccessorTable e;
    static final Descriptors.Descriptor b1;
    static final GeneratedMessageV3.FieldAccessorTable c1;
    static final Descriptors.Descriptor Z0;
    static final GeneratedMessageV3.FieldAccessorTable a1;
    static final Descriptors.Descriptor n0;
    static final GeneratedMessageV3.FieldAccessorTable o0;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Returns one optional map-entry field with the given name, number and type. An empty typeName
     * leaves the type name unset, which is what a scalar key needs. A message value needs its
     * fully qualified name with a leading dot, such as .google.protobuf.Any, so buildFrom can
     * resolve it through the dependency list.
     */
    private static FieldDescriptorProto.Builder mapField(String name, int number,
            FieldDescriptorProto.Type type, String typeName) {
        FieldDescriptorProto.Builder field = FieldDescriptorProto.newBuilder().setName(name)
                .setNumber(number).setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL).setType(type);
        return typeName.isEmpty() ? field : field.setTypeName(typeName);
    }

    static {
        // Top-level messages are added in the order the index lookups below rely on: a0 at 0, c_2
        // at 1, d_2 at 2, e_2 at 3, f_2 at 4, i at 5 and j at 6. Inserting or moving one shifts
        // every later index and gives the later static fields the wrong descriptor.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/i3/c/a/a/b/h/a/q.proto")
                .setPackage("io.grpc.xds.i3.c.a.a.b.h.a")
                .setSyntax("proto3")
                .addDependency("google/protobuf/any.proto")
                .addMessageType(DescriptorProto.newBuilder().setName("a0")
                        .addNestedType(DescriptorProto.newBuilder().setName("d_2")
                                .addNestedType(DescriptorProto.newBuilder().setName("d_3")
                                        .setOptions(MessageOptions.newBuilder().setMapEntry(true))
                                        .addField(mapField("key", 1, FieldDescriptorProto.Type.TYPE_STRING, ""))
                                        .addField(mapField("value", 2, FieldDescriptorProto.Type.TYPE_MESSAGE, ".google.protobuf.Any")))))
                .addMessageType(DescriptorProto.newBuilder().setName("c_2"))
                .addMessageType(DescriptorProto.newBuilder().setName("d_2"))
                .addMessageType(DescriptorProto.newBuilder().setName("e_2"))
                .addMessageType(DescriptorProto.newBuilder().setName("f_2"))
                .addMessageType(DescriptorProto.newBuilder().setName("i"))
                .addMessageType(DescriptorProto.newBuilder().setName("j"))
                .build();
        // The dependency array must match the addDependency call. Without AnyProto's descriptor,
        // the .google.protobuf.Any reference in the map value cannot resolve and validation fails.
        try {
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {AnyProto.getDescriptor()});
        } catch (Descriptors.DescriptorValidationException e) {
            // Turns a validation failure into a class-initialization failure, so the class is
            // unusable for the rest of the JVM's run.
            throw new ExceptionInInitializerError(e);
        }
        i_3 = fileDescriptor.getMessageTypes().get(0);
        // The empty field-name array matches the field-less message. The table is bound to
        // concrete classes only when ensureFieldAccessorsInitialized is first called on it.
        j_2 = new GeneratedMessageV3.FieldAccessorTable(
                i_3, new String[] {});
        // a0's first nested type, d_2, which is a separate message from the top-level d_2 at index
        // 2.
        k = i_3.getNestedTypes().get(0);
        l_3 = new GeneratedMessageV3.FieldAccessorTable(
                k, new String[] {});
        // The map entry d_3 inside a0's d_2; no accessor table is made for it.
        m = k.getNestedTypes().get(0);
        p0 = fileDescriptor.getMessageTypes().get(1);
        q0 = new GeneratedMessageV3.FieldAccessorTable(
                p0, new String[] {});
        // Top-level d_2 at index 2; the nested one is held in k.
        l0 = fileDescriptor.getMessageTypes().get(2);
        m0 = new GeneratedMessageV3.FieldAccessorTable(
                l0, new String[] {});
        d = fileDescriptor.getMessageTypes().get(3);
        e = new GeneratedMessageV3.FieldAccessorTable(
                d, new String[] {});
        b1 = fileDescriptor.getMessageTypes().get(4);
        c1 = new GeneratedMessageV3.FieldAccessorTable(
                b1, new String[] {});
        Z0 = fileDescriptor.getMessageTypes().get(5);
        a1 = new GeneratedMessageV3.FieldAccessorTable(
                Z0, new String[] {});
        // Index 6, the last message added, j.
        n0 = fileDescriptor.getMessageTypes().get(6);
        o0 = new GeneratedMessageV3.FieldAccessorTable(
                n0, new String[] {});
    }
}
