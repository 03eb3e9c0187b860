/*
 * Binds SearchDialog's input field and its cancel and confirm buttons, sending both button taps to
 * the dialog's onClick. The two button views are kept here so unbind can remove their listeners
 * after it clears the dialog's fields. Calling unbind twice throws IllegalStateException.
 */
package com.mt.hook.ui.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

/**
 * [搜索弹窗]<br/>
 */
public class SearchDialog_ViewBinding implements Unbinder {
    private SearchDialog target;
    private View         cancelView, confirmView;

    @UiThread
    public SearchDialog_ViewBinding(SearchDialog target, View source) {
        this.target = target;
        // The edit text gets no listener; its text is read only when confirm is tapped.
        target.mEdt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'mEdt'", EditText.class);

        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        this.cancelView = view;
        // The debouncing listener drops a second tap until the main thread has handled the first,
        // so a quick double tap on confirm reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        this.confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mEdt = null;
            target.mTvCancel = null;
            target.mTvConfirm = null;

            // Each listener captures the dialog, so detaching it stops the button views from
            // keeping the dialog alive.
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
        }
    }
}
