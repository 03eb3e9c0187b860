/*
 * Maps the EnumConfig mode enum to its protobuf numbers and descriptors, taking the enum type at
 * index 0 of EnumConfigOuter's file descriptor.
 */
package io.grpc.xds.messages;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Mode of an EnumConfig; AUTO (0) is the proto3 default.
 */
public enum Mode implements ProtocolMessageEnum {
    AUTO(0),
    UNRECOGNIZED(-1);

    private final int value;

    Mode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED stands for a wire number with no constant, so it has neither a number nor a
        // descriptor to give.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }
        // Looks up by ordinal: AUTO has ordinal 0 and reads entry 0.
        return getDescriptor().getValues().get(ordinal());
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static Descriptors.EnumDescriptor getDescriptor() {
        return EnumConfigOuter.getDescriptor().getEnumTypes().get(0);
    }
}
