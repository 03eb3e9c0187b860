/*
 * ConfigProto assembles one proto3 FileDescriptor in package io.grpc.xds.config3 at class-load
 * time. For each of its sixteen top-level messages it publishes a Descriptor and a
 * FieldAccessorTable with no fields. The static block builds the FileDescriptorProto, validates it
 * with FileDescriptor.buildFrom, then picks each message out by its position in getMessageTypes.
 * Message classes such as HeaderValue and Item read their descriptor and table from these fields,
 * so touching any of them first runs the block. The order of the addMessageType calls and the
 * indexes passed to get must stay in step.
 */
package io.grpc.xds.config3;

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
public final class ConfigProto {
    /**
     * Private so the class only serves as a holder of static descriptor state.
     */
    private ConfigProto() {
    }

    /**
     * Set exactly once by the static block; every Descriptor below belongs to this file.
     */
    private static final Descriptors.FileDescriptor fileDescriptor;
    /**
     * Index 0, HeaderOption, the only message here that carries a nested enum.
     */
    static final Descriptors.Descriptor headerOptionDescriptor;
    /**
     * Built with an empty name array because the descriptor declares no fields, so the table
     * exposes no reflective accessors.
     */
    static final GeneratedMessageV3.FieldAccessorTable headerOptionFieldAccessorTable;
    /**
     * Bound to index 1, the message named Label2, whatever the field name suggests.
     */
    static final Descriptors.Descriptor internal_static_xds_type_xlb_v3_Label_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_xds_type_xlb_v3_Label_fieldAccessorTable;
    /**
     * Bound to index 2, NamedDefaultValue.
     */
    static final Descriptors.Descriptor DESCRIPTOR;
    static final GeneratedMessageV3.FieldAccessorTable FIELD_ACCESSOR_TABLE;
    /**
     * Index 3; HeaderValue and its builder read this descriptor and the table below.
     */
    static final Descriptors.Descriptor headerValueDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable headerValueFieldAccessorTable;
    /**
     * Index 4; read by Item and its builder.
     */
    static final Descriptors.Descriptor itemDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable itemFieldAccessorTable;
    /**
     * Each pair from here through the z table maps indexes 5 to 14, in the same order as the
     * addMessageType calls.
     */
    static final Descriptors.Descriptor g1Descriptor;
    static final GeneratedMessageV3.FieldAccessorTable g1FieldAccessorTable;
    static final Descriptors.Descriptor jDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable jFieldAccessorTable;
    static final Descriptors.Descriptor kDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable kFieldAccessorTable;
    static final Descriptors.Descriptor k1Descriptor;
    static final GeneratedMessageV3.FieldAccessorTable k1FieldAccessorTable;
    static final Descriptors.Descriptor l0Descriptor;
    static final GeneratedMessageV3.FieldAccessorTable l0FieldAccessorTable;
    static final Descriptors.Descriptor l1Descriptor;
    static final GeneratedMessageV3.FieldAccessorTable l1FieldAccessorTable;
    static final Descriptors.Descriptor m0Descriptor;
    static final GeneratedMessageV3.FieldAccessorTable m0FieldAccessorTable;
    static final Descriptors.Descriptor nDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable nFieldAccessorTable;
    static final Descriptors.Descriptor p1Descriptor;
    static final GeneratedMessageV3.FieldAccessorTable p1FieldAccessorTable;
    static final Descriptors.Descriptor zDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable zFieldAccessorTable;
    /**
     * Index 15, the last message added, and the only public pair in this class.
     */
    public static final Descriptors.Descriptor address2Descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable address2FieldAccessorTable;

