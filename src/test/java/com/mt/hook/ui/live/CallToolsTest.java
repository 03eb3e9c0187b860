/*
 * Runs the app's call and chat screens under Robolectric against an in-process API server and IM
 * broker, while the test posts the other side's requests itself. setUp starts both servers and
 * wraps the IM publisher so every message is also recorded in sent. It also swaps the heartbeat
 * handler for a counting one and registers for EventBus, so that IM subscription success can be
 * seen. Each test signs in, opens screens through open, taps through click and polls UI or server
 * state with waitFor. tearDown destroys the screens newest first and only then stops the servers.
 */
package com.mt.hook.ui.live;

import static com.mt.hook.ui.live.CallTests.idle;
import static com.mt.hook.ui.live.CallTests.obj;
import static com.mt.hook.ui.live.CallTests.resumed;
import static com.mt.hook.ui.live.CallTests.waitFor;
import static com.mt.hook.ui.live.CallTests.waitForStarted;
import static com.mt.hook.ui.live.CallTests.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mt.hook.data.model.IncomeCallData;
import com.mt.hook.data.model.UserInfo;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.im.client.ImClient;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.server.Account;
import com.mt.hook.server.ApiServer;
import com.mt.hook.server.CallHandlers;
import com.mt.hook.server.ImOut;
import com.mt.hook.server.ImServer;
import com.mt.hook.server.Ledger;
import com.mt.hook.ui.call.dialog.MoreBeautySettingDialog;
import com.mt.hook.ui.home.activity.AnchorDetailActivity;
import com.mt.hook.ui.live.activity.LiveGuestActivity;
import com.mt.hook.ui.live.activity.LiveHostActivity;
import com.mt.hook.ui.live.fragment.CallFragment;
import com.mt.hook.ui.live.fragment.CallingFragment;
import com.mt.hook.ui.message.activity.ChatActivity;
import com.mt.hook.ui.message.fargment.ChatFragment;
import com.mt.hook.ui.widget.giftview.GiftDialog;
import com.mt.hook.ui.widget.giftview.GiftFragment;
import com.mt.hook.utils.CallUtils;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

// The tools of a connected call between guest Ravi and host Aisha (60 coins a minute), set up as in
// PaidCallTest: the app is one side, the test talks to the API server for the other.
@RunWith(RobolectricTestRunner.class)
public class CallToolsTest {

