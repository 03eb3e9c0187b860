/*
 * Drives the bind-phone flow end to end against an in-process ApiServer started on a free port,
 * whose URL reaches the app through the "hook.api.base" system property. The test signs in through
 * the bind screen's own LoginViewModel, reads the country code the screen fetched, asks for an SMS
 * code, reads that code back from the server's recorded state and submits it. The set-password
 * screen is then built from the intent the bind screen started. Assertions check both the app's
 * current user and the server's Account record, which the test also edits directly beforehand.
 */
package com.mt.hook.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.repository.UserRepo;
import com.mt.hook.server.Account;
import com.mt.hook.server.ApiServer;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hookh.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A signed-in guest binds a phone number with an SMS code and sets a password for it.
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    /**
     * Started fresh for each test in setUp and stopped in tearDown; the test reads and edits its
     * state directly.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, so the base URL is known only after start and
        // must be published as the property before any screen makes a request.
        server = ApiServer.start(0);
        System.setProperty("hook.api.base", server.baseUrl());
    }

    @After
    public void tearDown() {
        // Signed out again, for the tests that follow.
        UserManager.getInstance().setUser(null);
        // Clears locally saved users so a later test does not read back this test's signed-in
        // account.
        new UserRepo().deleteAll();
        System.clearProperty("hook.api.base");
        server.stop();
    }

    /**
     * Polls up to 500 times with a 10 ms sleep, about five seconds, draining the main looper each
     * round so callbacks posted from network threads run; on timeout it returns silently and the
     * next assertion fails instead.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Drains the main looper once after the click so work the click handler posted has run before
     * the caller continues.
     */
    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void guestBindsPhoneAndSetsPassword() throws Exception {
        // The screen is built before sign-in so the view model below is scoped to this same
        // activity.
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class,
                BindPhoneActivity.newIntent(RuntimeEnvironment.getApplication(), "", true)).setup().get();
        // Budi starts with no phone bound.
        server.state.byShortId(200002).phone = null;
        // Same activity-scoped instance the screen gets from ViewModelProviders, so the screen
        // sees this login's result.
        LoginViewModel login = ViewModelProviders.of(bind).get(LoginViewModel.class);
        login.loginByUserId(bind, "200002", "guest2pw");
        // Ends on any result, success or failure; the isPhoneBound check below is what shows the
        // sign-in worked.
        idleUntil(() -> login.getLoginResult().getValue() != null);
        assertFalse(UserManager.getInstance().getUser().isPhoneBound());
        // The country comes from the server's guess by IP.
        TextView countryCode = bind.findViewById(R.id.bind_phone_tv_country_code);
        // Waits until the fetched code is shown; it is empty until then.
        idleUntil(() -> countryCode.length() > 0);
        // substring(1) drops the first shown character; if the view shows "+1", the key is "1
        // 8120000077".
        String key = countryCode.getText().toString().substring(1) + " 8120000077";

        ((EditText) bind.findViewById(R.id.bind_phone_edt_phone)).setText("8120000077");
        // Asks the server to send a code for the number just typed.
        click(bind, R.id.bind_phone_tv_send_sms);
        // The code the server texted to the phone.
        idleUntil(() -> server.state.smsCodes.containsKey(key));
        ((EditText) bind.findViewById(R.id.bind_phone_edt_sms_code)).setText(server.state.smsCodes.get(key));
        // Submits the number and code.
        click(bind, R.id.bind_phone_tv_action);

        // Success shows as a started activity; Robolectric records the intent instead of launching
        // it.
        idleUntil(() -> shadowOf(bind).peekNextStartedActivity() != null);
        Intent next = shadowOf(bind).getNextStartedActivity();
        assertEquals(BindPhoneSetPwdActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserManager.getInstance().getUser().isPhoneBound());

        // Built from the recorded intent so it gets whatever extras the bind screen passed.
        BindPhoneSetPwdActivity setPwd = Robolectric.buildActivity(BindPhoneSetPwdActivity.class, next).setup().get();
        ((EditText) setPwd.findViewById(R.id.bp_set_pwd_edt_pwd)).setText("bound123");
        click(setPwd, R.id.bp_set_pwd_tv_action);
        // The screen finishing is the sign that the password request completed.
        idleUntil(setPwd::isFinishing);

        // The same Account object edited before sign-in, now updated by the server.
        Account account = server.state.byShortId(200002);
        assertEquals("8120000077", account.phone);
        assertEquals("bound123", account.pwd);
    }
}
