/*
 * Clickable row with a left icon, text, an optional right icon and an optional background, all
 * read from XML attributes when it is built. Later, setLeftImg and setTxt change the left image
 * and the text by writing straight to the inflated views.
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

public class MineView extends RelativeLayout {

    private String text;

    private Drawable backgroundDrawable;
    private Drawable leftDrawable;
    private AppCompatImageView leftImageView;

    private Drawable rightDrawable;
    private AppCompatImageView rightImageView;
    private AppCompatTextView textView;
    private View rootView;

    public MineView(Context context) {
        // No attributes here, so initLayout falls back to the styleable defaults.
        super(context, null);
        initLayout(context, null);
    }

    public MineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context,attrs);
    }

    private void initLayout(Context context, AttributeSet attrs) {
        // Positions in the MineView styleable: 0 is the background, 1 the left drawable, 2 the
        // right drawable and 3 the text. They are read before recycle, after which the array
        // cannot be used.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.mt.hookh.R.styleable.MineView);
        leftDrawable = typedArray.getDrawable(1);
        text = typedArray.getString(3);
        rightDrawable = typedArray.getDrawable(2);
        backgroundDrawable = typedArray.getDrawable(0);
        typedArray.recycle();

        // Inflated with this as parent only for layout params; addView below attaches it as the
        // only child.
        View source = LayoutInflater.from(context).inflate(R.layout.mine_view_layout,this,false);
        leftImageView = source.findViewById(R.id.iv_left);
        textView = source.findViewById(R.id.tv);
        rightImageView = source.findViewById(R.id.iv_right);
        rootView = source.findViewById(R.id.root);

        // Left image and text are set even when absent, so a null left drawable clears the image
        // and null text shows empty; the right icon and background keep the layout's own values
        // when missing.
        leftImageView.setImageDrawable(leftDrawable);
        textView.setText(text);
        if(rightDrawable != null) {
            rightImageView.setImageDrawable(rightDrawable);
        }
        if(backgroundDrawable != null) {
            rootView.setBackground(backgroundDrawable);
        }
        addView(source);
        setClickable(true);
    }

    public void setLeftImg(Drawable drawable) {
        leftImageView.setImageDrawable(drawable);
    }

    public void setRightDrawable(Drawable rightDrawable) {
        this.rightDrawable = rightDrawable;
    }

    public void setTxt(String name) {
        textView.setText(name);
    }
}
