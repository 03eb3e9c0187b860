/*
 * Implements ButterKnife's Unbinder for FakeCallMiniActivity. The constructor looks up the
 * activity's four view fields and two clickable views in source, and unbind() clears them again.
 */
package com.mt.hook.ui.call.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class FakeCallMiniActivity_ViewBinding implements Unbinder {
    private FakeCallMiniActivity target;

    /**
     * Held only so unbind can detach its click listener.
     */
    private View cancelView;

    private View answerView;

    @UiThread
    public FakeCallMiniActivity_ViewBinding(final FakeCallMiniActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or of
        // another type, so a layout mismatch shows up at bind time.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", AppCompatTextView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", AppCompatImageView.class);
        target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", AppCompatTextView.class);
        cancelView = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
        // Both clickable views forward to the single onClick, which tells them apart by id. The
        // debouncing listener drops repeat clicks that arrive in quick succession.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        answerView = Utils.findRequiredView(source, R.id.llc_answer, "method 'onClick'");
        answerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FakeCallMiniActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvAnswer = null;
        target.ivCover = null;
        target.tvAbout = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        answerView.setOnClickListener(null);
        answerView = null;
    }
}
