/*
 * Submits a dweller's building and room details through two chained POST requests built from the
 * same BriefConfig fields. loadConfig sends them to PostAuthDweller, and only on success calls
 * saveConfig, which sends an identical body to PostCOMPInfo. When the second call succeeds, the
 * config is cached and a confirmation text is sent to the view. BooleanHolder(true) and
 * ProfileInfo(4, 2) are then posted on EventBus, the user is upgraded to resident and the activity
 * finishes. A failure at either step shows the error message in a toast and ends the chain.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth;

import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.BriefConfigContract;
import cn.obvonix.android.civilizedcommunity.Module.Auth.config.BriefConfig;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.event.BooleanHolder;
import cn.obvonix.android.civilizedcommunity.event.ProfileInfo;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 提交 <br/>
 */
public class AuthSubmitPresenter extends BriefConfigContract.BriefConfigPresenter {
    @Override
    public void loadConfig(final BriefConfig config) {
        RequestHelper.execute(context, new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community.example/api/app/UserInfoV2/PostAuthDweller";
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
                return 80;
            }

            @Override
            public Object getRawParams() {
                // The body starts from buildGuidMap's map and adds the user guid plus the seven
                // BriefConfig fields: community id, real name, ID card, building, room, area and
                // contract.
                Map params = buildGuidMap();
                params.put("uguid", UserUtils.getUserGuid());
                params.put("cmntyid", config.getCtid());
                params.put("realname", config.getName());
                params.put("idcard", config.getIdcard());
                params.put("build", config.getBuild());
                params.put("room", config.getRoom());
                params.put("area", config.getArea());
                params.put("contract",config.getContract());
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo superPojo, int requestId) {
                // The second request runs only after this first one succeeds, and it uses the same
                // config.
                saveConfig(config);
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                // A failure stops here: saveConfig is not called and nothing is cached.
                ToastUtils.show(errorMessage);
            }
        });
    }

    @Override
    public void saveConfig(final BriefConfig config) {
        // Same request id (80), type (2), priority and body as loadConfig, sent to a different
        // endpoint.
        RequestHelper.execute(context, new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community.example/api/app/UserInfo/PostCOMPInfo";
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
                return 80;
            }

            @Override
            public Object getRawParams() {
                Map params = buildGuidMap();
                params.put("uguid", UserUtils.getUserGuid());
                params.put("cmntyid", config.getCtid());
                params.put("realname", config.getName());
                params.put("idcard", config.getIdcard());
                params.put("build", config.getBuild());
                params.put("room", config.getRoom());
                params.put("area", config.getArea());
                params.put("contract",config.getContract());
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo superPojo, int requestId) {
                // The cache write, view text and event posts all happen before the activity
                // finishes.
                AppCacheUtils.BriefConfigCache.setAuthInfo(config);
                view.onTextReady("楼栋信息补充成功!");
                EventBus.getDefault().post(new BooleanHolder(true));
                // Subscribers in this package react to this event: OwnerAuthActivity2 finishes,
                // and AuthManageActivity2 updates the auth-type entry whose authType matches the
                // event's code.
                EventBus.getDefault().post(new ProfileInfo(4, 2));
                OwnerAuthUtils.upgradeToResident();
                activity.finish();
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        });
    }
}
