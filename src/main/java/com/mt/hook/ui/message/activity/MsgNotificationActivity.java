/*
 * Shows a paged list of message notifications and a count in the title, both fed by LiveData from
 * MsgNotifyViewModel. loadData asks for the first page and the unread count, then marks the
 * notifications read on the server side of the view model. Each request goes through requestData,
 * which records in loadingMore whether it is a refresh; showNotifications then uses that flag to
 * replace the list or append to it. A swipe resets paging to the first page, and the adapter's
 * load-more callback advances one page at a time.
 */
package com.mt.hook.ui.message.activity;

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
import com.mt.hook.data.model.MsgNotify;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.dynamic.activity.HostMomentDetailActivity;
import com.mt.hook.ui.home.activity.AnchorDetailActivity;
import com.mt.hook.ui.home.activity.GuestDetailActivity;
import com.mt.hook.ui.message.adapter.MsgNotifyAdapter;
import com.mt.hook.ui.widget.EmptyView;
import com.mt.hook.vm.MsgNotifyViewModel;
import com.mt.hookh.R;

import java.util.List;

public class MsgNotificationActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MsgNotificationActivity.class));
    }

    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(com.mt.hookh.R.id.tv_likes)
    AppCompatTextView tvLikes;

    @BindView(com.mt.hookh.R.id.rv)
    RecyclerView rv;
    @BindView(com.mt.hookh.R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    private MsgNotifyAdapter adapter;
    private long userId;

    private MsgNotifyViewModel viewModel;
    /**
     * Page size for every request; the offset is page * pageSize, so page 2 asks from offset 60.
     */
    private int pageSize = 30;
    private int page;
    private int offset;
    private EmptyView emptyView;
    /**
     * Holds the isRefresh argument of the latest request: true means the next result replaces the
     * list, false means it is appended.
     */
    private boolean loadingMore;


    /**
     * Only the unread count is requested here; its result arrives through the getUnreadCount
     * observer into showLikeCount.
     */
    private void loadNotifications() {
        viewModel.loadUnreadCount(userId);
    }

    private void requestData(boolean isRefresh) {
        refreshLayout.setRefreshing(true);
        // A single flag means each result is handled in the mode of the most recent request, not
        // the one that produced it.
        loadingMore = isRefresh;
        viewModel.loadMsgNotifyList(userId, offset, pageSize);
    }

    private void showNotifications(List<MsgNotify> list) {
        refreshLayout.setRefreshing(false);
        if (loadingMore) {
            // Refresh branch. An empty or null page clears the data and shows emptyView; otherwise
            // the list is replaced and load-more is switched off when the items do not fill the
            // RecyclerView.
            if (list == null || list.isEmpty()) {
                adapter.setEmptyView(emptyView);
                adapter.setNewData(null);
            } else {
                adapter.setNewData(list);
                adapter.disableLoadMoreIfNotFullPage();
            }
        } else {
            if (list == null || list.isEmpty()) {
                // Load-more branch. An empty page tells the adapter there is nothing more to load;
                // otherwise rows are appended and the loading footer is reset.
                adapter.loadMoreEnd();
            } else {
                adapter.addData(list);
                adapter.loadMoreComplete();
            }
        }
    }

    private void showLikeCount(Integer count) {
        // For example, a count of 5 is shown as "(5)".
        tvLikes.setText(String.format("(%d)", count));
    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MsgNotify msgNotify = this.adapter.getData().get(position);
        // A "love" notification treats its action as a numeric moment id, so a non-numeric action
        // makes Long.parseLong throw; all other types open the sender's profile page.
        if (msgNotify.getType().equals("love")) {
            HostMomentDetailActivity.start(this, Long.parseLong(msgNotify.getAction()));
        } else {
            if (isFemaleUser()) {
                GuestDetailActivity.start(this, msgNotify.getUid());
            } else {
                AnchorDetailActivity.launch(this, msgNotify.getUid());
            }
        }
        // Marking the row read and notifying that position redraws only that item after navigation
        // starts.
        this.adapter.markRead(position);
        this.adapter.notifyItemChanged(position);
    }

    /**
     * Which child view was tapped is not checked; every child click opens the sender's profile.
     */
    private void onChildItemClick(BaseQuickAdapter adapter, View view, int position) {
        MsgNotify msgNotify = this.adapter.getData().get(position);
        if (isFemaleUser()) {
            GuestDetailActivity.start(this, msgNotify.getUid());
        } else {
            AnchorDetailActivity.launch(this, msgNotify.getUid());
        }

        this.adapter.markRead(position);
        this.adapter.notifyItemChanged(position);
    }

    /**
     * For example, from page 0 this moves to page 1 and requests offset 30.
     */
    private void loadMore() {
        page++;
        offset = page * pageSize;
        requestData(false);
    }

    private void refresh() {
        page = 0;
        offset = 0;
        requestData(true);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_notification_layout;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        // The current user must already be present; the id is read once and reused for every
        // request.
        userId = UserManager.getInstance().getUser().getUid();
        viewModel = ViewModelProviders.of(this).get(MsgNotifyViewModel.class);

        // Observers are attached before loadData sends any request, so the first results are
        // delivered.
        viewModel.getMsgNotifyList().observe(this, this::showNotifications);
        viewModel.getUnreadCount().observe(this, this::showLikeCount);

        adapter = new MsgNotifyAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onChildItemClick(adapter, view, position));
        adapter.setOnLoadMoreListener(this::loadMore);

    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);

        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(rv);

        title.setTypeface(HookApplication.dinTypeface);
        tvLikes.setTypeface(HookApplication.dinTypeface);

        refreshLayout.setOnRefreshListener(this::refresh);
        rv.setLayoutManager(new LinearLayoutManager(this));

        // The empty view is only attached to the adapter when a refresh returns no items.
        emptyView = new EmptyView(this);
        emptyView.setTitle(R.string.no_content);
        emptyView.setContent(R.string.no_moment_content);
        emptyView.setImage(R.mipmap.likes_empty);
        emptyView.setRefreshVisible(false);
    }

    @Override
    protected void loadData() {
        requestData(true);
        loadNotifications();
        // Marking read runs after both loads have been requested.
        viewModel.markNotifyRead(userId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
