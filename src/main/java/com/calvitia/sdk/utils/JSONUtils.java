/*
 * Converts between Java string lists and maps and org.json arrays and objects. The to-JSON methods
 * and the from-JSON methods each return null for null input. The NonNull variants and the fallback
 * overload build on toStringList or toStringMap and substitute an empty collection or the supplied
 * default. Values are always read back as strings through optString, so numbers, booleans and
 * nested objects come out in their text form.
 */
package com.calvitia.sdk.utils;

import com.calvitia.sdk.logger.AppLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSONUtils {


    public static JSONArray toJSONArray(List<String> values) {
        if (values == null) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (String value : values) {
            jsonArray.put(value);
        }
        return jsonArray;
    }

    public static JSONObject toJSONObject(Map<String, String> values) {
        if (values == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, String> en : values.entrySet()) {
            try {
                // putOpt skips an entry whose key or value is null, so the map {"a":"1","b":null}
                // yields only {"a":"1"}; a failing entry is logged and the remaining entries still
                // go in.
                jsonObject.putOpt(en.getKey(), en.getValue());
            }catch (Exception e) {
                AppLogger.e(e);
            }
        }
        return jsonObject;
    }

    public static List<String> toStringList(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // Only values are kept and keys are dropped, so the list order is whatever order the
        // object's key iterator gives.
        List<String> result = new ArrayList<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            result.add(jsonObject.optString(keys.next()));
        }
        return result;
    }

    /**
     * @param jsonObject
     * @return 返回非空集合对象
     */
    public static List<String> toStringListNonNull(JSONObject jsonObject) {
        List<String> result = toStringList(jsonObject);
        if (result == null) {
            result = new ArrayList<>();
        }
        return result;
    }

    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // LinkedHashMap keeps the entries in the order the key iterator returned them.
        Map<String, String> result = new LinkedHashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // A non-string value comes back as its text, e.g. the number 5 becomes "5".
            String value = jsonObject.optString(key);
            result.put(key, value);
        }
        return result;
    }

    public static Map<String, String> toStringMapNonNull(JSONObject jsonObject) {
        Map<String, String> result = toStringMap(jsonObject);
        if (result == null) {
            result = new LinkedHashMap<>();
        }
        return result;
    }

    /**
     * Unlike toStringMapNonNull, the fallback map is returned as given for a null object, so it
     * may itself be null.
     */
    public static Map<String, String> toStringMap(JSONObject jsonObject, Map<String, String> temp) {
        Map<String, String> result = toStringMap(jsonObject);
        if (result == null) {
            return temp;
        }
        return result;
    }
}
