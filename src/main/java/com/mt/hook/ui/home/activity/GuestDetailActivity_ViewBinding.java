/*
 * Connects GuestDetailActivity's annotated view fields to the views found by id under the given
 * root. It routes clicks on the back, report, favorites and chat views to the activity's onClick
 * through debouncing listeners. The constructor must run first; unbind then nulls every field and
 * detaches the four listeners, and it may be called only once. The clickable views are also kept
 * in this object's own fields, so their listeners can still be removed after the activity's fields
 * are cleared.
 */
package com.mt.hook.ui.home.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.CountryView;
import com.mt.hookh.R;
import com.youth.banner.Banner;

public class GuestDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null as the already-cleared marker.
     */
    private GuestDetailActivity target;

    /**
     * These hold the clickable views apart from the activity, so unbind can detach their
     * listeners.
     */
    private View viewIvBack;
    private View viewIvReport;
    private View viewIvFavorites;
    private View viewTvChat;

    @UiThread
    public GuestDetailActivity_ViewBinding(final GuestDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if the layout lacks the id or holds a view of another type, naming
        // the field in the message.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", AppCompatImageView.class);
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        // Clickable views are looked up untyped first, so one reference can be cast into the
        // activity field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to onClick,
        // which dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onClick'");
        target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", AppCompatTextView.class);
        viewIvReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
        target.tvOnLine = Utils.findRequiredViewAsType(source, R.id.tv_on_line, "field 'tvOnLine'", AppCompatTextView.class);
        target.tvAboutMe = Utils.findRequiredViewAsType(source, R.id.tv_about_me, "field 'tvAboutMe'", AppCompatTextView.class);
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", AppCompatImageView.class);
        target.rvGifts = Utils.findRequiredViewAsType(source, R.id.rv_gifts, "field 'rvGifts'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_favorites, "field 'ivFavorites' and method 'onClick'");
        target.ivFavorites = Utils.castView(view, R.id.iv_favorites, "field 'ivFavorites'", AppCompatImageView.class);
        viewIvFavorites = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chat, "field 'toChat' and method 'onClick'");
        target.toChat = Utils.castView(view, R.id.tv_chat, "field 'toChat'", AppCompatTextView.class);
        viewTvChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", AppCompatImageView.class);
        target.mCountryView = Utils.findRequiredViewAsType(source, R.id.country_view, "field 'mCountryView'", CountryView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuestDetailActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.ivCover = null;
        target.statusBarView = null;
        target.ivBack = null;
        target.ivReport = null;
        target.tvName = null;
        target.tvOnLine = null;
        target.tvAboutMe = null;
        target.ivLevel = null;
        target.rvGifts = null;
        target.ivFavorites = null;
        target.toChat = null;
        target.rlTop = null;
        target.scrollView = null;
        target.ivVip = null;
        target.mCountryView = null;

        // Removing the listeners drops the anonymous listener objects' hold on the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvReport.setOnClickListener(null);
        viewIvReport = null;
        viewIvFavorites.setOnClickListener(null);
        viewIvFavorites = null;
        viewTvChat.setOnClickListener(null);
        viewTvChat = null;
    }
}
