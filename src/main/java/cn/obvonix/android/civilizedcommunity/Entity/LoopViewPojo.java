package cn.obvonix.android.civilizedcommunity.Entity;

/**
 * One banner entry. Plain holder with no binding notifications.
 */
public class LoopViewPojo {
    public String bannertitle; //标题
    public String bannerid;
    public String bannerpicurl;
    public String bannerlinkurl;
    public String bannerdesc; //描述
}
