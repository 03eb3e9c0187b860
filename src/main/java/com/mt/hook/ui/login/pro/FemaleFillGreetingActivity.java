/*
 * Collects the greeting content for a registration profile: three text greetings, one recorded
 * voice clip, one photo and one video, then writes them into the RegisterInfoParam passed to
 * start. Voice clips arrive through the VoiceRecorder callbacks and photos and videos through
 * MediaPicker. Each file is uploaded through FileUploadViewModel, whose single observer,
 * onUploadResult, decides what the result is from the isUploadingFromFile flag and the content
 * type. Videos are first transcoded on a worker thread and handed back to the main thread before
 * upload. The submit button turns on only when refreshSubmitState finds all six parts, and
 * submitGreetings sends them through UserViewModel and opens UnderReviewActivity on success.
 */
package com.mt.hook.ui.login.pro;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hw.videoprocessor.VideoProcessor;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.mt.hook.FilePaths;
import com.mt.hook.HookApplication;
import com.mt.hook.data.model.FileUploadToken;
import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.data.model.RegisterInfoParam;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.message.activity.PhotoPreviewActivity;
import com.mt.hook.ui.widget.ChatVoiceTextView;
import com.mt.hook.ui.widget.ClearEditText;
import com.mt.hook.ui.widget.SelectPhotoDialog;
import com.mt.hook.ui.widget.WaveView;
import com.mt.hook.utils.AudioPlayer;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.KeyboardUtils;
import com.mt.hook.utils.MediaPicker;
import com.mt.hook.utils.PermissionUtils;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hook.utils.ThreadUtils;
import com.mt.hook.utils.TimeUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.utils.VoiceRecorder;
import com.mt.hook.vm.ChatViewModel;
import com.mt.hook.vm.FileUploadViewModel;
import com.mt.hook.vm.MsgNotifyViewModel;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Implements both listener interfaces so the recorder and the player call back into this screen
 * directly.
 */
public class FemaleFillGreetingActivity extends BaseActivity implements VoiceRecorder.RecordListener, AudioPlayer.AudioPlayerListener {

