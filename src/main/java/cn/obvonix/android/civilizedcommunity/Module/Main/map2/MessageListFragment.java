package cn.obvonix.android.civilizedcommunity.Module.Main.map2;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.MessagePojo;
import cn.obvonix.android.civilizedcommunity.Module.Main.adapter.MessageAdapter;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.cache.MessageUtils;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.databinding.MsgFragmentBinding;

import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Message tab (MsgFragment): the new-friend and group-notice summaries on top, then the chats.
 * Reloaded each time the tab comes back to the front.
 */
public class MessageListFragment extends BaseFragment<MsgFragmentBinding> {
    private MessageAdapter adapter;

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void onResume() {
        super.onResume();
        MessageUtils.loadSummaries(new Subscriber<List>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List items) {
                // loadSummaries puts the two summaries (types 4 and 5) first, then the chats.
                ArrayList<MessagePojo> heads = new ArrayList<>();
                ArrayList<MessagePojo> chats = new ArrayList<>();
                for (Object item : items) {
                    MessagePojo pojo = (MessagePojo) item;
                    if (pojo.type == 4 || pojo.type == 5) {
                        heads.add(pojo);
                    } else {
                        chats.add(pojo);
                    }
                }
                showMessages(heads, chats);
            }
        });
    }

    private void showMessages(ArrayList<MessagePojo> heads, ArrayList<MessagePojo> chats) {
        adapter = new MessageAdapter(context, heads, new ArrayList<EMConversation>());
        adapter.setMessageListener(this);
        adapter.setPendingMessages(chats);
        binding.recyclerView.setAdapter(adapter);
        boolean empty = heads.isEmpty() && chats.isEmpty();
        binding.llContent.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.llNoConversation.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Click handler of the message tab's rows (item_message): a summary opens its message list, a
     * chat its conversation.
     */
    public void onItemClick(View row, MessagePojo pojo) {
        ActivityNavigator.handleMessageClick(adapter, activity, pojo, binding.recyclerView.getChildAdapterPosition(row), 1);
    }

    /**
     * Click handler of the message-center rows (item_message_public / item_message_system).
     * No adapter of the message tab hands those rows this presenter, so nothing calls it yet.
     */
    public void onItemLongPress(int position, Object item) {
    }
}
