/*
 * Feeds a view pager one page per fragment in the given list, in list order.
 */
package com.mt.hook.ui.live.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class LiveTabAdapter extends FragmentPagerAdapter {

    /**
     * The list is kept by reference, so later changes to it show up in getCount and getItem.
     */
    private List<Fragment> fragments;

    public LiveTabAdapter(FragmentManager fm,  List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
