/*
 * Binds a SelectPhotoDialog to its inflated layout. The constructor finds each required view by
 * id, stores it in the dialog's field with a checked cast, and gives the three clickable views
 * debounced listeners that call the dialog's shared onClick. tv_take is only stored in a field and
 * gets no listener. unbind clears the dialog fields, detaches those three listeners through
 * references the binding kept itself, and throws if it is called a second time.
 */
package com.mt.hook.ui.widget;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class SelectPhotoDialog_ViewBinding implements Unbinder {

    /**
     * The dialog being bound. It becomes null after unbind, which marks the bindings as cleared.
     */
    private SelectPhotoDialog target;
    /**
     * These references are kept only for views with click listeners, so unbind can detach them
     * after the dialog's fields are set to null.
     */
    private View flSelectPictureView;
    private View rlAlbumView;
    private View tvCancelView;

    @UiThread
    public SelectPhotoDialog_ViewBinding(final SelectPhotoDialog selectPhotoDialog, View view) {
        this.target = selectPhotoDialog;

        View view0;
        // The lookup fails if the id is not in the layout, and the description string names the
        // field and method in that error.
        view0 = Utils.findRequiredView(view, R.id.fl_select_picture, "field 'flSelectPicture' and method 'onClick'");
        selectPhotoDialog.flSelectPicture = Utils.castView(view0, R.id.fl_select_picture, "field 'flSelectPicture'", FrameLayout.class);
        this.flSelectPictureView = view0;
        // Every clickable view routes to the same onClick, which tells them apart by view id. The
        // debouncing wrapper filters rapid repeat clicks.
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                selectPhotoDialog.onClick(arg0);
            }
        });

        view0 = Utils.findRequiredView(view, R.id.rl_album, "field 'rlAlbum' and method 'onClick'");
        selectPhotoDialog.rlAlbum = Utils.castView(view0, R.id.rl_album, "field 'rlAlbum'", FrameLayout.class);
        this.rlAlbumView = view0;
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                selectPhotoDialog.onClick(arg0);
            }
        });

        view0 = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        selectPhotoDialog.tvCancel = Utils.castView(view0, R.id.tv_cancel, "field 'tvCancel'", AppCompatTextView.class);
        this.tvCancelView = view0;
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                selectPhotoDialog.onClick(arg0);
            }
        });

        // tvTake is only stored in a field, so no View reference is kept and unbind has no
        // listener to remove for it.
        selectPhotoDialog.tvTake = Utils.findRequiredViewAsType(view, R.id.tv_take, "field 'tvTake'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final SelectPhotoDialog selectPhotoDialog = this.target;
        // A second unbind throws here instead of failing on the already-null view references
        // below.
        if (selectPhotoDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        selectPhotoDialog.flSelectPicture = null;
        selectPhotoDialog.rlAlbum = null;
        selectPhotoDialog.tvCancel = null;
        selectPhotoDialog.tvTake = null;

        // Detaching the listeners stops the views from calling into the dialog after it has been
        // released.
        this.flSelectPictureView.setOnClickListener(null);
        this.flSelectPictureView = null;
        this.rlAlbumView.setOnClickListener(null);
        this.rlAlbumView = null;
        this.tvCancelView.setOnClickListener(null);
        this.tvCancelView = null;
    }
}
