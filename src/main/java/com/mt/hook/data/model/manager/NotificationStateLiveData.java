/*
 * Shared LiveData for the notification-enabled flag; setNotificationState posts from any thread,
 * and only the last of several quick posts reaches observers.
 */
package com.mt.hook.data.model.manager;

import androidx.lifecycle.LiveData;

public class NotificationStateLiveData extends LiveData<Boolean> {

  private static class SingletonFactory {

    private static NotificationStateLiveData sInstance = new NotificationStateLiveData();
  }

  private NotificationStateLiveData() {
  }

  public static NotificationStateLiveData getInstance() {
    return SingletonFactory.sInstance;
  }

  public void setNotificationState(boolean open) {
    postValue(open);
  }
}
