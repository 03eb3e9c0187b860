/*
 * Lets a host view and edit their profile and save it in one request: nickname, age, bio, the
 * marriage, dating, occupation, free-time, height and weight labels, up to three evaluation tags,
 * and private photos and videos. Loading is chained: the evaluation tag list is fetched first, and
 * the host's saved profile is requested only after that list arrives, so its saved tag codes can
 * be marked on it. Each editor (sub-activity, label dialog, wheel dialog, age or free-time dialog)
 * writes its result into both the visible row and a field, and onComplete gathers those fields
 * into updateHostInfo. Picked media files are uploaded through FileUploadViewModel, and the
 * uploadingVideo flag, set when the pick started, sends each upload result to the photo grid or
 * the video grid.
 */
package com.mt.hook.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.data.model.FileUploadToken;
import com.mt.hook.data.model.HostProInfo;
import com.mt.hook.data.model.Label;
import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.data.model.WorkHeads;
import com.mt.hook.data.model.WorkbenchLabel;
import com.mt.hook.repository.I18nRepo;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.call.adapter.EvaluationAdapter;
import com.mt.hook.ui.message.activity.PhotoPreviewActivity;
import com.mt.hook.ui.mine.adapter.HostLabelSelAdapter;
import com.mt.hook.ui.mine.adapter.UploadPhotoAdapter;
import com.mt.hook.ui.widget.AgeDialog;
import com.mt.hook.ui.widget.FreeTimeDialog;
import com.mt.hook.ui.widget.GridItemDecoration;
import com.mt.hook.ui.widget.PersonalInfoView;
import com.mt.hook.ui.widget.SelectPhotoDialog;
import com.mt.hook.ui.widget.TopBarView;
import com.mt.hook.ui.widget.WheelDialog;
import com.mt.hook.ui.widget.WorkbenchLabelDialog;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.PermissionUtils;
import com.mt.hook.utils.MediaPicker;
import com.mt.hook.utils.TimeUtils;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.FileUploadViewModel;
import com.mt.hook.vm.HostViewModel;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息设置页
 */
public class HostEditProfileActivity extends BaseActivity {
    @BindView(R.id.career_view)
    PersonalInfoView mCareerView;
    @BindView(R.id.engagement_view)
    PersonalInfoView mEngagementView;
    @BindView(R.id.marital_status)
    PersonalInfoView mMaritalStatus;
    @BindView(R.id.time_view)
    PersonalInfoView mTimeView;
    @BindView(R.id.rv_label)
    RecyclerView mRvLabel;
    @BindView(R.id.rv_sel_label)
    RecyclerView mRvSelLabel;
    @BindView(R.id.height_view)
    PersonalInfoView mHeightView;
    @BindView(R.id.weight_view)
    PersonalInfoView mWeightView;
    @BindView(R.id.nickname_view)
    PersonalInfoView nicknameView;
    @BindView(R.id.age_view)
    PersonalInfoView ageView;
    @BindView(R.id.about_me_view)
    PersonalInfoView aboutMeView;
    @BindView(R.id.rv_private_p)
    RecyclerView rvUploadPrivatePhoto;
    @BindView(R.id.rv_private_v)
    RecyclerView rvUploadPrivateVideo;
    @BindView(R.id.top_bar)
    TopBarView topBar;

    /**
     * Current nickname and bio. They are filled from the loaded profile, replaced by the
     * EditInfoActivity results, and sent as they stand by onComplete.
     */
    private String nickname;
    private String aboutMe;
    /**
     * Passed to every openCamera and openAlbum call; the shown code only ever sets it to false.
     */
    private boolean pickerFlag = false;
    /**
     * Birthday value sent on save. It is set from the loaded profile or recomputed from a chosen
     * age, and stays 0 until either happens.
     */
    private long birthday = 0;
    /**
     * Age shown and preselected in AgeDialog; 20 is used only until the profile loads or the user
     * picks an age.
     */
    private int age = 20;
    /**
     * Labels chosen for each profile attribute. A null one is left out of the save request, so an
     * attribute that was never loaded or touched is not sent.
     */
    private WorkbenchLabel weightLabel;
    private WorkbenchLabel heightLabel;
    private WorkbenchLabel occupationLabel;
    private WorkbenchLabel datingLabel;
    private WorkbenchLabel maritalStatusLabel;
    private WorkbenchLabel freeTimeLabel;

