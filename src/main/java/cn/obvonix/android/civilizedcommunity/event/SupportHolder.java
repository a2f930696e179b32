/*
 * Carries support data either as content with a liked flag or as a BaseSupportPojo; each form
 * leaves the other's fields unset.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.BaseSupportPojo;

public class SupportHolder {
    public String content;
    public boolean liked;
    public BaseSupportPojo support;

    public SupportHolder(String content, boolean liked) {
        this.content = content;
        this.liked = liked;
    }

    //第二、三个参数未使用，liked 保持原值
    public SupportHolder(String content, boolean liked, boolean flag) {
        this.content = content;
        this.liked = this.liked;
    }
    
    /**
     * Leaves content null and liked false.
     */
    public SupportHolder(BaseSupportPojo support) {
        this.support = support;
    }
}
