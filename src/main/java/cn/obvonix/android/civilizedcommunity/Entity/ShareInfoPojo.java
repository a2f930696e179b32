package cn.obvonix.android.civilizedcommunity.Entity;

public class ShareInfoPojo {

    /**
     * name : 分享的名称
     * icon : base64格式Bitmap
     * url : 分享的链接
     * title : 分享的标题
     * description : 分享的描述
     */

    public String name;
    /**
     * icon is text, so the image must be decoded before display.
     */
    public String icon;
    public String url;
    public String title;
    public String description;
}
