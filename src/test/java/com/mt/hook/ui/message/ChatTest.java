/*
 * Signs the guest in by user id and connects the host's phone as a raw MQTT client. It then drives
 * the profile and chat screens, checking what the phone receives and what the app shows as she
 * replies. The queue aishaGot gathers every payload on the host's receive topic, and subscribed
 * gathers the app's subscribe events through EventBus. Both queues are read while the main looper
 * is idled, so the app's work moves forward. The IM URL property is set only while the API server
 * starts, and the IM server is started from that server afterwards. tearDown closes the screens,
 * both MQTT links and both servers before clearing the stored user.
 */
package com.mt.hook.ui.message;

import static com.mt.hook.ui.live.CallTests.resumed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mt.hook.Config;
import com.mt.hook.data.model.manager.UnreadCountLiveData;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.network.response.ChatSession;
import com.mt.hook.repository.UserRepo;
import com.mt.hook.server.Account;
import com.mt.hook.server.ApiServer;
import com.mt.hook.server.ImServer;
import com.mt.hook.ui.MainActivity;
import com.mt.hook.ui.home.activity.AnchorDetailActivity;
import com.mt.hook.ui.message.activity.ChatActivity;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hookh.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import mqtt.client.MqttService;
import mqtt.client.event.OperationEvent;
import mqtt.client.event.operation.SubscribeEvent;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

