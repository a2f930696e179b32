/*
 * Screen for choosing a conversation, built on the binding-and-presenter base class with the
 * conversation-list layout. It adds only a launcher and the layout id.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Chat.select.ConversationSelectPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ConversationListBinding;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseAct;

import com.hyphenate.chat.EMMessage;

public class NewConversationActivity extends BaseAct<ConversationListBinding, ConversationSelectPresenter> {


    /**
     * Stores the message under the key "emMessge"; any code that reads it back must use exactly
     * that key.
     */
    public static void start(Context context, EMMessage emMessage){
        Intent intent = new Intent(context,NewConversationActivity.class);
        intent.putExtra("emMessge",emMessage);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation_list;
    }
}
