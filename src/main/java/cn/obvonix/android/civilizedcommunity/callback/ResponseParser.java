/*
 * Turns server JSON replies, which carry status, issuccess, message and data fields, into callback
 * events or typed results. handleRequest and handleRequestList read a reply with fastjson and use
 * parseResult to check it and pull out data. They then call onSuccess, onNoData, onSessionExpired
 * or onErrorWithData, and log through finish. Entity types other than 8 pass the whole envelope to
 * parseResponse. parseData and parseList parse with Gson instead, and either return the data or
 * throw CooException.
 */
package cn.obvonix.android.civilizedcommunity.callback;

import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ParameterizedTypeImpl;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/*
 * 返回结果解析
 * */

public class ResponseParser implements ResultCallback {

    /**
     * 直接解析
     */
    public static <E> E parseData(String data, Class type) throws CooException {
        // Builds the Type SuperPojo<type> so that Gson fills data with the requested class. For
        // type Foo.class, the reply's data becomes a Foo.
        ParameterizedTypeImpl pojoType = new ParameterizedTypeImpl(SuperPojo.class, new Class[]{type});
        SuperPojo response = JsonUtils.fromJson(data, pojoType);
        // Here success needs only one of issuccess true or status 200. This is looser than
        // parseResult and parseResponse, which need both.
        if (response.issuccess || response.status == 200) {
            // When the caller asks for SuperPojo itself, the whole envelope is returned instead of
            // its data field.
            if (pojoType.getRawType() == SuperPojo.class && type.getName().equals(SuperPojo.class.getName())) {
                return (E) response;
            }
            return (E) response.data;
        }
        throw new CooException(response.message);
    }

    /**
     * Returns the raw data string on success. Returns empty once the callback has already been
     * told: onNoData for empty data, onSessionExpired for status 203. Any other status throws
     * CooException.
     */
    public static String parseResult(String data, Class type, ResponseCallback callback, BaseRequest request) throws CooException {
        // Parsed with fastjson. data is read as a string so it can be returned raw for a second,
        // typed parse.
        JSONObject jsonObject = JSONObject.parseObject(data);
        String result = jsonObject.getString("data");
        Integer status = jsonObject.getInteger("status");
        Boolean isSuccess = jsonObject.getBoolean("issuccess");
        // Both checks must pass. For example, a reply of {"status":200,"issuccess":true,"data":{}}
        // passes them and then reaches onNoData.
        if (status != null && status == 200 && isSuccess) {
            if (TextUtils.isEmpty(result) || result.equals("{}")) {
                // 成功但没有数据
                callback.onNoData(request.getRequestId());
            } else {
                return result;
            }
        } else {
            // Returns normally only for status 203. Any other failure leaves this method as a
            // CooException.
            handleError(callback, request, jsonObject, status);
        }
        // Reached only after onNoData or the 203 path. The raw reply is stored on the request and
        // logged before the method returns.
        request.setDataDescription(data);
        finish(request);
        return "";
    }

    private static void finish(BaseRequest request) {
        HttpLogManager.getInstance().logRequest(request);
    }

    public static <E> void handleRequest(String data, BaseRequest request, ResponseCallback callback) {
        try {
            // 单项基本数据
            switch (request.getEntityType()) {
                // Entity type 8 parses data into the request's response class. Any other type goes
                // to default, which passes the whole envelope to parseResponse.
                case 8:    // 单个模型
                    String result = parseResult(data, request.getResponseClass(), callback, request);
                    // An empty result means parseResult has already told the callback, so nothing
                    // more is sent here.
                    if (TextUtils.isEmpty(result)) {
                        return;
                    }
                    // 分页数据包在 result 字段里
                    if (request.getPriority() == 9) {
                        result = JSONObject.parseObject(result).getString("result");
                        // An empty or "{}" inner result is reported through onNoData, the same
                        // as empty data.
                        if (TextUtils.isEmpty(result) || result.equals("{}")) {
                            callback.onNoData(request.getRequestId());
                            return;
                        }
                    }

                    // fastjson maps the JSON string onto getResponseClass, and the parsed object
                    // goes to onSuccess with the request id.
                    callback.onSuccess(JSONObject.parseObject(result, request.getResponseClass()), request.getRequestId());
                    break;
                default:
                    parseResponse(data, callback, request);
                    break;
            }
        } catch (CooException e) {
            // Reached when parseResult or handleError throws for a failed status. The reply's data
            // can still hold a payload for the callback.
            e.printStackTrace();
            // The raw reply is parsed again to recover data. For priority 9 the payload sits one
            // level down in result, as on the success path.
            String result = JSONObject.parseObject(data).getString("data");
            E errorData = null;
            if (!TextUtils.isEmpty(result)) {
                if (request.getPriority() == 9) {
                    result = JSONObject.parseObject(result).getString("result");
                }
                errorData = (E) JSONObject.parseObject(result, request.getResponseClass());
            }
            // errorData stays null when the response has no data field.
            callback.onErrorWithData(errorData, e.getMsgDes(), e.getErrorCode());
        } finally {
            // The finally block runs on every exit, the early returns included, so the raw reply
            // is stored and the request logged each time.
            request.setDataDescription(data);
            finish(request);
        }
    }

