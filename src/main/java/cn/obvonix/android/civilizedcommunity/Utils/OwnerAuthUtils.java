/*
 * Gates user actions on a cached, per-community authentication level and sends users who fall
 * short to the matching verification screen. Most checks follow one path. They resolve a community
 * id, using the current community from CmntyPrefs when none is given. They read that community's
 * level from UserAuthPrefs and compare it with the level constants. They either return true or
 * show a two-button dialog whose confirm button opens a verification activity. The upgrade and
 * save methods write the same per-community level, so later checks see the new value. Three
 * helpers first fetch server data over RequestHelper, store or forward it, and then open the next
 * screen. The methods after the alias marker only delegate to the ones above.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.Entity.AuthInfoDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Entity.COMPInfopojo;
import cn.obvonix.android.civilizedcommunity.Entity.CheckBTypeAuthInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.CreateGroupStatusEvent;
import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Entity.QucikAuthV2Pojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.AuthInfoDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.AuthManageActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.BriefAuthActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.BusinessAuthActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.OwnerAuthActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.QucikAuthCheckoutPhoneActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.QucikAuthV2Activity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.config.BriefConfig;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.CommitIdnfyActivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.NameAuthActivity;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils.AuthPrefs;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils.CmntyPrefs;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils.UserAuthPrefs;
import cn.obvonix.android.civilizedcommunity.Widget.commonwidget.LoadingDialogManager;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.event.AuthSuccessEvent;
import cn.obvonix.android.civilizedcommunity.event.LogoutUserTypeEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * 业主身份验证工具类
 */
public class OwnerAuthUtils {

    /**
     * Ready-made prompt texts for callers to pass as tips. Inside this class, only
     * createPublicGroupTip is shown, by checkCreateGroupLevel.
     */
    public static final String ownerVoteTip = "恭喜您，您已成为当前小区业主，为了保障全体小区业主的公共权益，您还需要去补充部分信息才能进行业主大会的投票";
    public static final String claimInitiatorTip = "恭喜您，您已成为当前小区业主，为了保障全体小区业主的公共权益，您还需要去补充部分信息才能进行认领发起人。";
    public static final String chatGroupTip = "恭喜您，您已成为当前小区业主，为了保障全体小区业主的公共权益，您还需要去补充部分信息才能进入业主聊天群。";
    public static final String realOwnerPrompt = "为了保障小区全体业主的权益，您需要成为实名实房业主，才能使用该功能。是否现在去补充信息？";
    public static final String authCompleteTip = "恭喜您，您已成为当前小区业主，为了保障全体小区业主的公共权益，您还需要去补充部分信息才能认证完成";
    public static final String startOwnerMeetingTip = "恭喜您，您已成为当前小区业主，为了保障全体小区业主的公共权益，您还需要去补充部分信息才能进行发起业主大会";
    public static final String createPublicGroupTip = "为了保障全体小区业主的公共权益，您还需要去补充部分信息才能创建公开群";
    public static final String walletViewDeniedTip = "非常抱歉，您不是本小区认证业主，不能查看公共钱包，您还需要去补充部分信息才能查看公共钱包";
    public static final String featureOwnerOnlyTip = "该功能暂时只对业主开发,请先完成业主认证";

    /**
     * Levels are compared numerically, so their order matters. Below two means not real-name
     * verified, and four or above counts as owner. In this class, saveAuthedUserInfo raises a
     * level to 2, upgradeToResident to 3, upgradeToOwner to 4 and upgradeToOwnerAdvanced to 5.
     */
    public static final int levelOne = 1;
    public static final int levelTwo = 2;
    public static final int levelThree = 3;
    public static final int levelFour = 4;
    public static final int levelFive = 5;

    public static final int stateZero = 0;
    public static final int stateOne = 1;
    public static final int stateTwo = 2;
    public static final int stateThree = 3;

    /**
     * 检查用户的认证等级是否为业主
     *
     * @param activity        fragment activity上下文
     * @param tips            提示信息
     * @param overrideCmntyId 指定的小区id
     * @return 只有是本小区业主才返回true，否则返回false
     */
    public static boolean checkOwnerLevel(final FragmentActivity activity, String tips, String overrideCmntyId) {
        // A failed login check ends the method at once, with false and no level lookup.
        if (!CommunityUtils.checkLogin(activity)) {
            return false;
        }

        // TextUtils.isEmpty is true for both null and "", so either value falls back to the
        // current community stored in CmntyPrefs.
        String cmntyId = TextUtils.isEmpty(overrideCmntyId) ? CmntyPrefs.getCmntyId() : overrideCmntyId;

        int currentLevel = UserAuthPrefs.getUserAuthStatus(cmntyId);
        // Worked cases: a cached level of 0 or 1 shows the real-name dialog, 2 or 3 shows the
        // owner-only prompt, and 4 or 5 returns true. Any negative value also lands in the first
        // branch.
        if (currentLevel < levelTwo) {
            promptRealNameAuth(activity);
            return false;
        } else if (currentLevel < levelFour) {
            // The resolved cmntyId is passed on, so the auth-manage screen opened from the prompt
            // targets the same community that was checked.
            showOwnerOnlyPrompt(activity, tips, cmntyId);
            return false;
        }
        return true;
    }

