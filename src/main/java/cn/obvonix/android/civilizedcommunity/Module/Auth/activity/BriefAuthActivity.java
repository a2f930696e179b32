/*
 * Collects a real name, ID card number, building and room, plus area and contract number for one
 * mode, then sends them to one of three server endpoints. The int type passed through start()
 * drives everything: initData uses it to hide, prefill or lock fields, click uses it to choose
 * extra checks and a request, and postAuth uses it to choose its success action. The BriefConfig
 * read from the intent is shared state: click copies the validated inputs into it, and every
 * request and success handler reads from it. Type 2 chains two requests, postAuth then
 * postCompanyAuth.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.LogoutUserATypePojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.BriefConfigContract;
import cn.obvonix.android.civilizedcommunity.Module.Auth.business.AuthCertPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Auth.config.BriefConfig;
import cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth.AuthSubmitPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.FollowJoinedcmntyActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityBriefAuthBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.event.BooleanHolder;
import cn.obvonix.android.civilizedcommunity.event.ProfileInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 认证页简洁提交信息
 */
public final class BriefAuthActivity extends BaseActivity<AuthSubmitPresenter, AuthCertPresenter> implements BriefConfigContract.View2 {

    /**
     * Mode from the "TYPE" extra: 1 and TYPE_COMPANY hide area and contract, 2 requires them, and
     * TYPE_CANCEL shows a locked form for deregistering. The value is -1 if the extra is missing.
     */
    private int type;
    /**
     * Deserialized from the intent and then changed in place by click before any request reads it.
     */
    private BriefConfig config;
    /**
     * Typed copy of the base class binding, set in initData; hideSections and click read views
     * through it, so it must be set first.
     */
    private ActivityBriefAuthBinding binding;

    public static final int TYPE_CANCEL = 3;

    public static final int TYPE_COMPANY = 4;

    /**
     * The extra keys "BriefConfig" and "TYPE" must match the ones read in initData. The config
     * must be non-null because initData and click dereference it.
     */
    public static void start(Context context, BriefConfig config, int type) {
        Intent intent = new Intent(context, BriefAuthActivity.class);
        intent.putExtra("BriefConfig", config);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brief_auth;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // A missing extra gives -1, which matches no branch below. Such a screen shows every
        // section and, in click, falls through to postAuth.
        type = getIntent().getIntExtra("TYPE", -1);
        config = (BriefConfig) getIntent().getSerializableExtra("BriefConfig");
        // The base class holds the binding under a general type; this cast exposes the named views
        // of activity_brief_auth.
        binding = (ActivityBriefAuthBinding) super.binding;
        binding.setConfig(config);
        ToolbarUtils.init(binding.toolbar, this);
        binding.itemArea.setDigitsOnly();
        binding.itemArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Types 1 and TYPE_COMPANY show only name, ID card, building and room.
        if (type == 1) {
            hideSections();
        } else if (type == TYPE_COMPANY) {
            hideSections();
        } else if (type == 2) {
            // For type 2 the area and contract rows stay visible because click requires them.
            // Building and room are filled in only when the config already has a non-empty value.
            if (!TextUtils.isEmpty(config.getBuild())) {
                binding.itemBuild.setEdit_text(config.getBuild());
            }
            if (!TextUtils.isEmpty(config.getRoom())) {
                binding.itemRoom.setEdit_text(config.getRoom());
            }
        } else if (type == TYPE_CANCEL) {
            // Cancel mode reuses the form as a read-only record: the title reads "view info", the
            // button reads "deregister resident identity", building and room come from config, and
            // the four inputs are disabled, so click reads values the user cannot edit.
            hideSections();
            binding.tvTitle.setText("查看信息");
            binding.btnSubmit.setText("注销居民身份");
            binding.itemBuild.setEdit_text(config.getBuild());
            binding.itemRoom.setEdit_text(config.getRoom());
            binding.itemBuild.setEnabled(false);
            binding.itemRoom.setEnabled(false);
            binding.etIdcard.setFocusable(false);
            binding.etIdcard.setEnabled(false);
            binding.etName.setEnabled(false);
            binding.etName.setFocusable(false);
        }
    }

