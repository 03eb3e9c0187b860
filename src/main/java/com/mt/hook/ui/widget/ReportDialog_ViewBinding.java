/*
 * Connects a ReportDialog to its inflated layout in the ButterKnife style. The constructor looks
 * up each required view by id, casts it into the dialog's fields, and attaches listeners that
 * forward text edits and debounced clicks to the dialog's onTextChanged and onClick methods. The
 * binding keeps its own references to the views that got listeners, so unbind can detach those
 * same listeners later. Call unbind at most once after construction, because a second call throws.
 */
package com.mt.hook.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class ReportDialog_ViewBinding implements Unbinder {

    /**
     * The dialog being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private ReportDialog target;
    private TextWatcher edtReportWatcher;
    /**
     * These View references are kept separately from the dialog's fields because unbind clears
     * those fields before it removes the listeners.
     */
    private View edtReportView;
    private View tvReportView;
    private View tvReportBlackView;
    private View ivCloseView;

    @UiThread
    public ReportDialog_ViewBinding(final ReportDialog reportDialog, View view) {
        this.target = reportDialog;

        View view0;
        // findRequiredView fails when the id is missing from the layout, and the description
        // string names the field and method in that error.
        view0 = Utils.findRequiredView(view, R.id.edt_report, "field 'edtReport' and method 'onTextChanged'");
        reportDialog.edtReport = Utils.castView(view0, R.id.edt_report, "field 'edtReport'", AppCompatEditText.class);
        this.edtReportView = view0;
        // Only onTextChanged is forwarded, with its four arguments unchanged; the other two
        // callbacks do nothing.
        this.edtReportWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                reportDialog.onTextChanged(arg0, arg1, arg2, arg3);
            }
        };
        ((TextView) view0).addTextChangedListener(this.edtReportWatcher);
        // tvReportSize and rv get no listener, so the binding keeps no View reference for either
        // of them.
        reportDialog.tvReportSize = Utils.findRequiredViewAsType(view, R.id.tv_report_size, "field 'tvReportSize'", AppCompatTextView.class);

        view0 = Utils.findRequiredView(view, R.id.tv_report, "field 'tvReport' and method 'onClick'");
        reportDialog.tvReport = Utils.castView(view0, R.id.tv_report, "field 'tvReport'", AppCompatTextView.class);
        this.tvReportView = view0;
        // The three clickable views all call the dialog's single onClick, which must tell them
        // apart by view id. The debouncing listener filters rapid repeat clicks before doClick
        // runs.
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                reportDialog.onClick(arg0);
            }
        });

        view0 = Utils.findRequiredView(view, R.id.tv_report_and_black, "field 'tvReportBlack' and method 'onClick'");
        reportDialog.tvReportBlack = Utils.castView(view0, R.id.tv_report_and_black, "field 'tvReportBlack'", AppCompatTextView.class);
        this.tvReportBlackView = view0;
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                reportDialog.onClick(arg0);
            }
        });

        view0 = Utils.findRequiredView(view, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        reportDialog.ivClose = Utils.castView(view0, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
        this.ivCloseView = view0;
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                reportDialog.onClick(arg0);
            }
        });

        reportDialog.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final ReportDialog reportDialog = this.target;
        // Guards against a double unbind. Without it, the listener removal below would dereference
        // views that are already null.
        if (reportDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the dialog's fields keeps the dialog from holding on to the layout after
        // unbind.
        reportDialog.edtReport = null;
        reportDialog.tvReportSize = null;
        reportDialog.tvReport = null;
        reportDialog.tvReportBlack = null;
        reportDialog.ivClose = null;
        reportDialog.rv = null;

        ((TextView) this.edtReportView).removeTextChangedListener(this.edtReportWatcher);
        this.edtReportWatcher = null;
        this.edtReportView = null;
        this.tvReportView.setOnClickListener(null);
        this.tvReportView = null;
        this.tvReportBlackView.setOnClickListener(null);
        this.tvReportBlackView = null;
        this.ivCloseView.setOnClickListener(null);
        this.ivCloseView = null;
    }
}
