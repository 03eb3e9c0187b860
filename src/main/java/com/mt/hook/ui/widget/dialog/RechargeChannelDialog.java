/*
 * Bottom-sheet dialog that shows a coin amount and hosts a ThirdRechargeFragment in its container.
 * initData logs an analytics event each time it runs. initView sets the coin font and adds the
 * recharge fragment, and setCoinText fills in the amount afterwards. setCancelListener registers
 * the single callback that onDismiss runs.
 */
package com.mt.hook.ui.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.ui.recharge.fragment.ThirdRechargeFragment;
import com.mt.hookh.R;

/**
 * [充值渠道对话框]<br/>
 */
public class RechargeChannelDialog extends BaseDialog
{

    /**
     * Filled in by RechargeChannelDialog_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.tv_coin)
    AppCompatTextView    tvCoin;

    public interface ChannelListener
    {

    }

    /**
     * Holds at most one listener: a later setCancelListener replaces the earlier one, and null
     * turns the callback off.
     */
    private CancelListener cancelListener;

    public static RechargeChannelDialog newInstance()
    {
        // The bundle carries no values, but setting it still gives the fragment an arguments
        // object.
        Bundle              args   = new Bundle();

        RechargeChannelDialog fragment = new RechargeChannelDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData()
    {
        super.initData();
        AnalyticsManager.getInstance().logEvent(AnalyticsEvent.GETCOINS_PRICE);
    }

    @Override
    protected void initView(View v)
    {
        super.initView(v);
        tvCoin.setTypeface(HookApplication.gilroyTypeface);
        // The child fragment manager restores its fragments when the dialog is recreated, so the
        // tag check keeps a second recharge fragment from being stacked in the same container.
        if (getChildFragmentManager().findFragmentByTag("charge_dialog") == null)
        {
            // commitAllowingStateLoss lets the add go through even after state has been saved, at
            // the cost that the add may be lost if that state is later restored.
            getChildFragmentManager().beginTransaction().add(R.id.container, ThirdRechargeFragment.newInstance(false), "charge_dialog").commitAllowingStateLoss();
        }
    }

    public void setCoinText(String money)
    {
        // The money text is appended straight after the coin string with no separator; this needs
        // tvCoin bound and the dialog attached to a context.
        tvCoin.setText(getContext().getResources().getString(R.string.coin) + money);
    }


    public interface CancelListener
    {

        void onCancelled();
    }

    public void setChannelListener(ChannelListener channelListener)
    {
    }

    public void setCancelListener(CancelListener cancelListener)
    {
        this.cancelListener = cancelListener;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog)
    {
        super.onCancel(dialog);
    }

    /**
     * A cancel is followed by a dismiss, so onCancelled runs here once for every close.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog)
    {
        super.onDismiss(dialog);
        if (cancelListener != null)
        {
            cancelListener.onCancelled();
        }
    }

    @Override
    protected boolean isCanceledOnTouchOutside()
    {
        return true;
    }

    @Override
    protected boolean isBottomSheet()
    {
        return true;
    }

    @Override
    protected int getGravity()
    {
        return Gravity.BOTTOM;
    }

    @Override
    public int getTheme()
    {
        return R.style.BottomDialog;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.recharge_channel_dialog_layout;
    }

}
