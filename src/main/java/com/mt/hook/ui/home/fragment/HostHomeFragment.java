/*
 * Shows the host's guests in pages of PAGE_SIZE loaded through AnchorViewModel, counting the
 * offset from the rows received rather than taking a server cursor. refresh zeroes the offset and
 * reloads; load-more asks from the current offset, and a page shorter than PAGE_SIZE ends paging.
 * A video-call tap keeps the row in pendingCall until camera and microphone permission is granted,
 * then starts the call. The fragment is on EventBus between initData and onDestroy for the
 * scroll-to-top request.
 */
package com.mt.hook.ui.home.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mt.hook.data.model.AnchorList;
import com.mt.hook.data.model.GuestList;
import com.mt.hook.data.model.IncomeCallData;
import com.mt.hook.event.KeyValue;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.home.activity.GuestDetailActivity;
import com.mt.hook.ui.home.adapter.HostRelatedAdapter;
import com.mt.hook.ui.live.activity.LiveHostActivity;
import com.mt.hook.ui.widget.EmptyView;
import com.mt.hook.ui.widget.NetErrorView;
import com.mt.hook.utils.CallUtils;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.PermissionUtils;
import com.mt.hook.vm.AnchorViewModel;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The host's home tab: her guest list, online guests first. A row opens the guest's profile; its
 * video button calls him. The make-money button opens her live and match-mode page.
 */
public class HostHomeFragment extends BaseFragment {

    private static final int PAGE_SIZE = 20;
    /**
     * The permission answer is matched against this code in onRequestPermissionsResult.
     */
    private static final int REQUEST_CALL = 101;
    private static final String[] CALL_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView rv;

    private HostRelatedAdapter adapter;
    private AnchorViewModel anchorViewModel;
    private EmptyView emptyView;
    private NetErrorView netErrorView;
    /**
     * Guests received so far; it is the next request's offset and is zeroed by refresh.
     */
    private int offset;
    /**
     * Row whose call waits for permission; null before any tap and after the call starts.
     */
    private AnchorList pendingCall;

    public static HostHomeFragment newInstance() {
        Bundle args = new Bundle();
        HostHomeFragment fragment = new HostHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_host_home_layout;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        anchorViewModel = ViewModelProviders.of(this).get(AnchorViewModel.class);
        adapter = new HostRelatedAdapter();
        adapter.setOnItemClickListener((a, view, position) -> onItemClick(view, position));
        adapter.setOnItemChildClickListener((a, view, position) -> onItemChildClick(view, position));
        adapter.setOnLoadMoreListener(() -> loadGuests(false));
    }

    @Override
    protected void initViews(View view) {
        refreshLayout = view.findViewById(R.id.refresh);
        rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(rv);
        emptyView = new EmptyView(getContext());
        netErrorView = new NetErrorView(getContext());
        netErrorView.setOnRefreshListener(v -> refresh());
        refreshLayout.setOnRefreshListener(this::refresh);
        view.findViewById(R.id.tv_make_money).setOnClickListener(v -> {
            // Taps that isFastClick flags do nothing.
            if (!ClickUtils.isFastClick(v)) {
                LiveHostActivity.start(getContext());
            }
        });
    }

    @Override
    protected void loadData() {
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void refresh() {
        refreshLayout.setRefreshing(true);
        // The offset must be zeroed before loadGuests, which reads the field, or a refresh would
        // start mid-list.
        offset = 0;
        loadGuests(true);
    }

    private void loadGuests(boolean reload) {
        // The offset is read when the request is made, not when the answer arrives.
        anchorViewModel.loadGuestList(PAGE_SIZE, offset, "")
                .observe(this, response -> onGuestsLoaded(reload, response));
    }

    private void onGuestsLoaded(boolean reload, ApiResponse<GuestList> response) {
        refreshLayout.setRefreshing(false);
        // A failed reload shows the retry view with an empty list. A failed further page only
        // fails the footer and leaves the offset unchanged, so a retry asks for the same rows.
        if (!response.isOk() || response.getData() == null) {
            if (reload) {
                adapter.setEmptyView(netErrorView);
                adapter.setNewData(null);
            } else {
                adapter.loadMoreFail();
            }
            return;
        }
        List<AnchorList> guests = response.getData().getLists();
        // A null list counts as an empty page, which also ends paging.
        if (guests == null) {
            guests = new ArrayList<>();
        }
        // The offset grows by what actually arrived: pages of 20 and then 7 leave it at 27.
        offset += guests.size();
        if (reload) {
            adapter.setEmptyView(emptyView);
            adapter.setNewData(guests);
        } else {
            adapter.addData(guests);
        }
        // A short page is the last one.
        if (guests.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void onItemClick(View view, int position) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        GuestDetailActivity.start(getContext(), adapter.getItem(position).getUser().getUid());
    }

    private void onItemChildClick(View view, int position) {
        // Only the video button is handled here; any other child tap is ignored.
        if (view.getId() != R.id.iv_video || ClickUtils.isFastClick(view)) {
            return;
        }
        pendingCall = adapter.getItem(position);
        if (PermissionUtils.hasPermissions(getContext(), CALL_PERMISSIONS)) {
            callGuest();
        } else {
            // MainActivity hands the answer back to this tab.
            PermissionUtils.requestPermissions(getActivity(), CALL_PERMISSIONS, REQUEST_CALL);
        }
    }

    private void callGuest() {
        if (pendingCall == null) {
            return;
        }
        // Only the guest's uid is filled in; both numeric fields are 0 and the type is VIDEO.
        IncomeCallData data = new IncomeCallData(4, pendingCall.getUser().getUid(), 0, 0, "VIDEO");
        // Cleared before the call starts so a repeated permission answer cannot start it twice.
        pendingCall = null;
        CallUtils.startCall(getActivity(), 2, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On denial pendingCall stays until the next video tap replaces it.
        if (requestCode == REQUEST_CALL && PermissionUtils.isAllGranted(grantResults)) {
            callGuest();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scrollTop(KeyValue keyValue) {
        // Every registered instance reacts, as long as it has a view.
        if ("home_scroll_top".equals(keyValue.getKey()) && rv != null) {
            rv.smoothScrollToPosition(0);
        }
    }
}
