package cn.obvonix.android.civilizedcommunity.Widget.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.hyphenate.chat.EMMessage;

/**
 * List of recent conversations.
 */
public class EaseConversationList extends ListView {

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Supplies the summary line of a conversation from its last message.
     */
    public interface MessageFormatter {
        String formatMessage(EMMessage lastMessage);
    }
}
