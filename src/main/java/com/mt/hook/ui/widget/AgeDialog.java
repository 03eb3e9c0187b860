/*
 * Dialog for picking an age from 1 to 100 on a wheel that shows five rows. newInstance stores a
 * starting age in the arguments. onCreate turns that age into a wheel index and fills the list of
 * ages. initView then builds the adapter and the wheel from them. Each wheel change resizes the
 * item text so the current value stands out. Confirm passes the chosen age to the caller's
 * listener as the clicked view's tag, and cancel dismisses.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.mt.hook.ui.widget.dialog.BaseDialog;
import com.mt.hook.ui.widget.wheelview.views.WheelView;
import com.mt.hook.ui.widget.wheelview.views.OnWheelChangedListener;
import com.mt.hook.ui.widget.wheel.adapter.AbstractWheelAdapter;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

public class AgeDialog extends BaseDialog implements OnWheelChangedListener {
    /**
     * Receives the confirm button, with the chosen Integer age set as its tag. If it is null,
     * confirm does nothing.
     */
    private View.OnClickListener confirmListener;
    @BindView(R.id.wv_age)
    WheelView wvAge;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Holds the values 1 to 100 in order, so index i holds age i+1.
     */
    private List<Integer> ages = new ArrayList<>();
    private int initialIndex;
    private AgeAdapter adapter;
    /**
     * Passed to setTextSize, so the units are scaled pixels: 24 for the selected item and 14 for
     * the others.
     */
    private int selectedTextSize = 24;
    private int normalTextSize = 14;

    public static AgeDialog newInstance(int data) {
        Bundle bundle = new Bundle();
        AgeDialog dialog = new AgeDialog();
        bundle.putInt("DATA", data);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read without a null check, so the dialog is meant to be created
        // through newInstance.
        int age = getArguments().getInt("DATA", 0);
        // initialize age
        initialIndex = age;
        // An age of 0, the default when no age was stored, maps to index 0, the same as age 1.
        // Otherwise age 30 gives index 29, which holds 30. Ages are expected to be between 1 and
        // 100 so the index stays inside the list.
        if (age != 0) {
            initialIndex = age - 1;
        }
        // age between 1 and 100
        for (int i = 1; i <= 100; i++) {
            ages.add(i);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        adapter = new AgeAdapter(getContext(), ages, initialIndex, selectedTextSize, normalTextSize);
        wvAge.setVisibleItems(5);
        wvAge.setViewAdapter(adapter);
        wvAge.setCurrentItem(initialIndex);
        // Registered after setCurrentItem, so the initial positioning cannot reach onChanged.
        wvAge.addChangingListener(this);
    }

    public void setOnConfirmListener(View.OnClickListener l) {
        confirmListener = l;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Uses the wheel's current item, not newValue. The adapter's text is the age as a String,
        // so index 29 gives "30".
        highlightSelected((String) adapter.getItemText(wheel.getCurrentItem()), adapter);
    }


    /**
     * Highlight selected item and set text size,except selected item ,the rest of the project fonts size equals normalFontSize
     *
     * @param selectedItemText selected item text
     * @param adapter          instance of AbstractWheelAdapter
     */
    public void highlightSelected(String selectedItemText, AbstractWheelAdapter adapter) {
        // Matches views by their text, so every item view showing the selected value is enlarged
        // and all others get the normal size.
        ArrayList<View> list = adapter.getItemViews();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TextView text = (TextView) list.get(i);
            if (selectedItemText.equals(text.getText().toString())) {
                text.setTextSize(selectedTextSize);
            } else {
                text.setTextSize(normalTextSize);
            }
        }
    }

    @OnClick({
            R.id.tv_confirm, R.id.tv_cancel
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Without a listener, confirm neither tags the view nor closes the dialog. With
                // one, the dialog still does not dismiss itself here.
                if (confirmListener != null) {
                    // The wheel index maps back through the list, so current item 29 gives age 30.
                    // The tag is set before the callback so the callback can read it.
                    v.setTag(ages.get(wvAge.getCurrentItem()));
                    confirmListener.onClick(v);
                }
                break;
        }
    }

    @Override
    protected boolean isTouchOutsideCancelable() {
        return true;
    }

    @Override
    protected boolean isDialogCancelable() {
        return true;
    }

    @Override
    public int getTheme() {
        return R.style.Dialog;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.age_dialog_layout;
    }

    private class AgeAdapter extends AbstractWheelAdapter {

        List<Integer> ages;

        // Constructor
        protected AgeAdapter(Context context, List<Integer> ages, int currentItem,
                int selectedTextSize, int normalTextSize) {
            super(context, R.layout.age_item_layout, 0, currentItem, selectedTextSize, normalTextSize);
            this.ages = ages;
            setItemTextResource(R.id.tv);
        }

        @Override
        public View getView(int index, View cachedView, ViewGroup parent) {
            return super.getView(index, cachedView, parent);
        }

        @Override
        public int getItemCount() {
            return ages.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Concatenation yields a String, which onChanged relies on when it casts the result.
            return ages.get(index) + "";
        }
    }
}
