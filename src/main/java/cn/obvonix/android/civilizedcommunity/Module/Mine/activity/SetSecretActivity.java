/*
 * Opens the secret-setting screen and carries a verify-code config into it through the launching
 * Intent. The base activity builds the screen from the layout returned by getLayoutId.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Mine.viewmodel.PayPwdPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.VerifyCodeConfig;
import cn.obvonix.android.civilizedcommunity.databinding.SetSecretBinding;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseAct;

public class SetSecretActivity extends BaseAct<SetSecretBinding,PayPwdPresenter>{
    public static void start(Context context,VerifyCodeConfig verifyCodeConfig) {
        Intent intent = new Intent(context,SetSecretActivity.class);
        // The config is stored under the key "config", so whatever reads it must use that same
        // key. putExtra accepts it only because the type is Serializable or Parcelable.
        intent.putExtra("config",verifyCodeConfig);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_secret;
    }

}
