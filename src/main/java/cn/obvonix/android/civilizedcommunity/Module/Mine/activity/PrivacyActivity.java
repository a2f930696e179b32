/*
 * Privacy settings page with two groups of three switches, one for user info and one for the
 * identity code, each group acting like a radio group. initData reads the incoming levels from the
 * USERINFO and IDNFY extras and copies in-range values into the two fields. It then sets the
 * switches to match and wires each switch to set its field and close its two siblings.
 * finishedClick puts both fields into the launching intent and returns it as the result with
 * RESULT_CODE. Apart from attach, this class makes no calls to the presenter.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.OrderContract;
import cn.obvonix.android.civilizedcommunity.Module.Mine.info.MineExtraPagePresenter;
import cn.obvonix.android.civilizedcommunity.Module.Mine.model.BadgeRepository;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.databinding.PrivacyLayoutBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * 隐私设置 界面
 */
public final class PrivacyActivity extends BaseActivity<MineExtraPagePresenter, BadgeRepository>implements OrderContract.View2 {


    /**
     * Results go out under these keys, while the input comes in under USERINFO and IDNFY.
     */
    public static final String USERINFO_EXTRA_KEY = "USERINFO_OBS";
    public static final String IDNFY_EXTRA_KEY = "USERIDNFY_OBS";
    /**
     * Code passed to setResult in finishedClick, and also the fallback value for USER_PRIVACY in
     * onActivityResult.
     */
    public static final int RESULT_CODE = 8;
    /**
     * 1 = all, 2 = friends, 3 = only me, matching the three switches in each group. Both start at
     * 1, take the incoming level when it is 1 to 3, and change on taps, so an untouched group
     * returns the level it arrived with.
     */
    private int userInfoPermission = 1;
    private int idnfyPermission = 1;

    private PrivacyLayoutBinding binding;


    @Override
    public void onError2(String text) {

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_privacylayout;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }


    @Override
    public void initData() {
        // The two extras have different defaults. A missing USERINFO reads as 0, which is out of
        // range, so the field keeps 1. A missing IDNFY reads as 1.
        int userInfoPermissio = getIntent().getIntExtra("USERINFO", 0);
        int idnfyPermissio = getIntent().getIntExtra("IDNFY", 1);
        if (userInfoPermissio >= 1 && userInfoPermissio <= 3) userInfoPermission = userInfoPermissio;
        if (idnfyPermissio >= 1 && idnfyPermissio <= 3) idnfyPermission = idnfyPermissio;
        Logger2.log("我需要看到的身份______" + userInfoPermissio+"这个是权限"+idnfyPermissio,new Object[0]);
        binding = (PrivacyLayoutBinding) DataBindingUtil.setContentView(this, getLayoutId());
        binding.setPrivacy(this);
        setupToolbar(binding.toolbar);
        // Switches on the raw extra rather than the field. For 0 or any value outside 1 to 3, no
        // switch in this group changes and the views keep their layout state, while
        // userInfoPermission stays 1. Example: with no USERINFO extra the value is 0, the default
        // branch runs and nothing opens.
        switch (userInfoPermissio) {
            case 1:
                binding.allSwitch.openSwitch();
                binding.friendSwitch.closeSwitch();
                binding.mineSwitch.closeSwitch();
                break;
            case 2:
                binding.allSwitch.closeSwitch();
                binding.friendSwitch.openSwitch();
                binding.mineSwitch.closeSwitch();
                break;
            case 3:
                binding.allSwitch.closeSwitch();
                binding.friendSwitch.closeSwitch();
                binding.mineSwitch.openSwitch();
                break;
            default:
                break;
        }
        // Same mapping for the identity-code group. A missing IDNFY extra reads as 1, so
        // allCodeSwitch is opened.
        switch (idnfyPermissio){
            case 1:
                binding.allCodeSwitch.openSwitch();
                binding.friendCodeSwitch.closeSwitch();
                binding.mineCodeSwitch.closeSwitch();
                break;
            case 2:
                binding.allCodeSwitch.closeSwitch();
                binding.friendCodeSwitch.openSwitch();
                binding.mineCodeSwitch.closeSwitch();
                break;
            case 3:
                binding.allCodeSwitch.closeSwitch();
                binding.friendCodeSwitch.closeSwitch();
                binding.mineCodeSwitch.openSwitch();
                break;
            default:
                break;
        }
        // Each tap sets the level for its group and leaves exactly one switch open in that group,
        // so after any tap the field matches the open switch.
        binding.allSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userInfoPermission = 1;
                binding.allSwitch.openSwitch();
                binding.friendSwitch.closeSwitch();
                binding.mineSwitch.closeSwitch();
            }
        });
        binding.friendSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userInfoPermission = 2;
                binding.allSwitch.closeSwitch();
                binding.friendSwitch.openSwitch();
                binding.mineSwitch.closeSwitch();
            }
        });
        binding.mineSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userInfoPermission = 3;
                binding.allSwitch.closeSwitch();
                binding.friendSwitch.closeSwitch();
                binding.mineSwitch.openSwitch();
            }
        });
        // The identity-code listeners mirror the three above and write 1, 2 or 3 into
        // idnfyPermission.
        binding.allCodeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idnfyPermission = 1;
                binding.allCodeSwitch.openSwitch();
                binding.friendCodeSwitch.closeSwitch();
                binding.mineCodeSwitch.closeSwitch();
            }
        });
        binding.friendCodeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idnfyPermission = 2;
                binding.allCodeSwitch.closeSwitch();
                binding.friendCodeSwitch.openSwitch();
                binding.mineCodeSwitch.closeSwitch();
            }
        });
        binding.mineCodeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idnfyPermission = 3;
                binding.allCodeSwitch.closeSwitch();
                binding.friendCodeSwitch.closeSwitch();
                binding.mineCodeSwitch.openSwitch();
            }
        });
    }
    @Override
    public void onTextReady(String text) {

    }
    @Override
    public void onFinish() {

    }

    /**
     * Reuses the launching intent, so its USERINFO and IDNFY extras go back as well, alongside the
     * two levels under the _OBS keys.
     */
    public void finishedClick(View view) {
        Intent intent = getIntent();
        intent.putExtra(USERINFO_EXTRA_KEY, userInfoPermission);
        intent.putExtra(IDNFY_EXTRA_KEY, idnfyPermission);
        // finish right after setResult delivers the intent to the caller's onActivityResult with
        // code 8.
        setResult(RESULT_CODE, intent);
        finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 555&&data!=null) {
            int userPrivacy =data.getIntExtra("USER_PRIVACY", RESULT_CODE);

        }
    }

}
