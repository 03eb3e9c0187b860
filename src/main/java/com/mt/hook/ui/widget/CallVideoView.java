/*
 * Wraps a video area with a blurred cover image and a spinning loading icon. setContent puts the
 * caller's view into the inner container, showCover loads a blurred image from a URL over it, and
 * hideCover removes the cover and its backdrop. showLoading and hideLoading start and cancel the
 * rotation animation, which the constructor loads once.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.mt.hook.loader.ImageLoader;
import com.mt.hookh.R;

public class CallVideoView extends FrameLayout {

    private FrameLayout container;
    private AppCompatImageView loadingIcon;
    private AppCompatImageView coverImage;
    private View bgView;
    private Animation rotateAnim;

    public CallVideoView(@NonNull Context context) {
        this(context, null);
    }

    public CallVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.call_video, this);
        container = view.findViewById(R.id.call_video_fl_container);
        loadingIcon = view.findViewById(R.id.iv_loading);
        coverImage = view.findViewById(R.id.call_video_iv_cover);
        bgView = view.findViewById(R.id.bg);
        // One Animation instance is shared across showLoading calls, so the cancel in hideLoading
        // stops the same object.
        rotateAnim = AnimationUtils.loadAnimation(context, R.anim.rotation_center);
    }

    public void setContent(View view) {
        // Removing first keeps at most one content child, and the new view fills the container.
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hideCover() {
        coverImage.setVisibility(View.GONE);
        bgView.setVisibility(View.GONE);
    }

    public void hideLoading() {
        rotateAnim.cancel();
        loadingIcon.setVisibility(View.GONE);
    }

    public void showCover(String urlString) {
        // A null or empty URL returns without changes, leaving any earlier cover state as it was.
        if (!TextUtils.isEmpty(urlString)) {
            bgView.setVisibility(View.VISIBLE);
            coverImage.setVisibility(View.VISIBLE);
            ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(getContext());
            builder.withBlur(8, 5);
            ImageLoader loader = builder.build();
            loader.loadUrl(urlString, coverImage);
        }
    }

    public void showLoading() {
        // The animation starts before the icon becomes visible; hideLoading cancels it first and
        // then hides the icon.
        loadingIcon.startAnimation(rotateAnim);
        loadingIcon.setVisibility(View.VISIBLE);
    }
}
