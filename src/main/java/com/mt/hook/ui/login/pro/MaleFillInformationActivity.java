/*
 * Collects a male user's profile during registration (avatar, display name, and an age that
 * becomes a birthday timestamp), submits it, then moves to the main screen. For the avatar, a
 * photo dialog leads to the camera or the gallery, each behind a runtime permission request. The
 * picker passes its compressed file to the upload view model, and the token LiveData fills
 * avatarUrl. The submit button sends avatarUrl, the name text and birthday as they stand, so an
 * avatar never uploaded goes as null and an age never chosen as 0. Both success paths clear local
 * chats and notifications, record the gender as male and forward the launching CheckLogin to
 * MainActivity.
 */
package com.mt.hook.ui.login.pro;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.permissions.PermissionChecker;
import com.mt.hook.HookApplication;
import com.mt.hook.data.model.CheckLogin;
import com.mt.hook.data.model.FileUploadToken;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.MainActivity;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.widget.AgeDialog;
import com.mt.hook.ui.widget.ClearEditText;
import com.mt.hook.ui.widget.SelectPhotoDialog;
import com.mt.hook.ui.widget.TopBarView;
import com.mt.hook.utils.KeyboardUtils;
import com.mt.hook.utils.MediaPicker;
import com.mt.hook.utils.PermissionUtils;
import com.mt.hook.utils.TimeUtils;
import com.mt.hook.vm.ChatViewModel;
import com.mt.hook.vm.FileUploadViewModel;
import com.mt.hook.vm.MsgNotifyViewModel;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;

import java.io.File;

public class MaleFillInformationActivity extends BaseActivity {

    /**
     * Media permissions for the gallery path; the camera path requests only CAMERA.
     */
    private String[] permissions = PermissionChecker.getMediaPermission();

    @BindView(R.id.top_bar)
    TopBarView mTopBar;

    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;

    @BindView(R.id.iv_avatar)
    AppCompatImageView mIvAvatar;

    @BindView(R.id.edt_name)
    ClearEditText mEdtName;

    @BindView(R.id.ll_birthday)
    LinearLayoutCompat mLlBirthday;

    @BindView(R.id.tv_btn)
    AppCompatTextView mTvBtn;

    @BindView(R.id.tv_birthday)
    AppCompatTextView mTvBirthday;

