/*
 * Holds the state and helpers shared by a controller that sits between a view, a model and its
 * host screen. attach stores the view and model and then builds the preference helper from
 * whatever context holds at that moment, so context should be assigned first. release unsubscribes
 * everything in subscriptions and drops the activity, callback and binding references, leaving
 * view, model, context and userManager in place. The request helpers build JSON or map bodies that
 * carry a guid entry, and the navigation helpers launch activities from the stored activity. Most
 * lifecycle hooks are empty so that subclasses override only what they need.
 */
package cn.obvonix.android.civilizedcommunity.base;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils.CmntyPrefs;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.JsonUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.commonwidget.LoadingDialogManager;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.base.subscription.SubscriptionManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 封装一些通用性操作，对于mvc架构中的Controller
 */
public abstract class BaseController<V, M> {
    /**
     * Only stored by setSavedState; nothing in this class reads it.
     */
    protected Bundle savedState;
    public M model;
    public V view;
    protected ViewDataBinding binding;
    protected AppCompatActivity activity;
    public Context context;
    public BaseFragment callback;
    public PreferenceHelper userManager;
    /**
     * When set through setRequestId, an empty value is replaced by the stored community id, and it
     * is also exposed to Kotlin through getMCmntyId and setMCmntyId.
     */
    public String requestId;
    /**
     * Created with the controller, so subscriptions can be added before attach; release empties it
     * but keeps the same instance.
     */
    public SubscriptionManager subscriptions = new SubscriptionManager();

    /**
     * 初始化view和model
     */
    public void attach(V view, M model) {
        this.view = view;
        this.model = model;
        // buildGuidJson and buildRequestJsonFromStrings read userManager, so they depend on attach
        // having run.
        initUserManager();
    }

    public void initUserManager() {
        userManager = PreferenceHelper.getInstance(context);
    }

    /**
     * 释放资源
     */
    public void release() {
        // Only the activity, callback and binding references are cleared here.
        subscriptions.unsubscribeAll();
        activity = null;
        callback = null;
        binding = null;
    }

    protected void clearActivityStack( ) {
        // Asks ActivityStack to finish its current activity, which need not be the activity stored
        // in this controller.
        ActivityStack.getInstance().finishCurrentActivity();
    }

    /**
     * 构建带有guid的json对象
     */
    protected JSONObject buildGuidJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The guid comes from userManager here, while buildGuidMap and buildRequestJson take
            // it from CommunityUtils.getUserInfo(). On a JSONException the stack trace is printed
            // and an object without guid is returned.
            jsonObject.put("guid", userManager.getGuid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 构建带有guid的map对象
     */
    protected Map<String, String> buildGuidMap() {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("guid", CommunityUtils.getUserInfo().getGuid());
        return stringStringMap;
    }

    /**
     * 根据一个Map，构建一个Json对象，并添加Guid加到请求中
     */
    protected JSONObject buildRequestJson(Map<String, Object> parameters) {
        JSONObject jsonObject = null;
        try {
            jsonObject = JsonUtils.mapToJsonObject(parameters);
            // guid is put after the map is converted, so it replaces any "guid" key in parameters;
            // for example {"page":1,"guid":"x"} is sent with the current user's guid instead of
            // "x".
            jsonObject.put("guid", CommunityUtils.getUserInfo().getGuid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger2.debug(jsonObject.toString());
        return jsonObject;
    }


    /**
     * 用于所有参数均为字符串类型的场景
     */
    protected JSONObject buildRequestJsonFromStrings(Map<String, String> parameters) {
        JSONObject jsonObject = null;
        try {
            jsonObject = JsonUtils.mapToJsonObject(parameters);
            // Same replacement of any caller-supplied guid, but the value is taken from
            // userManager.
            jsonObject.put("guid", userManager.getGuid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger2.debug(jsonObject.toString());
        return jsonObject;
    }

    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
        // bindData runs right after the binding is stored, so overrides see the new binding;
        // BasePresenter uses this to fill its typed data field.
        bindData();
    }

    protected void bindData() {
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setCallback(BaseFragment callback) {
        this.callback = callback;
    }

    public void onCreate() {

    }

    public void onRestoreState(Bundle savedInstanceState) {

    }

    public void onStart2() {

    }

    public void ensureActivity() {
        // Falls back to ActivityStack's current activity only when none has been set; an activity
        // that is already set is never replaced.
        if (activity == null) {
            if (ActivityStack.getInstance().getCurrentActivity() != null) {
                activity = ActivityStack.getInstance().getCurrentActivity();
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        // TextUtils.isEmpty treats null and "" alike, so setRequestId(null) also leaves requestId
        // equal to CmntyPrefs.getCmntyId().
        if(TextUtils.isEmpty(this.requestId)){
            this.requestId = CmntyPrefs.getCmntyId();
        }
    }

    public void onMenuItemSelected(MenuItem item) {

    }

    public void onMenuReady(View decorView, Menu menu) {

    }

    /**
     * Activity跳转
     */
    public void navigateTo(Class<?> clazz) {
        // null extras means the Intent carries no extras.
        navigateWithExtras(clazz, null);
    }

    /**
     * Activity跳转对应
     */
    public void navigateForResult(Class<?> clazz, int requestCode) {
        navigateForResultWithExtras(clazz, null, requestCode);
    }

    /**
     * Activity跳转对应
     */
    public void navigateForResultWithExtras(Class<?> clazz, Bundle extras, int requestCode) {
        Intent intent = new Intent();
        // The Intent names clazz explicitly and is built from the stored activity, so activity
        // must be non-null here, set by setActivity or ensureActivity.
        intent.setClass(activity, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // requestCode identifies this launch when the result returns to the activity.
        activity.startActivityForResult(intent, requestCode);
    }

    public void navigateWithExtras(Class<?> clazz, Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(activity, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);

    }

    /**
     * Activity的Toast显示
     */
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Activity的LoadingDialog显示
     */
    public void showLoadingDialog() {
        // The dialog is shown against context, not against activity.
        LoadingDialogManager.show(context);
    }

    public void showMessage(String msg) {
        // showMessage, showMessageDialog and showLoadingDialog all end in the same
        // LoadingDialogManager.show(context) call.
        showMessageDialog(msg, true);
    }

    public void showMessageDialog(String msg, boolean isShowProgress) {
        LoadingDialogManager.show(context);
    }

    /**
     * 关闭Activity的LoadingDialog
     */
    public void dismissLoadingDialog() {
        LoadingDialogManager.dismiss();
    }

    public void onPause() {

    }

    /**
     * 数据保存
     */
    public void onSaveState(Bundle outState) {
    }

    public void setSavedState(Bundle savedInstanceState) {
        // Stored only; restoring state is left to onRestoreState overrides.
        savedState = savedInstanceState;
    }

    // The Kotlin presenters read activity and requestId (the community id) as mActivity and mCmntyId.
    public AppCompatActivity getMActivity() {
        return activity;
    }

    public String getMCmntyId() {
        return requestId;
    }

    public void setMCmntyId(String cmntyId) {
        requestId = cmntyId;
    }
}
