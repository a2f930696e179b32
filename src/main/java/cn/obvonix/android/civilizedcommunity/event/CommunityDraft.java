/*
 * Holds a community picked on a map, with its title, position, selection state, and community id,
 * name and status, and turns them into a CmntyInfoPojo. The constructors differ only in which of
 * title, name and selection they set. Id and name default to empty strings, and status defaults to
 * 0.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;

import com.amap.api.maps.model.LatLng;

public class CommunityDraft {
    public boolean selected;
    public String title;
    public LatLng latLng;
    private CmntyInfoPojo cmntyInfo;
    public String cmntyName = "";
    public String cmntyId = "";
    public int cmntyStatus = 0;

    public CommunityDraft(String title, LatLng latLng) {
        this.title = title;
        this.latLng = latLng;
    }

    public CommunityDraft(String title, LatLng latLng, boolean selected) {
        this.title = title;
        this.latLng = latLng;
        this.selected = selected;
    }

    public CommunityDraft(String title, String cmntyName, LatLng latLng) {
        this.title = title;
        this.cmntyName = cmntyName;
        this.latLng = latLng;
        // Supplying a community name marks the draft as selected.
        selected = true;
    }

    /**
     * Builds a new pojo from the current id, status, name and coordinates. latLng must be
     * non-null, or reading its latitude throws NullPointerException.
     */
    public CmntyInfoPojo toCmntyInfoPojo() {
        CmntyInfoPojo cmntyInfo = new CmntyInfoPojo();
        cmntyInfo.ctid = cmntyId;
        cmntyInfo.ctestatus = cmntyStatus;
        cmntyInfo.ctname = cmntyName;
        cmntyInfo.lat = latLng.latitude;
        cmntyInfo.lon = latLng.longitude;
        return cmntyInfo;
    }
}
