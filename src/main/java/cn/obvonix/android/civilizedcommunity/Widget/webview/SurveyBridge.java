/*
 * Object that page JavaScript can call. When the page calls surveySucceed, it shows a toast and
 * marks the survey id given at construction as joined. Any exception is printed rather than thrown
 * back into the page.
 */
package cn.obvonix.android.civilizedcommunity.Widget.webview;

import android.webkit.JavascriptInterface;

import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.MessageUtils;

public class SurveyBridge {

    private String surveyId;

    public SurveyBridge(String surveyId) {
        this.surveyId = surveyId;
    }

    @JavascriptInterface
    public void surveySucceed() {
        ToastUtils.show("surveySucceed");
        try {
            MessageUtils.markJoined(surveyId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
