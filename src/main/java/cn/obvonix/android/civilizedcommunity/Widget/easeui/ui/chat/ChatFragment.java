/*
 * Runs one chat screen on the Hyphenate SDK (EMClient), keyed by the "userId" argument and shaped
 * by the "chatType" argument: 1 is one-to-one, 2 is a group, 3 is a chat room, and 103 is a secret
 * chat. onActivityCreated reads both values. initViews wires the input menu and lists, and must
 * run before initTitleBar, which uses the input menu and refresh layout it sets. initTitleBar sets
 * the title and either loads stored messages at once or, for rooms, waits until joinChatRoom2
 * succeeds. Every outgoing message passes through sendMessage2, which sets the SDK chat type,
 * applies the secret-chat cooldown or attaches sender profile JSON, then sends. Incoming SDK
 * callbacks refresh the list only after listInitialized is set.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.ui.chat;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Entity.AdsPojo;
import cn.obvonix.android.civilizedcommunity.Entity.GUInfo;
import cn.obvonix.android.civilizedcommunity.Entity.GroupPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Inter.FileSelectCallback;
import cn.obvonix.android.civilizedcommunity.Utils.AnimUtils;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.JsonUtils;
import cn.obvonix.android.civilizedcommunity.Utils.NoticeReader;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.ChatOverHeadUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.GroupUtils;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImagePicker;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.controller.ChatHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.domain.EaseEmojicon;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.domain.EaseUser;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.CommonUtils;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.ConversationHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.EaseUserHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.model.AtMessageHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.ui.EaseGroupChangeListener;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseAlertDialog;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseChatExtendMenu;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseChatInputMenu;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseChatMessageList;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseVoiceRecorderView;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.chatrow.ChatRow;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.event.MessageBatch;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;
import cn.obvonix.android.civilizedcommunity.service.IMService;

import com.bumptech.glide.Glide;
import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMucSharedFile;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.util.EMLog;

import java.io.File;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The fragment is its own click listener for the ad and join buttons. It is also the SDK message
 * listener, attached in onResume and detached in onStop.
 */
public class ChatFragment extends EaseBaseFragment implements OnClickListener, EMMessageListener {

    /**
     * Named forms of the chatType values 2 and 3. sendMessage2 maps these to GroupChat and
     * ChatRoom, and buildUserAttributes compares against them.
     */
    static final int GROUP_CHAT_TYPE = 2;
    static final int CHAT_ROOM_TYPE = 3;
    protected static final String TAG = "EaseChatFragment";
    protected static final int REQUEST_CODE_LOCATION = 1;
    protected static final int REQUEST_CODE_CAMERA = 2;
    protected static final int REQUEST_CODE_UNUSED = 3;
    protected static final int REQUEST_CODE_AD = 4;
    /**
     * Parallel arrays: index i of all three describes one extend-menu item. attachTypes holds the
     * item id that ExtendMenuListener.onItemClick later receives.
     */
    protected int[] attachTitles;
    protected int[] attachIcons;
    protected int[] attachTypes;
    protected EMConversation conversation;
    protected InputMethodManager inputMethodManager;
    protected ClipboardManager clipboardManager;
    protected Bundle arguments;
    protected String userId;
    protected int chatType;
    protected EaseChatMessageList messageList;
    protected EaseChatInputMenu inputMenu;
    protected File cameraFile;
    protected EaseVoiceRecorderView voiceRecorderView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected ListView listView;
    /**
     * Checked by the pull-to-refresh handler before paging, and cleared again after each page it
     * loads.
     */
    protected boolean isLoadingMore;
    /**
     * Set false once a page load returns fewer than pageSize messages or none at all. After that,
     * pull-to-refresh only shows the "no more messages" toast.
     */
    protected boolean hasMoreMessages = true;
    protected GroupChangeHandler groupChangeListener;
    protected ChatActionListener actionListener;
    protected ImagePicker imagePicker;
    protected Handler handler = new Handler();
    /**
     * The message whose bubble was last clicked. It is kept so later menu actions can refer to it.
     */
    protected EMMessage contextMenuMessage;
    protected Button joinButton;
    protected Button sendAdButton;
    /**
     * Messages per page. loadMessages tops the first screen up to this count, and each
     * pull-to-refresh asks the database for this many older ones.
     */
    protected int pageSize = 20;
    protected String groupName;
    /**
     * gtype of the cached group, set for chatType 2; 0 when the group is not cached.
     */
    protected int groupType;
    protected ExtendMenuListener extendMenuListener;
    protected LinearLayout topNotifyLayout;
    protected TextView titleView;
    protected TextView contentView;
    protected ImageButton redPacketButton;
    public int themeColor;
    /**
     * True only for chatType 103. It switches sendMessage2 into anonymous sending with a
     * one-minute limit.
     */
    protected boolean isSecretChat;
    /**
     * Seconds left before the next secret message may be sent; 0 means sending is allowed.
     * sendMessage2 sets it to 60 and CooldownTimer counts it down.
     */
    protected int countdownSeconds = 0;
    /**
     * Cancelled in onDestroy so its callbacks do not fire after the screen is gone.
     */
    protected CooldownTimer cooldownTimer;
    /**
     * Set at the end of initMessageList. SDK callbacks that can arrive earlier, such as message
     * receipts before a room join finishes, check it before touching the list.
     */
    private boolean listInitialized;
    private EMChatRoomChangeListener chatRoomListener;
    /**
     * Filled asynchronously by loadGroupUserInfo and may still be null when the first message is
     * sent. buildUserAttributes copes with null.
     */
    protected GUInfo groupInfo;
    /**
     * Holds the running shake animation on the red-packet button so a later identity load that
     * reports no red packet can cancel it.
     */
    private ObjectAnimator redPacketAnimator;

