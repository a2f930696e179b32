/*
 * Holds the state the send-red-packet screens share: form input (money, count, description, page
 * type), payment results, and server answers that RedPacketApi writes back. It extends
 * BaseObservable so data-binding layouts can follow the @Bindable fields, but only the explicit
 * setters call notifyPropertyChanged; assigning a public field directly does not refresh bound
 * views. It is Serializable, so it can travel in a Bundle between screens. The two total getters
 * recompute amounts from the count and money strings on every call.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.config;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.Entity.HasPacketPojo;
import cn.obvonix.android.civilizedcommunity.Entity.PayResult;
import cn.obvonix.android.civilizedcommunity.Entity.PayWxResult;
import cn.obvonix.android.civilizedcommunity.Entity.RPPrimaryPojo;
import cn.obvonix.android.civilizedcommunity.Entity.RedPojo;
import cn.obvonix.android.civilizedcommunity.Entity.RpMoneyPojo;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;

import java.io.Serializable;
import cn.obvonix.android.civilizedcommunity.BR;

public class RedPacketConfig extends BaseObservable implements Serializable {

    /**
     * Page-type values; RedPacketApi sends pageType to the server, and postPoundage treats
     * PAGE_TYPE_SERVICE specially.
     */
    public static final int PAGE_TYPE_GROUP = 1;
    public static final int PAGE_TYPE_SERVICE = 2;
    public static final int PAGE_TYPE_OTHER = 3;
    public static final int PAGE_TYPE_DETAIL = 4;


    @Bindable
    public int pageType;
    @Bindable
    public boolean isService = false;
    @Bindable
    public String typeString;
    @Bindable
    public RPPrimaryPojo pojo;
    @Bindable
    public PayResult result;
    /**
     * queryPaySuccess reads its payid, so this must be set before that query runs.
     */
    public PayWxResult wxResult;
    /**
     * Filled by queryPaySuccess with the server's reply.
     */
    public RedPojo spojo;
    @Bindable
    public HasPacketPojo hasRedPacket = new HasPacketPojo(false, false);      //是否可以抢红包
    public String sendFrom = "";            //发红包来源
    @Bindable
    public int rpToType = 0;
    @Bindable
    public int packetType = 1;
    @Bindable
    public String objId = "";
    public String payid = "";
    public String bizid = "";
    public String tipid = "";
    @Bindable
    public String money = "";
    @Bindable
    public String count = "";
    @Bindable
    public String totalMoney = "0.00";
    @Bindable
    private String totalMoneyWithout = "0.00";
    @Bindable
    public String rpDesc = "";
    @Bindable
    public boolean istemporary;
    @Bindable
    public boolean fingerprint;
    public boolean isback;
    public boolean isBussiness;
    public RpMoneyPojo rpmoney; // 抽成数据

    public RedPacketConfig() {
    }

    public RedPacketConfig(int pageType, boolean isService) {
        this.pageType = pageType;
        this.isService = isService;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
        notifyPropertyChanged(BR.pageType);
    }

    /**
     * Strips leading zeros from the typed amount but keeps one zero before the decimal point. For
     * example, "007.5" becomes "7.5" and "000" becomes "0", while "", "0", "0.00" and "0.5" come
     * back unchanged. The stored money field itself is not modified.
     */
    public String getMoney() {
        if (TextUtils.isEmpty(money)) {
            return money;
        }
        if (money.equals("0.00")) {
            return "0.00";
        }
        if (money.equals("0") || money.startsWith("0.")) {
            return money;
        }
        // The lookahead needs one more character after the zeros, so an all-zero string keeps its
        // last zero.
        return money.replaceAll("^(0+)(?=.)", "");
    }

    public void setService(boolean service) {
        isService = service;
        notifyPropertyChanged(BR.isService);
    }

    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(BR.money);
    }

    public void setCount(String count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }

    /**
     * Returns count times money to two decimals and adds the service charge for service users.
     * Count "2" and money "10" gives "20.00", or 20 + 0.20 + 0.10 = "20.30" for a service user. An
     * empty count, an empty money, "." or a zero amount gives "0.00". Count must be a whole number
     * because it is parsed as an Integer. The result is also cached in totalMoney without
     * notifying bound views.
     */
    @Bindable
    public String getTotalMoney() {
        String st = "0.00";
        if (TextUtils.isEmpty(count)) {
            return st;
        }
        if (TextUtils.isEmpty(money) || money.equals(".") || (Double.valueOf(money) == 0)) {
            return st;
        }
        Logger2.log("count :" + count, new Object[0]);
        Logger2.log("money :" + money, new Object[0]);
        double total = Integer.valueOf(count) * Double.valueOf(money);
        if (CommunityUtils.isServiceUser()) {
            // 加收 1% 及每个红包 0.05 的费用
            total = total + 0.01 * total + 0.05 * Integer.valueOf(count);
        }
        st = String.format("%.2f", total);
        totalMoney = st;
        return st;
    }

    /**
     * Computes the same product as getTotalMoney but never adds the service charge, and parses
     * count as a Long. postPoundage sends it as the total for packetType 1. The result is cached
     * in the private totalMoneyWithout field, which only toString reads back.
     */
    @Bindable
    public String getTotalMoneyWithout() {
        String st = "0.00";
        if (TextUtils.isEmpty(count)) {
            return st;
        }
        if (TextUtils.isEmpty(money) || money.equals(".") || (Double.valueOf(money) == 0)) {
            return st;
        }
        Logger2.log("count :" + count, new Object[0]);
        Logger2.log("money :" + money, new Object[0]);
        double total = Long.valueOf(count) * Double.valueOf(money);
        st = String.format("%.2f", total);
        totalMoneyWithout = st;
        return st;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
        notifyPropertyChanged(BR.totalMoney);
    }

    public void setRpDesc(String rpDesc) {
        this.rpDesc = rpDesc;
        notifyPropertyChanged(BR.rpDesc);
    }

    public RedPacketConfig(String objId, int pageType, boolean isService) {
        this.objId = objId;
        this.pageType = pageType;
        this.isService = isService;
    }

    @Override
    public String toString() {
        return "RedPacketConfig{" +
                "objId='" + objId + '\'' +
                ", pageType=" + pageType +
                ", isService=" + isService +
                ", typeString='" + typeString + '\'' +
                ", pojo=" + pojo +
                ", result=" + result +
                ", wxResult=" + wxResult +
                ", spojo=" + spojo +
                ", hasRedPacket=" + hasRedPacket +
                ", sendFrom='" + sendFrom + '\'' +
                ", payid='" + payid + '\'' +
                ", rpmoney=" + rpmoney +
                ", money='" + money + '\'' +
                ", count='" + count + '\'' +
                ", totalMoney='" + totalMoney + '\'' +
                ", totalMoneyWithout='" + totalMoneyWithout + '\'' +
                ", rpDesc='" + rpDesc + '\'' +
                '}';
    }
}
