/*
 * Shows a three-slot podium of ranked users in a RecyclerView. Each slot gets a crown and an
 * avatar background chosen by its position, and an avatar photo is loaded only when the list given
 * to setDatas reaches that position. The click listener is attached to each item view when its
 * holder is created, so setOnItemClickListener has to be called before the RecyclerView creates
 * holders. setDatas swaps the list and redraws all three slots.
 */
package com.mt.hook.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.mt.hook.data.model.RankList;
import com.mt.hook.loader.ImageLoader;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

public class GuardAdapter extends RecyclerView.Adapter<GuardAdapter.GuardViewHolder> {

    /**
     * Read only when a holder is constructed, so holders that already exist keep the listener set
     * at that time, which may be null.
     */
    private View.OnClickListener itemClickListener;
    /**
     * Starts empty, so bindRank draws only crowns and backgrounds until setDatas runs; setDatas
     * keeps the caller's list object itself.
     */
    private List<RankList> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public GuardAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull GuardViewHolder holder, int position) {
        holder.bindRank(position);
    }

    @NonNull
    @Override
    public GuardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuardViewHolder(inflater.inflate(R.layout.anchor_guard_item_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        // There are always three slots, whatever the size of datas; slots past the end of datas
        // show a crown and background but no photo.
        return 3;
    }

    public void setOnItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class GuardViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView avatarImage;
        AppCompatImageView crownImage;

        public GuardViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.iv_avatar);
            crownImage = itemView.findViewById(R.id.iv_crown);
            itemView.setOnClickListener(itemClickListener);
        }

        public void bindRank(int position) {
            // Position 0 gets the first crown and position 1 the second; every other position,
            // which here can only be 2, gets the third.
            crownImage.setImageResource(
                    position == 0 ? R.mipmap.rank_first_crown :
                            position == 1 ? R.mipmap.rank_second_crown :
                                    R.mipmap.rank_third_crown
            );

            avatarImage.setBackgroundResource(
                    position == 0 ? R.drawable.first_avatar_bg :
                            position == 1 ? R.drawable.second_avatar_bg :
                                    R.drawable.third_avatar_bg
            );

            // With two users in datas, position 2 fails the size check, so its avatar image is
            // left as it was; the size check on its own also rules out an empty list.
            if (!datas.isEmpty() && datas.size() > position) {
                RankList data = datas.get(position);
                ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(context);
                builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
                builder.withCircleCrop(true);
                builder.build().loadUrl(data.getHead(), avatarImage);
            }
        }
    }

    /**
     * Replacing the whole list and calling notifyDataSetChanged rebinds all three slots at once.
     */
    public void setDatas(List<RankList> users) {
        this.datas = users;
        notifyDataSetChanged();
    }
}