    private CheckLogin checkLogin;
    /**
     * Age preselected in the age dialog; starts at 20 and is replaced by each confirmed choice,
     * while birthday stays 0 until the first confirmation.
     */
    private int age = 20;
    private SelectPhotoDialog photoDialog;
    private MediaPicker imagePicker;
    /**
     * Download URL of the last successful avatar upload; null until then and sent unchanged on
     * submit.
     */
    private String avatarUrl;
    private FileUploadViewModel fileUploadViewModel;
    private ChatViewModel chatViewModel;
    private MsgNotifyViewModel msgNotifyViewModel;
    private UserViewModel userViewModel;
    /**
     * Derived from the selected age through TimeUtils.getTimeYearsAgo; 0 until an age is
     * confirmed.
     */
    private long birthday;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_male_fill_information_layout;
    }

    /**
     * The CheckLogin goes under "DATA", which initViewModel reads back and goToMain forwards to
     * MainActivity.
     */
    public static void start(Context context, CheckLogin checkLogin) {
        Intent intent = new Intent(context, MaleFillInformationActivity.class);
        intent.putExtra("DATA", checkLogin);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        // Null if the activity was started without the "DATA" extra.
        checkLogin = getIntent().getParcelableExtra("DATA");
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
        msgNotifyViewModel = ViewModelProviders.of(this).get(MsgNotifyViewModel.class);
        fileUploadViewModel = ViewModelProviders.of(this).get(FileUploadViewModel.class);
        // Registered once here, so every upload started by uploadAvatar reports through
        // onUploadResult.
        fileUploadViewModel.getTokenData().observe(this, this::onUploadResult);
        imagePicker = new MediaPicker(this);
        // The picker calls uploadAvatar with the compressed image once the camera or gallery
        // result reaches it through onActivityResult.
        imagePicker.setCallback(this::uploadAvatar);
    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);
        mTvTitle.setTypeface(HookApplication.gilroyTypeface);
        mTvBtn.setTypeface(HookApplication.gilroyTypeface);
        mTopBar.setClick(this::saveFromTopBar);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, such as from a cancelled pick, is not forwarded to the picker.
        if (data == null) {
            return;
        }
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick
    public void onClick(View view) {
        // Keyboard is hidden first so it does not sit over the dialogs or the loading overlay.
        KeyboardUtils.hideKeyboard(this, mEdtName);
        switch (view.getId()) {
            case R.id.iv_avatar:
                showPhotoDialog();
                break;
            case R.id.ll_birthday:
                showAgeDialog();
                break;
            case R.id.tv_btn:
                // Sends the current field values without checking them; onSubmitResult hides the
                // loading indicator on both outcomes.
                showLoading();
                userViewModel
                        .updateBasicUserInfo(avatarUrl, mEdtName.getText(), birthday)
                        .observe(this, this::onSubmitResult);
                break;
        }
    }

    private void onAgeSelected(AgeDialog dialog, View v) {
        // The confirm view carries the chosen age as an Integer tag; e.g. a tag of 25 shows "25"
        // and sets birthday to TimeUtils.getTimeYearsAgo(25).
        age = (int) v.getTag();
        mTvBirthday.setText(age + "");
        birthday = TimeUtils.getTimeYearsAgo(age);
        // Dismissing while allowing state loss avoids an exception if the activity state was
        // already saved.
        dialog.dismissAllowingStateLoss();
    }

    private void onCameraClick(View view) {
        requestCameraPermission();
    }

    private void onGalleryClick(View view) {
        pickAvatar();
    }

    private void showAgeDialog() {
        // Opens with the last chosen age preselected, 20 on first use.
        AgeDialog dialog = AgeDialog.newInstance(age);
        dialog.setOnConfirmListener(v -> onAgeSelected(dialog, v));
        dialog.show(getSupportFragmentManager(), "age_dialog");
    }

    private void showPhotoDialog() {
        // Created once and reused; the album listener is wired to the camera path and the picture
        // listener to the gallery path.
        if (photoDialog == null) {
            photoDialog = new SelectPhotoDialog();
            photoDialog.setAlbumClickListener(this::onCameraClick);
            photoDialog.setPictureClickListener(this::onGalleryClick);
        }
        // The isAdded check keeps repeated taps from showing the same fragment instance twice.
        if (!photoDialog.isAdded()) {
            photoDialog.show(getSupportFragmentManager(), "select_photo_dialog");
        }
    }

    // Skips the form and submits empty profile info.
    private void saveFromTopBar() {
        showLoading();
        userViewModel
                .updateBasicUserInfo("", "", 0L)
                .observe(this, this::onTopBarSaveResult);
    }

    /**
     * Local chats and notifications are cleared and the main screen opened only on success; other
     * responses show the server's message.
     */
    private void onTopBarSaveResult(ApiResponse response) {
        if (response.isOk()) {
            hideLoading();
            chatViewModel.clearAllChatsAsync();
            msgNotifyViewModel.clearAllNotifies();
            goToMain();
        } else {
            showMessage(response.getMessageEn(), false);
        }
    }

    /**
     * Success clears local chats and notifications before leaving; failure hides the loading
     * indicator and shows the server's English message.
     */
    private void onSubmitResult(ApiResponse response) {
        if (response.isOk()) {
            hideLoading();
            chatViewModel.clearAllChatsAsync();
            msgNotifyViewModel.clearAllNotifies();
            goToMain();
        } else {
            hideLoading();
            showMessage(response.getMessageEn(), false);
        }
    }

    /**
     * finish() runs before MainActivity starts, so this screen leaves the back stack; the gender
     * is stored locally as "male" before the hand-off.
     */
    private void goToMain() {
        finish();
        UserManager.getInstance().updateGender("male");
        MainActivity.startWithFlags(this, checkLogin, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 100 is the camera request code from requestCameraPermission and 10001 the gallery code
        // from pickAvatar; a denied request opens nothing.
        if (requestCode == 100) {
            if (PermissionUtils.isAllGranted(grantResults)) {
                imagePicker.openCamera(true);
            }
        } else if (requestCode == 10001) {
            if (PermissionUtils.isAllGranted(grantResults)) {
                imagePicker.openGallery(true);
            }
        }
    }

    private void requestCameraPermission() {
        String[] cameraPermission = new String[]{Manifest.permission.CAMERA};
        // Opens the camera at once if CAMERA is already granted; otherwise it waits for
        // onRequestPermissionsResult with code 100.
        if (PermissionUtils.hasPermissions(this, cameraPermission)) {
            imagePicker.openCamera(true);
        } else {
            PermissionUtils.requestPermissions(this, cameraPermission, 100);
        }
    }

    private void uploadAvatar(File compress) {
        // The uploading text stays until onUploadResult handles the response.
        showLoadingText(getResources().getString(R.string.uploading));
        fileUploadViewModel.startUploadFromActivity(this, compress);
    }

    private void onUploadResult(ApiResponse response) {
        if (response.isOk()) {
            // The response data is cast to FileUploadToken; its download URL is shown now and sent
            // with the next submit.
            avatarUrl = ((FileUploadToken) response.getData()).getDownloadUrl();
            showAvatar(avatarUrl);
            hideLoading();
        } else {
            showMessage(response.getMessageEn(), false);
        }
    }

    private void showAvatar(String avatarUrl) {
        // Circle-cropped, with the same placeholder image while loading and on error.
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(this);
        Integer placeholder = R.mipmap.avatar_placeholder;
        builder.withErrorRes(placeholder);
        builder.withPlaceholderRes(placeholder);
        builder.withCircleCrop(true);
        builder.build().loadUrl(avatarUrl, mIvAvatar);
    }

    private void pickAvatar() {
        // Same pattern as the camera path, using the media permission set and request code 10001.
        if (PermissionUtils.hasPermissions(this, permissions)) {
            imagePicker.openGallery(true);
        } else {
            PermissionUtils.requestPermissions(this, permissions, 10001);
        }
    }
}
