package io.grpc.xds.matcher;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.ValidateProto;

public final class RegexProto {
  private static Descriptors.FileDescriptor descriptor;
  static final Descriptors.Descriptor internal_static_xds_type_matcher_v3_RegexMatcher_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_xds_type_matcher_v3_RegexMatcher_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_xds_type_matcher_v3_RegexMatcher_GoogleRE2_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_xds_type_matcher_v3_RegexMatcher_GoogleRE2_fieldAccessorTable;

  static {
    // Serialized form of xds/type/matcher/v3/regex.proto
    String[] descriptorData = new String[]{"\n\u001fxds/type/matcher/v3/regex.proto\u0012\u0013xds.type.matcher.v3\u001a\u0017validate/validate.proto\"\u0094\u0001\n\fRegexMatcher\u0012K\n\ngoogle_re2\u0018\u0001 \u0001(\u000b2+.xds.type.matcher.v3.RegexMatcher.GoogleRE2B\b\u00faB\u0005\u008a\u0001\u0002\u0010\u0001H\u0000\u0012\u0016\n\u0005regex\u0018\u0002 \u0001(\tB\u0007\u00faB\u0004r\u0002\u0010\u0001\u001a\u000b\n\tGoogleRE2B\u0012\n\u000bengine_type\u0012\u0003\u00f8B\u0001BZ\n\u001ecom.github.xds.type.matcher.v3B\nRegexProtoP\u0001Z*github.com/cncf/xds/go/xds/type/matcher/v3b\u0006proto3"};
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{ValidateProto.getDescriptor()});
    internal_static_xds_type_matcher_v3_RegexMatcher_descriptor = getDescriptor().getMessageTypes().get(0);
    String[] fieldNames = new String[]{"GoogleRe2", "Regex", "EngineType"};
    internal_static_xds_type_matcher_v3_RegexMatcher_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_xds_type_matcher_v3_RegexMatcher_descriptor, fieldNames);
    internal_static_xds_type_matcher_v3_RegexMatcher_GoogleRE2_descriptor = internal_static_xds_type_matcher_v3_RegexMatcher_descriptor.getNestedTypes().get(0);
    String[] googleRe2FieldNames = new String[0];
    internal_static_xds_type_matcher_v3_RegexMatcher_GoogleRE2_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_xds_type_matcher_v3_RegexMatcher_GoogleRE2_descriptor, googleRe2FieldNames);
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(ValidateProto.required);
    registry.add(ValidateProto.rules);
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    // Ensures the validate.proto descriptor is initialized
    ValidateProto.getDescriptor();
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
