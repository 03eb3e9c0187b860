// Stand-in for Google Cloud Translate v2's Detection: see Translate.
package com.google.cloud.translate;

public class Detection {

    private final String language;

    Detection(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }
}
