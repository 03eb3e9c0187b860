/*
 * Caches the app configuration from the server as one JSON string in a private preferences file
 * and reads it back. fetch sends an asynchronous request. When an OK response arrives, its data
 * goes through save, which serializes it with Gson under one key. getConfs returns the last saved
 * configuration, or a default AppConfs if nothing has been stored yet. A failure is only logged,
 * so the previously cached value stays in place.
 */
package com.mt.hook.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mt.hook.HookApplication;
import com.mt.hook.api.params.AppConfs;
import com.mt.hook.api.params.BaseParam;
import com.mt.hook.api.ApiCallback;
import com.mt.hook.api.ApiClient;
import com.mt.hook.network.api.AppApi;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.utils.LogUtils;

public class AppConfsRepo {

    private static final String TAG = "AppConfsRepo";
    private static final String APP_CONFS = "app_confs";
    private static final String CONFS = "confs";
    private SharedPreferences mPreferences;

    public void fetch() {
        ApiClient.createService(AppApi.class)
                .getAppConfig(new BaseParam())
                .enqueue(new ApiCallback<ApiResponse<AppConfs>>() {
                    @Override
                    public void onFailed(String message) {
                        LogUtils.error(TAG, message);
                    }

                    @Override
                    public void onSucceed(ApiResponse<AppConfs> response) {
                        // A response that arrives but is not OK is dropped without logging, and
                        // the cache is left as it was.
                        if (response.isOk()) {
                            save(response.getData());
                        }
                    }
                });
    }

    public AppConfsRepo() {
        final HookApplication application = HookApplication.getInstance();
        mPreferences = application.getSharedPreferences(APP_CONFS, Context.MODE_PRIVATE);
    }

    public AppConfs getConfs() {
        // An empty or missing string yields a fresh default object instead of being passed to
        // Gson.
        String json = mPreferences.getString(CONFS, "");
        return TextUtils.isEmpty(json) ? new AppConfs() : new Gson().fromJson(json, AppConfs.class);
    }

    public void save(AppConfs confs) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(CONFS, new Gson().toJson(confs));
        editor.apply();
    }
}
