/*
 * Carries a flag and a state. Both constructors give the same result and accept the two arguments
 * in either order.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class StateHolder {
    public boolean flag;
    public int state;

    public StateHolder(boolean flag, int state) {
        this.flag = flag;
        this.state = state;
    }

    public StateHolder(int state, boolean flag) {
        this.flag = flag;
        this.state = state;
    }
}
