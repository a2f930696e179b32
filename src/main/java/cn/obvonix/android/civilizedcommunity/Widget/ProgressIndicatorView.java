/*
 * Shows a community's committee-formation stage as a progress bar, a movable prompt box and a
 * button label, and opens the screen for that stage when tapped. The host passes a Fragment
 * through setFragmentActivity, the stage through setCmntyStatus, and the community data through
 * setCmntyInfo. setCmntyStatus redraws at once through updateStatus. The click handler and both
 * dialog methods read these fields, so the fields must be set before a tap or a dialog call.
 * updateStatus picks the texts for each stage number, then sets the bar value, prompt background,
 * left margin and star state by stage range.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyUserStatus;
import cn.obvonix.android.civilizedcommunity.Entity.MainCmntyInfoPojo2;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CommitteeSetUpNoticeActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.InitSetUpCmntyDecActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.OwerMeetActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.IdentityManager;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.CmntyInfoDialog;
import cn.obvonix.android.civilizedcommunity.callback.DialogCallback2;
import cn.obvonix.android.civilizedcommunity.databinding.ProgressIndicatorBinding;

import com.hyphenate.util.DensityUtil;

import java.text.NumberFormat;
import java.util.Locale;

public class ProgressIndicatorView extends FrameLayout {


    private ProgressIndicatorBinding binding;
    private Context context;
    /**
     * Current stage record. Its getStatus() number drives both updateStatus and the click switch.
     * While it is null, updateStatus returns without changing anything.
     */
    private CmntyUserStatus cmntyStatus;
    /**
     * Community data. The click handler does nothing while this is null, and its ctId goes to
     * several target screens.
     */
    private MainCmntyInfoPojo2 cmntyInfo;
    /**
     * Taken from the fragment in setFragmentActivity. It is used to start screens and to check
     * login.
     */
    private FragmentActivity activity;
    private Fragment fragment;
    private SignatureDialog identityDialog;
    private ViewGroup container;
    private CmntyInfoDialog cmntyInfoDialog;
    private int dialogState;
    /**
     * Both flags start true and each show method clears its own flag first, so each dialog is
     * shown at most once per view instance.
     */
    private boolean cmntyDialogPending = true;
    private boolean identityDialogPending = true;


    /**
     * Used for XML inflation. It builds the layout, then attaches the click listener to the
     * inflated container.
     */
    public ProgressIndicatorView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        //初始化数据和样式
        initView(context);
        initData(context);
        initClickListener(context);
    }


    public ProgressIndicatorView(@NonNull Context context) {
        this(context, null);
    }

    private void initView(Context context) {
        // The binding that is kept is the one from bind(container), so its child views belong to
        // container, which is the view added to this frame below.
        container = (ViewGroup) View.inflate(context, R.layout.view_progress_indicator, null);
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_progress_indicator, this, false);
        binding = DataBindingUtil.bind(container);
        // Starts at 8, the same value used for stages 1–2 and the default of progressValue.
        binding.progressBar.setProgress(8);
        addView(container);
    }


    private void initData(Context context) {
    }

    private void initClickListener(final Context context) {
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only stages 5 and 9 build an Intent here. The other stages navigate directly
                // through ActivityNavigator, and the null check at the end starts only a built
                // Intent.
                Intent intent = null;
                //拦截需要登录的操作
                if (cmntyInfo == null || !CommunityUtils.checkLogin(activity))
                    return;

                // Stages 1 and 2 open the same screen. Stages 0, 10, 11, 99 and any other number
                // fall to default and open nothing.
                switch (cmntyStatus.getStatus()) {


                    case 1:
                        ActivityNavigator.openInitSetUpCmntyDec(activity,cmntyInfo.ctId);
                        break;
                    case 2:
                        ActivityNavigator.openInitSetUpCmntyDec(activity,cmntyInfo.ctId);
                        break;
                    // Stages 3 and 6 open the same screen, passing 0 or 1 and the stage record's
                    // id. Stages 4 and 7 likewise pass 0 or 1 to the public list.
                    case 3:
                        ActivityNavigator.openPreparatoryForConfr(activity, 0, cmntyStatus.getId());
                        break;
                    case 4:
                        ActivityNavigator.openPublicList(activity, 0);
                        break;
                    case 5:
                        intent = new Intent(activity, OwerMeetActivity.class);
                        intent.putExtra("CONFID", cmntyStatus.getId());
                        break;
                    case 6:
                        ActivityNavigator.openPreparatoryForConfr(activity, 1, cmntyStatus.getId());
                        break;
                    case 7:
                        //公示名单
                        ActivityNavigator.openPublicList(activity, 1);
                        break;
                    case 8:
                        //投票/表决详情
                        ActivityNavigator.openVotesNotice(activity, "", cmntyInfo.ctId);
                        break;
                    case 9:
                        //申请备案公文
                        intent = new Intent(activity, CommitteeSetUpNoticeActivity.class);
                        intent.putExtra("confrid", cmntyStatus.getId());
                        intent.putExtra("CMNTY_ID", cmntyInfo.ctId);
                        break;
                    default:

                        break;
                }
                if (intent != null) activity.startActivity(intent);
            }
        });
    }

    /**
     * The switch fills the texts for each stage. Stage 0 also resets the bar, background and star
     * and hides the button. Stages 11 and 99 show the finished state with the star selected and
     * the bar full.
     */
    public void updateStatus() {

        int status;
        if (cmntyStatus == null) {
            return;
        } else {
            status = cmntyStatus.getStatus();
        }
        switch (status) {
            case 0:
                binding.progressBar.setProgress(0);
                binding.llIndicator.setBackgroundResource(R.mipmap.ic_ywhwcl1_kuang);
                setPromptText("未检测到业委会信息", "业委会未入驻");

                binding.ivStar.setSelected(false);
                binding.tvGoSignature.setVisibility(GONE);
                break;
            case 1:
                setPromptText("业主签名", "发起成立业委会");
                setUpTextButtonText("去签名");
                break;
            case 2:
                setPromptText("街道审查通过", "发起签名阶段");
                setUpTextButtonText("已完成");
                break;
            case 3:
                setPromptText("组建筹备组", "筹备召开业主大会");
                setUpTextButtonText("报名中");
                break;
            case 4:
                setPromptText("筹备组已入驻", "筹备召开业主大会");
                setUpTextButtonText("查看详情");
                break;
            case 5:
                setPromptText("首次业主大会公告", "筹备召开业主大会");
                setUpTextButtonText("查看详情");
                break;
            case 6:
                setPromptText("征集业委会候选人", "筹备召开业主大会");
                setUpTextButtonText("自荐");
                break;
            case 7:
                setPromptText("业委会候选人名单公示", "筹备召开业主大会");
                setUpTextButtonText("查看详情");
                break;
            case 8:
                setPromptText("投票/表决", "筹备召开业主大会");
                setUpTextButtonText("投票中");
                break;
            case 9:
                setPromptText("首次业主大会结果公告", "筹备召开业主大会");
                setUpTextButtonText("查看详情");
                break;
            case 10:
                setPromptText("备注审查", "备案");
                setUpTextButtonText("备案中");
                setProgress(100);
                setPromptBackground(R.mipmap.ic_ywhwcl3_kuang, 200);
                break;
            case 11:
            case 99:
                setPromptText("业委会已成立", "备案");
                setUpTextButtonText("备案完成");

                binding.tvGoSignature.setVisibility(VISIBLE);
                binding.ivStar.setSelected(true);
                setProgress(100);
                setPromptBackground(R.mipmap.ic_ywhwcl3_kuang, 200);
                break;
            default:
                break;
        }
        // Runs after the switch, so for stages 1–10 the bar value, background, margin and star set
        // here are the final ones. Stages 0, 11, 99 and unknown numbers keep what the switch set.
        // Example: stage 6 ends with bar 50, the second background, margin 95 passed through
        // dip2px, and the button visible.
        if (status >= 1 && status <= 2) {
            binding.tvGoSignature.setVisibility(VISIBLE);
            setPromptBackground(R.mipmap.ic_ywhwcl1_kuang, 20);
            setProgress(8);
            binding.ivStar.setSelected(false);
        } else if (status >= 3 && status <= 10) {
            binding.tvGoSignature.setVisibility(VISIBLE);
            setPromptBackground(R.mipmap.ic_ywhwcl2_kuang, 95);
            setProgress(50);
            binding.ivStar.setSelected(false);
        }

    }

    private void setUpTextButtonText(String text) {
        binding.tvGoSignature.setText(text);
    }

    /**
     * Sets the prompt background and replaces its leftMargin with the value converted by
     * DensityUtil.dip2px, unlike updateMarginByProgress, which adds to it. The cast requires
     * llIndicator to sit in a LinearLayout.
     */
    private void setPromptBackground(int ic_ywhwcl2_kuang, int i) {
        binding.llIndicator.setBackgroundResource(ic_ywhwcl2_kuang);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.llIndicator.getLayoutParams();
        params.leftMargin = DensityUtil.dip2px(context, i);
        binding.llIndicator.setLayoutParams(params);

    }

    private void setPromptText(String txt1, String txt2) {

        binding.tvTypeDesc.setText(txt1);
        binding.tvTypeName.setText(txt2);
    }

    /**
     * Numerator read by updateMarginByProgress. No method in this class assigns it.
     */
    int progressValue = 8;

    /**
     * Moves the indicator by the progress fraction, rounded to two decimals. For example, 8 of max
     * 100 gives 0.08, and with a 500px bar the offset is 40. The offset is added to the current
     * leftMargin in pixels, so every call shifts the margin further.
     */
    public void updateMarginByProgress() {
        int max = binding.progressBar.getMax();
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
        numberFormat.setMaximumFractionDigits(2);
        // Locale.US keeps a dot as the decimal separator, so parseDouble below can read the text.
        // A comma-separator locale would make it throw NumberFormatException.
        String result = numberFormat.format((float) progressValue / (float) max);

        double number = Double.parseDouble(result);
        // measure(0, 0) passes UNSPECIFIED specs, so the width read next is the bar's own wanted
        // width, not the width it got in layout.
        binding.progressBar.measure(0, 0);
        int measuredWidth = binding.progressBar.getMeasuredWidth();
        int offset = (int) (number * measuredWidth);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llIndicator.getLayoutParams();
        layoutParams.leftMargin = offset + layoutParams.leftMargin;
        binding.llIndicator.setLayoutParams(layoutParams);

    }


    public void setProgress(int progress) {
        binding.progressBar.setProgress(progress);
    }

    public void setPromptVisibility(boolean visible) {
        binding.llIndicator.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Stores the stage and redraws at once. setCmntyInfo, by contrast, only stores its value.
     */
    public void setCmntyStatus(CmntyUserStatus cmntyStatus) {

        this.cmntyStatus = cmntyStatus;
        updateStatus();
    }

    /**
     * Keeps the fragment for its FragmentManager along with its current activity.
     * Fragment.getActivity returns null when the fragment is not attached, which would leave
     * activity null.
     */
    public void setFragmentActivity(Fragment activity) {
        this.fragment = activity;
        this.activity = activity.getActivity();
    }

    public void setCmntyInfo(MainCmntyInfoPojo2 cmntyInfo) {
        this.cmntyInfo = cmntyInfo;
    }

    private void setUpTextButtonVisibility(boolean visible) {
        binding.tvGoSignature.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The dialog is created on first need and given the activity. cmntyInfo is passed in after
     * showDialog, and dialogState then records 1.
     */
    public void showCmntyInfoDialog() {
        if (!cmntyDialogPending) return;
        cmntyDialogPending = false;
        if (cmntyInfoDialog==null) {
            cmntyInfoDialog = new CmntyInfoDialog();
            cmntyInfoDialog.setActivity(activity);
        }
        cmntyInfoDialog.showDialog(fragment.getFragmentManager());
        cmntyInfoDialog.setInfo(cmntyInfo);
        dialogState=1;
    }


    /**
     * Builds a tip-configured SignatureDialog only on the first call. On confirm, the callback
     * starts InitSetUpCmntyDecActivity only when isIdentityNotified returns true. onDismissed
     * closes the dialog.
     */
    public void showIdentityDialog() {
        if (!identityDialogPending) return;
        identityDialogPending = false;
        if (identityDialog == null) {
            identityDialog = new SignatureDialog();
            identityDialog.setConfig(identityDialog.createTipConfig());
            identityDialog.setCallback(new DialogCallback2() {

                @Override
                public boolean shouldIntercept() {
                    return true;
                }

                @Override
                public void onConfirm(SignatureDialog dialog) {
                    if (isIdentityNotified()) {
                        identityDialogPending = false;

                        Intent intent = new Intent(activity, InitSetUpCmntyDecActivity.class);
                        activity.startActivity(intent);
                    }

                }

                @Override
                public void onDismissed(SignatureDialog dialog) {
                    super.onDismissed(dialog);
                    dialog.dismiss();
                    identityDialogPending = false;
                }
            });
        }

        identityDialog.showDialog(fragment.getFragmentManager());
    }

    /**
     * Asks IdentityManager using the community's two identity fields and its id. It dereferences
     * cmntyInfo, so cmntyInfo must be set first.
     */
    private boolean isIdentityNotified() {
        return IdentityManager.getInstance().checkIdentityPrompt(activity, cmntyInfo.uhasidnfy, cmntyInfo.uidnfy, cmntyInfo.ctId);
    }

}
