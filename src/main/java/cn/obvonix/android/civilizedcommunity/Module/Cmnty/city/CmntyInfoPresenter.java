/*
 * Fetches the community list for the city screen and routes each outcome to the contract's view. A
 * list goes to showCities, an error message to onTextReady, and an empty result to onPageCount
 * together with the request id.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyCityListContract;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import java.util.List;

import org.json.JSONObject;

public class CmntyInfoPresenter extends CmntyCityListContract.Presenter {
    @Override
    public void loadCities(final JSONObject params) {
        // The JSON params are sent as given. The response class names the element type, while the
        // callback receives a List of that type.
        RequestHelper.execute(context, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.app.example/api/app/Index/GetCmnty";
            }

            @Override
            public Class getResponseClass() {
                return CmntyInfoPojo.class;
            }

            @Override
            public int getRequestId() {
                return 3;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<List<CmntyInfoPojo>>() {
            @Override
            public void onSuccess(List<CmntyInfoPojo> data, int checkType) {
                view.showCities(data);
            }

            @Override
            public void onErrorMessage(String msg) {
                view.onTextReady(msg);
            }

            @Override
            public void onNoData(int requestId) {
                // Passes the request id, which is 3 for this call.
                view.onPageCount(requestId);
            }
        });
    }
}
