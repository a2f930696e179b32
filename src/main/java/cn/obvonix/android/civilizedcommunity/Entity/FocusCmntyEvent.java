/*
 * Event carrying a community id and a focus flag, both set by the constructor and left public.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class FocusCmntyEvent {
    public boolean _isfocus;
    public String _cmntyid;
    public FocusCmntyEvent(boolean isfocus,String cmntyid){
        _cmntyid=cmntyid;
        _isfocus=isfocus;
    }
}
