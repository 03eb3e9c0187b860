/*
 * Shows a paged list of moment likes, each row carrying a moment id and a their-id, with the total
 * like count in the header. Pages of 30 are fetched through MomentViewModel. loadData starts at
 * offset 0, each load-more step advances page and offset, and a pull-to-refresh or a retry resets
 * both before fetching again. Every response goes through handleLikesResponse, which replaces the
 * list on a refresh or appends to it on a load-more. A failed load-more rolls page and offset
 * back, so the next attempt asks for the same page. Tapping a row opens the moment's detail, and
 * tapping a child view opens the their-id profile.
 */
package com.mt.hook.ui.dynamic.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.HookApplication;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.data.model.MomentLike;
import com.mt.hook.data.model.MomentLikeList;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.dynamic.adapter.MomentLikeAdapter;
import com.mt.hook.ui.home.activity.GuestDetailActivity;
import com.mt.hook.ui.widget.EmptyView;
import com.mt.hook.ui.widget.NetErrorView;
import com.mt.hook.vm.MomentViewModel;
import com.mt.hookh.R;

import java.util.List;

public class MomentLikeListActivity extends BaseActivity {

    @BindView(R.id.title)
    AppCompatTextView title;

    @BindView(R.id.tv_likes)
    AppCompatTextView tvLikes;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    private MomentLikeAdapter adapter;
    private EmptyView emptyView;
    private NetErrorView netErrorView;

    private MomentViewModel viewModel;

    // the page starts from 0
    private int page;
    /**
     * offset is kept equal to page * pageSize wherever page changes; for example, a second
     * load-more gives page 2 and offset 60.
     */
    private int offset;
    private int pageSize = 30;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_moment_like_list_layout;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        // bindViews attaches adapter to the RecyclerView and sets its listeners, so the adapter
        // must already exist when bindViews runs.
        viewModel = ViewModelProviders.of(this).get(MomentViewModel.class);

        adapter = new MomentLikeAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);
        title.setTypeface(HookApplication.dinTypeface);
        tvLikes.setTypeface(HookApplication.dinTypeface);

        refreshLayout.setOnRefreshListener(this::refreshData);

        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(rv);
        adapter.setOnLoadMoreListener(this::loadMore, rv);

        // The empty view is built once and attached only when a refresh returns no items. Its own
        // refresh button is hidden, so pull-to-refresh is the way to reload.
        emptyView = new EmptyView(this);
        emptyView.setTitle(R.string.no_content);
        emptyView.setContent(R.string.no_moment_content);
        emptyView.setImage(R.mipmap.likes_empty);
        emptyView.setRefreshVisible(false);

        // After a failed refresh this view replaces the empty view, and its retry goes through
        // refreshData, which starts paging again from the first page.
        netErrorView = new NetErrorView(this);
        netErrorView.setOnRefreshListener(this::onRetryClick);
    }

    @Override
    protected void loadData() {
        loadLikes(true);
    }

    private void refreshData() {
        // Shows the spinner even when refreshData comes from the retry button rather than a pull
        // gesture.
        refreshLayout.setRefreshing(true);
        page = 0;
        offset = 0;
        // Resetting page and offset together keeps offset equal to page * pageSize, so a refresh
        // always fetches the first 30 items.
        pageSize = 30;
        loadData();
    }

    private void loadMore() {
        // Page advances before the request is made, e.g. from 0 to 1, giving offset 30;
        // showLikesError undoes this if the request fails.
        page++;
        offset = page * pageSize;
        loadLikes(false);
    }

    private void onRetryClick(View v) {
        refreshData();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // Reads from the activity's adapter field, which is the adapter passed in, and opens the
        // detail of the liked moment.
        MomentLikeList momentLikeList = this.adapter.getData().get(pos);
        HostMomentDetailActivity.start(this, momentLikeList.getMomentId());
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
        MomentLikeList momentLikeList = this.adapter.getData().get(pos);
        GuestDetailActivity.start(this, momentLikeList.getTheirid());
    }

    private void loadLikes(boolean isRefresh) {
        showLoading();
        // Each call observes the LiveData returned for the current pageSize and offset; isRefresh
        // is captured so the result knows whether to replace the list or append to it.
        viewModel.getMomentLikes(pageSize, offset)
                .observe(this, response -> onLikesResult(isRefresh, response));
    }

    private void onLikesResult(boolean isRefresh, ApiResponse<MomentLike> response) {
        handleLikesResponse(response, isRefresh);
    }

    private void handleLikesResponse(ApiResponse<MomentLike> response, boolean isRefresh) {
        // Stops the refresh spinner on both success and failure.
        refreshLayout.setRefreshing(false);
        if (response.isOk()) {
            MomentLike momentLike = response.getData();
            List<MomentLikeList> list = momentLike.getList();
            if (isRefresh) {
                // Only a refresh updates the total, shown in brackets; e.g. a sum of 12 becomes
                // "(12)".
                tvLikes.setText("(" + momentLike.getSum() + ")");
                adapter.setNewData(list);
                // Turns load-more off when the first page doesn't fill the list, so a short first
                // page doesn't set off an immediate load-more.
                adapter.disableLoadMoreIfNotFullPage();
                if (list.isEmpty()) {
                    adapter.setEmptyView(emptyView);
                }
            } else {
                if (list.isEmpty()) {
                    // An empty page means nothing lies past the current offset, so the adapter
                    // stops asking for more.
                    adapter.loadMoreEnd();
                } else {
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }
            }
        } else {
            showLikesError(isRefresh);
        }
        hideLoading();
    }

    private void showLikesError(boolean isRefresh) {
        if (isRefresh) {
            // The error view is set before the data is cleared, so the emptied list shows it
            // instead of the no-content view.
            adapter.setEmptyView(netErrorView);
            adapter.setNewData(null);
        } else {
            // Rolls back the step taken by loadMore, e.g. page 1 back to 0 and offset 30 back to
            // 0, so the retried load-more requests the same page.
            page--;
            offset = page * pageSize;
            adapter.loadMoreFail();
        }
    }
}
