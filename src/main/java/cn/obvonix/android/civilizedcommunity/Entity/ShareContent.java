/*
 * Plain holder for share text, a thumbnail given as an address or a resource id, and the share
 * link.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class ShareContent {
    public String title;
    public String desc;
    public String thumbUrl;
    public String shareUrl;
    public int thumbRes;//图片资源id
}
