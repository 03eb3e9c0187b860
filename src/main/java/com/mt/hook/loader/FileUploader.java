/*
 * Uploads one local file with an HTTP PUT to the address in a FileUploadToken, sent with the
 * token's content type, and reports the outcome through UploadCallback. The request runs
 * asynchronously through OkHttp, wrapped by Firebase Performance's enqueue, so both callbacks fire
 * on an OkHttp worker thread rather than on the caller's thread. On a 2xx status the callback
 * receives the token's download URL, not anything read from the response.
 */
package com.mt.hook.loader;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.mt.hook.data.model.FileUploadToken;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FileUploader {

    public interface UploadCallback {
        void onSuccess(String downloadUrl);
        void onError(String error);
    }

    /**
     * Uploads a file using the provided upload token.
     *
     * @param token    upload target, content type and download URL
     * @param file     File to upload
     * @param callback Result callback
     */
    public static void upload(FileUploadToken token, File file, UploadCallback callback) {
        RequestBody body = RequestBody.create(
                MediaType.parse(token.getContentType()),
                file
        );
        
        Request request = new Request.Builder()
                .url(token.getUploadUrl())
                .put(body)
                .build();

        // A new client is built for each upload; the 600-second write timeout leaves room for slow
        // transfers of large files.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(600, TimeUnit.SECONDS)
                .build();

        FirebasePerfOkHttpClient.enqueue(client.newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // With a null callback the upload still runs, but its outcome is discarded.
                if (callback != null) {
                    callback.onError(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (callback != null) {
                    if (response.isSuccessful()) {
                        callback.onSuccess(token.getDownloadUrl());
                    } else {
                        callback.onError("Upload failed with HTTP " + response.code());
                    }
                }
            }
        });
    }
}
