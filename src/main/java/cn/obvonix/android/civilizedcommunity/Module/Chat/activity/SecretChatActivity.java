/*
 * Hosts a chat fragment for the one user id taken from the launching intent's extras. All extras
 * are forwarded to the fragment as its arguments, so the fragment sees the same keys. A new intent
 * for a different user finishes this screen and starts a fresh one, keeping one chat page per
 * user. Back goes to the main screen when this is the only activity in the task.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.activity;

import android.content.Intent;
import android.support.annotation.NonNull;

import cn.obvonix.android.civilizedcommunity.Module.Chat.fragment.ChatFragment;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MainActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import com.hyphenate.util.EasyUtils;

public class SecretChatActivity extends BaseActivity   {

    private String userId;
    /**
     * The assignment in initData requires the module's ChatFragment to be a subtype of this easeui
     * ChatFragment type.
     */
    private cn.obvonix.android.civilizedcommunity.Widget.easeui.ui.chat.ChatFragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.em_activity_chat;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // getExtras() is dereferenced directly, so every launch must carry extras, normally
        // including "userId".
        userId = getIntent().getExtras().getString("userId");
        fragment = new ChatFragment();
        //传入参数
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // 保证同一个用户只有一个聊天页面
        String username = intent.getStringExtra("userId");
        // Compares against the id stored in initData; an intent with no "userId" yields null,
        // never matches, and so restarts the screen.
        if (userId.equals(username))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }

    }

    @Override
    public void onBackPressed() {
        fragment.handleBackPressed();
        // After the fragment has handled Back, opens the main screen when no other activity
        // remains in the task.
        if (EasyUtils.isSingleActivity(this)) {
            startActivity(MainActivity.class);
        }
    }


    public String getChatUserId() {
        return userId;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }
}
