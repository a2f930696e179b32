/*
 * Loads and shows the details of a committee setup notice. onCreate sets up the toolbar, takes the
 * confrid intent extra and builds request JSON from it. onJsonResult wraps that JSON in a request,
 * which setCallback hands to the base presenter. The response is parsed as
 * CommitteeSetUpNoticePojo, and onDataLoaded binds it to the layout.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CommitteeSetUpNoticePojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.PlainViewContract.PlainViewContractPresenter;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.CommitteeSetUpNoticeBinding;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NoticeDetailPresenter extends PlainViewContractPresenter<CommitteeSetUpNoticePojo, CommitteeSetUpNoticeBinding> {

    @Override
    public void onJsonResult(final JSONObject json) {
        // The JSON object itself is returned as the raw parameters, and the request id and
        // priority are passed through to the base unchanged.
        setCallback(new BaseRequest() {
            @Override
            public Object getRawParams() {
                return json;
            }

            @Override
            public String getUrl() {
                return "http://v2api.app.example/api/app/Conference/GetSetUpNotiesDetails";
            }

            @Override
            public Class getResponseClass() {
                return CommitteeSetUpNoticePojo.class;
            }

            @Override
            public int getRequestId() {
                return 9;
            }

            @Override
            public int getPriority() {
                return 10;
            }
        });
    }

    @Override
    protected View getContentView() {
        // The scrolling content view nsContent is the view handed to the base presenter.
        return data.nsContent;
    }

    @Override
    public void onDataLoaded(CommitteeSetUpNoticePojo notice) {
        // The whole notice goes to the binding, and the contact name, phone and address are also
        // set directly on their views.
        data.setNotice(notice);
        data.dtName.setText(notice.contactName);
        data.dtPhone.setText(notice.contactPhone);
        data.dtAddress.setText(notice.address);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.setupToolbar(data.toolbar, activity);
        String confrId = activity.getIntent().getStringExtra("confrid");
        Map<String, Object> params = new HashMap<>();
        // The value of the confrid extra is sent under the noticeid key.
        params.put("noticeid", confrId);
        onJsonResult(buildRequestJson(params));
    }
}
