/*
 * Shows a searchable, letter-indexed country list and returns the tapped country to the caller as
 * a "country" extra with RESULT_OK. initViewModel creates the adapter over the shared countries
 * list and subscribes to the view model's country list. bindViews wires the search box, the list
 * and the side index to that adapter, and loadData then asks the view model for the countries and
 * the letter-to-position map. Typing filters the full list into a fresh list for the adapter,
 * while the side bar jumps to positions looked up in the letter map.
 */
package com.mt.hook.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.data.model.Country;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.login.adapter.SelectCountryAdapter;
import com.mt.hook.ui.widget.SideBar;
import com.mt.hook.vm.SelectCountryViewModel;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectCountryActivity extends BaseActivity {

    @BindView(R.id.select_country_fl_search)
    FrameLayout mSearchFl;
    @BindView(R.id.select_country_edt_word)
    AppCompatEditText mWordEdt;
    @BindView(R.id.select_country_iv_clear)
    AppCompatImageView mClearIv;
    @BindView(R.id.select_country_rv_country)
    RecyclerView mCountryRv;
    @BindView(R.id.select_country_sb_index)
    SideBar mIndexSb;

    private SelectCountryViewModel viewModel;
    private SelectCountryAdapter adapter;

    /**
     * The full, unfiltered list. The adapter is built over this same instance, so
     * onCountriesChanged refills it in place rather than replacing it.
     */
    private List<Country> countries;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_country;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        // The adapter is created here, so bindViews, which attaches it to the RecyclerView and
        // calls setNewData on it, depends on this method having run first.
        countries = new ArrayList<>();
        adapter = new SelectCountryAdapter(countries);
        adapter.setOnItemClickListener(this::onItemSelected);

        viewModel = ViewModelProviders.of(this).get(SelectCountryViewModel.class);
        viewModel.getCountryList().observe(this, this::onCountriesChanged);
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
        // Replaces the debounced click listener that ButterKnife.bind just set on the clear icon.
        // Both paths clear the search text, which in turn fires afterTextChanged below.
        mClearIv.setOnClickListener(this::onClearClick);
        mWordEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String word = s.toString();
                // A non-empty query shows the clear icon and hides the letter index. An empty
                // query reverses both and puts the full list back.
                if (word.length() > 0) {
                    mClearIv.setVisibility(View.VISIBLE);
                    mIndexSb.setVisibility(View.GONE);
                } else {
                    mClearIv.setVisibility(View.GONE);
                    mIndexSb.setVisibility(View.VISIBLE);
                    adapter.setNewData(countries);
                    adapter.notifyDataSetChanged();
                }
                // Also runs for the empty query: "".matches("\\d+") is false and every name
                // contains "", so the adapter ends up with a copy of all countries.
                filterCountries(word);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mCountryRv.setLayoutManager(layoutManager);
        mCountryRv.setAdapter(adapter);
        mCountryRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only finger drags toggle the search bar: dy < 0 (content moving back toward the
                // top) shows it, and any other dy hides it. Flings and programmatic scrolls leave
                // it as it is.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mSearchFl.setVisibility(dy < 0 ? View.VISIBLE : View.GONE);
                }
                //列表回到顶部时始终显示搜索框
                int index = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (index == 0){
                    mSearchFl.setVisibility(View.VISIBLE);
                }
            }
        });
        // The adapter shows this layout whenever its current data is empty, for example when a
        // search matches nothing.
        adapter.setEmptyView(R.layout.no_result, mCountryRv);

        // Only the letter is used; scrollToLetter looks up its position in the view model's map.
        mIndexSb.setOnLetterChangedListener((index, word) -> scrollToLetter(layoutManager, index, word));
    }

    @Override
    protected void loadData() {
        // The list reaches onCountriesChanged through the observer registered in initViewModel;
        // the map is read only when a letter is touched.
        viewModel.loadCountries();
        viewModel.loadCountryCodeMap();
    }


    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter's current data, not from countries, so a position in a filtered
        // list maps to the right country.
        Country country = this.adapter.getItem(position);

        Intent data = new Intent();
        data.putExtra("country", country);
        setResult(RESULT_OK, data);
        finish();
    }

    private void onCountriesChanged(List<Country> countries) {
        this.countries.clear();
        this.countries.addAll(countries);
        adapter.notifyDataSetChanged();
    }

    private void onClearClick(View view) {
        mWordEdt.getText().clear();
    }

    private void filterCountries(String word) {
        List<Country> countries = new ArrayList<>();
        for (Country country : this.countries) {
            // A query made only of digits matches by code substring, so "44" matches any code
            // containing 44. Anything else, including "+44" or a mixed string, matches the full
            // name case-insensitively.
            if (word.matches("\\d+")) {
                // 按号码查找
                if (country.getCode().contains(word)) {
                    countries.add(country);
                }
            } else {
                // 按国家名查找
                if (country.getFullName().toUpperCase().contains(word.toUpperCase())) {
                    countries.add(country);
                }
            }
        }

        // The adapter gets a new list each time, so filtering never modifies countries.
        adapter.setNewData(countries);
        adapter.notifyDataSetChanged();
    }

    private void scrollToLetter(LinearLayoutManager layoutManager, int index, String word) {
        Map<String, Integer> indexMap = viewModel.getCountryCodeMap().getValue();
        Integer i = indexMap.get(word);
        // A letter missing from the map scrolls to position 0, the top of the list; offset 0 puts
        // the target row at the top edge.
        int position = i == null ? 0 : i;
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * The binding class wires this to the clear icon, the one id the switch handles.
     */
    @OnClick
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_country_iv_clear:
                mWordEdt.getText().clear();
                break;
        }
    }
}
