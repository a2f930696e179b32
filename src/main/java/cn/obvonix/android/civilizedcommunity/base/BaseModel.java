/*
 * Base for models whose bind overloads pass a request and its callback to
 * RequestHelper.executeWithLoading along with a loading configuration.
 */
package cn.obvonix.android.civilizedcommunity.base;

import android.content.Context;

import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

public abstract class BaseModel implements ModelContract {
    public <E> void bind(
            Context context,
            BaseRequest request, ResponseCallback callback, LoadingConfig config
    ) {
        RequestHelper.executeWithLoading(context, request, callback, config);
    }

    /**
     * Same as the four-argument overload, using a LoadingConfig from its no-argument constructor.
     */
    public <E> void bind(
            Context context,
            BaseRequest request, ResponseCallback callback
    ) {
        RequestHelper.executeWithLoading(context, request, callback, new LoadingConfig());
    }
}
