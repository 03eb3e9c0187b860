/*
 * Collects a host profile: avatar, name, age, at least three cover photos and an invite code, then
 * registers it and moves on to the greetings step. Avatar and cover photos share one path.
 * showPhotoDialog sets pickingCover, and the dialog's two buttons call openCamera or openGallery,
 * which ask for any missing permission first. MediaPicker hands the picked file to
 * FileUploadViewModel, and onUploadResult reads pickingCover to decide whether the returned URL
 * becomes the avatar or a new cover item. Because that flag is shared, only one pick should be in
 * flight at a time. submit checks the avatar and the cover count before sending anything.
 */
package com.mt.hook.ui.login.pro;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.permissions.PermissionChecker;
import com.mt.hook.data.model.FileUploadToken;
import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.data.model.RegisterInfoParam;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.mine.adapter.UploadPhotoAdapter;
import com.mt.hook.ui.widget.AgeDialog;
import com.mt.hook.ui.widget.ClearEditText;
import com.mt.hook.ui.widget.SelectPhotoDialog;
import com.mt.hook.utils.MediaPicker;
import com.mt.hook.utils.PermissionUtils;
import com.mt.hook.utils.TimeUtils;
import com.mt.hook.vm.FileUploadViewModel;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;

import java.io.File;

/**
 * First step of a host application: avatar, name, age, three cover photos and an invite code. The
 * server checks the invite code before the greetings step (FemaleFillGreetingActivity).
 */
public class FemaleFillInfoActivity extends BaseActivity {

    /**
     * Media permissions needed for the gallery, taken from the picture library's
     * PermissionChecker; the camera asks only for CAMERA.
     */
    private String[] permissions = PermissionChecker.getMediaPermission();

    private AppCompatImageView mIvAvatar;
    private ClearEditText mEdtName;
    private AppCompatTextView mTvBirthday;
    private AppCompatEditText mEdtInviteCode;

