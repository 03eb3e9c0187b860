/*
 * Client side of a bidirectional streaming RPC that sends LoadStatsRequest messages and receives
 * LoadStatsResponse messages. One method descriptor is built lazily and shared by every stub.
 * Stubs made by newStub open each call on their own channel and call options, using that shared
 * descriptor.
 */
package io.grpc.xds.loadstats;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

public final class LoadReportingGrpc {

  private LoadReportingGrpc() {}

  /**
   * Volatile so that a thread reading it outside the lock sees a fully built descriptor; it stays
   * null until the first call to getStreamLoadStatsMethod.
   */
  private static volatile MethodDescriptor<LoadStatsRequest, LoadStatsResponse> streamLoadStatsMethod;

  /**
   * Lazily builds the bidirectional streaming method descriptor for StreamLoadStats.
   */
  public static MethodDescriptor<LoadStatsRequest, LoadStatsResponse> getStreamLoadStatsMethod() {
    MethodDescriptor<LoadStatsRequest, LoadStatsResponse> getStreamLoadStatsMethod;
    // Double-checked locking: the unlocked read is the fast path once the descriptor exists, and
    // the second read under the class lock lets only one thread build it.
    if ((getStreamLoadStatsMethod = LoadReportingGrpc.streamLoadStatsMethod) == null) {
      synchronized (LoadReportingGrpc.class) {
        if ((getStreamLoadStatsMethod = LoadReportingGrpc.streamLoadStatsMethod) == null) {
          // Assigns the shared field and the local together, so the return uses the local without
          // a second volatile read.
          LoadReportingGrpc.streamLoadStatsMethod = getStreamLoadStatsMethod = MethodDescriptor.<LoadStatsRequest, LoadStatsResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName("envoy.service.load_stats.v2.LoadReportingService", "StreamLoadStats"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(LoadStatsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(LoadStatsResponse.getDefaultInstance()))
              .setSchemaDescriptor(new LoadReportingMethodDescriptorSupplier("StreamLoadStats"))
              .build();
        }
      }
    }
    return getStreamLoadStatsMethod;
  }

  /**
   * Creates a new stub for the service.
   */
  public static LoadReportingStub newStub(Channel channel) {
    // The factory lets the async stub base create a LoadReportingStub bound to the given channel
    // with default call options.
    return AbstractAsyncStub.newStub(new AbstractStub.StubFactory<LoadReportingStub>() {
      @Override
      public LoadReportingStub newStub(Channel channel, CallOptions callOptions) {
        return new LoadReportingStub(channel, callOptions);
      }
    }, channel);
  }

  public static final class LoadReportingStub
    extends AbstractAsyncStub<LoadReportingStub> {

    /**
     * The stub base calls this to make copies, for example when call options are changed; the
     * original stub is left as it was.
     */
    @Override
    protected LoadReportingStub build(
        Channel channel, CallOptions callOptions) {
      return new LoadReportingStub(channel, callOptions);
    }

    public StreamObserver<LoadStatsRequest> streamLoadStats(
        StreamObserver<LoadStatsResponse> responseObserver) {
      // Each call opens a new stream: requests go through the returned observer, and responses are
      // delivered to responseObserver.
      return ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getStreamLoadStatsMethod(), getCallOptions()), responseObserver);
    }

    private LoadReportingStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }
  }

  private abstract static class LoadReportingBaseDescriptorSupplier {

    LoadReportingBaseDescriptorSupplier() {
    }
  }

  private static final class LoadReportingMethodDescriptorSupplier
      extends LoadReportingBaseDescriptorSupplier {

    LoadReportingMethodDescriptorSupplier(String methodName) {
    }

  }
}
