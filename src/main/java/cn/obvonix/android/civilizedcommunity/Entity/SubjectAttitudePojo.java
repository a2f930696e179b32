package cn.obvonix.android.civilizedcommunity.Entity;

/**
 * Declares no fields, so none of the keys listed below are mapped.
 */
public class SubjectAttitudePojo {
    /**
     * islike : true
     * likecount : 3
     * replycount : 0
     * attcount : 43
     */

}
