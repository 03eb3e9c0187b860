// Stand-in for Google Cloud Translate v2 (heavy gax/grpc client, needs the network): lets the app's
// code run; detects no language ("und") and translates nothing (the text comes back as it was).
package com.google.cloud.translate;

public interface Translate {

    Detection detect(String text);

    Translation translate(String text, TranslateOption... options);

    class TranslateOption {

        private final String name;
        private final String value;

        private TranslateOption(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public static TranslateOption model(String model) {
            return new TranslateOption("model", model);
        }

        public static TranslateOption sourceLanguage(String language) {
            return new TranslateOption("source", language);
        }

        public static TranslateOption targetLanguage(String language) {
            return new TranslateOption("target", language);
        }
    }
}
