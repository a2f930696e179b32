/*
 * Loads a group's notices and sends a JSON post whose reply goes to showOverHeadResult, both
 * reporting back through the inherited view. loadNotices lets the caller decide whether a loading
 * indicator appears. It has three outcomes: a list for showGroupNotifies, an error text for
 * onTextReady, or an empty result for showNoNotices. postOverHead uses RequestHelper.execute,
 * which takes no loading config, with request type 2 and request id 42.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup;

import cn.obvonix.android.civilizedcommunity.Entity.GroupNotifyPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group.GroupNotifyContract;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class GroupNoticePresenter extends GroupNotifyContract.Presenter {

    @Override
    public void loadNotices(final String groupId, final boolean showLoading) {
        RequestHelper.executeWithLoading(context, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.service.example/api/app/Group/GetNotice";
            }

            @Override
            public Class getResponseClass() {
                return GroupNotifyPojo.class;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public int getRequestId() {
                return 41;
            }

            @Override
            public Object getRawParams() {
                // Same parameter shape as the member fetch: the buildGuidMap base with the group
                // id under "gid".
                Map<String, String> map = buildGuidMap();
                map.put("gid", groupId);
                return map;
            }
        }, new ResponseCallback<List<GroupNotifyPojo>>() {
            @Override
            public void onSuccess(List<GroupNotifyPojo> data, int requestId) {
                view.showGroupNotifies(data);
            }

            @Override
            public void onErrorMessage(String error) {
                view.onTextReady(error);
            }

            // Only this callback in the package overrides onNoData; the view receives the request
            // id, which is 41 for this load.
            @Override
            public void onNoData(int requestId) {
                view.showNoNotices(requestId);
            }
        }, new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                return showLoading;
            }
        });
    }

    @Override
    public void postOverHead(final JSONObject params) {
        RequestHelper.execute(context, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.service.example/api/app/Group/PostOverHead";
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
                return 42;
            }

            @Override
            public Object getRawParams() {
                // params is sent as given, so the caller must build the whole body, including any
                // group id.
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {


            @Override
            public void onSuccess(SuperPojo data, int requestId) {
                view.showOverHeadResult(data);
            }

            @Override
            public void onErrorMessage(String error) {
                view.onTextReady(error);
            }
        });
    }
}
