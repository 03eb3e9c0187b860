/*
 * Shows the hosts' moment feed as a two-column staggered grid with pull-to-refresh and
 * offset-based paging, and lets the user preview media, open a profile or detail page, delete
 * their own moment or report someone else's. initData registers for EventBus and builds the
 * adapter and view models, initViews binds the views and attaches the adapter, and loadData (also
 * reached through refresh) asks for the first page. Every request goes through requestMoments into
 * handleMoments, which either replaces or appends the adapter's rows. The clicked moment and its
 * position are kept in fields, so the delete and report dialogs, which finish later, act on that
 * row. EventBus events refresh the list, toggle the post button and scroll to the top.
 */
package com.mt.hook.ui.dynamic.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.data.model.Moment;
import com.mt.hook.data.model.MomentCountLiveData;
import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.data.model.ReportReason;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.event.bus.MomentPostedEvent;
import com.mt.hook.event.KeyValue;
import com.mt.hook.event.TextPair;
import com.mt.hook.event.ValueBox;
import com.mt.hook.ui.MainActivity;
import com.mt.hook.ui.base.LazyFragment;
import com.mt.hook.ui.dynamic.activity.EditMomentActivity;
import com.mt.hook.ui.dynamic.activity.HostMomentDetailActivity;
import com.mt.hook.ui.dynamic.adapter.HostDynamicAdapter;
import com.mt.hook.ui.home.activity.AnchorDetailActivity;
import com.mt.hook.ui.message.activity.PhotoPreviewActivity;
import com.mt.hook.ui.widget.ConfirmDialog;
import com.mt.hook.ui.widget.EmptyView;
import com.mt.hook.ui.widget.NetErrorView;
import com.mt.hook.ui.widget.ReportDialog;
import com.mt.hook.ui.widget.StaggeredGridLayoutItemDecoration;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.vm.MiscViewModel;
import com.mt.hook.vm.MomentViewModel;
import com.mt.hookh.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sakura.particle.Main.ExplosionSite;
import sakura.particle.config.ParticleConfig;

/**
 * 主播动态列表
 */

public class HostDynamicFragment extends LazyFragment {

