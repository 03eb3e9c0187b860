/*
 * Serves a caller-supplied list of home list fragments as ViewPager2 pages; the number and order
 * of pages come straight from that list.
 */
package com.mt.hook.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mt.hook.ui.home.fragment.BaseHomeListFragment;

import java.util.List;

public class HomePagerAdapter extends FragmentStateAdapter {

    private List<BaseHomeListFragment> fragments;

    protected HomePagerAdapter(Fragment fragment, List<BaseHomeListFragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the existing instance at that position rather than building a new one, so the
        // list must hold one fragment per page, in page order.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
