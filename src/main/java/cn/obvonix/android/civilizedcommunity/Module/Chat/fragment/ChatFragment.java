/*
 * Customizes the shared chat screen for each chat type. It sets up the title bar and input area,
 * adds attachment menu entries from the parallel item arrays, and watches typed text. Typing "@"
 * opens a member picker, and a matched link fetches a preview that is shown in a popup above the
 * input menu. The fragment acts as its own ChatActionListener, set in initTitleBar. It registers
 * with the default EventBus in onCreateView and unregisters in onDestroy, so a member picked while
 * the chat is open reaches onMemberPicked and is inserted through onUserSelected.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo;
import cn.obvonix.android.civilizedcommunity.Entity.JsoupPojo;
import cn.obvonix.android.civilizedcommunity.Inter.FileSelectCallback;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupDetailAct;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupMembersActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupNotifyAct;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.SelectLocationFromMapActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MainActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.RedPacketHelperActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.SendRedPacketActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig;
import cn.obvonix.android.civilizedcommunity.Module.guide.GuideHelper;
import cn.obvonix.android.civilizedcommunity.Module.guide.GuideView;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ClipboardUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.HtmlPageUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.CustomPopup;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.CommonUtils;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.ConversationHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.chatrow.ChatRow;
import cn.obvonix.android.civilizedcommunity.databinding.ChatTipsBinding;
import cn.obvonix.android.civilizedcommunity.databinding.HtmlBinding;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.callback.JsonUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.util.EasyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 消息聊天fragment
 */
public class ChatFragment extends cn.obvonix.android.civilizedcommunity.Widget.easeui.ui.chat.ChatFragment implements cn.obvonix.android.civilizedcommunity.Widget.easeui.ui.chat.ChatFragment.ChatActionListener {

    /**
     * The item arrays are read in parallel by index, so titles, icons and types must keep the same
     * length and order.
     */
    protected int[] groupItemTypes = {2, ITEM_LOCATION, ITEM_RED_PACKET};
    /**
     * Used for chat types 1 and 3, so these chats get only the first two entries and no red packet
     * item.
     */
    protected int[] singleItemTypes = {2, ITEM_LOCATION};
    String[] singleItemTitles = {"图片", "位置",};

    /**
     * The third entry (red packet) is dropped by addAttachMenus unless Logger2.isDebug is set, so
     * release group chats show only the first two items.
     */
    String[] groupItemTitles = {"图片", "位置", "红包",};
    protected int[] singleItemIcons = {R.drawable.ease_chat_image_selector,
            R.drawable.ease_chat_location_selector,};
    protected int[] groupItemIcons = {R.drawable.ease_chat_image_selector,
            R.drawable.ease_chat_location_selector, R.drawable.em_chat_red_packet_selector};
    public static final int DEFAULT_REQUEST_CODE = 0x11;
    /**
     * Link preview popup. showPojo checks it so that at most one preview is shown at a time, and
     * sendPreviewMessage dismisses it after sending.
     */
    private CustomPopup previewPopup;
    /**
     * Rebuilt on every onMessageViewClick and dismissed at the end of handleMenuAction, so it
     * always refers to the most recently tapped message.
     */
    private CustomPopup messageTipsPopup;

