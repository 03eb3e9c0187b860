/*
 * Shows one moment with its author header, text and cover image, and pages through the list of
 * users who liked it. The id from the launching intent's DATA extra goes to MomentViewModel. The
 * first response fills both the moment views and the like list, and later like pages are fetched
 * when the scroll view reaches its bottom, with offset stepping by pageSize. A top bar with the
 * name and avatar appears once the name header scrolls out of view. On someone else's moment a
 * report button opens a ReportDialog, whose submission goes through MiscViewModel and may be
 * announced on the EventBus.
 */
package com.mt.hook.ui.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.HookApplication;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.data.model.Moment;
import com.mt.hook.data.model.MomentDetail;
import com.mt.hook.data.model.MomentLikeList;
import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.data.model.ReportReason;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.event.ValueBox;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.dynamic.adapter.MomentDetailLikeAdapter;
import com.mt.hook.ui.home.activity.GuestDetailActivity;
import com.mt.hook.ui.message.activity.PhotoPreviewActivity;
import com.mt.hook.ui.widget.EmptyView;
import com.mt.hook.ui.widget.ReportDialog;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.RelativeTimeUtils;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hook.vm.MiscViewModel;
import com.mt.hook.vm.MomentViewModel;
import com.mt.hookh.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HostMomentDetailActivity extends BaseActivity implements NestedScrollView.OnScrollChangeListener {
    @BindView(R.id.scroll_view) NestedScrollView scrollView;
    @BindView(R.id.iv_avatar_top) AppCompatImageView ivAvatarTop;
    @BindView(R.id.tv_name_top) AppCompatTextView tvNameTop;
    @BindView(R.id.iv_report) AppCompatImageView ivReport;
    @BindView(R.id.status_bar_view) View statusBarView;
    @BindView(R.id.top_container) LinearLayout topContainer;
    @BindView(R.id.iv_avatar) AppCompatImageView ivAvatar;
    @BindView(R.id.tv_name) AppCompatTextView tvName;
    @BindView(R.id.tv_count) AppCompatTextView tvCount;
    @BindView(R.id.tv_time) AppCompatTextView tvTime;
    @BindView(R.id.tv_desc) AppCompatTextView tvDesc;
    @BindView(R.id.iv) AppCompatImageView iv;
    @BindView(R.id.iv_video) AppCompatImageView ivVideo;
    @BindView(R.id.tv_record) AppCompatTextView tvRecord;
    @BindView(R.id.rv) RecyclerView rv;

    private MomentDetailLikeAdapter likeAdapter;
    private MomentViewModel viewModel;
    private Moment moment;
    private EmptyView emptyView;
    private MiscViewModel miscViewModel;
    private long userId;
    private ReportDialog reportDialog;

    private int pageSize = 30;
    /**
     * page counts the like pages fetched after the first one, and offset is page times pageSize.
     * hasMore becomes false once a page comes back empty, and loadMore then does nothing.
     */
    private int page;
    private int offset;
    private boolean hasMore = true;
    /**
     * The moment author's id is set in bindMoment, so it stays 0 until the first detail arrives.
     * The report request and the EventBus post both use it.
     */
    private long targetUserId;

    public static void start(Context context, long userId) {
        Intent intent = new Intent(context, HostMomentDetailActivity.class);
        intent.putExtra("DATA", userId);
        context.startActivity(intent);
    }


    /**
     * Each call observes a fresh LiveData with this activity as lifecycle owner. isRefresh is
     * passed through so the result either replaces the like list or appends to it.
     */
    private void loadDetail(final boolean isRefresh) {
        showLoading();
        viewModel.getMomentDetail(pageSize, offset, userId).observe(this, apiResponse -> {
            onDetailResult(isRefresh, apiResponse);
        });
    }

    /**
     * On success the moment is bound only on the refresh load, and later pages only append likes.
     * On a failed later page, page is stepped back so the retry asks for the same offset. For
     * example, page 2 failing returns page to 1, and the next loadMore recomputes offset 60.
     */
    private void handleDetailResult(ApiResponse<MomentDetail> apiResponse, boolean isRefresh) {
        if (apiResponse.isOk()) {
            MomentDetail momentDetail = apiResponse.getData();
            List<MomentLikeList> mllist = momentDetail.getLikes();
            hasMore = !mllist.isEmpty();
            if (isRefresh) {
                moment = momentDetail.getMoment();
                bindMoment(moment);
                likeAdapter.setNewData(mllist);
                likeAdapter.disableLoadMoreIfNotFullPage();
                if (mllist.isEmpty()) {
                    likeAdapter.setEmptyView(emptyView);
                }
            } else {
                if (mllist.isEmpty()) {
                    // loadMoreEnd and loadMoreComplete only update the adapter's footer state. The
                    // adapter's own load-more listener is empty, so fetching is driven by
                    // onScrollChange.
                    likeAdapter.loadMoreEnd();
                } else {
                    likeAdapter.addData(mllist);
                    likeAdapter.loadMoreComplete();
                }
            }
            hideLoading();
        } else {
            if (!isRefresh) page--;
            showMessageDelayed(apiResponse.getMessageEn(), false, true);
        }
    }

    private void onDetailResult(boolean isRefresh, ApiResponse<MomentDetail> apiResponse) {
        handleDetailResult(apiResponse, isRefresh);
    }

    /**
     * Does nothing before bindMoment has run: it reads moment and the isVideo flag set there.
     */
    private void previewCover(View view) {
        if (moment == null) return;
        PrivatePhotos privatePhotos = new PrivatePhotos();
        // bindMoment sets isVideo from whether a video URL is present, so the preview opens the
        // raw video rather than the snapshot cover.
        privatePhotos.setUrl(moment.isVideo() ? moment.getVideo() : moment.getPicture());
        PhotoPreviewActivity.start(this, privatePhotos, view, moment.isVideo());
    }

    /**
     * The dialog is dismissed only on success, so a failed report leaves it open for another try.
     * With needNotify, a ValueBox holding the reported user's id goes to EventBus subscribers.
     */
    private void handleReportResult(boolean needNotify, ApiResponse<String> apiResponse) {
        if (apiResponse.isOk()) {
            showMessage(getResources().getString(R.string.report_successful), true);
            reportDialog.dismissAllowingStateLoss();
            if (needNotify) EventBus.getDefault().post(new ValueBox(targetUserId));
        } else {
            showMessage(apiResponse.getMessageEn(), false);
        }
    }

    /**
     * Rapid repeat taps are dropped. Otherwise the tap opens the profile of the liker in that row,
     * by getTheirid.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        GuestDetailActivity.start(this, likeAdapter.getData().get(position).getTheirid());
    }


    /**
     * Example: after the first load page is 0, so the first call sets page 1 and offset 30, and
     * the next call sets page 2 and offset 60.
     */
    private void loadMore() {
        if (hasMore) {
            offset = ++page * pageSize;
            loadDetail(false);
        }
    }

    /**
     * The signature matches the dialog's submit listener. A null reason returns before the loading
     * indicator is shown.
     */
    private void submitReport(String reportContent, ReportReason reason, boolean needNotify) {
        if (reason == null) return;
        showLoading();
        miscViewModel.reportHost(reportContent, reason, targetUserId, "call", needNotify).observe(HostMomentDetailActivity.this, apiResponse -> {
            handleReportResult(needNotify, apiResponse);
        });
    }

    /**
     * Loads an avatar, circle-cropped, with the avatar placeholder. Both header avatars use it.
     */
    private void loadImage(String imgUrl, AppCompatImageView target) {
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(this);
        builder.withCircleCrop(true);
        builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        builder.build().loadUrl(imgUrl, target);
    }

    /**
     * Compares the author with the signed-in user. On one's own moment both name labels show the
     * love string, and the avatars and the report button are hidden, so only other users' moments
     * can be reported.
     */
    private void bindMoment(final Moment moment) {
        targetUserId = moment.getTheirid();
        boolean isSelfMoment = targetUserId == UserManager.getInstance().getUser().getUid();
        tvCount.setText("(" + moment.getLikes() + ")");
        tvName.setText(isSelfMoment ? getResources().getString(R.string.love) : moment.getName());
        tvNameTop.setText(isSelfMoment ? getResources().getString(R.string.love) : moment.getName());
        ivAvatarTop.setVisibility(isSelfMoment ? View.GONE : View.VISIBLE);
        ivAvatar.setVisibility(isSelfMoment ? View.GONE : View.VISIBLE);
        ivReport.setVisibility(isSelfMoment ? View.GONE : View.VISIBLE);
        loadImage(moment.getCoverUrl(), ivAvatar);
        loadImage(moment.getCoverUrl(), ivAvatarTop);
        tvTime.setText(RelativeTimeUtils.formatRelativeTime(moment.getCreatetime()));
        tvDesc.setVisibility(TextUtils.isEmpty(moment.getContent()) ? View.GONE : View.VISIBLE);
        tvDesc.setText(moment.getContent());

        // For a video, the play badge is shown and the cover is a still frame, requested by
        // appending a processing query to the video URL. The isVideo flag stored on the moment
        // here is what previewCover later reads.
        String imgUrl;
        if (!TextUtils.isEmpty(moment.getVideo())) { // 视频封面
            ivVideo.setVisibility(View.VISIBLE);
            imgUrl = moment.getVideo() + "?x-oss-process=video/snapshot,t_0,ar_auto,f_jpg";
            moment.setVideo(true);
        } else { // 图片
            ivVideo.setVisibility(View.GONE);
            imgUrl = moment.getPicture();
            moment.setVideo(false);
        }
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(this);
        builder.withPlaceholderRes(R.mipmap.image_loading);
        builder.build().loadUrl(imgUrl, iv);
    }


    /**
     * The dialog is created once and reused. The isAdded check keeps repeated taps from showing it
     * twice.
     */
    private void showReportDialog(View view) {
        if (reportDialog == null) {
            reportDialog = new ReportDialog();
            reportDialog.setOnReportSubmitListener(this::submitReport);
        }
        if (!reportDialog.isAdded()) {
            reportDialog.show(getSupportFragmentManager(), "report_dialog");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_host_moment_detail_layout;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        // The id falls back to 0 when the DATA extra is missing. bindViews relies on likeAdapter
        // already existing.
        userId = getIntent().getLongExtra("DATA", 0L);
        viewModel = ViewModelProviders.of(this).get(MomentViewModel.class);
        miscViewModel = ViewModelProviders.of(this).get(MiscViewModel.class);
        likeAdapter = new MomentDetailLikeAdapter();

    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);
        // 全屏预览封面图片
        iv.setOnClickListener(view -> previewCover(view));

        StatusBarUtils.applyStatusBarPadding(this, statusBarView);
        tvName.setTypeface(HookApplication.dinTypeface);
        tvNameTop.setTypeface(HookApplication.dinTypeface);
        tvCount.setTypeface(HookApplication.dinTypeface);
        tvRecord.setTypeface(HookApplication.gilroyTypeface);
        tvRecord.setText(getResources().getString(R.string.record) + ":");
        rv.setLayoutManager(new LinearLayoutManager(this));
        scrollView.setOnScrollChangeListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        likeAdapter.bindToRecyclerView(rv);
        likeAdapter.setOnItemClickListener(this::onItemClick);
        // 加载更多由滚动监听触发
        likeAdapter.setOnLoadMoreListener(() -> { }, rv);
        ivReport.setOnClickListener(view -> showReportDialog(view));

        // The empty view is only attached when the first like page comes back empty, so it must
        // exist before any result arrives.
        emptyView = new EmptyView(this);
        emptyView.setImage(R.mipmap.likes_empty);
        emptyView.setTitle(R.string.no_content);
        emptyView.setContent(R.string.no_moment_content);
        emptyView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(255)));
    }

    @Override
    protected void loadData() {
        loadDetail(true);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // getLocalVisibleRect reports whether any part of the name label lies within the scroll
        // view's bounds. While it does, the top bar with the duplicate name is hidden.
        Rect tvNameVisibleRect = new Rect();
        scrollView.getHitRect(tvNameVisibleRect);
        if (tvName.getLocalVisibleRect(tvNameVisibleRect)) { //名字在屏幕上可见时隐藏顶部栏
            topContainer.setVisibility(View.GONE);
        } else {
            topContainer.setVisibility(View.VISIBLE);
        }

        //也可以这样实现加载更多
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
            // This is reached when scrollY equals content height minus viewport height, which is
            // the bottom. For example, with 2000 px of content in an 800 px view, scrollY 1200
            // triggers loadMore.
            loadMore();
        }
    }
}
