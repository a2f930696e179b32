/*
 * Serializable record of an int identy, a nickname, admin and disturb flags, a group type, a
 * red-pocket flag and a nested NoticePojo. These are exposed through plain getters and setters
 * that send no change notification.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import java.io.Serializable;

public class GUInfo implements Serializable {
    /**
     * Lists identy, isadmin, gnickname, isdisturb and notice, and leaves out grouptype and
     * hasredpocket. notice prints through NoticePojo.toString, or as null.
     */
    @Override
    public String toString() {
        return "GUInfo{" +
                "identy=" + identy +
                ", isadmin=" + isadmin +
                ", gnickname='" + gnickname + '\'' +
                ", isdisturb=" + isdisturb +
                ", notice=" + notice +
                '}';
    }

    /**
     * identy is an int code, and nothing here checks its range.
     */
    private int identy;
    private boolean isadmin;
    private String gnickname;
    private boolean isdisturb;
    private int grouptype;
    private boolean hasredpocket;

    private NoticePojo notice;

    public int getGrouptype() {
        return grouptype;
    }

    public void setGrouptype(int grouptype) {
        this.grouptype = grouptype;
    }

    /**
     * The boolean getters use "is" plus the field name, so the bean property names come out as
     * hasredpocket, isadmin and isdisturb.
     */
    public boolean isHasredpocket() {
        return hasredpocket;
    }

    public void setHasredpocket(boolean hasredpocket) {
        this.hasredpocket = hasredpocket;
    }

    public int getIdenty() {
        return identy;
    }

    public void setIdenty(int identy) {
        this.identy = identy;
    }

    public boolean isIsadmin() {
        return isadmin;
    }

    public void setIsadmin(boolean isadmin) {
        this.isadmin = isadmin;
    }

    public String getGnickname() {
        return gnickname;
    }

    public void setGnickname(String gnickname) {
        this.gnickname = gnickname;
    }

    public boolean isIsdisturb() {
        return isdisturb;
    }

    public void setIsdisturb(boolean isdisturb) {
        this.isdisturb = isdisturb;
    }

    public NoticePojo getNotice() {
        return notice;
    }

    public void setNotice(NoticePojo notice) {
        this.notice = notice;
    }

    /**
     * A nested static class, so it can be built without a GUInfo. It holds title, content,
     * noticeid and name as private strings with plain accessors.
     */
    public static class NoticePojo {
        /**
         * Prints all four fields with each value quoted, so a null field appears as 'null' inside
         * quotes.
         */
        @Override
        public String toString() {
            return "NoticePojo{" +
                    "title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", noticeid='" + noticeid + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }

        private String title;
        private String content;
        private String noticeid;

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getNoticeid() {
            return noticeid;
        }

        public void setNoticeid(String noticeid) {
            this.noticeid = noticeid;
        }
    }
}
