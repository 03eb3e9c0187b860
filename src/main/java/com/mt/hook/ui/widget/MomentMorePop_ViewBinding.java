/*
 * Connects a MomentMorePop to its inflated layout. The constructor finds the report and follow
 * text views, stores them in the popup's fields and sends clicks on both to the popup's single
 * onClick handler; unbind undoes all of it. The binding keeps its own references to the two views
 * so unbind can still detach their listeners after the popup's fields are cleared.
 */
package com.mt.hook.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class MomentMorePop_ViewBinding implements Unbinder {
    private MomentMorePop target;
    private View viewTvReport;
    private View viewTvFollow;

    @UiThread
    public MomentMorePop_ViewBinding(final MomentMorePop momentMorePop, View view) {
        this.target = momentMorePop;
        // findRequiredView fails with the quoted description if the layout lacks this id, so a
        // missing view shows up at bind time rather than as a null later on.
        View reportView = Utils.findRequiredView(view, R.id.tv_report, "field 'tvReport' and method 'onClick'");
        momentMorePop.tvReport = Utils.castView(reportView, R.id.tv_report, "field 'tvReport'", AppCompatTextView.class);
        this.viewTvReport = reportView;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // reaches onClick only once.
        reportView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                momentMorePop.onClick(clicked);
            }
        });
        View followView = Utils.findRequiredView(view, R.id.tv_follow, "field 'tvFollow' and method 'onClick'");
        momentMorePop.tvFollow = Utils.castView(followView, R.id.tv_follow, "field 'tvFollow'", AppCompatTextView.class);
        this.viewTvFollow = followView;
        followView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                momentMorePop.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MomentMorePop momentMorePop = this.target;
        // A second unbind throws instead of passing silently, because the first call nulls target.
        if (momentMorePop == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        momentMorePop.tvReport = null;
        momentMorePop.tvFollow = null;
        this.viewTvReport.setOnClickListener(null);
        this.viewTvReport = null;
        this.viewTvFollow.setOnClickListener(null);
        this.viewTvFollow = null;
    }
}
