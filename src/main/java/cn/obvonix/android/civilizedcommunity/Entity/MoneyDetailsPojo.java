/*
 * Plain holder for one entry of an account's money history, with no binding or notification;
 * getTestData builds a fixed sample entry.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class MoneyDetailsPojo {

    public String order;
    public String type;
    public String businessorder;
    public String time;
    public int direction;
    public String amount;
    public String aftersum;
    public String note;
    public String buscode;//业务码
    public String sum;
    public String paycode;//支付方式码
    public String remark;//备注
    public String remain;//剩余金额
    public String bustype;//业务类型
    public String tradetime;//交易时间

    /**
     * Returns a new object on each call. It fills sum, not amount, and leaves amount, buscode,
     * paycode, remark, remain, bustype and tradetime null.
     */
    public static MoneyDetailsPojo getTestData() {
        MoneyDetailsPojo pojo = new MoneyDetailsPojo();
        pojo.order = "738268547851265";
        pojo.type = "提现";
        pojo.businessorder = "854125421254";
        pojo.time = "2017-05-22 18:22";
        pojo.direction = 1;
        pojo.sum = "-210.00";
        pojo.aftersum = "2402.00";
        pojo.note = "当花瓣离开花朵,暗香残留,香消在风起云后,无人来嗅,如果爱告诉我走下去,我会拼到爱尽头,心若在灿烂中失去,爱会在灰烬里重生";
        return pojo;
    }
}
