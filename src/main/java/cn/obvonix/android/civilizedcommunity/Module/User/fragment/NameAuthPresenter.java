/*
 * Submits the user's name authentication data. The caller's JSON params are posted to PostAuth as
 * request 37 with type 2 and priority 10, and the NameAuthStatus reply is passed to
 * view.showNameAuthStatus.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.fragment;

import cn.obvonix.android.civilizedcommunity.Entity.NameAuthStatus;
import cn.obvonix.android.civilizedcommunity.Module.User.common.PhotoAuthContract;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import org.json.JSONObject;

public class NameAuthPresenter extends PhotoAuthContract.Presenter {

    @Override
    public void requestPhotoAuth(final JSONObject params) {
        RequestHelper.execute(context, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.neighborhood.example/api/app/UserInfo/PostAuth";
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Class getResponseClass() {
                return NameAuthStatus.class;
            }

            @Override
            public int getRequestId() {
                return 37;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<NameAuthStatus>() {
            @Override
            public void onSuccess(NameAuthStatus nameAuthStatus, int requestId) {
                view.showNameAuthStatus(nameAuthStatus);
            }

            // Errors never reach the view. The message is only shown as a toast, so the view gets
            // no callback on failure and should not wait for one.
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }
        });
    }
}
