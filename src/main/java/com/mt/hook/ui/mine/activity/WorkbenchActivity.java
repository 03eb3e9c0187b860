/*
 * Runs the host workbench screen, which loads the host's stats and profile media, lets the host
 * edit an avatar, three or more cover photos, three text greetings, a voice clip, a picture and a
 * video, and submits them together. Loaded data arrives through UserViewModel.getWorkbenchData
 * into onWorkbenchLoaded, which fills the views and seeds the media fields from server albums.
 * Every new file goes camera or picker, then dispatchSelectedFile, optional video compression on a
 * worker thread, then uploadFile, then onFileUploaded. onFileUploaded routes the uploaded file by
 * the shared flags uploadingVoice, pendingAction and isVideo, so a click handler must set these
 * before the picker opens. submitWorkbench checks that every slot is filled before sending.
 */
package com.mt.hook.ui.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hw.videoprocessor.VideoProcessor;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.mt.hook.api.ApiClient;
import com.mt.hook.FilePaths;
import com.mt.hook.HookApplication;
import com.mt.hook.data.model.FileUploadToken;
import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.data.model.SayHelloData;
import com.mt.hook.data.model.WorkbenchData;
import com.mt.hook.event.KeyValue;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.message.activity.PhotoPreviewActivity;
import com.mt.hook.ui.mine.adapter.UploadPhotoAdapter;
import com.mt.hook.ui.webview.WebViewActivity;
import com.mt.hook.ui.widget.ChatVoiceTextView;
import com.mt.hook.ui.widget.ClearEditText;
import com.mt.hook.ui.widget.GridItemDecoration;
import com.mt.hook.ui.widget.RatingBarView;
import com.mt.hook.ui.widget.SelectPhotoDialog;
import com.mt.hook.ui.widget.TabAdapter;
import com.mt.hook.ui.widget.TopBarView;
import com.mt.hook.ui.widget.WaveView;
import com.mt.hook.utils.AudioPlayer;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.MediaPicker;
import com.mt.hook.utils.PermissionUtils;
import com.mt.hook.utils.ThreadUtils;
import com.mt.hook.utils.TimeUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.utils.VoiceRecorder;
import com.mt.hook.vm.FileUploadViewModel;
import com.mt.hook.vm.HostViewModel;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the recorder and player listener, so recording ticks, record completion and
 * playback completion all come back here on the callbacks below.
 */
