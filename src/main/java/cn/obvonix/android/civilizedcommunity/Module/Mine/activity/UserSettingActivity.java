/*
 * Shows the signed-in user's profile (avatar, nickname, sex, phone, mark text, tag, WeChat
 * binding) and sends edits to the presenter. Data comes from the local database first and from
 * presenter.loadUserInfo only when none is stored. Either way showUserInfo records baseline
 * snapshot fields. Text watchers, the gender dialog and child-activity results each change a field
 * and call updateSaveButton, which compares fields against the baseline to show or hide the save
 * control. finishedClick handles the avatar and then saveUserInfo, and the screen finishes once
 * both infoSaved and avatarSaved are true.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.UserInfoContract;
import cn.obvonix.android.civilizedcommunity.Module.Mine.info.MinePresenter;
import cn.obvonix.android.civilizedcommunity.Module.Mine.model.UserInfoRepository;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.BindPhoneActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ShareHelper;
import cn.obvonix.android.civilizedcommunity.Utils.StringUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.Widget.commonwidget.LoadingDialogManager;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;
import cn.obvonix.android.civilizedcommunity.databinding.DataSettingLayoutBinding;
import cn.obvonix.android.civilizedcommunity.event.CommunityHolder;
import cn.obvonix.android.civilizedcommunity.event.IndexFlagHolder;
import cn.obvonix.android.civilizedcommunity.event.UserFlagHolder;
import cn.obvonix.android.civilizedcommunity.service.IMService;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * activity_data_settinglayout 的功能逻辑类
 */
