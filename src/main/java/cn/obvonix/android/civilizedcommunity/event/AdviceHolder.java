/*
 * Carries one AdvicePojo.Result in a public field, which the constructor sets.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.AdvicePojo;

public class AdviceHolder {
    public AdvicePojo.Result result;

    public AdviceHolder(AdvicePojo.Result result) {
        this.result = result;
    }
}
