/*
 * Sends three JSON posts for managing a group: creating it, inviting members, and setting its open
 * status, going by their loading messages. Each builds an anonymous BaseRequest with request type
 * 2 and the caller's JSON as the body, and shows a loading message while it runs. Each success
 * goes to its own view method, and every error text goes to onTextReady. Nothing here adds ids or
 * checks fields; the caller builds each body.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup;

import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group.GroupActionContract;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import org.json.JSONObject;

public class GroupSettingsPresenter extends GroupActionContract.Presenter {


    @Override
    public void loadGroupData(final JSONObject params) {
        RequestHelper.executeWithLoading(context, new BaseRequest() {


            @Override
            public String getUrl() {
                return "http://v2api.service.example/api/app/Group/PostGroup";
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            // doGroupAction also uses request id 19, so the two cannot be told apart by id; each
            // has its own callback, though, so each result still reaches the right view method.
            @Override
            public int getRequestId() {
                return 19;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {


            @Override
            public void onSuccess(SuperPojo data, int requestId) {
                view.showGroupData(data);
            }

            @Override
            public void onErrorMessage(String error) {
                view.onTextReady(error);
            }
        }, new LoadingConfig() {

            @Override
            public String getLoadingMessage() {
                return "正在创建群...";
            }
        });
    }

    @Override
    public void doGroupAction(final JSONObject params) {
        RequestHelper.executeWithLoading(context, new BaseRequest() {


            @Override
            public String getUrl() {
                return "http://v2api.service.example/api/app/Group/PostInvite";
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 19;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {


            @Override
            public void onSuccess(SuperPojo data, int requestId) {
                view.showActionResult(data);
            }

            @Override
            public void onErrorMessage(String error) {
                view.onTextReady(error);
            }
        }, new LoadingConfig() {


            @Override
            public String getLoadingMessage() {
                return "正在邀请成员...";
            }
        });
    }

    @Override
    public void doGroupChange(final JSONObject params) {
        RequestHelper.executeWithLoading(context, new BaseRequest() {


            @Override
            public String getUrl() {
                return "http://v2api.service.example/api/app/Group/PostOpenStatus";
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 6;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {

            @Override
            public void onSuccess(SuperPojo data, int requestId) {
                view.showChangeResult(data);
            }

            @Override
            public void onErrorMessage(String error) {
                view.onTextReady(error);
            }
        }, new LoadingConfig() {

            @Override
            public boolean shouldShowLoading() {
                return true;
            }

            @Override
            public String getLoadingMessage() {
                return "正在设置群状态...";
            }
        });
    }
}
