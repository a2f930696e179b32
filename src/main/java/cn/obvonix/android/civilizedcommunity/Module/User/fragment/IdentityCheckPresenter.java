/*
 * Checks the user's identity with the server. The caller's JSON params go to PostCheckIdnty as
 * request 38 with type 2 and priority 10, and the UserAuthTypeCServerPojo reply drives the
 * AuthTypeContract view. On success, showAuthTypeByFlag gets the data and true.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.fragment;

import cn.obvonix.android.civilizedcommunity.Entity.UserAuthTypeCServerPojo;
import cn.obvonix.android.civilizedcommunity.Module.User.common.AuthTypeContract;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import org.json.JSONObject;

public class IdentityCheckPresenter extends AuthTypeContract.Presenter {

    @Override
    public void requestAuthType(final JSONObject params) {
        RequestHelper.execute(context, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.neighborhood.example/api/app/UserInfo/PostCheckIdnty";
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Class getResponseClass() {
                return UserAuthTypeCServerPojo.class;
            }

            @Override
            public int getRequestId() {
                return 38;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public int getPriority() {
                return 10;
            }
        }, new ResponseCallback<UserAuthTypeCServerPojo>() {
            @Override
            public void onSuccess(UserAuthTypeCServerPojo authTypeCServerPojo, int requestId) {
                view.showAuthTypeByFlag(authTypeCServerPojo, true);
            }

            @Override
            public void onErrorMessage(String message) {
                // A plain error passes null and false and drops the message text, so the view
                // learns only that the check failed.
                view.showAuthTypeByFlag(null, false);
            }

            // An error that still carries a parsed body runs the base handling first. It then
            // hands that body and the status code to showAuthTypeByIndex, so the view picks its
            // state from the status rather than from a flag.
            @Override
            public void onErrorWithData(UserAuthTypeCServerPojo data, String message, int status) {
                super.onErrorWithData(data, message, status);
                view.showAuthTypeByIndex(data, status);
            }
        });
    }
}
