/*
 * Builds an OkHttp JSON request body from two parallel lists of keys and values, serialised with
 * Gson.
 */
package com.jz.operations.utils;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MaptoJson {

    /**
     * JSON object body pairing keys[i] with values[i]; both lists are emptied afterwards.
     */
    public static RequestBody toJsonZero(List<String> keys, List<String> values) {
        // LinkedHashMap keeps the keys in list order. A repeated key keeps its first position but
        // takes its last value. values must be at least as long as keys, or get throws.
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < keys.size(); i++) {
            map.put(keys.get(i), values.get(i));
        }
        // Both lists of the caller come back empty, so they must be filled again before the next
        // call.
        keys.clear();
        values.clear();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
    }
}
