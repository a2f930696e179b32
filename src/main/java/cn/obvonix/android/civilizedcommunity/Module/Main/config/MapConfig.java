/*
 * Holds map-screen state as a serializable, observable bean: the current community id, a
 * last-visited community and whether one exists, whether the screen was reached from logout, and
 * several public flags read directly. Only showCmnty notifies data binding when it changes; the
 * other setters just store values.
 */
package cn.obvonix.android.civilizedcommunity.Module.Main.config;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;

import java.io.Serializable;
import cn.obvonix.android.civilizedcommunity.BR;

public class MapConfig extends BaseObservable implements Serializable {
    private boolean fromLogout;
    private boolean hasLastCt;
    private String ctid = "";
    private CmntyInfoPojo pojo;

    private boolean showCmnty;
    public String homeCtid;
    public boolean setUpCmntyHome;

    public boolean needJump;

    public MapConfig() {

    }

    public String getCtid() {
        return ctid;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    public boolean isFromLogout() {
        return fromLogout;
    }

    public void setFromLogout(boolean fromLogout) {
        this.fromLogout = fromLogout;
    }

    public boolean isHasLastCt() {
        return hasLastCt;
    }

    /**
     * Clearing the flag also drops the cached pojo, so a false hasLastCt never keeps a stale last
     * community; setting it true leaves any pojo in place.
     */
    public void setHasLastCt(boolean hasLastCt) {
        if (!hasLastCt) pojo = null;
        this.hasLastCt = hasLastCt;
    }

    public CmntyInfoPojo getPojo() {
        return pojo;
    }

    public void setPojo(CmntyInfoPojo pojo) {
        this.pojo = pojo;
    }

    public void setShowCmnty(boolean showCmnty) {
        this.showCmnty = showCmnty;
        notifyPropertyChanged(BR.showCmnty);
    }

    @Bindable
    public boolean isShowCmnty() {
        return showCmnty;
    }
}
