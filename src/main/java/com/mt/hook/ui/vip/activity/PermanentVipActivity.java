/*
 * Displays the current user's avatar and name on the page that VipActivity opens after a long
 * membership purchase. bindViews attaches the ButterKnife bindings, and loadData then fills the
 * bound views, so it depends on binding having run first.
 */
package com.mt.hook.ui.vip.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.loader.ImageLoader.ImageLoaderBuilder;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hookh.R;

public class PermanentVipActivity extends BaseActivity {
    @BindView(R.id.iv_avatar)
    AppCompatImageView ivAvatar;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PermanentVipActivity.class));
    }

    @Override
    protected void bindViews() {
        // The returned Unbinder is kept in the inherited unbinder field, and the generated binding
        // class clears these view fields when unbound.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void loadData() {
        // Reads the stored user directly, and its fields are read without a null check, so a
        // current user must exist.
        User user = UserManager.getInstance().getUser();

        ImageLoaderBuilder loaderBuilder = new ImageLoaderBuilder(this);
        // The same placeholder covers both loading and a failed load, and it is circle-cropped
        // like the final avatar.
        loaderBuilder.withCircleCrop(true);
        loaderBuilder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        loaderBuilder.withErrorRes(R.mipmap.avatar_placeholder);
        ImageLoader loader = loaderBuilder.build();
        loader.loadUrl(user.getAvatar(), ivAvatar);

        tvName.setText(user.getName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permanent_vip_layout;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
    }
}
