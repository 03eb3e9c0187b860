/*
 * Screen for posting a moment. Picking a file stores it and previews it. Posting first uploads the
 * file and waits for the token result, then posts the text and token along with the image size.
 * The result either closes the screen or shows the error. The picked file is the one piece of
 * state carried across recreation; it is saved as a path and read back before the observers are
 * set up.
 */
package com.mt.hook.ui.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProviders;

import com.mt.hook.data.model.FileUploadToken;
import com.mt.hook.data.model.MomentCountLiveData;
import com.mt.hook.event.bus.MomentPostedEvent;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.MediaPicker;
import com.mt.hook.vm.FileUploadViewModel;
import com.mt.hook.vm.MomentViewModel;
import com.mt.hookh.R;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * Posting screen of a host's moment: a text and one photo or video. The file is uploaded with a
 * token from the server first, then the moment is posted with that token; a moment needs the file.
 */
public class EditMomentActivity extends BaseActivity {

    AppCompatEditText edtContent;
    AppCompatImageView ivPhoto;

    private MomentViewModel momentViewModel;
    private FileUploadViewModel uploadViewModel;
    private MediaPicker mediaPicker;
    /**
     * The picked media file. null means nothing was picked yet, and post() refuses to continue in
     * that case.
     */
    private File file;

    public static void start(Context context) {
        context.startActivity(new Intent(context, EditMomentActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_moment_layout;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        // Only the saved path is restored. Whether the file still exists is not checked here.
        if (savedInstanceState != null && savedInstanceState.getString("file") != null) {
            file = new File(savedInstanceState.getString("file"));
        }
        momentViewModel = ViewModelProviders.of(this).get(MomentViewModel.class);
        uploadViewModel = ViewModelProviders.of(this).get(FileUploadViewModel.class);
        // Registered once, so every upload result, good or bad, arrives in onUploaded.
        uploadViewModel.getTokenData().observe(this, this::onUploaded);
        mediaPicker = new MediaPicker(this);
        // Files chosen in the picker come back through onFileSelected, after onActivityResult
        // hands them on.
        mediaPicker.setOnFileSelectedListener(this::onFileSelected);
    }

    @Override
    protected void bindViews() {
        // No generated binding exists for this screen: it finds its views itself.
        edtContent = findViewById(R.id.edt_content);
        ivPhoto = findViewById(R.id.iv_photo);
        ivPhoto.setOnClickListener(this::onClick);
        findViewById(R.id.tv_post).setOnClickListener(this::onClick);
    }

    @Override
    protected void loadData() {
    }

    public void onClick(View v) {
        // A tap that isFastClick flags is dropped, so a quick double tap on post doesn't start two
        // uploads.
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_photo:
                mediaPicker.openPicker(1, 0);
                break;
            case R.id.tv_post:
                post();
                break;
        }
    }

    void onFileSelected(File file) {
        this.file = file;
        ivPhoto.setImageURI(Uri.fromFile(file));
    }

    private void post() {
        // A text-only moment is rejected before any network work, and no loading indicator is
        // shown.
        if (file == null) {
            showMessage(R.string.edit_moment_empty, false);
            return;
        }
        showLoading();
        uploadViewModel.startUploadFromActivity(this, file);
    }

    private void onUploaded(ApiResponse<FileUploadToken> response) {
        if (!response.isOk()) {
            hideLoading();
            showMessage(response.getMessageEn(), false);
            return;
        }
        // inJustDecodeBounds reads only the size, without loading pixels. If decoding fails, for
        // example on a video, outWidth and outHeight stay at -1, so Math.max sends 0 instead.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // Empty text is allowed. getText can be null, so null and blank text both end up as a
        // trimmed, possibly empty, string.
        String text = edtContent.getText() == null ? "" : edtContent.getText().toString().trim();
        momentViewModel.postMoment(text, response.getData(), Math.max(options.outWidth, 0),
                Math.max(options.outHeight, 0)).observe(this, this::onPosted);
    }

    private void onPosted(ApiResponse posted) {
        hideLoading();
        if (posted.isOk()) {
            // Loading is hidden in both cases. On success the moment count goes up by 1, listeners
            // get the event, and the screen closes. On failure it stays open so the user can try
            // again.
            MomentCountLiveData.getInstance().post(1);
            EventBus.getDefault().post(new MomentPostedEvent());
            finish();
        } else {
            showMessage(posted.getMessageEn(), false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (file != null) {
            // Only the path is saved. initViewModel reads it back from the "file" key.
            outState.putString("file", file.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker needs the raw result to pull the chosen file out of the Intent.
        mediaPicker.onActivityResult(requestCode, resultCode, data);
    }
}
