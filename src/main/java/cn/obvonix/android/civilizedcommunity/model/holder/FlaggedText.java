/*
 * Pairs a boolean flag with a text string, both set by the constructor.
 */
package cn.obvonix.android.civilizedcommunity.model.holder;

//具有一个标志的文字
public class FlaggedText {
    public boolean flag;
    public String text;

    public FlaggedText(boolean flag, String text){
        this.flag = flag;
        this.text = text;
    }
}
