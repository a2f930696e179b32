/*
 * Defines how to launch a conversation list screen built on BaseAct with a data-binding class and
 * a presenter. The class itself only supplies the layout. Three static starters each store a
 * conversation type under EXTRA_TYPE, plus either a chat message, a parsed link object, or a
 * message together with a list of conversations, for the presenter or binding to read.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Entity.ConversationPojo;
import cn.obvonix.android.civilizedcommunity.Entity.JsoupPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.select.ConversationSelectPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ConversationListBinding;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseAct;

import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;

public class ConversationListActivity extends BaseAct<ConversationListBinding,ConversationSelectPresenter> {

    public static final int TYPE_SINGLE = 2;
    public static final int TYPE_MULTI = 3;
    /**
     * Unlike the two constants above, this is not final, so a write from anywhere changes it for
     * every reader.
     */
    public static int DEFAULT_TYPE = 1;

    public static final String EXTRA_TYPE = "Type_conversation";

    public static void start(Context context, EMMessage emMessage, int type) {
        Intent intent = new Intent(context, ConversationListActivity.class);
        // Readers must use this exact key string, "emMessge", to get the message back.
        intent.putExtra("emMessge", emMessage);
        intent.putExtra(EXTRA_TYPE,type);
        context.startActivity(intent);
    }

    public static void startWithLink(Context context, JsoupPojo pojo, int type) {
        Intent intent = new Intent(context, ConversationListActivity.class);
        intent.putExtra("JsoupPojo", pojo);
        intent.putExtra(EXTRA_TYPE,type);
        context.startActivity(intent);
    }

    public static void startWithConversations(Context context, EMMessage emMessage, int type,ArrayList<ConversationPojo> conversationPojos) {
        Intent intent = new Intent(context, ConversationListActivity.class);
        intent.putExtra("emMessge", emMessage);
        intent.putExtra(EXTRA_TYPE,type);
        // An ArrayList goes through the Serializable putExtra overload, so every ConversationPojo
        // in it must be serializable for the intent to be delivered.
        intent.putExtra("conversationPojos",conversationPojos);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation_list;
    }
}
