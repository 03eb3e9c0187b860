/*
 * Connects RechargeActivity's @BindView fields to the views in its layout. The constructor finds
 * each required view by id, checks its type and stores it in the activity's package-private field;
 * a missing or mistyped view throws. unbind nulls those fields and throws on a second call.
 */
package com.mt.hook.ui.recharge.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.TopBarView;
import com.mt.hookh.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    // The description string only appears in the error message when this view is missing or has
    // the wrong type.
    target.tvValidCoin = Utils.findRequiredViewAsType(source, R.id.tv_valid_coin, "field 'tvValidCoin'", AppCompatTextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBarView.class);
    target.tvRechargeTitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_title, "field 'tvRechargeTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // Clearing target first makes a second unbind fail here, before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValidCoin = null;
    target.rv = null;
    target.topBar = null;
    target.tvRechargeTitle = null;
  }
}
