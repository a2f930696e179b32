/*
 * Helpers for chat messages built on the Hyphenate chat SDK, plus a few device checks. The create
 * methods each build an outgoing text message and mark it with attributes such as
 * "message_attr_tip" and a numeric "message_attr_tip_type" (1 chat room, 2 group, 3 notify, 4 red
 * packet, 5 revoke). Other message kinds carry their own flags, such as the big expression, red
 * packet and web page attributes. Revoking runs in pairs: sendRevokeCommand and
 * handleRevokeMessage share the "REVOKE_FLAG" body and "msgId" attribute, and
 * createRevokeTipMessage and handleRevokeTip share tip type 5 and "message_attr_callback_msg_id".
 * getMessageDigest and setUserInitial produce display text for conversation lists and contact
 * lists.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.group;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.Entity.JsoupPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.JsonUtils;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.domain.EaseUser;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.HanziToPinyin;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CommonUtils {
    private static final String TAG = "CommonUtils";

    /**
     * check if network avalilable
     */
    public static boolean isNetworkConnected(Context context) {
        // A null context gives false without touching any system service.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                // The active network must be both available and connected; no active network at
                // all also falls through to false.
                return mNetworkInfo.isAvailable() && mNetworkInfo.isConnected();
            }
        }
        return false;
    }

    public static boolean isSdCardMounted() {
        String sdcardState = Environment.getExternalStorageState();
        // Only the fully mounted state counts, so a read-only mount or a removed card returns
        // false.
        return sdcardState.equals(Environment.MEDIA_MOUNTED);
    } 
    public static EMMessage createBigExpressionMessage(String toChatUsername,String name,String identityCode){
        // The text body is the expression name in square brackets, so the name "smile" gives
        // "[smile]".
        EMMessage emMessage = EMMessage.createTxtSendMessage(
                "[" + name + "]", toChatUsername);
        // The expression id attribute is only set when an identity code is given, while the big
        // expression flag below is always set.
        if (identityCode != null) {
            emMessage.setAttribute("em_expression_id", identityCode);
        }
        emMessage.setAttribute("em_is_big_expression", true);
        return emMessage;
    }
    /**
     * 
     * @param toChatUsername
     * @param tip
     * @return
     */
    public static EMMessage createGroupTipMessage(String toChatUsername, String tip){
        // Tip type 2 marks a group tip, and the message is forced to group chat type.
        EMMessage tipMessage = EMMessage.createTxtSendMessage(tip, toChatUsername);
        if(tipMessage != null){
            tipMessage.setAttribute("message_attr_tip", true);
            tipMessage.setChatType(EMMessage.ChatType.GroupChat);
            tipMessage.setAttribute("message_attr_tip_type", 2);
        }
        return tipMessage;
    }

    /**
     *
     * @param toChatUsername
     * @param notifyMsg
     * @return
     */
    public static EMMessage createNotifyTipMessage(String toChatUsername, String notifyMsg, String notifyId){
        EMMessage tipMessage = null;
        // A null notifyMsg returns null without creating any message; notifyId is stored as given,
        // even when null.
        if(notifyMsg != null){
            tipMessage = EMMessage.createTxtSendMessage(notifyMsg, toChatUsername);
            if(tipMessage != null){
                tipMessage.setAttribute("message_attr_tip", true);
                tipMessage.setAttribute("message_attr_tip_type", 3);
                tipMessage.setAttribute("message_attr_notify_id",notifyId);
                tipMessage.setChatType(EMMessage.ChatType.GroupChat);
            }
        }
        return tipMessage;
    }

    /**
     * 创建红包消息
     * @param toChatUsername
     * @param redPacketInfo
     * @return
     */
    public static EMMessage createRedPacketMessage(String toChatUsername, JSONObject redPacketInfo) {
        // The text body is fixed placeholder text; the real packet data travels in the detail
        // attribute as a JSONObject.
        EMMessage redPacketMessage = EMMessage.createTxtSendMessage("i am red packet message", toChatUsername);
        if (redPacketMessage != null) {
            redPacketMessage.setAttribute("message_attr_red_packet", true);
            redPacketMessage.setAttribute("message_attr_red_packet_detail_info", redPacketInfo);
            redPacketMessage.setChatType(EMMessage.ChatType.GroupChat);
        }
        return redPacketMessage;
    }

    /**
     * 创建撤回提示消息
     * @param callbackMsgId
     * @param toChatUsername
     * @return
     */
    public static EMMessage createRevokeTipMessage(String callbackMsgId, String toChatUsername) {
        // Tip type 5 with the revoked message id is what handleRevokeTip looks for; no chat type
        // is set here, unlike the other tip builders.
        EMMessage tipMessage = EMMessage.createTxtSendMessage("撤回消息提示", toChatUsername);
        if (tipMessage != null) {
            tipMessage.setAttribute("message_attr_tip", true);
            tipMessage.setAttribute("message_attr_tip_type", 5);
            tipMessage.setAttribute("message_attr_callback_msg_id", callbackMsgId);
        }
        return tipMessage;
    }

    /**
     * 创建红包提示消息
     * @param toChatUsername
     * @param redPacketId
     * @param msg
     * @return
     */
    public static EMMessage createRedPacketTipMessage(String toChatUsername, String redPacketId, String msg) {
        EMMessage tipMessage = EMMessage.createTxtSendMessage(msg, toChatUsername);
        if (tipMessage != null) {
            tipMessage.setAttribute("message_attr_tip", true);
            tipMessage.setChatType(EMMessage.ChatType.GroupChat);
            // Tip type 4 ties the tip to a red packet through its id attribute.
            tipMessage.setAttribute("message_attr_tip_type", 4);
            tipMessage.setAttribute("message_attr_red_packet_id", redPacketId);
        }
        return tipMessage;
    }

    public static void sendRevokeCommand(String toChatUserName, String msgId, int chatType){
        // A command message is used so the revoke reaches the peer as an instruction rather than a
        // chat entry.
        EMMessage msg = EMMessage.createSendMessage(EMMessage.Type.CMD);

        // Only chatType 2 switches to group chat; any other value leaves the message's default
        // chat type.
        if(chatType == 2){
            msg.setChatType(EMMessage.ChatType.GroupChat);
        }
        // The body text and the "msgId" attribute are exactly what handleRevokeMessage checks and
        // reads on the receiving side.
        EMTextMessageBody body = new EMTextMessageBody("REVOKE_FLAG");
        msg.addBody(body);
        msg.setTo(toChatUserName);
        msg.setAttribute("msgId", msgId);
        EMClient.getInstance().chatManager().sendMessage(msg);

    }

    /**
     * 处理撤回命令消息，删除会话中对应的消息
     * @param cmdMessage
     */
    public static boolean handleRevokeMessage(EMMessage cmdMessage) {
        boolean handled = false;
        // The body is assumed to be a text body; the action string is compared against the revoke
        // flag below.
        String action = ((EMTextMessageBody) cmdMessage.getBody()).getMessage();
        if (action.equals("REVOKE_FLAG")) {
            try {
                String messageId = cmdMessage.getStringAttribute("msgId");
                // The message is removed from the conversation keyed by the sender's id, and any
                // failure is only printed.
                EMClient.getInstance().chatManager().getConversation(cmdMessage.getFrom()).removeMessage(messageId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result is true whenever the flag matches, even if the removal above threw.
            handled = true;
        }
        return handled;
    }

    /**
     * 创建聊天室提示消息
     * 
     * @param toChatUsername
     * @param tip
     * @return
     */
    public static EMMessage createChatRoomTipMessage(String toChatUsername, String tip){
        EMMessage tipMessage = EMMessage.createTxtSendMessage(tip, toChatUsername);
        if(tipMessage != null){
            tipMessage.setAttribute("message_attr_tip", true);
            tipMessage.setChatType(EMMessage.ChatType.ChatRoom);
            // Tip type 1 marks a chat room tip, and the chat type is set to chat room.
            tipMessage.setAttribute("message_attr_tip_type", 1);
        }
        return tipMessage;
    }

    /**
     * 创建网页消息
     *
     * @param toChatUsername
     * @param builder
     * @return
     */
    public static EMMessage createHtmlMessage(String toChatUsername, JsoupPojo builder) {
        // The page URL becomes the text body, and the whole pojo is serialized to JSON in the
        // detail attribute.
        EMMessage emMessage = EMMessage.createTxtSendMessage(builder.url, toChatUsername);
        if (emMessage != null) {
            emMessage.setAttribute("message_attr_html_5_web", true);
            emMessage.setAttribute("message_attr_html_5_detail_info", JsonUtils.toJson(builder));
        }
        return emMessage;
    }

    /**
     * get the message digest
     * it is for the digest of the message
     * you can change it if you want
     * @param message
     * @param context
     * @return
     */
    public static String getMessageDigest(EMMessage message, Context context){
        String digest = "";
        switch (message.getType()) {
            case LOCATION:
                // A received location names the sender through the formatted resource string; a
                // sent one shows only the prefix.
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    digest = String.format(getStringRes(context, R.string.location_recv), message.getFrom());
                    break;
                } else {
                    digest = getStringRes(context, R.string.location_prefix);
                }
            break;
            case IMAGE: 
            	digest = getStringRes(context, R.string.picture);
        	break;
            case VOICE:
                digest = getStringRes(context, R.string.voice_prefix);
            break;
            case VIDEO:
                digest = getStringRes(context, R.string.video);
            break;
            case TXT:
                // The voice call flag is checked before the video call flag, so a message carrying
                // both is labelled as a voice call.
                String ISVOICE_CALL = "is_voice_call";
                String ISVIDEO_CALL = "is_video_call";
                EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
                if(message.getBooleanAttribute(ISVOICE_CALL, false)){
            	    digest = getStringRes(context, R.string.voice_call) + txtBody.getMessage();
                }else if(message.getBooleanAttribute(ISVIDEO_CALL, false)){
            	    digest = getStringRes(context, R.string.video_call) + txtBody.getMessage();
                }else{
            	    if(message.getBooleanAttribute("em_is_big_expression", false)){
            	    	// A big expression with empty text falls back to the generic dynamic
            	    	// expression label; otherwise its "[name]" text is shown as is.
            	    	if(TextUtils.isEmpty(txtBody.getMessage())){
            	    		digest = getStringRes(context, R.string.dynamic_expression);
            	    	}else{
                			digest =txtBody.getMessage();
            	    	}
            	    } else {
                		digest = txtBody.getMessage();
            	    }
                }
            break;
            case FILE:
                digest = getStringRes(context, R.string.file);
            break;
            default:
                // Unhandled types only log the error, and the digest stays the empty string.
                EMLog.e(TAG, "error, unknow type");
        }
        
        return digest;
    }
    
    static String getStringRes(Context context, int resId){
        return context.getResources().getString(resId);
    }

    /**
     * @param context
     * @return the top activity name in ActivityManager
     */
    public static String getTopActivityName(Context context){
        ActivityManager activityManager = (ActivityManager)(context.getSystemService(Context.ACTIVITY_SERVICE));
        // At most one running task is requested. The empty string is returned only when the list
        // itself is null.
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
        return runningTasks != null ? runningTasks.get(0).topActivity.getClassName() : "";
    }
    

    /**
     * set initial letter for contact
     * @param user
     */
    public static void setUserInitial(EaseUser user){
        String initialLetter = "#";
        // The local resolver keeps the initial-letter rules in one place for both the nickname and
        // username paths.
        final class InitialLetterResolver {

            String getInitial(String username){
                if (TextUtils.isEmpty(username)) {
                    return "#";
                }

                // A name starting with a digit is grouped under "#".
                if (Character.isDigit(username.toLowerCase().charAt(0))) {
                    return "#";
                }

                ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(username.substring(0, 1));
                // Only the first character is converted to pinyin. The first letter of the first
                // token's target is uppercased and kept only if it falls in A to Z, so anything
                // else maps to "#".
                if (tokens != null && tokens.size() > 0 && tokens.get(0).target.length() > 0) {
                    String result = tokens.get(0).target.substring(0, 1).toUpperCase();
                    char initial = result.charAt(0);
                    if (initial >= 'A' && initial <= 'Z') {
                        return result;
                    } else {
                        return "#";
                    }

                } else {
                    return "#";
                }
            }
        }

        // The nickname wins whenever it is non-empty; the username is used only when the nickname
        // is empty, and if both are empty the letter stays "#".
        if(!TextUtils.isEmpty(user.getNick())) {
            final InitialLetterResolver resolver = new InitialLetterResolver();
            initialLetter = resolver.getInitial(user.getNick());
        }else{
            // initialLetter is still "#" at this point, so in practice only the username check
            // decides this branch.
            if(initialLetter.equals("#") && !TextUtils.isEmpty(user.getUsername())){
                final InitialLetterResolver resolver = new InitialLetterResolver();
                initialLetter = resolver.getInitial(user.getUsername());
            }
        }

        user.setInitialLetter(initialLetter);
    }
    
    public static EMConversation.EMConversationType toConversationType(int chatType){
        EMConversation.EMConversationType type;
        // For example, 1 gives Chat, 2 gives GroupChat, and every other value, including 0 or 3,
        // gives ChatRoom.
        if(chatType == 1){
            type = EMConversation.EMConversationType.Chat;
        }else if(chatType == 2){
            type = EMConversation.EMConversationType.GroupChat;
        }else{
            type = EMConversation.EMConversationType.ChatRoom;
        }
        return type;
    }
    
    public static boolean isIgnoreNotification(EMMessage message){
        // Messages without the attribute default to false, so they do notify.
        return message.getBooleanAttribute("em_ignore_notification", false);
    }

    public static boolean handleRevokeTip(EMMessage message){
        String msgFrom;
        // For a received one-to-one message the conversation id is the sender. In every other
        // case, including group messages and sent ones, it is the "to" id.
        if(message.getChatType() == EMMessage.ChatType.Chat && message.direct() == EMMessage.Direct.RECEIVE){
            msgFrom = message.getFrom();
        }else{
            msgFrom = message.getTo();
        }
        boolean handled = false;
        // Only tip type 5 is handled, and the result is true for it even when the callback id is
        // empty and nothing is removed.
        if(message.getIntAttribute("message_attr_tip_type", -1) == 5){
            handled = true;
            String callbackMsgId = message.getStringAttribute("message_attr_callback_msg_id", "");
            if(!callbackMsgId.equals("")){
                try {
                    EMClient.getInstance().chatManager().getConversation(msgFrom).removeMessage(callbackMsgId);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return handled;
    }

}
