/*
 * Carries a profile entry as an int code and index, plus whichever of name, content, phone, ID
 * number or auth info its constructor takes. Fields that a constructor does not take stay null or
 * zero.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.AuthInfoPojo;

public class ProfileInfo {
    public int index;
    public int code;

    public String name;
    public String content;
    public String phone;
    public String idNumber;

    public AuthInfoPojo authInfo;

    /**
     * Leaves index at zero, unlike every other constructor here, each of which takes one.
     */
    public ProfileInfo(int code, String content) {
        this.code = code;
        this.content = content;
    }

    public ProfileInfo(int code, int index) {
        this.index = index;
        this.code = code;
    }

    public ProfileInfo(int code, int index, String name) {
        this.index = index;
        this.code = code;
        this.name = name;
    }

    /**
     * Sets the phone and ID number together and leaves name and content null.
     */
    public ProfileInfo(int code, int index, String phone, String idNumber) {
        this.phone = phone;
        this.idNumber = idNumber;
        this.index = index;
        this.code = code;
    }

    public ProfileInfo(int code, int index, AuthInfoPojo authInfo) {
        this.index = index;
        this.code = code;
        this.authInfo = authInfo;
    }

    public ProfileInfo(int code, int index, String content, boolean isOld) {
        this.index = index;
        this.code = code;
        this.content = content;
    }
}
