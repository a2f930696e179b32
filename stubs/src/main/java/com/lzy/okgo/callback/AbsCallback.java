// Stand-in for OkGo's AbsCallback (com.lzy.okgo.callback): base of the request callbacks, with
// the before/after hooks the project overrides; subclasses convert the response.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.request.BaseRequest;

public abstract class AbsCallback<T> implements Converter<T> {
    public void onBefore(BaseRequest request) {
    }

    public void onAfter(T t, Exception e) {
    }
}
