/*
 * Shows a centred dialog for one packet described by a GetRedPacketConfig, which setConfig must
 * supply before the view is bound. initView binds the layout, and handleStatus picks the starting
 * view from config.rpStatus.status: a pending open button, a fixed status text, a prompt that
 * leads to owner authentication, or a jump straight to RedPacketDetailActivity. startCountdown
 * starts a rotation on the open button and posts the request as the rotation begins. The success
 * callback then either shows a status and cancels the rotation, or opens the detail page, closes
 * and posts an IndexFlagHolder event.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.RedPacketDetailActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AnimHelper;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.GetRedPacketConfig;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.RedPacketDialogBinding2;
import cn.obvonix.android.civilizedcommunity.event.IndexFlagHolder;
import com.compat.reflect.WindowHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc 拆红包样式  领取弹窗
 */
public class GetRedPacketDialog extends BaseBottomDialog {

    /**
     * Assigned in initView and nulled on close or failure. A null context tells the success
     * handler that the dialog has been closed.
     */
    private Context context;
    /**
     * Bound in initView. showPendingState and showStatus both use it, so neither may run before
     * the view exists.
     */
    private RedPacketDialogBinding2 binding;
    /**
     * Supplied by setConfig before showing. It is read by initView, handleStatus, the request body
     * (rpid, groupid) and both routes to RedPacketDetailActivity.
     */
    private GetRedPacketConfig config;
    /**
     * Assigned only by startCountdown, so it stays null until the open button has been started.
     */
    private ValueAnimator animator;

