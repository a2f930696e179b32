/*
 * Holds one flat record with dozens of public fields and several lists of small nested records,
 * filled and read directly with no checks, so unset fields stay null or zero. Although it extends
 * BaseObservable, nothing here calls notifyPropertyChanged, so assigning a field does not by
 * itself notify bound views. Three static methods build sample instances with fixed Chinese text
 * and placeholder phone numbers for display without live data.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

public class PCInfoPojo extends BaseObservable {
    public String title;
    public int isvotes;
    public String avatar;
    public String nid;
    public String ctname ;
    public String ntile ;
    public int cadatecont ;
    public int votecont ;
    public String cdeadline ;
    public String ccontent ;
    public int ispublic ;
    public int days ;
    public int total ;
    public int supports ;
    public int issupport ;
    public int isread ;
    /**
     * votes, voteitems and the other List fields start null; callers must check before iterating
     * or adding, since only getlistinfo initialises one of them (memberses).
     */
    public List<Votes> votes;
    public List<Voteitems> voteitems;
    public int supporters ;
    public String content ;
    public List<String> imgs;
    public int isvote;
    public String votetime ;
    public int status ;
    public String ntime;
    /**
     * votecount is a String here while Cadate.votecount is an int, so moving a value between them
     * needs a conversion.
     */
    public String votecount;
    public String promotetime;
    public int issign;
    public String nofitycotnt;
    public String ctitle;
    public String time;
    /**
     * isvotes, isvote and IsVote are three distinct int fields; Java names are case-sensitive, so
     * a value set through one is not seen through the others.
     */
    public int IsVote ;
    public String noticeid;
    public int viacount;
    public String reason;
    public String jobdesc;
    public String cmntyname;
    public String education;
    public int isdownload;
    public int count ;
    public String realname;
    public String uid ;
    public String mid;
    public String endtime ;
    public String cmteeimg;
    public String cotnt;
    public int needsigns;
    public int needNum;
    public int precmteestatus;
    public String precmteeid;
    //被撤回的原因
    public String UnPassInfo;

    public String precmteeimg;

    public int zkstatus;
    public int ischeck;
    //楼长副楼长
    public int post;
    //楼长性别
    public int sex;
    public int politics;
    //政治面貌ID
    public String politicsid;
    //楼长手机号
    public String phonenum;

    public String idcardnum;

    public String contactphone;
    public String signimg; //签名地址

    public String job;
    public String idcode;
    public String tenure;
    public String revolution;
    public String property;
    public int idnfy;
    public String address;
    public String roledescription;
    public List<Cadate> cadate;

    public String ticketid;
    public String tagid;
    public String confrid;
    public String cmteeid;
    public String signurl; //签名地址
    public String name;
    public String builddesc;
    public String companyname;
    public String rightnum;
    public int clstatus;
    public int signcount;
    public int bastatus;
    public List<Files> files;
    public String notifyer;
    public List<Tags> tags;

    public List<Member> member;

    public String publicitytime;

    public String phone;
    public int age;

    //平台信息对象
    public List<Memberses> memberses;

    public List<Notifys> notifys;

    public List<Owner> owner;

    public List<NoticePojo.Shareinfo> shareinfo;

    //楼长信息集合
    public List<Members> members;

    public String buildnum;
    public String cmnty;
    public String contact;
    public int diploma;
    public int isprecmtee;
    public String notifynum;
    public String notifytile;
    public String notifytime;
    public List<Recver> recvers;
    public int remaindays;
    public String roomnum;
    public String templetcotnt;
    public String templetid;
    public String templetname;
    /**
     * unpassinfo is a separate field from UnPassInfo above; they differ only in case and hold
     * independent values.
     */
    public String unpassinfo;
    public String votewho;

    public static class Cadate {

        public String avatar;//头像
        public String cadateid;//候选id
        public String name;//姓名
        public int votecount;
        public int isvotes;//支持状态
        public String promotetime;//提拔时间

        /**
         * Parameters run cadateid, avatar, name, while the fields are declared avatar first;
         * swapping the first two arguments still compiles because both are String.
         */
        public Cadate(String cadateid, String avatar, String name, int votecount, int isvotes, String promotetime) {
            this.avatar = avatar;
            this.cadateid = cadateid;
            this.name = name;
            this.votecount = votecount;
            this.isvotes = isvotes;
            this.promotetime = promotetime;
        }

    }

    //代表大会会议组成员信息
    public class Members {

        public int age;
        public String avatar;
        public String buildesc;
        public String govname;
        public String guid;
        public int isact;
        public String job;
        public String name;
        public String phone;
        public int politics;
        public int post;
        public String realname;
        public String reason;
        public int sex;
        public String tagname;
    }

    //自定义的楼长平台信息
    public static class Memberses {

        public String name;//楼长姓名
        public int sex;
        public String phone;//电话
        public String tagname;//职务(楼长 副楼长 楼员)
        public String info;
        public String job;
        public String tagid;
        public int politics;
        public int age;
        public String realname;
        public String contactphone;

        public String address;
        public int post;

        public String builddesc;
        public String buildesc;

        /**
         * Leaves every field null or zero for callers that fill fields one by one.
         */
        public Memberses() {
        }

        /**
         * Argument order differs from field order: the getlistinfo call ("张三", "13800000002",
         * "业主大会主任", 1, 24, "党员", "5栋204", "示例公司") stores sex 1, age 24, tagid "党员", info "5栋204"
         * and job "示例公司", while politics, realname, address and the rest stay at their defaults.
         */
        public Memberses(String name, String phone, String tagname, int sex, int age, String tagid, String info, String job) {
            this.name = name;
            this.phone = phone;
            this.tagname = tagname;
            this.sex = sex;
            this.age = age;
            this.tagid = tagid;
            this.info = info;
            this.job = job;
        }
    }

    /**
     * Like Members, Owner, Member, Files, Tags, Votes and Voteitems, this is an inner (non-static)
     * class, so each instance needs an enclosing PCInfoPojo and cannot be made with a plain new
     * from static code; Cadate and Memberses are static and have no such need.
     */
    public class Notifys {
        public String title;
        public int type;
        public String time;
        public String auther;
        public String notifyid;
    }

    public class Owner {
        public String signature;
        public String isread;//阅读状态
        public String guid; //业主ID
    }


    public class Member {
        public String name;//代表大会组成员姓名
        public int isact;//平台参与情况
        public String phone;
        public String tagname;//职务(楼长 副楼长 楼员)
        public String tagid;

    }

    public class Files {
        public String title;
        public String desc;
        public String time;
        public String img;
        public String isread;
    }

    public class Tags {
        public String tagname;
        public String tagid;
    }

    public class Votes {
        public int type;
        public String themeid;
        public String theme;
        public int isvote;
    }


    public class Voteitems {
        public String itemid;
        public String name;
        public int isresult;
    }

