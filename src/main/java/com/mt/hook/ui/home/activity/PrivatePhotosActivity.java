/*
 * Shows one private photo or video, either locked behind an unlock panel or viewable.
 * initViewModel reads the item, price and video flag from the launch extras, and bindViews then
 * picks the locked or the viewable layout depending on whether the item already has a URL.
 * Unlocking checks the user's jewel balance. A short balance sends the user to recharge; otherwise
 * the view model buys the item, and onPurchaseResult reveals the media, broadcasts the purchase
 * and deducts the price. The screen also listens on the event bus for the whole time it is open,
 * and an open_vip event closes it.
 */
package com.mt.hook.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.hook.Config;
import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.event.KeyValue;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.vip.activity.VipActivity;
import com.mt.hook.ui.widget.PhotoView;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivatePhotosActivity extends BaseActivity {


    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.tv_see)
    AppCompatTextView tvSee;
    @BindView(R.id.photo_preview_pv_photo)
    PhotoView photoPreviewPvPhoto;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.video_play)
    StandardGSYVideoPlayer videoPlay;

    private UserViewModel userViewModel;
    /**
     * Item passed in under DATA. Its URL is empty while locked and is replaced with the purchased
     * URL after a successful buy.
     */
    private PrivatePhotos photos;
    /**
     * Price in jewels. It is compared with the user's balance and subtracted from it after a
     * purchase, and it defaults to 0 when the extra is absent.
     */
    private long price;
    private boolean isVideo;

    /**
     * Stores the three values under the keys initViewModel reads back; PrivatePhotos must be
     * Parcelable for getParcelableExtra to restore it.
     */
    public static void launch(Context context, PrivatePhotos photos, long price, boolean isVideo) {
        Intent intent = new Intent(context, PrivatePhotosActivity.class);
        intent.putExtra("DATA", photos);
        intent.putExtra("price", price);
        intent.putExtra("is_video", isVideo);
        context.startActivity(intent);
    }


    /**
     * If the balance is below the price, for example 50 jewels against 120, it sets the recharge
     * analytics value (M for video, L for photo), passes the unlock kind and price to
     * setConfigText and setConfigLong, and starts recharge without buying. Otherwise it asks the
     * view model to buy, and onPurchaseResult handles the reply.
     */
    private void onUnlockClick() {
        if (UserManager.getInstance().getUser().getJewel() < price) {
            Config.primaryAudioPlayer = isVideo ? AnalyticsEvent.RECHARGE_M : AnalyticsEvent.RECHARGE_L;
            setConfigText(isVideo ? "UNLOCK_VIDEO" : "UNLOCK_PHOTO");
            setConfigLong(price);
            startCharge();
            return;
        }
        userViewModel.buyPrivate(photos.getId()).observe(this, this::onPurchaseResult);
    }

    /**
     * On success the response data is the unlocked URL. The lock panel is hidden and the URL is
     * stored on photos before buy_private is posted, so subscribers get the updated item. The
     * media is then shown and the price is taken off the locally held balance. On failure only the
     * English message is shown.
     */
    private void onPurchaseResult(ApiResponse apiResponse) {
        if (apiResponse.isOk()) {
            container.setVisibility(View.GONE);
            photos.setUrl((String) apiResponse.getData());
            EventBusUtils.postMessage("buy_private", photos);

            if (isVideo) {
                playVideo((String) apiResponse.getData());
            } else {
                showPhoto((String) apiResponse.getData());
            }
            hideLoading();

            UserManager.getInstance().addJewel(-price);
        } else {
            showMessage(apiResponse.getMessageEn(), false);

        }
    }

    private void onBackClick(View v) {
        finish();
    }


    /**
     * Builds the lock panel, inflated against container but not attached; bindViews adds it. Both
     * buttons route to onClick, which tells them apart by id.
     */
    private View createLockedView() {
        View view = LayoutInflater.from(this).inflate(R.layout.level_not_enough_layout, container, false);
        AppCompatTextView tvFreeView = view.findViewById(R.id.tv_free_view);
        TextView tvVip = view.findViewById(R.id.tv_vip);
        TextView tvUnlock = view.findViewById(R.id.tv_unlock);
        tvUnlock.setOnClickListener(this::onClick);
        tvVip.setOnClickListener(this::onClick);
        Drawable drawable = getResources().getDrawable(R.mipmap.vip);
        int wh = DensityUtils.dpToPx(32);
        // setCompoundDrawables draws nothing without explicit bounds, so the icon is sized here to
        // a 32dp square.
        drawable.setBounds(0, 0, wh, wh);
        tvFreeView.setCompoundDrawables(drawable, null, null, null);

        tvFreeView.setTypeface(HookApplication.gilroyTypeface);
        tvVip.setTypeface(HookApplication.gilroyTypeface);
        tvUnlock.setTypeface(HookApplication.gilroyTypeface);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(String.format(getResources().getString(R.string.coins_unlock), price));
        // Colours as many leading characters as the price has digits, so a price of 120 colours
        // range 0 to 3. This matches the number only when the formatted text starts with the
        // price.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow)), 0, (price + "").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvUnlock.setText(spannableStringBuilder);

        return view;
    }


    /**
     * Used when the URL is already present. It enables the photo so a tap on it reaches onClick
     * and closes the screen, hides See, and sends a buy request whose reply is ignored. It shows
     * the media from the existing URL without waiting for that reply.
     */
    private void onSeeClick() {
        photoPreviewPvPhoto.setEnabled(true);
        tvSee.setVisibility(View.GONE);

        userViewModel.buyPrivate(photos.getId()).observe(this, this::onSeeResult);
        if (isVideo) {
            playVideo(photos.getUrl());
        } else {
            showPhoto(photos.getUrl());
        }
    }

    // The response is not used here.
    private void onSeeResult(ApiResponse apiResponse) {
    }


    private void showPhoto(String url) {
        photoPreviewPvPhoto.setVisibility(View.VISIBLE);
        videoPlay.setVisibility(View.GONE);

        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(this);
        builder.build().loadUrl(url, photoPreviewPvPhoto);
    }

    /**
     * Hides the photo view and the player's back button, loads the URL, then triggers playback
     * with performClick followed by startPlayLogic.
     */
    private void playVideo(String url) {
        photoPreviewPvPhoto.setVisibility(View.GONE);

        videoPlay.getBackButton().setVisibility(View.GONE);
        videoPlay.setVisibility(View.VISIBLE);

        videoPlay.setUp(url, true, null);
        videoPlay.setThumbPlay(true);
        videoPlay.getBackButton().setOnClickListener(this::onBackClick);

        videoPlay.performClick();
        videoPlay.startPlayLogic();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_photos_layout;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE keeps this window's content out of screenshots and non-secure displays while
        // private media is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The unregister call in onDestroy must match this register.
        EventBusUtils.register(this);
        Intent intent = getIntent();
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        // DATA is required, because bindViews and loadData read photos with no null check; a
        // missing price or flag falls back to 0 and false.
        photos = intent.getParcelableExtra("DATA");
        price = intent.getLongExtra("price", 0);
        isVideo = intent.getBooleanExtra("is_video", false);
    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);
        StatusBarUtils.applyStatusBarPadding(this, statusBarView);
        tvSee.setTypeface(HookApplication.gilroyTypeface);
        photoPreviewPvPhoto.setEnabled(false);
        if (TextUtils.isEmpty(photos.getUrl())) {
            tvSee.setVisibility(View.GONE);
            View lockView = createLockedView();
            container.addView(lockView);
            container.setVisibility(View.VISIBLE);
        } else {
            tvSee.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPreCreateView() {
        StatusBarUtils.makeStatusBarTransparent(this);
        StatusBarUtils.setStatusBarLightMode(this, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventRefresh(KeyValue keyValue) {
        if (keyValue.getKey().equals("open_vip")) {
            finish();
        }
    }

    @Override
    protected void loadData() {
        if (isVideo) {
            EventBusUtils.postMessage("live_mute", true);
        }
        new ImageLoader.ImageLoaderBuilder(this).build().loadUrl(photos.getDisposeUrl(), photoPreviewPvPhoto);
    }


    @OnClick
    public void onClick(View view) {
        // Repeated fast taps are dropped before dispatch. The close button and the photo both
        // finish, and VIP records RECHARGE_J before opening the VIP screen.
        if (ClickUtils.isFastDoubleClick(view)) return;
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.photo_preview_pv_photo:
                finish();
                break;
            case R.id.tv_see:
                onSeeClick();
                break;
            case R.id.tv_unlock:
                onUnlockClick();
                break;
            case R.id.tv_vip:
                Config.primaryAudioPlayer = AnalyticsEvent.RECHARGE_J;
                VipActivity.start(this);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts live_mute false on every destroy, photo screens included, then releases the player
        // if it was bound.
        EventBusUtils.postMessage("live_mute", false);
        EventBusUtils.unregister(this);
        if (videoPlay != null)
            videoPlay.release();
    }

    @Override
    protected void onPause() {
        // Keeps the player in step with the activity lifecycle; the null check covers a player
        // that was never bound.
        super.onPause();
        if (videoPlay != null)
            videoPlay.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoPlay != null)
            videoPlay.onVideoResume();
    }
}
