/*
 * Uploads a file in two steps. A token for the file's name is first requested from FileTokenApi,
 * and each time that LiveData emits, FileUploader sends the file using the token. Every outcome
 * ends in tokenData: the original response on success, the same response rewritten to F_NET_ERROR
 * on upload failure, or a failed token response passed on unchanged. Callers observe getTokenData
 * rather than the request's own LiveData.
 */
package com.mt.hook.vm;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mt.hook.api.params.FileUploadTokenParam;
import com.mt.hook.data.model.FileUploadToken;
import com.mt.hook.loader.FileUploader;
import com.mt.hook.api.ApiClient;
import com.mt.hook.network.api.FileTokenApi;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.network.response.ErrorCode;
import com.mt.hook.utils.LogUtils;

import java.io.File;

public class FileUploadViewModel extends ViewModel {

    /**
     * This one LiveData is shared by every upload, so uploads in flight at the same time post to
     * it in the order they finish.
     */
    private MutableLiveData<ApiResponse<FileUploadToken>> tokenData = new MutableLiveData<>();

    private void uploadFile(File file, ApiResponse<FileUploadToken> response) {
        if (response.isOk()) {
            FileUploader.upload(response.getData(), file, new FileUploader.UploadCallback() {
                @Override
                public void onSuccess(String path) {
                    LogUtils.i("FileUploadViewModel", "upload succeed:" + path);
                    tokenData.postValue(response);
                }

                @Override
                public void onError(String error) {
                    LogUtils.e("FileUploadViewModel", "upload failed:" + error);
                    // The token response object itself is changed, so anything else holding it
                    // also sees the error status and message.
                    response.setStatus(ErrorCode.F_NET_ERROR);
                    response.setMessageEn(error);
                    tokenData.postValue(response);
                }
            });
        } else {
            LogUtils.e("FileUploadViewModel", "upload failed:" + response.getMessageEn());
            // A failed token request skips the upload and passes on its own status and message.
            tokenData.postValue(response);
        }
    }

    private void uploadFromActivity(File file, ApiResponse<FileUploadToken> response) {
        uploadFile(file, response);
    }

    private void uploadFromFragment(File file, ApiResponse<FileUploadToken> response) {
        uploadFile(file, response);
    }

    public LiveData<ApiResponse<FileUploadToken>> requestUploadToken(String name) {
        FileUploadTokenParam param = new FileUploadTokenParam(name);
        return ApiClient.createService(FileTokenApi.class).getUploadToken(param);
    }

    public MutableLiveData<ApiResponse<FileUploadToken>> getTokenData() {
        return tokenData;
    }

    public void startUploadFromFragment(Fragment fragment, File file) {
        String name = file.getName();
        LiveData<ApiResponse<FileUploadToken>> liveData = requestUploadToken(name);
        // The observer stays registered for the fragment's lifetime, so each emission of the token
        // LiveData starts another upload of the same file.
        liveData.observe(fragment, response -> {
            uploadFromFragment(file, response);
        });
    }

    public void startUploadFromActivity(FragmentActivity activity, File file) {
        String name = file.getName();
        LiveData<ApiResponse<FileUploadToken>> liveData = requestUploadToken(name);
        // Same as the fragment path, except that the observer is tied to the activity's lifecycle.
        liveData.observe(activity, response -> {
            uploadFromActivity(file, response);
        });
    }
}
