/*
 * Bottom-sheet dialog that lists items of any type and reports the tapped one. setItems and
 * setSelectListener are called before it is shown. initData builds the adapter, and initView
 * attaches it to the list with those items. A tap passes the item at that position to the listener
 * and closes the dialog; the close button and a tap outside also close it.
 */
package com.mt.hook.ui.widget.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.ChargeChannel;
import com.mt.hookh.R;

import java.util.List;

/**
 * [泛型选择对话框]<br/>
 */
public class SelectDialog<T> extends BaseDialog {

    public interface SelectListener<T> {
        public void onSelected(T t);
    }

    /**
     * Puts a ChargeChannel's country name into the row text; items of any other type leave the
     * row's text as it was.
     */
    class ChannelAdapter extends BaseQuickAdapter<T, BaseViewHolder> {

        public ChannelAdapter() {
            super(R.layout.price_set_item_layout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, T item) {
            if (item instanceof ChargeChannel) {
                helper.setText(R.id.tv, ((ChargeChannel) item).getCountryName());
            }
        }
    }

    @BindView(R.id.rv)
    RecyclerView        mRv;
    @BindView(R.id.tv_close)
    AppCompatTextView   mTvClose;

    /**
     * Read by initView, which hands it to the adapter, and by onItemClick, which picks the tapped
     * item by position; replacing it after the view is set up makes the two disagree.
     */
    private List<T>     items;
    private ChannelAdapter   adapter;
    private SelectListener<T> selectListener;

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    @Override
    protected void initData() {
        super.initData();
        adapter = new ChannelAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void initView(View v) {
        // Relies on initData having built the adapter first.
        mTvClose.setOnClickListener(this::onCloseClick);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(mRv);
        // The adapter shows the list as it is at this moment, so setItems must come before the
        // view is created.
        adapter.setNewData(items);
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    /**
     * The position comes from the adapter: tapping the third row gives 2 and items.get(2). The
     * listener runs before the dismiss, and with no listener the tap only closes the dialog.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (selectListener != null)
            selectListener.onSelected(items.get(position));
        dismissAllowingStateLoss();
    }

    public void setSelectListener(SelectListener<T> selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected boolean isBottomSheet() {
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
    protected int getLayoutId() {
        return R.layout.workbench_label_dialog;
    }
}
