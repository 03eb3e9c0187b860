/*
 * Robolectric tests that drive the app's tip view, event-bus helper and image loader through their
 * public calls and check what the user would see. Each test runs with a plain
 * android.app.Application instead of any application class named in the manifest.
 */
package com.mt.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.widget.PermissionTipView;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hookh.R;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

// ButterKnife, EventBus and Glide reached through the app's own calls.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryCallsTest {

    @Test
    public void boundClickReachesTheViewsHandler() {
        // The app theme gives the view's layout a themed context to inflate against.
        PermissionTipView tip = new PermissionTipView(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // A one-element array lets the lambda record the clicked id.
        int[] clicked = {0};
        tip.setOnClickListener(v -> clicked[0] = v.getId());
        tip.setText("Turn on notifications");

        // The click is on the inner close icon; the assertion below expects the tip view's
        // listener to receive that icon as the clicked view.
        tip.findViewById(R.id.iv_permission_tips_close).performClick();

        assertEquals(R.id.iv_permission_tips_close, clicked[0]);
        // The text set on the tip view must show in its inner message TextView.
        assertEquals("Turn on notifications",
                ((TextView) tip.findViewById(R.id.tv_permission_ont_open_tips)).getText().toString());
    }

    /**
     * Records each delivered event in arrival order; its subscriber methods are public, as
     * EventBus requires.
     */
    public static class Listener {
        final List<Object> got = new ArrayList<>();

        /**
         * Sticky, so it also receives the last ArrayList posted with postSticky before
         * registration.
         */
        @Subscribe(sticky = true)
        public void onList(ArrayList<?> list) {
            got.add(list);
        }

        @Subscribe
        public void onMessage(com.mt.hook.event.KeyValue event) {
            // Only the key is kept, which the test compares with the string given to postMessage.
            got.add(event.getKey());
        }
    }

    @Test
    public void eventsReachOnlyRegisteredSubscribers() {
        ArrayList<String> hosts = new ArrayList<>();
        hosts.add("host");
        // A sticky list posted before registering is still delivered, as the live room expects.
        EventBusUtils.postSticky(hosts);
        Listener listener = new Listener();
        // Registration delivers the sticky list at once, so it becomes the first entry in got.
        EventBusUtils.register(listener);
        EventBusUtils.postMessage("to_live");
        EventBusUtils.unregister(listener);
        // Sent after unregistering, so it must not be recorded; this is why exactly 2 entries are
        // expected.
        EventBusUtils.postMessage("ring_to");
        // Removes the sticky list so it does not reach subscribers in other tests.
        EventBusUtils.clearStickyEvents();

        assertEquals(2, listener.got.size());
        assertEquals(hosts, listener.got.get(0));
        assertEquals("to_live", listener.got.get(1));
    }

    @Test
    public void imageRequestEndsInTheImageView() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView imageView = new ImageView(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(imageView, new FrameLayout.LayoutParams(48, 48));
        activity.setContentView(root);
        // Runs pending main-thread work so the ImageView is attached before loading, and starts
        // with no drawable.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(imageView.getDrawable());

        new ImageLoader.ImageLoaderBuilder(activity).withCircleCrop(true).build()
                .loadResource(R.mipmap.avatar_placeholder, imageView);

        Drawable drawable = null;
        // Polls up to 100 times, 20 ms apart (about 2 s), idling the main looper each time so
        // results posted to it reach the view.
        for (int i = 0; i < 100 && drawable == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            drawable = imageView.getDrawable();
        }
        assertNotNull(drawable);
        assertEquals(View.VISIBLE, imageView.getVisibility());
    }
}
