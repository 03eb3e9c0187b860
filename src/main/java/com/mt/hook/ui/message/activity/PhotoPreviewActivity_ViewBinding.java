/*
 * Binds the pager, video player, status bar spacer and position label of PhotoPreviewActivity from
 * the layout, and clears them again in unbind.
 */
package com.mt.hook.ui.message.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.CustomViewPager;
import com.mt.hookh.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class PhotoPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the same activity's fields.
   */
  private PhotoPreviewActivity target;

  @UiThread
  public PhotoPreviewActivity_ViewBinding(PhotoPreviewActivity target, View source) {
    this.target = target;

    target.mVp = Utils.findRequiredViewAsType(source, R.id.photo_viewpager, "field 'mVp'", CustomViewPager.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'mVideoPlayer'", StandardGSYVideoPlayer.class);
    // The spacer field is a plain View, so no type check is applied to it.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoPreviewActivity target = this.target;
    // Calling unbind a second time throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.mVp = null;
    target.mVideoPlayer = null;
    target.statusBarView = null;
    target.tvPosition = null;
  }
}
