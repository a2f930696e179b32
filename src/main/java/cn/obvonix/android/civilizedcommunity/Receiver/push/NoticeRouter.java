/*
 * Turns notice and message-list payloads into UI actions. handleNotice passes a MsgPojo to
 * resolveTargetClass. That either opens the main activity, or, by noticetype, shows a dialog,
 * starts an activity with its own extras, or returns a class. A returned class is started by
 * handleNotice with "id" set to typeguid and "launchFromNotice" set to true. Read marking happens
 * in the dialog's button listener, right after a direct start or message, or in handleNotice for
 * returned classes. handleMessageItem maps MessageItemDataPojo.MessageType codes to
 * ActivityNavigator or activity start calls and marks nothing read. Everything is static.
 */
package cn.obvonix.android.civilizedcommunity.Receiver.push;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MsgPojo;
import cn.obvonix.android.civilizedcommunity.Module.Ad.activity.AdPreviewActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.ChatActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupDetailAct;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MainActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CandidateActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.InitSetUpCmntyDecActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.OwerMeetActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.PreWorkMatterActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.MoneyDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.AdviceDetailActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.ConfrenceDetailActivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.CmntyIdnfyAct;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.NameAuthActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.activity.StartOwnerMeetActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.activity.NoticeGeneralActivity;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UrlUtils;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.ConversationHelper;
import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewActivity;

/**
 * 透传消息跳转
 */

public class NoticeRouter {

    /**
     * The constructor is private because the class is used only through its static methods.
     */
    private NoticeRouter() {
    }


