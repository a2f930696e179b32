/*
 * A public-field carrier filled in one of three shapes: id, name and code; the same plus a number;
 * or id with a five-part address. Fields that the chosen constructor does not take stay null or
 * zero.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class DetailHolder {
    public int id;
    public String code;
    public String name;

    public String province;
    public String city;
    public String district;
    public String street;
    public String detail;

    /**
     * Only the four-argument constructor sets this; otherwise it stays zero.
     */
    public int number;

    public DetailHolder(int id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    public DetailHolder(int id, String name, String code, int number) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.number = number;
    }

    public DetailHolder(int id, String province, String city, String district, String street, String detail) {
        this.id = id;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.detail = detail;
    }
}
