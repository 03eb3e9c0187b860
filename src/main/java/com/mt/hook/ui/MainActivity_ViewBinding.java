/*
 * Binds MainActivity's view fields to views found by id under a root view and sends taps to
 * MainActivity.onClick through ButterKnife's helpers. The constructor fills the fields and click
 * listeners, and unbind undoes both; unbind may run only once. Each clickable view is also kept in
 * a field here, so unbind can detach its listener after the activity's fields are cleared.
 */
package com.mt.hook.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.ScrollableViewPager;
import com.mt.hookh.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a non-null value means the bindings are still live.
     */
    private MainActivity target;
    private View viewContainer;
    private View viewIvHome;
    private View viewIvDynamic;
    private View viewIvMatch;
    private View viewRlMessage;
    private View viewIvMine;

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View view) {
        this.target = target;
        // findRequiredView throws when the id is missing from the layout; the description string
        // names the field and method in that error.
        View containerView = Utils.findRequiredView(view, R.id.container, "field 'container' and method 'onClick'");
        target.container = Utils.castView(containerView, R.id.container, "field 'container'", ScrollableViewPager.class);
        this.viewContainer = containerView;
        // Taps on the pager itself also reach onClick, which ignores them.
        containerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View ivHomeView = Utils.findRequiredView(view, R.id.iv_home, "field 'ivHome' and method 'onClick'");
        target.ivHome = Utils.castView(ivHomeView, R.id.iv_home, "field 'ivHome'", ImageView.class);
        this.viewIvHome = ivHomeView;
        ivHomeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View ivDynamicView = Utils.findRequiredView(view, R.id.iv_dynamic, "field 'ivDynamic' and method 'onClick'");
        target.ivDynamic = Utils.castView(ivDynamicView, R.id.iv_dynamic, "field 'ivDynamic'", ImageView.class);
        this.viewIvDynamic = ivDynamicView;
        ivDynamicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View ivMatchView = Utils.findRequiredView(view, R.id.iv_match, "field 'ivMatch' and method 'onClick'");
        target.ivMatch = Utils.castView(ivMatchView, R.id.iv_match, "field 'ivMatch'", ImageView.class);
        this.viewIvMatch = ivMatchView;
        ivMatchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The message icon gets no listener; its parent rlMessage takes the taps.
        target.ivMessage = Utils.findRequiredViewAsType(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        View rlMessageView = Utils.findRequiredView(view, R.id.rl_message, "field 'rlMessage' and method 'onClick'");
        target.rlMessage = Utils.castView(rlMessageView, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
        this.viewRlMessage = rlMessageView;
        rlMessageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View ivMineView = Utils.findRequiredView(view, R.id.iv_mine, "field 'ivMine' and method 'onClick'");
        target.ivMine = Utils.castView(ivMineView, R.id.iv_mine, "field 'ivMine'", ImageView.class);
        this.viewIvMine = ivMineView;
        ivMineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The status bar view and the unread dot only need references, so they get no listener.
        target.statusBarView = Utils.findRequiredView(view, R.id.status_bar_view, "field 'statusBarView'");
        target.msgUnread = Utils.findRequiredView(view, R.id.message_view, "field 'msgUnread'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second call finds target null and throws below.
        if (target != null) {
            this.target = null;
            target.container = null;
            target.ivHome = null;
            target.ivDynamic = null;
            target.ivMatch = null;
            target.ivMessage = null;
            target.rlMessage = null;
            target.ivMine = null;
            target.statusBarView = null;
            target.msgUnread = null;
            // Removing the listeners drops the views' last link to the activity through these
            // click handlers.
            this.viewContainer.setOnClickListener(null);
            this.viewContainer = null;
            this.viewIvHome.setOnClickListener(null);
            this.viewIvHome = null;
            this.viewIvDynamic.setOnClickListener(null);
            this.viewIvDynamic = null;
            this.viewIvMatch.setOnClickListener(null);
            this.viewIvMatch = null;
            this.viewRlMessage.setOnClickListener(null);
            this.viewRlMessage = null;
            this.viewIvMine.setOnClickListener(null);
            this.viewIvMine = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
