/*
 * Binds VipActivity's seven annotated views for ButterKnife. The constructor resolves each id in
 * the source view, checks its type, and writes it into the matching activity field. unbind clears
 * the activity reference and nulls those same fields.
 */
package com.mt.hook.ui.vip.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.TopBarView;
import com.mt.hookh.R;
import com.youth.banner.Banner;

public class VipActivity_ViewBinding implements Unbinder {
    private VipActivity activity;

    @UiThread
    public VipActivity_ViewBinding(VipActivity activity, View source) {
        this.activity = activity;
        // Each lookup throws if the id is missing from the layout or the view has another type,
        // and the quoted field name appears in that error.
        activity.mTopBarView = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBarView'", TopBarView.class);
        activity.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
        activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
        activity.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", AppCompatTextView.class);
        activity.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", AppCompatTextView.class);
        activity.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        activity.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipActivity activity = this.activity;
        // The reference is nulled before the fields, so a second unbind call throws instead of
        // repeating the work.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.mTopBarView = null;
        activity.ivAvatar = null;
        activity.tvName = null;
        activity.tvState = null;
        activity.tvVip = null;
        activity.banner = null;
        activity.rv = null;
    }
}
