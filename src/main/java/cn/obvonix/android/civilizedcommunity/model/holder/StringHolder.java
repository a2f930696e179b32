/*
 * Wraps one text string in a public field set at construction.
 */
package cn.obvonix.android.civilizedcommunity.model.holder;

//普通字符串
public class StringHolder {
    public String text;

    public StringHolder(String text){
        this.text = text;
    }
}
