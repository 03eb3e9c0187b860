/*
 * Shows one private photo or video full screen. The start method wraps a single PrivatePhotos in a
 * list, passes the media type, and uses a shared-element transition when a source view is given.
 * In video mode the GSY player plays the first item with the Exo2 backend and a "live_mute"
 * message is posted, which is reversed with false in onDestroy. In photo mode a ViewPager backed
 * by the inner PhotoPagerAdapter shows each URL, and tapping a photo leaves the screen. A
 * "ring_to" event finishes the activity in either mode.
 */
package com.mt.hook.ui.message.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.photoview.PhotoView;
import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.event.KeyValue;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.widget.CustomViewPager;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hookh.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class PhotoPreviewActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Only one item is ever placed in the list, and no "position" extra is set, so the pager
     * starts at index 0.
     */
    public static void start(Activity activity, PrivatePhotos photos, View view, boolean isVideo) {
        ArrayList<PrivatePhotos> list = new ArrayList<>();
        list.add(photos);
        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        intent.putParcelableArrayListExtra("photo", list);
        intent.putExtra("is_video", isVideo);
        // The transition name must match the transitionName of the receiving view in the
        // destination layout for the shared-element animation to pair them.
        final String name = isVideo ? "video_share" : "photo_share";
        // Without a source view the screen opens with no transition.
        if (view == null) {
            activity.startActivity(intent);
        } else {
            ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(activity, view, name);
            activity.startActivity(intent, activityOptions.toBundle());
        }
    }

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.photo_viewpager)
    CustomViewPager mVp;
    @BindView(R.id.video_play)
    StandardGSYVideoPlayer mVideoPlayer;
    @BindView(R.id.tv_position)
    AppCompatTextView tvPosition;
    private List<PrivatePhotos> photos;
    private boolean isVideo;
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_preview;
    }

    private PhotoPagerAdapter adapter;

    @Override
    protected void onPreCreateView() {
        super.onPreCreateView();
        StatusBarUtils.makeStatusBarTransparent(this);
        StatusBarUtils.setStatusBarLightMode(this, false);
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        EventBusUtils.register(this);
        Intent intent = getIntent();
        photos = intent.getParcelableArrayListExtra("photo");
        isVideo = intent.getBooleanExtra("is_video", false);
        // The index defaults to 0 when the extra is absent.
        position = intent.getIntExtra("position", 0);
    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);
        StatusBarUtils.applyStatusBarPadding(this, statusBarView);

        // Exactly one of the pager and the player is visible, chosen by isVideo.
        mVp.setVisibility(isVideo ? View.GONE : View.VISIBLE);
        mVideoPlayer.setVisibility(isVideo ? View.VISIBLE : View.GONE);

        tvPosition.setVisibility(isVideo ? View.GONE : View.VISIBLE);

        // The adapter is created here but attached only in the photo branch of loadData.
        adapter = new PhotoPagerAdapter();
        mVp.addOnPageChangeListener(this);
    }

    @Override
    protected void loadData() {
        if (isVideo) {
            // Posting "live_mute" with true lets subscribers mute other audio; onDestroy posts
            // false in both modes.
            EventBusUtils.postMessage("live_mute", true);
            // With an empty list nothing is played and the player stays idle.
            if (photos.size() > 0) {
                PrivatePhotos photos = this.photos.get(0);
                // The player manager is set globally before setUp, so this and later GSY players
                // use the Exo2 backend.
                PlayerFactory.setPlayManager(Exo2PlayerManager.class);
                mVideoPlayer.setUp(photos.getUrl(), true, null);
                mVideoPlayer.setThumbPlay(true);
                mVideoPlayer.setAutoFullWithSize(true);
                mVideoPlayer.startPlayLogic();

                // The player may have no back button, so the listener is attached only when one
                // exists.
                ImageView back = mVideoPlayer.getBackButton();
                if (back != null) {
                    back.setOnClickListener(this::onBackClick);
                }
            }
        } else {
            mVp.setAdapter(adapter);
            mVp.setCurrentItem(position);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (mVideoPlayer != null) {
            // The video callbacks are detached before the back navigation runs.
            mVideoPlayer.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.postMessage("live_mute", false);
        EventBusUtils.unregister(this);
        // Releases every GSY video, not just this activity's player.
        GSYVideoManager.releaseAllVideos();
        if (mVideoPlayer != null) {
            mVideoPlayer = null;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The counter is 1-based: page 0 of 3 photos shows "1/3". It changes only when a page is
        // selected.
        tvPosition.setText((position + 1) + "/" + photos.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoPlayer != null) {
            // The player is paused and resumed with the activity, even in photo mode where it is
            // hidden.
            mVideoPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoPlayer != null) {
            mVideoPlayer.onVideoResume();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ringTo(KeyValue keyValue) {
        if ("ring_to".equals(keyValue.getKey())) {

            finish();
        }

    }

    /**
     * Builds a new photo view for each page and removes it on destroy, so page views are not
     * reused.
     */
    class PhotoPagerAdapter extends PagerAdapter {

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The app's own PhotoView is held through the library's PhotoView type.
            PhotoView view = new com.mt.hook.ui.widget.PhotoView(PhotoPreviewActivity.this);
            new ImageLoader.ImageLoaderBuilder(PhotoPreviewActivity.this)
                    .build()
                    .loadUrl(photos.get(position).getUrl(), view);
            container.addView(view);
            // Tapping a photo closes the screen, the same way the back key does.
            view.setOnClickListener(this::onPhotoClick);
            return view;
        }

        private void onPhotoClick(View v) {
            PhotoPreviewActivity.this.onBackPressed();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The view returned by instantiateItem is its own key object.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return photos.size();
        }
    }

}
