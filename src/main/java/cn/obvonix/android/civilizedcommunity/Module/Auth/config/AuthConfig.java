/*
 * Holds the values of an auth form as a data-binding observable. Each setter stores its value and
 * then calls notifyPropertyChanged with one generated BR id, so views bound to that id read it
 * again. setOwnerId is the only setter that notifies nothing. items holds several entries joined
 * by a four-asterisk separator, and splitItems breaks them apart.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.config;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class AuthConfig extends BaseObservable{

    private String items;
    /**
     * Public and bindable, but assigning name or content directly skips the notification that
     * setName or setContent sends, so bound views keep showing the old text.
     */
    @Bindable
    public String name;
    @Bindable
    public String content;

    private int level;
    private int status;
    private String communityName;
    private String communityId;

    /**
     * These four start as empty strings rather than null, so their bindable getters return a
     * non-null value before any setter runs.
     */
    private String idCard="";
    private String  address="";
    private String ownerName="";
    private String mobile="";

    private String[] itemArray;


    private int ownerId=-1;

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.startPhone);
    }
    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.endPhone);
    }

    /**
     * Splits on the literal "****", with each asterisk escaped for the regex. For example
     * "a****b****" gives [a, b], because split drops trailing empty parts. items must be set
     * first, or this throws NullPointerException.
     */
    public String[] splitItems(){
        return items.split("\\*\\*\\*\\*");
    }

    @Bindable
    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
        notifyPropertyChanged(BR.t1);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.t2);
    }

    @Bindable
    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
        notifyPropertyChanged(BR.t3);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.t4);
    }

    @Bindable
    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
        notifyPropertyChanged(BR.phone);
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    @Bindable
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.position);
    }

    @Bindable
    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
        notifyPropertyChanged(BR.hint);
    }
    @Bindable
    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
        notifyPropertyChanged(BR.text);
    }
}
