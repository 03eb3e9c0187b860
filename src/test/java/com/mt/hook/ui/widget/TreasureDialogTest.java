/*
 * Shows TreasureDialog over a bare activity, with a guest signed in through a token issued by the
 * in-process ApiServer, waits for three task rows and checks the first task's text, progress and
 * button label. Tapping that button is expected to remove the dialog fragment from the manager.
 */
package com.mt.hook.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.server.Account;
import com.mt.hook.server.ApiServer;
import com.mt.hookh.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The treasure box lists the server's tasks for today with progress; an unfinished task's button
// closes the box.
@RunWith(RobolectricTestRunner.class)
public class TreasureDialogTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("hook.api.base", server.baseUrl());
        Account guest = server.state.byShortId(200001);
        User me = new User();
        me.setUid(guest.uid);
        // Putting a server-issued token into UserManager makes the dialog's requests authenticated
        // without a login screen.
        me.setToken(server.state.login(guest));
        UserManager.getInstance().setUser(me);
    }

    @After
    public void tearDown() {
        System.clearProperty("hook.api.base");
        UserManager.getInstance().setUser(null);
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 1500 rounds of 10 ms, about fifteen seconds, draining the main looper each round;
        // returns silently on timeout.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void boxListsTodaysTasks() throws Exception {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // show commits asynchronously, so the fragment is found by tag only after the looper runs.
        new TreasureDialog().show(home.getSupportFragmentManager(), "treasure");
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("treasure") != null);
        TreasureDialog box = (TreasureDialog) home.getSupportFragmentManager().findFragmentByTag("treasure");
        // The list lives in the Dialog's window, so it is looked up through getDialog.
        RecyclerView tasks = box.getDialog().findViewById(R.id.rv);
        // Waits on the adapter's count; row views come only from the measure and layout below.
        waitFor(() -> tasks.getAdapter().getItemCount() == 3);
        tasks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        tasks.layout(0, 0, 1080, 3000);

        View first = tasks.getChildAt(0);
        assertEquals("Talk 10 minutes in calls today", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        // The guest has made no calls, so progress starts at zero.
        assertEquals("0/10 min", ((TextView) first.findViewById(R.id.tv_progress)).getText().toString());
        assertEquals("Go", ((TextView) first.findViewById(R.id.tv_btn)).getText().toString());
        first.findViewById(R.id.tv_btn).performClick();
        // Dismissal also goes through the looper, so the wait comes before the null assertion.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("treasure") == null);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("treasure"));
    }
}