    /**
     * Kept for the activity's lifetime, so the label lists set once in onWorkHeadsLoaded stay
     * available each time a dialog opens.
     */
    private WorkbenchLabelDialog maritalStatusDialog;
    private WorkbenchLabelDialog datingDialog;
    private WorkbenchLabelDialog occupationDialog;

    private EvaluationAdapter evaluationAdapter;
    private HostLabelSelAdapter hostLabelSelAdapter;
    /**
     * Tags currently picked from the evaluation grid. The same list is handed to
     * hostLabelSelAdapter, so changes here appear in the selected-tag grid after a notify. It
     * stays null until onHostInfoLoaded runs.
     */
    private List<Label> selectedLabels;
    private UploadPhotoAdapter photoAdapter;
    private UploadPhotoAdapter videoAdapter;
    private MediaPicker photoPicker;

    private UserViewModel userViewModel;
    private HostViewModel hostViewModel;
    private FileUploadViewModel fileUploadViewModel;

    /**
     * Set just before a pick starts and read when the upload token returns, to decide whether the
     * file goes into the video grid or the photo grid.
     */
    private boolean uploadingVideo;
    private SelectPhotoDialog photoDialog;

    /**
     * Wheel choices for height and weight. They start empty and are replaced only by a non-empty
     * list from HostViewModel.
     */
    private ArrayList<String> heightOptions = new ArrayList<>();
    private ArrayList<String> weightOptions = new ArrayList<>();

    /**
     * Permission set checked before the album opens; the camera path checks CAMERA separately.
     */
    private String[] mediaPermissions = PermissionChecker.getMediaPermission();

