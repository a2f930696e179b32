/*
 * Drives a community detail card. loadStatus(JSONObject, boolean) fetches the community detail,
 * and its success handler calls the two-argument loadStatus. That overload keeps the detail, binds
 * this presenter to the cell binding, then fetches the user's current status in that community for
 * the view. setFollow, postAction and quit send their own requests and report results or errors
 * through the view or a caller's callback. The remaining public methods are UI handlers that read
 * the stored detail, so setView must run before a detail load, and the handlers only after one has
 * succeeded.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyUserStatus;
import cn.obvonix.android.civilizedcommunity.Entity.MainCmntyInfoPojo2;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SwitchCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyUserStatusContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.SetUpCmteeActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.SendRedPacketActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.WalletActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.WalletConfig;
import cn.obvonix.android.civilizedcommunity.Module.ServiceChat.activity.ChatSeviceAct;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils.CmntyPrefs;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.CustomerServiceDialog;
import cn.obvonix.android.civilizedcommunity.base.rx.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.FragmentCellBinding;

import java.util.Map;

import org.json.JSONObject;

public class CmntyDetailPresenter2 extends CmntyUserStatusContract.Presenter {

    /**
     * Status from the last successful GetCmntyCurrentStatus response; stays null until then, and
     * openSetUpCmtee substitutes a default object in that case.
     */
    private CmntyUserStatus userStatus;
    /**
     * Community detail handed to the two-argument loadStatus; every UI handler below reads fields
     * from it.
     */
    private MainCmntyInfoPojo2 cmntyInfo;
    /**
     * Binding supplied through setView; the two-argument loadStatus sets this presenter as its
     * view model, so setView has to be called first.
     */
    private FragmentCellBinding cellBinding;

    /**
     * Sends the caller's JSON as the raw parameters of the detail request with shouldShowLoading
     * returning false. On success the response is logged and the status request is chained; on
     * failure the message goes to view.onError2.
     */
    @Override
    public void loadStatus(JSONObject object, boolean isReLoad) {
        LoadingConfig loading = new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public String getLoadingMessage() {
                return "正在获取小区信息...";
            }
        };
        RequestHelper.executeWithLoading(activity, new BaseRequest() {

            @Override
            public String getUrl() {
                return "http://v2api.community-app.example/api/app/Index/GetCmntyDetail";
            }

            @Override
            public Class getResponseClass() {
                return MainCmntyInfoPojo2.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestId() {
                return 15;
            }

            @Override
            public Object getRawParams() {
                return object;
            }

        }, new ResponseCallback<MainCmntyInfoPojo2>() {
            @Override
            public void onSuccess(MainCmntyInfoPojo2 response, int id) {
                Logger2.log(response);
                // Resolves to the overload taking MainCmntyInfoPojo2, so a successful detail load
                // always triggers the second, per-user status request.
                loadStatus(object,response);

            }

            @Override
            public void onErrorMessage(String massage) {
                view.onError2(massage);
            }
        },loading);
    }

    /**
     * Posts the caller's JSON to the follow endpoint with request type 2, the same type postAction
     * uses, and hands the SuperPojo result to view.onActionResult.
     */
    @Override
    public void setFollow(JSONObject object) {

        BaseRequest request = new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community-app.example/api/app/Index/PostFollowCmnty";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }


            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Object getRawParams() {
                return object;
            }

            @Override
            public int getRequestId() {
                return 8;
            }
        };


        RequestHelper.execute(context, request, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo response, int id) {
                view.onActionResult(response);
            }

            @Override
            public void onErrorMessage(String massage) {
                view.onError2(massage);
            }


         });
    }

    @Override
    public void loadStatus(JSONObject object, MainCmntyInfoPojo2 info) {

        // Stored before the binding is attached so that anything the binding reads from this
        // presenter already sees the new detail.
        cmntyInfo = info;
        cellBinding.setViewModel(this);
        LoadingConfig loading = new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        };

        RequestHelper.executeWithLoading(context, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.community-app.example/api/app/community/GetCmntyCurrentStatus";
            }

            @Override
            public Class getResponseClass() {
                return CmntyUserStatus.class;
            }

            @Override
            public int getRequestId() {
                return 16;
            }


            @Override
            public Object getRawParams() {
                // Parameters are the map from buildGuidMap plus cmntyId read from CmntyPrefs; the
                // JSON argument of this method is not sent.
                Map<String, String> map = buildGuidMap();
                map.put("cmntyId", CmntyPrefs.getCmntyId());
                return map;
            }

            @Override
            public int getPriority() {
                return 10;
            }
        }, new ResponseCallback<CmntyUserStatus>() {
            @Override
            public void onSuccess(CmntyUserStatus response, int id) {
                // Kept for openSetUpCmtee; the view receives the new status together with the
                // detail it was requested for.
                userStatus = response;
                view.showStatus(response, info);
                view.onFinish();
            }

            @Override
            public void onErrorMessage(String massage) {
                // On failure userStatus keeps its old value, yet the view still gets a locally
                // built CmntyUserStatus(1, 8) with the already loaded detail, so the card is shown
                // either way.
                view.onFinish();
                view.showStatus(new CmntyUserStatus(1, 8), info);
            }


        }, loading);
    }

    /**
     * Sends a join-group request whose result goes to the caller's callback rather than the view.
     * For example gid "g7" and desc "hello" give the buildGuidMap entries plus gid=g7, desc=hello
     * and type=1.
     */
    @Override
    public void postAction(String gid, String desc, ResponseCallback<SuperPojo> callback) {
        RequestHelper.execute(context, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.community-app.example/api/app/Group/PostJoinGroup";
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 17;
            }


            @Override
            public Object getRawParams() {
                Map<String, String> map = buildGuidMap();
                map.put("gid", gid);
                map.put("desc", desc);
                map.put("type", String.valueOf(1));
                return map;
            }

        }, callback);
    }

    /**
     * Requests through the model's observable instead of RequestHelper; the subscription is added
     * to subscriptions alongside the presenter's others, and failures go to view.onError2.
     */
    @Override
    public void quit(JSONObject object) {

        subscriptions.add(
                model.requestStatus(object).subscribe(new ResultSubscriber<BasePojo>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(BasePojo data) {
                        if (data.status == 200) {

                        }
                    }

                    @Override
                    protected void onFailure(String message) {
                        view.onError2(message);
                    }
                })
        );

    }

    /**
     * Must run before the two-argument loadStatus, which calls setViewModel on this binding.
     */
    public void setView(FragmentCellBinding viewDataBinding) {
        this.cellBinding = viewDataBinding;
    }

    /**
     * Dispatches a tapped cell by code: 0 shows a fixed toast, 2 opens the public wallet, 3 opens
     * the service chat and 5 the customer service dialog; any other code does nothing.
     */
    public void handleAction(int action) {

        switch (action) {
            case 0:
                ToastUtils.show("该功能暂未开放，敬请期待...");
                break;
            case 2:
                // The wallet opens only when checkOwnerLevel returns true for this community's
                // ctId, with the given message passed to that check; otherwise nothing further
                // happens here.
                if (OwnerAuthUtils.checkOwnerLevel(activity, "非常抱歉，您不是本小区认证业主，不能查看公共钱包，您还需要去补充部分信息才能查看公共钱包", cmntyInfo.ctId)) {
                    // The wallet title is the community name followed by a fixed suffix, and its
                    // ctid is set after construction.
                    WalletConfig walletConfig = new WalletConfig(4, cmntyInfo.money, cmntyInfo.ctname + "公共钱包");
                    walletConfig.ctid = cmntyInfo.ctId;
                    WalletActivity.start(context, walletConfig);
                    break;
                }
                break;

            case 3:
                navigateTo(ChatSeviceAct.class);
                break;

            case 5:
                CustomerServiceDialog.getInstance().showDialog();
                break;
        }
    }

    /**
     * Fills the caller's config in place with the community id and name before starting the send
     * screen, so the same object arrives there completed.
     */
    public void sendRedPacket(RedPacketConfig config) {
        config.objId = cmntyInfo.ctId;
        config.typeString = cmntyInfo.ctname;
        SendRedPacketActivity.start(activity, config);
    }

    /**
     * A followed community gets the red packet notice dialog; otherwise a fixed dialog with a
     * single dismiss button is shown.
     */
    public void showRedPacketTip(final boolean followed) {

        if (followed) {
            DialogUtils.showRedPacketNoticeDialog(context);
        } else {
            DialogUtils.showOkDialog(context, "温馨提示", "本小区活跃度不够哦，暂无可领取的红包，快去活跃小区气氛吧！", "知道了");
        }
    }

    /**
     * Passes the current community's name, id, follow flag and address to the switch screen.
     */
    public void switchCmnty() {
        SwitchCmntyActivity.start(context,cmntyInfo.ctname, cmntyInfo.ctId, cmntyInfo.followed,cmntyInfo.addr);
    }

    /**
     * Opens committee setup only when cmntyInfo.cmtatus is false and the user's status is below
     * 11; for example status 8 passes and 11 does not.
     */
    public void openSetUpCmtee() {
        // A status request that never succeeded leaves userStatus null, so a default instance is
        // created to read status and id from.
        if (this.userStatus == null) {
            this.userStatus = new CmntyUserStatus();
        }

        if (!cmntyInfo.cmtatus && this.userStatus.getStatus() < 11) {
            Intent intent = new Intent(context, SetUpCmteeActivity.class);
            // The extras carry the status id as confrid plus the user's identity data and the
            // community id and name.
            intent.putExtra("confrid", this.userStatus.getId());
            intent.putExtra("userHasIdnfy", cmntyInfo.uhasidnfy);
            intent.putExtra("userIdnfy", cmntyInfo.uidnfy);
            intent.putExtra("CMNTY_ID", cmntyInfo.ctId);
            intent.putExtra("CMNTY_NAME", cmntyInfo.ctname);
            context.startActivity(intent);

        }
    }

    /**
     * The && short-circuits, so user info is read only once checkLogin returns true, and the
     * real-name prompt appears only when isauth is 0.
     */
    public void checkIdentity() {
        if (CommunityUtils.checkLogin(activity) && CommunityUtils.getUserInfo().isauth == 0) {
            OwnerAuthUtils.promptRealNameAuth(activity);
        }
    }
}
