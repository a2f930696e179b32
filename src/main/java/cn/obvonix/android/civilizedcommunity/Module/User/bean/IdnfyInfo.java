/*
 * Holds a person's name, ID number, phone and address as plain mutable fields behind getters and
 * setters, with no validation.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.bean;

/**
 * Every field is null until its setter is called.
 */
public class IdnfyInfo {
    private String name;
    private String idNumber;
    private String phone;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
