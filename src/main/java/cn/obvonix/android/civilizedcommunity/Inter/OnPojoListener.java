/*
 * Single-method callback that delivers a BasePojo result to the caller.
 */
package cn.obvonix.android.civilizedcommunity.Inter;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;

public interface OnPojoListener {
    void onPojoResult(BasePojo basePojo);

}
