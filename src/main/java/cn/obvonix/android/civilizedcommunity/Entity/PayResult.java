package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Serializable, but PaybalancePojo is not. Serializing a PayResult with a non-null paybalance
 * therefore fails.
 */
public class PayResult extends BaseObservable implements Serializable {
  public String pocketid;

  public String orderid;

  public boolean issetpaypwd;

  @Override
  public String toString() {
    return "PayResult{" +
            "pocketid='" + pocketid + '\'' +
            ", orderid='" + orderid + '\'' +
            ", paybalance=" + paybalance +
            '}';
  }

  private PaybalancePojo paybalance;

  public PaybalancePojo getPaybalance() {
    return paybalance;
  }

  public void setPaybalance(PaybalancePojo paybalance) {
    this.paybalance = paybalance;
  }


  public static class PaybalancePojo {
    public boolean payusebalance;

    public double balance;
  }
}
