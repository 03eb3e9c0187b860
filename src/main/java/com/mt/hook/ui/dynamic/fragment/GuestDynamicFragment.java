/*
 * Shows the paged feed of all moments and handles every action on an item: like, media preview,
 * author profile, paid video call, chat, follow and report. Pages load through the moment view
 * model as LiveData, and each page is either swapped in (refresh) or appended (load more) in
 * handleMomentsResult. The field moment holds the item tapped last. The more-menu, call, chat,
 * follow and report handlers all act on that item, so they depend on handleChildClick having run
 * first. EventBus events from other screens keep like counts in sync and scroll the list to the
 * top.
 */
package com.mt.hook.ui.dynamic.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.Config;
import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.data.model.HostPrice;
import com.mt.hook.data.model.IncomeCallData;
import com.mt.hook.data.model.Moment;
import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.data.model.ReportReason;
import com.mt.hook.event.KeyValue;
import com.mt.hook.event.TimedFlag;
import com.mt.hook.event.ValueBox;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.MainActivity;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.dynamic.activity.GuestMomentDetailActivity;
import com.mt.hook.ui.dynamic.adapter.GuestDynamicAdapter;
import com.mt.hook.ui.home.activity.AnchorDetailActivity;
import com.mt.hook.ui.message.activity.ChatActivity;
import com.mt.hook.ui.message.activity.PhotoPreviewActivity;
import com.mt.hook.ui.widget.EmptyView;
import com.mt.hook.ui.widget.FireworksView;
import com.mt.hook.ui.widget.MomentMorePop;
import com.mt.hook.ui.widget.NetErrorView;
import com.mt.hook.ui.widget.ReportDialog;
import com.mt.hook.utils.CallUtils;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.AnchorViewModel;
import com.mt.hook.vm.MiscViewModel;
import com.mt.hook.vm.MomentViewModel;
import com.mt.hook.vm.RelationViewModel;
import com.mt.hookh.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuestDynamicFragment extends BaseFragment {
    /**
     * Paging state: offset is always page * pageSize, so page 2 with size 30 requests items 60 to
     * 89.
     */
    private int pageSize = 30;
    private int page;
    private GuestDynamicAdapter adapter;
    private MomentViewModel momentViewModel;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefreshLayout;
    private int offset;
    @BindView(R.id.fireworks)
    FireworksView mFireworksView;
    private MomentMorePop morePop;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    private Moment moment;
    private AnchorViewModel anchorViewModel;
    private ReportDialog reportDialog;
    private MiscViewModel miscViewModel;
    private RelationViewModel relationViewModel;
    /**
     * Last like tap time and row, used to throttle like requests and to restart the fireworks
     * combo when the user moves to another row.
     */
    private long lastLikeTime;
    private int lastLikePosition;
    private long clickTime;
    private EmptyView emptyView;
    private NetErrorView netErrorView;

    public static GuestDynamicFragment newInstance() {

        // No arguments are passed; the empty bundle only gives setArguments a value.
        Bundle args = new Bundle();

        GuestDynamicFragment fragment = new GuestDynamicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(@Nullable Bundle arguments) {
        // Paired with the unregister in onDestroy; without it the two @Subscribe handlers never
        // receive events.
        EventBus.getDefault().register(this);
        momentViewModel = ViewModelProviders.of(this).get(MomentViewModel.class);
        anchorViewModel = ViewModelProviders.of(this).get(AnchorViewModel.class);
        miscViewModel = ViewModelProviders.of(this).get(MiscViewModel.class);
        relationViewModel = ViewModelProviders.of(this).get(RelationViewModel.class);
        // The adapter is created here and bound to the RecyclerView in initViews, so that binding
        // needs initData to have run first.
        adapter = new GuestDynamicAdapter();
        adapter.setOnItemChildClickListener((adapter, view, i) -> onItemChildClick(adapter, view, i));
        adapter.setOnItemClickListener((adapter, view, i) -> onItemClick(adapter, view, i));
        adapter.setOnLoadMoreListener(this::loadMore);
        morePop = new MomentMorePop(getActivity());
        // Both menu actions act on the field moment, which the last child click set.
        morePop.setFollowListener((view) -> toggleFollow(view));
        morePop.setReportListener((view) -> showReportDialog(view));
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        tvTitle.setTypeface(HookApplication.dinTypeface);
        mRefreshLayout.setOnRefreshListener(this::refreshData);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Removes the default item animator, so notifyItemChanged after a like updates the row
        // without an animation.
        rv.setItemAnimator(null);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of vertical scroll. It is built from dy deltas, so it tracks how far
            // the list has moved since this listener was added.
            int offsetY;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mFireworksView.postHideComboView();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                offsetY += dy;
                // After more than 16dp of scroll the title gets a white rounded background; at the
                // top it is transparent again.
                if (offsetY > DensityUtils.dpToPx(16)) {
                    tvTitle.setBackgroundResource(R.drawable.white_bom_radius_bg);
                } else {
                    tvTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                ((MainActivity) getActivity()).updateStatusBarColor(offsetY);
            }
        });
        // Binding attaches the adapter and lets it trigger the load-more listener set in initData
        // as the user scrolls.
        adapter.bindToRecyclerView(rv);
        emptyView = new EmptyView(getContext());
        adapter.setEmptyView(emptyView);
        netErrorView = new NetErrorView(getContext());
        // The retry button on the error view runs a full refresh, the same as a pull-to-refresh.
        netErrorView.setOnRefreshListener((v) -> onNetRetry(v));
    }

    private void onNetRetry(View v) {
        refreshData();
    }

    /**
     * Resets paging to the first page (offset 0, size 30) and shows the spinner before reloading;
     * handleMomentsResult hides it.
     */
    private void refreshData() {
        mRefreshLayout.setRefreshing(true);
        page = 0;
        offset = 0;
        pageSize = 30;
        loadData();
    }

    @Override
    protected void loadData() {
        loadMoments(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The TimedFlag's time field carries the moment ID and its flag the new like status. Each
     * matching row gets that status and moves its count by one, up if now liked and down
     * otherwise. For example, flag true on a row with 5 likes gives 6.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLikes(TimedFlag timedFlag){
        long momentId = timedFlag.getTime();
        List<Moment> oldList = adapter.getData();
        for (int i = 0; i < oldList.size(); i++) {
            Moment oldMoment = oldList.get(i);
            if (oldMoment.getMomentId() == momentId) {
                oldMoment.setLikeStatus(timedFlag.getFlag());
                oldMoment.setLikes(oldMoment.isLikeStatus() ? oldMoment.getLikes() + 1 : oldMoment.getLikes() - 1);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scrollTop(KeyValue keyValue) {
        // Only the dynamic_scroll_top key is handled; every other KeyValue is ignored.
        if ("dynamic_scroll_top".equals(keyValue.getKey())) {
            rv.smoothScrollToPosition(0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guest_dynamic_layout;
    }

    private void loadMoments(boolean b) {
        // The flag is passed through to the result handler: true replaces the list, false appends
        // a page.
        momentViewModel.getMoments(pageSize, offset, MomentViewModel.scopeAll).observe(this, (apiResponse) -> onMomentsLoaded(b, apiResponse));

    }

    private void onMomentsLoaded(boolean b, ApiResponse<List<Moment>> response) {
        handleMomentsResult(response, b);

    }

    private void handleMomentsResult(ApiResponse<List<Moment>> response, boolean reload) {
        // The spinner is stopped for every result, success or failure.
        mRefreshLayout.setRefreshing(false);
        if (response.isOk()) {
            List<Moment> moments = response.getData();
            if (reload) {
                adapter.setNewData(moments);
                // After a reload, load more is turned off when the first page does not fill the
                // screen, so a short list does not keep asking for further pages.
                adapter.disableLoadMoreIfNotFullPage();
                if (moments.isEmpty()) {
                    adapter.setEmptyView(emptyView);
                }
            } else {
                // An empty page during load more means there is no more data, so the footer shows
                // the end state instead of requesting again.
                if (moments.isEmpty()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.addData(moments);
                    adapter.loadMoreComplete();
                }
            }
        } else {
            showLoadError(reload);
        }
    }

    private void showLoadError(boolean reload) {
        // A failed reload clears the list, so the net error view shows as the empty view. A failed
        // load more steps page back, so the next attempt asks for the same offset again.
        if (reload) {
            adapter.setEmptyView(netErrorView);
            adapter.setNewData(null);
        } else {
            page--;
            adapter.loadMoreFail();
        }

    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        handleChildClick(adapter, view, position);

    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Debounced: a second fast tap on the same view is ignored, so the detail screen does not
        // open twice.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        Moment item = this.adapter.getData().get(position);
        GuestMomentDetailActivity.start(getContext(), item.getMomentId());
        AnalyticsManager.getInstance().trackEvent(AnalyticsEvent.MOMENT_DETAIL);

    }

    private void handleChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<Moment> oldLis = this.adapter.getData();
        // Guards against taps that arrive while the list is empty.
        if (oldLis.isEmpty()){
            return;
        }
        int id = view.getId();
        moment = oldLis.get(position);
        // The like branch runs before the fast-click check, so rapid taps still count toward the
        // fireworks combo.
        if (id == R.id.ll_like) {
            clickTime = System.currentTimeMillis();
            int[] pos = new int[2];
            view.getLocationInWindow(pos);

            // A request is sent if the item is not liked, or if it is liked and more than 3000 ms
            // have passed since the last like tap, which sends an unlike. Example: a tap at 0 ms
            // on an unliked item likes it; a tap at 1000 ms only replays fireworks; a tap at 5000
            // ms (4000 ms later) unlikes it. lastLikeTime updates on every tap, so a chain of
            // quick taps never unlikes.
            if (!moment.isLikeStatus() || clickTime - lastLikeTime > 3000) {
                likeMoment(position);
            }
            // Read after likeMoment's optimistic toggle, so fireworks show when the item ends up
            // liked and not after an unlike. Pos is the tapped view's window position, where the
            // animation starts.
            if (moment.isLikeStatus()) {
                if (lastLikePosition != position) {
                    mFireworksView.resetCombo();
                }
                mFireworksView.showFireworks(pos);
            }
            lastLikeTime = clickTime;
            lastLikePosition = position;
        }
        // Debounce for every remaining child view; the like branch above has already run by this
        // point.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (id) {
            case R.id.iv:
                previewMedia(view);
                AnalyticsManager.getInstance().trackEvent(AnalyticsEvent.MOMENT_VIEW);
                break;
            case R.id.iv_avatar:
                AnchorDetailActivity.launch(getContext(), moment.getTheirid());
                break;
            case R.id.iv_call:
                AnalyticsManager.getInstance().trackEvent(AnalyticsEvent.MOMENT_CALL);
                startCall();
                break;
            case R.id.iv_chat:
                openChat();
                AnalyticsManager.getInstance().trackEvent(AnalyticsEvent.MOMENT_MESSAGE);
                break;
            case R.id.iv_more:
                showMoreMenu(view);
                break;
            default:
                break;
        }
    }

    private void showMoreMenu(View view) {
        morePop.setFollowed(moment.isFollow());
        morePop.show(view);

    }

    private void startCall() {
        showLoading();
        // The spinner stays up until the host's price comes back; the call starts only on success.
        anchorViewModel.getHostPrice(moment.getTheirid()).observe(this, (result) -> handleCallPrice(result));

    }

    private void handleCallPrice(ApiResponse<HostPrice> response) {
        if (response.isOk()) {
            hideLoading();
            long unitPrice = response.getData().getCallPrice();
            Config.secondaryAudioPlayer = AnalyticsEvent.CALL_F;
            Config.primaryAudioPlayer = AnalyticsEvent.RECHARGE_E;
            // The call uses the host's per-unit call price from the response and the fixed video
            // type.
            IncomeCallData callData = new IncomeCallData(4, moment.getTheirid(), 0L, unitPrice, "VIDEO");
            CallUtils.startCall(getActivity(), callData);
        } else {
            showMessage(response.getMessageEn(), false);
        }
    }

    private void openChat() {
        ChatUser from = new ChatUser();
        from.setId(moment.getTheirid());
        from.setName(moment.getName());
        from.setAvatar(moment.getCoverUrl());
        ChatActivity.start(getContext(), from);
    }

    private void previewMedia(View view) {
        PrivatePhotos photos = new PrivatePhotos();
        // Videos preview their video URL and everything else its picture URL; the tapped view is
        // passed along to the preview screen.
        String url = moment.isVideo() ? moment.getVideo() : moment.getPicture();
        photos.setUrl(url);
        PhotoPreviewActivity.start(getActivity(), photos, view, moment.isVideo());
    }

    private void toggleFollow(View view) {
        showLoading();
        // Requests the opposite of the current follow state. The local flag changes only after the
        // server confirms, in handleFollowResult.
        relationViewModel.setFollowState(moment.getTheirid(), !moment.isFollow()).observe(this, (response) -> handleFollowResult(response));

    }

    /**
     * Flips the like state and count of the field moment locally and refreshes that row.
     * likeMoment uses it for the optimistic update, and handleLikeResult calls it again to revert
     * on failure.
     */
    private void toggleLike(int position) {
        moment.setLikeStatus(!moment.isLikeStatus());
        moment.setLikes(moment.isLikeStatus() ? moment.getLikes() + 1 : moment.getLikes() - 1);
        adapter.updateLikeStatus(position, true);
    }

    private void handleFollowResult(ApiResponse<String> response) {
        if (response.isOk()) {
            moment.setFollow(!moment.isFollow());
            // Every item by the same author gets the new follow state, so all their posts stay
            // consistent; the full notifyDataSetChanged then redraws them.
            syncFollowState();
            adapter.notifyDataSetChanged();
            hideLoading();
            ToastUtils.showToast(getContext(), moment.isFollow() ? R.string.follow_success : R.string.unfollow);
        } else {
            hideLoading();
            ToastUtils.showToast(getContext(), response.getMessageEn());
        }

    }

    private void syncFollowState() {
        List<Moment> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            Moment m = data.get(i);
            if (moment.getTheirid() == m.getTheirid()) {
                m.setFollow(moment.isFollow());
            }
        }
    }

    private void showReportDialog(View view) {
        reportDialog = new ReportDialog();
        reportDialog.setOnReportSubmitListener((content, reason, blockUser) -> submitReport(content, reason, blockUser));
        reportDialog.show(getFragmentManager(), "report_dialog");

    }

    private void submitReport(String content, ReportReason reason, boolean blockUser) {
        // Without a selected reason the report is dropped silently and no request is sent.
        if (reason == null) {
            return;
        }
        showLoading();
        miscViewModel.reportHost(content, reason, moment.getTheirid(), "call", blockUser).observe(this, (result) -> handleReportResult(blockUser, result));

    }

    private void handleReportResult(boolean blockUser, ApiResponse<Object> response) {
        if (response.isOk()) {
            showMessage(getResources().getString(R.string.report_successful), true);
            reportDialog.dismissAllowingStateLoss();
            if (blockUser) {
                // After a report with block, the reported user's ID is posted so that other
                // subscribers can react to the block.
                EventBus.getDefault().post(new ValueBox(moment.getTheirid()));
            }
        } else {
            showMessage(response.getMessageEn(), false);
        }

    }

    private void likeMoment(int position) {
        // The field moment may point to another item by the time the response arrives. The
        // callback therefore swaps in the item captured here, so the revert in handleLikeResult
        // toggles the right object, and then restores the current one.
        Moment liked = moment;
        // The requested state is the inverse of the current one and is read before toggleLike
        // flips it just below.
        momentViewModel.likeMoment(moment.getMomentId(), !moment.isLikeStatus()).observe(this, (like) -> {
            Moment current = moment;
            moment = liked;
            onLikeResult(position, like);
            moment = current;
        });
        // Optimistic update: the row changes at once and is reverted only if the request fails.
        toggleLike(position);
    }

    private void onLikeResult(int position, ApiResponse<Boolean> response) {
        handleLikeResult(response, position);
    }

    private void handleLikeResult(ApiResponse<Boolean> response, int position) {
        // Nothing happens on success because the row already shows the new state.
        if (!response.isOk()) {
            toggleLike(position);
        }

    }

    private void loadMore() {
        page++;
        // The offset is computed from the incremented page, for example 0 to 1 giving offset 30
        // with the default size; showLoadError undoes the increment on failure.
        offset = page * pageSize;
        loadMoments(false);

    }

}
