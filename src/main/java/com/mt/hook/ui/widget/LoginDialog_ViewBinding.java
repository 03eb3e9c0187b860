/*
 * Binds the login dialog's views to LoginDialog fields and sends clicks on the close icon, the
 * password-hide icon and the login text to LoginDialog.onClick. The constructor looks up each view
 * by id under the given root. It keeps the three clickable views in fields so that unbind can
 * detach their listeners. unbind clears the fields on both sides and may run only once.
 */
package com.mt.hook.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class LoginDialog_ViewBinding implements Unbinder {
    private LoginDialog target;

    private View closeView;
    private View hidePasswordView;
    private View loginView;

    @UiThread
    public LoginDialog_ViewBinding(final LoginDialog target, View view) {
        this.target = target;

        // findRequiredView throws with this description when the id is missing from the layout, so
        // a layout change that drops the view fails here and not later.
        View closeSource = Utils.findRequiredView(view, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(closeSource, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
        closeView = closeSource;
        // The debouncing listener ignores further clicks until a posted re-enable runs on the main
        // thread, so one quick double tap cannot run onClick twice.
        closeSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        target.edtId = Utils.findRequiredViewAsType(view, R.id.edt_id, "field 'edtId'", AppCompatEditText.class);
        target.edtPsd = Utils.findRequiredViewAsType(view, R.id.edt_psd, "field 'edtPsd'", AppCompatEditText.class);

        View hideSource = Utils.findRequiredView(view, R.id.iv_hide_password, "field 'ivHidePassword' and method 'onClick'");
        target.ivHidePassword = Utils.castView(hideSource, R.id.iv_hide_password, "field 'ivHidePassword'", AppCompatImageView.class);
        hidePasswordView = hideSource;
        hideSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        View loginSource = Utils.findRequiredView(view, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
        target.tvLogin = Utils.castView(loginSource, R.id.tv_login, "field 'tvLogin'", AppCompatTextView.class);
        loginView = loginSource;
        loginSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target into a local and nulling the field first makes a second unbind call hit
        // the IllegalStateException instead of clearing again.
        LoginDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.edtId = null;
        target.edtPsd = null;
        target.ivHidePassword = null;
        target.tvLogin = null;

        // Listeners are removed through the views kept here, since the dialog's own fields are
        // already null by this point.
        closeView.setOnClickListener(null);
        closeView = null;
        hidePasswordView.setOnClickListener(null);
        hidePasswordView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
