/*
 * Runs the host's waiting-for-a-match screen. On load it starts the heartbeat in HostViewModel and
 * the radar animation together, and stops both when the fragment is hidden or its view is
 * destroyed. Showing the fragment again does not restart them; the activity has to call
 * restartMatch, which first sets the static Config.enableReport flag back on. The two buttons
 * either open the beauty settings dialog or pass the close request to LiveHostActivity.
 */
package com.mt.hook.ui.live.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.hook.Config;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.call.dialog.BeautySettingDialog;
import com.mt.hook.ui.live.activity.LiveHostActivity;
import com.mt.hook.ui.widget.RadarView;
import com.mt.hook.vm.HostViewModel;
import com.mt.hookh.R;

public class HostMatchFragment extends BaseFragment {

    /**
     * Set in initData by casting getActivity(), so this fragment can only be hosted by
     * LiveHostActivity; any other host throws ClassCastException there.
     */
    private LiveHostActivity liveActivity;

    @BindView(R.id.radar_view)
    RadarView mRadarView;
    @BindView(R.id.iv_avatar)
    AppCompatImageView mIvAvatar;
    @BindView(R.id.tv_name)
    AppCompatTextView mTvName;
    @BindView(R.id.iv_level)
    AppCompatImageView mIvLevel;
    @BindView(R.id.iv_beauty)
    AppCompatImageView mIvBeauty;
    @BindView(R.id.iv_close)
    AppCompatImageView mIvClose;

    /**
     * Obtained with ViewModelProviders.of(this), so it is scoped to this fragment and not shared
     * with the activity.
     */
    private HostViewModel viewModel;

    public static HostMatchFragment newInstance() {
        // The arguments bundle is empty but is still attached, so getArguments() returns non-null.
        Bundle extras = new Bundle();
        HostMatchFragment fragment = new HostMatchFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Sets a global static flag; restartMatch sets it again, so each new match round starts
        // with reporting enabled.
        Config.enableReport = true;
        liveActivity = (LiveHostActivity) getActivity();
        viewModel = ViewModelProviders.of(this).get(HostViewModel.class);
    }

    @Override
    protected void initViews(View contentView) {
        // The returned Unbinder is kept in the inherited field so the view fields and click
        // listeners can be cleared later.
        unbinder = ButterKnife.bind(this, contentView);
    }

    @Override
    protected void loadData() {
        // The heartbeat and the radar are always started as a pair, and they are stopped as a pair
        // in onDestroyView and onHiddenChanged.
        viewModel.startHeartbeat();
        mRadarView.start();
    }

    @OnClick({R.id.iv_beauty, R.id.iv_close})
    public void onClick(View view) {
        // Only the two ids listed in @OnClick reach this method; any other id would fall through
        // the switch and do nothing.
        switch (view.getId()) {
            case R.id.iv_beauty:
                showBeautyDialog();
                break;
            case R.id.iv_close:
                // The exit confirmation belongs to the activity, which owns the live session.
                liveActivity.showExitDialog();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_host_match_layout;
    }

    @Override
    public void onDestroyView() {
        // The heartbeat is tied to the view's lifetime, so it cannot keep running after the screen
        // is gone.
        viewModel.stopHeartbeat();
        mRadarView.stop();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding is handled. Becoming visible again leaves the heartbeat stopped until
        // restartMatch is called.
        if(hidden){
            viewModel.stopHeartbeat();
            mRadarView.stop();
        }
    }

    public void restartMatch() {
        Config.enableReport = true;
        // Stopping first means loadData always starts from a stopped heartbeat instead of starting
        // over one that may still be running.
        viewModel.stopHeartbeat();
        loadData();
    }

    public void showBeautyDialog() {
        BeautySettingDialog dialog = new BeautySettingDialog();
        // Using the child fragment manager ties the dialog to this fragment rather than to the
        // activity.
        dialog.show(getChildFragmentManager(), "beauty_dialog");
    }

}