//    模仿数据
    public static PCInfoPojo getlistinfo() {
        {
            // The extra brace block only scopes these locals; the result has a community name,
            // contact and phone number plus five memberses entries, each a separate Memberses
            // object holding identical values.
            PCInfoPojo pojo = new PCInfoPojo();
            pojo.cmntyname = "示例小区";
            pojo.contact = "李四";
            pojo.phonenum = "13800000001";
            pojo.memberses = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                pojo.memberses.add(new PCInfoPojo.Memberses("张三", "13800000002", "业主大会主任", 1, 24, "党员", "5栋204", "示例公司"));
            }
            return pojo;
        }
    }

//    模仿数据
    public static PCInfoPojo getinfo() {

        // Builds one sample notice with ids, titles, counts, a date-range string and a
        // multi-paragraph body joined with \n line breaks; every field not set here stays null or
        // zero.
        PCInfoPojo pojo = new PCInfoPojo();
        pojo.nid = "123456789";
        pojo.ctitle = "我们成立业主大会";
        pojo.ctname = "示例物业";
        pojo.cadatecont = 20;
        pojo.votecont = 12;
        pojo.cdeadline = "2017-3-10至2017-3-17";
        pojo.ccontent = "XX各位业主:\n" +
                "根据《物权法》、《物业管理条例》、《业主大会和业主委员会指导规则》的规定，XXX小区已具备成立业主大会、选举业主委员会的条件，现就成立XXX首次业主大会筹备组有关事项通知如下：\n" +
                "一、首次业主大会筹备组由业主代表、建设单位代表、街道办事处（乡、镇）代表和社区居委会代表组成，XX首次业主大会筹备组成员拟由   名成员组成，其中街办代表1人，社区代表1人，建设单位代表1人，业主代表   人。\n" +
                "二、筹备组业主代表的产生，采取业主推荐和自愿报名的形式，筹备组成员以书面形式在小区公告，业主对筹备组成员有异议的，由街道办协调解决。筹备组业主代表必须是小区业主身份，懂得国家有关法律法规；热心公益事业、责任心强、公正廉洁；具有一定的组织能力和必要的工作时间，能够执行筹备组规定的事宜。\n" +
                "三、拟报名的业主请在    年  月  日到     年  月  日期间到                地点进行报名，现场报名时须携带身份证及房产证/购房合同原件，网络报名请通过“文明社区”系统报名。\n" +
                "街道办事处将组织对报名的业主进行资格审查，并根据业主报名的情况，组织推选筹备组业主代表进入筹备组。\n" +
                "请广大业主积极参加报名及参加业主大会，依法维护业主的合法权益，履行业主义务，共同管理、建设好共同的家园！\n" +
                "联系人：\n" +
                "联系电话：";
        pojo.issign = 0;
        pojo.contact = "王五";
        pojo.phone = "13800000003";
        pojo.ischeck = 1;
        return pojo;
    }

    //模仿数据
    public static List<PCInfoPojo> getlist(){
        List<PCInfoPojo> list = new ArrayList<>();
        PCInfoPojo pojo = new PCInfoPojo();
        pojo.uid = "123456";
        pojo.avatar = "http://img.example/avatar.jpg";
        pojo.realname = "张三";
        pojo.supporters = 12;
        pojo.issupport = 1;
        pojo.time = "2017-3-12";
        // The same pojo object is added twelve times, so the list holds twelve references to one
        // instance: changing supporters or issupport through any entry changes every entry.
        list.add(pojo);
        list.add(pojo);
        list.add(pojo);
        list.add(pojo);
        list.add(pojo);
        list.add(pojo);
        list.add(pojo);
        list.add(pojo);
        list.add(pojo);
        list.add(pojo);
        list.add(pojo);
        list.add(pojo);
        return list;
    }
}
