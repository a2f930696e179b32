/*
 * Lists a group's notices and lets admins publish new ones. initData reads "gid" and "isAdmin",
 * shows the send button only to admins, starts the list's refresh indicator, and asks the
 * presenter for notices. showGroupNotifies builds a fresh adapter for each list it receives, while
 * showNoNotices shows a dialog instead. Once the first list has arrived, every resume and every
 * result from postOverHead loads the notices again. Tapping an item marks it read in memory and
 * through NoticeReader, then opens its detail.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.GroupNotifyPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupNoticePresenter;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group.GroupNotifyContract;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group2.GroupNoticeRemote;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.NoticeReader;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.HeaderFooterAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.GroupNotifyActivityBinding;
import cn.obvonix.android.civilizedcommunity.databinding.GroupNotifyItemBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupNotifyAct extends BaseActivity<GroupNoticePresenter, GroupNoticeRemote> implements GroupNotifyContract.View2, PullRecyclerView.OnLoadMoreListener{

    private String groupId;
    private GroupNotifyActivityBinding binding;
    private HeaderFooterAdapter adapter;
    /**
     * Decides whether the send button shows, whether deleteNotify sends anything, and what the
     * empty-list dialog says and does.
     */
    private boolean isAdmin;

    public static void start(Context context, String gid, boolean isAdmin) {
        Intent starter = new Intent(context, GroupNotifyAct.class);
        starter.putExtra("gid", gid);
        starter.putExtra("isAdmin", isAdmin);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_notify;
    }

    @Override
    public void initView() {
        presenter.attach(this,model);
    }

    @Override
    public void initData() {
        // The binding is inflated here, so binding.toolbar and binding.recyclerView can only be
        // used after this line.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);
        groupId = getIntent().getStringExtra("gid");
        isAdmin = getIntent().getBooleanExtra("isAdmin",false);
        if (isAdmin){
            binding.tvSend.setVisibility(View.VISIBLE);
        }else {
            binding.tvSend.setVisibility(View.GONE);
        }
        binding.recyclerView.setOnLoadMoreListener(this);
        binding.recyclerView.startRefresh(false,true);
        presenter.loadNotices(groupId,false);
    }
    /**
     * Stays true until the first list arrives, so onResume and showOverHeadResult do not start a
     * second load while the first is pending.
     */
    private boolean initialLoad = true;
    /**
     * Example: the first onResume comes while the first load is still pending, so nothing happens.
     * Once showGroupNotifies has cleared the flag, coming back from a detail screen reloads the
     * list. showNoNotices does not clear the flag, so a group with no notices never reloads this
     * way.
     */
    private void refreshIfLoaded(){
        if(!initialLoad){
            presenter.loadNotices(groupId,false);
        }
    }
    public void sendClickClick(View view) {
        // The View argument is not used; the button only opens the publish screen.
        openPublishNotice();
    }

    @Override
    public void onError2(String message) {
        showToast(message);
    }

    @Override
    public void onTextReady(String message) {
        showToast(message);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onFinish() {
        clearStack();
    }

    @Override
    public void showGroupNotifies(List<GroupNotifyPojo> list) {
        // Each call replaces the adapter with a new one over the list it receives, so the view
        // shows only the latest list.
        initialLoad =false;
        adapter = new HeaderFooterAdapter<GroupNotifyPojo>(this,list) {
            @Override
            public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
                return new NotifyViewHolder(inflater.inflate(R.layout.item_group_notify, parent, false));
            }
            @Override
            public void bindContentViewHolder(RecyclerView.ViewHolder holder, final int position) {
                final GroupNotifyPojo pojo = items.get(position);
                final NotifyViewHolder notifyViewHolder = (NotifyViewHolder) holder;
                // Sets the item's image URLs, then hands the binding the notice, its position and
                // this activity, which gives the item layout access to this activity's public
                // methods.
                notifyViewHolder.binding.nineGridLayout.setUrlList(pojo.imgs);
                notifyViewHolder.binding.setNotifyPojo(pojo);
                notifyViewHolder.binding.setPosition(position);
                notifyViewHolder.binding.setGroupNotifyAct(GroupNotifyAct.this);
            }

            @Override
            public int getItemCount() {
                // A null list gives zero rows instead of a NullPointerException.
                return items == null ? 0 :  items.size();
            }
        };
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Non-admins get a toast and nothing is sent. Otherwise it builds on getUserJson with gid, nid
     * and type 1, and because the post is in finally, postOverHead runs even if a put throws.
     */
    public void deleteNotify(String nid){
        if(!isAdmin){
            onTextReady("只有群主和管理员具备操作权限");
            return;
        }
        JSONObject object = getUserJson();
        try {
            object.put("gid",groupId);
            object.put("nid",nid);
            object.put("type",1);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }finally {
            presenter.postOverHead(object);
        }
    }

    public void onNotifyClick(GroupNotifyPojo item, int position) {
        // Only unread items call NoticeReader and refresh their row; the detail screen opens
        // either way. The position is the one given when the row was bound.
        if (!item.isread) {
            NoticeReader.markNoticeRead(item.nid);
            item.isread = true;
            // Passing the item as a payload makes the adapter run a partial rebind of just this
            // row.
            adapter.notifyItemChanged(position,item);
        }
        GroupNotifyDetailActivity.start(GroupNotifyAct.this,item);
    }


    /**
     * An inner class, so each holder keeps a reference to the activity. It binds the item view
     * once in its constructor.
     */
    class NotifyViewHolder extends RecyclerView.ViewHolder {
        private GroupNotifyItemBinding binding;
        NotifyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Sends the group id and PUBLISH_TYPE 43 in a Bundle through BaseActivity's startActivity
     * helper.
     */
    private void openPublishNotice(){
        final Bundle args = new Bundle();
        args.putString("gid",groupId);
        args.putInt("PUBLISH_TYPE", 43);
        startActivity(SendNotityTrendActivity.class,args);
    }

    @Override
    public void showOverHeadResult(SuperPojo pojo) {
        // A pin counts as successful only when status is 200 and issuccess is true; otherwise the
        // server's message is shown. Either way, the list reloads if it has loaded before.
        if(pojo.status == 200 && pojo.issuccess){
            showToast("通知顶置成功");
        }
        else{
            onTextReady(pojo.message);
        }

        refreshIfLoaded();
    }

    @Override
    public void showNoNotices(int requestId) {
        // When confirmed, admins get the publish screen before this one finishes, while others
        // only finish. Cancelling runs onBackPressed.
        DialogUtils.showTwoButtonDialog(this, "提示",
                isAdmin ? "本群暂无通知，是否现在去发布公告？" : "本群暂无通知,是否返回！",
                "确定",
                "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if(isAdmin){
                            openPublishNotice();
                        }
                        finish();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        GroupNotifyAct.this.onBackPressed();
                    }
                }
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume picks up notices published or changed in other screens, but only
        // after the first list has arrived.
        refreshIfLoaded();
    }
}
