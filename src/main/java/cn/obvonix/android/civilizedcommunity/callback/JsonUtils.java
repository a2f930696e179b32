/*
 * Wraps one shared Gson instance behind static helpers. They turn JSON strings, Readers and
 * JsonReaders into Java objects by Class or by Type, and turn objects back into JSON strings. Each
 * helper goes through getGson, so all of them use the same default-configured Gson.
 */
package cn.obvonix.android.civilizedcommunity.callback;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * Gson工具类
 */
public class JsonUtils {
    /**
     * 解析json成java对象
     */
    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
        return getGson().fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        // A ParameterizedType passed here keeps generic arguments, such as the element type of a
        // List, that a plain Class cannot carry.
        return (T) getGson().fromJson(json, typeOfT);
    }

    public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return (T) getGson().fromJson(reader, typeOfT);
    }

    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return getGson().fromJson(json, classOfT);
    }

    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return getGson().fromJson(json, typeOfT);
    }

    /**
     * 解析java对象成json字符串
     */
    public static String toJson(Object object) {
        return getGson().toJson(object);
    }

    public static String toJson(Object object, Type typeOfT) {
        return getGson().toJson(object, typeOfT);
    }

    /**
     * 返回Gson对象
     */
    private static Gson getGson() {
        return GsonHolder.gson;
    }

    /**
     * The JVM initializes this holder class, and so creates the Gson, on the first getGson call.
     * Class initialization makes that creation happen exactly once.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }
}
