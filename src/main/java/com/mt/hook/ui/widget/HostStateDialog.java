/*
 * Shows a centred, non-cancellable dialog that lists host state messages in a RecyclerView, one
 * row each. The caller passes the list through setStates before the dialog is shown, because
 * onCreateDialog reads the field once while it builds the dialog. Each row swaps in translated
 * text from I18nRepo when a translation exists, and only the close button dismisses the dialog.
 */
package com.mt.hook.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.HostState;
import com.mt.hook.repository.I18nRepo;
import com.mt.hookh.R;

import java.util.List;

public class HostStateDialog extends AppCompatDialogFragment {
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private Dialog dialog;
    /**
     * Kept only in this field and not in the fragment's arguments; it must be set before
     * onCreateDialog runs.
     */
    private List<HostState> states;

    public void setStates(List<HostState> states) {
        this.states = states;
    }

    /**
     * Has no ids of its own; the generated binding attaches it to iv_close.
     */
    @OnClick
    public void onClick() {
        dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.host_state_dialog_layout, null);
        ButterKnife.bind(this, view);
        dialog = new Dialog(getContext(), R.style.Dialog);
        dialog.setContentView(view);
        // With cancel and outside-touch both off, neither back nor a tap outside closes the
        // dialog, so the close icon is the only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        HostStateAdapter adapter = new HostStateAdapter();
        adapter.bindToRecyclerView(rvContent);
        adapter.setNewData(states);
        Window window = dialog.getWindow();
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; gravity 17 is Gravity.CENTER.
        window.setLayout(-1, -2);
        window.setGravity(17);
        return dialog;
    }

    class HostStateAdapter extends BaseQuickAdapter<HostState, BaseViewHolder> {

        public HostStateAdapter() {
            super(R.layout.host_state_item_layout);
        }

        /**
         * Writes the translated text back into the item itself, so a later bind of the same item
         * already holds the translation even if the lookup then returns empty.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder helper, HostState item) {
            String resource = I18nRepo.getInstance().getResource(item.getContenti18n());
            if (!TextUtils.isEmpty(resource)) {
                item.setContent(resource);
            }
            helper.setText(R.id.tv, item.getContent());
        }
    }
}
