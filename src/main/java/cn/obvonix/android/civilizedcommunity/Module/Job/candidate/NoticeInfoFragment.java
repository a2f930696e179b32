/*
 * Loads one notice's details and fills the layout with them. onCreate sets up the toolbar and
 * builds a parameter map of the user's guid and the inherited requestId under the key ctid. It
 * then passes the map to onMapResult, which registers a request whose response is parsed as
 * PCInfoPojo. The loaded pojo reaches onDataLoaded, which copies five text fields into the bound
 * views.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.NoticeDetailContract;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.OwerMeetLayoutBinding;

import java.util.HashMap;
import java.util.Map;

public class NoticeInfoFragment extends NoticeDetailContract.NoticeDetailPresenter<PCInfoPojo,OwerMeetLayoutBinding> {

    /**
     * This field is static, so it holds the map built by whichever instance ran onCreate most
     * recently, shared by every instance of this class.
     */
    public static Map<String,String> params;

    @Override
    protected View getContentView() {
        return data.contentLayout;
    }

    @Override
    public void onDataLoaded(PCInfoPojo pojo) {
        data.communityNameText.setText(pojo.ctname);
        data.numberText.setText(pojo.nid);
        data.titleText.setText(pojo.ntile);
        data.publicTimeText.setText(pojo.publicitytime);
        data.sayText.setText(pojo.nofitycotnt);
    }

    @Override
    public void onMapResult(Map<String, String> map) {
        super.onMapResult(map);
        // getRawParams hands back the same map instance it was given rather than a copy, so the
        // request sends whatever that map holds when the params are read.
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.service.example/api/app/Conference/GetNoticeInfo";
            }

            @Override
            public Class getResponseClass() {
                return PCInfoPojo.class;
            }

            @Override
            public int getRequestId() {
                return 70;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                return map;
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.initToolbar(data.toolbar, activity);
        params = new HashMap<>();
        params.put("guid", UserUtils.getGuid());
        params.put("ctid", requestId);
        onMapResult(params);
    }
}
