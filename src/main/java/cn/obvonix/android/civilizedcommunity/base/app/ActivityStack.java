package cn.obvonix.android.civilizedcommunity.base.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The open screens, oldest first. BaseActivity pushes every screen when it is created and takes it
 * out when it finishes.
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private final Stack<AppCompatActivity> activityStack = new Stack<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public Stack<AppCompatActivity> getActivityStack() {
        return activityStack;
    }

    public void pushActivity(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            activityStack.add((AppCompatActivity) activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** The screen on top, or null when none is open. */
    public AppCompatActivity getCurrentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /** The screen below the top one, or null. */
    public AppCompatActivity getPreviousActivity() {
        int size = activityStack.size();
        return size < 2 ? null : activityStack.get(size - 2);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishCurrentActivity() {
        finishActivity(getCurrentActivity());
    }

    public boolean hasActivityOfClass(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    public void finishActivitiesOfClass(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /** Finishes the screens above the top-most screen of the given class; all of them if there is none. */
    public void finishActivitiesUntil(Class<?> cls) {
        while (!activityStack.isEmpty() && !getCurrentActivity().getClass().equals(cls)) {
            finishCurrentActivity();
        }
    }

    public void finishAllActivities() {
        List<AppCompatActivity> all = new ArrayList<>(activityStack);
        for (Activity activity : all) {
            finishActivity(activity);
        }
        activityStack.clear();
    }

    /** Closes every screen; with restart true the app is started again from its launcher screen. */
    public void restartApp(Context context, boolean restart) {
        finishAllActivities();
        if (restart) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        }
    }
}
