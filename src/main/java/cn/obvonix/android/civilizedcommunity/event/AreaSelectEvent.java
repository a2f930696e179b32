package cn.obvonix.android.civilizedcommunity.event;

/**
 * An area picked for a red packet: its id, its name and the page type it sets.
 */
public class AreaSelectEvent {
    public String objId;
    public String typeString;
    public int pageType;

    public AreaSelectEvent(String objId, String typeString, int pageType) {
        this.objId = objId;
        this.typeString = typeString;
        this.pageType = pageType;
    }
}
