/*
 * Pairs a PayWxResult with a success flag; the constructor takes the result first.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.PayWxResult;

public class PayResultHolder {
    public boolean success;
    public PayWxResult result;

    public PayResultHolder(PayWxResult result, boolean success) {
        this.result = result;
        this.success = success;
    }
}