    /**
     * Returns the validated file; the first call forces the static block to run.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // Under proto3, value 0 of AppendAction is the default, so an unset action reads as
        // APPEND_IF_EXISTS_OR_ADD. Each DescriptorProto here gets only a name, so no message
        // declares a field.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/config3/ConfigProto.proto")
                .setPackage("io.grpc.xds.config3")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("HeaderOption")
                        .addEnumType(EnumDescriptorProto.newBuilder().setName("AppendAction")
                                .addValue(EnumValueDescriptorProto.newBuilder().setName("APPEND_IF_EXISTS_OR_ADD").setNumber(0))
                                .addValue(EnumValueDescriptorProto.newBuilder().setName("ADD_IF_ABSENT").setNumber(1))
                                .addValue(EnumValueDescriptorProto.newBuilder().setName("OVERWRITE_IF_EXISTS_OR_ADD").setNumber(2))))
                .addMessageType(DescriptorProto.newBuilder().setName("Label2"))
                .addMessageType(DescriptorProto.newBuilder().setName("NamedDefaultValue"))
                .addMessageType(DescriptorProto.newBuilder().setName("HeaderValue"))
                .addMessageType(DescriptorProto.newBuilder().setName("Item"))
                .addMessageType(DescriptorProto.newBuilder().setName("g1"))
                .addMessageType(DescriptorProto.newBuilder().setName("j"))
                .addMessageType(DescriptorProto.newBuilder().setName("k"))
                .addMessageType(DescriptorProto.newBuilder().setName("k1"))
                .addMessageType(DescriptorProto.newBuilder().setName("l0"))
                .addMessageType(DescriptorProto.newBuilder().setName("l1"))
                .addMessageType(DescriptorProto.newBuilder().setName("m0"))
                .addMessageType(DescriptorProto.newBuilder().setName("n"))
                .addMessageType(DescriptorProto.newBuilder().setName("p1"))
                .addMessageType(DescriptorProto.newBuilder().setName("z"))
                .addMessageType(DescriptorProto.newBuilder().setName("Address2"))
                .build();
        try {
            // The empty dependency array means the file imports nothing, so no message can refer
            // to a type from another file. buildFrom checks names for validity and clashes; for
            // example, two messages with the same name would fail here.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // Turning the checked exception into an initializer error makes the class fail to
            // load, so later uses see NoClassDefFoundError rather than half-set fields.
            throw new ExceptionInInitializerError(e);
        }
        // getMessageTypes lists top-level messages in the order they were added, so get(0) is
        // HeaderOption. Inserting a message earlier in the builder chain shifts every later index.
        headerOptionDescriptor = fileDescriptor.getMessageTypes().get(0);
        headerOptionFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                headerOptionDescriptor, new String[] {});
        // Index 1 is Label2 in the proto built above.
        internal_static_xds_type_xlb_v3_Label_descriptor = fileDescriptor.getMessageTypes().get(1);
        internal_static_xds_type_xlb_v3_Label_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_xds_type_xlb_v3_Label_descriptor, new String[] {});
        // Index 2 is NamedDefaultValue.
        DESCRIPTOR = fileDescriptor.getMessageTypes().get(2);
        FIELD_ACCESSOR_TABLE = new GeneratedMessageV3.FieldAccessorTable(
                DESCRIPTOR, new String[] {});
        // Index 3 must stay HeaderValue; otherwise HeaderValue's reflection would run against
        // another message's descriptor.
        headerValueDescriptor = fileDescriptor.getMessageTypes().get(3);
        headerValueFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                headerValueDescriptor, new String[] {});
        // Index 4 is Item, read by Item.getDescriptor.
        itemDescriptor = fileDescriptor.getMessageTypes().get(4);
        itemFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                itemDescriptor, new String[] {});
        // Indexes 5 through 14 follow the addMessageType order one for one.
        g1Descriptor = fileDescriptor.getMessageTypes().get(5);
        g1FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                g1Descriptor, new String[] {});
        jDescriptor = fileDescriptor.getMessageTypes().get(6);
        jFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                jDescriptor, new String[] {});
        kDescriptor = fileDescriptor.getMessageTypes().get(7);
        kFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                kDescriptor, new String[] {});
        k1Descriptor = fileDescriptor.getMessageTypes().get(8);
        k1FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                k1Descriptor, new String[] {});
        l0Descriptor = fileDescriptor.getMessageTypes().get(9);
        l0FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                l0Descriptor, new String[] {});
        l1Descriptor = fileDescriptor.getMessageTypes().get(10);
        l1FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                l1Descriptor, new String[] {});
        m0Descriptor = fileDescriptor.getMessageTypes().get(11);
        m0FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                m0Descriptor, new String[] {});
        nDescriptor = fileDescriptor.getMessageTypes().get(12);
        nFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                nDescriptor, new String[] {});
        p1Descriptor = fileDescriptor.getMessageTypes().get(13);
        p1FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                p1Descriptor, new String[] {});
        zDescriptor = fileDescriptor.getMessageTypes().get(14);
        zFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                zDescriptor, new String[] {});
        // Index 15 is the last of the sixteen messages; get(16) would throw
        // IndexOutOfBoundsException.
        address2Descriptor = fileDescriptor.getMessageTypes().get(15);
        address2FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                address2Descriptor, new String[] {});
    }
}
