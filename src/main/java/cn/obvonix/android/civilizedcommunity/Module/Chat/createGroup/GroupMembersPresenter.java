/*
 * Shows a group's members in a pull-to-refresh list and opens a member's profile when an item is
 * tapped. onCreate reads the group id from the launching intent, sets up the toolbar and an
 * adapter with no items, and hands a "gid" map to onMapResult. onMapResult installs the member
 * request through the inherited setRequest and then calls reload, so loading and paging are left
 * to the base presenter.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group.ChatNoticeContract;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.GroupMembers2ActivityBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupMembersPresenter extends ChatNoticeContract.Presenter<List<GroupUserPojo>,GroupMembers2ActivityBinding> implements ItemClickListener<GroupUserPojo> {
    private SimpleBindingAdapter adapter;

    private String groupId;

    @Override
    public BaseDataBindingAdapter getListAdapter() {
        return adapter;
    }

    @Override
    public PullRecyclerView getRecyclerView() {
        return data.recyclerView;
    }

    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The group id is read from the "userId" extra, so the launching screen must store the
        // group id under that key; without it groupId is null and "gid" is sent as null.
        groupId = activity.getIntent().getStringExtra("userId");
        ToolbarUtils.setup(data.toolbar, activity);
        Map<String, String> map = new HashMap<>();
        map.put("gid", groupId);
        adapter = new SimpleBindingAdapter(activity, null, R.layout.item_group_members2);
        // Passes this presenter, which implements ItemClickListener for GroupUserPojo, to the
        // adapter.
        adapter.setFooterBindListener(this);
        data.recyclerView.setAdapter(adapter);
        // Going through onMapResult means a later call with a new map rebuilds the request and
        // reloads in one step.
        onMapResult(map);
    }

    @Override
    public void onMapResult(Map<String, String> map) {
        super.onMapResult(map);
        setRequest(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.service.example/api/app/Group/GetGroupMember";
            }

            @Override
            public Object getRawParams() {
                // The anonymous request keeps a reference to the map, so later changes to that
                // same map object are sent on the next reload.
                return map;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Class getResponseClass() {
                return GroupUserPojo.class;
            }

            @Override
            public int getRequestId() {
                return 7;
            }
        });
        reload();
    }

    public void showNotOpenToast(){
        ToastUtils.show("功能暂未开放");
    }

    @Override
    public void onItemClick(int position, GroupUserPojo groupUserPojo) {
        // Opens the profile for the tapped member's uid; the position is not used.
        UserDetailsInfoActivity.start(activity, groupUserPojo.uid);
    }
}
