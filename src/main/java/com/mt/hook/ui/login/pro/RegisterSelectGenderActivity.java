/*
 * Lets a new user pick male or female, confirms the choice in a dialog and opens the matching
 * profile form. The next-step button stays disabled until a gender tile is tapped. onGenderChosen
 * keeps exactly one tile selected and records the choice in maleSelected. Only the male form
 * receives the CheckLogin from the launching intent; the female form starts without it.
 */
package com.mt.hook.ui.login.pro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.hook.HookApplication;
import com.mt.hook.data.model.CheckLogin;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.widget.ConfirmDialog;
import com.mt.hookh.R;

public class RegisterSelectGenderActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;

    @BindView(R.id.tv_male)
    AppCompatTextView mTvMale;

    @BindView(R.id.tv_female)
    AppCompatTextView mTvFemale;

    @BindView(R.id.tv_next_step)
    AppCompatTextView mTvNextStep;

    private CheckLogin checkLogin;
    /**
     * False until a tile is tapped; the disabled next button keeps the dialog from opening before
     * then.
     */
    private boolean maleSelected;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_select_gender_layout;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterSelectGenderActivity.class);
        context.startActivity(intent);
    }

    /**
     * Stores the login under "DATA"; start leaves it out, so checkLogin is null on that path.
     */
    public static void startWithLogin(Context context, CheckLogin login) {
        Intent intent = new Intent(context, RegisterSelectGenderActivity.class);
        intent.putExtra("DATA", login);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        checkLogin = getIntent().getParcelableExtra("DATA");
    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);
        mTvTitle.setTypeface(HookApplication.gilroyTypeface);
        mTvNextStep.setTypeface(HookApplication.gilroyTypeface);
        // Re-enabled by onGenderChosen on the first tile tap.
        mTvNextStep.setEnabled(false);
    }

    @Override
    protected void loadData() {
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_male:
            case R.id.tv_female:
                onGenderChosen(v);
                break;
            case R.id.tv_next_step:
                // Cancel is labelled reselect and only closes the dialog; confirm proceeds through
                // onConfirmSelection.
                ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
                builder.setPro(true);
                builder.setShowCancel(true);
                builder.setTitleRes(R.string.sex_selection);
                builder.setContentRes(R.string.sex_select_content);
                builder.setConfirmTextRes(R.string.sure);
                builder.setCancelTextRes(R.string.reselect);
                builder.setConfirmListener(this::onConfirmSelection);
                builder.build().show(getSupportFragmentManager(), "confirm_dialog");
                break;
        }
    }

    /**
     * This activity is not finished, so back from either form returns to the gender choice.
     */
    private void onConfirmSelection(View v) {
        if (maleSelected) {
            MaleFillInformationActivity.start(this, checkLogin);
        } else {
            FemaleFillInfoActivity.start(this);
        }
    }

    private void onGenderChosen(View view) {
        // One tile is selected at a time; e.g. tapping female after male clears male and sets
        // maleSelected to false.
        mTvMale.setSelected(view.getId() == R.id.tv_male);
        mTvFemale.setSelected(view.getId() == R.id.tv_female);
        mTvNextStep.setEnabled(true);
        maleSelected = view.getId() == R.id.tv_male;
    }
}
