/*
 * Lets the user tick users from a list passed in through the launching intent and then confirm, in
 * single or multiple mode. checkedCount tracks how many items have ischecked set and drives the
 * confirm button text and the select-all checkbox. Only onItemClick and selectAllClick change it,
 * and both also flip the flags on the shared users list the adapter shows. comfirmClick counts the
 * flags directly and does not use checkedCount.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group.ChatListContract;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityDleUserBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectUserPresenter extends ChatListContract.BasePresenter<List<UserInfoPojo>, ActivityDleUserBinding> implements ItemClickListener<UserInfoPojo> {
    private SimpleBindingAdapter adapter;
    private List<UserInfoPojo> users;
    private boolean multiple;
    private int checkedCount = 0;

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(List<UserInfoPojo> data) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // "multy" defaults to false, so a launch without it allows only one selection when
        // confirming.
        multiple = activity.getIntent().getBooleanExtra("multy", false);
        // The list is the intent's "POJO" extra; the ischecked flags on these objects are the
        // selection state the rest of the class reads and changes.
        users = (List<UserInfoPojo>) activity.getIntent().getSerializableExtra("POJO");
        data.setPresenter(this);

        adapter = new SimpleBindingAdapter(activity, users, R.layout.item_select_user_v3);
        adapter.setFooterBindListener(this);

        data.recyclerView.setAdapter(adapter);
        data.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void onItemClick(int position, UserInfoPojo userInfoPojo) {
        // The tapped item's current flag decides the direction. The count never goes below zero:
        // unchecking an item while checkedCount is 0 leaves it at 0.
        if (userInfoPojo.ischecked) {
            if (checkedCount > 0) {
                checkedCount--;
            }
            setItemChecked(position, false);
        } else {
            checkedCount++;
            setItemChecked(position, true);
        }
    }

    private void setItemChecked(int position, boolean check) {
        // Changes the item in place; the set call writes the same object back to its slot.
        // Example: with 3 users and 2 checked, checking the third gives checkedCount 3, an enabled
        // "确定(3)" button, a ticked checkbox and the text "取消全选".
        UserInfoPojo userInfoPojo = users.get(position);
        userInfoPojo.ischecked = check;
        users.set(position, userInfoPojo);
        if (checkedCount > 0) {
            data.confirmButton.setText("确定(" + checkedCount + ")");
            data.confirmButton.setEnabled(true);
        } else {
            data.confirmButton.setText("确定");
            data.confirmButton.setEnabled(false);
        }
        if (checkedCount == users.size()) {
            data.checkBox.setChecked(true);
            data.confirmButton.setEnabled(true);
            data.selectAllText.setText("取消全选");

        } else {
            data.checkBox.setChecked(false);
            data.selectAllText.setText("全选");
        }
    }

    public void openUserDetail(UserInfoPojo userInfoPojo) {
        UserDetailsInfoActivity.start(activity, userInfoPojo.uid);
    }

    public void comfirmClick() {
        // getCheckedUsers rebuilds the list from the flags on each call. In single mode, two or
        // more checked items show a message and keep the screen open; otherwise the screen closes.
        if (getCheckedUsers().size() == 0) {
            view.onTextReady("请至少选择一个对象");
        } else if (!multiple && getCheckedUsers().size() > 1) {
            view.onTextReady("只能选择一个对象");
        } else {
            if (multiple) {
            }
            activity.finish();
        }
    }

    public void selectAllClick() {
        // The checkbox's current state decides the toggle. If it is ticked, every flag is cleared
        // and the count reset to 0; otherwise every user is checked and the count becomes the list
        // size, so 5 users give "确定(5)".
        if (data.checkBox.isChecked()) {
            checkedCount = 0;
            data.checkBox.setChecked(false);
            data.confirmButton.setText("确定");
            data.confirmButton.setEnabled(false);
            data.selectAllText.setText("全选");
            setAllChecked(false);
        } else {
            setAllChecked(true);
            checkedCount = users.size();
            data.selectAllText.setText("取消全选");
            data.checkBox.setChecked(true);
            data.confirmButton.setText("确定(" + checkedCount + ")");
            data.confirmButton.setEnabled(true);
        }
    }

    private void setAllChecked(boolean check) {
        for (UserInfoPojo user : users
                ) {
            user.ischecked = check;
        }
        // Hands the adapter the same list again so the changed flags are drawn.
        adapter.setItems(users);
    }

    private List<UserInfoPojo> getCheckedUsers() {
        List<UserInfoPojo> userInfoPojos = new ArrayList<>();
        for (UserInfoPojo user : users
                ) {
            if (user.ischecked) {
                userInfoPojos.add(user);
            }
        }
        return userInfoPojos;
    }
}