    /**
     * Hides the area and contract rows with their dividers. click still reads those inputs and
     * copies their text into config even while they are hidden.
     */
    private void hideSections() {
        binding.itemArea.setVisibility(View.GONE);
        binding.itemContract.setVisibility(View.GONE);
        binding.areaDivider.setVisibility(View.GONE);
        binding.contractDivider.setVisibility(View.GONE);
    }

    @Override
    public void onError2(String message) {

    }

    @Override
    public void onFinish() {

    }


    @Override
    public void onTextReady(String message) {
        // Every validation message in click reaches the user through this toast.
        showToast(message);
    }

    /**
     * Checks name, ID card, building and room in that order and stops at the first empty one with
     * a toast. Type 2 also requires area and contract. Example: with type 1, name and ID filled
     * but building blank, the building prompt appears and no request is sent.
     */
    public void click(View v) {
        String name = binding.etName.getText().toString();
        String idcard = binding.etIdcard.getText().toString();
        if (TextUtils.isEmpty(name)) {
            onTextReady("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(idcard)) {
            onTextReady("请输入身份证号码");
            return;
        }
        String build = binding.itemBuild.getEdit_name().getText().toString();
        if (TextUtils.isEmpty(build)) {
            onTextReady("填写楼栋信息！");
            return;
        }
        String room = binding.itemRoom.getEdit_name().getText().toString();
        String area = binding.itemArea.getEdit_name().getText().toString();
        String contract = binding.itemContract.getEdit_name().getText().toString();
        if (TextUtils.isEmpty(room)) {
            onTextReady("填写房间信息！");
            return;
        }
        // type 2 additionally requires the area and the contract number
        if (type == 2) {
            if (TextUtils.isEmpty(area)) {
                onTextReady("填写房间面积！");
                return;
            }
            if (TextUtils.isEmpty(contract)) {
                onTextReady("填写房产证/合同号/产权证号！");
                return;
            }
        }
        // Area and contract are stored even when empty, so for types other than 2 they are sent as
        // empty strings.
        config.setName(name);
        config.setIdcard(idcard);
        config.setBuild(build);
        config.setRoom(room);
        config.setArea(area);
        config.setContract(contract);
        // TYPE_COMPANY goes straight to the company endpoint and TYPE_CANCEL asks for confirmation
        // first. Every other type, including 2 and -1, uses postAuth.
        if (type == TYPE_COMPANY) {
            postCompanyAuth(config);
        } else if (type == TYPE_CANCEL) {
            confirmCancel(config);
        } else {
            postAuth(config);
        }
    }

    private void confirmCancel(final BriefConfig config) {
        // The request is built only inside the confirm-button listener, so nothing is sent until
        // the user accepts a warning that deregistering also removes them from the community's
        // public group.
        DialogUtils.showConfirmDialog(BriefAuthActivity.this, "温馨提示", "注销居民身份后,您将自动退出本小区的公共大群.是否确认注销", "确认注销", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RequestHelper.execute(BriefAuthActivity.this, new BaseRequest() {
                    @Override
                    public String getUrl() {
                        return "https://v2api.service.example/api/app/UserInfoV2/CancleDwller";
                    }

                    @Override
                    public Class getResponseClass() {
                        return LogoutUserATypePojo.class;
                    }

                    @Override
                    public int getPriority() {
                        return 10;
                    }

                    @Override
                    public int getRequestType() {
                        return 2;
                    }

                    @Override
                    public int getRequestId() {
                        return 218;
                    }

                    @Override
                    public Object getRawParams() {
                        // Only the community id and the user's guid are sent; name, ID card and
                        // address are not part of this request.
                        Map<String, Object> params = new HashMap<>();
                        params.put("cmntyid", config.getCtid());
                        params.put("guid", UserUtils.getGuid());
                        return params;
                    }
                }, new ResponseCallback<LogoutUserATypePojo>() {

                    @Override
                    public void onSuccess(LogoutUserATypePojo response, int requestId) {
                        ToastUtils.show("注销成功!");
                        // Records the identity the server returns as the auth level for this
                        // community id, then closes the screen.
                        OwnerAuthUtils.setAuthLevel(config.getCtid(), response.identity);
                        finish();
                    }

                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.show(message);
                    }
                });
            }
        });
    }

    /**
     * Sends the full residency form. The response body is not read, and on error only a toast
     * appears, leaving the form open for another try.
     */
    public void postAuth(final BriefConfig config) {
        RequestHelper.execute(BriefAuthActivity.this, new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.service.example/api/app/UserInfoV2/PostAuthDweller";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public int getRequestId() {
                return 80;
            }

            @Override
            public Object getRawParams() {
                // Keys are the server's field names; postCompanyAuth sends the same eight keys.
                Map<String, Object> params = new HashMap<>();
                params.put("uguid", UserUtils.getGuid());
                params.put("cmntyid", config.getCtid());
                params.put("realname", config.getName());
                params.put("idcard", config.getIdcard());
                params.put("build", config.getBuild());
                params.put("room", config.getRoom());
                params.put("area", config.getArea());
                params.put("contract", config.getContract());
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {

            @Override
            public void onSuccess(SuperPojo response, int requestId) {
                // Type 1 finishes here: it caches the config, posts two EventBus events, calls
                // upgradeToResident and saves name and ID card. Any type other than 1 or 2 gets no
                // success action, so the screen stays open.
                if (type == 1) {
                    AppCacheUtils.AuthPrefs.setAuthInfo(config);
                    ToastUtils.show("楼栋信息补充成功!");
                    EventBus.getDefault().post(new BooleanHolder(true));
                    EventBus.getDefault().post(new ProfileInfo(4, 2));
                    OwnerAuthUtils.upgradeToResident();
                    OwnerAuthUtils.saveAuthedUserInfo(config.getIdcard(), config.getName());
                    finish();
                } else if (type == 2) {
                    // type 2 goes on with the company info submission
                    postCompanyAuth(config);
                }
            }

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.show(message);
            }
        });
    }


    /**
     * Posts the same eight fields to the company endpoint. It is reached directly for TYPE_COMPANY
     * and after a successful postAuth for type 2, and it reuses request id 80 from postAuth.
     */
    public void postCompanyAuth(final BriefConfig config) {
        RequestHelper.execute(BriefAuthActivity.this, new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.service.example/api/app/UserInfo/PostCOMPInfo";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public int getRequestId() {
                return 80;
            }

            @Override
            public Object getRawParams() {
                Map<String, Object> params = new HashMap<>();
                params.put("uguid", UserUtils.getGuid());
                params.put("cmntyid", config.getCtid());
                params.put("realname", config.getName());
                params.put("idcard", config.getIdcard());
                params.put("build", config.getBuild());
                params.put("room", config.getRoom());
                params.put("area", config.getArea());
                params.put("contract", config.getContract());
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {

            @Override
            public void onSuccess(SuperPojo response, int requestId) {
                // Unlike the type 1 path in postAuth, this carries name and ID card inside the
                // ProfileInfo event and does not call saveAuthedUserInfo.
                AppCacheUtils.AuthPrefs.setAuthInfo(config);
                ToastUtils.show("楼栋信息补充成功!");
                EventBus.getDefault().post(new BooleanHolder(true));
                EventBus.getDefault().post(new ProfileInfo(4, 2, config.getName(), config.getIdcard()));
                OwnerAuthUtils.upgradeToResident();
                finish();
            }

            @Override
            public void onErrorMessage(final String message) {
                // Shows the server message in a two-button dialog. The first button only dismisses
                // it. The second, labelled as going to deregister, opens
                // FollowJoinedcmntyActivity.
                DialogUtils.showChoiceDialog(BriefAuthActivity.this, "提示", message, "取消", "去注销", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(FollowJoinedcmntyActivity.class);
                    }
                });
            }
        });
    }

}