    /**
     * 列表解析
     */
    public static <E> void handleRequestList(String data, BaseRequest request, ResponseCallback callback) {
        // Follows the same flow as handleRequest, except that data is parsed as an array of the
        // response class and the callback gets a List.
        try {
            switch (request.getEntityType()) {
                case 8:
                    String result = parseResult(data, request.getResponseClass(), callback, request);
                    if (TextUtils.isEmpty(result)) {
                        return;
                    }
                    if (request.getPriority() == 9) {
                        result = JSONObject.parseObject(result).getString("result");
                        // Paged lists treat "[]" as empty, while parseResult's own check only
                        // catches "{}".
                        if (TextUtils.isEmpty(result) || result.equals("[]")) {
                            callback.onNoData(request.getRequestId());
                            return;
                        }
                    }

                    List<E> list = JSONObject.parseArray(result, request.getResponseClass());
                    // An empty parsed list is reported like missing data, through onNoData
                    // instead of onSuccess.
                    if (list == null || list.size() == 0) {
                        callback.onNoData(request.getRequestId());
                        break;
                    }
                    callback.onSuccess(list, request.getRequestId());
                    break;
                default:
                    parseResponse(data, callback, request);
                    break;
            }
        } catch (CooException e) {
            e.printStackTrace();
            // Error data is parsed as a list as well, so onErrorWithData receives a List or null.
            String result = JSONObject.parseObject(data).getString("data");
            List<E> errorData = null;
            if (!TextUtils.isEmpty(result)) {
                if (request.getPriority() == 9) {
                    result = JSONObject.parseObject(result).getString("result");
                }
                errorData = JSONObject.parseArray(result, request.getResponseClass());
            }
            callback.onErrorWithData(errorData, e.getMsgDes(), e.getErrorCode());
        } finally {
            request.setDataDescription(data);
            finish(request);
        }
    }

    private static void handleError(ResponseCallback callback, BaseRequest request, JSONObject jsonObject, Integer status) throws CooException {
        // Status 203 opens the account-expired flow and reports through onSessionExpired without throwing.
        // Any other status throws with the server message and status.
        switch (status) {
            case 203:
                ActivityNavigator.showAccountExpired();
                callback.onSessionExpired(request.getRequestId(), jsonObject.getString("message"));
                break;
            default:
                throw new CooException(jsonObject.getString("message"), jsonObject.getInteger("status"));
        }
    }

    /**
     * Used for entity types other than 8. On success it wraps status, issuccess, message and the
     * untyped data value into a new SuperPojo and passes that to onSuccess.
     */
    public static void parseResponse(String data, ResponseCallback callback, BaseRequest request) throws CooException {
        JSONObject jsonObject = JSONObject.parseObject(data);
        Integer status = jsonObject.getInteger("status");
        Boolean isSuccess = jsonObject.getBoolean("issuccess");
        String msg = jsonObject.getString("message");
        // get returns fastjson's own value for data, such as a JSONObject, JSONArray, string or
        // number, with no mapping to a model class.
        Object result = jsonObject.get("data");
        if (status != null && status == 200 && isSuccess) {
            SuperPojo response = new SuperPojo();
            response.issuccess = isSuccess;
            response.data = result;
            response.message = msg;
            response.status = status;
            if (response == null) {
                callback.onNoData(request.getRequestId());
                return;
            }
            callback.onSuccess(response, request.getRequestId());
        } else {
            // As in parseResult, only status 203 comes back here. Other failures throw
            // CooException to the caller's catch block.
            handleError(callback, request, jsonObject, status);
        }
        request.setDataDescription(data);
        finish(request);
    }

    /**
     * 直接解析
     */
    public static <T> List<T> parseList(String data, Class<T> type) throws CooException {
        // Nests two types into SuperPojo<List<type>> so that Gson fills data with a typed list.
        // For example, parseList(json, Foo.class) yields a List<Foo>.
        ParameterizedType listParameterizedType = new ParameterizedTypeImpl(List.class,
                new Class[]{type});
        ParameterizedType pojoType = new ParameterizedTypeImpl(SuperPojo.class,
                new Type[]{listParameterizedType});
        SuperPojo<List<T>> response = JsonUtils.fromJson(data, pojoType);

        // Uses the same loose success rule as parseData. data is returned as it is, and is null if
        // the reply had no data field.
        if (response.issuccess || response.status == 200) {
            return response.data;
        }
        throw new CooException(response.message);
    }

}
