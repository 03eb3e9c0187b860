/*
 * A bottom-anchored dialog fragment that lists workbench prices in a RecyclerView. Callers must
 * call setWorkbenchPrice, and optionally setItemClickListener, before the dialog is shown, because
 * onCreateDialog reads both directly. The adapter is created in onCreate, which runs before
 * onCreateDialog. When the price data is not fine, every item is disabled and a tip is shown.
 * tv_close dismisses the dialog, and ButterKnife binds the views in onCreateDialog and unbinds
 * them in onDestroy.
 */
package com.mt.hook.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.data.model.WorkbenchPrice;
import com.mt.hook.ui.mine.adapter.PriceSetAdapter;
import com.mt.hookh.R;

/**
 * 工作室 设置价格弹窗
 */
public class PriceSetDialog extends AppCompatDialogFragment {

    private Unbinder unbinder;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_close)
    AppCompatTextView tvClose;
    @BindView(R.id.tv_tips)
    AppCompatTextView tvTips;

    private PriceSetAdapter adapter;

    private BaseQuickAdapter.OnItemClickListener itemClickListener;

    private WorkbenchPrice workbenchPrice;

    public void setWorkbenchPrice(WorkbenchPrice workbenchPrice) {
        this.workbenchPrice = workbenchPrice;
    }

    public void setItemClickListener(BaseQuickAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @OnClick(R.id.tv_close)
    public void onClick(View view) {
        // The switch has only a default branch, so every bound click reaches dismiss.
        switch (view.getId()) {
            default:
                break;
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new PriceSetAdapter();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View contentView = View.inflate(getContext(), R.layout.price_set_dialog_layout, null);
        // rv and tvTips are null until this bind, so it must precede any use of them.
        unbinder = ButterKnife.bind(this, contentView);

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(rv);
        // workbenchPrice is dereferenced with no null check, so the setter is a precondition.
        adapter.setNewData(workbenchPrice.getPrices());
        // isFine drives two things together: when it is false, all items are disabled and the tip
        // is made visible.
        adapter.setAllEnabled(workbenchPrice.isFine());
        // If no listener was set, null is passed through as is.
        adapter.setOnItemClickListener(itemClickListener);

        tvTips.setVisibility(workbenchPrice.isFine() ? View.GONE : View.VISIBLE);

        Dialog dialog = new Dialog(getContext(), R.style.BottomDialog);
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // The window spans the screen width and wraps its content height; with bottom gravity this
        // anchors it to the bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard covers a fragment destroyed before onCreateDialog ever ran, when no binding
        // exists.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

}
