/*
 * Builds, at class load, a proto2 descriptor for validate/validate.proto. It depends on
 * descriptor.proto and declares one fieldless message, FieldRules, and two extensions, then
 * exposes those extensions as GeneratedExtension objects. A helper gives both extensions the same
 * number and the optional label. Each extension is created file-scoped and only becomes usable
 * once internalInit binds it to its descriptor, which can only happen after the file is built.
 */
package io.grpc.xds.shaded.io.envoyproxy.pgv.validate;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.GeneratedMessage;

/**
 * Descriptor of validate/validate.proto, built in code, with the two options the descriptors in the
 * tree carry: required on oneofs and rules on fields. A rules value is kept as a FieldRules message
 * whose content is its unknown fields.
 */
public final class ValidateProto {
    private ValidateProto() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    public static final GeneratedMessage.GeneratedExtension<DescriptorProtos.OneofOptions, Boolean> required;
    public static final GeneratedMessage.GeneratedExtension<DescriptorProtos.FieldOptions, DynamicMessage> rules;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Both extensions get this number. They extend different options messages, so sharing it
     * causes no clash.
     */
    private static FieldDescriptorProto.Builder extension(String name, String extendee, FieldDescriptorProto.Type type) {
        return FieldDescriptorProto.newBuilder().setName(name).setNumber(1071).setExtendee(extendee)
                .setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL).setType(type);
    }

    static {
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("validate/validate.proto")
                .setPackage("validate")
                .setSyntax("proto2")
                .addDependency("google/protobuf/descriptor.proto")
                .addMessageType(DescriptorProto.newBuilder().setName("FieldRules"))
                .addExtension(extension("required", ".google.protobuf.OneofOptions", FieldDescriptorProto.Type.TYPE_BOOL))
                .addExtension(extension("rules", ".google.protobuf.FieldOptions", FieldDescriptorProto.Type.TYPE_MESSAGE)
                        .setTypeName(".validate.FieldRules"))
                .build();
        try {
            // descriptor.proto's FileDescriptor must be passed because both extendee names resolve
            // into it. If resolution fails, the class does not load.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(proto,
                    new Descriptors.FileDescriptor[] {DescriptorProtos.getDescriptor()});
        } catch (Descriptors.DescriptorValidationException e) {
            throw new ExceptionInInitializerError(e);
        }
        // A scalar extension has no default message, hence null. Index 0 is required because it
        // was the first addExtension call.
        required = GeneratedMessage.newFileScopedGeneratedExtension(Boolean.class, null);
        required.internalInit(fileDescriptor.getExtensions().get(0));
        // The default is the empty FieldRules instance. A parsed rules value is therefore a
        // DynamicMessage of a fieldless type, holding all it read as unknown fields, and an unset
        // option reads as that empty instance.
        rules = GeneratedMessage.newFileScopedGeneratedExtension(DynamicMessage.class,
                DynamicMessage.getDefaultInstance(fileDescriptor.getMessageTypes().get(0)));
        rules.internalInit(fileDescriptor.getExtensions().get(1));
    }
}
