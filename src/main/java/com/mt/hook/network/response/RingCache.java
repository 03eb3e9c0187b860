package com.mt.hook.network.response;

import com.mt.hook.db.DatabaseProvider;
import com.mt.hook.db.dao.RingRecordDao;

/**
 * Call records (ring_record) of the signed-in user; the joined reads are in RingRecordInfoRepo.
 */
public class RingCache {

    private RingRecordDao mDao;

    public RingCache() {
        // Like the other repos, it takes its DAO once at construction.
        mDao = DatabaseProvider.getDatabase().ringRecordDao();
    }
}
