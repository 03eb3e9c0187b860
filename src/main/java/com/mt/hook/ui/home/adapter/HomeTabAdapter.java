/*
 * Pairs a list of lazily loading fragments with a list of tab titles for a ViewPager, so position
 * n picks both the nth fragment and the nth title. The page count comes from the fragment list, so
 * the title list needs at least as many entries, or getPageTitle throws.
 */
package com.mt.hook.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mt.hook.ui.base.LazyFragment;

import java.util.List;

public class HomeTabAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<LazyFragment> fragments;

    public HomeTabAdapter(@NonNull FragmentManager fm, List<String> t, List<LazyFragment> f) {
        // The one-argument FragmentPagerAdapter constructor picks the behavior in which off-screen
        // fragments receive setUserVisibleHint calls.
        super(fm);
        titles = t;
        fragments = f;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
