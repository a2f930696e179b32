/*
 * Loads the user's owner-authentication info for one community and offers two ways to go on from
 * it. onCreate reads the community id from the intent, registers with EventBus and sends the
 * UserAuthentication request through onMapResult. The result is stored and bound in onDataLoaded.
 * quickAuth and onAddClicked are reachable through the binding via setPresenter, and both branch
 * on canquickauth. Any ProfileInfo event closes the screen, and a failed load shows the error
 * page.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.OwnerAuthPojo;
import cn.obvonix.android.civilizedcommunity.Entity.QucikAuthV2Pojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthPhoneContract;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.OwnerAuthDialog;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.OwnerAuthBinding;
import cn.obvonix.android.civilizedcommunity.event.ProfileInfo;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OwnerAuthActivity2 extends AuthPhoneContract.OwnerAuthBaseActivity<OwnerAuthPojo, OwnerAuthBinding> {

    private String cmntyId;
    private OwnerAuthPojo ownerAuthPojo;

    @Override
    protected View getContentView() {
        return data.content;
    }

    @Override
    public void onDataLoaded(OwnerAuthPojo data) {
        // Kept both in the field, for the click handlers, and in the binding, which quickAuth and
        // onAddClicked read back.
        this.ownerAuthPojo = data;
        this.data.setOwnerAuth(data);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        ToolbarUtils.initToolbar(this.data.toolbar, activity);
        cmntyId = activity.getIntent().getStringExtra("CMNTY_ID");
        this.data.setPresenter(this);
        Map<String, String> params = new HashMap<>();
        params.put("cmntyId", cmntyId);
        onMapResult(params);
    }

    @Override
    public void onMapResult(final Map<String, String> params) {
        super.onMapResult(params);
        // Request id 161; its body is the map built in onCreate with the intent's community id.
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community.example/api/app/Auth/UserAuthentication";
            }

            @Override
            public Class getResponseClass() {
                return OwnerAuthPojo.class;
            }

            @Override
            public int getRequestId() {
                return 161;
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

    public void quickAuth() {
        // Requires onDataLoaded to have run, since ownerAuthPojo is read here. Nothing happens
        // unless quick auth is allowed.
        if (ownerAuthPojo.canquickauth) {
            QucikAuthV2Pojo qucikAuthV2Pojo = new QucikAuthV2Pojo();
            OwnerAuthPojo ownerAuth = data.getOwnerAuth();
            // The quick-auth payload copies the community name, real name and matched phone list
            // from the bound object, plus this screen's community id.
            qucikAuthV2Pojo.communityname = ownerAuth.communityname;
            qucikAuthV2Pojo.realname = ownerAuth.realname;
            qucikAuthV2Pojo.cmntyId = cmntyId;
            qucikAuthV2Pojo.phoneList=ownerAuth.matchedinfo;
            OwnerAuthUtils.openQuickAuthV2(activity,qucikAuthV2Pojo);
        }
    }

    public void onAddClicked() {
        // When quick auth is available, a bottom dialog preset for it is shown. Otherwise the
        // regular owner-auth flow opens with type 1, the community id and the community name.
        if (ownerAuthPojo.canquickauth) {
            OwnerAuthDialog dialog = new OwnerAuthDialog();
            dialog.setCommunityId(cmntyId);
            dialog.setOwnerInfo(data.getOwnerAuth(), ownerAuthPojo.communityname);
            dialog.setQuickAuth();
            dialog.showDialog(activity.getSupportFragmentManager());
        } else {
            OwnerAuthUtils.openOwnerAuth(activity, 1, cmntyId, ownerAuthPojo.communityname);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthManageStatusEvent(ProfileInfo info) {
        // Finishes on any ProfileInfo, whatever its values, such as the one AuthSubmitPresenter
        // posts after a successful submission.
        activity.finish();
    }

    @Override
    public void release() {
        super.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadFailed(int requestId, String message) {
        super.onLoadFailed(requestId, message);
        // After the base handling, the page switches to an error state that shows the server
        // message.
        pageManager.showError(message);
    }
}
