/*
 * Shows the signed-in user's profile and gathers edits to name, about text, age, country and
 * avatar, then sends them all in one update when the top bar is clicked. loadData fills the rows
 * from UserManager's user. Edits are kept in fields and sent by requestUserInfoUpdate. Child
 * screens report back through onActivityResult, matched by request code. The avatar goes from the
 * photo dialog through a permission check to MediaPicker, then uploadAvatar and
 * FileUploadViewModel, and handleUploadResult stores the returned download URL.
 */
package com.mt.hook.ui.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.permissions.PermissionChecker;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.data.model.Country;
import com.mt.hook.data.model.FileUploadToken;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.login.activity.SelectCountryActivity;
import com.mt.hook.ui.widget.AgeDialog;
import com.mt.hook.ui.widget.PersonalInfoView;
import com.mt.hook.ui.widget.SelectPhotoDialog;
import com.mt.hook.ui.widget.TopBarView;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.PermissionUtils;
import com.mt.hook.utils.MediaPicker;
import com.mt.hook.utils.CountryManager;
import com.mt.hook.utils.TimeUtils;
import com.mt.hook.vm.FileUploadViewModel;
import com.mt.hook.vm.SelectCountryViewModel;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;

import java.io.File;

public class PersonalInfoActivity extends BaseActivity {
  @BindView(R.id.top_bar)
  TopBarView mTopBarView;
  @BindView(R.id.name_view)
  PersonalInfoView nameView;
  @BindView(R.id.gender_view)
  PersonalInfoView genderView;
  @BindView(R.id.birthday_view)
  PersonalInfoView birthdayView;
  @BindView(R.id.about_me_view)
  PersonalInfoView aboutMeView;
  @BindView(R.id.avatar_view)
  PersonalInfoView avatarView;
  @BindView(R.id.country_view)
  PersonalInfoView countryView;
  @BindView(R.id.iv_gender)
  AppCompatImageView ivGender;

  /**
   * All three ViewModels come from ViewModelProviders.of(this), so they are scoped to this
   * activity.
   */
  private UserViewModel userViewModel;
  private SelectCountryViewModel selectCountryViewModel;
  private FileUploadViewModel fileUploadViewModel;
  private SelectPhotoDialog photoDialog;

  /**
   * Set to 1 when the stored gender is "male" and 0 otherwise, and sent unchanged in the update.
   */
  private int gender;
  /**
   * Kept in step with age: loadData derives age from this value, and onAgeSelected derives this
   * value from the chosen age.
   */
  private long birthdayMillis;
  private int age;
  /**
   * nickname, aboutMe and avatarUrl are assigned only by edits made on this screen; loadData fills
   * the views but not these fields.
   */
  private String nickname;
  private String aboutMe;
  private String avatarUrl;
  private Country country;
  private MediaPicker mediaPicker;
  /**
   * Computed once when the activity is constructed, and used for both the gallery permission check
   * and the request with code 10001.
   */
  private String[] mediaPermissions = PermissionChecker.getMediaPermission();

  public static void start(Activity activity) {
    activity.startActivity(new Intent(activity, PersonalInfoActivity.class));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_personal_info_layout;
  }

  @Override
  protected void initViewModel(@Nullable Bundle savedInstanceState) {
    userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
    selectCountryViewModel = ViewModelProviders.of(this).get(SelectCountryViewModel.class);
    // A country returned with request code 101 is routed through this LiveData, so showCountry
    // both stores and renders it.
    selectCountryViewModel.getSelectedCountry().observe(this, this::showCountry);

    fileUploadViewModel = ViewModelProviders.of(this).get(FileUploadViewModel.class);
    fileUploadViewModel.getTokenData().observe(this, this::handleUploadResult);

    mediaPicker = new MediaPicker(this);
    // Each file the picker returns, from camera or gallery, starts an avatar upload.
    mediaPicker.setOnFileSelectedListener(this::uploadAvatar);
  }

