/*
 * Plain list entry for a voice item, with its class id, name and a length kept as a long.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class MasterVoiceListPojo {
    public String classid;//分类
    public String voicename;
    public long longtime;//时长
}
