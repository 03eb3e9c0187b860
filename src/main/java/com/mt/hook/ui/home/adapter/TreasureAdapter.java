/*
 * Binds each treasure-box task row. The text comes from I18nRepo for the item's key, or from the
 * item's own content when that text is empty. The goal is formatted into that text, and the goal
 * is also the progress bar's maximum. The button label follows the task state.
 */
package com.mt.hook.ui.home.adapter;

import android.text.TextUtils;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.Treasure;
import com.mt.hook.repository.I18nRepo;
import com.mt.hookh.R;

/**
 * Treasure box tasks: what to do (the goal fills the text's %s), progress, reward and a button by
 * state (INCOMPLETE: go, NOT_RECEIVED: receive, else received). The button reports a child click.
 */
public class TreasureAdapter extends BaseQuickAdapter<Treasure, BaseViewHolder> {

    public TreasureAdapter() {
        super(R.layout.item_treasure);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Treasure item) {
        String i18n = I18nRepo.getInstance().getResource(item.getContenti18n());
        // An empty or null translation falls back to the server's text, so a key with no resource
        // still shows something.
        String content = TextUtils.isEmpty(i18n) ? item.getContent() : i18n;
        helper.setText(R.id.tv_content, String.format(content, item.getParameter()));
        // Example: current 3, goal 5 and unit "min" read "3/5 min", and the bar below shows 3 of a
        // maximum of 5.
        helper.setText(R.id.tv_progress, item.getCurrentParameter() + "/" + item.getParameter() + " " + item.getUnit());
        helper.setText(R.id.tv_coin, "+" + item.getReward());
        ProgressBar progress = helper.getView(R.id.progress);
        progress.setMax(item.getParameter());
        progress.setProgress(item.getCurrentParameter());
        if ("INCOMPLETE".equals(item.getStates())) {
            helper.setText(R.id.tv_btn, R.string.treasure_go);
        } else if ("NOT_RECEIVED".equals(item.getStates())) {
            helper.setText(R.id.tv_btn, R.string.treasure_receive);
        } else {
            helper.setText(R.id.tv_btn, R.string.received);
        }
        // Registering the button as a child view routes its taps to the adapter's child-click
        // listener rather than the row click, so the owning screen decides what a tap does.
        helper.addOnClickListener(R.id.tv_btn);
    }
}
