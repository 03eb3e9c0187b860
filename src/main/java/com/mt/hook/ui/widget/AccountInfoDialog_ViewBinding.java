/*
 * Binds an AccountInfoDialog's two text views and two copy icons from the inflated layout. Clicks
 * on both icons go to the dialog's single onClick, which tells them apart by view id. unbind nulls
 * the four fields and removes both listeners. It is valid once per binding and throws if called
 * again.
 */
package com.mt.hook.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class AccountInfoDialog_ViewBinding implements Unbinder {
    private AccountInfoDialog target;

    /**
     * Kept so that unbind can remove the ID-copy icon's click listener.
     */
    private View target2;

    /**
     * Kept so that unbind can remove the password-copy icon's click listener.
     */
    private View target3;

    @UiThread
    public AccountInfoDialog_ViewBinding(final AccountInfoDialog target, View source) {
        this.target = target;

        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", AppCompatTextView.class);
        // Looked up once as a plain View so it can be cast into the field and also given a
        // listener. findRequiredView throws if the id is missing from the layout.
        View view = Utils.findRequiredView(source, R.id.tv_id_copy, "field 'tvIdCopy' and method 'onClick'");
        target.tvIdCopy = Utils.castView(view, R.id.tv_id_copy, "field 'tvIdCopy'", AppCompatImageView.class);
        target2 = view;
        // The debouncing listener ignores taps that come too fast after one another, so a quick
        // double tap copies only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", AppCompatTextView.class);
        View view1 = Utils.findRequiredView(source, R.id.tv_password_copy, "field 'tvPasswordCopy' and method 'onClick'");
        target.tvPasswordCopy = Utils.castView(view1, R.id.tv_password_copy, "field 'tvPasswordCopy'", AppCompatImageView.class);
        target3 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AccountInfoDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled first so that a repeated unbind is rejected by the check above.
        this.target = null;

        target.tvId = null;
        target.tvIdCopy = null;
        target.tvPassword = null;
        target.tvPasswordCopy = null;

        target2.setOnClickListener(null);
        target2 = null;
        target3.setOnClickListener(null);
        target3 = null;
    }
}
