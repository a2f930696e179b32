/*
 * Backs a verification-code dialog. It holds a subtitle, a mode type (NEW is 1, FORGET is 2), the
 * phone number with a masked copy for display, the entered code and the keys of an on-screen
 * keypad.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VerifyCodeConfig extends BaseObservable implements Serializable {
    @Bindable
    public String subTiledesc;
    @Bindable
    public int type;
    public static final int NEW = 1;
    public static final int FORGET = NEW << 1;
    @Bindable
    public String phone;
    @Bindable
    private String subPhone;
    public String verifyCode = "8888";

    public String getSubPhone() {
        // When phone fails the check, the previously stored subPhone, which may be null, is
        // returned unchanged. An 11-digit number keeps its first three and last four digits.
        if (PhoneUtils2.isPhoneNumber(phone)) {
            // mask the digits at positions 3..6 only
            subPhone = phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return subPhone;
    }

    public void setSubPhone(String subPhone) {
        this.subPhone = subPhone;
    }

    public VerifyCodeConfig(String subTiledesc, int type) {
        this.subTiledesc = subTiledesc;
        this.type = type;
    }

    public VerifyCodeConfig() {
    }

    @Bindable
    public List<String> keys;

    public List<String> getKeys() {
        // Builds a new list on every call, replacing whatever setKeys stored. The list holds
        // twelve labels in keypad order: 1 to 9, then an empty cell, 0 and "*", which makes four
        // rows of three.
        keys = new ArrayList<>();
        keys.add("1");
        keys.add("2");
        keys.add("3");
        keys.add("4");
        keys.add("5");
        keys.add("6");
        keys.add("7");
        keys.add("8");
        keys.add("9");
        keys.add("");
        keys.add("0");
        keys.add("*");
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    @Bindable
    public boolean cancleAble = true;
}
