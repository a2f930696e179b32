package cn.obvonix.android.civilizedcommunity.event;

/**
 * Real-name authentication passed, with the id card number and name that were used.
 */
public class AuthSuccessEvent {
    public int type;
    public String idCard;
    public String realName;

    public AuthSuccessEvent(int type, String idCard, String realName) {
        this.type = type;
        this.idCard = idCard;
        this.realName = realName;
    }
}
