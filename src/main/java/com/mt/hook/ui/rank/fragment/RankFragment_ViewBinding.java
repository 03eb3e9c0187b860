/*
 * Binds the views RankFragment uses, the list, head view and bottom-bar widgets, from a root view
 * and clears them again on unbind.
 */
package com.mt.hook.ui.rank.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.RankHeadView;
import com.mt.hookh.R;

public class RankFragment_ViewBinding implements Unbinder {
  private RankFragment target;

  @UiThread
  public RankFragment_ViewBinding(RankFragment target, View source) {
    this.target = target;

    // The ButterKnife lookup throws if the id is missing from the layout or the view has a
    // different type. The quoted name is used only in that error message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", RankHeadView.class);
    target.tvMyRank = Utils.findRequiredViewAsType(source, R.id.tv_my_rank, "field 'tvMyRank'", AppCompatTextView.class);
    target.ivMyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_my_avatar, "field 'ivMyAvatar'", AppCompatImageView.class);
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvMyName'", AppCompatTextView.class);
    target.tvMyIncome = Utils.findRequiredViewAsType(source, R.id.tv_my_income, "field 'tvMyIncome'", AppCompatTextView.class);
    target.rlMyRank = Utils.findRequiredViewAsType(source, R.id.rl_my_rank, "field 'rlMyRank'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what lets RankFragment.refreshRank detect an unbound view through
    // tvMyIncome being null.
    target.rv = null;
    target.headView = null;
    target.tvMyRank = null;
    target.ivMyAvatar = null;
    target.tvMyName = null;
    target.tvMyIncome = null;
    target.rlMyRank = null;
  }
}
