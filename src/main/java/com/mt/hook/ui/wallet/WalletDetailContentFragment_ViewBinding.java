/*
 * ButterKnife binding for the content fragment. It finds the eight income and stat text views by
 * id and wires the tv_earning_detail view to the fragment's click method through a
 * DebouncingOnClickListener. unbind clears the fields, detaches the listener and drops the stored
 * view.
 */
package com.mt.hook.ui.wallet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class WalletDetailContentFragment_ViewBinding implements Unbinder {
  private WalletDetailContentFragment target;

  /**
   * The clicked view is kept so that unbind can remove the listener added to it.
   */
  private View view;

  @UiThread
  public WalletDetailContentFragment_ViewBinding(final WalletDetailContentFragment target,
      View source) {
    this.target = target;

    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", AppCompatTextView.class);
    target.tvCallIncome = Utils.findRequiredViewAsType(source, R.id.tv_call_income, "field 'tvCallIncome'", AppCompatTextView.class);
    target.tvGiftsIncome = Utils.findRequiredViewAsType(source, R.id.tv_gifts_income, "field 'tvGiftsIncome'", AppCompatTextView.class);
    target.tvPrivateIncome = Utils.findRequiredViewAsType(source, R.id.tv_private_income, "field 'tvPrivateIncome'", AppCompatTextView.class);
    target.tvChatIncome = Utils.findRequiredViewAsType(source, R.id.tv_chat_income, "field 'tvChatIncome'", AppCompatTextView.class);
    target.tvOtherIncome = Utils.findRequiredViewAsType(source, R.id.tv_other_income, "field 'tvOtherIncome'", AppCompatTextView.class);
    target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", AppCompatTextView.class);
    target.tvPickupRate = Utils.findRequiredViewAsType(source, R.id.tv_pick_up, "field 'tvPickupRate'", AppCompatTextView.class);
    // The description string names the method, so an error for a missing view points at click
    // rather than at a field.
    view = Utils.findRequiredView(source, R.id.tv_earning_detail, "method 'click'");
    // DebouncingOnClickListener ignores a tap that arrives right after an accepted one, so a rapid
    // double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDetailContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalIncome = null;
    target.tvCallIncome = null;
    target.tvGiftsIncome = null;
    target.tvPrivateIncome = null;
    target.tvChatIncome = null;
    target.tvOtherIncome = null;
    target.tvCallTime = null;
    target.tvPickupRate = null;

    // Detaching the listener ends the anonymous listener's reference to the fragment.
    view.setOnClickListener(null);
    view = null;
  }
}
