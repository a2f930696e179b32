/*
 * Sets the app's launcher icon badge count through manufacturer-specific mechanisms. updateBadge
 * clamps the count to 0–99, then picks a path from Build.MANUFACTURER. On Xiaomi it posts a
 * notification that carries the count through reflection on MIUI's notification extension, and
 * falls back to a broadcast if that fails. On Samsung and Sony it sends a launcher broadcast
 * naming the package and the startup activity. Devices from other manufacturers get no badge
 * update at all. The helper is a lazily created singleton whose only state is the fixed activity
 * name.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.Module.Welcome.StartupActivity;
import cn.obvonix.android.civilizedcommunity.R;

import com.umeng.socialize.utils.ContextUtil;

import java.lang.reflect.Field;

public class AppBadgeHelper {
    private static AppBadgeHelper instance = null;

    /**
     * Full class name of the startup activity; the broadcasts pair it with the package name so the
     * launcher can match the badge to this component.
     */
    private String activityName = StartupActivity.class.getName();

    private AppBadgeHelper() {

    }

    public static AppBadgeHelper getInstance() {
        // Lazy creation under the class lock, so concurrent first calls share one instance;
        // reading instance outside the block works because it is never set back to null.
        synchronized (AppBadgeHelper.class) {
            if (instance == null) {
                instance = new AppBadgeHelper();
            }
        }
        return instance;
    }

    public void updateBadge(final Context context) {

        String messageSum = "35";
        if (TextUtils.isEmpty(messageSum)) {
            messageSum = "0";
        } else {
            // Non-numeric text would throw NumberFormatException here. The clamp keeps the badge
            // to two digits: "35" stays "35", "150" becomes "99", "-4" becomes "0".
            messageSum = String.valueOf(Math.max(0, Math.min(Integer.valueOf(messageSum), 99)));
        }
        // Xiaomi and Samsung must match the whole manufacturer string ignoring case, while "sony"
        // only needs to appear somewhere in the lower-cased string.
        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi"))//mi
        {
            showMiuiBadge(context, messageSum);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("samsung"))//samsung
        {

            showSamsungBadge(context, messageSum);

        } else if (Build.MANUFACTURER.toLowerCase().contains("sony")) {
            //sony
            showSonyBadge(context, messageSum);

        }

    }

    /**
     * 适用小米设备
     */
    private void showMiuiBadge(Context context, String messageSum) {
        //获取NotificationManager实例
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = null;
        // 反射失败时改用广播，不发送通知
        boolean sendNotification = true;
        try {
            //实例化NotificationCompat.Builde并设置相关属性
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            //设置通知标题
            builder.setContentTitle("您有" + messageSum + "未读消息");
            builder.setTicker("您有" + messageSum + "未读消息");
            builder.setAutoCancel(true);
            builder.setSmallIcon(R.mipmap.ic_notification_icon);
            // 向通知添加闪灯效果
            builder.setDefaults(Notification.DEFAULT_LIGHTS);
            notification = builder.build();

            // This reflection only succeeds where the MIUI class and its fields exist; on any
            // other build the exception jumps to the catch, which switches to the broadcast.
            Object miuiNotification = Class.forName("android.app.MiuiNotification").newInstance();
            Field field = miuiNotification.getClass().getDeclaredField("messageCount");
            field.setAccessible(true);
            field.set(miuiNotification, messageSum);  // 设置信息数
            field = notification.getClass().getField("extraNotification");
            field.setAccessible(true);
            field.set(notification, miuiNotification);
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the flag stops the finally block from posting a notification that has no
            // count attached.
            sendNotification = false;
            Intent localIntent = new Intent("android.intent.action.APPLICATION_MESSAGE_UPDATE");
            localIntent.putExtra("android.intent.extra.update_application_component_name",
                    ContextUtil.getPackageName() + "/" + activityName);
            localIntent.putExtra("android.intent.extra.update_application_message_text", messageSum);
            context.sendBroadcast(localIntent);
        } finally {
            // The fixed id 101010 makes repeated updates replace one notification instead of
            // stacking new ones.
            if (notification != null && sendNotification) {
                //发送通知
                notificationManager.notify(101010, notification);
            }

        }


    }

    private void showSamsungBadge(Context context, String messageSum) {
        // A count of "0" tells the launcher to hide the badge rather than show a zero.
        boolean isShow = (!("0").equals(messageSum));
        Intent intent = new Intent();
        intent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", isShow);
        intent.setAction("com.sonyericsson.home.action.UPDATE_BADGE");
        intent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", activityName);
        intent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE",
                messageSum);
        intent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME",
                ContextUtil.getPackageName());
        context.sendBroadcast(intent);
    }

    private void showSonyBadge(Context context, String messageSum) {
        Intent localIntent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        localIntent.putExtra("badge_count", messageSum);
        localIntent.putExtra(
                "badge_count_package_name", ContextUtil.getPackageName());
        localIntent.putExtra("badge_count_class_name",
                activityName);
        context.sendBroadcast(localIntent);
    }
}
