/*
 * Binds anchors into the find list; the only per-item work shown is extra space below the last
 * row.
 */
package com.mt.hook.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.Anchor;
import com.mt.hook.utils.DensityUtils;
import com.mt.hookh.R;

public class FindAdapter extends BaseQuickAdapter<Anchor, BaseViewHolder> {

    public FindAdapter() {
        super(R.layout.find_itme_layout);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, Anchor item) {
        // A recycled view that moves away from the last position has its margin reset here.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Only the final item gets a 68dp bottom margin; with 10 items that is position 9. The
        // check compares the adapter position with the data size, so it holds only while no header
        // shifts positions.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            layoutParams.bottomMargin = DensityUtils.dpToPx(68);
        } else {
            layoutParams.bottomMargin = 0;
        }
    }
}
