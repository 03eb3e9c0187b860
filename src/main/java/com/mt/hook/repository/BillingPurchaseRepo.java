/*
 * Thin wrapper over the billing purchase DAO from the shared database. Every method forwards its
 * arguments to one DAO call and returns that result unchanged. Records are scoped by the user id
 * passed first. Lookups can be narrowed to the statuses given as varargs.
 */
package com.mt.hook.repository;

import com.mt.hook.data.model.BillingPurchase;
import com.mt.hook.db.DatabaseProvider;
import com.mt.hook.db.dao.BillingPurchaseDao;

import java.util.List;

public class BillingPurchaseRepo {

    private final BillingPurchaseDao mDao;

    public BillingPurchaseRepo() {
        this.mDao = DatabaseProvider.getDatabase().billingPurchaseDao();
    }

    public void delete(long uid, long id) {
        mDao.deleteById(uid, id);
    }

    public void deleteExpires(long uid, long time) {
        mDao.deleteExpired(uid, time);
    }

    public BillingPurchase load(long uid, long orderId, BillingPurchase.Status... statuses) {
        return mDao.findByIdAndStatuses(uid, orderId, statuses);
    }

    public List<BillingPurchase> loadAll(long uid, BillingPurchase.Status... statuses) {
        return mDao.findByStatuses(uid, statuses);
    }

    /**
     * Delegates to the DAO query for unconfirmed records. What counts as unconfirmed is decided by
     * that query, not by a status filter here.
     */
    public List<BillingPurchase> loadAllCompact(long uid) {
        return mDao.findUnconfirmedByUid(uid);
    }

    public long save(BillingPurchase purchase) {
        return mDao.insert(purchase);
    }

    public void update(long uid, long orderId, String token, BillingPurchase.Status status) {
        mDao.updateTokenAndStatus(uid, orderId, token, status);
    }

    public void delete(long uid, String token) {
        mDao.deleteByToken(uid, token);
    }

    public void update(long uid, long orderId, BillingPurchase.Status status) {
        mDao.updateStatus(uid, orderId, status);
    }
}