  @Override
  protected void bindViews() {
    unbinder = ButterKnife.bind(this);
    // The top bar's click is the save action that submits every edited field.
    mTopBarView.setClick(this::requestUserInfoUpdate);
  }

  @Override
  protected void loadData() {
    User user = UserManager.getInstance().getUser();

    loadAvatar(user.getAvatar());

    nameView.setContent(user.getName());
    // A user whose gender is "male" gets 1 and the male icon; "female" or any other value gets 0
    // and the female icon.
    gender = user.getGender().equals("male") ? 1 : 0;
    ivGender.setImageResource(user.getGender().equals("male") ? R.mipmap.mine_male
          : R.mipmap.mine_female);
    birthdayMillis = user.getBirthday();
    // The birthday row shows only the age as a plain number, for example "30", never the date.
    age = TimeUtils.getYearsSince(birthdayMillis);
    birthdayView.setContent(age + "");
    aboutMeView.setContent(user.getTitle());

    // If the stored country code matches no entry, country stays null, the row stays blank and the
    // update sends an empty short name.
    country = new CountryManager().getCountry(user.getCountry());
    if (country != null) {
      countryView.setContentImgId(country.getFlag());
      countryView.setContent(country.getFullName());
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Results without an intent are dropped here, so none of them reach the branches below or
    // mediaPicker.
    if (intent == null) {
      return;
    }

    // Codes 1 and 2 match those passed to EditInfoActivity.start in onClick, and 101 matches the
    // country picker. Any of these that carries data is applied whatever the result code.
    if (requestCode == 1) {
      nickname = intent.getStringExtra("DATA");
      nameView.setContent(nickname);
    } else if (requestCode == 2) {
      aboutMe = intent.getStringExtra("DATA");
      aboutMeView.setContent(aboutMe);
    } else if (requestCode == 101) {
      Country country = intent.getParcelableExtra("country");
      selectCountryViewModel.setSelectedCountry(country);
    } else {
      // Remaining results come from the camera or gallery picker
      mediaPicker.handleActivityResult(requestCode, resultCode, intent);
    }
  }

  @OnClick({
      R.id.avatar_view,
      R.id.name_view,
      R.id.gender_view,
      R.id.birthday_view,
      R.id.about_me_view,
      R.id.country_view,
  })
  public void onClick(View view) {
    // Repeated taps in quick succession are ignored, so a second screen or dialog is not opened.
    if (ClickUtils.isFastClick(view)) {
      return;
    }

    switch (view.getId()) {
      case R.id.name_view:
        // The current row text is passed as the starting value, and 1 is the request code that
        // onActivityResult reads back.
        EditInfoActivity.start(this, nameView.getContent(), true, 1);
        break;
      case R.id.avatar_view:
        showSelectPhotoDialog();
        break;
      case R.id.about_me_view:
        EditInfoActivity.start(this, aboutMeView.getContent(), false, 2);
        break;
      case R.id.birthday_view:
        showAgeDialog();
        break;
      case R.id.country_view:
        startActivityForResult(new Intent(this, SelectCountryActivity.class), 101);
        break;
      default:
        break;
    }
  }

  private void showCountry(Country country) {
    this.country = country;
    countryView.setContentImgId(country.getFlag());
    countryView.setContent(country.getFullName());
  }

  /**
   * On failure avatarUrl keeps its previous value and only the message is shown.
   */
  private void handleUploadResult(ApiResponse<FileUploadToken> result) {
    if (result.isOk()) {
      FileUploadToken token = result.getData();
      avatarUrl = token.getDownloadUrl();
      loadAvatar(avatarUrl);
      hideLoading();
    } else {
      showMessageDelayed(result.getMessageEn(), false, false);
    }
  }

  private void requestUserInfoUpdate() {
    // handleUpdateResult is the next step here and shows the server's message once the update
    // LiveData emits.
    showLoading();

    String shortName = country != null ? country.getShortName() : "";
    userViewModel.updateUserInfo(avatarUrl, nickname, gender, birthdayMillis, aboutMe, shortName)
        .observe(this, this::handleUpdateResult);
  }

  private void handleUpdateResult(ApiResponse<?> apiResponse) {
    // Both flags follow isOk, so success and failure differ only in those two arguments.
    showMessageDelayed(apiResponse.getMessageEn(), apiResponse.isOk(), apiResponse.isOk());
  }

  private void showAgeDialog() {
    // The dialog opens on the current age, which comes from loadData or from the last selection.
    AgeDialog ageDialog = AgeDialog.newInstance(age);
    ageDialog.setOnConfirmListener(v -> onAgeSelected(ageDialog, v));
    ageDialog.show(getSupportFragmentManager(), "age_dialog");
  }

  private void onAgeSelected(AgeDialog ageDialog, View view) {
    // The chosen age comes from the confirming view's tag, which must hold an Integer. For a tag
    // of 30, the row shows "30" and birthdayMillis becomes getTimeYearsAgo(30).
    age = (int) view.getTag();
    birthdayView.setContent(age + "");
    birthdayMillis = TimeUtils.getTimeYearsAgo(age);
    // dismissAllowingStateLoss lets the dialog close even after the activity's state has been
    // saved.
    ageDialog.dismissAllowingStateLoss();
  }

  private void takePhoto() {
    String[] permissions = new String[]{
        Manifest.permission.CAMERA,
    };
    if (PermissionUtils.hasPermissions(this, permissions)) {
      mediaPicker.openCamera(true);
    } else {
      // Request code 100 is the one onRequestPermissionsResult checks before opening the camera.
      PermissionUtils.requestPermissions(this, permissions, 100);
    }
  }

  private void loadAvatar(String avatarUrl) {
    // The same placeholder is used while loading and on error, with a circular crop. A new loader
    // is built on each call.
    ImageLoader loader = new ImageLoader.ImageLoaderBuilder(this)
        .withErrorRes(R.mipmap.avatar_placeholder)
        .withPlaceholderRes(R.mipmap.avatar_placeholder)
        .withCircleCrop(true)
        .build();
    loader.loadUrl(avatarUrl, avatarView.getIvImg());
  }

  private void showSelectPhotoDialog() {
    // The dialog is built once and reused. The album listener leads to the camera and the picture
    // listener leads to the gallery.
    if (photoDialog == null) {
      photoDialog = new SelectPhotoDialog();
      photoDialog.setAlbumClickListener(this::onCameraClick);
      photoDialog.setPictureClickListener(this::onGalleryClick);
    }

    // The isAdded check stops the same dialog fragment from being shown twice.
    if (!photoDialog.isAdded()) {
      photoDialog.show(getSupportFragmentManager(), "select_photo_dialog");
    }
  }

  private void onCameraClick(View view) {
    takePhoto();
  }

  private void onGalleryClick(View view) {
    pickFromGallery();
  }

  private void pickFromGallery() {
    if (PermissionUtils.hasPermissions(this, mediaPermissions)) {
      mediaPicker.openGallery(true);
    } else {
      PermissionUtils.requestPermissions(this, mediaPermissions, 10001);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Once every permission is granted, the camera or gallery action that was blocked is run
    // again; a denial does nothing.
    if (requestCode == 100) {
      if (PermissionUtils.isAllGranted(grantResults)) {
        mediaPicker.openCamera(true);
      }
    } else if (requestCode == 10001) {
      if (PermissionUtils.isAllGranted(grantResults)) {
        mediaPicker.openGallery(true);
      }
    }
  }

  private void uploadAvatar(File file) {
    // The loading text stays until handleUploadResult hides it after a successful upload.
    showLoadingText(getResources().getString(R.string.uploading));
    fileUploadViewModel.startUploadFromActivity(this, file);
  }
}
