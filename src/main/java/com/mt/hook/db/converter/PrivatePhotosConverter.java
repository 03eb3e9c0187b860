/*
 * Stores a list of PrivatePhotos as a Gson JSON string and parses it back.
 */
package com.mt.hook.db.converter;

import androidx.room.TypeConverter;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.mt.hook.data.model.PrivatePhotos;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class PrivatePhotosConverter {

    @TypeConverter
    public String serialize(List<PrivatePhotos> list) {
        return new Gson().toJson(list);
    }

    @TypeConverter
    public List<PrivatePhotos> deserialize(String json) {
        // A null column reads as an immutable empty list, so callers cannot add to it.
        if (json == null) {
            return Collections.emptyList();
        }
        // The anonymous TypeToken subclass keeps the element type that erasure would drop.
        Type type = new TypeToken<List<PrivatePhotos>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }
}
