/*
 * One income or expense record that keeps its amounts, balances and times as preformatted strings.
 * It also holds lists of its own type, so a single object can carry the all, income and inget
 * groups. The two static methods build sample lists.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * 收支明细数据以及测试数据
 */

public class InComePojo {

    public String rpid;

    public int checkstatus;
    public int direction;

    public String yue;
    public String title;
    public String time;
    public String money;

    public String datetime;
    public String remain;
    public String createtime;
    public String sender;
    public String amount;
    public String takecount;


    public List<InComePojo> all;
    public List<InComePojo> income;
    public List<InComePojo> inget;

    public String recordid;



    public static List<InComePojo> getCmntyTestPojo(){
        InComePojo mInComePojo = new InComePojo();
        mInComePojo.title = "在线支付";
        mInComePojo.money = "－30.00";
        mInComePojo.time = "2017-02－21  18:22";
        mInComePojo.yue = "余额：2402.00";

        List<InComePojo> mDatas = new ArrayList<>();

        // Adds the same instance five times, so the list holds five references to one object, and
        // changing any element changes all five.
        for(int i=0;i<5;i++){
            mDatas.add(mInComePojo);
        }

        Logger2.log(mInComePojo);

        return mDatas;
    }

    public static List<InComePojo> getMyTestPojo(){
        InComePojo mInComePojo = new InComePojo();
        mInComePojo.title = "提现";
        mInComePojo.money = "+30.00";
        mInComePojo.time = "2017-06－06  18:22";
        mInComePojo.yue = "余额：2048.00";

        List<InComePojo> mDatas = new ArrayList<>();

        // Same as getCmntyTestPojo: one shared instance stands behind all five entries.
        for(int i=0;i<5;i++){
            mDatas.add(mInComePojo);
        }

        Logger2.log(mInComePojo);

        return mDatas;
    }
}
