/*
 * Lists the likes on a moment; each row shows a circular avatar, the name and the like time
 * formatted as "yyyy-MM-dd HH:mm", and removeLike drops one user's like from the shown list.
 */
package com.mt.hook.ui.dynamic.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.MomentLikeList;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.utils.TimeUtils;
import com.mt.hookh.R;

import java.util.List;

public class MomentDetailLikeAdapter extends BaseQuickAdapter<MomentLikeList, BaseViewHolder> {

    AppCompatImageView avatarView;
    AppCompatTextView nameView;
    AppCompatTextView timeView;

    public MomentDetailLikeAdapter() {
        super(R.layout.moment_detail_like_item_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MomentLikeList item) {

        // These three adapter fields are refilled on every convert, so they always hold the views
        // of the row bound last.
        avatarView = helper.getView(R.id.iv_avatar);
        nameView = helper.getView(R.id.tv_name);
        timeView = helper.getView(R.id.tv_time);

        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(mContext);
        builder.withCircleCrop(true);
        builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        ImageLoader loader = builder.build();
        loader.loadUrl(item.getCoverUrl(), avatarView);

        nameView.setText(item.getName());
        timeView.setText(TimeUtils.formatDate(item.getCreatetime(), "yyyy-MM-dd HH:mm"));
    }

    /**
     * Removes only the first like whose their-id equals uid and notifies its position so the row
     * animates out; when none matches, nothing changes.
     */
    public void removeLike(long uid) {
        List<MomentLikeList> likes = getData();
        for (int i = 0; i < likes.size(); i++) {
            MomentLikeList like = likes.get(i);
            if (like.getTheirid() == uid) {
                likes.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }
}
