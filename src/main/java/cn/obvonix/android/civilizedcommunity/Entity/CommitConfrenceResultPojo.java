/*
 * Plain public-field record of six string values, with no behaviour of its own.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class CommitConfrenceResultPojo {

    public String lcongressid;
    public String lcid;
    public String title;
    public String description;
    public String signdesc;
    public String content;
}
