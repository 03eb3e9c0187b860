/*
 * Lists every level with its range and cover, loaded through UserViewModel when loadData observes
 * getLevelDisplayList. initViewModel creates the adapter that bindViews attaches, so it has to run
 * first. Responses that are not ok are dropped without any message, and the list stays as it was.
 */
package com.mt.hook.ui.mine.level;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;

import java.util.List;

public class LevelDisplayActivity extends BaseActivity {
    private UserViewModel viewModel;
    private LevelDisplayAdapter adapter;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.container)
    LinearLayout mContainer;

    public static void start(Context context) {
        Intent starter = new Intent(context, LevelDisplayActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        adapter = new LevelDisplayAdapter();
    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(mRv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_level_display_layout;
    }

    @Override
    protected void loadData() {
        // Each response the LiveData emits while the activity is active replaces the whole list.
        viewModel.getLevelDisplayList().observe(this, listApiResponse -> bindDisplayList(listApiResponse));
    }

    private void bindDisplayList(ApiResponse listApiResponse) {
        if (listApiResponse.isOk()) {
            // The raw List cast assumes an ok response carries LevelDisplay items; any other
            // element type fails only when the adapter binds a row.
            adapter.setNewData((List) listApiResponse.getData());
        }
    }
}
