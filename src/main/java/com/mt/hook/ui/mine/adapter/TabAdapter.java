/*
 * Shows a row of tab titles, with a larger text size and a visible indicator for the selected tab.
 * selectItem marks one position as selected and redraws the list.
 */
package com.mt.hook.ui.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hookh.R;

public class TabAdapter extends BaseQuickAdapter<TabAdapter.TabItem, BaseViewHolder> {

  /**
   * These sizes are static, so they are shared by every TabAdapter. The two-argument constructor
   * overwrites them for all instances. The no-arg constructor passes the current values back, so
   * it keeps whatever sizes were last set rather than 32 and 24.
   */
  private static int selectedTextSize = 32;

  private static int unselectedTextSize = 24;

  public TabAdapter() {
    this(selectedTextSize, unselectedTextSize);
  }

  public TabAdapter(int selectedTextSize, int unselectedTextSize) {
    super(R.layout.second_classfly_tab_item_layout);
    TabAdapter.selectedTextSize = selectedTextSize;
    TabAdapter.unselectedTextSize = unselectedTextSize;
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, TabItem item) {
    AppCompatTextView tvTitle = (AppCompatTextView) helper.getView(R.id.tv_title);
    View sel = helper.getView(R.id.sel);

    tvTitle.setText(item.getTitle());
    if (item.isSelected()) {
      sel.setVisibility(View.VISIBLE);
      // The int is passed to TextView.setTextSize, which treats it as scaled pixels.
      tvTitle.setTextSize(selectedTextSize);
    } else {
      // INVISIBLE keeps the indicator's space in the layout, so the title does not move when
      // selection changes.
      sel.setVisibility(View.INVISIBLE);
      tvTitle.setTextSize(unselectedTextSize);
    }
  }

  /**
   * Every item is set, so exactly one ends up selected when position is in range. An out-of-range
   * position leaves none selected. All rows are then redrawn.
   */
  public void selectItem(int position) {
    for (int i = 0; i < mData.size(); i++) {
      mData.get(i).setSelected(i == position);
    }
    notifyDataSetChanged();
  }

  public static class TabItem {

    private String title;

    private boolean selected;

    public TabItem(String title, boolean selected) {
      this.title = title;
      this.selected = selected;
    }

    public String getTitle() {
      return title;
    }

    public boolean isSelected() {
      return selected;
    }

    public void setSelected(boolean selected) {
      this.selected = selected;
    }
  }
}
