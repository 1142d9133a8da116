package com.example.droidplugindemo.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a list of strings (file paths) in one TEXT column as a JSON array, so paths that contain
 * commas survive the round trip.
 */
public class StringListConverter implements PropertyConverter<List<String>, String> {
    private static final Gson GSON = new Gson();
    private static final Type TYPE = new TypeToken<ArrayList<String>>() {}.getType();

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null || databaseValue.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> list = GSON.fromJson(databaseValue, TYPE);
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        return GSON.toJson(entityProperty == null ? new ArrayList<String>() : entityProperty);
    }
}
