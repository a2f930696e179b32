/*
 * Builds and drives a list of auth permission items for one auth type, with an optional header
 * showing that type's status. setAuthInfo must run before onCreate: it stores the type, the pojo
 * and the status taken from the pojo, and onCreate uses them to build the list and the header.
 * onAuthClick sends a tap to a flow chosen by auth type. EventBus handlers on the main thread
 * update the header when status or logout events arrive. They are registered in onCreate and
 * removed in release.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.AuthManageFragmentHeadPojo;
import cn.obvonix.android.civilizedcommunity.Entity.AuthManagePojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthRegisterContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.FragmentAuthManageBinding;
import cn.obvonix.android.civilizedcommunity.event.LogoutUserTypeEvent;
import cn.obvonix.android.civilizedcommunity.event.ProfileInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthManagePermissionFragment extends AuthRegisterContract.AuthRegisterBasePresenter<Object, FragmentAuthManageBinding> implements ItemClickListener {
    private int authType;
    private RecyclerAdapter adapter;
    private List<AuthManagePojo> authManageList;
    private AuthManageFragmentHeadPojo headPojo;
    private AuthManagePojo authManage;
    private int authStatus;

    @Override
    public void onCreate() {
        super.onCreate();
        // release() calls unregister(this) on the same default EventBus.
        EventBus.getDefault().register(this);
        // The item list depends on authType, so setAuthInfo has to be called before this.
        authManageList = AuthManagePojo.getPermissionItemData(authType);
        adapter = new RecyclerAdapter<AuthManagePojo>(activity, authManageList, R.layout.item_auth_manage_permission) {
            @Override
            public int getItemType(int position, ArrayMap<Integer, Integer> layoutMap, AuthManagePojo item) {
                // Items with permissionCategory 0 get view type 10000 and all others type 2, the
                // type that receives the category layout below. For example, category 0 gives
                // 10000 and category 5 gives 2.
                return authManageList.get(position).permissionCategory == 0 ? 10000 : 2;
            }
        };
        // The header, view type 1, is added only when a pojo was supplied; otherwise no header is
        // built and headPojo stays null.
        if (authManage != null) {
            headPojo = AuthManageFragmentHeadPojo.getAuthManageFragmentHeadPojo(authType, authStatus, authManage.commercialsettled);
            adapter.setViewLayout(1, R.layout.head_auth_manage_permission, headPojo);
            adapter.appendItem(this);
        }
        adapter.setViewLayout(2, R.layout.item_auth_manage_permission_category);
        data.contentRecycler.setAdapter(adapter);
        data.contentRecycler.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(Object data) {
    }

    @Override
    public void onItemClick(int position, Object item) {

    }

    public void onAuthClick() {
        // Only auth type 3 reads tab; it starts at 3 and keeps that value unless the status below
        // changes it.
        int tab = 3;
        switch (authType) {

            case 1:
                // Types 1 and 3 require realnameauthed to equal 2. Any other value prompts for
                // real-name auth and returns without starting a flow.
                if (authManage.realnameauthed != 2) {
                    OwnerAuthUtils.promptRealNameAuth(activity);
                    return;
                }
                OwnerAuthUtils.handleAuthResult(activity, authStatus, authType, authManage.cmntyId, authManage.realnameauthed, authManage.isquickauth);
                break;
            case 2:
                // Type 2 starts no flow; it only shows a fixed notice that service auth is by
                // invitation, with a contact line.
                DialogUtils.showTitledDialog(context, "温馨提示", "目前服务号认证处于邀请阶段，\n如需申请，请联系运营人员：\n0123-45678900");
                break;
            case 3:
                if (authManage.realnameauthed != 2) {
                    OwnerAuthUtils.promptRealNameAuth(activity);
                    return;
                }

                // Status 0 gives tab 1, and statuses 1 and 3 keep tab 3. Status 2 gives tab 0 when
                // commercialsettled is 2 or outside 0–3, and tab 2 otherwise. Any other status
                // gives tab 0. For example, status 2 with commercialsettled 1 gives tab 2.
                if (authStatus == 0) {
                    tab = 1;
                } else if (authStatus == 1) {

                } else if (authStatus == 2) {
                    if (authManage.commercialsettled == 0) {
                        tab = 2;
                    } else if (authManage.commercialsettled == 1) {
                        tab = 2;
                    } else if (authManage.commercialsettled == 2) {
                        tab = 0;
                    } else if (authManage.commercialsettled == 3) {
                        tab = 2;
                    } else {
                        tab = 0;
                    }
                } else if (authStatus == 3) {

                } else {
                    tab = 0;
                }

                OwnerAuthUtils.startBusinessAuth(activity, tab, authManage.commercialid, authManage.cmntyId, authManage.cmntyname, 1);
                break;
            case 4:
                OwnerAuthUtils.handleOwnerAuth(activity, authStatus, authManage.realnameauthed, authManage.cmntyId, authManage.cmntyname);
                break;
            // Any other type, including an unset 0, does nothing.
            default:
                break;
        }
    }

    @Override
    public void release() {
        super.release();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthManageStatusEvent(ProfileInfo info) {
        // Only events whose code equals this fragment's authType apply. index becomes the status
        // in both the header and authStatus, so a later onAuthClick uses it. For type 3, name
        // replaces commercialid. Position 0 is refreshed to redraw the header.
        if (authType == info.code) {
            headPojo.setAuthStatus(info.index);
            headPojo.setAuthType(info.code);
            authStatus = info.index;
            if (info.code == 3) authManage.commercialid = info.name;
            adapter.notifyItemChanged(0);
        }
    }

    public void setAuthInfo(int authType, AuthManagePojo authManage) {
        this.authType = authType;
        // The status field read depends on the type: 1 reads ownerauthed, 2 serviceauthed, 3
        // commercialauthed and 4 residentauthed. Other types leave authStatus unchanged. For types
        // 1–4, authManage is read here, so it must not be null.
        switch (authType) {
            case 1:
                authStatus = authManage.ownerauthed;
                break;
            case 2:
                authStatus = authManage.serviceauthed;
                break;
            case 3:
                authStatus = authManage.commercialauthed;
                break;
            case 4:
                authStatus = authManage.residentauthed;
                break;
        }
        this.authManage = authManage;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutUserTypeEvent(LogoutUserTypeEvent info) {
        // Only logout type 3 acts, and only while this fragment shows type 4. The header is reset
        // to status 0 and redrawn, but the authStatus field keeps its value.
        switch (info.type) {
            case 3:
                if (authType == 4) {
                    headPojo.setAuthStatus(0);
                    headPojo.setAuthType(4);
                    adapter.notifyItemChanged(0);
                }
                break;
        }
    }
}
