/*
 * Connects HostMomentDetailActivity's view fields to the views in its layout and later releases
 * them. The constructor looks up each id under the source view and assigns it to the matching
 * field, casting where a type is given. unbind then nulls every one of those fields along with the
 * stored target.
 */
package com.mt.hook.ui.dynamic.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class HostMomentDetailActivity_ViewBinding implements Unbinder {
  private HostMomentDetailActivity target;

  @UiThread
  public HostMomentDetailActivity_ViewBinding(HostMomentDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or of another type, naming the field in
    // its message. A layout lacking any of these views therefore fails at bind time.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.ivAvatarTop = Utils.findRequiredViewAsType(source, R.id.iv_avatar_top, "field 'ivAvatarTop'", AppCompatImageView.class);
    target.tvNameTop = Utils.findRequiredViewAsType(source, R.id.tv_name_top, "field 'tvNameTop'", AppCompatTextView.class);
    target.ivReport = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'ivReport'", AppCompatImageView.class);
    // statusBarView is declared as a plain View, so it is looked up without a type cast.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'topContainer'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", AppCompatTextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", AppCompatImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", AppCompatImageView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", AppCompatTextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostMomentDetailActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind fails with
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once it is unbound.
    target.scrollView = null;
    target.ivAvatarTop = null;
    target.tvNameTop = null;
    target.ivReport = null;
    target.statusBarView = null;
    target.topContainer = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvCount = null;
    target.tvTime = null;
    target.tvDesc = null;
    target.iv = null;
    target.ivVideo = null;
    target.tvRecord = null;
    target.rv = null;
  }
}
