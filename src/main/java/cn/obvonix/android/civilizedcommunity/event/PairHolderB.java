package cn.obvonix.android.civilizedcommunity.event;

/**
 * A row's right icon was tapped: the icon type and the row view's id.
 */
public class PairHolderB {
    public int type;
    public int viewId;

    public PairHolderB(int type, int viewId) {
        this.type = type;
        this.viewId = viewId;
    }
}
