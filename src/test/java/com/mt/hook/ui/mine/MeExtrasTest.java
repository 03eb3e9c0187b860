/*
 * Exercises the me tab's side features against an in-process API server and, for the IM tests, a
 * broker started from it. Each test signs the guest in through the real LoginViewModel with a
 * hand-made resumed LifecycleOwner. It then hosts one fragment in a bare AppCompatActivity or
 * builds MainActivity, taps through, and builds each next screen from the intent Robolectric
 * recorded. State is shared through process-wide singletons (EventBus, MqttService, UserManager,
 * SpUtils, the user repository, chat sessions), so tearDown destroys every recorded screen and
 * resets each before stopping the servers.
 */
package com.mt.hook.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.mt.hook.Config;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.network.response.ChatSession;
import com.mt.hook.repository.UserRepo;
import com.mt.hook.server.Account;
import com.mt.hook.server.ApiServer;
import com.mt.hook.server.ImServer;
import com.mt.hook.ui.MainActivity;
import com.mt.hook.ui.home.activity.PermissionActivity;
import com.mt.hook.ui.message.activity.ChatActivity;
import com.mt.hook.ui.message.fargment.MessageFragment;
import com.mt.hook.ui.mine.activity.SettingActivity;
import com.mt.hook.ui.mine.fragment.MineFragment;
import com.mt.hook.ui.mine.level.LevelActivity;
import com.mt.hook.ui.mine.level.LevelDisplayActivity;
import com.mt.hook.ui.rank.activity.GuardRankActivity;
import com.mt.hook.ui.version.VersionUpdateActivity;
import com.mt.hook.ui.webview.WebViewActivity;
import com.mt.hook.ui.widget.giftview.GiftDialog;
import com.mt.hook.ui.widget.LoadingDialog;
import com.mt.hook.ui.widget.giftview.GiftFragment;
import com.mt.hook.utils.SpUtils;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hookh.R;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

// The me tab's further jobs and the system extras (update, permissions, alerts, level, ranks,
// share, account info) for guest Ravi, signed in with his id and password against the
// in-process API server.
@RunWith(RobolectricTestRunner.class)
public class MeExtrasTest {

    /**
     * Started fresh in setUp on a free port and stopped last in tearDown.
     */
    private ApiServer server;
    /**
     * Started only by mainOnIm, so it stays null in other tests; tearDown checks for that.
     */
    private ImServer im;
    /**
     * Volatile because it may be set on whichever thread posts the subscribe event, while waitFor
     * reads it on the test thread.
     */
    private volatile boolean subscribed;
    // Screens whose fragments listen on the process-wide EventBus, closed after each test.
    private final List<ActivityController<? extends AppCompatActivity>> screens = new ArrayList<>();
    /**
     * The server's own record for short id 200001: the server's changes to it show here, and tests
     * write its jewel count directly to change what the server sees.
     */
    private Account guest;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The property is set only around the server's start and cleared right after, so only that
        // start reads it.
        System.setProperty("im.url", "tcp://127.0.0.1:0");
        server = ApiServer.start(0);
        System.clearProperty("im.url");
        System.setProperty("hook.api.base", server.baseUrl());
        guest = server.state.byShortId(200001);
        // See MeTabTest: a click's re-enable message may not have run at the end of a test.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Registered with EventBus only in mainOnIm; each event overwrites the flag, so a later failed
     * subscribe sets it back to false.
     */
    @Subscribe
    public void onSubscribe(SubscribeEvent event) {
        subscribed = event.getStatus() == OperationEvent.Status.SUCCESS;
    }

