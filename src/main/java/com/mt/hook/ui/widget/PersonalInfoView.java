/*
 * A settings-style row that inflates a fixed layout into itself. At construction it fills its
 * title, icon, content text, hint, arrow and right-side image from XML attributes. Each setter
 * updates the cached value and the matching child view together. getContent reads back only the
 * cached string, not what the text view currently shows. The child views are looked up once in
 * initFromAttributes, and both constructors reach it before any setter can be called.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mt.hook.loader.ImageLoader;
import com.mt.hookh.R;

public class PersonalInfoView extends RelativeLayout {

    private AppCompatTextView titleView;
    private String title;

    private AppCompatImageView imgView;
    private Drawable img;

    private String hint;
    private String content;
    private AppCompatTextView contentView;

    private boolean imgVisible;

    private boolean boldTitle;

    private AppCompatImageView arrowView;
    private boolean arrowVisible;

    private int contentImgId;
    private AppCompatImageView contentImgView;

    public PersonalInfoView(Context context) {
        this(context, null);
    }

    public PersonalInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }


    private void initFromAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by raw index into the styleable array, so each index must match the
        // order of the PersonalInfoView attributes or values land in the wrong fields.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.mt.hookh.R.styleable.PersonalInfoView);
        title = ta.getString(7);
        img = ta.getDrawable(3);
        content = ta.getString(2);
        hint = ta.getString(0);
        imgVisible = ta.getBoolean(4, false);
        boldTitle = ta.getBoolean(5, false);
        // When the attributes are absent, the arrow defaults to visible and the image to hidden.
        arrowVisible = ta.getBoolean(6, true);
        contentImgId = ta.getResourceId(1, 0);
        // The TypedArray is returned to the pool here, so no ta reads may follow this line.
        ta.recycle();

        // Inflating with this as the root attaches the layout as children, so contentView is this
        // view itself and findViewById searches its new children.
        View contentView = View.inflate(context, R.layout.personal_info_view_layout, this);
        this.titleView = contentView.findViewById(R.id.tv_title);
        this.imgView = contentView.findViewById(R.id.iv_img);
        this.arrowView = contentView.findViewById(R.id.iv_arrow);
        this.contentView = contentView.findViewById(R.id.tv_content);
        this.contentImgView = contentView.findViewById(R.id.iv_content_img);

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(this.content)) {
            this.contentView.setText(content);
        }
        if (!TextUtils.isEmpty(hint)) {
            this.contentView.setHint(hint);
        }
        if (img != null) {
            imgView.setImageDrawable(img);
        }
        if (boldTitle) {
            this.titleView.getPaint().setFakeBoldText(true);
        }
        // 0 means no resource was given, so nothing is loaded and the image view keeps what the
        // layout sets.
        if (contentImgId != 0) {
            ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(getContext());
            builder.setOption(true);
            builder.build().loadResource(contentImgId, this.contentImgView);
        }

        this.imgView.setVisibility(imgVisible ? View.VISIBLE : View.GONE);
        this.arrowView.setVisibility(arrowVisible ? View.VISIBLE : View.GONE);

        // Lets the row itself take clicks regardless of its children.
        this.setClickable(true);
    }

    public void setImg(Drawable img) {
        this.img = img;
        imgView.setImageDrawable(img);
    }

    public void setTitle(String title) {
        this.title = title;
        titleView.setText(title);
    }

    public void setContent(String content) {
        this.content = content;
        contentView.setText(content);
    }

    /**
     * Unlike initialization, this loads unconditionally, so a value of 0 is handed to loadResource
     * as is.
     */
    public void setContentImgId(int contentImgId) {
        this.contentImgId = contentImgId;
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(getContext());
        builder.setOption(true);
        builder.build().loadResource(this.contentImgId, this.contentImgView);
    }

    public String getContent() {
        // Null or empty content yields "" rather than null; otherwise surrounding whitespace is
        // trimmed, so " Tom " becomes "Tom".
        if (TextUtils.isEmpty(this.content))
            return "";
        return this.content.trim();
    }

    public AppCompatImageView getIvImg() {
        return imgView;
    }

    /**
     * Returns the same imgView as getIvImg, typed only as ImageView.
     */
    public ImageView getAvatarView() {
        return this.imgView;
    }
}
