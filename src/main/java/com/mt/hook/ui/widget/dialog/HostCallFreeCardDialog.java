/*
 * Shows a popup built from host_call_free_card_dialog_layout, with both sizes wrapping their
 * content; showAt anchors it under a given view and dismissDialog closes the base popupWindow.
 */
package com.mt.hook.ui.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.mt.hook.ui.widget.BasePopupWindow;
import com.mt.hookh.R;

/**
 * [拨号免费卡弹窗]<br/>
 */
public class HostCallFreeCardDialog extends BasePopupWindow {

    public HostCallFreeCardDialog(Activity context) {
        super(context);
    }

    @Override
    protected void initViews(View view) {

    }

    public void dismissDialog() {
        popupWindow.dismiss();
    }

    public void showAt(View view) {
        super.setBackgroundAlpha(1f);
        // START | BOTTOM lines the popup's start edge up with the anchor's start edge and places
        // it below the anchor; the zero offsets add no shift.
        popupWindow.showAsDropDown(view, 0, 0, Gravity.START | Gravity.BOTTOM);
    }

    @Override
    protected int getPopupHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getPopupWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.host_call_free_card_dialog_layout;
    }
}
