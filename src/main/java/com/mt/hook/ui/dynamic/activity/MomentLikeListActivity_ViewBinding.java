/*
 * Binds the activity's four views by looking up their ids in the given source view and assigning
 * them to its fields; unbind clears those fields again. The constructor fails through
 * findRequiredViewAsType when a view is absent or has another type.
 */
package com.mt.hook.ui.dynamic.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mt.hookh.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MomentLikeListActivity_ViewBinding implements Unbinder {
    private MomentLikeListActivity target;

    @UiThread
    public MomentLikeListActivity_ViewBinding(MomentLikeListActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        target.tvLikes = Utils.findRequiredViewAsType(source, com.mt.hookh.R.id.tv_likes, "field 'tvLikes'", AppCompatTextView.class);
        target.rv = Utils.findRequiredViewAsType(source, com.mt.hookh.R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.mt.hookh.R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MomentLikeListActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
        target.title = null;
        target.tvLikes = null;
        target.rv = null;
        target.refreshLayout = null;
    }
}
