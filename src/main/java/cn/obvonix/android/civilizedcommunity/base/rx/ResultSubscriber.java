package cn.obvonix.android.civilizedcommunity.base.rx;

import android.content.Context;

/**
 * The same subscriber as base.subscriber.ResultSubscriber, under the rx package.
 */
public abstract class ResultSubscriber<T> extends cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber<T> {

    public ResultSubscriber() {
    }

    public ResultSubscriber(Context context, boolean showLoading) {
        super(context, showLoading);
    }
}
