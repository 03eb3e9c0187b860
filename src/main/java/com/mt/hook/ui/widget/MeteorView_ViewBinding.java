/*
 * Looks up the seven meteor image views of MeteorView by id into iv1 to iv7 and clears those
 * fields on unbind.
 */
package com.mt.hook.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class MeteorView_ViewBinding implements Unbinder {

    private MeteorView target;

    @UiThread
    public MeteorView_ViewBinding(MeteorView target, View source) {
        this.target = target;

        // Each call throws, naming the field, when the id is missing from source or the view has
        // another type, so binding fails before startMeteors can use a missing view.
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", AppCompatImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", AppCompatImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", AppCompatImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", AppCompatImageView.class);
        target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", AppCompatImageView.class);
        target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", AppCompatImageView.class);
        target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv7, "field 'iv7'", AppCompatImageView.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        // Copying target and then nulling the field makes repeated unbind calls fail with
        // IllegalStateException instead of passing silently.
        MeteorView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.iv5 = null;
        target.iv6 = null;
        target.iv7 = null;
    }
}
