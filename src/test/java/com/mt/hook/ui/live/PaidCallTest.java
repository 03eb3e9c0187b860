package com.mt.hook.ui.live;

import static com.mt.hook.ui.live.CallTests.idle;
import static com.mt.hook.ui.live.CallTests.obj;
import static com.mt.hook.ui.live.CallTests.resumed;
import static com.mt.hook.ui.live.CallTests.waitFor;
import static com.mt.hook.ui.live.CallTests.waitForStarted;
import static com.mt.hook.ui.live.CallTests.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mt.hook.data.model.IncomeCallData;
import com.mt.hook.data.model.Label;
import com.mt.hook.data.model.UserInfo;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.im.client.ImClient;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.server.Account;
import com.mt.hook.server.ApiServer;
import com.mt.hook.server.ImOut;
import com.mt.hook.server.ImServer;
import com.mt.hook.server.Ledger;
import com.mt.hook.ui.call.activity.EvaluationActivity;
import com.mt.hook.ui.call.adapter.EvaluationAdapter;
import com.mt.hook.ui.home.activity.AnchorDetailActivity;
import com.mt.hook.ui.live.activity.LiveGuestActivity;
import com.mt.hook.ui.live.fragment.CallFragment;
import com.mt.hook.ui.live.fragment.CallingFragment;
import com.mt.hook.ui.live.fragment.IncomeCallFragment;
import com.mt.hook.ui.recharge.activity.RechargeActivity;
import com.mt.hook.ui.widget.RatingBarView;
import com.mt.hook.utils.CallUtils;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import mqtt.client.MqttService;
import mqtt.client.event.OperationEvent;
import mqtt.client.event.operation.SubscribeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

// Paid calls between the app's guest screens and host Aisha (60 coins a minute), whose side is the
// test talking to the API server; call signals reach the app over IM from the server.
@RunWith(RobolectricTestRunner.class)
public class PaidCallTest {

    private ApiServer api;
    private ImServer im;
    /**
     * The ledger's clock reads this value, so the test moves call time on by adding to it instead
     * of waiting.
     */
    private final AtomicLong now = new AtomicLong(System.currentTimeMillis());
    /** The guest's heartbeats the server has had. */
    private final AtomicInteger guestBeats = new AtomicInteger();
    /** Topic and JSON of each IM message the server sent. */
    private final List<String> sent = new CopyOnWriteArrayList<>();
    private Account aisha;
    private JsonObject host;
    /**
     * Written on the EventBus delivery thread and read by waitFor on the test thread, hence
     * volatile.
     */
    private volatile boolean subscribed;

    @Subscribe
    public void onSubscribed(SubscribeEvent event) {
        // OR-ed in so that a later failed subscribe cannot clear an earlier success.
        subscribed |= event.getStatus() == OperationEvent.Status.SUCCESS;
    }

    @Before
    public void setUp() throws Exception {
        // The call screen's hearts float for as long as the call lasts, so frames are drawn only as
        // the test's clock moves on.
        ShadowChoreographer.setPaused(true);
        // Ring tones play as a second of sound.
        // Ring tones loop; Robolectric's player doubles its pending events at each loop, so they
        // last longer than any ring here.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // Port 0 lets the system pick any free port for the IM broker.
        System.setProperty("im.url", "tcp://127.0.0.1:0");
        api = ApiServer.start(0);
        // Set only around the API server's start and cleared straight after, so it does not stay
        // in the JVM's properties for later tests.
        System.clearProperty("im.url");
        im = ImServer.start(api);
        // The existing publisher is taken before it is replaced; the wrapper forwards to it, so
        // every message is both recorded in sent and still delivered.
        ImOut out = ImOut.of(api.state);
        ImOut.Publisher broker = out.publisher;
        out.publisher = (topic, json) -> {
            sent.add(topic + " " + json);
            broker.publish(topic, json);
        };
        // Charges are timed by the test's clock, so each 30 s added below is 30 s of billed call.
        Ledger.of(api.state).clock = now::get;
        // The server's own heartbeat handler is fetched before the route is replaced; the wrapper
        // counts each beat and then hands it on unchanged.
        ApiServer.Handler guestBeat = api.handler("/call/guest/hb");
        api.post("/call/guest/hb", r -> {
            guestBeats.incrementAndGet();
            return guestBeat.handle(r);
        });
        System.setProperty("hook.api.base", api.baseUrl());
        aisha = api.state.byShortId(100001);
        // The host signs in through the API. The body built next keeps only her uid and token, and
        // with() adds fields to it for each host call.
        host = post("/tour/login/pwd", obj("shortId", "100001", "pwd", "host1pw")).getAsJsonObject("data");
        host = obj("userId", aisha.uid, "loginKey", host.get("token").getAsString());
        // Registered last, after the servers are up, so onSubscribed can see the app's subscribe
        // events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistered first, then the client is disconnected before the IM server and API server
        // stop.
        EventBus.getDefault().unregister(this);
        MqttService.getInstance().disconnect();
        im.stop();
        api.stop();
        System.clearProperty("hook.api.base");
        // EventBus's main-thread delivery gets its turn before Robolectric clears the looper (a
        // cleared turn leaves it waiting for good, and the next test's screens get no IM).
        idle();
    }

