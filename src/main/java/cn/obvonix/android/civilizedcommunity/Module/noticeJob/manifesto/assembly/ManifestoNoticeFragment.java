/*
 * Shows one owner-congress manifesto notice and its sign, claim and submit actions. onCreate reads
 * the "map" argument and onMapResult installs a GetNotice request that sends that map.
 * onDataLoaded turns the notice's submit, issign and isuion flags into a button layout and a value
 * in `state`. submitNotice branches on that value when the main button is pressed. EventBus
 * handlers registered in onCreate move the screen between states after actions finish elsewhere,
 * and release unregisters them.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.assembly;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.COMPInfopojo;
import cn.obvonix.android.civilizedcommunity.Entity.NoticePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.BriefAuthActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.config.BriefConfig;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.contract.OwnerMeetContractA.OwnerMeetPresenterA;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.SignatureVerifyDialog;
import cn.obvonix.android.civilizedcommunity.Widget.SignatureDialog;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.FragmentManifestoSignatureBinding;
import cn.obvonix.android.civilizedcommunity.event.CodeHolder2;
import cn.obvonix.android.civilizedcommunity.event.NoticeHolder;
import cn.obvonix.android.civilizedcommunity.event.ReadFlagHolder;
import cn.obvonix.android.civilizedcommunity.event.StateHolder;
import cn.obvonix.android.civilizedcommunity.event.TypeHolder;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.callback.DialogCallback2;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The inherited `data` field is the view binding, so the loaded notice is kept separately in
 * `notice`.
 */
public class ManifestoNoticeFragment extends OwnerMeetPresenterA<NoticePojo, FragmentManifestoSignatureBinding> {
    // 1: submit to street office, 2: sign, 3: claim initiator, 4: under review
    private int state;
    /**
     * True only after showSignedState runs; onAddClicked passes it to the cosponsor list.
     */
    private boolean signed;
    /**
     * confirmDialog is built on the first state-1 press with submit == -1, then kept and re-shown
     * on later presses.
     */
    private SignatureDialog confirmDialog, reserveDialog;
    /**
     * Filled in onCreate from the "map" argument; onDataLoaded reads "activityType" from it and
     * submitNotice reads "CMNTY_ID", so it must be set before either runs.
     */
    private Map<String, String> arguments;
    public NoticePojo notice;
    /**
     * Rebuilt on every load; the initiator event handler inserts into it, which is reached only
     * after notice is set in the same load.
     */
    private SimpleBindingAdapter avatarAdapter;

    @Override
    protected View getContentView() {
        return data.scContent;
    }