    @BindView(R.id.tv_moment)
    AppCompatTextView tvMoment;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_post)
    AppCompatTextView tvPost;

    private Unbinder unbinder;
    private HostDynamicAdapter adapter;
    private MomentViewModel momentViewModel;
    private MiscViewModel miscViewModel;

    private NetErrorView netErrorView;
    private EmptyView emptyView;
    /**
     * Set on each child click and read later by preview, delete and report, so those act on the
     * last clicked row.
     */
    private Moment moment;

    /**
     * Adapter index of the last clicked row; handleDeleteResult removes this index once the server
     * confirms.
     */
    private int position;

    /**
     * Created on first use and reused for later reports.
     */
    private ReportDialog reportDialog;

    /**
     * Counted up by loadMore and reset by refresh; the request itself is driven by offset.
     */
    private int page;

    /**
     * Limit sent with every request; refresh sets it back to 30.
     */
    private int pageSize = 30;

    /**
     * Number of items the server should skip for the next request.
     */
    private int offset;

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static HostDynamicFragment newInstance() {
        Bundle args = new Bundle();
        HostDynamicFragment fragment = new HostDynamicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_host_dynamic_layout;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Needed for the three @Subscribe methods below; onDestroy unregisters it.
        EventBus.getDefault().register(HostDynamicFragment.this);
        momentViewModel = ViewModelProviders.of(this).get(MomentViewModel.class);
        miscViewModel = ViewModelProviders.of(this).get(MiscViewModel.class);
        adapter = new HostDynamicAdapter();

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Repeated fast taps are dropped before any state changes.
            if (ClickUtils.isFastClick(view)) {
                return;
            }

            moment = (Moment) this.adapter.getData().get(position);
            this.position = position;
            switch (view.getId()) {
                case R.id.iv:
                    previewPhoto(view);
                    break;
                case R.id.iv_avatar:
                    AnchorDetailActivity.launch(getContext(), moment.getTheirid());
                    break;
                case R.id.iv_btn:
                    // Reads the view's tag as a Boolean; true means the row is the user's own and
                    // offers delete, otherwise the report dialog opens.
                    boolean isSelf = (boolean) (view.getTag());
                    if (isSelf) {
                        showDeleteDialog();
                    } else {
                        showReportDialog();
                    }
                    break;
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on the row itself opens the detail page by moment id, without touching the
            // stored moment or position.
            HostMomentDetailActivity.start(getContext(), ((Moment) (this.adapter.getData()).get(position)).getMomentId());
        });
        new ExplosionSite(getContext(), new ParticleConfig());
    }

    private void refresh() {
        // The spinner is shown here as well, because refresh is also reached from retry and from a
        // posted moment, not only from a swipe.
        mRefreshLayout.setRefreshing(true);
        // Paging restarts from zero, so the first loadMore after a refresh asks for page 1. With
        // pageSize 30 that is offset 30, then offset 60, less any deleted rows.
        this.page = 0;
        offset = 0;
        this.pageSize = 30;
        loadData();
    }

    private void loadMore() {
        page += 1;
        // The offset is the number of loaded items, so a deleted row moves later pages back by
        // one to match the server list.
        offset = adapter.getData().size();
        // false makes handleMoments append the result instead of replacing the list.
        requestMoments(false);
    }

    private void requestMoments(boolean isRefresh) {

        // Each call observes a new LiveData tied to this fragment's lifecycle, so replies that
        // arrive after the fragment is destroyed are not delivered.
        momentViewModel
                .getMoments(pageSize, offset, MomentViewModel.scopeAll)
                .observe(this, response -> handleMomentList(isRefresh, response));
    }

    private void handleMomentList(boolean isRefresh, ApiResponse<List<Moment>> response) {
        handleMoments(response, isRefresh);
    }

    private void handleMoments(ApiResponse<List<Moment>> response, boolean isRefresh) {
        // The spinner stops on both success and failure.
        mRefreshLayout.setRefreshing(false);
        if (response.isOk()) {
            List<Moment> response_data = response.getData();
            if (isRefresh) {
                adapter.setNewData(response_data);
                // When the first page does not fill the screen, load-more is turned off so it does
                // not fire at once.
                adapter.disableLoadMoreIfNotFullPage();
                // The empty view is set again here because a failed refresh may have swapped in
                // the network error view.
                if (response_data.isEmpty()) {
                    adapter.setEmptyView(emptyView);
                }
            } else {

                // An empty page ends paging; otherwise rows are appended and the footer is reset
                // for the next page.
                if (response_data.isEmpty()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.addData(response.getData());
                    adapter.loadMoreComplete();
                }
            }
        } else {
            showLoadError(isRefresh);
        }
    }

    private void showLoadError(boolean isRefresh) {
        // A failed refresh clears the rows so the network error view can show; a failed page keeps
        // the rows and marks the footer as failed.
        if (isRefresh) {
            adapter.setEmptyView(netErrorView);
            adapter.setNewData(null);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    protected void initViews(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);

        tvMoment.setTypeface(HookApplication.dinTypeface);
        tvPost.setTypeface(HookApplication.gilroyTypeface);

        mRefreshLayout.setOnRefreshListener(this::refresh);


        // Two columns with an 8dp gap; the item animator is off.
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv.addItemDecoration(new StaggeredGridLayoutItemDecoration(DensityUtils.dpToPx(8), 2));
        rv.setItemAnimator(null);
        adapter.bindToRecyclerView(rv);
        // The load-more listener is attached after the adapter is bound to the same RecyclerView.
        adapter.setOnLoadMoreListener(this::loadMore, rv);

        emptyView = new EmptyView(getContext());
        emptyView.setTitle(R.string.no_content);
        emptyView.setContent(R.string.no_moment_content);
        emptyView.setImage(R.mipmap.moment_empty);
        emptyView.setBtnTxt(R.string.go_ahead);
        emptyView.setRefreshVisible(true);
        // A tap on the empty view opens the moment editor.
        emptyView.setOnClickListener(this::openEditMoment);
        adapter.setEmptyView(emptyView);

        netErrorView = new NetErrorView(getContext());
        // Retry on the error view runs a full refresh from offset 0.
        netErrorView.setOnRefreshListener(this::onRetryClick);

        //滚动监听
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of vertical scroll since the listener was added; for example, 30px down
            // then 20px up gives 10.
            int totalDy;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                // Once the sum passes 16dp the header gets a white rounded background; at or below
                // it the header goes transparent again.
                if (totalDy > DensityUtils.dpToPx(16)) {
                    tvMoment.setBackgroundResource(R.drawable.white_bom_radius_bg);
                } else {
                    tvMoment.setBackgroundColor(getResources().getColor(R.color.transparent));
                }

                ((MainActivity) getActivity()).updateStatusBarColor(totalDy);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hostAudit(TextPair textPair) {
        // "PASS" shows the post button and any other value hides it, the same rule onResume
        // applies to the user's status.
        if (textPair.getSecond().equals("PASS"))
            tvPost.setVisibility(View.VISIBLE);
        else
            tvPost.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        requestMoments(true);
    }

    private void previewPhoto(View v) {
        PrivatePhotos photo = new PrivatePhotos();
        // A video moment previews its video URL, any other its picture URL, and the video flag is
        // passed along.
        photo.setUrl(moment.isVideo() ? moment.getVideo() : moment.getPicture());
        PhotoPreviewActivity.start(getActivity(), photo, v, moment.isVideo());
    }

    @OnClick(R.id.tv_post)
    public void onClick(View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_post: {

                // The analytics event is logged before the editor opens.
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.MOMENT_ADD);
                EditMomentActivity.start(getContext());
                break;
            }
        }
    }

    private void showDeleteDialog() {
        //分析

        AnalyticsManager.getInstance().logEvent(AnalyticsEvent.MOMENT_DELETE);
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setContent(getResources().getString(R.string.del_mmoment));
        dialog.setConfirmText(getResources().getString(R.string.sure));
        dialog.setConfirmColor(getResources().getColor(R.color.purple));
        dialog.setConfirmListener((View v) -> onDeleteConfirmed(dialog, v));
        dialog.show(getChildFragmentManager(), "del_dialog");
    }

    private void showReportDialog() {
        // The listener is attached only once, when the dialog is first created.
        if (reportDialog == null) {
            reportDialog = new ReportDialog();
            reportDialog.setOnReportSubmitListener(this::reportMoment);
        }
        // isAdded keeps a second tap from showing the same dialog twice.
        if (!reportDialog.isAdded()) {
            reportDialog.show(getFragmentManager(), "report_dialog");
        }
    }

    private void reportMoment(String description, ReportReason reason, boolean blacklist) {
        // Without a reason nothing is sent; otherwise the author of the stored moment is reported.
        if (reason == null) {
            return;
        }
        showLoading();
        miscViewModel.reportHost(description, reason, moment.getTheirid(), "call", blacklist)
                .observe(this, response -> handleReportResult(blacklist, response));
    }

    private void onDeleteConfirmed(ConfirmDialog dialog, View v) {
        // The dialog is dismissed even if the state is already saved, then the delete request
        // starts.
        dialog.dismissAllowingStateLoss();
        deleteMoment();
    }

    private void deleteMoment() {
        showLoading();
        momentViewModel.removeMoment(moment.getMomentId())
                .observe(this, response -> handleDeleteResult(response));
    }

    private void handleDeleteResult(ApiResponse response) {
        if (response.isOk()) {
            // Tells the shared moment count that one moment is gone.
            MomentCountLiveData.getInstance().post(-1);
            adapter.remove(position);
            hideLoading();
            // Removing the last row brings back the empty view.
            if (adapter.getData().size() == 0) {
                adapter.setEmptyView(emptyView);
            }
        } else {
            showMessage(response.getMessageEn(), false);
        }

    }

    private void handleReportResult(boolean blacklist, ApiResponse response) {
        if (response.isOk()) {
            showMessage(getResources().getString(R.string.report_successful), true);
            // The dialog closes only on success, so after a failure it stays open for another try.
            reportDialog.dismissAllowingStateLoss();
            if (blacklist) {
                // When blacklisting, the author's id is broadcast in a ValueBox.
                EventBus.getDefault().post(new ValueBox(moment.getTheirid()));
            }
        } else {
            showMessage(response.getMessageEn(), false);
        }

    }

    private void onRetryClick(View v) {
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(HostDynamicFragment.this);
        // unbinder is null if initViews never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        User user = UserManager.getInstance().getUser();
        // Checked again on each resume; calling equals on the literal means a null status hides
        // the button.
        if (user != null && "PASS".equals(user.getStatus())) {
            tvPost.setVisibility(View.VISIBLE);
        } else {
            tvPost.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postMoment(MomentPostedEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scrollTop(KeyValue keyValue) {
        // Only this key scrolls the list to the top; other KeyValue events are ignored.
        if ("dynamic_scroll_top".equals(keyValue.getKey())) {
            rv.smoothScrollToPosition(0);
        }
    }

    private void openEditMoment(View view) {

        EditMomentActivity.start(getContext());
    }
}
