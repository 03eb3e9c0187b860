/*
 * Shows the user's blocked accounts in a paged, pull-to-refresh list and lets each row toggle its
 * block state. reload resets page and offset and asks for the first page, loadNextPage advances
 * them, and both go through requestPage, whose result passes through onPageLoaded and
 * onRefreshResult into applyPageData. page and offset are shared by these calls and move together:
 * when a request is sent, offset equals page times pageSize. Every loaded entry is marked black
 * before display, so the adapter draws it as blocked.
 */
package com.mt.hook.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.data.model.FollowOrFans;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.mine.adapter.BlacklistAdapter;
import com.mt.hook.ui.widget.EmptyView;
import com.mt.hook.ui.widget.NetErrorView;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.RelationViewModel;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @name {@link BlacklistActivity}
 * description 黑名单
 */
public class BlacklistActivity extends BaseActivity {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    private NetErrorView netErrorView;
    private EmptyView emptyView;

    private BlacklistAdapter adapter;

    /**
     * Zero-based index of the last page requested; reload resets it and a failed load-more rolls
     * it back.
     */
    private int page;

    /**
     * Rows per request; in applyPageData a page with fewer rows than this ends paging.
     */
    private int pageSize = 30;

    /**
     * Row offset sent to the server, derived as page * pageSize, so page 2 gives offset 60.
     */
    private int offset;
    private RelationViewModel viewModel;

    public static void start(Context context) {
        Intent starter = new Intent(context, BlacklistActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blacklist_layout;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(RelationViewModel.class);
    }

    @Override
    protected void bindViews() {
        unbinder= ButterKnife.bind(this);
        // Pull-to-refresh and the first load both go through reload, so a refresh always restarts
        // at offset 0.
        refreshLayout.setOnRefreshListener(this::reload);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter=new BlacklistAdapter();
        adapter.bindToRecyclerView(rv);
        adapter.setOnLoadMoreListener(this::loadNextPage,rv);
        adapter.setOnItemChildClickListener((_adapter, view, position) -> onItemChildClick(_adapter,view,position));
        netErrorView=new NetErrorView(this);
        netErrorView.setOnRefreshListener(this::onNetRetry);
        emptyView=new EmptyView(this);
    }

    @Override
    protected void loadData() {
        reload();
    }


    /**
     * On failure the net error view is set as the adapter's empty view and the server message is
     * shown as a toast.
     */
    private void onRefreshResult(boolean refresh, ApiResponse<List<FollowOrFans>>listApiResponse){
        refreshLayout.setRefreshing(false);
        if (listApiResponse.isOk()){
                applyPageData(refresh, listApiResponse);
        }else{
            netErrorView.setVisibility(View.VISIBLE);
            adapter.setEmptyView(netErrorView);
            ToastUtils.showToast(this,listApiResponse.getMessageEn());
            // A failed load-more undoes the increment from loadNextPage and recomputes offset: if
            // page 2 fails, the state returns to page 1 and offset 30, and the next scroll asks
            // for page 2 again.
            if (!refresh) {
                page--;
                offset=page*pageSize;
                adapter.loadMoreFail();
            }

        }
    }

    private void applyPageData(boolean refresh, ApiResponse<List<FollowOrFans>> listApiResponse) {
        List<FollowOrFans> body = listApiResponse.getData();
        // A null body is treated as an empty page, so the empty view and end-of-list logic still
        // run.
        List<FollowOrFans> followOrFansList = body != null ? body : new ArrayList<>();
        // Rows come from the blacklist query, so each is flagged blocked before the adapter binds
        // it; onBlackToggled later flips this flag row by row.
        for (FollowOrFans followOrFans : followOrFansList)followOrFans.setBlack(true);
        if (refresh) {
            adapter.setNewData(followOrFansList);
            adapter.disableLoadMoreIfNotFullPage();
            if (followOrFansList.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                adapter.setEmptyView(emptyView);
            }else{
                emptyView.setVisibility(View.GONE);
            }
        } else if(!followOrFansList.isEmpty()){
            adapter.addData(followOrFansList);
            adapter.notifyDataSetChanged();
        }
        // Applies to refresh and load-more alike: a full page of 30 rows keeps loading enabled,
        // while 12 rows, or an empty load-more page, ends paging.
        if (followOrFansList.size()>=pageSize){
            adapter.loadMoreComplete();
        }else{
            adapter.loadMoreEnd();
        }

    }
    private void onNetRetry(View it) {
        // Retry shows the spinner, hides the error view and restarts from page 0.
        refreshLayout.setRefreshing(true);
        netErrorView.setVisibility(View.GONE);
        reload();
    }


    /**
     * Only a successful response flips the row's blocked flag and redraws that position; a failure
     * leaves the row unchanged and shows the server's message.
     */
    private void onBlackToggled(FollowOrFans target, BaseQuickAdapter adapter, int position, ApiResponse apiResponse) {
        if (apiResponse.isOk()) {
            target.setBlack(!target.isBlack());
            adapter.notifyItemChanged(position);
            showMessage(getResources().getString(R.string.successful), true);
        }else{
            showMessage(apiResponse.getMessageEn(),false);
        }
    }

    private void onPageLoaded(boolean refresh, ApiResponse apiResponse) {
        onRefreshResult(refresh, apiResponse);
    }

    /**
     * The page is advanced before the request and is rolled back if the request fails.
     */
    private void loadNextPage() {
        int page=++this.page;
        this.offset=page*pageSize;
        requestPage(false);
    }

    /**
     * Any child click on a row sends updateFollowState for that row; the view id is not checked.
     * The position captured here is the one redrawn when the response arrives.
     */
    private void onItemChildClick(BaseQuickAdapter _adapter, View view, int position) {
        showLoading();
        FollowOrFans target = adapter.getData().get(position);
        viewModel.updateFollowState(target).observe(this, apiResponse -> {
            onBlackToggled(target,_adapter,position,apiResponse);
        });

    }

    private void reload() {
        page=0;
        offset=0;
        requestPage(true);
    }

    /**
     * Passes offset first and page size second; the refresh flag travels with the result to choose
     * between replacing and appending rows.
     */
    private void requestPage(boolean refresh) {
      viewModel.getAnchorFansList(offset,pageSize).observe(this,apiResponse -> {
          onPageLoaded(refresh,apiResponse);
      });
    }
}
