package com.mt.hook.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    
    /**
     * Built lazily once and shared by every service created afterwards.
     */
    private static Retrofit retrofit;

    public static <T> T createService(Class<T> serviceClass) {
        // Double-checked locking, so concurrent first callers build only one Retrofit instance.
        if (retrofit == null) {
            synchronized (ApiClient.class) {
                if (retrofit == null) {
                    retrofit = new Retrofit.Builder()
                            .baseUrl("https://api.example")
                            .client(createHttpClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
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
