/*
 * Holds one committee work report as public fields: committee identity, banner, counters,
 * deadlines, image URLs, and lists of received suggestions, receivers and proposals. No code here
 * computes or checks any value. The int flags isread and isrecv use 0 and 1.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import java.util.List;

public  class JobInfoPojo{
    public String resottime;      //意见表决截止时间
    public String bannerimg; //自治委员会或业委会承诺 广告条 图片地址
    public String bannerurl; //自治委员会或业委会承诺 广告条 对应的链接显示
    public String cmntyname; ///汇报工作来自的自治委员会或业委会小区名称
    public int cmteecount;//接受投诉总数
    public String cmteedesc;//自治委员会或业委会描述
    public String cmteeid;//自治委员会或业委会id
    public String cmteelogo;//自治委员会或业委会  logo
    public int cmteemebers;//自治委员会或业委会成员数
    public String cmteename;//自治委员会或业委会名称
    public String decrat;//当前指定自治委员会或业委会为...地区...小区自治委员会或业委会
    public List<String> imgs;
    public int isread;//对于0：未读1：已读；对于自治委员会或业委会添加，参数传空或不传，返回是否已添加,0:未添加，1:已添加
    public int isrecv;//最近是否已经接单,0:未接单，1：已接单
    public String publicitytime;//工作汇报结束时间
    public List<Adces> recvadces;
    public List<Recver> recvers;
    public List<Proposal> recvresots;
    public String resoter;
    public int resothistorycount;
    public String resotnum;
    public String resottile;
    public String votetime;
    public int viacount; //转办数
    public int sendcount; //汇报数
    public int adcehistorycount; //接受建议数

    /**
     * Non-static inner class. Creating an instance in code needs an enclosing JobInfoPojo, as in
     * outer.new Adces().
     */
    public class  Adces{
        public String adceid;
    }

    /**
     * Non-static inner class like Adces. It carries only a proposal id and is tied to an enclosing
     * instance.
     */
    public class  Proposal{
        public String resotid;

    }


}
