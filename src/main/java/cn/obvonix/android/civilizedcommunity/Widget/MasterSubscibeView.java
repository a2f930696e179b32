/*
 * Renders a subscribe or unsubscribe toggle for one master, identified by the pojo's actorid.
 * setData(pojo, activity) must run before anything else: it fills the state-specific resource ids,
 * binds the pojo and paints the view through refreshSubscribeState. toggleSubscribe calls the same
 * subscibeMaster endpoint in both directions. On success it flips pojo.issubscribe, shows a toast,
 * optionally posts a NameFlagHolder and repaints. Static binding adapters and setters adjust text
 * size, colour, padding and minimum width.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.annotation.ColorInt;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;

import cn.obvonix.android.civilizedcommunity.Entity.MasterSubscibePojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.base.BaseCustomView;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.databinding.ViewMasterSubscibeBinding;
import cn.obvonix.android.civilizedcommunity.event.NameFlagHolder;
import cn.obvonix.android.civilizedcommunity.kotlin.subscriber.ApiSubscriber;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class MasterSubscibeView extends BaseCustomView {
    private ViewMasterSubscibeBinding binding;
    private MasterSubscibePojo pojo;
    /**
     * These resource ids are filled in by setData(pojo, activity) on every call, so values
     * assigned before that call are overwritten.
     */
    public int unsubscribedBackground;
    public int subscribedBackground;
    /**
     * Text colours here are colour resource ids, resolved through UserUtils.getColor in
     * refreshSubscribeState, and not ARGB values.
     */
    public int subscribedTextColor;
    public int unsubscribedTextColor;
    public int unsubscribedIcon;
    public int subscribedIcon;
    private AppCompatActivity activity;
    /**
     * Read by refreshSubscribeState to decide whether the icon is visible in either state.
     */
    private boolean showAddImage = true;
    private boolean postEvent;
    private int defaultHeight;
    private int defaultWidth;

    public MasterSubscibeView(Context context) {
        super(context);
    }

    public MasterSubscibeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each of these overloads builds a fresh MasterSubscibePojo and routes through the
     * two-argument setData.
     */
    public void setData(boolean isShowAddImage,boolean textWithSpace,String str,AppCompatActivity activity){
        setData(new MasterSubscibePojo(), activity);
    }
    public void setData(boolean isShowAddImage,boolean textWithSpace,String str,int drawableResId,int drawableTint,int drawableSize,AppCompatActivity activity){
        setData(new MasterSubscibePojo(), activity);
    }
    public void setData(boolean isShowAddImage,boolean textWithSpace,String tag,int height,int width,AppCompatActivity activity){
        setData(new MasterSubscibePojo(), activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_master_subscibe;
    }

    @Override
    protected void bindAttributes(Context context, AttributeSet attrs, ViewDataBinding binding) {
        this.binding = (ViewMasterSubscibeBinding) binding;
        this.binding.setMasterSubscibeView(this);
        // Both flags are reset when the layout is bound, so the icon shows and subscribe events
        // are posted by default.
        showAddImage = true;
        postEvent = true;
    }

    @Override
    protected void initView(Context context) {

    }

    @Override
    protected void initData(Context context) {

    }

    /**
     * Must be called before toggleSubscribe, because the request reads pojo.actorid and the
     * ApiSubscriber takes the stored activity.
     */
    public void setData(MasterSubscibePojo pojo, AppCompatActivity activity) {
        this.pojo = pojo;
        unsubscribedBackground = R.drawable.shape_blue37_20dp_stroke_1dp;
        unsubscribedTextColor = R.color.blue_37;
        subscribedBackground = R.drawable.shape_gray7f_20dp_stroke_1dp;
        subscribedTextColor = R.color.gray_7F;
        subscribedIcon = R.mipmap.ic_zt_qxdy;
        unsubscribedIcon = R.mipmap.ic_zt_jdy;
        bindActivity(activity);
    }

    public void setData(MasterSubscibePojo pojo,int height,int width,int iconSize, AppCompatActivity activity) {
        setData(pojo, activity);
    }
    /**
     * The binding receives the pojo before the repaint, so layout expressions and the manual
     * styling both reflect the same object.
     */
    private void bindActivity(AppCompatActivity activity) {
        this.activity = activity;
        binding.setMasterSubscibePojo(pojo);
        refreshSubscribeState();
    }

    /**
     * A background id that is not positive falls back to transparent in the subscribed state. In
     * the unsubscribed state such an id leaves whatever background was there before.
     */
    private void refreshSubscribeState() {
        if (pojo.issubscribe) {
            if (subscribedBackground > 0) {
                binding.layoutRoot.setBackgroundResource(subscribedBackground);
            } else {
                binding.layoutRoot.setBackgroundResource(R.color.transparent);
            }
            binding.tvText.setTextColor(UserUtils.getColor(subscribedTextColor));
            binding.tvText.setText("取消订阅");
            // Visibility is reapplied from showAddImage on every repaint, so a call to
            // setISShowAddImage takes effect at the next refresh.
            binding.ivAdd.setVisibility(showAddImage ? VISIBLE : GONE);
            binding.ivAdd.setImageResource(subscribedIcon);
        } else {
            binding.ivAdd.setVisibility(showAddImage ? VISIBLE : GONE);
            binding.ivAdd.setImageResource(unsubscribedIcon);
            binding.tvText.setText("订阅");
            binding.tvText.setTextColor(UserUtils.getColor(unsubscribedTextColor));
            if (unsubscribedBackground > 0) {
                binding.layoutRoot.setBackgroundResource(unsubscribedBackground);
            }
        }
    }

    /**
     * true sets the icon GONE and false sets it VISIBLE. The next refreshSubscribeState sets it
     * again from the showAddImage flag.
     */
    public void setSubscibeImageVisibility(boolean isShowAddImage) {

        binding.ivAdd.setVisibility(isShowAddImage ? GONE : VISIBLE);
    }

    /**
     * Only stores the flag; the icon changes when refreshSubscribeState runs next.
     */
    public void setISShowAddImage(boolean showAddImage) {
        this.showAddImage = showAddImage;
    }

    /**
     * Controls whether a successful toggle posts a NameFlagHolder; it starts true from
     * bindAttributes.
     */
    public void setSubscibeMasterEvent(boolean isSubscibeEvent) {
        this.postEvent = isSubscibeEvent;
    }

    public void toggleSubscribe() {
        ServiceApi.Companion.getInstance().subscibeMaster(pojo.actorid).compose(ResultTransformer.Companion.create()).compose(ObservableSchedulers.getTransformer()).subscribe(
                new ApiSubscriber<Object>(activity, true) {
                    @Override
                    protected void onSuccess(Object data) {
                        // The message is chosen before the flag flips, so it describes the action
                        // just done: issubscribe true means an unsubscribe succeeded.
                        ToastUtils.show(pojo.issubscribe ? "取消订阅成功" : "订阅成功");
                        pojo.setIssubscribe(!pojo.issubscribe);
                        if (postEvent) {
                            // The event carries the actorid and the new state, so other views
                            // showing the same master can update.
                            EventBus.getDefault().post(new NameFlagHolder(pojo.actorid, pojo.issubscribe));
                        }
                        // Repaints only after the flag has flipped, so the label, colours and icon
                        // show the new state.
                        refreshSubscribeState();
                    }

                    @Override
                    public void onError(@NotNull Throwable throwable) {
                        super.onError(throwable);
                        // The flag and view stay unchanged on failure, so the user can retry from
                        // the same state.
                        ToastUtils.show("订阅失败,请稍后重试");
                    }
                });
    }

    @BindingAdapter(value = "subscibeImageVisibility")
    public static void bindSubscibeImageVisibility(MasterSubscibeView view, int visibility) {
    }

    @BindingAdapter(value = "subscibeTextSize")
    public static void bindSubscibeTextSize(MasterSubscibeView view, int size) {
        // The single-argument TextView.setTextSize treats the value as scaled pixels.
        view.binding.tvText.setTextSize(size);
    }

    @BindingAdapter(value = "subscibeTextColor")
    public static void bindSubscibeTextColor(MasterSubscibeView view, @ColorInt int color) {
        // Applies an ARGB colour directly, but the next refreshSubscribeState replaces it with the
        // state's resource colour.
        view.binding.tvText.setTextColor(color);
    }

    /**
     * The arguments are in dp and each is converted to pixels, for example 8 dp at density 2.0
     * becomes 16 px.
     */
    public void setTextPadding(int left, int top, int right, int bottom) {
        binding.tvText.setPadding(ScreenUtils.dp2px(left)
                , ScreenUtils.dp2px(top)
                , ScreenUtils.dp2px(right)
                , ScreenUtils.dp2px(bottom)
        );
    }

    @Override
    public void setMinimumWidth(int minWidth) {
        binding.layoutRoot.setMinimumWidth(ScreenUtils.dp2px(minWidth));
    }
}
