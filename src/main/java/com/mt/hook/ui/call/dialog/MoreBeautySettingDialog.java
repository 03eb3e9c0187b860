/*
 * Bottom sheet with the full beauty item grid and a hold-to-compare preview, opened from
 * BeautySettingDialog with the selected filter in its arguments. It uses the same activity-scoped
 * BeautyViewModel and FilterViewModel, so changes made here also show in the basic dialog.
 * onCreate reads the filter and registers observers. onCreateDialog binds the grid and asks
 * BeautyViewModel to publish its items, which then arrive through the observer. filter and
 * filterStrength are refreshed whenever FilterViewModel reports its list, and the preview zeroes
 * the filter level during a press and restores it on release.
 */
package com.mt.hook.ui.call.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.faceunity.entity.Filter;
import com.mt.hook.event.bus.BeautySettingEvent;
import com.mt.hook.ui.call.adapter.BeautyAdapter;
import com.mt.hook.ui.widget.ConfirmDialog;
import com.mt.hook.ui.widget.GridItemDecoration;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.LogUtils;
import com.mt.hook.vm.BeautyViewModel;
import com.mt.hook.vm.FilterViewModel;
import com.mt.hookh.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MoreBeautySettingDialog extends AppCompatDialogFragment {

    @BindView(R.id.beauty_setting_more_rv_beauty)
    RecyclerView mBeautyRv;

    private FragmentActivity activity;

    private BeautyViewModel beautyViewModel;
    private FilterViewModel filterViewModel;
    private BeautyAdapter beautyAdapter;

    /**
     * Starts as the filter passed in the arguments and is replaced by the view model's selected
     * filter on each filter list update.
     */
    private Filter filter;
    /**
     * Level restored when the preview is released.
     */
    private float filterStrength;
    private DialogInterface.OnCancelListener cancelListener;

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.dialog_beauty_setting_more, null);
        unbinder = ButterKnife.bind(this, view);
        Dialog dialog = new Dialog(activity, R.style.BottomDialogNoDim);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setLayout(-1, -2);
        window.setGravity(Gravity.BOTTOM);
        setupRecyclerView();
        // Asks the view model to publish its current items, which reach the adapter through
        // onBeautyListChanged.
        resetBeauty();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initData() {
        this.activity = getActivity();
        Bundle args = getArguments();
        // Reads the filter that newInstance stored under "filter". Its level becomes the restore
        // value for the preview.
        this.filter = args.getParcelable("filter");
        this.filterStrength = this.filter.getLevel();
        filterViewModel = ViewModelProviders.of(activity).get(FilterViewModel.class);
        filterViewModel.getFiltersData().observe(this, this::onFilterListChanged);

        beautyAdapter = new BeautyAdapter(activity);
        beautyViewModel = ViewModelProviders.of(activity).get(BeautyViewModel.class);
        // Observes the full item list, whereas BeautySettingDialog observes only the top items.
        beautyViewModel.getItemsLiveData().observe(this, this::onBeautyListChanged);
    }

    private void setupRecyclerView() {
        //美颜列表
        GridLayoutManager beautyLayoutManager = new GridLayoutManager(getContext(), 2);
        int margin = DensityUtils.dpToPx(10);
        mBeautyRv.setLayoutManager(beautyLayoutManager);
        mBeautyRv.addItemDecoration(new GridItemDecoration(margin, 2));
        mBeautyRv.setAdapter(beautyAdapter);
    }

    private void onFilterListChanged(List<Filter> filters) {
        filter = filterViewModel.getSelectedFilter();
        // Example: if the selected filter has level 0.4f, releasing the preview sets it back to
        // 0.4f.
        this.filterStrength = this.filter.getLevel();
        filterViewModel.updateFilter(filter);
    }

    private void onBeautyListChanged(List beautyModels) {
        beautyAdapter.setNewData(beautyModels);
        beautyAdapter.notifyDataSetChanged();
    }

    private void showResetConfirm() {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setContent(getString(R.string.reset_beauty_confirm));
        dialog.setCancelListener(v -> dialog.dismissAllowingStateLoss());
        dialog.setConfirmListener(v -> onResetConfirmed(dialog, v));
        dialog.show(getChildFragmentManager(), "resetConfirmDialog");
    }

    private void onResetConfirmed(ConfirmDialog dialog, View v) {
        dialog.dismissAllowingStateLoss();
        // Beauty is reset before filters here, the reverse of the order in BeautySettingDialog.
        resetBeautyData();
        resetFilterData();
    }

    private void resetBeautyData() {
        beautyViewModel.applyBeauty();
    }

    private void resetFilterData() {
        filterViewModel.resetFilters();
    }

    private void resetBeauty() {
        beautyViewModel.publishItems();
    }

    public static MoreBeautySettingDialog newInstance(Filter selectedFilter) {
        Bundle args = new Bundle();
        // Stored in the arguments so the filter survives recreation; initData reads it back.
        args.putParcelable("filter", selectedFilter);
        MoreBeautySettingDialog dialog = new MoreBeautySettingDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Runs on a back press or an outside touch. Dismissing through the base-setting button does
     * not call it.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @OnClick({R.id.beauty_setting_more_tv_reset, R.id.beauty_setting_more_tv_base_setting})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.beauty_setting_more_tv_reset:
                showResetConfirm();
                break;
            case R.id.beauty_setting_more_tv_base_setting:
                // This sheet is dismissed first, so the basic sheet replaces it.
                dismissAllowingStateLoss();
                openBaseSettingDialog();
                break;
        }
    }

    private void openBaseSettingDialog() {
        BeautySettingDialog dialog = BeautySettingDialog.newInstance();
        dialog.setCancelListener(e -> {
            // Cancelling the basic sheet posts BeautySettingEvent(false). No true event is posted
            // on this path.
            EventBus.getDefault().post(new BeautySettingEvent(false));
        });
        // Shown on the manager that hosts this dialog, because this one has just been dismissed.
        dialog.show(getFragmentManager(), "beautySettingDialog");
    }

    //按住对比原图，松开恢复
    @OnTouch(R.id.beauty_setting_more_iv_preview)
    void onPreviewTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // While pressed, the filter level is 0 and beauty is paused. Release sets the
                // level back to filterStrength and resumes beauty.
                filter.setLevel(0.0f);
                filterViewModel.selectFilter(filter);
                beautyViewModel.pauseBeauty();
                break;
            case MotionEvent.ACTION_UP:
                filter.setLevel(filterStrength);
                filterViewModel.selectFilter(filter);
                beautyViewModel.resumeBeauty();
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Commits allowing state loss. Any IllegalStateException still raised is logged, and the
        // dialog is not shown.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            LogUtils.error("MoreBeautySettingDialog", e.getLocalizedMessage());
        }
    }

}
