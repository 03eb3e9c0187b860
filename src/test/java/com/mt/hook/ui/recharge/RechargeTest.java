/*
 * Three Robolectric tests of coin recharge against an in-process ApiServer: the Google Play
 * product grid, a purchase paid through BillingClient.testPurchaseToken, and the web checkout
 * reached through a page's JS bridge. setUp signs the guest in by putting a User with a
 * server-issued token into UserManager and resets the BillingPurchaseManager singleton by
 * reflection so billing starts afresh. tearDown undoes the purchase token, base property, user,
 * server and cached database. Helpers poll the main looper, find fragments and list rows, and read
 * the page's script to get the bridge message the WebView cannot run. Assertions compare screen
 * text with the guest's Account on the server.
 */
package com.mt.hook.ui.recharge;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.BillingPurchaseManager;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.db.DatabaseProvider;
import com.mt.hook.server.Account;
import com.mt.hook.server.ApiServer;
import com.mt.hook.ui.cards.activity.CallCardsActivity;
import com.mt.hook.ui.recharge.activity.RechargeActivity;
import com.mt.hook.ui.recharge.activity.RechargeHistoryActivity;
import com.mt.hook.ui.js.JsBridge;
import com.mt.hook.ui.webview.WebViewActivity;
import com.mt.hookh.R;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

