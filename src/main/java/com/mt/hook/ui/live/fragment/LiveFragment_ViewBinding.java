/*
 * Binds a LiveFragment to its layout. The constructor first runs the base binding. It then looks
 * up each required view by id in the source view and stores it in the fragment's fields. For nine
 * clickable views it also installs a debouncing listener that forwards to the fragment's single
 * onClick(View). unbind() reverses this work in a fixed order: it nulls the fragment's fields,
 * detaches the nine listeners, then calls the base unbind. It may run only once per binding.
 */
package com.mt.hook.ui.live.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.AvatarView;
import com.mt.hook.ui.widget.LiveFreezeView;
import com.mt.hook.ui.widget.QuicklySendView;
import com.mt.hookh.R;

public class LiveFragment_ViewBinding extends BaseLiveFragment_ViewBinding {
  /**
   * Kept so unbind() can clear the fragment's fields. unbind() sets it to null, and that is how a
   * second unbind() call is detected.
   */
  private LiveFragment target;

  /**
   * This and the following eight View fields keep each clickable view apart from the fragment's
   * field. That lets unbind() still remove the listener after the fragment's own field has been
   * set to null.
   */
  private View viewIvAvatar;

  private View viewFlFavorites;

  private View viewIvClose;

  private View viewIvMessage;

  private View viewIvBeauty;

  private View viewIvCameraChange;

  private View viewIvTranslate;

  private View viewTvCall;

  private View viewIvGift;

  /**
   * Must run on the UI thread. If an id is missing from source, or is bound to a view of another
   * class, the lookup throws, and the quoted description appears in the message. So a layout that
   * drops one of these ids fails here at bind time rather than later as a null field.
   */
  @UiThread
  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    // The base binding is built first, so fields declared by the base class are assigned before
    // this subclass assigns its own.
    super(target, source);

    this.target = target;

    View view;
    // Clickable views are fetched untyped first and then cast. One View instance then fills the
    // typed fragment field and is also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onClick'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", AvatarView.class);
    viewIvAvatar = view;
    // Every clickable view shares one dispatch path: the listener forwards to target.onClick,
    // which must branch on the view id. The debouncing listener also drops a tap that arrives
    // before the previous debounced tap has been handled.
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
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", AppCompatImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'mRvUsers'", RecyclerView.class);
    target.mTvHostBusyTips = Utils.findRequiredViewAsType(source, R.id.tv_host_busy_tips, "field 'mTvHostBusyTips'", AppCompatTextView.class);
    target.mTvHostLeaveTips = Utils.findRequiredViewAsType(source, R.id.tv_host_leave_tips, "field 'mTvHostLeaveTips'", AppCompatTextView.class);
    target.mViewstubLiveNotify = Utils.findRequiredViewAsType(source, R.id.viewstub_live_notify, "field 'mViewstubLiveNotify'", ViewStub.class);
    target.mFreezeView = Utils.findRequiredViewAsType(source, R.id.freeze_view, "field 'mFreezeView'", LiveFreezeView.class);
    // mBomView is looked up as a plain View, so no class check is made on it.
    target.mBomView = Utils.findRequiredView(source, R.id.bom_view, "field 'mBomView'");
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'onClick'");
    target.mIvMessage = Utils.castView(view, R.id.iv_message, "field 'mIvMessage'", AppCompatImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_beauty, "field 'mIvBeauty' and method 'onClick'");
    target.mIvBeauty = Utils.castView(view, R.id.iv_beauty, "field 'mIvBeauty'", AppCompatImageView.class);
    viewIvBeauty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera_change, "field 'mIvCameraChange' and method 'onClick'");
    target.mIvCameraChange = Utils.castView(view, R.id.iv_camera_change, "field 'mIvCameraChange'", AppCompatImageView.class);
    viewIvCameraChange = view;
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
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'mTvCall' and method 'onClick'");
    target.mTvCall = Utils.castView(view, R.id.tv_call, "field 'mTvCall'", AppCompatTextView.class);
    viewTvCall = view;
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
    target.mStatusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'mStatusBarView'");
    target.mQuicklySendView = Utils.findRequiredViewAsType(source, R.id.live_quick_send_view, "field 'mQuicklySendView'", QuicklySendView.class);
  }

  /**
   * Releases the fragment's view references so the view hierarchy can be collected after it is
   * destroyed. A second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated or re-entrant call stops at the guard above.
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvAudience = null;
    target.mFlFavorites = null;
    target.mRlUserInfo = null;
    target.mIvClose = null;
    target.mRvUsers = null;
    target.mTvHostBusyTips = null;
    target.mTvHostLeaveTips = null;
    target.mViewstubLiveNotify = null;
    target.mFreezeView = null;
    target.mBomView = null;
    target.mIvMessage = null;
    target.mIvBeauty = null;
    target.mIvCameraChange = null;
    target.mIvTranslate = null;
    target.mTvCall = null;
    target.mIvGift = null;
    target.mViewstubLlSend = null;
    target.mLiveLlPub = null;
    target.mStatusBarView = null;
    target.mQuicklySendView = null;

    // Listeners are removed through the kept references, because the matching fragment fields were
    // nulled just above.
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewFlFavorites.setOnClickListener(null);
    viewFlFavorites = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewIvBeauty.setOnClickListener(null);
    viewIvBeauty = null;
    viewIvCameraChange.setOnClickListener(null);
    viewIvCameraChange = null;
    viewIvTranslate.setOnClickListener(null);
    viewIvTranslate = null;
    viewTvCall.setOnClickListener(null);
    viewTvCall = null;
    viewIvGift.setOnClickListener(null);
    viewIvGift = null;

    // The base unbind runs last, after this subclass's references are gone. This mirrors the
    // constructor's order in reverse.
    super.unbind();
  }
}
