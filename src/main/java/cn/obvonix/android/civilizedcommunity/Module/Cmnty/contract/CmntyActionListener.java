/*
 * Callback interface with a single no-argument void method, so it can be a lambda target.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract;

public interface CmntyActionListener {
    void onAction();
}
