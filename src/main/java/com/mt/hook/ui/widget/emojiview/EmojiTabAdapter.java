/*
 * Serves a caller-supplied list of fragments to a ViewPager, one page per fragment in list order.
 * The list is kept by reference, so its size at each getCount call sets the page count.
 */
package com.mt.hook.ui.widget.emojiview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class EmojiTabAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public EmojiTabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }
}
