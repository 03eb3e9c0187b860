/*
 * Binds each BeautyItem to a row showing its type name and a SeekBar. User changes are written
 * back to the item and passed to the activity-scoped BeautyViewModel.
 */
package com.mt.hook.ui.call.adapter;

import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.beauty.BeautyItem;
import com.mt.hook.vm.BeautyViewModel;
import com.mt.hookh.R;

/**
 * description：美颜调节
 */
public class BeautyAdapter extends BaseQuickAdapter<BeautyItem, BaseViewHolder> {
    /**
     * Taken from the activity, so it is the same instance that other components get through
     * ViewModelProviders.of on that activity.
     */
    private BeautyViewModel viewModel;

    public BeautyAdapter(FragmentActivity activity) {
        super(R.layout.item_beauty);
        this.viewModel = ViewModelProviders.of(activity).get(BeautyViewModel.class);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final BeautyItem item) {
        helper.setText(R.id.item_beauty_iv_name, item.getType());
        final SeekBar sb = helper.getView(R.id.item_beauty_sb_level);
        // Item values run from 0 to 1 and the bar from 0 to 100. For example, 0.35 shows as 35,
        // and the cast drops any fraction below one step.
        sb.setProgress((int) (item.getValue() * 100));
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only user drags are written back. The setProgress call above can reach a
                // listener left from a recycled row, but it reports fromUser false and is ignored.
                // Dragging to 60 stores 0.6 and passes the item to selectItem.
                if (b) {
                    item.setValue(i / 100f);
                    viewModel.selectItem(item);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
}
