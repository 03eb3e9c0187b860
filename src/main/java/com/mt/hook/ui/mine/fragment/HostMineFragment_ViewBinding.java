/*
 * Looks up every view HostMineFragment needs from an inflated layout and stores each one in the
 * fragment's fields. It also routes clicks on fifteen of those views to the fragment's single
 * onClick(View) through debounced listeners. The constructor does all of this at once, and
 * unbind() later clears the fragment's fields and detaches every listener it set. The private View
 * fields keep each clickable view so unbind can still reach it after the fragment's own references
 * are gone. An instance can be unbound only once; a second call throws.
 */
package com.mt.hook.ui.mine.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.MineView;
import com.mt.hookh.R;

public class HostMineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value here marks the bindings as already cleared.
   */
  private HostMineFragment target;

  /**
   * Each private View field below holds one clickable view only so unbind can remove its listener;
   * none is read anywhere else in the class.
   */
  private View avatarView;

  private View tvFollowView;

  private View tvFansView;

  private View followView;

  private View fansView;

  private View edtInfoView;

  private View shareView;

  private View setView;

  private View rlWorkbenchView;

  private View rlWalletView;

  private View rankingView;

  private View tvMomentView;

  private View searchView;

  private View taskView;

  private View momentView;

  /**
   * Must run on the UI thread with the root of the fragment's layout as source.
   * Utils.findRequiredView throws, quoting the description string, if an id is absent, so a layout
   * missing any of these ids fails here rather than later through a null field.
   */
  @UiThread
  public HostMineFragment_ViewBinding(final HostMineFragment target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // view is reused for each clickable view: found once, cast into the fragment's typed field,
    // saved in the matching private field, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    // castView throws with the field name in its message if the view at this id is not an
    // AppCompatImageView.
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    avatarView = view;
    // DebouncingOnClickListener drops a click that comes right after one it already handled, so
    // the work lives in doClick. Every listener here forwards the clicked view to the same
    // target.onClick, which therefore gets the view to branch on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvName and tvId get no listener, so a single typed lookup is enough and no reference is kept
    // for unbind.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onClick'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", AppCompatTextView.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'onClick'");
    target.tvFans = Utils.castView(view, R.id.tv_fans, "field 'tvFans'", AppCompatTextView.class);
    tvFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow, "field 'follow' and method 'onClick'");
    target.follow = Utils.castView(view, R.id.follow, "field 'follow'", AppCompatTextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans, "field 'fans' and method 'onClick'");
    target.fans = Utils.castView(view, R.id.fans, "field 'fans'", AppCompatTextView.class);
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_info_view, "field 'edtInfoView' and method 'onClick'");
    // target.edtInfoView and the binding's own edtInfoView share a name but are different fields:
    // the fragment's MineView versus the raw View kept for unbind. The same holds for shareView,
    // setView, rankingView, searchView and taskView.
    target.edtInfoView = Utils.castView(view, R.id.edt_info_view, "field 'edtInfoView'", MineView.class);
    edtInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // accountInfoView is display-only here, with no listener and nothing saved for unbind.
    target.accountInfoView = Utils.findRequiredViewAsType(source, R.id.account_info_view, "field 'accountInfoView'", MineView.class);
    view = Utils.findRequiredView(source, R.id.share_view, "field 'shareView' and method 'onClick'");
    target.shareView = Utils.castView(view, R.id.share_view, "field 'shareView'", MineView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_view, "field 'setView' and method 'onClick'");
    target.setView = Utils.castView(view, R.id.set_view, "field 'setView'", MineView.class);
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_workbench, "field 'rlWorkbench' and method 'onClick'");
    target.rlWorkbench = Utils.castView(view, R.id.rl_workbench, "field 'rlWorkbench'", RelativeLayout.class);
    rlWorkbenchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWalletTotal = Utils.findRequiredViewAsType(source, R.id.tv_wallet_total, "field 'tvWalletTotal'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wallet, "field 'rlWallet' and method 'onClick'");
    target.rlWallet = Utils.castView(view, R.id.rl_wallet, "field 'rlWallet'", RelativeLayout.class);
    rlWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ranking_view, "field 'rankingView' and method 'onClick'");
    target.rankingView = Utils.castView(view, R.id.ranking_view, "field 'rankingView'", MineView.class);
    rankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_moment, "field 'tvMoment' and method 'onClick'");
    target.tvMoment = Utils.castView(view, R.id.tv_moment, "field 'tvMoment'", AppCompatTextView.class);
    tvMomentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_view, "field 'searchView' and method 'onClick'");
    target.searchView = Utils.castView(view, R.id.search_view, "field 'searchView'", MineView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_view, "field 'taskView' and method 'onClick'");
    target.taskView = Utils.castView(view, R.id.task_view, "field 'taskView'", MineView.class);
    taskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The moment view has no field in the fragment and is bound only for its click, which is why
    // the description names just the method.
    view = Utils.findRequiredView(source, R.id.moment, "method 'onClick'");
    momentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before anything else makes a second unbind
    // throw IllegalStateException instead of touching a fragment whose fields are already null.
    HostMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every injected field leaves the fragment holding no references into the old view
    // tree.
    target.statusBarView = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvId = null;
    target.tvFollow = null;
    target.tvFans = null;
    target.follow = null;
    target.fans = null;
    target.edtInfoView = null;
    target.accountInfoView = null;
    target.shareView = null;
    target.setView = null;
    target.rlWorkbench = null;
    target.tvWalletTotal = null;
    target.rlWallet = null;
    target.rankingView = null;
    target.tvMoment = null;
    target.searchView = null;
    target.taskView = null;

    // Each listener is an anonymous class that captures target, so removing it stops the views
    // from keeping the fragment reachable; the saved reference is then dropped.
    avatarView.setOnClickListener(null);
    avatarView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    tvFansView.setOnClickListener(null);
    tvFansView = null;
    followView.setOnClickListener(null);
    followView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    edtInfoView.setOnClickListener(null);
    edtInfoView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    setView.setOnClickListener(null);
    setView = null;
    rlWorkbenchView.setOnClickListener(null);
    rlWorkbenchView = null;
    rlWalletView.setOnClickListener(null);
    rlWalletView = null;
    rankingView.setOnClickListener(null);
    rankingView = null;
    tvMomentView.setOnClickListener(null);
    tvMomentView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    taskView.setOnClickListener(null);
    taskView = null;
    momentView.setOnClickListener(null);
    momentView = null;
  }
}
