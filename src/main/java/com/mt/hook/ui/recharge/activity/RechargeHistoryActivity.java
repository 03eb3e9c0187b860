/*
 * Shows payment history in two tabs, recharge and reward. A RecyclerView tab strip sits above a
 * ViewPager with one RechargeHistoryFragment per tab. initViewModel builds the fragment list, the
 * tab list and the pager adapter. bindViews then wires these to the views, so it needs them
 * already built. The two lists share index order, so tab clicks and page changes can be passed
 * back and forth by index.
 */
package com.mt.hook.ui.recharge.activity;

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
import com.mt.hook.ui.recharge.fragment.RechargeHistoryFragment;
import com.mt.hook.ui.widget.TabAdapter;
import com.mt.hook.ui.widget.rtlviewpager.RtlViewPager;
import com.mt.hook.utils.NotificationUtils;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值/奖励 历史记录页面
 */
public class RechargeHistoryActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, ViewPager.OnPageChangeListener {

    /**
     * RtlViewPager, whose direction bindViews sets from the device's RTL setting.
     */
    @BindView(R.id.pager)
    RtlViewPager pager;
    @BindView(R.id.tab)
    RecyclerView tab;

    private TabAdapter tabAdapter;
    private List<TabAdapter.TabItem> tabItems;
    private List<Fragment> fragments;
    private RankPagerAdapter pagerAdapter;

    public static void start(Context context) {


        Intent intent = new Intent(context, RechargeHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_recharge_history_layout;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {

        fragments = new ArrayList<>();

        // Index 0 is recharge (false) and index 1 is reward (true); this must match the tab order
        // below.
        fragments.add(RechargeHistoryFragment.newInstance(false));
        fragments.add(RechargeHistoryFragment.newInstance(true));


        tabItems = new ArrayList<>();
        // The true flag marks the recharge tab as selected at start, which matches page 0 of the
        // pager.
        tabItems.add(new TabAdapter.TabItem(getResources().getString(R.string.recharge), true));
        tabItems.add(new TabAdapter.TabItem(getResources().getString(R.string.reward), false));


        pagerAdapter = new RankPagerAdapter(getSupportFragmentManager(), fragments);
    }

    @Override
    protected void bindViews() {

        unbinder = ButterKnife.bind(this);

        tabAdapter = new TabAdapter(tabItems);
        tabAdapter.setOnItemClickListener(this);
        // The span count equals the number of tabs, so the two tabs share one row as two equal
        // columns.
        tab.setLayoutManager(new GridLayoutManager(this, tabItems.size()));

        tabAdapter.bindToRecyclerView(tab);

        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(this);

        // With a limit of 2, both history pages stay alive when the user switches tabs, so their
        // data does not reload.
        pager.setOffscreenPageLimit(fragments.size());

        pager.setLayoutDirection(NotificationUtils.isRtl() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // A tab's position is also its page index, because both lists were filled in the same
        // order.
        pager.setCurrentItem(position);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

        // Keeps the tab highlight in step when the user swipes between pages instead of tapping a
        // tab.
        tabAdapter.selectTab(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
