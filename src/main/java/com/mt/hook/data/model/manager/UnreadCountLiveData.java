/*
 * Shared LiveData of the unread count, set from any thread through setUnreadCount.
 */
package com.mt.hook.data.model.manager;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

public class UnreadCountLiveData extends LiveData<Integer> {

  private static class SingletonFactory {

    private static UnreadCountLiveData sInstance = new UnreadCountLiveData();
  }

  private UnreadCountLiveData() {
  }

  public static UnreadCountLiveData getInstance() {
    return SingletonFactory.sInstance;
  }

  public void setUnreadCount(int unreadCount) {
    postValue(unreadCount);
  }

  @Nullable
  @Override
  public Integer getValue() {
    // Reports 0 instead of null before any value arrives. Because postValue is asynchronous, a
    // read right after setUnreadCount can still see the old count.
    Integer value = super.getValue();
    return value == null ? 0 : value;
  }
}
