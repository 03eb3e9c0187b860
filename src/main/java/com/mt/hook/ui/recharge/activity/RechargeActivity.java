/*
 * Shows the coin recharge screen and hosts the fragment that lists the payment options. start and
 * startWithReward launch it with a boolean "DATA" extra. initViewModel reads that extra, sets both
 * Config flags to true and builds either the Google or the third-party fragment, depending on the
 * channel. loadData then attaches that fragment under the tag "chargeFragment", or reuses one the
 * fragment manager already holds. onDestroy clears the two Config flags. setValidCoin is public,
 * so code that holds this activity can update the balance text.
 */
package com.mt.hook.ui.recharge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hook.Config;
import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.recharge.fragment.BaseRechargeFragment;
import com.mt.hook.ui.recharge.fragment.GoogleRechargeFragment;
import com.mt.hook.ui.recharge.fragment.ThirdRechargeFragment;
import com.mt.hook.ui.widget.TopBarView;
import com.mt.hook.utils.AppInfo;
import com.mt.hook.utils.ClickUtils;
import com.mt.hookh.R;

public class RechargeActivity extends BaseActivity {

    @BindView(R.id.tv_valid_coin)
    AppCompatTextView tvValidCoin;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.top_bar)
    TopBarView topBar;
    @BindView(R.id.tv_recharge_title)
    AppCompatTextView tvRechargeTitle;
    private BaseRechargeFragment rechargeFragment;
    private boolean isRewardMode;

    /**
     * Same as startWithReward with false, so the screen opens in the plain recharge mode.
     */
    public static void start(Context context) {

        startWithReward(context, false);
    }

    public static void startWithReward(Context context, boolean isReward) {

        // The key "DATA" must match the one read in initViewModel; if the two drift apart, the
        // read silently falls back to false.
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("DATA", isReward);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_recharge_layout;
    }


    //打开充值历史相关页面
    private void openHistory() {

        // When this reports a fast repeat tap on the top bar, the tap is dropped, so no analytics
        // event is logged and no second history page is started.
        if (ClickUtils.isFastClick(topBar)) {

            return;
        }

        AnalyticsManager.getInstance().logEvent(AnalyticsEvent.GETCOINS_RECORD);
        RechargeHistoryActivity.start(this);
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {

        // Both flags stay true for the whole life of this screen and go back to false only in
        // onDestroy.
        Config.isRecording = true;
        Config.isPlaying = true;

        setConfigText("NONE");
        setConfigLong(0L);

        // A missing extra gives false, which is the same mode that start uses.
        isRewardMode = getIntent().getBooleanExtra("DATA", false);

        AnalyticsManager.getInstance().logEvent(AnalyticsEvent.GETCOINS_PRICE);
        // The fragment must be created here because loadData adds it to the container later,
        // unless a restored one is found.
        isGoogleChannel = AppInfo.isGoogleChannel();
        if (isGoogleChannel) {

            rechargeFragment = GoogleRechargeFragment.newInstance(isRewardMode);
        } else {

            rechargeFragment = ThirdRechargeFragment.newInstance(isRewardMode);
        }
    }

    @Override
    protected void bindViews() {

        unbinder = ButterKnife.bind(this);

        // topBar is only non-null after ButterKnife.bind on the line above, so the listener must
        // be set after the bind.
        topBar.setClick(this::openHistory);

        tvValidCoin.setTypeface(HookApplication.gilroyTypeface);
    }

    public void setValidCoin(String amount) {

        tvValidCoin.setText(amount);
    }

    @Override
    protected void loadData() {

        // Reusing a fragment found under this tag replaces the fresh instance from initViewModel,
        // so the container never gets a second copy.
        androidx.fragment.app.Fragment restored =
                getSupportFragmentManager().findFragmentByTag("chargeFragment");
        if (restored instanceof BaseRechargeFragment) {
            rechargeFragment = (BaseRechargeFragment) restored;
            return;
        }

        // commitAllowingStateLoss lets the add go through even after the activity state has been
        // saved, but the transaction can then be missing on restore.
        getSupportFragmentManager().beginTransaction().add(R.id.container
                , rechargeFragment, "chargeFragment").commitAllowingStateLoss();
    }

    /**
     * Set in initViewModel from AppInfo; true picks GoogleRechargeFragment and false picks
     * ThirdRechargeFragment.
     */
    private boolean isGoogleChannel;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These reset after super.onDestroy, which undoes the settings made in initViewModel.
        Config.isRecording = false;
        Config.isPlaying = false;
    }
}