    @Test
    public void guestCallsHostPaysPerMinuteHangsUpAndRates() throws Exception {
        Account ravi = signIn(200001, "guest1pw");
        LiveGuestActivity call = callFromProfile(aisha);
        long callId = ringTo(aisha);
        waitForFragment(call, CallFragment.class);

        // Aisha answers: she picks the call up and says helo in the channel.
        post("/call/host/idal", with(host, "callId", callId));
        CallingFragment calling = waitForFragment(call, CallingFragment.class);
        post("/call/host/helo", with(host, "callId", callId));
        // Connected: the first minute is paid at once, the next one by the heartbeats a minute on
        // (both sides beat, or the call ends as silent).
        waitFor(() -> ravi.jewel == 440);
        for (int i = 0; i < 2; i++) {
            // Two steps of 30 s make one more minute, so the balance goes from 440 to 380.
            now.addAndGet(30_000);
            post("/call/host/hb", with(host, "callId", callId));
            // Taken before waiting, so only a heartbeat that arrives after this host beat counts.
            int beats = guestBeats.get();
            waitFor(() -> guestBeats.get() > beats);
        }
        assertEquals(380, ravi.jewel);
        TextView balance = calling.getView().findViewById(R.id.tv_balance);
        // The screen shows the new balance only once it hears of it, so the test waits for the
        // text as well as for the ledger.
        waitFor(() -> balance.getText().toString().endsWith("380"));

        // Ravi hangs up and rates the call.
        calling.getView().findViewById(R.id.iv_call_close).performClick();
        confirmDialog(call);
        Intent rating = waitForStarted(EvaluationActivity.class);
        EvaluationActivity evaluation = Robolectric.buildActivity(EvaluationActivity.class, rating).setup().get();
        RatingBarView stars = evaluation.findViewById(R.id.rating_bar);
        waitFor(() -> ((TextView) evaluation.findViewById(R.id.tv_name)).getText().toString().equals("Aisha"));
        // Two stars offer the complaint labels, four the praise ones (once the labels have come).
        RecyclerView labels = evaluation.findViewById(R.id.rv);
        // The star is tapped again on each try, because the labels may arrive after an earlier
        // tap.
        waitFor(() -> {
            tapStar(evaluation, stars, 2);
            return labelNames(labels).equals(List.of("Rude", "Poor video"));
        });
        tapStar(evaluation, stars, 4);
        assertEquals(List.of("Good talk", "Beautiful"), labelNames(labels));
        evaluation.findViewById(R.id.tv_btn).performClick();
        // The 4 counts beside the seeded 4.8.
        waitFor(() -> aisha.starCount == 2);
        // Server threads write the account under this lock. 4.4 is the mean of the seeded 4.8 and
        // this 4.
        synchronized (api.state) {
            assertEquals(4.4, aisha.star, 0);
        }
    }

    @Test
    public void guestAnswersIncomingCallFromHost() throws Exception {
        Account ravi = signIn(200001, "guest1pw");
        JsonObject dial = post("/call/host/dial", with(host, "theirId", ravi.uid, "callType", "VIDEO"));
        long callId = dial.getAsJsonObject("data").get("callId").getAsLong();
        // The ring's notification opens the incoming call.
        Application app = RuntimeEnvironment.getApplication();
        // The intent is built as the ring's notification would build it.
        Intent intent = CallUtils.buildIncomeCallIntent(app, new IncomeCallData(9, aisha.uid, callId, 60, "VIDEO"));
        LiveGuestActivity call = Robolectric.buildActivity(LiveGuestActivity.class, intent).setup().get();
        IncomeCallFragment ring = waitForFragment(call, IncomeCallFragment.class);

        ring.getView().findViewById(R.id.rl_answer).performClick();
        waitForFragment(call, CallingFragment.class);
        post("/call/host/helo", with(host, "callId", callId));
        // Answering charges the first minute at once too: 440 again.
        waitFor(() -> ravi.jewel == 440);
    }

