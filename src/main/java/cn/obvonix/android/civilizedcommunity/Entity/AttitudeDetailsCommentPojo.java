/*
 * Bindable comment row that adds an author id, content, send time and avatar to the inherited
 * MasterUserInfo fields.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.Bindable;

public class AttitudeDetailsCommentPojo extends MasterUserInfo {

    @Bindable
    public String actorid;
    @Bindable
    public String content;
    @Bindable
    public String sendtime;
    @Bindable
    public String avatar;
}
