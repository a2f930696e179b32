/*
 * Holds the bindable state of a two-entry secret form for Android data binding. Each setter stores
 * its value and then calls notifyPropertyChanged with the matching BR id, so bound views refresh.
 * The state covers both entries, whether each entry is finished, a prompt title and whether the
 * button is enabled. A static helper hashes a secret through Md5Utils together with the user's
 * stored secret.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.config;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import cn.obvonix.android.civilizedcommunity.Utils.Md5Utils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;

import java.io.Serializable;
import cn.obvonix.android.civilizedcommunity.BR;

/**
 * Serializable, so an instance can be stored or passed as serialized data.
 */
public class SetScretConfig extends BaseObservable implements Serializable {



    @Bindable
    private String firstInput;
    @Bindable
    public String getFirstInput() {
        return firstInput;
    }

    public void setFirstInput(String firstInput) {
        this.firstInput = firstInput;
        notifyPropertyChanged(BR.firstInput);
    }
    @Bindable
    private String SecondInput;

    @Bindable
    public String getSecondInput() {
        return SecondInput;
    }

    /**
     * The field is capitalised, so its generated id is BR.SecondInput; renaming the field also
     * changes that id, and this call has to change with it.
     */
    public void setSecondInput(String secondInput) {
        SecondInput = secondInput;
        notifyPropertyChanged(BR.SecondInput);
    }
    /**
     * Set when an entry is finished; both of these flags start false until a setter runs.
     */
    @Bindable
    private boolean firstInputOver;

    @Bindable
    public boolean isFirstInputOver() {
        return firstInputOver;
    }

    public void setFirstInputOver(boolean firstInputOver) {
        this.firstInputOver = firstInputOver;
        notifyPropertyChanged(BR.firstInputOver);
    }

    @Bindable
    private boolean secondInputOver;

    @Bindable
    public boolean isSecondInputOver() {
        return secondInputOver;
    }

    public void setSecondInputOver(boolean secondInputOver) {
        this.secondInputOver = secondInputOver;
        notifyPropertyChanged(BR.secondInputOver);
    }

    /**
     * Default prompt asking for a six-digit numeric payment password, shown until setTitleDesc
     * replaces it.
     */
    @Bindable
    private String titleDesc="请输入6位数字的支付密码";

    @Bindable
    public String getTitleDesc() {
        return titleDesc;
    }

    public void setTitleDesc(String titleDesc) {
        this.titleDesc = titleDesc;
        notifyPropertyChanged(BR.titleDesc);
    }

    /**
     * Starts false, so the button stays disabled until setBtnEnable(true) is called.
     */
    @Bindable
    private boolean btnEnable ;

    @Bindable
    public boolean isBtnEnable() {
        return btnEnable;
    }

    public void setBtnEnable(boolean btnEnable) {
        this.btnEnable = btnEnable;
        notifyPropertyChanged(BR.btnEnable);
    }


    // Hashes the entered secret together with the user's own secret
    public static String getSecretEncode(String secret){
        return Md5Utils.md5String(secret + UserUtils.getUserSecret());
    }
}
