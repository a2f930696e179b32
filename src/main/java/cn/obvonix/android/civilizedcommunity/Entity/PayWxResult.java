/*
 * Carries the server's answer for a WeChat payment and turns it into a PayReq for the WeChat open
 * SDK, copying each field of the nested weixin record onto the request and putting payid into
 * extData.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.Serializable;
import java.util.List;

public class PayWxResult extends BaseObservable implements Serializable{

  @Override
  public String toString() {
    return "PayWxResult{" +
            "payid='" + payid + '\'' +
            ", weixin=" + weixin +
            ", groupid=" + groupid +
            '}';
  }


  public String payid;

  public ModelPojo weixin;

  public List<String> groupid;


  /**
   * weixin must be set before this call; if it is null the first field read throws
   * NullPointerException, and no value is checked or converted on the way.
   */
  public PayReq getPayReq() {
    PayReq req = new PayReq();
    req.appId = weixin.appid;

    req.partnerId = weixin.partnerid;

    req.prepayId = weixin.prepayid;

    req.packageValue = weixin.packageX;

    req.nonceStr = weixin.noncestr;

    req.timeStamp = weixin.timestamp;

    req.sign = weixin.sign;

    req.extData = payid;

    return req;
  }



  public static class ModelPojo implements Serializable {

    public String appid;

    public String noncestr;

    /**
     * package is a Java keyword, so the field is named packageX and fastjson's JSONField maps it
     * to the JSON key package.
     */
    @JSONField(name = "package")
    public String packageX;

    public String partnerid;

    public String prepayid;

    public String timestamp;

    public String sign;
  }
}