// Guest Ravi chats with host Aisha through the app's screens, the API server and its IM side on
// mosquitto. Aisha's phone is a plain MQTT client with her IM login.
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private ApiServer api;
    private ImServer im;
    private MqttAsyncClient aishaPhone;
    private ActivityController<MainActivity> main;
    /**
     * Filled on the MQTT callback thread and read on the test thread, hence a thread-safe queue.
     */
    private final BlockingQueue<String> aishaGot = new LinkedBlockingQueue<>();
    /**
     * Holds every subscribe event posted on EventBus while this test is registered.
     */
    private final BlockingQueue<OperationEvent> subscribed = new LinkedBlockingQueue<>();

    @Subscribe
    public void onSubscribe(SubscribeEvent event) {
        subscribed.add(event);
    }

    @Before
    public void setUp() throws Exception {
        // Set only around ApiServer.start and cleared right after, so it is in effect for that
        // start alone.
        System.setProperty("im.url", "tcp://127.0.0.1:0");
        api = ApiServer.start(0);
        System.clearProperty("im.url");
        // The IM server is built from the API server, so it starts second and stops first in
        // tearDown.
        im = ImServer.start(api);
        System.setProperty("hook.api.base", api.baseUrl());
        // Registering here lets onSubscribe receive the subscribe event raised once MainActivity
        // is set up.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        if (main != null) {
            // The main screen is taken down before the MQTT service disconnects; main stays null
            // if the test ended before building it.
            main.pause().stop().destroy();
        }
        MqttService.getInstance().disconnect();
        if (aishaPhone != null) {
            // No wait for in-flight work, and at most 1000 ms for the disconnect itself.
            aishaPhone.disconnectForcibly(0, 1000);
        }
        im.stop();
        api.stop();
        System.clearProperty("hook.api.base");
        // Signed out again, for the tests that follow.
        new UserRepo().deleteAll();
        UserManager.getInstance().reset();
        new ChatSession().clear();
    }

    @Test
    public void guestSendsTextAndImageAndGetsTheHostsReplies() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Account ravi = api.state.byShortId(200001);
        Account aisha = api.state.byShortId(100001);
        new LoginViewModel().loginByUserId(resumed(), "200001", "guest1pw");
        // The phone connects only after the app's user is Ravi, compared by uid.
        waitFor(() -> UserManager.getInstance().getUser() != null && UserManager.getInstance().getUser().getUid() == ravi.uid);
        connectPhone(aisha);

        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits up to 10 s for the first subscribe event after MainActivity is set up, and
        // requires it to have succeeded before any message is sent.
        assertEquals(OperationEvent.Status.SUCCESS, subscribed.poll(10, TimeUnit.SECONDS).getStatus());

        // From Aisha's profile to the chat with her.
        AnchorDetailActivity profile = Robolectric.buildActivity(AnchorDetailActivity.class,
                new Intent(app, AnchorDetailActivity.class).putExtra("tid", aisha.uid)).setup().get();
        // The tap is repeated each round until the profile starts a screen, so it lands whenever
        // the profile is ready. The first started screen must be the chat.
        waitFor(() -> {
            profile.findViewById(R.id.tv_say_hi).performClick();
            return shadowOf(profile).peekNextStartedActivity() != null;
        });
        Intent chatIntent = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        ActivityController<ChatActivity> chatController = Robolectric.buildActivity(ChatActivity.class, chatIntent).setup();
        ChatActivity chat = chatController.get();
        RecyclerView list = chat.findViewById(R.id.rv);
        EditText input = chat.findViewById(R.id.edt_message);

        // Blanks are not sent; the text is, and the server's receipt marks it delivered.
        input.setText("   ");
        // The blank goes first. Had it been sent, it would be the first payload the phone sees,
        // and the check on "Hello Aisha" below would fail.
        tap(chat.findViewById(R.id.iv_send));
        input.setText("Hello Aisha");
        tap(chat.findViewById(R.id.iv_send));
        assertTrue(aishaGets().contains("Hello Aisha"));
        // Delivered means that the row showing this exact text has neither its progress icon nor
        // its error icon visible.
        waitFor(() -> delivered(row(list, "Hello Aisha")));

        // An image from the album: uploaded to the server, then sent and delivered.
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(chat.findViewById(R.id.fl_album));
        // The album tap starts a picker for a result, and its request intent is needed to answer
        // it.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        File png = new File(app.getCacheDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // The picked file is returned as a file URI, as an album would return it.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        String image = aishaGets();
        assertTrue(image, image.contains("USER_IMG"));
        // The upload shows on the server as a stored file whose key contains "pick_".
        assertTrue(api.state.files.keySet().stream().anyMatch(k -> k.contains("pick_")));
        // The row at adapter position 0 must reach the delivered state too.
        waitFor(() -> delivered(newest(list)));

        // Aisha's reply reaches the open chat.
        reply(aisha, ravi, 1, "Hi Ravi");
        waitFor(() -> row(list, "Hi Ravi") != null);

        // With the chat closed and the app in the background, the next one is an unread count on
        // the message tab and a notification.
        chatController.pause().stop().destroy();
        main.pause().stop();
        // What the app's foreground listener sets once no screen is shown (it joins only the first
        // test application of this JVM).
        Config.online = false;
        reply(aisha, ravi, 2, "Are you there?");
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(nm).getAllNotifications().stream().anyMatch(n ->
                String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).endsWith("Are you there?")));
        // Bringing the main screen back lets its message tab show the unread badge.
        main.start().resume();
        View badge = main.get().findViewById(R.id.message_view);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // Exactly one unread message counts: the reply sent while the chat was closed.
        assertEquals(1, (int) UnreadCountLiveData.getInstance().getValue());
        // Aisha got the text and the image only: the blank was not sent.
        assertNull(aishaGot.poll(100, TimeUnit.MILLISECONDS));
    }

    private void connectPhone(Account host) throws Exception {
        // The "-phone" suffix keeps this client id apart from the host's plain IM client id; an
        // MQTT broker drops the older connection when a second one uses the same id.
        aishaPhone = new MqttAsyncClient(api.state.imUrl, host.imClientId + "-phone", new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(host.imUser);
        options.setPassword(host.imPwd.toCharArray());
        aishaPhone.connect(options).waitForCompletion(10_000);
        // The host listens on hookl/chat/<uid>/recv/<uid>, with her own uid in both places, at QoS
        // 0. Each payload is decoded as UTF-8 and queued.
        aishaPhone.subscribe("hookl/chat/" + host.uid + "/recv/" + host.uid, 0,
                (topic, message) -> aishaGot.add(new String(message.getPayload(), StandardCharsets.UTF_8)))
                .waitForCompletion(10_000);
    }

    private void reply(Account from, Account to, long clientMsgId, String text) throws Exception {
        // For "Hi Ravi" and id 1, the body is {"content":"Hi
        // Ravi","attachDataJson":"{\"ver\":\"1\"}","clientMsgId":1}. attachDataJson is itself a
        // JSON string, hence the double escaping.
        String body = "{\"content\":\"" + text + "\",\"attachDataJson\":\"{\\\"ver\\\":\\\"1\\\"}\",\"clientMsgId\":" + clientMsgId + "}";
        // Published at QoS 0, not retained, on hookl/chat/<to>/send/<from>.
        aishaPhone.publish("hookl/chat/" + to.uid + "/send/" + from.uid, body.getBytes(StandardCharsets.UTF_8), 0, false);
    }

    // What Aisha's phone gets next, while the app's main thread runs.
    private String aishaGets() throws InterruptedException {
        // Up to 1000 polls of 10 ms each, about 10 s, with the main looper idled between them so
        // the app can finish sending; null after that.
        for (int i = 0; i < 1000; i++) {
            String got = aishaGot.poll(10, TimeUnit.MILLISECONDS);
            if (got != null) {
                return got;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return null;
    }

    // The app drops a second tap within half a second.
    private static void tap(View view) throws InterruptedException {
        // 600 ms clears the half-second window with room to spare.
        Thread.sleep(600);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean delivered(View row) {
        // A null row counts as not delivered.
        return row != null && row.findViewById(R.id.iv_progress).getVisibility() == View.GONE
                && row.findViewById(R.id.iv_error).getVisibility() == View.GONE;
    }

    private static View newest(RecyclerView list) {
        // Nothing lays the list out without a window, so it is measured with a zero (unspecified)
        // spec and laid out to 1080 by 4000 px before rows are read. findViewByPosition then gives
        // null if row 0 isn't laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(0);
    }

    private static View row(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Only children laid out within those 4000 px are searched. The first row holding a
        // TextView with exactly this text is returned, else null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        // Searches the view tree depth-first, and the whole text must match, not just a part of
        // it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Up to 1500 rounds of a 10 ms sleep and a looper idle, about 15 s, then an assertion, so a
     * condition that never holds fails the test here.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
