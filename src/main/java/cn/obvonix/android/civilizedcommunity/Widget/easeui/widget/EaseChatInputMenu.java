/*
 * Input panel built entirely in code: the constructor creates only the extend menu, so items may
 * be registered early, and init builds the primary row, the emoji grid and the extend menu,
 * stacked in that order. Both lower panels start hidden and at most one shows at a time; opening
 * one hides the keyboard, and tapping the text field or switching voice mode closes them. Sent
 * text, press-to-speak touches and big-expression taps all go out through a single
 * ChatInputMenuListener, which may be null.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.Widget.easeui.data.EmojiconDataSource;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.domain.EaseEmojicon;

import java.util.List;

/**
 * Chat input: the primary row (voice/keyboard switch, text field or press-to-speak button, emoji
 * and "+" buttons, send), and below it either the emoji grid or the extend menu. Small emojis are
 * typed into the text as their code; big expressions go to the listener.
 */
public class EaseChatInputMenu extends LinearLayout {

    private PrimaryMenu primaryMenu;
    private GridView emojiGrid;
    private EaseChatExtendMenu extendMenu;
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Created here rather than in init so that registerExtendMenuItem can be called before
        // init; init later adds it to the layout.
        extendMenu = new EaseChatExtendMenu(context, null);
    }

    /**
     * Builds the menu; call once, after the extend menu items are registered.
     */
    public void init() {
        // Until this runs, primaryMenu and emojiGrid are null, so methods that touch them, such as
        // setInputEnabled, insertText or onBackPressed, need init first, and getPrimaryMenu
        // returns null.
        Context context = getContext();
        primaryMenu = new PrimaryMenu(context);
        addView(primaryMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The list from EmojiconDataSource is read once here and captured by both the adapter and
        // the click handler.
        final List<EaseEmojicon> emojicons = EmojiconDataSource.getAllEmojicons();
        emojiGrid = new GridView(context);
        emojiGrid.setNumColumns(7);
        emojiGrid.setVisibility(GONE);
        emojiGrid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return emojicons.size();
            }

            @Override
            public Object getItem(int position) {
                return emojicons.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells are reused, so only the image resource changes per position.
                ImageView image = convertView != null ? (ImageView) convertView : new ImageView(parent.getContext());
                image.setImageResource(emojicons.get(position).getIcon());
                return image;
            }
        });
        emojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EaseEmojicon emojicon = emojicons.get(position);
                // A non-null emoji text marks a small emoji, which is typed into the field at the
                // cursor; otherwise the item is a big expression and goes to the listener, or is
                // dropped when there is none.
                if (emojicon.getEmojiText() != null) {
                    insertText(emojicon.getEmojiText());
                } else if (listener != null) {
                    listener.onBigExpressionClicked(emojicon);
                }
            }
        });
        // The emoji panel has a fixed height of 200dp, while the extend menu wraps its rows.
        addView(emojiGrid, new LayoutParams(LayoutParams.MATCH_PARENT, dp(200)));

        extendMenu.setVisibility(GONE);
        addView(extendMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 5 at density 1.5 is 7.5, plus
        // 0.5 gives 8, not the 7 a bare cast would give.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public PrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    public void setChatInputBackGroundRes(int resId) {
        primaryMenu.setBackgroundResource(resId);
    }

    public void setInputEnabled(boolean enabled) {
        primaryMenu.setInputEnabled(enabled);
    }

    public void registerExtendMenuItem(int nameRes, int drawableRes, int itemId, EaseChatExtendMenu.ItemClickListener listener) {
        addExtendMenuItem(getContext().getString(nameRes), drawableRes, itemId, listener);
    }

    public void addExtendMenuItem(String name, int drawableRes, int itemId, EaseChatExtendMenu.ItemClickListener listener) {
        extendMenu.registerMenuItem(name, drawableRes, itemId, listener);
    }

    public void insertText(String text) {
        EditText editText = primaryMenu.getEditText();
        // getSelectionStart is -1 when the field has no cursor, and clamping to 0 then inserts at
        // the start. Selected text is not replaced; the insert goes in before it.
        editText.getText().insert(Math.max(0, editText.getSelectionStart()), text);
    }

    public void clearInput() {
        primaryMenu.getEditText().setText("");
    }

    public void hideExtendMenuContainer() {
        emojiGrid.setVisibility(GONE);
        extendMenu.setVisibility(GONE);
    }

    private void togglePanel(View panel) {
        // The state is read before both panels are hidden, since otherwise the panel would always
        // be hidden first and every tap would open it. This way, tapping an open panel's button
        // closes it, and tapping the other button switches panels.
        boolean show = panel.getVisibility() != VISIBLE;
        hideExtendMenuContainer();
        if (show) {
            hideKeyboard();
            panel.setVisibility(VISIBLE);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /**
     * Shows or hides the whole menu and returns whether it is now shown; showing it also focuses
     * the text field.
     */
    public boolean toggleInput() {
        if (getVisibility() == VISIBLE) {
            // Hiding also closes any panel and the keyboard so no part of the input stays on
            // screen; showing again does not reopen a panel.
            hideExtendMenuContainer();
            hideKeyboard();
            setVisibility(GONE);
            return false;
        }
        setVisibility(VISIBLE);
        primaryMenu.getEditText().requestFocus();
        return true;
    }

    /**
     * Closes an open emoji grid or extend menu first; returns true when there was none, so the
     * screen may go back.
     */
    public boolean onBackPressed() {
        if (emojiGrid.getVisibility() == VISIBLE || extendMenu.getVisibility() == VISIBLE) {
            hideExtendMenuContainer();
            return false;
        }
        return true;
    }

    /**
     * The row with the text field and its buttons.
     */
    public class PrimaryMenu extends LinearLayout {

        private final Button voiceButton;
        private final EditText editText;
        private final Button speakButton;
        private final Button extendButton;
        private final Button faceButton;
        private final Button sendButton;

        PrimaryMenu(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);

            voiceButton = new Button(context);
            voiceButton.setText("语音");
            addView(voiceButton);

            editText = new EditText(context);
            // The text field and the press-to-speak button both take weight 1 and only one of them
            // is visible, so whichever shows fills the space between the buttons.
            addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

            speakButton = new Button(context);
            speakButton.setText("按住 说话");
            speakButton.setVisibility(GONE);
            addView(speakButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

            faceButton = new Button(context);
            faceButton.setText("表情");
            addView(faceButton);

            extendButton = new Button(context);
            extendButton.setText("+");
            addView(extendButton);

            sendButton = new Button(context);
            sendButton.setText("发送");
            addView(sendButton);

            voiceButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The speak button's visibility is the mode flag: visible means voice mode, so
                    // this tap returns to the keyboard.
                    boolean speaking = speakButton.getVisibility() == VISIBLE;
                    speakButton.setVisibility(speaking ? GONE : VISIBLE);
                    editText.setVisibility(speaking ? VISIBLE : GONE);
                    voiceButton.setText(speaking ? "语音" : "键盘");
                    hideExtendMenuContainer();
                    // The keyboard is hidden only when entering voice mode; returning to text mode
                    // does not open it again.
                    if (!speaking) {
                        hideKeyboard();
                    }
                }
            });
            speakButton.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The listener's result decides whether the button's own touch handling is
                    // skipped; with no listener this returns false and the button behaves as a
                    // plain button.
                    return listener != null && listener.onPressToSpeakBtnTouch(v, event);
                }
            });
            faceButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    togglePanel(emojiGrid);
                }
            });
            extendButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    togglePanel(extendMenu);
                }
            });
            sendButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String content = editText.getText().toString();
                    // Empty text is ignored, but text made only of spaces is sent. The field is
                    // cleared before the listener runs, and only when a listener exists, so
                    // without one the typed text stays.
                    if (!TextUtils.isEmpty(content) && listener != null) {
                        editText.setText("");
                        listener.onSendMessage(content);
                    }
                }
            });
            editText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping back into the text field closes an open emoji or extend panel.
                    hideExtendMenuContainer();
                }
            });
        }

        public EditText getEditText() {
            return editText;
        }

        public void hideVoiceButton() {
            voiceButton.setVisibility(GONE);
        }

        public void hideExtendButton() {
            extendButton.setVisibility(GONE);
        }

        void setInputEnabled(boolean enabled) {
            // Disables every control of the row, send included, so nothing can be typed or sent.
            editText.setEnabled(enabled);
            voiceButton.setEnabled(enabled);
            speakButton.setEnabled(enabled);
            faceButton.setEnabled(enabled);
            extendButton.setEnabled(enabled);
            sendButton.setEnabled(enabled);
        }
    }

    /**
     * The menu's single outlet, set with setChatInputMenuListener; every call site here checks it
     * for null first.
     */
    public interface ChatInputMenuListener {
        void onSendMessage(String content);

        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);

        void onBigExpressionClicked(EaseEmojicon emojicon);
    }
}
