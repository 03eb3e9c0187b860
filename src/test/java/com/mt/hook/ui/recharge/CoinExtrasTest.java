/*
 * Drives a signed-in guest through the app's coin features under Robolectric, against an
 * in-process API server started fresh for each test and announced to the app through the
 * hook.api.base system property. Each test signs in through the app's own login view model, builds
 * screens, and follows the intents they start with next, while waitFor idles the main looper so
 * that replies from background work get delivered. The guest field is the server's own account
 * record, so a test can preset its coin balance and check it directly. tearDown clears the shared
 * process state: the property, the current user, the server and the static database handle.
 */
package com.mt.hook.ui.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.mt.hook.data.model.manager.BillingPurchaseManager;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.db.DatabaseProvider;
import com.mt.hook.repository.FirstChargeTimeRepo;
import com.mt.hook.server.Account;
import com.mt.hook.server.ApiServer;
import com.mt.hook.ui.MainActivity;
import com.mt.hook.ui.SplashActivity;
import com.mt.hook.ui.cards.activity.CallCardsActivity;
import com.mt.hook.ui.home.activity.AnchorDetailActivity;
import com.mt.hook.ui.home.activity.PrivatePhotosActivity;
import com.mt.hook.ui.js.JsBridge;
import com.mt.hook.ui.mine.fragment.MineFragment;
import com.mt.hook.ui.recharge.activity.RechargeActivity;
import com.mt.hook.ui.recharge.activity.RechargeHistoryActivity;
import com.mt.hook.ui.webview.WebViewActivity;
import com.mt.hook.ui.widget.dialog.FirstChargeDialog;
import com.mt.hook.vm.ChargeViewModel;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A signed-in guest's coin extras against the in-process API server: a host's private photo
// unlocked with coins, the recharge and spending history, call cards, the daily check-in and the
// first-recharge offer.
@RunWith(RobolectricTestRunner.class)
public class CoinExtrasTest {

    private ApiServer server;
    private Account guest;

    @Before
    public void setUp() throws Exception {
        // The server starts before the property is set, because the property carries its
        // baseUrl().
        server = ApiServer.start(0);
        System.setProperty("hook.api.base", server.baseUrl());
        // This is the account that signIn logs into, with the same short id and password, so
        // changes made to it here are what the app later sees from the server.
        guest = server.state.byShortId(200001);
        // ButterKnife lets a bound click through only after an earlier test's re-enable message ran.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("hook.api.base");
        // UserManager is a process-wide singleton, so a user left signed in would leak into the
        // next test.
        UserManager.getInstance().setUser(null);
        server.stop();
        // The database is closed and its static field nulled, so the next test does not reach this
        // closed instance through DatabaseProvider.
        DatabaseProvider.getDatabase().close();
        setStatic(DatabaseProvider.class, "database", null);
    }

