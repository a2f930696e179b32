/*
 * Shows one confirmation screen at the end of many submit flows and offers up to three ways out of
 * it. initData reads the integer extra "TYPE", builds the layout through data binding, and walks
 * one if-chain. Each branch sets the icon and texts and decides whether the confirm button, bottom
 * area and next-step area show. Some branches also store a community id, a target id and a
 * nextAction code taken from the intent. navigateByType and navigateAfterSucceed read only those
 * stored fields, so they depend on initData having run first.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.NoticePojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.JobDetailPresenter2;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.SupportContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.api.JobStatusApi;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.ShareUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.OwnerAuthDialog;
import cn.obvonix.android.civilizedcommunity.databinding.RecomSucceedLayoutBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.event.EmptyHolderB;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * One result screen for many flows. The integer extra EXTRA_TYPE picks icon, texts and visible
 * parts, and types 5 to 15, bar TYPE_COMMUNITY_APPLY_SENT (9), are matched by literal numbers.
 */
public final class RecomSucceedActivity extends BaseActivity<JobDetailPresenter2, JobStatusApi> implements SupportContract.SupportView2 {
    //extra
    public static final String EXTRA_TYPE = "TYPE";

    /**
     * Values of the "TYPE" extra. getIntExtra falls back to 0, so a launch without the extra shows
     * the signup-success screen.
     */
    public static final int TYPE_SIGNUP_SUCCESS = 0;//报名成功
    public static final int TYPE_RECOMMEND_SUCCESS = 1;//推荐成功
    public static final int TYPE_SIGNUP_SUCCESS_ALT = 2;
    public static final int TYPE_SUGGESTION_SUBMITTED = 3;//建议已提交
    public static final int TYPE_COMPLAINT_SUBMITTED = 4;//投诉已提交
    public static final int TYPE_COMMUNITY_APPLY_SENT = 9;
    /**
     * 页面类型
     */
    private int type;
    /**
     * Created in initData by DataBindingUtil.setContentView. Every view change in this class goes
     * through it, so nothing may touch it before initData runs.
     */
    private RecomSucceedLayoutBinding binding;
    /**
     * 成功后的下一步动作
     */
    private int nextAction;
    /**
     * 小区ID
     */
    private String cmntyId;
    /**
     * Read from the "id" extra only for type 14. It is passed together with cmntyId to the
     * co-sponsor details screen when nextAction is 2.
     */
    private String targetId;
    private List<NoticePojo.Shareinfo> shareInfos;

    private int unusedCount;

    /**
     * Read from the "isFast" extra only for type 15. When true, initData opens OwnerAuthDialog for
     * cmntyId at once.
     */
    private boolean isFast;


    @Override
    public int getLayoutId() {
        return R.layout.content_activity_recom_succeedlayout;
    }

    @Override
    public void initView() {
        // Binds the presenter to this view and the model before initData runs, so presenter
        // callbacks such as onError2 and onFinish reach this activity.
        presenter.attach(this, model);
    }


