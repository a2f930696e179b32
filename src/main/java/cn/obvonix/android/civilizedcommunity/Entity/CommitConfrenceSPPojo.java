/*
 * Public-field record of four values plus a list of image strings, with no behaviour.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import java.util.List;

public class CommitConfrenceSPPojo {

    public String content;
    public int circle;
    public String contact;
    public String time;
    public List<String> imgs;
}
