/*
 * Connects a CallingFragment to its layout: the base class constructor binds the inherited fields
 * first, then this constructor binds the status bar, bottom bar, anchor info, balance, call
 * controls, heart layout, a view stub and a publish area. Twelve views get debounced click
 * listeners that all forward to the fragment's single onClick, and each of these views is also
 * kept in a field here. unbind clears the fields and listeners set here and then lets the base
 * class clear its own, reversing the order of binding.
 */
package com.mt.hook.ui.live.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.AvatarView;
import com.mt.hook.ui.widget.heartlayout.HeartLayout;
import com.mt.hookh.R;

/**
 * Extends the base binding so one object unbinds both levels of the fragment's class hierarchy.
 */
public class CallingFragment_ViewBinding extends BaseLiveFragment_ViewBinding {
  /**
   * Typed as CallingFragment, apart from the base class's own reference, so the subclass fields
   * can be set without casts.
   */
  private CallingFragment target;

  /**
   * Each of these twelve references exists so unbind can detach its click listener.
   */
  private View flFavoritesView;

  private View tvCallCardView;

  private View ivCallCloseView;

  private View ivCallReportView;

  private View callGiftsView;

  private View callCloseCameraView;

  private View callCameraOpenView;

  private View callCameraChangeView;

  private View callMessageView;

  private View callBeautyView;

  private View callMicrophoneView;

  private View callAutoTranslateView;

