/*
 * Implements StatusCallback with empty bodies, for callers that must pass a callback but ignore
 * every event.
 */
package cn.obvonix.android.civilizedcommunity.base;

public class NoOpCallback implements StatusCallback {
    @Override
    public void onError2(String errorMessage) {

    }

    @Override
    public void onTextReady(String errorMessage) {

    }

    @Override
    public void onFinish() {

    }

}
