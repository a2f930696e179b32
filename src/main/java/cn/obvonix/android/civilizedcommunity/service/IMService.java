/*
 * Keeps the app's instant-messaging session running while the user is logged into the community.
 * onCreate and each SelectionHolder event run checkLoginState. That method stops the service when
 * the user is logged out. Otherwise it reuses an existing IM login or logs in with the user's
 * phone, then installs the message, contact and connection listeners. Incoming messages go to the
 * chat helper, the message dispatcher and the chat-head utility; a contact deletion posts
 * IndexHolder(4), and a disconnection is rebroadcast with its error code.
 */
package cn.obvonix.android.civilizedcommunity.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyActionListener;
import cn.obvonix.android.civilizedcommunity.Utils.ServiceUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.ChatOverHeadUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.controller.ChatHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.core.EaseController;
import cn.obvonix.android.civilizedcommunity.event.IndexHolder;
import cn.obvonix.android.civilizedcommunity.event.SelectionHolder;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 环信通讯服务
 */
public class IMService extends Service implements EMConnectionListener {
    private static CmntyActionListener userInfo;
    /**
     * Static so registerMessageListener can remove the previous listener before adding a new one,
     * which leaves at most one listener from this class registered.
     */
    private static EMMessageListener messageListener;

    /**
     * Counts login retries after failures; only a successful login resets it to 0.
     */
    int connectAttempts = 0;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        checkLoginState();
        // Registered after the first check, so later SelectionHolder posts re-run checkLoginState
        // on the main thread.
        EventBus.getDefault().register(this);
    }

    private void clearState() {

    }

    public static void stopIMService(Context context) {
        Intent intent = new Intent(context, IMService.class);
        context.stopService(intent);
    }

    public static void startIMService(Context context) {
        String name = IMService.class.getName();
        Logger2.log(" logined imservice name: " + name);
        // If the user is logged out or the service already runs, no start is issued; the
        // SelectionHolder post makes a running instance check its login again instead.
        if (!CommunityUtils.isLoggedIn() || ServiceUtils.isServiceRunning(context, name)) {
            EventBus.getDefault().post(new SelectionHolder(true));
            Logger2.log(" logined service_started   " + name);
            return;
        }
        Intent intent = new Intent(context, IMService.class);
        context.startService(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void IMServiceEvent(SelectionHolder holder) {
        checkLoginState();
    }

    private void checkLoginState() {
        if (!CommunityUtils.isLoggedIn()) {
            stopSelf();
            return;
        }
        // An IM login from an earlier session is reused, so only the listeners need attaching.
        if (EMClient.getInstance().isLoggedInBefore()) {
            Logger2.log("im logined");
            registerMessageListener();
            registerContactListener();
            EMClient.getInstance().addConnectionListener(this);
        } else {
            String currentUser = EMClient.getInstance().getCurrentUser();
            String phone = CommunityUtils.getUserInfo().phone;
            // A stored IM account that differs from the current phone is logged out first so the
            // phone's account replaces it; an empty current user skips the logout.
            if (!TextUtils.isEmpty(currentUser) && !currentUser.equals(phone)) {
                EMClient.getInstance().logout(true);
            }
            loginIM(phone);
            Logger2.log("logined from local");
        }
    }

    private void loginIM(final String phone) {
        // With an empty phone number no login is attempted at all.
        if (!TextUtils.isEmpty(phone)) {
            EMClient.getInstance().login(phone, "IM_PASSWORD_PLACEHOLDER", new EMCallBack() {
                @Override
                public void onSuccess() {
                    Logger2.log("im logined succeed");
                    registerMessageListener();
                    connectAttempts = 0;
                    registerContactListener();
                    EMClient.getInstance().addConnectionListener(IMService.this);
                }

                @Override
                public void onProgress(int i, String s) {

                }

                @Override
                public void onError(int i, String s) {
                    Logger2.log("im logined failed" + s);
                    // The counter is checked before it is incremented: failures at counts 0
                    // through 5 each trigger a retry, and the failure that finds 6 stops, so at
                    // most six retries follow the first attempt.
                    if (connectAttempts <= 5) {
                        connectAttempts++;
                        loginIM(phone);
                    }
                }
            });
        }
    }

    private void registerContactListener() {
        EMClient.getInstance().contactManager().setContactListener(new EMContactListener() {
            @Override
            public void onContactAdded(String s) {

            }

            @Override
            public void onContactDeleted(String s) {
                Logger2.log(s);
                // Each deletion is logged and announced on the event bus as IndexHolder(4).
                EventBus.getDefault().post(new IndexHolder(4));
            }

            @Override
            public void onContactInvited(String s, String s1) {

            }

            @Override
            public void onFriendRequestAccepted(String s) {

            }

            @Override
            public void onFriendRequestDeclined(String s) {

            }
        });
    }

    @Override
    public void onConnected() {
        Logger2.log("OK logined  onConnected");
    }

    public static void setUserInfo(CmntyActionListener userInfo) {
        IMService.userInfo = userInfo;
    }

    /**
     * Removing the old listener first keeps repeated login checks from stacking handlers that
     * would each process every incoming message.
     */
    private static void registerMessageListener() {
        if (messageListener != null) {
            EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        }
        messageListener = new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> list) {
                // Null or empty batches are dropped before anything is forwarded.
                if (list == null || list.size() == 0) {
                    return;
                }
                for (EMMessage message : list) {

                    Logger2.log(message.toString());
                }
                ChatHelper.getInstance().onMessagesReceived(list);
                EaseController.getInstance().getMessageDispatcher().dispatch(list);
                ChatOverHeadUtils.handleMessages(list);
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> list) {
                if (list == null || list.size() == 0) {
                    return;
                }
                for (EMMessage message : list) {

                    Logger2.log(message.toString());
                }
                // Command messages go only to the chat helper, not to the dispatcher or the
                // chat-head handling.
                ChatHelper.getInstance().onMessagesReceived(list);
            }

            @Override
            public void onMessageRead(List<EMMessage> list) {

            }

            @Override
            public void onMessageDelivered(List<EMMessage> list) {

            }

            @Override
            public void onMessageChanged(EMMessage emMessage, Object o) {

            }
        };
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onDisconnected(int error) {
        Logger2.log(error + "<--------error");
        // Receivers must match this action string and read the code from the extra keyed exactly
        // "erorrCode".
        Intent intent = new Intent("cn.obvonix.android.civilizedcommunity");
        intent.putExtra("erorrCode", error);
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the connection listener from checkLoginState and the bus registration from
        // onCreate.
        EMClient.getInstance().removeConnectionListener(this);
        EventBus.getDefault().unregister(this);
    }
}
