package cn.obvonix.android.civilizedcommunity.Widget.likeview;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

/**
 * What a LikeView acts on: the object id, the action type (1 praise a moment, 2 comment a moment,
 * 3 reply to a comment, 4 like a comment, 5 praise with relatedId), the current count and liked
 * state, and the author shown in reply hints.
 */
public class LikeConfig {
    public boolean isLiked;
    public int count;
    public int type;
    public String objectId;
    public String relatedId;
    public String nickname;
    public AppCompatActivity activity;
    public Context context;
    public boolean isFriend;
    public boolean isService;
    public int identy;

    public LikeConfig(boolean isLiked, int count, int type, String objectId) {
        this.isLiked = isLiked;
        this.count = count;
        this.type = type;
        this.objectId = objectId;
    }

    /**
     * The author's relation to the viewer: friend, service account, identity type.
     */
    public void setUserInfo(boolean isFriend, boolean isService, int identy) {
        this.isFriend = isFriend;
        this.isService = isService;
        this.identy = identy;
    }

    public void setUserFlags(boolean isFriend, boolean isService, int identy) {
        setUserInfo(isFriend, isService, identy);
    }
}
