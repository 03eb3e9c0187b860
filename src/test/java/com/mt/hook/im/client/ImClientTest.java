package com.mt.hook.im.client;

import static com.mt.hook.ui.live.CallTests.resumed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.im.payload.PayloadWrapper;
import com.mt.hook.data.im.payload.Receipt;
import com.mt.hook.data.im.payload.UserSendBody;
import com.mt.hook.data.im.payload.UserText;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.messaging.client.payload.PayloadParser;
import com.mt.hook.server.Account;
import com.mt.hook.server.ApiServer;
import com.mt.hook.server.ImServer;
import com.mt.hook.topic.chat.ChatReceiveTopic;
import com.mt.hook.topic.chat.ChatSendTopic;
import com.mt.hook.vm.LoginViewModel;
import com.mt.im.mqtt.manager.ActionResultLogger;
import com.mt.im.mqtt.manager.MqttManager;

import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import mqtt.client.ConnectOptions;
import mqtt.client.MessageFilters;
import mqtt.client.MqttService;
import mqtt.client.event.OperationEvent;
import mqtt.client.event.connection.ConnectOperationEvent;
import mqtt.client.event.message.InstantMessageEvent;
import mqtt.client.event.operation.SubscribeEvent;
import mqtt.message.QualityOfService;
import mqtt.message.TopicSubscription;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Guest Ravi signs in; ImClient joins the broker with the IM login the server handed out. His text
// to host Aisha is receipted by the server and reaches Aisha's client (an MqttManager, the layer
// ImClient's service stands on: the service is one per process). After the broker restarts, both
// reconnect by themselves and the next text goes through as well.
@RunWith(RobolectricTestRunner.class)
public class ImClientTest {

    private ApiServer api;
    private ImServer im;
    private MqttManager aishaClient;
    /**
     * Filled on EventBus delivery threads and polled with timeouts by the test thread, so these
     * must be thread-safe queues.
     */
    private final BlockingQueue<Receipt> receipts = new LinkedBlockingQueue<>();
    private final BlockingQueue<String> texts = new LinkedBlockingQueue<>();
    private final BlockingQueue<OperationEvent> connected = new LinkedBlockingQueue<>();
    private final BlockingQueue<OperationEvent> subscribed = new LinkedBlockingQueue<>();

    @Subscribe
    public void onMessage(InstantMessageEvent event) {
        Receipt receipt = PayloadParser.parseReceipt(event);
        // Only a receipt with a nonzero clientMsgId counts as one. Anything else is tried as a
        // message.
        if (receipt != null && receipt.getClientMsgId() != 0) {
            receipts.add(receipt);
            return;
        }
        PayloadWrapper wrapper = PayloadParser.parseMessage(event);
        // Payloads other than user text are dropped.
        if (wrapper != null && wrapper.getPayloadType() == PayloadType.USER_TEXT) {
            texts.add(((UserText) wrapper.getPayload()).getText());
        }
    }

    @Subscribe
    public void onConnect(ConnectOperationEvent event) {
        connected.add(event);
    }

    @Subscribe
    public void onSubscribe(SubscribeEvent event) {
        subscribed.add(event);
    }

    @Before
    public void setUp() throws Exception {
        // A screen of an earlier test may have left the one IM service connected to its own broker.
        MqttService.getInstance().disconnect();
        // Set only around ApiServer.start, so port 0 (any free port) applies to this server's
        // broker address and nothing later sees the property.
        System.setProperty("im.url", "tcp://127.0.0.1:0");
        api = ApiServer.start(0);
        System.clearProperty("im.url");
        im = ImServer.start(api);
        System.setProperty("hook.api.base", api.baseUrl());
        // Registered after the disconnect, so events from an earlier test's service never reach
        // these queues.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        MqttService.getInstance().disconnect();
        if (aishaClient != null) {
            aishaClient.disconnect();
        }
        im.stop();
        api.stop();
        System.clearProperty("hook.api.base");
    }

