/*
 * Binds the annotated fields of VideoHintDialog to views in its inflated layout and routes the
 * close icon and the action button to its onClick. unbind undoes all of this. The constructor runs
 * on the UI thread with the dialog's root view, and unbind may be called only once.
 */
package com.mt.hook.ui.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class VideoHintDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind clears it, and a null target is how a second unbind call is
   * detected.
   */
  private VideoHintDialog target;

  /**
   * Kept, along with viewRlBtn, so that unbind can detach the click listeners.
   */
  private View viewIvClose;

  private View viewRlBtn;

  @UiThread
  public VideoHintDialog_ViewBinding(VideoHintDialog target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", AppCompatImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", AppCompatImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", AppCompatImageView.class);
    // The close icon needs the raw view both for the field cast and for its click listener, so it
    // is first looked up untyped.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    viewIvClose = view;
    // The listener is debounced, so a second click arriving in quick succession is dropped before
    // it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", CardView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", CardView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", CardView.class);
    view = Utils.findRequiredView(source, R.id.rl_btn, "field 'rlBtn' and method 'onClick'");
    target.rlBtn = Utils.castView(view, R.id.rl_btn, "field 'rlBtn'", FrameLayout.class);
    viewRlBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoHintDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.ivClose = null;
    target.rl3 = null;
    target.rl2 = null;
    target.rl1 = null;
    target.rlBtn = null;
    target.tvBtn = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewRlBtn.setOnClickListener(null);
    viewRlBtn = null;
  }
}