    private PopupWindow popupWindow;
    /**
     * Set to 1 when the mention menu item is chosen.
     */
    private int mentionMode;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the matching call on the same instance in onDestroy. onMemberPicked below is
        // the @Subscribe handler it serves.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    private void handleMentions(List<String> names) {
    }


    /**
     * The listener is set and, for chat type 1, the service button visibility is chosen before
     * super.initTitleBar runs. Group-only buttons are added after it. Type 1 reads getArguments(),
     * so the fragment must have been given arguments.
     */
    @Override
    protected void initTitleBar() {
        setChatActionListener(this);
        if (chatType == 1) {
            if (getArguments().getBoolean("EXTRA_CHAT_TYPE_SERVICE", false)) {
                titleBar.setSeviceVisiable(View.VISIBLE);
            } else {
                titleBar.setSeviceVisiable(View.GONE);
            }
        }
        super.initTitleBar();
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the chat is the only activity left in the task (for example, opened from a
                // notification), the main screen is started first, so leaving the chat does not
                // close the app.
                if (EasyUtils.isSingleActivity(getActivity())) {
                    MainActivity.startFromNotice(context, true);
                }
                ActivityStack.getInstance().finishCurrentActivity();
            }
        });
        if (chatType == 2) {
            titleBar.setRightImageResource(R.mipmap.ic_ql_navtx);
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", userId);
                    navigateTo(GroupDetailAct.class, bundle);
                }
            });
            titleBar.setRight2ImageResource(R.mipmap.ic_xqsh_xiaoxi);
            titleBar.setRight2LayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // groupInfo can still be null while group details load, and a tap in that
                    // state does nothing.
                    if (groupInfo != null) {
                        GroupNotifyAct.start(getActivity(),userId,groupInfo.isIsadmin());
                    }
                }
            });

            ((View) redPacketButton.getParent()).setVisibility(View.VISIBLE);
            redPacketButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first tap only shows the guide and records that it was shown. Later taps
                    // open the red packet helper.
                    if (GuideHelper.shouldShow(getActivity(), ChatFragment.class.getSimpleName())) {
                        showGuide();
                        GuideHelper.writeBoolean(getContext(), ChatFragment.class.getSimpleName(), true);
                    } else {
                        RedPacketHelperActivity.start(getActivity(), userId);
                    }

                }
            });
            // Group type 6 replaces the input menu with the send-ad button. The "@" and link
            // watcher is attached only for other group types.
            if (groupType == 6) {
                inputMenu.setVisibility(View.GONE);
                sendAdButton.setVisibility(View.VISIBLE);
                joinButton.setVisibility(View.GONE);
            } else {
                inputMenu.setVisibility(View.VISIBLE);
                sendAdButton.setVisibility(View.GONE);
                joinButton.setVisibility(View.GONE);
                inputMenu.getPrimaryMenu().getEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // count == 1 means exactly one character was inserted at start. For
                        // example, typing "@" after "hi" gives start 2 and count 1, which opens
                        // the picker. Pasting "@bob" gives count 4, which does not.
                        if (count == 1 && "@".equals(String.valueOf(s.charAt(start)))) {
                            GroupMembersActivity.start(getActivity(), userId, true, false, false, true);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Runs after every edit. While the text contains a match, each edit starts
                        // a new preview fetch for the first match only.
                        List<String> links = PhoneUtils2.extractMentions(s.toString());
                        if (links.size() > 0) {
                            String link = links.get(0);
                            fetchLinkPreview(link);
                        }
                    }
                });
            }
        }
    }

    private void showGuide() {
        GuideView guideView = new GuideView.Builder(getActivity())
                .setLayout(R.layout.layout_target)
                .setTag(ChatFragment.class.getSimpleName())
                .setClickViewId(R.id.guid_img)
                .setImage(R.mipmap.ic_ql_ydy)
                .build();
        guideView.attach();
    }

    private void fetchLinkPreview(String link) {
        // observeOn moves the emitted link to the main thread, so fetchPreview and its call to
        // HtmlPageUtils.fetchPojo run there. The result callback then passes the pojo through
        // queuePreview.
        rx.Observable.just(link).
                subscribeOn(rx.schedulers.Schedulers.io()).
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object text) {
                        fetchPreview((String) text);
                    }

                    public void fetchPreview(String url) {
                        HtmlPageUtils.fetchPojo(url, new HtmlPageUtils.JsoupPojoCallback() {
                            @Override
                            public void onPojoResult(JsoupPojo pojo) {
                                // A result with no title is treated as nothing to show, and no
                                // popup appears.
                                if (pojo != null && !TextUtils.isEmpty(pojo.title)) {
                                    queuePreview(pojo);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Moves the result back to the main thread before touching the popup. A new preview is dropped
     * while one is already showing.
     */
    private void queuePreview(JsoupPojo pojo) {
        rx.Observable.just(pojo).
                subscribeOn(rx.schedulers.Schedulers.io()).
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object pojo) {
                        showPojo((JsoupPojo) pojo);
                    }

                    public void showPojo(JsoupPojo pojo) {
                        if (previewPopup == null || !previewPopup.isShowing()) {
                            showPreviewPopup(pojo);
                        }
                    }
                });
    }

    /**
     * Binds the fetched pojo into the layout with position 0 and this fragment as the listener, so
     * the popup's send action can reach sendPreviewMessage.
     */
    private void showPreviewPopup(final JsoupPojo pojo) {
        previewPopup = new CustomPopup.
                PopupBuilder(context).
                setLayout(R.layout.layout_html).
                setDismissOnTouch(true).
                setViewListener(new CustomPopup.PopupViewListener() {
                    @Override
                    public void onViewInflated(View view) {
                        HtmlBinding binding = android.databinding.DataBindingUtil.bind(view);
                        binding.setPost(pojo);
                        binding.setPosition(0);
                        binding.setListener(ChatFragment.this);
                    }
                }).build();
        // The negative y offset lifts the popup above the input menu, with x offset 10. For
        // example, an input height of 120 and a popup height of 300 give -420.
        previewPopup.show(inputMenu, 10, -(inputMenu.getHeight() + previewPopup.getHeight()));
    }

    /**
     * Sends an HTML message built from the preview, then dismisses the popup and clears the input
     * so the typed link is not left in the box.
     */
    public void sendPreviewMessage(int position, JsoupPojo pojo) {
        sendMessage2(CommonUtils.createHtmlMessage(userId, pojo));
        if (previewPopup != null) {
            previewPopup.dismiss();
        }
        inputMenu.clearInput();
    }

    /**
     * Receives every GroupUserPojo posted on the default bus while this fragment is registered, on
     * the main thread. The group nickname is preferred, and realname is used when the nickname is
     * empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberPicked(GroupUserPojo user) {
        String gnickname = user.gnickname;
        String name = TextUtils.isEmpty(gnickname) ? user.realname : gnickname;
        onUserSelected(name, false);
    }

    /**
     * Unregistering here pairs with the register call in onCreateView. Without it, the bus would
     * keep delivering members to a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Chat types 1 and 3 get the single-chat items, and type 2 gets the group items. Any other
     * chat type gets no attachment items. For example, a release group chat loops over count 3 - 1
     * = 2 entries: image and location.
     */
    @Override
    protected void addAttachMenus() {
        if (chatType == 1) {
            for (int i = 0; i < singleItemTitles.length; i++) {
                inputMenu.addExtendMenuItem(singleItemTitles[i], singleItemIcons[i], singleItemTypes[i], extendMenuListener);
            }
        } else if (chatType == 2) {
            int count = Logger2.isDebug ? groupItemTitles.length : groupItemTitles.length - 1;
            for (int i = 0; i < count; i++) {
                inputMenu.addExtendMenuItem(groupItemTitles[i], groupItemIcons[i], groupItemTypes[i], extendMenuListener);
            }
        } else if (chatType == 3) {
            for (int i = 0; i < singleItemTitles.length; i++) {
                inputMenu.addExtendMenuItem(singleItemTitles[i], singleItemIcons[i], singleItemTypes[i], extendMenuListener);
            }
        }
    }


    /**
     * Copy uses ACTION_COPY, while recall and delete use the literal ids 3 and 4. Each action runs
     * at once if its tip preference is already set. Otherwise a confirmation dialog is shown, and
     * confirming runs the action and sets the preference, so each dialog appears until the user
     * first confirms it.
     */
    public void handleMenuAction(final EMMessage message, int menuActionId) {
        switch (menuActionId) {
            case ACTION_COPY:
                if (AppCacheUtils.TipPrefs.isClipboardTip()) {
                    copyMessage(message);
                } else {
                    DialogUtils.createConfirmCancelDialog(getActivity(),
                            "提示",
                            "功能只支持文字消息复制！",
                            "复制",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    copyMessage(message);
                                    AppCacheUtils.TipPrefs.setClipboardTip();
                                }
                            });
                }
                break;
            case 3:
                if (AppCacheUtils.TipPrefs.isCallbackTip()) {
                    recallMessage(message);
                } else {
                    DialogUtils.createConfirmCancelDialog(getActivity(),
                            "提示",
                            "使用该功能将撤回2分钟内发送的消息！(不支持红包消息)",
                            "撤回",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    recallMessage(message);
                                    AppCacheUtils.TipPrefs.setCallbackTip();
                                }
                            });
                }
                break;
            case 4:
                if (AppCacheUtils.TipPrefs.isDelMsgTip()) {
                    deleteMessage(message);
                } else {
                    DialogUtils.createConfirmCancelDialog(getActivity(),
                            "提示",
                            "使用该功能将删除该消息，不再显示！(不支持红包消息)",
                            "删除",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    deleteMessage(message);
                                    AppCacheUtils.TipPrefs.setDelMsgTip();
                                }
                            });
                }

                break;
        }
        // Dismissed for every menu id, including ones the switch does not handle, even while a
        // confirmation dialog is still open.
        if (messageTipsPopup != null) {
            messageTipsPopup.dismiss();
        }
    }

    /**
     * Sends a revoke command that refers to the original message id, then applies the same command
     * locally through handleRevokeTip and refreshes the list, so the sender sees the change
     * without waiting for the server.
     */
    private void recallMessage(EMMessage message) {
        EMMessage cmdMsg = CommonUtils.createRevokeTipMessage(message.getMsgId(), userId);
        sendMessage2(cmdMsg);
        CommonUtils.handleRevokeTip(cmdMsg);
        messageList.refresh();
    }

    /**
     * Removes the message only from the local conversation for userId. If anything throws, the
     * trace is printed and the list is not refreshed.
     */
    private void deleteMessage(EMMessage message) {
        try {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userId);
            conversation.removeMessage(message.getMsgId());
            messageList.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * For web-share messages the URL from the JSON detail attribute is copied, and an empty
     * attribute copies nothing and shows no toast. Every other message goes through the text
     * branch, which requires an EMTextMessageBody.
     */
    private void copyMessage(EMMessage message) {
        Boolean isWebMessage = message.getBooleanAttribute("message_attr_html_5_web", false);
        if (isWebMessage) {
            String detailInfo = message.getStringAttribute("message_attr_html_5_detail_info", "");
            if (!detailInfo.equals("")) {
                JsoupPojo pojo = JsonUtils.fromJson(detailInfo, JsoupPojo.class);
                ClipboardUtils.copy(pojo.url, context);
                ToastUtils.show("分享地址复制成功");
            }
        } else {
            ToastUtils.show("复制成功");
            ClipboardUtils.copy(((EMTextMessageBody) message.getBody()).getMessage(), context);
        }
    }

    /**
     * Item ids are passed to addExtendMenuItem and dispatched in onExtendMenuItemClick, so values
     * must stay distinct within that switch. ACTION_COPY is a message menu action for
     * handleMenuAction, not a menu item.
     */
    static final int ITEM_ANONYMOUS = 6;
    static final int ITEM_MENTION = 7;
    static final int ACTION_COPY = 2;
    static final int ITEM_LOCATION = 8;
    static final int ITEM_RED_PACKET = 9;
    static final int ITEM_CALL = 10;
    static final int ITEM_CUSTOM_CALLBACK = 11;
    private static final int ITEM_MENU_VIDEO = 13;
    private static final int ITEM_MENU_VOICE = 14;
    private static final int ITEM_MENU_FILE = 15;
    private static final int ITEM_MENU_CONTACT = 16;

    /**
     * Returns false for every id. The video, voice, file, contact and call ids do nothing here.
     */
    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        switch (itemId) {
            case ITEM_MENU_VIDEO:
                break;
            case ITEM_MENU_VOICE:
                break;
            case ITEM_MENU_FILE:
                break;
            case ITEM_MENU_CONTACT:
                break;
            case ITEM_ANONYMOUS:
                View imageView = view.findViewById(R.id.image);
                TextView textView = (TextView) view.findViewById(R.id.text);
                // Toggles anonymous mode and swaps the item's icon and label to match. Only
                // switching it on shows the dialog about the one-message-per-minute limit.
                if (isSecretChat) {
                    imageView.setBackgroundResource(R.mipmap.btn_ql_nimingfy);
                    isSecretChat = false;
                    textView.setText("匿名发言");
                } else {
                    imageView.setBackgroundResource(R.mipmap.ic_miliao_miliao_hover);
                    isSecretChat = true;
                    textView.setText("关闭匿名");
                    DialogUtils.showMessageDialog(getActivity(), "匿名发言，一分钟只能发送一条");
                }

                break;
            case ITEM_MENTION:
                mentionMode = 1;
                if (chatType != 2) {
                    List<String> names = new ArrayList<>();
                    names.add(userId);
                }
                break;
            case ITEM_LOCATION:
                // Opens the map picker for a result under REQUEST_CODE_LOCATION.
                navigateForResult(SelectLocationFromMapActivity.class, REQUEST_CODE_LOCATION);
                break;
            case ITEM_RED_PACKET:
                // Service users send under their own profile nickname. Other users need the loaded
                // group info for their group nickname, and when groupInfo is still null the case
                // breaks without opening the red packet screen.
                RedPacketConfig config = new RedPacketConfig(userId, 2, CommunityUtils.isServiceUser());
                config.typeString = groupName;
                if (CommunityUtils.isServiceUser()) {
                    config.sendFrom = CommunityUtils.getUserInfo().nickname;
                } else {
                    if (groupInfo == null) {
                        break;
                    }
                    config.sendFrom = groupInfo.getGnickname();
                }
                SendRedPacketActivity.start(getActivity(), config);
                break;
            case ITEM_CALL:
                break;
            case ITEM_CUSTOM_CALLBACK:
                // Replaces the image picker callback with one that only delegates to the default
                // behaviour.
                imagePicker.setCallback(new FileSelectCallback() {
                    @Override
                    public void onStringSelected(String imagePath) {
                        super.onStringSelected(imagePath);
                    }
                });

                break;
            default:
                break;
        }
        return false;
    }


    @Override
    public void onMessageClick(EMMessage message) {

    }

    /**
     * Opens the profile of the user whose guid ConversationHelper reads from the message. A null
     * message is ignored.
     */
    @Override
    public void onMessageLongClick(EMMessage message) {
        if (message != null) {
            Bundle bundle = new Bundle();
            bundle.putString("USER_GUID",
                    ConversationHelper.getUserGuid(message));
            navigateTo(UserDetailsInfoActivity.class, bundle);
        }
    }

    /**
     * An avatar tap inserts a mention of that user instead of opening a profile.
     */
    @Override
    public void onAvatarClick(String userId) {
        onUserMention(userId);
    }

    @Override
    public boolean onMessageMenuCheck(EMMessage message) {
        return false;
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {
        super.onCmdMessageReceived(list);
    }

    @Override
    public ChatRow getMessageMenuProvider() {
        return null;
    }

    /**
     * Red-packet messages get no popup at all. For other messages, option three is visible only if
     * the MESSAGE_ATTR guid matches the current user and the message is at most 120 whole seconds
     * old. For example, 90 000 ms gives 90 and shows it, while 121 000 ms gives 121 and hides it.
     * Because of integer division, 120 999 ms still counts as 120.
     */
    @Override
    public void onMessageViewClick(final EMMessage message, View view) {
        if (!message.getBooleanAttribute("message_attr_red_packet", false)) {
            messageTipsPopup = new CustomPopup.PopupBuilder(context).
                    setLayout(R.layout.layout_chat_tips).
                    setDismissOnTouch(true).
                    setViewListener(new CustomPopup.PopupViewListener() {
                        @Override
                        public void onViewInflated(View view) {
                            ChatTipsBinding binding = android.databinding.DataBindingUtil.bind(view);
                            binding.setHandler(ChatFragment.this);
                            binding.setMessage(message);
                            JSONObject attr = null;
                            String guid = "";
                            try {
                                attr = message.getJSONObjectAttribute("MESSAGE_ATTR");
                                guid = attr.getString("USER_GUID");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (attr != null) {
                                if (!TextUtils.isEmpty(guid) && guid.equals(UserUtils.getCurrentGuid())) {
                                    long curTime = System.currentTimeMillis();
                                    long msgTime = message.getMsgTime();
                                    if ((curTime - msgTime) / 1000 > 120) {
                                        binding.optionThreeText.setVisibility(View.GONE);
                                    } else {
                                        binding.optionThreeText.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    binding.optionThreeText.setVisibility(View.GONE);
                                }
                            } else {
                                binding.optionThreeText.setVisibility(View.GONE);
                            }
                            // Option two is shown only for text messages.
                            if (message.getType() == EMMessage.Type.TXT) {
                                binding.optionTwoText.setVisibility(View.VISIBLE);
                            } else {
                                binding.optionTwoText.setVisibility(View.GONE);
                            }
                        }
                    }).build();
            if (message.direct() == EMMessage.Direct.SEND) {
                messageTipsPopup.showAt(view, 0, 0, 0, 0);
            } else {
                messageTipsPopup.showAt(view, 0, 1, 0, 0);
            }
        }
    }
}
