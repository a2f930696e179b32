/*
 * Callback receiving an AutoLinkMode and the text it matched.
 */
package cn.obvonix.android.civilizedcommunity.Widget.AutolinkTextview;

public interface OnAutoLinkClickListener {

    void onAutoLinkClick(AutoLinkMode mode, String matchedText);
}
