/*
 * Binds the audit dialog's views by looking each one up in the inflated layout by id, casting it
 * and assigning it to the matching field of HostAuditDialog. Six clickable views all forward to
 * the dialog's one onClick(View) through a DebouncingOnClickListener, so rapid repeat taps are
 * collapsed. The constructor must run once on the UI thread after inflation, before the dialog
 * touches its fields. unbind() reverses everything: it clears the target's fields and detaches
 * every listener, and it may be called only once.
 */
package com.mt.hook.ui.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class HostAuditDialog_ViewBinding implements Unbinder {
  private HostAuditDialog target;

  /**
   * Clickable views are kept here only so unbind() can detach their listeners; the two header
   * texts and two selection icons need no such field.
   */
  private View closeView;

  private View personalDataView;

  private View orderDataView;

  private View auditPassView;

  private View personalInfoView;

  private View orderInfoView;

  @UiThread
  public HostAuditDialog_ViewBinding(HostAuditDialog target, View source) {
    this.target = target;
    // The quoted description is used only in the exception thrown when the id is missing from the
    // layout or the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", AppCompatTextView.class);
    // One lookup serves both the field and the click listener, so the view is found once and then
    // cast, rather than looked up twice.
    View closeBtn = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(closeBtn, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    this.closeView = closeBtn;
    closeBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view passes itself in, so the dialog's onClick must tell the views apart
        // by their id.
        target.onClick(v);
      }
    });
    View auditPassBtn = Utils.findRequiredView(source, R.id.tv_audit_pass, "field 'tvAuditPass' and method 'onClick'");
    target.tvAuditPass = Utils.castView(auditPassBtn, R.id.tv_audit_pass, "field 'tvAuditPass'", AppCompatTextView.class);
    this.auditPassView = auditPassBtn;
    auditPassBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View personalDataBtn = Utils.findRequiredView(source, R.id.ll_personal_data, "field 'llPersonalData' and method 'onClick'");
    target.llPersonalData = Utils.castView(personalDataBtn, R.id.ll_personal_data, "field 'llPersonalData'", LinearLayout.class);
    this.personalDataView = personalDataBtn;
    personalDataBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View orderDataBtn = Utils.findRequiredView(source, R.id.ll_order_data, "field 'llOrderData' and method 'onClick'");
    target.llOrderData = Utils.castView(orderDataBtn, R.id.ll_order_data, "field 'llOrderData'", LinearLayout.class);
    this.orderDataView = orderDataBtn;
    orderDataBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivPersonalDataSel = Utils.findRequiredViewAsType(source, R.id.iv_personal_data_sel, "field 'ivPersonalDataSel'", AppCompatImageView.class);
    target.ivPersonalOrderSel = Utils.findRequiredViewAsType(source, R.id.iv_personal_order_sel, "field 'ivPersonalOrderSel'", AppCompatImageView.class);
    // tv_personal_info has no field on the dialog; it is looked up only to attach the click
    // listener.
    this.personalInfoView = Utils.findRequiredView(source, R.id.tv_personal_info, "method 'onClick'");
    personalInfoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like tv_personal_info, tv_order_info exists only as a click target and is never exposed to
    // the dialog.
    this.orderInfoView = Utils.findRequiredView(source, R.id.tv_order_info, "method 'onClick'");
    orderInfoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HostAuditDialog target = this.target;
    // A second unbind() call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before any field is reset.
    this.target = null;
    target.tvTitle = null;
    target.tvHint = null;
    target.ivClose = null;
    target.tvAuditPass = null;
    target.llPersonalData = null;
    target.llOrderData = null;
    target.ivPersonalDataSel = null;
    target.ivPersonalOrderSel = null;

    // The anonymous listeners capture the dialog, so removing them stops the views from keeping it
    // reachable after unbinding.
    closeView.setOnClickListener(null);
    closeView = null;
    auditPassView.setOnClickListener(null);
    auditPassView = null;
    personalDataView.setOnClickListener(null);
    personalDataView = null;
    orderDataView.setOnClickListener(null);
    orderDataView = null;
    personalInfoView.setOnClickListener(null);
    personalInfoView = null;
    orderInfoView.setOnClickListener(null);
    orderInfoView = null;
  }
}
