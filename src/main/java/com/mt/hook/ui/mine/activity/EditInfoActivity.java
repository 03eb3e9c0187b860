/*
 * Edits either the nickname or the personal signature, chosen by the boolean "state" extra, and
 * returns the edited text under "DATA". start packs the extras, initViewModel reads them, and
 * bindViews shows only the matching editor and seeds it and its counter. A click on the top bar
 * hands the text back through submitResult. Both editors share one TextWatcher that keeps the
 * length counter and the nickname clear icon current.
 */
package com.mt.hook.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.widget.TopBarView;
import com.mt.hookh.R;

/**
 * @name {@link EditInfoActivity}
 * description 编辑信息(昵称-个人签名)
 */
public class EditInfoActivity extends BaseActivity implements TextWatcher {

    /**
     * Read from the "requestCode" extra, defaulting to 0, and passed to setResult as the result
     * code.
     */
    private int requestCode;
    //是否修改昵称
    private boolean isNickname;
    //文本内容
    private String initialText;

    @BindView(R.id.top_bar)
    TopBarView topBar;
    @BindView(R.id.edt_nickname)
    AppCompatEditText edtNickname;
    @BindView(R.id.iv_clear)
    AppCompatImageView ivClear;
    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;
    @BindView(R.id.edt_aboutme)
    AppCompatEditText edtAboutme;
    @BindView(R.id.tv_count)
    AppCompatTextView tvCount;

    /**
     * initialText is put into the editor and its length read straight away in bindViews, so
     * callers pass non-null text.
     */
    public static void start(Activity context, String initialText,boolean isNickname,int requestCode) {
        Intent starter = new Intent(context, EditInfoActivity.class);
        starter.putExtra("state",isNickname);
        starter.putExtra("DATA",initialText);
        context.startActivityForResult(starter,requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_info_layout;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        Intent intent=getIntent();
        this.isNickname=intent.getBooleanExtra("state",false);
        this.initialText=intent.getStringExtra("DATA");
        requestCode=intent.getIntExtra("requestCode",0);
    }

    @Override
    protected void bindViews() {
        this.unbinder= ButterKnife.bind(this);
        // Title, visible editor and counter limit all follow isNickname: 16 for a nickname and 200
        // for a signature, e.g. "5/16" for a five-character nickname.
        topBar.setTxt(isNickname?getResources().getString(R.string.nickname):getResources().getString(R.string.about_me));
        topBar.setRightTvShow(true);
        topBar.setRightTxt(getResources().getString(R.string.complete));
        llNickname.setVisibility(isNickname?View.VISIBLE:View.GONE);
        edtAboutme.setVisibility(isNickname?View.GONE:View.VISIBLE);
        if (isNickname){
            edtNickname.setText(initialText);
            tvCount.setText(initialText.length()+"/16");
        }else{
            edtAboutme.setText(initialText);
            tvCount.setText(initialText.length()+"/200");
        }

        // Both editors get this listener, but only the visible one takes user input, so
        // onTextChanged can branch on isNickname alone.
        edtNickname.addTextChangedListener(this);
        edtAboutme.addTextChangedListener(this);

        topBar.setClick(this::onBackClick);
    }

    @Override
    protected void loadData() {

    }

    private void onBackClick() {
        submitResult();
    }


    /**
     * Sends the text of the editor that matches the mode as "DATA" and closes the screen; the text
     * is not trimmed or checked here.
     */
    private void submitResult() {
        Intent intent=new Intent();
        if (isNickname){
            intent.putExtra("DATA",edtNickname.getText().toString());
        }else{
            intent.putExtra("DATA",edtAboutme.getText().toString());
        }
        setResult(requestCode,intent);
        finish();
    }
    /**
     * The generated binding ties this to the clear icon; the resulting text change fires
     * onTextChanged, which hides the icon and shows "0/16".
     */
    @OnClick
    public void onClick() {
        edtNickname.setText("");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int i1, int count) {
        // The clear icon shows only while the nickname has text; signature mode has no clear icon
        // to update.
        if (isNickname) {
            ivClear.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
            tvCount.setText(charSequence.length()+"/16");
        }else{
            tvCount.setText(charSequence.length()+"/200");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