    @Test
    public void guestShortOfCoinsIsSentToRecharge() throws Exception {
        Account budi = signIn(200002, "guest2pw");
        LiveGuestActivity call = callFromProfile(aisha);

        assertNotNull(waitForStarted(RechargeActivity.class));
        waitFor(call::isFinishing);
        // The balance stays at 50 and no ring goes out, so nothing is charged for a call that
        // never started.
        assertEquals(50, budi.jewel);
        assertTrue(sent.stream().noneMatch(m -> m.contains("\"USER_RING_TO\"")));
    }

    // ---------------------------------------------------------------- the app's side

    private Account signIn(long shortId, String pwd) throws Exception {
        Account me = api.state.byShortId(shortId);
        LoginViewModel login = new LoginViewModel();
        login.loginByUserId(resumed(), String.valueOf(shortId), pwd);
        waitFor(() -> login.getLoginResult().getValue() != null);
        // The coins as the me tab loads them.
        LiveData<ApiResponse<UserInfo>> info = new UserViewModel().getUserInfo(me.uid);
        // With no lifecycle owner in the test, observeForever stores the loaded user info in
        // UserManager, as the me tab does.
        info.observeForever(response -> UserManager.getInstance().update(response.getData()));
        waitFor(() -> info.getValue() != null);
        // As MainActivity does: the IM connection, with the own topics once connected.
        ImClient.addListener(event -> ImClient.subscribeSelf());
        ImClient.init(RuntimeEnvironment.getApplication());
        waitFor(() -> subscribed);
        return me;
    }

    /** The host's profile, and the call screen its call button opens. */
    private LiveGuestActivity callFromProfile(Account host) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the call button goes straight on to the call screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(app, AnchorDetailActivity.class).putExtra("tid", host.uid);
        AnchorDetailActivity profile = Robolectric.buildActivity(AnchorDetailActivity.class, intent).setup().get();
        TextView name = profile.findViewById(R.id.tv_name);
        // The call button is tapped only after the profile has loaded.
        waitFor(() -> host.name.contentEquals(name.getText()));
        profile.findViewById(R.id.ll_btn).performClick();
        Intent call = waitForStarted(LiveGuestActivity.class);
        return Robolectric.buildActivity(LiveGuestActivity.class, call).setup().get();
    }

    /** The call that rang at the host. */
    private long ringTo(Account callee) throws Exception {
        // The trailing space stops one uid's topic from matching a longer topic that starts the
        // same way.
        String topic = ImOut.userTopic(callee.uid) + " ";
        waitFor(() -> sent.stream().anyMatch(m -> m.startsWith(topic) && m.contains("\"USER_RING_TO\"")));
        String ring = sent.stream().filter(m -> m.startsWith(topic) && m.contains("\"USER_RING_TO\"")).findFirst().get();
        // What follows the topic and its space is the message's JSON.
        return JsonParser.parseString(ring.substring(topic.length())).getAsJsonObject()
                .getAsJsonObject("body").get("callId").getAsLong();
    }

    /** A tap on the right half of this star, where it shows in the window. */
    private static void tapStar(EvaluationActivity evaluation, RatingBarView stars, int star) {
        View root = evaluation.getWindow().getDecorView();
        // The decor view is measured and laid out at 1080x1920, so the stars have sizes and window
        // positions a tap can hit.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View view = stars.getChildAt(star - 1);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Three quarters across, inside the star's right half, and halfway down.
        float x = at[0] + view.getWidth() * 0.75f;
        float y = at[1] + view.getHeight() / 2f;
        // A down and an up at the same point make one tap.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static List<String> labelNames(RecyclerView labels) {
        return ((EvaluationAdapter) labels.getAdapter()).getData().stream().map(Label::getName).collect(Collectors.toList());
    }

    private void confirmDialog(LiveGuestActivity activity) throws Exception {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("finish_call_dialog") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("finish_call_dialog");
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        // Runs the main-looper work the confirm click posted.
        idle();
    }

    private <T extends Fragment> T waitForFragment(LiveGuestActivity activity, Class<T> type) throws Exception {
        // The fragment must be shown and have a view, because callers look up views in it straight
        // away.
        waitFor(() -> find(activity, type) != null && !find(activity, type).isHidden() && find(activity, type).getView() != null);
        return find(activity, type);
    }

    private static <T extends Fragment> T find(LiveGuestActivity activity, Class<T> type) {
        // Returns the first fragment of the type, or null if none is added.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- the host's side

    private JsonObject post(String path, JsonObject body) throws Exception {
        return CallTests.post(api, path, body);
    }
}
