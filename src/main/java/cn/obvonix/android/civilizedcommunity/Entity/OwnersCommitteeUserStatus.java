/*
 * User choice codes in which each not-chosen value is the negative of its chosen value: -1 and 1
 * for signature, -3 and 3 for investigate, -7 and 7 for vote. Apply has only the chosen value 4.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class OwnersCommitteeUserStatus {

    //未选择
    public static final int SIGNATURE_NONE = -1; //未选择
    public static final int VOTE_NONE = -7; //表示未选择
    public static final int INVESTIGATE_NONE = -3;//表示未选择

    //已选择
    public static final int SIGNATURE_ALREADY = 1;
    public static final int INVESTIGATE_ALREADY = 3;
    public static final int APPLY_ALREADY = 4;//表示已报名
    public static final int VOTE_ALREADY = 7;


}
