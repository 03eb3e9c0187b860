/*
 * Connects PrivatePhotosActivity's fields to views in its layout and wires their clicks, then
 * undoes both on unbind. The constructor finds each view by id in source and fails with the quoted
 * field description if the id is missing or the type is wrong. Close, See and the photo get
 * listeners that forward to target.onClick, and those views are kept here so unbind can detach
 * them. The lock panel buttons are not bound here; createLockedView attaches their listeners.
 */
package com.mt.hook.ui.home.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.PhotoView;
import com.mt.hookh.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class PrivatePhotosActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings were already released.
     */
    private PrivatePhotosActivity target;

    private View ivCloseView;
    private View tvSeeView;
    private View photoView;

    @UiThread
    public PrivatePhotosActivity_ViewBinding(PrivatePhotosActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        View view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
        ivCloseView = view;
        // ButterKnife's debouncing listener ignores a click that arrives while another is still
        // being handled, and target.onClick also applies its own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_see, "field 'tvSee' and method 'onClick'");
        target.tvSee = Utils.castView(view, R.id.tv_see, "field 'tvSee'", AppCompatTextView.class);
        tvSeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.photo_preview_pv_photo, "field 'photoPreviewPvPhoto' and method 'onClick'");
        target.photoPreviewPvPhoto = Utils.castView(view, R.id.photo_preview_pv_photo, "field 'photoPreviewPvPhoto'", PhotoView.class);
        photoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.videoPlay = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlay'", StandardGSYVideoPlayer.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PrivatePhotosActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.statusBarView = null;
        target.ivClose = null;
        target.tvSee = null;
        target.container = null;
        target.photoPreviewPvPhoto = null;
        target.videoPlay = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvSeeView.setOnClickListener(null);
        tvSeeView = null;
        photoView.setOnClickListener(null);
        photoView = null;
    }
}
