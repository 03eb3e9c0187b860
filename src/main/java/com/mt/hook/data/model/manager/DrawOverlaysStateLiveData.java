/*
 * Single LiveData for the overlay-permission state, created on first use through its holder class;
 * setState posts, so it may be called from any thread.
 */
package com.mt.hook.data.model.manager;

import androidx.lifecycle.LiveData;

/**
 * 弹窗权限状态变化的广播
 */
public class DrawOverlaysStateLiveData extends LiveData<Boolean> {

  private static class SingletonFactory {

    private static DrawOverlaysStateLiveData sInstance = new DrawOverlaysStateLiveData();
  }

  private DrawOverlaysStateLiveData() {
  }

  public static DrawOverlaysStateLiveData getInstance() {
    return SingletonFactory.sInstance;
  }

  public void setState(boolean state) {
    postValue(state);
  }
}
