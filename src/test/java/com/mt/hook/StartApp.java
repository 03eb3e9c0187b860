package com.mt.hook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mt.hook.server.ApiServer;
import com.mt.hook.server.ImServer;
import com.mt.hook.ui.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

// The README's start command (not a test: surefire's default names leave it out of `mvn test`).
// Starts the API server and the broker on loopback, then the app as a phone would: HookApplication,
// then the launcher, following each screen it opens until one stays. Prints that screen's text and
// saves it as target/start-screen.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; baseUrl() reports the one actually bound.
        ApiServer api = ApiServer.start(0);
        ImServer im = ImServer.start(api);
        // Set before the first screen is built. The finally block clears it so a later test in
        // this JVM does not inherit the address of a stopped server.
        System.setProperty("hook.api.base", api.baseUrl());
        try {
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next;
            // Ends only when a screen starts nothing within three seconds. Two screens that keep
            // opening each other would keep this loop running.
            while ((next = waitForNextScreen(screen)) != null) {
                // Only an explicit intent carries a component; an implicit one would throw here.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
            }
            View root = screen.getWindow().getDecorView();
            System.out.println("Screen: " + screen.getClass().getName());
            printTexts(root);
            File png = new File("target/start-screen.png");
            png.getParentFile().mkdirs();
            // The qualifiers give a 360x640 dp window at xhdpi (2x), so the bitmap is 720x1280
            // pixels. createBitmap throws if the decor view was never laid out and is still 0
            // wide.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless; Android ignores the quality argument for it.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + png.getAbsolutePath());
        } finally {
            System.clearProperty("hook.api.base");
            // The broker is stopped before the API server it was started from.
            im.stop();
            api.stop();
        }
    }

    /**
     * The screen the activity opens within three seconds (time for its server answers), or null
     * when it stays.
     */
    private static Intent waitForNextScreen(Activity activity) throws InterruptedException {
        // 30 tries of 100 ms make the three seconds.
        for (int i = 0; i < 30; i++) {
            // Runs the main-looper tasks posted so far, such as callbacks for server answers,
            // before looking for a started activity.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    private static void printTexts(View view) {
        // A hidden view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
