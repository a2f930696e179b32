/*
 * Pairs a width and a height as two public ints.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class IntPair {
    public int width;
    public int height;

    public IntPair(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
