/*
 * Loads one owner's details and shows them in two lists: auth items already granted and items not
 * yet granted. onCreate sets up the toolbar, reads the ownerid intent extra, shows the granted
 * state by default and builds the request parameters. onMapResult passes a BaseRequest for the
 * details to setCallback. onDataLoaded binds the reply, setting the hasAuth flag and giving each
 * list its own SimpleBindingAdapter.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.AuthInfoDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthLoginContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityAuthInfoDetailsBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthInfoDetailsFragment extends AuthLoginContract.AuthPresenter<AuthInfoDetailsPojo, ActivityAuthInfoDetailsBinding> {
    private String ownerId;
    private AuthInfoDetailsPojo detailsPojo;

    @Override
    protected View getContentView() {
        return data.llContent;
    }

    @Override
    public void onDataLoaded(AuthInfoDetailsPojo data) {
        // The parameter data shadows the binding field of the same name, so the binding is reached
        // as this.data in this method.
        List<AuthInfoDetailsPojo.AuthInfoDetailsListPojo> hasAuth = data.getAuthInfoDetailsList();
        List<AuthInfoDetailsPojo.AuthInfoDetailsListPojo> notAuth = data.getNotAuthInfoDetailsList();
        // hasAuth is true only when the not-granted list is null or empty. For example, 3 granted
        // and 0 pending gives true, while 1 pending gives false.
        if (notAuth == null || notAuth.size() == 0) {
            this.data.setHasAuth(true);
        } else {
            this.data.setHasAuth(false);
        }
        this.data.setAuthInfo(data);
        SimpleBindingAdapter hasAuthAdapter = new SimpleBindingAdapter(activity, hasAuth, R.layout.item_has_auth_info_detail);
        this.data.rvHasAuthInfo.setAdapter(hasAuthAdapter);
        this.data.rvHasAuthInfo.setLayoutManager(new LinearLayoutManager(activity));

        SimpleBindingAdapter notAuthAdapter = new SimpleBindingAdapter(activity, notAuth, R.layout.item_not_auth_info_detail);
        this.data.rvNotAuthInfo.setAdapter(notAuthAdapter);
        this.data.rvNotAuthInfo.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.setupToolbar(data.toolbar, activity);
        // Null if the launching intent has no ownerid extra; HashMap accepts that, so the request
        // then carries a null ownerid.
        ownerId = activity.getIntent().getStringExtra("ownerid");
        data.setListener(this);
        // The granted state is shown until onDataLoaded sets the flag from the reply.
        data.setHasAuth(true);
        Map<String, String> params = new HashMap<>();
        params.put("ownerid", ownerId);
        onMapResult(params);
    }

    @Override
    public void onMapResult(Map<String, String> params) {
        super.onMapResult(params);
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.service.example/api/app/Auth/GetOwnerDetailsById";
            }

            @Override
            public Class getResponseClass() {
                return AuthInfoDetailsPojo.class;
            }

            @Override
            public int getRequestId() {
                return 186;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public int getPriority() {
                return 10;
            }
        });
    }

    public void onTipClick() {

    }

    public void showDescription() {
        // Shows a titled dialog saying that pending information must be completed before owners'
        // committee candidate sign-up, voting and similar actions.
        DialogUtils.showTitledDialog(activity, "说明", "进行业委会候选人报名,投票等操作时,需要补充待完善信息");
    }
}
