/*
 * Describes one image for a post: order, ids, addresses, a size that starts at 640 by 480 until
 * replaced, a nested list of the same type and a bizid.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import java.util.List;

public class SendMomentImagePojo {

    public int order;
    public String imgid;
    public String img;
    public String url;
    public int width=640;
    public int height=480;
    public List<SendMomentImagePojo> imgs;
    public String bizid;
}
