/*
 * Shows a group's stored chat history. newInstance stores the group id and record type as
 * arguments, initView attaches the presenter, and initData binds the layout. Type 1 always shows
 * the empty state. Any other type loads the group conversation into the message view when it holds
 * messages and shows the empty state otherwise. The contract callbacks are left empty.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.UserSelectPage;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group.ChatSettingsContract;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group2.GroupChatApi;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.CommonUtils;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.databinding.ChatRecFragmentBinding;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

/**
 * 群聊记录
 */
public final class ChatRecordFragment extends BaseFragment<UserSelectPage, GroupChatApi> implements ChatSettingsContract.View2 {
    public static final String REC_TYPE_KEY = "REC_TYPE";

    /**
     * initData reads both values back from getArguments(), so the fragment must be created here. A
     * missing record type defaults to 0, which loads history.
     */
    public static ChatRecordFragment newInstance(String userId,int recType) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putInt(REC_TYPE_KEY,recType);
        ChatRecordFragment fragment = new ChatRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_rec;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }
    @Override
    public void initData() {
        String userId=getArguments().getString("userId");
        int type=getArguments().getInt(REC_TYPE_KEY,0);
        ChatRecFragmentBinding binding = DataBindingUtil.bind(rootView);
        if(type==1){
            showEmptyState(binding);
        }else{
            // The final true creates the conversation if none is stored locally. A group with no
            // history then reports count 0 and falls into the empty state.
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userId, CommonUtils.toConversationType(2), true);
            int count = conversation.getAllMsgCount();
            if (count > 0) {
                binding.msgs.setVisibility(View.VISIBLE);
                binding.msgs.init(userId, 2, null);
            } else {
                showEmptyState(binding);
            }
        }
    }

    /**
     * Shows the without_data view and hides both the recycler view and the message view, so only
     * the placeholder remains.
     */
    private void showEmptyState(ChatRecFragmentBinding binding) {
        rootView.findViewById(R.id.without_data).setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.msgs.setVisibility(View.GONE);
    }


    @Override
    public void onTextReady(String text) {

    }

    @Override
    public void onError2(String error) {

    }

    @Override
    public void onFinish() {

    }
}
