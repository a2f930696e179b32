/*
 * Handles Xiaomi push callbacks. The three message callbacks wrap the MiPushMessage in an
 * android.os.Message whose what is 1 for pass-through, 2 for arrived and 3 for clicked. Each hands
 * that Message, with the same number, to PushManager together with the activity on top of
 * ActivityStack. Command results are kept in instance fields only when the result code is 0. On
 * success, a registration result calls PushManager.registerRegIdIfLoggedIn. On failure, it retries
 * PushManager initialisation a bounded number of times, counted in a static field.
 */
package cn.obvonix.android.civilizedcommunity.Receiver;

import android.content.Context;
import android.os.Message;

import cn.obvonix.android.civilizedcommunity.Receiver.push.PushManager;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class MiMessageReceiver extends PushMessageReceiver {

    /**
     * mRegId, mAlias, mTopic, mStartTime and mEndTime hold arguments of the last successful
     * command of their kind, as written in onCommandResult and onReceiveRegisterResult.
     */
    private String mRegId;
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private String mUserAccount;
    private String mStartTime;
    private String mEndTime;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = message;
        // With no current activity the message is dropped; nothing is queued or retried later.
        if (ActivityStack.getInstance().getCurrentActivity() != null)
            PushManager.getInstance().handleNotification(ActivityStack.getInstance().getCurrentActivity(), 1, msg);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Message msg = Message.obtain();
        msg.what = 3;
        msg.obj = message;
        if (ActivityStack.getInstance().getCurrentActivity() != null)
            PushManager.getInstance().handleNotification(ActivityStack.getInstance().getCurrentActivity(), 3, msg);


    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Message msg = Message.obtain();
        msg.what = 2;
        msg.obj = message;
        if (ActivityStack.getInstance().getCurrentActivity() != null)
            PushManager.getInstance().handleNotification(ActivityStack.getInstance().getCurrentActivity(), 2, msg);

    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        // The size checks keep get() in range, so a missing argument becomes null instead of
        // throwing.
        String cmdArg1 = ((message.getCommandArguments() != null && message.getCommandArguments().size() > 0) ? message.getCommandArguments().get(0) : null);
        String cmdArg2 = ((message.getCommandArguments() != null && message.getCommandArguments().size() > 1) ? message.getCommandArguments().get(1) : null);
        String command = message.getCommand();
        if (MiPushClient.COMMAND_REGISTER.equals(command)) {
            if (message.getResultCode() == 0) {
                mRegId = cmdArg1;
            }
        } else if (MiPushClient.COMMAND_SET_ALIAS.equals(command)) {
            if (message.getResultCode() == 0) {
                mAlias = cmdArg1;
            }
        } else if (MiPushClient.COMMAND_UNSET_ALIAS.equals(command)) {
            if (message.getResultCode() == 0) {
                mAlias = cmdArg1;
            }
        } else if (MiPushClient.COMMAND_SUBSCRIBE_TOPIC.equals(command)) {
            if (message.getResultCode() == 0) {
                mTopic = cmdArg1;
            }
        } else if (MiPushClient.COMMAND_UNSUBSCRIBE_TOPIC.equals(command)) {
            if (message.getResultCode() == 0) {
                mTopic = cmdArg1;
            }
        } else if (MiPushClient.COMMAND_SET_ACCEPT_TIME.equals(command)) {
            if (message.getResultCode() == 0) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }

    /**
     * Shared by every receiver instance (the system makes a new one for each broadcast), so at
     * most three retries follow failures; reset to 0 after each successful registration.
     */
    private static int regPushFailCount;

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String cmdArg1 = ((message.getCommandArguments() != null && message.getCommandArguments().size() > 0) ? message.getCommandArguments().get(0) : null);
        String cmdArg2 = ((message.getCommandArguments() != null && message.getCommandArguments().size() > 1) ? message.getCommandArguments().get(1) : null);
        String command = message.getCommand();
        if (MiPushClient.COMMAND_REGISTER.equals(command)) {
            if (message.getResultCode() == 0) {
                // String concatenation prints "null" when the command has no arguments.
                Logger2.log("mRegId success" + cmdArg1);
                // This runs before mRegId is updated and receives no argument, so it does not get
                // cmdArg1 from here.
                PushManager.registerRegIdIfLoggedIn();
                mRegId = cmdArg1;
                // Resetting the count gives a later registration failure its full set of retries
                // again.
                regPushFailCount = 0;
            } else {
                Logger2.log("mRegId error" + cmdArg1);
                // Trace: failures seen with the count at 0, 1 and 2 each retry and raise it,
                // ending at 3. A fourth failure finds 3 and stops retrying.
                if (regPushFailCount <= 2) {
                    regPushFailCount++;
                    PushManager.getInstance().initApp();
                }
            }
        }
    }
}
