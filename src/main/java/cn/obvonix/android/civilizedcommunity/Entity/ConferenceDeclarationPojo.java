/*
 * Carries one declaration as private fields with plain getters and setters, plus two public
 * fields, uioncount and noticeid. Only isShowTvSign is observable: its setter notifies the binding
 * layer. Every other setter just stores the value, so a view bound to any other property does not
 * refresh on change. The int fields isinitiator and submit are stored as given, and nothing here
 * limits their range.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class ConferenceDeclarationPojo extends BaseObservable{

    private String ctname;
    private String confrid;
    private String ctitle;
    private String ctime;
    private String ccontent;
    /**
     * Unlike the other counts this field is public and has no accessor, so callers read or write
     * uioncount directly.
     */
    public  int uioncount;
    private int signaturecount;
    private boolean issignature;
    public String noticeid;
    private int isinitiator;
    private int submit;
    /**
     * Bindable private field read through getIsShowTvSign. setIsShowTvSign is the only setter in
     * the class that fires a change notification.
     */
    @Bindable private boolean isShowTvSign;


    public String getCtname() {
        return ctname;
    }

    public void setCtname(String ctname) {
        this.ctname = ctname;
    }

    public String getConfrid() {
        return confrid;
    }

    public void setConfrid(String confrid) {
        this.confrid = confrid;
    }

    public String getCtitle() {
        return ctitle;
    }

    public void setCtitle(String ctitle) {
        this.ctitle = ctitle;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getCcontent() {
        return ccontent;
    }

    public void setCcontent(String ccontent) {
        this.ccontent = ccontent;
    }


    public int getSignaturecount() {
        return signaturecount;
    }

    public void setSignaturecount(int signaturecount) {
        this.signaturecount = signaturecount;
    }

    public boolean getIssignature() {
        return issignature;
    }

    public void setIssignature(boolean issignature) {
        this.issignature = issignature;
    }

    public int getSubmit() {
        return submit;
    }

    public void setSubmit(int submit) {
        this.submit = submit;
    }

    public int getIsinitiator() {
        return isinitiator;
    }

    public void setIsinitiator(int isinitiator) {
        this.isinitiator = isinitiator;
    }

    public boolean getIsShowTvSign() {
        return isShowTvSign;
    }

    public void setIsShowTvSign(boolean isShowTvSign) {
        this.isShowTvSign = isShowTvSign;
        // generated data binding id of "isShowTvSign"
        notifyPropertyChanged(BR.isShowTvSign);
    }
}
