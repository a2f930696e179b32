/*
 * Serializable notice record with plain public fields for the notice, its community, attachments,
 * members, share entries and joined users. Nothing here calls notifyPropertyChanged, so bound
 * views do not refresh when a field is written. Each nested type also implements Serializable,
 * which Java serialization needs in order to write those lists along with the notice.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class NoticePojo extends BaseObservable implements Serializable {

    public int submit;
    public String showaddr;
    public String showtime;
    public boolean haspost;//是否已发帖

    public String showorg;

    public String noticetitle;
    public String lasttime;
    public int showstatus;

    public int unioncount;
    public int signcount;
    public boolean isuion;
    public boolean isreport;

    public String congressid;
    public List<Member> members;
    public String confrname;
    public boolean issign;
    public boolean isread;
    public String content;

    public String lastpostuser;
    public String pushuser;

    public String noticeid;

    public String cmntyid;
    public String cmntyname;


    public List<Enclosure> filelist;

    public boolean ischeck;

    public List<Shareinfo> shareinfo;
    public List<UionUser> uions;
    public String userphone;


    public static class UionUser extends BaseObservable implements Serializable {
        public String uionid;
        public String name;
        public String buildroom;
        public String avatar;
    }

    /**
     * Enclosure is a non-static inner class, as is Member, so each instance holds a reference to
     * an enclosing NoticePojo, and serializing it also writes that enclosing notice.
     */
    public class Enclosure extends BaseObservable implements Serializable {
        public String enclosureid;
        public String enclosureurl;
        public String enclosuretitle;
    }

    public class Member extends BaseObservable implements Serializable {
        public String memberid;
        public String name;
        public String age;
        public String buildroom;
        public int sex;

        public String avatar;

    }


    public static class Shareinfo extends BaseObservable implements Serializable {
        public String name;
        public String title;
        public String url;
        public String icon;
        public String description;

    }

}