    @After
    public void tearDown() {
        for (ActivityController<? extends AppCompatActivity> screen : screens) {
            // Screens still resumed are paused and stopped first so destroy follows a legal
            // lifecycle order; ones already stopped, such as a backgrounded main screen, go
            // straight to destroy.
            if (screen.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                screen.pause().stop();
            }
            screen.destroy();
        }
        // Only mainOnIm registers this test, so the check avoids unregistering something never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        MqttService.getInstance().disconnect();
        if (im != null) {
            im.stop();
        }
        // Clears the visitor flag one test sets, so later tests do not see the account row.
        SpUtils.getDefault().remove("login_visitor", true);
        System.clearProperty("hook.api.base");
        // Wipes the local user store, the in-memory user and the chat sessions so the next sign-in
        // starts empty.
        new UserRepo().deleteAll();
        UserManager.getInstance().reset();
        new ChatSession().clear();
        server.stop();
        // Values the process-wide LiveData posted must land now: one left queued would hold back
        // its later posts in the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs in through the real login request with the guest's id and password. The owner is moved
     * to RESUMED as it is built and never leaves it, so anything the view model observes with it
     * is active at once. The wait checks only that some user is stored.
     */
    private void signIn() throws InterruptedException {
        LifecycleOwner owner = new LifecycleOwner() {
            private final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        new LoginViewModel().loginByUserId(owner, "200001", "guest1pw");
        waitFor(() -> UserManager.getInstance().getUser() != null);
    }

    /**
     * Checks first, then up to 1500 rounds of a 10 ms sleep and a main-looper drain, about 15 s in
     * all; still false after that fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** A tap half a second after the last one, so the screens' fast-click guard lets it through. */
    private static void tap(View view) throws InterruptedException {
        // 510 ms lands just past the 500 ms guard. The drain before lets a pending re-enable run,
        // and the drain after runs what the click posts.
        Thread.sleep(510);
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws if the id is missing or is not a TextView, so a wrong layout fails loudly.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Exact 1080 by 1920 specs so list rows get bound and their children can be read.
     */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The fragment in a screen of its own. */
    private ActivityController<AppCompatActivity> host(Fragment fragment) {
        ActivityController<AppCompatActivity> main = Robolectric.buildActivity(AppCompatActivity.class).setup();
        screens.add(main);
        main.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Read from the application's shadow, which records starts from any activity, and removed from
     * the queue so the next call sees the following one.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The body carries the user id and a fresh login key, then kv read in pairs as name and value,
     * each value turned to JSON with the server's Gson. Reading the response waits for the server
     * to finish, and HttpURLConnection throws on an error status, so a rejected request fails the
     * test.
     */
    private void post(Account who, String path, Object... kv) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("userId", who.uid);
        body.addProperty("loginKey", server.state.login(who));
        for (int i = 0; i < kv.length; i += 2) {
            body.add((String) kv[i], ApiServer.GSON.toJsonTree(kv[i + 1]));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().readAllBytes();
    }

    @Test
    public void checkForUpdateOpensTheUpdateScreenWhichLeadsToTheDownload() throws Exception {
        signIn();
        // Settings from the me tab, once it has refreshed the user (his bound phone number with it).
        ActivityController<AppCompatActivity> main = host(MineFragment.newInstance());
        waitFor(() -> UserManager.getInstance().getUser().getPhoneNumber() != null);
        tap(main.get().findViewById(R.id.setting_view));
        // Settings is built by hand from the intent the me tab's tap recorded.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, nextStarted()).setup().get();
        tap(settings.findViewById(R.id.ll_check_update));
        waitFor(() -> "You are on the latest version".equals(ShadowToast.getTextOfLatestToast()));

        // The server now has a newer build than this one.
        server.state.seed.getAsJsonObject("version").addProperty("verint", 2);
        tap(settings.findViewById(R.id.ll_check_update));
        // Peek leaves the intent queued so it can be taken just below.
        waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        VersionUpdateActivity update = Robolectric.buildActivity(VersionUpdateActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals("A new version is available.", text(update.getWindow().getDecorView(), R.id.tv_update_text));
        // A normal update can be closed; the forced case below expects this button invisible.
        assertEquals(View.VISIBLE, update.findViewById(R.id.iv_close).getVisibility());
        tap(update.findViewById(R.id.tv_update));
        Intent download = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.baseUrl() + "/download.html", download.getDataString());
    }

    @Test
    public void aForcedUpdateAtLaunchCannotBeClosed() throws Exception {
        // Both flags are set before sign-in and launch, so the main screen's own check finds a
        // forced newer build.
        server.state.seed.getAsJsonObject("version").addProperty("verint", 2);
        server.state.seed.getAsJsonObject("version").addProperty("force", true);
        signIn();
        screens.add(Robolectric.buildActivity(MainActivity.class).setup());
        // Waits for any start at all, then checks below that it was the update screen.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = nextStarted();
        assertEquals(VersionUpdateActivity.class.getName(), intent.getComponent().getClassName());
        VersionUpdateActivity update = Robolectric.buildActivity(VersionUpdateActivity.class, intent).setup().get();
        assertEquals(View.INVISIBLE, update.findViewById(R.id.iv_close).getVisibility());
        // Back is pressed directly; the screen staying unfinished shows back is ignored for a
        // forced update.
        update.onBackPressed();
        assertFalse(update.isFinishing());
    }

    @Test
    public void permissionTipOpensThePermissionScreenAndGoesOnceAllAreGranted() throws Exception {
        signIn();
        ActivityController<AppCompatActivity> main = host(MessageFragment.newInstance());
        View tip = main.get().findViewById(R.id.all_permission_view);
        waitFor(() -> tip.getVisibility() == View.VISIBLE);
        // The tip's row leads to the permission screen, built by hand from the recorded start.
        tap(tip.findViewById(R.id.permission_not_open_container));
        ActivityController<PermissionActivity> screen = Robolectric.buildActivity(PermissionActivity.class, nextStarted()).setup();
        View overlay = screen.get().findViewById(R.id.float_window_view);
        // Not granted yet: the row is there to be tapped, and leads to the system's overlay settings.
        assertTrue(overlay.isEnabled());
        tap(overlay);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nextStarted().getAction());

        // The user allows the overlay and lifts battery optimisation in the settings, then comes back.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
        // Pausing and resuming re-runs the screen's resume work, which reads the new grants; a
        // disabled row marks a permission already granted.
        screen.pause().resume();
        assertFalse(overlay.isEnabled());
        assertFalse(screen.get().findViewById(R.id.power_view).isEnabled());
        // The drain lets the messages screen catch up, and its tip is gone with all permissions
        // granted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tip.getVisibility());
    }

    @Test
    public void aClosedNotificationTipStaysClosedForTheDay() throws Exception {
        signIn();
        // Notifications are turned off before the messages tab is built so its tip has a reason to
        // appear.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        View tip = host(MessageFragment.newInstance()).get().findViewById(R.id.notify_tip_view);
        waitFor(() -> tip.getVisibility() == View.VISIBLE);
        tap(tip.findViewById(R.id.iv_permission_tips_close));
        assertEquals(View.GONE, tip.getVisibility());

        // The messages tab opens again the same day.
        View again = host(MessageFragment.newInstance()).get().findViewById(R.id.notify_tip_view);
        assertEquals(View.GONE, again.getVisibility());
    }

    /** The app's main screen, signed in, once its IM subscription is up on the broker. */
    private ActivityController<MainActivity> mainOnIm() throws Exception {
        im = ImServer.start(server);
        signIn();
        EventBus.getDefault().register(this);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(main);
        waitFor(() -> subscribed);
        return main;
    }

    @Test
    public void messageInTheBackgroundShowsABannerAndANotification() throws Exception {
        ActivityController<MainActivity> main = mainOnIm();
        Account aisha = server.state.byShortId(100001);
        // A second client signed in with the host's IM account; the -phone suffix keeps its client
        // id apart from any other client using her id, and memory persistence keeps nothing on
        // disk.
        MqttAsyncClient phone = new MqttAsyncClient(server.state.imUrl, aisha.imClientId + "-phone", new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(aisha.imUser);
        options.setPassword(aisha.imPwd.toCharArray());
        // Blocks for up to 10 s until the connection completes.
        phone.connect(options).waitForCompletion(10_000);
        // Overlay permission lets the banner window appear, and the fake launcher gives badge
        // updates somewhere to go.
        ShadowSettings.setCanDrawOverlays(true);
        installBadgeLauncher();
        // Pausing and stopping puts the main screen in the background before the message arrives.
        main.pause().stop();
        // What the app's foreground listener sets once no screen is shown.
        Config.online = false;

        WindowManager windows = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // The chat body: text, attached data and client message id 1, published at QoS 0, not
        // retained, on the topic naming the guest and then the host.
        String body = "{\"content\":\"Are you there?\",\"attachDataJson\":\"{\\\"ver\\\":\\\"1\\\"}\",\"clientMsgId\":1}";
        phone.publish("hookl/chat/" + guest.uid + "/send/" + aisha.uid, body.getBytes(StandardCharsets.UTF_8), 0, false);
        waitFor(() -> banner(windows) != null);
        View banner = banner(windows);
        assertEquals("Aisha", text(banner, R.id.tv_name));
        assertEquals("Are you there?", text(banner, R.id.tv_content));

        // A tap on the banner opens the chat with her.
        long now = SystemClock.uptimeMillis();
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 40, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 40, 0));
        assertNull(banner(windows));
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Quiesce time 0 and a 1 s limit drop the extra client at once.
        phone.disconnectForcibly(0, 1000);

        // The notification posted with it counts her messages, as does the launcher badge, and leads
        // to the messages tab.
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is found by its title; get throws if none was posted.
        Notification note = shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> "Aisha".contentEquals(n.extras.getCharSequence(Notification.EXTRA_TITLE))).findFirst().get();
        assertEquals("[1 messages]Are you there?", note.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A badge broadcast carrying a count of 1 matches the one unread message.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> BADGE.equals(i.getAction()) && i.getIntExtra("badge_count", 0) == 1));
        main.start().resume();
        // The notification's saved intent, delivered to the resumed main screen, must select the
        // messages tab.
        main.newIntent(shadowOf(note.contentIntent).getSavedIntent());
        assertTrue(main.get().findViewById(R.id.rl_message).isSelected());
    }

