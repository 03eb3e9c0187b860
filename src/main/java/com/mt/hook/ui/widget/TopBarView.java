/*
 * Provides a title bar. The constructors read styled attributes, inflate top_bar_layout into this
 * LinearLayout and fill its views, and the setters later change the same views directly. Clicks on
 * the right-hand icon and on the right-hand text both end in the one OnBarClickListener set with
 * setClick. The child views exist only once init has run, so every setter relies on construction
 * having finished.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mt.hook.utils.StatusBarUtils;
import com.mt.hookh.R;

public class TopBarView extends LinearLayout {
    private AppCompatTextView tvTitle;
    private AppCompatImageView ivRight;
    private AppCompatTextView tvRight;
    private AppCompatImageView ivLeft;
    private View statusBarView;
    /**
     * Cached copies of the attribute values; each setter updates both the cache and the view.
     */
    private Drawable leftImage,rightImage;
    private String title;
    private String rightText;
    private boolean rightShow,rightTextShow;
    private int rightTextColor;

    private OnBarClickListener clickListener;

    public interface OnBarClickListener{
        void onClick();
    }

    /**
     * Creates the bar in code; every styled attribute takes its default value.
     */
    public TopBarView(Context context) {
        super(context, null);
        init(context, null);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Attribute indexes: 0 left image, 1 right image, 2 right text, 3 right text colour (red by
     * default), 4 and 5 the visibility of the right icon and right text (hidden by default), 6
     * title.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TopBarView);
        leftImage = ta.getDrawable(0);
        title = ta.getString(6);
        rightImage = ta.getDrawable(1);
        rightShow = ta.getBoolean(4, false);
        rightText = ta.getString(2);
        rightTextColor = ta.getColor(3,getResources().getColor(R.color.red));
        rightTextShow = ta.getBoolean(5,false);
        // Recycled before inflating, since all values are already copied to fields.
        ta.recycle();

        // Inflated with no parent, then added as this layout's child at the end of init.
        View view = View.inflate(context, R.layout.top_bar_layout
                , null);
        statusBarView = view.findViewById(R.id.status_bar_view);
        ivLeft = view.findViewById(R.id.iv_left);
        tvTitle = view.findViewById(R.id.tv_title);
        ivRight = view.findViewById(R.id.iv_right);
        tvRight = view.findViewById(R.id.tv_right);

        StatusBarUtils.applyStatusBarPadding(context, statusBarView);

        // A missing image or empty text attribute leaves whatever the layout defines.
        if (leftImage != null){
            ivLeft.setImageDrawable(leftImage);
        }
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        if (rightImage != null){
            ivRight.setImageDrawable(rightImage);
        }
        if (!TextUtils.isEmpty(rightText)){
            tvRight.setText(rightText);
        }
        ivRight.setVisibility((rightShow ? VISIBLE : GONE));
        tvRight.setVisibility((rightTextShow ? VISIBLE : GONE));
        tvRight.setTextColor(rightTextColor);
        // Only the right icon and the right text are wired to onViewClick.
        ivRight.setOnClickListener(this::onViewClick);
        tvRight.setOnClickListener(this::onViewClick);
        addView(view);
        // Set last, so it replaces any background from the layout attributes; setBac can replace
        // it again with a plain colour.
        setBackground(getResources().getDrawable(R.drawable.white_bom_radius_bg));
    }

    /**
     * Ignores which view was tapped; with no listener set, the tap does nothing.
     */
    public void onViewClick(View view){
        if (clickListener != null){
            clickListener.onClick();
        }
    }

    public void setBac(int color) {setBackgroundColor(color);}

    public void setClick(OnBarClickListener clickListener) {this.clickListener = clickListener;}

    public void setLeftImg(Drawable leftImage) {
        this.leftImage = leftImage;
        ivLeft.setImageDrawable(leftImage);
    }

    public void setRightImg(Drawable rightImage) {
        this.rightImage = rightImage;
        ivRight.setImageDrawable(rightImage);
    }

    public void setRightShow(boolean rightShow) {
        this.rightShow = rightShow;
        ivRight.setVisibility((rightShow ? VISIBLE : GONE));
    }

    public void setRightTvShow(boolean rightTextShow) {
        this.rightTextShow = rightTextShow;
        tvRight.setVisibility((rightTextShow ? VISIBLE : GONE));
    }

    public void setRightTxt(String rightText) {
        this.rightText = rightText;
        tvRight.setText(rightText);
    }

    public void setTxt(String title) {
        this.title = title;
        tvTitle.setText(title);
    }
}
