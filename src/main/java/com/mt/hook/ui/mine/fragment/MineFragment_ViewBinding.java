/*
 * Looks up the views of the MineFragment layout by id, stores them in the fragment's fields, and
 * sends clicks on thirteen of them to the fragment's single onClick. That method must tell the
 * sources apart by the View it receives. The constructor does all the binding at once and unbind
 * undoes it, so the two form one lifecycle: bind while the layout exists, then unbind exactly once
 * before the fragment lets go of its views. The private view fields exist only so unbind can
 * detach the listeners. The fragment's own fields are cleared as well, so they read null after
 * unbind.
 */
package com.mt.hook.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.MineItemView;
import com.mt.hookh.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means this binding has already been cleared.
   */
  private MineFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for each private
   * view field below.
   */
  private View viewTvName;

  private View viewRlAvatar;

  private View viewLlFollow;

  private View viewLlFans;

  private View viewTvSignIn;

  private View viewCoinsView;

  private View viewVipView;

  private View viewUpgradeView;

  private View viewCallCardView;

  private View viewShareView;

  private View viewAccountView;

  private View viewSettingView;

  private View viewSearchView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view to hold the raw View between lookup, cast and listener
    // registration.
    View view;
    // The description string is used only in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    viewTvName = view;
    // DebouncingOnClickListener drops a second click that arrives before its debounce resets, so
    // rapid taps reach onClick once; every listener in this constructor forwards to the same
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling are found and cast in one call and get no private field, since
    // unbind has no listener to remove from them.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", AppCompatTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onClick'");
    target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    viewRlAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onClick'");
    target.llFollow = Utils.castView(view, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    viewLlFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onClick'");
    target.llFans = Utils.castView(view, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    viewLlFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tvSignIn' and method 'onClick'");
    target.tvSignIn = Utils.castView(view, R.id.tv_sign_in, "field 'tvSignIn'", AppCompatTextView.class);
    viewTvSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", AppCompatImageView.class);
    // From here on the clickable rows are MineItemView widgets, wired to the same onClick as the
    // header views above.
    view = Utils.findRequiredView(source, R.id.coins_view, "field 'coinsView' and method 'onClick'");
    target.coinsView = Utils.castView(view, R.id.coins_view, "field 'coinsView'", MineItemView.class);
    viewCoinsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_view, "field 'vipView' and method 'onClick'");
    target.vipView = Utils.castView(view, R.id.vip_view, "field 'vipView'", MineItemView.class);
    viewVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.upgrade_view, "field 'upgradeView' and method 'onClick'");
    target.upgradeView = Utils.castView(view, R.id.upgrade_view, "field 'upgradeView'", MineItemView.class);
    viewUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_card_view, "field 'callCardView' and method 'onClick'");
    target.callCardView = Utils.castView(view, R.id.call_card_view, "field 'callCardView'", MineItemView.class);
    viewCallCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_view, "field 'shareView' and method 'onClick'");
    target.shareView = Utils.castView(view, R.id.share_view, "field 'shareView'", MineItemView.class);
    viewShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_view, "field 'accountView' and method 'onClick'");
    target.accountView = Utils.castView(view, R.id.account_view, "field 'accountView'", MineItemView.class);
    viewAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_view, "field 'settingView' and method 'onClick'");
    target.settingView = Utils.castView(view, R.id.setting_view, "field 'settingView'", MineItemView.class);
    viewSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_view, "field 'searchView' and method 'onClick'");
    target.searchView = Utils.castView(view, R.id.search_view, "field 'searchView'", MineItemView.class);
    viewSearchView = view;
    // The last registration; adding a clickable view needs a lookup, a private field, a listener
    // here and a matching clear in unbind.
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
    // Copying to a local lets this.target be nulled before the fields are cleared, so a second
    // call fails the check instead of clearing again.
    MineFragment target = this.target;
    // Calling unbind twice throws IllegalStateException, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that touches the fragment's view fields gets null, not a stale view.
    target.tvName = null;
    target.tvId = null;
    target.ivAvatar = null;
    target.ivLevel = null;
    target.rlAvatar = null;
    target.tvFollow = null;
    target.llFollow = null;
    target.tvFans = null;
    target.llFans = null;
    target.tvTotalAmount = null;
    target.tvSignIn = null;
    target.ivVip = null;
    target.coinsView = null;
    target.vipView = null;
    target.upgradeView = null;
    target.callCardView = null;
    target.shareView = null;
    target.accountView = null;
    target.settingView = null;
    target.searchView = null;

    // Removing each listener drops the anonymous listener that holds the fragment, so the views no
    // longer keep the fragment reachable.
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewRlAvatar.setOnClickListener(null);
    viewRlAvatar = null;
    viewLlFollow.setOnClickListener(null);
    viewLlFollow = null;
    viewLlFans.setOnClickListener(null);
    viewLlFans = null;
    viewTvSignIn.setOnClickListener(null);
    viewTvSignIn = null;
    viewCoinsView.setOnClickListener(null);
    viewCoinsView = null;
    viewVipView.setOnClickListener(null);
    viewVipView = null;
    viewUpgradeView.setOnClickListener(null);
    viewUpgradeView = null;
    viewCallCardView.setOnClickListener(null);
    viewCallCardView = null;
    viewShareView.setOnClickListener(null);
    viewShareView = null;
    viewAccountView.setOnClickListener(null);
    viewAccountView = null;
    viewSettingView.setOnClickListener(null);
    viewSettingView = null;
    viewSearchView.setOnClickListener(null);
    viewSearchView = null;
  }
}
