/*
 * Wraps one text string in a public, mutable field.
 */
package cn.obvonix.android.civilizedcommunity.model.holder;

//普通文字
public class SimpleText {
    public String text;

    public SimpleText(String text){
        this.text = text;
    }
}
