/*
 * Runs the security settings screen for the wallet pay password and fingerprint. initView wires
 * both rows and uses FingerprintIdentify either to hide the fingerprint row or to set
 * fingerprintState and the row's subtitle from whether a fingerprint is enrolled. Every onResume
 * asks the server whether a pay password exists and rewrites the shared verifyConfig and the
 * password row's title. The next tap on that row then opens SetSecretActivity in set mode or reset
 * mode.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.viewmodel;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.SetSecretActivity;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BaseBottomDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.VerifyCodeConfig;
import cn.obvonix.android.civilizedcommunity.Widget.FingerprintDialog;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseViewModel;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.databinding.SetPayTypeBinding;

import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SecurityPresenter extends BaseViewModel<SetPayTypeBinding> {

    private int fingerprintState;
    /**
     * One instance, created in initView, is changed by onResume's response and passed to
     * SetSecretActivity on tap. A tap before the first response passes it as it was when
     * constructed.
     */
    private VerifyCodeConfig verifyConfig;
    /**
     * fingerprintState stays 0 when isHardwareEnable() returns false. The fingerprint row is hidden in that case,
     * so the click handler is not reachable.
     */
    private final int stateEnrolled = 1; // 支持指纹，已录入
    private final int stateUnsupported = 2; // 未录入指纹
    private FingerprintIdentify fingerprintIdentify;
    private BaseBottomDialog dialog;

    @Override
    public void initView() {
        verifyConfig = new VerifyCodeConfig();
        ToolbarUtils.initToolbar(binding.toolbar, activity);
        binding.sbSecret.setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SetSecretActivity.start(activity, verifyConfig);
            }
        });
        binding.sbFinger.setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Value 2 is set when the hardware exists but no fingerprint is registered; in
                // that case the tap opens the system security settings instead of the dialog.
                if (fingerprintState == stateUnsupported) {
                    Intent mIntent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                    activity.startActivity(mIntent);
                } else {
                    FingerprintDialog.show(activity)
                            .setCallback(
                                    new FingerprintDialog.FingerprintCallback() {
                                        @Override
                                        public void onVerified() {
                                            // A successful verification clears the subtitle.
                                            binding.sbFinger
                                                    .setSubtitle("");
                                        }

                                        @Override
                                        public void onCancelled() {

                                        }
                                    }
                            ).showDialog();

                }
            }
        });
        fingerprintIdentify = new FingerprintIdentify(context);
        if (!fingerprintIdentify.isHardwareEnable()) {
            binding.sbFinger.setVisibility(View.GONE);
        } else {
            binding.sbFinger.setVisibility(View.VISIBLE);
            // An enrolled fingerprint gives state 1 with the update prompt. No enrolled
            // fingerprint gives state 2 with the not-found prompt, which sends the next tap to
            // system settings.
            if (fingerprintIdentify.isRegisteredFingerprint()) {
                fingerprintState = stateEnrolled;
                binding.sbFinger.setSubtitle("更新指纹信息");
            } else {
                fingerprintState = stateUnsupported;
                binding.sbFinger.setSubtitle("系统未识别到指纹信息");
            }
        }

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The call is subscribed on the io scheduler and its result is handled on the main thread,
        // where the views are changed.
        ServiceApi.Companion.getInstance().checkPayPassword()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber<SuperPojo>(getHostActivity(), false) {
                    @Override
                    protected void onSuccess(SuperPojo data) {
                        // issuccess true means a password exists and gives type 2 with the reset
                        // wording; false gives type 1 with the set wording. verifyConfig must
                        // already exist here, so initView has to run before onResume.
                        if (data.issuccess) {
                            verifyConfig.type = 2;
                            verifyConfig.subTiledesc = "请通过短信验证后重置钱包支付密码";
                            binding.sbSecret.setTitle("重置密码");
                        } else {
                            verifyConfig.type = 1;
                            binding.sbSecret.setTitle("设置密码");
                            verifyConfig.subTiledesc = "请通过短信验证后设置钱包支付密码";
                        }
                    }
                });
    }
}
