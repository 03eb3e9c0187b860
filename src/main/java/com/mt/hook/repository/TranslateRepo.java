/*
 * Stores one on-off setting for automatic translation in a private preferences file.
 * isAutoTranslate returns true until setAutoTranslate(false) has been saved. Because the value is
 * written with apply, later reads in the process see it at once.
 */
package com.mt.hook.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.mt.hook.HookApplication;

public class TranslateRepo {

    private String TRANSLATE = "translate";
    private String AUTO_TRANSLATE = "auto_translate";
    private final SharedPreferences mPreferences;

    public TranslateRepo() {
        final HookApplication application = HookApplication.getInstance();
        mPreferences = application.getSharedPreferences(TRANSLATE, Context.MODE_PRIVATE);
    }

    public boolean isAutoTranslate() {
        return mPreferences.getBoolean(AUTO_TRANSLATE, true);
    }

    public void setAutoTranslate(boolean autoTranslate) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(AUTO_TRANSLATE, autoTranslate);
        editor.apply();
    }
}
