/*
 * Bottom-sheet dialog for basic beauty and filter settings. It shows a two-column grid of beauty
 * items and a horizontal filter strip with a strength seek bar. onCreate registers observers on
 * the activity-scoped BeautyViewModel and FilterViewModel, so this dialog and
 * MoreBeautySettingDialog share one instance of each. onCreateDialog binds the views, configures
 * the lists and only then asks the view models to load, and the observers refill the adapters.
 * selectedFilter and filterStrength are shared by the seek bar, the filter clicks and the
 * hold-to-compare preview, and each change goes back to FilterViewModel; the reset and
 * more-settings buttons lead to a confirm dialog and to MoreBeautySettingDialog.
 */
package com.mt.hook.ui.call.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.faceunity.entity.Filter;
import com.mt.hook.event.bus.BeautySettingEvent;
import com.mt.hook.ui.call.adapter.BeautyAdapter;
import com.mt.hook.ui.call.adapter.FilterAdapter;
import com.mt.hook.ui.widget.ConfirmDialog;
import com.mt.hook.ui.widget.GridItemDecoration;
import com.mt.hook.ui.widget.LinearItemDecoration;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.LogUtils;
import com.mt.hook.vm.BeautyViewModel;
import com.mt.hook.vm.FilterViewModel;
import com.mt.hookh.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BeautySettingDialog extends AppCompatDialogFragment {

    @BindView(R.id.beauty_setting_rv_beauty)
    RecyclerView mBeautyRv;
    @BindView(R.id.beauty_setting_rv_filter)
    RecyclerView mFilterRv;
    @BindView(R.id.beauty_setting_ll_filter)
    LinearLayoutCompat mFilterLl; //滤镜
    @BindView(R.id.beauty_setting_tv_filter)
    AppCompatTextView mFilterTv; // 滤镜标题
    @BindView(R.id.beauty_setting_sb_filter)
    SeekBar mFilterSb;  //滤镜强度
    @BindView(R.id.beauty_setting_iv_preview)
    AppCompatImageView mPreviewIv; //对比预览

    /**
     * Set from getActivity() in initialize() and used both as the view context and as the
     * ViewModel scope, so it must be set before onCreateDialog inflates anything.
     */
    private FragmentActivity activity;

    private BeautyViewModel beautyViewModel;
    private FilterViewModel filterViewModel;
    private BeautyAdapter beautyAdapter;
    private FilterAdapter filterAdapter;
    private LinearLayoutManager filterLayoutManager;

    /**
     * The filter that the seek bar and the preview act on. It is null until a filter is clicked or
     * the view model reports one, and each handler checks for that.
     */
    private Filter selectedFilter;
    /**
     * Strength last chosen by the user, as seek bar progress divided by 100. It is kept apart from
     * the filter's own level so the preview can zero the level and then restore this value.
     */
    private float filterStrength;
    /**
     * Called only from onCancel. dismissAllowingStateLoss does not cancel, so opening more
     * settings does not fire it.
     */
    private DialogInterface.OnCancelListener cancelListener;

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(activity, R.layout.dialog_beauty_setting, null);
        unbinder = ButterKnife.bind(this, view);
        Dialog dialog = new Dialog(activity, R.style.BottomDialogNoDim);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet is full width, as tall as its
        // content, and pinned to the bottom.
        window.setLayout(-1, -2);
        window.setGravity(Gravity.BOTTOM);
        initialize();
        setupViews();
        // Loading comes last so the data that arrives reaches adapters that are already attached
        // to their lists.
        resetData();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Unbinder unbinder = this.unbinder;
        // unbinder is null if onCreateDialog never ran. Unbinding nulls the bound view fields,
        // which the null checks in onFilterListChanged and syncSeekBar allow for.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initialize() {
        activity = getActivity();
        initBeautyList();
        initFilterList();
    }

    private void initBeautyList() {
        beautyAdapter = new BeautyAdapter(activity);
        beautyViewModel = ViewModelProviders.of(activity).get(BeautyViewModel.class);
        // The observer is tied to this fragment's lifecycle. ViewModelProviders.of(activity)
        // returns the same BeautyViewModel to every fragment of that activity.
        beautyViewModel.getTopItemsLiveData().observe(this, this::onBeautyListChanged);
    }

    private void onBeautyListChanged(List list) {
        beautyAdapter.setNewData(list);
        beautyAdapter.notifyDataSetChanged();
    }

    private void initFilterList() {
        filterAdapter = new FilterAdapter();
        filterAdapter.setOnItemClickListener(this::onFilterItemClick);
        // Kept as a field so that selectFilter and onFilterListChanged can scroll the strip to the
        // chosen index.
        filterLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        filterViewModel = ViewModelProviders.of(activity).get(FilterViewModel.class);
        filterViewModel.getFiltersData().observe(this, this::onFilterListChanged);
    }

    private void setupViews() {
        //美颜列表
        GridLayoutManager beautyLayoutManager = new GridLayoutManager(activity, 2);
        int margin = DensityUtils.dpToPx(10);
        mBeautyRv.setLayoutManager(beautyLayoutManager);
        mBeautyRv.addItemDecoration(new GridItemDecoration(margin, 2));
        mBeautyRv.setAdapter(beautyAdapter);
        //滤镜列表
        mFilterRv.setLayoutManager(filterLayoutManager);
        mFilterRv.addItemDecoration(createFilterDecoration());
        mFilterRv.setAdapter(filterAdapter);

        // Places the thumb at the current filter's level before the listener is attached, so this
        // first setProgress does not write back to the view model.
        syncSeekBar();
        mFilterSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress changes made before any filter is chosen are ignored.
                if (selectedFilter == null) {
                    return;
                }
                // Example: progress 35 gives 0.35f, which becomes the filter's level and also the
                // value the preview restores on release.
                filterStrength = progress * 1.0f / 100;
                selectedFilter.setLevel(filterStrength);
                filterViewModel.updateFilter(selectedFilter);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void onFilterItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectFilter(position);
    }

    private void selectFilter(int position) {
        List<Filter> filters = filterAdapter.getData();
        // Clears every selected flag before marking the clicked filter, so only one is marked at a
        // time.
        for (Filter filter : filters) {
            filter.setSelected(false);
        }
        selectedFilter = filters.get(position);
        selectedFilter.setSelected(true);
        // Index 0 hides the title and strength row. Any other index shows them, with getString
        // applied to the filter's description resource id.
        if (position == 0) {
            mFilterLl.setVisibility(View.GONE);
        } else {
            mFilterLl.setVisibility(View.VISIBLE);
            mFilterTv.setText(getString(selectedFilter.getDescription()));
        }
        // Moves the thumb to the newly picked filter's stored level; for example, a level of 0.6f
        // shows progress 60.
        syncSeekBar();
        filterAdapter.notifyDataSetChanged();
        filterLayoutManager.scrollToPosition(position);
        // Both the filter and its index go to the view model, so onFilterListChanged can restore
        // them when the list reloads.
        filterViewModel.updateFilter(selectedFilter);
        filterViewModel.setSelectIndex(position);
    }

    private void onFilterListChanged(List<Filter> filters) {
        filterAdapter.setNewData(filters);
        filterAdapter.notifyDataSetChanged();
        // The selection is taken from the view model rather than from the list, so a choice made
        // earlier in either dialog survives a reload.
        selectedFilter = filterViewModel.getSelectedFilter();

        int index = filterViewModel.getSelectedIndex();
        if (index == 0) {
            // The bound views may be absent when this observer fires, hence the null checks.
            if (mFilterLl != null) {
                mFilterLl.setVisibility(View.GONE);
            }
        } else {
            if (mFilterLl != null && selectedFilter != null) {
                mFilterLl.setVisibility(View.VISIBLE);
                mFilterTv.setText(getString(selectedFilter.getDescription()));
            }
        }
        filterLayoutManager.scrollToPosition(index);
        syncSeekBar();
    }

    private void showResetConfirm() {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setContent(getString(R.string.reset_beauty_confirm));
        dialog.setCancelListener(v -> dialog.dismissAllowingStateLoss());
        dialog.setConfirmListener(v -> onResetConfirmed(dialog, v));
        // Shown through the child manager so the confirm dialog belongs to this dialog.
        dialog.show(getChildFragmentManager(), "resetConfirmDialog");
    }

    private void onResetConfirmed(ConfirmDialog dialog, View v) {
        dialog.dismissAllowingStateLoss();
        // Filters are reset before beauty settings; MoreBeautySettingDialog makes the same two
        // calls in the opposite order.
        clearFilterData();
        clearBeautyData();
    }

    private void resetData() {
        // Only starts the loads; the results arrive through the observers registered in
        // initialize().
        beautyViewModel.loadTopItems();
        filterViewModel.loadFilters();
    }

    private LinearItemDecoration createFilterDecoration() {
        int margin = DensityUtils.dpToPx(20);
        int color = getResources().getColor(R.color.transparent);
        return new LinearItemDecoration(activity, RecyclerView.HORIZONTAL, margin, color);
    }

    public static BeautySettingDialog newInstance() {
        return new BeautySettingDialog();
    }

    public void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Runs on a back press or an outside touch (both enabled in onCreateDialog), and then notifies
     * the listener.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    private void clearBeautyData() {
        beautyViewModel.applyBeauty();
    }

    private void clearFilterData() {
        filterViewModel.resetFilters();
    }

    @OnClick({R.id.beauty_setting_tv_reset, R.id.beauty_setting_tv_more_setting})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.beauty_setting_tv_reset:
                showResetConfirm();
                break;
            case R.id.beauty_setting_tv_more_setting:
                // This dialog is dismissed before MoreBeautySettingDialog opens, so only one
                // settings sheet is shown at a time.
                dismissAllowingStateLoss();
                showMoreSettings();
                break;
        }
    }

    //按住对比原图，松开恢复
    @OnTouch(R.id.beauty_setting_iv_preview)
    void onPreviewTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            // Holding the preview sets the filter level to 0 and pauses beauty, showing the
            // unprocessed image. ACTION_MOVE repeats this while the finger stays down.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (selectedFilter != null) {
                    selectedFilter.setLevel(0.0f);
                    filterViewModel.selectFilter(selectedFilter);
                }
                beautyViewModel.pauseBeauty();
                break;
            case MotionEvent.ACTION_UP:
                if (selectedFilter != null) {
                    // On release, restores filterStrength, which the hold never changed, and then
                    // resumes beauty.
                    selectedFilter.setLevel(filterStrength);
                    filterViewModel.selectFilter(selectedFilter);
                }
                beautyViewModel.resumeBeauty();
                break;
        }
    }

    private void showMoreSettings() {
        // BeautySettingEvent(true) is posted before the second sheet opens, and that sheet's
        // cancel listener posts false.
        EventBus.getDefault().post(new BeautySettingEvent(true));
        MoreBeautySettingDialog dialog = MoreBeautySettingDialog.newInstance(selectedFilter);
        dialog.setCancelListener(e -> EventBus.getDefault().post(new BeautySettingEvent(false)));
        // Uses the manager that hosts this dialog rather than the child manager, because this
        // dialog has just been dismissed.
        dialog.show(getFragmentManager(), "moreBeautySettingDialog");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // commitAllowingStateLoss lets the dialog be added after the host's state is saved
            // instead of throwing. Any IllegalStateException still raised is logged, and the
            // dialog is not shown.
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            LogUtils.error("BeautySettingDialog", e.getLocalizedMessage());
        }
    }

    private void syncSeekBar() {
        // Skipped when no filter is chosen or the seek bar is unbound. The cast truncates, so a
        // level of 0.257f gives progress 25.
        if (selectedFilter != null && mFilterSb != null) {
            filterStrength = selectedFilter.getLevel();
            mFilterSb.setProgress((int) (filterStrength * 100));
        }
    }

}
