/*
 * Looks up the six RechargeDialog views by id and assigns them to its fields when constructed, and
 * nulls them in unbind. The dialog's initView reads these fields, so binding has to happen first.
 * unbind may run only once and throws if called again.
 */
package com.mt.hook.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class RechargeDialog_ViewBinding implements Unbinder {
  private RechargeDialog target;

  @UiThread
  public RechargeDialog_ViewBinding(RechargeDialog target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is missing from source or
    // the view has another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", AppCompatTextView.class);
    target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tv_coins, "field 'tvCoins'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.tvRechargeTitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_title, "field 'tvRechargeTitle'", AppCompatTextView.class);
    target.tvRechargeDesc = Utils.findRequiredViewAsType(source, R.id.tv_recharge_desc, "field 'tvRechargeDesc'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeDialog target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvBtn = null;
    target.tvCoins = null;
    target.ivBack = null;
    target.tvRechargeTitle = null;
    target.tvRechargeDesc = null;
  }
}
