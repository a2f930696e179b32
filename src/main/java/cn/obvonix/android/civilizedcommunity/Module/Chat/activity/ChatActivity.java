/*
 * Hosts one chat screen. initData reads the "userId" extra, creates a chat fragment with all of
 * the launching intent's extras as its arguments, and adds it to the container view. Activity
 * results and back presses go to that fragment. Glide's memory cache is cleared when the screen
 * stops or is destroyed. A new intent for a different user replaces this screen rather than
 * reusing it.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.activity;

import android.content.Intent;
import android.support.annotation.NonNull;

import cn.obvonix.android.civilizedcommunity.Entity.GroupPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.fragment.ChatFragment;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MainActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;

import com.bumptech.glide.Glide;

public class ChatActivity extends BaseActivity{

    private GroupPojo group;
    private UserInfoPojo user;

    @Override
    public int getLayoutId() {
        return R.layout.em_activity_chat;
    }

    @Override
    public void initView() {
    }

    private String userId;
    private cn.obvonix.android.civilizedcommunity.Widget.easeui.ui.chat.ChatFragment chatFragment;

    @Override
    public void initData() {
        // userId is kept for the comparison in onNewIntent and for getChatUserId; it stays null
        // until initData runs.
        userId = getIntent().getStringExtra("userId");
        chatFragment = new ChatFragment();
        // Passing the whole extras bundle lets the fragment read the same keys, "userId" among
        // them, that launched this activity.
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // chatFragment is assigned only in initData, so a result that arrives before then reaches
        // only the superclass.
        if (chatFragment != null) {
            chatFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing on both onStop and onDestroy drops Glide's cached images whenever this screen
        // leaves the foreground, not only when it ends.
        Glide.get(this).clearMemory();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Glide.get(this).clearMemory();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // 同一会话时交给父类处理，否则重新打开聊天页
        String username = intent.getStringExtra("userId");
        // Example: the screen was opened with userId "a". A new intent for "a" goes to the
        // superclass. An intent for "b", or one with no "userId" at all, finishes this screen and
        // starts a fresh ChatActivity with that intent.
        if (userId.equals(username))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }
    }

    public String getChatUserId() {
        return userId;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    @Override
    protected void backToMain() {
        // Opens MainActivity through startFromNotice with true, then finishes whatever activity is
        // on top of ActivityStack.
        MainActivity.startFromNotice(this,true);
        ActivityStack.getInstance().finishCurrentActivity();
    }


    @Override
    public void onBackPressed() {
        // The fragment decides what happens: the normal back handling runs only when
        // handleBackPressed returns true.
        if (chatFragment.handleBackPressed()) {
            super.onBackPressed();
        }
    }
}
