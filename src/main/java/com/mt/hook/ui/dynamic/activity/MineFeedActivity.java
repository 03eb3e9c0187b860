/*
 * Lists the signed-in user's own moments in pages of 30, with pull-to-refresh, media preview and
 * deletion. initViewModel takes the user's uid and ties the count label to the shared
 * MomentCountLiveData. loadList asks MomentViewModel for a page at the current offset, and
 * handleListResult replaces or appends adapter data depending on whether the request was a
 * refresh. Deleting goes through a confirm dialog, then removes the row and posts -1 to the shared
 * count. An empty first page shows a prompt that opens EditMomentActivity, and a failed first page
 * shows a retry view.
 */
package com.mt.hook.ui.dynamic.activity;

import android.content.Context;
import android.content.Intent;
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
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.data.model.Moment;
import com.mt.hook.data.model.MomentCountLiveData;
import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.dynamic.adapter.MineFeedAdapter;
import com.mt.hook.ui.message.activity.PhotoPreviewActivity;
import com.mt.hook.ui.widget.ConfirmDialog;
import com.mt.hook.ui.widget.EmptyView;
import com.mt.hook.ui.widget.NetErrorView;
import com.mt.hook.ui.widget.TopBarView;
import com.mt.hook.vm.MomentViewModel;
import com.mt.hookh.R;

import java.util.List;

public class MineFeedActivity extends BaseActivity {
    @BindView(R.id.top_bar) TopBarView topBar;
    @BindView(R.id.tv_feed) AppCompatTextView tvFeed;
    @BindView(R.id.tv_count) AppCompatTextView tvCount;
    @BindView(R.id.rv) RecyclerView rv;
    @BindView(R.id.refresh) SwipeRefreshLayout mRefresh;

    private MineFeedAdapter adapter;
    private MomentViewModel viewModel;
    private EmptyView emptyView;
    private ConfirmDialog confirmDialog;
    /**
     * Set on every child click, and read later by previewMedia and confirmDelete.
     */
    private Moment selectedMoment;

    /**
     * offset is the first row requested: refresh resets it to 0, and loadNextPage sets it to the
     * loaded row count. pageIndex is kept in step with the pages but is never sent in a request.
     */
    private int offset;
    private int pageSize = 30;
    private int pageIndex;
    private long userId;
    private NetErrorView netErrorView;

    /**
     * 下拉刷新
     */
    private void refresh() {
        mRefresh.setRefreshing(true); // 显示刷新小圆圈
        // Resets the paging state so that loadData asks for the first 30 rows again.
        pageIndex = 0;
        offset = 0;
        pageSize = 30;
        loadData();
    }

    private void showDeleteConfirm(final int position) {
        // The analytics event is sent on every tap of the delete button, whether or not the
        // deletion is then confirmed.
        AnalyticsManager.getInstance().trackEvent(
                AnalyticsEvent.MOMENT_DELETE);
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog();
            confirmDialog.setTitle(getResources().getString(R.string.del_mmoment));
            confirmDialog.setConfirmText(getResources().getString(R.string.sure));
            confirmDialog.setConfirmColor(getResources().getColor(R.color.purple));
        }
        // The listener is replaced each time so the reused dialog deletes the row tapped this
        // time.
        confirmDialog.setConfirmListener(v -> confirmDelete(position, v));
        if (!confirmDialog.isAdded()) {
            confirmDialog.show(getSupportFragmentManager(), "del_dialog");
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MineFeedActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_feed_layout;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        userId = UserManager.getInstance().getUser().getUid();
        viewModel = ViewModelProviders.of(this).get(MomentViewModel.class);
        adapter = new MineFeedAdapter();
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        // The count label follows the shared count for this activity's lifecycle. updateCount
        // formats each value; for example, 5 shows as (5).
        MomentCountLiveData.getInstance().observe(this, this::updateCount);

    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);
        mRefresh.setOnRefreshListener(this::refresh);
        tvFeed.setTypeface(HookApplication.dinTypeface);
        tvCount.setTypeface(HookApplication.dinTypeface);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(rv);
        adapter.setOnLoadMoreListener(this::loadNextPage, rv);
        emptyView = new EmptyView(this);
        emptyView.setImage(R.mipmap.moment_empty);
        emptyView.setTitle(R.string.no_content);
        emptyView.setContent(R.string.no_moment_content);
        emptyView.setBtnTxt(R.string.go_ahead);
        emptyView.setRefreshVisible(true);
        emptyView.setOnClickListener(view -> publishMoment(view));

