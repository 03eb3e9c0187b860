/*
 * Connects LoginActivity's annotated fields and its onClick handler to views in the inflated
 * layout, and reverses that on unbind. Each required view is found by id and cast to its field's
 * type. The clickable views for account id, Google, Facebook, phone and privacy get a debouncing
 * listener that forwards to target.onClick. They are also kept in fields of this class so unbind
 * can remove those listeners.
 */
package com.mt.hook.ui.login.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginIdView;
  private View googleView;
  private View facebookView;
  private View phoneView;
  private View privacyView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once as a View and then cast for its field, so the field
    // and the click source are the same instance. The message string names what the lookup reports
    // when the view is absent or of another type.
    view = Utils.findRequiredView(source, R.id.tv_login_id, "field 'tvLoginId' and method 'onClick'");
    target.tvLoginId = Utils.castView(view, R.id.tv_login_id, "field 'tvLoginId'", AppCompatTextView.class);
    loginIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_google_login, "field 'rlGoogleLogin' and method 'onClick'");
    target.rlGoogleLogin = Utils.castView(view, R.id.rl_google_login, "field 'rlGoogleLogin'", RelativeLayout.class);
    googleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.tvGoogleLogin = Utils.findRequiredViewAsType(source, R.id.tv_google_login, "field 'tvGoogleLogin'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_facebook_login, "field 'rlFacebookLogin' and method 'onClick'");
    target.rlFacebookLogin = Utils.castView(view, R.id.rl_facebook_login, "field 'rlFacebookLogin'", RelativeLayout.class);
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.tvFacebookLogin = Utils.findRequiredViewAsType(source, R.id.tv_facebook_login, "field 'tvFacebookLogin'", AppCompatTextView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_phone_login, "field 'rlPhoneLogin' and method 'onClick'");
    target.rlPhoneLogin = Utils.castView(view, R.id.rl_phone_login, "field 'rlPhoneLogin'", RelativeLayout.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.tvPhoneLogin = Utils.findRequiredViewAsType(source, R.id.tv_phone_login, "field 'tvPhoneLogin'", AppCompatTextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", AppCompatImageView.class);
    // shadowBg is declared as a plain View, so it is assigned without a cast.
    target.shadowBg = Utils.findRequiredView(source, R.id.shadow_bg, "field 'shadowBg'");
    target.hook = Utils.findRequiredViewAsType(source, R.id.hook, "field 'hook'", AppCompatImageView.class);
    // This view is bound only for its click; the activity holds no field for it, so only
    // privacyView keeps it.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    privacyView = view;
    // Every listener calls the same onClick, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) {
      // Calling unbind twice fails here rather than clearing fields on a target that was already
      // released.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the activity's view fields drops its references into the view hierarchy.
    target.tvLoginId = null;
    target.rlGoogleLogin = null;
    target.tvGoogleLogin = null;
    target.rlFacebookLogin = null;
    target.tvFacebookLogin = null;
    target.tvAppName = null;
    target.rlPhoneLogin = null;
    target.tvPhoneLogin = null;
    target.ivBg = null;
    target.shadowBg = null;
    target.hook = null;

    // Detaching the listeners removes the anonymous classes that refer to the activity; after
    // this, the binding holds no view or target references.
    loginIdView.setOnClickListener(null);
    loginIdView = null;
    googleView.setOnClickListener(null);
    googleView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
