/*
 * Event carrying one int status, set through the constructor.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class OwnerMeetHomeListViewNetStatusEvent {
    public int status;
    public OwnerMeetHomeListViewNetStatusEvent(int status){
        this.status = status;
    }
}
