/*
 * Wires the edit screen's views into the activity's fields and connects the clear icon to onClick,
 * then undoes both on unbind. The constructor does every lookup in one pass over the given source
 * view. unbind nulls each field and detaches the listener, and may run only once.
 */
package com.mt.hook.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.TopBarView;
import com.mt.hookh.R;

public class EditInfoActivity_ViewBinding implements Unbinder {
  private EditInfoActivity target;

  /**
   * Kept so that unbind can remove the click listener set on the clear icon.
   */
  private View clearView;

  @UiThread
  public EditInfoActivity_ViewBinding(EditInfoActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBarView.class);
    target.edtNickname = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'edtNickname'", AppCompatEditText.class);
    View view;
    // The description names both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", AppCompatImageView.class);
    clearView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap clears
    // the nickname once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llNickname = Utils.findRequiredViewAsType(source, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
    target.edtAboutme = Utils.findRequiredViewAsType(source, R.id.edt_aboutme, "field 'edtAboutme'", AppCompatEditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInfoActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.edtNickname = null;
    target.ivClear = null;
    target.llNickname = null;
    target.edtAboutme = null;
    target.tvCount = null;

    // Removing the listener drops its reference to the activity once unbound.
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
