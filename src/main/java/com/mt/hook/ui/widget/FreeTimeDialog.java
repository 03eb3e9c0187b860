/*
 * Bottom dialog that lets the user pick a start time and an end time on two wheels, and hands both
 * labels to a listener on confirm. newInstance stores the current range as one string. initData
 * splits that string, asks HostViewModel for hour labels, and fills the wheels when the labels
 * arrive, preselecting the stored values. Scrolling a wheel enlarges the label of its current
 * item. Confirm reads both wheel positions from the shared label list and then dismisses the
 * dialog.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.mt.hook.ui.widget.dialog.BaseDialog;
import com.mt.hook.ui.widget.wheel.adapter.AbstractWheelAdapter;
import com.mt.hook.ui.widget.wheelview.views.WheelView;
import com.mt.hook.vm.HostViewModel;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

public class FreeTimeDialog extends BaseDialog {

    /**
     * Package-visible because FreeTimeDialog_ViewBinding assigns these fields directly.
     */
    @BindView(R.id.wv_start)
    WheelView wvStart;
    @BindView(R.id.wv_end)
    WheelView wvEnd;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Labels shown on both wheels; stays empty until the view model delivers a non-empty list.
     */
    private List<String> timeOptions = new ArrayList<>();
    private TimeWheelAdapter startAdapter;
    private TimeWheelAdapter endAdapter;
    private int startIndex;
    private int endIndex;
    private String startTime;
    private String endTime;
    private OnTimeSelectListener listener;
    private HostViewModel viewModel;

    @Override
    protected boolean isCancelableOutside() {
        return true;
    }

    @Override
    protected boolean isBottomStyle() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.free_time_dialog_layout;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle data = getArguments();
        String timeStr = "";
        if (data != null) {
            timeStr = data.getString("DATA");
        }

        // A string such as A~B gives start A and end B. A null argument, a missing bundle or a
        // string without ~ ends in the catch and leaves both empty, so both wheels start at index
        // 0.
        try {
            String[] sts = timeStr.split("~");
            startTime = sts[0];
            endTime = sts[1];
        } catch (Exception e) {
            startTime = "";
            endTime = "";
        }
        viewModel = ViewModelProviders.of(this).get(HostViewModel.class);
        viewModel.requestHourLabels();
        // Each list the view model emits goes through populateWheels, which rebuilds both
        // adapters.
        viewModel.getHourLabels().observe(this, data1 -> populateWheels(data1));
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        wvStart.setVisibleItems(5);
        wvEnd.setVisibleItems(5);
        tvConfirm.setOnClickListener(v1 -> onConfirm(v1));
    }

    private void populateWheels(List<String> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        timeOptions = data;
        // A stored value that is not among the labels falls back to the first label.
        startIndex = timeOptions.indexOf(startTime);
        if (startIndex == -1) {
            startIndex = 0;
        }
        endIndex = timeOptions.indexOf(endTime);
        if (endIndex == -1) {
            endIndex = 0;
        }
        // 24 and 14 match the selected and unselected text sizes that highlightItem applies.
        startAdapter = new TimeWheelAdapter(getContext(), timeOptions, startIndex, 24, 14);
        wvStart.setViewAdapter(startAdapter);
        wvStart.setCurrentItem(startIndex);
        wvStart.addChangingListener((wheel, oldValue, newValue) -> onStartWheelScrolled(wheel, oldValue, newValue));
        endAdapter = new TimeWheelAdapter(getContext(), timeOptions, endIndex, 24, 14);
        wvEnd.setViewAdapter(endAdapter);
        wvEnd.setCurrentItem(endIndex);
        wvEnd.addChangingListener((wheel, oldValue, newValue) -> onEndWheelScrolled(wheel, oldValue, newValue));
    }

    /**
     * The indexes come from the wheels, not from startIndex or endIndex, so the listener receives
     * the scrolled choices; the dialog closes even when no listener is set.
     */
    private void onConfirm(View v) {
        if (listener != null) {
            listener.onTimeSelected(timeOptions.get(wvStart.getCurrentItem()), timeOptions.get(wvEnd.getCurrentItem()));
        }
        dismissAllowingStateLoss();
    }

    /**
     * Fragment arguments keep the range when the dialog is recreated; the DATA key matches the one
     * initData reads.
     */
    public static FreeTimeDialog newInstance(String timeStr) {
        Bundle bundle = new Bundle();
        FreeTimeDialog dialog = new FreeTimeDialog();
        bundle.putString("DATA", timeStr);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void onEndWheelScrolled(WheelView wheel, int oldValue, int newValue) {
        String currentText = (String) endAdapter.getItemText(wheel.getCurrentItem());
        highlightItem(currentText, endAdapter);
    }

    private void onStartWheelScrolled(WheelView wheel, int oldValue, int newValue) {
        String currentText = (String) startAdapter.getItemText(wheel.getCurrentItem());
        highlightItem(currentText, startAdapter);
    }

    public void setListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Each item view whose text equals the selected label is set to 24 sp and every other one to
     * 14 sp, so duplicate labels would all be enlarged. Every item view must be a TextView for the
     * cast to work.
     */
    private void highlightItem(String txt, AbstractWheelAdapter adapter) {
        ArrayList<View> arrayList = adapter.getItemViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            String currentText = (String) textvew.getText().toString();
            if (txt.equals(currentText)) {
                textvew.setTextSize(24);
            } else {
                textvew.setTextSize(14);
            }
        }
    }

    /**
     * Wheel adapter over the shared label list; it inflates age_item_layout and writes each label
     * into that layout's R.id.tv view.
     */
    class TimeWheelAdapter extends AbstractWheelAdapter {

        private List<String> items;

        protected TimeWheelAdapter(Context context, List<String> labels, int currentItem, int currentSize, int minSize) {
            super(context, R.layout.age_item_layout, 0, currentItem, currentSize, minSize);
            this.items = labels;
            setItemTextResource(R.id.tv);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Concatenating with an empty string turns the label into its text form.
            return "" + items.get(index);
        }
    }

    /**
     * Receives the chosen start and end labels when the user confirms.
     */
    public interface OnTimeSelectListener {

        void onTimeSelected(String start, String end);
    }
}
