/*
 * Reads ring records for a user by forwarding to the DAO, either the latest one or a page of them.
 * The paging arguments pass through unchanged, so their meaning is set by the DAO query.
 */
package com.mt.hook.repository;

import com.mt.hook.data.model.RingRecordInfo;
import com.mt.hook.db.DatabaseProvider;
import com.mt.hook.db.dao.RingRecordInfoDao;

import java.util.List;

public class RingRecordInfoRepo {

    private RingRecordInfoDao mDao;

    public RingRecordInfoRepo() {
        this.mDao = DatabaseProvider.getDatabase().ringRecordInfoDao();
    }

    public RingRecordInfo loadLatestRingRecordInfo(long uid) {
        return mDao.getLatestRingRecord(uid);
    }

    public List<RingRecordInfo> loadRingRecordInfos(long uid, int page, int pageIndex) {
        return mDao.getRingRecordPage(uid, page, pageIndex);
    }

}
