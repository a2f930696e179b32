/*
 * Implements the user-info presenter for the Mine screens. loadUserInfo sends the caller's JSON
 * params as a token-bearing request through RequestHelper. On success it saves the UserInfoPojo to
 * AccountUtils and UserInfoDbHelper and then passes it to the view's showUserInfo; errors go to
 * onTextReady. submitUserInfo sends updates through the model, reports through showBaseResult or
 * onTextReady, and keeps its subscription in subscriptions.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.info;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.UserInfoContract;
import cn.obvonix.android.civilizedcommunity.Utils.AccountUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import org.json.JSONObject;

public class MinePresenter extends UserInfoContract.Presenter {

    @Override
    public void updateTheme(String returl) {

    }

    @Override
    public void updateNickname(String portrait) {

    }

    @Override
    public void loadPage(int count) {

    }

    @Override
    public void saveUserInfo(UserInfoPojo user) {
        view.showStatus(1);

    }


    /**
     * 获取用户信息
     */
    @Override
    public void loadUserInfo(final JSONObject params, final boolean showLoading) {

        // The anonymous request fixes everything except the params: a token is required, priority
        // is 10, request id is 1, and the body is parsed as UserInfoPojo, which the callback's
        // type must match.
        RequestHelper.executeWithLoading(context, new BaseRequest() {

            public boolean requiresToken() {
                return true;
            }

            @Override
            public String getUrl() {
                return "https://v2api.service.example/api/app/UserInfo/GetUserInfo";
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Class getResponseClass() {
                return UserInfoPojo.class;
            }

            @Override
            public int getRequestId() {
                return 1;
            }
        }, new ResponseCallback<UserInfoPojo>() {
            @Override
            public void onSuccess(UserInfoPojo response, int action) {
                // The user is stored first in the account store and then in the database, and only
                // after that is the view updated.
                AccountUtils.saveUserInfo(response);
                UserInfoDbHelper.saveUser(response);
                view.showUserInfo(response);
            }

            @Override
            public void onErrorMessage(String error) {
                view.onTextReady(error);
            }
        }, new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                // Returns the caller's flag; MineFragment passes true only for its first load.
                return showLoading;
            }
        });

    }


    @Override
    public void loadUserInfo(JSONObject params) {
        // The short form always shows loading.
        loadUserInfo(params, true);
    }


    @Override
    public void submitUserInfo(JSONObject uid) {
        // Unlike loadUserInfo, which builds its request here, the update goes through the model's
        // updateUserInfo observable.
        subscriptions.add(
                model.updateUserInfo(uid)
                        .subscribe(new ResultSubscriber<BasePojo>(context, false) {
                            @Override
                            public void onStart() {
                                super.onStart();

                            }

                            @Override
                            protected void onSuccess(BasePojo response) {
                                // The result goes to showBaseResult unchanged, and the view
                                // decides what to do with it.
                                view.showBaseResult(response);
                            }

                            @Override
                            protected void onFailure(String msg) {
                                view.onTextReady(msg);
                            }
                        })
        );
    }
}
