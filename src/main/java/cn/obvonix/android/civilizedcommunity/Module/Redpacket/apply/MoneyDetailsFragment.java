/*
 * Shows the details of one balance record. onCreate reads the record id from the hosting
 * activity's "RECORDID" intent extra, sets up the toolbar and passes a one-entry map to
 * onMapResult. onMapResult registers a request for that record. onDataLoaded writes the returned
 * fields into the bound views and picks the sign and label from direction.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.MoneyDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketGrabContract;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.MoneyDetailsLayoutBinding;

import java.util.HashMap;
import java.util.Map;

public class MoneyDetailsFragment extends RedpacketGrabContract.PresenterBase<MoneyDetailsPojo, MoneyDetailsLayoutBinding> {

    /**
     * Read once in onCreate; if the intent has no such extra it is null, and HashMap then stores
     * null as the parameter value.
     */
    private String recordId;

    @Override
    protected View getContentView() {
        return data.llContent;
    }

    @Override
    public void onDataLoaded(MoneyDetailsPojo pojo) {
        data.tvNum.setText(pojo.paycode);
        data.tvStatus.setText(pojo.bustype);
        data.tvPayNum.setText(pojo.buscode);
        data.tvTime.setText(DateUtils2.formatTime(pojo.tradetime));
        // Direction 0 shows the income label, a "+" prefix and hides the first number field; 1
        // shows the expense label and "-". Any other value leaves the label and amount text
        // unchanged. Example: direction 1 with amount 12.5 shows "-12.5".
        if(pojo.direction==0){
            data.tvDirection.setText("收入");
            data.tvMoney.setText("+"+pojo.amount);
            data.tvNum.setVisibility(View.GONE);
        }else if(pojo.direction==1){
            data.tvDirection.setText("支出");
            data.tvMoney.setText("-"+pojo.amount);
        }
        data.tvMoneyAfter.setText(pojo.remain);
        data.tvNote.setText(pojo.remark);
        // Lets the remark wrap over up to ten lines.
        data.tvNote.setTextMaxLine(10);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recordId = activity.getIntent().getStringExtra("RECORDID");
        ToolbarUtils.initToolbar(data.toolbar,activity);
        Map<String, String> params = new HashMap<>();
        params.put("imcomeid", recordId);
        onMapResult(params);
    }

    @Override
    public void onMapResult(final Map<String, String> params) {
        super.onMapResult(params);
        // Registered through setCallback rather than setRequest, with a priority of 10.
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.service.example/api/app/Pocket/GetUserBalOfPayDetail";
            }

            @Override
            public Class getResponseClass() {
                return MoneyDetailsPojo.class;
            }

            @Override
            public int getRequestId() {
                return 148;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        });
    }
}