    private ApiServer api;
    private ImServer im;
    /**
     * The ledger reads its clock from this value. It starts at the system time, and no test here
     * moves it.
     */
    private final AtomicLong now = new AtomicLong(System.currentTimeMillis());
    /**
     * Counts every /call/guest/hb request that reaches the server. The count goes up before the
     * original handler answers.
     */
    private final AtomicInteger guestBeats = new AtomicInteger();
    /** Topic and JSON of each IM message the server sent. */
    private final List<String> sent = new CopyOnWriteArrayList<>();
    private Account aisha;
    private Account ravi;
    /**
     * Written from EventBus delivery and read by the polling loop in signIn. It is volatile so the
     * write is seen whichever thread makes it.
     */
    private volatile boolean subscribed;
    /** The call guestInCallWithAisha made. */
    private long callId;
    /** The screens open(...) built, closed in tearDown so no layout pass of theirs runs in the next test. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Subscribe
    public void onSubscribed(SubscribeEvent event) {
        // The OR keeps the flag true once any subscription has succeeded, so a later failed one
        // cannot clear it.
        subscribed |= event.getStatus() == OperationEvent.Status.SUCCESS;
    }

    @Before
    public void setUp() throws Exception {
        // Frame callbacks now wait for the looper clock to move. That happens only in idle's 20 ms
        // steps, so layouts and animations run only when the test lets them.
        ShadowChoreographer.setPaused(true);
        // Ring tones loop; Robolectric's player doubles its pending events at each loop, so they
        // last longer than any ring here.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // The property exists only while ApiServer.start runs and is removed straight after. That
        // keeps it out of everything started later.
        System.setProperty("im.url", "tcp://127.0.0.1:0");
        api = ApiServer.start(0);
        System.clearProperty("im.url");
        im = ImServer.start(api);
        // The old publisher is kept before the new one is installed. Each message is recorded as
        // the topic, one space and the JSON, and is then passed on, so the app still receives it.
        // sentTo and the tests match on this form.
        ImOut out = ImOut.of(api.state);
        ImOut.Publisher broker = out.publisher;
        out.publisher = (topic, json) -> {
            sent.add(topic + " " + json);
            broker.publish(topic, json);
        };
        Ledger.of(api.state).clock = now::get;
        // The registered handler is fetched before the wrapper replaces it. The wrapper then
        // delegates to it, so the app gets the same answers it would get without the count.
        ApiServer.Handler guestBeat = api.handler("/call/guest/hb");
        api.post("/call/guest/hb", r -> {
            guestBeats.incrementAndGet();
            return guestBeat.handle(r);
        });
        // Points the app's API base at this server before any test signs in.
        System.setProperty("hook.api.base", api.baseUrl());
        // Accounts from the server's seeded state, looked up by short id. signIn later logs in
        // with the short id and the password each test passes.
        aisha = api.state.byShortId(100001);
        ravi = api.state.byShortId(200001);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Screens are destroyed in reverse opening order, so a screen opened from another one goes
        // before its opener.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        // Runs what pause, stop and destroy posted while the servers are still up.
        idle();
        // MqttService is reached through getInstance, so the connection is closed here explicitly
        // instead of being carried into the next test.
        MqttService.getInstance().disconnect();
        im.stop();
        api.stop();
        System.clearProperty("hook.api.base");
        // EventBus's main-thread delivery gets its turn before Robolectric clears the looper (a
        // cleared turn leaves it waiting for good, and the next test's screens get no IM).
        idle();
    }

    @Test
    public void guestChatsFollowsMutesSendsAGiftAndIsWarnedOfLowBalance() throws Exception {
        // 200 coins: the first minute of 60 leaves 140, enough for two more minutes but not three.
        // The gifts then take 50 and 10 more, leaving 80, which covers one minute.
        ravi.jewel = 200;
        signIn(ravi, "guest1pw");
        CallingFragment calling = guestInCallWithAisha();
        View view = calling.getView();
        // 140 coins left after the first minute: the two-minute warning.
        TextView balance = view.findViewById(R.id.tv_balance);
        waitFor(() -> balance.getText().toString().endsWith("140"));
        assertEquals(calling.getString(R.string.guest_balance_insufficient_tow_min), ShadowToast.getTextOfLatestToast());

        // A line of text shows on his screen and reaches Aisha in the call.
        click(view.findViewById(R.id.call_message));
        ((EditText) view.findViewById(R.id.edt_message)).setText("Hello Aisha");
        // sentTo needs a call topic ending in Aisha's uid, the USER_CHAT type and the text itself.
        // The text must also show on Ravi's own screen.
        click(view.findViewById(R.id.iv_send));
        waitFor(() -> sentTo(aisha, "USER_CHAT", "Hello Aisha"));
        waitFor(() -> allText(view).contains("Hello Aisha"));
        // Her answer, as the server hands on what she writes in the call, shows on his screen.
        synchronized (api.state) {
            CallHandlers.chat(api.state, aisha.uid, callId, "Hi Ravi");
        }
        waitFor(() -> allText(view).contains("Hi Ravi"));

        // Follow: the server keeps it and the button goes.
        click(view.findViewById(R.id.fl_favorites));
        // The server's follow list is checked first, then the button's visibility, which may
        // change only after the answer reaches the screen.
        waitFor(() -> api.state.followsOf(ravi.uid).contains(aisha.uid));
        waitFor(() -> view.findViewById(R.id.fl_favorites).getVisibility() == View.GONE);

        // Microphone off and the camera turned round show as pressed.
        click(view.findViewById(R.id.call_microphone));
        click(view.findViewById(R.id.call_camera_change));
        // Asserted with no wait, because click has already run a looper turn and both states are
        // set by the taps themselves.
        assertTrue(view.findViewById(R.id.call_microphone).isSelected());
        assertTrue(view.findViewById(R.id.call_camera_change).isSelected());

        // A 50-coin kiss from the gift panel, then a 10-coin rose in the same combo: 80 left, and
        // both show over the call, each counted once.
        click(view.findViewById(R.id.call_gifts));
        // The panel is looked up by its tag in the call screen's child fragment manager, where the
        // gifts button adds it.
        GiftDialog gifts = (GiftDialog) calling.getChildFragmentManager().findFragmentByTag("giftDialog");
        // Position 1 in the panel is the 50-coin kiss and position 0 the 10-coin rose. Ravi's
        // account object is the server's own, so its balance changes as soon as each gift is
        // charged: 140 − 50 = 90, then 90 − 10 = 80.
        clickGift(gifts, 1);
        waitFor(() -> ravi.jewel == 90);
        clickGift(gifts, 0);
        waitFor(() -> ravi.jewel == 80);
        gifts.dismiss();
        ViewGroup shown = view.findViewById(R.id.live_rd_gift);
        // Both rows arrive over IM after the charges, so the test waits until each name shows
        // before comparing the counts.
        waitFor(() -> giftCount(shown, "Kiss") != null && giftCount(shown, "Rose") != null);
        assertEquals("x1", giftCount(shown, "Kiss"));
        assertEquals("x1", giftCount(shown, "Rose"));

        // The next heartbeat shows 80, under two minutes: the one-minute warning and the recharge offer.
        waitFor(() -> balance.getText().toString().endsWith("80"));
        // 80 coins covers one more 60-coin minute but not two, so this time the one-minute message
        // is the latest toast.
        assertEquals(calling.getString(R.string.guest_balance_insufficient_one_min), ShadowToast.getTextOfLatestToast());
        waitFor(() -> calling.getChildFragmentManager().findFragmentByTag("charge_dialog") != null);
    }

    @Test
    public void beautyAndFilterSettingsAreStoredSharedAndReset() throws Exception {
        signIn(ravi, "guest1pw");
        CallingFragment calling = guestInCallWithAisha();
        click(calling.getView().findViewById(R.id.call_beauty));
        View panel = ((DialogFragment) calling.getChildFragmentManager().findFragmentByTag("beauty_dialog")).getDialog().getWindow().getDecorView();
        RecyclerView items = panel.findViewById(R.id.beauty_setting_rv_beauty);
        RecyclerView filters = panel.findViewById(R.id.beauty_setting_rv_filter);
        // Each poll measures and lays out the dialog's window by hand, so the rows get bound
        // without waiting for a frame. The panel shows 4 beauty rows and 6 filters.
        waitFor(() -> {
            layout(panel);
            return items.getChildCount() == 4 && filters.getChildCount() == 6;
        });
        // Buffing (the first slider) from its default 75 down to 40; the third filter at half strength.
        SeekBar buffing = items.getChildAt(0).findViewById(R.id.item_beauty_sb_level);
        assertEquals(75, buffing.getProgress());
        drag(buffing, 40);
        click(filters.getChildAt(2));
        drag(panel.findViewById(R.id.beauty_setting_sb_filter), 50);
        SharedPreferences beauty = RuntimeEnvironment.getApplication().getSharedPreferences("beauty", 0);
        SharedPreferences filter = RuntimeEnvironment.getApplication().getSharedPreferences("filter", 0);
        // Progress is stored as a fraction: the slider at 40 is stored as 0.4 under blur, and the
        // filter slider at 50 as 0.5 under fennen1. select_index is zero-based, so the third
        // filter is stored as 2.
        assertEquals(0.4f, beauty.getFloat("blur", 0), 0.001f);
        assertEquals(2, filter.getInt("select_index", 0));
        assertEquals(0.5f, filter.getFloat("fennen1", 0), 0.001f);

        // More settings show all fourteen sliders with the same buffing level.
        click(panel.findViewById(R.id.beauty_setting_tv_more_setting));
        View more = ((DialogFragment) calling.getChildFragmentManager().findFragmentByTag("moreBeautySettingDialog")).getDialog().getWindow().getDecorView();
        RecyclerView all = more.findViewById(R.id.beauty_setting_more_rv_beauty);
        waitFor(() -> {
            layout(more);
            // Only as many of the 14 rows as fit in 1920 px get views. So the adapter's count is
            // checked for 14, and the child count only for being above zero.
            return all.getAdapter().getItemCount() == 14 && all.getChildCount() > 0;
        });
        assertEquals(40, ((SeekBar) all.getChildAt(0).findViewById(R.id.item_beauty_sb_level)).getProgress());

        // Reset, confirmed: the defaults are stored again.
        click(more.findViewById(R.id.beauty_setting_more_tv_reset));
        // The confirm dialog belongs to the more-settings dialog's own child manager, which find
        // reaches by searching the call screen's fragments recursively.
        DialogFragment confirm = (DialogFragment) find(calling, MoreBeautySettingDialog.class).getChildFragmentManager().findFragmentByTag("resetConfirmDialog");
        click(confirm.getDialog().findViewById(R.id.tv_confirm));
        // The reset defaults are blur 0.75 (the slider at 75), select_index 1 and 0.7 for fennen1.
        // The slider follows only after the stored values, so it gets its own wait.
        waitFor(() -> beauty.getFloat("blur", 0) == 0.75f && filter.getInt("select_index", 0) == 1);
        assertEquals(0.7f, filter.getFloat("fennen1", 0), 0.001f);
        waitFor(() -> ((SeekBar) all.getChildAt(0).findViewById(R.id.item_beauty_sb_level)).getProgress() == 75);
    }

    @Test
    public void hostAsksTheGuestForAGiftInACall() throws Exception {
        signIn(aisha, "host1pw");
        // Ravi calls; Aisha's phone rings and her call screen answers by itself.
        long callId = post(ravi, "/call/guest/dial", "theirId", aisha.uid, "callType", "VIDEO")
                .getAsJsonObject("data").get("callId").getAsLong();
        Intent ring = CallUtils.buildIncomeCallIntent(RuntimeEnvironment.getApplication(),
                new IncomeCallData(9, ravi.uid, callId, 60, "VIDEO"));
        // Opening the ring intent builds Aisha's host screen. helo is posted only after her
        // calling fragment has a view.
        LiveHostActivity call = open(LiveHostActivity.class, ring);
        waitFor(() -> find(call, CallingFragment.class) != null && find(call, CallingFragment.class).getView() != null);
        post(ravi, "/call/guest/helo", "callId", callId);
        CallingFragment calling = find(call, CallingFragment.class);

        // Her gift panel asks instead of sending: a kiss, confirmed.
        click(calling.getView().findViewById(R.id.call_gifts));
        clickGift((GiftDialog) calling.getChildFragmentManager().findFragmentByTag("giftDialog"), 1);
        DialogFragment ask = (DialogFragment) find(calling, GiftFragment.class).getChildFragmentManager().findFragmentByTag("ask_for_gift_dialog");
        assertEquals("Kiss", ((TextView) ask.getDialog().findViewById(R.id.tv_gift)).getText().toString());
        click(ask.getDialog().findViewById(R.id.tv_sure));

        // Ravi gets the ask in the call (asking moves no coins: he paid the first minute only), and
        // Aisha sees it among the call's messages.
        waitFor(() -> sentTo(ravi, "USER_ASK_GIFT", "Kiss"));
        // Ravi starts with 500 coins (the chat-gift test leaves him 490 after a 10-coin rose). 500
        // − 60 = 440: the first minute only, with nothing taken for the ask.
        assertEquals(440, ravi.jewel);
        waitFor(() -> allText(calling.getView()).contains("You asked for a Kiss"));
        // He sends it: it shows over her call.
        post(ravi, "/gift/send", "gcode", 2, "count", 1, "theirId", aisha.uid, "callId", callId);
        ViewGroup gifts = calling.getView().findViewById(R.id.live_rd_gift);
        waitFor(() -> allText(gifts).contains("Kiss"));
    }

    @Test
    public void guestSeesTheHostsAskAndOpensTheGiftPanelFromIt() throws Exception {
        signIn(ravi, "guest1pw");
        CallingFragment calling = guestInCallWithAisha();
        // Aisha's ask is posted as her own request. The screen learns of it only through IM.
        post(aisha, "/host/ask/gift", "gcode", 2, "count", 1, "theirId", ravi.uid, "callId", callId);
        View view = calling.getView();
        waitFor(() -> allText(view).contains("Aisha would like a Kiss"));
        // The giving control on the ask must open the same tagged gift panel as the toolbar
        // button.
        click(view.findViewById(R.id.tv_giving));
        assertTrue(calling.getChildFragmentManager().findFragmentByTag("giftDialog") instanceof GiftDialog);
    }

    @Test
    public void guestReportsTheHostFromTheCallAndBlocksHer() throws Exception {
        signIn(ravi, "guest1pw");
        CallingFragment calling = guestInCallWithAisha();
        click(calling.getView().findViewById(R.id.iv_call_report));
        DialogFragment report = (DialogFragment) calling.getChildFragmentManager().findFragmentByTag("report_dialog");
        View dialog = report.getDialog().getWindow().getDecorView();
        RecyclerView reasons = dialog.findViewById(R.id.rv);
        // The dialog's window is laid out by hand on each poll until all 4 reasons are bound.
        waitFor(() -> {
            layout(dialog);
            return reasons.getChildCount() == 4;
        });
        // The second reason, a few words, and "report and blacklist".
        assertEquals("Fraud", ((TextView) reasons.getChildAt(1).findViewById(R.id.tv)).getText().toString());
        click(reasons.getChildAt(1).findViewById(R.id.tv));
        ((EditText) dialog.findViewById(R.id.edt_report)).setText("Asked for money");
        click(dialog.findViewById(R.id.tv_report_and_black));

        // Report and block are stored together under the server's state lock: read there.
        waitFor(() -> {
            synchronized (api.state) {
                return !api.state.reports.isEmpty();
            }
        });
        // Read without the lock once the wait has seen a report, which the server stores together
        // with the block.
        JsonObject stored = api.state.reports.get(0);
        assertEquals(aisha.uid, stored.get("targetUserId").getAsLong());
        assertEquals("Fraud", stored.get("reason").getAsString());
        assertEquals("Asked for money", stored.get("text").getAsString());
        assertEquals("call", stored.get("type").getAsString());
        assertTrue(api.state.blacksOf(ravi.uid).contains(aisha.uid));
        // The dialog takes itself away only after the request is answered, so its removal is
        // awaited.
        waitFor(() -> !report.isAdded());
    }

    @Test
    public void guestSendsAGiftInChat() throws Exception {
        signIn(ravi, "guest1pw");
        ChatActivity chat = chatWithAisha();
        ChatFragment chatPage = find(chat, ChatFragment.class);

        // A 10-coin rose from the chat's gift panel.
        click(chat.findViewById(R.id.fl_gift));
        GiftDialog gifts = (GiftDialog) chatPage.getChildFragmentManager().findFragmentByTag("giftDialog");
        clickGift(gifts, 0);
        // 500 − 10 = 490 for the rose. The panel's coin label updates later than the account, so
        // it has its own wait.
        waitFor(() -> ravi.jewel == 490);
        TextView coins = gifts.getView().findViewById(R.id.gift_tv_coins);
        waitFor(() -> "490".contentEquals(coins.getText()));
        // Aisha gets it as a chat gift, and it shows in Ravi's chat.
        assertTrue(sent.stream().anyMatch(m -> m.startsWith(ImOut.userTopic(aisha.uid) + " ")
                && m.contains("\"USER_GIFT\"") && m.contains("Rose")));
        // Laid out on each poll, because the new gift row is bound only during a layout pass.
        RecyclerView list = chat.findViewById(R.id.rv);
        waitFor(() -> {
            layout(list);
            return allText(list).contains("Rose");
        });
    }

    @Test
    public void guestShortOfCoinsForAChatGiftIsOfferedARecharge() throws Exception {
        // The second seeded guest, with 50 coins, half the teddy bear's price.
        Account budi = api.state.byShortId(200002);
        signIn(budi, "guest2pw");
        ChatActivity chat = chatWithAisha();
        click(chat.findViewById(R.id.fl_gift));
        GiftDialog gifts = (GiftDialog) find(chat, ChatFragment.class).getChildFragmentManager().findFragmentByTag("giftDialog");
        // A 100-coin teddy bear with 50 coins.
        clickGift(gifts, 2);
        // In chat, the recharge offer goes into the gift page's own child manager, not the
        // screen's.
        waitFor(() -> find(gifts, GiftFragment.class).getChildFragmentManager().findFragmentByTag("charge_dialog") != null);
        assertEquals(chat.getString(R.string.balance_insufficient), ShadowToast.getTextOfLatestToast());
        // Her balance is unchanged and no USER_GIFT message went out, so a refused gift is neither
        // charged nor delivered.
        assertEquals(50, budi.jewel);
        assertTrue(sent.stream().noneMatch(m -> m.contains("\"USER_GIFT\"")));
    }

    // ---------------------------------------------------------------- the app's side

    private void signIn(Account me, String pwd) throws Exception {
        // The order matters. First the login, then the user info that is fed into UserManager,
        // then IM start and a wait for subscription success to come through EventBus. Only then is
        // the app ready for calls.
        LoginViewModel login = new LoginViewModel();
        // Passes an owner that is already resumed, so anything observing through it counts as
        // active at once.
        login.loginByUserId(resumed(), String.valueOf(me.shortId), pwd);
        waitFor(() -> login.getLoginResult().getValue() != null);
        LiveData<ApiResponse<UserInfo>> info = new UserViewModel().getUserInfo(me.uid);
        info.observeForever(response -> UserManager.getInstance().update(response.getData()));
        waitFor(() -> info.getValue() != null);
        // The listener is added before init, so it is already in place for any event that init
        // produces. On each event it subscribes the user's own topic.
        ImClient.addListener(event -> ImClient.subscribeSelf());
        ImClient.init(RuntimeEnvironment.getApplication());
        waitFor(() -> subscribed);
    }

    /** Ravi calls Aisha from her profile, she answers, and the first minute is paid. */
    private CallingFragment guestInCallWithAisha() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The camera and microphone permissions are granted before any call screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(app, AnchorDetailActivity.class).putExtra("tid", aisha.uid);
        AnchorDetailActivity profile = open(AnchorDetailActivity.class, intent);
        TextView name = profile.findViewById(R.id.tv_name);
        // Waits until the profile shows Aisha's name from the server before tapping the call
        // button.
        waitFor(() -> aisha.name.contentEquals(name.getText()));
        profile.findViewById(R.id.ll_btn).performClick();
        // Robolectric records started activities but does not launch them, so the recorded intent
        // is opened here by hand.
        LiveGuestActivity call = open(LiveGuestActivity.class, waitForStarted(LiveGuestActivity.class));
        String topic = ImOut.userTopic(aisha.uid) + " ";
        waitFor(() -> sent.stream().anyMatch(m -> m.startsWith(topic) && m.contains("\"USER_RING_TO\"")));
        // Takes the first USER_RING_TO message on Aisha's topic and strips the topic and space.
        // The rest is JSON whose body carries the call id.
        String ring = sent.stream().filter(m -> m.startsWith(topic) && m.contains("\"USER_RING_TO\"")).findFirst().get();
        callId = JsonParser.parseString(ring.substring(topic.length())).getAsJsonObject()
                .getAsJsonObject("body").get("callId").getAsLong();
        // The balance expected after the first minute: 200 → 140 in the first test, 500 → 440 for
        // the default balance.
        long paid = ravi.jewel - 60;
        // She answers once his screen has the dial's answer (the call it rings), as in the paid call test.
        waitFor(() -> find(call, CallFragment.class) != null && find(call, CallFragment.class).getView() != null);
        assertEquals(ApiServer.Status.S_OK, hostPost("/call/host/idal", "callId", callId).get("status").getAsString());
        waitFor(() -> find(call, CallingFragment.class) != null && find(call, CallingFragment.class).getView() != null);
        hostPost("/call/host/helo", "callId", callId);
        // Waits until the first minute is taken, so every test starts from a paid, connected call.
        waitFor(() -> ravi.jewel == paid);
        return find(call, CallingFragment.class);
    }

    /** Aisha's profile, and the chat its say-hi button opens. */
    private ChatActivity chatWithAisha() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AnchorDetailActivity profile = open(AnchorDetailActivity.class, new Intent(app, AnchorDetailActivity.class).putExtra("tid", aisha.uid));
        // Taps again on each poll until a start is recorded. peek leaves the intent queued, so
        // waitForStarted can still take it.
        waitFor(() -> {
            profile.findViewById(R.id.tv_say_hi).performClick();
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        return open(ChatActivity.class, waitForStarted(ChatActivity.class));
    }

    /** Taps the gift at this place in the open gift panel. */
    private static void clickGift(GiftDialog dialog, int position) throws Exception {
        // The panel's window is laid out on each poll until its gift page exists and has bound a
        // row at the given position.
        waitFor(() -> {
            layout(dialog.getDialog().getWindow().getDecorView());
            GiftFragment page = find(dialog, GiftFragment.class);
            return page != null && page.getView() != null
                    && ((RecyclerView) page.getView().findViewById(R.id.gift_rv_gift)).getChildCount() > position;
        });
        RecyclerView list = find(dialog, GiftFragment.class).getView().findViewById(R.id.gift_rv_gift);
        click(list.getChildAt(position).findViewById(R.id.item_gift_iv_icon));
    }

    private boolean sentTo(Account who, String type, String text) {
        // Matches only call topics ending in the user's uid followed by the space that the
        // recording puts after the topic. Within that line it looks for the quoted type and,
        // anywhere, the text.
        return sent.stream().anyMatch(m -> m.startsWith("hookl/call/") && m.contains("/" + who.uid + " ")
                && m.contains("\"" + type + "\"") && m.contains(text));
    }

    /** The user moving a slider. */
    private static void drag(SeekBar bar, int progress) {
        // setProgress makes the listener fire with fromUser false. The second, direct call repeats
        // it with true, as a finger drag would, for code that acts only on user changes.
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
        idle();
    }

    /** The count the call shows beside this gift, or null while it shows none. */
    private static String giftCount(ViewGroup shown, String gift) {
        // Scans only the direct children of the gift layer, each expected to have tv_name and
        // tv_count views. The first row with a matching name decides the result.
        for (int i = 0; i < shown.getChildCount(); i++) {
            View row = shown.getChildAt(i);
            if (gift.contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) {
                return ((TextView) row.findViewById(R.id.tv_count)).getText().toString();
            }
        }
        return null;
    }

    /**
     * Walks the tree depth first and puts one line per TextView, so buttons and edit fields count
     * as well.
     */
    private static String allText(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(allText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    private static void layout(View root) {
        // An exact 1080 × 1920 pass, so the result does not depend on the window size Robolectric
        // reports.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * Searches an activity's support fragment manager or a fragment's child manager, going depth
     * first into each child. It returns the first instance of the type, or null.
     */
    private static <T extends Fragment> T find(Object owner, Class<T> type) {
        List<Fragment> fragments = owner instanceof androidx.fragment.app.FragmentActivity
                ? ((androidx.fragment.app.FragmentActivity) owner).getSupportFragmentManager().getFragments()
                : ((Fragment) owner).getChildFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f, type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the screen through create, start, resume and making it visible. The
        // controller is kept so tearDown can close the screen.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    // The app drops a second tap within half a second.
    private static void click(View v) throws InterruptedException {
        // 600 ms is more than the half second in which a second tap is dropped, so taps made back
        // to back all count.
        Thread.sleep(600);
        v.performClick();
        idle();
    }

    // ---------------------------------------------------------------- the other side

    private JsonObject hostPost(String path, Object... kv) throws Exception {
        return post(aisha, path, kv);
    }

    private JsonObject post(Account who, String path, Object... kv) throws Exception {
        // userId and loginKey are put in first and the caller's pairs after, so a pair with the
        // same key would replace them.
        return CallTests.post(api, path, with(obj("userId", who.uid, "loginKey", api.state.login(who)), kv));
    }
}
