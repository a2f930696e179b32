package cn.obvonix.android.civilizedcommunity.base.request;

import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One server call for RequestHelper: where it goes, how it is sent and how the answer is parsed.
 */
public abstract class BaseRequest {
    private Object params;
    private String dataDescription;

    public abstract String getUrl();

    /** Class the answer's data (or each item of it) is parsed into. */
    public abstract Class getResponseClass();

    /** Handed back to the callbacks, and the tag to cancel the call with. */
    public abstract int getRequestId();

    public abstract Object getRawParams();

    /** 9: the data is a page that holds its items in a "result" field. */
    public int getPriority() {
        return 10;
    }

    /** 1: GET with query parameters; any other value: POST with a JSON body. */
    public int getRequestType() {
        return 1;
    }

    /** 6: the data is a list; any other value: one object. */
    public int getCallbackType() {
        return 5;
    }

    /**
     * 8: the data is parsed into the response class; any other value: the whole answer as SuperPojo.
     * Requests that ask for SuperPojo itself get the whole answer.
     */
    public int getEntityType() {
        return getResponseClass() == SuperPojo.class ? 7 : 8;
    }

    /** 1: list views take the answer as one entity instead of a list. */
    public int getRetryCount() {
        return 0;
    }

    public boolean isCacheEnabled() {
        return true;
    }

    /** False keeps the loading dialog away for this request. */
    public boolean isShowProgress() {
        return true;
    }

    /** Parameters to send instead of getRawParams(), e.g. with paging added. */
    public void fillParams(Object params) {
        this.params = params;
    }

    public Map<String, Object> buildParams() {
        Object source = params != null ? params : getRawParams();
        Map<String, Object> map = new LinkedHashMap<>();
        if (source instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) source).entrySet()) {
                map.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (source instanceof org.json.JSONObject) {
            map.putAll(JSON.parseObject(source.toString()));
        } else if (source != null) {
            map.putAll((JSONObject) JSON.toJSON(source));
        }
        return map;
    }

    public JSONObject buildJsonParams() {
        return new JSONObject(buildParams());
    }

    /** The raw answer, kept for the request log. */
    public void setDataDescription(String dataDescription) {
        this.dataDescription = dataDescription;
    }

    public String getDataDescription() {
        return dataDescription;
    }
}
