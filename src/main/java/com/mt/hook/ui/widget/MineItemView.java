/*
 * Clickable row view that reads an icon, a title and a content text from XML attributes, inflates
 * its row layout and shows them.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mt.hookh.R;

public class MineItemView extends RelativeLayout {

    private Drawable iconDrawable;
    private String titleText;
    private String contentText;
    private AppCompatImageView iconView;
    private AppCompatTextView titleView;
    private AppCompatTextView contentView;

    public MineItemView(Context context) {
        this(context,null);
    }

    public MineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context,attrs);
    }

    private void initLayout(Context context, AttributeSet attrs) {
        // Indexes are positions in the MineItemView styleable: 1 is the icon, 2 the title and 0
        // the content; reordering the styleable changes which attribute each one reads.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.mt.hookh.R.styleable.MineItemView);
        iconDrawable = typedArray.getDrawable(1);
        titleText = typedArray.getString(2);
        contentText = typedArray.getString(0);
        // Values are read out before recycle, since the TypedArray must not be used after it.
        typedArray.recycle();

        // Inflated with this as parent only for layout params; addView below attaches it.
        View source = LayoutInflater.from(context).inflate(R.layout.mine_item_view_layout, this,false);
        iconView = source.findViewById(R.id.iv);
        titleView = source.findViewById(R.id.tv_title);
        contentView = source.findViewById(R.id.tv_content);


        if(iconDrawable != null) {
            iconView.setImageDrawable(iconDrawable);
        }
        titleView.setText(titleText);
        contentView.setText(contentText);

        addView(source);
        setClickable(true);
    }
}
