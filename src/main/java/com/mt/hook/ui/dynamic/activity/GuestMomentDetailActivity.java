/*
 * Shows one moment: the poster's name and avatars, the text, a picture or video thumbnail, the
 * like count and a paged list of who liked it. loadData requests the first page, and
 * handleMomentDetail stores the returned moment, binds it and fills the adapter. Reaching the
 * bottom of the scroll view then asks for more pages. Follow, like, report, chat, photo preview
 * and video-call clicks all go through onClick, which does nothing until the first load has set
 * moment. Follow, like and report send a request through a view model, show loading until the
 * reply, and update the views or show the server's error message.
 */
package com.mt.hook.ui.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.hook.Config;
import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.data.model.HostPrice;
import com.mt.hook.data.model.IncomeCallData;
import com.mt.hook.data.model.Moment;
import com.mt.hook.data.model.MomentDetail;
import com.mt.hook.data.model.MomentLikeList;
import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.data.model.ReportReason;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.event.ValueBox;
import com.mt.hook.event.TimedFlag;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.dynamic.adapter.MomentDetailLikeAdapter;
import com.mt.hook.ui.home.activity.AnchorDetailActivity;
import com.mt.hook.ui.message.activity.ChatActivity;
import com.mt.hook.ui.message.activity.PhotoPreviewActivity;
import com.mt.hook.ui.widget.AvatarView;
import com.mt.hook.ui.widget.EmptyView;
import com.mt.hook.ui.widget.ReportDialog;
import com.mt.hook.utils.CallUtils;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.RelativeTimeUtils;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hook.vm.AnchorViewModel;
import com.mt.hook.vm.MiscViewModel;
import com.mt.hook.vm.MomentViewModel;
import com.mt.hook.vm.RelationViewModel;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as the scroll listener so one callback can both toggle the compact header and
 * trigger paging.
 */
