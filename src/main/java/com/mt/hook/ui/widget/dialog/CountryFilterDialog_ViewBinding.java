/*
 * Binds CountryFilterDialog's title and list fields to required views in its layout, so a missing
 * or wrongly typed view fails at bind time. unbind nulls both fields and can be called once; a
 * second call throws IllegalStateException.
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

public class CountryFilterDialog_ViewBinding implements Unbinder {
    private CountryFilterDialog target;

    @UiThread
    public CountryFilterDialog_ViewBinding(CountryFilterDialog target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CountryFilterDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind hit the check above.
        this.target = null;

        target.mTvTitle = null;
        target.mRv = null;
    }
}
