/*
 * Observable, serializable record of one brief authentication. Only name, ctname and id fire
 * change events, so those three are the fields a bound view follows. Every other setter just
 * stores its value. Default Java serialization copies all the private fields, so a field of a
 * non-serializable type added here would break passing the object as an extra.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.config;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

import cn.obvonix.android.civilizedcommunity.BR;

/**
 * What one brief (resident/owner) authentication carries between screens: the community (ctid, ctname),
 * the person (name, idcard) and the house (build, room, area, contract, co-owners, photos). It travels as
 * the "BriefConfig" Serializable extra and is kept as JSON by AppCacheUtils.AuthPrefs; ActivityBriefAuthBinding
 * shows name, id and ctname.
 */
public class BriefConfig extends BaseObservable implements Serializable {
    private String name;
    private String ctname;
    private String id;
    private String ctid;
    private String build;
    private String room;
    private String area;
    private String contract;
    private String idcard;
    /**
     * authType, authstutas and ownernum are ints and read 0 when never set; the String fields stay
     * null.
     */
    private int authType;
    private int authstutas;
    /**
     * The four photo slots are separate Strings, image1 to image4, not a list.
     */
    private String image1;
    private String image2;
    private String image3;
    private String image4;
    private String peopleall;
    private String comphone;
    private int ownernum;
    private String idcode;
    private String reason;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getCtname() {
        return ctname;
    }

    public void setCtname(String ctname) {
        this.ctname = ctname;
        notifyPropertyChanged(BR.ctname);
    }

    @Bindable
    public String getId() {
        return id;
    }

    /**
     * setId notifies BR.id, the one generated id shared by every bindable property named id.
     */
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public String getCtid() {
        return ctid;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public int getAuthstutas() {
        return authstutas;
    }

    public void setAuthstutas(int authstutas) {
        this.authstutas = authstutas;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage3() {
        return image3;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public String getImage4() {
        return image4;
    }

    public void setImage4(String image4) {
        this.image4 = image4;
    }

    public String getPeopleall() {
        return peopleall;
    }

    public void setPeopleall(String peopleall) {
        this.peopleall = peopleall;
    }

    public String getComphone() {
        return comphone;
    }

    public void setComphone(String comphone) {
        this.comphone = comphone;
    }

    public int getOwnernum() {
        return ownernum;
    }

    public void setOwnernum(int ownernum) {
        this.ownernum = ownernum;
    }

    public String getIdcode() {
        return idcode;
    }

    public void setIdcode(String idcode) {
        this.idcode = idcode;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
