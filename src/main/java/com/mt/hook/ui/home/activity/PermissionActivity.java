/*
 * Shows a permission checklist and opens the matching system settings screen or permission request
 * for each tapped item. A tap only navigates away. The actual states are read back in onResume,
 * which updates each item's indicator and publishes the overlay, notification and combined states
 * through shared LiveData singletons. The background-start item is shown only on devices matched
 * by RomUtils, and only there does it count toward the combined state.
 */
package com.mt.hook.ui.home.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.hook.data.model.manager.AllPermissionLiveData;
import com.mt.hook.data.model.manager.DrawOverlaysStateLiveData;
import com.mt.hook.data.model.manager.NotificationStateLiveData;
import com.mt.hook.notify.NotificationHelper;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.widget.PermissionItemView;
import com.mt.hook.utils.AutoStartSettings;
import com.mt.hook.utils.NotificationUtils;
import com.mt.hook.utils.PermissionUtils;
import com.mt.hook.utils.RomUtils;
import com.mt.hookh.R;

public class PermissionActivity extends BaseActivity {

    @BindView(R.id.float_window_view)
    PermissionItemView mFloatWindowView;

    @BindView(R.id.notify_window_view)
    PermissionItemView mNotifyWindowView;

    @BindView(R.id.back_start_view)
    PermissionItemView mBackStartView;

    @BindView(R.id.auto_start_view)
    PermissionItemView mAutoStartView;

    @BindView(R.id.power_view)
    PermissionItemView mPowerView;

    public static void start(Context context) {
        Intent it = new Intent(context, PermissionActivity.class);
        context.startActivity(it);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission_layout;
    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);
        mBackStartView.setVisibility(isRestrictedDevice() ? View.VISIBLE : View.GONE);
    }

    /**
     * bindViews and the combined state in onResume both depend on this check, so the visible item
     * and the overall result agree.
     */
    private boolean isRestrictedDevice() {
        return RomUtils.isMiui() || RomUtils.isVivo();
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void loadData() {

    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.float_window_view:
                PermissionUtils.openOverlaySettings(this);
                break;
            case R.id.notify_window_view:
                // API 33 is Android 13, where posting notifications needs a runtime permission.
                // Earlier versions open the notification settings screen instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    PermissionUtils.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 10010);
                } else {
                    NotificationUtils.openNotificationSettings(this);
                }
                break;
            case R.id.power_view:
                PermissionUtils.openBatteryOptimizationSettings(this);
                break;
            case R.id.back_start_view:
                PermissionUtils.openBackgroundStartSettings(this);
                break;
            case R.id.auto_start_view:
                AutoStartSettings.openAutoStartSettings(this);
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onResume() {
        super.onResume();

        // Rechecked on every resume, so a change made in a settings screen shows when the user
        // comes back.
        boolean floatWindowState = PermissionUtils.canDrawOverlays(this, false);
        DrawOverlaysStateLiveData.getInstance().setState(floatWindowState);
        mFloatWindowView.setState(floatWindowState);

        boolean notifyState = NotificationUtils.areNotificationsEnabled(this);
        // The running notification is posted only when notifications are enabled.
        if (notifyState) {
            NotificationHelper.showRunningNotification();
        }
        NotificationStateLiveData.getInstance().setNotificationState(notifyState);
        mNotifyWindowView.setState(notifyState);

        boolean autoStart = PermissionUtils.canStartInBackground(this);
        mBackStartView.setState(autoStart);
        boolean powerState = PermissionUtils.isIgnoringBatteryOptimizations(this);
        mPowerView.setState(powerState);

        // Example: with overlay, notifications and power all granted on a device not matched by
        // isRestrictedDevice, the result is true even if autoStart is false. On a matched device,
        // autoStart must also be true. mAutoStartView does not take part.
        AllPermissionLiveData.getInstance().setState(floatWindowState && notifyState && (!isRestrictedDevice() || autoStart) && powerState);
    }
}
