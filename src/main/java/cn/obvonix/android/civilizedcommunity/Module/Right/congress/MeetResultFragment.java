/*
 * Shows the result notice of one owners' congress. onCreate reads the congress id from the intent
 * extra CONGRESSID and passes it to onMapResult under the key congressId. onMapResult installs a
 * request whose response is parsed as OwnerMeetConferencePojo. onDataLoaded gives that object to
 * the layout binding as its conference variable.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.OwnerMeetConferencePojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightPointContract;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.ResultConferenceLayoutBinding;

import java.util.HashMap;
import java.util.Map;

public class MeetResultFragment extends RightPointContract.Presenter<OwnerMeetConferencePojo, ResultConferenceLayoutBinding> {
    @Override
    protected View getContentView() {
        return data.contentLayout;
    }

    @Override
    public void onDataLoaded(OwnerMeetConferencePojo conference) {
        data.setConference(conference);
    }

    @Override
    public void onMapResult(final Map<String, String> map) {
        super.onMapResult(map);
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.community.example/api/app/congress/ResultNotice";
            }

            @Override
            public Class getResponseClass() {
                return OwnerMeetConferencePojo.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestId() {
                return 45;
            }

            @Override
            public Object getRawParams() {
                // Returns the map built in onCreate, which holds only the congressId entry.
                return map;
            }
        });
    }

    private String congressId;
    private Map<String, String> params;
    @Override
    public void onCreate() {
        super.onCreate();
        congressId = activity.getIntent().getStringExtra("CONGRESSID");
        ToolbarUtils.initTitleBar(data.toolbar,activity);
        params=new HashMap<>();
        params.put("congressId",congressId);
        onMapResult(params);
    }

    @Override
    public String getEmptyText() {
        // Shown when there is no data: "the owners' congress result notice is not open yet".
        return "业主大会结果公告暂未开启";
    }

    @Override
    public void onLoadFailedMessage(String message, int requestId) {
        super.onLoadFailedMessage(message, requestId);
        // After the base handling runs, the failure message is shown in the page manager's error
        // view.
        pageManager.showError(message);
    }
}
