/*
 * Thin facade over NotificationOpenRemindRepo for deciding and recording permission reminders;
 * each instance creates its own repo and keeps no state of its own.
 */
package com.mt.hook.data.model.manager;

import com.mt.hook.repository.NotificationOpenRemindRepo;

public class PermissionOpenRemindManager {

  private NotificationOpenRemindRepo mRepo = new NotificationOpenRemindRepo();

  public boolean drawOverlaysEnabled() {
    return mRepo.drawOverlaysEnabled();
  }

  public boolean backgroundStartEnabled() {
    return mRepo.backgroundStartEnabled();
  }

  public boolean notifyRemindEnabled() {
    return mRepo.notifyRemindEnabled();
  }

  public void recordBackgroundStartRemind() {
    mRepo.recordBackgroundStartRemind();
  }

  public void recordDrawOverlaysRemind() {
    mRepo.recordDrawOverlaysRemind();
  }

  public void recordNotifyRemind() {
    mRepo.recordNotifyRemind();
  }

  public void onUserNotEnabledDrawOverlays() {
    mRepo.onUserNotEnabledDrawOverlays();
  }

  public boolean onUserEnabledDrawOverlays() {
    // When the repo call returns false, the answer falls back to whether overlay reminders are
    // still enabled; otherwise it is true.
    if (!mRepo.onUserEnabledDrawOverlays()) {
      return drawOverlaysEnabled();
    }
    return true;
  }

  public boolean onUserEnabledNotify() {
    // When the repo call returns false, the answer falls back to notifyRemindEnabled; otherwise it
    // is true.
    if (!mRepo.onUserEnabledNotify()) {
      return notifyRemindEnabled();
    }
    return true;
  }

  public void onUserNotEnabledNotify() {
    mRepo.onUserNotEnabledNotify();
  }
}
