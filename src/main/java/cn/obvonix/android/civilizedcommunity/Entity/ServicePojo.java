/*
 * Holds a title, an lcid and an int image. The three constructors fill nothing, the title, or the
 * title and image, leaving the rest null or 0.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class ServicePojo{
    public ServicePojo() {
    }

    public ServicePojo(String title) {
        this.title = title;
    }

    public ServicePojo(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public String title;
    public String lcid;
    public int image;
}
