/*
 * Shows a list of users to pick from and records the picks, either as UserInfoPojo objects or as
 * key/value pairs. The presenter is attached in initView and started in initData. It then fills
 * the list through onUsersLoaded or onGroupUsersLoaded, each of which builds a fresh
 * UserSelectAdapter for the mode in selectType. The adapter calls back onUserChecked or
 * onPhoneChecked as rows are ticked, and selectAll ticks or clears the whole users list. Pressing
 * back returns result code 17 to the caller.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.adapter.UserSelectAdapter;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group.GroupSearchContract;
import cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.FriendSelectPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group2.GroupQuitApi;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.UserSelectBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UserSelectActivity extends BaseActivity<FriendSelectPresenter, GroupQuitApi> implements View.OnClickListener, UserSelectAdapter.UserSelectListener, GroupSearchContract.View2 {

    public static final String EXTRA_USER_TYPE = "USER_TYPE";
    public static final int TYPE_SINGLE = 1; //单选
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    private UserSelectBinding binding;
    private int selectType;
    private LinearLayout emptyLayout;
    private UserSelectAdapter adapter;

    private ArrayList<String> selectedIds = new ArrayList<>();//选中的id
    private String keyword = "";
    private List<UserInfoPojo> users = new ArrayList<>();
    //群组成员部分的选择
    private Map<String, String> selectedMap = new HashMap<>();
    private List<UserInfoPojo> selectedUsers = new ArrayList<>();

    /**
     * Starts the screen with aboutCt, multy and CMNTY_ID extras; the two-argument form passes
     * aboutCt false and an empty community id.
     */
    public static void start(Context context, boolean aboutCt, boolean multy, String cmntyID) {
        Intent starter = new Intent(context, UserSelectActivity.class);
        starter.putExtra("aboutCt", aboutCt);
        starter.putExtra("multy", multy);
        starter.putExtra("CMNTY_ID", cmntyID);
        context.startActivity(starter);
    }

    public static void start(Context context, boolean multy) {
        start(context, false, multy, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_select;
    }

    @Override
    public void initView() {
        binding = (UserSelectBinding) super.binding;
        emptyLayout = (LinearLayout) findViewById(R.id.without_data);
        // An explicit USER_TYPE wins; otherwise multy true, which is also the default when
        // missing, gives mode 0, and multy false gives TYPE_SINGLE, so start(ctx, false) yields 1.
        selectType = getIntent().getIntExtra(EXTRA_USER_TYPE, getIntent().getBooleanExtra("multy", true) ? 0 : TYPE_SINGLE);
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }

    /**
     * Each call builds a new adapter over the given list, with this activity as its listener, and
     * sets it with a vertical LinearLayoutManager on the list.
     */
    private void setupAdapter(List models) {
        adapter = new UserSelectAdapter(appContext, selectType, models, this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
    }

    @Override
    public void onError2(String message) {
        showMessage(message);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String text) {
        showToast(text);
    }

    @Override
    public void onBackPressed() {
        // Result 17 is set before super so that the caller receives it when the screen finishes on
        // back.
        setResult(17);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    public void showEmpty(int from) {
        emptyLayout.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    public void onUsersLoaded(List<UserInfoPojo> models, int pageIndex) {
        // users is refilled in place rather than replaced, so the adapter gets the same list
        // object that onUserChecked and selectAll update.
        users.clear();
        users.addAll(models);
        setupAdapter(users);
    }

    public void onGroupUsersLoaded(List<GroupUserPojo> models, int pageIndex) {
        // Walks backwards so that removing the signed-in user's entry does not shift entries not
        // yet visited; the list passed in is changed itself.
        for (int i = models.size() - 1; i >= 0; i--) {
            GroupUserPojo pojo = models.get(i);
            if (pojo.uid.equals(userInfo.getUserId())) {
                models.remove(pojo);
            }
        }
        setupAdapter(models);
    }

    @Override
    public void onPhoneChecked(boolean check, String key, String value, int from) {
        // Once one entry is held, every later check for TYPE_FOUR only shows the warning;
        // unchecking is still allowed.
        if (from == TYPE_FOUR && check && selectedMap.size() == 1) {
            onTextReady("只能选择一个用户");
        } else if (check && !selectedMap.containsKey(key)) {
            selectedMap.put(key, value);
        } else {
            selectedMap.remove(key);
        }
    }

    @Override
    public void onUserChecked(boolean check, UserInfoPojo model, int from, int position) {
        // From TYPE_SINGLE, a second check while one user is held only warns, and the new user is
        // neither flagged nor added.
        if (from == TYPE_SINGLE && check && selectedUsers.size() == 1) {
            onTextReady("只能选择一个用户");
        } else {
            // Flags on users are updated by position only outside mode 2 and TYPE_FOUR; in these
            // modes position must be a valid index into users.
            if (selectType != 2 && selectType != TYPE_FOUR) {
                UserInfoPojo pojo = users.get(position);

                if (check) {
                    pojo.ischecked = true;
                } else {
                    pojo.ischecked = false;
                }
                users.set(position, pojo);
            }
            // selectedUsers holds each model once, matched by equals; unchecking removes it.
            if (check && !selectedUsers.contains(model)) {
                selectedUsers.add(model);
            } else {
                selectedUsers.remove(model);
            }
        }
    }

    public void selectAll(View view) {
        // Without an adapter of its own the list shown is the presenter's friends, which it selects.
        if (adapter == null) {
            presenter.onAddClicked();
            return;
        }
        // Sets every flag to the new select-all state and keeps selectedUsers in step.
        boolean checkAll = !binding.selectAllCheckBox.isChecked();
        selectedUsers.clear();
        for (UserInfoPojo model : users) {
            model.ischecked = checkAll;
            if (checkAll) {
                selectedUsers.add(model);
            }
        }
        adapter.notifyDataSetChanged();
        //更换文字
        if (binding.selectAllCheckBox.isChecked()) {
            binding.selectAllCheckBox.setChecked(false);
            binding.selectAllText.setText("全选");
        } else {
            binding.selectAllCheckBox.setChecked(true);
            binding.selectAllText.setText("取消全选");
        }
    }
}
