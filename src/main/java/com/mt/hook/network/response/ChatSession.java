package com.mt.hook.network.response;

import com.mt.hook.data.model.IMSettings;
import com.mt.hook.db.DatabaseProvider;
import com.mt.hook.db.dao.ImSettingsDao;

import java.util.List;

/**
 * Holds at most one set of IM settings, the one handed out at the last login.
 */
public class ChatSession {

    private ImSettingsDao mDao;

    public ChatSession() {
        mDao = DatabaseProvider.getDatabase().imSettingsDao();
    }

    public void clear() {
        mDao.deleteAll();
    }

    public IMSettings getImSettings() {
        List<IMSettings> settings = mDao.getAll();
        // Null when nothing has been saved yet or after clear().
        return settings.isEmpty() ? null : settings.get(0);
    }

    public void saveSettings(IMSettings settings) {
        // Deleting first keeps at most one row, so the first row read back is the latest login's.
        mDao.deleteAll();
        mDao.insert(settings);
    }
}
