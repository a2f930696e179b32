package cn.obvonix.android.civilizedcommunity.base.request;

/**
 * Whether RequestHelper shows a loading dialog while a request runs, and its message.
 */
public class LoadingConfig {

    public boolean shouldShowLoading() {
        return true;
    }

    public String getLoadingMessage() {
        return "加载中,请稍后";
    }
}
