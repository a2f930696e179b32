/*
 * Wraps the red-packet network calls. Three of them go through RequestHelper with an anonymous
 * BaseRequest that gives the endpoint, the parameters and the response type, and one uses the
 * reactive ServiceApi stream. Each call stores its parsed response on the config object the caller
 * passed in, then hands that same config back through Callback, so callers read results from the
 * config rather than from a return value. The status query also acts on the result before its
 * callback fires: it shows a toast, opens the detail screen, or marks that the grab dialog should
 * open.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.api;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.Entity.HasPacketPojo;
import cn.obvonix.android.civilizedcommunity.Entity.RedPojo;
import cn.obvonix.android.civilizedcommunity.Entity.RpMoneyPojo;
import cn.obvonix.android.civilizedcommunity.Entity.RpStatusPojo;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.RedPacketDetailActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.GetRedPacketConfig;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RedPacketApi {

    /**
     * Receives the config object that the request just filled in; callers pass a raw Callback, so
     * they must cast the argument themselves.
     */
    public interface Callback<T> {
        void onResult(T t);
    }

    /**
     * Asks the server whether the current user may grab a packet on config.objId. On success it
     * stores the answer in config.hasRedPacket, which starts as a (false, false) default, and runs
     * the callback. No loading indicator is shown, and error messages never reach the callback.
     */
    public static void queryHasRedPacket(final RedPacketConfig config, final Callback callback) {
        RequestHelper.executeWithLoading(App.getAppContext(), new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.packet-host.example/api/app/Pocket/GetHasPocket";
            }

            @Override
            public Object getRawParams() {
                Map map = new HashMap();
                map.put("guid", UserUtils.getGuid());
                map.put("objectid", config.objId);
                // The page type is sent as a string, so PAGE_TYPE_GROUP goes out as "1".
                map.put("type", String.valueOf(config.pageType));
                return map;
            }

            @Override
            public Class getResponseClass() {
                return HasPacketPojo.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestId() {
                return 143;
            }
        }, new ResponseCallback<HasPacketPojo>() {
            @Override
            public void onSuccess(HasPacketPojo hasPacketPojo, int code) {
                config.hasRedPacket = hasPacketPojo;
                // The callback is optional; with a null callback the result is still stored on
                // config.
                if (callback != null) {
                    callback.onResult(config);
                }
            }

            @Override
            public void onErrorMessage(String message) {

            }
        }, new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }

    /**
     * Checks whether the payment identified by config.wxResult.payid succeeded and stores the
     * reply in config.spojo. config.wxResult must be set before this call, because building the
     * parameters dereferences it. Unlike the other requests here, this one shows the loading
     * indicator.
     */
    public static void queryPaySuccess(final RedPacketConfig config, final Callback callback) {
        RequestHelper.executeWithLoading(App.getAppContext(),
                new BaseRequest() {
                    @Override
                    public String getUrl() {
                        return "https://v2api.packet-host.example/api/app/Pocket/IsPaySuccess";
                    }

                    @Override
                    public Object getRawParams() {
                        Map map = new HashMap();
                        map.put("guid", UserUtils.getGuid());
                        map.put("payid", config.wxResult.payid);
                        return map;
                    }

                    @Override
                    public Class getResponseClass() {
                        return RedPojo.class;
                    }

                    @Override
                    public int getPriority() {
                        return 10;
                    }

                    @Override
                    public int getRequestId() {
                        return 145;
                    }
                }, new ResponseCallback<RedPojo>() {
                    @Override
                    public void onSuccess(RedPojo redPojo, int code) {
                        config.spojo = redPojo;
                        if (callback != null) {
                            callback.onResult(config);
                        }
                    }

                    @Override
                    public void onErrorMessage(String message) {

                    }
                }, new LoadingConfig() {
                    @Override
                    public boolean shouldShowLoading() {
                        return true;
                    }
                });
    }

    /**
     * Fetches the status of packet config.rpid in group config.groupid. On success it stores the
     * status, lets handleRedPacketStatus act on it, records the returned flag in config.toDialog
     * and only then runs the callback. On failure the base subscriber handles the error and the
     * message is also shown as a toast, and the callback is not run.
     */
    public static void queryRedPacketStatus(final FragmentActivity activity, final GetRedPacketConfig config, final Callback callback) {
        // subscribeOn puts the request on the IO scheduler and observeOn moves onSuccess to the
        // main thread, which matters because onSuccess shows toasts and starts an activity.
        ServiceApi.Companion.getInstance().getRedPocketStatus(UserUtils.getGuid(), config.rpid, config.groupid)
                .compose(ResultTransformer.Companion.<RpStatusPojo>create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber<RpStatusPojo>(activity, false) {
                    @Override
                    protected void onSuccess(RpStatusPojo bean) {
                        config.rpStatus = bean;
                        config.toDialog = handleRedPacketStatus(activity, config);
                        if (callback != null) {
                            callback.onResult(config);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Maps the status code to a UI action. Status 4 shows a not-yet-paid toast, and statuses 1, 2,
     * 3 and 5 open RedPacketDetailActivity. Any other value, for example 0, returns true so the
     * caller opens the grab dialog instead. For example, status 2 starts the detail screen and
     * returns false.
     */
    private static boolean handleRedPacketStatus(FragmentActivity activity, GetRedPacketConfig config) {
        boolean toDialog = false;//是否仅打开抢红包弹窗
        switch (config.rpStatus.status) {
            case 4:
                ToastUtils.show("该红包暂未支付...");
                break;
            case 1:
            case 2:
            case 3:
            case 5:
                RedPacketDetailActivity.start(activity, config);
                break;
            default:
                toDialog = true;
                break;
        }
        return toDialog;
    }


    /**
     * Sends the planned packet to the server to get the commission figures and stores them in
     * config.rpmoney. This is the only request here whose error message is shown as a toast.
     */
    public static void postPoundage(final RedPacketConfig config, final Callback callback) {
        RequestHelper.executeWithLoading(App.getAppContext(), new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.packet-host.example/api/app/Pocket/PostPoundage";
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Object getRawParams() {
                JSONObject object = new JSONObject();
                try {
                    object.put("guid", UserUtils.getGuid());
                    object.put("pocketnumber", config.count);
                    object.put("pockettype", config.pageType);
                    object.put("ruletype", config.packetType);
                    // An empty money field is sent as the string "0"; otherwise the text is parsed
                    // and sent as a Double.
                    object.put("money", TextUtils.isEmpty(config.money) ? "0" : Double.valueOf(config.money));
                    // For packetType 1 the total is count times money from getTotalMoneyWithout,
                    // so count "2" and money "10" sends 20.0. For other packet types the amount
                    // itself is sent as the total, after getMoney strips its leading zeros.
                    if (config.packetType == 1) {
                        object.put("total", TextUtils.isEmpty(config.getTotalMoneyWithout()) ? "0" : Double.valueOf(config.getTotalMoneyWithout()));
                    } else {
                        object.put("total", TextUtils.isEmpty(config.getMoney()) ? "0" : Double.valueOf(config.getMoney()));
                    }
                    // The service page always sends provider 0; every other page sends the chosen
                    // rpToType.
                    if (config.pageType == RedPacketConfig.PAGE_TYPE_SERVICE) {
                        object.put("provider", 0);
                    } else {
                        object.put("provider", config.rpToType);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return object;
            }

            @Override
            public Class getResponseClass() {
                return RpMoneyPojo.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestId() {
                return 146;
            }
        }, new ResponseCallback<RpMoneyPojo>() {
            @Override
            public void onSuccess(RpMoneyPojo rpMoneyPojo, int code) {
                config.rpmoney = rpMoneyPojo;
                if (callback != null) {
                    callback.onResult(config);
                }
            }

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.show(message);
            }
        }, new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }
}
