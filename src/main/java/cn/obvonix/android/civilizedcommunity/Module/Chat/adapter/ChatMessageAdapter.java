/*
 * RecyclerView adapter that draws chat messages from the Hyphenate SDK as left or right chat
 * bubbles. Callers feed it messages with setMessages or addMessage, each of which also sets the
 * view type used for non-text items. getItemViewType picks TYPE_TEXT for text messages,
 * onCreateViewHolder inflates the text row only for that type, and every other type gets an empty
 * placeholder view. onBindViewHolder fills text rows by comparing the sender with the current user
 * stored in preferences.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.ChatPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.databinding.ChatTextTypeBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.List;

public class ChatMessageAdapter extends BaseRecyclerAdapter {

    /**
     * Last view type passed in. getItemViewType returns TYPE_TEXT for text messages and this value
     * for the rest, and each setMessages or addMessage call overwrites it.
     */
    private int viewType;
    private boolean showSender = false;

    public ChatMessageAdapter(Context context, List<ChatPojo> list) {
        super(context, list);
    }


    public ChatMessageAdapter(Context context) {
        super(context);
    }


    /**
     * Because viewType is a single field, the latest call decides the type of every non-text row,
     * earlier ones included.
     */
    public void setMessages(List<EMMessage> list, int viewType) {
        this.viewType = viewType;
        appendAll(list);
    }

    public void addMessage(EMMessage message, int viewType) {
        this.viewType = viewType;
        addLast(message);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other type, including TYPE_IMAGE, TYPE_VOICE and TYPE_FILE, gets a bare View with no
        // content, so such rows show nothing.
        if (viewType == MessageType.TYPE_TEXT) {
            return new TextViewHolder(inflater.inflate(R.layout.chat_text_type, parent, false));
        } else {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TextViewHolder) {
            EMMessage message = (EMMessage) items.get(position);
            TextViewHolder textHolder = (TextViewHolder) holder;
            EMTextMessageBody messageBody = (EMTextMessageBody) message.getBody();
            // The current user is read from preferences on every bind, and a message whose sender
            // equals it is drawn on the right-hand "me" side.
            String currentUser = PreferenceHelper.getInstance(context).getString("currentuser");

            if (message.getFrom().equals(currentUser)) {
                // Both halves have their visibility set on every bind, because a recycled holder
                // may last have shown the other side.
                textHolder.binding.llMe.setVisibility(View.VISIBLE);
                textHolder.binding.llOthers.setVisibility(View.GONE);

                // Both sides load the same fixed avatar URL, and only the target ImageView
                // differs.
                GlideImageLoader.loadCircleUrl(context, textHolder.binding.ivRight,
                        "http://ww4.sinaimg.cn/large/d55dfd4fgw1fab1w9brd0j20qo0qo0xh.jpg");
                textHolder.binding.tvMyMsg.setText(messageBody.getMessage());

            } else {
                textHolder.binding.llMe.setVisibility(View.GONE);
                textHolder.binding.llOthers.setVisibility(View.VISIBLE);

                GlideImageLoader.loadCircleUrl(context, textHolder.binding.ivLeft,
                        "http://ww4.sinaimg.cn/large/d55dfd4fgw1fab1w9brd0j20qo0qo0xh.jpg");
                textHolder.binding.tvMessage.setText(messageBody.getMessage());
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // The instanceof check lets items that are not EMMessage, such as the ChatPojo list given
        // to the first constructor, fall back to viewType instead of failing the cast.
        if (item instanceof EMMessage && ((EMMessage) item).getType() == EMMessage.Type.TXT) {
            return MessageType.TYPE_TEXT;
        }
        return viewType;
    }

    static class TextViewHolder extends RecyclerView.ViewHolder {
        private final ChatTextTypeBinding binding;

        TextViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Only TYPE_TEXT is checked in this adapter, and the other values reach onCreateViewHolder
     * only through viewType, where they get the empty row.
     */
    public interface MessageType {
        int TYPE_TEXT = 10;
        int TYPE_IMAGE = 11;
        int TYPE_VOICE = 12;
        int TYPE_FILE = 13;
    }
}
