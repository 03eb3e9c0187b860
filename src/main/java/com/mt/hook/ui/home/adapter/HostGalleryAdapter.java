/*
 * Pages through a list of prepared ImageViews in a ViewPager. The view for a position is added to
 * the container when the page is instantiated and removed when it is destroyed, and each view also
 * serves as its own page key.
 */
package com.mt.hook.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class HostGalleryAdapter extends PagerAdapter {

    private List<ImageView> images;

    public HostGalleryAdapter(List<ImageView> images) {
        this.images = images;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same view that instantiateItem added for this position.
        container.removeView(images.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(images.get(position));
        return images.get(position);
    }

    @Override
    public int getCount() {
        // The page count is fixed at five, so the list needs at least five views; any position
        // beyond its size throws.
        return 5;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the view itself as the page object.
        return view == object;
    }
}
