/*
 * Collects a nickname from the user and returns it to the caller as an activity result. A caller
 * can pass TYPE_GROUP_NAME under the EXTRA_NICKNAME key to switch the title to the group-nickname
 * wording. Any other value, or none, keeps the layout's own title. finishedClick checks the
 * trimmed text and, if it passes, returns it under EXTRA_NICKNAME with result code
 * RESULT_NICKNAME. The presenter is attached in initData, but its three callbacks do nothing.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.DataContract;
import cn.obvonix.android.civilizedcommunity.Module.Mine.model.ServiceRepositoryImpl;
import cn.obvonix.android.civilizedcommunity.Module.Mine.info.ServicePresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.KeyboardUtils;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityChangeNickNameBinding;

public final class ChangeNickNameAct extends BaseActivity<ServicePresenter, ServiceRepositoryImpl> implements DataContract.View2{

    private ActivityChangeNickNameBinding binding;
    /**
     * The same EXTRA_NICKNAME key carries the incoming type as an int and the outgoing name as a
     * string.
     */
    private int nickNameType=TYPE_DEFAULT;
    public static final int TYPE_DEFAULT=0xf0;
    public static final int TYPE_GROUP_NAME=0xd0;
    public static final int RESULT_NICKNAME=0xc0;
    public static final String EXTRA_NICKNAME="NICKNAME";


    @Override
    public int getLayoutId() {
        return R.layout.content_activity_change_nick_namelayout;
    }

    @Override
    public void initData() {
        presenter.attach(this, model);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        nickNameType=getIntent().getIntExtra(EXTRA_NICKNAME,TYPE_DEFAULT);
        setupToolbar(binding.toolbar);
        // Only TYPE_GROUP_NAME changes the title. TYPE_DEFAULT and any unknown value leave it as
        // it is.
        if (nickNameType==TYPE_GROUP_NAME) {
            binding.titleText.setText("设置群昵称");
        }

    }


    @Override
    public void onError2(String result) {

    }


    @Override
    public void onFinish() {

    }

    @Override
    public void onTextReady(String data) {

    }

    public void finishedClick(View view){
        String nickname=binding.nickname.getText().toString().trim();
        // Input that is only whitespace trims to an empty string and is rejected here.
        if (TextUtils.isEmpty(nickname)) {
            showToast("昵称不能为空");
            return;
        }
        // The length counts UTF-16 chars after trimming. For example, 12 Chinese characters pass
        // and 13 are rejected.
        if (nickname.length()>12) {
            showToast("昵称长度不能大于12哦");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_NICKNAME, nickname.trim());
        // RESULT_NICKNAME (0xc0) is a custom code, so callers must check for it rather than
        // RESULT_OK.
        setResult(RESULT_NICKNAME, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED,null);
    }

    /**
     * Clears the field and reopens the keyboard on it so the user can type straight away.
     */
    public void clearTextClick(View view){
        binding.nickname.setText("");
        KeyboardUtils.showKeyboard(this,binding.nickname);
    }
}
