/*
 * Holds one voice item's title, name, content, avatar, length, class id and audio URL on top of
 * the subscription base. It declares no setters, so assigning these fields raises no
 * notifications.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.Bindable;

public class MasterVoiceDetailsPojo  extends  MasterSubscibePojo {

    @Bindable
    public String title;
    @Bindable
    public String name;
    @Bindable
    public boolean issubscribe;
    @Bindable
    public String content;
    @Bindable
    public String avatar;
    @Bindable
    public int voicetime;
    @Bindable
    public String classid; //分类
    @Bindable
    public String voiceurl;
}
