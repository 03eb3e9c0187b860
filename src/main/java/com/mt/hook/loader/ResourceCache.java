package com.mt.hook.loader;

import com.mt.hook.HookApplication;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okio.ByteString;

/**
 * Lazily created singleton that maps a remote url to a file path under the app's files directory.
 */
public class ResourceCache {
    private static ResourceCache instance;
    private static String cacheDirectory;

    private ResourceCache() {
        // The path is built from the application instance, so getInstance must not run before that
        // instance exists.
        cacheDirectory = HookApplication.getInstance().getFilesDir() + File.separator + "resource";
        // The client is built but not kept, so these timeouts do not affect any later call.
        new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.MINUTES)
                .build();
    }

    public static ResourceCache getInstance() {
        if (instance == null) {
            synchronized (ResourceCache.class) {
                if (instance == null) {
                    instance = new ResourceCache();
                }
            }
        }
        return instance;
    }

    public String getLocalPath(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            // An unparseable url returns an empty string rather than null, so callers must check
            // for empty.
            return "";
        }
        List<String> list = httpUrl.pathSegments();
        // The file is named by a hash of the whole url followed by its last path segment, so two
        // urls ending in the same file name keep separate files.
        return cacheDirectory + File.separator + ByteString.encodeUtf8(url).md5().hex() + "_"
                + list.get(list.size() - 1);
    }

}
