/*
 * Supplies a ViewPager with a fixed, caller-owned list of fragments, one page per element, in list
 * order.
 */
package com.mt.hook.ui.rank.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class RankPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public RankPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }


    @Override
    public int getCount() {
        // The page count is read from the shared list each time, so the list must not be null.
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
