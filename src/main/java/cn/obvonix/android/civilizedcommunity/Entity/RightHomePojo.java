/*
 * Models a committee home view: whether the user is in a committee, a banner, meeting fields,
 * committee details, and two lists of entries, nocmtee and hascmtee. The three nested classes are
 * plain holders filled by their constructors. getTest builds a filled sample, passes it to
 * Logger2.log and returns it.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;

import java.util.ArrayList;
import java.util.List;

public class RightHomePojo {

    /**
     * An int flag; getTest sets it to 1.
     */
    public int cmteein;
    public String bannerimg;
    public String bannerurl;
    public String confrid; //会议ID
    public int haslaunchconfr; //是否发起过会议
    public Cmteeinf cmteeinf;
    public List<Nocmtee> nocmtee;
    public List<Hascmtee> hascmtee;

    public static class Cmteeinf {

        public String cmteeid;
        public String cmteelogo;
        public String cmteename;
        public int cmteemebers;
        public String cmteedesc;

        public Cmteeinf(String cmteeid, String cmteelogo, String cmteename, int cmteemebers, String cmteedesc) {
            this.cmteeid = cmteeid;
            this.cmteelogo = cmteelogo;
            this.cmteename = cmteename;
            this.cmteemebers = cmteemebers;
            this.cmteedesc = cmteedesc;
        }
    }

    /**
     * Element of the nocmtee list; the single constructor sets every field.
     */
    public static class Nocmtee {
        /**
         * type : 1
         * status : 0
         * id : id
         * issign : 1
         * ismylaunch : 0
         * isdec : 0
         */

        public int type;
        public int status;
        public String id;
        public int issign;
        public int ismylaunch;
        public int isdec;

        public Nocmtee(int type, int status, String id, int issign, int ismylaunch, int isdec) {
            this.type = type;
            this.status = status;
            this.id = id;
            this.issign = issign;
            this.ismylaunch = ismylaunch;
            this.isdec = isdec;
        }
    }

    /**
     * Element of the hascmtee list, with a type, two counts and a string id.
     */
    public static class Hascmtee {
        /**
         * type : 0
         * launchcount : 0
         * trendcount : 0
         * id : 0
         */

        public int type;
        public int launchcount;
        public int trendcount;
        public String id;

        public Hascmtee(int type, int launchcount, int trendcount, String id) {
            this.type = type;
            this.launchcount = launchcount;
            this.trendcount = trendcount;
            this.id = id;
        }
    }

    /**
     * Leaves confrid and haslaunchconfr unset, so they stay null and 0. bannerimg and bannerurl
     * get the same address.
     */
    public static RightHomePojo getTest() {
        RightHomePojo homePojo = new RightHomePojo();
        homePojo.cmteein = 1;
        homePojo.bannerimg = "http://img.ithome.com/newsuploadfiles/2016/9/20160908_092451_336.jpg";
        homePojo.bannerurl = "http://img.ithome.com/newsuploadfiles/2016/9/20160908_092451_336.jpg";
        homePojo.cmteeinf = new Cmteeinf("id","http://img.ithome.com/newsuploadfiles/2016/9/20160908_092451_336.jpg","荣盛花语馨苑业主大会",5,"第一届\n任期：2016-10-31 至 2020-09-30");
        homePojo.nocmtee = new ArrayList<Nocmtee>();
        // i takes the values 1 and 2, giving two entries of type 1 and 2 with status 0 and the
        // same other values.
        for (int i=1;i<3;i++){
            homePojo.nocmtee.add(new Nocmtee(i,0,"id",1,1,0));
        }
        homePojo.hascmtee = new ArrayList<Hascmtee>();
        // i runs from 0 to 2, giving three entries whose type and counts equal i and whose id is i
        // as text; for example, the last is type 2 with id "2".
        for (int i=0;i<3;i++){
            homePojo.hascmtee.add(new Hascmtee(i,i,i,i+""));
        }

        // The sample is logged before it is returned, so each call writes to the log.
        Logger2.log(homePojo);
        return homePojo;
    }
}
