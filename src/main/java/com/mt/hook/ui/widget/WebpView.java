/*
 * Plays animated WebP items one after another in a full-size Fresco child view. play checks the
 * URL, maps it to a locally cached file, adds a SimpleDraweeView and loads the file's URI. On
 * success the animation starts and message 1 is posted after the item's duration. The handler then
 * hides the view, removes the child and calls playNext, which takes the head of the queue. A load
 * failure takes the same hide, clear and next path at once.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.imagepipeline.image.ImageInfo;
import com.mt.hook.loader.FixedLoopAnimationBackend;
import com.mt.hook.loader.ResourceCache;
import com.mt.hook.utils.FileUriUtils;
import com.mt.hook.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WebpView extends RelativeLayout {
    private Context context;
    /**
     * Pending items in FIFO order, since playNext always removes index 0.
     */
    private List<WebpItem> queue;
    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the view, normally the UI thread.
     */
    private Handler handler;
    /**
     * While true, play returns at once and nothing is shown.
     */
    private boolean disabled = true;

    public WebpView(Context context) {
        this(context, null);
    }

    public WebpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        queue = new ArrayList<>();

        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // Message 1: the current animation has played for its duration
                if (msg.what == 1) {
                    LogUtils.info("WebpView", "remove all views");
                    setVisibility(GONE);
                    removeAllViews();
                    playNext();
                }
            }
        };
    }

    /**
     * Rejects null items, empty URLs and any URL that is not wholly a whitespace-free string
     * starting with http and ending in webp. https URLs pass because \S+ absorbs the s.
     */
    private boolean isInvalid(WebpItem item) {
        return item == null || TextUtils.isEmpty(item.getUrl()) || !item.getUrl().matches("^http\\S+.webp$");
    }

    /**
     * Each early return below leaves the view unchanged and does not call playNext.
     */
    private void play(WebpItem item) {
        if (disabled) {
            return;
        }

        if (isInvalid(item)) {
            return;
        }

        String url = item.getUrl();
        // Only a file already present in ResourceCache is played; an empty local path ends the
        // call.
        String localPath = ResourceCache.getInstance().getLocalPath(url);
        if (TextUtils.isEmpty(localPath)) {
            return;
        }

        setVisibility(VISIBLE);
        DraweeView<GenericDraweeHierarchy> draweeView = new SimpleDraweeView(getContext());
        // A new child view is added for each item; the previous one was removed by removeAllViews
        // on the handler or failure path.
        addView(draweeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        long duration = item.getDuration();

        Uri uri = FileUriUtils.getUriForFile(context, new File(localPath));

        // The anonymous listener captures duration and url from this call, so log lines refer to
        // this item even after later items start.
        ControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
                LogUtils.error("WebpView", String.format(Locale.getDefault(), "start webp failed, millisecond:%d, url: %s", duration, url));
                // Clears and hides the view before advancing, so a failed item leaves no empty
                // child behind.
                removeAllViews();
                setVisibility(GONE);
                playNext();
            }

            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                super.onFinalImageSet(id, imageInfo, anim);
                // Only an AnimatedDrawable2 result starts playback and schedules the advance; any
                // other final image posts no message, and the view stays visible.
                if (anim instanceof AnimatedDrawable2) {
                    LogUtils.info("WebpView", String.format(Locale.getDefault(), "start webp succeed, millisecond:%d, url: %s", duration, url));
                    AnimatedDrawable2 animatedDrawable = (AnimatedDrawable2) anim;
                    // Wraps the drawable's existing backend in FixedLoopAnimationBackend with
                    // argument 1 before starting it.
                    animatedDrawable.setAnimationBackend(new FixedLoopAnimationBackend(animatedDrawable.getAnimationBackend(), 1));
                    animatedDrawable.start();
                    // The delay is in milliseconds and comes from the item, not from the
                    // animation's length; a duration of 3000 clears the view 3 seconds after
                    // start.
                    handler.sendEmptyMessageDelayed(1, item.getDuration());
                }
            }
        };

        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setControllerListener(controllerListener)
                .build();
        // Attaching the controller starts the load whose outcome reaches the listener above.
        draweeView.setController(controller);

    }

    /**
     * Does nothing on an empty queue, so playback simply stops after the last item.
     */
    private void playNext() {
        if (queue.size() > 0) {
            LogUtils.info("WebpView", "start next webp");
            play(queue.remove(0));
        }
    }


    /**
     * The URL selects the cached file, and duration is the delay in milliseconds before the view
     * is cleared.
     */
    public static class WebpItem {
        private String url;
        private long duration;

        public long getDuration() {
            return duration;
        }

        public String getUrl() {
            return url;
        }
    }
}
