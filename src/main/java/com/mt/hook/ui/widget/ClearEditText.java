/*
 * Text field with a clear button. The constructor reads the ClearEditText styleable attributes,
 * applies them to an inflated AppCompatEditText and registers this container as its TextWatcher.
 * Each text change shows or hides the clear icon, updates this container's focusable and selected
 * state, and passes the text to an optional TextChangedListener. Tapping the icon empties the
 * field, which runs that same path.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.mt.hookh.R;

public class ClearEditText extends RelativeLayout implements TextWatcher {

    private AppCompatEditText editText;
    private AppCompatImageView clearIcon;
    private String hint;
    private int gravity;
    private int gravityBase = 0;
    private int gravityExtra = 4;
    private Drawable background;
    private int maxLength;
    private int defaultMaxLength = 200;
    private float textSize;
    private int defaultTextSize = 16;
    private boolean fakeBold;
    private boolean defaultBold = false;
    private int textColor;
    /**
     * Resolved during field initialization, which runs after the RelativeLayout constructor, so
     * getResources is available.
     */
    private int defaultTextColor = getResources().getColor(R.color.fontBlack);
    private int hintColor;
    private int defaultHintColor = getResources().getColor(R.color.gary);

    private TextChangedListener textChangedListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.mt.hookh.R.styleable.ClearEditText);
        maxLength = typedArray.getInteger(4, defaultMaxLength);
        // Read as a plain integer and applied with setTextSize(float), so the value is in sp; the
        // default is 16.
        textSize = typedArray.getInteger(7, defaultTextSize);
        textColor = typedArray.getColor(5, defaultTextColor);
        hintColor = typedArray.getColor(6, defaultHintColor);
        fakeBold = typedArray.getBoolean(3, defaultBold);
        hint = typedArray.getString(2);
        // The default is the bitwise OR of the two fields, 0 | 4 = 4.
        gravity = typedArray.getInteger(1, gravityBase | gravityExtra);
        // Null when the attribute is absent; setBackground then leaves the container without a
        // background.
        background = typedArray.getDrawable(0);
        typedArray.recycle();

        // Inflated without attaching, so the view can be configured before addView adds it at the
        // end.
        View view = LayoutInflater.from(context).inflate(R.layout.clear_edit_text_layout, this, false);
        editText = view.findViewById(R.id.edit);
        editText.setTextColor(textColor);
        editText.setHintTextColor(hintColor);
        editText.getPaint().setFakeBoldText(fakeBold);
        editText.setTextSize(textSize);
        editText.setHint(hint);
        editText.addTextChangedListener(this);
        editText.setGravity(gravity);
        // Replaces all existing input filters with a single length limit, 200 characters by
        // default.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        clearIcon = view.findViewById(R.id.iv_clear);
        clearIcon.setOnClickListener(this::clearText);
        setBackground(background);
        addView(view);
    }

    private void clearText(View view) {
        // Setting "" runs onTextChanged with length 0, which hides the icon.
        editText.setText("");
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        // Returns an empty string if called before editText has been assigned.
        if (editText == null) {
            return "";
        }
        // Leading and trailing whitespace is removed, so "  ab " returns "ab".
        return editText.getText().toString().trim();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: clearing the text to length 0 hides the icon and turns focusable and selected
        // off; typing any character turns all three back on.
        clearIcon.setVisibility(s.length() > 0 ? VISIBLE : GONE);
        setFocusable(s.length() > 0);
        setSelected(s.length() > 0);
        if (textChangedListener != null) {
            textChangedListener.onChanged(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setOnTextChanged(TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    public void setText(String content) {
        editText.setText(content);
    }

    public interface TextChangedListener {
        void onChanged(CharSequence text);
    }

}
