package cn.obvonix.android.civilizedcommunity.Entity;

/**
 * One uploaded image: its url and pixel size, posted as an element of an "imgs" array.
 */
public class UploadImgPojo {
    public String img;
    public int width;
    public int height;
}
