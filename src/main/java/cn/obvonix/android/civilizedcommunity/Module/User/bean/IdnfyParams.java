/*
 * Holds public fields, each of whose three constructors fills a different subset; any field a
 * constructor skips keeps its initializer default.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.bean;

public class IdnfyParams {

    /**
     * Field initializers run before the constructor body, so the values assigned here replace the
     * defaults.
     */
    public IdnfyParams(String label, int status) {
        this.label = label;
        this.status = status;
    }

    public IdnfyParams(int id, String cmntyid, int status) {
        this.type = id;
        this.value = cmntyid;
        this.status = status;
    }

    /**
     * The cmntyid argument is stored in title and idnftype in label.
     */
    public IdnfyParams(String cmntyid, int status, String idnftype) {
        this.title = cmntyid;
        this.status = status;
        this.label = idnftype;
    }

    public String label = "";

    public String value = "";

    public int type = -1;

    public String title = "";

    public int status = -1;

}
