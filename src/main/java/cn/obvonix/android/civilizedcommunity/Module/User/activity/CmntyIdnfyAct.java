/*
 * Lets the user choose an identity to verify in a community: owner, resident or merchant. The
 * community id and name come from the intent or from CmntyListActivity through onActivityResult.
 * Each time an id is known, requestStatus asks the attached presenter for the per-role
 * verification status. That status arrives in showStatus and is kept in statusPojo. Each role
 * button requires the agreement checkbox, rejects roles already held according to idnfyType codes,
 * and then hands the role's status to handleIdnfyStatus.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.StatusPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyListActivity;
import cn.obvonix.android.civilizedcommunity.Module.User.common.RoleContract;
import cn.obvonix.android.civilizedcommunity.Module.User.model.StatusRepository;
import cn.obvonix.android.civilizedcommunity.Module.User.fragment.IdentStatusPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;
import cn.obvonix.android.civilizedcommunity.Widget.webview.WBViewActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityCmntyIdnfyBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class CmntyIdnfyAct extends
        BaseActivity<IdentStatusPresenter, StatusRepository> implements
        RoleContract.View2 {


    private ActivityCmntyIdnfyBinding binding;

    /**
     * Null or empty means no community is chosen yet; requestStatus then does nothing and
     * statusMissing asks the user to pick one.
     */
    private String cmntyId;

    private String cmntyName;
    /**
     * 用户在当前小区已有的身份代码
     */
    private int idnfyType;
    /**
     * Null until showStatus runs; role clicks check it through statusMissing before reading any
     * status.
     */
    private StatusPojo statusPojo;

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_cmnty_idnfylayout;
    }

    @Override
    public void initData() {
        presenter.attach(this, model);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        cmntyId = getIntent().getStringExtra("CMNTY_ID");
        cmntyName = getIntent().getStringExtra("CMNTY_NAME");
        binding.setUser(this);
        setupToolbar(binding.toolbar);
        // Without a name the user is offered the community list; idnfyType stays 0 here, which
        // matches no held role.
        if (TextUtils.isEmpty(cmntyName)) {
            DialogUtils.showTwoButtonDialog(this, "提示", "未识别到小区,是否立刻选择小区进行认证操作?", "是", "否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    changeCmnty(null);
                    dialog.dismiss();
                }
            }, null);
        } else {
            binding.cmntyNameText.setText(cmntyName);
            // The held identity code comes from the stored user info, not from the intent; picking
            // a community later replaces it with that community's code.
            idnfyType = userInfo.getInt("HAS_IDNFY");
        }
        // Called in both branches; it returns at once while cmntyId is empty.
        requestStatus();
        binding.rulesText.setOnClickCallBack(new AutoLinkStyleTextView.ClickCallBack() {
            @Override
            public void onClick(int which) {
                Bundle b = new Bundle();
                b.putString("webview_TITLE", "");
                // The same agreement page opens whichever link is tapped, since which is ignored.
                b.putString("webview_url", "http://manage.app.example/xieyi/身份认证协议/index.html");
                startActivity(WBViewActivity.class, b);
            }
        });
    }

    /**
     * Builds the user JSON plus ctid. The finally block sends the request even if put throws, in
     * which case the JSON carries no ctid.
     */
    private void requestStatus() {
        if (TextUtils.isEmpty(cmntyId)) {
            return;
        }
        JSONObject json = getUserJson();
        try {
            json.put("ctid", cmntyId);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            presenter.requestStatus(json);
        }
    }

    @Override
    public void onError2(String text) {
        showToast(text);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String text) {
        showToast(text);
    }

    @Override
    public void ownerClick(View view) {
        if (binding.checkBox.isChecked()) {
            // Codes 1, 12 and 14 count as already owner. Code 14 is also in the merchant list, so
            // a user with 14 is stopped on both buttons.
            if (idnfyType == 1 || idnfyType == 12 || idnfyType == 14) {
                DialogUtils.showMessageDialog(this, "您已经是小区的业主了");
            } else if (!statusMissing()) {
                handleIdnfyStatus(CommitIdnfyActivity.TYPE_OWNER, statusPojo.owerstatus);
            }
        } else {
            DialogUtils.showMessageDialog(this, "请勾选认证协议");
        }
    }

    /**
     * Maps a role status to an action. -1 opens CommitIdnfyActivity with the community and role
     * and finishes this screen. 0 reports pending, 2 reports passed, and 1 offers to resubmit. Any
     * other value does nothing.
     */
    private void handleIdnfyStatus(final int type, int status) {
        if (status == -1) {
            Bundle b = new Bundle();
            b.putString("CMNTY_ID", cmntyId);
            b.putString("CMNTY_NAME", cmntyName);
            b.putInt("IDNFY_TYPE", type);
            startActivity(CommitIdnfyActivity.class, b);
            finish();
        } else if (status == 0) {
            DialogUtils.showMessageDialog(this, "您在小区的该身份正在认证中,请耐心等待审查通过!");
        } else if (status == 2) {
            DialogUtils.showMessageDialog(this, "您在小区的该身份已认证通过!\n如当前身份不符,请在身份管理页面进行身份切换操作!");
        } else if (status == 1) {
            DialogUtils.showTwoButtonDialog(this, "提示",
                    "您在小区的该身份未认证通过,是否重新进行身份认证操作?", "是", "否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Reuses the -1 branch. For example, a rejected owner (status 1) who
                            // taps "是" gets handleIdnfyStatus(TYPE_OWNER, -1), which opens
                            // CommitIdnfyActivity.
                            handleIdnfyStatus(type, -1);
                            dialog.dismiss();
                        }
                    }, null);
        }
    }

    @Override
    public void residentsClick(View view) {
        if (binding.checkBox.isChecked()) {
            // Only code 3 blocks the resident role.
            if (idnfyType == 3) {
                DialogUtils.showMessageDialog(this, "您已经是小区的居民了");
            } else if (!statusMissing()) {
                handleIdnfyStatus(CommitIdnfyActivity.TYPE_RESIDENT, statusPojo.livestatus);
            }
        } else {
            DialogUtils.showMessageDialog(this, "请勾选认证协议");
        }
    }

    @Override
    public void merchantsClick(View view) {
        if (binding.checkBox.isChecked()) {
            if (idnfyType == 4||idnfyType == 24 || idnfyType == 34|| idnfyType == 14) {
                DialogUtils.showMessageDialog(this, "您已经是小区的商户了");
            } else if (!statusMissing()) {
                handleIdnfyStatus(CommitIdnfyActivity.TYPE_MERCHANT, statusPojo.buserstatus);
            }
        } else {
            DialogUtils.showMessageDialog(this, "请勾选认证协议");
        }
    }

    /**
     * Returns true and tells the user when no status has arrived yet.
     */
    private boolean statusMissing() {
        // Once any status has arrived, this returns false. Otherwise the message depends on
        // whether a community has been picked.
        if (statusPojo != null) {
            return false;
        }
        if (TextUtils.isEmpty(cmntyId)) {
            DialogUtils.showMessageDialog(this, "请先选择小区");
        } else {
            DialogUtils.showMessageDialog(this, "正在获取认证状态,请稍后再试");
        }
        return true;
    }

    /**
     * On arrival only owerstatus is examined. Pending or passed shows a dialog that closes the
     * screen on confirm. Rejected offers an owner resubmission. Any other value leaves the screen
     * open for a role choice. Resident and merchant statuses are checked only when their buttons
     * are clicked.
     */
    @Override
    public void showStatus(StatusPojo pojo) {
        this.statusPojo = pojo;
        int status = pojo.owerstatus;
        if (status == 0) {
            DialogUtils.showConfirmDialog(this, "提示", "您在小区的该身份正在认证中,请耐心等待审查通过!",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
        } else if (status == 2) {
            DialogUtils.showConfirmDialog(this, "提示", "您在小区的该身份已认证通过!\n如与当前身份不符,请在身份管理页面进行身份切换操作!",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
        } else if (status == 1) {
            DialogUtils.showTwoButtonDialog(this, "提示",
                    "您在小区的该身份未认证通过,是否重新进行身份认证操作?", "是", "否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Always resubmits as owner, because only the owner status was
                            // examined above.
                            handleIdnfyStatus(CommitIdnfyActivity.TYPE_OWNER, -1);
                            dialog.dismiss();
                        }
                    }, null);
        }
    }

    public void jumpClick(View view) {
        finish();
    }

    public void changeCmnty(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", CmntyListActivity.TYPE_SELECT);
        // Request code 100 is the one matched in onActivityResult.
        startActivityForResult(CmntyListActivity.class, bundle, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with result 101 and non-null data is accepted. Any other return,
        // including backing out of the list, only shows the "未选择小区" toast.
        if (requestCode == 100 && resultCode == 101 && data != null) {
            CmntyInfoPojo pojo = (CmntyInfoPojo) data.getSerializableExtra("CMNTY_INFO");
            cmntyId = pojo.ctid;
            cmntyName = pojo.ctname;
            binding.cmntyNameText.setText(cmntyName);
            // The new community's identity code replaces idnfyType, so the role checks follow the
            // newly chosen community.
            idnfyType = pojo.cmntyidnfy;
            showToast("已选择【" + cmntyName + "】");
            // Fetches the status for the new id; showStatus stores it when the presenter delivers
            // it.
            requestStatus();
        } else {
            showToast("未选择小区");
        }
    }
}
