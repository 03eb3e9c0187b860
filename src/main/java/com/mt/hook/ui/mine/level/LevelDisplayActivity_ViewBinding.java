/*
 * Binds LevelDisplayActivity's RecyclerView and container by id and nulls both on unbind, which
 * throws if called a second time.
 */
package com.mt.hook.ui.mine.level;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class LevelDisplayActivity_ViewBinding implements Unbinder {
  private LevelDisplayActivity target;

  @UiThread
  public LevelDisplayActivity_ViewBinding(LevelDisplayActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view is not a RecyclerView, so construction fails
    // early instead of leaving mRv null.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelDisplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mContainer = null;
  }
}
