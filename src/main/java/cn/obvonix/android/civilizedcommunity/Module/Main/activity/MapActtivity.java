/*
 * Shows the main map screen and uses service initialization to start push, refresh user info and
 * bind InitAppDataService, then trades Messenger messages with that service to fill local caches.
 * Once connected it sends request 1 carrying the user's guid, with replyMessenger as the reply
 * address. ReplyHandler sorts replies by their what code: 1 parses a group list and saves each
 * group, while 2 and 3 pull data.result out as JSON array text and store it as the industry or
 * province list. serviceBound decides whether onDestroy unbinds, and onDestroy also clears the
 * cached community id. Back needs two presses within 2 seconds to stop the IM service and finish
 * all activities.
 */
package cn.obvonix.android.civilizedcommunity.Module.Main.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.annotation.NonNull;

import cn.obvonix.android.civilizedcommunity.Entity.GroupPojo;
import cn.obvonix.android.civilizedcommunity.Entity.Results;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Main.map2.MainFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Receiver.push.PushManager;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.GroupUtils;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseAct;
import cn.obvonix.android.civilizedcommunity.callback.JsonUtils;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityMapMainBinding;
import cn.obvonix.android.civilizedcommunity.service.IMService;
import cn.obvonix.android.civilizedcommunity.service.InitAppDataService;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class MapActtivity extends BaseAct<ActivityMapMainBinding, MainFragment> {



    /**
     * Set when the connection reports the service connected and cleared on disconnect; onDestroy
     * unbinds only while it is true.
     */
    private boolean serviceBound;
    private Messenger serviceMessenger = null;

    /**
     * 数据同步操作的Action
     */
    private String serviceAction = "cn.obvonix.android.civilizedcommunity.service.InitAppDataService";

    private ArrayList groups;


    // 使用 BaseContext 的资源
    @Override
    public Resources getResources() {
        return getBaseContext().getResources();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_main;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public boolean isNavigationEnabled() {
        return true;
    }




    @Override
    public void initServices() {
        super.initServices();
        PushManager.getInstance().initApp();
        PushManager.getInstance().bindPush();

        CommunityUtils.refreshUserInfo();
        // With BIND_AUTO_CREATE the service is created if needed; the connection callback runs
        // later, so the first message is sent from onServiceConnected rather than here.
        bindService(buildServiceIntent(), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @NonNull
    private Intent buildServiceIntent() {
        Intent intent = new Intent(this, InitAppDataService.class);
        intent.setAction(serviceAction);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        PackageManager pm = getPackageManager();
        // Resolves the action and category to the matching service, then copies its package and
        // class name into the component so the intent given to bindService is explicit.
        ResolveInfo info = pm.resolveService(intent, 0);
        String packageName = info.serviceInfo.packageName;
        String className = info.serviceInfo.name;
        ComponentName componentName = new ComponentName(packageName, className);
        intent.setComponent(componentName);
        return intent;
    }


    private int initState = 1;

    /**
     * 发送消息至服务
     */
    private void sendInitMessage(IBinder service) {
        serviceMessenger = new Messenger(service);
        Message inMsg = Message.obtain();
        // Request code 1; any replies arrive at ReplyHandler through the replyTo messenger set
        // below.
        inMsg.what = 1;
        Bundle data = new Bundle();
        // A logged-out user still sends the guid key, only with an empty value.
        if (CommunityUtils.isLoggedIn()) {
            data.putString("guid", UserUtils.getGuid());
        } else {
            data.putString("guid", "");
        }
        inMsg.setData(data);
        inMsg.replyTo = replyMessenger;
        try {
            serviceMessenger.send(inMsg);
        } catch (RemoteException e) {
            // A RemoteException, as when the service process has died, is only printed; nothing is
            // retried or sent again.
            e.printStackTrace();
        }
    }

    // 服务连接操作
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Marked bound before sending, so onDestroy unbinds even if the send fails.
            serviceBound = true;
            sendInitMessage(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service's process goes away; clearing the flag makes onDestroy skip
            // unbindService.
            serviceBound = false;
            serviceMessenger = null;
        }
    };


    /**
     * 接收服务消息
     */
    private Messenger replyMessenger = new Messenger(new ReplyHandler());

    /**
     * Created by a field initializer with no Looper argument, so it handles replies on the thread
     * that builds the activity; each reply's JSON text is read from the "msg" key of its data
     * bundle.
     */
    private class ReplyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle reply = msg.getData();
            if (reply != null) {
                final String replyText = reply.getString("msg");
                // Codes other than 1, 2 and 3 are ignored.
                switch (msg.what) {
                    case 1:
                        // 同步所属群组
                        Observable.just(replyText)
                                .flatMap(new Func1<String, Observable<GroupPojo>>() {
                                    @Override
                                    public Observable<GroupPojo> call(String msg) {
                                        // The anonymous TypeToken subclass keeps the full nested
                                        // generic type at runtime, so JsonUtils.fromJson can build
                                        // SuperPojo, Results and the GroupPojo list.
                                        Type groupType = new TypeToken<SuperPojo<Results<List<GroupPojo>>>>() {
                                        }.getType();
                                        SuperPojo<Results<List<GroupPojo>>> gall = JsonUtils.fromJson(msg, groupType);
                                        // Only status 200 with issuccess true emits the groups,
                                        // one item per group, so a reply with three groups leads
                                        // to three GroupUtils.save calls; any other reply, or one
                                        // that parses to null, emits a single new empty GroupPojo,
                                        // which is then saved.
                                        if (gall != null && gall.status == 200 && gall.issuccess) {
                                            return Observable.from(gall.data.result);
                                        } else {
                                            return Observable.just(new GroupPojo());
                                        }
                                    }
                                })
                                .subscribe(new ResultSubscriber<GroupPojo>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }

                                    @Override
                                    protected void onSuccess(GroupPojo msg) {
                                        // No scheduler is set on this chain, so parsing and saving
                                        // run synchronously inside handleMessage.
                                        GroupUtils.save(msg);
                                    }
                                });
                        break;
                    case 2:
                        Observable.just(replyText)
                                .flatMap(new Func1<String, Observable<String>>() {
                                    @Override
                                    public Observable<String> call(String s) {
                                        // Reads data.result and passes on the array's JSON text; a
                                        // missing key makes a call on null throw, and RxJava
                                        // routes that exception to onError instead of onSuccess.
                                        JSONObject jsonObject = JSONObject.parseObject(s);
                                        JSONObject dataJson = jsonObject.getJSONObject("data");
                                        String result = dataJson.getJSONArray("result").toString();
                                        return Observable.just(result);
                                    }
                                }).subscribe(new ResultSubscriber<String>() {
                            @Override
                            protected void onSuccess(String msg) {
                                // Stores the raw JSON array text as the industry list.
                                AppCacheUtils.IndustryProvincePrefs.setIndustryList(msg);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });

                        break;
                    case 3:
                        Observable.just(replyText)
                                .flatMap(new Func1<String, Observable<String>>() {
                                    @Override
                                    public Observable<String> call(String s) {
                                        // Same extraction as code 2, but the result is stored as
                                        // the province list.
                                        JSONObject jsonObject = JSONObject.parseObject(s);
                                        JSONObject dataJson = jsonObject.getJSONObject("data");
                                        String result = dataJson.getJSONArray("result").toString();
                                        return Observable.just(result);
                                    }
                                }).subscribe(new ResultSubscriber<String>() {
                            @Override
                            protected void onSuccess(String msg) {
                                AppCacheUtils.IndustryProvincePrefs.setProvinceList(msg);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded by serviceBound because unbinding a connection that is not registered throws
        // IllegalArgumentException.
        if (serviceBound) {
            unbindService(serviceConnection);
        }
        // Clears the cached community id whenever this screen is destroyed.
        AppCacheUtils.CmntyPrefs.setCmntyId("");
    }

    /**
     * 双击返回并完全退出程序
     */
    long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        // Example: lastBackPressTime starts at 0, so the first press is always more than 2000 ms
        // later and shows the prompt; a second press 1500 ms after it exits, while one 2500 ms
        // after it prompts again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.show("再按一次返回键回到桌面");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Stops the IM service before finishing every activity on the stack.
            IMService.stopIMService(this);
            ActivityStack.getInstance().finishAllActivities();
        }
    }
}
