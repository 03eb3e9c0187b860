/*
 * Binds AnchorTagDialog's close text view and RecyclerView. Close clicks go to the dialog's
 * onClick, and unbind reverses both steps. The binding is single-use, so a second unbind throws.
 */
package com.mt.hook.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class AnchorTagDialog_ViewBinding implements Unbinder {
    private AnchorTagDialog target;

    private View target2;

    @UiThread
    public AnchorTagDialog_ViewBinding(final AnchorTagDialog target, View source) {
        this.target = target;

        // Looked up as a View first so it can be cast into the field and also given the listener.
        // It throws when the id is absent.
        View view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", AppCompatTextView.class);
        target2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AnchorTagDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClose = null;
        target.rv = null;

        // Removing the listener drops the anonymous listener's reference to the dialog, which it
        // captured as a final variable.
        target2.setOnClickListener(null);
        target2 = null;
    }
}
