/*
 * Plain holder pairing a target id with the comment text to submit.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class SubmitCommentPojo {

    /**
     * id : 477b1cf9-fbfc-49a4-964b-af1e24699083
     * content : 哈哈哈哈哈哈，确实有两下子。但是我认为方法更多。
     */

    public String id;
    public String content;


}