    /**
     * Launches the screen, passing is_first as a boolean extra.
     */
    public static void start(Context context, boolean isFirst) {
        Intent starter = new Intent(context, HostEditProfileActivity.class);
        starter.putExtra("is_first", isFirst);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        boolean isFirst = intent.getBooleanExtra("is_first", false);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        hostViewModel = ViewModelProviders.of(this).get(HostViewModel.class);
        // Height and weight options arrive asynchronously after loadData requests them; until then
        // the wheel dialogs receive empty lists.
        hostViewModel.getHeightOptions().observe(this, this::setHeightOptions);
        hostViewModel.getWeightOptions().observe(this, this::setWeightOptions);
        fileUploadViewModel = ViewModelProviders.of(this).get(FileUploadViewModel.class);
        // Every finished upload is delivered here, whatever the source of the file.
        fileUploadViewModel.getTokenData().observe(this, this::onUploadTokenResult);

        // Both media grids use UploadPhotoAdapter and differ only in the type constant. Their
        // clicks go to separate handlers, each tied to its own adapter.
        photoAdapter = new UploadPhotoAdapter(this, UploadPhotoAdapter.TYPE_PHOTO);
        photoAdapter.setItemClickListener((view, position) -> {
            handlePhotoItemClick(view, position);
        });
        videoAdapter = new UploadPhotoAdapter(this, UploadPhotoAdapter.TYPE_VIDEO);
        videoAdapter.setItemClickListener((view, position) -> {
            handleVideoItemClick(view, position);
        });
        photoPicker = new MediaPicker(this);
        // Any file chosen from the camera, the album or the video picker goes straight to
        // uploadFile.
        photoPicker.setOnFileSelectedListener(this::uploadFile);

        // Each label dialog reports a WorkbenchLabel to its own setter, which stamps the type used
        // on save.
        maritalStatusDialog = new WorkbenchLabelDialog();
        maritalStatusDialog.setListener(this::setMaritalStatusLabel);

        datingDialog = new WorkbenchLabelDialog();
        datingDialog.setListener(this::setDatingLabel);

        occupationDialog = new WorkbenchLabelDialog();
        occupationDialog.setListener(this::setCareerLabel);

        hostLabelSelAdapter = new HostLabelSelAdapter();
        hostLabelSelAdapter.setOnItemClickListener((adapter, view, position) -> {
            onSelectedLabelClick(adapter, view, position);
        });

        evaluationAdapter = new EvaluationAdapter();
        evaluationAdapter.setOnItemClickListener((adapter, view, position) -> {
            onEvaluationItemClick(adapter, view, position);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_host_edit_profile_layout;
    }

    @Override
    protected void bindViews() {
        // Relies on the adapters that initViewModel creates. Each grid's column count matches the
        // span given to its GridItemDecoration; for example, the media grids have 4 columns with
        // an 8dp gap.
        unbinder = ButterKnife.bind(this);
        topBar.setClick(this::onComplete);
        rvUploadPrivatePhoto.setLayoutManager(new GridLayoutManager(this, 4));
        rvUploadPrivatePhoto.addItemDecoration(new GridItemDecoration(DensityUtils.dpToPx(8), 4));
        rvUploadPrivatePhoto.setAdapter(photoAdapter);

        rvUploadPrivateVideo.setLayoutManager(new GridLayoutManager(this, 4));
        rvUploadPrivateVideo.addItemDecoration(new GridItemDecoration(DensityUtils.dpToPx(8), 4));
        rvUploadPrivateVideo.setAdapter(videoAdapter);

        mRvLabel.setLayoutManager(new GridLayoutManager(this, 2));
        mRvLabel.addItemDecoration(new GridItemDecoration(DensityUtils.dpToPx(8), 2));
        // The two-column grid holds every evaluation tag; the three-column grid below shows only
        // the picked ones.
        evaluationAdapter.bindToRecyclerView(mRvLabel);

        mRvSelLabel.setLayoutManager(new GridLayoutManager(this, 3));
        mRvSelLabel.addItemDecoration(new GridItemDecoration(DensityUtils.dpToPx(8), 3));
        hostLabelSelAdapter.bindToRecyclerView(mRvSelLabel);
    }

    @Override
    protected void loadData() {
        // The loading indicator is cleared in onHostInfoLoaded, which runs only after the tag list
        // has loaded, so the indicator covers the whole chained fetch.
        showLoading();
        userViewModel.getWorkHeads().observe(this, this::onWorkHeadsLoaded);
        // Requests the tags offered to host users; the callback for this request also starts the
        // profile fetch.
        userViewModel.searchLabels("HOST_USER").observe(this, this::onHostLabelsLoaded);

        hostViewModel.requestHeightOptions();
        hostViewModel.requestWeightOptions();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result without an Intent stops here, including results meant for the media picker.
        if (data == null) {
            return;
        }
        // Codes 1 and 2 match the request codes passed to EditInfoActivity in onClick, and the
        // edited text comes back in the DATA extra. Every other code is forwarded to the media
        // picker.
        if (requestCode == 1) {
            this.nickname = data.getStringExtra("DATA");
            nicknameView.setContent(nickname);
        } else if (requestCode == 2) {
            this.aboutMe = data.getStringExtra("DATA");
            aboutMeView.setContent(aboutMe);
        } else {
            photoPicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.nickname_view, R.id.age_view, R.id.marital_status, R.id.engagement_view,
            R.id.career_view, R.id.height_view, R.id.weight_view, R.id.time_view,
            R.id.about_me_view})
    public void onClick(View view) {
        // Ignores a tap that ClickUtils treats as a fast repeat, so one tap cannot open a dialog
        // or activity twice.
        if (ClickUtils.isFastDoubleClick(view)) return;
        switch (view.getId()) {
            case R.id.nickname_view:
                // The boolean argument is true for a nickname edit and false for a bio edit. The
                // last argument is the request code that onActivityResult reads back.
                EditInfoActivity.start(this, nicknameView.getContent(), true, 1);
                break;
            case R.id.age_view:
                showAgeDialog();
                break;
            case R.id.marital_status:
                // These dialogs are reused instances, so isAdded prevents showing one that is
                // already on screen.
                if (!maritalStatusDialog.isAdded()) {
                    maritalStatusDialog.show(getSupportFragmentManager(), "marital_dialog");
                }
                break;
            case R.id.engagement_view:
                if (!datingDialog.isAdded()) {
                    datingDialog.show(getSupportFragmentManager(), "engagement_dialog");
                }
                break;
            case R.id.career_view:
                if (!occupationDialog.isAdded()) {
                    occupationDialog.show(getSupportFragmentManager(), "career_dialog");
                }
                break;
            case R.id.height_view:
                showHeightDialog();
                break;
            case R.id.weight_view:
                showWeightDialog();
                break;
            case R.id.time_view:
                showFreeTimeDialog();
                break;
            case R.id.about_me_view:
                EditInfoActivity.start(this, aboutMeView.getContent(), false, 2);
                break;
        }
    }

    /**
     * Joins the two times with a tilde; for example, 09:00 and 18:00 become 09:00~18:00. That same
     * display text is stored as the FREE_TIME label value.
     */
    private void onFreeTimeSelected(String startTime, String endTime) {
        mTimeView.setContent(startTime + "~" + endTime);
        freeTimeLabel = new WorkbenchLabel();
        freeTimeLabel.setType("FREE_TIME");
        freeTimeLabel.setValue(mTimeView.getContent());
    }

    private void onComplete() {
        // Collects only the attributes that were loaded or chosen, in the order of the checks
        // below.
        List<WorkbenchLabel> labels = new ArrayList<>();
        if (maritalStatusLabel != null) {
            labels.add(maritalStatusLabel);
        }
        if (datingLabel != null) {
            labels.add(datingLabel);
        }
        if (occupationLabel != null) {
            labels.add(occupationLabel);
        }
        if (freeTimeLabel != null) {
            labels.add(freeTimeLabel);
        }
        if (heightLabel != null) {
            labels.add(heightLabel);
        }
        if (weightLabel != null) {
            labels.add(weightLabel);
        }
        showLoading();
        // Photos and videos are read from the adapters' current lists, so the save reflects the
        // deletions and uploads made on screen.
        userViewModel.updateHostInfo(birthday, nickname, aboutMe, labels,
                selectedLabels, photoAdapter.getPhotos(), videoAdapter.getPhotos())
                .observe(this, this::onSaveResult);

    }

    private void onSaveResult(ApiResponse response) {
        // Both branches show the server's message; the success path uses the delayed variant.
        if (response.isSuccess()) {
            showMessageDelayed(response.getMessage(), true, true);
        } else {
            showMessage(response.getMessage(), false);
        }
    }

    private void showAgeDialog() {
        // The dialog opens on the current age. Its confirm view carries the chosen age as its tag.
        AgeDialog dialog = AgeDialog.newInstance(age);
        dialog.setOnConfirmListener(view -> onAgeSelected(dialog, view));
        dialog.show(getSupportFragmentManager(), "age_dialog");
    }

    private void showHeightDialog() {
        // Strips the unit text before the lookup; for example, a row showing 170 followed by the
        // cm string gives 170, which is then searched in heightOptions. If the value is not found,
        // including while the options are still empty, the wheel starts at index 0.
        String height = mHeightView.getContent().replace(getResources().getString(R.string.cm), "");
        int index = heightOptions.indexOf(height);
        if (index == -1) {
            index = 0;
        }
        WheelDialog dialog = WheelDialog.newInstance(heightOptions, "height", index);
        dialog.setListener((key, value) -> {
            onHeightWeightSelected(key, value);
        });
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "height_dialog");
        }
    }

