// Stand-in for Firebase Performance's OkHttp wrapper: lets the app's code run; enqueues the call
// as it is and records no network metrics.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
