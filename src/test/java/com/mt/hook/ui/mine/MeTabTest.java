/*
 * Drives the me tab's screens under Robolectric against an ApiServer started fresh for each test,
 * with a signed-in user built from the seeded guest account. setUp points the app's API base at
 * that server through a system property and installs the user in the UserManager singleton.
 * tearDown undoes each of these and stops the server. Tests tap views through a helper that waits
 * out the click guard and idles the main looper. They follow each started intent by building the
 * next activity from it, and poll LiveData or the server's state with waitFor until the
 * asynchronous calls have landed.
 */
package com.mt.hook.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.mt.hook.data.model.AnchorList;
import com.mt.hook.data.model.FollowOrFans;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.server.Account;
import com.mt.hook.server.ApiServer;
import com.mt.hook.ui.MainActivity;
import com.mt.hook.ui.SplashActivity;
import com.mt.hook.ui.js.JsBridge;
import com.mt.hook.ui.js.JsResponse;
import com.mt.hook.ui.login.activity.LoginActivity;
import com.mt.hook.ui.mine.activity.BlacklistActivity;
import com.mt.hook.ui.mine.activity.EditInfoActivity;
import com.mt.hook.ui.mine.activity.FollowAndFansActivity;
import com.mt.hook.ui.mine.activity.PersonalInfoActivity;
import com.mt.hook.ui.mine.activity.SettingActivity;
import com.mt.hook.ui.mine.adapter.FollowAdapter;
import com.mt.hook.ui.mine.fragment.MineFragment;
import com.mt.hook.ui.webview.WebViewActivity;
import com.mt.hook.ui.widget.AgeDialog;
import com.mt.hook.ui.widget.ConfirmDialog;
import com.mt.hook.ui.widget.LanguageDialog;
import com.mt.hook.ui.widget.PersonalInfoView;
import com.mt.hook.ui.widget.ReportDialog;
import com.mt.hook.ui.widget.wheelview.views.WheelView;
import com.mt.hook.utils.SpUtils;
import com.mt.hook.vm.AnchorViewModel;
import com.mt.hook.vm.MiscViewModel;
import com.mt.hook.vm.RelationViewModel;
import com.mt.hookh.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

