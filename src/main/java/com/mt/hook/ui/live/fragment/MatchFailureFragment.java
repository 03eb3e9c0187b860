/*
 * Shows the guest a match-failure screen with two choices. Match again logs MATCHFAIL_AGAIN and
 * calls onMatchingStarted on LiveGuestActivity. Return logs MATCHFAIL_RETURN and finishes that
 * activity. initData takes the activity reference and initViews binds the views.
 */
package com.mt.hook.ui.live.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.live.activity.LiveGuestActivity;
import com.mt.hookh.R;

public class MatchFailureFragment extends BaseFragment {

    @BindView(R.id.tv_match_again)
    AppCompatTextView tvMatchAgain;
    @BindView(R.id.tv_return)
    AppCompatTextView tvReturn;
    private LiveGuestActivity guestActivity;

    @OnClick({R.id.tv_match_again, R.id.tv_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_match_again:
                //重新匹配
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.MATCHFAIL_AGAIN);
                guestActivity.onMatchingStarted();
                break;
            case R.id.tv_return:
                onReturnClicked();
                break;
        }
    }

    /**
     * Being public, this can also be called outside the click handler; each call logs
     * MATCHFAIL_RETURN before finishing.
     */
    public void onReturnClicked() {
        AnalyticsManager.getInstance().logEvent(AnalyticsEvent.MATCHFAIL_RETURN);
        guestActivity.finish();
    }

    public static MatchFailureFragment newInstance() {
        Bundle args = new Bundle();
        MatchFailureFragment fragment = new MatchFailureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_failure_layout;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The cast requires the host to be a LiveGuestActivity; both click paths go through this
        // reference.
        guestActivity = (LiveGuestActivity) getActivity();
    }

    @Override
    protected void initViews(View root) {
        unbinder = ButterKnife.bind(this, root);
    }

    @Override
    protected void loadData() {

    }
}
