/*
 * Switches the app's language in two ways: setLocale changes a context's resources in place, while
 * wrapContext returns a new configuration context built from the language LanguageRepo saved. Both
 * also set the process-wide default Locale, which other code reading Locale.getDefault then
 * follows.
 */
package com.mt.hook.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.mt.hook.data.model.Language;
import com.mt.hook.repository.LanguageRepo;

import java.util.Locale;

/**
 * Applies the language chosen in LanguageDialog (saved by LanguageRepo) to contexts.
 */
public class LocaleUtils {

    public static boolean isCurrentLocale(Context context, String language, String country) {
        Locale current = context.getResources().getConfiguration().locale;
        // The language is normalized through Locale before comparing; the country compares
        // case-insensitively, and a null country matches only a locale without one.
        return current.getLanguage().equals(new Locale(language).getLanguage())
                && current.getCountry().equalsIgnoreCase(country == null ? "" : country);
    }

    /**
     * Switches the context's resources, and the process default, to the locale.
     */
    @SuppressWarnings("deprecation")
    public static void setLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // updateConfiguration is deprecated but alters this context's resources in place instead
        // of returning a new context.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void updateLocale(Context context, Locale locale) {
        setLocale(context, locale);
    }

    /**
     * A context carrying the saved language, or the base itself when none was chosen.
     */
    public static Context wrapContext(Context base) {
        Language language = new LanguageRepo(base).getSelectedLanguage();
        // An empty saved language leaves both the base context and the default locale untouched.
        if (TextUtils.isEmpty(language.getLanguage())) {
            return base;
        }
        Locale locale = new Locale(language.getLanguage(), language.getCountry() == null ? "" : language.getCountry());
        Locale.setDefault(locale);
        // The configuration is copied so the base context's own configuration stays unchanged.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return base.createConfigurationContext(configuration);
    }
}
