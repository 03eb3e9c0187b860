/*
 * Bottom dialog that lists WorkbenchLabel items in a vertical RecyclerView and reports the tapped
 * one. The caller sets the labels and the listener before the dialog is shown. readArguments
 * creates the adapter and registers this dialog for item clicks. setupViews binds the adapter to
 * the list and loads the labels. Tapping an item passes labels.get(position) to the listener and
 * dismisses; the close text only dismisses.
 */
package com.mt.hook.ui.widget;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.data.model.WorkbenchLabel;
import com.mt.hook.ui.mine.adapter.WorkbenchLabelAdapter;
import com.mt.hook.ui.widget.dialog.BaseDialog;
import com.mt.hookh.R;

import java.util.List;

public class WorkbenchLabelDialog extends BaseDialog implements BaseQuickAdapter.OnItemClickListener {
    private WorkbenchLabelAdapter adapter;
    /**
     * Must be set through setLabels before setupViews runs, because it is read only there and in
     * onItemClick.
     */
    private List<WorkbenchLabel> labels;
    private OnLabelSelectedListener listener;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_close)
    AppCompatTextView tvClose;

    private void onCloseClick(View v) {
        dismissAllowingStateLoss();
    }

    /**
     * Creates the adapter rather than reading arguments, and does not call super; setupViews
     * relies on the adapter made here.
     */
    @Override
    protected void readArguments() {
        adapter = new WorkbenchLabelAdapter();
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void setupViews(View root) {
        // The close listener is set by hand here, since the binding class wires no clicks.
        tvClose.setOnClickListener(v -> onCloseClick(v));
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(rv);
        adapter.setNewData(labels);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.workbench_label_dialog;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getTheme() {
        return R.style.BottomDialog;
    }

    @Override
    protected boolean cancelable() {
        return true;
    }

    @Override
    protected boolean cancelOnTouchOutside() {
        return true;
    }

    public void setLabels(List<WorkbenchLabel> labels) {
        this.labels = labels;
    }

    public void setListener(OnLabelSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * position indexes the same list given to setNewData, so the label reported matches the row
     * tapped. The dialog dismisses whether or not a listener is set.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.onLabelSelected(labels.get(position));
        }
        dismissAllowingStateLoss();
    }

    public interface OnLabelSelectedListener {
        void onLabelSelected(WorkbenchLabel label);
    }
}
