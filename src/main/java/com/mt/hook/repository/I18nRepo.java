/*
 * Process-wide singleton that asks I18nRecruiter to fetch translated strings for the device locale
 * and then looks up strings by key. checkResource builds a query from the first configured
 * locale's country and language and resolves it through ApiClient. getResource reads back through
 * the same recruiter and turns an empty key or a missing entry into an empty string.
 */
package com.mt.hook.repository;

import android.os.Build;
import android.text.TextUtils;

import com.google.common.base.Optional;
import com.mt.hook.HookApplication;
import com.mt.hook.api.ApiClient;
import com.mt.im.recruiter.I18nRecruiter;

import java.util.Locale;

public class I18nRepo {

    public static I18nRepo getInstance() {
        return SingletonFactory.sInstance;
    }

    private I18nRepo() {
    }

    public void checkResource() {
        HookApplication application = HookApplication.getInstance();
        final Locale locale;
        // API 24 and later expose a locale list. Older releases only have the single deprecated
        // locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = application.getResources().getConfiguration().getLocales().get(0);
        } else {
            //noinspection deprecation
            locale = application.getResources().getConfiguration().locale;
        }
        String language = locale.getLanguage();
        String country = locale.getCountry();
        // For example, country US and language en give ?region=US&language=en.
        String localeString = String.format(Locale.getDefault(), "?region=%s&language=%s", country, language);
        String url = ApiClient.resolve("https://api.service.example/i18n/get/conf" + localeString);
        I18nRecruiter.getInstance().fetch(application, url);
    }

    public String getResource(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }

        HookApplication application = HookApplication.getInstance();
        Optional<String> optional = I18nRecruiter.getInstance().getString(application, key);
        return optional.isPresent() ? optional.get() : "";
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily
     * and exactly once.
     */
    private static class SingletonFactory {
        private static I18nRepo sInstance = new I18nRepo();
    }

}
