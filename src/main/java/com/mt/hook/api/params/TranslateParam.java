/*
 * Gson request body asking to translate content into the given target language, both plain strings
 * set once.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class TranslateParam extends BaseParam {

    @SerializedName("content")
    private String mContent;
    @SerializedName("targetLanguage")
    private String mTargetLanguage;

    public TranslateParam(String content, String targetLanguage) {
        mContent = content;
        mTargetLanguage = targetLanguage;
    }

}
