/*
 * Robolectric tests for four ways a call can start: a random match, a fake call pushed to a guest,
 * a host calling a guest from chat, and a host waiting in match mode. An in-process API server and
 * IM broker play the other party, and setUp wraps the IM publisher and two heartbeat handlers so
 * the test can count and read what the server did. Each test signs the app in, opens screens
 * through open so tearDown can destroy them, and then alternates server posts with waitFor.
 * waitFor idles the main looper, takes down finishing screens and polls a condition. ringTo pulls
 * the call id out of the recorded ring message so the other side can act on the same call.
 */
package com.mt.hook.ui.live;

import static com.mt.hook.ui.live.CallTests.idle;
import static com.mt.hook.ui.live.CallTests.obj;
import static com.mt.hook.ui.live.CallTests.resumed;
import static com.mt.hook.ui.live.CallTests.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mt.hook.Config;
import com.mt.hook.data.model.UserInfo;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.event.KeyValue;
import com.mt.hook.repository.UserRepo;
import com.mt.hook.im.client.ImClient;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.network.response.ChatSession;
import com.mt.hook.server.Account;
import com.mt.hook.server.ApiServer;
import com.mt.hook.server.ImOut;
import com.mt.hook.server.ImServer;
import com.mt.hook.server.Ledger;
import com.mt.hook.ui.MainActivity;
import com.mt.hook.ui.call.activity.EvaluationActivity;
import com.mt.hook.ui.call.activity.FakeCallActivity;
import com.mt.hook.ui.home.activity.GuestDetailActivity;
import com.mt.hook.ui.live.activity.LiveGuestActivity;
import com.mt.hook.ui.live.activity.LiveHostActivity;
import com.mt.hook.ui.live.fragment.CallFragment;
import com.mt.hook.ui.live.fragment.CallingFragment;
import com.mt.hook.ui.live.fragment.HostMatchFragment;
import com.mt.hook.ui.live.fragment.HostMatchSuccessFragment;
import com.mt.hook.ui.live.fragment.LivePrepareFragment;
import com.mt.hook.ui.live.fragment.MatchFailureFragment;
import com.mt.hook.ui.live.fragment.MatchSuccessFragment;
import com.mt.hook.ui.live.fragment.MatchingFragment;
import com.mt.hook.ui.match.MatchFragment;
import com.mt.hook.ui.message.activity.ChatActivity;
import com.mt.hook.ui.message.fargment.MessageFragment;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.SpUtils;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import mqtt.client.MqttService;
import mqtt.client.event.OperationEvent;
import mqtt.client.event.operation.SubscribeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

