/*
 * Maps PayloadType to its constant name and back; text that matches no constant makes valueOf
 * throw.
 */
package com.mt.hook.db.converter;

import androidx.room.TypeConverter;

import com.mt.hook.data.im.payload.PayloadType;

public class PayloadTypeConverter {

    @TypeConverter
    public String serialize(PayloadType type) {
        return type.name();
    }

    @TypeConverter
    public PayloadType deserialize(String json) {
        return PayloadType.valueOf(json);
    }
}
