/*
 * Binds FirstChargeDialog's two view fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.mt.hook.ui.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.CountdownView;
import com.mt.hookh.R;

public class FirstChargeDialog_ViewBinding implements Unbinder {
    private FirstChargeDialog target;

    @UiThread
    public FirstChargeDialog_ViewBinding(FirstChargeDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in the message.
        target.mCountdownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'mCountdownView'", CountdownView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirstChargeDialog target = this.target;
        // Clearing target first makes a second unbind fail here instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCountdownView = null;
        target.mRv = null;
    }
}
