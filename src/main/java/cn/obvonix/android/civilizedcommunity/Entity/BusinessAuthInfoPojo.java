/*
 * Observable form model for a merchant authorization application, covering identity, license,
 * contact, location, service area and review state. Fields are public and @Bindable, and the
 * setters that exist store the value and then fire the matching BR id. Some fields have no setter
 * here: id, industryid, provinceid, cityid, districtid, settlestatus, areaid, latitude and
 * longitude. They change only by direct assignment, which sends no notification to bound views.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class BusinessAuthInfoPojo extends BaseObservable {
    public String id;
    @Bindable
    public String belongtoarea;
    @Bindable
    public String busaddr;
    @Bindable
    public String busname;//商户名称
    @Bindable
    public String busperson;//法人
    @Bindable
    public String idcard;//法人身份证
    @Bindable
    public String industry;//行业
    @Bindable
    public String industryid;//行业id
    @Bindable
    public String label;//业务
    @Bindable
    public String license;//营业号码
    @Bindable
    public String licenseimg;//营业执照
    @Bindable
    public String phone;//法人手机
    @Bindable
    public String provinceid;
    @Bindable
    public String cityid;
    @Bindable
    public String districtid;
    @Bindable
    public String servicearea;//服务区域
    @Bindable
    public int status;//状态
    @Bindable
    public String tel;//电话
    @Bindable
    public int settlestatus;
    @Bindable
    public int lookType;
    @Bindable
    public String applyreason;
    @Bindable
    public String areaid;
    @Bindable
    public String refusereason;
    @Bindable
    public String cmntyname;//小区名称
    /**
     * Boxed Double, so latitude and longitude stay null until assigned. Unboxing a null into a
     * double throws NullPointerException.
     */
    @Bindable
    public Double latitude;
    @Bindable
        public Double longitude;
    public int fromType;//展示类型

    /**
     * Every setter below follows one pattern: assign, then call notifyPropertyChanged with the BR
     * id of the same name. A new bindable field needs both steps for its views to refresh.
     */
    public void setBusname(String busname) {
        this.busname = busname;
        notifyPropertyChanged(BR.busname);

    }

    public void setBusaddr(String busaddr) {
        this.busaddr = busaddr;
        notifyPropertyChanged(BR.busaddr);
    }

    public void setBusperson(String busperson) {
        this.busperson = busperson;
        notifyPropertyChanged(BR.busperson);
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
        notifyPropertyChanged(BR.idcard);
    }

    public void setIndustry(String industry) {
        this.industry = industry;
        notifyPropertyChanged(BR.industry);
    }

    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(BR.label);
    }

    public void setLicense(String license) {
        this.license = license;
        notifyPropertyChanged(BR.license);
    }

    public void setLicenseimg(String licenseimg) {
        this.licenseimg = licenseimg;
        notifyPropertyChanged(BR.licenseimg);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    public void setServicearea(String servicearea) {
        this.servicearea = servicearea;
        notifyPropertyChanged(BR.servicearea);
    }

    /**
     * status and lookType are ints, so they read 0 before any assignment.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    public void setTel(String tel) {
        this.tel = tel;
        notifyPropertyChanged(BR.tel);
    }

    public void setLookType(int lookType) {
        this.lookType = lookType;
        notifyPropertyChanged(BR.lookType);
    }

    public void setApplyreason(String applyreason) {
        this.applyreason = applyreason;
        notifyPropertyChanged(BR.applyreason);
    }

    public void setRefusereason(String refusereason) {
        this.refusereason = refusereason;
        notifyPropertyChanged(BR.refusereason);
    }

    public void setCmntyname(String cmntyname) {
        this.cmntyname = cmntyname;
        notifyPropertyChanged(BR.cmntyname);
    }

    public void setBelongtoarea(String belongtoarea) {
        this.belongtoarea = belongtoarea;
        notifyPropertyChanged(BR.belongtoarea);
    }
}
