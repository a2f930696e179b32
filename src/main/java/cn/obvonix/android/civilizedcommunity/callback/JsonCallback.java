package cn.obvonix.android.civilizedcommunity.callback;

import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * OkGo callback that parses the response body as JSON into the given class or type.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    private final Type type;

    public JsonCallback(Class<T> clazz) {
        this.type = clazz;
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    @Override
    public T convertSuccess(Response response) throws Exception {
        String body = response.body().string();
        response.close();
        return JsonUtils.fromJson(body, type);
    }
}
