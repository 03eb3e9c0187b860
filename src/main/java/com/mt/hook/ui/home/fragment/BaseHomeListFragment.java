/*
 * Shows one host list, chosen by the type argument, and pages it through AnchorViewModel. refresh
 * resets the cursor sk to "0" and then loads the first page; for NEARBY it first reports the last
 * known network location. Each response stores the server's next sk, which later pages send both
 * as the cursor and, parsed as an int, as the offset. HOT first pages also post the hosts' avatars
 * on the event bus and put banner rows ahead of the hosts. A call tap parks the row in pendingCall
 * until the camera and microphone answer comes back through onRequestPermissionsResult.
 */
package com.mt.hook.ui.home.fragment;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.data.model.Anchor;
import com.mt.hook.data.model.AnchorList;
import com.mt.hook.data.model.Banner;
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.data.model.IncomeCallData;
import com.mt.hook.event.KeyValue;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.PageRouter;
import com.mt.hook.ui.base.LazyFragment;
import com.mt.hook.ui.home.activity.AnchorDetailActivity;
import com.mt.hook.ui.home.adapter.HotAdapter;
import com.mt.hook.ui.home.adapter.LikeAdapter;
import com.mt.hook.ui.home.adapter.NearbyAdapter;
import com.mt.hook.ui.message.activity.ChatActivity;
import com.mt.hook.ui.widget.EmptyView;
import com.mt.hook.ui.widget.NetErrorView;
import com.mt.hook.utils.CallUtils;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.PermissionUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.AnchorViewModel;
import com.mt.hook.vm.MiscViewModel;
import com.mt.hook.vm.RelationViewModel;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One page of the guest's home: the server's host list of one type (HOT grid with banners, LIKE
 * or NEARBY), narrowed to the chosen country and paged by the server's sk. A row opens the host's
 * profile; its buttons call, chat, follow or hide her.
 */
public class BaseHomeListFragment extends LazyFragment {

    /**
     * Values of the "type" argument; the value is also sent to the server as the list type, and
     * HOT alone gets the two-column grid.
     */
    public static final String HOT = "HOT";
    public static final String LIKE = "LIKE";
    public static final String NEARBY = "NEARBY";

    /**
     * Request codes MainActivity hands back to the home tab.
     */
    public static final int REQUEST_CALL = 101;
    public static final int REQUEST_LOCATION = 102;