    // 按通知类型弹窗或直接跳转；需要统一带 id 跳转的类型返回目标页面
    private static Class resolveTargetClass(final Activity activity, final MsgPojo pojo, boolean launchAPP) {
        // This stays null for every branch that handles the notice itself. Only types 4, 5, 8, 11
        // to 13, 15, 16 and 33 to 37 assign it, leaving the start to handleNotice.
        Class targetClass = null;
        // With launchAPP set, noticetype is ignored, nothing is marked read and null comes back.
        // The pojo is never read on this path, so a null pojo passes through handleNotice without
        // error.
        if (launchAPP) {
            MainActivity.startFromNotice(activity, true);
        } else {
            switch (pojo.noticetype) {
                case 0:
                    // For dialog cases the message is marked read only inside the button's click
                    // listener, not when the dialog is shown.
                    DialogUtils.showDialog(activity, "小区公告！", pojo.desc, "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            ConversationHelper.markMessageRead(pojo);
                        }
                    });
                    break;
                case 1:
                    // The description is concatenated as-is, so a null desc shows as "null!" in
                    // the text.
                    DialogUtils.showDialog(activity, "恭喜您！", pojo.desc + "!是否立刻认证小区身份？", "去认证", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            activity.startActivity(new Intent(activity, CmntyIdnfyAct.class));
                            ConversationHelper.markMessageRead(pojo);
                        }
                    });
                    break;
                case -1:
                    DialogUtils.showDialog(activity, "对不起！", pojo.desc + "!是否重新认证实名？", "去认证", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            NameAuthActivity.start(activity, false);
                            ConversationHelper.markMessageRead(pojo);
                        }
                    });
                    break;
                case -2:
                    DialogUtils.showDialog(activity, "对不起！", pojo.desc + "!是否重新认证认证小区身份？", "去认证", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            activity.startActivity(new Intent(activity, CmntyIdnfyAct.class));
                            ConversationHelper.markMessageRead(pojo);
                        }
                    });
                    break;
                case 2:
                    DialogUtils.showDialog(activity, "恭喜您！", pojo.desc + "!", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            ConversationHelper.markMessageRead(pojo);
                        }
                    });
                    break;
                case 3:
                    // Type 3 starts AdPreviewActivity with "TYPE" 2 and the id under "ADID". Types
                    // 4 and 5 return the same class, so they get only the generic "id" extra from
                    // handleNotice.
                    Intent intent = new Intent(activity, AdPreviewActivity.class);
                    intent.putExtra("TYPE", 2);
                    intent.putExtra("ADID", pojo.typeguid);
                    intent.putExtra("launchFromNotice", true);
                    activity.startActivity(intent);
                    ConversationHelper.markMessageRead(pojo);
                    break;
                case 4:
                    targetClass = AdPreviewActivity.class;
                    break;
                case 5:
                    targetClass = AdPreviewActivity.class;
                    break;
                case 6:
                    // Types 6 and 7 differ only in PUBLIC_TYPE. Neither passes typeguid.
                    Intent noticeIntent = new Intent(activity, CandidateActivity.class);
                    noticeIntent.putExtra("PUBLIC_TYPE", CandidateActivity.PUBLIC_TYPE_NOTICE);
                    activity.startActivity(noticeIntent);
                    ConversationHelper.markMessageRead(pojo);
                    break;
                case 7:
                    Intent candidateIntent = new Intent(activity, CandidateActivity.class);
                    candidateIntent.putExtra("PUBLIC_TYPE", CandidateActivity.PUBLIC_TYPE_CANDIDATE);
                    activity.startActivity(candidateIntent);
                    ConversationHelper.markMessageRead(pojo);
                    break;
                case 8:
                    targetClass = InitSetUpCmntyDecActivity.class;
                    break;
                case 9:
                    // Type 9 starts its screen with no extras at all.
                    activity.startActivity(new Intent(activity, PreWorkMatterActivity.class));
                    ConversationHelper.markMessageRead(pojo);
                    break;
                case 10:
                    // The advice screen takes the id under "ADVICE_ID" rather than the generic
                    // "id".
                    Intent adviceIntent = new Intent(activity, AdviceDetailActivity.class);
                    adviceIntent.putExtra("ADVICE_ID", pojo.typeguid);
                    adviceIntent.putExtra("launchFromNotice", true);
                    activity.startActivity(adviceIntent);
                    ConversationHelper.markMessageRead(pojo);
                    break;
                case 11:
                    // Types 11, 12, 13, 33 and 36 all resolve to the same conference screen, so
                    // they open identically.
                    targetClass = ConfrenceDetailActivity.class;
                    break;
                case 12:
                    targetClass = ConfrenceDetailActivity.class;
                    break;
                case 13:
                    targetClass = ConfrenceDetailActivity.class;
                    break;
                case 14:
                    // Group details receive typeguid under "userId" with chatType 2, the same
                    // extras used for the chat cases below.
                    Intent groupIntent = new Intent(activity, GroupDetailAct.class);
                    groupIntent.putExtra("userId", pojo.typeguid);
                    groupIntent.putExtra("chatType", 2);
                    groupIntent.putExtra("launchFromNotice", true);
                    activity.startActivity(groupIntent);
                    ConversationHelper.markMessageRead(pojo);
                    break;
                case 15:
                    targetClass = OwerMeetActivity.class;
                    break;
                case 16:
                    targetClass = OwerMeetActivity.class;
                    break;
                case 17:
                // Types 17, 31 and 32 do nothing. They return null, show no toast and leave the
                // message unread.
                case 31:
                case 32:
                    break;
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                    // Types 18 to 25 all open the chat screen for the conversation whose id is
                    // typeguid.
                    Intent chatIntent = new Intent(activity, ChatActivity.class);
                    chatIntent.putExtra("userId", pojo.typeguid);
                    chatIntent.putExtra("chatType", 2);
                    chatIntent.putExtra("launchFromNotice", true);
                    activity.startActivity(chatIntent);
                    ConversationHelper.markMessageRead(pojo);
                    break;
                case 26:
                case 27:
                case 28:
                case 29:
                case 38:
                    // The negative listener is null, so only the confirm button marks the message
                    // read.
                    DialogUtils.showConfirmDialog(activity, "提示", pojo.desc, "确定",
                            "取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    ConversationHelper.markMessageRead(pojo);
                                }
                            }, null
                    );
                    break;
                case 30:
                    DialogUtils.showMessage(activity, pojo.desc);
                    // Unlike the dialog cases, types 30 and 39 to 42 mark the message read right
                    // away, whatever the user does with the dialog.
                    ConversationHelper.markMessageRead(pojo);
                    break;
                case 33:
                    targetClass = ConfrenceDetailActivity.class;
                    break;
                case 34:
                    targetClass = CandidateActivity.class;
                    break;
                case 35:
                    targetClass = OwerMeetActivity.class;
                    break;
                case 36:
                    targetClass = ConfrenceDetailActivity.class;
                    break;
                case 37:
                    targetClass = OwerMeetActivity.class;
                    break;
                case 39:
                case 40:
                case 41:
                case 42:
                    DialogUtils.showTip(activity, "提示", pojo.desc, "确定");
                    ConversationHelper.markMessageRead(pojo);
                    break;
                default:
                    // Unknown types show a toast, return null and stay unread.
                    ToastUtils.showToast("出错了...");
                    break;
            }
        }

        return targetClass;
    }


    public static void handleNotice(Activity activity, MsgPojo msgPojo, boolean launchAPP) {
        Class targetClass = resolveTargetClass(activity, msgPojo, launchAPP);
        if (targetClass != null) {
            // Read marking comes before the start. For example, noticetype 11 marks the message
            // read, then opens ConfrenceDetailActivity with "id" set to typeguid and
            // "launchFromNotice" set to true.
            ConversationHelper.markMessageRead(msgPojo);
            Intent intent = new Intent(activity, targetClass);
            intent.putExtra("id", msgPojo.typeguid);
            intent.putExtra("launchFromNotice", true);
            activity.startActivity(intent);
        }
    }

    /**
     * Reads Id, CongressId and CmntyId once and routes by MessageType. Codes not listed fall to
     * default and do nothing.
     */
    public static void handleMessageItem(final FragmentActivity fragmentActivity, MessageItemDataPojo data, boolean launchAPP) {
        String messageId = data.Id;
        String congressId = data.CongressId;
        String cmntyId = data.CmntyId;
        switch (data.MessageType) {
            case 100:
                // Types 100 and 106 make the same call and differ only in the last argument, 0
                // versus 1. Types 101 and 107 differ the same way in the second argument.
                ActivityNavigator.openPrePareApply(fragmentActivity, messageId, 0);
                break;
            case 101:
                ActivityNavigator.openPubulicNameList(fragmentActivity, 0, 0, messageId);
                break;
            case 102:
                // NoticeGeneralActivity is opened with a numeric mode. Some codes share a mode:
                // 104, 111, 201 and 202 use 11; 105 and 112 use 12; 110 and 114 use 10; 103 uses
                // 99.
                ActivityNavigator.startNoticeActivityShort(fragmentActivity, NoticeGeneralActivity.class, messageId, cmntyId, 2);
                break;
            case 103:
                ActivityNavigator.startNoticeActivityShort(fragmentActivity, NoticeGeneralActivity.class, messageId, cmntyId, 99);
                break;
            case 104:
                ActivityNavigator.startNoticeActivityShort(fragmentActivity, NoticeGeneralActivity.class, messageId, cmntyId, 11);
                break;
            case 105:
                ActivityNavigator.startNoticeActivityShort(fragmentActivity, NoticeGeneralActivity.class, messageId, cmntyId, 12);
                break;
            case 106:
                ActivityNavigator.openPrePareApply(fragmentActivity, messageId, 1);
                break;
            case 107:
                ActivityNavigator.openPubulicNameList(fragmentActivity, 1, 0, messageId);
                break;
            case 108:
                // Type 108 is keyed by congressId instead of messageId, and passes an empty final
                // argument.
                ActivityNavigator.startNoticeActivityCode(fragmentActivity, StartOwnerMeetActivity.class, congressId, cmntyId, 8, "");

                break;
            case 109:
                ActivityNavigator.openConfrenceDetail(fragmentActivity, messageId, 1, cmntyId);
                break;
            case 110:
                ActivityNavigator.startNoticeActivityShort(fragmentActivity, NoticeGeneralActivity.class, messageId, cmntyId, 10);
                break;
            case 111:
                ActivityNavigator.startNoticeActivityShort(fragmentActivity, NoticeGeneralActivity.class, messageId, cmntyId, 11);
                break;
            case 112:
                ActivityNavigator.startNoticeActivityShort(fragmentActivity, NoticeGeneralActivity.class, messageId, cmntyId, 12);
                break;
            case 113:
                ActivityNavigator.startNoticeActivityShort(fragmentActivity, NoticeGeneralActivity.class, messageId, cmntyId, 13);
                break;
            case 114:
                ActivityNavigator.startNoticeActivityShort(fragmentActivity, NoticeGeneralActivity.class, messageId, cmntyId, 10);
                break;
            case 115:
                // Type 115 uses the longer variant, with mode 99 and the extra arguments "3" and
                // "".
                ActivityNavigator.startNoticeActivity(fragmentActivity, NoticeGeneralActivity.class, messageId, cmntyId, 99, "3", "");
                break;


            case 201:
            case 202:
                ActivityNavigator.startNoticeActivityShort(fragmentActivity, NoticeGeneralActivity.class, messageId, cmntyId, 11);
                break;
            case 306:
                MoneyDetailsActivity.start(fragmentActivity, messageId);
                break;


            case 401:
                // For types 401 to 403 and 501 to 503, a friendStatus of -1 is replaced by the
                // code's last digit; any other status is kept. For example, 402 with -1 becomes 1.
                // This mutates the caller's pojo.
                if (data.friendStatus == -1)
                    data.friendStatus = 0;
                ActivityNavigator.openUserAddFriendDetails(fragmentActivity, data);

                break;
            case 402:
                if (data.friendStatus == -1)
                    data.friendStatus = 1;
                ActivityNavigator.openUserAddFriendDetails(fragmentActivity, data);
                break;
            case 403:
                if (data.friendStatus == -1)
                    data.friendStatus = 2;
                ActivityNavigator.openUserAddFriendDetails(fragmentActivity, data);
                break;

            case 501:
                if (data.friendStatus == -1)
                    data.friendStatus = 0;

                ActivityNavigator.openUserAddFriendDetails(fragmentActivity, data);
                break;
            case 502:
                if (data.friendStatus == -1)
                    data.friendStatus = 1;
                // Types 502 and 503 open group details, while 401 to 403 and 501 open friend
                // details.
                ActivityNavigator.openUserAddGroupDetails(fragmentActivity, data);
                break;
            case 503:
                if (data.friendStatus == -1)
                    data.friendStatus = 2;

                ActivityNavigator.openUserAddGroupDetails(fragmentActivity, data);
                break;
            case 601:
                // Every "@@@" in the URL is replaced with "&", in place on data, before the suffix
                // is appended. For example, "p?a=1@@@b=2" becomes "p?a=1&b=2" followed by
                // UrlUtils.getUrlSuffix(). A null Url throws NullPointerException here.
                if (data.Url.contains("@@@"))
                    data.Url = data.Url.replace("@@@", "&");
                X5WebViewActivity.start(fragmentActivity, data.Url + UrlUtils.getUrlSuffix(), "调研详情", data.SMID);
                break;
            default:
                break;
        }

    }
}
