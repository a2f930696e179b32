/*
 * Asks the update server about the current app version in two ways and hands the parsed UpdatePojo
 * to a caller-supplied callback. checkUpdate posts JSON through OkGo and an Rx adapter and
 * delivers the result on the main thread. checkVersion goes through RequestHelper with an optional
 * loading indicator. It then uses the returned policy to decide whether to show a toast or an
 * upgrade dialog. Both methods store their callback in one static field, so overlapping checks
 * share it.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.app.Activity;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UpdatePojo;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.UpgradeDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.UpgradeConfig;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

/**
 * 描述 检查版本更新工具类
 */

public class UpdateChecker {
    /**
     * Overwritten by every checkUpdate or checkVersion call. A response that arrives after another
     * check has started goes to the newer callback.
     */
    private static UpdateCallback callback;
    private static UpdateChecker instance = null;
    boolean enabled = true;
    private long timestamp;

    public interface UpdateCallback {
        void onUpdate(UpdatePojo updatePojo);
    }

    private UpdateChecker() {
    }

    public static void checkUpdate(UpdateCallback updateCallback) {
        callback = updateCallback;
        // A JSONException is only printed, so the request is still sent with whichever fields were
        // already added.
        JSONObject jstr = new JSONObject();
        try {
            jstr.put("versioncode", UserSession.getInstance().getVersionCode());
            jstr.put("devicetype", "Android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Tagged "UPDATE_APP" so pending update requests can be cancelled together through OkGo by
        // that tag.
        OkGo.post("http://v2api.townhall.example/api/index/SoftwareUpdate")
                .upJson(jstr)
                .tag("UPDATE_APP")
                .getCall(new ResponseConverter<BasePojo<UpdatePojo>>() {
                }, com.lzy.okrx.RxAdapter.<UpdatePojo>create())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<UpdatePojo>() {
                    @Override
                    public void call(UpdatePojo result) {
                        // Runs on the Android main thread because of observeOn, so the callback
                        // may touch views.
                        Logger2.logObject(result);
                        // Unlike in checkVersion, this call is not null-checked, so checkUpdate
                        // requires a non-null callback.
                        callback.onUpdate(result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are shown as a toast of the throwable's message and never reach
                        // the callback.
                        ToastUtils.showText(throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }


    public static void checkVersion(Activity context,final boolean showMessage, UpdateCallback updateCallback) {
        callback = updateCallback;
        // The loading indicator follows showMessage through the LoadingConfig below, so a silent
        // check shows neither the loading indicator nor status toasts.
        RequestHelper.executeWithLoading(context, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.townhall.example/api/app/Initialize/Version";
            }

            @Override
            public Class getResponseClass() {
                return UpdatePojo.class;
            }

            @Override
            public int getRequestId() {
                return 156;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                Map<String, String> parmas = new HashMap<>();
                parmas.put("devicecode", String.valueOf(2));
                parmas.put("versioncode", String.valueOf(UserSession.getInstance().getVersionCode()));
                return parmas;
            }
        }, new ResponseCallback<UpdatePojo>() {
            @Override
            public void onSuccess(UpdatePojo updatePojo, int delayed) {
                if (callback != null) {
                    // Called before the policy handling, so callers see every successful response,
                    // including policy 0.
                    callback.onUpdate(updatePojo);
                }
                // Policy 0 only toasts "already latest" when showMessage is set. Any other value
                // opens UpgradeDialog, and only policy 1 makes it non-cancelable; policy 2, for
                // example, keeps the config's default.
                if (updatePojo.policy == 0) {
                    if (showMessage) {
                        ToastUtils.showText("已经是最新版本");
                    }
                } else {
                    UpgradeConfig upgradeInfo = new UpgradeConfig();
                    upgradeInfo.desc = updatePojo.intro;
                    upgradeInfo.url = updatePojo.url;
                    // Label prefix plus the server version, e.g. version "2.1" becomes "最新版本 :
                    // 2.1".
                    upgradeInfo.version = "最新版本 :  " + updatePojo.version;
                    if (updatePojo.policy == 1) {
                        upgradeInfo.cancleAble = false;
                    }
                    UpgradeDialog.create().setConfig(upgradeInfo);
                }
            }

            @Override
            public void onErrorMessage(String errorMsg) {
                // Failures stay silent unless showMessage is set.
                if (showMessage) {
                    ToastUtils.showText("获取更新失败，请稍后再试...");
                }
            }
        }, new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                return showMessage;
            }
        });
    }
}
