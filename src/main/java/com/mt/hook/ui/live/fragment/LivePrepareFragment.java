/*
 * Runs the screen a host sees before going live. On the first visit, tracked by a boolean in
 * SpUtils, loadData shows a two-step guide over a shadow view. The guide highlights first the live
 * button and then the match button. A tap on the shadow after that removes the guide and applies
 * the stored button state. Going live is handed to LiveHostActivity.observeOpenResult, while
 * matching waits for HostViewModel.getHostStatus and calls showHostMatch on an OK response.
 */
package com.mt.hook.ui.live.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.live.activity.LiveHostActivity;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.SpUtils;
import com.mt.hook.vm.HostViewModel;
import com.mt.hookh.R;

public class LivePrepareFragment extends BaseFragment {

    @BindView(R.id.fl_scanner)
    FrameLayout mFlScanner;
    @BindView(R.id.tv_live)
    AppCompatTextView mTvBtn;
    @BindView(R.id.tv_order_desc)
    AppCompatTextView mTvOrderDesc;
    @BindView(R.id.order_instructions_desc)
    LinearLayout mOrderInstructionsDesc;
    @BindView(R.id.order_instr)
    LinearLayout mOrderInstr;
    @BindView(R.id.iv_close)
    AppCompatImageView mIvClose;
    @BindView(R.id.tv_match)
    AppCompatTextView mTvMatch;
    @BindView(R.id.shadow)
    View mShadow;
    @BindView(R.id.tv_live_tips)
    AppCompatTextView mTvLiveTips;
    @BindView(R.id.tv_match_tips)
    AppCompatTextView mTvMatchTips;

    /**
     * Preference key read with a default of true, so a missing entry counts as the first visit;
     * loadData writes false as soon as the guide is shown.
     */
    private String openLiveFirstKey = "open_live_first";
    /**
     * Holds the last value given to setBtnEnabled, and is false until then; it is applied to
     * mTvBtn in initViews and when the guide is dismissed.
     */
    private boolean btnEnabled;
    private LiveHostActivity hostActivity;
    private HostViewModel viewModel;

    @OnClick({R.id.tv_live,R.id.tv_match, R.id.iv_close, R.id.order_instr,R.id.shadow})
    public void onClick(View view) {
        if (ClickUtils.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.tv_live:
                // During the guide the button is lifted above the shadow with translationZ, so it
                // can still be tapped; this check makes such taps do nothing.
                if (mShadow.getVisibility() == View.VISIBLE) {
                    return;
                }
                hostActivity.observeOpenResult();
                break;
            case R.id.tv_match:
                if (mShadow.getVisibility() == View.VISIBLE) {
                    return;
                }
                startMatch();
                break;
            case R.id.shadow:
                // A first shadow tap moves the highlight and tip from the live button to the match
                // button. The second tap hides the shadow and replaces the forced enable from
                // loadData with btnEnabled.
                if (mTvLiveTips.getVisibility() == View.VISIBLE) {
                    mTvLiveTips.setVisibility(View.GONE);
                    mTvBtn.setTranslationZ(0f);
                    mTvMatchTips.setVisibility(View.VISIBLE);
                    mTvMatch.setTranslationZ(10f);
                }else {
                    mTvMatchTips.setVisibility(View.GONE);
                    mTvMatch.setTranslationZ(0f);
                    mShadow.setVisibility(View.GONE);
                    mTvBtn.setEnabled(btnEnabled);
                }
                break;
            case R.id.iv_close:
                hostActivity.finish();
                break;
            case R.id.order_instr:
                toggleOrderInstr();
                break;
        }
    }

    private void toggleOrderInstr() {
        // The selected state is the toggle. When selected, the scanner and order description show;
        // otherwise they become INVISIBLE, keeping their space, and the instructions show.
        mOrderInstr.setSelected(!mOrderInstr.isSelected());
        if (mOrderInstr.isSelected()) {
            mFlScanner.setVisibility(View.VISIBLE);
            mOrderInstructionsDesc.setVisibility(View.GONE);
            mTvOrderDesc.setVisibility(View.VISIBLE);
        } else {
            mFlScanner.setVisibility(View.INVISIBLE);
            mOrderInstructionsDesc.setVisibility(View.VISIBLE);
            mTvOrderDesc.setVisibility(View.INVISIBLE);
        }
    }

    private void startMatch() {
        showLoading();
        // The loading indicator stays up until handleMatchResult receives an OK response;
        // observation is bound to this fragment's lifecycle.
        viewModel.getHostStatus().observe(this, this::handleMatchResult);
    }

    private void handleMatchResult(ApiResponse response) {
        if (response.isOk()) {
            hideLoading();
            hostActivity.showHostMatch();
        } else {
            showMessage(response.getMessageEn(), false);
        }
    }

    public static LivePrepareFragment newInstance() {
        Bundle args = new Bundle();
        LivePrepareFragment fragment = new LivePrepareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_prepare_layout;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        hostActivity = (LiveHostActivity) getActivity();
        viewModel = ViewModelProviders.of(this).get(HostViewModel.class);
    }

    @Override
    protected void initViews(View root) {
        unbinder = ButterKnife.bind(this, root);
        // The live button takes the state stored by setBtnEnabled (disabled if it has not run
        // yet), except during the first-time guide.
        mTvBtn.setEnabled(btnEnabled);
    }

    @Override
    protected void loadData() {
        // The live button is enabled here whatever btnEnabled holds, so it can be highlighted. The
        // flag is written false at once, so an unfinished guide does not return.
        if (SpUtils.getDefault().getBoolean(openLiveFirstKey, true)) {
            mShadow.setVisibility(View.VISIBLE);
            mTvLiveTips.setVisibility(View.VISIBLE);
            mTvBtn.setTranslationZ(10);
            SpUtils.getDefault().putBoolean(openLiveFirstKey, false);
            mTvBtn.setEnabled(true);
        }
    }

    /**
     * Can be called before the views are bound (mTvBtn null) or while the guide is up. In both
     * cases the value is only stored, and it is applied when the views are bound or when the
     * shadow is dismissed.
     */
    public void setBtnEnabled(boolean enabled) {
        this.btnEnabled = enabled;
        if (mTvBtn != null && mShadow.getVisibility() == View.GONE) {
            mTvBtn.setEnabled(enabled);
        }
    }

}
