package com.velnolix.itaoke.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson conversions between JSON text and the beans.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T json2Entity(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> type) {
        List<T> list = new ArrayList<>();
        for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
            list.add(GSON.fromJson(element, type));
        }
        return list;
    }

    public static String entity2Json(Object entity) {
        return GSON.toJson(entity);
    }
}
