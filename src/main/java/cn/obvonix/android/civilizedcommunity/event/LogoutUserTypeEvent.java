package cn.obvonix.android.civilizedcommunity.event;

/**
 * The user's identity level in a community changed (type 3: an identity was cancelled).
 */
public class LogoutUserTypeEvent {
    public String cmntyId;
    public int identity;
    public int type;

    public LogoutUserTypeEvent(String cmntyId, int identity, int type) {
        this.cmntyId = cmntyId;
        this.identity = identity;
        this.type = type;
    }
}