public class GuestMomentDetailActivity extends BaseActivity implements NestedScrollView.OnScrollChangeListener {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.iv_report)
    AppCompatTextView ivReport;
    @BindView(R.id.iv_avatar_top)
    AvatarView ivAvatarTop;
    @BindView(R.id.tv_name_top)
    AppCompatTextView tvNameTop;
    @BindView(R.id.top_container)
    RelativeLayout topContainer;
    @BindView(R.id.iv_avatar)
    AvatarView ivAvatar;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.iv_follow)
    AppCompatImageView ivFollow;
    @BindView(R.id.tv_desc)
    AppCompatTextView tvDesc;
    @BindView(R.id.iv)
    AppCompatImageView iv;
    @BindView(R.id.iv_video)
    AppCompatImageView ivVideo;
    @BindView(R.id.iv_container)
    CardView ivContainer;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_likes)
    AppCompatTextView tvLikes;
    @BindView(R.id.tv_record)
    AppCompatTextView tvRecord;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_say_hi)
    AppCompatTextView tvSayHi;
    @BindView(R.id.tv_video)
    AppCompatTextView tvVideo;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;


    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Obtained in initViewModel; each holds the requests for one kind of action started from this
     * screen.
     */
    private MiscViewModel miscViewModel;
    private RelationViewModel relationViewModel;
    private AnchorViewModel anchorViewModel;
    private MomentViewModel momentViewModel;

    private ReportDialog reportDialog;
    private EmptyView emptyView;
    private MomentDetailLikeAdapter likeAdapter;
    /**
     * Null until the first successful page arrives; onClick returns early while it is null, so no
     * click can act on an unloaded moment.
     */
    private Moment moment;

    /**
     * page counts loaded pages from 0 and offset is always page * pageSize, so the first request
     * uses offset 0.
     */
    private int offset, page, pageSize = 30;
    /**
     * userId is read from the launching intent; theirId is copied from the loaded moment in
     * bindMoment and is 0 before that.
     */
    private long theirId, userId;
    /**
     * Cleared by the first response that comes back with no likes, after which loadMoreLikes sends
     * nothing.
     */
    private boolean hasMore = true;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_guest_moment_detail_layout;
    }

    /**
     * The "DATA" extra key must match the one read in initViewModel.
     */
    public static void start(Context context, long userId) {
        Intent intent = new Intent(context, GuestMomentDetailActivity.class);
        intent.putExtra("DATA", userId);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        // Falls back to 0 when the activity was started without the extra.
        userId = getIntent().getLongExtra("DATA", 0L);

        momentViewModel = ViewModelProviders.of(this).get(MomentViewModel.class);
        miscViewModel = ViewModelProviders.of(this).get(MiscViewModel.class);
        relationViewModel = ViewModelProviders.of(this).get(RelationViewModel.class);
        anchorViewModel = ViewModelProviders.of(this).get(AnchorViewModel.class);
        UserViewModel userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);

        likeAdapter = new MomentDetailLikeAdapter();
    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);
        // Pads the status bar placeholder so the content starts below the system status bar.
        StatusBarUtils.applyStatusBarPadding(this, statusBarView);

        tvName.setTypeface(HookApplication.dinTypeface);
        tvLikes.setTypeface(HookApplication.gilroyTypeface);
        tvRecord.setTypeface(HookApplication.gilroyTypeface);

        // The label is built from the string resource with a colon appended in code.
        tvRecord.setText(getResources().getString(R.string.record) + ":");
        scrollView.setOnScrollChangeListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        likeAdapter.bindToRecyclerView(rv);
        // Paging is driven by onScrollChange instead
        likeAdapter.setOnLoadMoreListener(() -> {
        }, rv);

        // Built once and kept, so the same view can be set on the adapter whenever the like list
        // turns empty.
        emptyView = new EmptyView(this);
        emptyView.setImage(R.mipmap.likes_empty);
        emptyView.setTitle(R.string.no_content);
        emptyView.setContent(R.string.no_moment_content);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dpToPx(255));
        emptyView.setLayoutParams(layoutParams);
    }

    @Override
    protected void loadData() {
        // The first load passes top = true, so the response also binds the moment itself, not only
        // the likes.
        showLoading();
        loadLikes(true);
    }

    @OnClick({R.id.fl_say_hi, R.id.ll_btn, R.id.iv_report, R.id.iv_avatar, R.id.tv_say_hi,
            R.id.iv_follow, R.id.iv, R.id.tv_likes})
    public void onClick(View v) {
        // Every branch reads moment or theirId, both filled only by the first successful load.
        if (moment == null) return;
        switch (v.getId()) {
            case R.id.iv_report:
                showReportDialog();
                break;
            case R.id.iv_avatar:
                AnchorDetailActivity.launch(this, theirId);
                break;
            case R.id.iv_follow:
                followUser();
                break;
            case R.id.iv:
                previewPhoto(v);
                break;
            case R.id.tv_likes:
                showLoading();
                // The request asks for the opposite of the current status, and toggleLike right
                // after flips the views before the reply arrives; for an unliked moment with 5
                // likes, true is sent and the label shows 6 at once.
                momentViewModel.likeMoment(moment.getMomentId(), !moment.isLikeStatus())
                        .observe(this, this::handleLikeResult);
                toggleLike();
                break;
            case R.id.fl_say_hi:
            case R.id.tv_say_hi:
                startChat();
                break;
            case R.id.ll_btn:
                requestCallPrice();
                break;
        }
    }

    private void previewPhoto(View v) {
        PrivatePhotos privatePhotos = new PrivatePhotos();
        // isVideo was set by bindMoment, so the preview opens the video address or the picture
        // address to match the thumbnail.
        privatePhotos.setUrl(moment.isVideo() ? moment.getVideo() : moment.getPicture());
        PhotoPreviewActivity.start(this, privatePhotos, v, moment.isVideo());
    }

    private void followUser() {
        showLoading();
        // Requests the opposite of the follow state the moment was loaded with.
        relationViewModel.setFollowState(theirId, !moment.isFollow()).observe(this, this::handleFollowResult);
    }

    private void startChat() {
        ChatUser user = new ChatUser();
        user.setId(moment.getTheirid());
        user.setName(moment.getName());
        user.setAvatar(moment.getCoverUrl());
        ChatActivity.start(this, user);
    }

    private void requestCallPrice() {
        showLoading();
        anchorViewModel.getHostPrice(moment.getTheirid()).observe(this, this::handleCallPrice);
    }

    private void handleCallPrice(ApiResponse<HostPrice> priceResponse) {
        if (priceResponse.isOk()) {
            long callPrice = priceResponse.getData().getCallPrice();
            // These are static fields, so the values stay set after this screen closes.
            Config.secondaryAudioPlayer = AnalyticsEvent.CALL_G;
            Config.primaryAudioPlayer = AnalyticsEvent.RECHARGE_F;
            // The price from the response goes into the call data; the call starts only after that
            // price has arrived.
            CallUtils.startCall(this, new IncomeCallData(4, moment.getTheirid(), 0L, callPrice, "VIDEO"));
            hideLoading();
        } else {
            showMessage(priceResponse.getMessageEn(), false);
        }
    }

    /**
     * This moves page and offset forward before the request goes out. A failed load rolls page
     * back, so the same page is requested again.
     */
    private void loadMoreLikes() {
        // The scroll callback may call this at every bottom hit, so hasMore is the only thing that
        // stops requests once the list is exhausted.
        if (hasMore) {
            page++;
            // For example, the first bottom hit moves page from 0 to 1 and offset to 30.
            offset = page * pageSize;
            loadLikes(false);
        }
    }

    private void loadLikes(boolean top) {
        // The request uses the id from the intent together with the current offset; top only
        // decides how the reply is applied.
        momentViewModel.getMomentDetail(pageSize, offset, userId).observe(this, response -> {
            onLikesLoaded(top, response);
        });
    }

    private void onLikesLoaded(boolean top, ApiResponse detailResponse) {
        handleMomentDetail(detailResponse, top);
    }

    private void handleLikeResult(ApiResponse<Boolean> likeResponse) {
        if (likeResponse.isOk()) {
            // Data true means the moment is now liked: the current user is added at the top of the
            // list with the present time.
            if (likeResponse.getData()) {
                User me = UserManager.getInstance().getUser();
                MomentLikeList likeList = new MomentLikeList();
                likeList.setCoverUrl(me.getAvatar());
                likeList.setName(me.getName());
                likeList.setTheirid(me.getUid());
                likeList.setCreatetime(System.currentTimeMillis());
                likeAdapter.addData(0, likeList);
            } else {
                // Removes the current user's entry by uid and puts back the empty view if that was
                // the last like.
                likeAdapter.removeLike(UserManager.getInstance().getUser().getUid());
                if (likeAdapter.getData().size() == 0) {
                    likeAdapter.setEmptyView(emptyView);
                }
            }
            // Broadcasts the new like state together with the moment id on the default EventBus.
            EventBus.getDefault().post(new TimedFlag(likeResponse.getData(), moment.getMomentId()));
        } else {
            // Undoes the optimistic toggle from onClick, so count and icon go back to what they
            // were before the click.
            toggleLike();
        }
        hideLoading();
    }

    private void handleFollowResult(ApiResponse<Boolean> followResponse) {
        if (followResponse.isOk()) {
            // On success the follow button is hidden and both avatars show the followed state.
            ivFollow.setVisibility(View.GONE);
            ivAvatarTop.setFollowVisible(true);
            ivAvatar.setFollowVisible(true);
            hideLoading();
        } else {
            showMessage(followResponse.getMessageEn(), false);
        }
    }

    private void showReportDialog() {
        // The dialog is created once and reused; isAdded stops a second show while it is already
        // on screen.
        if (reportDialog == null) {
            reportDialog = new ReportDialog();
            reportDialog.setOnReportSubmitListener((reasonStr, reason, shouldDeleteVideo) ->
                    submitReport(reasonStr, reason, shouldDeleteVideo));
        }
        if (!reportDialog.isAdded()) {
            reportDialog.show(getSupportFragmentManager(), "report_dialog");
        }
    }

    private void submitReport(String desc, ReportReason reason, boolean videoId) {
        // A submission without a reason sends nothing and shows no loading.
        if (reason == null) return;
        showLoading();
        // The flag from the dialog is passed to the request and carried to the result handler.
        miscViewModel.reportHost(desc, reason, theirId, "call", videoId).observe(this, response ->
                handleReportResult(videoId, response));
    }

    private void handleReportResult(boolean shouldDeleteVideo, ApiResponse<Boolean> reportResponse) {
        if (reportResponse.isOk()) {
            showMessage(getResources().getString(R.string.report_successful), true);
            // dismissAllowingStateLoss lets the reply close the dialog even if it arrives after
            // the activity's state was saved.
            reportDialog.dismissAllowingStateLoss();
            if (shouldDeleteVideo) {
                // The ValueBox event with the poster's id is posted only when the dialog's flag
                // was set.
                EventBus.getDefault().post(new ValueBox(theirId));
            }
        } else {
            showMessage(reportResponse.getMessageEn(), false);
        }
    }

    private void updateLikes(Moment item) {
        // Appending "" turns the numeric count into text for the label.
        tvLikes.setText(item.getLikes() + "");
        if (item.isLikeStatus()) {
            tvLikes.setTextColor(getResources().getColor(R.color.purple));
            tvLikes.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.dynamic_like_sel, 0);
        } else {
            tvLikes.setTextColor(getResources().getColor(R.color.fontBlack));
            tvLikes.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.dynamic_like_nor, 0);
        }
    }

    private void toggleLike() {
        moment.setLikeStatus(!moment.isLikeStatus());
        // The count follows the new status: now liked adds 1, now unliked subtracts 1.
        moment.setLikes(moment.isLikeStatus() ? moment.getLikes() + 1 : moment.getLikes() - 1);
        updateLikes(moment);
    }

    private void handleMomentDetail(ApiResponse<MomentDetail> response, boolean top) {
        if (response.isOk()) {
            hideLoading();
            MomentDetail detail = response.getData();
            List<MomentLikeList> likeList = detail.getLikes();
            // Any response with a non-empty page keeps paging on; an empty one ends it.
            hasMore = !likeList.isEmpty();
            // A top load replaces the moment and the whole list; later pages only append.
            if (top) {
                moment = detail.getMoment();
                bindMoment(moment);
                likeAdapter.setNewData(likeList);
                // Turns the adapter's load-more off when the first page does not fill the screen.
                likeAdapter.disableLoadMoreIfNotFullPage();
                if (likeList.isEmpty()) likeAdapter.setEmptyView(emptyView);
            } else {
                // An empty later page ends the adapter's load-more state instead of adding rows.
                if (likeList.isEmpty()) {
                    likeAdapter.loadMoreEnd();
                } else {
                    likeAdapter.addData(likeList);
                    likeAdapter.loadMoreComplete();
                }
            }
        } else {
            // A failed top load changes nothing in paging.
            if (!top) page--;
            showMessageDelayed(response.getMessageEn(), false, true);
        }
    }

    private void bindMoment(Moment item) {
        // Stored here because the avatar, follow and report actions use the poster's id, not the
        // id from the intent.
        theirId = item.getTheirid();
        tvName.setText(item.getName());
        tvNameTop.setText(item.getName());
        loadImage(item.getCoverUrl(), ivAvatar.getIv());
        loadImage(item.getCoverUrl(), ivAvatarTop.getIv());

        // The follow button shows only while the poster is not followed, and both avatars mirror
        // the same state.
        ivFollow.setVisibility(item.isFollow() ? View.GONE : View.VISIBLE);
        ivAvatarTop.setFollowVisible(item.isFollow());
        ivAvatar.setFollowVisible(item.isFollow());

        updateLikes(item);

        tvTime.setText(RelativeTimeUtils.formatRelativeTime(item.getCreatetime()));
        // Empty or missing text hides the description line.
        tvDesc.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
        tvDesc.setText(item.getContent());

        String url;
        // A non-empty video address wins over the picture: the query appended to it turns a frame
        // of the video into the thumbnail, and the play icon is shown.
        if (!TextUtils.isEmpty(item.getVideo())) {
            ivVideo.setVisibility(View.VISIBLE);
            url = item.getVideo() + "?x-oss-process=video/snapshot,t_0,ar_auto,f_jpg";
            // The boolean overload records the media type that previewPhoto reads later.
            item.setVideo(true);
        } else {
            ivVideo.setVisibility(View.GONE);
            url = item.getPicture();
            item.setVideo(false);
        }

        // The moment image gets a loading placeholder but no circle crop, unlike the avatars.
        ImageLoader.ImageLoaderBuilder imageLoaderBuilder =
                new ImageLoader.ImageLoaderBuilder(this);
        imageLoaderBuilder.withPlaceholderRes(R.mipmap.image_loading);
        ImageLoader imageLoader = imageLoaderBuilder.build();
        imageLoader.loadUrl(url, iv);
    }

    /**
     * Shared by both avatars: circle-cropped, with the avatar placeholder until the image arrives.
     */
    private void loadImage(String url, AppCompatImageView imageView) {
        ImageLoader.ImageLoaderBuilder imageLoaderBuilder =
                new ImageLoader.ImageLoaderBuilder(this);
        imageLoaderBuilder.withCircleCrop(true);
        imageLoaderBuilder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        ImageLoader imageLoader = imageLoaderBuilder.build();
        imageLoader.loadUrl(url, imageView);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                               int oldScrollX, int oldScrollY) {
        // The scroll view's hit rect is passed in, but getLocalVisibleRect overwrites it with the
        // name's visible part.
        Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);
        // The compact top header stays hidden while any part of the large name is on screen, and
        // appears once the name has scrolled fully away.
        if (tvName.getLocalVisibleRect(scrollBounds)) {
            topContainer.setVisibility(View.INVISIBLE);
        } else {
            topContainer.setVisibility(View.VISIBLE);
        }

        //滑动到最底端
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
            // The bottom is where scrollY equals the child's height minus the scroll view's
            // height; with a 2000 px child in an 800 px view that is 1200.
            loadMoreLikes();
        }
    }
}