        netErrorView = new NetErrorView(this);
        netErrorView.setOnRefreshListener(this::onRetry);
    }

    @Override
    protected void loadData() {
        loadList(true);
    }

    private void loadList(final boolean isRefresh) {
        // Each load observes a fresh LiveData, and isRefresh decides in handleListResult whether
        // the data is replaced or appended.
        viewModel.getMomentPage(pageSize, offset, MomentViewModel.scopeTheir, userId).observe(this, apiResponse ->
                onListResult(isRefresh, apiResponse));
    }


    /**
     * A failed first page clears the list and puts the network error view in the empty-view slot.
     * A failed later page steps pageIndex back and marks the load-more footer as failed.
     */
    private void showLoadError(boolean isRefresh) {
        if (isRefresh) {
            adapter.setEmptyView(netErrorView);
            adapter.setNewData(null);
        } else {
            pageIndex--;
            adapter.loadMoreFail();
        }
    }

    private void handleListResult(ApiResponse<List<Moment>> apiResponse, boolean isRefresh) {
        // The refresh spinner is stopped on both success and failure.
        mRefresh.setRefreshing(false);
        if (apiResponse.isOk()) {
            List<Moment> tweetList = apiResponse.getData();
            if (isRefresh) {
                adapter.setNewData(tweetList);
                // When the first page has fewer rows than fill the list, the adapter's load-more
                // is turned off, so loadNextPage is not called for it.
                adapter.disableLoadMoreIfNotFullPage();
                if (tweetList.isEmpty()) {
                    adapter.setEmptyView(emptyView);
                }
            } else {
                if (tweetList.isEmpty()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.addData(tweetList);
                    adapter.loadMoreComplete();
                }
            }
        } else {
            showLoadError(isRefresh);
        }
    }

    private void previewMedia(View view) {
        PrivatePhotos privatePhotos = new PrivatePhotos();
        // Reads selectedMoment, which onItemChildClick sets just before calling this. For a video,
        // the preview gets the raw video URL.
        privatePhotos.setUrl(selectedMoment.isVideo() ? selectedMoment.getVideo() : selectedMoment.getPicture());
        PhotoPreviewActivity.start(this, privatePhotos, view, selectedMoment.isVideo());
    }

    private void onListResult(boolean isRefresh, ApiResponse<List<Moment>> apiResponse) {
        handleListResult(apiResponse, isRefresh);
    }

    private void updateCount(Integer total) {
        tvCount.setText("(" + total + ")");
    }

    private void publishMoment(View view) {
        mRefresh.setRefreshing(true);
        EditMomentActivity.start(MineFeedActivity.this);
    }

    private void onRetry(View view) {
        refresh();
    }


    /**
     * On success this posts -1 to the shared count and removes the row at the position captured
     * when the dialog opened. If that was the last row, it shows the empty prompt. The server
     * message is shown either way, flagged as success or failure.
     */
    private void handleDeleteResult(int position, ApiResponse<String> apiResponse) {
        if (apiResponse.isOk()) {
            MomentCountLiveData.getInstance().post(-1);
            adapter.remove(position);
            if (adapter.getData().size() == 0) {
                adapter.setEmptyView(emptyView);
            }
        }
        showMessage(apiResponse.getMessageEn(), apiResponse.isOk());
    }

    private void confirmDelete(final int position, View view) {
        // The dialog closes before the request starts. The moment id comes from selectedMoment,
        // and the row to remove comes from the position bound in showDeleteConfirm.
        confirmDialog.dismissAllowingStateLoss();
        showLoading();
        viewModel.removeMoment(selectedMoment.getMomentId()).observe(this, apiResponse -> {
            handleDeleteResult(position, apiResponse);
        });
    }

    /**
     * The offset is the number of loaded moments, so a deleted row moves later pages back by one
     * to match the server list.
     */
    private void loadNextPage() {
        pageIndex++;
        offset = adapter.getData().size();
        loadList(false);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter hides the field, hence this.adapter. selectedMoment is updated for
        // any child view, and ids other than the two below are ignored.
        selectedMoment = this.adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv:
                previewMedia(view);
                break;
            case R.id.iv_del: // 删除
                showDeleteConfirm(position);
                break;
        }
    }
}
