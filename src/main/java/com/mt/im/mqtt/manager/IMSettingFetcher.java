/*
 * Fetches IM server settings over HTTP from the URL held in the config's tag and hands the parsed
 * JSON to a FetchCallback. fetch builds a fresh OkHttp client with RetryInterceptor and enqueues
 * the call through the Firebase performance wrapper. The outcome goes to onFetched or onFailed
 * from the OkHttp callback thread. RetryInterceptor repeats the request after transport errors,
 * and IMServerResponse trims a trailing slash from the returned URL.
 */
package com.mt.im.mqtt.manager;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Arrays;

import mqtt.client.ClientConfig;
import mqtt.event.DebugLogger;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class IMSettingFetcher {
    private static final String TAG = IMSettingFetcher.class.getName();
    private final FetchCallback callback;


    public IMSettingFetcher(FetchCallback callback) {
        this.callback = callback;
    }

    public void fetch(final ClientConfig connOpts) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new RetryInterceptor(connOpts.getLevel()));
        // For plain http URLs the client gets a spec list that includes CLEARTEXT, so the
        // unencrypted request is allowed; other URLs keep the builder's own specs.
        if (connOpts.getTag().startsWith("http://")) {
            builder.connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS,
                    ConnectionSpec.CLEARTEXT,
                    ConnectionSpec.COMPATIBLE_TLS));
        }
        OkHttpClient client = builder.build();
        Request request = new Request.Builder()
                .url(connOpts.getTag())
                .build();
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                DebugLogger.info(TAG, String.format("Fetch IM server setting failed, url: %s", connOpts.getTag()), e);
                callback.onFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() != null) {
                    String responseBody = response.body().string();
                    DebugLogger.info(TAG, String.format("Fetch IM Server setting, response body: %s", responseBody));
                    try {
                        IMServerResponse imServerResponse = new Gson().fromJson(responseBody, IMServerResponse.class);
                        callback.onFetched(imServerResponse);
                    } catch (Exception e) {
                        callback.onFailed();
                    }
                } else {
                    DebugLogger.info(TAG, "Fetch IM server setting failed, empty response body");
                    callback.onFailed();
                }
            }
        });
    }

    /**
     * Wraps each request in a retry loop whose cap comes from the config's getLevel() value; it
     * runs on the OkHttp call thread, so its sleeps block only that thread.
     */
    private static class RetryInterceptor implements Interceptor {
        private final int maxRetry;

        RetryInterceptor(int maxLimit) {
            this.maxRetry = maxLimit;
        }

        /**
         * Folds the outcome of one attempt into a holder so the loop can test a response and an
         * IOException the same way.
         */
        private RespOrException tryResponse(Chain chain) {
            RespOrException result = new RespOrException();
            try {
                result.response = chain.proceed(chain.request());
            } catch (IOException ioe) {
                result.ioe = ioe;
            }
            return result;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            RespOrException result = tryResponse(chain);
            // A first attempt that yields any response, even one with an error status, is returned
            // at once; only an IOException leads into the retry loop.
            if (result.response != null) return result.response;
            int retryNum = 0;
            // Each retry waits 10 seconds first. With maxRetry 2 and every attempt throwing, the
            // sequence is: attempt, wait, retry 1, wait, retry 2. The last IOException is then
            // thrown after three attempts and about 20 seconds of waiting. A maxRetry of 0 or
            // below throws after the single attempt.
            while (!result.isRespSuccessful() && retryNum < maxRetry) {
                retryNum++;
                try {
                    Thread.sleep(10000L);
                } catch (InterruptedException ignored) {
                }
                result = tryResponse(chain);
            }

            if (result.isRespSuccessful()) {
                return result.response;
            } else {
                // Reached when the last retry returned an unsuccessful response, which leaves no
                // exception to rethrow, so a new empty IOException is thrown.
                if (result.ioe == null) {
                    result.ioe = new IOException();
                }
                throw result.ioe;
            }
        }

        private static class RespOrException {
            Response response;
            IOException ioe;

            boolean isRespSuccessful() {
                return response != null && response.isSuccessful();
            }
        }
    }


    public static class IMServerResponse {
        private final String url;

        IMServerResponse(String url) {
            this.url = url;
        }

        public String getUrl() {
            String targetUrl = url;
            // Only one trailing slash is removed, e.g. "a/b/" becomes "a/b".
            if (targetUrl.endsWith("/")) {
                targetUrl = targetUrl.substring(0, url.length() - 1);
            }
            return targetUrl;
        }
    }

    public interface FetchCallback {
        void onFailed();

        void onFetched(IMServerResponse response);
    }
}
