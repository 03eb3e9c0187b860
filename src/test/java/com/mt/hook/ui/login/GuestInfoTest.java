/*
 * Signs a fresh server account in as a guest, fills the male sign-up form with a camera avatar and
 * a name, then checks what reached the in-process server. setUp builds the logged-in user straight
 * from the server's state instead of walking the sign-in screens. tearDown undoes the base-URL
 * property, the stored user and the server, in that order.
 */
package com.mt.hook.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.server.Account;
import com.mt.hook.server.ApiServer;
import com.mt.hook.server.FileHandlers;
import com.mt.hook.ui.MainActivity;
import com.mt.hook.ui.login.pro.MaleFillInformationActivity;
import com.mt.hook.ui.widget.ClearEditText;
import com.mt.hookh.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The guest's sign-up form (after the gender, which SignInTest walks to) for a new account,
// against the in-process API server.
@RunWith(RobolectricTestRunner.class)
public class GuestInfoTest {

    private ApiServer server;
    private Account account;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed to start, and the address actually served is read back with baseUrl()
        // rather than assumed.
        server = ApiServer.start(0);
        System.setProperty("hook.api.base", server.baseUrl());
        // The account starts with gender "none", so the later check that it reads "male" shows
        // that the form itself set it.
        account = server.state.create("none");
        User me = new User();
        me.setUid(account.uid);
        // The stored user carries a token that the server issued for this very account, with no
        // sign-in screen involved.
        me.setToken(server.state.login(account));
        me.setGender(account.gender);
        me.setLogin(true);
        UserManager.getInstance().setUser(me);
        // The picker's camera option is used below, so CAMERA is granted before any screen is
        // built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        System.clearProperty("hook.api.base");
        UserManager.getInstance().setUser(null);
        server.stop();
    }

    /**
     * Polls up to 1500 times, sleeping 10 ms and running due main-looper tasks each round, which
     * is at least about 15 s. It then asserts the condition, so a timeout fails the test here
     * rather than later.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void newGuestsAvatarReachesTheServer() throws Exception {
        MaleFillInformationActivity fill = Robolectric.buildActivity(MaleFillInformationActivity.class).setup().get();
        fill.findViewById(R.id.iv_avatar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) fill.getSupportFragmentManager().findFragmentByTag("select_photo_dialog");
        picker.getDialog().findViewById(R.id.fl_select_picture).performClick();
        Intent camera = shadowOf(fill).getNextStartedActivity();
        // The camera's answer is fed back as a 16×8 bitmap in the "data" extra.
        shadowOf(fill).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        // The upload shows a fragment tagged "loading", and its removal marks the end of the
        // upload.
        waitFor(() -> fill.getSupportFragmentManager().findFragmentByTag("loading") == null);
        ((ClearEditText) fill.findViewById(R.id.edt_name)).setText("Sam");
        fill.findViewById(R.id.tv_btn).performClick();

        waitFor(() -> shadowOf(fill).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(fill).getNextStartedActivity().getComponent().getClassName());
        assertEquals("male", account.gender);
        assertEquals("Sam", account.name);
        // The avatar is the picture the form uploaded.
        String key = account.head.substring(account.head.indexOf(FileHandlers.FILES) + FileHandlers.FILES.length());
        // For example, a head URL ending in FILES followed by "abc" gives the key "abc", which
        // must be among the server's stored files.
        assertTrue(server.state.files.containsKey(key));
    }
}
