/*
 * Converts an OkHttp response into T by reading the body as a string and parsing it with
 * JsonUtils. T is read from the generic superclass, so this only works on a subclass that fixes T.
 * A non-generic T is parsed directly. For BasePojo, status 200 yields its data and any other
 * status throws CooException with info and Message joined. Other generic types throw, and Gson or
 * state errors are rethrown as CooException.
 */
package cn.obvonix.android.civilizedcommunity.callback;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public class ResponseConverter<T> implements com.lzy.okgo.convert.Converter<T> {

    /**
     * 这里是将服务器返回的数据解析成对象的解析方法
     */
    @Override
    public T convertSuccess(Response response) throws Exception {
        //定义泛型类型
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        JsonReader jsonReader = new JsonReader(response.body().charStream());
        T result;
        try {
            String s = response.body().string();
            //没有泛型，没必要做特殊解析，直接Gson解析即可
            if (!(type instanceof ParameterizedType)) {
                BasePojo basePojo = JsonUtils.fromJson(s, BasePojo.class);
                response.close();
                result = JsonUtils.fromJson(s, type);
            } else { //分离最外层
                //获取泛型类型
                Type rawType = ((ParameterizedType) type).getRawType();

                // A Void raw type parses the body as BaseResponse and returns its toBaseResponse()
                // result cast to T.
                if (rawType == Void.class) {
                    BaseResponse baseResponse = JsonUtils.fromJson(s, BaseResponse.class);
                    response.close();
                    result = (T) baseResponse.toBaseResponse();
                } else if (rawType == BasePojo.class) {
                    BasePojo basePojo = JsonUtils.fromJson(s, type);
                    response.close();
                    if (basePojo.status == 200) {
                        result = (T) basePojo.data;
                    } else {
                        throw new CooException(basePojo.info + basePojo.Message);
                    }
                } else {
                    response.close();
                    throw new CooException("\n基类错误无法解析!");
                }
            }
        } catch (JsonIOException e) {
            e.printStackTrace();
            throw new CooException(e.getMessage());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            throw new CooException(e.getMessage());
        } catch (IllegalStateException e) {
            e.printStackTrace();
            throw new CooException(e.getMessage());
        }
        // Exceptions other than the three caught above, such as I/O failures while reading the
        // body, propagate unchanged.
        return result;
    }
}