public final class UserSettingActivity extends BaseActivity<MinePresenter, UserInfoRepository>
        implements UserInfoContract.View2 {

    private DataSettingLayoutBinding binding;
    /**
     * avatarUrl is the current avatar, which becomes a local file path after a photo is chosen.
     * phone is the value saveUserInfo sends and checkSaveComplete copies back into userInfo.
     */
    private String avatarUrl, phone;
    private String avatarPath;
    private String realName;
    /**
     * Snapshot of userInfo.sex taken at load. The gender dialog edits userInfo.sex directly, so
     * comparing the two detects a change.
     */
    private int sex;
    /**
     * Load-time copies of userInfo.uinfoobs and uidnfyobs, compared in updateSaveButton.
     */
    private int userInfoObs;
    private int userIdNfyObs;
    private String mark;
    private String nickname;
    /**
     * Nickname at load, the baseline for nickname. nickname itself is replaced by the
     * ChangeNickNameAct result.
     */
    private String originalNickname;
    private String userTag;
    private int wechat;
    /**
     * infoSaved is set by a status-200 reply and avatarSaved by finishedClick. checkSaveComplete
     * finishes the screen only when both are true.
     */
    private boolean infoSaved;
    private boolean avatarSaved;
    /**
     * Null until showUserInfo runs. The sex listener returns early while it is null.
     */
    private UserInfoPojo userInfo;
    private ImageView avatarView;
    /**
     * Request code for ChoosePhotoActivity, checked together with
     * ChoosePhotoActivity.RESULT_CODE_IMG in onActivityResult.
     */
    private static final int REQUEST_CODE_PHOTO = 123;
    public static final int REQUEST_CODE_USER_INFO = 555;
    /**
     * Starts as "" so the equals call in updateSaveButton has a non-null receiver before any
     * profile loads.
     */
    private String originalAvatar = "";

    /**
     * Empty strings let the watchers' equals checks work before showUserInfo replaces these values
     * with the loaded ones, which may be null.
     */
    public UserSettingActivity() {
        mark = "";
        nickname = "";
        userTag = "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_settinglayout;
    }

    @Override
    public void initData() {
        presenter.attach(this, model);
    }

    @Override
    public void initView() {
        // The binding comes from setContentView with the same layout id, so every view reference
        // below goes through it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When both the box and the loaded mark are empty, save is hidden here. Step 117
                // may then show it again through updateSaveButton.
                String s = editable.toString();
                if (TextUtils.isEmpty(s) && TextUtils.isEmpty(userInfo.mark)) {
                    binding.saveText.setVisibility(View.GONE);
                }
                // A change is recorded only while mark is non-null, because s.equals(null) is
                // false and the null check decides. Example: loaded "hi", user types "hi!", mark
                // becomes "hi!", and TextUtils.equals("hi!","hi") is false, so save becomes
                // visible.
                if (!s.equals(mark) && mark != null) {
                    mark = s;
                    updateSaveButton();
                }
            }
        });
        binding.editBiaoqian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule as the mark watcher, applied to userTag and the loaded usertag.
                String s = editable.toString();
                if (TextUtils.isEmpty(s) && TextUtils.isEmpty(userInfo.usertag)) {
                    binding.saveText.setVisibility(View.GONE);
                }
                if (!s.equals(userTag) && userTag != null) {
                    userTag = s;
                    updateSaveButton();
                }
            }
        });
        // Must run before showUserInfo, which sets images on avatarView.
        initAvatarView();
        setButtonListeners();
        // The stored user wins. The network is asked only when the database has no current user.
        UserInfoPojo infoPojo = UserInfoDbHelper.getCurrentUser();
        if (null != infoPojo) {
            Logger2.log("从数据库中获取数据:",infoPojo);
            showUserInfo(infoPojo);
        } else {
            requestUserInfo();
        }
    }

    private void setButtonListeners() {
        //设置个人头像
        binding.headIconSetting.setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Sends the current avatar, or "" when it is null, to the chooser. The picked path
                // returns through onActivityResult.
                if (userInfo != null)
                    intent.putExtra("avatar", userInfo.avatar == null ? "" : userInfo.avatar);
                intent.setClass(UserSettingActivity.this, ChoosePhotoActivity.class);
                startActivityForResult(intent, REQUEST_CODE_PHOTO);
            }
        });

        //设置支付方式
        binding.secretSetting.setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SetPayTypeAct.start(UserSettingActivity.this);
            }
        });
        //设置性别
        binding.sexSetting.setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userInfo == null) {
                    return;
                }
                // When isauth is 1 (identity verified), sex is locked and only a toast is shown.
                if(userInfo.getIsauth() == 1){
                    showToast("已实名认证，不能更改性别");
                }else {
                    showGenderDialog();
                }
            }
        });

        //设置昵称
        binding.nickSetting.setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 240 is the request code that onActivityResult requires alongside
                // ChangeNickNameAct.RESULT_NICKNAME.
                startActivityForResult(ChangeNickNameAct.class, 240);
            }
        });

        //绑定手机号
        binding.phoneSetting.setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // BindPhoneActivity.REQUEST_CODE serves as both the request code and the expected
                // result code.
                startActivityForResult(new Intent(UserSettingActivity.this, BindPhoneActivity.class), BindPhoneActivity.REQUEST_CODE);
            }
        });

        // 退出登录, as the Mine tab's exit does it: the chat signs out, then the local user is cleared.
        binding.logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading dialog is dismissed in both the success and error callbacks.
                LoadingDialogManager.show(UserSettingActivity.this);
                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        // The chat callbacks post back with runOnUiThread before touching dialogs,
                        // toasts or activities.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialogManager.dismiss();
                                // Local sign-out order: clear caches and authorization, stop the
                                // IM service, finish activities down to MapActtivity, post
                                // CommunityHolder(true), then sign off analytics.
                                AppCacheUtils.clearCaches();
                                ShareHelper.removeAuthorization(UserSettingActivity.this);
                                ToastUtils.show("退出成功！");
                                IMService.stopIMService(UserSettingActivity.this);
                                ActivityStack.getInstance().finishActivitiesUntil(MapActtivity.class);
                                EventBus.getDefault().post(new CommunityHolder(true));
                                MobclickAgent.onProfileSignOff();
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String message) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialogManager.dismiss();
                                // On failure no local state is cleared, so the user stays signed
                                // in and can retry.
                                ToastUtils.show("网络异常,请重试");
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }
                });
            }
        });

        //二维码
        binding.codeSetting.setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The avatar is passed as stored, possibly null, and ZxingActivity skips loading
                // the logo when it is null.
                bundle.putString("avatar", userInfo.avatar);
                bundle.putString("nickname", userInfo.nickname == null ? "" : userInfo.nickname);
                startActivity(ZxingActivity.class, bundle);
            }
        });

        //微信
        binding.wechatSetting.setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    //调用网络更新用户数据
    private void saveUserInfo() {
        // mark and usertag send the current field text. The
        // other fields come from userInfo or the locally edited nickname and phone.
        JSONObject jsonObject = getUserJson();
        try {
            // A null avatar is sent as "". In finishedClick, avatar is set from the upload key
            // before this runs.
            jsonObject.put("avatar", userInfo.avatar == null ? "" : userInfo.avatar);
            jsonObject.put("nickname", nickname);
            jsonObject.put("wechat", userInfo.wechat);
            jsonObject.put("sex", userInfo.sex);
            jsonObject.put("phone", phone);
            // The obs values come from userInfo, not from the snapshot fields.
            jsonObject.put("userinfoobs", userInfo.uinfoobs);
            jsonObject.put("useridnfyobs", userInfo.uidnfyobs);
            jsonObject.put("mark", binding.etContent.getText().toString());
            jsonObject.put("usertag", binding.editBiaoqian.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Running in finally means the request is submitted even if a put threw, carrying
            // whatever keys were added.
            Logger2.logJson(jsonObject.toString());
            presenter.submitUserInfo(jsonObject);
        }
    }

    private void requestUserInfo() {
        JSONObject jo = getUserJson();
        try {
            // The base JSON gets an empty uid before loadUserInfo is called.
            jo.put("uid", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadUserInfo(jo);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initAvatarView() {
        avatarView = binding.headIconSetting.getImageView();
        ImageView qrView = binding.codeSetting.getImageView();
        qrView.setImageResource(R.mipmap.ic_grzx_code);
        // The QR icon is given RelativeLayout params sized 24dp each way through dpToPx.
        qrView.setLayoutParams(new RelativeLayout.LayoutParams(ScreenUtils.dpToPx(24.0F), ScreenUtils.dpToPx(24.0F)));
    }

    @Override
    public void onError2(String msg) {
        // Shows msg in a message dialog. finishedClick uses this to announce that data is being
        // submitted.
        showMessageDialog(msg, false);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String msg) {
        showMessage(msg);
    }

    @Override
    public void showStatus(int bindStatus) {
        // Any status other than 1 is shown as unbound.
        if (bindStatus != 1) {
            binding.wechatSetting.setSubtitle("未绑定");
        } else {
            binding.wechatSetting.setSubtitle("已绑定");
        }
    }

    @Override
    public void showUserInfo(UserInfoPojo userInfo) {
        // These assignments set the baseline that updateSaveButton compares against, so they must
        // precede the setText calls below.
        this.userInfo = userInfo;
        realName = userInfo.name;
        avatarUrl = userInfo.avatar == null ? "" : userInfo.avatar;
        // Normalised to "", so originalAvatar is never null after a load.
        originalAvatar = avatarUrl;
        nickname = userInfo.nickname;
        originalNickname = userInfo.nickname;
        mark = userInfo.mark;
        userTag = userInfo.usertag;
        userInfoObs = userInfo.uinfoobs;
        userIdNfyObs = userInfo.uidnfyobs;
        phone = userInfo.phone;
        sex = userInfo.sex;
        Logger2.log(userInfo);
        //====提示标签内容======
        binding.etContent.setText(userInfo.mark);
        binding.editBiaoqian.setText(userInfo.usertag);

        // For office-checked users, the tag box is hidden and replaced by read-only text with an
        // icon. Tapping it offers a dialog that can dial the operations number.
        if(userInfo.officecheck){
            binding.editBiaoqian.setVisibility(View.INVISIBLE);
            binding.biaoqianText.setText(userInfo.usertag);
            binding.biaoqianText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_yst_rzbq,0,0,0);
            binding.biaoqianText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtils.showTwoButtonDialog(UserSettingActivity.this,"温馨提示",
                            "修改已加V的标签内容，请联系文明社区运营团队0000-00000000","联系运营",
                            "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            PhoneUtils.callPhone(UserSettingActivity.this,"0000-00000000");
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                }
            });
        }

        // The default image is set first. Then up to two Glide loads follow, and the avatar load
        // is issued after the profile_image_url load.
        avatarView.setImageResource(R.mipmap.ic_mrtx);
        if (!TextUtils.isEmpty(userInfo.profile_image_url) && userInfo.getAvatar().startsWith("http")) {
            GlideImageLoader.loadUrlWithBlur(this, avatarView, userInfo.profile_image_url);
        }

        if (!TextUtils.isEmpty(userInfo.getAvatar()) && userInfo.getAvatar().startsWith("http")) {
            GlideImageLoader.loadUrlWithBlur(this, avatarView, userInfo.getAvatar());
        }
        // Fills the WeChat, phone, sex and nickname subtitles from the same user.
        bindUserInfo(userInfo);
    }

    @Override
    public void showBaseResult(BasePojo resultPojo) {
        Logger2.log("返回的地址" + resultPojo, new Object[0]);
        // Status 200 marks the info as saved. Any other status shows info joined with Message.
        if (resultPojo.status == 200) {
            infoSaved = true;
            checkSaveComplete();
        } else {
            onTextReady(resultPojo.info + resultPojo.Message);
        }
    }

    private void checkSaveComplete() {
        // Edited phone, nickname and tag are copied into userInfo before the check, so the posted
        // UserFlagHolder carries them.
        userInfo.phone = phone;
        userInfo.nickname = nickname;
        userInfo.usertag = userTag;

        // Example: no new avatar means finishedClick sets avatarSaved, the server answers 200 and
        // sets infoSaved, then events are posted and the activity finishes.
        if (infoSaved && avatarSaved) {
            showToast("保存成功");
            onFinish();
            EventBus.getDefault().post(new IndexFlagHolder(5, true));
            EventBus.getDefault().post(new UserFlagHolder(userInfo));
            finish();

        }
    }

    private void bindUserInfo(@NonNull UserInfoPojo user) {

        wechat = user.wechat;

        // Only 0 counts as unbound here, while showStatus treats only 1 as bound.
        if (wechat == 0) {
            binding.wechatSetting.setSubtitle("未绑定");
        } else {
            binding.wechatSetting.setSubtitle("已绑定");
        }

        if (!TextUtils.isEmpty(user.phone)) {

            // A non-empty phone is shown formatted by StringUtils.formatPhone.
            binding.phoneSetting.setSubtitle(StringUtils.formatPhone(user.phone));
        } else {
            binding.phoneSetting.setSubtitle("未绑定手机号");
        }
        //设置当前性别
        int sex = user.getSex();
        user.getUserinfoobs();
        user.getIsauth();
        realName = user.name;
        // 0 maps to 男, 1 to 女, and any other value shows 未知.
        if (sex == 0) {
            binding.sexSetting.setSubtitle("男");
        } else if (sex == 1) {
            binding.sexSetting.setSubtitle("女");
        } else {
            binding.sexSetting.setSubtitle("未知");
        }

        //设置当前昵称
        binding.nickSetting.setSubtitle(user.getNickname());
    }

    //性别改变
    private void showGenderDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("性别")
                .setSingleChoiceItems(new String[]{"男", "女"}, userInfo.sex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                binding.sexSetting.setSubtitle("男");
                                // Writes go to userInfo.sex, not the snapshot. Example: loaded 0,
                                // pick 女, userInfo.sex becomes 1 while sex is 0, so save shows.
                                // Picking 男 again can hide it.
                                userInfo.sex = 0;
                                break;
                            case 1:
                                binding.sexSetting.setSubtitle("女");
                                userInfo.sex = 1;
                                break;
                        }
                        updateSaveButton();
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode first, then checks the matching requestCode and that data is
        // present.
        if (resultCode == ChangeNickNameAct.RESULT_NICKNAME) { // 昵称
            if (data != null && 240 == requestCode) {
                nickname = data.getStringExtra("NICKNAME");
                binding.nickSetting.setSubtitle(nickname);
            }
        } else if (resultCode == BindPhoneActivity.REQUEST_CODE) {   //修改手机号
            if (data != null && BindPhoneActivity.REQUEST_CODE == requestCode
                    && data.getStringExtra(BindPhoneActivity.PHONE_KEY) != null) {
                phone = data.getStringExtra(BindPhoneActivity.PHONE_KEY);
                Logger2.log(phone + ":--------------------->", new Object[0]);
                // Assumes the phone has at least 7 characters. Example: "12345678901" displays as
                // "123****8901".
                String old = phone.substring(3,7);
                Logger2.log(old + ":--------------------->", new Object[0]);
                String newPhone = phone.substring(0, 3) + "****" + phone.substring(7);
                binding.phoneSetting.setSubtitle(newPhone);
            }
        } else if (ChoosePhotoActivity.RESULT_CODE_IMG == resultCode) {              //个人头像
            if (data != null && REQUEST_CODE_PHOTO == requestCode) {
                avatarPath = data.getStringExtra("IMG_PATH");
                // avatarUrl becomes the local path, which differs from originalAvatar, so save
                // becomes visible.
                avatarUrl = avatarPath;
                GlideImageLoader.loadFileIfExists(this, avatarView, avatarPath);
                Logger2.log("传过来的图片地址    " + avatarPath, new Object[0]);
            }
        }
        // Runs after every result, including cancelled or unmatched ones.
        updateSaveButton();
    }

    //保存用户资料
    public void finishedClick(View view) {
        onError2("正在提交数据");
        // With a chosen avatar, the upload callback handles saving. Otherwise the avatar counts as
        // done and the info is submitted directly.
        if (!TextUtils.isEmpty(avatarPath)) {
            QiniuUploader.uploadImageIfNeeded(avatarPath, "avatar", new UploadCallback() {
                @Override
                public void onUploadError(String key) {
                    super.onUploadError(key);
                    // In this callback the avatar flag is set and checked, userInfo.avatar is
                    // built from the upload key, and saveUserInfo submits it. Finishing then waits
                    // on showBaseResult.
                    avatarSaved = true;
                    checkSaveComplete();
                    userInfo.avatar = "http://img.cdn.example/" + key;
                    saveUserInfo();
                }
            });
        } else {
            avatarSaved = true;
            saveUserInfo();
        }
    }

    /**
     * The sex check compares the snapshot with userInfo.sex, which the gender dialog edits. A null
     * avatarUrl makes originalAvatar.equals false, which counts as changed.
     */
    private void updateSaveButton() {
        // Save is hidden only when every tracked value matches userInfo and the original values.
        // A null value equals only null.
        if (originalAvatar.equals(avatarUrl) && sex == userInfo.sex && TextUtils.equals(nickname, originalNickname)
                && userInfoObs == userInfo.uinfoobs && userIdNfyObs == userInfo.uidnfyobs
                && TextUtils.equals(mark, userInfo.mark)
                && TextUtils.equals(userTag, userInfo.usertag) && TextUtils.equals(phone, userInfo.phone))
            binding.saveText.setVisibility(View.GONE);
        else
            binding.saveText.setVisibility(View.VISIBLE);
    }
}
