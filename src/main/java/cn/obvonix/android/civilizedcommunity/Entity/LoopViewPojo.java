/*
 * Describes one banner slide: id, title, description, picture URL and link URL. It implements
 * Serializable so it can be written with Java serialization.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import java.io.Serializable;

public class LoopViewPojo implements Serializable {
    public String bannertitle; //标题
    public String bannerid;
    public String bannerpicurl;
    public String bannerlinkurl;
    public String bannerdesc; //描述
}
