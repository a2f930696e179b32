/*
 * Reports to the server that the current user has read a group notice. markNoticeRead builds an
 * anonymous BaseRequest carrying the user's guid and the notice id, then hands it to
 * RequestHelper.executeWithLoading with the application context. It also passes a callback that
 * only logs the outcome and a LoadingConfig that turns the loading indicator off. Nothing comes
 * back to the caller, so success or failure shows only in the Logger2 output.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class NoticeReader {

    /**
     * noticeId is final because the anonymous request captures it for getRawParams.
     */
    public static void markNoticeRead(final String noticeId) {
        RequestHelper.executeWithLoading(App.getAppContext(), new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://api.notices.example/api/app/Group/PostReadGroupNotice";
            }

            @Override
            public Class getResponseClass() {
                return null;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public int getRequestId() {
                return 126;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                // A fresh map is built on every call, and UserUtils.getGuid() is read when the
                // request asks for its params, not when markNoticeRead was called.
                Map<String, String> submitData = new HashMap<>();

                String guid = UserUtils.getGuid();
                submitData.put("guid", guid);
                submitData.put("noticeid", noticeId);
                return submitData;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo superPojo, int reqId) {
                // Only logs; the response is not otherwise used.
                Logger2.log("mark read succeed");
            }

            @Override
            public void onErrorMessage(String msg) {
                Logger2.log("mark read error: " + msg);
            }
        }, new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                // No loading indicator is shown, so the mark-read request runs without any visible
                // sign to the user.
                return false;
            }
        });
    }

}
