/*
 * Event object carrying a community id and name. Its single constructor sets both, and the fields
 * stay public and mutable.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class ShowCmntyHomeGuideEvent {
    public String cmntyId;
    public String cmntyName;

    public ShowCmntyHomeGuideEvent(String cmntyId, String cmntyName) {
        this.cmntyId = cmntyId;
        this.cmntyName = cmntyName;
    }
}
