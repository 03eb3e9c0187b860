/*
 * One test of buying VIP with coins: it signs in through LoginViewModel against an in-process
 * ApiServer, opens VipActivity, taps the first of three plans, confirms in the dialog tagged
 * "confirm_dialog" and waits until the app's user reports VIP. It then checks the server's
 * Account, the status text, that the stored user still reads as VIP after UserManager.reset, and
 * that MineFragment shows the VIP badge. tearDown closes the database and nulls DatabaseProvider's
 * static cache by reflection so the next test opens a new one.
 */
package com.mt.hook.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.db.DatabaseProvider;
import com.mt.hook.server.Account;
import com.mt.hook.server.ApiServer;
import com.mt.hook.ui.mine.fragment.MineFragment;
import com.mt.hook.ui.vip.activity.VipActivity;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hookh.R;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// A signed-in guest with 500 coins buys 30 days of VIP (300 coins) on the VIP screen.
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("hook.api.base", server.baseUrl());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("hook.api.base");
        UserManager.getInstance().setUser(null);
        server.stop();
        DatabaseProvider.getDatabase().close();
        Field field = DatabaseProvider.class.getDeclaredField("database");
        field.setAccessible(true);
        field.set(null, null);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void guestBuysVipWithCoins() throws Exception {
        // A bare AppCompatActivity serves only as the owner argument for the login call.
        AppCompatActivity owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Clears any user so the wait below can end only on this login.
        UserManager.getInstance().setUser(null);
        new LoginViewModel().loginByUserId(owner, "200001", "guest1pw");
        // A failed login leaves the user null, so the wait runs to its timeout and the later steps
        // fail.
        waitFor(() -> UserManager.getInstance().getUser() != null);

        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView plans = vip.findViewById(R.id.rv);
        // Three plans are expected from the server.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) plans.getAdapter()).getData().size() == 3);
        // Measured and laid out so the plan rows have views that can be clicked.
        plans.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        plans.layout(0, 0, 1080, 3000);
        plans.getChildAt(0).findViewById(R.id.tv_btn).performClick();
        // Showing a dialog fragment commits asynchronously, hence the wait for its tag.
        waitFor(() -> vip.getSupportFragmentManager().findFragmentByTag("confirm_dialog") != null);
        DialogFragment confirm = (DialogFragment) vip.getSupportFragmentManager().findFragmentByTag("confirm_dialog");
        // The confirm button is inside the Dialog's own view, not the activity's.
        confirm.getDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> UserManager.getInstance().getUser().isVip());

        Account guest = server.state.byShortId(200001);
        assertTrue(guest.isVip());
        // 200 coins left on the server after the purchase.
        assertEquals(200, guest.jewel);
        String state = ((TextView) vip.findViewById(R.id.tv_state)).getText().toString();
        assertTrue(state, state.startsWith("VIP expires on"));
        // Stored: the saved user reads back as VIP; and the me tab shows the VIP badge.
        UserManager.getInstance().reset();
        assertTrue(UserManager.getInstance().getUser().isVip());
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment into the activity's content view at once, so its views exist
        // before the wait.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MineFragment.newInstance()).commitNow();
        // The badge turns visible only after the fragment has loaded the user.
        waitFor(() -> main.findViewById(R.id.iv_vip).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_vip).getVisibility());
    }
}
