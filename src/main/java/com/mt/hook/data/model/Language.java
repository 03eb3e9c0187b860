/*
 * Holds a display name, language and country, filled only by the three-argument constructor since
 * there are no setters; the no-argument constructor leaves all three null.
 */
package com.mt.hook.data.model;

public class Language {
    private String mName;
    private String mLanguage;
    private String mCountry;

    public Language() {
    }

    public Language(String name, String language, String country) {
        mName = name;
        mLanguage = language;
        mCountry = country;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public String getName() {
        return mName;
    }
}
