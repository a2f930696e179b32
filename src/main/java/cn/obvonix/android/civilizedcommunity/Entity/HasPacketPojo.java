/*
 * Carries flags and ids for a group or circle, for data binding and serialization. The
 * two-argument constructor sets only the two flags and leaves circleid empty and the other fields
 * at their defaults.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class HasPacketPojo extends BaseObservable implements Serializable {
    @Bindable
    public boolean haspocket;
    @Bindable
    public boolean hasTrends;
    @Bindable
    public String circleid = "";
    public String groupid;
    public boolean lastisbind;

    public String groupname;

    public String gtype;

    public HasPacketPojo(boolean haspocket, boolean hasTrends) {
        this.haspocket = haspocket;
        this.hasTrends = hasTrends;
    }

    public HasPacketPojo() {
    }

    /**
     * Leaves out groupid, groupname and gtype, so log output does not show them.
     */
    @Override
    public String toString() {
        return "HasPacketPojo{" +
                "haspocket=" + haspocket +
                ", hasTrends=" + hasTrends +
                ", circleid='" + circleid + '\'' +
                ", lastisbind=" + lastisbind +
                '}';
    }
}
