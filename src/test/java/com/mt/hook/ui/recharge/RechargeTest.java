package com.mt.hook.ui.recharge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.BillingPurchaseManager;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.db.DatabaseProvider;
import com.mt.hook.server.Account;
import com.mt.hook.server.ApiServer;
import com.mt.hook.ui.recharge.activity.RechargeActivity;
import com.mt.hook.ui.recharge.activity.RechargeHistoryActivity;
import com.mt.hookh.R;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// A guest opens recharge (Google channel): the server's Play catalog is listed with the balance.
// The Play stand-in answers unpaid; only a purchase this test pays reaches the server's ack.
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    private ApiServer server;
    private Account guest;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("hook.api.base", server.baseUrl());
        guest = server.state.byShortId(200001);
        User me = new User();
        me.setUid(guest.uid);
        me.setToken(server.state.login(guest));
        UserManager.getInstance().setUser(me);
        // MainActivity starts billing for the signed-in user.
        setStatic(BillingPurchaseManager.class, "sInstance", null);
        BillingPurchaseManager.getInstance().init();
    }

    @After
    public void tearDown() throws Exception {
        BillingClient.testPurchaseToken = null;
        System.clearProperty("hook.api.base");
        UserManager.getInstance().setUser(null);
        server.stop();
        DatabaseProvider.getDatabase().close();
        setStatic(DatabaseProvider.class, "database", null);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets posted callbacks and the billing manager's background work run for a second. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Opens recharge and waits for the product grid; returns it laid out. */
    private RecyclerView openRecharge(Activity activity) throws InterruptedException {
        RecyclerView grid = activity.findViewById(R.id.container).findViewById(R.id.rv);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size() == 3);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        grid.layout(0, 0, 1080, 3000);
        return grid;
    }

    @Test
    public void guestSeesServerProductsAndUnpaidPurchaseAddsNoCoins() throws Exception {
        Activity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        RecyclerView grid = openRecharge(activity);
        assertEquals("coins_100", text(grid.getChildAt(0).findViewById(R.id.tv_coins)));
        assertEquals("coins_2000", text(grid.getChildAt(2).findViewById(R.id.tv_coins)));
        assertEquals("500", text(activity.findViewById(R.id.tv_valid_coin)));

        grid.getChildAt(1).performClick();
        settle();
        assertEquals(500, guest.jewel);
        assertEquals("500", text(activity.findViewById(R.id.tv_valid_coin)));
    }

    @Test
    public void purchasePaidByTestIsAcknowledgedAndCreditedOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        RecyclerView grid = openRecharge(activity);

        BillingClient.testPurchaseToken = "play-token-1";
        grid.getChildAt(1).performClick();
        waitFor(() -> "1500".equals(text(activity.findViewById(R.id.tv_valid_coin))));

        // 500 coins and the first-recharge award of 500 more, once.
        assertEquals("1500", text(activity.findViewById(R.id.tv_valid_coin)));
        assertEquals(activity.getString(R.string.recharge_success), ShadowToast.getTextOfLatestToast());
        BillingPurchaseManager.getInstance().ackPurchases();
        settle();
        assertEquals(1500, guest.jewel);

        // The recharge history's first tab lists it once, paid.
        Activity history = Robolectric.buildActivity(RechargeHistoryActivity.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.pager).findViewById(R.id.rv);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("1000", text(rows.getChildAt(0).findViewById(R.id.tv_coins)));
        assertEquals("Recharge succeeded", text(rows.getChildAt(0).findViewById(R.id.tv_state)));
    }
}
