/*
 * Declares three status hooks: two receive a message string, one signals completion.
 */
package cn.obvonix.android.civilizedcommunity.base;

public interface StatusCallback {

    void onError2(String errorMessage);

    void onTextReady(String errorMessage);

    void onFinish();
}
