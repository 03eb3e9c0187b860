/*
 * Lists either the fans or the followed accounts of one user, picked by the "state" extra with the
 * user id under "tid", with pull-to-refresh, load-more paging and per-row actions. requestPage
 * asks the view model for the page at offset, and the result goes through onPageResult into
 * applyPageData, which replaces rows on refresh and appends them otherwise. page and offset are
 * shared state: reload resets them, loadNextPage advances them and a failed load-more steps page
 * back. Row clicks open a profile, open a chat or toggle follow, and a successful toggle is posted
 * as an "on_follow" event.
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
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.data.model.FollowOrFans;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.home.activity.AnchorDetailActivity;
import com.mt.hook.ui.home.activity.GuestDetailActivity;
import com.mt.hook.ui.message.activity.ChatActivity;
import com.mt.hook.ui.mine.adapter.FollowAdapter;
import com.mt.hook.ui.widget.EmptyView;
import com.mt.hook.ui.widget.NetErrorView;
import com.mt.hook.ui.widget.TopBarView;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.vm.RelationViewModel;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @name {@link FollowAndFansActivity}
 * description 关注列表&粉丝列表
 */

public class FollowAndFansActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.top_bar)
    TopBarView topBar;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private FollowAdapter adapter;
    private int page;
    /**
     * Rows per request; with page 3 the offset sent is 60.
     */
    private int pageSize=20;

    /**
     * True shows the fans list, false the follow list; it also picks the empty view's image and
     * text and the top bar title.
     */
    private boolean isFans;

    private RelationViewModel viewModel;
    private int offset;

    private long userId;
    private EmptyView emptyView;

    private NetErrorView netErrorView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_layout;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(RelationViewModel.class);
        Intent intent= getIntent();
        this.isFans=intent.getBooleanExtra("state",false);
        this.userId=intent.getLongExtra("tid",0);
        // The adapter is built here because its layout depends on isFans; it is attached to rv
        // later, in bindViews.
        adapter=new FollowAdapter(isFans);
        adapter.setOnLoadMoreListener(this::loadMore,rv);
        adapter.setOnItemChildClickListener((_adapter, view, position) -> onItemChildClick(_adapter,view,position));
        UserManager.getInstance().getUser();
    }

    @Override
    protected void bindViews() {
        this.unbinder= ButterKnife.bind(this);
        netErrorView=new NetErrorView(this);
        netErrorView.setOnRefreshListener(this::onNetRetry);
        emptyView=new EmptyView(this);
        if (isFans){
            emptyView.setImage(R.mipmap.fans_empty);
            emptyView.setTitle(R.string.no_fans);
            emptyView.setContent(R.string.no_fans_tips);
        }else{
            emptyView.setImage(R.mipmap.follow_empty);
            emptyView.setTitle(R.string.no_follow);
            emptyView.setContent(R.string.no_follow_tips);
        }
        topBar.setTxt(isFans?getResources().getString(R.string.fans):getResources().getString(R.string.follow));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(rv);
    }

    @Override
    protected void loadData() {
        // The first load uses page and offset at their default 0 instead of going through reload.
        requestPage(true);
    }

    private void onItemChildClick(BaseQuickAdapter _adapter, View view, int position) {
        FollowOrFans followOrFans= (FollowOrFans) _adapter.getItem(position);
        // Ids other than these three are ignored.
        switch (view.getId()){
            case R.id.iv_avatar:
                openProfile(followOrFans);
                break;
            case R.id.iv_follow:
                onFollowClick(followOrFans,position);
                break;
            case R.id.iv_message:
                openChat(followOrFans);
                break;
        }
    }

    /**
     * ChatActivity gets the id, name and avatar copied from the row's user base, so rows must
     * carry one.
     */
    private void openChat(FollowOrFans data){
        ChatUser chatUser=new ChatUser();
        chatUser.setId(data.getUserBase().getUid());
        chatUser.setName(data.getUserBase().getName());
        chatUser.setAvatar(data.getUserBase().getAvatar());
        ChatActivity.start(this,chatUser);
    }
    private void openProfile(FollowOrFans data) {
        // When isFemaleUser is true the guest profile opens, otherwise the anchor profile; both
        // take the row's uid.
        if (isFemaleUser()){
            GuestDetailActivity.start(this,data.getUserBase().getUid());
        }else{
            AnchorDetailActivity.launch(this,data.getUserBase().getUid());
        }

    }

    /**
     * On success the adapter's checked state and the row's relation are updated together, keeping
     * the icon and the model in step; on failure neither changes and the server message is shown.
     */
    private void onFollowResult(boolean state,int position,FollowOrFans data,ApiResponse apiResponse){
        if (apiResponse.isOk()){
            showMessage(state?R.string.follow_success:R.string.unfollow,true);
            adapter.setChecked(position,state);
            data.getRelation().setFollow(state);
            EventBusUtils.postMessage("on_follow",data);
        }else{
            showMessage(apiResponse.getMessageEn(),false);
        }
    }


    private void onFollowingResult(boolean refresh, ApiResponse apiResponse) {
        onPageResult(refresh, apiResponse);
    }

    private void onFansResult(boolean refresh, ApiResponse apiResponse) {
        onPageResult(refresh,apiResponse);
    }

    private void onPageResult(boolean refresh, ApiResponse<List<FollowOrFans>> apiResponse) {
        refreshLayout.setRefreshing(false);
        if (apiResponse.isOk()) {
            applyPageData(refresh, apiResponse);
        }else{
            showLoadFailure(refresh);
        }
    }

    private void applyPageData(boolean refresh, ApiResponse<List<FollowOrFans>> apiResponse) {
        List<FollowOrFans> body = apiResponse.getData();
        List<FollowOrFans> followOrFansList = body != null ? body : new ArrayList<>();
        if (refresh) {
            adapter.setNewData(followOrFansList);
            adapter.disableLoadMoreIfNotFullPage();
            // An empty first page shows the empty view set up for the current mode.
            if (followOrFansList.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                adapter.setEmptyView(emptyView);
            }
        } else if(followOrFansList.isEmpty()){
            adapter.loadMoreEnd();
        }else{
            adapter.addData(followOrFansList);
            adapter.loadMoreComplete();

        }

    }



    private void onNetRetry(View it) {
        // Retry shows the spinner and starts again from page 0.
        refreshLayout.setRefreshing(true);
        reload();
    }

    private void onRefresh() {
        reload();
    }

    private void loadMore() {
        loadNextPage();
    }

    private void reload() {
        page=0;
        offset=0;
        requestPage(true);
    }



    private void requestPage(boolean refresh) {
        // In fans mode this calls getFansList and otherwise getFollowList, and each passes size
        // before offset.
        if (isFans){
            viewModel.getFansList(pageSize,offset,userId).observe(this,apiResponse -> {
                onFansResult(refresh,apiResponse);
            });
        }else{
            viewModel.getFollowList(pageSize,offset,userId).observe(this,apiResponse -> {
                onFollowingResult(refresh,apiResponse);
            });
        }
    }

    private void showLoadFailure(boolean refresh) {
        // A failed refresh shows the net error view and clears the rows; a failed load-more rolls
        // page back and leaves offset as it is, since loadNextPage recomputes offset from page.
        if (refresh){
            adapter.setEmptyView(netErrorView);
            adapter.setNewData(null);
        }else{
            page--;
            adapter.loadMoreFail();
        }
    }

    private void loadNextPage() {
        int page=++this.page;
        // A failed load-more steps the page back, so a retry asks for the same page again.
        this.offset=page*pageSize;
        requestPage(false);
    }


    /**
     * state true opens the fans list; userId is the user whose list is shown.
     */
    public static void start(Context context, boolean state, long userId) {
        Intent starter = new Intent(context, FollowAndFansActivity.class);
        starter.putExtra("state",state);
        starter.putExtra("tid",userId);
        context.startActivity(starter);
    }

    private void onFollowClick(FollowOrFans data,int position) {
        showLoading();
        // The requested state is the inverse of the row's current checked state, so tapping a
        // followed row unfollows.
        boolean state = !adapter.isChecked(position);
        viewModel.setFollowState(data.getUserBase().getUid(), state)
                .observe(this, apiResponse -> {
                    onFollowResult(state,position,data,apiResponse);
                });
    }
}
