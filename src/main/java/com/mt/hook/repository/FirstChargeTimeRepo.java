/*
 * Records and reads one timestamp in a private preferences file. getFirstTime returns 0 until
 * saveFirstTime has run. Each saveFirstTime call overwrites the value with the current wall-clock
 * time in milliseconds, so callers must check for 0 themselves if only the earliest time should be
 * kept.
 */
package com.mt.hook.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.mt.hook.HookApplication;

public class FirstChargeTimeRepo {

    private String FIRST_CHARGE = "first_charge";
    private String FIRST_TIME = "first_time";
    private final SharedPreferences mPreferences;

    public FirstChargeTimeRepo() {
        final HookApplication application = HookApplication.getInstance();
        mPreferences = application.getSharedPreferences(FIRST_CHARGE, Context.MODE_PRIVATE);
    }

    public long getFirstTime() {
        return mPreferences.getLong(FIRST_TIME, 0L);
    }

    public void saveFirstTime() {
        mPreferences.edit().putLong(FIRST_TIME, System.currentTimeMillis()).apply();
    }
}