    /**
     * Writes a private static field by reflection; the tests use it to reset singletons between
     * tests.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Polls up to 1500 times with 10 ms sleeps, about 15 seconds, and idles the main looper each
     * round so posted callbacks and LiveData updates run; the final assert fails the test if the
     * condition never became true.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** A tap half a second after the last one, so the screens' fast-click guards let it through. */
    private static void tap(View view) throws InterruptedException {
        // The looper is idled before the click so messages queued during the sleep run first, and
        // again after the click so the work the click posts is done.
        Thread.sleep(510);
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app starts from a screen, built. */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // Peeking waits without consuming the intent, which is then popped; the class check comes
        // before the screen is built from that same intent, so its extras reach the new screen.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * A RecyclerView creates its row views only during layout, so the list is measured 1080 wide
     * with an unspecified height and laid out 1080 by 3000 before getChildAt is called.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 3000);
        return list;
    }

    private void signIn() throws InterruptedException {
        // A bare activity serves only as the context the login call needs.
        AppCompatActivity owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The user is cleared first, so the wait below can be satisfied only by this login's
        // result and not by a leftover user.
        UserManager.getInstance().setUser(null);
        new LoginViewModel().loginByUserId(owner, "200001", "guest1pw");
        waitFor(() -> UserManager.getInstance().getUser() != null);
    }

    /** The me tab (kept alive in the main screen), once its refresh brought the server's balance. */
    private AppCompatActivity meTab() throws InterruptedException {
        // The fragment is committed at once, and the wait compares the app user's balance with the
        // server record, so it passes only after the refresh has landed.
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MineFragment.newInstance()).commitNow();
        waitFor(() -> UserManager.getInstance().getUser().getJewel() == guest.jewel);
        return main;
    }

    /** Aisha's profile, her private photo tapped: the unlock screen. */
    private PrivatePhotosActivity openPrivatePhoto(Activity home) throws InterruptedException {
        // The host with short id 100001 is opened by uid from whatever screen is passed in.
        AnchorDetailActivity.launch(home, server.state.byShortId(100001).uid);
        AnchorDetailActivity profile = next(home, AnchorDetailActivity.class);
        RecyclerView photos = profile.findViewById(R.id.rv_photo);
        waitFor(() -> photos.getAdapter().getItemCount() == 1);
        // The first tap only loads her prices when they have not arrived yet.
        waitFor(() -> {
            if (shadowOf(profile).peekNextStartedActivity() == null) {
                // The click is repeated on each poll until the profile starts a screen; the null
                // check keeps a later poll from clicking again and starting a second screen.
                laidOut(photos).getChildAt(0).performClick();
            }
            return shadowOf(profile).peekNextStartedActivity() != null;
        });
        return next(profile, PrivatePhotosActivity.class);
    }

    @Test
    public void guestUnlocksPrivatePhotoWithCoins() throws Exception {
        signIn();
        PrivatePhotosActivity photo = openPrivatePhoto(meTab());
        // The container is the lock cover over the photo, and it stays visible until the unlock
        // succeeds.
        View lock = photo.findViewById(R.id.container);
        assertEquals(View.VISIBLE, lock.getVisibility());
        assertEquals("20 coins to unlock", text(photo.findViewById(R.id.tv_unlock)));

        tap(photo.findViewById(R.id.tv_unlock));
        waitFor(() -> lock.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, photo.findViewById(R.id.photo_preview_pv_photo).getVisibility());
        // The unlock takes the 20 coins shown in the label, so 480 means the guest began with 500,
        // on both the server record and the app's user.
        assertEquals(480, guest.jewel);
        assertEquals(480, UserManager.getInstance().getUser().getJewel());
    }

    @Test
    public void guestShortOfCoinsIsOfferedRechargeAndPaysNothing() throws Exception {
        // Set before signIn, so the server reports 10 coins, below the 20-coin price of the photo.
        guest.jewel = 10;
        signIn();
        PrivatePhotosActivity photo = openPrivatePhoto(meTab());
        tap(photo.findViewById(R.id.tv_unlock));
        // The recharge offer is found by its charge_dialog tag, while the lock cover stays in
        // place and the server balance is unchanged at 10.
        waitFor(() -> photo.getSupportFragmentManager().findFragmentByTag("charge_dialog") != null);
        assertEquals(View.VISIBLE, photo.findViewById(R.id.container).getVisibility());
        assertEquals(10, guest.jewel);
    }

    @Test
    public void historyFromRechargeListsServerOrdersAndSpending() throws Exception {
        signIn();
        // An unpaid web order and a 20-coin unlock, made through the app's own view models.
        LiveData<?> order = new ChargeViewModel().createChargeOrder("coins_100");
        LiveData<?> unlock = new UserViewModel().buyPrivate(9001);
        // Each LiveData gets an empty observer so that it is active while the wait below polls
        // getValue for both replies.
        order.observeForever(r -> { });
        unlock.observeForever(r -> { });
        waitFor(() -> order.getValue() != null && unlock.getValue() != null);

        // The billing singleton is dropped and rebuilt with init(), so the recharge screen gets an
        // instance set up in this test.
        setStatic(BillingPurchaseManager.class, "sInstance", null);
        BillingPurchaseManager.getInstance().init();
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        tap(recharge.findViewById(R.id.iv_right));
        RechargeHistoryActivity history = next(recharge, RechargeHistoryActivity.class);
        // The history screen's first fragment holds the orders list, which is expected to show
        // only the unpaid coins_100 order, as one row reading 100 coins.
        RecyclerView orders = history.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        waitFor(() -> orders.getAdapter().getItemCount() == 1);
        View row = laidOut(orders).getChildAt(0);
        assertEquals("100", text(row.findViewById(R.id.tv_coins)));
        assertEquals("Waiting for the payment result", text(row.findViewById(R.id.tv_state)));

        // The tab strip's second child switches to the spending page, whose list lives in fragment
        // 1.
        tap(laidOut(history.findViewById(R.id.tab)).getChildAt(1));
        RecyclerView spent = history.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv);
        waitFor(() -> spent.getAdapter().getItemCount() == 1);
        row = laidOut(spent).getChildAt(0);
        // The one spending row is the 20-coin private photo unlock made above.
        assertEquals("20", text(row.findViewById(R.id.tv_coins)));
        assertEquals("Private photo of Aisha", text(row.findViewById(R.id.tv_state)));
    }

    @Test
    public void meTabOpensCallCardsWithTheRechargesThatAwardThem() throws Exception {
        signIn();
        AppCompatActivity main = meTab();
        tap(main.findViewById(R.id.call_card_view));
        CallCardsActivity cards = next(main, CallCardsActivity.class);
        RecyclerView offers = cards.findViewById(R.id.rv_charge);
        // The guest owns no cards yet; of the two recharge offers, the second row reads a
        // 2000-coin recharge that awards 3 cards.
        waitFor(() -> offers.getAdapter().getItemCount() == 2);
        assertEquals("0", text(cards.findViewById(R.id.tv_cards_count)));
        View second = laidOut(offers).getChildAt(1);
        assertEquals("Recharge 2000 coins", text(second.findViewById(R.id.tv_amount)));
        assertEquals("+3", text(second.findViewById(R.id.tv_cards)));
    }

    @Test
    public void mainScreenOpensCheckinPageWhereGuestChecksIn() throws Exception {
        signIn();
        // The launcher confirms the session and hands the server's check-in offer to the main screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen starts the main screen, which in turn starts the check-in page, so the
        // two screens are followed in that order.
        MainActivity main = next(splash, MainActivity.class);
        WebViewActivity page = next(main, WebViewActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_checkin).getVisibility());

        // The page's form posts the uid and the session key it reads from the app's bridge.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.root_fl)).getChildAt(0);
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("android");
        // The form is posted straight to the page's url extra, with the token URL-encoded so that
        // characters such as + or = survive form encoding.
        HttpURLConnection post = (HttpURLConnection) new URL(page.getIntent().getStringExtra("url")).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("uid=" + guest.uid + "&token=" + URLEncoder.encode(bridge.getToken(), StandardCharsets.UTF_8))
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("10 coins added"));
        // The 500 coins from before plus the 10 from check-in give 510 on the server record.
        assertEquals(510, guest.jewel);

        // Its script then tells the app, which closes the page.
        bridge.postMessage("{\"content\":\"checkin()\"}");
        // Closing the page is asynchronous, so the test waits for it to start finishing.
        waitFor(page::isFinishing);
    }

    @Test
    public void firstRechargeOfferCountsDownTwoDays() throws Exception {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Recording now as the offer's start means the dialog shown right after counts down from a
        // full two days.
        new FirstChargeTimeRepo().saveFirstTime();
        new FirstChargeDialog().show(screen.getSupportFragmentManager(), "first_charge");
        // Idling runs the dialog's pending transaction so that its view exists before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        View offer = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("first_charge")).getView();
        // Just under two days left: 47 hours and 59 minutes on the clock's first four digits.
        assertEquals("4", text(offer.findViewById(R.id.tv_one)));
        assertEquals("7", text(offer.findViewById(R.id.tv_two)));
        assertEquals("5", text(offer.findViewById(R.id.tv_three)));
        assertEquals("9", text(offer.findViewById(R.id.tv_four)));
    }
}
