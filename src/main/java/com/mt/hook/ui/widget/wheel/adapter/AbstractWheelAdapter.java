package com.mt.hook.ui.widget.wheel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Text rows for a WheelView, inflated from an item layout. The row at the given current index
 * starts at the selected text size, the others at the normal size. Subclasses override one of
 * the row methods (getItem, getView, getItemView) and one of the count methods (getItemsCount,
 * getItemCount).
 */
public abstract class AbstractWheelAdapter {

    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;

    private int currentIndex;
    private int selectedTextSize;
    private int normalTextSize;
    private final ArrayList<View> itemViews = new ArrayList<>();

    protected AbstractWheelAdapter(Context context, int itemResource, int itemTextResource, int currentIndex,
            int selectedTextSize, int normalTextSize) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.currentIndex = currentIndex;
        this.selectedTextSize = selectedTextSize;
        this.normalTextSize = normalTextSize;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    /**
     * The text views of every row built so far.
     */
    public ArrayList<View> getItemViews() {
        return itemViews;
    }

    public int getItemsCount() {
        // getItemsCount calls getItemCount, which returns 0. A subclass overriding neither gets an
        // empty wheel, and every row is null.
        return getItemCount();
    }

    public int getItemCount() {
        return 0;
    }

    protected abstract CharSequence getItemText(int index);

    public View getItem(int index, View cachedView, ViewGroup parent) {
        // getItem calls getView, which calls getItemView; overriding one of them replaces those
        // after it.
        return getView(index, cachedView, parent);
    }

    public View getView(int index, View cachedView, ViewGroup parent) {
        return getItemView(index, cachedView, parent);
    }

    public View getItemView(int index, View cachedView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // A cached view is reused as it is, so it must come from the same item layout.
        View view = cachedView != null ? cachedView : inflater.inflate(itemResourceId, parent, false);
        // A text resource of 0 means the whole row is the TextView.
        TextView textView = itemTextResourceId == 0 ? (TextView) view : view.findViewById(itemTextResourceId);
        // Rows are reused, so each TextView is recorded only once; the list grows only when a new
        // view is built.
        if (!itemViews.contains(textView)) {
            itemViews.add(textView);
        }
        CharSequence text = getItemText(index);
        // Null text shows as empty.
        textView.setText(text == null ? "" : text);
        // The size is in sp. currentIndex is fixed when the adapter is built, so later selection
        // does not change which row gets the larger size here.
        textView.setTextSize(index == currentIndex ? selectedTextSize : normalTextSize);
        return view;
    }
}
