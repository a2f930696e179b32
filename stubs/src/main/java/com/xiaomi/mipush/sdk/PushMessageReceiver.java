// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk), a vendor push service that is not served:
// the receiver gets the register result MiPushClient.registerPush broadcasts; no message arrives.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Base of the app's push receiver (declared in the manifest for ACTION_RECEIVE_MESSAGE). */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    static final String EXTRA_COMMAND_RESULT = "command_result";

    /** Hands a command result to the hooks: a register result to onReceiveRegisterResult, every one to onCommandResult. */
    @Override
    public void onReceive(Context context, Intent intent) {
        MiPushCommandMessage result = (MiPushCommandMessage) intent.getSerializableExtra(EXTRA_COMMAND_RESULT);
        if (result == null) return;
        if (MiPushClient.COMMAND_REGISTER.equals(result.getCommand())) onReceiveRegisterResult(context, result);
        onCommandResult(context, result);
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