    @Test
    public void textIsReceiptedAndDeliveredAcrossBrokerRestart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Ravi's uid is read first, so the loop below can tell his login from a user left cached
        // by an earlier test.
        long ravi = api.state.byShortId(200001).uid;
        new LoginViewModel().loginByUserId(resumed(), "200001", "guest1pw");
        // Earlier tests in this JVM may have left another user cached: wait for Ravi's login.
        for (int i = 0; i < 500 && (UserManager.getInstance().getUser() == null
                || UserManager.getInstance().getUser().getUid() != ravi); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Account aisha = api.state.byShortId(100001);

        // As MainActivity does: connect, then subscribe to the own topics once connected.
        ImClient.addListener(event -> ImClient.subscribeSelf());
        ImClient.init(context);

        ConnectOptions options = new ConnectOptions(aisha.imUser, aisha.imPwd, aisha.imClientId);
        aishaClient = new MqttManager(api.state.imUrl, options, new ArrayList<>());
        aishaClient.connect(context, new MessageFilters());
        // Two connects are expected, ImClient's and Aisha's client's, in either order; both must
        // succeed.
        assertEquals(OperationEvent.Status.SUCCESS, connected.poll(10, TimeUnit.SECONDS).getStatus());
        assertEquals(OperationEvent.Status.SUCCESS, connected.poll(10, TimeUnit.SECONDS).getStatus());
        // The first subscribe is ImClient's own, made by the listener. Aisha's client has no
        // topics until the next step.
        assertEquals(OperationEvent.Status.SUCCESS, subscribed.poll(10, TimeUnit.SECONDS).getStatus());
        new ActionResultLogger(aishaClient, options).subscribe(new TopicSubscription[]{
                new TopicSubscription(new ChatReceiveTopic(aisha.uid, aisha.uid), QualityOfService.AT_MOST_ONCE)});
        assertEquals(OperationEvent.Status.SUCCESS, subscribed.poll(10, TimeUnit.SECONDS).getStatus());

        send(ravi, aisha.uid, 1, "Hello Aisha");
        Receipt receipt = receipts.poll(5, TimeUnit.SECONDS);
        assertEquals(1, receipt.getClientMsgId());
        // Ravi has free messages with Aisha: delivered, with the number left.
        assertEquals("DELIVER_LIMIT", receipt.getData().getType());
        // One message sent, two left.
        assertEquals(2, receipt.getData().getLimit());
        assertEquals("Hello Aisha", texts.poll(5, TimeUnit.SECONDS));

        im.broker.stop();
        // Nothing in the test reconnects the clients; the two connect events below must come from
        // the clients on their own.
        im.broker.start();
        assertEquals(OperationEvent.Status.SUCCESS, connected.poll(10, TimeUnit.SECONDS).getStatus());
        assertEquals(OperationEvent.Status.SUCCESS, connected.poll(10, TimeUnit.SECONDS).getStatus());
        // Texts sent (QoS 0) before the clients and the server have subscribed again are lost, so
        // this sends until one is receipted.
        Receipt again = null;
        // Ids start at 2 because 1 is taken, so every attempt has its own clientMsgId. The bound
        // of 20 allows 18 tries of 500 ms, about 9 s.
        for (long id = 2; again == null; id++) {
            assertTrue("no receipt after the restart", id < 20);
            send(ravi, aisha.uid, id, "Still there?");
            again = receipts.poll(500, TimeUnit.MILLISECONDS);
        }
        assertEquals("Still there?", texts.poll(5, TimeUnit.SECONDS));
    }

    private void send(long from, long to, long clientMsgId, String text) {
        UserSendBody body = new UserSendBody();
        body.setClientMsgId(clientMsgId);
        body.setBody(text);
        body.setAttacDataJson("{\"ver\":\"1\"}");
        // Fails the test when ImClient gives back nothing for the publish.
        assertNotNull(ImClient.publish(new ChatSendTopic(from, to), body.toString(), false, QualityOfService.AT_MOST_ONCE));
    }
}
