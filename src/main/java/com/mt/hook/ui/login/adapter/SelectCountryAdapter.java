/*
 * Shows a list of Country items in a RecyclerView through BaseQuickAdapter, inflating
 * item_select_country for each row.
 */
package com.mt.hook.ui.login.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.Country;
import com.mt.hookh.R;

import java.util.List;

public class SelectCountryAdapter extends BaseQuickAdapter<Country, BaseViewHolder> {

    public SelectCountryAdapter(@Nullable List<Country> data) {
        super(R.layout.item_select_country, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Country item) {
        // Both texts are set on every bind, because the holder's views are reused from rows that
        // showed another country.
        helper.setText(R.id.item_select_country_tv_full_name, item.getFullName());
        helper.setText(R.id.item_select_country_tv_code, item.getCode());
    }

}
