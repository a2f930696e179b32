/*
 * Describes a labelled range from start to end with an int type, all in public fields set
 * together.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class ItemInfo {
    public int start;
    public int end;
    public String label;
    public int type;

    public ItemInfo(int start, int end, String label, int type) {
        this.start = start;
        this.end = end;
        this.label = label;
        this.type = type;
    }
}