    /**
     * The action the fake launcher's receiver filters on.
     */
    private static final String BADGE = "android.intent.action.BADGE_COUNT_UPDATE";

    /** A home screen that takes badge counts by broadcast (as the badge library tells launchers it does not know). */
    private void installBadgeLauncher() {
        // Registers a package with a HOME activity and a receiver for BADGE in the shadow package
        // manager, so the app finds a launcher and a receiver when it looks.
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        PackageInfo launcher = new PackageInfo();
        launcher.packageName = "com.example.launcher";
        launcher.applicationInfo = new ApplicationInfo();
        launcher.applicationInfo.packageName = launcher.packageName;
        packages.installPackage(launcher);
        ComponentName home = new ComponentName(launcher.packageName, launcher.packageName + ".Home");
        packages.addActivityIfNotPresent(home);
        IntentFilter homeFilter = new IntentFilter(Intent.ACTION_MAIN);
        homeFilter.addCategory(Intent.CATEGORY_HOME);
        homeFilter.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(home, homeFilter);
        ComponentName badges = new ComponentName(launcher.packageName, launcher.packageName + ".Badges");
        packages.addReceiverIfNotPresent(badges);
        packages.addIntentFilterForReceiver(badges, new IntentFilter(BADGE));
    }

    private static View banner(WindowManager windows) {
        // Scans every view the shadow window manager holds; the banner is the one with both a
        // content text and the button. Null when none is up, which waitFor polls on.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (v.findViewById(R.id.tv_content) != null && v.findViewById(R.id.iv_btn) != null) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void levelPageShowsExpFromSpendingAndOpensTheLevelTable() throws Exception {
        signIn();
        // 100 coins of gifts earn 100 exp.
        post(guest, "/gift/send", "theirId", server.state.byShortId(100001).uid, "gcode", 2, "count", 2);
        ActivityController<AppCompatActivity> main = host(MineFragment.newInstance());
        tap(main.get().findViewById(R.id.upgrade_view));
        LevelActivity level = Robolectric.buildActivity(LevelActivity.class, nextStarted()).setup().get();
        RecyclerView ways = level.findViewById(R.id.rv);
        ViewGroup page = (ViewGroup) ways.getParent();
        // The exp line has no id used here; it is taken as the sibling right after the list, so it
        // depends on layout order.
        TextView exp = (TextView) page.getChildAt(page.indexOfChild(ways) + 1);
        waitFor(() -> "EXP: 0~1000".contentEquals(exp.getText()));
        // A layout pass binds the list rows before the first one is read.
        layout(level.getWindow().getDecorView());
        assertEquals("+1", text(ways.getChildAt(0), R.id.tv_exp));

        tap(level.findViewById(R.id.tv_right));
        LevelDisplayActivity table = Robolectric.buildActivity(LevelDisplayActivity.class, nextStarted()).setup().get();
        RecyclerView levels = table.findViewById(R.id.rv);
        // Four levels are expected; the second row must be the one starting at 1000.
        waitFor(() -> levels.getAdapter().getItemCount() == 4);
        layout(table.getWindow().getDecorView());
        assertEquals("Silver", text(levels.getChildAt(1), R.id.tv_level));
        assertEquals("1000~4999", text(levels.getChildAt(1), R.id.tv_condition));
    }