// The other ways a call comes about: a random match, a fake call pushed to a guest, a host calling
// a guest, a host waiting in match mode. The app is one side; the test is the other, through the
// API server; signals reach the app over IM from the server.
// In name order: run after the match-failure test, the fake call's looping ring tone keeps
// Robolectric's media player posting at one instant, and idling never ends (cause not found).
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CallModesTest {

    private ApiServer api;
    private ImServer im;
    /**
     * The server's ledger reads this clock (see setUp). It starts at wall-clock time and moves
     * only when a test adds to it, for example 65_000 to age a call past a minute.
     */
    private final AtomicLong now = new AtomicLong(System.currentTimeMillis());
    /** The app's foreground heartbeats the server has had. */
    private final AtomicInteger foreBeats = new AtomicInteger();
    /** The guest's call heartbeats the server has answered. */
    private final AtomicInteger guestBeats = new AtomicInteger();
    /** Topic and JSON of each IM message the server sent. */
    private final List<String> sent = new CopyOnWriteArrayList<>();
    /**
     * Newest first, because open inserts at index 0, so tearDown destroys the most recent screen
     * before the ones under it; waitFor removes screens that finish early.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private Account aisha;
    private Account ravi;
    /**
     * Latches true on the first successful subscribe and is never cleared, so it only shows that
     * some subscription has been made; open and connect wait on it.
     */
    private volatile boolean subscribed;
    /**
     * Counts every successful subscribe, so a test can take a snapshot and wait for a later one,
     * such as the call topic joined after an answer.
     */
    private final AtomicInteger subscriptions = new AtomicInteger();
    /** The home list has handed the match tab its hosts' avatars. */
    private volatile boolean hostsListed;

    /**
     * Called only while this test is registered with EventBus, from setUp to tearDown; a subscribe
     * with a failure status changes nothing.
     */
    @Subscribe
    public void onSubscribed(SubscribeEvent event) {
        if (event.getStatus() == OperationEvent.Status.SUCCESS) {
            subscribed = true;
            subscriptions.incrementAndGet();
        }
    }

    @Subscribe
    public void onMessage(KeyValue event) {
        // The OR-assignment latches: once an "anchor_list" key has been seen, later events with
        // other keys cannot clear the flag.
        hostsListed |= "anchor_list".equals(event.getKey());
    }

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        // The app keeps the time of its last tap (to drop double taps) from the test before, on a
        // clock that each test starts again.
        Field lastTap = ClickUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // The field is static, so passing null is enough; zero makes the first tap of this test
        // count even if the last test tapped a moment ago.
        lastTap.setLong(null, 0);
        // Every media source reports a 1000 ms length and no preparation delay, so players need no
        // real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The property is set only for the duration of ApiServer.start and cleared right after;
        // port 0 lets the system choose a free port.
        System.setProperty("im.url", "tcp://127.0.0.1:0");
        api = ApiServer.start(0);
        System.clearProperty("im.url");
        im = ImServer.start(api);
        ImOut out = ImOut.of(api.state);
        ImOut.Publisher broker = out.publisher;
        // Each message is stored as topic, one space, then JSON, and only then forwarded to the
        // real broker; ringTo relies on that exact layout.
        out.publisher = (topic, json) -> {
            sent.add(topic + " " + json);
            broker.publish(topic, json);
        };
        // From here the ledger takes its time from now, not the wall clock, so a test can jump
        // time without waiting.
        Ledger.of(api.state).clock = now::get;
        // The stock handler is kept and a wrapper registered in its place; the count rises only
        // after handle returns, so a throwing handler is not counted.
        ApiServer.Handler foreBeat = api.handler("/user/fore/hb");
        api.post("/user/fore/hb", r -> {
            Object result = foreBeat.handle(r);
            foreBeats.incrementAndGet();
            return result;
        });
        ApiServer.Handler guestBeat = api.handler("/call/guest/hb");
        api.post("/call/guest/hb", r -> {
            Object result = guestBeat.handle(r);
            guestBeats.incrementAndGet();
            return result;
        });
        // Points the app's requests at this server's actual address; tearDown clears it.
        System.setProperty("hook.api.base", api.baseUrl());
        // These two short ids are the seeded host and guest that the tests sign in as, and whose
        // balances they read directly.
        aisha = api.state.byShortId(100001);
        ravi = api.state.byShortId(200001);
        // Registering before any screen opens means the first subscribe and the home list's events
        // are not missed.
        EventBus.getDefault().register(this);
        Application app = RuntimeEnvironment.getApplication();
        // Camera and microphone are granted up front for the call screens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        // Unregistering first stops events raised during teardown from touching this test's flags.
        EventBus.getDefault().unregister(this);
        for (ActivityController<?> screen : screens) {
            // Each screen runs the rest of its lifecycle in list order, newest first.
            screen.pause().stop().destroy();
        }
        // The app's IM client is disconnected before the broker and API server stop beneath it.
        MqttService.getInstance().disconnect();
        im.stop();
        api.stop();
        // EventBus's main-thread delivery gets its turn before Robolectric clears the looper; a
        // cleared turn leaves it waiting for good, and the next test's screens get no IM.
        idle();
        System.clearProperty("hook.api.base");
        // Stored users, the user cache and chat sessions are wiped so the next test's sign-in
        // starts from nothing.
        new UserRepo().deleteAll();
        UserManager.getInstance().reset();
        new ChatSession().clear();
        Config.enableReport = false;
    }

    /** Job 20: the match tab finds a host waiting in match mode; when she answers they talk. */
    @Test
    public void guestMatchedAtRandomTalksWithTheHost() throws Exception {
        signIn(200001, "guest1pw");
        JsonObject host = keyOf(100001, "host1pw");
        // The host is put into match mode through the server, so the guest's match has someone to
        // find.
        post("/host/match/on", host);
        MainActivity main = open(MainActivity.class, null);
        LiveGuestActivity call = matchFromTab(main);

        MatchSuccessFragment found = waitForFragment(call, MatchSuccessFragment.class);
        assertEquals("Aisha", text(found.getView(), R.id.tv_name));
        // Waits for the ring sent to the host's own topic and returns its callId for the host-side
        // requests below.
        long callId = ringTo(aisha);
        // The snapshot is taken before the answer, so the wait below only passes on a subscription
        // made after it.
        int joined = subscriptions.get();
        post("/call/host/idal", with(host, "callId", callId));
        waitForFragment(call, CallingFragment.class);
        // Told she picked up, his app joins the call's IM topic, where her hang-up comes.
        waitFor(() -> subscriptions.get() > joined);
        post("/call/host/helo", with(host, "callId", callId));
        // Reads the guest's balance straight from the server's Account object; the value changes
        // only once the server has billed the call.
        waitFor(() -> ravi.jewel == 440);

        // Aisha hangs up a minute on, just after his app's heartbeat: the next one (5 s later) would
        // find her silent for that minute and end the call before her hang-up came over IM, with
        // no rating screen.
        int beats = guestBeats.get();
        waitFor(() -> guestBeats.get() > beats);
        // Only the ledger's clock jumps; the app's timers and the test's sleeps still run in real
        // time.
        now.addAndGet(65_000);
        post("/call/host/hang", with(host, "callId", callId));
        waitForStarted(EvaluationActivity.class);
        // Switching to the messages tab and then searching its whole view tree checks that the
        // call left a chat record with the host.
        main.findViewById(R.id.rl_message).performClick();
        View messages = find(main, MessageFragment.class).getView();
        String record = main.getString(R.string.chat_tag_video_call);
        waitFor(() -> shows(messages, "Aisha") && shows(messages, record));
    }

    /** With no host free the search gives up on the failure page. */
    @Test
    public void matchWithNoHostFreeShowsFailure() throws Exception {
        signIn(200001, "guest1pw");
        for (Account a : api.state.accounts.values()) {
            // Every host goes offline, while guests keep whatever action they had, so the search
            // has nobody to match.
            a.action = a.isHost() ? "OFF_LINE" : a.action;
        }
        LiveGuestActivity call = matchFromTab(open(MainActivity.class, null));

        MatchFailureFragment failed = waitForFragment(call, MatchFailureFragment.class);
        failed.getView().findViewById(R.id.tv_return).performClick();
        // Checked without waiting: the return tap finishes the screen synchronously.
        assertTrue(call.isFinishing());
    }

    /** A guest whose coins pay no host's minute is offered a recharge instead of a match. */
    @Test
    public void matchShortOfCoinsOffersRecharge() throws Exception {
        // The second guest account, whose coins are too few for any host, as the test's comment
        // states.
        signIn(200002, "guest2pw");
        LiveGuestActivity call = matchFromTab(open(MainActivity.class, null));

        MatchingFragment matching = waitForFragment(call, MatchingFragment.class);
        // The recharge dialog lives in MatchingFragment's child manager under this tag, not in the
        // activity's manager.
        waitFor(() -> matching.getChildFragmentManager().findFragmentByTag("charge_dialog") != null);
        ((DialogFragment) matching.getChildFragmentManager().findFragmentByTag("charge_dialog")).getDialog().cancel();
        waitFor(call::isFinishing);
        // Scans every message the server published during the test; none may be a ring.
        assertTrue(sent.stream().noneMatch(m -> m.contains("\"USER_RING_TO\"")));
    }

    /** Job 25: the server's fake call rings on the guest's screen; answering calls that host. */
    @Test
    public void guestAnswersFakeCallAndCallsThatHost() throws Exception {
        signIn(200001, "guest1pw");
        JsonObject host = keyOf(100001, "host1pw");
        open(MainActivity.class, null);
        // Set by hand here; in the app a foreground listener sets this flag.
        Config.online = true;
        // The first foreground heartbeat starts the guest's time in the app; five minutes on, the
        // next one brings the fake call from a free host (Aisha, waiting in match mode).
        waitFor(() -> foreBeats.get() > 0);
        // 301,000 ms is five minutes and one second, so the next foreground heartbeat sees more
        // than five minutes in the app.
        now.addAndGet(301_000);
        post("/host/match/on", host);
        // Robolectric only records started activities, so the screen is built from the intent the
        // app started.
        FakeCallActivity ring = open(FakeCallActivity.class, waitForStarted(FakeCallActivity.class));
        assertEquals("Aisha", text(ring.getWindow().getDecorView(), R.id.tv_name));

        ring.findViewById(R.id.rl_answer).performClick();
        LiveGuestActivity call = open(LiveGuestActivity.class, waitForStarted(LiveGuestActivity.class));
        waitForFragment(call, CallFragment.class);
        // Passes only if answering the fake call made the server ring the host.
        ringTo(aisha);
    }

    /** Job 26: a host calls a guest from his profile's chat; he answers and pays for the call. */
    @Test
    public void hostCallsGuestFromChat() throws Exception {
        signIn(100001, "host1pw");
        // No MainActivity is opened here, so the IM connection it would make is set up by hand.
        connect();
        JsonObject guest = keyOf(200001, "guest1pw");
        Application app = RuntimeEnvironment.getApplication();
        GuestDetailActivity profile = open(GuestDetailActivity.class,
                new Intent(app, GuestDetailActivity.class).putExtra("tid", ravi.uid));
        // The profile loads its user asynchronously; the name shows once that request has come
        // back.
        waitFor(() -> "Ravi".equals(text(profile.getWindow().getDecorView(), R.id.tv_name)));
        profile.findViewById(R.id.tv_chat).performClick();
        ChatActivity chat = open(ChatActivity.class, waitForStarted(ChatActivity.class));
        chat.findViewById(R.id.fl_video).performClick();
        LiveHostActivity call = open(LiveHostActivity.class, waitForStarted(LiveHostActivity.class));

        // The ring goes to the guest's topic; its callId is what the guest side answers with.
        long callId = ringTo(ravi);
        waitForFragment(call, CallFragment.class);
        post("/call/guest/idal", with(guest, "callId", callId));
        waitForFragment(call, CallingFragment.class);
        post("/call/guest/helo", with(guest, "callId", callId));
        waitFor(() -> ravi.jewel == 440);
    }

    /** Job 29: a host in match mode is matched with a guest and answers by herself. */
    @Test
    public void hostInMatchModeAnswersMatchedGuest() throws Exception {
        signIn(100001, "host1pw");
        connect();
        JsonObject guest = keyOf(200001, "guest1pw");
        SpUtils.getDefault().putBoolean("open_live_first", false);
        Application app = RuntimeEnvironment.getApplication();
        LiveHostActivity live = open(LiveHostActivity.class, new Intent(app, LiveHostActivity.class).putExtra("state", 1));
        LivePrepareFragment prepare = waitForFragment(live, LivePrepareFragment.class);
        prepare.getView().findViewById(R.id.tv_match).performClick();
        waitForFragment(live, HostMatchFragment.class);

        // Ravi's random match finds her: she sees him, and three seconds on the call is answered.
        JsonObject match = post("/guest/speedDatingHost", guest).getAsJsonObject("data");
        assertEquals(aisha.uid, match.get("userId").getAsLong());
        HostMatchSuccessFragment found = waitForFragment(live, HostMatchSuccessFragment.class);
        assertEquals("Ravi", text(found.getView(), R.id.tv_name));
        waitForFragment(live, CallingFragment.class);
        post("/call/guest/helo", with(guest, "callId", match.get("callId").getAsLong()));
        waitFor(() -> ravi.jewel == 440);
    }

    // ---------------------------------------------------------------- the app's side

    private void signIn(long shortId, String pwd) throws Exception {
        Account me = api.state.byShortId(shortId);
        LoginViewModel login = new LoginViewModel();
        // resumed() supplies the lifecycle owner, so the login LiveData is observed without any
        // screen.
        login.loginByUserId(resumed(), String.valueOf(shortId), pwd);
        // Passes on any login result, successful or not; the user info wait below is what needs
        // the login to have worked.
        waitFor(() -> login.getLoginResult().getValue() != null);
        LiveData<ApiResponse<UserInfo>> info = new UserViewModel().getUserInfo(me.uid);
        // The fetched user is pushed into UserManager, which later screens read.
        info.observeForever(response -> UserManager.getInstance().update(response.getData()));
        waitFor(() -> info.getValue() != null);
    }

    /** The match tab's button, and the screen it opens. */
    private LiveGuestActivity matchFromTab(MainActivity main) throws Exception {
        // A user meets the match tab after the home list has shown the hosts.
        waitFor(() -> hostsListed);
        main.findViewById(R.id.iv_match).performClick();
        // Idling lets the tab switch finish, so MatchFragment exists and has a view before it is
        // looked up.
        idle();
        find(main, MatchFragment.class).getView().findViewById(R.id.tv_match).performClick();
        return open(LiveGuestActivity.class, waitForStarted(LiveGuestActivity.class));
    }

    /** The IM connection with the own topics, as MainActivity makes it. */
    private void connect() throws Exception {
        // The listener subscribes the user's own topics whenever the client reports an event.
        ImClient.addListener(event -> ImClient.subscribeSelf());
        ImClient.init(RuntimeEnvironment.getApplication());
        waitFor(() -> subscribed);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Inserting at index 0 keeps the newest screen first for tearDown.
        screens.add(0, controller);
        // setup() takes the activity through create, start and resume, so it is visible when
        // returned.
        T activity = controller.setup().get();
        if (activity instanceof MainActivity) {
            // MainActivity subscribes by itself; waiting here keeps the test from posting before
            // the app can hear IM.
            waitFor(() -> subscribed);
        }
        return activity;
    }

    /** The call that rang at the callee. */
    private long ringTo(Account callee) throws Exception {
        // The trailing space makes the prefix exact: for uid 1, the topic for uid 10 starts with
        // the same characters, but not with that space after them.
        String topic = ImOut.userTopic(callee.uid) + " ";
        waitFor(() -> sent.stream().anyMatch(m -> m.startsWith(topic) && m.contains("\"USER_RING_TO\"")));
        // Takes the earliest matching ring, so if the callee were rung twice this is the first
        // call's message.
        String ring = sent.stream().filter(m -> m.startsWith(topic) && m.contains("\"USER_RING_TO\"")).findFirst().get();
        // What follows the topic and space is the message JSON; the id sits under body.callId.
        return JsonParser.parseString(ring.substring(topic.length())).getAsJsonObject()
                .getAsJsonObject("body").get("callId").getAsLong();
    }

    private <T extends Fragment> T waitForFragment(FragmentActivity activity, Class<T> type) throws Exception {
        // A fragment counts only once it is added, not hidden, and has built its view, so callers
        // can read its views at once.
        waitFor(() -> find(activity, type) != null && !find(activity, type).isHidden() && find(activity, type).getView() != null);
        return find(activity, type);
    }

    /**
     * Searches only the activity's top-level fragments, not child fragments, and returns the first
     * instance of the type or a subclass, or null.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof RecyclerView) {
            // A zero spec is UNSPECIFIED with size 0; laying the list out at 1080×1920 afterwards
            // makes it bind its rows so they appear as children.
            view.measure(0, 0);
            view.layout(0, 0, 1080, 1920);
        }
        // Requires the whole text to match exactly, not a part of it; the search goes depth first
        // through every descendant.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(View root, int id) {
        // Throws if the id is missing or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private Intent waitForStarted(Class<?> type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array because the lambda can only capture effectively final locals.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            // Each poll drains the whole queue of started activities and keeps the last intent of
            // the wanted class; all others are dropped for good.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private void waitFor(BooleanSupplier condition) throws Exception {
        // Up to 1500 rounds of idle plus a 10 ms sleep, so a condition gets at least 15 s before
        // the AssertionError.
        for (int i = 0; i < 1500; i++) {
            idle();
            // Screens that finished go away, as Android would take them down.
            for (ActivityController<?> screen : new ArrayList<>(screens)) {
                if (screen.get().isFinishing()) {
                    screens.remove(screen);
                    screen.pause().stop().destroy();
                }
            }
            // Checked only after idling, so work posted by the last request has had its turn.
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    // ---------------------------------------------------------------- the other side

    /** The other side's sign-in: its userId and loginKey for the requests it makes. */
    private JsonObject keyOf(long shortId, String pwd) throws Exception {
        // The other party signs in over HTTP; its userId and token form the base body that with()
        // extends for each request.
        JsonObject data = post("/tour/login/pwd", obj("shortId", String.valueOf(shortId), "pwd", pwd)).getAsJsonObject("data");
        return obj("userId", api.state.byShortId(shortId).uid, "loginKey", data.get("token").getAsString());
    }

    private JsonObject post(String path, JsonObject body) throws Exception {
        return CallTests.post(api, path, body);
    }
}
