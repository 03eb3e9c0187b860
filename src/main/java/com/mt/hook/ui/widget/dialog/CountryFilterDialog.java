/*
 * Shows a bottom sheet listing countries for a filter, built from the given codes plus an "all"
 * row first and an "OTHER" row last, with the row whose short name matches selectedCode marked as
 * selected. Tapping any row reports that country to the listener, if one is set, and dismisses the
 * dialog. The list is built in onInitData during onCreate and handed to the adapter in
 * onInitViews.
 */
package com.mt.hook.ui.widget.dialog;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.HookApplication;
import com.mt.hook.data.model.Country;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.utils.CountryManager;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

public class CountryFilterDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private List<Country> countries;
    private List<String> filterCodes;
    private String selectedCode = "";
    /**
     * Label of the final OTHER row; it is also compared with short names when picking a row's
     * typeface.
     */
    private String allLabel = "· · ·";
    private CountryAdapter adapter;
    private CountrySelectListener listener;

    /**
     * Used by the system when it rebuilds the dialog; such an instance lists no countries and has
     * no listener.
     */
    public CountryFilterDialog() {
        this(new ArrayList<>(), "");
    }

    /**
     * Codes and selection live only in fields, not in arguments, so they are lost if the system
     * recreates the dialog.
     */
    public CountryFilterDialog(List<String> filterCodes, String selectedCode) {
        this.filterCodes = filterCodes;
        this.selectedCode = selectedCode;
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        CountryManager helper = new CountryManager();
        countries = helper.getCountries(filterCodes);
        // Inserting at index 0 puts the all row first; both extra rows have flag 0, so their flag
        // image is hidden. The list returned by getCountries must accept adds.
        countries.add(0, new Country("", "", getResources().getString(R.string.all), 0));
        countries.add(new Country("", "OTHER", allLabel, 0));
    }

    @Override
    protected void onInitViews(View view) {
        super.onInitViews(view);
        mTvTitle.setTypeface(HookApplication.gilroyTypeface);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CountryAdapter();
        adapter.bindToRecyclerView(mRv);
        adapter.setNewData(countries);
    }

    public void setOnCountrySelectListener(CountrySelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isDialogCancelable() {
        return true;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getTheme() {
        return R.style.BottomDialog;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.country_filter_dialog_layout;
    }

    public interface CountrySelectListener {
        void onCountrySelected(Country c);
    }

    class CountryAdapter extends BaseQuickAdapter<Country, BaseViewHolder> {
        public CountryAdapter() {
            super(R.layout.country_filter_item_layout);
        }

        private void onItemClick(Country country, View view) {
            if (listener != null) {
                listener.onCountrySelected(country);
            }
            // Dismisses after reporting, whether or not a listener is set.
            dismissAllowingStateLoss();
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, Country item) {
            // The click listener is set on every bind because recycled item views are reused for
            // other countries.
            helper.itemView.setOnClickListener(view -> onItemClick(item, view));
            AppCompatImageView ivFlag = helper.getView(R.id.iv_flag);
            AppCompatTextView tvCountry = helper.getView(R.id.tv_country);
            ivFlag.setVisibility(item.getFlag() == 0 ? View.GONE : View.VISIBLE);
            // With an empty selectedCode, as from the no-argument constructor, the all row is
            // marked, since its short name is also empty.
            helper.itemView.setSelected(selectedCode.equals(item.getShortName()));
            // Rows whose short name equals allLabel get the app typeface; every other row is bold.
            if (allLabel.equals(item.getShortName())) {
                tvCountry.setTypeface(HookApplication.gilroyTypeface);
            } else {
                tvCountry.setTypeface(Typeface.DEFAULT_BOLD);
            }
            ImageLoader.ImageLoaderBuilder imageBuilder = new ImageLoader.ImageLoaderBuilder(CountryFilterDialog.this.getContext());
            imageBuilder.withCircleCrop(true);
            ImageLoader loader = imageBuilder.build();
            loader.loadResource(item.getFlag(), ivFlag);
            tvCountry.setText(item.getFullName());
        }
    }
}
