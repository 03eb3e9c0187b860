/*
 * Runs the match screen: it starts radar and meteor animations, fills a photo wall from a view
 * model, and shows an online-user count that a Handler redraws every five seconds with random
 * jitter around the last loaded value. initData must run before initViews and loadData, since both
 * use the miscViewModel it creates. Anchor ids arrive through an EventBus KeyValue event, and a
 * LineNumberEvent reloads the count. Tapping the radar or the match label opens LiveGuestActivity
 * with those ids once camera and microphone permissions are held, asking for them first.
 */
package com.mt.hook.ui.match;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.data.model.OnlineNumber;
import com.mt.hook.event.model.LineNumberEvent;
import com.mt.hook.event.KeyValue;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.live.activity.LiveGuestActivity;
import com.mt.hook.ui.widget.MatchPhotoView;
import com.mt.hook.ui.widget.MeteorView;
import com.mt.hook.ui.widget.RadarView;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.PermissionUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.MiscViewModel;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchFragment extends BaseFragment {

    @BindView(R.id.tv_match_count)
    AppCompatTextView tvMatchCount;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.meteor_view)
    MeteorView meteorView;
    @BindView(R.id.tv_match)
    AppCompatTextView tvMatch;
    @BindView(R.id.radar_view)
    RadarView radarView;
    @BindView(R.id.photo_view)
    MatchPhotoView photoView;
    private int onlineCount;
    /**
     * Stays null until a KeyValue event with key "anchor_list" arrives, and is passed to
     * LiveGuestActivity as it stands at tap time.
     */
    private ArrayList<String> anchorList;
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    private MiscViewModel miscViewModel;
    private Random random;

    // shows a slightly jittered online count every 5 seconds
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // nextInt(20) yields 0 to 19, so the value ranges from onlineCount - 10 to onlineCount
            // + 9; for 100 that is 90 to 109, and for 3 the range -7 to 12 becomes 0 to 12 through
            // Math.abs.
            int count = random.nextInt(20) + onlineCount - 10;
            showOnlineCount(String.valueOf(Math.abs(count)));
            // Reposting from inside handleMessage keeps the loop running until removeMessages(0)
            // in lineNumber or onDestroy.
            handler.sendEmptyMessageDelayed(0, 5 * 1000);
        }
    };

    private Handler handler1 = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    public MatchFragment() {
    }

    private void observeLineNumber() {
        miscViewModel.getOnlineNumber().observe(this, this::onOnlineNumberLoaded);
    }

    private void onPhotosLoaded(ApiResponse<List<String>> photos) {
        if (photos.isOk()) {
            List<String> data = photos.getData();
            // Stores the list application-wide, then hands it to the photo view and starts its
            // animation.
            HookApplication.setSharedStrings(data);
            photoView.setData(data);
            photoView.startAnimations();
        }
    }

    /**
     * Only a successful response updates onlineCount; the first redraw comes five seconds later
     * through handler, not at once.
     */
    private void onOnlineNumberLoaded(ApiResponse apiResponse) {
        if (apiResponse.isOk()) {
            OnlineNumber onlineNumber = (OnlineNumber) apiResponse.getData();
            onlineCount = onlineNumber.getLineNumber();
            handler.sendEmptyMessageDelayed(0, 5 * 1000);
        }

    }

    public static MatchFragment newInstance() {
        Bundle args = new Bundle();

        MatchFragment fragment = new MatchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showOnlineCount(String result) {
        String onlineUsers = getResources().getString(R.string.online_users);
        SpannableStringBuilder builder = new SpannableStringBuilder(onlineUsers + " " + result);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#34D2CA"));
        // The span covers only the trailing result, so with result "105" just the last three
        // characters are colored.
        builder.setSpan(span, builder.length() - result.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMatchCount.setText(builder);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_layout;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        random = new Random();
        miscViewModel = ViewModelProviders.of(this).get(MiscViewModel.class);
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        tvTitle.setTypeface(HookApplication.dinTypeface);
        miscViewModel.getStringOptions().observe(this, this::onPhotosLoaded);
    }

    @Override
    protected void loadData() {
        observeLineNumber();
        radarView.startScanning();
        meteorView.startMeteors();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lineNumber(LineNumberEvent event) {
        handler.removeMessages(0);
        observeLineNumber();
    }

    @OnClick({R.id.radar_view, R.id.tv_match})
    public void onClick(View view) {
        // Rapid repeat taps are dropped here, on top of the debouncing listener the view binding
        // attaches.
        if (ClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.radar_view:
            case R.id.tv_match:
                AnalyticsManager.getInstance().trackEvent(AnalyticsEvent.MATCH_START);
                if (PermissionUtils.hasPermissions(getContext(), permissions)) {
                    LiveGuestActivity.launchWithImages(getContext(), anchorList);
                } else {
                    // Passes request code 100, though onRequestPermissionsResult reacts the same
                    // way to any code.
                    PermissionUtils.requestPermissions(this, permissions, 100);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the repost loop so no redraw reaches tvMatchCount after destruction, and
        // unregisters from EventBus to pair with the register call in initData.
        handler.removeMessages(0);
        EventBus.getDefault().unregister(this);
        if (photoView != null) {
            photoView.release();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(KeyValue keyValue) {
        if ("anchor_list".equals(keyValue.getKey())) {
            anchorList = (ArrayList<String>) keyValue.getValue();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The choice rests on grantResults alone; requestCode is not checked.
        if (PermissionUtils.verifyGranted(grantResults)) {
            LiveGuestActivity.launchWithImages(getContext(), anchorList);
        } else {
            ToastUtils.showToast(getContext(), getResources().getString(R.string.call_permission_tips));
        }
    }

}
