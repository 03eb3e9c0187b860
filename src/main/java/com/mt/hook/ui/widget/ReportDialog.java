/*
 * Centered dialog for reporting a user. It loads report reasons with the first one preselected,
 * lets one reason be chosen and takes free text. Both report buttons hand the text, the chosen
 * reason and a "also block" flag either to a listener set by the caller or, if none is set, to
 * MiscViewModel.reportHost with the target id and data from the arguments. onCreate reads the
 * arguments and starts loading reasons. onCreateDialog inflates and binds the views, and
 * onCreateView then dims the background.
 */
package com.mt.hook.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.ReportReason;
import com.mt.hook.event.ValueBox;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.repository.I18nRepo;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.MiscViewModel;
import com.mt.hookh.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReportDialog extends AppCompatDialogFragment {

    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.edt_report)
    AppCompatEditText edtReport;
    @BindView(R.id.tv_report)
    AppCompatTextView tvReport;
    @BindView(R.id.tv_report_size)
    AppCompatTextView tvReportSize;
    @BindView(R.id.tv_report_and_black)
    AppCompatTextView tvReportBlack;
    /**
     * A value of 0 means no target was given, and submitReport then sends nothing.
     */
    private long targetId;
    private OnReportSubmitListener submitListener;
    private ReasonAdapter reasonAdapter;
    private MiscViewModel viewModel;
    /**
     * Updated by the reason adapter on each tap and by the first entry of a loaded list; it stays
     * null if the list is empty.
     */
    private ReportReason selectedReason;
    /**
     * The caller's extra report data; a null or empty value also blocks submitReport.
     */
    private String reportData;

    private void onReasonsLoaded(ApiResponse response) {
        if (response.isOk()) {
            List<ReportReason> r = (List<ReportReason>) response.getData();
            if (r != null && r.size() > 0) {
                // Marks the first reason both as the field and in the item itself, so the list
                // draws it selected.
                selectedReason = r.get(0);
                r.get(0).setSelected(true);
            }
            reasonAdapter.setNewData(r);
        } else {
            // A failed load closes the dialog and shows a network error toast instead of showing
            // an empty list.
            dismissAllowingStateLoss();
            ToastUtils.showToast(getContext(), getResources().getString(R.string.network_error));
        }
    }

    private void onReportResult(boolean also, ApiResponse response) {
        if (response.isOk()) {
            dismissAllowingStateLoss();
            // Only the report-and-block path posts the target id on the EventBus, after a
            // successful response.
            if (also) {

                EventBus.getDefault().post(new ValueBox(targetId));
            }
        }
    }
    private void observeReasons() {
        viewModel.getReportReasons().observe(this, response -> onReasonsLoaded(response));
    }

    public static ReportDialog newInstance(long targetId, @Nullable String data) {
        Bundle bundle = new Bundle();
        bundle.putLong("tid", targetId);
        bundle.putString("DATA", data);
        ReportDialog dialog = new ReportDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    private void submitReport(boolean withAfter) {
        // Without a target id and report data nothing is sent and the dialog stays open.
        if (targetId != 0 && !TextUtils.isEmpty(reportData)) {
            // Passes the trimmed text, the selected reason, which may be null, and the block flag.
            // The same flag is carried into onReportResult.
            viewModel.reportHost(edtReport.getText().toString().trim(),
                    selectedReason, targetId, reportData, withAfter).observe(this, response -> onReportResult(withAfter, response));
        }
    }

    public void setOnReportSubmitListener(OnReportSubmitListener submitListener) {
        this.submitListener = submitListener;
    }


    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close: {
                dismissAllowingStateLoss();
                break;
            }
            case R.id.tv_report:
            case R.id.tv_report_and_black:
                // A set listener takes over submission fully; the dialog does not send the report
                // itself and does not dismiss in this branch.
                if (submitListener != null) {
                    submitListener.onSubmit(edtReport.getText().toString().trim(),
                            selectedReason, v.getId() == R.id.tv_report_and_black);
                } else {
                    submitReport(v.getId() == R.id.tv_report_and_black);
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.targetId = arguments.getLong("tid");
            this.reportData = arguments.getString("DATA");
        }
        // The viewmodel and adapter are created here, before onCreateDialog binds the views,
        // because the observer below may deliver data to the adapter at any time.
        viewModel = ViewModelProviders.of(this).get(MiscViewModel.class);
        reasonAdapter = new ReasonAdapter();
        observeReasons();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.report_dialog_layout, null);
        // Binds the annotated fields to this inflated view; rv is used below, so binding has to
        // come first.
        ButterKnife.bind(this, view);
        Dialog dialog = new Dialog(getContext(), R.style.Dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Full width and content height; the size is set after setContentView, on the dialog's
        // window.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        reasonAdapter.bindToRecyclerView(rv);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Depends on the dialog already existing, which holds because onCreateDialog runs before
        // onCreateView in a DialogFragment.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = .7F;
        window.setAttributes(lp);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @OnTextChanged
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the current character count against 200; nothing in this method stops input longer
        // than that.
        tvReportSize.setText("" + s.length() + "/200");
    }

    public interface OnReportSubmitListener {
        void onSubmit(String content, ReportReason reason, boolean withBlack);
    }

    class ReasonAdapter extends BaseQuickAdapter<ReportReason, BaseViewHolder> {

        public ReasonAdapter() {
            super(R.layout.report_item_layout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ReportReason item) {
            AppCompatTextView tv = helper.getView(R.id.tv);
            // A non-empty localized text from I18nRepo replaces the item's content permanently;
            // otherwise the content from the server stays as it is.
            String reason = I18nRepo.getInstance().getResource(item.getContenti18n());
            if (!TextUtils.isEmpty(reason)) {
                item.setContent(reason);
            }
            tv.setText(item.getContent());
            tv.setSelected(item.isSelected());
            tv.setOnClickListener(v -> {
                onReasonClick(helper, v);
            });
        }

        private void onReasonClick(BaseViewHolder helper, View v) {
            // Selects only the tapped row and clears the others. If the position is no longer
            // valid (-1), every row is cleared and selectedReason keeps its old value.
            int pos = helper.getAdapterPosition();
            for (int i = 0; i < mData.size(); i++) {
                ReportReason item = mData.get(i);
                item.setSelected(i == pos);
                if (i == pos) {
                    selectedReason = item;
                }
            }
            // Redraws the whole list, since the previously selected row may be anywhere in it.
            notifyDataSetChanged();
        }
    }
}