    @Test
    public void levelPageEndsItsLoadingWithAMessageWhenTheServerFails() throws Exception {
        signIn();
        // Set after sign-in so only later requests fail; port 1 on the loopback refuses
        // connections.
        System.setProperty("hook.api.base", "http://127.0.0.1:1");
        LevelActivity level = Robolectric.buildActivity(LevelActivity.class).setup().get();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The failure must also close the loading dialog, not just show a message.
        assertTrue(level.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof LoadingDialog));
    }

    @Test
    public void reachingTheNextLevelShowsTheLevelUpDialog() throws Exception {
        ActivityController<MainActivity> main = mainOnIm();
        // 1000 coins of gifts take him from Bronze to Silver; the server tells the app over IM.
        guest.jewel = 1000;
        post(guest, "/gift/send", "theirId", server.state.byShortId(100001).uid, "gcode", 2, "count", 20);
        waitFor(() -> main.get().getSupportFragmentManager().findFragmentByTag("level_up_dialog") != null);
        DialogFragment dialog = (DialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("level_up_dialog");
        // No i18n config was fetched here (the launcher does that), so the server's text is the template.
        assertEquals("Congratulations, you reached level 2", text(dialog.getDialog().getWindow().getDecorView(), R.id.tv_content));
    }

    @Test
    public void guestGivesAGiftFromAHostsGuardListAndClimbsIt() throws Exception {
        signIn();
        Account aisha = server.state.byShortId(100001);
        // Another guest gives one 50-coin gift first, so he tops her guard list before the
        // signed-in guest has given anything.
        post(server.state.byShortId(200002), "/gift/send", "theirId", aisha.uid, "gcode", 2, "count", 1);
        // What the guard podium on her profile opens.
        GuardRankActivity.start(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), aisha.uid);
        ActivityController<GuardRankActivity> rank = Robolectric.buildActivity(GuardRankActivity.class, nextStarted()).setup();
        View root = rank.get().getWindow().getDecorView();
        waitFor(() -> "Budi".equals(text(root, R.id.tv_first_name)));
        assertEquals("10+", text(root, R.id.tv_my_rank));

        tap(rank.get().findViewById(R.id.iv_gifts));
        GiftDialog dialog = (GiftDialog) rank.get().getSupportFragmentManager().findFragmentByTag("giftDialog");
        // The gift list lives in a child fragment built after the dialog, so each round lays the
        // dialog out again before looking.
        waitFor(() -> {
            layout(dialog.getDialog().getWindow().getDecorView());
            return gifts(dialog) != null && gifts(dialog).getChildCount() > 0;
        });
        // The first gift, a 10-coin rose.
        tap(gifts(dialog).getChildAt(0).findViewById(R.id.item_gift_iv_icon));
        waitFor(() -> "Gift sent".equals(ShadowToast.getTextOfLatestToast()));
        // The server's record drops from 500 to 490 after the 10-coin gift.
        assertEquals(490, guest.jewel);
        // His 10 coins rank him second behind the earlier 50-coin giver.
        assertEquals("2", text(root, R.id.tv_my_rank));
        assertEquals("10", text(root, R.id.tv_my_income));
        assertEquals("Ravi", text(root, R.id.tv_second_name));
    }

    /**
     * The first gift fragment that has a view; null while none is built yet, which the wait above
     * relies on.
     */
    private static RecyclerView gifts(GiftDialog dialog) {
        for (Fragment f : dialog.getChildFragmentManager().getFragments()) {
            if (f instanceof GiftFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.gift_rv_gift);
            }
        }
        return null;
    }

    @Test
    public void shareCopiesTheDownloadLink() throws Exception {
        signIn();
        // The media permission is granted first; the share dialog is then looked up by tag under
        // the me fragment's child manager.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionChecker.getMediaPermission());
        ActivityController<AppCompatActivity> main = host(MineFragment.newInstance());
        tap(main.get().findViewById(R.id.share_view));
        Fragment mine = main.get().getSupportFragmentManager().getFragments().get(0);
        DialogFragment share = (DialogFragment) mine.getChildFragmentManager().findFragmentByTag("share_dialog");
        tap(share.getDialog().findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://www.download.example/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareDialogIsShownAgainWhenTheScreenIsRebuilt() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionChecker.getMediaPermission());
        ActivityController<AppCompatActivity> main = host(MineFragment.newInstance());
        tap(main.get().findViewById(R.id.share_view));
        // A rotation: the system builds the dialog again from its class.
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreate this is the restored me fragment, a new instance, not the one first
        // added.
        Fragment mine = main.get().getSupportFragmentManager().getFragments().get(0);
        DialogFragment share = (DialogFragment) mine.getChildFragmentManager().findFragmentByTag("share_dialog");
        // The dialog must be showing again in the rebuilt screen.
        assertTrue(share.getDialog().isShowing());
    }

    @Test
    public void accountDialogShowsTheIdAndPasswordAndPagesComeFromTheServer() throws Exception {
        // Left by a sign-out: the device's account is a visitor's, whose id and password the me tab offers.
        SpUtils.getDefault().putBoolean("login_visitor", true, true);
        signIn();
        ActivityController<AppCompatActivity> main = host(MineFragment.newInstance());
        View account = main.get().findViewById(R.id.account_view);
        assertEquals(View.VISIBLE, account.getVisibility());
        tap(account);
        Fragment mine = main.get().getSupportFragmentManager().getFragments().get(0);
        DialogFragment dialog = (DialogFragment) mine.getChildFragmentManager().findFragmentByTag("account_info_dialog");
        View content = dialog.getDialog().getWindow().getDecorView();
        assertEquals("200001", text(content, R.id.tv_id));
        assertEquals("guest1pw", text(content, R.id.tv_password));
        tap(content.findViewById(R.id.tv_password_copy));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("guest1pw", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Built without an intent, as settings needs none here.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.tv_agreement));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The page's WebView is the first child of its root container, added by the screen at
        // runtime.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.root_fl)).getChildAt(0);
        // The shadow WebView only records the URL, so the page is fetched straight from the server
        // below.
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "/agreement.html", url);
        String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("User agreement"));
    }
}