    @Override
    public int getDialogStyle() {
        return R.style.BottomDialogNoAnim;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_red_packet;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        WindowHelper.setStatusBarDarkIcon(window, true);
        params.dimAmount = getDimAmount();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // A positive getHeight() wins; otherwise the window wraps its content.
        if (getHeight() > 0)
            params.height = getHeight();
        else
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void initView(View targetView) {
        // Captured before handleStatus runs, because the status 2 prompt and the status 5 detail
        // launch both read this field.
        context = getContext();
        binding = (RedPacketDialogBinding2) DataBindingUtil.bind(targetView);
        binding.setListener(GetRedPacketDialog.this);
        binding.setConfig(config);
        // Must come after the binding is set, because every branch except status 2 touches binding
        // views.
        handleStatus(config);

    }

    /**
     * 开始拆红包动画并领取
     */
    public void startCountdown() {
        // The request goes out from onAnimationStart rather than at the end, so it is sent while
        // the rotation runs. The other three callbacks do nothing, so ending or repeating the
        // rotation sends nothing more, and only cancel from the failure branch or closeDialog
        // stops it from this class.
        animator = AnimHelper.startRotateY(binding.closeButton, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                //领取红包
                requestRedPacket(config.rpid, config.groupid);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


    private void requestRedPacket(String rpid, String groupId) {
        RequestHelper.executeWithLoading(context,
                new BaseRequest() {
                    @Override
                    public String getUrl() {
                        return "https://api.community.example/api/app/Pocket/PostGetRedPocket  ";
                    }

                    @Override
                    public int getPriority() {
                        return 10;
                    }

                    @Override
                    public Class getResponseClass() {
                        return SuperPojo.class;
                    }

                    @Override
                    public int getRequestType() {
                        return 2;
                    }

                    @Override
                    public int getRequestId() {
                        return 145;
                    }

                    @Override
                    public Object getRawParams() {
                        // The body is a map of three entries: the user guid from UserUtils, and
                        // the packet and group ids that startCountdown passes from config.
                        Map<String, Object> params = new HashMap<>();
                        params.put("guid", UserUtils.getGuid());
                        params.put("pocketid", rpid);
                        params.put("groupid", groupId);
                        return params;
                    }
                }, new ResponseCallback<SuperPojo>() {
                    @Override
                    public void onSuccess(SuperPojo data, int id) {
                        // isSuccess returns false both when getresult is false and when the data
                        // cannot be parsed. Both cases land here: the server message is toasted,
                        // the view switches to a status text, and the rotation is stopped.
                        if (!isSuccess(data)) {
                            ToastUtils.show(data.message);
                            showStatus("\u5df2\u9886\u5b8c");
                            if (animator != null) {
                                context = null;
                                animator.cancel();
                            }
                        } else {
                            ToastUtils.show("\u9886\u53d6\u6210\u529f\uff01");
                            // If closeDialog ran earlier while an animator existed, context is
                            // null here. The detail page, status change and event are then all
                            // skipped, and only the toast above still shows.
                            if (context != null) {
                                RedPacketDetailActivity.start(context, config);
                                // closeDialog clears context, so RedPacketDetailActivity.start
                                // must use it first; reversing these two lines would pass null.
                                closeDialog();
                                showStatus("\u5df2\u9886\u53d6");
                                // Posted only on this success path, after the dialog has been
                                // dismissed.
                                EventBus.getDefault().post(new IndexFlagHolder(5,true));
                            }
                        }
                    }

                    @Override
                    public void onErrorMessage(String errorMessage) {
                        // Errors only toast. The status view is left as it was and the animator is
                        // not cancelled here.
                        ToastUtils.show(errorMessage);
                    }
                },
                new LoadingConfig() {
                    @Override
                    public boolean shouldShowLoading() {
                        return false;
                    }
                }
        );
    }

    private boolean isSuccess(SuperPojo data) {
        try {
            // data.data is turned into text and parsed as a JSON object. A missing getresult key,
            // or a value that is neither a boolean nor the string true or false, throws
            // JSONException and counts as failure.
            JSONObject object = new JSONObject(data.data.toString());
            return object.getBoolean("getresult");
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 打开详情
     */
    public void openDetail() {
        // Uses getContext() rather than the context field, so it is unaffected when closeDialog or
        // a failed request has nulled that field.
        RedPacketDetailActivity.start(getContext(), config);
        closeDialog();
    }

    /**
     * 取消
     */
    public void closeDialog() {
        // context is cleared only when an animator exists, that is, after startCountdown. A
        // success callback arriving later then skips its navigation.
        if (animator != null) {
            context = null;
            animator.cancel();
        }
        dismiss();
    }

    //创建

    public static GetRedPacketDialog newInstance() {
        // Attaches to whichever activity ActivityStack reports as current; create needs a non-null
        // AppCompatActivity.
        AppCompatActivity currentActivity = ActivityStack.getInstance()
                .getCurrentActivity();
        return create(currentActivity);
    }

    public static GetRedPacketDialog create(AppCompatActivity context) {
        GetRedPacketDialog dialog = new GetRedPacketDialog();
        // Only the fragment manager is stored here; the config still has to be set with setConfig
        // before showing.
        dialog.setFragmentManager(context.getSupportFragmentManager());
        return dialog;
    }

    public GetRedPacketDialog setConfig(GetRedPacketConfig data) {
        config = data;
        return this;
    }

    private void handleStatus(GetRedPacketConfig config) {
        // A status value other than 0, 1, 2, 3 or 5 matches no case, and the views keep the
        // layout's default state.
        switch (config.rpStatus.status){
            case 0:
                showPendingState();
                break;
            case 1:
                showStatus("\u5df2\u8fc7\u671f");
                break;
            // Shows a two-button prompt over this dialog. Its confirm button opens owner
            // authentication from getActivity(), and its cancel listener is null, so this dialog's
            // own views stay unchanged.
            case 2:
                //弹框
                DialogUtils.showTwoButtonDialog(
                        context,
                        "\u6e29\u99a8\u63d0\u793a",
                        "\u5c0f\u533a\u4e1a\u4e3b\u4e13\u5c5e\u7ea2\u5305\u9700\u8981\u901a\u8fc7\u8ba4\u8bc1\u7684\u4e1a\u4e3b\u624d\u53ef\u9886\u53d6\u54e6\uff0c\u662f\u5426\u73b0\u5728\u53bb\u8ba4\u8bc1\uff1f",
                        "\u53bb\u8ba4\u8bc1",
                        "\u53d6\u6d88",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                OwnerAuthUtils.openAuthManage(getActivity());
                            }
                        },
                        null);
                break;
            case 3:
                showStatus("\u5df2\u9886\u5b8c");
                break;
            case 5:
                showStatus("\u5df2\u9886\u53d6");
                // The dialog is dismissed with state loss allowed, and then the detail activity
                // starts with the context field. On a fresh instance animator is still null, so
                // the closeDialog that follows only dismisses and leaves context set.
                dismissAllowingStateLoss();
                RedPacketDetailActivity.start(context, config);
                closeDialog();
                break;
        }
    }

    /**
     * The open button (with its word, in the button's parent) and the status/action pair are never
     * visible together: this method and showStatus each set the opposite state.
     */
    private void showPendingState(){
        ((View) binding.closeButton.getParent()).setVisibility(View.VISIBLE);
        binding.statusView.setVisibility(View.GONE);
        binding.actionButton.setVisibility(View.GONE);
    }

    /**
     * Also called from both branches of the request's success handler, so the status text can
     * change after the dialog first shows.
     */
    private void showStatus(String status){
        binding.statusView.setText(status);
        binding.statusView.setVisibility(View.VISIBLE);
        ((View) binding.closeButton.getParent()).setVisibility(View.GONE);
        binding.actionButton.setVisibility(View.VISIBLE);
    }

}
