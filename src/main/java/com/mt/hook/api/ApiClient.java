package com.mt.hook.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * The app's server. The system property hook.api.base (e.g. http://127.0.0.1:8080) points the
     * client, the IM URL lookup, the i18n config and the web pages at another one.
     */
    private static final String BASE_URL = "https://api.example";
    
    /**
     * Built lazily once and shared by every service created afterwards.
     */
    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    public static String baseUrl() {
        return System.getProperty("hook.api.base", BASE_URL);
    }

    /**
     * The given address of one of the app's servers, on hook.api.base's host when that is set.
     */
    public static String resolve(String url) {
        String base = System.getProperty("hook.api.base");
        return base == null ? url : url.replaceFirst("^https?://[^/]+", base);
    }

    public static <T> T createService(Class<T> serviceClass) {
        String baseUrl = baseUrl();
        // Double-checked locking, so concurrent first callers build only one Retrofit instance; a
        // changed base address builds a new one.
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            synchronized (ApiClient.class) {
                if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
                    retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .client(createHttpClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                            .build();
                    retrofitBaseUrl = baseUrl;
                }
            }
        }
        // A new service proxy is created on each call; only the Retrofit instance is shared.
        return retrofit.create(serviceClass);
    }

    /**
     * Ten-second connect and read limits apply to every API call.
     */
    private static OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
    }
}
