/*
 * Renders a user profile card as a RecyclerView item. bind takes a UserInfo and fills an avatar, a
 * follow marker, a FlowLayout of country, age and head labels, an about-me text and a three-column
 * grid of public photos. Clicks on the card or on any photo share one handler. That handler reads
 * the last bound UserInfo: it opens the live room when the user's host info reports live, and
 * otherwise opens the anchor detail screen for the cached user id. The live path needs the
 * holder's context to be a FragmentActivity.
 */
package com.mt.hook.ui.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.Config;
import com.mt.hook.data.model.AnchorList;
import com.mt.hook.data.model.Country;
import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.data.model.Relation;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.data.model.UserHost;
import com.mt.hook.data.model.UserInfo;
import com.mt.hook.data.model.WorkbenchLabel;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.network.response.CountryRepo;
import com.mt.hook.repository.I18nRepo;
import com.mt.hook.topic.TopicSubscriber;
import com.mt.hook.ui.home.activity.AnchorDetailActivity;
import com.mt.hook.ui.live.activity.LiveGuestActivity;
import com.mt.hook.ui.widget.AvatarView;
import com.mt.hook.ui.widget.FlowLayout;
import com.mt.hook.ui.widget.GridItemDecoration;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hookh.R;

public class FootHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.user_root_view)
    RelativeLayout mRootView;
    @BindView(R.id.iv_avatar)
    AvatarView mIvAvatar;
    @BindView(R.id.iv_follow)
    AppCompatImageView mIvFollow;
    @BindView(R.id.flow_layout)
    FlowLayout mFlowLayout;
    @BindView(R.id.tv_about_me)
    AppCompatTextView mTvAboutMe;
    @BindView(R.id.rv_cover)
    RecyclerView mRvCover;

    /**
     * Created once per holder and reused; bind only swaps its data.
     */
    private final CoverAdapter mCoverAdapter;

    /**
     * The last value passed to bind, possibly null; the click handler reads it.
     */
    private UserInfo mUserInfo;
    /**
     * Set only when bind sees a non-null UserBase. The anchor detail launch reads it.
     */
    private long userId;
    /**
     * The item view's context, used for inflation, image loading and launching activities.
     */
    private Context context;

    public FootHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        context = itemView.getContext();

        // Lays the cover photos out in three columns.
        mRvCover.setLayoutManager(new GridLayoutManager(context, 3));
        mRvCover.addItemDecoration(new GridItemDecoration(12, 3));

        mCoverAdapter = new CoverAdapter();
        // Attaches the adapter to mRvCover, so setNewData in bind refreshes the grid directly.
        mCoverAdapter.bindToRecyclerView(mRvCover);

        // Routes the whole card to the same logic as a photo click.
        mRootView.setOnClickListener(this::onRootClick);
        mCoverAdapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * 处理直播点击
     */
    private void enterLive() {
        // On this path the cast requires context to be a FragmentActivity, or a ClassCastException
        // follows. The screen is finished and a "to_live" event is posted instead of opening the
        // live room here.
        if (Config.enableNotifications) {
            ((FragmentActivity) context).finish();
            EventBusUtils.postMessage("to_live");
        } else {
            // On the direct path, sticky events are cleared first. An AnchorList is then built
            // from the bound user's base and relation, the topic for that uid is subscribed, and
            // LiveGuestActivity opens with 0 and that anchor.
            EventBusUtils.clearStickyEvents();
            AnchorList anchor = new AnchorList();
            anchor.setUser(mUserInfo.getUserBase());
            anchor.setRelation(mUserInfo.getRelation());
            TopicSubscriber.subscribe(mUserInfo.getUserBase().getUid());
            LiveGuestActivity.launchAt(context, 0, anchor);
        }
    }

    /**
     * 封面点击事件
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // A click before any bind, or after bind(null), does nothing. The choice of screen depends
        // only on the bound user.
        if (mUserInfo == null) return;

        UserHost userHost = mUserInfo.getUserHost();
        // A missing UserHost counts as not live, so the detail screen opens instead.
        boolean isOnLive = userHost != null && userHost.isLive();
        if (isOnLive) {
            enterLive();
        } else {
            // userId comes from the last bind that had a UserBase.
            AnchorDetailActivity.launchWithData(context, userId, true);
        }
    }

    /**
     * 用户信息点击事件
     */
    private void onRootClick(View view) {
        // onItemClick ignores the adapter, view and position it receives, so these arguments are
        // placeholders.
        onItemClick(mCoverAdapter, mRootView, 0);
    }

    private void addAgeLabel(int age) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.list_label_item_layout, mFlowLayout, false);
        LinearLayout container = inflate.findViewById(R.id.container);
        AppCompatImageView ivIcon = inflate.findViewById(R.id.iv);
        AppCompatTextView tvContent = inflate.findViewById(R.id.tv);

        container.setBackgroundResource(R.drawable.red_radius_16_bg);
        ivIcon.setImageResource(R.mipmap.home_age);
        // Concatenating with an empty string turns the int into text, e.g. age 25 becomes "25". An
        // age of 0 still shows a label.
        tvContent.setText(age + "");

        mFlowLayout.addView(inflate);
    }


    private void addCountryLabel(String country) {
        // Scans the full country list on every call. The first entry whose short name equals the
        // code gets a label and the loop stops, so at most one country label is added; a null or
        // unmatched code adds none.
        List<Country> countries = new CountryRepo().getCountries();
        for (Country item : countries) {
            if (!item.getShortName().equals(country)) continue;

            View inflate = LayoutInflater.from(context).inflate(R.layout.list_label_item_layout, mFlowLayout, false);
            LinearLayout container = inflate.findViewById(R.id.container);
            AppCompatImageView ivIcon = inflate.findViewById(R.id.iv);
            AppCompatTextView tvContent = inflate.findViewById(R.id.tv);

            container.setBackgroundResource(R.drawable.c75858_radius16_bg);
            ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(context);
            builder.withCircleCrop(true);
            // Loads the flag as a resource cropped to a circle; the label text is the country's
            // full name.
            builder.build().loadResource(item.getFlag(), ivIcon);
            tvContent.setText(item.getFullName());

            mFlowLayout.addView(inflate);
            break;
        }
    }

    private void addHeadLabels(UserInfo userInfo) {

        UserHost userHost = userInfo.getUserHost();
        // Without host info, no head labels are shown.
        if (userHost == null) return;
        List<WorkbenchLabel> heads = userHost.getHeads();

        for (WorkbenchLabel head : heads) {
            // A non-empty translation for the label's i18n key overwrites the value on the model
            // object itself, so later reads of head.getValue() return the translated text.
            String resource = I18nRepo.getInstance().getResource(head.getValueI18n());
            if (!TextUtils.isEmpty(resource)) head.setValue(resource);
            // The defaults stay 0, 0 and "" for any type the switch does not list, and addLabel
            // then drops that label.
            int bg = 0, resId = 0;
            String content = "";
            switch (head.getType()) {
                case "DATING":
                    bg = R.drawable.green_radius_20_bg;
                    // The format is the localized engagement word followed by " : %s", so a value
                    // of "Friends" gives "<engagement word> : Friends".
                    content = String.format(context.getResources().getString(R.string.engagement) + " : %s", head.getValue());
                    resId = R.mipmap.list_engagement_icon;
                    break;
                case "WEIGHT":
                    // WEIGHT and HEIGHT show the raw value with no prefix.
                    bg = R.drawable.blue6c4fee_radius_16_bg;
                    resId = R.mipmap.list_weight_icon;
                    content = head.getValue();
                    break;
                case "HEIGHT":
                    bg = R.drawable.blue4091ff_radius_16_bg;
                    resId = R.mipmap.list_height_icon;
                    content = head.getValue();
                    break;
                case "MARRIAGE":
                    content = String.format(context.getResources().getString(R.string.marital_status) + " : %s", head.getValue());
                    resId = R.mipmap.list_marital_status_icon;
                    bg = R.drawable.orange_radius16_bg;
                    break;
            }
            addLabel(bg, resId, content);
        }
    }

    private void addLabels(UserInfo userInfo) {
        // Clears the old labels first; otherwise a recycled holder would keep the previous user's
        // labels and append the new ones after them.
        mFlowLayout.removeAllViews();

        // Labels appear in the flow in this order: country, then age, then head labels.
        UserBase userBase = userInfo.getUserBase();

        // 国家标签
        addCountryLabel(userBase.getCountry());

        // 年龄标签
        addAgeLabel(userBase.getAge());

        // 头部标签 -
        addHeadLabels(userInfo);
    }

    private void addLabel(int background, int resourceId, String content) {
        // Skips the label when its background, icon or text is missing, as happens for an unknown
        // head type.
        if (background == 0 || resourceId == 0 || TextUtils.isEmpty(content)) return;

        View inflate = LayoutInflater.from(context).inflate(R.layout.list_label_item_layout, mFlowLayout, false);
        LinearLayout container = inflate.findViewById(R.id.container);
        AppCompatImageView ivIcon = inflate.findViewById(R.id.iv);
        AppCompatTextView tvContent = inflate.findViewById(R.id.tv);

        container.setBackgroundResource(background);
        ivIcon.setImageResource(resourceId);
        tvContent.setText(content);

        mFlowLayout.addView(inflate);
    }

    public void bind(UserInfo userInfo) {
        // Stored before the null checks, so a null argument also turns the click handlers into
        // no-ops.
        mUserInfo = userInfo;
        if (userInfo == null) return;

        UserBase userBase = userInfo.getUserBase();
        // Returning here leaves the avatar, labels and photos from any earlier bind on screen.
        if (userBase == null) return;

        userId = userBase.getUid();

        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(context);
        builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        builder.withCircleCrop(true);
        builder.build().loadUrl(userBase.getAvatar(), mIvAvatar.getIv());

        Relation relation = userInfo.getRelation();
        // Without a relation, bind stops before the labels, about-me text and photos are
        // refreshed.
        if (relation == null) return;
        // For a followed user, INVISIBLE hides the follow button while keeping its layout space,
        // and the avatar's follow marker is shown instead.
        mIvFollow.setVisibility(relation.follow() ? View.INVISIBLE : View.VISIBLE);
        mIvAvatar.setFollowVisible(relation.follow());

        addLabels(userInfo);

        UserHost userHost = userInfo.getUserHost();
        // Without host info, the labels are refreshed but the about-me text and photo grid keep
        // their old content.
        if (userHost == null) return;
        mTvAboutMe.setText(userHost.getTitle());

        List<PrivatePhotos> userPublics = userHost.getUserPublics();

        // Replaces the grid's data with the user's public photos.
        mCoverAdapter.setNewData(userPublics);
    }


    /**
     * One chat_cover_item_layout cell per PrivatePhotos entry.
     */
    class CoverAdapter extends BaseQuickAdapter<PrivatePhotos, BaseViewHolder> {

        public CoverAdapter() {
            super(R.layout.chat_cover_item_layout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, PrivatePhotos item) {
            // Each cell loads its photo URL center-cropped, with corner radius 8 and a loading
            // placeholder shown until the image arrives; mContext is the adapter's own context.
            AppCompatImageView ivPhoto = helper.getView(R.id.iv);

            ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(mContext);
            builder.withCenterCrop(true);
            builder.withPlaceholderRes(R.mipmap.image_loading);
            builder.withCornerRadius(8);
            builder.build().loadUrl(item.getUrl(), ivPhoto);
        }

    }
}
