/*
 * Fetches the user's identity status for a role view. The caller's JSON params are sent unchanged
 * to GetIdentStatus as request 76 with priority 10. The reply is parsed as a StatusPojo and handed
 * to view.showStatus, and an error message goes to view.onError2.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.fragment;

import cn.obvonix.android.civilizedcommunity.Entity.StatusPojo;
import cn.obvonix.android.civilizedcommunity.Module.User.common.RoleContract;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import org.json.JSONObject;

public class IdentStatusPresenter extends RoleContract.Presenter {


    @Override
    public void requestStatus(final JSONObject params) {
        // Unlike the other presenters here, which return 2 from getRequestType, this request
        // overrides no request type, so BaseRequest's default type applies.
        RequestHelper.execute(context, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.neighborhood.example/api/app/UserInfo/GetIdentStatus";
            }

            @Override
            public Class getResponseClass() {
                return StatusPojo.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestId() {
                return 76;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<StatusPojo>() {
            @Override
            public void onSuccess(StatusPojo statusPojo, int requestId) {
                view.showStatus(statusPojo);
            }

            @Override
            public void onErrorMessage(String message) {
                view.onError2(message);
            }
        });
    }
}
