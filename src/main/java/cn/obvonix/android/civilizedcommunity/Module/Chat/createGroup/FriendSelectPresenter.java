/*
 * Shows the user's friends in a checkable list and hands the chosen ones back through EventBus.
 * onCreate reads the intent extras, builds an empty list and fires the friend request. The
 * response fills friends, the one list that the adapter, the toggles and the confirm step all read
 * and change. Each row toggle or select-all tap keeps checkedCount in step with the ischecked
 * flags and redraws the confirm button and select-all controls from it. Confirming rebuilds the
 * selection from the flags, posts it as a UserChangeHolder on the default EventBus and finishes
 * the activity.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group.GroupSearchContract;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.CommonRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.OnItemClickListener;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.UserSelectBinding;
import cn.obvonix.android.civilizedcommunity.event.UserChangeHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FriendSelectPresenter extends GroupSearchContract.Presenter<List<UserInfoPojo>, UserSelectBinding> implements OnItemClickListener<UserInfoPojo> {
    private CommonRecyclerAdapter adapter;
    private String cmntyId;
    private boolean aboutCommunity;
    /**
     * Backing list shared with the adapter; every change to a row's ischecked flag is made on
     * these objects and then pushed with adapter.setItems.
     */
    private List<UserInfoPojo> friends = new ArrayList<>();
    /**
     * Running count of checked rows, used for the button label and the select-all state;
     * comfirmClick counts the flags itself instead.
     */
    private int checkedCount = 0;
    /**
     * Read from the multy extra; when false, comfirmClick refuses more than one checked friend.
     */
    private boolean multiSelect;

    @Override
    public void onCreate() {
        super.onCreate();
        data.setPresenter(this);
        ToolbarUtils.setup(data.toolbar, activity);
        setupRecyclerView();
        // cmntyId is read only in community mode, so outside it stays null and requestFriends
        // sends that null as ctid.
        aboutCommunity = activity.getIntent().getBooleanExtra("aboutCt", false);
        if (aboutCommunity) {
            cmntyId = activity.getIntent().getStringExtra("CMNTY_ID");
        }
        multiSelect = activity.getIntent().getBooleanExtra("multy", false);
        requestFriends(cmntyId);
    }

    private void setupRecyclerView() {
        // The adapter starts with no items; onDataLoaded fills it once the request answers.
        adapter = new CommonRecyclerAdapter(activity, null, R.layout.item_select_user_v2);
        adapter.setFooterBindListener(this);
        data.recyclerView.setAdapter(adapter);
        data.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void requestFriends(String cmntId) {
        Map<String, String> params = buildGuidMap();
        // type is 1 for the community-scoped list and 0 otherwise, while idnfy is always sent as
        // 1.
        if (aboutCommunity) {
            params.put("type", String.valueOf(1));
        } else {
            params.put("type", String.valueOf(0));
        }
        params.put("ctid", cmntId);
        params.put("idnfy", String.valueOf(1));
        fetchFriends(params);

    }

    public void fetchFriends(final Map<String, String> params) {
        // Request id 30 and callback type 6 are handed to RequestHelper as they are; on success
        // the list goes to onDataLoaded, and on failure the message is shown through
        // view.onTextReady.
        RequestHelper.execute(context, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.community.example/api/app/UserInfo/GetMyFriend";
            }

            @Override
            public Class getResponseClass() {
                return UserInfoPojo.class;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public int getRequestId() {
                return 30;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<List<UserInfoPojo>>() {
            @Override
            public void onSuccess(List<UserInfoPojo> userInfoPojo, int requestId) {
                onDataLoaded(userInfoPojo);
            }

            @Override
            public void onErrorMessage(String message) {
                view.onTextReady(message);
            }
        });
    }

    @Override
    protected View getContentView() {
        return data.recyclerView;
    }


    @Override
    public void onDataLoaded(List<UserInfoPojo> data) {
        // The same friends instance is cleared and refilled, so later toggles, which index into
        // it, line up with what the adapter was given.
        friends.clear();
        friends.addAll(data);
        adapter.setItems(friends);
    }

    @Override
    public void onItemClick(int position, UserInfoPojo item) {
        // Unchecking never drives the count below zero, and checking always adds one.
        if (item.ischecked) {
            if (checkedCount > 0) {
                checkedCount--;
            }
            updateItemChecked(position, false);
        } else {
            checkedCount++;
            updateItemChecked(position, true);
        }
    }



    /**
     * Performs the same toggle as onItemClick.
     */
    public void onCheckItem(int position, UserInfoPojo item) {
        if (item.ischecked) {
            if (checkedCount > 0) {
                checkedCount--;
            }
            updateItemChecked(position, false);
        } else {
            checkedCount++;
            updateItemChecked(position, true);
        }
    }

    /**
     * position indexes friends, so it must come from the list the adapter was last given.
     */
    private void updateItemChecked(int position, boolean isChecked) {
        UserInfoPojo item = friends.get(position);
        item.ischecked = isChecked;
        friends.set(position, item);
        adapter.setItems(friends);
        // Example: with three friends and two checked, the button reads 确定(2) and is enabled while
        // select-all stays off; checking the third makes 3 equal the size, so select-all turns on
        // and its label becomes 取消全选.
        if (checkedCount > 0) {
            data.confirmButton.setText("确定(" + checkedCount + ")");
            data.confirmButton.setEnabled(true);
        } else {
            data.confirmButton.setText("确定");
            data.confirmButton.setEnabled(false);
        }
        // An empty list with a zero count also passes this test.
        if (checkedCount == friends.size()) {
            data.selectAllCheckBox.setChecked(true);
            data.confirmButton.setEnabled(true);
            data.selectAllText.setText("取消全选");
        } else {
            data.selectAllCheckBox.setChecked(false);
            data.selectAllText.setText("全选");
        }
    }


    public void openUserDetail(UserInfoPojo item) {
        UserDetailsInfoActivity.start(activity, item.uid);
    }


    public void comfirmClick() {
        // The selection is rebuilt from the ischecked flags rather than from checkedCount. Nothing
        // is posted or closed unless exactly one friend is chosen, or at least one in multi-select
        // mode.
        if (getCheckedFriends().size() == 0) {
            view.onTextReady("请至少选择一个对象");
        } else if (!multiSelect && getCheckedFriends().size() > 1) {
            view.onTextReady("只能选择一个对象");

        } else {
            // Multi-select posts the whole list; single-select posts only the one friend, and the
            // mode flag tells the receiver which form it got.
            if (multiSelect) {
                EventBus.getDefault().post(new UserChangeHolder(getCheckedFriends(), multiSelect));
            } else {
                EventBus.getDefault().post(new UserChangeHolder(getCheckedFriends().get(0), multiSelect));
            }
            activity.finish();
        }
    }

    public void onAddClicked() {
        // The checkbox state decides the direction. Checked clears every row and zeroes the count;
        // unchecked checks every row and sets the count to the list size, for example 5 for five
        // friends.
        if (data.selectAllCheckBox.isChecked()) {
            checkedCount = 0;
            data.selectAllCheckBox.setChecked(false);
            data.confirmButton.setText("确定");
            data.confirmButton.setEnabled(false);
            data.selectAllText.setText("全选");
            setAllChecked(false);
        } else {
            setAllChecked(true);
            checkedCount = friends.size();
            data.selectAllText.setText("取消全选");
            data.selectAllCheckBox.setChecked(true);
            data.confirmButton.setText("确定(" + checkedCount + ")");
            data.confirmButton.setEnabled(true);
        }
    }

    private void setAllChecked(boolean isChecked) {
        for (UserInfoPojo item : friends) {
            item.ischecked = isChecked;
        }
        adapter.setItems(friends);
    }

    /**
     * Returns a new list on each call, in the order of friends.
     */
    private List<UserInfoPojo> getCheckedFriends() {
        List<UserInfoPojo> result = new ArrayList<>();
        for (UserInfoPojo item : friends) {
            if (item.ischecked) {
                result.add(item);
            }
        }
        return result;
    }
}
