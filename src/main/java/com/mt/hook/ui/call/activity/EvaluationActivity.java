/*
 * Shows the post-call rating screen, where the user rates a finished call and may pick labels
 * before submitting. The Intent extras set by startWithDetails are read in initViewModel, and the
 * 2-column label grid is set up in bindViews. loadData then starts two independent requests: one
 * for the call summary (avatar, name, duration) and one for the label list, which is split into
 * praise and complaint lists. Changing the rating swaps which list the adapter shows. The submit
 * button sends the rating, the call id, the host and current user ids and the selected label ids.
 * When the caller reports a balance, a recharge flow starts as soon as the views are bound.
 */
package com.mt.hook.ui.call.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.Config;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.data.model.CallFinishData;
import com.mt.hook.data.model.Label;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.call.adapter.EvaluationAdapter;
import com.mt.hook.ui.widget.GridItemDecoration;
import com.mt.hook.ui.widget.RatingBarView;
import com.mt.hook.utils.TimeUtils;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.vm.CallViewModel;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

public class EvaluationActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    AppCompatImageView ivAvatar;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.rating_bar)
    RatingBarView ratingBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_btn)
    AppCompatTextView tvBtn;
    private CallViewModel callViewModel;
    private UserViewModel userViewModel;
    private long callId;
    private EvaluationAdapter evaluationAdapter;
    /**
     * Holds 0 until the rating bar reports a value; 0 blocks submission in onClick and clears the
     * label grid in onRatingChanged.
     */
    private int rating;
    /**
     * Filled only by classifyLabels, so both lists stay empty until the label request succeeds.
     */
    private List<Label> praiseLabels = new ArrayList<>();
    private List<Label> complaintLabels = new ArrayList<>();
    private CallFinishData callFinishData;
    private boolean hasBalance;
    private String rechargeType;
    private long price;
    /**
     * Makes sure the label analytics event is logged at most once per screen instance, however
     * many labels are tapped.
     */
    private boolean labelClicked = false;
    private List<Label> labels;

    /**
     * Delegates with no balance, an empty recharge type and a price of 0, so bindViews skips the
     * recharge branch.
     */
    public static void start(Context context, long callId, String callType) {
        startWithDetails(context, callId, false, callType, "", 0);
    }

    /**
     * The extra keys written here must match the ones read back in initViewModel; a key mismatch
     * silently yields the defaults there (0, false or null).
     */
    public static void startWithDetails(Context context, long callId, boolean hasBalance, String type, String rechargeType,
                                        long price) {
        Intent starter = new Intent(context, EvaluationActivity.class);
        starter.putExtra("call_id", callId);
        starter.putExtra("balance", hasBalance);
        starter.putExtra("DATA", type);
        starter.putExtra("recharge_type", rechargeType);
        starter.putExtra("price", price);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_layout;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing call id falls back to 0, and that value then goes to both the summary request
        // and the submitted rating.
        callId = intent.getLongExtra("call_id", 0);
        hasBalance = intent.getBooleanExtra("balance", false);
        intent.getStringExtra("DATA");
        rechargeType = intent.getStringExtra("recharge_type");
        price = intent.getLongExtra("price", 0);
        callViewModel = ViewModelProviders.of(this).get(CallViewModel.class);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);

        evaluationAdapter = new EvaluationAdapter();
    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);
        // Two columns with 10dp spacing between items; the adapter is bound only after the layout
        // manager is set so the grid uses it.
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rv.addItemDecoration(new GridItemDecoration(DensityUtils.dpToPx(10), 2));
        evaluationAdapter.bindToRecyclerView(rv);
        evaluationAdapter.setOnItemClickListener(this::onItemClick);

        ratingBar.setOnRateChangeListener(this::onRatingChanged);
        // With a balance, the recharge type and price from the Intent are handed to the base class
        // before startCharge runs, so the charge starts right away rather than on user action.
        if (hasBalance) {
            setConfigText(rechargeType);
            setConfigLong(price);
            Config.primaryAudioPlayer = AnalyticsEvent.RECHARGE_P;
            startCharge();
        }

    }

    @Override
    protected void loadData() {
        // Only the call-summary callback hides this loading state; the label request can finish
        // before or after it.
        showLoading();
        callViewModel.fetchCallFinishData(callId)
                .observe(this, this::onCallFinishLoaded);

        userViewModel.getLabelList()
                .observe(this, this::onLabelsLoaded);
    }

    /**
     * An exact, case-sensitive match on "PRAISE" sends a label to the praise list, and any other
     * type goes to complaints. A label whose type is null throws here. The lists are appended to,
     * not cleared, so a second call would add duplicates.
     */
    private void classifyLabels(List<Label> data) {
        for (Label label : data) {
            if (label.getLabelType()
                    .equals("PRAISE")) {
                praiseLabels.add(label);
            } else {
                complaintLabels.add(label);
            }
        }
    }

    private void onCallFinishLoaded(ApiResponse<?> response) {
        if (response.isOk()) {
            callFinishData = (CallFinishData) response.getData();
            // The avatar is circle-cropped, and the same placeholder image is used while loading
            // and on error.
            ImageLoader
                    .ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(this);
            builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
            builder.withErrorRes(R.mipmap.avatar_placeholder);
            builder.withCircleCrop(true);

            builder.build()
                    .loadUrl(callFinishData.getHead(), ivAvatar);
            tvName.setText(callFinishData.getName());
            // The duration comes from the summary's call time in milliseconds, formatted by
            // TimeUtils.
            tvTime.setText(TimeUtils.formatDuration(callFinishData.getCallTimeMillis()));
            hideLoading();
        } else {
            showMessage(response.getMessageEn(), false);
        }
    }

    private void onLabelsLoaded(ApiResponse<?> response) {
        if (response.isOk()) {
            // The response is unchecked, so the cast assumes the label endpoint returns a list of
            // Label.
            List<Label> list = (List<Label>) response.getData();
            classifyLabels(list);
            labels = list;
        }
    }

    private void onCommentSubmitted(ApiResponse<?> response) {
        if (response.isOk()) {
            showMessageDelayed(getResources().getString(R.string.commment_success_tips), true, true);
        } else {
            showMessage(response.getMessageEn(), false);
        }
    }

    /**
     * The analytics event fires only on the first tap; every tap, including the first, changes the
     * selection through selectPosition.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!labelClicked) {
            AnalyticsManager.getInstance()
                    .logEvent(AnalyticsEvent.CALLFINISH_LABEL);
            labelClicked = true;
        }
        evaluationAdapter.selectPosition(position);
    }

    // Ratings of 1-2 offer complaint labels, higher ratings offer praise labels.
    private void onRatingChanged(int rating) {
        // For example, a rating of 2 shows complaint labels and 3 shows praise labels. The adapter
        // receives whichever list instance exists at that moment, so a rating chosen before labels
        // load shows whatever the list holds then.
        if (rating == 0) {
            evaluationAdapter.setNewData(null);
        } else if (rating <= 2) {
            evaluationAdapter.setNewData(complaintLabels);
        } else if (rating > 2) {
            evaluationAdapter.setNewData(praiseLabels);
        }
        this.rating = rating;
    }

    @OnClick(R.id.tv_btn)
    public void onClick() {
        User user = UserManager.getInstance().getUser();
        // Submitting does nothing silently until the user has rated and the call summary has
        // loaded, because the host user id comes from that summary.
        if (rating == 0 || callFinishData == null) {
            return;
        }
        showLoading();
        // The selected label ids come from the adapter, so they reflect the list shown for the
        // current rating.
        userViewModel.setStar(rating, callId, callFinishData.getHostUserId(), user.getUid(), evaluationAdapter.getSelectedIds())
                .observe(this, this::onCommentSubmitted);
    }
}
