/*
 * Assigns RegisterSelectGenderActivity's four bound fields from a source view and sends clicks on
 * the male, female and next-step views to its onClick. The three clickable views are kept so
 * unbind can remove their listeners. unbind then nulls the four fields and throws if called a
 * second time.
 */
package com.mt.hook.ui.login.pro;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class RegisterSelectGenderActivity_ViewBinding implements Unbinder {
  private RegisterSelectGenderActivity target;

  private View viewTvMale;

  private View viewTvFemale;

  private View viewTvNextStep;

  /**
   * Each lookup throws if the id is missing or the view has another type; the quoted text names
   * the field and method in that error.
   */
  @UiThread
  public RegisterSelectGenderActivity_ViewBinding(final RegisterSelectGenderActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_male, "field 'mTvMale' and method 'onClick'");
    target.mTvMale = Utils.castView(view, R.id.tv_male, "field 'mTvMale'", AppCompatTextView.class);
    viewTvMale = view;
    // The debouncing listener ignores a click right after another, so a double tap on next step
    // opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_female, "field 'mTvFemale' and method 'onClick'");
    target.mTvFemale = Utils.castView(view, R.id.tv_female, "field 'mTvFemale'", AppCompatTextView.class);
    viewTvFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'mTvNextStep' and method 'onClick'");
    target.mTvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'mTvNextStep'", AppCompatTextView.class);
    viewTvNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSelectGenderActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvMale = null;
    target.mTvFemale = null;
    target.mTvNextStep = null;

    // Removing the listeners first stops the views from keeping the activity reachable after
    // unbind.
    viewTvMale.setOnClickListener(null);
    viewTvMale = null;
    viewTvFemale.setOnClickListener(null);
    viewTvFemale = null;
    viewTvNextStep.setOnClickListener(null);
    viewTvNextStep = null;
  }
}
