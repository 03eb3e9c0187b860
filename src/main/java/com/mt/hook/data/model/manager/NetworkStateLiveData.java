/*
 * Process-wide LiveData of whether the network is usable, created lazily through its holder class;
 * setState posts the value to main-thread observers.
 */
package com.mt.hook.data.model.manager;

import androidx.lifecycle.LiveData;

public class NetworkStateLiveData extends LiveData<Boolean> {

  private static class SingletonFactory {

    private static NetworkStateLiveData sInstance = new NetworkStateLiveData();
  }

  private NetworkStateLiveData() {
  }

  public static NetworkStateLiveData getInstance() {
    return SingletonFactory.sInstance;
  }

  public void setState(boolean enableNetwork) {
    postValue(enableNetwork);
  }
}
