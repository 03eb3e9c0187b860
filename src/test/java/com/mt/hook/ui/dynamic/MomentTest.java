/*
 * Drives the moment screens under Robolectric against a fresh in-process API server per test, with
 * the hook.api.base property pointing the app at it. Most tests sign in by writing a User with a
 * server-issued token straight into UserManager. They then tap through MainActivity's tabs, build
 * each screen that a tap started from its intent, and poll with waitFor while idling the main
 * looper, so work queued for the main thread runs. The notification test also starts the IM
 * broker, signs in through LoginViewModel and waits for a successful subscribe before acting.
 * Helpers read adapter rows, force a layout so view holders exist, and space taps past the app's
 * tap filter.
 */
package com.mt.hook.ui.dynamic;

import static com.mt.hook.ui.live.CallTests.resumed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.data.model.Moment;
import com.mt.hook.data.model.MomentLikeList;
import com.mt.hook.data.model.MsgNotify;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.server.Account;
import com.mt.hook.repository.UserRepo;
import com.mt.hook.server.ApiServer;
import com.mt.hook.server.ImServer;
import com.mt.hook.ui.MainActivity;
import com.mt.hook.ui.dynamic.activity.EditMomentActivity;
import com.mt.hook.ui.dynamic.activity.GuestMomentDetailActivity;
import com.mt.hook.ui.dynamic.activity.HostMomentDetailActivity;
import com.mt.hook.ui.dynamic.activity.MineFeedActivity;
import com.mt.hook.ui.dynamic.activity.MomentLikeListActivity;
import com.mt.hook.ui.dynamic.fragment.GuestDynamicFragment;
import com.mt.hook.ui.dynamic.fragment.HostDynamicFragment;
import com.mt.hook.ui.message.activity.ChatActivity;
import com.mt.hook.ui.message.activity.MsgNotificationActivity;
import com.mt.hook.ui.message.fargment.MessageFragment;
import com.mt.hook.ui.mine.fragment.HostMineFragment;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hook.ui.widget.ConfirmDialog;
import com.mt.hookh.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

// Moments: a host posts and deletes hers, a guest browses and likes, the host sees the likes;
// against the in-process API server.
@RunWith(RobolectricTestRunner.class)
public class MomentTest {

    private ApiServer server;
    private ImServer im;
    /**
     * Set from EventBus delivery and polled by the test thread; volatile makes the write visible
     * to that poll.
     */
    private volatile boolean subscribed;

