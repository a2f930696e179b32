/*
 * Loads the notice detail for the id in the cid intent extra and fills the contact, phone, title
 * and content views from it. The share handler is bound only once data has arrived. shareClick
 * then reads the stored notice and shares only when share info is present.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.OwnerMeetConferencePojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightRuleContract;
import cn.obvonix.android.civilizedcommunity.Utils.ShareUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityGeneralLayoutBinding;

import java.util.HashMap;
import java.util.Map;

public class NoticeDetailPage extends RightRuleContract.Presenter<OwnerMeetConferencePojo, ContentActivityGeneralLayoutBinding> {
    private String congressId;
    private Map<String, String> queryParams;
    /**
     * Set by onDataLoaded and null before the first load; shareClick reads it.
     */
    private OwnerMeetConferencePojo noticePojo;

    @Override
    protected View getContentView() {
        return data.contentLayout;
    }


    @Override
    public void onDataLoaded(OwnerMeetConferencePojo ownerMeetConferencePojo) {
        noticePojo = ownerMeetConferencePojo;
        // Phone goes to the second setting button's subtitle and contact to the first; title is
        // written into phoneText.
        data.settingButton2.setSubtitle(ownerMeetConferencePojo.phone);
        data.settingButton1.setSubtitle(ownerMeetConferencePojo.contact);
        data.contentText.setText(ownerMeetConferencePojo.content);
        data.phoneText.setText(ownerMeetConferencePojo.title);
        // The share handler is bound only here, after noticePojo has been assigned, which is what
        // shareClick depends on.
        data.setShareHandler(this);

    }






    @Override
    public void onMapResult(final Map<String, String> params) {
        super.onMapResult(params);
        // Registers the detail request; params carries the cid read in onCreate.
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.portal.example/api/app/Notify/NotifyDetail";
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
                return 106;
            }

            @Override
            public Object getRawParams() {
                return params;
            }


        });

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both setting buttons get their style before any data arrives.
        data.settingButton1.initStyle();
        data.settingButton2.initStyle();
        // If the cid extra is missing, this is null, and HashMap still accepts it as the cid
        // value.
        congressId = activity.getIntent().getStringExtra("cid");
        //设置界面标题
        ToolbarUtils.initToolbar(data.toolbar, activity);

        //获取通知详情
        queryParams = new HashMap<>();
        queryParams.put("cid", congressId);
        onMapResult(queryParams);


    }

    @Override
    public String getEmptyText() {
        return "公告暂未开启";
    }

    public void shareClick() {
        // Nothing is shared when shareinfo is null or empty.
        if (noticePojo.shareinfo != null && noticePojo.shareinfo.size() > 0) {
            ShareUtils.share(activity, noticePojo.shareinfo);
        }
    }
}
