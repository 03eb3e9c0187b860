/*
 * Connects MatchFailureFragment to its layout. The constructor finds the match-again and return
 * text views and stores them on the fragment. Each view gets a DebouncingOnClickListener that
 * forwards to onClick and is kept here, so unbind can detach its listener after clearing the
 * fragment's fields. unbind works once and throws on a second call.
 */
package com.mt.hook.ui.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class MatchFailureFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind, which uses a null value to detect a
   * repeated call.
   */
  private MatchFailureFragment target;

  private View viewTvMatchAgain;

  private View viewTvReturn;

  @UiThread
  public MatchFailureFragment_ViewBinding(final MatchFailureFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and Utils puts it in the error raised
    // when the id is missing or of the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_match_again, "field 'tvMatchAgain' and method 'onClick'");
    target.tvMatchAgain = Utils.castView(view, R.id.tv_match_again, "field 'tvMatchAgain'", AppCompatTextView.class);
    viewTvMatchAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onClick'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", AppCompatTextView.class);
    viewTvReturn = view;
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
    MatchFailureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMatchAgain = null;
    target.tvReturn = null;

    viewTvMatchAgain.setOnClickListener(null);
    viewTvMatchAgain = null;
    viewTvReturn.setOnClickListener(null);
    viewTvReturn = null;
  }
}
