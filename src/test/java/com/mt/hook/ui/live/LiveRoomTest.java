package com.mt.hook.ui.live;

import static com.mt.hook.ui.live.CallTests.resumed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mt.hook.data.model.AnchorList;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.im.client.ImClient;
import com.mt.hook.rtc.MediaPlayerListener;
import com.mt.hook.rtc.MediaPlayerManager;
import com.mt.hook.rtc.RtcEngineWrapper;
import com.mt.hook.server.Account;
import com.mt.hook.server.ApiServer;
import com.mt.hook.server.ImServer;
import com.mt.hook.topic.TopicSubscriber;
import com.mt.hook.ui.home.fragment.HostHomeFragment;
import com.mt.hook.ui.live.activity.LiveGuestActivity;
import com.mt.hook.ui.live.activity.LiveHostActivity;
import com.mt.hook.ui.live.fragment.LiveContainerFragment;
import com.mt.hook.ui.live.fragment.LiveEndFragment;
import com.mt.hook.ui.live.fragment.LiveFragment;
import com.mt.hook.ui.live.fragment.LivePrepareFragment;
import com.mt.hook.ui.widget.giftview.GiftDialog;
import com.mt.hook.ui.widget.giftview.GiftFragment;
import com.mt.hook.vm.LiveViewModel;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hookh.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import mqtt.client.MqttService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A guest enters host Aisha's live room from the live list, as home does, and sees the room's IM
// messages; his chat line and his gift come back through the room, and the gift costs him coins;
// when she ends her live the room shows its end page. A host goes live from the prepare page her
// home tab opens, and ends her live room.
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    private ApiServer api;
    private ImServer im;

    @Before
    public void setUp() throws Exception {
        // A screen of an earlier test may have left the one IM service connected to its own broker.
        MqttService.getInstance().disconnect();
        System.setProperty("im.url", "tcp://127.0.0.1:0");
        api = ApiServer.start(0);
        System.clearProperty("im.url");
        im = ImServer.start(api);
        System.setProperty("hook.api.base", api.baseUrl());
    }

    @After
    public void tearDown() {
        MqttService.getInstance().disconnect();
        im.stop();
        api.stop();
        System.clearProperty("hook.api.base");
        // EventBus's main-thread delivery gets its turn before Robolectric clears the looper (a
        // cleared turn leaves it waiting for good, and the next test's screens get no IM).
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void guestWatchesChatsAndSendsAGift() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Account aisha = api.state.byShortId(100001);
        Account ravi = api.state.byShortId(200001);
        LiveViewModel hostSide = new LiveViewModel();
        UserManager.getInstance().setUser(null);
        login(aisha, "host1pw");
        observe(hostSide.getLiveOpen());
        waitFor(() -> "LIVE".equals(aisha.action));

        login(ravi, "guest1pw");
        AtomicBoolean connected = new AtomicBoolean();
        ImClient.addListener(event -> connected.set(true));
        ImClient.init(app);
        waitFor(connected::get);
        // Home's live list, and what a tap on a live host does there.
        AtomicReference<AnchorList> live = new AtomicReference<>();
        new LiveViewModel().endLiveAt(3, 0, 0).observeForever(r -> live.set(r.getData().getCallList().get(0)));
        waitFor(() -> live.get() != null);
        assertEquals(aisha.uid, live.get().getUser().getUid());
        TopicSubscriber.subscribe(aisha.uid);
        // Time for the subscription to reach the broker.
        Thread.sleep(500);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveGuestActivity.launchFromList(home, 0, live.get(), true);
        FragmentActivity room = Robolectric.buildActivity(LiveGuestActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The first frame lays the room out (its pager makes the live page) before IM comes in.
        layout(room.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();

        LiveFragment liveFragment = find(room, LiveFragment.class);
        View view = liveFragment.getView();
        // Another guest comes in: the room hears it over IM.
        Account budi = api.state.byShortId(200002);
        post(budi, "/live/entry", "theirId", aisha.uid);
        waitFor(() -> allText(room.getWindow().getDecorView()).contains("Budi"));
        assertTrue(allText(view).contains("joined the room"));
        // The count comes in a message of its own.
        waitFor(() -> "2".contentEquals(((TextView) view.findViewById(R.id.tv_audience)).getText()));

        click(view.findViewById(R.id.iv_message));
        EditText edit = view.findViewById(R.id.edt_message);
        edit.setText("Hello Aisha");
        click(view.findViewById(R.id.iv_send));
        waitFor(() -> allText(room.getWindow().getDecorView()).contains("Hello Aisha"));

        click(view.findViewById(R.id.iv_gift));
        GiftDialog dialog = (GiftDialog) liveFragment.getChildFragmentManager().findFragmentByTag("giftDialog");
        waitFor(() -> {
            layout(dialog.getDialog().getWindow().getDecorView());
            return dialog.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GiftFragment
                    && ((RecyclerView) f.getView().findViewById(R.id.gift_rv_gift)).getChildCount() > 0);
        });
        RecyclerView gifts = find(dialog, GiftFragment.class).getView().findViewById(R.id.gift_rv_gift);
        // The first gift, a 10-coin rose.
        click(gifts.getChildAt(0).findViewById(R.id.item_gift_iv_icon));
        waitFor(() -> ravi.jewel == 490);
        TextView coins = dialog.getView().findViewById(R.id.gift_tv_coins);
        waitFor(() -> "490".contentEquals(coins.getText()));
        // The gift comes back to the room and shows as a row with the sender's name.
        ViewGroup rewards = view.findViewById(R.id.live_rd_gift);
        waitFor(() -> rewards.getChildCount() > 0);
        assertTrue(allText(rewards), allText(rewards).contains("Ravi"));

        // Aisha ends her live: the room turns into its end page with her profile.
        post(aisha, "/live/off");
        waitFor(() -> find(room, LiveEndFragment.class) != null && find(room, LiveEndFragment.class).isVisible());
        assertEquals("Aisha", ((TextView) find(room, LiveEndFragment.class).getView().findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void hostGoesLiveAndEndsHerRoom() throws Exception {
        Account aisha = api.state.byShortId(100001);
        UserManager.getInstance().setUser(null);
        login(aisha, "host1pw");
        // Her home tab's make-money button opens the prepare page.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HostHomeFragment.newInstance()).commitNow();
        click(home.findViewById(R.id.tv_make_money));
        FragmentActivity host = Robolectric.buildActivity(LiveHostActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        View prepare = find(host, LivePrepareFragment.class).getView();
        // The first-time guide covers the page: two taps close it.
        click(prepare.findViewById(R.id.shadow));
        click(prepare.findViewById(R.id.shadow));
        // The camera's report of its capture size has enabled the live button.
        waitFor(() -> prepare.findViewById(R.id.tv_live).isEnabled());
        // A camera that delivers portrait frames keeps it enabled.
        ((LiveHostActivity) host).onVideoSizeUpdated(720, 1280);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prepare.findViewById(R.id.tv_live).isEnabled());
        click(prepare.findViewById(R.id.tv_live));
        waitFor(() -> find(host, LiveContainerFragment.class) != null && find(host, LiveContainerFragment.class).isVisible());
        assertEquals("LIVE", aisha.action);

        // The container's own close (the live page inside it has a guest-side one).
        ViewGroup container = (ViewGroup) find(host, LiveContainerFragment.class).getView();
        click(container.getChildAt(container.getChildCount() - 1));
        DialogFragment leave = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("cd");
        click(leave.getDialog().findViewById(R.id.tv_confirm));
        waitFor(() -> find(host, LivePrepareFragment.class).isVisible());
        assertFalse(find(host, LiveContainerFragment.class).isVisible());
        assertEquals("ACTIVE", aisha.action);
    }

    @Test
    public void playerOpensANewStreamInPlaceOfAnOpenOne() throws Exception {
        MediaPlayerManager player = MediaPlayerManager.createInstance(RtcEngineWrapper.createInstance("app").getEngine());
        AtomicInteger openings = new AtomicInteger();
        AtomicInteger playing = new AtomicInteger();
        player.addListener(new MediaPlayerListener() {
            @Override
            public void onOpening() {
                openings.incrementAndGet();
            }

            @Override
            public void onPlaying() {
                playing.incrementAndGet();
            }
        });
        player.openUrl("rtmp://127.0.0.1/live/a");
        waitFor(() -> playing.get() > 0);
        // The next room's stream is opened while the first one is still open.
        player.openUrl("rtmp://127.0.0.1/live/b");
        waitFor(() -> openings.get() == 2);
        player.release();
        RtcEngineWrapper.getInstance().destroy();
    }

    private void post(Account who, String path, Object... kv) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("userId", who.uid);
        body.addProperty("loginKey", api.state.login(who));
        for (int i = 0; i < kv.length; i += 2) {
            body.add((String) kv[i], ApiServer.GSON.toJsonTree(kv[i + 1]));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(api.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().readAllBytes();
    }

    private void login(Account who, String pwd) throws InterruptedException {
        new LoginViewModel().loginByUserId(resumed(), String.valueOf(who.shortId), pwd);
        waitFor(() -> UserManager.getInstance().getUser() != null
                && UserManager.getInstance().getUser().getUid() == who.uid);
    }

    private static <T> void observe(androidx.lifecycle.LiveData<T> data) {
        data.observeForever(r -> {
        });
    }

    private static void click(View v) throws InterruptedException {
        // The app drops a second tap within 500 ms.
        Thread.sleep(600);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(Object owner, Class<T> type) {
        List<Fragment> fragments = owner instanceof FragmentActivity
                ? ((FragmentActivity) owner).getSupportFragmentManager().getFragments()
                : ((Fragment) owner).getChildFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            T inner = find(f, type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static String allText(View root) {
        layout(root.getRootView());
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
