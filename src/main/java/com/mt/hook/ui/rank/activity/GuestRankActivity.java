/*
 * Shows two guest rank pages, for GuestRankFragment indexes 0 and 1, under a two-column tab row,
 * reusing the rank layout without extending the shared rank base class. initViewModel builds the
 * fragments, tabs and both adapters, and bindViews attaches them to the bound views. A tab tap
 * moves the pager and a page change marks the tab, so tapping and swiping stay in step.
 */
package com.mt.hook.ui.rank.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.mine.adapter.TabAdapter;
import com.mt.hook.ui.rank.adapter.RankPagerAdapter;
import com.mt.hook.ui.rank.fragment.GuestRankFragment;
import com.mt.hook.ui.widget.rtlviewpager.RtlViewPager;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

public class GuestRankActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_bg)
    AppCompatImageView ivBg;

    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.tab)
    RecyclerView tab;

    @BindView(R.id.pager)
    RtlViewPager pager;

    private List<Fragment> fragments;
    private List<TabAdapter.TabItem> tabs;
    private RankPagerAdapter pagerAdapter;
    private TabAdapter tabAdapter;

    /**
     * Ignores a tap on the tab already selected; otherwise marks it and moves the pager, after
     * which onPageSelected marks the same tab again.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TabAdapter.TabItem tabItem = tabAdapter.getData().get(position);
        if (tabItem.isSelected()) return;

        tabAdapter.selectItem(position);
        pager.setCurrentItem(position);
    }

    @Override
    protected void initViewModel(@Nullable Bundle state) {
        fragments = new ArrayList<>();
        fragments.add(GuestRankFragment.newInstance(0));
        fragments.add(GuestRankFragment.newInstance(1));

        tabs = new ArrayList<>();
        // The first tab starts selected to match the pager's first page.
        tabs.add(new TabAdapter.TabItem(getResources().getString(R.string.super_star), true));
        tabs.add(new TabAdapter.TabItem(getResources().getString(R.string.super_man), false));

        pagerAdapter = new RankPagerAdapter(getSupportFragmentManager(), fragments);
        tabAdapter = new TabAdapter(20, 16);
        tabAdapter.setNewData(tabs);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
    }

    @Override
    protected void bindViews() {
        // Only attaches the adapters, so the ones built in initViewModel must already exist here.
        unbinder = ButterKnife.bind(this);
        StatusBarUtils.applyStatusBarPadding(this, statusBarView);

        // The cast needs the tab list's parent to be a LinearLayout; dpToPx turns the 16 dp top
        // margin into pixels for the current screen density.
        LinearLayout.LayoutParams tabLayoutParams = (LinearLayout.LayoutParams) tab.getLayoutParams();
        tabLayoutParams.topMargin = DensityUtils.dpToPx(16);

        // Two columns, one per tab, so both tabs sit in one row.
        tab.setLayoutManager(new GridLayoutManager(this, 2));
        tabAdapter.bindToRecyclerView(tab);

        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(this);
    }

    @Override
    protected void onPreCreateView() {
        StatusBarUtils.makeStatusBarTransparent(this);
        StatusBarUtils.setStatusBarLightMode(this, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_layout;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab row in step when the user swipes between pages.
        tabAdapter.selectItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
