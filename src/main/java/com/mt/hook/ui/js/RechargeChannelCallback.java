/*
 * Holds the fragment activity given at construction, for use as the recharge channel dialog's
 * listener.
 */
package com.mt.hook.ui.js;

import androidx.fragment.app.FragmentActivity;

import com.mt.hook.ui.widget.dialog.RechargeChannelDialog;

/** 充值通道弹窗的回调 */
public final class RechargeChannelCallback implements RechargeChannelDialog.ChannelListener {
    public final FragmentActivity activity;

    public RechargeChannelCallback(FragmentActivity activity) {
        this.activity = activity;
    }

}
