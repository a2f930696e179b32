/*
 * Holds one wallet trade record together with its ad details for data binding. Fields are public
 * and @Bindable with no setters, so direct assignment sends no change notification.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.Bindable;

public class WalletTradePojo extends android.databinding.BaseObservable {

    @Bindable
    public int adid;

    @Bindable
    public String tradetime;

    @Bindable
    public String tradetype;

    @Bindable
    public String desc;

    @Bindable
    public String money;

    @Bindable
    public String addtitle;

    @Bindable
    public String adlogo;

    @Bindable
    public String adurl;

    @Bindable
    public String adpublishtime;

    @Bindable
    public String adresource;

    @Bindable
    public String adddetail;
}
