package com.mt.hook.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.mt.hook.data.model.BillingPurchase;
import com.mt.hook.data.model.ChargeListData;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.BillingPurchaseManager;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.db.DatabaseProvider;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.repository.BillingPurchaseRepo;
import com.mt.hook.server.Account;
import com.mt.hook.server.ApiServer;
import com.mt.hook.ui.recharge.activity.RechargeHistoryActivity;
import com.mt.hookh.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// A guest's Google Play recharge through BillingViewModel and BillingPurchaseManager: the products
// are the server's Play catalog; the Play stand-in answers unpaid unless the test itself pays.
@RunWith(RobolectricTestRunner.class)
public class GooglePlayRechargeTest {

    private ApiServer server;
    private Account guest;
    private BillingViewModel billing;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("hook.api.base", server.baseUrl());
        guest = server.state.byShortId(200001);
        User me = new User();
        me.setUid(guest.uid);
        me.setToken(server.state.login(guest));
        UserManager.getInstance().setUser(me);
        setStatic(BillingPurchaseManager.class, "sInstance", null);
        BillingPurchaseManager.getInstance().init();
        billing = new BillingViewModel();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        waitFor(() -> BillingPurchaseManager.getInstance().setupSucceed());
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

    /** Lets posted callbacks and the manager's background work run for a second. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static <T> T await(LiveData<ApiResponse<T>> liveData) throws InterruptedException {
        liveData.observeForever(response -> { });
        waitFor(() -> liveData.getValue() != null);
        assertTrue(liveData.getValue().isOk());
        return liveData.getValue().getData();
    }

    /** The server's Play catalog codes, queried from the Play stand-in as GoogleRechargeFragment does. */
    private List<ProductDetails> products() throws InterruptedException {
        List<String> codes = new ArrayList<>();
        for (ChargeListData item : await(new ChargeViewModel().getChargeData("")).getChargeChannelData().get(0).getCatalogs()) {
            codes.add(item.getCatalogCode());
        }
        billing.querySkuDetails(codes);
        waitFor(() -> billing.getProductDetails().getValue() != null);
        return billing.getProductDetails().getValue();
    }

    @Test
    public void purchaseTriedAsNewUserEndsUnpaid() throws Exception {
        List<ProductDetails> products = products();
        assertEquals("coins_100 coins_500 coins_2000", products.get(0).getProductId() + " "
                + products.get(1).getProductId() + " " + products.get(2).getProductId());

        billing.launchPurchase(activity, products.get(1));
        settle();

        assertEquals(500, guest.jewel);
        assertTrue(await(new ChargeViewModel().getChargeRecords(20, 0)).isEmpty());
        assertTrue(new BillingPurchaseRepo().loadAll(guest.uid, BillingPurchase.Status.CREATEED,
                BillingPurchase.Status.PAYED, BillingPurchase.Status.ACKED).isEmpty());
    }

    @Test
    public void purchasePaidByTestIsAcknowledgedAndCreditedOnce() throws Exception {
        BillingClient.testPurchaseToken = "play-token-1";
        billing.launchPurchase(activity, products().get(1));
        waitFor(() -> guest.jewel != 500);
        waitFor(() -> new BillingPurchaseRepo().loadAll(guest.uid, BillingPurchase.Status.CREATEED,
                BillingPurchase.Status.PAYED, BillingPurchase.Status.ACKED).isEmpty());

        // 500 coins with the first-recharge award of 500 more.
        assertEquals(1500, guest.jewel);
        BillingPurchaseManager.getInstance().ackPurchases();
        settle();
        assertEquals(1500, guest.jewel);

        // The recharge history's first tab lists it once, paid.
        Activity history = Robolectric.buildActivity(RechargeHistoryActivity.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.pager).findViewById(R.id.rv);
        waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        assertEquals("1000", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_coins)).getText().toString());
        assertEquals("Recharge succeeded", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());
    }
}
