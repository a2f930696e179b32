/*
 * Observable community entry whose three private fields are exposed through @Bindable getters.
 * Each setter stores its value and notifies with the BR id generated from the getter name, so
 * bound views showing the name, distance or type refresh.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class MyCommunityPojo extends BaseObservable {
    private int type;
    private String communityName;
    private String communityDistance;

    /**
     * The annotation sits on the getter, so BR.communityName comes from the getter's name;
     * renaming the getter changes the id the setter must pass.
     */
    @Bindable
    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
        notifyPropertyChanged(BR.communityName);
    }

    @Bindable
    public String getCommunityDistance() {
        return communityDistance;
    }

    public void setCommunityDistance(String communityDistance) {
        this.communityDistance = communityDistance;
        notifyPropertyChanged(BR.communityDistance);
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }


}
