/*
 * Password step of sign-up: the confirm handler opens NameAuthActivity only when the typed
 * password is 6 to 16 characters long, and otherwise shows a prompt asking for a password of that
 * length. The presenter is joined to this view and its model in initData, but the error, finish
 * and text callbacks do nothing.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.activity;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.EditText;

import cn.obvonix.android.civilizedcommunity.Module.User.common.AgreementContract;
import cn.obvonix.android.civilizedcommunity.Module.User.model.AgreementRepository;
import cn.obvonix.android.civilizedcommunity.Module.User.fragment.LoginStubPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.databinding.PasswordLayoutBinding;

public final class PasswordActivity extends BaseActivity<LoginStubPresenter, AgreementRepository>
        implements AgreementContract.View2 {


    private PasswordLayoutBinding passwordBinding;
    private EditText editSetPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_password;
    }

    @Override
    public void initData() {
        presenter.attach(this, model);
    }

    @Override
    public void initView() {
        // The content view comes from this layout, not the one getLayoutId returns, and this
        // activity is handed to the binding as its password handler.
        passwordBinding = DataBindingUtil.setContentView(this, R.layout.content_activity_passwordlayout);
        passwordBinding.setPasswordHandler(this);
        editSetPassword  = (EditText) findViewById(R.id.edit_set_password);
    }


    @Override
    public void onError2(String message) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTextReady(String content) {
    }

    @Override
    public void trueClick(View view) {
        // Length must be above 5 and below 17: 5 characters is rejected with the prompt, while 6
        // and 16 both pass.
        if(editSetPassword.getText().length()>5&&editSetPassword.getText().length()<17){
            startActivity(NameAuthActivity.class);
        }else {
            showMessage("请设置6-16位密码");
        }

    }
}
