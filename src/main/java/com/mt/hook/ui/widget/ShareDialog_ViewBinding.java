/*
 * Binds a ShareDialog to its inflated layout. For each of six share views, the constructor finds
 * the view by id, stores it in the dialog's field with a checked cast, and attaches a debounced
 * listener that calls the dialog's single onClick. The binding also keeps its own reference to
 * each of those views, so unbind can clear the dialog fields first and then still detach every
 * listener. unbind throws if it is called again after the bindings are cleared.
 */
package com.mt.hook.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class ShareDialog_ViewBinding implements Unbinder {

    /**
     * The dialog being bound. unbind sets it to null, and that null marks the bindings as already
     * cleared.
     */
    private ShareDialog target;
    /**
     * These six references mirror the dialog's fields. They are needed because unbind nulls those
     * fields before it removes the listeners.
     */
    private View tvFacebookView;
    private View tvInstagramView;
    private View tvTwitterView;
    private View tvLineView;
    private View tvWhatsappView;
    private View tvCopyView;

    @UiThread
    public ShareDialog_ViewBinding(final ShareDialog shareDialog, View view) {
        this.target = shareDialog;

        View view0;
        // findRequiredView fails if the layout lacks the id, and the string names the field and
        // method in that error.
        view0 = Utils.findRequiredView(view, R.id.tv_facebook, "field 'tvFacebook' and method 'onClick'");
        shareDialog.tvFacebook = Utils.castView(view0, R.id.tv_facebook, "field 'tvFacebook'", AppCompatTextView.class);
        this.tvFacebookView = view0;
        // All six listeners call the same onClick, which tells the views apart by id to choose the
        // channel code. The debouncing wrapper filters rapid repeat clicks.
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                shareDialog.onClick(arg0);
            }
        });

        view0 = Utils.findRequiredView(view, R.id.tv_instagram, "field 'tvInstagram' and method 'onClick'");
        shareDialog.tvInstagram = Utils.castView(view0, R.id.tv_instagram, "field 'tvInstagram'", AppCompatTextView.class);
        this.tvInstagramView = view0;
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                shareDialog.onClick(arg0);
            }
        });

        view0 = Utils.findRequiredView(view, R.id.tv_twitter, "field 'tvTwitter' and method 'onClick'");
        shareDialog.tvTwitter = Utils.castView(view0, R.id.tv_twitter, "field 'tvTwitter'", AppCompatTextView.class);
        this.tvTwitterView = view0;
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                shareDialog.onClick(arg0);
            }
        });

        view0 = Utils.findRequiredView(view, R.id.tv_line, "field 'tvLine' and method 'onClick'");
        shareDialog.tvLine = Utils.castView(view0, R.id.tv_line, "field 'tvLine'", AppCompatTextView.class);
        this.tvLineView = view0;
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                shareDialog.onClick(arg0);
            }
        });

        view0 = Utils.findRequiredView(view, R.id.tv_whatsapp, "field 'tvWhatsapp' and method 'onClick'");
        shareDialog.tvWhatsapp = Utils.castView(view0, R.id.tv_whatsapp, "field 'tvWhatsapp'", AppCompatTextView.class);
        this.tvWhatsappView = view0;
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                shareDialog.onClick(arg0);
            }
        });

        view0 = Utils.findRequiredView(view, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
        shareDialog.tvCopy = Utils.castView(view0, R.id.tv_copy, "field 'tvCopy'", AppCompatTextView.class);
        this.tvCopyView = view0;
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                shareDialog.onClick(arg0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final ShareDialog shareDialog = this.target;
        // Without this guard, a second unbind would dereference the view references that were
        // already set to null.
        if (shareDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping the dialog's view fields means the dialog no longer holds the inflated layout
        // after unbind.
        shareDialog.tvFacebook = null;
        shareDialog.tvInstagram = null;
        shareDialog.tvTwitter = null;
        shareDialog.tvLine = null;
        shareDialog.tvWhatsapp = null;
        shareDialog.tvCopy = null;

        // Each listener is detached before its reference is dropped, so the views stop calling
        // into the released dialog.
        this.tvFacebookView.setOnClickListener(null);
        this.tvFacebookView = null;
        this.tvInstagramView.setOnClickListener(null);
        this.tvInstagramView = null;
        this.tvTwitterView.setOnClickListener(null);
        this.tvTwitterView = null;
        this.tvLineView.setOnClickListener(null);
        this.tvLineView = null;
        this.tvWhatsappView.setOnClickListener(null);
        this.tvWhatsappView = null;
        this.tvCopyView.setOnClickListener(null);
        this.tvCopyView = null;
    }
}
