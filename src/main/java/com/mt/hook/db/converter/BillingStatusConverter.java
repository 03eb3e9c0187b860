/*
 * Stores the purchase status enum as its constant name. valueOf throws on unknown text, so
 * renaming a constant breaks rows already stored.
 */
package com.mt.hook.db.converter;

import androidx.room.TypeConverter;

import com.mt.hook.data.model.BillingPurchase;

public class BillingStatusConverter {

    @TypeConverter
    public String serialize(BillingPurchase.Status status) {
        return status.name();
    }

    @TypeConverter
    public BillingPurchase.Status deserialize(String json) {
        return BillingPurchase.Status.valueOf(json);
    }
}