    /**
     * 检查用户的认证等级是否为业主
     *
     * @param activity    fragment activity上下文
     * @param ownTips     提示信息
     * @param claimTips   确认按钮文本
     * @param claimBtnTxt 取消按钮文本
     * @param cmntyId     指定的小区id
     * @param authType    跳转认证管理时选中的页
     * @return 只有是本小区业主才返回true，否则返回false
     */
    public static boolean checkOwnerLevelWithAction(FragmentActivity activity, String ownTips, String claimTips, String claimBtnTxt, String cmntyId, int authType) {
        if (!CommunityUtils.checkLogin(activity)) {
            return false;
        }

        String ctId = TextUtils.isEmpty(cmntyId) ? CmntyPrefs.getCmntyId() : cmntyId;
        int currentLevel = UserAuthPrefs.getUserAuthStatus(ctId);
        // The thresholds match checkOwnerLevel. Only the owner prompt differs: it uses the
        // caller's message, button texts and tab.
        if (currentLevel < levelTwo) {
            promptRealNameAuth(activity);
            return false;
        } else if (currentLevel < levelFour) {
            // claimTips becomes the confirm button, which opens auth manage at tab authType.
            // claimBtnTxt becomes the button that only dismisses.
            forwardAuthPrompt(activity, ownTips, claimTips, claimBtnTxt, ctId, authType);
            return false;
        }
        return true;
    }


    /**
     * 检查创建群的权限
     *
     * @param activity activity上下文
     * @param level    认证等级
     * @param cmntyId  小区id
     * @return 认证等级为业主及以上才返回true, 否则返回false
     */
    public static boolean checkCreateGroupLevel(FragmentActivity activity, int level, String cmntyId) {
        // The level comes from the caller rather than from the prefs, and no login check is made.
        // Levels 4 and 5 pass.
        if (level >= levelFour) {
            return true;
        }

        // Opens the owner-only prompt, whose confirm button leads to auth manage at tab 2 for
        // cmntyId.
        showOwnerOnlyPrompt(activity, createPublicGroupTip, cmntyId);
        return false;
    }

    /**
     * 检查用户的认证等级是否为0
     *
     * @param activity fragment activity上下文
     * @param level    认证等级
     * @return 认证等级不为0才返回true, 否则提示实名认证并返回false
     */
    public static boolean checkRealNameLevel(FragmentActivity activity, int level) {
        // Only an exact 0 fails. Negative or any other non-zero value passes without a dialog.
        if (level == 0) {
            promptRealNameAuth(activity);
            return false;
        }
        return true;
    }

    /**
     * 检查用户的实名认证
     *
     * @param activity fragment activity上下文
     * @return 如果已经实名认证返回true，未实名或没有用户信息时返回false
     */
    public static boolean checkRealNameAuth(FragmentActivity activity) {
        boolean result = false;

        // When no cached user info exists, the method returns false without showing any dialog.
        UserInfoPojo userInfo = CommunityUtils.getUserInfo();
        if (userInfo != null) {
            // An isauth of 0 means not verified and triggers the dialog. Any other value counts as
            // verified.
            if (userInfo.isauth == 0) {
                promptRealNameAuth(activity);
            } else {
                result = true;
            }
        }

        return result;
    }

    /**
     * 提示用户进行实名认证
     *
     * @param activity activity上下文
     */
    public static void promptRealNameAuth(Activity activity) {
        // Fixed title and message that ask whether to go and do real-name verification now.
        String title = "提示";
        String msg = "您还未进行实名认证,是否现在就去实名认证";
        showNameAuthDialog(activity, title, msg);
    }

