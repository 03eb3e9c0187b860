package com.mt.hook.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Unbinder;

import com.mt.hook.Config;
import com.mt.hook.HookApplication;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.ui.widget.LoadingDialog;
import com.mt.hook.utils.ToastUtils;
import com.mt.hookh.R;
import com.mt.hook.ui.widget.dialog.GoogleChargeDialog;
import com.mt.hook.ui.widget.dialog.RechargeChannelDialog;
import com.mt.hook.utils.AppInfo;

/**
 * Every screen's base. onCreate runs onPreCreateView (window setup), sets getLayoutId(), then
 * initViewModel, bindViews and loadData. It also owns the loading dialog and the message toasts.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * How long a message stays up before a finishing showMessageDelayed closes the screen.
     */
    private static final long MESSAGE_DELAY = 1500;

    /**
     * Set by subclasses that bind views. It is unbound and cleared in onDestroy.
     */
    protected Unbinder unbinder;
    private LoadingDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initViewModel(@Nullable Bundle savedInstanceState);

    protected abstract void bindViews();

    protected abstract void loadData();

    protected void onPreCreateView() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so window features and flags are set before the content is
        // installed.
        onPreCreateView();
        setContentView(getLayoutId());
        // The view model exists before bindViews, so listeners can use it. loadData runs last,
        // once the views are bound.
        initViewModel(savedInstanceState);
        bindViews();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog while the fragment manager is still usable, then drops the bound view
        // references.
        hideLoading();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * Closes the screen; layouts name it as a back button's onClick.
     */
    public void back(View view) {
        // The View parameter is required by android:onClick.
        finish();
    }

    public boolean isFemaleUser() {
        User user = UserManager.getInstance().getUser();
        // With no signed-in user, this counts as not female.
        return user != null && "female".equals(user.getGender());
    }

    public void showLoading() {
        showLoading(true);
    }

    public void showLoading(boolean cancelable) {
        showLoadingDialog(getString(R.string.loading), cancelable);
    }

    public void showLoading(int textRes, boolean cancelable) {
        showLoadingDialog(getString(textRes), cancelable);
    }

    public void showLoadingText(String text) {
        showLoadingDialog(text, true);
    }

    /**
     * Replaces any loading dialog on screen; a cancelable one closes on back.
     */
    public void showLoadingDialog(String text, boolean cancelable) {
        // Only one loading dialog at a time. The old one goes first, so repeated calls never stack
        // dialogs.
        hideLoading();
        loadingDialog = new LoadingDialog();
        loadingDialog.setArguments(LoadingDialog.createArguments(text));
        loadingDialog.setDismissOnBack(cancelable);
        loadingDialog.show(getSupportFragmentManager(), "loading");
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            // Allowing state loss lets a reply that arrives after onSaveInstanceState still hide
            // the dialog.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    public void showMessage(String message, boolean success) {
        showMessageDelayed(message, success, false);
    }

    public void showMessage(int messageRes, boolean success) {
        showMessage(getString(messageRes), success);
    }

    public void showMessageText(String message, boolean success) {
        showMessage(message, success);
    }

    /**
     * Ends the loading state and shows the message; with finish set the screen closes once the
     * message has been read.
     */
    public void showMessageDelayed(String message, boolean success, boolean finish) {
        hideLoading();
        // An empty message still ends the loading state; only the toast is skipped.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(this, message);
        }
        if (finish) {
            // Posted on the app's main handler and not removed in onDestroy. The 1500 ms delay
            // lets the toast be seen before the screen closes.
            HookApplication.mainHandler.postDelayed(this::finish, MESSAGE_DELAY);
        }
    }

    /**
     * The charge type and price the recharge dialog offers (read by GoogleChargeDialog).
     */
    public void setConfigText(String chargeType) {
        // Written to a static in Config that GoogleChargeDialog reads later, so the last screen to
        // call wins.
        Config.deviceToken = chargeType;
    }

    public void setConfigLong(long price) {
        // The price goes to Config.startTime for the same dialog.
        Config.startTime = price;
    }

    /**
     * Opens the recharge offer: Google Play products on the Google channel, the payment channels otherwise.
     */
    public void startCharge() {
        if (AppInfo.isGoogleChannel()) {
            // Both branches use the same tag. Unlike BaseFragment, no cancel or channel listener
            // is attached here.
            GoogleChargeDialog.newInstance().show(getSupportFragmentManager(), "charge_dialog");
        } else {
            RechargeChannelDialog.newInstance().show(getSupportFragmentManager(), "charge_dialog");
        }
    }
}
