/*
 * Hosts a three-tab ranking screen for one rank type, with daily, weekly and monthly pages. A
 * three-column tab strip and a ViewPager of RankFragment pages are kept in step in both
 * directions: a tab tap moves the pager, and a page swipe re-highlights the tab. Tab i always
 * matches page i because both lists are built in the same order in initData. The rank type arrives
 * through the "DATA" argument and is passed on to every page.
 */
package com.mt.hook.ui.rank.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.mine.adapter.TabAdapter;
import com.mt.hook.ui.rank.adapter.RankPagerAdapter;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

public class GuestRankFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tab)
    RecyclerView tab;
    @BindView(R.id.pager)
    ViewPager pager;

    private GuestRankTabAdapter tabAdapter;
    private List<TabAdapter.TabItem> tabs;
    private List<Fragment> fragments;
    private RankPagerAdapter pagerAdapter;
    private int rankType;


    /**
     * Tapping the already highlighted tab does nothing. Otherwise the tab is highlighted and the
     * pager moves, which also fires onPageSelected and runs selectTab a second time with the same
     * position.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (tabAdapter.getData().get(position).isSelected()) {
            return;
        }
        tabAdapter.selectTab(position);
        pager.setCurrentItem(position);
    }


    /**
     * Stores the rank type under "DATA", the key initData reads back.
     */
    public static GuestRankFragment newInstance(int rankType) {
        Bundle args = new Bundle();
        GuestRankFragment fragment = new GuestRankFragment();
        args.putInt("DATA", rankType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guest_rank_layout;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Assumes the fragment was built by newInstance; without arguments this dereferences null.
        rankType = arguments.getInt("DATA");

        // Tab order daily, weekly, monthly must match the fragment order below. The first tab
        // starts selected because the pager opens on page 0.
        tabs = new ArrayList<>();
        tabs.add(new TabAdapter.TabItem(getResources().getString(R.string.daily), true));
        tabs.add(new TabAdapter.TabItem(getResources().getString(R.string.weekly), false));
        tabs.add(new TabAdapter.TabItem(getResources().getString(R.string.monthly), false));

        fragments = new ArrayList<>();
        // "today", "week" and "month" become each RankFragment's state, which it passes to the
        // ranking request.
        fragments.add(RankFragment.newInstance("today", rankType));
        fragments.add(RankFragment.newInstance("week", rankType));
        fragments.add(RankFragment.newInstance("month", rankType));

        tabAdapter = new GuestRankTabAdapter();
        tabAdapter.setNewData(tabs);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        // Child fragment manager, because the pages are nested inside this fragment.
        pagerAdapter = new RankPagerAdapter(getChildFragmentManager(), fragments);
    }

    @Override
    protected void initViews(View view) {
        // Relies on tabAdapter and pagerAdapter already having been created in initData.
        unbinder = ButterKnife.bind(this, view);
        // Three columns put the three tabs on a single row.
        tab.setLayoutManager(new GridLayoutManager(getContext(), 3));
        tabAdapter.bindToRecyclerView(tab);
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        tabAdapter.selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Inner, non-static class, so it can use the enclosing fragment's getResources for colours.
     */
    class GuestRankTabAdapter extends BaseQuickAdapter<TabAdapter.TabItem, BaseViewHolder> {

        public GuestRankTabAdapter() {
            super(R.layout.guest_rank_tab_itam_layout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TabAdapter.TabItem item) {
            AppCompatTextView tvTitle = holder.getView(R.id.tv_title);
            tvTitle.setText(item.getTitle());
            // The selected tab is larger (14 versus 12), white on a gradient background; others
            // are grey on a transparent background.
            if (item.isSelected()) {
                tvTitle.setTextSize(14);
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                tvTitle.setBackgroundResource(R.drawable.blue_gradient_radius24_bg);
            } else {
                tvTitle.setTextSize(12);
                tvTitle.setTextColor(Color.parseColor("#999999"));
                tvTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
        }

        /**
         * Sets exactly one flag: for position 1 the flags become false, true, false. It then
         * redraws every tab.
         */
        public void selectTab(int position) {
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).setSelected(i == position);
            }
            notifyDataSetChanged();
        }
    }
}
