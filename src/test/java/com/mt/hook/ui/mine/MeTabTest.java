package com.mt.hook.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.mt.hook.data.model.AnchorList;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.server.Account;
import com.mt.hook.server.ApiServer;
import com.mt.hook.ui.mine.activity.BlacklistActivity;
import com.mt.hook.ui.mine.activity.EditInfoActivity;
import com.mt.hook.ui.mine.activity.PersonalInfoActivity;
import com.mt.hook.ui.widget.AgeDialog;
import com.mt.hook.ui.widget.PersonalInfoView;
import com.mt.hook.ui.widget.wheelview.views.WheelView;
import com.mt.hook.ui.widget.ReportDialog;
import com.mt.hook.vm.AnchorViewModel;
import com.mt.hookh.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

// The me tab's jobs for a signed-in guest, against the in-process API server.
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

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
        me.setGender(guest.gender);
        me.setName(guest.name);
        me.setLogin(true);
        UserManager.getInstance().setUser(me);
    }

    @After
    public void tearDown() {
        System.clearProperty("hook.api.base");
        UserManager.getInstance().setUser(null);
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** A tap half a second after the last one, so the screens' fast-click guard lets it through. */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(510);
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private boolean onHome(Account host) throws InterruptedException {
        LiveData<ApiResponse<com.mt.hook.data.model.Anchor>> list =
                new AnchorViewModel().loadGuestAnchors(20, 0, "HOT", "", "");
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
        assertTrue(onHome(host));

        AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ReportDialog report = ReportDialog.newInstance(host.uid, "user");
        report.show(profile.getSupportFragmentManager(), "report");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView reasons = report.getDialog().findViewById(R.id.rv);
        waitFor(() -> reasons.getAdapter().getItemCount() > 0);
        report.getDialog().findViewById(R.id.tv_report_and_black).performClick();
        waitFor(() -> server.state.blocked(guest, host));

        BlacklistActivity blacklist = Robolectric.buildActivity(BlacklistActivity.class).setup().get();
        RecyclerView rows = blacklist.findViewById(R.id.rv);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(host.name, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertFalse(onHome(host));
    }

    /** Types the name into the editor that the personal info screen opens and brings it back. */
    private void editName(PersonalInfoActivity info, String name) throws InterruptedException {
        tap(info.findViewById(R.id.name_view));
        ShadowActivity.IntentForResult request = shadowOf(info).getNextStartedActivityForResult();
        EditInfoActivity editor = Robolectric.buildActivity(EditInfoActivity.class, request.intent).setup().get();
        ((EditText) editor.findViewById(R.id.edt_nickname)).setText(name);
        tap(editor.findViewById(R.id.tv_right));
        shadowOf(info).receiveResult(request.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    @Test
    public void guestEditsHerNameAndAge() throws Exception {
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        editName(info, "Rani");
        tap(info.findViewById(R.id.birthday_view));
        shadowOf(Looper.getMainLooper()).idle();
        AgeDialog ages = (AgeDialog) info.getSupportFragmentManager().findFragmentByTag("age_dialog");
        ((WheelView) ages.getView().findViewById(R.id.wv_age)).setCurrentItem(30);
        tap(ages.getView().findViewById(R.id.tv_confirm));
        assertEquals("31", ((PersonalInfoView) info.findViewById(R.id.birthday_view)).getContent());

        tap(info.findViewById(R.id.tv_right));
        waitFor(() -> "Rani".equals(guest.name) && guest.age == 31);
    }

    @Test
    public void anEmptyNameIsRefused() throws Exception {
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        editName(info, " ");
        tap(info.findViewById(R.id.tv_right));
        waitFor(() -> "Missing name".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Ravi", guest.name);
        assertFalse(info.isFinishing());
    }
}
