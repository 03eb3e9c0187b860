/*
 * Connects HostMatchFragment to its inflated layout. The constructor looks up each annotated view
 * by id in the source view and assigns it to the matching field. It wires both buttons to the
 * fragment's onClick through debouncing listeners. unbind reverses this: it nulls every field and
 * detaches the listeners. It must run on the UI thread, and unbind may be called only once.
 */
package com.mt.hook.ui.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.RadarView;
import com.mt.hookh.R;

public class HostMatchFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private HostMatchFragment target;

  /**
   * Kept separately from target.mIvBeauty so that unbind can still remove the listener after the
   * fragment's field has been nulled.
   */
  private View viewIvBeauty;

  private View viewIvClose;

  @UiThread
  public HostMatchFragment_ViewBinding(final HostMatchFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing from the layout or the view has a
    // different type; the quoted string names the field in that message.
    target.mRadarView = Utils.findRequiredViewAsType(source, R.id.radar_view, "field 'mRadarView'", RadarView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", AppCompatImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", AppCompatImageView.class);
    // The view is looked up once as a plain View, so the same instance is both cast into the field
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_beauty, "field 'mIvBeauty' and method 'onClick'");
    target.mIvBeauty = Utils.castView(view, R.id.iv_beauty, "field 'mIvBeauty'", AppCompatImageView.class);
    viewIvBeauty = view;
    // DebouncingOnClickListener drops a click that follows another debounced click too closely,
    // then forwards the clicked view, whose id chooses the branch in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", AppCompatImageView.class);
    viewIvClose = view;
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
    HostMatchFragment target = this.target;
    // A second unbind fails loudly instead of nulling fields that belong to a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadarView = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mIvLevel = null;
    target.mIvBeauty = null;
    target.mIvClose = null;

    // Removing the listener releases the anonymous listener's reference to the fragment.
    viewIvBeauty.setOnClickListener(null);
    viewIvBeauty = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
