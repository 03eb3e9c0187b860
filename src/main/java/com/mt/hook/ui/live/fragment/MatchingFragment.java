/*
 * Runs the waiting screen while a call partner is sought: a shuffled, blurred image banner from
 * the arguments auto-loops, a spinner turns, and a ring tone loops. loadData asks CallViewModel
 * whether a call is available. If yes, pollRunnable is posted to the shared main handler after 3
 * seconds; if no, a charge is set up with the unit price. The poll hands a match to
 * LiveGuestActivity or posts timeoutRunnable, which reports failure. Tapping stop, a completed
 * purchase, a charge-success event or cancelling finishes the activity, and onDestroy removes both
 * pending runnables from the handler.
 */
package com.mt.hook.ui.live.fragment;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.hook.Config;
import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.data.model.MatchData;
import com.mt.hook.event.ChargeSuccessEvent;
import com.mt.hook.event.StatusHolder;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.repository.AppConfsRepo;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.live.activity.LiveGuestActivity;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.CallViewModel;
import com.mt.hookh.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchingFragment extends BaseFragment {

    @BindView(R.id.banner_cover)
    Banner mBanner;
    @BindView(R.id.iv_loading)
    AppCompatImageView ivLoading;
    @BindView(R.id.tv_stop_matching)
    AppCompatTextView tvStopMatching;
    @BindView(R.id.status_bar_view)
    View statusBarView;

    private CallViewModel viewModel;
    private LiveGuestActivity liveActivity;
    private ArrayList<String> bannerImages;
    private MediaPlayer player;

    /**
     * Kept as a field so this same instance can be removed from the main handler in onClick and
     * onDestroy.
     */
    Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            liveActivity.onMatchFailed();
        }
    };

    // Asks for a match; if none is found, the timeout screen follows after 7 seconds.
    Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // Observing with the fragment as lifecycle owner means LiveData delivers the result
            // only while the fragment is at least started.
            viewModel.fetchMatchData().observe(MatchingFragment.this, (response) -> handleResponse(response));
        }

        // The cast assumes that a successful response from fetchMatchData carries a MatchData.
        private void handleResponse(ApiResponse response) {
            if (response.isOk()) {
                liveActivity.onMatchSucceeded((MatchData) response.getData());
            } else {
                HookApplication.mainHandler.postDelayed(timeoutRunnable, 7000);
            }
        }
    };

    /**
     * Wraps bannerImages, so initData must have filled that list before initViews builds the
     * adapter.
     */
    private BannerAdapter<String, BannerViewHolder> createBannerAdapter() {
        return new BannerAdapter<String, BannerViewHolder>(bannerImages) {

            @Override
            public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                // Each page is a full-size, center-cropped image view built in code with no layout
                // inflated; BannerViewHolder relies on this type when it casts.
                AppCompatImageView imageView = new AppCompatImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new BannerViewHolder(imageView);
            }

            @Override
            public void onBindView(BannerViewHolder holder, String data, int position, int size) {
                ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(getContext());
                builder.withCenterCrop(true);
                builder.withBlur(8, 5);
                builder.build().loadUrl(data, holder.imageView);
            }

        };
    }

    /**
     * A successful response carries a Boolean. With true, the event is tracked and the first poll
     * is posted 3000 ms later. With false, the charge flow starts. Both successful branches hide
     * the loading shown by loadData, and a failed response also hides it before toasting the
     * English message.
     */
    private void handleMatchResult(ApiResponse response) {
        if (response.isOk()) {
            if (((Boolean) response.getData())) {
                // The event is stored in Config.secondaryAudioPlayer and then tracked from that
                // field, so both always hold the same value.
                Config.secondaryAudioPlayer = AnalyticsEvent.CALL_E;
                AnalyticsManager.getInstance().trackEvent(Config.secondaryAudioPlayer);
                HookApplication.mainHandler.postDelayed(pollRunnable, 3000);
            } else {
                Config.primaryAudioPlayer = AnalyticsEvent.RECHARGE_K;
                setConfigText("MATCH");
                // The "MATCH" label and the unit price from a fresh AppConfsRepo are set before
                // startCharge is called.
                setConfigLong(new AppConfsRepo().getConfs().getUnitPrice());
                startCharge();
            }
            hideLoading();
        } else {
            hideLoading();
            ToastUtils.showToast(getContext(), response.getMessageEn());
        }
    }

    private void startLoadingAnimation() {
        // Needs ivLoading bound, so it runs only from initViews after ButterKnife.bind.
        Animation rotationAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotation_center);
        ivLoading.startAnimation(rotationAnimation);
    }

    public static MatchingFragment newInstance(ArrayList<String> data) {
        Bundle bundle = new Bundle();
        MatchingFragment fragment = new MatchingFragment();
        bundle.putStringArrayList("DATA", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Plays the bundled ring tone in a loop until the fragment is hidden or destroyed.
    private void playRingtone() {
        try {
            AssetFileDescriptor descriptor = getContext().getAssets().openFd("ring_tone.mp3");
            player = new MediaPlayer();
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            player.setLooping(true);
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the availability check again from the start, showing loading once more.
     */
    public void retry() {
        loadData();
    }

    /**
     * Delivered on the main thread; a charge success closes the whole host activity, not just this
     * fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chargeSuccess(ChargeSuccessEvent event) {
        getActivity().finish();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Shuffling in place gives the banner a different order each time; a missing "DATA" list
        // would throw here.
        bannerImages = getArguments().getStringArrayList("DATA");
        Collections.shuffle(bannerImages);
        // The ViewModel is scoped to this fragment, so it lives as long as the fragment does.
        viewModel = ViewModelProviders.of(this).get(CallViewModel.class);
        liveActivity = (LiveGuestActivity) getActivity();
        playRingtone();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_matching_layout;
    }

    @Override
    protected void initViews(View v) {
        this.unbinder = ButterKnife.bind(this, v);
        StatusBarUtils.applyStatusBarPadding(getContext(), statusBarView);
        // Registering the fragment as lifecycle observer lets the banner follow the fragment's
        // lifecycle while it auto-loops.
        mBanner.setAdapter(createBannerAdapter(), true)
                .addBannerLifecycleObserver(this)
                .isAutoLoop(true);
        startLoadingAnimation();
    }

    @Override
    protected void loadData() {
        showLoading();
        // showLoading is paired with hideLoading in every branch of handleMatchResult.
        viewModel.checkCallAvailable().observe(this, (response) -> handleMatchResult(response));
    }

    @Override
    protected void onCancel() {
        super.onCancel();
        getActivity().finish();
    }

    @OnClick(R.id.tv_stop_matching)
    public void onClick() {
        // Both runnables are removed so that a pending poll or timeout cannot call into the
        // activity after it finishes.
        HookApplication.mainHandler.removeCallbacks(pollRunnable);
        HookApplication.mainHandler.removeCallbacks(timeoutRunnable);
        AnalyticsManager.getInstance().trackEvent(AnalyticsEvent.MATCH_STOP);
        getActivity().finish();
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread even when the event is posted from it. OWNED
     * only shows a toast, COMPETED toasts and closes, and any other status is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onConsumePurchaseEvent(StatusHolder holder) {
        StatusHolder.Status status = holder.getStatus();
        if (status == StatusHolder.Status.OWNED) {
            ToastUtils.showToast(getContext(), R.string.had_owned_sku);
        } else if (status == StatusHolder.Status.COMPETED) {
            ToastUtils.showToast(getContext(), R.string.recharge_success);
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.player != null) {
            this.player.stop();
            this.player.release();
        }
        // Pending callbacks on the shared handler would otherwise run after this fragment is gone
        // and reach liveActivity.
        HookApplication.mainHandler.removeCallbacks(pollRunnable);
        HookApplication.mainHandler.removeCallbacks(timeoutRunnable);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops and frees the tone; because player is then nulled, onDestroy skips
        // releasing it a second time.
        if (hidden && this.player != null) {
            this.player.stop();
            this.player.release();
            this.player = null;
        }
    }

    /**
     * The cast in the constructor holds because onCreateHolder only ever passes an
     * AppCompatImageView.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView imageView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = (AppCompatImageView) itemView;
        }

    }

}
