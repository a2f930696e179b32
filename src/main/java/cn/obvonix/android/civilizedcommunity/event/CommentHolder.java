/*
 * Carries either an idea comment or an attitude comment. Each constructor sets one field and
 * leaves the other null, so a receiver can test which one is present.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.AttitudeDetailsCommentPojo;
import cn.obvonix.android.civilizedcommunity.Entity.IdeaDetailsCommentPojo;

public class CommentHolder {
    public IdeaDetailsCommentPojo ideaComment;
    public AttitudeDetailsCommentPojo attitudeComment;

    public CommentHolder(IdeaDetailsCommentPojo ideaComment) {
        this.ideaComment = ideaComment;
    }

    public CommentHolder(AttitudeDetailsCommentPojo attitudeComment) {
        this.attitudeComment = attitudeComment;
    }
}
