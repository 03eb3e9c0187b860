/*
 * Popup base with two bound image views and four layout hooks. Each hook here throws
 * AbstractMethodError, so a concrete subclass has to override all of them before any is called.
 */
package com.mt.hook.ui.widget;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.mt.hookh.R;

public abstract class MakeMoneyRemindDialog extends BasePopupWindow {

    @BindView(R.id.iv)
    AppCompatImageView iv;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;

    protected int getLayoutRes() {
        throw new AbstractMethodError();
    }

    protected int getDialogGravity() {
        throw new AbstractMethodError();
    }

    protected int getDialogAnimStyle() {
        throw new AbstractMethodError();
    }

    protected void initContentView(View view) {
        throw new AbstractMethodError();
    }

    protected MakeMoneyRemindDialog() {
        super(null);
    }
}
