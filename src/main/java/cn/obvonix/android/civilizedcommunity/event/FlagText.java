/*
 * Bundles a boolean flag with a message and an extra string, all public and set together.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class FlagText {
    public boolean flag;
    public String message;
    public String extra;

    public FlagText(boolean flag, String message, String extra){
        this.flag = flag;
        this.message = message;
        this.extra = extra;
    }
}
