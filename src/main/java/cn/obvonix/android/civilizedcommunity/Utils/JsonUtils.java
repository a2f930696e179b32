package cn.obvonix.android.civilizedcommunity.Utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * JSON helpers. Object to/from JSON text hands on to callback.JsonUtils (Gson); the request
 * builders make org.json values.
 */
public class JsonUtils {

    public static String toJson(Object object) {
        return cn.obvonix.android.civilizedcommunity.callback.JsonUtils.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return cn.obvonix.android.civilizedcommunity.callback.JsonUtils.fromJson(json, type);
    }

    public static JSONObject mapToJsonObject(Map<String, ?> map) {
        return new JSONObject(map);
    }

    /** The list's items as a JSON array of objects. */
    public static JSONArray toJsonArray(List<?> list) throws JSONException {
        return new JSONArray(JSON.toJSONString(list));
    }

    public static boolean isJson(String text) {
        try {
            Object value = new JSONTokener(text).nextValue();
            return value instanceof JSONObject || value instanceof JSONArray;
        } catch (Exception e) {
            return false;
        }
    }

    /** The text of the "name" entry of a JSON object ("" when there is none). */
    public static String getJsonName(String json) {
        try {
            return new JSONObject(json).optString("name");
        } catch (JSONException e) {
            return "";
        }
    }

    /** A text file from the app's assets (UTF-8). */
    public static String readAssetText(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
