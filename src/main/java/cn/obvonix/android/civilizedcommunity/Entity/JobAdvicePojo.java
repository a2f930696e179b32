/*
 * Holds a user's profile strings together with two lists of nested records, Reply items and
 * Recvadce items.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import java.util.List;

/**
 * 设置-意见与建议对象数据模型
 */
public class JobAdvicePojo {

    public String avatar;
    public String username;
    public String website;
    public String phone;
    public String idnfy;
    public String secret;

    public List<Reply> recvresot;
    public List<Recvadce> recvadce;

    /**
     * Reply and Recvadce are inner classes, not static ones, so creating one needs an enclosing
     * JobAdvicePojo, as in outer.new Reply().
     */
    public class Reply{
        public String recver;
        public int adcetype;
        public String title;
        public String time;
        public int dotype;
        public String resotid;
    }

    public class Recvadce{
        public int adcetype;
        public String title;
        public String time;
        public int dotype;
        public String adceid;
    }
}
