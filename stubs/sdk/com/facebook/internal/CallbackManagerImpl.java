// Stand-in for the Facebook SDK's CallbackManagerImpl: one callback per request code, as the real one keeps.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

public final class CallbackManagerImpl implements CallbackManager {

    private final Map<Integer, Callback> callbacks = new HashMap<>();

    public void registerCallback(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        return callback != null && callback.onActivityResult(resultCode, data);
    }

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    public enum RequestCodeOffset {
        Login;

        /** The SDK's default request code base (0xface) plus the offset, as the real SDK counts. */
        public int toRequestCode() {
            // Login always gives 0xface + 0 = 64206; the real SDK's base can be changed.
            return 0xface + ordinal();
        }
    }
}
