/*
 * Guest home screen. Three tab labels drive a pager of three host list pages kept in the same
 * order. The pages are taken back from the child fragment manager when a full set survived
 * recreation, and built fresh otherwise. A chosen country is pushed to every page. Check-in data
 * can arrive before or after the views exist and is applied whenever they do. Permission results
 * are passed on to the page now showing.
 */
package com.mt.hook.ui.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.mt.hook.data.model.Checkin;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.PageRouter;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.base.LazyFragment;
import com.mt.hook.ui.home.adapter.HomeTabAdapter;
import com.mt.hook.ui.widget.ScrollableViewPager;
import com.mt.hook.ui.widget.dialog.CountryFilterDialog;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The guest's home tab: hot, like and nearby host lists in a pager, the country filter over all
 * three, and the check-in entry when the login offered one.
 */
public class HomeFragment extends BaseFragment {

    private AppCompatTextView tvHot;
    private AppCompatTextView tvLike;
    private AppCompatTextView tvNearby;
    private AppCompatImageView ivCheckin;
    private AppCompatImageView ivCountryFilter;
    private ScrollableViewPager vp;

    /**
     * Index i here is pager item i and tab i: hot, like, nearby.
     */
    private final List<LazyFragment> pages = new ArrayList<>();
    private List<AppCompatTextView> tabs;
    private UserViewModel userViewModel;
    /**
     * The last chosen country. It is passed to the dialog as the current choice and, once changed,
     * pushed to every page.
     */
    private String countryCode = "";
    /**
     * Kept so that a value set before initViews is still applied, and so the click handler can
     * read its URL.
     */
    private Checkin checkin;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_layout;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
    }

    @Override
    protected void initViews(View view) {
        tvHot = view.findViewById(R.id.tv_hot);
        tvLike = view.findViewById(R.id.tv_like);
        tvNearby = view.findViewById(R.id.tv_nearby);
        ivCheckin = view.findViewById(R.id.iv_checkin);
        ivCountryFilter = view.findViewById(R.id.iv_country_filter);
        vp = view.findViewById(R.id.vp);
        tabs = Arrays.asList(tvHot, tvLike, tvNearby);
        List<String> titles = new ArrayList<>();
        // Cleared first so that a second run of initViews doesn't append duplicate pages.
        pages.clear();
        String[] types = new String[]{BaseHomeListFragment.HOT, BaseHomeListFragment.LIKE, BaseHomeListFragment.NEARBY};
        // After recreation the child fragment manager already holds the list fragments. Reusing
        // them keeps a second set from being created next to them.
        for (Fragment restored : getChildFragmentManager().getFragments()) {
            if (restored instanceof BaseHomeListFragment) {
                pages.add((LazyFragment) restored);
            }
        }
        // Only a complete set is reused. If, say, two of three came back, all of them are replaced
        // with new instances.
        if (pages.size() != types.length) {
            pages.clear();
            for (String type : types) {
                pages.add(BaseHomeListFragment.newInstance(type));
            }
        }
        for (AppCompatTextView tab : tabs) {
            titles.add(tab.getText().toString());
            // indexOf maps the tapped label to its page index, and false switches without a scroll
            // animation.
            tab.setOnClickListener(v -> vp.setCurrentItem(tabs.indexOf(v), false));
        }
        vp.setAdapter(new HomeTabAdapter(getChildFragmentManager(), titles, pages));
        // A limit equal to the page count keeps all three pages alive, so setCountry and
        // permission results always reach existing fragments.
        vp.setOffscreenPageLimit(pages.size());
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Sets the label state for the starting page directly, since a listener added after the
        // adapter isn't told about the page already shown.
        selectTab(0);
        ivCountryFilter.setOnClickListener(this::onCountryFilterClick);
        ivCheckin.setOnClickListener(v -> {
            if (checkin != null) {
                PageRouter.openFromActivity(getActivity(), checkin.getCheckinUrl());
            }
        });
        // Applies a check-in value that arrived before the views existed.
        updateCheckinVisibility(checkin);
    }

    @Override
    protected void loadData() {
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
        }
    }

    /**
     * Shows the check-in entry for the login's check-in offer; null hides it.
     */
    public void updateCheckinVisibility(Checkin checkin) {
        this.checkin = checkin;
        // Before initViews runs, ivCheckin is null, so the value is only stored; initViews applies
        // it later.
        if (ivCheckin != null) {
            ivCheckin.setVisibility(checkin == null ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The filter offers the countries the server has hosts in.
     */
    private void onCountryFilterClick(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        showLoading();
        // The loading indicator stays up until showCountryFilter handles the response.
        userViewModel.getTagNames().observe(this, this::showCountryFilter);
    }

    private void showCountryFilter(ApiResponse<List<String>> response) {
        hideLoading();
        if (!response.isOk()) {
            showMessage(response.getMessageEn(), false);
            return;
        }
        // Missing data becomes an empty list, so the dialog always gets a list.
        List<String> codes = response.getData() == null ? new ArrayList<>() : response.getData();
        CountryFilterDialog dialog = new CountryFilterDialog(codes, countryCode);
        dialog.setOnCountrySelectListener(country -> {
            // Every page gets the same code. Restored pages passed the instanceof check, and new
            // pages come from BaseHomeListFragment.newInstance.
            countryCode = country.getShortName();
            for (LazyFragment page : pages) {
                ((BaseHomeListFragment) page).setCountry(countryCode);
            }
        });
        dialog.show(getChildFragmentManager(), "country_filter");
    }

    /**
     * MainActivity hands the home tab the answers to its pages' requests (101 call, 102 location).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the page now showing gets the result. The bounds check skips the call when the
        // pager or pages aren't ready.
        if (vp != null && vp.getCurrentItem() < pages.size()) {
            pages.get(vp.getCurrentItem()).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
