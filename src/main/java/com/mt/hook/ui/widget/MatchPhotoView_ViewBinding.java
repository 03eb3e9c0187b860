/*
 * Connects the nine slot image views of MatchPhotoView to its iv1 to iv9 fields by id and nulls
 * them all in unbind.
 */
package com.mt.hook.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class MatchPhotoView_ViewBinding implements Unbinder {

    private MatchPhotoView target;

    @UiThread
    public MatchPhotoView_ViewBinding(MatchPhotoView target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from the layout or
        // the view is not an AppCompatImageView, so binding fails at construction.
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", AppCompatImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", AppCompatImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", AppCompatImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", AppCompatImageView.class);
        target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", AppCompatImageView.class);
        target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", AppCompatImageView.class);
        target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv7, "field 'iv7'", AppCompatImageView.class);
        target.iv8 = Utils.findRequiredViewAsType(source, R.id.iv8, "field 'iv8'", AppCompatImageView.class);
        target.iv9 = Utils.findRequiredViewAsType(source, R.id.iv9, "field 'iv9'", AppCompatImageView.class);
    }


    @Override
    @CallSuper
    public void unbind() {

        // The target field is nulled before the view fields, so a second unbind throws instead of
        // running twice.
        MatchPhotoView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Clearing the fields drops only the references held by MatchPhotoView; the image views
        // stay in the layout.
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.iv5 = null;
        target.iv6 = null;

        target.iv7 = null;
        target.iv8 = null;
        target.iv9 = null;
    }
}
