/*
 * Shows a bottom dialog listing treasures and routes taps on their child views. onCreate makes the
 * adapter and a UserViewModel scoped to this fragment. onCreateDialog binds the views, wires the
 * list and starts observing the ViewModel's treasure list, whose successful responses replace the
 * adapter data. A tap either closes the dialog or, for NOT_RECEIVED items, logs an analytics event
 * and hands the tapped view to the listener set with setItemClickListener.
 */
package com.mt.hook.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.data.model.Treasure;
import com.mt.hook.ui.home.adapter.TreasureAdapter;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;

import java.util.List;

public class TreasureDialog extends AppCompatDialogFragment {
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.rv)
    RecyclerView rv;
    private Unbinder unbinder;

    private TreasureAdapter adapter;
    private UserViewModel viewModel;

    /**
     * Receives the tapped child view, with its Treasure stored as the view's tag.
     */
    private View.OnClickListener itemClickListener;

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because onCreate runs before onCreateDialog, which binds this adapter to
        // the list.
        adapter = new TreasureAdapter();
        viewModel = ViewModelProviders.of(this).get(UserViewModel.class);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.task_dialog_layout, null);
        // Must come before any use of the bound fields below; the unbinder is released in
        // onDestroy.
        unbinder = ButterKnife.bind(this, view);
        Dialog dialog = new Dialog(getContext(), R.style.BottomDialog);
        dialog.setContentView(view);
        // Tapping outside the dialog or pressing back closes it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        ivClose.setOnClickListener(this::onCloseClick);
        tvTitle.setTypeface(HookApplication.dinTypeface);
        tvContent.setTypeface(HookApplication.dinTypeface);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(rv);
        adapter.setOnItemChildClickListener(this::onItemClick);
        // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed.
        viewModel.getTreasureList().observe(this, this::onTreasuresLoaded);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void onTreasuresLoaded(ApiResponse<List<Treasure>> response) {
        // Failed responses keep the current list.
        if (response.isOk()) {
            adapter.setNewData(response.getData());
        }
    }

    private void onCloseClick(View v) {
        dismissAllowingStateLoss();
    }

    /**
     * Reads the item at the tapped position. getStates() must not be null, because a string switch
     * on null throws NullPointerException; states other than the two below do nothing.
     */
    private void onItemClick(BaseQuickAdapter ad, View view, int pos) {
        Treasure t = adapter.getData().get(pos);
        switch (t.getStates()) {
            case "INCOMPLETE":
                dismissAllowingStateLoss();
                break;
            case "NOT_RECEIVED":
                // Positions 0, 1 and 2 each log their own event; later positions log none but
                // still reach the listener.
                switch (pos) {
                    case 0:
                        AnalyticsManager.getInstance().logEvent(AnalyticsEvent.TREASURE_TIME);
                        break;
                    case 1:
                        AnalyticsManager.getInstance().logEvent(AnalyticsEvent.TREASURE_TIMES);
                        break;
                    case 2:
                        AnalyticsManager.getInstance().logEvent(AnalyticsEvent.TREASURE_GIFT);
                        break;
                }
                view.setTag(t);
                if (itemClickListener != null) {
                    itemClickListener.onClick(view);
                }
                break;
        }
    }
}
