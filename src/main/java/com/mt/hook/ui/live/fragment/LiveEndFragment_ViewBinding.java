/*
 * Connects LiveEndFragment's view fields to the views in a given root and later clears them. The
 * constructor looks up each id in source and assigns it to the matching field. unbind sets those
 * fields to null and drops the fragment reference, so a second call to unbind fails.
 */
package com.mt.hook.ui.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class LiveEndFragment_ViewBinding implements Unbinder {
  private LiveEndFragment target;

  @UiThread
  public LiveEndFragment_ViewBinding(LiveEndFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is the wrong type. The quoted field name appears in
    // that error message.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", AppCompatImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", AppCompatTextView.class);
    target.mTvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'mTvLiveTime'", AppCompatTextView.class);
    target.mTvAudienceCount = Utils.findRequiredViewAsType(source, R.id.tv_audience_count, "field 'mTvAudienceCount'", AppCompatTextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", AppCompatImageView.class);
    // The status bar view is stored as a plain View, so there is no type check.
    target.mStatusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'mStatusBarView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveEndFragment target = this.target;
    // The reference is null only after an earlier unbind, so calling it twice throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding on to views it no longer shows.
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvAge = null;
    target.mTvLiveTime = null;
    target.mTvAudienceCount = null;
    target.mRv = null;
    target.mIvClose = null;
    target.mStatusBarView = null;
  }
}
