/*
 * Shows a cancellable dialog that fills the screen width, sizes its height to its content and sits
 * at the bottom end of the window; cancelling by back or by an outside touch is enabled.
 */
package com.mt.hook.ui.widget.dialog;

import android.view.Gravity;
import android.view.ViewGroup;

import com.mt.hookh.R;

public class CallCloseCameraDialog extends BaseDialog {
    @Override
    protected boolean isDialogCancelable() {
        return true;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getGravity() {
        return Gravity.END | Gravity.BOTTOM;
    }

    @Override
    protected int getWidthParam() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeightParam() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.call_close_camera_dialog_layout;
    }
}
