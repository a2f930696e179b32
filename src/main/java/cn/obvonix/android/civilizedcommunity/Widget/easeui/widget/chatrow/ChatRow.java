/*
 * Base view for one chat message row: a vertical layout with the nickname above a horizontal line
 * holding the failure marker and a FrameLayout bubble that subclasses fill. setUpView runs on each
 * bind. It stores the message and position, aligns the row, sets the nickname and marker
 * visibility and wires the click listeners. Only then does it call onSetUpView, so subclasses can
 * read the fields it set.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.chatrow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.ConversationHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseChatMessageList;

import com.hyphenate.chat.EMMessage;

/**
 * One message in the chat list: the sender's name (when shown), the bubble that subclasses fill,
 * and a "!" marker on sent messages that failed. Sent messages sit on the right, received ones
 * on the left.
 */
public abstract class ChatRow extends LinearLayout {

    protected EMMessage message;
    protected int position;
    protected final FrameLayout bubbleLayout;
    private final TextView nickView;
    private final TextView failedView;

    public ChatRow(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Eight density-independent pixels converted to pixels, e.g. 16 px at density 2, used
        // horizontally and halved vertically.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        nickView = new TextView(context);
        addView(nickView);
        LinearLayout line = new LinearLayout(context);
        line.setGravity(Gravity.CENTER_VERTICAL);
        failedView = new TextView(context);
        failedView.setText("!");
        failedView.setPadding(padding, 0, padding, 0);
        // Added before the bubble, so on a right-aligned sent row the marker sits to the bubble's
        // left.
        line.addView(failedView);
        bubbleLayout = new FrameLayout(context);
        line.addView(bubbleLayout);
        addView(line);
    }

    public void setUpView(final EMMessage message, int position, boolean showUserNick,
                          final EaseChatMessageList.MessageListItemClickListener listener) {
        this.message = message;
        this.position = position;
        boolean sent = message.direct() == EMMessage.Direct.SEND;
        setGravity(sent ? Gravity.RIGHT : Gravity.LEFT);
        // The nickname is visible only for received messages and only when the list asks for it;
        // its text is set either way.
        nickView.setVisibility(showUserNick && !sent ? VISIBLE : GONE);
        nickView.setText(ConversationHelper.parseUserInfo(message).nickname);
        failedView.setVisibility(sent && message.status() == EMMessage.Status.FAIL ? VISIBLE : GONE);
        // With a null listener this call sets no click handlers.
        if (listener != null) {
            nickView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onUserAvatarClick(message.getFrom());
                }
            });
            failedView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onResendClick(message);
                }
            });
            bubbleLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A true result from onBubbleMenuCheck takes the tap, so onBubbleClick is
                    // skipped.
                    if (!listener.onBubbleMenuCheck(message)) {
                        listener.onBubbleClick(message, v);
                    }
                }
            });
            bubbleLayout.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onBubbleLongClick(message);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }
        onSetUpView();
    }

    /**
     * Fills bubbleLayout for the current message.
     */
    protected abstract void onSetUpView();
}
