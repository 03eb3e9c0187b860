// Stand-in for Google Cloud Translate v2's TranslateOptions: builds the stand-in service (see
// Translate), which contacts no server.
package com.google.cloud.translate;

import com.google.api.gax.rpc.HeaderProvider;

public class TranslateOptions {

    public static Builder newBuilder() {
        return new Builder();
    }

    public Translate getService() {
        return new Translate() {
            @Override
            public Detection detect(String text) {
                return new Detection("und");
            }

            @Override
            public Translation translate(String text, TranslateOption... options) {
                return new Translation(text);
            }
        };
    }

    public static class Builder {

        /**
         * Both setters drop their argument, unlike the library's builder, which keeps the headers
         * and API key for its requests.
         */
        public Builder setHeaderProvider(HeaderProvider headerProvider) {
            return this;
        }

        public Builder setApiKey(String apiKey) {
            return this;
        }

        public TranslateOptions build() {
            return new TranslateOptions();
        }
    }
}
