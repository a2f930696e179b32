/*
 * Holds a width and a height in two public int fields.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class SizeHolder2 {
    public int width;
    public int height;

    public SizeHolder2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
