/*
 * Binds SelectDialog's list and close button to its fields and clears them on unbind. The close
 * button gets no listener here because SelectDialog attaches its own in initView. A second unbind
 * throws IllegalStateException.
 */
package com.mt.hook.ui.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

/**
 * [泛型选择对话框]<br/>
 */
public class SelectDialog_ViewBinding implements Unbinder {
    /**
     * Typed as raw SelectDialog, so one binding class serves a dialog of any element type.
     */
    private SelectDialog target;

    @UiThread
    public SelectDialog_ViewBinding(SelectDialog target, View source) {
        this.target = target;

        target.mRv      = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mRv      = null;
            target.mTvClose = null;
        }
    }
}