    {
        // Two attachment entries, picture and location, registered in this order by
        // addAttachMenus.
        attachTitles = new int[]{R.string.attach_picture, R.string.attach_location};

        attachIcons = new int[]{R.drawable.ease_chat_image_selector, R.drawable.ease_chat_location_selector};

        // Type 2 opens the image picker in ExtendMenuListener. Type 3 is not handled there, so it
        // only acts if actionListener consumes it.
        attachTypes = new int[]{2, 3};
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ease_fragment_chat;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Both values are read before delegating to the superclass, so they are already set for
        // any setup it triggers. A missing "chatType" falls back to 1, one-to-one.
        this.arguments = getArguments();
        this.chatType = this.arguments.getInt("chatType", 1);
        this.userId = this.arguments.getString("userId");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // The colour value comes from the user's auth status for the current community id in the
        // app cache.
        this.themeColor = AppCacheUtils.UserAuthPrefs.getUserAuthStatus(AppCacheUtils.CmntyPrefs.getCmntyId());

        this.voiceRecorderView = (EaseVoiceRecorderView) this.rootView.findViewById(R.id.voice_recorder);
        this.redPacketButton = (ImageButton) this.rootView.findViewById(R.id.ib_rpheper);
        this.messageList = (EaseChatMessageList) this.rootView.findViewById(R.id.message_list);
        // Every chat other than one-to-one shows sender nicknames in the rows, because several
        // people post in the same list.
        if (this.chatType != 1) {
            this.messageList.setShowUserNick(true);
        }
        this.listView = this.messageList.getListView();
        this.extendMenuListener = new ExtendMenuListener();

        this.inputMenu = (EaseChatInputMenu) this.rootView.findViewById(R.id.input_menu);
        this.sendAdButton = (Button) this.rootView.findViewById(R.id.btn_send_ad);
        this.joinButton = (Button) this.rootView.findViewById(R.id.btn_join_cmnty);
        this.topNotifyLayout = (LinearLayout) this.rootView.findViewById(R.id.ll_top_notify);
        this.titleView = (TextView) this.rootView.findViewById(R.id.tv_title);
        this.contentView = (TextView) this.rootView.findViewById(R.id.tv_content);
        this.sendAdButton.setOnClickListener(this);
        this.joinButton.setOnClickListener(this);
        addAttachMenus();
        this.inputMenu.init();
        this.inputMenu.setInputEnabled(true);
        // Connects the three input paths to the matching send method. Typed text goes to
        // sendTextMessage, recorded voice to sendVoiceMessage, and big emoticons to
        // sendExpressionMessage.
        this.inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String input) {
                sendTextMessage(input);
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                // The recorder view consumes the press-and-hold gesture itself. Its callback
                // receives the recorded file path and length only when a recording completes.
                return voiceRecorderView.onPressToSpeakBtnTouch(v, event, new EaseVoiceRecorderView.RecorderCallback() {
                    @Override
                    public void onVoiceRecordComplete(String lfFile, int length) {
                        sendVoiceMessage(lfFile, length);
                    }
                });
            }

