/*
 * Room DAO for billing purchases, with every query and change scoped to one uid. The class-level
 * converter lets Status parameters bind as their names.
 */
package com.mt.hook.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.TypeConverters;

import com.mt.hook.data.model.BillingPurchase;
import com.mt.hook.db.converter.BillingStatusConverter;

import java.util.List;

@Dao
@TypeConverters(BillingStatusConverter.class)
public interface BillingPurchaseDao {

    /**
     * The varargs statuses expand into the IN list, so one call can match several states.
     */
    @Query("SELECT * FROM billing_purchase WHERE uid = :uid AND status IN (:statuses)")
    List<BillingPurchase> findByStatuses(long uid, BillingPurchase.Status... statuses);

    @Query("SELECT * FROM billing_purchase WHERE uid = :uid AND id = :id AND status IN (:statuses)")
    BillingPurchase findByIdAndStatuses(long uid, long id, BillingPurchase.Status... statuses);
    
    /**
     * Unconfirmed means a token has been stored but no status has been set yet.
     */
    @Query("SELECT * FROM billing_purchase WHERE uid = :uid AND token IS NOT NULL AND status IS NULL")
    List<BillingPurchase> findUnconfirmedByUid(long uid);

    /**
     * REPLACE deletes any row with a clashing key and inserts the new one; the returned value is
     * the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(BillingPurchase billingPurchase);

    @Query("UPDATE billing_purchase SET status = :status WHERE uid = :uid AND id = :id")
    void updateStatus(long uid, long id, BillingPurchase.Status status);

    @Query("UPDATE billing_purchase SET token = :token, status = :status WHERE uid = :uid AND id = :id")
    void updateTokenAndStatus(long uid, long id, String token, BillingPurchase.Status status);

    @Query("DELETE FROM billing_purchase WHERE uid = :uid AND id = :id")
    void deleteById(long uid, long id);

    /**
     * Removes rows older than validTime; rows migrated with time 0 fall below any positive cutoff.
     */
    @Query("DELETE FROM billing_purchase WHERE uid = :uid AND time < :validTime")
    void deleteExpired(long uid, long validTime);

    @Query("DELETE FROM billing_purchase WHERE uid = :uid AND token = :token")
    void deleteByToken(long uid, String token);
}
