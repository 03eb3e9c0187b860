/*
 * Serves a fixed, pre-built list of fragments to a ViewPager2, one page per list entry.
 */
package com.mt.hook.ui.widget.giftview;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class GiftTabAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public GiftTabAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                          List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the existing instance for the position rather than creating one. The list must
        // therefore hold a distinct fragment per page and must not change size without notifying
        // the adapter.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

}
