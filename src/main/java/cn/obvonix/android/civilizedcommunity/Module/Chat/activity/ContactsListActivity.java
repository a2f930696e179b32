/*
 * Shows the chat layout with no setup of its own, since initView and initData are both empty.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.activity;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public class ContactsListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.em_activity_chat;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

}
