/*
 * Edits a short label and hands it back either in memory or through the server, depending on the
 * "TYPE" intent extra. onCreate reads the type, the existing label and the business id from the
 * intent, and pre-fills the text field. onSubmitClicked checks the length before choosing a path.
 * Type 0 posts a TextHolder event and finishes. Any other type calls postLabel, which sends the
 * business id and the current text and finishes on success.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.presenter;

import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.contract.ServiceTagContract.ServiceTagPresenter;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ServiceTagBinding;
import cn.obvonix.android.civilizedcommunity.event.TextHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class LabelEditFragment extends ServiceTagPresenter<BusinessDetailsPojo, ServiceTagBinding> {

    private String label;
    private int type;
    private String bizId;

    @Override
    public void onDataLoaded(BusinessDetailsPojo data) {

    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.initToolbar(data.toolbar, activity);
        // Defaults to -1 when the extra is absent. onSubmitClicked treats that like any other
        // non-zero type and sends the label to the server.
        type = activity.getIntent().getIntExtra("TYPE", -1);
        label = activity.getIntent().getStringExtra("LABEL");
        // The "ADID" extra is what postLabel sends as "bizid".
        bizId = activity.getIntent().getStringExtra("ADID");
        data.setServiceTag(this);
        if (!TextUtils.isEmpty(label)) {
            data.etContent.setText(label);
        }
    }

    public void onSubmitClicked() {
        // String.length counts UTF-16 code units, so exactly 20 characters pass. At 21, a toast is
        // shown and nothing is posted or sent.
        if (data.etContent.getText().toString().length() > 20) {
            ToastUtils.show("只能填写20个字");
        } else {
            if (type == 0) {
                EventBus.getDefault().post(new TextHolder(data.etContent.getText().toString()));
                activity.finish();
            } else {
                postLabel();
            }
        }
    }

    private void postLabel() {
        RequestHelper.execute(activity, new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.app.example/api/app/Commercial/PostAddOrUpdateLabel";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public int getRequestId() {
                return 182;
            }

            @Override
            public Object getRawParams() {
                // The text is read when the params are built, so it is whatever the field holds at
                // that moment.
                Map<String, String> params = new HashMap<>();
                params.put("bizid", bizId);
                params.put("label", data.etContent.getText().toString());
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo superPojo, int requestId) {
                // The activity closes only on success. On an error the message goes to the view
                // and the screen stays open for another try.
                ToastUtils.show("设置成功");
                activity.finish();
            }

            @Override
            public void onErrorMessage(String msg) {
                view.onTextReady(msg);
            }
        });
    }
}
