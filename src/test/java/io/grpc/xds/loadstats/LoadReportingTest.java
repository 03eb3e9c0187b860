/*
 * Checks generated protobuf messages and the generated gRPC stub of a load reporting service.
 * Node, ClusterStats and LoadStatsResponse carry their content only as unknown fields, so text()
 * builds that content and the tests check that it survives serialization and builder operations. A
 * final test sends one request over an in-process bidirectional stream to a server that records
 * each request and answers it. Every check compares messages by value.
 */
package io.grpc.xds.loadstats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.UnknownFieldSet;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.xds.typedconfig.ItemList;
import io.grpc.xds.thirdparty.proto.envoyproxy.envoy.api.v2.core.Node;
import io.grpc.xds.thirdparty.proto.envoyproxy.envoy.api.v2.stats.ClusterStats;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class LoadReportingTest {

    // Node, ClusterStats and LoadStatsResponse declare no fields: their content travels as unknown fields.
    private static UnknownFieldSet text(int number, String value) {
        return UnknownFieldSet.newBuilder().addField(number, UnknownFieldSet.Field.newBuilder()
                .addLengthDelimited(ByteString.copyFromUtf8(value)).build()).build();
    }

    /**
     * Each call builds a new but equal message with one nested node and two repeated cluster
     * stats; the ClusterStats are parsed from the bytes of an unknown field set, so their content
     * lands in unknown fields.
     */
    private static LoadStatsRequest request() throws Exception {
        return LoadStatsRequest.newBuilder()
                .setNode(Node.newBuilder(Node.getDefaultInstance()).setUnknownFields(text(1, "node-1")).build())
                .addClusterStats(ClusterStats.parser().parseFrom(text(1, "cluster-a").toByteString()))
                .addClusterStats(ClusterStats.parser().parseFrom(text(1, "cluster-b").toByteString()))
                .build();
    }

    @Test
    public void requestWithNestedAndRepeatedFieldsRoundTrips() throws Exception {
        LoadStatsRequest request = request();

        // Parsing through the parser that the default instance supplies exercises the type's own
        // parser.
        LoadStatsRequest back = LoadStatsRequest.getDefaultInstance().getParserForType()
                .parseFrom(request.toByteArray());

        assertEquals(request, back);
        assertEquals(2, back.getClusterStatsCount());
        // Index 1 holding cluster-b shows that the repeated entries keep their order.
        assertEquals(text(1, "cluster-b"), back.getClusterStatsList().get(1).getUnknownFields());
        assertEquals(text(1, "node-1"), back.getNode().getUnknownFields());
    }

    @Test
    public void clearingTheItemsKeepsTheUnknownFields() {
        // Field number 2 is set before the items are cleared, so the assertion shows that
        // clearItems leaves unknown fields untouched.
        ItemList.ItemListBuilder builder = ItemList.newBuilder().setUnknownFields(text(2, "kept"));
        builder.clearItems();
        assertEquals(text(2, "kept"), builder.build().getUnknownFields());
    }

    @Test
    public void streamLoadStatsIsAnsweredByInProcessServer() throws Exception {
        List<LoadStatsRequest> received = new CopyOnWriteArrayList<>();
        LoadStatsResponse reply = LoadStatsResponse.getDefaultInstance().toBuilder()
                .setUnknownFields(text(1, "cluster-a")).build();
        // The service is put together by hand under the load_stats service name, using the
        // generated method descriptor and a bidi handler that records each request and answers it
        // with reply.
        ServerServiceDefinition service = ServerServiceDefinition
                .builder("envoy.service.load_stats.v2.LoadReportingService")
                .addMethod(LoadReportingGrpc.getStreamLoadStatsMethod(), ServerCalls.asyncBidiStreamingCall(
                        responses -> new StreamObserver<LoadStatsRequest>() {
                            public void onNext(LoadStatsRequest value) {
                                received.add(value);
                                responses.onNext(reply);
                            }

                            public void onError(Throwable t) {
                            }

                            // Completing the response stream when the client completes ends the
                            // call, which releases the client's latch.
                            public void onCompleted() {
                                responses.onCompleted();
                            }
                        }))
                .build();
        String name = InProcessServerBuilder.generateName();
        // A freshly generated name keeps this in-process server apart from any other, and
        // directExecutor on both sides runs the callbacks on the calling thread.
        Server server = InProcessServerBuilder.forName(name).directExecutor().addService(service).build().start();
        ManagedChannel channel = InProcessChannelBuilder.forName(name).directExecutor().build();
        try {
            List<LoadStatsResponse> responses = new CopyOnWriteArrayList<>();
            CountDownLatch done = new CountDownLatch(1);
            StreamObserver<LoadStatsRequest> requests = LoadReportingGrpc.newStub(channel)
                    .streamLoadStats(new StreamObserver<LoadStatsResponse>() {
                        public void onNext(LoadStatsResponse value) {
                            responses.add(value);
                        }

                        // An error also releases the latch, so a failed call ends the wait early
                        // and the list assertions below report it.
                        public void onError(Throwable t) {
                            done.countDown();
                        }

                        public void onCompleted() {
                            done.countDown();
                        }
                    });
            requests.onNext(request());
            requests.onCompleted();

            assertTrue(done.await(5, TimeUnit.SECONDS));
            // request() builds a new message, so this compares the server's received list with it
            // by value.
            assertEquals(List.of(request()), received);
            assertEquals(List.of(reply), responses);
        } finally {
            // Both are shut down in finally, so a failed assertion does not leave the in-process
            // server running.
            channel.shutdownNow();
            server.shutdownNow();
        }
    }
}
