package com.mt.hook.ui.recharge.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.data.model.ChargeRecord;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.recharge.adapter.RechargeHistoryAdapter;
import com.mt.hook.ui.widget.EmptyView;
import com.mt.hook.ui.widget.NetErrorView;
import com.mt.hook.vm.ChargeViewModel;
import com.mt.hookh.R;

import java.util.List;

/**
 * Paginated list of charge records, seeded by {@link #loadData()} with
 * offset-based load-more.
 */
public class RechargeHistoryFragment extends BaseFragment {
    private RechargeHistoryAdapter adapter;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    private EmptyView emptyView;
    private boolean isOwnRecords;
    private NetErrorView netErrorView;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Page numbers start at 0, and offset is always pageIndex * pageSize.
     */
    private int pageIndex;
    private int pageSize = 20;
    private int offset;
    private ChargeViewModel viewModel;
    private Unbinder viewUnbinder;

    /**
     * Render results (replace or append depending on isRefresh).
     */
    private void updateRecords(boolean isRefresh, List<ChargeRecord> records) {
        if (isRefresh) {
            if (records == null || records.isEmpty()) {
                adapter.setEmptyView(emptyView);
                // Null data clears the rows so that the empty view shows.
                adapter.setNewData(null);
            } else {
                adapter.setNewData(records);
                // Prevents a load-more request when the first page already held every record.
                adapter.disableLoadMoreIfNotFullPage();
            }
        } else if (records == null || records.isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.addData(records);
            adapter.loadMoreComplete();
        }
    }

    /**
     * Primary query branch.
     */
    private void onPrimaryRecords(boolean isRefresh, ApiResponse response) {
        handleRecordsResult(isRefresh, response);
    }

    private void onSecondaryRecords(boolean isRefresh, ApiResponse response) {
        handleRecordsResult(isRefresh, response);
    }

    /**
     * Net error "retry" click: resume refreshing and re-fetch.
     */
    private void onRetry(View v) {
        mRefreshLayout.setRefreshing(true);
        refreshRecords();
    }

    /**
     * RecyclerView load-more trigger: advance the offset and fetch more.
     */
    private void loadNextPage() {
        pageIndex++;
        // With a page size of 20, page 2 gives an offset of 40.
        offset = pageIndex * pageSize;
        fetchRecords(false);
    }

    /** Build an instance carrying the record type flag. */
    public static RechargeHistoryFragment newInstance(boolean own) {
        Bundle args = new Bundle();
        RechargeHistoryFragment fragment = new RechargeHistoryFragment();
        args.putBoolean("DATA", own);
        fragment.setArguments(args);
        return fragment;
    }

    /** SwipeRefresh callback: reset offset to the first page and re-fetch. */
    private void refreshRecords() {
        pageIndex = 0;
        offset = 0;
        fetchRecords(true);
    }

    /**
     * Pick the data source matching the record type flag and invoke it.
     *
     * @param isRefresh true to replace the list, false to append.
     */
    private void fetchRecords(boolean isRefresh) {
        if (isOwnRecords) {
            // Each fetch adds an observer to a new LiveData, and isRefresh is captured per request
            // so replies route correctly.
            viewModel.getConsumeRecords(pageSize, offset).observe(this, response -> this.onPrimaryRecords(isRefresh, response));
        } else {
            viewModel.getChargeRecords(pageSize, offset).observe(this, response -> this.onSecondaryRecords(isRefresh, response));
        }
    }

    /**
     * Show the load failure hint for a refresh or a load-more.
     */
    private void showRecordError(boolean isRefresh) {
        if (isRefresh) {
            adapter.setEmptyView(netErrorView);
            adapter.setNewData(null);
        } else {
            // A failed load-more steps pageIndex back, so a retry requests the same offset again.
            pageIndex--;
            adapter.loadMoreFail();
        }
    }

    /**
     * Common branch: stop the refresh indicator and route to error or data
     * rendering based on the response status.
     */
    private void handleRecordsResult(boolean isRefresh, ApiResponse<List<ChargeRecord>> response) {
        mRefreshLayout.setRefreshing(false);
        if (response.isOk()) {
            updateRecords(isRefresh, response.getData());
        } else {
            showRecordError(isRefresh);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge_history_layout;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Throws if the fragment was created without arguments; newInstance always supplies them.
        isOwnRecords = arguments.getBoolean("DATA", false);
        adapter = new RechargeHistoryAdapter(isOwnRecords);
        viewModel = ViewModelProviders.of(this).get(ChargeViewModel.class);
    }

    @Override
    protected void initViews(View view) {
        viewUnbinder = ButterKnife.bind(this, view);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(rv);
        // Load-more is tied to this RecyclerView and calls loadNextPage when the list end is
        // reached.
        adapter.setOnLoadMoreListener(() -> this.loadNextPage(), rv);
        mRefreshLayout.setOnRefreshListener(() -> this.refreshRecords());

        emptyView = new EmptyView(getContext());
        emptyView.setImage(R.mipmap.charge_record_empty);
        emptyView.setTitle(R.string.record_empty);
        emptyView.setContent(R.string.record_empty_content);

        netErrorView = new NetErrorView(getContext());
        netErrorView.setRefreshVisible(true);
        netErrorView.setOnRefreshListener(v -> this.onRetry(v));
    }

    @Override
    protected void loadData() {
        // The spinner is shown manually because the first load is not started by a swipe.
        mRefreshLayout.setRefreshing(true);
        fetchRecords(true);
    }

    @Override
    public void onDestroy() {
        // Views are unbound in onDestroy rather than onDestroyView, so the bound fields outlive
        // the view hierarchy.
        super.onDestroy();
        if (viewUnbinder != null) {
            viewUnbinder.unbind();
        }
    }
}
