package com.mt.hook.db.converter;

import androidx.room.TypeConverter;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores a list of strings (label URLs, covers) as JSON text; a null list stays NULL.
 */
public class LabelsConverter {

    @TypeConverter
    public String serialize(List<String> labels) {
        // An empty list is stored as "[]", apart from NULL.
        return labels == null ? null : new Gson().toJson(labels);
    }

    @TypeConverter
    public List<String> deserialize(String json) {
        if (json == null) {
            return null;
        }
        // The anonymous subclass keeps the List<String> type, so Gson builds a list of strings.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }
}
