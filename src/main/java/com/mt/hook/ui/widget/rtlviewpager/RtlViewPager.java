/*
 * ViewPager that keeps logical positions for its callers while the pages are laid out mirrored
 * under RTL. Positions are converted in three places: the public item accessors, a wrapper around
 * the caller's adapter, and wrappers around page change listeners. When the direction changes,
 * every page is dropped and rebuilt, with a flipping flag marking that window so pages placed
 * under the old direction are destroyed with the old mapping.
 */
package com.mt.hook.ui.widget.rtlviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.mt.hook.ui.widget.ScrollableViewPager;

/**
 * A pager whose pages run from right to left under an RTL layout direction. Callers keep using
 * logical positions: page 0 is the first page in both directions.
 */
public class RtlViewPager extends ScrollableViewPager {

    private ReversingAdapter reversingAdapter;
    /**
     * Set only in onRtlPropertiesChanged, and false until then.
     */
    private boolean rtl;
    /**
     * Each wrapper keeps its original listener, so removal can find the wrapper from the listener
     * the caller passes.
     */
    private final List<ReversingListener> reversingListeners = new ArrayList<>();

    public RtlViewPager(@NonNull Context context) {
        super(context);
    }

    public RtlViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        // The base pager holds the wrapper, so getAdapter returns the wrapper and not the caller's
        // adapter.
        reversingAdapter = adapter == null ? null : new ReversingAdapter(adapter);
        super.setAdapter(reversingAdapter);
        if (adapter != null && rtl) {
            // the first page sits at the right end
            setCurrentItem(0, false);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(toPhysical(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(toPhysical(item), smoothScroll);
    }

    @Override
    public int getCurrentItem() {
        // The same mapping reverses itself: with 4 pages, physical 3 is logical 0.
        return toPhysical(super.getCurrentItem());
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        // Adding the same listener twice makes two wrappers; a removal takes out the first match
        // only.
        ReversingListener wrapper = new ReversingListener(listener);
        reversingListeners.add(wrapper);
        super.addOnPageChangeListener(wrapper);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        for (int i = 0; i < reversingListeners.size(); i++) {
            if (reversingListeners.get(i).listener == listener) {
                super.removeOnPageChangeListener(reversingListeners.remove(i));
                return;
            }
        }
        // A listener that was never wrapped here goes straight to the base pager.
        super.removeOnPageChangeListener(listener);
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        boolean newRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
        if (newRtl == rtl) {
            return;
        }
        // Read while rtl still holds the old direction, so item is the logical page, which is then
        // set again under the new direction.
        int item = getCurrentItem();
        rtl = newRtl;
        if (reversingAdapter != null) {
            // every page moves, so all are rebuilt at their new places
            reversingAdapter.flipping = true;
            reversingAdapter.notifyDataSetChanged();
            reversingAdapter.flipping = false;
            setCurrentItem(item, false);
        }
    }

    /** Logical to physical position and back (the mapping is its own inverse). */
    private int toPhysical(int position) {
        // Example with 5 pages under RTL: 1 and 3 swap, and 2 stays at 2.
        return rtl && reversingAdapter != null ? reversingAdapter.getCount() - 1 - position : position;
    }

    private class ReversingAdapter extends PagerAdapter {

        private final PagerAdapter adapter;
        private boolean flipping;

        ReversingAdapter(PagerAdapter adapter) {
            this.adapter = adapter;
            // Changes in the caller's adapter are passed on, so the pager sees them through the
            // wrapper.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return adapter.isViewFromObject(view, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Here toPhysical turns the pager's physical position into the logical one the
            // caller's adapter expects.
            return adapter.instantiateItem(container, toPhysical(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // while flipping, the pages being dropped were placed under the previous direction
            int logical = rtl != flipping ? getCount() - 1 - position : position;
            adapter.destroyItem(container, logical, object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            adapter.setPrimaryItem(container, toPhysical(position), object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            adapter.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            adapter.finishUpdate(container);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            if (flipping) {
                return POSITION_NONE;
            }
            int position = adapter.getItemPosition(object);
            // Negative answers (POSITION_UNCHANGED -1, POSITION_NONE -2) are passed back unmapped.
            return position >= 0 ? toPhysical(position) : position;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return adapter.getPageTitle(toPhysical(position));
        }

        @Override
        public float getPageWidth(int position) {
            return adapter.getPageWidth(toPhysical(position));
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // State is saved and restored by the caller's adapter, without any position mapping.
            return adapter.saveState();
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            adapter.restoreState(state, loader);
        }
    }

    private class ReversingListener implements OnPageChangeListener {

        private final OnPageChangeListener listener;

        ReversingListener(OnPageChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Example with 4 pages: physical 1 at offset 0.25 is reported as logical toPhysical(2)
            // = 1 at offset 0.75, measured toward logical 2.
            if (rtl && positionOffset > 0) {
                // between physical pages p and p+1 is between logical pages of p+1 and p
                listener.onPageScrolled(toPhysical(position + 1), 1f - positionOffset,
                        getWidth() - positionOffsetPixels);
            } else {
                // At offset 0 the pager sits on one page, so only the position needs mapping.
                listener.onPageScrolled(toPhysical(position), positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Listeners get logical page numbers, so the HomeFragment-style index lookups keep
            // matching.
            listener.onPageSelected(toPhysical(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
