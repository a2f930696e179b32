/*
 * Plain holder for one notice's details: its id, title, community, contact, content, and start and
 * end times as preformatted strings.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class TicketsDetailsPojo {

    /**
     * noticeid : 12c99d0c-381b-4bdd-afcf-d7b7c2a6fb78
     * title : 45345435345345
     * communityName : 大渡口区
     * starttime : 2017.06.16 17:10
     * endtime : 2017.06.16 17:10
     * content : 3333
     */

    public String noticeid;
    public String contactname;
    public String title;
    public String communityName;
    public String contacttel;
    public String starttime;
    public String endtime;
    public String content;
}
