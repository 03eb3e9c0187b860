/*
 * Shows a flag image and a country name. A child layout is inflated once in the constructor and
 * sized from styled attributes before it is added to this LinearLayout. setCountry() and setFlag()
 * then fill the two views, and the flag is loaded through ImageLoader with a circle crop.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mt.hook.loader.ImageLoader;
import com.mt.hook.utils.DensityUtils;
import com.mt.hookh.R;

public class CountryView extends LinearLayout {

    private AppCompatImageView flagView;
    private AppCompatTextView countryNameView;
    private int nameTextSize;
    private int iconSize;

    public CountryView(Context context) {
        this(context, null);
    }

    public CountryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, com.mt.hookh.R.styleable.CountryView);
        // The indices are positions in the CountryView styleable array; icon size and text size
        // both default to 12 when the attribute is absent.
        iconSize = ta.getInteger(4, 12);
        nameTextSize = ta.getInteger(5, 12);
        ta.getDimension(2, 2);
        ta.getDimension(1, 2);
        ta.getDimension(3, 2);
        ta.getDimension(0, 2);
        ta.recycle();

        // attachToRoot is false, so the view is only added by addView() at the end, after its
        // sizes have been set.
        View view = LayoutInflater.from(context).inflate(R.layout.country_view_layout, this, false);
        flagView = view.findViewById(R.id.iv);
        countryNameView = view.findViewById(R.id.tv);
        ViewGroup.LayoutParams layoutParams = flagView.getLayoutParams();
        // The same converted value goes to width and height, keeping the icon square, for example
        // 12 becomes 12 dp on both sides.
        layoutParams.width = DensityUtils.dpToPx(iconSize);
        layoutParams.height = DensityUtils.dpToPx(iconSize);

        // setTextSize(float) treats the number as sp.
        countryNameView.setTextSize(nameTextSize);

        addView(view);
    }

    public void setCountry(String country) {
        // The null check keeps this call harmless if the layout lacks the text view.
        if (countryNameView == null) {
            return;
        }
        countryNameView.setText(country);
    }

    public void setFlag(int flagResourceId) {
        // A zero id is ignored, leaving whatever image is already shown.
        if (flagResourceId != 0 && flagView != null) {
            ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(getContext());
            builder.withCircleCrop(true);
            builder.build().loadResource(flagResourceId, flagView);
        }
    }
}
