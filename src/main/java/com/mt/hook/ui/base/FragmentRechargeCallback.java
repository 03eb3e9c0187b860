/*
 * Holds the BaseFragment that owns it and serves as that fragment's listener for the recharge
 * channel dialog.
 */
package com.mt.hook.ui.base;

import com.mt.hook.ui.widget.dialog.RechargeChannelDialog;

public final class FragmentRechargeCallback implements RechargeChannelDialog.ChannelListener {

    public final BaseFragment fragment;

    public FragmentRechargeCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

}
