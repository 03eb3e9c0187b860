/*
 * Builds, in a static initializer, one protobuf file descriptor holding nine message types and two
 * enums, and hands out a descriptor and a field accessor table for each message type. The messages
 * declare no fields, so every accessor table is made with an empty field-name array. Each message
 * descriptor is fetched by its position in the order the types are added, which is how Config2 and
 * Matcher receive indexes 1 and 2.
 */
package io.grpc.xds.messages;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumDescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class EnumConfigOuter {
    private EnumConfigOuter() {
    }

    /**
     * Built once in the static initializer; getDescriptor returns it and every other descriptor
     * here is taken from it.
     */
    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor DESCRIPTOR;
    static final GeneratedMessageV3.FieldAccessorTable FIELD_ACCESSOR_TABLE;
    static final Descriptors.Descriptor config2Descriptor;
    static final GeneratedMessageV3.FieldAccessorTable config2FieldAccessorTable;
    static final Descriptors.Descriptor matcherDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable matcherFieldAccessorTable;
    static final Descriptors.Descriptor aDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable aFieldAccessorTable;
    static final Descriptors.Descriptor d0Descriptor;
    static final GeneratedMessageV3.FieldAccessorTable d0FieldAccessorTable;
    static final Descriptors.Descriptor kDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable kFieldAccessorTable;
    static final Descriptors.Descriptor nDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable nFieldAccessorTable;
    static final Descriptors.Descriptor s0Descriptor;
    static final GeneratedMessageV3.FieldAccessorTable s0FieldAccessorTable;
    static final Descriptors.Descriptor uDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable uFieldAccessorTable;

    /**
     * Returns the shared descriptor built in the static block, set before any caller can reach
     * this method.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // Declared with no dependencies, which is why buildFrom below gets an empty array. Both
        // enums start with value 0, which proto3 uses as the default value of an enum.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/messages/EnumConfigOuter.proto")
                .setPackage("io.grpc.xds.messages")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("EnumConfig"))
                .addMessageType(DescriptorProto.newBuilder().setName("Config2"))
                .addMessageType(DescriptorProto.newBuilder().setName("Matcher"))
                .addMessageType(DescriptorProto.newBuilder().setName("a"))
                .addMessageType(DescriptorProto.newBuilder().setName("d0"))
                .addMessageType(DescriptorProto.newBuilder().setName("k"))
                .addMessageType(DescriptorProto.newBuilder().setName("n"))
                .addMessageType(DescriptorProto.newBuilder().setName("s0"))
                .addMessageType(DescriptorProto.newBuilder().setName("u"))
                .addEnumType(EnumDescriptorProto.newBuilder().setName("Mode")
                        .addValue(EnumValueDescriptorProto.newBuilder().setName("AUTO").setNumber(0)))
                .addEnumType(EnumDescriptorProto.newBuilder().setName("RoutingPriority")
                        .addValue(EnumValueDescriptorProto.newBuilder().setName("DEFAULT").setNumber(0))
                        .addValue(EnumValueDescriptorProto.newBuilder().setName("HIGH").setNumber(1)))
                .build();
        try {
            // buildFrom validates names and types; on failure the class fails to load, and later
            // uses of it throw NoClassDefFoundError.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            throw new ExceptionInInitializerError(e);
        }
        // Indexes follow the addMessageType order above: 0 is EnumConfig, 1 Config2, 2 Matcher, up
        // to 8 for u. Reordering or inserting a type there shifts every later index and hands a
        // message class the wrong descriptor.
        DESCRIPTOR = fileDescriptor.getMessageTypes().get(0);
        // The empty name array matches the zero fields the message declares; the message classes
        // finish each table through ensureFieldAccessorsInitialized.
        FIELD_ACCESSOR_TABLE = new GeneratedMessageV3.FieldAccessorTable(
                DESCRIPTOR, new String[] {});
        config2Descriptor = fileDescriptor.getMessageTypes().get(1);
        config2FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                config2Descriptor, new String[] {});
        matcherDescriptor = fileDescriptor.getMessageTypes().get(2);
        matcherFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                matcherDescriptor, new String[] {});
        aDescriptor = fileDescriptor.getMessageTypes().get(3);
        aFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                aDescriptor, new String[] {});
        d0Descriptor = fileDescriptor.getMessageTypes().get(4);
        d0FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                d0Descriptor, new String[] {});
        kDescriptor = fileDescriptor.getMessageTypes().get(5);
        kFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                kDescriptor, new String[] {});
        nDescriptor = fileDescriptor.getMessageTypes().get(6);
        nFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                nDescriptor, new String[] {});
        s0Descriptor = fileDescriptor.getMessageTypes().get(7);
        s0FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                s0Descriptor, new String[] {});
        uDescriptor = fileDescriptor.getMessageTypes().get(8);
        uFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                uDescriptor, new String[] {});
    }
}
