/*
 * Dropdown menu with follow and report items, shown under an anchor view while the rest of the
 * activity window is dimmed. show opens the popup and dims the window. A click on an item goes to
 * the listener set for it, then the popup is dismissed, and the dismiss listener restores full
 * opacity. setFollowed reflects the follow state in the item's selected state and text color.
 */
package com.mt.hook.ui.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mt.hookh.R;

public class MomentMorePop {

    private final PopupWindow popupWindow;
    private final Unbinder unbinder;
    @BindView(R.id.tv_report)
    AppCompatTextView tvReport;
    @BindView(R.id.tv_follow)
    AppCompatTextView tvFollow;
    private Activity activity;
    private View.OnClickListener reportListener;
    private View.OnClickListener followListener;
    private final Window window;

    public MomentMorePop(Activity activity) {
        this.activity = activity;

        window = activity.getWindow();

        View source = LayoutInflater.from(activity).inflate(R.layout.moment_more_pop_layout,null);
        unbinder = ButterKnife.bind(this,source);

        popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(source);

        // A background drawable together with outside-touchable and focusable lets a touch outside
        // the popup or the back key close it, which runs onPopupDismissed.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this::onPopupDismissed);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
    }

    private void onPopupDismissed() {
        setWindowAlpha(1F);
    }

    /**
     * lp.alpha changes the opacity of the whole activity window. The dim flag is set for any value
     * other than exactly 1F and cleared at 1F; show passes 0.3F and dismissal passes 1F.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;

        if (alpha == 1) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setAttributes(lp);
    }

    public void setFollowed(boolean isFollowed) {
        tvFollow.setSelected(isFollowed);
        tvFollow.setTextColor(isFollowed ? activity.getResources().getColor(R.color.gary):
                activity.getResources().getColor(R.color.fontBlack));
    }

    public void setFollowListener(View.OnClickListener followListener) {
        this.followListener = followListener;
    }

    public void setReportListener(View.OnClickListener reportListener) {
        this.reportListener = reportListener;
    }

    public void show(View view) {
        popupWindow.showAsDropDown(view,0,0, Gravity.BOTTOM);

        // Dimming runs after showing; dismissal by any path restores it through onPopupDismissed.
        setWindowAlpha(0.3F);
    }

    @OnClick()
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_follow:
                if (followListener != null) {
                    followListener.onClick(v);
                }
                break;
            case R.id.tv_report:
                if (reportListener != null) {
                    reportListener.onClick(v);
                }
                break;
            default:
                break;
        }
        // Dismisses after every click, unknown ids included, so the listener runs before the popup
        // closes and the window brightens.
        popupWindow.dismiss();
    }
}
