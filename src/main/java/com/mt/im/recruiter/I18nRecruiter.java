/*
 * Downloads the string table and serves lookups from one shared instance. fetch sends an
 * asynchronous GET through OkHttp. A successful body is parsed into a map, swapped into strings
 * under the instance lock and saved raw in preferences. getString fills strings from those
 * preferences only while no table is loaded, then answers from memory, so preferences are read at
 * most once per process.
 */
package com.mt.im.recruiter;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mt.hook.api.ApiClient;
import com.mt.hook.utils.LogUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The server's string table for i18n keys (a flat JSON object of key to text), fetched for the
 * current locale and kept in the "i18n" preferences, so the last table is used until a new one
 * arrives.
 */
public class I18nRecruiter {

    private static final String TAG = "I18nRecruiter";
    private static final String PREFS = "i18n";
    private static final String TABLE = "table";

    private final OkHttpClient client = new OkHttpClient();
    private Map<String, String> strings;

    private I18nRecruiter() {
    }

    public static I18nRecruiter getInstance() {
        return SingletonFactory.sInstance;
    }

    /**
     * Loads the table in the background; a failed request keeps the stored one.
     */
    public void fetch(Context context, String url) {
        // The callback runs later on an OkHttp thread, so the application context is taken now for
        // the preferences write instead of keeping the caller's context.
        Context appContext = context.getApplicationContext();
        Request request = new Request.Builder().url(ApiClient.resolve(url)).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.error(TAG, "fetch failed: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Try-with-resources closes the response, and with it the body, on every path
                // including the early return.
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        LogUtils.error(TAG, "fetch failed: " + r.code());
                        return;
                    }
                    String json = r.body().string();
                    Map<String, String> table = parse(json);
                    // Same lock as the synchronized getString, so a lookup sees either the old map
                    // or the new one whole.
                    synchronized (I18nRecruiter.this) {
                        strings = table;
                    }
                    appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                            .putString(TABLE, json).apply();
                }
            }
        });
    }

    public synchronized Optional<String> getString(Context context, String key) {
        if (strings == null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            // With nothing stored, the default "{}" parses to an empty map, so every key is absent
            // until a fetch succeeds.
            strings = parse(prefs.getString(TABLE, "{}"));
        }
        return Optional.fromNullable(strings.get(key));
    }

    private static Map<String, String> parse(String json) {
        // Gson gives null for empty input or a JSON null; that becomes an empty map so strings is
        // never left null.
        Map<String, String> table = new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
        return table == null ? new HashMap<>() : table;
    }

    private static class SingletonFactory {
        private static I18nRecruiter sInstance = new I18nRecruiter();
    }
}
