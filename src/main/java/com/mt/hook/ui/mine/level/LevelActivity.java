/*
 * Shows the user's level: a cover image, progress toward the next level, the exp range, and a list
 * of ways to gain exp, all loaded through UserViewModel. initViewModel must run before bindViews,
 * because bindViews attaches the adapter that initViewModel creates. The observer set up in
 * loadData renders each response into the bound views. A click on the top bar opens
 * LevelDisplayActivity.
 */
package com.mt.hook.ui.mine.level;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hook.data.model.LevelInfo;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.widget.ProgressBarView;
import com.mt.hook.ui.widget.TopBarView;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;

public class LevelActivity extends BaseActivity {
    private UserViewModel viewModel;
    private LevelAdapter adapter;
    @BindView(R.id.top_bar)
    TopBarView mTopBarView;
    @BindView(R.id.tv_level_tips)
    AppCompatTextView tvLevelTips;
    @BindView(R.id.iv_level)
    AppCompatImageView ivLevel;
    @BindView(R.id.progress_bar)
    ProgressBarView progressBar;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_exp)
    AppCompatTextView tvExp;

    public static void start(Context context) {
        Intent starter = new Intent(context, LevelActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        adapter = new LevelAdapter();
        viewModel = ViewModelProviders.of(this).get(UserViewModel.class);
    }

    @Override
    protected void bindViews() {
        // ButterKnife.bind fills the @BindView fields; rv and mTopBarView are null before this
        // line.
        unbinder = ButterKnife.bind(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached once here; later data only replaces its list through setNewData.
        adapter.bindToRecyclerView(rv);
        mTopBarView.setClick(() -> openDisplay());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_level_layout;
    }

    private void openDisplay() {
        LevelDisplayActivity.start(this);
    }

    @Override
    protected void loadData() {
        // A response that is not ok ends the loading with its message.
        showLoading();
        // Observing with this activity as owner ties delivery to its lifecycle; every emitted
        // response, including later ones, goes through renderLevel.
        viewModel.getLevelInfo().observe(this, this::renderLevel);
    }

    private void renderLevel(ApiResponse respond) {
        if (respond.isOk()) {
            // getData is cast without a check, so an ok response must carry a LevelInfo.
            LevelInfo data = (LevelInfo) respond.getData();
            new ImageLoader.ImageLoaderBuilder(this).build().loadUrl(data.getCoverUrl(), ivLevel);
            // Progress is counted from the first exp point of the current level
            progressBar.setMax(data.getNextExp() - data.getMinLevelExp());
            progressBar.setProgress(data.getLevelExp() - data.getMinLevelExp(), data.getLevelExp());
            adapter.setNewData(data.getLevelExpGainData());
            // Shows the level's exp span after the localized exp label, for example 100~300.
            tvExp.setText(getResources().getString(R.string.exp) + ": " + data.getMinLevelExp() + "~" + data.getNextExp());
            hideLoading();
        } else {
            showMessage(respond.getMessageEn(), false);
        }
    }
}
