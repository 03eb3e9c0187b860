/*
 * Creates, at class load, a descriptor file declaring four field-less messages: LoadStatsRequest,
 * LoadStatsResponse, Node and ClusterStats. It keeps one descriptor and one empty field-accessor
 * table for each in static fields. Message classes read these fields directly, and the index used
 * for each must match the order of the addMessageType calls.
 */
package io.grpc.xds.loadstats;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class ConfigProto {
    private ConfigProto() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    /**
     * Descriptor of message 0, LoadStatsRequest; it and its table keep the generic names
     * descriptor and fieldAccessorTable.
     */
    static final Descriptors.Descriptor descriptor;
    static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    static final Descriptors.Descriptor loadStatsResponseDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable loadStatsResponseFieldAccessorTable;
    /**
     * The Node and ClusterStats entries are public, so classes outside this package can use them.
     */
    public static final Descriptors.Descriptor nodeDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable nodeFieldAccessorTable;
    public static final Descriptors.Descriptor clusterStatsDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable clusterStatsFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // No fields and no dependencies are declared, so buildFrom receives an empty dependency
        // array.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/loadstats/ConfigProto.proto")
                .setPackage("io.grpc.xds.loadstats")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("LoadStatsRequest"))
                .addMessageType(DescriptorProto.newBuilder().setName("LoadStatsResponse"))
                .addMessageType(DescriptorProto.newBuilder().setName("Node"))
                .addMessageType(DescriptorProto.newBuilder().setName("ClusterStats"))
                .build();
        try {
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // A descriptor that fails validation stops class initialization, and the error
            // surfaces on the first use of any of these fields.
            throw new ExceptionInInitializerError(e);
        }
        // Indices 0 to 3 follow the order of the addMessageType calls above; reordering those
        // calls would attach names to the wrong messages.
        descriptor = fileDescriptor.getMessageTypes().get(0);
        // An empty name list gives a table with no field accessors, which matches the field-less
        // descriptor.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                descriptor, new String[] {});
        loadStatsResponseDescriptor = fileDescriptor.getMessageTypes().get(1);
        loadStatsResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                loadStatsResponseDescriptor, new String[] {});
        nodeDescriptor = fileDescriptor.getMessageTypes().get(2);
        nodeFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                nodeDescriptor, new String[] {});
        clusterStatsDescriptor = fileDescriptor.getMessageTypes().get(3);
        clusterStatsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                clusterStatsDescriptor, new String[] {});
    }
}