    /**
     * 显示实名认证弹出框
     *
     * @param activity activity上下文
     * @param title    对话框标题
     * @param msg      对话框提示信息
     */
    public static void showNameAuthDialog(final Activity activity, String title, String msg) {
        DialogUtils.showNamedConfirmDialog(activity,
                title,
                msg,
                "去认证",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(activity, NameAuthActivity.class);
                        // The real-name screen is always started with ISREGISTER set to true, from
                        // here and from showGroupJoinDialog.
                        intent.putExtra("ISREGISTER", true);
                        activity.startActivity(intent);
                    }
                });
    }

    /**
     * 检查当前用户是否是居民或以上的认证等级
     *
     * @param activity fragment activity上下文
     * @return 只有是居民或以上的认证等级才返回true, 否则返回false
     */
    public static boolean checkLevelForAction(Activity activity, String ctId) {
        // Stays false unless a branch below sets it.
        boolean result = false;

        if (!CommunityUtils.checkLogin(activity)) {
            return false;
        }

        String cmntyId = TextUtils.isEmpty(ctId) ? AppCacheUtils.CmntyPrefs.getCmntyId() : ctId;
        int currentLevel = UserAuthPrefs.getUserAuthStatus(cmntyId);
        // Worked cases: level 0 or below returns false with no dialog, 1 shows the real-name
        // dialog, 2 shows the not-resident dialog with authType 1, and 3 or above returns true.
        if (currentLevel > 0) {
            if (currentLevel == levelOne) {
                promptRealNameAuth(activity);
            } else if (currentLevel == levelTwo) {
                // startBriefAuth builds its dialog for the community stored in CmntyPrefs, not for
                // the cmntyId resolved above.
                startBriefAuth(activity, 1);
            } else {
                result = true;
            }
        }

        return result;
    }

    /**
     * 检查当前用户的认证等级是否为3及以上
     *
     * @param activity fragment activity上下文
     * @return 只有认证等级为3及以上才返回true, 否则返回false
     */
    public static boolean checkLevelForOwner(Activity activity, String ctId) {
        boolean result = false;

        if (!CommunityUtils.checkLogin(activity)) {
            return false;
        }

        String cmntyId = TextUtils.isEmpty(ctId) ? AppCacheUtils.CmntyPrefs.getCmntyId() : ctId;

        int currentLevel = UserAuthPrefs.getUserAuthStatus(cmntyId);
        // Worked cases: level 1 shows the not-resident dialog with authType 2, level 2 the same
        // dialog with authType 4, and 3 or above returns true. Level 0 or below returns false with
        // no dialog.
        if (currentLevel > 0) {
            if (currentLevel == levelOne) {
                startBriefAuth(activity, 2);
            } else if (currentLevel == levelTwo) {
                startBriefAuth(activity, 4);
            } else {
                result = true;
            }
        }

        return result;
    }

    /**
     * 检查动名圈评论的权限
     *
     * @param activity activity上下文
     * @param momentPojo 动名圈实体
     * @return 身份不大于1时不能评论与点赞，返回false
     */
    public static boolean checkMomentCommentable(Activity activity, MomentPojo momentPojo) {
        // An identy of 1 or less blocks commenting and liking. The dialog's two buttons have null
        // listeners, so tapping either takes no action in this code.
        if (momentPojo.getIdenty() <= 1) {
            DialogUtils.showTwoButtonDialog(activity,
                    "提示",
                    "您不属于该条业主圈所属小区居民或和发布人没有好友关系，所以无法进行评论和点赞。",
                    "取消", "确定",
                    null,
                    null);
            return false;
        }
       return true;
    }


    /**
     * 检查评论的权限
     *
     * @param activity    activity上下文
     * @param permitLevel 小区业主圈中当前用户权限
     * @return 权限不大于1时不能评论与点赞，返回false
     */
    public static boolean checkCommentableLevel(Activity activity, int permitLevel) {
        // Same rule and message as checkMomentCommentable, but the caller passes the permission
        // value directly.
        if (permitLevel <= 1) {
            DialogUtils.showTwoButtonDialog(activity,
                    "提示",
                    "您不属于该条业主圈所属小区居民或和发布人没有好友关系，所以无法进行评论和点赞。",
                    "取消", "确定",
                    null,
                    null);
            return false;
        }
        return true;
    }

    /**
     * 提示用户还不是当前小区的居民
     *
     * @param activity activity上下文
     */
    public static void startBriefAuth(Activity activity, int authType) {
        // The community id and name are read from CmntyPrefs each time, so the dialog always
        // targets the current community.
        showNotResidentPrompt(activity, CmntyPrefs.getCmntyId(), CmntyPrefs.getCmntyName(), authType);
    }

    /**
     * Pure pass-through that keeps the same argument order.
     */
    public static void forwardBriefAuth(Activity activity, String title, String negative, String positive, String cmntyId, String cmntyName, int authType) {
        showBriefAuthPrompt(activity, title, negative, positive, cmntyId, cmntyName, authType);
    }

    /**
     * 显示业主认证提示
     * @param activity
     * @param title
     * @param negative
     * @param positive
     * @param cmntyId
     * @param cmntyName
     * @param authType
     */
    public static void showBriefAuthPrompt(final Activity activity, String title, String negative, String positive, final String cmntyId, final String cmntyName, final int authType) {
        // The caller's title text is shown as the message under a fixed header. positive takes the
        // first, verifying button and negative the second, which only dismisses.
        DialogUtils.showTwoButtonDialog(activity,
                "温馨提示",
                title, positive, negative,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The BriefConfig is built when the user taps, from the cached user's real
                        // name and ID number plus the community passed in. Then BriefAuthActivity
                        // opens with authType.
                        BriefConfig brief = new BriefConfig();
                        UserInfoPojo info = CommunityUtils.getUserInfo();
                        brief.setName(info.realname);
                        brief.setCtname(cmntyName);
                        brief.setId(info.idcard);
                        brief.setCtid(cmntyId);
                        BriefAuthActivity.start(activity, brief, authType);
                        dialog.dismiss();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Same click flow as showBriefAuthPrompt, but with fixed texts. The first button ("补充信息",
     * supplement info) starts brief verification, and "不是居民" (not a resident) dismisses.
     */
    public static void showNotResidentPrompt(final Activity activity, final String cmntyId, final String cmntyName, final int authType) {
        String title = "温馨提示";
        String message = "您还不是小区的居民";
        DialogUtils.showTwoButtonDialog(activity,
                title,
                message, "补充信息", "不是居民",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BriefConfig brief = new BriefConfig();
                        UserInfoPojo info = CommunityUtils.getUserInfo();
                        brief.setName(info.realname);
                        brief.setCtname(cmntyName);
                        brief.setId(info.idcard);
                        brief.setCtid(cmntyId);
                        BriefAuthActivity.start(activity, brief, authType);
                        dialog.dismiss();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Builds the same BriefConfig as the dialog flows and opens BriefAuthActivity directly, with
     * no dialog.
     */
    public static void startBriefAuthActivity(Activity activity, String cmntyId, String cmntyName, int authType) {
        BriefConfig brief = new BriefConfig();
        UserInfoPojo info = CommunityUtils.getUserInfo();
        brief.setName(info.realname);
        brief.setCtname(cmntyName);
        brief.setId(info.idcard);
        brief.setCtid(cmntyId);
        BriefAuthActivity.start(activity, brief, authType);
    }

    public static void startCommitIdentify(Activity activity, int entireType, String ctId, String ctName) {
        // The extras IDNFY_TYPE, CMNTY_ID and CMNTY_NAME are the keys under which
        // CommitIdnfyActivity gets its type and community.
        Intent repairIntent = new Intent(activity, CommitIdnfyActivity.class);
        repairIntent.putExtra("IDNFY_TYPE", entireType);
        repairIntent.putExtra("CMNTY_ID", ctId);
        repairIntent.putExtra("CMNTY_NAME", ctName);
        activity.startActivity(repairIntent);
    }

    public static void startCommitIdentifyWithOwner(Activity activity, int entireType, String ctId, String ctName, String ownerId) {
        Intent repairIntent = new Intent(activity, CommitIdnfyActivity.class);
        repairIntent.putExtra("IDNFY_TYPE", entireType);
        repairIntent.putExtra("CMNTY_ID", ctId);
        repairIntent.putExtra("CMNTY_NAME", ctName);
        // Identical to startCommitIdentify except for the extra OWNERID, which carries the owner
        // record id.
        repairIntent.putExtra("OWNERID", ownerId);
        activity.startActivity(repairIntent);
    }

    /**
     * 加载业主认证详情并跳转至提交认证页面
     *
     * @param activity     上下文
     * @param cmntyId      小区id
     * @param ownerId      业主认证id
     * @param identifyType 提交认证页面的类型
     * @param authType     认证类型
     */
    public static void loadOwnerDetailsAndAuth(final AppCompatActivity activity,
                                               final String cmntyId,
                                               final String ownerId,
                                               final int identifyType, final int authType) {

        // Sends ownerid to the owner-details endpoint and shows a loading indicator while waiting.
        // On success the reply is copied into a BriefConfig, saved in AuthPrefs, and the commit
        // screen is started.
        RequestHelper.executeWithLoading(activity, new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community.example/api/app/Auth/GetOwnerDetailsById";
            }

            @Override
            public Class getResponseClass() {
                return AuthInfoDetailsPojo.class;
            }

            @Override
            public int getRequestId() {
                return 186;
            }

            @Override
            public Object getRawParams() {
                Map<String, Object> params = new HashMap<>();
                // The only request parameter is the owner record id given by the caller.
                params.put("ownerid", ownerId);
                return params;
            }

            @Override
            public int getPriority() {
                return 10;
            }
        }, new ResponseCallback<AuthInfoDetailsPojo>() {
            @Override
            public void onSuccess(AuthInfoDetailsPojo response, int statusCode) {

                BriefConfig brief = new BriefConfig();

                // The community id comes from the argument, but the community name comes from the
                // server reply.
                brief.setCtid(cmntyId);
                brief.setCtname(response.cmntyname);

                brief.setAuthType(authType);
                brief.setAuthstutas(response.status);
                // 填写的认证信息
                brief.setName(response.name);
                brief.setIdcard(response.idcard);
                // Photo mapping: handidphoto1 goes to image1, idphoto1 to image2, idphoto2 to
                // image3, and contractphoto further down to image4.
                brief.setImage1(response.handidphoto1);
                brief.setImage2(response.idphoto1);
                brief.setImage3(response.idphoto2);

                brief.setBuild(response.builder);//楼栋
                brief.setRoom(response.room);//房号
                brief.setArea(response.area);//建筑面积
                brief.setContract(response.contract);// 产权证号
                brief.setPeopleall(response.comname);//代表人
                brief.setComphone(response.comphone);//代表人电话

                // togethers is stored as ownernum and comicard as idcode. The reason field carries
                // the server's value as it stands.
                brief.setOwnernum(response.togethers);
                brief.setIdcode(response.comicard);
                brief.setImage4(response.contractphoto);
                brief.setReason(response.reason);

                // The filled-in details are written to AuthPrefs before the commit screen is
                // started, so they are already saved when it opens.
                AuthPrefs.setAuthInfo(brief);

                // authType goes only into the saved BriefConfig. The screen itself receives
                // identifyType, the community, the name from the reply and ownerId.
                startCommitIdentifyWithOwner(activity, identifyType, cmntyId, response.cmntyname, ownerId);
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                // On failure a fixed toast is shown. Nothing is saved to AuthPrefs, and no screen
                // is opened.
                ToastUtils.show("服务器错误,请重试");
            }
        }, new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                return true;
            }
        });
    }

    /**
     * 提示用户去认证管理认证业主
     *
     * @param activity        fragment activity上下文
     * @param tips            提示信息，不参与显示
     * @param overrideCmntyId 指定的小区id
     */
    public static void showOwnerOnlyPrompt(final FragmentActivity activity, String tips, String overrideCmntyId) {
        // Always shows the fixed owner-permission message with "去认证" (go verify) and "不是业主" (not
        // an owner), and opens auth manage at tab 2. The tips argument is not used.
        String btnTxt = "不是业主";
        forwardAuthPrompt(activity, "本次操作需要认证业主权限，请在身份管理认证成为业主", "去认证", btnTxt, overrideCmntyId, 2);
    }

    public static void forwardAuthPrompt(FragmentActivity activity, String tips, String btn1, String btn2, String overrideCmntyId, int authType) {
        // Adds the fixed title "提示" (notice). tips becomes the dialog body.
        showAuthConfirmDialog(activity, "提示", tips, btn1, btn2, overrideCmntyId, authType);
    }

    /**
     * 显示实时认证提示
     *
     * @param activity
     * @param title      弹窗提示信息
     * @param bttn1      按钮提示1
     * @param bttn2      按钮提示2
     * @param overrideId 认证的指定小区id
     */
    public static void showAuthPrompt(final FragmentActivity activity, String title, String bttn1, String bttn2, final String overrideId) {
        // Same dialog as forwardAuthPrompt, with the tab fixed at 2.
        showAuthConfirmDialog(activity,
                "提示",
                title, bttn1, bttn2, overrideId, 2);
    }

    public static void showAuthConfirmDialog(final FragmentActivity activity,
                                              String title,
                                              final String msg,
                                              String bttn1,
                                              String bttn2,
                                              final String overrideId,
                                              final int authType) {
        // bttn1 is the confirm button, which opens auth manage at tab authType for overrideId and
        // then dismisses. bttn2 only dismisses.
        DialogUtils.showTwoButtonDialog(activity,
                title,
                msg, bttn1, bttn2,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // openAuthManageAtItem checks login again, so a user who logged out while
                        // the dialog was open gets no screen.
                        openAuthManageAtItem(activity, authType, overrideId);
                        dialog.dismiss();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 打开修正版快捷认证页面
     *
     * @param activity 上下文
     * @param data     传入快捷认证实体
     */
    public static void openQuickAuthV2(FragmentActivity activity, QucikAuthV2Pojo data) {
        // A null phoneList stops here with a toast, and no screen is opened.
        if (data.phoneList == null) {
            ToastUtils.show("服务器返回数据错误,请重试");
            return;
        }
        startQuickAuthV2(activity, data);
    }

    public static void startQuickAuthV2(FragmentActivity activity, QucikAuthV2Pojo data) {
        Intent intent = new Intent(activity, QucikAuthV2Activity.class);
        // The whole entity travels as an extra. For putExtra to accept it, QucikAuthV2Pojo has to
        // be Serializable or Parcelable.
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    /**
     * 添加用户的已认证的身份信息
     *
     * @param idcard   被认证的身份证号码
     * @param realName 被认证的姓名
     */
    public static void saveAuthedUserInfo(String idcard, String realName) {
        // Raises the level only when it is below 2, so existing higher levels are kept. For
        // example, 1 becomes 2 while 4 stays 4. Only the current community's level is touched.
        int currentLevel = UserAuthPrefs.getUserAuthStatus(AppCacheUtils.CmntyPrefs.getCmntyId());
        if (currentLevel < 2) {
            UserAuthPrefs.setUserAuthStatus(2, AppCacheUtils.CmntyPrefs.getCmntyId());
        }

        // The cached user info gets the verified ID number and name and isauth 1, which
        // checkRealNameAuth later treats as verified. Then it is saved back.
        UserInfoPojo userInfo = CommunityUtils.getUserInfo();
        userInfo.idcard = idcard;
        userInfo.realname = realName;
        userInfo.isauth = 1;
        CommunityUtils.saveUserInfo(userInfo);
        // The event is posted after the level and the user info are saved, so subscribers that
        // read the cache see the new values.
        EventBus.getDefault().post(new AuthSuccessEvent(2, idcard, realName));
    }

    /**
     * 成为某小区居民
     */
    public static void upgradeToResident() {
        int currentLevel = UserAuthPrefs.getUserAuthStatus(AppCacheUtils.CmntyPrefs.getCmntyId());
        // Same raise-only rule, to 3: levels 4 and 5 stay as they are, and lower ones become 3.
        if (currentLevel < 3) {
            UserAuthPrefs.setUserAuthStatus(3, AppCacheUtils.CmntyPrefs.getCmntyId());
        }
    }

    /**
     * 成为某小区业主
     */
    public static void upgradeToOwner() {
        // Unlike the methods above, this write is unconditional, so a level of 5 drops to 4.
        UserAuthPrefs.setUserAuthStatus(4, AppCacheUtils.CmntyPrefs.getCmntyId());
    }

    /**
     * 成为某小区业主
     */
    public static void upgradeToOwnerFor(String communityId) {
        // Same unconditional write of 4, for a given community instead of the current one.
        UserAuthPrefs.setUserAuthStatus(4, communityId);
    }

    /**
     * 成为某小区认证业主
     */
    public static void upgradeToOwnerAdvanced(String communityId) {
        // Writes level 5 unconditionally for the given community.
        UserAuthPrefs.setUserAuthStatus(5, communityId);
    }

    /**
     * 保存认证状态
     *
     * @param status
     */
    public static void saveAuthCode(int status) {
        // Writes to the CmntyPrefs type status, which is separate from the per-community level
        // that the checks read.
        CmntyPrefs.setCTypeStatus(status);
    }

    /**
     * 获取当前的角色
     *
     * @return 当前角色
     */
    public static String getCurrentRoleName() {
        // Resolves the level of the community currently stored in CmntyPrefs.
        int cmntyLevel = AppCacheUtils.UserAuthPrefs.getUserAuthStatus(AppCacheUtils.CmntyPrefs.getCmntyId());
        return getRoleName(cmntyLevel);
    }

    /**
     * 通过给定的权限等级获取角色名称
     *
     * @param cmntyLevel 权限等级
     * @return 等级名称
     */
    @NonNull
    public static String getRoleName(int cmntyLevel) {
        String userRole = "";

        // Levels 1 and 2 both map to "游客" (visitor), 3 to "居民" (resident), and 4 and 5 to "业主"
        // (owner). Any other value leaves the initial empty string.
        switch (cmntyLevel) {
            case 1:
                userRole = "游客";
                break;
            case 2:
                userRole = "游客";
                break;
            case 3:
                userRole = "居民";
                break;
            case 4:
                userRole = "业主";
                break;
            case 5:
                userRole = "业主";
                break;
            default:
                break;
        }

        return userRole;
    }

    /**
     * 处理认证消息
     *
     * @param activity       上下文
     * @param cState         为0时打开业主认证页面，否则打开房屋信息
     * @param userState      未使用
     * @param cmntyId        小区id
     * @param authStatus     认证审核状态，不为2时提示实名认证
     * @param createCmntyAuth 未使用
     */
    public static void handleAuthResult(AppCompatActivity activity, int cState, int userState, String cmntyId, int authStatus, boolean createCmntyAuth) {
        // authStatus wins over cState. Any value other than 2 shows the real-name dialog. With 2,
        // a cState of 0 opens owner auth, and any other cState opens the house info screen.
        if (authStatus != 2) {
            promptRealNameAuth(activity);
        } else if (cState == 0) {
            startOwnerAuth(activity, cmntyId);
        } else {
            ActivityNavigator.openHouseInfo(activity, cmntyId);
        }
    }

    public static boolean handleOwnerAuth(FragmentActivity activity, int cState, int userState, String cmntyId, String cmntyName) {

        // A cState of 0 opens brief verification at once with the cached user data, using authType
        // 4 if userState is 2 and 1 otherwise. Any other cState first loads dweller info from the
        // server.
        if (cState == 0) {
            startBriefAuthActivity(activity, cmntyId, cmntyName, userState == 2 ? 4 : 1);
        } else {
            loadDwellerInfoAndAuth(activity, cmntyId, cmntyName);
        }

        // Both branches return true, so the result never reports whether navigation happened.
        return true;
    }

    public static void startOwnerAuth(FragmentActivity activity, String cmntyId) {
        Intent intent = new Intent(activity, OwnerAuthActivity.class);
        // OwnerAuthActivity receives only the community id, under CMNTY_ID.
        intent.putExtra("CMNTY_ID", cmntyId);
        activity.startActivity(intent);
    }

    /**
     * 跳转至核对快捷认证手机号码页面
     *
     * @param activity 上下文
     * @param phone    手机
     * @param cmntyName 小区名称
     * @param bldNO     楼栋号
     * @param cmntyId  小区id
     */
    public static void startPhoneCheckout(FragmentActivity activity, String phone, String cmntyName, String bldNO, String cmntyId) {
        Intent intent = new Intent(activity, QucikAuthCheckoutPhoneActivity.class);
        // Extras keys used by the phone-check screen: phone, cmntyName, build (the building
        // number) and CMNTY_ID.
        intent.putExtra("phone", phone);
        intent.putExtra("cmntyName", cmntyName);
        intent.putExtra("build", bldNO);
        intent.putExtra("CMNTY_ID", cmntyId);
        activity.startActivity(intent);
    }

    public static void startAuthInfoDetails(FragmentActivity activity, String ownerId) {
        Intent intent = new Intent(activity, AuthInfoDetailsActivity.class);
        // The owner record id is passed under the lowercase key ownerid.
        intent.putExtra("ownerid", ownerId);
        activity.startActivity(intent);
    }

    /**
     * 检查用户的权限，所需级别为4时检查业主权限并进行RxJava发射事件
     *
     * @param activity      上下前
     * @param requiredLevel 所需权限级别
     * @param cmntyId       小区
     * @param subscriber    Rx事件订阅以检查业主权限
     */
    public static void checkOwnerPermission(final AppCompatActivity activity,
                                            final int requiredLevel,
                                            final String cmntyId,
                                            final Subscriber subscriber) {
        // The local check runs first. For levels below 4 it shows its own prompt and returns, so
        // no request is sent and the subscriber gets no callback.
        if (!checkOwnerLevel(activity, "", cmntyId)) {
            return;
        }

        RequestHelper.executeWithLoading(activity,
                new BaseRequest() {
                    @Override
                    public String getUrl() {
                        return "https://v2api.community.example/api/app/Auth/OwnerPermission";
                    }

                    @Override
                    public Class getResponseClass() {
                        return CheckBTypeAuthInfoPojo.class;
                    }

                    @Override
                    public int getRequestId() {
                        return 152;
                    }

                    @Override
                    public Object getRawParams() {
                        Map<String, Object> params = new HashMap<>();
                        // cmntyId is sent as given. Only the local check above falls back to the
                        // current community when cmntyId is empty.
                        params.put("guid", UserUtils.getGuid());
                        params.put("cmntyId", cmntyId);
                        return params;
                    }

                    @Override
                    public int getPriority() {
                        return 10;
                    }
                },
                new ResponseCallback<CheckBTypeAuthInfoPojo>() {

                    @Override
                    public void onSuccess(CheckBTypeAuthInfoPojo checkBTypeAuthInfoPojo, int statusCode) {
                        // Only requiredLevel 4 is handled. For any other value the response is
                        // ignored, and the subscriber gets no callback.
                        switch (requiredLevel) {
                            case 4:
                                // If the user is not real-name verified, the dialog is shown and
                                // the method returns without notifying the subscriber.
                                if (!checkBTypeAuthInfoPojo.isrealname) {
                                    promptRealNameAuth(activity);
                                    return;
                                }
                                // A non-empty missing list shows the owner-match dialog and ends
                                // the subscriber with onError, using that list as the message.
                                // Otherwise onNext emits isowner, which may be false, and then
                                // onCompleted.
                                if (!TextUtils.isEmpty(checkBTypeAuthInfoPojo.missing)) {
                                    showOwnerMatchPrompt(activity, checkBTypeAuthInfoPojo.missing);
                                    subscriber.onError(new Throwable(checkBTypeAuthInfoPojo.missing));
                                    return;
                                }
                                subscriber.onNext(checkBTypeAuthInfoPojo.isowner);
                                subscriber.onCompleted();
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        // On a network or server error only a toast is shown, and the subscriber
                        // gets no callback.
                        ToastUtils.show("服务器异常,请重试");
                    }
                }, new LoadingConfig() {
                    @Override
                    public boolean shouldShowLoading() {
                        return true;
                    }
                });
    }

    public static void loadDwellerInfoAndAuth(final FragmentActivity activity, final String ctId, final String ctName) {

        // The parameter map is built once, outside the request object, and getRawParams returns
        // that same map.
        final Map<String, String> param = new HashMap<>();
        param.put("cmntyid", ctId);

        RequestHelper.executeWithLoading(activity, new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community.example/api/app/UserInfoV2/GetDwellerInfo";
            }

            @Override
            public Class getResponseClass() {
                return COMPInfopojo.class;
            }

            @Override
            public int getRequestId() {
                return 210;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                return param;
            }
        }, new ResponseCallback<COMPInfopojo>() {
            @Override
            public void onSuccess(COMPInfopojo data, int statusCode) {
                // Merges the cached user's name and ID number with the house fields from the
                // reply. BriefAuthActivity then opens with authType 3.
                BriefConfig briefWatchBean = new BriefConfig();
                UserInfoPojo info = CommunityUtils.getUserInfo();
                briefWatchBean.setName(info.realname);
                briefWatchBean.setCtname(ctName);
                briefWatchBean.setId(info.idcard);
                briefWatchBean.setCtid(ctId);


                briefWatchBean.setBuild(data.build);//楼栋
                briefWatchBean.setRoom(data.room);//房号
                // String.valueOf turns the area field into text, whatever its type, because
                // BriefConfig stores the area as a string.
                briefWatchBean.setArea(String.valueOf(data.area));//建筑面积
                briefWatchBean.setContract(data.contract);// 产权证号

                BriefAuthActivity.start(activity, briefWatchBean, 3);
            }

            @Override
            public void onErrorMessage(String msg) {
                // The server's own error message is shown as a toast, and no screen opens.
                ToastUtils.show(msg);
            }
        }, new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                return true;
            }
        });

    }

    public static void showOwnerMatchPrompt(final AppCompatActivity activity, String missing) {
        // missing is inserted as it stands into the sentence that asks the user to contact the
        // owners' committee or preparatory group.
        String content = "您已经进行过业主匹配认证,但是业主名册中缺少您的" + missing + "等有效信息,不能进行此项业务操作\n请联系业委会/筹备组完善信息";
        DialogUtils.showNamedConfirmDialog(activity,
                "温馨提示",
                content,
                "查看详情",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens house info for the community stored in CmntyPrefs, not for any id
                        // given to the caller.
                        ActivityNavigator.openHouseInfo(activity, CmntyPrefs.getCmntyId());
                    }
                });
    }

    /**
     * 打开认证管理
     *
     * @param activity
     */
    public static void openAuthManage(FragmentActivity activity) {
        // When the login check fails, nothing happens here beyond what checkLogin itself does.
        if (!CommunityUtils.checkLogin(activity)) {
            // Do nothing
        } else {
            Intent intent = new Intent(activity, AuthManageActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * 进入指定小区的认证管理
     *
     * @param activity
     * @param ctId
     */
    public static void openAuthManageForCommunity(FragmentActivity activity, String ctId) {
        if (!CommunityUtils.checkLogin(activity)) {
            // Do nothing
        } else {
            Intent intent = new Intent(activity, AuthManageActivity.class);
            // The extra CMNTY_ID picks the community. No tab is chosen, unlike
            // openAuthManageAtItem.
            intent.putExtra("CMNTY_ID", ctId);
            activity.startActivity(intent);
        }
    }

    /**
     * 打开认证管理
     *
     * @param activity
     * @param currentItem
     */
    public static void openAuthManageAtItem(FragmentActivity activity, int currentItem, String ctId) {
        if (!CommunityUtils.checkLogin(activity)) {
            // Do nothing
        } else {
            Intent intent = new Intent(activity, AuthManageActivity.class);
            // The authType values passed by the dialog helpers in this class, such as 2, arrive
            // here as currentItem.
            intent.putExtra("currentItem", currentItem);
            intent.putExtra("CMNTY_ID", ctId);
            activity.startActivity(intent);
        }
    }

    public static void startBusinessAuth(AppCompatActivity activity, int type, String bizId, String ctId, String ctName, int fromType) {
        Intent intent = new Intent(activity, BusinessAuthActivity.class);

        // BusinessAuthActivity reads these five extras. type and fromType are passed through as
        // given.
        intent.putExtra("type", type);
        intent.putExtra("bizid", bizId);
        intent.putExtra("CMNTY_ID", ctId);
        intent.putExtra("CMNTY_NAME", ctName);
        intent.putExtra("fromType", fromType);


        activity.startActivity(intent);

    }

    /**
     * 加入游客群
     *
     * @param activity
     */
    public static void joinVisitorGroup(final AppCompatActivity activity, final String groupId, final String cmntyId, final String cmntyName) {
        // The loading dialog is shown here, and the request is also run with loading enabled. Each
        // callback below dismisses the manual dialog.
        LoadingDialogManager.show(activity);
        final Map<String, Object> param = new HashMap<>();
        param.put("groupid", groupId);
        RequestHelper.executeWithLoading(activity, new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community.example/api/app/CommunityV2/VistorJoinGroup";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 185;
            }

            @Override
            public Object getRawParams() {
                return param;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo data, int statusCode) {
                // On success the loading dialog is dismissed, the chat group is opened, and then
                // CreateGroupStatusEvent is posted with code 4, the group id and the community
                // name.
                LoadingDialogManager.dismiss();
                ActivityNavigator.openChatGroup(activity, groupId, cmntyId);
                EventBus.getDefault().post(new CreateGroupStatusEvent(4, groupId, cmntyName));
            }

            @Override
            public void onNoData(int requestId) {
                super.onNoData(requestId);
                // A requestId callback also dismisses the loading dialog and opens the chat group,
                // without posting the event.
                LoadingDialogManager.dismiss();
                ActivityNavigator.openChatGroup(activity, groupId, cmntyId);
            }

            @Override
            public void onErrorMessage(String msg) {
                // On error the loading dialog is dismissed and the server's message is shown as a
                // toast, with no navigation.
                LoadingDialogManager.dismiss();
                ToastUtils.show(msg);
            }
        }, new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                return true;
            }
        });
    }

    public static boolean checkLevelPermission(int permitLevelType, String ctId, AppCompatActivity activity) {
        // The community id is used as given, with no fallback to CmntyPrefs and no login check.
        int currentLevel = AppCacheUtils.UserAuthPrefs.getUserAuthStatus(ctId);

        // Required level by type: 0 lets everyone pass, 1 needs 4 or above, 2 needs 3 or above,
        // and 3 needs 2 or above. For example, type 2 with level 3 returns true, and type 1 with
        // level 3 shows the claim prompt. Any other type returns false with no dialog.
        switch (permitLevelType) {
            case 0:
                return true;
            case 1:
                if (currentLevel >= levelFour) {
                    return true;
                }

                forwardAuthPrompt(activity, "此操作需要满足业主身份，您暂不满足要求，是否现在去认领身份", "去认领", "取消", ctId, 2);
                return false;
            case 2:

                if (currentLevel >= levelThree) {
                    return true;
                }

                forwardAuthPrompt(activity, "此操作需要满足居民或者是业主身份，您暂不满足要求，是否现在去认领身份", "去认领", "取消", ctId, 2);
                return false;
            case 3:
                if (currentLevel >= levelTwo) {
                    return true;
                }

                showNameAuthDialog(activity, "提示", "此操作需要满足实名认证用户，您暂不满足要求。\n是否现在去认证？");
                return false;
            default:
                return false;

        }
    }

    /**
     * 验证进群权限
     *
     * @param permitLevelType
     * @param currentLevel
     * @param activity
     * @return
     */
    public static boolean checkGroupJoinPermission(int permitLevelType, int currentLevel, AppCompatActivity activity, String cmntyId, String cmntyName) {
        // Same thresholds as checkLevelPermission, but the level comes from the caller. Each
        // failing case passes showGroupJoinDialog a different action code: 3 for owner, 2 for
        // resident and 1 for real-name.
        switch (permitLevelType) {
            case 0:
                return true;
            case 1:
                if (currentLevel >= levelFour) {
                    return true;
                }

                showGroupJoinDialog(activity, "此群组的加入条件需要是" + cmntyName + "小区的业主，请认领相关身份后再进行申请", "去认领", "取消", 3, cmntyId);
                return false;
            case 2:

                if (currentLevel >= levelThree) {
                    return true;
                }

                showGroupJoinDialog(activity, "此群组的加入条件需要是" + cmntyName + "小区的业主或居民，请认领相关身份后再进行申请", "去认领", "取消", 2, cmntyId);
                return false;
            case 3:
                if (currentLevel >= levelTwo) {
                    return true;
                }

                showGroupJoinDialog(activity, "此群组的加入条件是实名用户，请先进行实名认证", "去认证", "取消", 1, cmntyId);
                return false;
            default:
                return false;
        }
    }

    private static void showGroupJoinDialog(final AppCompatActivity activity, String msg, String btn1, String btn2, final int type, final String cmntyId) {
        DialogUtils.showTwoButtonDialog(activity,
                "提示",
                msg, btn1, btn2,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Code 1 opens real-name verification. Codes 2 and 3 both open auth manage
                        // for the community without choosing a tab. Any other code does nothing.
                        switch (type) {
                            case 1:
                                Intent intent = new Intent(activity, NameAuthActivity.class);
                                intent.putExtra("ISREGISTER", true);
                                activity.startActivity(intent);
                                break;
                            case 2:
                                openAuthManageForCommunity(activity, cmntyId);
                                break;
                            case 3:
                                openAuthManageForCommunity(activity, cmntyId);
                                break;
                            default:
                                break;
                        }
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    public static void setAuthLevel(String cmntyId, int level) {
        // Unlike the upgrade methods, this overwrites the level and then posts LogoutUserTypeEvent
        // with the community, the new level and the constant 3.
        AppCacheUtils.UserAuthPrefs.setUserAuthStatus(level,cmntyId);
        EventBus.getDefault().post(new LogoutUserTypeEvent(cmntyId,level, 3));
    }

    // The same checks and screens under the names some callers use.

    public static boolean checkAuth(FragmentActivity activity, int isauth) {
        // The aliases below only forward their arguments unchanged to the methods above.
        return checkRealNameLevel(activity, isauth);
    }

    public static boolean checkOwnerAuth(FragmentActivity activity, String tips, String cmntyId) {
        return checkOwnerLevel(activity, tips, cmntyId);
    }

    /**
     * This overload is the asynchronous check: the answer arrives through the subscriber. The
     * overload above returns it directly.
     */
    public static void checkOwnerAuth(AppCompatActivity activity, int requiredLevel, String cmntyId, Subscriber subscriber) {
        checkOwnerPermission(activity, requiredLevel, cmntyId, subscriber);
    }

    public static void showAuthFailed(AppCompatActivity activity, String missing) {
        showOwnerMatchPrompt(activity, missing);
    }

    public static void openAuthDetail(AppCompatActivity activity, int type, String bizId, String ctId, String ctName, int fromType) {
        startBusinessAuth(activity, type, bizId, ctId, ctName, fromType);
    }

    public static void openOwnerAuth(Activity activity, int entireType, String ctId, String ctName) {
        startCommitIdentify(activity, entireType, ctId, ctName);
    }

    public static void startAuth(FragmentActivity activity, String ctId) {
        openAuthManageForCommunity(activity, ctId);
    }

    /**
     * Unlike the overload above, this one also opens a specific tab.
     */
    public static void startAuth(FragmentActivity activity, int currentItem, String ctId) {
        openAuthManageAtItem(activity, currentItem, ctId);
    }

    /** Makes the community the current one. */
    public static void setCmntyId(String cmntyId) {
        // Every method that falls back to CmntyPrefs.getCmntyId reads the id written here, so this
        // changes which community's level those checks use.
        AppCacheUtils.CmntyPrefs.setCmntyId(cmntyId);
    }

    public static void setAuthStatus(int status) {
        saveAuthCode(status);
    }

    public static boolean checkCommitteeAuth(Activity activity, String ctId) {
        // Has the same thresholds and dialogs as checkLevelForOwner: level 3 or above passes.
        return checkLevelForOwner(activity, ctId);
    }
}