    private UploadPhotoAdapter coverAdapter;
    private SelectPhotoDialog photoDialog;
    private MediaPicker imagePicker;
    private FileUploadViewModel fileUploadViewModel;
    private UserViewModel userViewModel;
    /**
     * Null until an avatar upload succeeds; submit will not go on while it is null.
     */
    private String avatarUrl;
    /** Whether the photo being picked is a cover photo rather than the avatar. */
    private boolean pickingCover;
    /**
     * Starts at 20 and seeds the age dialog; it changes only when the dialog is confirmed.
     */
    private int age = 20;
    /**
     * Stays 0 until the age dialog is confirmed, then holds the time TimeUtils.getTimeYearsAgo
     * gives for the chosen age.
     */
    private long birthday;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FemaleFillInfoActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_female_fill_info_layout;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        fileUploadViewModel = ViewModelProviders.of(this).get(FileUploadViewModel.class);
        fileUploadViewModel.getTokenData().observe(this, this::onUploadResult);
        imagePicker = new MediaPicker(this);
        // Every file MediaPicker returns goes straight to upload.
        imagePicker.setCallback(this::upload);
        coverAdapter = new UploadPhotoAdapter(this, UploadPhotoAdapter.TYPE_PHOTO);
        coverAdapter.setItemClickListener(this::onCoverClick);
    }

    @Override
    protected void bindViews() {
        mIvAvatar = findViewById(R.id.iv_avatar);
        mEdtName = findViewById(R.id.edt_name);
        mTvBirthday = findViewById(R.id.tv_birthday);
        mEdtInviteCode = findViewById(R.id.edt_invite_code);
        RecyclerView rvCover = findViewById(R.id.rv_cover);
        // The cover grid has four columns per row.
        rvCover.setLayoutManager(new GridLayoutManager(this, 4));
        rvCover.setAdapter(coverAdapter);
        mIvAvatar.setOnClickListener(v -> showPhotoDialog(false));
        findViewById(R.id.ll_birthday).setOnClickListener(v -> showAgeDialog());
        findViewById(R.id.tv_btn).setOnClickListener(v -> submit());
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are not passed to the picker.
        if (data != null) {
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Nothing opens unless every requested permission was granted.
        if (!PermissionUtils.isAllGranted(grantResults)) {
            return;
        }
        // The codes match the requests in openCamera (100) and openGallery (10001), so the picker
        // that was asked for is the one that opens.
        if (requestCode == 100) {
            imagePicker.openCamera(true);
        } else if (requestCode == 10001) {
            imagePicker.openGallery(true);
        }
    }

    /**
     * A tap on an item's delete icon removes that photo; otherwise only position 0 opens the
     * dialog in cover mode, and taps on other items do nothing.
     */
    private void onCoverClick(View view, int position) {
        if (view.getId() == R.id.iv_del) {
            coverAdapter.remove(position);
        } else if (position == 0) {
            showPhotoDialog(true);
        }
    }

    private void showPhotoDialog(boolean cover) {
        // Set before the dialog appears so the later upload result knows where the photo belongs.
        pickingCover = cover;
        // The dialog is built once and reused; the isAdded check stops a second show while it is
        // on screen.
        if (photoDialog == null) {
            photoDialog = new SelectPhotoDialog();
            photoDialog.setAlbumClickListener(v -> openCamera());
            photoDialog.setPictureClickListener(v -> openGallery());
        }
        if (!photoDialog.isAdded()) {
            photoDialog.show(getSupportFragmentManager(), "select_photo_dialog");
        }
    }

    private void openCamera() {
        String[] cameraPermission = new String[]{Manifest.permission.CAMERA};
        if (PermissionUtils.hasPermissions(this, cameraPermission)) {
            imagePicker.openCamera(true);
        } else {
            PermissionUtils.requestPermissions(this, cameraPermission, 100);
        }
    }

    private void openGallery() {
        if (PermissionUtils.hasPermissions(this, permissions)) {
            imagePicker.openGallery(true);
        } else {
            PermissionUtils.requestPermissions(this, permissions, 10001);
        }
    }

    private void showAgeDialog() {
        AgeDialog dialog = AgeDialog.newInstance(age);
        dialog.setOnConfirmListener(v -> {
            // The chosen age travels as the clicked view's tag; for 25 the label shows "25" and
            // birthday is set to the time 25 years back.
            age = (int) v.getTag();
            mTvBirthday.setText(age + "");
            birthday = TimeUtils.getTimeYearsAgo(age);
            dialog.dismissAllowingStateLoss();
        });
        dialog.show(getSupportFragmentManager(), "age_dialog");
    }

    private void upload(File file) {
        showLoadingText(getResources().getString(R.string.uploading));
        fileUploadViewModel.startUploadFromActivity(this, file);
    }

    /**
     * On failure the English message is shown and nothing is stored.
     */
    private void onUploadResult(ApiResponse response) {
        if (!response.isOk()) {
            showMessage(response.getMessageEn(), false);
            return;
        }
        hideLoading();
        FileUploadToken token = (FileUploadToken) response.getData();
        // A cover upload adds an item with the server file name and download URL; an avatar upload
        // stores the URL and loads it as a circle with a placeholder.
        if (pickingCover) {
            PrivatePhotos photo = new PrivatePhotos();
            photo.setFilename(token.getFilename());
            photo.setUrl(token.getDownloadUrl());
            coverAdapter.addPhoto(photo);
        } else {
            avatarUrl = token.getDownloadUrl();
            ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(this);
            builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
            builder.withCircleCrop(true);
            builder.build().loadUrl(avatarUrl, mIvAvatar);
        }
    }

    private void submit() {
        if (avatarUrl == null) {
            showMessage(R.string.please_upload_avatar, false);
            return;
        }
        // Fewer than three cover photos stops here; for example, two uploads give the three-photos
        // message.
        if (coverAdapter.getPhotos().size() < 3) {
            showMessage(R.string.please_upload_three_cover_photos, false);
            return;
        }
        RegisterInfoParam param = new RegisterInfoParam();
        // The avatar URL is sent in the cover URL field.
        param.setCoverUrl(avatarUrl);
        param.setName(mEdtName.getText());
        param.setBirthday(birthday);
        param.setUserPublics(coverAdapter.getPhotos());
        param.setInviteCode(mEdtInviteCode.getText().toString().trim());
        showLoading();
        // The server checks the invite code; the whole form goes with the greetings afterwards.
        userViewModel.register(param).observe(this, response -> {
            if (response.isOk()) {
                hideLoading();
                FemaleFillGreetingActivity.start(this, param);
            } else {
                showMessage(response.getMessageEn(), false);
            }
        });
    }
}
