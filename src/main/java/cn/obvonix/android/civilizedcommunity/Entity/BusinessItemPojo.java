/*
 * List item for a business, with coordinates, image, id, distance text, label, address, name and
 * avatar. All fields are @Bindable but none has a setter.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class BusinessItemPojo extends BaseObservable {

    @Bindable
    public double latitude;
    @Bindable
    public double longitude;

 @Bindable
    public String img;
    @Bindable
    public String commercialid;
    @Bindable
    public String dictance;
    @Bindable
    public String label;
    @Bindable
    public String address;
    @Bindable
    public String busname;
    @Bindable
    public String avatar;
}
