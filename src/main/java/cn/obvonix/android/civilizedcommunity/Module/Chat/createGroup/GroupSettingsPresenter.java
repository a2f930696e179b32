package cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup;

import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.contract.GroupActionContract;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import org.json.JSONObject;

public class GroupSettingsPresenter extends GroupActionContract.Presenter {


    @Override
    public void loadGroupName(final JSONObject params) {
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
                view.showGroupCreated(data);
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
    public void loadGroupDetail(final JSONObject params) {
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
                view.showGroupInvited(data);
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
    public void loadGroupMembers(final JSONObject params) {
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
                view.showOpenStatus(data);
            }

            @Override
            public void onErrorMessage(String error) {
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
