/*
 * Shows a one-screen success page whose title, tip and button text depend on an int type passed in
 * the intent. Its button may first start name authentication, then tidies the ActivityStack and
 * finishes this screen.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.databinding.AuthenticationSuccessActivityBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;

public class AuthenticationSuccessActivity extends BaseActivity {

    private AuthenticationSuccessActivityBinding binding;

    /**
     * Stays 0 when the intent has no type extra; 0 matches no branch in initView, so the layout's
     * own texts are kept.
     */
    private int type = 0;

    public static final int TYPE_BIND_PHONE = 1;
    public static final int TYPE_PENDING = 2;
    public static final int TYPE_VERIFIED = 3;
    public static final String EXTRA_TYPE = "TYPE";

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, AuthenticationSuccessActivity.class);
        starter.putExtra(EXTRA_TYPE, type);
        context.startActivity(starter);
    }

    /**
     * The isauth extra is read only in btnClick, and only when type is TYPE_BIND_PHONE.
     */
    public static void startForAuth(Context context, int type, int isAuth) {
        Intent starter = new Intent(context, AuthenticationSuccessActivity.class);
        starter.putExtra(EXTRA_TYPE, type);
        starter.putExtra("isauth", isAuth);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_success;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        if (type == TYPE_BIND_PHONE) {
            binding.tipsText.setVisibility(View.GONE);
            binding.titleText.setText("绑定手机成功");
            binding.successCommitText.setText("绑定成功");
        } else if (type == TYPE_PENDING) {
            binding.tipsText.setText("您的身份认证已经提交成功，我们会尽快为您完成审查，请耐心等待。");
        } else if (type == TYPE_VERIFIED) {
            binding.titleText.setText("实名认证");
            binding.titleText.setTextColor(UserUtils.getColor(R.color.black));
            binding.tipsText.setText("恭喜您已通过实名认证！");
        }
    }

    public void btnClick(View view) {
        // The default of -1 means a screen opened through start() never goes on to
        // NameAuthActivity; only an explicit isauth of 0 does.
        if (type == TYPE_BIND_PHONE && getIntent().getIntExtra("isauth", -1) == 0) {
            NameAuthActivity.start(this, true);
        }
        // The screen below this one is removed from ActivityStack and finishActivitiesOfClass is
        // called for CmntyIdnfyAct before this screen finishes, so back navigation skips the
        // identity flow.
        ActivityStack instance = ActivityStack.getInstance();
        AppCompatActivity activity = instance.getPreviousActivity();
        if (activity != null) {
            instance.removeActivity(activity);
        }
        instance.finishActivitiesOfClass(CmntyIdnfyAct.class);
        finish();

    }
}
