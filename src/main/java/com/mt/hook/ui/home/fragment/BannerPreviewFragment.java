package com.mt.hook.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.luck.picture.lib.photoview.PhotoView;
import com.mt.hook.data.model.HostPrice;
import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.home.activity.PrivatePhotosActivity;
import com.mt.hookh.R;

/**
 * One page of the profile's photo preview. A guest sees a private photo or video blurred, with
 * an unlock button at the host's price; everything else is shown as it is, a video playing while
 * its page is the selected one.
 */
public class BannerPreviewFragment extends BaseFragment {

    private PhotoView ivPhoto;
    private VideoView videoView;
    private LinearLayout llLock;
    private AppCompatTextView tvUnlock;

    private PrivatePhotos photo;
    private HostPrice price;
    private boolean visible;

    /**
     * Both values are read back in initData under these keys. price may be null, which hides the
     * unlock button.
     */
    public static BannerPreviewFragment newInstance(PrivatePhotos photo, HostPrice price) {
        Bundle args = new Bundle();
        args.putParcelable("DATA", photo);
        args.putParcelable("price", price);
        BannerPreviewFragment fragment = new BannerPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_banner_preview_layout;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        photo = getArguments().getParcelable("DATA");
        price = getArguments().getParcelable("price");
    }

    @Override
    protected void initViews(View view) {
        ivPhoto = view.findViewById(R.id.iv);
        videoView = view.findViewById(R.id.video_view);
        llLock = view.findViewById(R.id.ll_lock);
        tvUnlock = view.findViewById(R.id.tv_unlock);
    }

    @Override
    protected void loadData() {
        ImageLoader loader = new ImageLoader.ImageLoaderBuilder(getContext()).build();
        if (isLocked()) {
            // A locked item shows only its dispose URL, never the real one.
            loader.loadUrl(photo.getDisposeUrl(), ivPhoto);
            llLock.setVisibility(View.VISIBLE);
            // Without the host's price there is nothing to offer.
            tvUnlock.setVisibility(price == null ? View.GONE : View.VISIBLE);
            if (price != null) {
                tvUnlock.setText(getString(R.string.coins_unlock, String.valueOf(unlockPrice())));
                // The unlock page gets the price matching the item's type, as shown on the button.
                tvUnlock.setOnClickListener(v -> PrivatePhotosActivity.launch(getContext(), photo, unlockPrice(), isVideo()));
            }
        } else if (isVideo()) {
            ivPhoto.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(photo.getUrl());
            // onFragmentVisible may have run before the video existed and returned early. The
            // stored answer is applied now.
            onFragmentVisible(visible);
        } else {
            loader.loadUrl(photo.getUrl(), ivPhoto);
        }
    }

    private boolean isVideo() {
        return "VIDEO".equals(photo.getType());
    }

    /**
     * A host sees her own private items; a guest has to unlock them.
     */
    private boolean isLocked() {
        return photo.isPrivate() && !isFemaleUser();
    }

    private long unlockPrice() {
        // Callers reach this only after checking that price is not null.
        return isVideo() ? price.getVideoPrice() : price.getImagePrice();
    }

    /**
     * Told by the preview whether this page is the selected one: only that page's video plays.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        // The flag is stored even on this early return, so loadData can apply it once the video is
        // set up.
        if (videoView == null || videoView.getVisibility() != View.VISIBLE) {
            return;
        }
        if (visible) {
            videoView.start();
        } else if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    public void onPause() {
        // In this class only onFragmentVisible(true) restarts the video, so after a pause it waits
        // until its page is selected again.
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }
}