  @UiThread
  public CallingFragment_ViewBinding(final CallingFragment target, View source) {
    // Base bindings are set before any field here.
    super(target, source);

    this.target = target;

    View view;
    // Plain views are bound with findRequiredView; typed ones with findRequiredViewAsType, which
    // also checks the class.
    target.mStatusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'mStatusBarView'");
    target.mBottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'mBottomView'");
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", AvatarView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'mTvFans'", TextView.class);
    // The favorites view is both stored in mFlFavorites and registered for clicks, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.fl_favorites, "field 'mFlFavorites' and method 'onClick'");
    target.mFlFavorites = Utils.castView(view, R.id.fl_favorites, "field 'mFlFavorites'", FrameLayout.class);
    flFavoritesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The anchor info container is bound as a LinearLayoutCompat here, while CallFragment binds
    // the same id as a RelativeLayout in its own layout.
    target.mRlAnchorInfo = Utils.findRequiredViewAsType(source, R.id.rl_anchor_info, "field 'mRlAnchorInfo'", LinearLayoutCompat.class);
    target.mIvBalance = Utils.findRequiredViewAsType(source, R.id.iv_balance, "field 'mIvBalance'", AppCompatImageView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mLlCoins = Utils.findRequiredViewAsType(source, R.id.ll_coins, "field 'mLlCoins'", LinearLayout.class);
    // The call card text view is clickable; its clicks reach onClick with its id.
    view = Utils.findRequiredView(source, R.id.tv_call_card, "field 'mTvCallCard' and method 'onClick'");
    target.mTvCallCard = Utils.castView(view, R.id.tv_call_card, "field 'mTvCallCard'", AppCompatTextView.class);
    tvCallCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call_close, "field 'mIvCallClose' and method 'onClick'");
    target.mIvCallClose = Utils.castView(view, R.id.iv_call_close, "field 'mIvCallClose'", AppCompatImageView.class);
    ivCallCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mIvCallReport is cast to AppCompatTextView; castView throws if the layout holds a different
    // class.
    view = Utils.findRequiredView(source, R.id.iv_call_report, "field 'mIvCallReport' and method 'onClick'");
    target.mIvCallReport = Utils.castView(view, R.id.iv_call_report, "field 'mIvCallReport'", AppCompatTextView.class);
    ivCallReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_gifts, "field 'mCallGifts' and method 'onClick'");
    target.mCallGifts = Utils.castView(view, R.id.call_gifts, "field 'mCallGifts'", AppCompatImageView.class);
    callGiftsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The close-camera and open-camera controls are separate views with separate listeners;
    // onClick tells them apart by id.
    view = Utils.findRequiredView(source, R.id.call_close_camera, "field 'mCallCloseCamera' and method 'onClick'");
    target.mCallCloseCamera = Utils.castView(view, R.id.call_close_camera, "field 'mCallCloseCamera'", AppCompatImageView.class);
    callCloseCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_camera_open, "field 'mCallCameraOpen' and method 'onClick'");
    target.mCallCameraOpen = Utils.castView(view, R.id.call_camera_open, "field 'mCallCameraOpen'", AppCompatImageView.class);
    callCameraOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_camera_change, "field 'mCallCameraChange' and method 'onClick'");
    target.mCallCameraChange = Utils.castView(view, R.id.call_camera_change, "field 'mCallCameraChange'", AppCompatImageView.class);
    callCameraChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_message, "field 'mCallMessage' and method 'onClick'");
    target.mCallMessage = Utils.castView(view, R.id.call_message, "field 'mCallMessage'", AppCompatImageView.class);
    callMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_beauty, "field 'mCallBeauty' and method 'onClick'");
    target.mCallBeauty = Utils.castView(view, R.id.call_beauty, "field 'mCallBeauty'", AppCompatImageView.class);
    callBeautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Microphone and auto-translate follow the same pattern: bound, stored and wired to onClick
    // through a debouncing listener.
    view = Utils.findRequiredView(source, R.id.call_microphone, "field 'mCallMicrophone' and method 'onClick'");
    target.mCallMicrophone = Utils.castView(view, R.id.call_microphone, "field 'mCallMicrophone'", AppCompatImageView.class);
    callMicrophoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_auto_translate, "field 'mCallAutoTranslate' and method 'onClick'");
    target.mCallAutoTranslate = Utils.castView(view, R.id.call_auto_translate, "field 'mCallAutoTranslate'", AppCompatImageView.class);
    callAutoTranslateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mHeartLayout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'mHeartLayout'", HeartLayout.class);
    // Bound as a ViewStub; once the stub is inflated it leaves the hierarchy, but this field still
    // refers to the stub.
    target.mViewstubLlSend = Utils.findRequiredViewAsType(source, R.id.viewstub_ll_send, "field 'mViewstubLlSend'", ViewStub.class);
    target.mLiveLlPub = Utils.findRequiredViewAsType(source, R.id.live_ll_pub, "field 'mLiveLlPub'", LinearLayoutCompat.class);
  }

  /**
   * Clears this level before calling super.unbind, the reverse of the constructor, which bound the
   * base level first.
   */
  @Override
  public void unbind() {
    CallingFragment target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mStatusBarView = null;
    target.mBottomView = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvFans = null;
    target.mFlFavorites = null;
    target.mRlAnchorInfo = null;
    target.mIvBalance = null;
    target.mTvBalance = null;
    target.mLlCoins = null;
    target.mTvCallCard = null;
    target.mIvCallClose = null;
    target.mIvCallReport = null;
    target.mCallGifts = null;
    target.mCallCloseCamera = null;
    target.mCallCameraOpen = null;
    target.mCallCameraChange = null;
    target.mCallMessage = null;
    target.mCallBeauty = null;
    target.mCallMicrophone = null;
    target.mCallAutoTranslate = null;
    target.mHeartLayout = null;
    target.mViewstubLlSend = null;
    target.mLiveLlPub = null;

    // Each listener is removed before its reference is dropped, so none of the twelve views can
    // still call onClick.
    flFavoritesView.setOnClickListener(null);
    flFavoritesView = null;
    tvCallCardView.setOnClickListener(null);
    tvCallCardView = null;
    ivCallCloseView.setOnClickListener(null);
    ivCallCloseView = null;
    ivCallReportView.setOnClickListener(null);
    ivCallReportView = null;
    callGiftsView.setOnClickListener(null);
    callGiftsView = null;
    callCloseCameraView.setOnClickListener(null);
    callCloseCameraView = null;
    callCameraOpenView.setOnClickListener(null);
    callCameraOpenView = null;
    callCameraChangeView.setOnClickListener(null);
    callCameraChangeView = null;
    callMessageView.setOnClickListener(null);
    callMessageView = null;
    callBeautyView.setOnClickListener(null);
    callBeautyView = null;
    callMicrophoneView.setOnClickListener(null);
    callMicrophoneView = null;
    callAutoTranslateView.setOnClickListener(null);
    callAutoTranslateView = null;

    // The base binding clears its own fields and listeners last.
    super.unbind();
  }
}