// A guest opens recharge (Google channel): the server's Play catalog is listed with the balance.
// The Play stand-in answers unpaid; only a purchase this test pays reaches the server's ack. The home
// banner's recharge offer opens the web checkout, paid once on the server's checkout page.
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    private ApiServer server;
    /**
     * Server-side account for short id 200001; its jewel count is read after each purchase.
     */
    private Account guest;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("hook.api.base", server.baseUrl());
        guest = server.state.byShortId(200001);
        User me = new User();
        me.setUid(guest.uid);
        // The token comes from the server's own session table, so the app's requests are accepted
        // without going through a login screen.
        me.setToken(server.state.login(guest));
        UserManager.getInstance().setUser(me);
        // MainActivity starts billing for the signed-in user.
        setStatic(BillingPurchaseManager.class, "sInstance", null);
        BillingPurchaseManager.getInstance().init();
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so a later test's purchase is answered unpaid again.
        BillingClient.testPurchaseToken = null;
        System.clearProperty("hook.api.base");
        UserManager.getInstance().setUser(null);
        server.stop();
        // Closed and its static cache nulled so the next test opens a new database instead of
        // reusing a closed handle.
        DatabaseProvider.getDatabase().close();
        setStatic(DatabaseProvider.class, "database", null);
    }

    /**
     * Writes a private static field by reflection; value may be null.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Up to 1500 rounds of 10 ms, about fifteen seconds, draining the main looper each round;
     * returns silently on timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets posted callbacks and the billing manager's background work run for a second. */
    private static void settle() throws InterruptedException {
        // Always runs all 100 rounds, for checks that something did not happen, where a condition
        // to wait on does not exist.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The page's JS bridge, as the page itself reaches it ("android"). */
    private static JsBridge bridge(Activity page) {
        // Takes the WebView as the first child of root_fl.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.root_fl)).getChildAt(0);
        // Returns the object registered under "android", the name the page script calls.
        return (JsBridge) shadowOf(web).getJavascriptInterface("android");
    }

    /** What the loaded page's script posts to the bridge (Robolectric's WebView runs no script). */
    private static String posted(Activity page) throws Exception {
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.root_fl)).getChildAt(0);
        // Fetches the HTML again from the URL the WebView last loaded, here a page on the
        // in-process server.
        String html = new String(new URL(shadowOf(web).getLastLoadedUrl()).openStream().readAllBytes(), UTF_8);
        // Captures the first single-quoted argument to android.postMessage after the Recharge
        // button; the lazy group stops at the first "')", and without DOTALL the button and the
        // call must sit on one line.
        Matcher m = Pattern.compile(">Recharge</button>.*android\\.postMessage\\('(.*?)'\\)").matcher(html);
        // On no match, the whole HTML becomes the failure message.
        assertTrue(html, m.find());
        return m.group(1);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(FragmentManager fm, String tag) throws InterruptedException {
        // A fragment is findable before onCreateView runs, so this also waits for its view; on
        // timeout the result may be null.
        waitFor(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        return (T) fm.findFragmentByTag(tag);
    }

    /** Waits for a list's rows and taps one. */
    private static void tapRow(View root, int row) throws InterruptedException {
        RecyclerView list = root.findViewById(R.id.rv);
        // Waits on the adapter's data, not on views; row views exist only after the measure and
        // layout below.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > row);
        // Exactly 1080 px wide with no height limit, then laid out 3000 px tall so every row gets
        // a view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 3000);
        // getChildAt(row) matches the data index only because the list was just laid out
        // unscrolled.
        list.getChildAt(row).performClick();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Opens recharge and waits for the product grid; returns it laid out. */
    private RecyclerView openRecharge(Activity activity) throws InterruptedException {
        // The grid is looked up inside container.
        RecyclerView grid = activity.findViewById(R.id.container).findViewById(R.id.rv);
        // Three products are expected from the server's catalog.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size() == 3);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        grid.layout(0, 0, 1080, 3000);
        // A tap within half a second of the last one (an earlier test's) is dropped as a double tap.
        settle();
        return grid;
    }

    @Test
    public void guestSeesServerProductsAndUnpaidPurchaseAddsNoCoins() throws Exception {
        Activity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        RecyclerView grid = openRecharge(activity);
        // The coin label shows the product id as the server sent it.
        assertEquals("coins_100", text(grid.getChildAt(0).findViewById(R.id.tv_coins)));
        assertEquals("coins_2000", text(grid.getChildAt(2).findViewById(R.id.tv_coins)));
        // The guest's starting balance on the server.
        assertEquals("500", text(activity.findViewById(R.id.tv_valid_coin)));

        // No purchase token is set, so this purchase comes back unpaid.
        grid.getChildAt(1).performClick();
        // settle, not waitFor, because the balance is expected to stay unchanged.
        settle();
        assertEquals(500, guest.jewel);
        assertEquals("500", text(activity.findViewById(R.id.tv_valid_coin)));
    }

    @Test
    public void purchasePaidByTestIsAcknowledgedAndCreditedOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        RecyclerView grid = openRecharge(activity);

        // Set before the tap so the billing client answers this purchase as paid.
        BillingClient.testPurchaseToken = "play-token-1";
        grid.getChildAt(1).performClick();
        waitFor(() -> "1500".equals(text(activity.findViewById(R.id.tv_valid_coin))));

        // 500 coins and the first-recharge award of 500 more, once.
        assertEquals("1500", text(activity.findViewById(R.id.tv_valid_coin)));
        assertEquals(activity.getString(R.string.recharge_success), ShadowToast.getTextOfLatestToast());
        // A second acknowledge after crediting must not credit again; the balance check below
        // stays at 1500.
        BillingPurchaseManager.getInstance().ackPurchases();
        settle();
        assertEquals(1500, guest.jewel);

        // The recharge history's first tab lists it once, paid.
        Activity history = Robolectric.buildActivity(RechargeHistoryActivity.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.pager).findViewById(R.id.rv);
        // Waits for exactly one row view.
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The row's coin figure is 1000 while the balance went from 500 to 1500.
        assertEquals("1000", text(rows.getChildAt(0).findViewById(R.id.tv_coins)));
        assertEquals("Recharge succeeded", text(rows.getChildAt(0).findViewById(R.id.tv_state)));
    }

    @Test
    public void webCheckoutFromPageShortOfCoinsPaysAndShowsBalance() throws Exception {
        // The home banner's recharge offer: its Recharge button says the balance is short, and the
        // web checkout's channels open over it.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), server.baseUrl() + "/activity/recharge.html")).setup().get();
        // Delivers the script's message to the bridge by hand, as the page's Recharge button
        // would.
        bridge(page).postMessage(posted(page));
        // Each dialog lives in its parent's child fragment manager: channels in the page's,
        // methods in the channels', the catalog in the methods'.
        DialogFragment channels = shown(page.getSupportFragmentManager(), "recharge_channel_dialog");
        Fragment methods = shown(channels.getChildFragmentManager(), "charge_dialog");
        // First payment method, then the second product in the catalog.
        tapRow(methods.getView(), 0);
        DialogFragment catalog = shown(methods.getChildFragmentManager(), "recharge_dialog");
        tapRow(catalog.getView(), 1);
        // The checkout page is started for a result; Robolectric records the request instead of
        // launching it.
        waitFor(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult order = shadowOf(page).getNextStartedActivityForResult();

        // The guest pays on the checkout page; the page tells the app through its bridge.
        HttpURLConnection pay = (HttpURLConnection) new URL(order.intent.getStringExtra("url")).openConnection();
        pay.setRequestMethod("POST");
        // Reading the body makes the request complete before the checkout screen is built.
        pay.getInputStream().readAllBytes();
        WebViewActivity checkout = Robolectric.buildActivity(WebViewActivity.class, order.intent).setup().get();
        // The message the checkout page sends when it closes; the activity then finishes with a
        // result.
        bridge(checkout).postMessage("{\"content\":\"chargeClose()\"}");
        waitFor(checkout::isFinishing);
        // Robolectric does not pass results between activities, so the checkout's result code and
        // intent are handed back to the page by hand.
        shadowOf(page).receiveResult(order.intent, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());

        assertEquals(page.getString(R.string.recharge_success), ShadowToast.getTextOfLatestToast());
        TextView coins = channels.getView().findViewById(R.id.tv_coin);
        // endsWith because the view may show text before the number.
        waitFor(() -> coins.getText().toString().endsWith("1500"));
        assertTrue(coins.getText().toString(), coins.getText().toString().endsWith("1500"));
        assertEquals(1500, guest.jewel);

        // The 500-coin recharge also gave a call card.
        Activity cards = Robolectric.buildActivity(CallCardsActivity.class).setup().get();
        // The card count loads asynchronously, so the wait precedes the assertion.
        waitFor(() -> "1".contentEquals(((TextView) cards.findViewById(R.id.tv_cards_count)).getText()));
        assertEquals("1", text(cards.findViewById(R.id.tv_cards_count)));
    }
}
