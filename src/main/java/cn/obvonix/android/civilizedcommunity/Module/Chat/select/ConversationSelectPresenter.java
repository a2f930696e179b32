/*
 * Lets the user pick one or more chat conversations to forward a message or a link to. initView
 * reads what to forward and the picker type from the intent and sets up an empty list. onLazyLoad
 * then loads conversations through ConversationLoader, which answers through onLoaded, onError or
 * onEmpty. In single-choice mode a tap opens ForwardDialog for that one conversation. In
 * multi-choice mode taps build selectedConversations, and the toolbar label both shows the count
 * and decides what onActionClick does. When a link is present it is forwarded in place of the
 * message.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.select;

import android.databinding.BindingAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.Entity.ConversationPojo;
import cn.obvonix.android.civilizedcommunity.Entity.JsoupPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.ConversationListActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ImageLoadUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ForwardDialog;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.ConversationLoader;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.CommonRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.OnItemClickListener;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.databinding.ConversationListBinding;

import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class ConversationSelectPresenter extends BaseFragment<ConversationListBinding> implements ConversationLoader.ConversationCallback, OnItemClickListener<ConversationPojo> {
    /**
     * Rows from the latest load; setMultiChoose walks this list.
     */
    private ArrayList<ConversationPojo> conversations = new ArrayList<>();
    /**
     * Chosen rows. It may start with preselected copies from the intent, which onLoaded swaps for
     * the loaded rows.
     */
    private ArrayList<ConversationPojo> selectedConversations = new ArrayList<>();
    private CommonRecyclerAdapter adapter;
    /**
     * Starts false, so taps forward straight away until onActionClick turns multi-choice on.
     */
    private boolean multiChoice;
    private EMMessage message;
    private JsoupPojo linkInfo;
    /**
     * Read from the Type_conversation extra, with -1 when missing; any value other than TYPE_MULTI
     * and TYPE_SINGLE, -1 included, takes the group branch in onLazyLoad.
     */
    private int conversationType;

    @NotNull
    @Override
    public Object getContentView() {
        return binding.recyclerView;
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public void initView() {

        // Either extra may be absent; wherever both are checked, linkInfo is tested first and
        // wins.
        message = activity.getIntent().getParcelableExtra("emMessge");
        linkInfo = activity.getIntent().getParcelableExtra("JsoupPojo");
        conversationType = activity.getIntent().getIntExtra("Type_conversation", -1);
        ToolbarUtils.setup(binding.toolbar, activity);
        initData();
        adapter = new CommonRecyclerAdapter(context, null, R.layout.item_conversation);
        adapter.setFooterBindListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.setPresenter(this);

    }

    @Override
    public void onLazyLoad() {
        // The multi type loads all conversations and shows the two entry buttons; the single and
        // group types load only friend or only group conversations and carry over a preselection.
        if (conversationType == ConversationListActivity.TYPE_MULTI) {
            binding.titleText.setText("选择");
            ConversationLoader.create(context).loadConversations(this);
            binding.newFriendButton.setVisibility(View.VISIBLE);
            binding.newGroupButton.setVisibility(View.VISIBLE);

            // The group entry opens with DEFAULT_TYPE and the contact entry with TYPE_SINGLE. The
            // current selectedConversations is passed along, and branch 2 and the last branch read a
            // preselection from the "conversationPojos" extra.
            binding.newGroupButton.setButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (linkInfo != null) {
                        ConversationListActivity.startWithLink(activity, linkInfo, ConversationListActivity.DEFAULT_TYPE);
                    } else {
                        ConversationListActivity.startWithConversations(activity, message, ConversationListActivity.DEFAULT_TYPE, selectedConversations);
                    }
                }
            });
            binding.newFriendButton.setButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //选择联系人
                    if (linkInfo != null) {
                        ConversationListActivity.startWithLink(activity, linkInfo, ConversationListActivity.TYPE_SINGLE);
                    } else {
                        ConversationListActivity.startWithConversations(activity, message, ConversationListActivity.TYPE_SINGLE, selectedConversations);
                    }
                }
            });
        } else if (conversationType == ConversationListActivity.TYPE_SINGLE) {
            binding.titleText.setText("选择联系人");
            ConversationLoader.create(context).loadFriendConversations(this);
            // A missing extra leaves the selection empty.
            ArrayList<ConversationPojo> temp = activity.getIntent().getParcelableArrayListExtra("conversationPojos");
            if (temp != null) {
                selectedConversations.addAll(temp);
            }
        } else {
            binding.titleText.setText("选择群聊");
            ConversationLoader.create(context).loadGroupConversations(this);
            ArrayList<ConversationPojo> temp = activity.getIntent().getParcelableArrayListExtra("conversationPojos");
            if (temp != null) {
                selectedConversations.addAll(temp);
            }
        }
    }

    @Override
    public void onItemClick(int position, ConversationPojo item) {
        // In multi-choice mode a tap toggles the row's checked flag and its place in
        // selectedConversations; otherwise the tap forwards to that one conversation at once.
        if (multiChoice) {
            if (item.isConversationChecked()) {
                item.setConversationChecked(false);
                // Because onLoaded puts the loaded row itself into the selection, a preselected
                // row is found here as the same object.
                if (selectedConversations.contains(item)) {
                    selectedConversations.remove(item);
                }
            } else {
                item.setConversationChecked(true);
                selectedConversations.add(item);
            }
            updateSendButton();
        } else {
            if (linkInfo != null) {
                ForwardDialog.show(activity).setForwardData(linkInfo, item);
            } else {
                ForwardDialog.show(activity).setForwardData(message, item);
            }
        }
    }

    private void updateSendButton() {
        // Example: two rows chosen in multi-choice mode give 发送(2). With none chosen the label
        // falls back to 多选, and onActionClick then reads it as a mode switch and leaves
        // multi-choice.
        if (multiChoice && selectedConversations.size() > 0) {
            binding.subtitleText.setText("发送(" + selectedConversations.size() + ")");
        } else {
            binding.subtitleText.setText("多选");
        }

    }


    /**
     * Sets the mode flag only on rows in conversations.
     */
    private void setMultiChoose(boolean multiChoose) {
        for (ConversationPojo item : conversations) {
            item.setMultyChoose(multiChoose);
        }
    }

    /**
     * Sends when the label shows "发送(n)". Otherwise it switches mode, and switching back to single
     * choice clears the current selection.
     */
    public void onActionClick() {
        // The label text is the only signal for sending versus switching mode, so any change to
        // these strings must change this test too.
        if (binding.subtitleText.getText().toString().contains("发送")) {
            //选择发送
            if (linkInfo != null) {
                ForwardDialog.show(activity).setForwardData(linkInfo, selectedConversations);
            } else {
                ForwardDialog.show(activity).setForwardData(message, selectedConversations);
            }
        } else {
            if (multiChoice) {
                multiChoice = false;
                binding.subtitleText.setText("多选");
                // Clearing happens only when leaving multi-choice; entering it keeps any
                // preselection.
                selectedConversations.clear();
            } else {
                multiChoice = true;
                binding.subtitleText.setText("单选");
            }
            setMultiChoose(multiChoice);
        }
    }


    @Override
    public void onLoaded(ArrayList<ConversationPojo> data) {
        conversations.clear();
        conversations.addAll(data);
        // Preselections arrive as copies, so they are matched by id and replaced by the loaded row.
        for (ConversationPojo item : data) {
            for (int i = 0; i < selectedConversations.size(); i++) {
                if (TextUtils.equals(selectedConversations.get(i).getId(), item.getId())) {
                    selectedConversations.set(i, item);
                    item.setConversationChecked(true);
                }
            }
        }
        // The adapter gets data, the same rows just copied into conversations, after their checked
        // flags are set.
        adapter.setItems(data);
        // Each of the three loader outcomes dismisses the loading state.
        dismissLoading();
    }

    @Override
    public void onError(String message) {
        showToast(message);
        dismissLoading();
    }

    @Override
    public void onEmpty() {
        dismissLoading();
    }

    @BindingAdapter("conversationAvatar")
    public static void bindConversationAvatar(ImageView view, ConversationPojo avatar) {


        // A null or empty avatar URL falls back to the drawable resource; otherwise the URL is
        // loaded through ImageLoadUtils.loadUrlWithBlur.
        if (TextUtils.isEmpty(avatar.getAvatar())) {
            view.setImageResource(avatar.getAvatarRes());
        } else {
            ImageLoadUtils.loadUrlWithBlur(view.getContext(), view, avatar.getAvatar());
        }
    }

}
