/*
 * Result callback: onSuccess receives the BasePojo, onError receives the thrown failure.
 */
package cn.obvonix.android.civilizedcommunity.Inter;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;

public interface OnResultListener {
    void onSuccess(BasePojo basePojo);

    void onError(Throwable e);
}
