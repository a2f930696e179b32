package cn.obvonix.android.civilizedcommunity.event;

/**
 * The community picked for a post or group, and whether the user is authenticated there.
 */
public class CircleChangeEvent {
    public String communityId;
    public String communityName;
    public boolean authed;

    public CircleChangeEvent(String communityId, String communityName, boolean authed) {
        this.communityId = communityId;
        this.communityName = communityName;
        this.authed = authed;
    }
}
