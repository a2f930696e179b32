/*
 * Holds the result of a pay request: pocket and order ids, whether a pay password is set, and a
 * nested balance record read and written through getPaybalance and setPaybalance.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Serializable, together with its nested PaybalancePojo.
 */
public class PayResult extends BaseObservable implements Serializable {
  public String pocketid;

  public String orderid;

  public boolean issetpaypwd;

  /**
   * Prints pocketid, orderid and paybalance but leaves out issetpaypwd; a null id or paybalance
   * appears as the text null.
   */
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


  public static class PaybalancePojo implements Serializable {
    public boolean payusebalance;

    public double balance;
  }
}
