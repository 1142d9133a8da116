/*
 * Reads a string field and returns null instead of throwing when the key is missing or jsonObject
 * is null, since every exception is caught.
 */
package magic;

import org.json.JSONObject;

/**
 * @ClassName JsonUtils
 * @Description Json解析工具类
 */
public final class JsonUtils {

    public static String optString(JSONObject jsonObject, String name) {
        try {
            return jsonObject.getString(name);
        } catch (Exception ignore) {
            return null;
        }
    }
}
