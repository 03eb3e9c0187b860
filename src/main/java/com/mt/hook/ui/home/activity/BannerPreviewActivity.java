/*
 * Full-screen pager that shows a list of private photos one page at a time, starting at a chosen
 * index. start packs the photos, start index and price into the Intent. initViewModel reads them
 * back and builds one BannerPreviewFragment per photo, and bindViews installs the pager adapter,
 * jumps to the start page and wires the close button. bindViews installs the adapter that
 * initViewModel creates, so it relies on that call coming first. On each page change,
 * onPageSelected updates the counter and tells every fragment whether it is the visible one.
 */
package com.mt.hook.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hook.data.model.HostPrice;
import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.ui.MainTabAdapter;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.home.fragment.BannerPreviewFragment;
import com.mt.hook.ui.widget.CustomViewPager;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

public class BannerPreviewActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.photo_viewpager)
    CustomViewPager mVp;
    @BindView(R.id.status_bar_view)
    View mStatusBarView;
    @BindView(R.id.tv_position)
    AppCompatTextView mTvPosition;
    @BindView(R.id.iv_close)
    AppCompatImageView mIvClose;

    private MainTabAdapter adapter;
    /**
     * Holds one fragment per photo in the same order as photos, so index i in the pager, in
     * fragments and in photos refers to the same photo.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<PrivatePhotos> photos;
    private int position;
    private HostPrice price;

    /**
     * The extra keys written here must match the ones read in initViewModel; position is a
     * zero-based index into data.
     */
    public static void start(Context context, ArrayList<PrivatePhotos> data, int position, HostPrice price) {
        Intent starter = new Intent(context, BannerPreviewActivity.class);
        starter.putParcelableArrayListExtra("DATA", data);
        starter.putExtra("position", position);
        starter.putExtra("price", price);
        context.startActivity(starter);
    }

    private void onCloseClicked(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner_preview_layout;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The DATA extra must be present: a null list makes the loop below throw, while an empty
        // list gives an empty pager.
        photos = intent.getParcelableArrayListExtra("DATA");
        // Falls back to the first page when the extra is missing.
        position = intent.getIntExtra("position", 0);
        price = intent.getParcelableExtra("price");

        for (PrivatePhotos photo : photos) {
            fragments.add(BannerPreviewFragment.newInstance(photo, price));
        }
        adapter = new MainTabAdapter(getSupportFragmentManager(), fragments);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void bindViews() {
        // Fills the @BindView fields, which are null until this line, so the pager and counter are
        // used only after it.
        unbinder = ButterKnife.bind(this);
        StatusBarUtils.applyStatusBarPadding(this, mStatusBarView);
        mVp.setAdapter(adapter);
        mVp.addOnPageChangeListener(this);
        // The counter text is filled only in onPageSelected; when position is 0, setting the
        // current item does not fire that callback, so it is called directly here.
        mVp.setCurrentItem(position);
        if (position == 0 && !fragments.isEmpty()) {
            onPageSelected(0);
        }
        mIvClose.setOnClickListener(this::onCloseClicked);
    }

    @Override
    protected void onPreCreateView() {
        StatusBarUtils.makeStatusBarTransparent(this);
        StatusBarUtils.setStatusBarLightMode(this, false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The counter is one-based: selecting index 2 of five photos shows "3/5".
        mTvPosition.setText(String.format("%d/%d", position + 1, photos.size()));
        // Every fragment is told its visibility, not only the new one, so the page just left
        // learns it is hidden. The cast holds because initViewModel adds only
        // BannerPreviewFragment instances.
        for (int i = 0; i < fragments.size(); i++) {
            ((BannerPreviewFragment) fragments.get(i)).onFragmentVisible(i == position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