    @Subscribe
    public void onSubscribed(SubscribeEvent event) {
        // |= latches true after any successful subscribe; a later failed one cannot clear it.
        subscribed |= event.getStatus() == OperationEvent.Status.SUCCESS;
    }

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        // The app reads its API base address from this property, so screens talk to this test's
        // server.
        System.setProperty("hook.api.base", server.baseUrl());
    }

    @After
    public void tearDown() {
        // im is set only by the notification test, which is also the only one that registers with
        // EventBus and signs in for real, storing users.
        if (im != null) {
            EventBus.getDefault().unregister(this);
            MqttService.getInstance().disconnect();
            im.stop();
            new UserRepo().deleteAll();
        }
        System.clearProperty("hook.api.base");
        // The next test starts signed out even when this one wrote a user directly.
        UserManager.getInstance().setUser(null);
        server.stop();
        // EventBus's main-thread delivery gets its turn before Robolectric clears the looper (a
        // cleared turn leaves it waiting for good, and the next test's screens get no IM).
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs in without any HTTP login or IM: server.state.login issues a token the server accepts,
     * and the User carries it with the seeded account's fields.
     */
    private Account signIn(long shortId) {
        Account a = server.state.byShortId(shortId);
        User me = new User();
        me.setUid(a.uid);
        me.setToken(server.state.login(a));
        me.setGender(a.gender);
        me.setName(a.name);
        me.setStatus(a.status);
        me.setLogin(true);
        UserManager.getInstance().setUser(me);
        return a;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 1500 × 10 ms, idling the main looper each turn so posted results are
        // applied. The final assert fails the test if the condition never held.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The app drops a tap that follows the last one within 500 ms. */
    private static void tap(View view) throws InterruptedException {
        // Waiting 510 ms clears the 500 ms window; idling before the click runs pending work, and
        // idling after runs what the click posted.
        Thread.sleep(510);
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first fragment of that type; none is an assertion failure, not null.
     */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The next start of that screen (the queue the app's starts share may hold earlier ones). */
    private static Intent started(Activity from, Class<?> screen) {
        // Drains the started-activity queue until a match; non-matching intents are consumed and
        // cannot be found by a later call.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
        }
        throw new AssertionError("no " + screen.getSimpleName());
    }

    /** The list's rows (an adapter with an empty view counts that view as an item). */
    private static List<?> data(RecyclerView rv) {
        // Assumes a BaseQuickAdapter; getData gives the rows without the empty view.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    private static List<String> texts(RecyclerView rv) {
        List<String> texts = new ArrayList<>();
        for (Object row : data(rv)) {
            texts.add(((Moment) row).getContent());
        }
        return texts;
    }

    /**
     * findViewHolderForAdapterPosition returns null until the list has been laid out, so this
     * forces a 1000 × 4000 px layout that binds the visible rows.
     */
    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
    }

    @Test
    public void hostPostsAPhotoMomentListsHerOwnAndDeletesItFromTheFeed() throws Exception {
        Account aisha = signIn(100001);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.iv_dynamic));
        HostDynamicFragment tab = find(main.getSupportFragmentManager().getFragments(), HostDynamicFragment.class);
        RecyclerView feed = tab.getView().findViewById(R.id.rv);
        // The seeded moment shows once the first feed load has arrived.
        waitFor(() -> texts(feed).contains("Good morning from Mumbai!"));

        tap(tab.getView().findViewById(R.id.tv_post));
        // The post button opens EditMomentActivity; that intent is used to build the screen.
        Intent opened = started(main, EditMomentActivity.class);
        EditMomentActivity edit = Robolectric.buildActivity(EditMomentActivity.class, opened).setup().get();
        ((EditText) edit.findViewById(R.id.edt_content)).setText("Sunset walk");
        // The photo comes back from the system picker the screen opens (earlier starts skipped).
        while (shadowOf(edit).getNextStartedActivityForResult() != null) {
        }
        // The photo tap must open an ACTION_GET_CONTENT picker for result, which the next line
        // reads.
        tap(edit.findViewById(R.id.iv_photo));
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File png = new File(edit.getCacheDir(), "sunset.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Writes a few bytes to a cache file whose file URI is handed back as the picker's
            // result.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // Delivers the picked URI to the screen as if the picker had returned RESULT_OK.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        tap(edit.findViewById(R.id.tv_post));
        // The screen finishes once the upload and post have gone through.
        waitFor(edit::isFinishing);

        // The photo was PUT to the address the upload token named, and the moment names it.
        String key = server.state.files.keySet().stream().filter(k -> k.startsWith("up/" + aisha.uid + "/")).findFirst().get();
        // The feed is newest first, so the new moment must reach index 0.
        waitFor(() -> texts(feed).get(0).equals("Sunset walk"));
        // The stored picture address ends with the key of the uploaded file.
        assertTrue(((Moment) data(feed).get(0)).getPicture().endsWith(key));

        // Her own moments from her me tab, with their count.
        tap(find(main.getSupportFragmentManager().getFragments(), HostMineFragment.class).getView().findViewById(R.id.moment));
        // The me tab's moment entry starts MineFeedActivity, which is built from that intent.
        MineFeedActivity mine = Robolectric.buildActivity(MineFeedActivity.class, started(main, MineFeedActivity.class)).setup().get();
        RecyclerView own = mine.findViewById(R.id.rv);
        waitFor(() -> texts(own).equals(List.of("Sunset walk", "Good morning from Mumbai!")));
        TextView count = mine.findViewById(R.id.tv_count);
        // The header count reads "(2)": the new moment and the seeded one.
        waitFor(() -> count.getText().toString().equals("(2)"));

        // Deleted from the moments tab: gone there, and from the server's list of hers.
        layout(feed);
        // The row's button opens a ConfirmDialog tagged del_dialog in the tab's child fragment
        // manager.
        tap(feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_btn));
        ConfirmDialog confirm = (ConfirmDialog) tab.getChildFragmentManager().findFragmentByTag("del_dialog");
        tap(confirm.getDialog().findViewById(R.id.tv_confirm));
        waitFor(() -> !texts(feed).contains("Sunset walk"));
        // The own-moments screen that is still open also drops its count to "(1)".
        waitFor(() -> count.getText().toString().equals("(1)"));
        // A fresh own-moments screen loads from the server again, proving the delete reached it.
        RecyclerView again = Robolectric.buildActivity(MineFeedActivity.class).setup().get().findViewById(R.id.rv);
        waitFor(() -> texts(again).equals(List.of("Good morning from Mumbai!")));
    }

    @Test
    public void guestLikesAHostsMomentInTheFeedAndOpensItsDetail() throws Exception {
        signIn(200001);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.iv_dynamic));
        GuestDynamicFragment tab = find(main.getSupportFragmentManager().getFragments(), GuestDynamicFragment.class);
        RecyclerView feed = tab.getView().findViewById(R.id.rv);
        // Newest first.
        waitFor(() -> texts(feed).equals(List.of("My first day here", "Rainy day, who wants to chat?",
                "Good morning from Mumbai!")));
        layout(feed);
        // Index 2 is the seeded "Good morning from Mumbai!" row; a second layout after the tap
        // rebinds it with the new count.
        tap(feed.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_like));
        layout(feed);
        View row = feed.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_like)).getText().toString());

        // The detail lists the likers the server holds: the guest is one.
        tap(row);
        // Tapping the row opens the guest's moment detail.
        Intent opened = started(main, GuestMomentDetailActivity.class);
        GuestMomentDetailActivity detail = Robolectric.buildActivity(GuestMomentDetailActivity.class, opened).setup().get();
        RecyclerView likers = detail.findViewById(R.id.rv);
        waitFor(() -> data(likers).size() == 1);
        assertEquals("Ravi", ((MomentLikeList) data(likers).get(0)).getName());
        // The detail names the moment's author and its like count from the server.
        assertEquals("Aisha", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_likes)).getText().toString());

        // Unliked there: off the likers, and the feed's row follows once the server agrees.
        tap(detail.findViewById(R.id.tv_likes));
        // Unliking in the detail empties the likers list once the server answers.
        waitFor(() -> data(likers).isEmpty());
        assertEquals("0", ((TextView) detail.findViewById(R.id.tv_likes)).getText().toString());
        layout(feed);
        // The feed row, after a layout, also shows 0 without the feed being reopened.
        assertEquals("0", ((TextView) feed.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_like)).getText().toString());

        // Chat with her from the moment.
        tap(detail.findViewById(R.id.tv_say_hi));
        // The call is the check: it throws if no ChatActivity was started.
        started(detail, ChatActivity.class);
    }

    @Test
    public void aMomentWithoutAPhotoOrVideoIsRefused() throws Exception {
        signIn(100001);
        // Built with no intent; posting text alone without a photo or video shows the empty-moment
        // toast.
        EditMomentActivity edit = Robolectric.buildActivity(EditMomentActivity.class).setup().get();
        tap(edit.findViewById(R.id.tv_post));
        assertEquals(edit.getString(R.string.edit_moment_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(!edit.isFinishing());
        // Nothing was uploaded: the server holds no pending upload.
        assertTrue(server.state.pendingUploads.isEmpty());
    }

    @Test
    public void hostSeesAGuestsLikeInHerNotificationsAndOnTheMoment() throws Exception {
        // The like reaches her over IM: a broker on a free port, and a real sign-in for its login.
        server.state.imUrl = "tcp://127.0.0.1:0";
        // The broker binds a free port because imUrl was set to port 0 just above.
        im = ImServer.start(server);
        // Registered before the login, so the subscribe event cannot be missed.
        EventBus.getDefault().register(this);
        LoginViewModel login = new LoginViewModel();
        login.loginByUserId(resumed(), "100001", "host1pw");
        // The login's LiveData is set once the server has answered.
        waitFor(() -> login.getLoginResult().getValue() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The IM notice is only seen after MainActivity's subscription has succeeded, so the like
        // is sent only then.
        waitFor(() -> subscribed);
        tap(main.findViewById(R.id.rl_message));

        // Ravi likes her seeded moment (the seed's first) from his phone.
        Account ravi = server.state.byShortId(200001);
        // Ravi's like goes in as raw HTTP with a session token from server state, as if from
        // another phone.
        post("/moment/like", "{\"userId\":" + ravi.uid + ",\"loginKey\":\"" + server.state.login(ravi)
                + "\",\"momentId\":1,\"onoff\":true}");
        MessageFragment messages = find(main.getSupportFragmentManager().getFragments(), MessageFragment.class);
        View notices = messages.getView().findViewById(R.id.notification_view);
        TextView latest = notices.findViewById(R.id.tv_message);
        // The message tab's notification row shows the latest notice text pushed over IM.
        waitFor(() -> latest.getText().toString().equals("Ravi liked your moment"));

        tap(notices);
        Intent opened = started(main, MsgNotificationActivity.class);
        MsgNotificationActivity list = Robolectric.buildActivity(MsgNotificationActivity.class, opened).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        // The notice list holds exactly one row, for Ravi's like.
        waitFor(() -> data(rows).size() == 1);
        assertEquals("Ravi", ((MsgNotify) data(rows).get(0)).getName());
        layout(rows);
        // Tapping the notice opens the host's detail for that moment.
        tap(rows.findViewHolderForAdapterPosition(0).itemView);

        // The moment's likers.
        opened = started(list, HostMomentDetailActivity.class);
        HostMomentDetailActivity detail = Robolectric.buildActivity(HostMomentDetailActivity.class, opened).setup().get();
        RecyclerView likers = detail.findViewById(R.id.rv);
        waitFor(() -> data(likers).size() == 1);
        assertEquals("Ravi", ((MomentLikeList) data(likers).get(0)).getName());
        // The header count reads "(1)" for the single liker.
        assertEquals("(1)", ((TextView) detail.findViewById(R.id.tv_count)).getText().toString());

        // The list of likes on all her moments (a screen nothing in the app opens).
        MomentLikeListActivity all = Robolectric.buildActivity(MomentLikeListActivity.class).setup().get();
        RecyclerView allRows = all.findViewById(R.id.rv);
        waitFor(() -> data(allRows).size() == 1);
        // The all-likes screen loads without an intent and counts the one like.
        assertEquals("(1)", ((TextView) all.findViewById(R.id.tv_likes)).getText().toString());
    }

    /**
     * Posts raw JSON and only checks for HTTP 200; the reply body is closed unread.
     */
    private void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }
}
