/*
 * Shows a wheel picker over a list of strings and reports the chosen one. newInstance packs the
 * values, a type and a start index into arguments, and readArguments unpacks them. setupViews
 * builds the adapter, sets title and unit for the height and weight types, and positions the
 * wheel. Scrolling enlarges the centred item's text to 24 and shrinks the others to 14. A confirm
 * tap sends the type and the selected string to the listener, and any bound click dismisses the
 * dialog.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mt.hook.ui.widget.dialog.BaseDialog;
import com.mt.hook.ui.widget.wheel.adapter.AbstractWheelAdapter;
import com.mt.hook.ui.widget.wheelview.views.OnWheelChangedListener;
import com.mt.hook.ui.widget.wheelview.views.WheelView;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

public class WheelDialog extends BaseDialog implements
		OnWheelChangedListener {

	private List<String> values;
	private String type;
	private int index;
	private WheelAdapter adapter;

	@BindView(R.id.tv_title)
	AppCompatTextView tvTitle;
	@BindView(R.id.wv)
	WheelView wv;
	@BindView(R.id.tv_unit)
	AppCompatTextView tvUnit;
	@BindView(R.id.tv_confirm)
	TextView tvConfirm;
	@BindView(R.id.tv_cancel)
	TextView tvCancel;

	private OnValueSelectedListener listener;

	/**
	 * The keys "DATA", "state" and "index" must match the ones readArguments reads.
	 */
	public static WheelDialog newInstance(ArrayList<String> values, String type, int position) {
		Bundle b = new Bundle();
		WheelDialog dialog = new WheelDialog();
		b.putStringArrayList("DATA", values);
		b.putString("state", type);
		b.putInt("index", position);
		dialog.setArguments(b);
		return dialog;
	}

	@Override
	protected void readArguments() {
		super.readArguments();

		Bundle args = getArguments();
		// Without arguments, values and type stay null. The switch in setupViews then throws
		// NullPointerException, because switching on a null String does.
		if (args != null) {
			values = args.getStringArrayList("DATA");
			type = args.getString("state");
			index = args.getInt("index");
		}
	}

	@Override
	protected void setupViews(View v) {
		super.setupViews(v);

		// The sizes 24 and 14 are the same selected and normal text sizes that highlightSelected
		// applies.
		adapter = new WheelAdapter(getContext(), index, 24, 14);

		// Any type other than height or weight leaves the title and unit text from the layout
		// unchanged.
		switch (type) {
			case "height":
				tvTitle.setText(getResources().getString(R.string.choose_height));
				tvUnit.setText(getResources().getString(R.string.cm));
				break;
			case "weight":
				tvTitle.setText(getResources().getString(R.string.choose_weight));
				tvUnit.setText(getResources().getString(R.string.kg));
				break;
			default:
				break;
		}

		// The adapter must be set before setCurrentItem so that index refers to an existing item.
		wv.setVisibleItems(5);
		wv.setViewAdapter(adapter);
		wv.setCurrentItem(index);
		wv.addChangingListener(this);
	}

	public void setListener(WheelDialog.OnValueSelectedListener listener) {
		this.listener = listener;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.wheel_dialog_layout;
	}

	@Override
	protected boolean cancelable() {
		return true;
	}

	@Override
	protected boolean cancelOnTouchOutside() {
		return true;
	}

	/**
	 * No ids are listed here; the binding class routes both tv_confirm and tv_cancel to this
	 * method. Cancel, or confirm without a listener, only dismisses. dismissAllowingStateLoss also
	 * works after the host's state has been saved.
	 */
	@OnClick
	public void onClick(View v) {
		if (v.getId() == R.id.tv_confirm && listener != null) {
			listener.onValueSelected(type, values.get(wv.getCurrentItem()));
		}
		dismissAllowingStateLoss();
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// Reads the wheel's current item instead of newValue and looks its text up through the
		// adapter.
		String currentText = (String) adapter.getItemText(wheel.getCurrentItem());
		highlightSelected(currentText, adapter);
	}

	/**
	 * Matches by text, not by position, so two equal strings in values both get the selected size
	 * of 24.
	 */
	private void highlightSelected(String selectedText, AbstractWheelAdapter adapter) {
		ArrayList<View> arrayList = adapter.getItemViews();
		int size = arrayList.size();
		for (int i = 0; i < size; i++) {
			TextView textView = (TextView) arrayList.get(i);
			String currentText = textView.getText().toString();
			if (selectedText.equals(currentText)) {
				textView.setTextSize(24);
			} else {
				textView.setTextSize(14);
			}
		}
	}

	public interface OnValueSelectedListener {
		void onValueSelected(String type, String value);
	}

	/**
	 * Inner class, so the item count and texts always come from the dialog's current values list.
	 */
	class WheelAdapter extends AbstractWheelAdapter {
		protected WheelAdapter(Context context, int current, int selectedSize, int normalSize) {
			super(context, R.layout.age_item_layout, 0, current, selectedSize, normalSize);
			setItemTextResource(R.id.tv);
		}

		@Override
		public View getItemView(int index, View cachedView, ViewGroup parent) {
			return super.getItemView(index, cachedView, parent);
		}

		@Override
		public int getItemCount() {
			return values.size();
		}

		@Override
		protected CharSequence getItemText(int index) {
			return values.get(index);
		}
	}
}