    @Override
    public void onDataLoaded(NoticePojo data) {
        // Stored first so that submitNotice and the event handlers see the newest notice.
        notice = data;
        // The branches are tested in order, so submit 1 and 2 win over the sign flags. Example:
        // submit 0, issign true, isuion false fails the first three tests and matches the fourth,
        // giving the signed state 3.
        if (data.submit == 1) {
            if (data.issign) {
                showReviewState();
            } else {
                signed = false;
                state = 2;
            }
        } else if (data.submit == 2) {
            // The stamped layout does not assign `state`, so a button press keeps whatever value
            // it already held.
            showStampedState();
        } else if (data.issign && data.isuion && data.submit == 0) {
            showSubmitState();
        } else if (data.issign && !data.isuion) {
            showSignedState();
        } else if (!data.issign) {
            signed = false;
            state = 2;
        } else {
            // Only reached when issign and isuion are both true and submit is not 0, 1 or 2.
            // `this.data` names the binding because the parameter `data` shadows the field here.
            this.data.buttonFirst.setVisibility(View.GONE);
            this.data.buttonSecond.setVisibility(View.GONE);
        }
        this.data.noticeUIView.setUIData(data.confrname, data.showorg, data.showaddr, data.showtime, data.pushuser, data.userphone);
        this.data.noticeUIView.setNoticesDetailsText(data.content);
        this.data.statementView.setDetail("发起声明", "文明社区用户发起业主大会", "http://manage.example/xieyi/支持签名协议/index.html");
        // Shown as "(n)"; onApplyCosponsorPojoEvent updates the same text locally without
        // reloading.
        this.data.tvInitiatorCount.setText("(" + data.unioncount + ")");
        avatarAdapter = new SimpleBindingAdapter(activity, data.uions, R.layout.item_user_avatar);
        this.data.recyclerView.setAdapter(avatarAdapter);
        // A GridLayoutManager with span count 1 and horizontal orientation lays the avatars out in
        // a single scrolling row.
        this.data.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1, GridLayoutManager.HORIZONTAL, false));
        // Any registered NoticeHolder subscriber gets the loaded notice, for example
        // ManifestoTabsFragment, which uses it to retitle the screen and enable sharing.
        EventBus.getDefault().post(new NoticeHolder(arguments.get("activityType"), notice));
        AppCacheUtils.shareNoticePrefs.setShareNoticeInfo(data.shareinfo);
        // Posted sticky, so a subscriber that registers later still receives the latest sign
        // count.
        EventBus.getDefault().postSticky(new TypeHolder(notice.signcount));
    }

    private void showStampedState() {
        signed = false;
        data.buttonFirst.setVisibility(View.VISIBLE);
        data.buttonFirst.setText("知悉已盖章");
        data.buttonFirst.setButtonBackgroundResource(R.drawable.gray_button_background);
        data.buttonFirst.setTextColor(R.color.white);
        data.buttonSecond.setVisibility(View.GONE);
        data.noticeSignatureView.setVisibility(View.GONE);
        data.statementView.setVisibility(View.GONE);
    }

    private void showReviewState() {
        signed = false;
        data.buttonFirst.setVisibility(View.VISIBLE);
        data.buttonFirst.setText("审查中");
        data.buttonFirst.setButtonBackgroundResource(R.drawable.red_button_background);
        data.buttonSecond.setVisibility(View.GONE);
        data.noticeSignatureView.setVisibility(View.GONE);
        data.statementView.setVisibility(View.GONE);
        state = 4;
    }

    private void showSubmitState() {
        signed = false;
        data.buttonFirst.setButtonBackgroundResource(R.drawable.red_button_background);
        data.buttonFirst.setVisibility(View.VISIBLE);
        data.buttonFirst.setText("提交申请到街道");
        data.buttonFirst.setTextColor(R.color.white);
        data.buttonSecond.setVisibility(View.GONE);
        data.noticeSignatureView.setVisibility(View.GONE);
        data.statementView.setVisibility(View.GONE);
        state = 1;
    }

    private void showSignedState() {
        signed = true;
        data.noticeSignatureView.setVisibility(View.GONE);
        data.buttonSecond.setVisibility(View.VISIBLE);
        data.buttonFirst.setVisibility(View.VISIBLE);
        data.statementView.setVisibility(View.GONE);
        data.buttonSecond.setText("已签名");
        data.buttonFirst.setText("认领发起人");
        data.buttonFirst.setTextColor(R.color.e5red);
        data.buttonSecond.setButtonBackgroundResource(R.drawable.gray_button_background);
        data.buttonFirst.setButtonBackgroundResource(R.drawable.red_round3_solid_red);
        state = 3;
    }


    public void onAddClicked() {
        ActivityNavigator.openCosponsorList(activity, notice.congressid, signed);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before onMapResult, because the same map object becomes the request
        // parameters.
        arguments = (Map<String, String>) callback.getArguments().getSerializable("map");
        onMapResult(arguments);
        data.setViewModel(this);
        data.statementView.setBackgroundResource(R.color.titlebarColor);
        // Registration is undone in release; without that, this instance would go on receiving
        // events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onMapResult(Map<String, String> map) {
        super.onMapResult(map);
        // Every key in the argument map is sent as a request parameter; request id 69 tells this
        // load apart from the 122 property check.
        this.setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.example/api/app/CongressV2/GetNotice";
            }

            @Override
            public Class getResponseClass() {
                return NoticePojo.class;
            }

            @Override
            public int getRequestId() {
                return 69;
            }

            @Override
            public Object getRawParams() {
                return map;
            }

            @Override
            public int getPriority() {
                return 10;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the base handling, every result is passed to the signature view as well.
        this.data.noticeSignatureView.onActivityResult(requestCode, resultCode, data);
    }

    public void resetState() {
    }

    public void submitNotice() {
        // Nothing happens for any state unless checkLogin passes.
        if (!CommunityUtils.checkLogin(activity)) {
            return;
        }
        switch (state) {
            case 1:
                // In state 1, submit -1 goes through the signature dialog and submit 0 goes
                // through a confirm prompt. Any other submit value does nothing.
                if (notice.submit == -1) {
                    if (confirmDialog == null) {
                        confirmDialog = new SignatureDialog();
                        confirmDialog.showDialog(activity.getSupportFragmentManager());
                        confirmDialog.setConfig(confirmDialog.createSubmitNoticeConfig());
                        confirmDialog.setCallback(new DialogCallback2() {
                            @Override
                            public void onConfirm(SignatureDialog dialog) {
                                dialog.dismiss();
                                // The dialog is dismissed before navigating, so it is not left
                                // showing behind the sign page.
                                ActivityNavigator.openOwerSign(activity, notice.congressid);
                            }
                        });
                    } else {
                        confirmDialog.showDialog(activity.getSupportFragmentManager());
                    }
                } else if (notice.submit == 0) {
                    // When an earlier submission exists, its time and submitter are added to the
                    // prompt to warn against submitting the same data again.
                    if (!notice.haspost) {
                        showSubmitConfirm("请核实确认签名数据是否满足提交申请条件，避免多次重复提交。");
                    } else {
                        showSubmitConfirm("请核实确认签名数据是否满足提交申请条件，避免多次重复提交。" + "\n上次提交时间：" + notice.lasttime + "\n提交人：" + notice.lastpostuser);
                    }
                }
                break;
            case 2:
                submitSignature();
                break;
            case 3:
                // Claiming an initiator opens the sign-details page for this community and
                // congress.
                ActivityNavigator.openOwnerSignDetails(activity, arguments.get("CMNTY_ID"), notice.congressid);
                break;
            // The review state and the unset value 0 both fall through and do nothing.
            case 4:
            default:
                break;
        }
    }

    private void showSubmitConfirm(String message) {
        DialogUtils.showTwoButtonDialog(activity, "温馨提示", message,
                "确认提交", "取消",
                (dialog, which) -> {
                    ActivityNavigator.openOwerSign(activity, notice.congressid);
                },
                (dialog, which) -> {
                    dialog.dismiss();
                });
    }

    private void submitSignature() {
        // The checks run in order, so one press shows at most one toast: missing signature first,
        // then the unchecked agreement, then login.
        if (data.noticeSignatureView.getSignatrueImg() == null) {
            ToastUtils.show("请先签名！");
        } else if (!data.statementView.isChecked()) {
            ToastUtils.show("请阅读用户协议！");
        } else if (CommunityUtils.checkLogin(activity)) {
            verifyPropertyInfo();
        }
    }

    private void verifyPropertyInfo() {
        // The community id comes from the cached community prefs, not from the "CMNTY_ID" argument
        // used elsewhere.
        Map<String, String> params = new HashMap<>();
        params.put("cmntyid", AppCacheUtils.cmntyPrefs.getCmntyId());
        loadWithCallback(new BaseRequest() {

            @Override
            public String getUrl() {
                return "http://v2api.example/api/app/UserInfo/GetCOMPInfo";
            }

            @Override
            public Class getResponseClass() {
                return COMPInfopojo.class;
            }

            @Override
            public int getRequestId() {
                return 122;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<COMPInfopojo>() {
            @Override
            public void onSuccess(COMPInfopojo compInfo, int requestId) {
                // The signature can only be submitted when the property record is complete;
                // otherwise the user is sent to fill it in.
                if (compInfo.iscompleted) {
                    SignatureVerifyDialog verifyDialog = new SignatureVerifyDialog();
                    // The signature image is read again when the response arrives, so it reflects
                    // the view at that moment.
                    verifyDialog.setParams(data.noticeSignatureView.getSignatrueImg(), arguments.get("CMNTY_ID"), notice.congressid);
                    verifyDialog.showDialog(activity.getSupportFragmentManager());
                } else {
                    DialogUtils.createConfirmCancelDialog(activity, "温馨提示", "提交签名前需要补充您的房产证信息，请前往补充完整。", "去补充", (dialog1, which) -> {
                        BriefConfig config = new BriefConfig();
                        UserInfoPojo userInfoPojo = CommunityUtils.getUserInfo();
                        config.setName(userInfoPojo.realname);
                        config.setCtname(AppCacheUtils.cmntyPrefs.getCmntyName());
                        config.setId(userInfoPojo.idcard);
                        config.setCtid(AppCacheUtils.cmntyPrefs.getCmntyId());
                        config.setBuild(compInfo.build);
                        config.setRoom(compInfo.room);
                        config.setArea(String.valueOf(compInfo.area));
                        config.setContract(compInfo.contract);
                        // The form is prefilled from the cached user info and the returned
                        // property fields, and area is converted to a string.
                        BriefAuthActivity.start(context, config, 2);
                    });
                }
            }

            @Override
            public void onErrorMessage(String message) {
                // Request failures are passed to the view as plain text.
                view.onTextReady(message);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyCosponsorPojoEvent(StateHolder holder) {
        // If no notice has loaded yet, the count and avatar updates are skipped, but the layout
        // still switches to the submit state.
        if (notice != null) {
            notice.issign = true;
            notice.isuion = true;
            // The count is pre-incremented before display. Example: unioncount 5 is stored as 6
            // and shown as "(6)".
            data.tvInitiatorCount.setText("(" + (++notice.unioncount) + ")");
            NoticePojo.UionUser avatar = new NoticePojo.UionUser();
            avatar.avatar = CommunityUtils.getUserInfo().avatar;
            // The current user's avatar is inserted at position 0, so it appears first in the row.
            avatarAdapter.insertItem(0, avatar);
        }
        showSubmitState();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommmitStreetOfficeStatusEvent(CodeHolder2 codeHolder) {
        // Codes other than 2 leave the layout unchanged.
        if (codeHolder.code == 2) {
            showReviewState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOwnerAssemblySignatureStatesEvent(ReadFlagHolder flag) {
        // A false flag is ignored; a true flag marks the cached notice as signed so later logic
        // sees the same state.
        if (flag.read) {
            notice.issign = true;
            showSignedState();
        }
    }

    @Override
    public void release() {
        super.release();
        // This pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