    @Override
    public void initData() {
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        // Sets the layout as the content view and keeps its binding. setActivity then exposes this
        // activity to the layout's binding variable.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        // Types 0, 2 and 13 build the same next-step view. The confirm button, bottom area and
        // description are hidden, and the next-step area offers entry to the owners' hall.
        // nextAction 1 makes navigateByType open the assembly home for cmntyId, read from
        // "CMNTY_ID".
        if (type == TYPE_SIGNUP_SUCCESS) {
            binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvTitle.setText("报名成功");
            binding.btnConfirm.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);

            binding.tvDesc.setVisibility(View.GONE);
            binding.layoutNext.setVisibility(View.VISIBLE);
            binding.btnNext.setText("参与交流");
            binding.tvNextTitle.setText("进入业主议事厅");
            binding.tvNextDesc.setText("参与交流更多业委会话题");
            cmntyId = getIntent().getStringExtra("CMNTY_ID");
            nextAction = 1;
        } else if (type == TYPE_RECOMMEND_SUCCESS) {
            // Type 1 only changes the title. nextAction stays 0, so navigateByType just finishes
            // and navigateAfterSucceed shares.
            binding.tvTitle.setText("提交推荐成功");
        } else if (type == TYPE_SIGNUP_SUCCESS_ALT) {
            binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvTitle.setText("报名成功");
            binding.btnConfirm.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            binding.tvDesc.setVisibility(View.GONE);
            binding.layoutNext.setVisibility(View.VISIBLE);
            binding.btnNext.setText("参与交流");
            binding.tvNextTitle.setText("进入业主议事厅");
            binding.tvNextDesc.setText("参与交流更多业委会话题");
            cmntyId = getIntent().getStringExtra("CMNTY_ID");
            nextAction = 1;
        } else if (type == TYPE_SUGGESTION_SUBMITTED) {
            binding.ivIcon.setImageResource(R.mipmap.ic_smrz_tishi);
            binding.tvTitle.setText("提交成功");
            binding.tvDesc.setText("您的建议已经提交至业主大会,请即时查看处理建议");
        } else if (type == TYPE_COMPLAINT_SUBMITTED) {
            binding.ivIcon.setImageResource(R.mipmap.ic_smrz_tishi);
            binding.tvTitle.setText("提交成功");
            binding.tvDesc.setText("您的投诉已经提交至业主大会,请即时查看处理建议");
        } else if (type == 5) {
            binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.ivIcon.setImageResource(R.mipmap.ic_sfrztjjg_tb);
            binding.tvTitle.setText("发起业主大会申请已提交至业委会");
            binding.tvTitle.setTextColor(UserUtils.getColor(R.color.fered));
            binding.tvDesc.setText("请耐心等待结果反馈");
            binding.btnConfirm.setVisibility(View.GONE);
        } else if (type == 6) {
            binding.tvTitle.setTextColor(UserUtils.getColor(R.color.fered));
            binding.ivIcon.setImageResource(R.mipmap.ic_tjfqyzdhc_jj);//图标处理
            binding.tvTitle.setText("您的申请被拒绝了!");
            binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvDesc.setVisibility(View.GONE);
            binding.btnConfirm.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
        } else if (type == 7) {
            binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.ivIcon.setImageResource(R.mipmap.ic_sfrztjjg_tb);
            binding.tvTitle.setText("我们已经收到您的申请");
            binding.tvTitle.setTextColor(UserUtils.getColor(R.color.fered));
            binding.tvDesc.setText("并就相关事项积极讨论中，形成动议后，您可前往会议中心查看投票事项");
            binding.btnConfirm.setVisibility(View.GONE);
        } else if (type == 8) {
            binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.ivIcon.setImageResource(R.mipmap.ic_sfrztjjg_tb);
            binding.tvTitle.setText("提交签名成功");
            binding.tvTitle.setTextColor(UserUtils.getColor(R.color.fered));
            binding.tvDesc.setVisibility(View.GONE);
            binding.btnConfirm.setVisibility(View.GONE);
        } else if (type == TYPE_COMMUNITY_APPLY_SENT) {
            binding.ivIcon.setImageResource(R.mipmap.ic_sfrztjjg_tb);
            binding.tvTitle.setText("小区入驻申请发送成功！");
            binding.tvTitle.setTextColor(UserUtils.getColor(R.color.fered));
            binding.tvDesc.setText("等待管理员审核");
        } else if (type == 10) {
            binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.ivIcon.setImageResource(R.mipmap.ic_sfrztjjg_tb);
            binding.tvTitle.setText("状态纠错发送成功");
            binding.tvTitle.setTextColor(UserUtils.getColor(R.color.fered));
            binding.tvDesc.setText("等待管理员审核");
            binding.btnConfirm.setText("确认");
        } else if (type == 11) {
            binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.ivIcon.setImageResource(R.mipmap.ic_sfrztjjg_tb);
            binding.tvTitle.setText("发送添加好友申请成功");
            binding.tvTitle.setTextColor(UserUtils.getColor(R.color.fered));
            binding.tvDesc.setText("等待对方处理");
            binding.btnConfirm.setText("确认");
        } else if (type == 12) {
            binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.ivIcon.setImageResource(R.mipmap.ic_sfrztjjg_tb);
            binding.tvTitle.setText("恭喜您商家认证信息提交认证");
            binding.tvTitle.setTextColor(UserUtils.getColor(R.color.fered));
            binding.tvDesc.setText("预计3个工作日完成审核，\n审核结果将以系统消息发送给您");
            binding.btnConfirm.setText("确定");
            binding.bottomLayout.setVisibility(View.GONE);
        } else if (type == 13) {
            binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.ivIcon.setImageResource(R.mipmap.ic_ywhxqy_cgts);
            binding.tvTitle.setText("您已成功认领联合发起人身份");

            binding.btnConfirm.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            binding.tvDesc.setVisibility(View.GONE);
            binding.layoutNext.setVisibility(View.VISIBLE);
            binding.btnNext.setText("参与交流");
            binding.tvNextTitle.setText("进入业主议事厅");
            binding.tvNextDesc.setText("参与交流更多业委会话题");
            cmntyId = getIntent().getStringExtra("CMNTY_ID");
            nextAction = 1;
        } else if (type == 14) {
            // Type 14 sets nextAction 2, so the next-step button leads navigateByType to the
            // co-sponsor details for cmntyId and targetId. Its next-step title and description
            // keep the layout's own text.
            binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.ivIcon.setImageResource(R.mipmap.ic_ywhxqy_cgts);
            binding.tvTitle.setText("成功支持发起");

            binding.btnConfirm.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            binding.tvDesc.setVisibility(View.GONE);
            binding.layoutNext.setVisibility(View.VISIBLE);
            binding.btnNext.setText("立刻认领");
            nextAction = 2;

            cmntyId = getIntent().getStringExtra("CMNTY_ID");
            targetId = getIntent().getStringExtra("id");
        } else if (type == 15) {
            // Type 15 fills both the claim row and the next-step row. With nextAction 3,
            // navigateByType opens the assembly home. navigateAfterSucceed either opens auth
            // management for the community or, when cmntyId is empty, returns toward MapActtivity.
            nextAction = 3;
            cmntyId = getIntent().getStringExtra("CMNTY_ID");
            isFast = getIntent().getBooleanExtra("isFast", false);
            binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.ivIcon.setImageResource(R.mipmap.ic_ywhxqy_cgts);
            binding.tvTitle.setText("实名认证成功");

            binding.btnConfirm.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            binding.layoutNext.setVisibility(View.VISIBLE);
            binding.tvClaimDesc.setText("认领身份后可获得更多权益");
            binding.tvClaimTitle.setText("认领身份角色");
            binding.btnClaim.setText("立即认领");
            binding.tvNextTitle.setText("参与小区议事");
            binding.tvNextDesc.setText("看看小区伙伴们都在聊什么");
            binding.btnNext.setText("立即进入");
            if (isFast) {//如果是快速认证，直接弹出dialog
                OwnerAuthDialog authDialog = new OwnerAuthDialog();
                authDialog.setCommunityId(cmntyId);
                authDialog.showDialog(getSupportFragmentManager());
            }
            nextAction = 3;
        }
        // Set for every type. Where a branch hid the button, this listener cannot be reached from
        // the screen.
        binding.btnConfirm.setOnClickListener(view -> {
                    finish();
                }
        );
    }


    @Override
    public void onError2(String msg) {
        // Presenter errors and plain text messages both appear as toasts, and onFinish hides the
        // progress indicator.
        showToast(msg);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String txt) {
        showToast(txt);
    }


    /**
     * Secondary exit. With nextAction 3 and a null or empty cmntyId, it asks ActivityStack to
     * finish activities until MapActtivity and then posts EmptyHolderB on the default EventBus.
     * With nextAction 3 and an id, it opens auth management for that community and finishes. Any
     * other nextAction, including 0 for type 1, calls ShareUtils.share.
     */
    public void navigateAfterSucceed() {
        if (nextAction == 3) {
            if (TextUtils.isEmpty(cmntyId)) {
                ActivityStack.getInstance().finishActivitiesUntil(MapActtivity.class);
                EventBus.getDefault().post(new EmptyHolderB());
            } else {
                OwnerAuthUtils.openAuthManageForCommunity(this, cmntyId);
                finish();
            }
        } else {
            ShareUtils.share(this);
        }
    }


    /**
     * Primary exit, example by type. Type 14 stored nextAction 2, so it opens the co-sponsor
     * details with cmntyId and targetId. Types 0, 2 and 13 (nextAction 1) and type 15 (nextAction
     * 3) open the assembly home with an empty second argument. The screen always finishes
     * afterwards, so with nextAction 0 this only closes it.
     */
    public void navigateByType() {
        if (nextAction == 2) {
            ActivityNavigator.openApplyCosponsorDetails(this, cmntyId, targetId);
        } else if (nextAction == 1) {
            ActivityNavigator.openCmntyAssemblyHome(this, cmntyId, "");
        } else if (nextAction == 3) {
            ActivityNavigator.openCmntyAssemblyHome(this, cmntyId, "");
        }
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
