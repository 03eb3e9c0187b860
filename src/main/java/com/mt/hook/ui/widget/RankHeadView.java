/*
 * A LinearLayout that shows the top three entries of a ranking. It inflates a fixed layout with
 * three avatar, name and income slots, and setRankList fills those slots in list order. Clicking a
 * slot's avatar opens a detail screen, chosen by the rank type from the latest setRankList call.
 * Build it through one of the two constructors, because setRankList needs the slot fields that
 * initView binds.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hook.HookApplication;
import com.mt.hook.data.model.RankList;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.home.activity.AnchorDetailActivity;
import com.mt.hook.ui.home.activity.GuestDetailActivity;
import com.mt.hook.utils.DensityUtils;
import com.mt.hookh.R;

import java.util.List;

public class RankHeadView extends LinearLayout {
    /**
     * Chosen by the caller: 0 opens the anchor detail screen and any other value opens the guest
     * detail screen.
     */
    private int rankType;
    /**
     * This constructor calls initView like the XML constructor, so the ButterKnife fields are
     * bound when the view is created in code.
     */
    public RankHeadView(Context context) {
        super(context,null);
        initView(context,null);
    }

    public RankHeadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    @BindView(R.id.iv_first_avatar)
    AppCompatImageView ivFirstAvatar;
    @BindView(R.id.iv_second_avatar)
    AppCompatImageView ivSecondAvatar;
    @BindView(R.id.iv_third_avatar)
    AppCompatImageView ivThirdAvatar;

    @BindView(R.id.tv_first_name)
    AppCompatTextView tvFirstName;
    @BindView(R.id.tv_first_income)
    AppCompatTextView tvFirstIncome;

    @BindView(R.id.tv_second_name)
    AppCompatTextView tvSecondName;
    @BindView(R.id.tv_second_income)
    AppCompatTextView tvSecondIncome;

    @BindView(R.id.tv_third_name)
    AppCompatTextView tvThirdName;
    @BindView(R.id.tv_third_income)
    AppCompatTextView tvThirdIncome;

    private void initView(Context context, AttributeSet attrs) {
        // Passing this as root with attachToRoot false gives the inflated view LinearLayout
        // params, so the next line can set its height to 150dp before addView attaches it.
        View     view = LayoutInflater.from(context).inflate(R.layout.rank_head_view_layout,this,false);
        view.getLayoutParams().height = DensityUtils.dpToPx(150);
        // Binding must come before the typeface calls below, since those fields are null until
        // bound.
        ButterKnife.bind(this,view);
        tvFirstIncome.setTypeface(HookApplication.gilroyTypeface);
        tvSecondIncome.setTypeface(HookApplication.gilroyTypeface);
        tvThirdIncome.setTypeface(HookApplication.gilroyTypeface);
        addView(view);
    }


    /**
     * Entries past index 2 are ignored. Slots with no matching entry keep their previous content,
     * so an empty list changes only rankType.
     */
    public void setRankList(List<RankList> listRank, int rankType) {
        this.rankType = rankType;

        for (int i=0;i<listRank.size();i++) {
            RankList data = listRank.get(i);
            switch (i) {
                case 0:
                    bindRankItem(ivFirstAvatar,tvFirstName,tvFirstIncome,data);
                    break;
                case 1:
                    bindRankItem(ivSecondAvatar,tvSecondName,tvSecondIncome,data);
                    break;
                case 2:
                    bindRankItem(ivThirdAvatar,tvThirdName,tvThirdIncome,data);
                    break;
            }
        }
    }

    private void bindRankItem(AppCompatImageView ivAvatar, AppCompatTextView tvName, AppCompatTextView tvIncome,  RankList data) {
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(getContext());
        builder.withCircleCrop(true);
        builder.withErrorRes(R.mipmap.avatar_placeholder).withPlaceholderRes(R.mipmap.avatar_placeholder);
        builder.build().loadUrl(data.getHead(), ivAvatar);
        tvName.setText(data.getName());
        // Appending an empty string turns the income into its text form, such as 1200 becoming
        // "1200".
        tvIncome.setText(data.getCountIncome()+"");

        // Each listener captures its own entry, and a later setRankList replaces it.
        ivAvatar.setOnClickListener((v)->{
            openDetail(data, v);
        });
    }

    private void openDetail(RankList data, View v) {
        // rankType is read when the avatar is clicked, not when the slot is bound.
        if (rankType==0) {//anchor
            AnchorDetailActivity.launch(getContext(), data.getUserId());
        } else {//guest
            GuestDetailActivity.startWithMode(getContext(), data.getUserId(),true);
        }
    }
}
