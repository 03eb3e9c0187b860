// Stand-in for Google Cloud Translate v2's Translation: see Translate.
package com.google.cloud.translate;

public class Translation {

    private final String translatedText;

    Translation(String translatedText) {
        this.translatedText = translatedText;
    }

    public String getTranslatedText() {
        return translatedText;
    }
}
