/*
 * Shares a tab row and a swipeable pager between rank screens. Subclasses fill fragments and tabs,
 * then bindViews pads the tabs, lays them out in one grid row and attaches both adapters. A tab
 * click moves the pager, and the pager's page-selected callback is what marks the tab, so taps and
 * swipes go through one path. Clicks on the title text and the gift icon go to the openOtherRank
 * and onGiftsClick hooks.
 */
package com.mt.hook.ui.rank.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.rank.adapter.RankPagerAdapter;
import com.mt.hook.ui.widget.TabAdapter;
import com.mt.hook.ui.widget.heartlayout.HeartLayout;
import com.mt.hook.ui.widget.rtlviewpager.RtlViewPager;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRankActivity extends BaseActivity
        implements BaseQuickAdapter.OnItemClickListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.iv_bg)
    AppCompatImageView ivBg;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv)
    AppCompatTextView tv;
    @BindView(R.id.tab)
    RecyclerView tab;
    @BindView(R.id.pager)
    RtlViewPager pager;
    @BindView(R.id.iv_gifts)
    AppCompatImageView ivGifts;
    @BindView(R.id.heart_layout)
    HeartLayout heartLayout;

    /**
     * Filled by subclasses and read by bindViews; each fragment becomes one page, in list order,
     * and its tab sits at the same index.
     */
    protected List<Fragment> fragments = new ArrayList<>();
    protected List<TabAdapter.TabItem> tabs = new ArrayList<>();
    protected RankPagerAdapter pagerAdapter;
    protected TabAdapter tabAdapter;

    /**
     * Runs when the title text view is clicked; each subclass opens the rank screen it links to.
     */
    protected abstract void openOtherRank();

    // Pads the tab list with empty titles so every fragment has a tab
    private void fillMissingTabs() {
        // E.g. 3 fragments and 1 tab gives diff 2, so two blank, unselected tabs are appended;
        // with more tabs than fragments diff is negative and the loop adds nothing.
        int diff = fragments.size() - tabs.size();
        for (int i = 0; i < diff; i++) {
            tabs.add(new TabAdapter.TabItem("", false));
        }
    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);
        StatusBarUtils.applyStatusBarPadding(this, statusBarView);

        if (tabs.size() != fragments.size()) {
            fillMissingTabs();
        }

        tabAdapter = new TabAdapter(tabs);
        tabAdapter.setOnItemClickListener(this);
        // One grid column per tab puts all tabs in a single row; at least one tab is needed, since
        // GridLayoutManager rejects a span count below 1.
        tab.setLayoutManager(new GridLayoutManager(this, tabs.size()));
        tabAdapter.bindToRecyclerView(tab);

        pagerAdapter = new RankPagerAdapter(getSupportFragmentManager(), fragments);
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(this);
        // A limit equal to the page count keeps every page's fragment alive when the user swipes
        // away from it.
        pager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    protected void onPreCreateView() {
        StatusBarUtils.makeStatusBarTransparent(this);
        StatusBarUtils.setStatusBarLightMode(this, false);
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tab itself is marked in onPageSelected once the pager moves, not here.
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

    /**
     * Bound to the title text and the gift icon by the binding class, which dispatches both here.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv:
                openOtherRank();
                break;
            case R.id.iv_gifts:
                onGiftsClick();
                break;
        }
    }

    /**
     * Empty by default; subclasses override it to react to the gift icon.
     */
    protected void onGiftsClick() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_layout;
    }
}
