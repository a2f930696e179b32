/*
 * Presenter for the authentication result screen, making two network calls through
 * RequestHelper.execute with JSON bodies. matchOwners sends a keyword and the cached community id,
 * then passes any non-empty matches to the view. authenticate sends the user's guid and the chosen
 * match id; on a reported success it upgrades the cached owner state and clears the shown results.
 * Errors from either call reach the view through onError2.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth;

import cn.obvonix.android.civilizedcommunity.Entity.AuthResultPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthResultContract;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

//认证结果界面的Presenter
public class FastAuthPresenter extends AuthResultContract.AuthResultPresenter {
    /**
     * keywordType is not sent; the request body holds only the keyword and the community id from
     * the community cache.
     */
    @Override
    public void matchOwners(final int keywordType, final String keyword) {
        JSONObject params = new JSONObject();

        // If a put fails, the exception is only printed and the request is still sent with the
        // fields added so far.
        try {
            params.put("keyword", keyword);
            params.put("cmntyid", AppCacheUtils.CmntyPrefs.getCmntyId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestHelper.execute(activity, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.community.example/api/app/UserInfo/PostFastAuth";
            }

            @Override
            public Class getResponseClass() {
                return AuthResultPojo.class;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestId() {
                return 0x52;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<AuthResultPojo>() {
            @Override
            public void onSuccess(AuthResultPojo response, int requestId) {
                // An empty result list leaves the view unchanged and shows no error code.
                if (response.result.size() > 0) {
                    view.showAuthResults(response.result);
                }
            }

            @Override
            public void onErrorMessage(String error) {
                // The error text is shown first, then error code 0, the same code onNoData
                // reports.
                view.onError2(error);
                view.showErrorCode(0);
            }

            @Override
            public void onNoData(int requestId) {
                // A response without data keeps the base handling and also shows error code 0.
                super.onNoData(requestId);
                view.showErrorCode(0);
            }
        });
    }

    /**
     * Confirms the match chosen by the user, identified by guid, for the current user.
     */
    @Override
    public void authenticate(String guid) {
        JSONObject params = new JSONObject();

        try {
            params.put("uguid", UserUtils.getUserGuid());
            params.put("f_id", guid);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        RequestHelper.execute(activity, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.community.example/api/app/UserInfo/ConfirmFastAuth";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestId() {
                return 0x53;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo response, int requestId) {
                // When issuccess is false, nothing happens and no message is shown.
                if (response.issuccess) {
                    //更新当前业主认证信息
                    OwnerAuthUtils.upgradeToOwner();
                    view.clearResults();
                }
            }

            @Override
            public void onErrorMessage(String error) {
                // Unlike matchOwners, a failure here shows only the message, with no error code.
                view.onError2(error);
            }
        });
    }


}
