/*
 * Connects MatchFragment to its layout: the constructor finds six required views by id, assigns
 * them to the fragment's fields, and attaches debouncing click listeners on tv_match and
 * radar_view that forward to MatchFragment.onClick. unbind reverses this, nulling the fields and
 * detaching the listeners, and may run only once per binding.
 */
package com.mt.hook.ui.match;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.MatchPhotoView;
import com.mt.hook.ui.widget.MeteorView;
import com.mt.hook.ui.widget.RadarView;
import com.mt.hookh.R;

public class MatchFragment_ViewBinding implements Unbinder {
  private MatchFragment target;

  /**
   * Kept so unbind can remove the click listener; radarClickView serves the same purpose for the
   * radar view.
   */
  private View matchClickView;

  private View radarClickView;

  @UiThread
  public MatchFragment_ViewBinding(MatchFragment target, View source) {
    this.target = target;

    View view;
    target.tvMatchCount = Utils.findRequiredViewAsType(source, R.id.tv_match_count, "field 'tvMatchCount'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.meteorView = Utils.findRequiredViewAsType(source, R.id.meteor_view, "field 'meteorView'", MeteorView.class);
    // The quoted text names the field and method, and appears in the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_match, "field 'tvMatch' and method 'onClick'");
    target.tvMatch = Utils.castView(view, R.id.tv_match, "field 'tvMatch'", AppCompatTextView.class);
    matchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radar_view, "field 'radarView' and method 'onClick'");
    target.radarView = Utils.castView(view, R.id.radar_view, "field 'radarView'", RadarView.class);
    radarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", MatchPhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding stops holding the fragment even as
    // cleanup proceeds.
    this.target = null;

    target.tvMatchCount = null;
    target.tvTitle = null;
    target.meteorView = null;
    target.tvMatch = null;
    target.radarView = null;
    target.photoView = null;

    matchClickView.setOnClickListener(null);
    matchClickView = null;
    radarClickView.setOnClickListener(null);
    radarClickView = null;
  }
}
