/*
 * Receives broadcasts for one fixed action, plus single-sign events from EventBus, and turns each
 * into an error code that handleErrorCode inspects on the main thread. The constructor does all of
 * the registration itself: it registers the instance as a broadcast receiver on the given context
 * and as an EventBus subscriber. A private helper clears the stored account and logs out of the
 * chat client. It then shows a dialog that offers to log in again or to go back to the map screen.
 */
package cn.obvonix.android.civilizedcommunity.Receiver;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;

import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Utils.AccountUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ContextHelper;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.event.SingleSignEvent;

import com.hyphenate.chat.EMClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IMReceiver extends BroadcastReceiver {
    Context context = null;
    NotificationManager notificationManager = null;
    IMReceiver receiver;
    private ContextHelper contextHelper;

    public IMReceiver(Context context) {
        this.context = context;
        // This must be set before register() runs, because register() passes this field to
        // registerReceiver. If it were set later, register() would still see null.
        receiver = this;
        this.contextHelper = ContextHelper.getInstance(context);
        register();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without this extra yields -1, which matches neither of the codes checked
        // below.
        int errcode = intent.getIntExtra("erorrCode", -1);
        handleErrorCode(errcode, intent);
    }

    public void handleErrorCode(int code, final Intent intent) {
        // Observable.just emits the code once, and observeOn moves call() onto the Android main
        // thread, so the handling may touch UI.
        Observable.just(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                handleCode((Integer) o);
            }

            public void handleCode(Integer errorCode) {
                // 207、206 两种错误码目前都不做处理
                if (errorCode == 207) {
                } else if (errorCode == 206) {
                }
            }
        });
    }


    /**
     * 退出登录并弹出重新登录的提示
     */

    private void showReLoginDialog(Context ctx, String prompt) {
        AccountUtils.clear();
        EMClient.getInstance().logout(true);
        DialogUtils.showConfirmDialog(ctx, "提示", prompt, "现在登录", "取消",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This uses the context given to the constructor, not ctx, so that context
                        // must be an Activity or the cast throws ClassCastException.
                        ActivityNavigator.openLogin((Activity) context);
                    }
                }, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityStack activityStack = ActivityStack.getInstance();
                        // If the map screen is already current, nothing is finished; otherwise
                        // ActivityStack finishes activities up to MapActtivity.
                        if (!(activityStack.getCurrentActivity() instanceof MapActtivity)) {
                            activityStack.finishActivitiesUntil(MapActtivity.class);
                        }
                    }
                });
    }

    private void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.obvonix.android.civilizedcommunity");
        context.registerReceiver(receiver, filter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSingleSignEvent(SingleSignEvent msg) {
        // The intent carries only the action, and handleErrorCode never reads it, so only the code
        // 206 affects the outcome.
        Intent intent = new Intent();
        intent.setAction("cn.obvonix.android.civilizedcommunity");
        handleErrorCode(206, intent);
    }
}
