/*
 * Carries an index and a flag; the one-argument constructor leaves flag false.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class IndexFlagHolder {
    public boolean flag;
    public int index;

    public IndexFlagHolder(int index) {
        this.index = index;
    }

    public IndexFlagHolder(int index, boolean flag) {
        this.index = index;
        this.flag = flag;
    }
}
