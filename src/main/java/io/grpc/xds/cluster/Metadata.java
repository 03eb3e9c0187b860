/*
 * Builds, once at class load, a proto3 file descriptor in package io.grpc.xds.cluster. It has two
 * top-level messages, the first nesting a message that nests another, and it stores a descriptor
 * and an empty field accessor table for each of the four. Message classes fetch these fields when
 * reporting their descriptor or building reflection tables, so a failure here stops every one of
 * them from loading.
 */
package io.grpc.xds.cluster;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class Metadata {
    private Metadata() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor circuitBreakersDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable circuitBreakersFieldAccessorTable;
    static final Descriptors.Descriptor thresholdsDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable thresholdsFieldAccessorTable;
    static final Descriptors.Descriptor retryBudgetDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable retryBudgetFieldAccessorTable;
    /**
     * Public, unlike the three pairs above, so classes outside this package can reach the Percent
     * descriptor and its table.
     */
    public static final Descriptors.Descriptor percentDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable percentFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/cluster/Metadata.proto")
                .setPackage("io.grpc.xds.cluster")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("CircuitBreakers")
                        .addNestedType(DescriptorProto.newBuilder().setName("Thresholds")
                                .addNestedType(DescriptorProto.newBuilder().setName("RetryBudget"))))
                .addMessageType(DescriptorProto.newBuilder().setName("Percent"))
                .build();
        try {
            // Nothing outside this file is referenced, so no dependencies are passed; an invalid
            // descriptor becomes ExceptionInInitializerError, so loading fails rather than leaving
            // fields unset.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            throw new ExceptionInInitializerError(e);
        }
        // Top-level indexes follow the order of the addMessageType calls: CircuitBreakers is 0 and
        // Percent 1.
        circuitBreakersDescriptor = fileDescriptor.getMessageTypes().get(0);
        circuitBreakersFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                circuitBreakersDescriptor, new String[] {});
        // Nested types are looked up through their parent: Thresholds is the first nested type of
        // CircuitBreakers, and RetryBudget the first nested type of Thresholds, matching the
        // addNestedType chain above.
        thresholdsDescriptor = circuitBreakersDescriptor.getNestedTypes().get(0);
        thresholdsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                thresholdsDescriptor, new String[] {});
        retryBudgetDescriptor = thresholdsDescriptor.getNestedTypes().get(0);
        retryBudgetFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                retryBudgetDescriptor, new String[] {});
        percentDescriptor = fileDescriptor.getMessageTypes().get(1);
        percentFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                percentDescriptor, new String[] {});
    }
}