    /**
     * The key is the one passed to WheelDialog.newInstance and tells height from weight. The
     * stored label value includes the unit text, matching what the row shows.
     */
    private void onHeightWeightSelected(String key, String value) {
        switch (key) {
            case "height":
                heightLabel = new WorkbenchLabel();
                heightLabel.setType("HEIGHT");
                mHeightView.setContent(value + getResources().getString(R.string.cm));
                heightLabel.setValue(mHeightView.getContent());
                break;
            case "weight":
                weightLabel = new WorkbenchLabel();
                weightLabel.setType("WEIGHT");
                mWeightView.setContent(value + getResources().getString(R.string.kg));
                weightLabel.setValue(mWeightView.getContent());
                break;
        }
    }

    private void onEvaluationItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Caps the picked tags at three. With three already picked, tapping an unpicked tag only
        // shows a toast, while tapping a picked tag still clears it.
        int selectCount = evaluationAdapter.getSelectedCount();
        Label data = (Label) evaluationAdapter.getItem(position);
        if (!data.isSelected() && selectCount >= 3) {
            ToastUtils.showToast(HostEditProfileActivity.this,
                    getResources().getString(R.string.only_choose_three_label));
            return;
        }
        data.setSelected(!data.isSelected());
        evaluationAdapter.notifyItemChanged(position);
        // Keeps selectedLabels in step with the toggled flag. The whole selected grid is refreshed
        // because the position of the added or removed item in that grid is not tracked.
        if (data.isSelected()) {
            selectedLabels.add(data);
        } else {
            selectedLabels.remove(data);
        }
        hostLabelSelAdapter.notifyDataSetChanged();
    }

    private void onSelectedLabelClick(BaseQuickAdapter adapter, View view, int position) {
        // Tags are matched by code rather than by object; the match is then cleared in the full
        // grid so it can be picked again.
        Label data = (Label) hostLabelSelAdapter.getItem(position);
        List<Label> unselectedList = evaluationAdapter.getData();
        for (int i = 0; i < unselectedList.size(); i++) {
            Label item = unselectedList.get(i);
            if (item.getCode().equals(data.getCode())) {
                item.setSelected(false);
                evaluationAdapter.notifyItemChanged(i);
                break;
            }
        }
        // The tapped position in the selected grid is also the index in selectedLabels, because
        // that grid displays this list.
        selectedLabels.remove(position);
        hostLabelSelAdapter.notifyItemRemoved(position);
    }

    private void handlePhotoItemClick(View view, int position) {
        // Position 0 is the add slot and does nothing once three items exist. Any other position
        // is an existing item.
        if (position == 0) {
            if (photoAdapter.getPhotos().size() >= 3) {
                return;
            }
            // Marks the coming upload as a photo before the chooser opens.
            this.uploadingVideo = false;
            this.pickerFlag = false;
            showPhotoDialog();
        } else {
            handlePrivateMediaAction(view, position, photoAdapter);
        }
    }

    private void handleVideoItemClick(View view, int position) {
        if (position == 0) {
            if (videoAdapter.getPhotos().size() >= 3) {
                return;
            }
            // Videos skip the camera/album chooser and open the video picker directly with the
            // arguments shown.
            this.uploadingVideo = true;
            this.pickerFlag = false;
            photoPicker.pickVideo(1, 15);
        } else {
            handlePrivateMediaAction(view, position, videoAdapter);
        }
    }

    private void handlePrivateMediaAction(View view, int position, UploadPhotoAdapter adapter) {
        // The delete icon and the thumbnail share one item click; the id of the clicked view tells
        // them apart.
        if (view.getId() == R.id.iv_del) {
            adapter.remove(position);
        } else {
            PrivatePhotos privatePhotos = adapter.getPhoto(position);
            if (privatePhotos != null) {
                // The preview is told the item is a video when its type is VIDEO; items uploaded
                // on this screen get their type in onUploadTokenResult.
                PhotoPreviewActivity.start(this, privatePhotos, view,
                        privatePhotos.getType().equals("VIDEO"));
            }
        }
    }

    private void showPhotoDialog() {
        // The chooser is built on first use and reused afterwards.
        if (photoDialog == null) {
            photoDialog = new SelectPhotoDialog();
            // The album-click callback runs takePhoto, and the picture-click callback runs
            // pickMedia.
            photoDialog.setAlbumClickListener(view -> onTakePhotoClick(view));
            photoDialog.setPictureClickListener(view -> onPickPhotoClick(view));
        }
        if (!photoDialog.isAdded()) {
            photoDialog.show(getSupportFragmentManager(), "select_photo_dialog");
        }
    }

    private void onTakePhotoClick(View view) {
        takePhoto();
    }

    private void onPickPhotoClick(View view) {
        pickMedia();
    }

    private void takePhoto() {
        // If CAMERA is missing it is requested with code 100, and onRequestPermissionsResult opens
        // the camera once it is granted.
        String[] permissions = new String[]{"android.permission.CAMERA"};
        if (PermissionUtils.hasPermissions(this, permissions)) {
            photoPicker.openCamera(this.pickerFlag);
        } else {
            PermissionUtils.requestPermissions(this, permissions, 100);
        }
    }

    private void pickMedia() {
        // Same pattern for the album, using request code 10001.
        if (PermissionUtils.hasPermissions(this, mediaPermissions)) {
            photoPicker.openAlbum(this.pickerFlag);
        } else {
            PermissionUtils.requestPermissions(this, mediaPermissions, 10001);
        }
    }

    private void uploadFile(File file) {
        // The indicator stays up until the token result arrives.
        showLoading(R.string.uploading, false);
        fileUploadViewModel.startUploadFromActivity(this, file);
    }

    private void onUploadTokenResult(ApiResponse response) {
        if (response.isSuccess()) {
            // The upload response carries the stored file name and its download URL, and these
            // become a new grid item.
            FileUploadToken fileUploadToken = (FileUploadToken) response.getData();
            PrivatePhotos privatePhotos = new PrivatePhotos();
            privatePhotos.setFilename(fileUploadToken.getFilename());
            privatePhotos.setUrl(fileUploadToken.getDownloadUrl());
            // uploadingVideo, set when the pick began, chooses both the target grid and the type
            // tag.
            if (uploadingVideo) {
                videoAdapter.addPhoto(privatePhotos);
                privatePhotos.setType("VIDEO");
            } else {
                photoAdapter.addPhoto(privatePhotos);
                privatePhotos.setType("PHOTO");
            }
            hideLoading();
        } else {
            showMessage(response.getMessage(), false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes the action that the permission check blocked, but only when every requested
        // permission was granted; a denial does nothing further.
        if (requestCode == 100) {
            if (PermissionUtils.isAllGranted(grantResults)) {
                photoPicker.openCamera(this.pickerFlag);
            }
        } else if (requestCode == 10001) {
            if (PermissionUtils.isAllGranted(grantResults)) {
                photoPicker.openAlbum(this.pickerFlag);
            }
        }
    }

    private void onWorkHeadsLoaded(ApiResponse<WorkHeads> response) {
        // Fills the three reusable label dialogs with their choices; on failure they keep whatever
        // labels they already had.
        if (response.isSuccess()) {
            WorkHeads workHeads = response.getData();
            maritalStatusDialog.setLabels(workHeads.getMarriage());
            datingDialog.setLabels(workHeads.getDating());
            occupationDialog.setLabels(workHeads.getOccupation());
        }
    }

    /**
     * Keeps the chosen label by reference and sets its type, so onComplete sends it as MARRIAGE;
     * the row shows the label's content text.
     */
    private void setMaritalStatusLabel(WorkbenchLabel label) {
        this.maritalStatusLabel = label;
        maritalStatusLabel.setType("MARRIAGE");
        mMaritalStatus.setContent(maritalStatusLabel.getContent());
    }

    private void setDatingLabel(WorkbenchLabel label) {
        this.datingLabel = label;
        datingLabel.setType("DATING");
        mEngagementView.setContent(datingLabel.getContent());
    }

    private void setCareerLabel(WorkbenchLabel careerLabel) {
        this.occupationLabel = careerLabel;
        occupationLabel.setType("OCCUPATION");
        this.mCareerView.setContent(occupationLabel.getContent());
    }

    private void setHeightOptions(ArrayList<String> heightOptions) {
        // A null or empty result keeps the previous list, so the wheel never loses options it
        // already had.
        if (heightOptions == null || heightOptions.isEmpty()) {
            return;
        }
        this.heightOptions = heightOptions;
    }

    private void setWeightOptions(ArrayList<String> weightOptions) {
        if (weightOptions == null || weightOptions.isEmpty()) {
            return;
        }
        this.weightOptions = weightOptions;
    }

    private void onHostLabelsLoaded(ApiResponse<List<Label>> response) {
        if (response.isSuccess()) {
            List<Label> labels = response.getData();
            // The full tag list must be in evaluationAdapter before the profile is requested,
            // because onHostInfoLoaded marks the saved tags on it by code.
            evaluationAdapter.setNewData(labels);
            userViewModel.getHostProInfo().observe(this, this::onHostInfoLoaded);
        } else {
            showMessage(response.getMessage(), false);
        }
    }

    private void onHostInfoLoaded(ApiResponse<HostProInfo> response) {
        if (response.isSuccess()) {
            HostProInfo hostProInfo = response.getData();
            this.nickname = hostProInfo.getName();
            this.birthday = hostProInfo.getBirthday();
            this.aboutMe = hostProInfo.getTitle();
            nicknameView.setContent(nickname);
            // Age is derived from the stored birthday rather than stored itself.
            this.age = TimeUtils.getYearsSince(birthday);
            ageView.setContent(this.age + "");
            aboutMeView.setContent(aboutMe);
            applyWorkbenchLabels(hostProInfo.getHeads());
            // selectByCodes marks the saved tag codes on the full list and returns the picked
            // tags. That result becomes the list used by both the selected grid and onComplete.
            this.selectedLabels = evaluationAdapter.selectByCodes(hostProInfo.getHostLabelData());
            hostLabelSelAdapter.setNewData(selectedLabels);
            // The saved media are appended to each grid.
            photoAdapter.addPhotos(hostProInfo.getUserPrivatesPhoto());
            videoAdapter.addPhotos(hostProInfo.getUserPrivatesVideo());
            hideLoading();
        } else {
            showMessageDelayed(response.getMessage(), false, true);
        }
    }

    private void applyWorkbenchLabels(List<WorkbenchLabel> labels) {
        for (WorkbenchLabel label : labels) {
            // Display text falls back to the raw value, so a label with no translation in I18nRepo
            // shows the value the server sent; a non-empty translation replaces it.
            String i18nValue = I18nRepo.getInstance().getResource(label.getValueI18n());
            label.setContent(label.getValue());
            if (!TextUtils.isEmpty(i18nValue)) {
                label.setContent(i18nValue);
            }
            // Each known type fills its field and row, so a later save resends the loaded label
            // unchanged. Unknown types are ignored, and when a type repeats, the last label of
            // that type wins.
            switch (label.getType()) {
                case "MARRIAGE":
                    maritalStatusLabel = label;
                    mMaritalStatus.setContent(label.getContent());
                    break;
                case "OCCUPATION":
                    occupationLabel = label;
                    mCareerView.setContent(label.getContent());
                    break;
                case "HEIGHT":
                    heightLabel = label;
                    mHeightView.setContent(label.getContent());
                    break;
                case "WEIGHT":
                    weightLabel = label;
                    mWeightView.setContent(label.getContent());
                    break;
                case "DATING":
                    datingLabel = label;
                    mEngagementView.setContent(label.getContent());
                    break;
                case "FREE_TIME":
                    freeTimeLabel = label;
                    mTimeView.setContent(label.getContent());
                    break;
            }
        }
    }

    private void showFreeTimeDialog() {
        // The dialog opens with the current start~end text, and a new dialog is built on each tap.
        FreeTimeDialog freeTimeDialog = FreeTimeDialog.newInstance(mTimeView.getContent());
        freeTimeDialog.setListener((startTime, endTime) -> {
            onFreeTimeSelected(startTime, endTime);
        });
        if (!freeTimeDialog.isAdded()) {
            freeTimeDialog.show(getSupportFragmentManager(), "free_time_dialog");
        }
    }

    private void showWeightDialog() {
        // Mirrors showHeightDialog, using the kg unit and the weight key.
        String weight = mWeightView.getContent().replace(getResources().getString(R.string.kg), "");
        int index = weightOptions.indexOf(weight);
        if (index == -1) {
            index = 0;
        }
        WheelDialog dialog = WheelDialog.newInstance(weightOptions, "weight", index);
        dialog.setListener((key, value) -> {
            onHeightWeightSelected(key, value);
        });
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "weight_dialog");
        }
    }

    private void onAgeSelected(AgeDialog dialog, View view) {
        // The tag must hold an Integer, or the cast fails. The birthday is then recomputed from
        // the chosen age, so the saved value follows the picker rather than the previous exact
        // date.
        HostEditProfileActivity.this.age = (int) view.getTag();
        ageView.setContent(age + "");
        this.birthday = TimeUtils.getTimeYearsAgo(age);
        // Allowing state loss keeps the dismissal from throwing if the activity state has already
        // been saved.
        dialog.dismissAllowingStateLoss();
    }

}
