/*
 * Offers a fixed list of selectable languages and stores the chosen one as JSON in a private
 * preferences file. getSelectedLanguage parses the stored JSON. When nothing has been saved it
 * parses {}, which gives a Language with default field values rather than null.
 */
package com.mt.hook.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.mt.hook.data.model.Language;

import java.util.ArrayList;
import java.util.List;

public class LanguageRepo {

    private static final String LANGUAGE = "language";
    private static final String SELECTED_LANGUAGE = "selected_language";
    private final SharedPreferences mPreferences;

    public LanguageRepo(Context context) {
        mPreferences = context.getSharedPreferences(LANGUAGE, Context.MODE_PRIVATE);
    }

    public Language getSelectedLanguage() {
        String json = mPreferences.getString(SELECTED_LANGUAGE, "{}");
        return new Gson().fromJson(json, Language.class);
    }

    public List<Language> loadAll() {
        // Each call builds a new list, so callers may change it without affecting later calls.
        List<Language> languages = new ArrayList<>();
        // This entry has empty strings in all three fields.
        languages.add(new Language("", "", ""));
        languages.add(new Language("English", "en", ""));
        languages.add(new Language("Bahasa Indonesia", "in", ""));
        languages.add(new Language("Bahasa Melayu", "ms", ""));
        languages.add(new Language("عربى", "ar", ""));
        languages.add(new Language("Türk", "tr", ""));
        languages.add(new Language("हिंदी", "hi", ""));
        return languages;
    }

    public void saveSelectedLanguage(Language language) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(SELECTED_LANGUAGE, new Gson().toJson(language));
        editor.apply();
    }

}
