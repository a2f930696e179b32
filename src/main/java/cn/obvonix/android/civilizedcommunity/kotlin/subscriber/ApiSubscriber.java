package cn.obvonix.android.civilizedcommunity.kotlin.subscriber;

import android.content.Context;

import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

/**
 * Subscriber for the ServiceApi calls; behaves as ResultSubscriber.
 */
public abstract class ApiSubscriber<T> extends ResultSubscriber<T> {

    public ApiSubscriber(Context context, boolean showLoading) {
        super(context, showLoading);
    }
}