            @Override
            public void onBigExpressionClicked(EaseEmojicon easeEmojicon) {
                sendExpressionMessage(easeEmojicon.getName(), easeEmojicon.getIdentityCode());
            }
        });

        this.swipeRefreshLayout = this.messageList.getSwipeRefreshLayout();
        this.swipeRefreshLayout.setColorSchemeResources(
                R.color.holo_blue_bright,
                R.color.holo_green_light,
                R.color.holo_orange_light,
                R.color.holo_red_light
        );

        this.inputMethodManager = ((InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
        this.clipboardManager = ((ClipboardManager) this.getActivity().getSystemService(Context.CLIPBOARD_SERVICE));

        // Keeps the soft keyboard hidden when the screen opens, until the user taps the input
        // field.
        this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The picker is bound to this fragment so that onActivityResult can hand it the picker
        // results.
        this.imagePicker = ImagePicker.from(this);
    }

    @Override
    protected void initTitleBar() {
        // The raw id is the fallback title; each branch below may overwrite it.
        this.titleBar.setTitle(this.userId);
        if (this.chatType == 1) {
            // One-to-one chats reuse the "GROUP_NAME" argument as the peer's display name and keep
            // userId when it is absent.
            String userName = this.getArguments().getString("GROUP_NAME");
            this.titleBar.setTitle(userName == null ? this.userId : userName);
        } else if (this.chatType == 103) {
            // Secret chats get a fixed title and hide the extend button, so no attachments can be
            // picked from the menu. The right title area shows a blank label whose click does
            // nothing.
            this.isSecretChat = true;
            this.titleBar.setTitle("密聊");
            this.inputMenu.getPrimaryMenu().hideExtendButton();
            this.titleBar.setRightText(" ");
            this.titleBar.setRightLayoutClickListener(new OnClickListener() {
                                                   @Override
                                                   public void onClick(View v) {
                                                   }
                                               }
            );
        } else {
            // Groups and chat rooms, meaning every chatType other than 1 and 103, show the
            // group-details icon.
            this.titleBar.setRightImageResource(R.mipmap.ease_to_group_details_normal);
            if (this.chatType == 2) {
                this.groupName = this.arguments.getString("GROUP_NAME");
                // groupType falls back to 0 when the group is not in the local GroupUtils cache.
                GroupPojo cachedGroup = GroupUtils.getByGid(this.userId);
                this.groupType = cachedGroup != null ? cachedGroup.getGtype() : 0;
                // Title priority: the "GROUP_NAME" argument, then the cached group's name, then
                // the userId already set above.
                if (TextUtils.isEmpty(this.groupName)) {
                    if (TextUtils.isEmpty(this.groupName)) {
                        GroupPojo uInfos = GroupUtils.getByGid(this.userId);
                        if (uInfos != null) {
                            titleBar.setTitle(uInfos.getGname());
                        }
                    }
                } else {
                    this.titleBar.setTitle(this.groupName);
                }

                // Removed again in onDestroy. While registered, it closes this screen if the user
                // is removed from the group or the group is destroyed.
                this.groupChangeListener = new GroupChangeHandler();
                EMClient.getInstance().groupManager().addGroupChangeListener(this.groupChangeListener);

            } else {
                // Any other chatType, such as 3, is treated as a chat room and joined. Loading
                // waits for the join callback.
                this.joinChatRoom2();
            }
        }
        // Rooms skip this because their conversation is loaded inside the join callback. Every
        // other type loads and builds the list right away.
        if (this.chatType != 3) {
            this.loadMessages();
            this.initMessageList();
        }
        // The back arrow runs handleBackPressed for its cleanup and then finishes the activity
        // whatever that method returns.
        this.titleBar.setLeftLayoutClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBackPressed();
                ChatFragment.this.getActivity().finish();
            }
        });
        this.setRefreshListener();
        // When the screen was opened to forward a message, the message with this id is re-sent
        // here once setup is done.
        String forwardMsgId = this.getArguments().getString("forward_msg_id");
        if (forwardMsgId != null) {
            this.forwardMessage(forwardMsgId);
        }
    }

    /**
     * Fetches the current user's identity in this group or room. The result is stored in
     * groupInfo, and its do-not-disturb flag and group nickname are cached in GroupPrefs.
     * buildUserAttributes reads those cached values when groupInfo lacks a nickname. onResume
     * calls this for every non-one-to-one chat, so the data is fetched again on each resume.
     */
    private void loadGroupUserInfo() {
        ConversationHelper.fetchIdentityByGroup(userId, new ConversationHelper.IdentityCallback() {
            @Override
            public void onIdentityLoaded(GUInfo group) {
                Logger2.log("GUInfo :" + group);
                groupInfo = group;
                if (GROUP_CHAT_TYPE == chatType) {

                    // The red-packet shake applies only to group chats. A later load that reports
                    // no red packet stops an animation started earlier.
                    if (groupInfo.isHasredpocket()) {
                        redPacketAnimator = AnimUtils.startShake(redPacketButton);
                    } else if (redPacketAnimator != null)
                        redPacketAnimator.cancel();
                }
                // Uses the callback argument directly rather than the field, though both point to
                // the same object here.
                AppCacheUtils.GroupPrefs.setDisturb(userId, group.isIsdisturb());
                AppCacheUtils.GroupPrefs.setNickname(userId, group.getGnickname());
            }
        });
    }

    /**
     * Posts the group notice into the conversation as a tip, at most once per notice id. Any
     * stored message whose "message_attr_notify_id" attribute equals the notice id counts as
     * already posted. For example, if notice "n7" is already tagged on an earlier message, nothing
     * is sent. A notice that is null or has an empty id is ignored.
     */
    private void showNoticeIfNeeded(GUInfo group) {

        final GUInfo.NoticePojo notice = group.getNotice();
        if (notice == null || TextUtils.isEmpty(notice.getNoticeid())) {
            return;
        }
        // Uses the one-argument getConversation, which does not create a conversation. When it
        // returns null, the notice is treated as never posted.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(this.userId);
        boolean isSentToCurrentUser = false;

        if (conversation != null) {
            Iterator<EMMessage> i = conversation.getAllMessages().iterator();
            while (i.hasNext()) {
                if (i.next().getStringAttribute("message_attr_notify_id", "").equals(notice.getNoticeid())) {
                    isSentToCurrentUser = true;
                    break;
                }
            }
        }
        if (isSentToCurrentUser) {
            return;
        }
        // The emitted value is just userId. The io and main-thread schedulers only decide where
        // the subscriber runs, so the send happens on the main thread.
        Observable.just(this.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        sendNotice((String) o);
                    }

                    public void sendNotice(String userId) {
                        // The tip is flagged "message_attr_tip_show_me". onMessageReceived skips
                        // messages with this flag, so these tips are never marked read or sent to
                        // the notifier there. The notice is marked read only when a message was
                        // actually created.
                        EMMessage message = CommonUtils.createNotifyTipMessage(userId, notice.getContent(), notice.getNoticeid());
                        if (message != null) {
                            message.setAttribute("message_attr_tip_show_me", true);
                            ConversationHelper.sendMessageWithNickname(message, notice.getName());
                            NoticeReader.markNoticeRead(notice.getNoticeid());
                        }
                    }
                });
    }

    /**
     * Registers one item per index. attachIcons and attachTypes must be at least as long as
     * attachTitles, or this loop throws.
     */
    protected void addAttachMenus() {
        for (int i = 0; i < this.attachTitles.length; i++) {
            this.inputMenu.registerExtendMenuItem(this.attachTitles[i], this.attachIcons[i], this.attachTypes[i], this.extendMenuListener);
        }
    }


    /**
     * Opens the conversation, creating it if needed (third argument true), and marks everything
     * read. It then tops up the in-memory messages from the local database to at least pageSize.
     * Example: 5 in memory, 50 stored, pageSize 20: it asks for 15 more, older than the first
     * in-memory message's id. With none in memory, the start id passed is null.
     */
    protected void loadMessages() {
        this.conversation = EMClient.getInstance().chatManager().getConversation(this.userId, CommonUtils.toConversationType(this.chatType), true);
        this.conversation.markAllMessagesAsRead();
        List<EMMessage> messages = this.conversation.getAllMessages();

        for (EMMessage message : messages) {
        }
        // In spite of its name, pagesize holds the count of messages already in memory, not a page
        // length.
        int pagesize = messages != null ? messages.size() : 0;
        // Loads only when the database holds more than memory does and memory has not yet reached
        // a full page.
        if ((pagesize < this.conversation.getAllMsgCount()) && (pagesize < this.pageSize)) {
            String msgId = (messages != null) && (messages.size() > 0) ? messages.get(0).getMsgId() : null;
            this.conversation.loadMoreMsgFromDB(msgId, this.pageSize - pagesize);
        }
    }

    /**
     * The menu provider is read from actionListener at this moment, so setChatActionListener must
     * be called before this to take effect.
     */
    protected void initMessageList() {
        messageList.init(userId, chatType, actionListener != null ? actionListener.getMessageMenuProvider() : null);
        this.setMessageListListeners();
        // Touching the list closes the keyboard and the extend menu. Returning false lets the list
        // still scroll and handle clicks.
        this.messageList.getListView().setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                ChatFragment.this.hideKeyboard();
                ChatFragment.this.inputMenu.hideExtendMenuContainer();
                return false;
            }
        });
        // Set last, so refresh calls from SDK callbacks only start once the list is bound to its
        // conversation.
        this.listInitialized = true;
    }

    /**
     * Forwards list interactions to actionListener when one is set. The exception is resend, which
     * is handled here with a confirmation dialog.
     */
    protected void setMessageListListeners() {
        this.messageList.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public void onResendClick(final EMMessage message) {
                // Resend asks for confirmation first. Cancelling leaves the failed message as it
                // is.
                new EaseAlertDialog(ChatFragment.this.getActivity(), R.string.resend, R.string.confirm_resend, null, new EaseAlertDialog.AlertDialogUser() {
                    @Override
                    public void onResult(boolean confirmed, Bundle arg1) {
                        if (confirmed) {
                            // Before a group resend, the IM service is started and the server is
                            // asked to rejoin the user to the group. Only a successful reply
                            // (onNext) resends; an error shows a failure message instead.
                            if (chatType == 2) {
                                IMService.startIMService(ChatFragment.this.getActivity());
                                ServiceApi.getInstance()
                                        .joinEaseMobGroup(userId)
                                        .compose(ObservableSchedulers.getTransformer())
                                        .compose(ResultTransformer.Companion.create())
                                        .subscribe(new Subscriber<Object>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                showMessage("发送失败");
                                            }

                                            @Override
                                            public void onNext(Object result) {
                                                resendMessage(message);
                                            }
                                        });

                            } else {
                                resendMessage(message);
                            }
                        }
                    }
                }, true).show();
            }

            @Override
            public void onBubbleClick(EMMessage message, View v) {
                // Remembered before delegating, so context-menu actions can find which message was
                // tapped.
                contextMenuMessage = message;
                if (actionListener != null)
                    actionListener.onMessageViewClick(message, v);
            }

            @Override
            public void onUserAvatarClick(String username) {
                if (actionListener != null) {
                    actionListener.onAvatarClick(username);
                }
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                if (ChatFragment.this.actionListener != null) {
                    ChatFragment.this.actionListener.onMessageLongClick(message);
                }
            }

            @Override
            public boolean onBubbleMenuCheck(EMMessage emMessage) {
                return actionListener != null && actionListener.onMessageMenuCheck(emMessage);
            }
        });
    }

    /**
     * Pull-to-refresh loads older pages. The work runs 600 ms after the gesture on a new
     * main-thread Handler. It pages only when the list is scrolled to the top, no load is in
     * progress and hasMoreMessages is still true; otherwise it shows a "no more messages" toast.
     * Either way, the spinner is stopped at the end.
     */
    protected void setRefreshListener() {
        this.swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                                                         public void onRefresh() {
                                                             new Handler().postDelayed(new Runnable() {
                                                                 public void run() {
                                                                     if ((ChatFragment.this.listView.getFirstVisiblePosition() == 0) && (!ChatFragment.this.isLoadingMore) && (ChatFragment.this.hasMoreMessages)) {
                                                                         List messages;
                                                                         try {
                                                                             if (ChatFragment.this.chatType == 1) {
                                                                                 // Pages backwards from the oldest message shown,
                                                                                 // which is item 0. Both branches make the same call.
                                                                                 messages = ChatFragment.this.conversation.loadMoreMsgFromDB(ChatFragment.this.messageList.getItem(0).getMsgId(), ChatFragment.this.pageSize);
                                                                             } else {
                                                                                 messages = ChatFragment.this.conversation.loadMoreMsgFromDB(ChatFragment.this.messageList.getItem(0).getMsgId(), ChatFragment.this.pageSize);
                                                                             }
                                                                         } catch (Exception e) {
                                                                             // Any failure, such as an empty list making
                                                                             // getItem(0) fail, just stops the spinner and keeps
                                                                             // the current paging state.
                                                                             ChatFragment.this.swipeRefreshLayout.setRefreshing(false);
                                                                             return;
                                                                         }
                                                                         // Keeps the view on the message the user was
                                                                         // reading. Example: 20 new rows seeks to position 19
                                                                         // and paging continues. 7 rows seeks to position 6
                                                                         // and sets hasMoreMessages false, since a short page
                                                                         // means the start of the history was reached.
                                                                         if (messages.size() > 0) {
                                                                             ChatFragment.this.messageList.refreshSeekTo(messages.size() - 1);
                                                                             if (messages.size() != ChatFragment.this.pageSize) {
                                                                                 ChatFragment.this.hasMoreMessages = false;
                                                                             }
                                                                         } else {
                                                                             ChatFragment.this.hasMoreMessages = false;
                                                                         }
                                                                         ChatFragment.this.isLoadingMore = false;
                                                                     } else {
                                                                         ToastUtils.show(ChatFragment.this.getResources().getString(R.string.no_more_messages));
                                                                     }
                                                                     ChatFragment.this.swipeRefreshLayout.setRefreshing(false);
                                                                 }
                                                             }, 600L);
                                                         }
                                                     }
        );
    }

    /**
     * The image picker sees every result first. The request codes below then handle camera,
     * location and ad results.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.imagePicker != null) {
            imagePicker.handlePhotoPickerResult(requestCode, resultCode, data);
        }
        // A camera result is sent only if cameraFile was set and the file exists. The result code
        // is not checked.
        if (requestCode == REQUEST_CODE_CAMERA) {  //发送照片
            if (this.cameraFile != null && this.cameraFile.exists())
                this.sendImageMessage(this.cameraFile.getAbsolutePath());
        } else if (requestCode == REQUEST_CODE_LOCATION) {  // 发送位置
            if (data != null) {
                // Coordinates default to 0.0 when missing. Whether to send depends only on the
                // address, which must be non-null and non-empty.
                double latitude = data.getDoubleExtra("latitude", 0.0D);
                double longitude = data.getDoubleExtra("longitude", 0.0D);
                String locationAddress = data.getStringExtra("address");
                if (locationAddress != null && !locationAddress.equals("")) {
                    this.sendLocationMessage(latitude, longitude, locationAddress);
                } else {
                    ToastUtils.show(R.string.unable_to_get_loaction);
                }
            } else {
                showMessage("没有选择位置");
            }
        } else if (requestCode == REQUEST_CODE_AD) {  // 发送广告
            if (data != null) {
                // The extra is cast straight to AdsPojo and passed on, so it must be present and
                // of that type.
                Serializable adspojo = data.getSerializableExtra("adspojo");
                this.sendAdMessage((AdsPojo) adspojo);
            } else {
                showMessage("没有选择广告");
            }
        }
    }

    /**
     * Sends an ad as a text message whose body is the ad title. The flag IS_AD_TYPE marks it, and
     * AD_TYPE carries the full ad as JSON. JsonUtils serialises the AdsPojo and the string is
     * parsed back into a JSONObject. If parsing fails, AD_TYPE is set to null and the message is
     * still sent.
     */
    private void sendAdMessage(AdsPojo adspojo) {
        final EMMessage message = EMMessage.createTxtSendMessage(adspojo.getTitle(), this.userId);
        message.setAttribute("IS_AD_TYPE", true);
        String jsonStr = JsonUtils.toJson(adspojo);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            message.setAttribute("AD_TYPE", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            message.setAttribute("AD_TYPE", (JSONObject) null);
        } finally {
            // sendMessage2 sets the chat type again for chatType 1, 2 and 3. The Chat type set
            // here remains only for other values, such as 103.
            message.setChatType(EMMessage.ChatType.Chat);
            this.sendMessage2(message);
        }
    }

    private void handleAvatarClick(String username) {
    }

    /**
     * Registering the message listener here and removing it in onStop means messages arriving
     * while the screen is stopped do not reach these callbacks.
     */
    public void onResume() {
        super.onResume();
        if (this.listInitialized)
            this.messageList.refresh();
        // Pushed here and popped in onStop, so ChatHelper's activity stack tracks only visible
        // chat screens.
        ChatHelper.getInstance().pushActivity(this.getActivity());
        EMClient.getInstance().chatManager().addMessageListener(this);
        // Opening a group clears its "someone mentioned me" marker.
        if (this.chatType == 2) {
            AtMessageHelper.get().removeAtMeGroup(this.userId);
        }
        // Every non-one-to-one chat refetches its member identity on each resume.
        if (this.chatType != 1) {
            loadGroupUserInfo();
        }
        // Glide calls are wrapped so that a missing context or a failing Glide call cannot crash
        // the lifecycle method.
        try {
            if (getContext() != null)
                Glide.with(getContext()).resumeRequests();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same guarded Glide call as onResume, against a null context and any Glide exception.
     */
    public void onPause() {
        super.onPause();
        try {
            if (getContext() != null)
                Glide.with(getContext()).resumeRequests();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Undoes the two registrations made in onResume.
     */
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(this);
        ChatHelper.getInstance().popActivity(this.getActivity());
    }

    /**
     * Releases what this screen registered or joined: the secret-chat cooldown timer, the group
     * change listener, the chat room membership and the room listener. Each step checks for its
     * own case, so any subset can apply.
     */
    public void onDestroy() {
        super.onDestroy();

        if (this.cooldownTimer != null) {
            this.cooldownTimer.cancel();
        }

        if (this.groupChangeListener != null) {
            EMClient.getInstance().groupManager().removeGroupChangeListener(this.groupChangeListener);
        }
        // Rooms are left here as well as in handleBackPressed, so closing the screen by any path
        // leaves the room.
        if (this.chatType == 3) {
            EMClient.getInstance().chatroomManager().leaveChatRoom(this.userId);
        }
        if (this.chatRoomListener != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomChangeListener(this.chatRoomListener);
        }
    }

    /**
     * Cleanup runs only when the input menu reports true from onBackPressed. It clears the group's
     * mention state and, for rooms, leaves the room. The same boolean is returned to the caller.
     */
    public boolean handleBackPressed() {
        // Lets the input menu handle back first, for example to collapse an open panel.
        boolean back = this.inputMenu.onBackPressed();
        if (back) {
            if (this.chatType == 2) {
                AtMessageHelper.get().removeAtMeGroup(this.userId);
                AtMessageHelper.get().cleanToAtUserList();
            }
            if (this.chatType == 3) {
                EMClient.getInstance().chatroomManager().leaveChatRoom(this.userId);
            }
        }
        return back;
    }

    /**
     * Joins the chat room in userId behind a modal progress dialog. Success continues on the UI
     * thread, where it sets the title, saves the welcome tip, registers the room listener and only
     * then loads messages and builds the list. On error, the dialog is dismissed. A not-logged-in
     * error also shows a toast, finishes the screen and restarts the IM service.
     */
    protected void joinChatRoom2() {
        // The dialog stays up until one of the callbacks below dismisses it.
        final ProgressDialog progressDialog = ProgressDialog.show(this.getActivity(), "", "正在进入聊天室,请稍后");
        EMClient.getInstance().chatroomManager().joinChatRoom(this.userId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom object) {
                // Forwards to the helper below so the UI work can be dispatched to the main
                // thread.
                this.onJoinSuccess(object);
            }

            public void onJoinSuccess(final EMChatRoom room) {
                // The activity is captured once. A null activity means the fragment is detached,
                // and nothing is done.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        // The callback can arrive after the screen is closing or after userId has
                        // changed. In those cases it is ignored; a closing screen only dismisses
                        // the progress dialog.
                        if (activity.isFinishing()) {
                            progressDialog.dismiss();
                            return;
                        }
                        if (!userId.equals(room.getId())) {
                            return;
                        }
                        progressDialog.dismiss();
                        // Reads the room back from the SDK cache. Without it, the raw id is used
                        // as the title and no tip is saved.
                        EMChatRoom chatRoom = EMClient.getInstance().chatroomManager().getChatRoom(userId);
                        if (chatRoom != null) {
                            titleBar.setTitle(chatRoom.getName());
                            EMLog.d(TAG, "join room success : " + chatRoom.getName());
                            showChatRoomTip("您已经进入公共聊天室\n该聊天室为公共聊天环境\n请注意个人隐私的保护");
                        } else {
                            titleBar.setTitle(userId);
                        }
                        // The listener is added before the list is built, so a room destroyed
                        // during setup still closes the screen.
                        registerChatRoomListener();
                        loadMessages();
                        initMessageList();
                    }
                });
            }

            // The error callback can arrive off the main thread, so the dismiss is posted to the
            // UI thread. The other work in this callback is not posted.
            @Override
            public void onError(final int error, final String s) {
                EMLog.d(TAG, "join room failure : " + error);
                ChatFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                });
                // Only the not-logged-in code gets special handling: a toast, closing the screen
                // and restarting the IM service. Other errors just dismiss the dialog and stay on
                // the screen.
                if (error == EMError.USER_NOT_LOGIN) {
                    ToastUtils.show("您未登录,不能加入聊天室,请稍后重试");
                    ChatFragment.this.getActivity().finish();
                    IMService.startIMService(ChatFragment.this.getActivity());
                }
            }
        });
    }

    /**
     * Only room destruction is acted on: if the destroyed room is the one shown, the screen
     * finishes. All other room events are ignored. The listener is kept in a field so onDestroy
     * can remove it.
     */
    protected void registerChatRoomListener() {
        this.chatRoomListener = new EMChatRoomChangeListener() {

            // Compares against userId because this listener receives events for every room, not
            // just the one on screen.
            public void onChatRoomDestroyed(String roomId, String roomName) {
                if (roomId.equals(userId)) {
                    getActivity().finish();
                }
            }

            public void onMemberJoined(String roomId, String participant) {
            }

            public void onMemberExited(String roomId, String roomName, String participant) {
            }

            public void onRemovedFromChatRoom(String roomId, String roomName, String participant) {
            }

            public void onMuteListAdded(String chatRoomId, List<String> mutes, long expireTime) {
            }

            public void onMuteListRemoved(String chatRoomId, List<String> mutes) {
            }

            public void onAdminAdded(String chatRoomId, String admin) {
            }

            public void onAdminRemoved(String chatRoomId, String admin) {
            }

            public void onOwnerChanged(String chatRoomId, String newOwner, String oldOwner) {
            }

            public void onAnnouncementChanged(String chatRoomId, String announcement) {
            }
        };
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(this.chatRoomListener);
    }

    /**
     * Posts the toast to the UI thread so it can be called from SDK callback threads.
     */
    protected void showToast(final String message) {
        ChatFragment.this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(message);
            }
        });
    }

    /**
     * Handles each received message. The conversation id is the recipient for group and room
     * messages and the sender for one-to-one messages. Messages for this chat are marked read;
     * others go to the notifier. Example: while group "g1" is open, a message to "g1" is marked
     * read, and a message to "g2" raises a notification. Self-shown notice tips are skipped in
     * this loop, but they still reach ChatOverHeadUtils with the full list.
     */
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            String username = null;

            // Group and room messages are addressed to the group or room id, so that id identifies
            // the conversation.
            if ((message.getChatType() == EMMessage.ChatType.GroupChat) || (message.getChatType() == EMMessage.ChatType.ChatRoom)) {
                username = message.getTo();
            } else {
                username = message.getFrom();
            }
            Logger2.log(message.toString());
            Logger2.log(message.ext().toString());

            // Notice tips this app posts with the show-me flag are skipped, so they are neither
            // marked read nor announced.
            if (message.getBooleanAttribute("message_attr_tip_show_me", false)) {
                continue;
            }
            // A revoke tip changes stored messages, so the list is refreshed right away, before
            // the read-or-notify check.
            if (CommonUtils.handleRevokeTip(message)) {
                messageList.refresh();
            }
            // Also matches when the message is addressed to this userId directly, which covers
            // one-to-one messages sent to the open id.
            if ((username.equals(this.userId)) || (message.getTo().equals(this.userId))) {
                this.conversation.markMessageAsRead(message.getMsgId());
            } else {
                ChatHelper.getInstance().getNotifier().onNewMsg(message);
            }

        }
        // Runs once for the whole batch, after the loop.
        ChatOverHeadUtils.handleMessages(messages);
        if (this.listInitialized) this.messageList.refresh();
    }

    /**
     * Command messages are never shown as rows. Revoke commands are handled by CommonUtils and
     * skipped. Others for a different conversation go to the notifier; those for this chat are
     * ignored. The list is refreshed at the end because a revoke removes a shown message.
     */
    public void onCmdMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {

            // When handleRevokeMessage returns true, the message is fully handled and needs no
            // notification.
            if (CommonUtils.handleRevokeMessage(message)) {
                continue;
            }

            String username = null;

            if ((message.getChatType() == EMMessage.ChatType.GroupChat) || (message.getChatType() == EMMessage.ChatType.ChatRoom)) {
                username = message.getTo();
            } else {
                username = message.getFrom();
            }

            if ((username.equals(this.userId)) || (message.getTo().equals(this.userId))) {
            } else {
                ChatHelper.getInstance().getNotifier().onNewMsg(message);
            }
        }
        // Unlike the other callbacks, this refresh does not check listInitialized.
        this.messageList.refresh();
    }

    /**
     * Read receipts, delivery acks and message changes only change row state, so each one simply
     * refreshes the list once it is bound.
     */
    public void onMessageRead(List<EMMessage> messages) {
        if (this.listInitialized) this.messageList.refresh();
    }

    public void onMessageDelivered(List<EMMessage> message) {
        if (this.listInitialized) this.messageList.refresh();
    }

    public void onMessageChanged(EMMessage message, Object change) {
        if (this.listInitialized) this.messageList.refresh();
    }

    /**
     * Only the send-ad button is handled; it shows a fixed message. The join button also routes
     * here but matches no case.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send_ad:
                showMessage("广告发布功能正在紧急开发中，敬请期待！");
                break;
        }
    }

    /**
     * These view-state callbacks are overridden with empty bodies, so the fragment shows no error,
     * loading or empty state of its own.
     */
    @Override
    public void showError(String text) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty(String text) {

    }

    protected void onUserSelected(String username, boolean atAll) {

        // Mentioning oneself is ignored for every chat type.
        if (!EMClient.getInstance().getCurrentUser().equals(username)) {
            if (this.chatType == GROUP_CHAT_TYPE) {
                AtMessageHelper.get().addAtUser(username);
                EaseUser easeUser = EaseUserHelper.getEaseUser(username);
                if (easeUser != null) {
                    username = easeUser.getNick();
                }

                // atAll true inserts the "@" itself; false inserts only the name and a trailing
                // space.
                if (atAll) {
                    this.inputMenu.insertText("");
                    this.inputMenu.insertText("@" + username + " ");
                } else {
                    this.inputMenu.insertText(username + " ");
                }
            }
        }
    }

    /**
     * Always inserts the "@" form, through onUserSelected with atAll true.
     */
    protected void onUserMention(String username) {
        onUserSelected(username, true);
    }

    /**
     * Saves a local tip message into the room's conversation; the tip is not sent to other
     * members.
     */
    protected void showChatRoomTip(String welcomeMessage) {
        // The tip goes into the room's conversation, so the list built next shows it.
        EMClient.getInstance().chatManager().saveMessage(CommonUtils.createChatRoomTipMessage(userId, welcomeMessage));
    }

    /**
     * Text naming a user tracked in AtMessageHelper goes to the group variant, which stamps the
     * mention list. Note that the group variant sends nothing unless chatType is 2. All other text
     * is sent plainly.
     */
    protected void sendTextMessage(String content) {
        if (AtMessageHelper.get().containsAtUsername(content))
            this.sendGroupTextMessage(content);
        else {
            this.sendMessage2(EMMessage.createTxtSendMessage(content, this.userId));
        }
    }

    /**
     * Builds a group text with an "em_at_list" attribute so recipients can detect mentions.
     * Non-group chats are logged and dropped.
     */
    private void sendGroupTextMessage(String content) {
        if (this.chatType != GROUP_CHAT_TYPE) {
            EMLog.e(TAG, "only support group chat message");
            return;
        }

        EMMessage message = EMMessage.createTxtSendMessage(content, this.userId);
        EMGroup group = EMClient.getInstance().groupManager().getGroup(this.userId);

        // "ALL" is used only when the current user owns the group and the text contains the at-all
        // token. Otherwise the attribute is a JSON array of the mentioned usernames found in the
        // text.
        if (EMClient.getInstance().getCurrentUser().equals(group.getOwner()) && AtMessageHelper.get().containsAtAll(content)) {
            message.setAttribute("em_at_list", "ALL");
        } else {
            message.setAttribute("em_at_list", AtMessageHelper.get().atListToJsonArray(AtMessageHelper.get().getAtMessageUsernames(content)));
        }

        this.sendMessage2(message);
    }


    /**
     * Each helper below builds an SDK message addressed to userId and hands it to sendMessage2.
     * That method sets the chat type and sender attributes, so these helpers do not set them.
     */
    protected void sendExpressionMessage(String name, String identityCode) {
        EMMessage message = CommonUtils.createBigExpressionMessage(this.userId, name, identityCode);
        this.sendMessage2(message);
    }

    protected void sendVoiceMessage(String filePath, int length) {
        this.sendMessage2(EMMessage.createVoiceSendMessage(filePath, length, this.userId));
    }

    protected void sendImageMessage(String imagePath) {
        // The true argument asks the SDK to send the original image rather than a compressed one.
        this.sendMessage2(EMMessage.createImageSendMessage(imagePath, true, this.userId));
    }

    protected void sendLocationMessage(double la, double lo, String caption) {
        this.sendMessage2(EMMessage.createLocationSendMessage(la, lo, caption, this.userId));
    }

    protected void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        this.sendMessage2(EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, this.userId));
    }

    protected void sendFileMessage(String filePath) {
        this.sendMessage2(EMMessage.createFileSendMessage(filePath, this.userId));
    }

    /**
     * The single send path. A null message is ignored. actionListener.onMessageClick is notified
     * before the chat type and attributes are set, and before the cooldown check, so it fires even
     * for messages the cooldown then blocks. After sending, the list jumps to the newest row if
     * bound, the overhead cache is updated, and a MessageBatch event is posted on EventBus.
     */
    protected void sendMessage2(EMMessage message) {

        if ((message == null)) {
            return;
        }
        // Called for every outgoing message, whatever the method name suggests.
        if (this.actionListener != null) {
            this.actionListener.onMessageClick(message);
        }
        // Maps chatType 1, 2 and 3 to the SDK chat type. Other values, such as 103, keep whatever
        // type the message already had.
        if (this.chatType == 2)
            message.setChatType(EMMessage.ChatType.GroupChat);
        else if (this.chatType == 3)
            message.setChatType(EMMessage.ChatType.ChatRoom);
        else if (this.chatType == 1) {
            message.setChatType(EMMessage.ChatType.Chat);
        }

        // 密聊发言一分钟只能发送一条
        if (isSecretChat && countdownSeconds == 0) {
            // The first secret message starts a 60-second timer ticking each second. The message
            // is flagged to hide the sender's name, and HAS_MSG_ATTR is set to the string "false"
            // so no profile JSON is expected.
            countdownSeconds = 60;
            cooldownTimer = new CooldownTimer(countdownSeconds * 1000, 1000);
            this.cooldownTimer.start();
            message.setAttribute("HIDE_NAME_SEND_MSG", true);
            message.setAttribute("HAS_MSG_ATTR", "false");
        } else if (countdownSeconds > 0 && isSecretChat) {
            // While countdownSeconds is above zero, secret messages are refused with a dialog
            // showing the remaining seconds. The message is not sent. Example: a second message
            // about ten seconds after the first shows roughly 50.
            DialogUtils.showMessageDialog(hostActivity, "匿名发言，一分钟只能发送一条" + "\n" + "下一条发送剩余时间" + countdownSeconds + "秒");
            return;
        } else {
            // Normal chats attach the sender's profile JSON under MESSAGE_ATTR, and HAS_MSG_ATTR
            // is the string "true" so receivers know it is present.
            message.setAttribute("MESSAGE_ATTR", buildUserAttributes(groupInfo));
            message.setAttribute("HAS_MSG_ATTR", "true");
        }

        // Sending is asynchronous in the SDK. The refresh below shows the message in its sending
        // state.
        EMClient.getInstance().chatManager().sendMessage(message);
        if (this.listInitialized) {
            this.messageList.refreshSelectLast();
        }

        Logger2.log(message.getBody().toString());

        ChatOverHeadUtils.handleMessage(message);
        // The true flag goes to MessageBatch together with the message, for subscribers elsewhere
        // in the app.
        EventBus.getDefault().post(new MessageBatch(message,true));
    }

    /**
     * Builds the sender profile JSON attached to each non-secret message and never returns null. A
     * JSONException stops filling, but the fields already put stay in the returned object. Group
     * and room messages carry a group nickname and an identity value in "uidnfy". One-to-one
     * messages always carry -1 there.
     */
    @NonNull
    private JSONObject buildUserAttributes(GUInfo group) {
        JSONObject obj = new JSONObject();
        UserInfoPojo info = CommunityUtils.getUserInfo();
        Logger2.logObject(info);
        try {
            // Group and room branch: identity and nickname come from groupInfo when loaded, with
            // cached and profile fallbacks.
            if (this.chatType == GROUP_CHAT_TYPE || this.chatType == CHAT_ROOM_TYPE) {
                // -1 is the value used when no identity applies: no group info, a grouptype of 3
                // or more, or a chat room. Example: grouptype 2 with identy 5 gives 5; grouptype 3
                // gives -1.
                int identity = -1;
                String nickname = null;
                if (group != null) {
                    identity = group.getIdenty();
                    if (group.getGrouptype() >= 3 || chatType == CHAT_ROOM_TYPE)
                        identity = -1;
                }
                // A service account always uses its service name, whatever the group nickname is.
                if (CommunityUtils.isServiceUser()) {
                    nickname = info.servicename;
                } else {
                    nickname = group != null ? group.getGnickname() : null;
                    if (TextUtils.isEmpty(nickname)) {
                        // Fallback to the nickname cached by loadGroupUserInfo. The string "-1" in
                        // the cache means to use the profile instead: nickname if set, otherwise
                        // the real name.
                        nickname = AppCacheUtils.GroupPrefs.getNickname(userId);
                        if (nickname.equals("-1"))
                            nickname = TextUtils.isEmpty(info.nickname) ? info.realname : info.nickname;
                    }
                }
                obj.put("nickname", nickname);
                obj.put("uidnfy", identity);
            } else {
                // One-to-one branch: a service account sends its service name. Everyone else sends
                // the real name, or the nickname when the real name is empty. This is the reverse
                // of the group fallback order.
                if (info.getIsservice()) {
                    obj.put("nickname", info.servicename);
                } else {
                    String nickname = TextUtils.isEmpty(info.realname) ? info.nickname : info.realname;
                    obj.put("nickname", nickname);
                }
                obj.put("uidnfy", -1);
            }
            // These five fields are added for every chat type, after the branch-specific fields.
            obj.put("avatar", info.avatar);
            obj.put("USER_GUID", info.getGuid());
            obj.put("isservice", info.getIsservice() ? 1 : 0);
            obj.put("chatUserTag", info.usertag);
            obj.put("chatUserOfficeCheck", info.officecheck);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Resets the status to CREATE so the SDK treats the message as a new send. This bypasses
     * sendMessage2, so no cooldown check runs and no attributes are stamped again; the message
     * keeps the ones set on its first send.
     */
    public void resendMessage(EMMessage message) {
        message.setStatus(EMMessage.Status.CREATE);
        EMClient.getInstance().chatManager().sendMessage(message);
        this.messageList.refresh();
    }

    /**
     * Each path the picker reports through onStringSelected is sent as an image message.
     */
    protected void openImagePicker() {
        imagePicker.pickImages(getActivity(), new FileSelectCallback() {
            @Override
            public void onStringSelected(String string) {
                sendImageMessage(string);
            }
        });
    }

    /**
     * After confirmation, deletes this conversation together with its stored messages (second
     * argument true) and refreshes the list.
     */
    protected void clearConversation() {
        String st = this.getResources().getString(R.string.Whether_to_empty_all_chats);
        new EaseAlertDialog(this.getActivity(), null, st, null,
                new EaseAlertDialog.AlertDialogUser() {
                    @Override
                    public void onResult(boolean confirmed, Bundle bundle) {
                        if (confirmed) {
                            EMClient.getInstance().chatManager().deleteConversation(ChatFragment.this.userId, true);
                            ChatFragment.this.messageList.refresh();
                        }
                    }
                }, true).show();
    }

    /**
     * Hides the keyboard only when a view has focus, since its window token is needed. initViews
     * sets SOFT_INPUT_STATE_ALWAYS_HIDDEN, which is a different constant from
     * SOFT_INPUT_STATE_HIDDEN, so that mode does not block this check.
     */
    protected void hideKeyboard() {
        if ((this.getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) && (this.getActivity().getCurrentFocus() != null))
            this.inputMethodManager.hideSoftInputFromWindow(this.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    protected void onHookPlaceholder(String code) {
    }

    /**
     * Re-sends a stored message into this chat, looked up by id in the local SDK store. Text and
     * images are supported; other types are skipped. Text goes through sendTextMessage, so mention
     * routing applies. If the source message belonged to a chat room, that room (the source's
     * recipient id) is left afterwards.
     */
    protected void forwardMessage(String forward_msg_id) {
        EMMessage forwardMsg = EMClient.getInstance().chatManager().getMessage(forward_msg_id);
        EMMessage.Type type = forwardMsg.getType();
        switch (type) {
            case TXT:
                // Big emoticons are sent again as emoticons, keeping their name from the body and
                // their id from "em_expression_id".
                if (forwardMsg.getBooleanAttribute("em_is_big_expression", false)) {
                    String name = ((EMTextMessageBody) forwardMsg.getBody()).getMessage();
                    String identifyCode = forwardMsg.getStringAttribute("em_expression_id", null);
                    sendExpressionMessage(name, identifyCode);
                } else {
                    String content = ((EMTextMessageBody) forwardMsg.getBody()).getMessage();
                    sendTextMessage(content);
                }
                break;
            case IMAGE:
                // Prefers the full local image and uses the thumbnail path when that file is gone.
                // A null local path sends nothing.
                String filePath = ((EMImageMessageBody) forwardMsg.getBody()).getLocalUrl();
                if (filePath != null) {
                    File file = new File(filePath);
                    if (!file.exists()) {
                        filePath = ((EMImageMessageBody) forwardMsg.getBody()).thumbnailLocalPath();
                    }
                    sendImageMessage(filePath);
                }
                break;
            default:

                break;
        }

        // The room left here is the source message's room, which may differ from this screen's
        // userId.
        if (forwardMsg.getChatType() == EMMessage.ChatType.ChatRoom) {
            EMClient.getInstance().chatroomManager().leaveChatRoom(forwardMsg.getTo());
        }
    }

    /**
     * Must be set before initMessageList for the row menu provider to be used. The other callbacks
     * read the field when they fire, so a later set still takes effect for them.
     */
    public void setChatActionListener(ChatActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Hooks into this screen's behaviour. getMessageMenuProvider is read once at list init.
     * onMessageClick is called for each outgoing message in sendMessage2. onExtendMenuItemClick
     * returns true to consume an attachment tap before the built-in handling. onMessageMenuCheck
     * decides whether a bubble's menu applies.
     */
    public interface ChatActionListener {
        ChatRow getMessageMenuProvider();

        void onMessageLongClick(EMMessage message);

        void onMessageClick(EMMessage message);

        void onMessageViewClick(EMMessage message, View view);

        void onAvatarClick(String userName);

        boolean onExtendMenuItemClick(int itemId, View view);

        boolean onMessageMenuCheck(EMMessage view);
    }

    /**
     * Drives the secret-chat cooldown by changing the shared countdownSeconds field that
     * sendMessage2 reads.
     */
    class CooldownTimer extends CountDownTimer {
        public CooldownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUnitFinished) {
            countdownSeconds--;
        }

        @Override
        public void onFinish() {
            // Zeroing here lets the next secret message start a fresh cooldown, even if fewer
            // ticks than the starting seconds actually fired.
            countdownSeconds = 0;
        }
    }

    /**
     * Closes the screen when the user is removed from the shown group or that group is destroyed.
     * Events for other groups and all other group events are ignored.
     */
    class GroupChangeHandler extends EaseGroupChangeListener {

        @Override
        public void onRequestToJoinReceived(String groupId, String groupName, String applyer, String reason) {

        }

        @Override
        public void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {

        }

        @Override
        public void onRequestToJoinDeclined(String groupId, String groupName, String decliner, String reason) {

        }

        /**
         * The SDK callback may come off the main thread, so the toast and the finish are posted to
         * the UI thread. The id check runs there as well.
         */
        @Override
        public void onUserRemoved(final String groupId, String groupName) {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The listener receives events for every group, so only the open group
                    // triggers the close. The activity is looked up again because it may have
                    // finished meanwhile.
                    if (ChatFragment.this.userId.equals(groupId)) {
                        ToastUtils.show(R.string.you_are_group);
                        Activity activity = ChatFragment.this.getActivity();
                        if (activity != null && !activity.isFinishing()) {
                            activity.finish();
                        }
                    }
                }
            });
        }

        @Override
        public void onGroupDestroyed(final String groupId, String groupName) {

            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (ChatFragment.this.userId.equals(groupId)) {
                        ToastUtils.show(R.string.the_current_group);
                        Activity activity = ChatFragment.this.getActivity();
                        if (activity != null && !activity.isFinishing()) {
                            activity.finish();
                        }
                    }
                }
            });
        }

        @Override
        public void onMuteListAdded(String groupId, List<String> mutes, long muteExpire) {
        }

        @Override
        public void onMuteListRemoved(String groupId, List<String> mutes) {
        }

        @Override
        public void onAdminAdded(String groupId, String administrator) {
        }

        @Override
        public void onAdminRemoved(String groupId, String administrator) {
        }

        @Override
        public void onOwnerChanged(String groupId, String newOwner, String oldOwner) {
        }

        @Override
        public void onMemberJoined(String groupId, String member) {
        }

        @Override
        public void onMemberExited(String groupId, String member) {
        }

        @Override
        public void onAnnouncementChanged(String s, String s1) {
        }

        @Override
        public void onSharedFileAdded(String s, EMMucSharedFile emMucSharedFile) {
        }

        @Override
        public void onSharedFileDeleted(String s, String s1) {
        }
    }

    /**
     * Dispatches attachment-menu taps. actionListener gets first refusal; otherwise the built-in
     * handling below runs.
     */
    public class ExtendMenuListener implements EaseChatExtendMenu.ItemClickListener {
        ExtendMenuListener() {
        }

        @Override
        public void onItemClick(int itemType, View v) {
            // Returning true from the host consumes the tap, and the built-in handling is skipped.
            if (actionListener != null && actionListener.onExtendMenuItemClick(itemType, v)) {
                return;
            }
            // Only type 2, the picture item from attachTypes, has built-in handling. Type 3,
            // location, does nothing here unless the host handles it.
            switch (itemType) {
                case 2:
                    openImagePicker();
                    break;
                default:
                    break;
            }
        }
    }

}
