/*
 * Paged list of wallet earning records. loadData and refresh fetch the first page, and the
 * adapter's load-more callback advances page and offset and fetches the next one. Each response
 * goes through handleResult: a failure shows the error view on refresh or marks load-more as
 * failed, and a success passes the records to applyRecords, which replaces or appends them. The
 * adapter is created in initViewModel and must exist before bindViews wires it and builds the
 * empty and error views.
 */
package com.mt.hook.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.HookApplication;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.data.model.WalletEarningDetail;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.widget.EmptyView;
import com.mt.hook.ui.widget.NetErrorView;
import com.mt.hook.utils.TimeUtils;
import com.mt.hook.vm.HostViewModel;
import com.mt.hookh.R;

import java.util.List;

public class WalletEarningDetailActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * offset is always set to page * pageSize, so page 2 with a size of 20 requests from record
     * 40.
     */
    private int offset;
    private int page;
    private int pageSize = 20;

    private NetErrorView netErrorView;
    private EmptyView emptyView;

    private HostViewModel viewModel;

    private RecordAdapter adapter;

    private void loadRecords(boolean isRefresh) {

        viewModel.getWalletEarnings(offset, pageSize)
                .observe(this, response -> onRecordsResult(isRefresh, response));

    }

    /**
     * When a next page fails, page is stepped back, so the retried load-more increments it again
     * and asks for the same offset.
     */
    private void onLoadFailed(boolean isRefresh) {
        if (isRefresh) {
            adapter.setEmptyView(netErrorView);
            adapter.setNewData(null);
        } else {
            page--;
            adapter.loadMoreFail();
        }
    }

    private void handleResult(boolean isRefresh, ApiResponse<List<WalletEarningDetail>> response) {
        if (!response.isOk()) {
            onLoadFailed(isRefresh);
        } else {

            List<WalletEarningDetail> data = response.getData();

            applyRecords(isRefresh, data);
        }
    }

    private void applyRecords(boolean isRefresh, List<WalletEarningDetail> data) {
        if (isRefresh) {
            // A null or empty first page shows emptyView, and setNewData(null) clears the old rows
            // so that the empty view appears.
            if (data == null || data.isEmpty()) {
                adapter.setEmptyView(emptyView);
                adapter.setNewData(null);
            } else {
                adapter.setNewData(data);
                // Load-more is stopped when the first page does not fill the screen, so a short
                // list does not trigger a further fetch.
                adapter.disableLoadMoreIfNotFullPage();
            }
        } else {
            if (data == null || data.isEmpty()) {
                // An empty page ends paging and shows the adapter's end-of-list state.
                adapter.loadMoreEnd();
            } else {
                adapter.addData(data);
                adapter.loadMoreComplete();
            }
        }
    }

    private void onRecordsResult(boolean isRefresh, ApiResponse response) {
        handleResult(isRefresh, response);
    }

    private void onRefresh(View view) {
        refresh();
    }

    private void loadNextPage() {
        // From page 0, the first call sets page to 1 and offset to 20 when pageSize is 20.
        page++;

        offset = page * pageSize;

        loadRecords(false);

    }

    /**
     * Both counters are reset, so a retry from the error view starts again at offset 0.
     */
    private void refresh() {
        page = 0;
        offset = 0;
        loadRecords(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_earining_detail;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this)
                .get(HostViewModel.class);

        adapter = new RecordAdapter();

    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(rvList);
        // Passing rvList lets the adapter call loadNextPage when the list nears its end.
        adapter.setOnLoadMoreListener(this::loadNextPage, rvList);

        emptyView = new EmptyView(this);
        emptyView.setImage(R.mipmap.charge_record_empty);

        emptyView.setTitleVisible(false);
        emptyView.setContent(R.string.empty);

        netErrorView = new NetErrorView(this);
        netErrorView.setRefreshVisible(true);

        // The error view's refresh action reloads the first page.
        netErrorView.setOnRefreshListener((v) -> onRefresh(v));

    }

    @Override
    protected void loadData() {
        loadRecords(true);
    }

    /**
     * A static nested class, so it holds no implicit reference to the activity. It binds one
     * record's amount, remark and formatted time.
     */
    private static class RecordAdapter extends BaseQuickAdapter<WalletEarningDetail, BaseViewHolder> {

        public RecordAdapter() {
            super(R.layout.item_wallet_earning_detail);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, WalletEarningDetail item) {

            TextView tvCoins = helper.getView(R.id.tv_coins);
            TextView tvTime = helper.getView(R.id.tv_time);
            TextView tvPrice = helper.getView(R.id.tv_price);

            tvCoins.setTypeface(HookApplication.gilroyTypeface);
            tvPrice.setTypeface(HookApplication.gilroyTypeface);

            tvCoins.setTypeface(HookApplication.gilroyTypeface);

            tvCoins.setText("" + item.getAmount());
            tvPrice.setText(item.getRemark());

            // The time is shown as year-month-day hour:minute through TimeUtils.formatDate.
            tvTime.setText(TimeUtils.formatDate(item.getTime(), "yyyy-MM-dd HH:mm"));
        }
    }
}