    /**
     * Checked each time the microphone is tapped; if it is missing it is requested under code 106,
     * and onRequestPermissionsResult answers a grant by starting the recording.
     */
    private String[] recordPermissions = new String[]{Manifest.permission.RECORD_AUDIO};
    @BindView(R.id.status_bar_view)
    View mStatusBarView;
    @BindView(R.id.tv_top_title)
    AppCompatTextView mTvTopTitle;
    @BindView(R.id.iv_btn)
    AppCompatImageView mIvBtn;
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.edit_greeting1)
    ClearEditText mEditGreeting1;
    @BindView(R.id.edit_greeting2)
    ClearEditText mEditGreeting2;
    @BindView(R.id.edit_greeting3)
    ClearEditText mEditGreeting3;
    @BindView(R.id.iv_voice)
    AppCompatImageView mIvVoice;
    @BindView(R.id.wave_view)
    WaveView mWaveView;
    @BindView(R.id.tv_audio_time)
    AppCompatTextView mTvAudioTime;
    @BindView(R.id.tv_audio_confirm_time)
    ChatVoiceTextView mTvAudioConfirmTime;
    @BindView(R.id.voice_container)
    LinearLayout mVoiceContainer;
    @BindView(R.id.iv_voice_del)
    AppCompatImageView mIvVoiceDel;
    @BindView(R.id.iv_voice_confirm)
    AppCompatImageView mIvVoiceConfirm;
    @BindView(R.id.iv_picture)
    AppCompatImageView mIvPicture;
    @BindView(R.id.iv_picture_clear)
    AppCompatImageView mIvPictureClear;
    @BindView(R.id.iv_video)
    AppCompatImageView mIvVideo;
    @BindView(R.id.iv_video_clear)
    AppCompatImageView mIvVideoClear;
    /**
     * Comes from VoiceRecorder.getInstance, so it is a shared recorder; onDestroy cancels any
     * recording so that its callbacks stop reaching this screen.
     */
    private VoiceRecorder voiceRecorder;
    /**
     * Needed before the photo/video dialog opens; if it is missing it is requested under code
     * 10001.
     */
    private String[] mediaPermissions = PermissionChecker.getMediaPermission();
    /**
     * True after the video tile is tapped and false after the picture tile. It chooses the camera
     * mime type, the dialog text, the gallery picker, and whether a chosen file is compressed
     * before upload.
     */
    private boolean isVideoMode;
    private SelectPhotoDialog photoDialog;
    private MediaPicker photoPicker;
    /**
     * Read from the "DATA" extra; submitGreetings writes the greetings and albums into it before
     * sending.
     */
    private RegisterInfoParam registerInfo;
    /**
     * Set only from a successful upload result and cleared by its clear button; submitting needs
     * both this and videoMedia.
     */
    private PrivatePhotos photoMedia;
    private PrivatePhotos videoMedia;
    private FileUploadViewModel fileUploadViewModel;
    private UserViewModel userViewModel;
    private ChatViewModel chatViewModel;
    private MsgNotifyViewModel msgNotifyViewModel;
    /**
     * The last duration reported by onRecording. It is shown on the confirm view and stored as the
     * seconds of the voice message.
     */
    private long voiceDuration;
    /**
     * True only while a finished recording is uploading, which tells onUploadResult that the
     * result is the voice clip. It is reset after a voice success or after any failed upload.
     */
    private boolean isUploadingFromFile;
    /**
     * Non-null only once a recording has uploaded; resetVoiceRecord clears it.
     */
    private PrivatePhotos voiceMessage;
    /**
     * Lets a tap on the duration view toggle playback; onCompletion clears it when the clip ends.
     */
    private boolean isPlayingVoice;
    private AudioPlayer voicePlayer;

    /**
     * Stores info under "DATA", the key initViewModel reads back. submitGreetings writes into that
     * object, so callers must pass one.
     */
    public static void start(Context context, RegisterInfoParam info) {
        Intent intent = new Intent(context, FemaleFillGreetingActivity.class);
        intent.putExtra("DATA", info);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_female_fill_greeting_layout;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        registerInfo = getIntent().getParcelableExtra("DATA");
        voiceRecorder = VoiceRecorder.getInstance();
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
        msgNotifyViewModel = ViewModelProviders.of(this).get(MsgNotifyViewModel.class);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        fileUploadViewModel = ViewModelProviders.of(this).get(FileUploadViewModel.class);
        // Registered once. Every upload this screen starts, whether voice, photo or video, reports
        // through this one observer.
        fileUploadViewModel.getTokenData().observe(this, response -> onUploadResult(response));
        voicePlayer = new AudioPlayer(this);
        photoPicker = new MediaPicker(this);
        // The picker hands over a captured or chosen file only after onActivityResult forwards the
        // result to it.
        photoPicker.setOnFileSelectedListener(file -> onMediaSelected(file));
    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);
        // Starts disabled until refreshSubmitState finds every part present.
        mIvBtn.setEnabled(false);
        StatusBarUtils.applyStatusBarPadding(this, mStatusBarView);
        // Any edit in any of the three fields re-evaluates the button.
        mEditGreeting1.setOnTextChanged(s -> onGreetingTextChanged(s));
        mEditGreeting2.setOnTextChanged(s -> onGreetingTextChanged(s));
        mEditGreeting3.setOnTextChanged(s -> onGreetingTextChanged(s));
        mTvTopTitle.setTypeface(HookApplication.gilroyTypeface);
        mTvTitle.setTypeface(HookApplication.gilroyTypeface);
        mTvAudioConfirmTime.setOtherAnim(R.drawable.workbench_voice_anim);
        mTvAudioConfirmTime.setBackgroundResource(0);
        mTvAudioConfirmTime.setPadding(0, 0, 0, 0);
    }

    /**
     * The changed text is not used; refreshSubmitState reads all three fields again.
     */
    private void onGreetingTextChanged(CharSequence value) {
        refreshSubmitState();
    }

    @Override
    protected void loadData() {
    }

    private void startVoiceRecord() {
        // Clears the old trace, then switches to the recording state: the microphone is hidden,
        // and the wave, timer, delete and confirm controls are shown.
        mWaveView.reset();
        mIvVoice.setVisibility(View.GONE);
        mTvAudioTime.setVisibility(View.VISIBLE);
        mWaveView.setVisibility(View.VISIBLE);
        mIvVoiceDel.setVisibility(View.VISIBLE);
        mIvVoiceConfirm.setVisibility(View.VISIBLE);
        // Passing this makes onRecording and onRecordFinished arrive on this activity.
        voiceRecorder.startRecording(this);
    }

    @Override
    public void onRecording(int volume, long duration) {
        // Callbacks can still come after the screen is destroyed, so views are not touched then.
        if (isDestroyed()) {
            return;
        }
        mWaveView.updateVolume(volume);
        mTvAudioTime.setText(TimeUtils.formatMinutes(duration, true));
        voiceDuration = duration;
    }

    @Override
    public void onRecordFinished(File file) {
        // A usable file starts the voice upload with the flag set, so the shared observer treats
        // the result as the voice clip. With no file, the controls go back to the idle microphone
        // and the container is full width again; voiceMessage is left as it was.
        if (file != null && file.exists()) {
            isUploadingFromFile = true;
            uploadFile(file);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mVoiceContainer.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mIvVoice.setVisibility(View.VISIBLE);
            mWaveView.setVisibility(View.GONE);
            mTvAudioTime.setVisibility(View.GONE);
            mTvAudioConfirmTime.setVisibility(View.GONE);
            mIvVoiceDel.setVisibility(View.GONE);
            mIvVoiceConfirm.setVisibility(View.GONE);
        }
    }

    /**
     * Confirmed state: only the playable duration view and the delete button stay, and the
     * container shrinks to its content width. It is called once the voice upload succeeds.
     */
    private void showVoiceConfirmTime(long duration) {
        mIvVoice.setVisibility(View.GONE);
        mWaveView.setVisibility(View.GONE);
        mIvVoiceConfirm.setVisibility(View.GONE);
        mTvAudioTime.setVisibility(View.GONE);
        mIvVoiceDel.setVisibility(View.VISIBLE);
        mTvAudioConfirmTime.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mVoiceContainer.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mTvAudioConfirmTime.setText(duration);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker needs this result to deliver the file to onMediaSelected.
        photoPicker.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_btn, R.id.iv_voice, R.id.tv_audio_confirm_time, R.id.iv_voice_del, R.id.iv_voice_confirm, R.id.iv_picture, R.id.iv_picture_clear, R.id.iv_video, R.id.iv_video_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_btn:
                submitGreetings();
                break;
            case R.id.iv_picture:
                // The mode is set before openMediaPreview, because the dialog, the camera and the
                // picker all read it.
                isVideoMode = false;
                openMediaPreview(view, photoMedia);
                break;
            case R.id.iv_picture_clear:
                // Drops the stored photo and restores the placeholder icon; submitGreetings checks
                // for the photo again before sending.
                photoMedia = null;
                mIvPictureClear.setVisibility(View.GONE);
                mIvPicture.setImageResource(R.mipmap.workbench_picture_icon);
                break;
            case R.id.iv_video:
                isVideoMode = true;
                openMediaPreview(view, videoMedia);
                break;
            case R.id.iv_video_clear:
                videoMedia = null;
                mIvVideoClear.setVisibility(View.GONE);
                mIvVideo.setImageResource(R.mipmap.workbench_video_icon);
                break;
            case R.id.iv_voice:
                // Hides the keyboard of the first greeting field, then records at once if
                // permission is held, or asks under code 106.
                KeyboardUtils.hideKeyboard(this, mEditGreeting1);
                if (PermissionUtils.hasPermissions(this, recordPermissions)) {
                    startVoiceRecord();
                } else {
                    PermissionUtils.requestPermissions(this, recordPermissions, 106);
                }
                break;
            case R.id.iv_voice_del:
                // Works in both the recording and the confirmed state: it cancels the recording
                // and discards any uploaded clip.
                resetVoiceRecord();
                break;
            case R.id.iv_voice_confirm:
                voiceRecorder.stopRecording();
                break;
            case R.id.tv_audio_confirm_time:
                // A tap on the confirmed duration starts or stops playback of the uploaded clip.
                playAudio();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onCompletion() {
        // Playback ended by itself, so the animation stops and the flag clears; the next tap plays
        // again.
        mTvAudioConfirmTime.stopPlaying();
        isPlayingVoice = false;
    }

    @Override
    public void onError() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied permission ends here with a toast, whatever the request code.
        if (!PermissionUtils.allGranted(grantResults)) {
            ToastUtils.showToast(this, getResources().getString(R.string.pls_get_permissions));
            return;
        }
        if (requestCode == 100) {
            // Retried through openCamera in the current mode.
            photoPicker.openCamera(false, isVideoMode ? PictureMimeType.ofVideo() : PictureMimeType.ofImage());
        } else if (requestCode == 106) {
            startVoiceRecord();
        }
    }

    /**
     * Only the camera permission is checked. Capture is video or image by isVideoMode, and a
     * denial is requested under code 100, which is retried in onRequestPermissionsResult.
     */
    private void launchCamera() {
        String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};
        if (PermissionUtils.hasPermissions(this, cameraPermissions)) {
            photoPicker.openCamera(false, isVideoMode ? PictureMimeType.ofVideo() : PictureMimeType.ofImage());
        } else {
            PermissionUtils.requestPermissions(this, cameraPermissions, 100);
        }
    }

    /**
     * Needs all six parts: three non-empty texts (TextUtils.isEmpty counts null and "" as empty),
     * the voice clip, the photo and the video.
     */
    private void refreshSubmitState() {
        String greeting1 = mEditGreeting1.getText();
        String greeting2 = mEditGreeting2.getText();
        String greeting3 = mEditGreeting3.getText();
        if (!TextUtils.isEmpty(greeting1) && !TextUtils.isEmpty(greeting2) && !TextUtils.isEmpty(greeting3) && voiceMessage != null
                && photoMedia != null && videoMedia != null) {
            mIvBtn.setEnabled(true);
        } else {
            mIvBtn.setEnabled(false);
        }
    }

    /**
     * Checks the same parts again in order (texts, then voice, then photo and video), toasting the
     * first one missing, so an incomplete profile is never sent.
     */
    private void submitGreetings() {
        String greeting1 = mEditGreeting1.getText();
        String greeting2 = mEditGreeting2.getText();
        String greeting3 = mEditGreeting3.getText();
        if (TextUtils.isEmpty(greeting1) || TextUtils.isEmpty(greeting2) || TextUtils.isEmpty(greeting3)) {
            ToastUtils.showToast(this, getResources().getString(R.string.pls_enter_text_message));
            return;
        }
        if (voiceMessage == null) {
            ToastUtils.showToast(this, getResources().getString(R.string.pls_enter_voice_message));
            return;
        }
        if (photoMedia == null || videoMedia == null) {
            ToastUtils.showToast(this, getResources().getString(R.string.pls_enter_picture_and_video));
            return;
        }
        // The album list puts voice first, then photo, then video.
        List<String> greetings = Arrays.asList(greeting1, greeting2, greeting3);
        List<PrivatePhotos> medias = Arrays.asList(voiceMessage, photoMedia, videoMedia);
        registerInfo.setGreetings(greetings);
        registerInfo.setSatHiAlbums(medias);
        showLoading();
        // Each submit observes its own result, which onGreetingSaved handles.
        userViewModel.updateRegisterInfo(registerInfo).observe(this, response -> onGreetingSaved(response));
    }

    private void uploadFile(File file) {
        showLoading(R.string.uploading, false);
        // The result arrives in onUploadResult through the observer registered in initViewModel,
        // not through a return value.
        fileUploadViewModel.startUploadFromActivity(this, file);
    }

    private void ensureMediaPermission() {
        if (PermissionUtils.hasPermissions(this, mediaPermissions)) {
            showPhotoDialog();
        } else {
            PermissionUtils.requestPermissions(this, mediaPermissions, 10001);
        }
    }

    private void showPhotoDialog() {
        // The dialog and its two listeners are created once and reused on later taps.
        if (photoDialog == null) {
            photoDialog = new SelectPhotoDialog();
            photoDialog.setAlbumClickListener(v -> onPhotoOptionClick(v));
            photoDialog.setPictureClickListener(v -> onVideoOptionClick(v));
        }
        // The isAdded check stops the same fragment being shown twice. The capture label is set
        // after show and depends on the mode.
        if (!photoDialog.isAdded()) {
            photoDialog.show(getSupportFragmentManager(), "select_photo_dialog");
            photoDialog.setTakePhotoText(isVideoMode ? getResources().getString(R.string.take_video) : getResources().getString(R.string.take_picture));
        }
    }

    /**
     * Bound to the dialog's album listener, but it opens the camera.
     */
    private void onPhotoOptionClick(View v) {
        launchCamera();
    }

    /**
     * Bound to the picture listener; it picks an existing video in video mode, or an image
     * otherwise.
     */
    private void onVideoOptionClick(View v) {
        if (isVideoMode) {
            photoPicker.pickVideo(1, 15);
        } else {
            photoPicker.pickImage(false);
        }
    }

    /**
     * Videos are transcoded into a temp file before upload, while images upload as they are.
     */
    private void onMediaSelected(File mediaFile) {
        if (isVideoMode) {
            compressVideo(mediaFile);
        } else {
            uploadFile(mediaFile);
        }
    }

    private void onGreetingSaved(ApiResponse response) {
        // On success, loading hides, the stored gender becomes "female", the chat list is
        // refreshed, notifications are cleared, and UnderReviewActivity opens. On failure the
        // English message from the response is shown.
        if (response.isOk()) {
            hideLoading();
            UserManager.getInstance().updateGender("female");
            chatViewModel.refreshChatList();
            msgNotifyViewModel.clearAllNotifies();
            UnderReviewActivity.start(this);
        } else {
            showMessage(response.getMessageEn(), false);
        }
    }

    /**
     * An empty tile starts the pick flow (permission, then dialog). A filled tile opens the
     * preview, flagged as video when its type is "VIDEO", which onUploadResult sets.
     */
    private void openMediaPreview(View view, PrivatePhotos photo) {
        if (photo == null) {
            ensureMediaPermission();
        } else {
            PhotoPreviewActivity.start(this, photo, view, photo.getType().equals("VIDEO"));
        }
    }

    private void onUploadResult(ApiResponse<FileUploadToken> response) {
        if (response.isOk()) {
            FileUploadToken data = response.getData();
            if (isUploadingFromFile) {
                onVoiceUploaded(data);
            } else {
                String url;
                AppCompatImageView imageView;
                // For non-voice results, a content type containing "image" becomes the photo and
                // anything else becomes the video, replacing any earlier one of that kind.
                if (data.getContentType().contains("image")) {
                    photoMedia = new PrivatePhotos();
                    photoMedia.setFilename(data.getFilename());
                    photoMedia.setUrl(data.getDownloadUrl());
                    photoMedia.setType("PHOTO");
                    mIvPictureClear.setVisibility(View.VISIBLE);
                    url = data.getDownloadUrl();
                    imageView = mIvPicture;
                } else {
                    videoMedia = new PrivatePhotos();
                    videoMedia.setFilename(data.getFilename());
                    videoMedia.setUrl(data.getDownloadUrl());
                    videoMedia.setType("VIDEO");
                    mIvVideoClear.setVisibility(View.VISIBLE);
                    // first frame of the uploaded video as its thumbnail
                    url = data.getDownloadUrl() + "?x-oss-process=video/snapshot,t_0,ar_auto,f_jpg";
                    imageView = mIvVideo;
                }
                // The thumbnail gets 8 dp rounded corners and a center crop.
                ImageLoader.ImageLoaderBuilder imageLoaderBuilder = new ImageLoader.ImageLoaderBuilder(this);
                imageLoaderBuilder.withCornerRadius(DensityUtils.dpToPx(8));
                imageLoaderBuilder.withCenterCrop(true);
                imageLoaderBuilder.build().loadUrl(url, imageView);
            }
            // Runs after every successful upload, so the button can turn on as soon as the last
            // part arrives.
            refreshSubmitState();
            hideLoading();
        } else {
            // Clearing the flag on failure keeps the next photo or video result from being taken
            // as the voice clip.
            isUploadingFromFile = false;
            showMessage(R.string.upload_failed, false);
        }
    }

    private void onVoiceUploaded(FileUploadToken data) {
        // Switches the voice area to the confirmed state using the duration captured while
        // recording, then builds the voice entry from the upload.
        showVoiceConfirmTime(voiceDuration);
        voiceMessage = new PrivatePhotos();
        voiceMessage.setFilename(data.getFilename());
        voiceMessage.setUrl(data.getDownloadUrl());
        voiceMessage.setType("VOICE");
        voiceMessage.setSeconds(voiceDuration);
        isUploadingFromFile = false;
    }

    /**
     * Before a clip has uploaded there is nothing to play. Otherwise a tap stops playback if it is
     * running, or starts the animation and plays the uploaded URL.
     */
    private void playAudio() {
        if (voiceMessage == null) {
            return;
        }
        if (isPlayingVoice) {
            voicePlayer.stop();
            mTvAudioConfirmTime.stopPlaying();
            isPlayingVoice = false;
        } else {
            mTvAudioConfirmTime.togglePlaying();
            voicePlayer.play(this, voiceMessage.getUrl());
            isPlayingVoice = true;
        }
    }

    /**
     * Full reset: stops playback, discards the clip, cancels any recording, and returns to the
     * idle microphone with a full-width container.
     */
    private void resetVoiceRecord() {
        voicePlayer.stop();
        mTvAudioConfirmTime.stopPlaying();
        isPlayingVoice = false;
        voiceMessage = null;
        voiceRecorder.cancelRecording();

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mVoiceContainer.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        mIvVoice.setVisibility(View.VISIBLE);
        mWaveView.setVisibility(View.GONE);
        mTvAudioTime.setVisibility(View.GONE);
        mTvAudioConfirmTime.setVisibility(View.GONE);
        mIvVoiceDel.setVisibility(View.GONE);
        mIvVoiceConfirm.setVisibility(View.GONE);
    }

    private void compressVideo(File sourceFile) {
        showLoading(false);
        String fileName = "temp_" + sourceFile.getName();
        File picTempDir = new File(FilePaths.tempVideoPath);
        if (!picTempDir.exists()) {
            picTempDir.mkdirs();
        }
        File tempFile = new File(picTempDir, fileName);
        // An older temp file with the same name is deleted, so the output is written from scratch.
        if (tempFile.exists()) {
            tempFile.delete();
        }
        // Transcoding runs on the ThreadUtils pool, off the main thread.
        ThreadUtils.getInstance().execute(() -> transcodeVideo(sourceFile, tempFile));
    }

    private void transcodeVideo(File sourceFile, File tempFile) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(sourceFile.getAbsolutePath());
            // If a metadata value is missing, parseInt throws, and the catch below shows the error
            // toast.
            int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            // scale down to at most 540 px high, keeping the aspect ratio
            if (height > 540) {
                int targetWidth = width;
                int targetHeight = height;
                // Example: 1920x1080 has height over 540, so the width becomes 1920 × 540/1080 =
                // 960 and the height 540. Only the height is tested, so a 1080x1920 portrait video
                // becomes 1080 × 540/1920 = 303.75, truncated to 303, by 540.
                width = (int) (targetWidth * (540.f / targetHeight));
                height = 540;
            }
            // bitrate in kbps, chosen by pixel count
            int pixels = width * height;
            int bitrate;
            // Example: 960x540 = 518400 pixels, which is not below 345600 but is below 921600, so
            // the bitrate is 600. A 640x480 video (307200 pixels) gets 400.
            if (pixels < 345600) {
                bitrate = 400;
            } else if (pixels < 921600) {
                bitrate = 600;
            } else if (pixels < 2073600) {
                bitrate = 800;
            } else {
                bitrate = 1000;
            }
            retriever.release();
            VideoProcessor.Processor builder = VideoProcessor.processor(this);
            builder.input(sourceFile.getAbsolutePath());
            builder.output(tempFile.getAbsolutePath());
            builder.outWidth(width);
            builder.outHeight(height);
            builder.frameRate(15);
            // Converts kbps to bps, so 600 becomes 600000. The output is also capped at 15 frames
            // per second.
            builder.bitrate(bitrate * 1000);
            builder.process();
            // Posted back to the main thread, because the upload and its loading dialog touch
            // views.
            ThreadUtils.getInstance().runOnUiThread(() -> onVideoReady(tempFile));
        } catch (Exception e) {
            // On the worker thread: the dialog and the toast are the main thread's.
            ThreadUtils.getInstance().runOnUiThread(() -> {
                hideLoading();
                ToastUtils.showToast(this, R.string.picture_video_error);
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Recording and playback stop before super, so neither keeps running after the screen is
        // gone.
        voiceRecorder.cancelRecording();
        voicePlayer.stop();
        super.onDestroy();
    }

    private void onVideoReady(File videoFile) {
        // Transcoding can finish after the user has left; the upload is skipped then.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        uploadFile(videoFile);
    }
}
