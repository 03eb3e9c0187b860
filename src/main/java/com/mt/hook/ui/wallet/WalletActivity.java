/*
 * Wallet screen with a tab strip above a ViewPager of fragments. initViewModel builds the tab
 * labels, the fragments and both adapters, so it must run before bindViews, which sizes the tab
 * grid and sets up the pager from those lists. Tab clicks move the pager and page changes select
 * the matching tab, which keeps the two in step. Only one tab, the detail page, is built here.
 */
package com.mt.hook.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.rank.adapter.RankPagerAdapter;
import com.mt.hook.ui.widget.TabAdapter;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,
        ViewPager.OnPageChangeListener {

    @BindView(R.id.status_bar_view)
    View statusBarView;

    /**
     * Starts the screen with no extras; nothing is read from the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WalletActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.tab)
    RecyclerView tab;
    @BindView(R.id.pager)
    ViewPager pager;

    private List<TabAdapter.TabItem> tabs;
    private List<Fragment> fragments;

    private TabAdapter tabAdapter;
    private RankPagerAdapter pagerAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_layout;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        tabs = new ArrayList<>();
        // Each tab must line up by index with an entry in fragments, because the clicked tab
        // position is used directly as the pager index.
        tabs.add(new TabAdapter.TabItem(getResources().getString(R.string.detail), false));


        fragments = new ArrayList<>();
        fragments.add(WalletDetailFragment.newInstance());

        tabAdapter = new TabAdapter(tabs);
        tabAdapter.setOnItemClickListener(this);
        pagerAdapter = new RankPagerAdapter(getSupportFragmentManager(), fragments);


    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);

        StatusBarUtils.applyStatusBarPadding(this, statusBarView);

        // The grid gets one column per tab so all tabs share the row; with a single tab it has one
        // column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, tabs.size());
        tab.setLayoutManager(layoutManager);
        tabAdapter.bindToRecyclerView(tab);


        pager.setAdapter(pagerAdapter);
        // The offscreen limit equals the fragment count, so every page stays alive and switching
        // tabs does not recreate a fragment.
        pager.setOffscreenPageLimit(fragments.size());
        pager.addOnPageChangeListener(this);
    }

    @Override
    protected void onPreCreateView() {
        // The transparent status bar set here is what the status_bar_view padding in bindViews
        // makes room for.
        StatusBarUtils.makeStatusBarTransparent(this);
        StatusBarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        pager.setCurrentItem(position);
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
}
