// Stand-in for GSYVideoPlayer's ProxyCacheManager (not served on Maven Central): hands out the
// caching proxy the call screens play a host's video through.
package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;

public class ProxyCacheManager {

    private static HttpProxyCacheServer proxy;

    public static synchronized HttpProxyCacheServer getProxy(Context context, File cacheDir) {
        if (proxy == null) {
            // cacheDir is ignored and this first proxy is reused; GSYVideoPlayer caches under the
            // folder given.
            proxy = new HttpProxyCacheServer();
        }
        return proxy;
    }
}
