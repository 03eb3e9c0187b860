/*
 * Wraps an Android PopupWindow built from a layout that a subclass supplies, and dims or restores
 * the host activity's window around it. The constructor inflates the layout and hands it to
 * initViews before the PopupWindow exists. It then sets size, outside-touch and focus from the
 * subclass hooks. Subclasses dim the host through setWindowAlpha or setBackgroundAlpha. Every
 * dismissal resets alpha to 1 and then forwards to the dismiss listener if one is set.
 */
package com.mt.hook.ui.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
	protected PopupWindow popupWindow;
	protected Window window;
	protected View contentView;
	private PopupWindow.OnDismissListener dismissListener;

	public BasePopupWindow(Activity context) {
		window = context.getWindow();
		// Inflated with a null parent, so the layout root's own layout params are not applied.
		// initViews runs inside this superclass constructor, before the subclass's field
		// initializers and constructor body have run.
		contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		initViews(contentView);
		popupWindow = new PopupWindow(context);
		popupWindow.setContentView(contentView);
		// A non-null background drawable is what lets the popup react to outside touches and
		// dismiss on them.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(isOutsideTouchable());
		popupWindow.setOnDismissListener(this::onPopupDismissed);
		popupWindow.setWidth(getPopupWidth());
		popupWindow.setHeight(getPopupHeight());
		popupWindow.setFocusable(isFocusable());
	}

	protected abstract int getLayoutId();

	protected abstract void initViews(View root);

	protected abstract int getPopupHeight();

	protected abstract int getPopupWidth();

	protected boolean isOutsideTouchable() {
		return true;
	}
	private boolean isFocusable() {
		return true;
	}

	/**
	 * Runs on every dismissal, including outside touches, so the host window never stays dimmed
	 * after the popup closes.
	 */
	private void onPopupDismissed() {
		setWindowAlpha(1.0f);
		if (dismissListener != null) {
			dismissListener.onDismiss();
		}
	}

	public boolean isShowing() {
		return popupWindow.isShowing();
	}

	/**
	 * An alpha of exactly 1 clears FLAG_DIM_BEHIND and any other value adds it; for example, 0.5f
	 * adds the flag and halves opacity. setAttributes must run last for the changed params to take
	 * effect.
	 */
	protected void setWindowAlpha(float alpha){
		WindowManager.LayoutParams params = window.getAttributes();
		params.alpha = alpha;
		if (alpha == 1f) {
			window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		} else {
			window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		}
		window.setAttributes(params);
	}

	protected void setBackgroundAlpha(float alpha) {
		setWindowAlpha(alpha);
    }
}
