/*
 * An abstract base for page fragments. onCreate calls initData, onCreateView inflates
 * getLayoutId() and hands the view to initViews, and onViewCreated calls loadData. onDestroyView
 * releases any unbinder a subclass set. The loading and message helpers forward to the hosting
 * BaseActivity and silently do nothing when there is none. startCharge shows a recharge dialog as
 * a child fragment and routes its closing to onCancel.
 */
package com.mt.hook.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.Unbinder;

import com.mt.hook.Config;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.ui.widget.dialog.GoogleChargeDialog;
import com.mt.hook.ui.widget.dialog.RechargeChannelDialog;
import com.mt.hook.utils.AppInfo;

/**
 * Every page fragment's base: initData in onCreate, initViews on the inflated getLayoutId(),
 * loadData once the view exists. Loading and messages go through the hosting BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set by a subclass when it binds views. It is cleared in onDestroyView because a view can be
     * destroyed and recreated while the fragment lives on.
     */
    protected Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initData(@Nullable Bundle savedInstanceState);

    protected abstract void initViews(View view);

    protected abstract void loadData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so initData must not touch views.
        initData(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after initViews, so the views are ready. LazyFragment overrides this method to
        // defer loading.
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding is tied to the view, not the fragment, because a fragment on the back stack
        // outlives its view.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * The hosting screen, or null when the fragment is not attached to a BaseActivity.
     */
    private BaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        // A detached fragment also returns null here, since getActivity is null. Each helper below
        // checks for null.
        return activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }

    public boolean isFemaleUser() {
        User user = UserManager.getInstance().getUser();
        return user != null && "female".equals(user.getGender());
    }

    /**
     * A host sees guests, who have no public photos, so their avatar is the cover.
     */
    protected boolean useAvatarCover() {
        // Uses the same test as isFemaleUser; a subclass can override it to choose the cover
        // another way.
        return isFemaleUser();
    }

    public void showLoading() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showLoading();
        }
    }

    public void showLoadingDialog(String text, boolean cancelable) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showLoadingDialog(text, cancelable);
        }
    }

    public void showProgress(int textRes) {
        // Not cancelable, so the back key does not close this dialog.
        showLoadingDialog(getString(textRes), false);
    }

    public void hideLoading() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.hideLoading();
        }
    }

    public void showMessage(String message, boolean success) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showMessage(message, success);
        }
    }

    public void showMessageRes(int messageRes, boolean success) {
        // getString throws when the fragment is not attached, whereas showMessage on its own just
        // skips.
        showMessage(getString(messageRes), success);
    }

    public void setConfigText(String chargeType) {
        // Writes the same static Config fields as BaseActivity, and these fields are shared across
        // the app.
        Config.deviceToken = chargeType;
    }

    public void setConfigLong(long price) {
        Config.startTime = price;
    }

    /**
     * Opens the recharge offer: Google Play products on the Google channel, the payment channels otherwise.
     */
    public void startCharge() {
        if (AppInfo.isGoogleChannel()) {
            GoogleChargeDialog dialog = GoogleChargeDialog.newInstance();
            // Closing the Google offer calls onCancel on this fragment.
            dialog.setListener(this::onCancel);
            // The child fragment manager ties the dialog to this fragment's lifecycle.
            // BaseActivity's version uses the activity's manager and sets no listeners.
            dialog.show(getChildFragmentManager(), "charge_dialog");
        } else {
            RechargeChannelDialog dialog = RechargeChannelDialog.newInstance();
            // A picked channel is handled by a FragmentRechargeCallback that holds this fragment.
            dialog.setChannelListener(new FragmentRechargeCallback(this));
            dialog.setCancelListener(this::onCancel);
            dialog.show(getChildFragmentManager(), "charge_dialog");
        }
    }

    /**
     * Called when the recharge offer is closed.
     */
    protected void onCancel() {
    }
}