// The me tab's jobs for a signed-in guest, against the in-process API server.
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    private ApiServer server;
    /**
     * The seeded account the signed-in user stands for; tests read its name and age after edits to
     * see what the server stored.
     */
    private Account guest;
    /**
     * Captured when the test instance is built, so tearDown can put it back after the language
     * test changes the default.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        // The base URL is read back from the server rather than built from the argument passed
        // here.
        server = ApiServer.start(0);
        System.setProperty("hook.api.base", server.baseUrl());
        guest = server.state.byShortId(200001);
        User me = new User();
        me.setUid(guest.uid);
        // The token comes from the server's own state, so requests carrying it are tied to this
        // guest account.
        me.setToken(server.state.login(guest));
        me.setGender(guest.gender);
        me.setName(guest.name);
        me.setLogin(true);
        // Process-wide singleton; tearDown sets it back to null so no user leaks into the next
        // test.
        UserManager.getInstance().setUser(me);
        // ButterKnife lets a click through only after its re-enable message has run on the main
        // looper; a test that ended before that would leave every bound click dead.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The target is null because the flag is static and shared by every ButterKnife click
        // listener.
        enabled.setBoolean(null, true);
    }

    @After
    public void tearDown() {
        // Restores the locale the language test may have switched.
        Locale.setDefault(locale);
        // Signing out marks the device a visitor's in the preferences SpUtils keeps for the process.
        SpUtils.getDefault().remove("login_visitor", true);
        System.clearProperty("hook.api.base");
        UserManager.getInstance().setUser(null);
        // Stopped last, after the app's pointer to it and its user are cleared.
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Checks before each round, so an already-true condition returns at once. Otherwise it
        // polls up to 1500 times at 10 ms, roughly fifteen seconds. Each round idles the main
        // looper so results posted to the main thread get delivered.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On timeout this assertion fails the test instead of letting it go on with missing data.
        assertTrue(done.getAsBoolean());
    }

    /** A tap half a second after the last one, so the screens' fast-click guard lets it through. */
    private static void tap(View view) throws InterruptedException {
        // 510 ms is just over the half-second guard, counted from whatever tap came before.
        Thread.sleep(510);
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        // Runs what the click posted to the main looper, such as starting a screen or showing a
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fetches the first page of 20 hot anchors at offset 0 and returns whether the host's uid is
     * among them. A host ranked past the first 20 would read as absent.
     */
    private boolean onHome(Account host) throws InterruptedException {
        LiveData<ApiResponse<com.mt.hook.data.model.Anchor>> list =
                new AnchorViewModel().loadGuestAnchors(20, 0, "HOT", "", "");
        // Gives the LiveData an active observer for the wait below.
        list.observeForever(r -> { });
        waitFor(() -> list.getValue() != null);
        for (AnchorList row : list.getValue().getData().getCallList()) {
            if (row.getUser().getUid() == host.uid) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void blockedHostIsInTheBlacklistAndNotOnHome() throws Exception {
        Account host = server.state.byShortId(100003);
        // Confirms the host starts out visible, so the final false result shows the effect of
        // blocking.
        assertTrue(onHome(host));

        // A bare activity hosts the report dialog the way a profile screen would.
        AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ReportDialog report = ReportDialog.newInstance(host.uid, "user");
        report.show(profile.getSupportFragmentManager(), "report");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView reasons = report.getDialog().findViewById(R.id.rv);
        // The report reasons load from the server; tapping before they arrive would act on an
        // empty dialog.
        waitFor(() -> reasons.getAdapter().getItemCount() > 0);
        tap(report.getDialog().findViewById(R.id.tv_report_and_black));
        // The server's block record is the proof, since the dialog gives no direct signal.
        waitFor(() -> server.state.blocked(guest, host));

        BlacklistActivity blacklist = Robolectric.buildActivity(BlacklistActivity.class).setup().get();
        RecyclerView rows = blacklist.findViewById(R.id.rv);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        // RecyclerView creates child views only when measured and laid out, and nothing lays it
        // out here, so getChildAt would otherwise return null.
        rows.layout(0, 0, 1000, 2000);
        assertEquals(host.name, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // A second fetch from the server, not a cached list.
        assertFalse(onHome(host));
    }

    /** Types the name into the editor that the personal info screen opens and brings it back. */
    private void editName(PersonalInfoActivity info, String name) throws InterruptedException {
        tap(info.findViewById(R.id.name_view));
        // The name row starts the editor for a result; this picks up that request without
        // launching it.
        ShadowActivity.IntentForResult request = shadowOf(info).getNextStartedActivityForResult();
        EditInfoActivity editor = Robolectric.buildActivity(EditInfoActivity.class, request.intent).setup().get();
        ((EditText) editor.findViewById(R.id.edt_nickname)).setText(name);
        tap(editor.findViewById(R.id.tv_right));
        // Passing the same request intent lets Robolectric match it to its request code, so the
        // result reaches the personal info screen's result handler.
        shadowOf(info).receiveResult(request.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /** The me tab in a screen of its own, once it shows the guest's name. */
    private ActivityController<AppCompatActivity> openMeTab() throws InterruptedException {
        ActivityController<AppCompatActivity> main = Robolectric.buildActivity(AppCompatActivity.class).setup();
        main.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MineFragment.newInstance()).commitNow();
        TextView name = main.get().findViewById(R.id.tv_name);
        // contentEquals is used because getText returns a CharSequence.
        waitFor(() -> guest.name.contentEquals(name.getText()));
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void guestEditsHerNameAndAgeAndTheMeTabShowsThem() throws Exception {
        ActivityController<AppCompatActivity> main = openMeTab();
        tap(main.get().findViewById(R.id.rl_avatar));
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        editName(info, "Rani");
        tap(info.findViewById(R.id.birthday_view));
        shadowOf(Looper.getMainLooper()).idle();
        AgeDialog ages = (AgeDialog) info.getSupportFragmentManager().findFragmentByTag("age_dialog");
        ((WheelView) ages.getView().findViewById(R.id.wv_age)).setCurrentItem(30);
        tap(ages.getView().findViewById(R.id.tv_confirm));
        // Only this tap sends the edits; the wait then checks the guest account on the server.
        tap(info.findViewById(R.id.tv_right));
        waitFor(() -> "Rani".equals(guest.name) && guest.age == 31);

        // Pausing and resuming is what the test relies on to make the me tab show the new name.
        main.pause().resume();
        waitFor(() -> "Rani".equals(text(main.get(), R.id.tv_name)));
        tap(main.get().findViewById(R.id.rl_avatar));
        PersonalInfoActivity again = Robolectric.buildActivity(PersonalInfoActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        // A fresh personal info screen must read the saved age back.
        assertEquals("31", ((PersonalInfoView) again.findViewById(R.id.birthday_view)).getContent());
    }

    @Test
    public void anEmptyNameIsRefused() throws Exception {
        // Built with no intent, unlike the screen opened from the me tab.
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        // A single space must count as no name.
        editName(info, " ");
        tap(info.findViewById(R.id.tv_right));
        waitFor(() -> "Missing name".equals(ShadowToast.getTextOfLatestToast()));
        // The seeded name stays unchanged on the server.
        assertEquals("Ravi", guest.name);
        // The screen stays open so the name can be corrected.
        assertFalse(info.isFinishing());
    }

    @Test
    public void followedHostIsInTheFollowList() throws Exception {
        Account host = server.state.byShortId(100004);
        // What the follow buttons (profile, call, live room, chat) send.
        LiveData<ApiResponse> follow = new RelationViewModel().setFollowState(host.uid, true);
        follow.observeForever(r -> { });
        // Waits for an ok response, not just any response.
        waitFor(() -> follow.getValue() != null && follow.getValue().isOk());
        assertTrue(server.state.isFollowing(guest, host));

        ActivityController<AppCompatActivity> main = openMeTab();
        tap(main.get().findViewById(R.id.ll_follow));
        FollowAndFansActivity follows = Robolectric.buildActivity(FollowAndFansActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        RecyclerView rows = follows.findViewById(R.id.rv);
        // The list is expected to hold three rows, this host among them.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        rows.measure(0, 0);
        // Tall enough that all three rows are laid out as children for the loop below.
        rows.layout(0, 0, 1000, 3000);
        boolean listed = false;
        for (int i = 0; i < rows.getChildCount(); i++) {
            // The OR accumulates across rows, so the host's position in the list does not matter.
            listed |= host.name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText());
        }
        assertTrue(listed);
    }

    @Test
    public void followHostFollowsAndDoesNotBlock() throws Exception {
        Account host = server.state.byShortId(100004);
        LiveData<ApiResponse> follow = new MiscViewModel().followHost(host.uid);
        follow.observeForever(r -> { });
        waitFor(() -> follow.getValue() != null && follow.getValue().isOk());
        assertTrue(server.state.isFollowing(guest, host));
        // Checks that this follow path leaves no block record.
        assertFalse(server.state.blocked(guest, host));
    }

    @Test
    public void followFlagsStartAfreshAfterTheListIsCleared() {
        FollowAdapter adapter = new FollowAdapter(false);
        // An empty FollowOrFans parsed from an empty JSON object serves as a row. The ArrayList
        // copy matters because singletonList cannot grow if the adapter adds to it.
        adapter.setNewData(new ArrayList<>(Collections.singletonList(ApiServer.GSON.fromJson("{}", FollowOrFans.class))));
        adapter.setChecked(0, false);
        // A failed refresh clears the list; the next rows start again at position 0.
        adapter.setNewData(null);
        adapter.addData(Collections.singletonList(ApiServer.GSON.fromJson("{}", FollowOrFans.class)));
        // Position 0 reads as checked again, so the earlier unchecking did not carry over.
        assertTrue(adapter.isChecked(0));
    }

    @Test
    public void newLanguageRestartsTheAppWithTheMainTabsInIt() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.tv_language));
        shadowOf(Looper.getMainLooper()).idle();
        LanguageDialog dialog = (LanguageDialog) settings.getSupportFragmentManager().findFragmentByTag("language_dialog");
        RecyclerView rows = dialog.getDialog().findViewById(R.id.rv);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Bahasa Indonesia
        tap(rows.findViewHolderForAdapterPosition(2).itemView);

        // The restart is started from the application context, so it is read from the
        // application's shadow rather than the screen's.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // CLEAR_TASK drops the old screens so the app comes back up from the splash screen.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        // peek leaves the intent in place, so getNextStartedActivity below still returns it.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        // The main tabs' titles come out in the chosen language.
        assertEquals("Populer", text(main, R.id.tv_hot));
        assertEquals("Suka", text(main, R.id.tv_like));
        assertEquals("Terdekat", text(main, R.id.tv_nearby));
    }

    @Test
    public void privacyPageOpensWithTheJsBridge() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.tv_privacy_policy));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The WebView is added at runtime as the first child of the container, not declared in the
        // layout.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.root_fl)).getChildAt(0);
        assertEquals(server.baseUrl() + "/privacy.html", shadowOf(web).getLastLoadedUrl());
        // Pages see the bridge under the name android.
        assertTrue(shadowOf(web).getJavascriptInterface("android") instanceof JsBridge);
    }

    @Test
    public void checkoutPageClosesWithItsResultThroughTheBridge() throws Exception {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, WebViewActivity.createIntent(
                RuntimeEnvironment.getApplication(), server.baseUrl() + "/activity/recharge.html")).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.root_fl)).getChildAt(0);
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("android");
        // The bridge hands pages the signed-in user's token.
        assertEquals(UserManager.getInstance().getUser().getToken(), bridge.getToken());

        // As the server's checkout page posts it when the payment is done.
        bridge.postMessage("{\"content\":\"chargeClose()\"}");
        // The bridge's handling of the message runs once the main looper is idled, before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        JsResponse response = shadowOf(page).getResultIntent().getParcelableExtra("response");
        // The result intent carries the message content back under the response key.
        assertEquals("chargeClose()", response.getContent());
    }

    @Test
    public void signingOutLeadsToTheLoginScreen() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.tv_sign_out));
        shadowOf(Looper.getMainLooper()).idle();
        // The sign-out tap opens a confirmation dialog rather than signing out at once.
        ConfirmDialog confirm = (ConfirmDialog) settings.getSupportFragmentManager().findFragmentByTag("confirmDialog");
        tap(confirm.getDialog().findViewById(R.id.tv_confirm));

        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        // Signing out clears the user singleton, which tearDown also resets.
        assertNull(UserManager.getInstance().getUser());
    }
}
