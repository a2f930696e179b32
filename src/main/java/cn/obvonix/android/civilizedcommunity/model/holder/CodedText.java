/*
 * Pairs an int code with a text, both public and mutable.
 */
package cn.obvonix.android.civilizedcommunity.model.holder;

//有代码的文字
public class CodedText {
    public int code;
    public String text;

    public CodedText(int code, String text){
        this.code = code;
        this.text = text;
    }
}
