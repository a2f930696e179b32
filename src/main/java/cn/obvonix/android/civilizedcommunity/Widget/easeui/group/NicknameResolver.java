/*
 * Reads a sender's nickname from a JSON string stored in the message's "MESSAGE_ATTR" attribute.
 * That JSON is used only when "HAS_MSG_ATTR" is the string "true".
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.group;

import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

public class NicknameResolver {



    private NicknameResolver() {
    }

    /**
     * 从消息扩展属性中读取发送者昵称，读取失败时返回发送者id
     */
    public static String getSenderNickname(EMMessage message) {
        String nickname = null;
        try {
            String messageExt = getMessageExtJson(message);
            JSONObject jsonObject = null;
            jsonObject = new JSONObject(messageExt);
            Logger2.json(jsonObject.toString());
            // getString throws when the key is absent, so a missing nickname takes the exception
            // path.
            nickname = jsonObject.getString("nickname");

            if (nickname != null) {
                return nickname;
            }
        } catch (HyphenateException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Because this return sits in finally, any run that ends with nickname still null
            // yields the sender id, even when an exception of another type was thrown.
            if (nickname == null) {
                return message.getFrom();
            }
        }
        return message.getFrom();
    }

    private static String getMessageExtJson(EMMessage message) throws HyphenateException, JSONException {
        String hasMsgAttr = message.getStringAttribute("HAS_MSG_ATTR");
        if ("true".equals(hasMsgAttr)) {

            String extJson = message.getStringAttribute("MESSAGE_ATTR");
            Logger2.json(extJson);
            return extJson;
        }
        return null;
    }
}
