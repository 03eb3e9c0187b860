/*
 * Binds a LivePlayFragment to its layout after the base binding has run. The constructor finds
 * each required view by id and assigns it into the fragment's fields. It attaches a debouncing
 * click listener to the seven views whose taps go to the fragment's onClick(View). unbind() may be
 * called once: it nulls those fields, detaches the seven listeners through separately kept
 * references, and then delegates to the base unbind.
 */
package com.mt.hook.ui.live.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.AvatarView;
import com.mt.hook.ui.widget.LiveFreezeView;
import com.mt.hookh.R;

public class LivePlayFragment_ViewBinding extends BaseLiveFragment_ViewBinding {
  /**
   * Cleared on the first unbind(), which makes any later unbind() throw.
   */
  private LivePlayFragment target;

  /**
   * This and the following six View fields are separate references to the clickable views.
   * unbind() needs them because it removes listeners after the fragment's own fields are set to
   * null.
   */
  private View viewIvAvatar;

  private View viewFlFavorites;

  private View viewTvCall;

  private View viewIvMessage;

  private View viewIvTranslate;

  private View viewIvGift;

  private View viewIvClose;

  /**
   * Runs on the UI thread. If a required id is absent from source, or is found with a different
   * class, the lookup throws with the quoted field description in the message. So every id here
   * must exist in the view passed as source.
   */
  @UiThread
  public LivePlayFragment_ViewBinding(final LivePlayFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Calling findRequiredView and then castView lets one lookup serve both the typed fragment
    // field and the kept View used for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onClick'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", AvatarView.class);
    viewIvAvatar = view;
    // The listener forwards to target.onClick, which dispatches on the id. A tap that arrives
    // before the previous debounced tap has been handled is dropped before it reaches the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
    target.mTvAudience = Utils.findRequiredViewAsType(source, R.id.tv_audience, "field 'mTvAudience'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.fl_favorites, "field 'mFlFavorites' and method 'onClick'");
    target.mFlFavorites = Utils.castView(view, R.id.fl_favorites, "field 'mFlFavorites'", FrameLayout.class);
    viewFlFavorites = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'mRlUserInfo'", LinearLayoutCompat.class);
    target.mViewstubLiveNotify = Utils.findRequiredViewAsType(source, R.id.viewstub_live_notify, "field 'mViewstubLiveNotify'", ViewStub.class);
    // The tv_call view is cast to a text view and stored in mIvCall.
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'mIvCall' and method 'onClick'");
    target.mIvCall = Utils.castView(view, R.id.tv_call, "field 'mIvCall'", AppCompatTextView.class);
    viewTvCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'onClick'");
    target.mIvMessage = Utils.castView(view, R.id.iv_message, "field 'mIvMessage'", AppCompatImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_translate, "field 'mIvTranslate' and method 'onClick'");
    target.mIvTranslate = Utils.castView(view, R.id.iv_translate, "field 'mIvTranslate'", AppCompatImageView.class);
    viewIvTranslate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'mIvGift' and method 'onClick'");
    target.mIvGift = Utils.castView(view, R.id.iv_gift, "field 'mIvGift'", AppCompatImageView.class);
    viewIvGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mViewstubLlSend = Utils.findRequiredViewAsType(source, R.id.viewstub_ll_send, "field 'mViewstubLlSend'", ViewStub.class);
    target.mLiveLlPub = Utils.findRequiredViewAsType(source, R.id.live_ll_pub, "field 'mLiveLlPub'", LinearLayoutCompat.class);
    target.mTvHostBusyTips = Utils.findRequiredViewAsType(source, R.id.tv_host_busy_tips, "field 'mTvHostBusyTips'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", AppCompatImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A plain View lookup with no class check. The fragment uses it only for status bar padding.
    target.mStatusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'mStatusBarView'");
    target.mTvHostLeaveTips = Utils.findRequiredViewAsType(source, R.id.tv_host_leave_tips, "field 'mTvHostLeaveTips'", AppCompatTextView.class);
    target.mFreezeView = Utils.findRequiredViewAsType(source, R.id.freeze_view, "field 'mFreezeView'", LiveFreezeView.class);
  }

  /**
   * Throws IllegalStateException if the bindings were already cleared.
   */
  @Override
  public void unbind() {
    LivePlayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second call fails at the guard.
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvAudience = null;
    target.mFlFavorites = null;
    target.mRlUserInfo = null;
    target.mViewstubLiveNotify = null;
    target.mIvCall = null;
    target.mIvMessage = null;
    target.mIvTranslate = null;
    target.mIvGift = null;
    target.mViewstubLlSend = null;
    target.mLiveLlPub = null;
    target.mTvHostBusyTips = null;
    target.mIvClose = null;
    target.mStatusBarView = null;
    target.mTvHostLeaveTips = null;
    target.mFreezeView = null;

    // Listeners come off the kept references, since the fragment fields were nulled above.
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewFlFavorites.setOnClickListener(null);
    viewFlFavorites = null;
    viewTvCall.setOnClickListener(null);
    viewTvCall = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewIvTranslate.setOnClickListener(null);
    viewIvTranslate = null;
    viewIvGift.setOnClickListener(null);
    viewIvGift = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;

    // Base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
