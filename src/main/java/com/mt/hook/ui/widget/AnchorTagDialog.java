/*
 * Bottom sheet that lists anchor tags in a vertical RecyclerView and reports a tapped tag to the
 * caller. The adapter is created in onCreate. setTags and setItemClickListener should be called
 * before the view is built, because initView hands the tags to the adapter only once. The caller's
 * listener receives the tapped item view with its AnchorTag set as the view tag. Any tap on the
 * close text dismisses the dialog.
 */
package com.mt.hook.ui.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.data.model.AnchorTag;
import com.mt.hook.ui.mine.adapter.AnchorTagAdapter;
import com.mt.hook.ui.widget.dialog.BaseDialog;
import com.mt.hookh.R;

import java.util.List;

public class AnchorTagDialog extends BaseDialog {
    private View.OnClickListener itemClickListener;
    private AnchorTagAdapter adapter;
    private List<AnchorTag> tags;
    @BindView(R.id.tv_close)
    AppCompatTextView tvClose;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new AnchorTagAdapter();
        // Forwards to onItemClick so the tag can be attached before the caller's listener runs.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (itemClickListener != null) {
            // Stores the AnchorTag at the tapped position on the view, so the listener reads it
            // with getTag. With no listener set, taps are ignored.
            view.setTag(adapter.getItem(position));
            itemClickListener.onClick(view);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Binds the adapter only after the layout manager is set, so the list can lay out as soon
        // as data arrives.
        adapter.bindToRecyclerView(rv);
        // The tags passed to setTags are shown when the view is built.
        adapter.setNewData(tags);
    }

    public void setTags(List<AnchorTag> tags) {
        this.tags = tags;
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @OnClick(R.id.tv_close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                // Every click reaches dismiss below, so the close case needs no work of its own.
                break;
        }
        dismiss();
    }

    @Override
    protected boolean isTouchOutsideCancelable() {
        return true;
    }

    @Override
    protected boolean isDialogCancelable() {
        return true;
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
    protected int getLayoutRes() {
        return R.layout.price_set_dialog_layout;
    }
}
