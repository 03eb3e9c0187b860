/*
 * Answers each connectivity broadcast by reading the active network and publishing one
 * connected-or-not flag to NetworkStateLiveData for its observers.
 */
package com.mt.hook.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mt.hook.data.model.manager.NetworkStateLiveData;

/**
 * Passes each connectivity broadcast on to NetworkStateLiveData as connected or not.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network counts as disconnected, and so does a network that exists but is still
        // connecting.
        NetworkStateLiveData.getInstance().setState(info != null && info.isConnected());
    }
}