    /**
     * Rows asked for per request; whether more pages follow is decided by the server's flag, not
     * by this count.
     */
    private static final int PAGE_SIZE = 20;
    private static final String[] CALL_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * Coarse location only; without it NEARBY's first load waits for the permission answer and
     * then loads either way.
     */
    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION};

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView rv;

    private String type;
    /**
     * Country code sent as includes; empty means every country.
     */
    private String country = "";
    /**
     * Server cursor for the next page; "0" restarts the list, and a null cursor in a response is
     * stored as "0".
     */
    private String sk = "0";
    /**
     * One of three adapters, picked by type in initData; it exists before the views, so initViews
     * can bind it.
     */
    private BaseQuickAdapter<AnchorList, ?> adapter;
    private AnchorViewModel anchorViewModel;
    private RelationViewModel relationViewModel;
    private MiscViewModel miscViewModel;
    private EmptyView emptyView;
    private NetErrorView netErrorView;
    /**
     * The row whose call button was tapped last, called once the permissions are granted.
     */
    private AnchorList pendingCall;

    public static BaseHomeListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        BaseHomeListFragment fragment = new BaseHomeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_list_layout;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // A missing argument bundle or a missing key both fall back to HOT.
        type = getArguments() == null ? HOT : getArguments().getString("type", HOT);
        anchorViewModel = ViewModelProviders.of(this).get(AnchorViewModel.class);
        relationViewModel = ViewModelProviders.of(this).get(RelationViewModel.class);
        miscViewModel = ViewModelProviders.of(this).get(MiscViewModel.class);
        if (LIKE.equals(type)) {
            adapter = new LikeAdapter();
        } else if (NEARBY.equals(type)) {
            adapter = new NearbyAdapter();
        } else {
            adapter = new HotAdapter();
        }
        adapter.setOnItemClickListener((a, view, position) -> onItemClick(view, position));
        adapter.setOnItemChildClickListener((a, view, position) -> onItemChildClick(view, position));
        // Reaching the end of the list asks for the next page with the sk stored by the previous
        // response.
        adapter.setOnLoadMoreListener(() -> loadHosts(false));
    }

    @Override
    protected void initViews(View view) {
        refreshLayout = view.findViewById(R.id.refresh);
        rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(HOT.equals(type) ? new GridLayoutManager(getContext(), 2) : new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(rv);
        emptyView = new EmptyView(getContext());
        netErrorView = new NetErrorView(getContext());
        // The error view's retry and the pull gesture both run the full refresh, which resets the
        // cursor.
        netErrorView.setOnRefreshListener(v -> refresh());
        refreshLayout.setOnRefreshListener(this::refresh);
    }

    @Override
    protected void loadData() {
        // Without location permission NEARBY asks first and skips the load;
        // onRequestPermissionsResult then refreshes whatever the answer.
        if (NEARBY.equals(type) && !PermissionUtils.hasPermissions(getContext(), LOCATION_PERMISSIONS)) {
            // MainActivity hands the answer to the home tab, which passes it back here.
            PermissionUtils.requestPermissions(getActivity(), LOCATION_PERMISSIONS, REQUEST_LOCATION);
            return;
        }
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Narrows the list to one country ("" for all); a page already showing reloads at once.
     */
    public void setCountry(String code) {
        // A null code is stored as "", the all-countries value.
        country = code == null ? "" : code;
        // rv is null until initViews has run; before that only the field changes, and the first
        // load picks it up.
        if (rv != null) {
            refresh();
        }
    }

    private void refresh() {
        refreshLayout.setRefreshing(true);
        sk = "0";
        // Only NEARBY reports a position; a null location (no permission, no provider or no cached
        // fix) skips the update and loads directly.
        Location location = NEARBY.equals(type) ? lastLocation() : null;
        if (location != null) {
            // The server sorts the nearby list by the distance from the reported position.
            miscViewModel.updateLocation(location.getLatitude(), location.getLongitude(), "")
                    .observe(this, response -> loadHosts(true));
        } else {
            loadHosts(true);
        }
    }

    private void loadHosts(boolean reload) {
        // A reload starts at offset 0; a further page uses sk as a number, so parseInt needs sk to
        // be a decimal integer string. Example: a stored sk of "40" sends offset 40 and cursor
        // "40".
        int offset = reload ? 0 : Integer.parseInt(sk);
        anchorViewModel.loadGuestAnchors(PAGE_SIZE, offset, type, sk, country)
                .observe(this, response -> onHostsLoaded(reload, response));
    }

    private void onHostsLoaded(boolean reload, ApiResponse<Anchor> response) {
        refreshLayout.setRefreshing(false);
        // A failed first page swaps in the retry view and clears the list; a failed later page
        // only marks the load-more footer as failed and keeps the rows.
        if (!response.isOk() || response.getData() == null) {
            if (reload) {
                adapter.setEmptyView(netErrorView);
                adapter.setNewData(null);
            } else {
                adapter.loadMoreFail();
            }
            return;
        }
        Anchor anchor = response.getData();
        // The next cursor is saved before the rows are built, so the following load-more continues
        // from it.
        sk = anchor.getSk() == null ? "0" : anchor.getSk();
        List<AnchorList> rows = new ArrayList<>();
        // A response without a call list gives an empty page, not an error.
        if (anchor.getCallList() != null) {
            rows.addAll(anchor.getCallList());
        }
        if (reload) {
            if (HOT.equals(type)) {
                // Avatars are posted only on HOT reloads and before banners are added, so banner
                // rows never count.
                postAvatars(rows);
                // Banners lead the grid, but only among hosts, so an empty result stays empty.
                if (!rows.isEmpty() && anchor.getBannerList() != null) {
                    List<AnchorList> banners = new ArrayList<>();
                    for (Banner banner : anchor.getBannerList()) {
                        // Each banner is wrapped in an AnchorList row; onItemClick tells banner
                        // rows apart through isBanner and opens their link.
                        banners.add(new AnchorList(banner, true));
                    }
                    rows.addAll(0, banners);
                }
            }
            // The plain empty view replaces a retry view that an earlier failure may have set.
            adapter.setEmptyView(emptyView);
            adapter.setNewData(rows);
        } else {
            // Later pages only append hosts; banners are added on reload alone.
            adapter.addData(rows);
        }
        // type is the server's "more pages follow" flag.
        if (anchor.isType()) {
            adapter.loadMoreComplete();
        } else {
            // loadMoreEnd stops further load-more calls until the next setNewData.
            adapter.loadMoreEnd();
        }
    }

    /**
     * The match tab shows the listed hosts' avatars.
     */
    private void postAvatars(List<AnchorList> rows) {
        ArrayList<String> avatars = new ArrayList<>();
        for (AnchorList row : rows) {
            // Rows without a user are skipped, so the list can be shorter than rows.
            if (row.getUser() != null) {
                avatars.add(row.getUser().getAvatar());
            }
        }
        EventBusUtils.postMessage("anchor_list", avatars);
    }

    private void onItemClick(View view, int position) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        // Positions include banner rows, so getItem returns the row exactly as shown.
        AnchorList row = adapter.getItem(position);
        if (row.isBanner()) {
            PageRouter.open(this, row.getBanner().getHooklUrl());
        } else {
            AnchorDetailActivity.launch(getContext(), row.getUser().getUid());
        }
    }

    private void onItemChildClick(View view, int position) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        AnchorList row = adapter.getItem(position);
        int id = view.getId();
        if (id == R.id.iv_video) {
            // The row is stored before the permission check so startCall can reach it after a
            // later grant.
            pendingCall = row;
            if (PermissionUtils.hasPermissions(getContext(), CALL_PERMISSIONS)) {
                startCall();
            } else {
                PermissionUtils.requestPermissions(getActivity(), CALL_PERMISSIONS, REQUEST_CALL);
            }
        } else if (id == R.id.iv_chat) {
            ChatUser user = new ChatUser();
            user.setId(row.getUser().getUid());
            user.setName(row.getUser().getName());
            user.setAvatar(row.getUser().getAvatar());
            ChatActivity.start(getContext(), user);
        } else if (id == R.id.ll_follow) {
            // The new state is the opposite of the row's current relation; the row itself only
            // changes once the server accepts it, in onFollowResult.
            boolean follow = !row.getRelation().follow();
            relationViewModel.setFollowState(row.getUser().getUid(), follow)
                    .observe(this, response -> onFollowResult(row, follow, response));
        } else if (id == R.id.ll_dislike) {
            // Hiding is local: the row leaves the adapter and nothing is sent to the server.
            adapter.remove(position);
        }
    }

    private void startCall() {
        if (pendingCall == null) {
            return;
        }
        // The price comes from the row's call data and the call type is fixed to VIDEO.
        IncomeCallData data = new IncomeCallData(4, pendingCall.getUser().getUid(), 0L,
                pendingCall.getCall().getPrice(), "VIDEO");
        // Cleared before the call starts so a later permission result cannot start the same call
        // again.
        pendingCall = null;
        CallUtils.startCall(getActivity(), data);
    }

    private void onFollowResult(AnchorList row, boolean follow, ApiResponse response) {
        if (response.isOk()) {
            // The local relation changes only on success, so a failed request leaves the row as it
            // was.
            row.getRelation().setFollow(follow);
            ((HotAdapter) adapter).updateFollow(row);
            ToastUtils.showToast(getContext(), follow ? R.string.follow_success : R.string.unfollow);
        } else {
            ToastUtils.showToast(getContext(), response.getMessageEn());
        }
    }

    @Nullable
    private Location lastLocation() {
        if (!PermissionUtils.hasPermissions(getContext(), LOCATION_PERMISSIONS)) {
            return null;
        }
        LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            // Only the network provider's cached fix is read; it can be null or old, and no new
            // fix is requested.
            return manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            // No network provider: the list loads without a new position.
            return null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The call starts only when every requested permission was granted; on denial pendingCall
        // stays until the next call tap replaces it.
        if (requestCode == REQUEST_CALL && PermissionUtils.isAllGranted(grantResults)) {
            startCall();
        } else if (requestCode == REQUEST_LOCATION && NEARBY.equals(type)) {
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scrollTop(KeyValue keyValue) {
        // Every registered instance gets the event, so each list that has a view scrolls, not only
        // the visible one.
        if ("home_scroll_top".equals(keyValue.getKey()) && rv != null) {
            rv.smoothScrollToPosition(0);
        }
    }
}
