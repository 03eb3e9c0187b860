// Stand-in for AndroidVideoCache's HttpProxyCacheServer (bundled with GSYVideoPlayer): caches
// nothing, so the video is played from its own URL.
package com.danikula.videocache;

public class HttpProxyCacheServer {

    public String getProxyUrl(String url) {
        // Always the original URL; the real server hands back a local proxy address while it runs.
        return url;
    }
}
