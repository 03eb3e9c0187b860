/*
 * Shows the account review status. A rejection screen offers a button back to gender selection; a
 * pending screen shows the user's short ID, which can be copied to the clipboard. initViewModel
 * reads the state from the "state" intent extra and loadData applies it. Pressing back logs the
 * session out instead of closing the screen.
 */
package com.mt.hook.ui.login.pro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.hook.HookApplication;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.utils.AppSession;
import com.mt.hook.utils.ClipboardUtil;
import com.mt.hook.utils.ToastUtils;
import com.mt.hookh.R;

public class UnderReviewActivity extends BaseActivity {

    @BindView(R.id.iv)
    AppCompatImageView mIv;

    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;

    @BindView(R.id.tv_id)
    AppCompatTextView mTvId;

    @BindView(R.id.tv_content)
    AppCompatTextView mTvContent;

    @BindView(R.id.tv_your_id)
    AppCompatTextView mTvYourId;

    @BindView(R.id.tv_btn)
    AppCompatTextView mTvBtn;

    /**
     * Only "REJECT" selects the failure layout; any other value, or none, shows the pending
     * layout.
     */
    private String reviewState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_under_review_layout;
    }

    public static void start(Context context) {
        startWithState(context, "");
    }

    public static void startWithState(Context context, String state) {
        Intent intent = new Intent(context, UnderReviewActivity.class);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        reviewState = getIntent().getStringExtra("state");
    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);
        mTvTitle.setTypeface(HookApplication.gilroyTypeface);
        mTvId.setTypeface(HookApplication.gilroyTypeface);
        mTvBtn.setTypeface(HookApplication.gilroyTypeface);
    }

    @Override
    protected void loadData() {
        // Calling equals on the constant keeps a null state from throwing and treats it as
        // pending.
        if ("REJECT".equals(reviewState)) {
            mIv.setImageResource(R.mipmap.audit_failure);
            mTvTitle.setText(getResources().getString(R.string.audit_failure));
            mTvContent.setText(getResources().getString(R.string.audit_failure_hint));
            mTvBtn.setVisibility(View.VISIBLE);
            mTvYourId.setVisibility(View.GONE);
            mTvId.setVisibility(View.GONE);
        } else {
            mIv.setImageResource(R.mipmap.under_review);
            mTvTitle.setText(getResources().getString(R.string.under_review));
            mTvContent.setText(getResources().getString(R.string.under_review_content));
            mTvYourId.setVisibility(View.VISIBLE);
            mTvId.setVisibility(View.VISIBLE);
            // Reads the user from UserManager; the short ID is turned into text by concatenating
            // it with an empty string.
            User user = UserManager.getInstance().getUser();
            mTvId.setText(user.getShortId() + "");
            mTvBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish the screen itself; it logs the session out
        // instead.
        AppSession.getInstance().logout();
    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_id:
                // Copies the displayed ID text, then confirms with a toast.
                ClipboardUtil.copy(this, "user ID", mTvId.getText().toString());
                ToastUtils.showToast(this, R.string.copy_to_clipboard);
                break;
            case R.id.tv_btn:
                // Visible only on the rejected layout; restarts gender selection without a
                // CheckLogin and leaves this screen open.
                RegisterSelectGenderActivity.start(this);
                break;
        }
    }
}
