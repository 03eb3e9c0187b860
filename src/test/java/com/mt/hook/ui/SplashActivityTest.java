package com.mt.hook.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.repository.UserRepo;
import com.mt.hook.server.ApiServer;
import com.mt.hook.ui.login.activity.LoginActivity;
import com.mt.hook.vm.LoginViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The launcher sends a first-time user to the login screen, and a guest who signed in before
// straight to the main screen once the server confirms the session; a session the server refuses
// is dropped and the guest logs in again.
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        // Must be set before any screen is built.
        System.setProperty("hook.api.base", server.baseUrl());
        // The device starts with no signed-in user, also after another test signed one in.
        new UserRepo().deleteAll();
        UserManager.getInstance().reset();
    }

    @After
    public void tearDown() {
        System.clearProperty("hook.api.base");
        server.stop();
    }

    private static Intent nextScreen() throws InterruptedException {
        // At most 500 rounds of 10 ms (about 5 s) before giving up with null.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Read from the application, so the activity object from setup() is not needed.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void newUserGoesToLogin() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    private static void signIn() throws InterruptedException {
        // A RESUMED owner counts as active for lifecycle-aware observers, so results can reach
        // them without a screen.
        new LoginViewModel().loginByUserId(new ResumedOwner(), "200001", "guest1pw");
        // Stops as soon as a user is set, or after about 5 s.
        for (int i = 0; i < 500 && UserManager.getInstance().getUser() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void signedInGuestGoesToMain() throws Exception {
        signIn();

        Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void sessionTheServerRefusesGoesToLogin() throws Exception {
        signIn();
        // A server that has never seen this session (the stored loginKey) refuses the check.
        server.stop();
        // A fresh server on a new port knows no sessions. The property must be set again because
        // the old address is dead.
        server = ApiServer.start(0);
        System.setProperty("hook.api.base", server.baseUrl());

        Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
        // The refused session is dropped from memory too.
        assertNull(UserManager.getInstance().getUser());
    }

    private static class ResumedOwner implements LifecycleOwner {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        ResumedOwner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
