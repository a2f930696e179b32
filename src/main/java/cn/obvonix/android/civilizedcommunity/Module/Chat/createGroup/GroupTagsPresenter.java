/*
 * Fetches every group tag from the server while a loading message is shown, then hands the list to
 * the view or shows the error text.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup;

import cn.obvonix.android.civilizedcommunity.Entity.GroupTagsPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group.GroupTagsContract;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import java.util.List;

import org.json.JSONObject;

public class GroupTagsPresenter extends GroupTagsContract.Presenter {


    @Override
    public void loadGroupTags(final JSONObject params) {
        // executeWithLoading shows the LoadingConfig message while the request runs; the caller's
        // JSON params are sent unchanged, and request id 18 and callback type 6 are passed through
        // as they are.
        RequestHelper.executeWithLoading(context, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.community.example/api/app/Group/GetTagAll";
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Class getResponseClass() {
                return GroupTagsPojo.class;
            }

            @Override
            public int getRequestId() {
                return 18;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<List<GroupTagsPojo>>() {
            @Override
            public void onSuccess(List<GroupTagsPojo> groupTagList, int requestId) {
                // The response arrives as a list of GroupTagsPojo, while the request names the
                // single class as its response type.
                view.showGroupTags(groupTagList);
            }

            @Override
            public void onErrorMessage(String message) {
                view.onTextReady(message);
            }
        }, new LoadingConfig() {
            @Override
            public String getLoadingMessage() {
                return "获取群标签...";
            }
        });
    }
}
