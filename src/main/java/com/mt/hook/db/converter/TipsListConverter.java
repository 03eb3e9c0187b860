/*
 * Stores a Tips list as Gson JSON and parses it back; unlike PrivatePhotosConverter, it has no
 * null check before parsing.
 */
package com.mt.hook.db.converter;

import androidx.room.TypeConverter;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.mt.hook.data.im.payload.Tips;

import java.lang.reflect.Type;
import java.util.List;

public class TipsListConverter {

    @TypeConverter
    public String serialize(List<Tips> tips) {
        return new Gson().toJson(tips);
    }

    @TypeConverter
    public List<Tips> deserialize(String json) {
        // The anonymous subclass captures List<Tips> for Gson.
        Type type = new TypeToken<List<Tips>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }
}