public class WorkbenchActivity extends BaseActivity implements
        VoiceRecorder.RecordListener, AudioPlayer.AudioPlayerListener {

    /**
     * Created on first use and reused, so the camera and picker listeners are attached only once.
     */
    private SelectPhotoDialog photoDialog;
    private MediaPicker mediaPicker;
    @BindView(R.id.top_bar)
    TopBarView mTopBar;
    @BindView(R.id.rv_tab)
    RecyclerView mRvTab;
    @BindView(R.id.tv_today_time)
    AppCompatTextView mTvTodayTime;
    @BindView(R.id.tv_month_time)
    AppCompatTextView mTvMonthTime;
    @BindView(R.id.tv_online_time)
    AppCompatTextView mTvOnlineTime;
    @BindView(R.id.tv_live_days)
    AppCompatTextView mTvLiveDays;
    @BindView(R.id.tv_greetings)
    AppCompatTextView mTvGreetings;
    @BindView(R.id.tv_pick_up)
    AppCompatTextView mTvPickUp;
    @BindView(R.id.rating_bar)
    RatingBarView mRatingBar;
    @BindView(R.id.tv_score)
    AppCompatTextView mTvScore;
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
    @BindView(R.id.iv_voice_del)
    AppCompatImageView mIvVoiceDel;
    @BindView(R.id.tv_audio_time)
    AppCompatTextView mTvAudioTime;
    @BindView(R.id.iv_voice_confirm)
    AppCompatImageView mIvVoiceConfirm;
    @BindView(R.id.tv_audio_confirm_time)
    ChatVoiceTextView mTvAudioConfirmTime;
    @BindView(R.id.voice_container)
    LinearLayout mVoiceContainer;
    @BindView(R.id.iv_picture_clear)
    AppCompatImageView mIvPictureClear;
    @BindView(R.id.iv_picture)
    AppCompatImageView mIvPicture;
    @BindView(R.id.iv_video)
    AppCompatImageView mIvVideo;
    @BindView(R.id.iv_video_clear)
    AppCompatImageView mIvVideoClear;
    @BindView(R.id.tv_avatar)
    AppCompatTextView mAvatar;
    @BindView(R.id.iv_avatar)
    AppCompatImageView mIvAvatar;
    @BindView(R.id.tv_cover_photo)
    AppCompatTextView mCoverPhoto;
    @BindView(R.id.rv_cover)
    RecyclerView mRvCover;
    @BindView(R.id.tv_tips)
    AppCompatTextView mTvTips;
    @BindView(R.id.ll_picture)
    LinearLayout mLlPickUp;
    @BindView(R.id.ll_days)
    LinearLayout mLlDays;
    @BindView(R.id.tv_days_title)
    AppCompatTextView mTvDaysTitle;
    @BindView(R.id.view_line)
    View mLine;

    /**
     * Null until the first successful load; onItemClick checks it before reading times.
     */
    private WorkbenchData workbenchData;
    /**
     * The picture, video and cover-or-avatar slots that submitWorkbench sends; each holds either
     * an album entry from the server or a PrivatePhotos built from an upload token.
     */
    private PrivatePhotos pictureMedia;
    private PrivatePhotos videoMedia;
    private PrivatePhotos coverMedia;

    /**
     * Set only while a recorded voice file is uploading; onFileUploaded checks it before
     * pendingAction, so a voice upload is never routed to the avatar, cover or greeting slot.
     */
    private boolean uploadingVoice;
    /**
     * One of "avatar", "cover" or "greeting"; set by the click that opened the picker and read
     * when the upload returns, and by openCamera and onAlbumOptionClick.
     */
    private String pendingAction;

    /**
     * Chooses camera mime type, picker mode and whether a picked file is compressed before upload;
     * it keeps the value from the last media click.
     */
    private boolean isVideo;

    private List<TabAdapter.TabItem> tabItems = new ArrayList<>();
    private TabAdapter tabAdapter;
    private VoiceRecorder voiceRecorder;

    private String[] recordPermissions = new String[] {
            Manifest.permission.RECORD_AUDIO
    };
    private UploadPhotoAdapter coverAdapter;

    private FileUploadViewModel uploadViewModel;
    private UserViewModel userViewModel;
    /**
     * Updated on every recording tick, so after recording stops it holds the final duration stored
     * with the voice upload.
     */
    private long voiceSeconds;
    private AudioPlayer audioPlayer;
    /**
     * Toggled by playAudio and cleared by onCompletion and resetVoice so the next tap on the voice
     * chip starts or stops playback correctly.
     */
    private boolean voicePlaying;
    private PrivatePhotos voiceMedia;

    private List<PrivatePhotos> greetingMedias = new ArrayList<>();
    private List<PrivatePhotos> coverMedias = new ArrayList<>();

    /**
     * Starts the workbench with the is_first flag in the intent.
     */
    public static void launch(Context context, boolean isFirst) {
        Intent intent = new Intent(context, WorkbenchActivity.class);
        intent.putExtra("is_first", isFirst);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_workbench_layout;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {

        Intent intent = getIntent();
        // The flag is read here with a default of false when the extra is absent.
        boolean first = intent.getBooleanExtra("is_first", false);

        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);


        uploadViewModel = ViewModelProviders.of(this).get(FileUploadViewModel.class);
        // Every upload started by uploadFile reports back through this one observer, which is why
        // the routing flags must be set before any upload begins.
        uploadViewModel.getTokenData().observe(this, this::onFileUploaded);

        HostViewModel hostViewModel = ViewModelProviders.of(this).get(HostViewModel.class);

        mediaPicker = new MediaPicker(this);
        // Called with the chosen or captured file after onActivityResult forwards the picker
        // result.
        mediaPicker.setOnFileSelectedListener((result) -> {
            dispatchSelectedFile(result);
        });

        // Tab 0 (one-to-one time) starts selected, matching the call times onWorkbenchLoaded shows
        // first.
        tabItems.add(new TabAdapter.TabItem(getResources().getString(R.string.one_to_one_time), true));
        tabItems.add(new TabAdapter.TabItem(getResources().getString(R.string.live_time), false));
        tabAdapter = new TabAdapter(tabItems);

        // The recorder is shared through getInstance, so it is released in onDestroy rather than
        // dropped with the activity.
        voiceRecorder = VoiceRecorder.getInstance();
        audioPlayer = new AudioPlayer(this);
    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);
        mTvTodayTime.setTypeface(HookApplication.gilroyTypeface);
        mTvMonthTime.setTypeface(HookApplication.gilroyTypeface);
        mTvLiveDays.setTypeface(HookApplication.gilroyTypeface);
        mTvGreetings.setTypeface(HookApplication.gilroyTypeface);
        mTvPickUp.setTypeface(HookApplication.gilroyTypeface);

        mTopBar.setClick(() -> {
            submitWorkbench();
        });

        // Two columns so both tabs sit on one row.
        mRvTab.setLayoutManager(new GridLayoutManager(this, 2));
        tabAdapter.bindToRecyclerView(mRvTab);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        mTvAudioConfirmTime.setOtherAnim(R.drawable.workbench_voice_anim);
        mTvAudioConfirmTime.setBackgroundResource(0);
        mTvAudioConfirmTime.setPadding(0, 0, 0, 0);

        // Four columns with 8 dp spacing for the cover grid.
        mRvCover.setLayoutManager(new GridLayoutManager(this, 4));
        mRvCover.addItemDecoration(new GridItemDecoration(DensityUtils.dpToPx(8), 4));
        coverAdapter = new UploadPhotoAdapter(this, UploadPhotoAdapter.TYPE_ALBUM);
        coverAdapter.setItemClickListener((view, position) -> onCoverItemClick(view, position));
        mRvCover.setAdapter(coverAdapter);

        // Colours and underlines the tip text from index 5 to the end; the string resource needs
        // at least five characters or setSpan rejects the range.
        SpannableStringBuilder builder = new SpannableStringBuilder(getResources().getString(R.string.why_need_fill_in));
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 5, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//颜色
        builder.setSpan(new UnderlineSpan(), 5, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//下划线
        mTvTips.setText(builder);
        // Days row is hidden because tab 0 is selected at start; onItemClick shows it for the live
        // tab.
        mLlDays.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        showLoading();
        // The loading state shown here is hidden in onWorkbenchLoaded only when the response is
        // ok.
        userViewModel.getWorkbenchData().observe(this, this::onWorkbenchLoaded);
    }

    private void restoreMediaFromAlbums() {
        // Works on the filtered list, so when any album entry is under audit or rejected only
        // those entries are restored; otherwise all are.
        List<PrivatePhotos> albums = filterAuditedPhotos(workbenchData.getHostUserAlbums());
        for (int i=0; i<albums.size(); i++) {
            PrivatePhotos photo = albums.get(i);
            // If several entries share a type, each overwrites the field, so the last one in list
            // order is kept.
            if (photo.getType().equals("VOICE")) {
                 voiceMedia = photo;
                // Voice comes back as the playback chip with its stored duration, not as a fresh
                // recording.
                showRecordedVoice(photo.getSeconds());
            } else if (photo.getType().equals("PHOTO")) {
                pictureMedia = photo;

                mIvPictureClear.setVisibility(View.VISIBLE);
                ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(this);
                builder.withCornerRadius(16);
                builder.withCenterCrop(true);
                builder.build().loadUrl(photo.getUrl(), mIvPicture);
            } else if (photo.getType().equals("VIDEO")) {
                videoMedia = photo;

                mIvVideoClear.setVisibility(View.VISIBLE);
                ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(this);
                builder.withCornerRadius(16);
                builder.withCenterCrop(true);
                builder.build().loadUrl(photo.getUrl(), mIvVideo);
            }
        }
    }

    /**
     * Keeps only photos that are under audit or rejected; falls back to the full list when none are.
     */
    private List<PrivatePhotos> filterAuditedPhotos(List<PrivatePhotos> photos) {

        List<PrivatePhotos> filtered = new ArrayList<>();

        for (PrivatePhotos photo : photos) {
            if (photo.getStatus().equals("AUDIT") ||
                    photo.getStatus().equals("REJECT")) {
                filtered.add(photo);
            }
        }

        if (filtered.size() == 0) {
            // The same list instance is returned, not a copy, when nothing matched.
            return photos;
        }

        return filtered;
    }

    /**
     * Fills the three greeting fields from the first three server entries in order; extra entries
     * are ignored and missing ones leave their fields as they were.
     */
    private void restoreGreetings() {

        List<SayHelloData> sayHelloDataList = workbenchData.getHostSayHelloData();
        for (int i=0; i<sayHelloDataList.size(); i++) {
            SayHelloData greeting = sayHelloDataList.get(i);
            switch (i) {
                case 0:
                    mEditGreeting1.setText(greeting.getGreeting());
                    break;
                case 1:
                    mEditGreeting2.setText(greeting.getGreeting());
                    break;
                case 2:
                    mEditGreeting3.setText(greeting.getGreeting());
                    break;
            }
        }
    }

    /**
     * Switches the view before checking data so tab visibility follows the tap even while loading;
     * the times are filled only once data exists.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        tabAdapter.selectTab(position);
        // Tab 0 shows the pick-up row, tab 1 shows the live-days row instead.
        mLlPickUp.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        mLlDays.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        if (workbenchData == null) {
            return;
        }
        if (position == 0) {
            mTvTodayTime.setText(formatDuration((workbenchData.getCallTodayTime())));
            mTvMonthTime.setText(formatDuration(workbenchData.getCallMonthTime()));
        } else {
            mTvTodayTime.setText(formatDuration(workbenchData.getTodayTime()));
            mTvMonthTime.setText(formatDuration(workbenchData.getMonthTime()));
            // Only the live tab rewrites the days text; the call tab leaves whatever was last set.
            mTvLiveDays.setText(workbenchData.getDays() + getResources().getString(R.string.days));
        }
    }

    private void onWorkbenchLoaded(ApiResponse<WorkbenchData> response) {
        if (response.isOk()) {
            // Loading is hidden before the null check, so an ok response with no data still clears
            // it.
            hideLoading();

            workbenchData = response.getData();
            if (workbenchData == null) {
                return;
            }

            mTvTodayTime.setText(formatDuration(workbenchData.getCallTodayTime()));
            mTvMonthTime.setText(formatDuration(workbenchData.getCallMonthTime()));
            mTvLiveDays.setText(workbenchData.getDays() + getResources().getString(R.string.days));
            mTvGreetings.setText(workbenchData.getTimes() + getResources().getString(R.string.times));

            mTvPickUp.setText(workbenchData.getConnectionRate() + "%");
            // The bar is set in half steps rounded up: star 3.5 gives ceil(7.0) = 7, star 3.2
            // gives ceil(6.4) = 7.
            int rate = (int) Math.ceil(workbenchData.getStar() * 2.0);
            mRatingBar.setRate(rate);
            mTvScore.setText("" + workbenchData.getStar());

            ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(this);
            builder.withCircleCrop(true);
            builder.build().loadUrl(workbenchData.getCoverUrl(), mIvAvatar);

            // Seeds the avatar slot with the server cover URL so submitting without a new avatar
            // still passes the avatar check when that URL is non-empty.
            coverMedia = new PrivatePhotos();
            coverMedia.setUrl(workbenchData.getCoverUrl());
            coverMedia.setType("PHOTO");

            // Server public photos go into the cover grid that submitWorkbench later reads back
            // through getPhotos.
            coverAdapter.addPhotos(workbenchData.getHostUserPublic());
            restoreGreetings();
            restoreMediaFromAlbums();
        } else {
            showMessage(response.getMessageEn(), false);
        }
    }


    @OnClick({R.id.tv_avatar, R.id.iv_avatar, R.id.iv_picture, R.id.iv_video,
    R.id.iv_picture_clear, R.id.iv_video_clear, R.id.iv_voice, R.id.tv_audio_confirm_time,
    R.id.iv_voice_confirm, R.id.iv_voice_del, R.id.tv_tips})
    public void onClick(View view) {

        // Repeated taps on the same view within the ClickUtils window are dropped.
        if (ClickUtils.isFastClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_avatar:
            case R.id.iv_avatar:
                // Avatar selection goes straight to the dialog without the media permission check
                // used for picture and video.
                isVideo = false;
                pendingAction = "avatar";
                showSelectPhotoDialog();
                break;
            case R.id.iv_picture:
                // isVideo is set before previewing because an empty slot falls through to the
                // picker, which reads it.
                isVideo = false;
                onPreviewMediaClick(view, pictureMedia);
                break;
            case R.id.iv_video:
                isVideo = true;
                onPreviewMediaClick(view, videoMedia);
                break;
            case R.id.iv_voice:
                // Request code 106 brings the grant back to onRequestPermissionsResult, which then
                // starts recording.
                if (PermissionUtils.hasPermissions(this, recordPermissions)) {
                    startVoiceRecording();
                } else {
                    PermissionUtils.requestPermissions(this, recordPermissions, 106);
                }
                break;
            case R.id.iv_voice_confirm:
                // Stopping delivers the file through onRecordFinished, which starts the upload.
                voiceRecorder.stopRecord();
                break;
            case R.id.iv_picture_clear:

                // Clearing only resets the local slot and thumbnail; submitWorkbench will then
                // refuse until a new picture is chosen.
                pictureMedia = null;

                mIvPictureClear.setVisibility(View.GONE);
                mIvPicture.setImageResource(R.mipmap.workbench_picture_icon);
                break;
            case R.id.iv_video_clear:

                videoMedia = null;

                mIvVideoClear.setVisibility(View.GONE);
                mIvVideo.setImageResource(R.mipmap.workbench_video_icon);
                break;
            case R.id.iv_voice_del:
                resetVoice();
                break;
            case R.id.tv_audio_confirm_time:
                playAudio();
                break;
            case R.id.tv_tips:
                startActivity(WebViewActivity.createIntent(this, ApiClient.resolve("https://app.example/activity/workbench.html")));
                break;
        }
    }

    /**
     * Stops playback, cancels any recording in progress and returns the voice area to its idle
     * state with only the record icon visible.
     */
    private void resetVoice() {

        audioPlayer.stop();
        mTvAudioConfirmTime.stopPlaying();
        voicePlaying = false;
        voiceMedia = null;

        voiceRecorder.cancelRecord();

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mVoiceContainer.getLayoutParams();
        // Widens the container back to full width after showRecordedVoice narrowed it to wrap its
        // content.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        mIvVoice.setVisibility(View.VISIBLE);
        mWaveView.setVisibility(View.GONE);
        mTvAudioTime.setVisibility(View.GONE);
        mTvAudioConfirmTime.setVisibility(View.GONE);
        mIvVoiceDel.setVisibility(View.GONE);
        mIvVoiceConfirm.setVisibility(View.GONE);
    }

    private void playAudio() {

        // Nothing to play until a voice clip has been uploaded or restored.
        if (voiceMedia == null) {
            return;
        }

        // A second tap stops playback; otherwise the chip animates and the clip streams from its
        // URL.
        if (voicePlaying) {
            audioPlayer.stop();
            mTvAudioConfirmTime.stopPlaying();
            voicePlaying = false;
        } else {
            mTvAudioConfirmTime.togglePlaying();
            audioPlayer.play(this, voiceMedia.getUrl());
            voicePlaying = true;
        }
    }

    private void requestMediaPermissions() {
        if (PermissionUtils.hasPermissions(this, mediaPermissions)) {
            showSelectPhotoDialog();
        } else {
            // Grants for request code 10001 reach neither branch in onRequestPermissionsResult, so
            // no dialog opens from that callback.
            PermissionUtils.requestPermissions(this, mediaPermissions, 10001);
        }
    }

    private void onPreviewMediaClick(View view, PrivatePhotos media) {

        // Marks the upload as a greeting media upload even when only previewing an existing item.
        pendingAction = "greeting";

        // An empty slot opens the media picker; a filled slot opens a preview, as a video when its
        // type is VIDEO.
        if (media == null) {
            requestMediaPermissions();
        } else {
            PhotoPreviewActivity.start(this, media, view, media.getType().equals("VIDEO"));
        }
    }

    /**
     * Checks run in order avatar, cover count, greetings, voice, then picture and video; the first
     * failing check shows its toast and stops, so only one message appears per tap.
     */
    private void submitWorkbench() {

        if (coverMedia == null || TextUtils.isEmpty(coverMedia.getUrl())) {
            ToastUtils.showToast(this, R.string.please_upload_avatar);
            return;
        }

        List<PrivatePhotos> coverList = coverAdapter.getPhotos();
        // At least three cover photos are required; onCoverItemClick stops adding at three.
        if (coverList.size() < 3) {
            ToastUtils.showToast(this, R.string.please_upload_three_cover_photos);
            return;
        }

        String message1 = mEditGreeting1.getText();
        String message2 = mEditGreeting2.getText();
        String message3 = mEditGreeting3.getText();

        if (TextUtils.isEmpty(message1)|| TextUtils.isEmpty(message2) || TextUtils.isEmpty(message3)) {
            ToastUtils.showToast(this, getResources().getString(R.string.pls_enter_text_message));
            return;
        }

        if (voiceMedia == null) {
            ToastUtils.showToast(this, getResources().getString(R.string.pls_enter_voice_message));
            return;
        }

        if (pictureMedia == null || videoMedia == null) {
            ToastUtils.showToast(this, getResources().getString(R.string.pls_enter_picture_and_video));
            return;
        }

        List<String> sayHelloList = Arrays.asList(message1, message2, message3);
        // Albums are sent in the fixed order voice, picture, video.
        List<PrivatePhotos> albums = Arrays.asList(voiceMedia, pictureMedia, videoMedia);
        showLoading();
        userViewModel.updateWorkbench(coverMedia.getUrl(), sayHelloList, albums, coverList)
                .observe(this, this::onSubmitResult);
    }

    private void onSubmitResult(ApiResponse response) {
        if (response.isOk()) {
            showMessageDelayed(response.getMessageEn(),true, true);
        } else {
            showMessage(response.getMessageEn(), false);
        }
    }

    private void dispatchSelectedFile(File file) {
        // Videos are re-encoded first and uploaded from compressVideoFile; images and anything
        // else go up unchanged.
        if (isVideo) {
            compressVideo(file);
        } else {
            uploadFile(file);
        }
    }

    private void onFileUploaded(ApiResponse<FileUploadToken> response) {
        if (response.isOk()) {
            FileUploadToken uploadToken = response.getData();
            // Voice uploads take priority; pendingAction is read only for media picked through the
            // dialog or preview slots.
            if (uploadingVoice) {
                applyVoiceUpload(uploadToken);
            } else {
                switch (pendingAction) {
                    case "avatar":
                        applyAvatarUpload(uploadToken);
                        break;
                    case "cover":
                        addCoverPhoto(uploadToken);
                        break;
                    case "greeting":
                        applyPictureOrVideoUpload(uploadToken);
                        break;
                }
            }
            // The loading shown by uploadFile is hidden after the result has been applied.
            hideLoading();
        } else {
            // On failure the loading state is not hidden here, and uploadingVoice is cleared so
            // the next successful upload goes to its own slot.
            uploadingVoice = false;
            showMessage(R.string.upload_failed, false);
        }
    }

    private void applyVoiceUpload(FileUploadToken uploadToken) {

        // Switches the voice area to the playback chip using the last recorded duration.
        showRecordedVoice(voiceSeconds);

        voiceMedia = new PrivatePhotos();
        voiceMedia.setFilename(uploadToken.getFilename());
        voiceMedia.setUrl(uploadToken.getDownloadUrl());
        voiceMedia.setType("VOICE");
        voiceMedia.setSeconds(voiceSeconds);
        // Cleared here so the next upload is routed by pendingAction again.
        uploadingVoice = false;
    }


    /**
     * Replaces the avatar slot with the uploaded file and shows it circle-cropped in place of the
     * server cover.
     */
    private void applyAvatarUpload(FileUploadToken uploadToken) {
        coverMedia = new PrivatePhotos();
        coverMedia.setFilename(uploadToken.getFilename());
        coverMedia.setUrl(uploadToken.getDownloadUrl());
        coverMedia.setType("PHOTO");

        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(this);
        builder.withCircleCrop(true);
        builder.build().loadUrl(uploadToken.getDownloadUrl(), mIvAvatar);
    }

    private void applyPictureOrVideoUpload(FileUploadToken uploadToken) {
        AppCompatImageView target;
        String downloadUrl;

        // The upload's content type decides the slot: any type containing "image" fills the
        // picture, everything else fills the video.
        if (uploadToken.getContentType().contains("image")) {
            pictureMedia = new PrivatePhotos();
            pictureMedia.setFilename(uploadToken.getFilename());
            pictureMedia.setUrl(uploadToken.getDownloadUrl());
            pictureMedia.setType("PHOTO");

            mIvPictureClear.setVisibility(View.VISIBLE);
            downloadUrl = uploadToken.getDownloadUrl();
            target = mIvPicture;
        } else {
            videoMedia = new PrivatePhotos();
            videoMedia.setFilename(uploadToken.getFilename());
            videoMedia.setUrl(uploadToken.getDownloadUrl());
            videoMedia.setType("VIDEO");

            mIvVideoClear.setVisibility(View.VISIBLE);
            // first frame of the video as thumbnail
            downloadUrl = uploadToken.getDownloadUrl() + "?x-oss-process=video/snapshot,t_0,ar_auto,f_jpg";
            target = mIvVideo;
        }

        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(this);
        builder.withCornerRadius(DensityUtils.dpToPx(8));
        builder.withCenterCrop(true);
        builder.build().loadUrl(downloadUrl, target);
    }

    /**
     * Appends an uploaded cover photo to the grid; submitWorkbench reads the grid back through
     * getPhotos.
     */
    private void addCoverPhoto(FileUploadToken uploadToken) {
        PrivatePhotos photo = new PrivatePhotos();
        photo.setFilename(uploadToken.getFilename());
        photo.setUrl(uploadToken.getDownloadUrl());
        photo.setType("PHOTO");

        coverAdapter.addPhoto(photo);
    }

    private void showSelectPhotoDialog() {
        if (photoDialog == null) {
            photoDialog = new SelectPhotoDialog();
            photoDialog.setAlbumClickListener(this::onCameraOptionClick);
            photoDialog.setPictureClickListener(this::onAlbumOptionClick);
        }

        // Skips showing when the dialog is already attached, so a second tap cannot add it twice.
        if (!photoDialog.isAdded()) {
            photoDialog.show(getSupportFragmentManager(), "select_photo_dialog");
            // The take-photo label is set after show, choosing the video or picture text from
            // isVideo.
            photoDialog.setTakePhotoText(isVideo ? getResources().getString(R.string.take_video) : getResources().getString(R.string.take_picture));
        }
    }

    /**
     * Swaps the record icon for the wave, timer, delete and confirm controls, then starts
     * recording with this activity as listener.
     */
    private void startVoiceRecording() {
            mWaveView.reset();
            mIvVoice.setVisibility(View.GONE);
            mTvAudioTime.setVisibility(View.VISIBLE);
            mWaveView.setVisibility(View.VISIBLE);
            mIvVoiceDel.setVisibility(View.VISIBLE);
            mIvVoiceConfirm.setVisibility(View.VISIBLE);
            voiceRecorder.startRecord(this);
    }

    private void onCameraOptionClick(View view) {
            openCamera();
    }

    private void onAlbumOptionClick(View view) {
        if (isVideo) {
            // The two numbers are passed straight to the picker's video mode.
            mediaPicker.pickVideo(1, 15);
        } else {
            // Tells the picker whether the image is for the avatar.
            mediaPicker.pickImage(pendingAction.equals("avatar"));
        }
    }

    private void onCoverItemClick(View view, int position) {

        // Position 0 opens the picker for a new cover, but only while fewer than three covers
        // exist.
        if (position == 0) {
            if (coverAdapter.getPhotos().size() >= 3) {
                return;
            }

            isVideo = false;
            pendingAction = "cover";
            showSelectPhotoDialog();
        } else {
            onCoverItemAction(view, position, coverAdapter);
        }
    }

    private void onCoverItemAction(View view, int position, UploadPhotoAdapter adapter) {
        // A tap on the delete icon removes the photo; any other tap opens a preview.
        if (view.getId() == R.id.iv_del) {
            adapter.remove(position);
        } else {
            PrivatePhotos privatePhotos = adapter.getPhoto(position);
            // No preview when the adapter has no photo at that position.
            if (privatePhotos == null) {
                return;
            }

            PhotoPreviewActivity.start(WorkbenchActivity.this, privatePhotos, view, privatePhotos.getType().equals("VIDEO"));
        }
    }

    private void uploadFile(File file) {
        // The matching hideLoading comes from onFileUploaded on success or from the compression
        // error path.
        showLoading(R.string.uploading, false);
        uploadViewModel.startUploadFromActivity(this, file);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared recorder and stops playback so neither keeps running after the
        // screen closes.
        voiceRecorder.release();
        audioPlayer.stop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker turns its own results into the file listener set in initViewModel.
        mediaPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any denied permission ends here with one toast, whatever the request code.
        if (!PermissionUtils.isAllGranted(grantResults)) {
            ToastUtils.showToast(this, getResources().getString(R.string.pls_get_permissions));
            return;
        }


        // Request code 100 comes from openCamera and 106 from the record button; after a camera
        // grant the camera is opened again in the mode that was asked for.
        if (requestCode == 100) {
            openCamera();
        } else if (requestCode == 106) {
            startVoiceRecording();
        }
    }

    /**
     * Asks for the camera permission first; once granted, opens the camera in the avatar or media
     * mode and with the video or image type from isVideo.
     */
    private void openCamera() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA
        };
        if (PermissionUtils.hasPermissions(this, permissions)) {
            mediaPicker.openCamera(pendingAction.equals("avatar"), isVideo ? PictureMimeType.ofVideo() : PictureMimeType.ofImage());
        } else {
            PermissionUtils.requestPermissions(this, permissions, 100);
        }
    }

    @Override
    public void onRecording(int voiceLevel, long duration) {
        // Recorder callbacks may still arrive after the activity is destroyed; they are ignored
        // then.
        if (isDestroyed()) {
            return;
        }

        mWaveView.addVolume(voiceLevel);
        mTvAudioTime.setText(TimeUtils.formatMinutes(duration, true));
        voiceSeconds = duration;
    }

    @Override
    public void onRecordFinished(File file) {
        // A missing or absent file restores the idle voice controls without uploading; voiceMedia
        // is left as it was.
        if (file == null || !file.exists()) {

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mVoiceContainer.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;

            mIvVoice.setVisibility(View.VISIBLE);
            mWaveView.setVisibility(View.GONE);
            mTvAudioTime.setVisibility(View.GONE);
            mTvAudioConfirmTime.setVisibility(View.GONE);
            mIvVoiceDel.setVisibility(View.GONE);
            mIvVoiceConfirm.setVisibility(View.GONE);
        } else {
            // The flag must be set before uploadFile so onFileUploaded sends the result to the
            // voice slot.
            uploadingVoice = true;
            uploadFile(file);
        }
    }

    /**
     * Shows the recorded clip as a playback chip with its duration and a delete button, and
     * narrows the container to fit.
     */
    private void showRecordedVoice(long duration) {
        mIvVoice.setVisibility(View.GONE);
        mWaveView.setVisibility(View.GONE);
        mIvVoiceConfirm.setVisibility(View.GONE);
        mTvAudioTime.setVisibility(View.GONE);
        mIvVoiceDel.setVisibility(View.VISIBLE);
        mTvAudioConfirmTime.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mVoiceContainer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mTvAudioConfirmTime.setText(duration);
    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onCompletion() {
        // Resets the chip and flag so the next tap plays from the start.
        mTvAudioConfirmTime.stopPlaying();
        voicePlaying = false;
    }

    /**
     * Splits a second count by 60 and adds 1 to the remainder when the total is over 60 and the
     * remainder over 1: 125 gives minutes 2, remainder 5, then 6, shown as "2h6min"; 45 gives
     * "45min"; 60 gives minutes 1, remainder 0, "1h0min".
     */
    private String formatDuration(long totalSeconds) {
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;

        if (totalSeconds > 60 && seconds > 1) {
            seconds = seconds + 1;
        }

        if (minutes > 0) {
            return minutes + "h" + seconds + "min";
        }

        return seconds + "min";
    }

    private void compressVideo(File file) {
        showLoading(false);
        // The output sits in the temp video folder under the input name prefixed with temp_, and
        // any earlier file with that name is deleted first.
        String compressTarget = "temp_" + file.getName();
        File dir = new File(FilePaths.tempVideoPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File target = new File(dir, compressTarget);
        if (target.exists()) {
            target.delete();
        }

        // Compression runs on the ThreadUtils executor so the main thread stays free.
        ThreadUtils.getInstance().execute(() -> compressVideoFile(file, target));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(KeyValue keyValue) {
        String key = keyValue.getKey();
        if (key.equals("answer_call")) {
            audioPlayer.stop();
            voiceRecorder.cancelRecord();
        }
    }

    /**
     * Scales the video down to at most 540 px high and re-encodes it at 15 fps
     * with a bitrate chosen by resolution, then uploads the result on the main thread.
     */
    private void compressVideoFile(File input, File output) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(input.getAbsolutePath());
            // A missing width or height fails parseInt, which the catch below turns into the error
            // toast.
            int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int frameRate = 15;
            int bitrate;

            // Keeps the aspect ratio: 1920x1080 landscape becomes 960x540, and 1080x1920 portrait
            // becomes 303x540 because the cast truncates 303.75.
            if (height > 540) {
                width = (int) (width * (540.0f / height));
                height = 540;
            }

            // Tiers go by pixel count after scaling: 960x540 is 518400, above 720*480 = 345600, so
            // 600 kbps; 303x540 is 163620, so 400 kbps. At 540 high the two top tiers need a width
            // of at least 1707 or 3840.
            if (width * height >= (1920 * 1080)) {
                bitrate = 1000;
            } else if (width * height >= (1280 * 720)) {
                bitrate = 800;
            } else if (width * height >= (720 * 480)) {
                bitrate = 600;
            } else {
                bitrate = 400;
            }

            retriever.release();

            VideoProcessor.Processor builder = VideoProcessor.processor(this);
            builder.input(input.getAbsolutePath());
            builder.output(output.getAbsolutePath());
            builder.outWidth(width);
            builder.outHeight(height);
            builder.frameRate(frameRate);
            // The tier is in kbps and multiplied by 1000 for the processor.
            builder.bitrate(bitrate * 1000);
            builder.process();
            // Upload starts back on the main thread because it touches views and LiveData.
            ThreadUtils.getInstance().runOnUiThread(() -> uploadCompressedVideo(output));
        } catch (Exception e) {
            // On the worker thread: the dialog and the toast are the main thread's.
            ThreadUtils.getInstance().runOnUiThread(() -> {
                hideLoading();
                ToastUtils.showToast(this, R.string.picture_video_error);
            });
        }
    }

    private void uploadCompressedVideo(File file) {
        // The activity may have closed while compressing; the upload is then skipped.
        if (isDestroyed() || isFinishing()) {
            // activity is gone, nothing to upload to
        } else {
            uploadFile(file);
        }
    }

    /**
     * Filled once at construction from the picture library's media permission list and used by
     * requestMediaPermissions.
     */
    private String[] mediaPermissions = PermissionChecker.getMediaPermission();
}
