/*
 * Request body that adds a file name and an optional content type, as filename and contentType, to
 * the BaseParam fields.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class FileUploadTokenParam extends BaseParam {
    @SerializedName("filename")
    private String mFileName;
    @SerializedName("contentType")
    private String mContentType;

    public FileUploadTokenParam(String fileName, String contentType) {
        this.mFileName = fileName;
        this.mContentType = contentType;
    }

    /**
     * Leaves the content type null.
     */
    public FileUploadTokenParam(String fileName) {
        this.mFileName = fileName;
    }
}
