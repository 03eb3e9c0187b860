/*
 * Builds a get-content or capture intent and starts it from the fragment if one was given,
 * otherwise from the activity, under one of two private request codes. The host must forward its
 * onActivityResult here. Each picked URI is streamed into a new temp file in the cache directory.
 * A camera result without a URI is written out as a JPEG. The crop flag is set by every open call
 * and only read when the result arrives, so it applies to whichever request was started last.
 */
package com.mt.hook.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the system gallery or camera for an activity or a fragment and hands each chosen file,
 * copied into the app's cache, to the listener. With crop set, a picked or taken image is cut to
 * its centre square (avatars). The results come back through the host's onActivityResult.
 */
public class MediaPicker {
    private static final String TAG = "MediaPicker";
    /**
     * Results under any request code other than these two are ignored, so the host can forward all
     * of its results here.
     */
    private static final int REQUEST_PICK = 0x4d01;
    private static final int REQUEST_CAMERA = 0x4d02;

    private Activity activity;
    private Fragment fragment;
    private OnFileSelectedListener listener;
    /**
     * Written by the most recent pick or camera call and read in onActivityResult and saveBitmap;
     * opening again before a result arrives replaces it.
     */
    private boolean crop;

    public MediaPicker(Activity activity) {
        this.activity = activity;
    }

    public MediaPicker(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setOnFileSelectedListener(OnFileSelectedListener listener) {
        this.listener = listener;
    }

    public void setCallback(OnFileSelectedListener listener) {
        setOnFileSelectedListener(listener);
    }

    public void openGallery(boolean crop) {
        pick(crop, false, "image/*");
    }

    public void openAlbum(boolean crop) {
        openGallery(crop);
    }

    public void pickImage(boolean crop) {
        openGallery(crop);
    }

    /**
     * One or more videos; the length limit is left to the server.
     */
    public void pickVideo(int maxCount, int maxSeconds) {
        pick(false, maxCount > 1, "video/*");
    }

    /**
     * An image or a video; the size limit is left to the server.
     */
    public void openPicker(int maxCount, int maxSize) {
        pick(false, maxCount > 1, "image/*", "video/*");
    }

    public void openCamera(boolean crop) {
        openCamera(crop, PictureMimeType.ofImage());
    }

    public void takePhoto(boolean crop) {
        openCamera(crop, PictureMimeType.ofImage());
    }

    public void openCamera(boolean crop, int mimeType) {
        this.crop = crop;
        // Only the video constant selects video capture; any other value, the image constant
        // included, falls back to image capture.
        String action = mimeType == PictureMimeType.ofVideo() ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE;
        // No output URI is passed, so an image capture comes back through the bitmap extra handled
        // in onActivityResult.
        start(new Intent(action), REQUEST_CAMERA);
    }

    private void pick(boolean crop, boolean multiple, String... mimeTypes) {
        this.crop = crop;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeTypes.length == 1 ? mimeTypes[0] : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        start(intent, REQUEST_PICK);
    }

    private void start(Intent intent, int requestCode) {
        // The fragment is preferred so the result is delivered to the fragment's onActivityResult;
        // after release both are null and nothing is started.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled requests, foreign request codes, empty results and a missing listener all end
        // here without a callback.
        if ((requestCode != REQUEST_PICK && requestCode != REQUEST_CAMERA) || resultCode != Activity.RESULT_OK
                || data == null || listener == null) {
            return;
        }
        // A fragment that is no longer attached has no context, so the result is dropped.
        Context context = fragment != null ? fragment.getContext() : activity;
        if (context == null) return;
        try {
            ClipData clip = data.getClipData();
            // Several items are each copied and delivered in their own callback, with no crop
            // applied; a clip holding one item falls through to the single path below.
            if (clip != null && clip.getItemCount() > 1) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    listener.onFileSelected(copyToCache(context, clip.getItemAt(i).getUri()));
                }
                return;
            }
            File file;
            Uri uri = data.getData();
            // Some pickers return a single selection only in ClipData, with no data URI.
            if (uri == null && data.getClipData() != null && data.getClipData().getItemCount() > 0) {
                uri = data.getClipData().getItemAt(0).getUri();
            }
            if (uri != null) {
                file = copyToCache(context, uri);
                // A decode failure, for example on a video, gives null, so the copied file is
                // delivered uncropped.
                Bitmap image = crop ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
                if (image != null) {
                    // Because crop is set on this path, saveBitmap cuts the decoded image to its
                    // centre square and writes a new JPEG in place of the copy.
                    file = saveBitmap(context, image);
                }
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                // A camera photo without an output file comes as a bitmap.
                file = saveBitmap(context, (Bitmap) data.getExtras().get("data"));
            } else {
                return;
            }
            listener.onFileSelected(file);
        } catch (IOException | RuntimeException e) {
            // A failure part-way through a multiple selection leaves the files already delivered
            // with the listener; the rest are skipped.
            LogUtils.e(TAG, "reading the picked file failed: " + e);
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    private File copyToCache(Context context, Uri uri) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        String mime = resolver.getType(uri);
        // The extension comes from the MIME type first, then from the URI text, and finally falls
        // back to "bin"; for example, image/jpeg maps to jpg.
        String ext = mime == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        if (ext == null) {
            ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        if (ext == null || ext.isEmpty()) {
            ext = "bin";
        }
        // createTempFile picks a unique name, so repeated picks never overwrite an earlier file.
        File file = File.createTempFile("pick_", "." + ext, context.getCacheDir());
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null; raising an IOException here sends that case to the
            // caller's catch, leaving only an empty temp file behind.
            if (in == null) throw new IOException("no content at " + uri);
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which stops the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private File saveBitmap(Context context, Bitmap bitmap) throws IOException {
        if (crop) {
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            // Example: 1200x800 gives side 800, x offset (1200 - 800) / 2 = 200 and y offset 0.
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        }
        File file = new File(context.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG quality 90 of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    public void release() {
        // Once released, results find no listener and are ignored, and start has no host to launch
        // from.
        listener = null;
        activity = null;
        fragment = null;
    }

    public interface OnFileSelectedListener {
        void onFileSelected(File file);
    }
}
