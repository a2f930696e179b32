/*
 * Fetches a group's member list and sends invite or removal posts to the server, passing every
 * result to the inherited view. loadGroupUsers builds a one-off request from the buildGuidMap
 * parameters plus the group id. It shows the returned list on the view, then caches each member
 * through GroupUserUtils. postInvite goes through postRequest, which wraps the caller's JSON in a
 * request and sends the reply to the shared resultListener. The view and context come from the
 * inherited presenter and must be set before either method runs.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup;

import cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group.GroupUserContract;
import cn.obvonix.android.civilizedcommunity.Utils.cache.GroupUserUtils;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class GroupInvitePresenter extends GroupUserContract.Presenter {

    @Override
    public void loadGroupUsers(final String groupId) {
        // The request names GroupUserPojo as its response class while the callback below is typed
        // for a list of them, the same pairing as the other callback-type-6 requests in this
        // package.
        BaseRequest request = new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.service.example/api/app/Group/GetGroupMember";
            }

            @Override
            public Class getResponseClass() {
                return GroupUserPojo.class;
            }

            @Override
            public int getPriority() {
                return super.getPriority();
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Object getRawParams() {
                // buildGuidMap supplies the base parameters; "gid" is put on top of them, so an
                // existing "gid" entry would be replaced by the group id.
                Map<String, String> map = buildGuidMap();
                map.put("gid", groupId);
                return map;
            }

            @Override
            public int getRequestId() {
                return 7;
            }
        };
        RequestHelper.executeWithLoading(context, request, new ResponseCallback<List<GroupUserPojo>>() {
            @Override
            public void onSuccess(List<GroupUserPojo> data, int requestId) {
                // The view is updated before caching, so a failed save cannot stop the list from
                // showing; one exception in the loop does end caching for the remaining members.
                view.showGroupUsers(data);
                try {
                    for (GroupUserPojo groupUserPojo:data) {
                        GroupUserUtils.save(groupUserPojo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorMessage(String error) {
                view.onTextReady(error);
            }
        }, new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                // This fetch shows no loading dialog, unlike postRequest, which overrides only the
                // message.
                return false;
            }
        });
    }


    @Override
    public void postInvite(JSONObject params, int requestId) {
        // request id 25 invites members, any other id removes them
        postRequest("http://v2api.service.example/api/app/Group/PostInvite", requestId, params, 2, requestId == 25 ? "正在邀请..." : "正在移除...");
    }


    /**
     * One listener serves every postRequest call; the view tells invites from removals by the
     * requestId passed back with the result.
     */
    private ResponseCallback<SuperPojo> resultListener = new ResponseCallback<SuperPojo>() {


        @Override
        public void onSuccess(SuperPojo data, int requestId) {
            view.showInviteResult(data, requestId);
        }

        @Override
        public void onErrorMessage(String error) {
            view.onTextReady(error);
        }
    };

    /**
     * requestType is passed through unchanged, and postInvite always gives 2. Example:
     * postInvite(params, 25) posts params with the message "正在邀请..." and later calls
     * showInviteResult(data, 25); any other id shows "正在移除...".
     */
    private void postRequest(final String url, final int requestId, final JSONObject params, final int requestType, final String loadingMessage) {
        BaseRequest request = new BaseRequest() {
            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestType() {
                return requestType;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public int getRequestId() {
                return requestId;
            }
        };
        RequestHelper.executeWithLoading(context, request, resultListener, new LoadingConfig() {
            @Override
            public String getLoadingMessage() {
                return loadingMessage;
            }
        });
    }
}
