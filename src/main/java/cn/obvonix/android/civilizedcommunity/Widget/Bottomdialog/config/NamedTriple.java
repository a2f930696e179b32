/*
 * Groups three strings under fixed positional names, all set together by the only constructor.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config;

public class NamedTriple {
    public String first;
    public String second;
    public String third;

    public NamedTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
