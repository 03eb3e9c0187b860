/*
 * Assigns MaleFillInformationActivity's bound fields from the given source view and routes clicks
 * on the avatar, birthday row and submit button to its onClick. Each clickable view is kept in a
 * field so unbind can detach its listener. unbind nulls all seven bound fields and can run only
 * once.
 */
package com.mt.hook.ui.login.pro;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.ClearEditText;
import com.mt.hook.ui.widget.TopBarView;
import com.mt.hookh.R;

public class MaleFillInformationActivity_ViewBinding implements Unbinder {
  private MaleFillInformationActivity target;

  private View viewIvAvatar;

  private View viewLlBirthday;

  private View viewTvBtn;

  /**
   * Each lookup throws if the id is missing or the view has another type; the quoted text names
   * the field and method in that error.
   */
  @UiThread
  public MaleFillInformationActivity_ViewBinding(final MaleFillInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBarView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onClick'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", AppCompatImageView.class);
    viewIvAvatar = view;
    // The debouncing listener ignores a click that comes right after another, so a fast double tap
    // on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'mLlBirthday' and method 'onClick'");
    target.mLlBirthday = Utils.castView(view, R.id.ll_birthday, "field 'mLlBirthday'", LinearLayoutCompat.class);
    viewLlBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'mTvBtn' and method 'onClick'");
    target.mTvBtn = Utils.castView(view, R.id.tv_btn, "field 'mTvBtn'", AppCompatTextView.class);
    viewTvBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaleFillInformationActivity target = this.target;
    // A null target marks an earlier unbind, so a second call throws here instead of failing later
    // on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTvTitle = null;
    target.mIvAvatar = null;
    target.mEdtName = null;
    target.mLlBirthday = null;
    target.mTvBtn = null;
    target.mTvBirthday = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through the anonymous listeners.
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewLlBirthday.setOnClickListener(null);
    viewLlBirthday = null;
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
  }
}
