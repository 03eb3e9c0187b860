/*
 * Fetches the token that file uploads need, through one POST that returns
 * ApiResponse<FileUploadToken> as LiveData.
 */
package com.mt.hook.network.api;

import androidx.lifecycle.LiveData;

import com.mt.hook.api.params.FileUploadTokenParam;
import com.mt.hook.data.model.FileUploadToken;
import com.mt.hook.network.response.ApiResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The body is FileUploadTokenParam rather than the shared BaseParam.
 */
public interface FileTokenApi {

    /**
     * 文件上传需要用到的token
     */
    @POST("/file/get/token")
    LiveData<ApiResponse<FileUploadToken>> getUploadToken(@Body FileUploadTokenParam bean);

}
