/*
 * Runs a quick owner check by phone match. The user enters an identity value for a community, and
 * the presenter returns candidate owner phone numbers. The user picks one, types its four hidden
 * middle digits, and confirms a verification code requested for that phone. The presenter then
 * authenticates the chosen record. handleStep advances the flow by step number, authConfig's level
 * records which stage the screen is in, and onBackPressed walks that level back. Each
 * showErrorCode call raises a counter in AppCacheUtils.quickAuthPrefs, and from a count of 3 the
 * limit dialog sends the user to NameAuthActivity instead.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.obvonix.android.civilizedcommunity.Entity.AuthResultPojo;
import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthResultContract;
import cn.obvonix.android.civilizedcommunity.Module.Auth.business.AuthOwnerPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Auth.config.AuthConfig;
import cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth.FastAuthPresenter;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.NameAuthActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.VerifyCodeDialog2;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityQuickAuthBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemAuthResultBinding;

import java.util.List;

/**
 * 采取业主手机匹配的方式进行快速认证
 */
public final class QucikAuthActivity extends BaseActivity<FastAuthPresenter, AuthOwnerPresenter>
        implements AuthResultContract.AuthResultView, VerifyCodeDialog2.VerifyCodeListener {
    /**
     * Set in initData by casting the base class's binding to the generated type; it is null before
     * that.
     */
    private ActivityQuickAuthBinding binding;
    /**
     * Shared state bound to the layout: status is the spinner position, communityId holds the
     * entered identity value, ownerId is the tapped row with -1 meaning none, and idCard, address,
     * ownerName and mobile each hold one typed digit.
     */
    private AuthConfig authConfig;
    //业主匹配的结果
    private BaseRecyclerAdapter adapter;
    private boolean limitReached;
    private int step = 2;
    private boolean suppressDialog = false;
    /**
     * Cached together with bottomDialogPhone so a new dialog is built only when the target phone
     * changes.
     */
    private VerifyCodeDialog2 bottomDialog;
    private String bottomDialogPhone;
    /**
     * The last string delivered by the UserInfoDbHelper listener; onInputComplete compares the
     * typed code against it.
     */
    private String verifyToken;
    /**
     * f_id of the chosen record, passed to presenter.authenticate; set by a row tap or
     * automatically when exactly one result comes back.
     */
    private String selectedId;
    /**
     * Filled by showAuthResults; ownerId and adapter positions index into this list.
     */
    List<AuthResultPojo> authResults;

    /**
     * initData reads CMNTY_NAME back to fill the community name field, so the extra keys must stay
     * in step.
     */
    public static void start(Context context, String cmntyId, String cmntyName) {
        Intent intent = new Intent(context, QucikAuthActivity.class);
        intent.putExtra("CMNTY_ID", cmntyId);
        intent.putExtra("CMNTY_NAME", cmntyName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qucik_auth;
    }

    @Override
    public void initView() {
        // Attaching here lets presenter callbacks such as showAuthResults reach this view.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        String cmntyName = getIntent().getStringExtra("CMNTY_NAME");
        binding = (ActivityQuickAuthBinding) super.binding;
        ToolbarUtils.setupToolbar(binding.toolbar, this);
        binding.setActivity(this);

        authConfig = new AuthConfig();
        binding.setConfig(authConfig);

        // Level 0 is the input stage, which onBackPressed treats as the point where back closes
        // the screen.
        authConfig.setLevel(0);
        limitReached = false;
        //选择认证的类型的监听
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 means the entered value is an ID card and any other position means a
                // name, which picks the empty-input message in handleStep; the value is cleared so
                // it must be entered again for the new type.
                authConfig.setStatus(position);
                authConfig.setCommunityId("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.communityName.setText(cmntyName);
    }

    /**
     * 根据业务流转分步骤进行
     *
     * @param step 当前业务节点
     */
    public void handleStep(int step) {
        // Steps: 0 submits the input for matching, 1 moves from the chosen phone to digit entry, 2
        // requests the code, 3 closes.
        switch (step) {
            case 0:
                //1.开始认证 验证认证次数 再者输入框内容的限制
                if (AppCacheUtils.quickAuthPrefs.getQuickAuthCount() >= 3) {
                    showLimitDialog();
                } else {
                    if (TextUtils.isEmpty(authConfig.getCommunityId())) {
                        String msg = authConfig.getStatus() == 0 ? "身份证不能为空" : "姓名不能为空";
                        onTextReady(msg);
                    } else {
                        presenter.matchOwners(authConfig.getStatus(), authConfig.getCommunityId());
                    }
                }
                break;
            case 1:
                //2.手机号码匹配选择跳转到下一步
                int select = authConfig.getOwnerId();
                // -1 means no row has been tapped yet.
                if (select == -1) {
                    onTextReady("请选择一个手机号码进行匹配操作！");
                } else {
                    // For an 11-character number, the first 3 characters become name and the last
                    // 4 become content, so the user only has to type the 4 in between.
                    String phone = authResults.get(select).getPhone();
                    authConfig.setLevel(2);
                    authConfig.setItems(phone);
                    authConfig.setName(phone.substring(0, 3));
                    authConfig.setContent(phone.substring(7, phone.length()));
                    watchInputDigits();
                }
                break;
            case 2:
                //3.开始认证
                StringBuffer sb = new StringBuffer();
                sb.append(authConfig.getIdCard())
                        .append(authConfig.getAddress())
                        .append(authConfig.getOwnerName())
                        .append(authConfig.getMobile());
                // Each of the four fields holds at most one character, so the length counts typed
                // digits; for example, typing "12" gives length 2 and is rejected.
                if (sb.length() < 4) {
                    onTextReady("请将手机号中间四位补充完整！");
                } else {
                    final String phone = authConfig.getItems();
                    //获取验证码
                    UserInfoDbHelper.requestVerifyCodeForPhone(this, phone);
                    //返回验证码
                    UserInfoDbHelper.setListener(new UserInfoDbHelper.Listener() {
                        @Override
                        public void onUserList(List<UserInfoPojo> data) {

                        }

                        @Override
                        public void onUserInfo(UserInfoPojo user) {

                        }

                        @Override
                        public void onMessage(String msg) {
                            // Stored even when the dialog is suppressed, so a code checked later
                            // still has something to compare against.
                            verifyToken = msg;
                            // suppressDialog is set in onDestroy, which stops a late callback from
                            // showing the dialog on a closed screen.
                            if (!suppressDialog) {
                                // Reuses the dialog for the same phone and rebuilds it only for a
                                // different number.
                                if (bottomDialog == null || !TextUtils.equals(phone, bottomDialogPhone)) {
                                    bottomDialogPhone = phone;
                                    bottomDialog = VerifyCodeDialog2.newInstance().setup(QucikAuthActivity.this, QucikAuthActivity.this, false, phone);
                                }
                                bottomDialog.showDialog(getSupportFragmentManager());
                            }

                        }

                        @Override
                        public void onResult(BasePojo basePojo) {
                        }
                    });

                }
                break;
            case 3:
                finish();
                break;
        }
    }

    /**
     * 监听输入内容
     */
    private void watchInputDigits() {
        // Maps each typed character by index onto one of the four fields; for example, "57" sets
        // idCard to "5" and address to "7" and clears the other two.
        binding.itemEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Lengths above 4 match no case and leave the fields as they were last set.
                switch (s.length()) {
                    case 0:
                        authConfig.setIdCard("");
                        authConfig.setAddress("");
                        authConfig.setOwnerName("");
                        authConfig.setMobile("");
                        break;
                    case 1:
                        authConfig.setIdCard(String.valueOf(str.charAt(0)));
                        authConfig.setAddress("");
                        authConfig.setOwnerName("");
                        authConfig.setMobile("");
                        break;
                    case 2:
                        authConfig.setIdCard(String.valueOf(str.charAt(0)));
                        authConfig.setAddress(String.valueOf(str.charAt(1)));
                        authConfig.setOwnerName("");
                        authConfig.setMobile("");
                        break;
                    case 3:
                        authConfig.setIdCard(String.valueOf(str.charAt(0)));
                        authConfig.setAddress(String.valueOf(str.charAt(1)));
                        authConfig.setOwnerName(String.valueOf(str.charAt(2)));
                        authConfig.setMobile("");
                        break;
                    case 4:
                        authConfig.setIdCard(String.valueOf(str.charAt(0)));
                        authConfig.setAddress(String.valueOf(str.charAt(1)));
                        authConfig.setOwnerName(String.valueOf(str.charAt(2)));
                        authConfig.setMobile(String.valueOf(str.charAt(3)));
                        break;
                }
            }
        });
    }

    @Override
    public void onError2(String msg) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTextReady(String text) {
        // Every contract message and every local validation message ends up as a toast.
        showToast(text);
    }

    @Override
    public void showAuthResults(final List<AuthResultPojo> pojos) {
        authResults = pojos;
        // A fresh adapter is built for each result list.
        adapter = new BaseRecyclerAdapter<AuthResultPojo, RecyclerView.ViewHolder>(this) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new AuthResultViewHolder(inflater.inflate(R.layout.item_auth_result, parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                AuthResultViewHolder h = (AuthResultViewHolder) holder;
                AuthResultPojo pojo = items.get(position);
                // Storing the index on the item lets the bound row pass its position back when
                // tapped.
                pojo.setPosition(position);
                String phone = pojo.getPhone();
                // 只遮住中间四位
                phone = phone.substring(0, 3) + "****" + phone.substring(7);
                h.binding.phoneText.setText(phone);
                h.bind(pojo);
            }
        };

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Level 1 shows the list; a single match skips straight to digit entry with that phone
        // preselected.
        authConfig.setLevel(1);
        adapter.replaceAll(authResults);
        if (pojos.size() == 1) {
            authConfig.setLevel(2);
            String phone = authResults.get(0).getPhone();
            authConfig.setItems(phone);
            authConfig.setName(phone.substring(0, 3));
            authConfig.setContent(phone.substring(7, phone.length()));
            watchInputDigits();
            // Taken from the only result, since no row tap will set it in this case.
            selectedId = pojos.get(0).f_id;
        }
    }

    public void onResultClick(String item, int position) {
        // position is the adapter index stored on the row's item.
        selectResult(position);
    }

    //列表点击事件
    private void selectResult(int pos) {
        //更改新位置的勾选状态
        authResults.get(pos).setSelect(true);
        adapter.notifyItemChanged(pos);
        //处理之前的勾选状态
        int before = authConfig.getOwnerId();
        if (before != -1 && before != pos) {
            authResults.get(before).setSelect(false);
            adapter.notifyItemChanged(before);
        }
        //记录位置
        authConfig.setOwnerId(pos);
        selectedId = authResults.get(pos).f_id;
    }

    @Override
    public void onInputComplete(String verifyCode) {
        // A code that is empty or not equal to verifyToken is rejected before any presenter call.
        if (TextUtils.isEmpty(verifyCode) || !TextUtils.equals(verifyCode, verifyToken)) {
            onTextReady("验证码错误");
            return;
        }
        presenter.authenticate(selectedId);
    }

    @Override
    public void sendAgainClick(View view) {

    }

    @Override
    public void showErrorCode(int code) {
        Integer count = AppCacheUtils.quickAuthPrefs.getQuickAuthCount();
        // A missing or zero count starts at 1, and otherwise the count is increased by one. Counts
        // 1 and 2 tell the user 2 and 1 chances remain, and 3 or more shows the limit dialog.
        if (count == null || count == 0) {
            count = 1;
            AppCacheUtils.quickAuthPrefs.setQuickAuthCount(count);
        } else {
            AppCacheUtils.quickAuthPrefs.setQuickAuthCount(++count);
        }
        Logger2.log("提醒的次数______" + count);
        if (count < 3) {
            DialogUtils.showAlert(this, "温馨提示", "未能匹配到相关数据，您今天还有" + (3 - count) + "次机会", "继续匹配");
        } else {
            showLimitDialog();
            limitReached = true;
        }
    }

    /**
     * The positive button opens NameAuthActivity with false and closes this screen; the cancel
     * button has no listener, so it only dismisses the dialog.
     */
    private void showLimitDialog() {
        DialogUtils.showConfirm(this, "温馨提示",
                "未能匹配到相关数据，您今天认证的次数已用完\n您可以通过人工认知成员该小区的业主",
                "去认证", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        NameAuthActivity.start(QucikAuthActivity.this, false);
                        dialog.dismiss();
                        finish();
                    }
                }, null);
    }

    @Override
    public void clearResults() {
        // Level 3 is the stage where onBackPressed closes the screen.
        authConfig.setLevel(3);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the levels: 3 closes the screen, 2 and 1 both return to 0, and 0
        // closes the screen.
        if (authConfig.getLevel() > 0) {
            if (authConfig.getLevel() == 3) {
                finish();
            } else {
                if (authConfig.getLevel() == 2) {
                    authConfig.setLevel(0);
                } else {
                    authConfig.setLevel(authConfig.getLevel() - 1);
                }
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The flag is set before the listener is cleared, so a callback already under way cannot
        // show the dialog.
        suppressDialog = true;
        UserInfoDbHelper.setListener(null);
        super.onDestroy();
    }

    class AuthResultViewHolder extends RecyclerView.ViewHolder {
        ItemAuthResultBinding binding;

        public AuthResultViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(AuthResultPojo resultPojo) {
            binding.setResult(resultPojo);
            // Giving the row this activity lets its layout reach the activity's methods.
            binding.setActivity(QucikAuthActivity.this);
        }
    }

}
