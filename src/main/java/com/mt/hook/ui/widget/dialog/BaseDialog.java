/*
 * Base for dialog fragments that inflate a layout, bind it with ButterKnife and shape their window
 * from overridable hooks. onCreate runs onInitData, onCreateView inflates getLayoutRes, binds it
 * and runs onInitViews, and onActivityCreated applies the cancel rules, background, size, gravity
 * and a 0.6 dim; onDestroy unbinds. Most hooks forward to alternate names that return false, zero
 * or default sizes, so a subclass can override whichever name it uses.
 */
package com.mt.hook.ui.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.utils.LogUtils;
import com.mt.hookh.R;

public abstract class BaseDialog extends AppCompatDialogFragment {
    private final String TAG = BaseDialog.class.getName();
    protected Unbinder unbinder;
    protected DialogInterface.OnDismissListener dismissListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Passing the container with attachToRoot false keeps the layout's own params without
        // adding the view, since the fragment attaches it.
        View root = inflater.inflate(getLayoutRes(), container, false);
        // Binding comes before onInitViews so ButterKnife fields are already set when subclasses
        // use them.
        unbinder = ButterKnife.bind(this, root);
        onInitViews(root);
        return root;
    }

    /**
     * Subclasses override this or one of its other names: initData, readArguments.
     */
    protected void onInitData() {
        initData();
        readArguments();
    }

    protected void initData() {
    }

    protected void readArguments() {
    }

    /**
     * Subclasses override this or one of its other names: initView, setupViews.
     */
    protected void onInitViews(View view) {
        initView(view);
        setupViews(view);
    }

    protected void initView(View view) {
    }

    protected void setupViews(View view) {
    }

    protected boolean isDialogCancelable() {
        // Both hooks default to false, so dialogs are not cancellable unless a subclass opts in.
        return cancelable() || isCancelableOnBack();
    }

    protected boolean cancelable() {
        return false;
    }

    protected boolean isCancelableOnBack() {
        return false;
    }

    protected boolean isCanceledOnTouchOutside() {
        // Any one of the four hooks returning true enables cancelling by an outside touch.
        return isTouchOutsideCancelable() || isCancelableOutside() || isCancelableOnTouchOutside()
                || cancelOnTouchOutside();
    }

    protected boolean isTouchOutsideCancelable() {
        return false;
    }

    protected boolean isCancelableOutside() {
        return false;
    }

    protected boolean isCancelableOnTouchOutside() {
        return false;
    }

    protected boolean cancelOnTouchOutside() {
        return false;
    }

    /**
     * Bottom-sheet dialogs sit at the bottom of the screen.
     */
    protected int getGravity() {
        return isBottomSheet() || isBottomStyle() ? Gravity.BOTTOM : Gravity.CENTER;
    }

    protected boolean isBottomSheet() {
        return false;
    }

    protected boolean isBottomStyle() {
        return false;
    }

    protected int getLayoutRes() {
        return getLayoutId();
    }

    protected int getLayoutId() {
        // Returns 0, which is not a resource id, so each subclass must override this or
        // getLayoutRes.
        return 0;
    }

    protected int getWidthParam() {
        return getDialogWidth();
    }

    protected int getDialogWidth() {
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so dialogs fill the width by default.
        return -1;
    }

    protected int getHeightParam() {
        return getDialogHeight();
    }

    protected int getDialogHeight() {
        // -2 is WRAP_CONTENT, so the height follows the content by default.
        return -2;
    }

    private float getDimAmount() {
        return 0.6F;
    }

    protected int getBackgroundRes() {
        return R.color.transparent;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        // Cancel rules and window style are read from the hooks here, after onCreate, so
        // subclasses can base them on state set in onInitData.
        dialog.setCancelable(isDialogCancelable());
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(getBackgroundRes());
        window.setLayout(getWidthParam(), getHeightParam());
        window.setGravity(getGravity());
        WindowManager.LayoutParams params = window.getAttributes();
        // The dim value comes from a private method, so subclasses cannot change the 0.6 backdrop.
        params.dimAmount = getDimAmount();
        window.setAttributes(params);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInitData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalArgumentException e) {
            LogUtils.error(TAG, e.toString());
        }
    }

    protected boolean isFemaleUser() {
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            // Gender is compared to the exact lowercase string, and a missing user counts as not
            // female.
            return "female".equals(user.getGender());
        }
        return false;
    }

}
