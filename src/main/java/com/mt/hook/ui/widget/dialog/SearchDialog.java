/*
 * Bottom-sheet dialog where the user types a number and confirms to open a profile page. onClick
 * parses the text and looks it up through MiscViewModel.getShortId. The observed response goes to
 * handleResponse, which starts GuestDetailActivity or AnchorDetailActivity depending on
 * isFemaleUser. Cancel only dismisses. The view model is created in initData and must exist before
 * confirm is tapped.
 */
package com.mt.hook.ui.widget.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.home.activity.AnchorDetailActivity;
import com.mt.hook.ui.home.activity.GuestDetailActivity;
import com.mt.hook.vm.MiscViewModel;
import com.mt.hookh.R;

/**
 * [搜索弹窗]<br/>
 */
public class SearchDialog extends BaseDialog {

    @BindView(R.id.edt)
    EditText     mEdt;
    @BindView(R.id.tv_cancel)
    TextView     mTvCancel;
    @BindView(R.id.tv_confirm)
    TextView     mTvConfirm;

    private MiscViewModel viewModel;

    @Override
    protected void initData() {
        super.initData();
        viewModel = ViewModelProviders.of(this).get(MiscViewModel.class);
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        // Clearing both flags lets the dialog window take focus and talk to the input method, so
        // the EditText can get a soft keyboard.
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // STATE_HIDDEN keeps the keyboard closed when the dialog opens, and ADJUST_RESIZE shrinks
        // the window so the sheet stays above the keyboard once it appears.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_confirm:
                String s = mEdt.getText().toString();
                // Empty input is ignored; non-numeric or too large text makes parseLong throw
                // NumberFormatException, and is ignored too.
                if (TextUtils.isEmpty(s))
                    return;
                long userId;
                try {
                    // parseLong accepts a leading sign, so "-5" gives -5 and "+7" gives 7; both
                    // are passed on as parsed.
                    userId = Long.parseLong(s);
                } catch (NumberFormatException e) {
                    return;
                }
                // Each confirm tap starts a new lookup with its own observer, tied to this
                // dialog's lifecycle.
                viewModel.getShortId(userId).observe(this, resp -> handleResponse(resp));
                break;
        }
    }

    private void handleResponse(ApiResponse resp) {
        // A failed response is dropped with no message; on success the data is cast to Long, so it
        // must hold a Long.
        if (resp.isOk()) {
            // a host opens the guest's details, anyone else the host's
            if (isFemaleUser())
                GuestDetailActivity.start(getContext(), (Long) resp.getData());
            else AnchorDetailActivity.launch(getContext(), (Long) resp.getData());
        }
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected boolean isBottomSheet() {
        return true;
    }

    @Override
    protected int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_dialog_layout;
    }
}
