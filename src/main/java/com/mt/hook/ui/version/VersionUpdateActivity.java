/*
 * Shows an update prompt for a VersionInfo received as a parcelable extra, and opens a download
 * link when the update button is tapped. The static start method decides whether the screen opens
 * at all. initViewModel restores the VersionInfo from saved state or from the launch intent, and
 * bindViews then wires and fills the views, so bindViews relies on versionInfo already being set.
 * For a forced update, the close icon is hidden and back presses are ignored.
 */
package com.mt.hook.ui.version;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mt.hook.HookApplication;
import com.mt.hook.data.model.VersionInfo;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.utils.ToastUtils;
import com.mt.hookh.R;

public class VersionUpdateActivity extends BaseActivity {
    private TextView updateTextView;
    private AppCompatImageView closeImageView;
    private AppCompatTextView updateButton;

    private VersionInfo versionInfo;

    private void initViews() {
        updateTextView = findViewById(R.id.tv_update_text);
        updateButton = findViewById(R.id.tv_update);
        closeImageView = findViewById(R.id.iv_close);
        closeImageView.setOnClickListener(this::onCloseClick);
        updateButton.setOnClickListener(this::onUpdateClick);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onUpdateClick(View view) {
        openDownloadLink();
    }

    private void bindVersionInfo() {
        updateTextView.setText(versionInfo.getUpdateTips());
        // INVISIBLE keeps the icon's space in the layout, and an invisible view does not receive
        // taps.
        closeImageView.setVisibility(versionInfo.isForce()? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Opens the screen only when versionInfo is non-null, is flagged force or update, and has a
     * non-empty download URL. Otherwise it shows the latest-version toast if tipsWhenLatest is
     * true, and does nothing if it is false.
     */
    public static void start(Context context, VersionInfo versionInfo, boolean tipsWhenLatest) {
        if (versionInfo != null &&
                (versionInfo.isForce() || versionInfo.isUpdate()) &&
                !TextUtils.isEmpty(versionInfo.getDownloadUrl())) {
            Intent intent = new Intent(context, VersionUpdateActivity.class);
            intent.putExtra("version", versionInfo);
            context.startActivity(intent);
        } else if (tipsWhenLatest) {
            ToastUtils.showToast(HookApplication.instance, R.string.latest_version);
        }
    }

    private void openDownloadLink() {
        String link = getPackageName();
        if (!TextUtils.isEmpty(versionInfo.getDownloadUrl()) && !TextUtils.equals(versionInfo.getDownloadUrl(), "todo")) {
            link = versionInfo.getDownloadUrl();
        } else {
            try {
                // getPackageInfo throws when the Play Store package is absent, and any exception
                // selects the web URL instead of the market: scheme.
                getPackageManager().getPackageInfo("com.android.vending", 0);
                link = "market://details?id=" + link;
            } catch (Exception e) {
                link = "https://play.google.com/store/apps/details?id=" + link;
            }
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            versionInfo = savedInstanceState.getParcelable("version");
        } else {
            versionInfo = getIntent().getParcelableExtra("version");
        }
    }

    @Override
    protected void bindViews() {
        initViews();
        bindVersionInfo();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onBackPressed() {
        // Because super is not called, a forced update leaves the back key with no effect.
        if (!versionInfo.isForce()) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Uses the same "version" key that initViewModel reads, so the info survives activity
        // recreation.
        outState.putParcelable("version", versionInfo);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_version_update;
    }
}
