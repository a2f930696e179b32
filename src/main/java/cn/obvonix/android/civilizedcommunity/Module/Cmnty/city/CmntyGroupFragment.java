/*
 * Shows a pull-to-refresh list of one community's groups and lets the user open or join them.
 * onCreate reads the community id, name and type from the launching intent. finishLoading then
 * builds the query map and hands it to onMapResult, which installs the list request on the base
 * presenter. After that, onCreate wires the adapter, the create-group button and an EventBus
 * subscription that release later removes. A join goes from onJoinClick through a permission check
 * to handleNeedCheck, which either opens an application dialog for applyJoinGroup or calls
 * joinGroupDirectly; firstLoad decides how onRetry reloads.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city;

import android.content.DialogInterface;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyGroupPojo;
import cn.obvonix.android.civilizedcommunity.Entity.CreateGroupStatusEvent;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyMemberListContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ApplyGroupDialog;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyMoreGroupBinding;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CmntyGroupFragment extends CmntyMemberListContract.Presenter<CmntyGroupPojo, CmntyMoreGroupBinding> implements ItemClickListener<CmntyGroupPojo> {
    private String cmntyId;
    private SimpleBindingAdapter adapter;
    /**
     * Read from the intent extra "type", which is 0 when absent. A value of 1 retitles the screen,
     * and any non-zero value lets onCreateGroupStatusEvent touch the list.
     */
    private int searchType;
    private String cmntyName;
    /**
     * Starts true and is cleared by the first success, progress or error callback. onRetry reads
     * it to choose between reload and onRefresh.
     */
    boolean firstLoad = true;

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
    public void onDataLoaded(CmntyGroupPojo data) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.setupToolbar(data.toolbar, activity);
        cmntyId = activity.getIntent().getStringExtra("CMNTY_ID");
        cmntyName = activity.getIntent().getStringExtra("CMNTY_NAME");
        searchType = activity.getIntent().getIntExtra("type", 0);
        // Must run after the three intent reads above, because the params map captures cmntyId and
        // searchType at this moment. Called earlier, it would send a null cmntyid and searchtype
        // "0".
        finishLoading();
        adapter = new SimpleBindingAdapter(activity, null, R.layout.item_cmnty_more_group);
        // Passes this fragment, as its ItemClickListener, to the adapter, so row taps reach
        // onItemClick.
        adapter.setFooterBindListener(this);
        data.recyclerView.setAdapter(adapter);
        data.authMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens group creation for this community and passes searchType along.
                ActivityNavigator.openCreatGroup(activity, cmntyId, cmntyName, searchType);
            }
        });
        // Paired with the unregister call in release, so the subscription lives only between
        // onCreate and release.
        EventBus.getDefault().register(this);

        // Each callback clears firstLoad, so once the first attempt has reported anything, onRetry
        // goes through onRefresh.
        setRefreshListener(new RefreshRecyclerView.LoadStatusListener() {
            @Override
            public void onSuccess(Object data, int checkType) {
                firstLoad = false;
            }

            @Override
            public void onLoading(int progress) {
                super.onLoading(progress);
                firstLoad = false;
            }

            @Override
            public void onError(String msg, int checkType) {
                super.onError(msg, checkType);
                firstLoad = false;
            }
        });
    }

    private void finishLoading() {
        // Example: cmntyId "42" and searchType 1 give {cmntyid=42, searchtype=1} and set the
        // discussion-group title; every other type keeps the layout's title.
        Map<String, String> params = new HashMap<>();
        params.put("cmntyid", cmntyId);
        params.put("searchtype", String.valueOf(searchType));
        if (searchType == 1) {
            data.titleText.setText("小区讨论群");
        }
        onMapResult(params);
    }

    @Override
    public void onMapResult(final Map<String, String> params) {
        // super runs first. setRequest then installs a request that returns this same params map
        // on every load, so later loads and refreshes reuse the original cmntyid and searchtype.
        // This method installs the request but does not start a load itself.
        super.onMapResult(params);
        setRequest(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.app.example/api/app/CommunityV2/GetMoreGroup";
            }

            @Override
            public Class getResponseClass() {
                return CmntyGroupPojo.class;
            }

            @Override
            public int getRequestId() {
                return 167;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Before any status callback, retry does a full reload; after one, it only refreshes.
        if (firstLoad) {
            reload();
        } else {
            onRefresh();
        }
    }

    public void onJoinClick(final CmntyGroupPojo listBean) {
        // Already-joined groups need no action here, because onItemClick opens their chat instead.
        if (listBean.isjoin)
            return;
        // 检测用户是否有相关权限加入圈子
        if (!OwnerAuthUtils.checkGroupJoinPermission(listBean.jointype, listBean.identy, activity, listBean.cmntyid, listBean.cmntyname)) {
            // A false result ends the flow and sends no request.
            return;
        }
        handleNeedCheck(listBean);
    }

    private void handleNeedCheck(final CmntyGroupPojo listBean) {
        // needcheck 为 1 时填写申请说明后申请，为 2 时直接加入
        if (listBean.needcheck == 1) {
            // applyJoinGroup runs only from the dialog's send callback, which passes the entered
            // text as desc.
            ApplyGroupDialog dialog = new ApplyGroupDialog();
            dialog.setSendListener(new ApplyGroupDialog.SendListener() {
                @Override
                public void sendClick(String text) {
                    applyJoinGroup(listBean.groupid, text);
                }
            }).showDialog(activity.getSupportFragmentManager());
        } else if (listBean.needcheck == 2) {
            // Passes the whole row so the success dialog can open this group's chat. A needcheck
            // value other than 1 or 2 leaves the tap without effect.
            joinGroupDirectly(listBean.groupid, listBean);
        }
    }

    @Override
    public void onItemClick(int adapterPosition, final CmntyGroupPojo listBean) {
        // Taps on groups the user has not joined are ignored. The chat opens with the user's
        // cached auth status for this community.
        if (listBean.isjoin) {
            ActivityNavigator.openGroupChatDetails(activity, cmntyId, cmntyName, listBean.groupid, listBean.groupname, listBean.gtype, AppCacheUtils.UserAuthPrefs.getUserAuthStatus(cmntyId));
        }
    }

    /**
     * 申请加入群聊
     *
     * @param gid  群id
     * @param desc 审核描述
     */
    public void applyJoinGroup(final String gid, final String desc) {
        // Uses the same endpoint, request id 17 and type "1" as joinGroupDirectly; only desc and
        // the success handling differ. Success here only shows a notice saying the request awaits
        // admin review, and the list is not refreshed.
        RequestHelper.execute(context, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.app.example/api/app/Group/PostJoinGroup";
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 17;
            }

            @Override
            public Object getRawParams() {
                // Starts from the map buildGuidMap returns and adds gid, desc and type to it.
                Map params = buildGuidMap();
                params.put("gid", gid);
                params.put("desc", desc);
                params.put("type", String.valueOf(1));
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo data, int checkType) {
                // Only status 200 counts as sent; any other status ends in a retry toast.
                if (data.status == 200) {
                    DialogUtils.showOkDialog(activity, "提示", "入群申请发送成功！\n等待管理员审核", "确认");
                } else {
                    ToastUtils.showToast("申请加入失败,请重试");
                }
            }

            @Override
            public void onErrorMessage(String msg) {
                // The error text is appended directly after the fixed failure message.
                ToastUtils.showToast("申请加入失败" + msg);
            }
        });
    }

    /**
     * 直接加入群聊
     *
     * @param gid            群id
     * @param cmntyGroupPojo 群信息
     */
    public void joinGroupDirectly(final String gid, final CmntyGroupPojo cmntyGroupPojo) {
        // Success, meaning status 200, refreshes the list, posts a CreateGroupStatusEvent and then
        // shows a two-button dialog.
        RequestHelper.execute(context, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.app.example/api/app/Group/PostJoinGroup";
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 17;
            }

            @Override
            public Object getRawParams() {
                Map params = buildGuidMap();
                params.put("gid", gid);
                // desc is sent empty, because a direct join carries no application text.
                params.put("desc", "");
                params.put("type", String.valueOf(1));
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo data, int checkType) {
                if (data.status == 200) {
                    // 刷新列表
                    onRefresh();
                    // 通知群状态变化
                    EventBus.getDefault().post(new CreateGroupStatusEvent(3, gid, cmntyGroupPojo.cmntyid));
                    // 提示 是否已经切换至群
                    DialogUtils.showTwoButtonDialog(activity, "提示", "恭喜您，申请加群成功!", "加入群聊", "关闭", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Uses the row values captured when joinGroupDirectly was called, so
                            // the chat opens even if the refresh has since replaced that row.
                            ActivityNavigator.openGroupChatDetails(activity, cmntyId, cmntyName, cmntyGroupPojo.groupid, cmntyGroupPojo.groupname, cmntyGroupPojo.gtype, AppCacheUtils.UserAuthPrefs.getUserAuthStatus(cmntyId));
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The close button only dismisses the dialog; the refresh and the
                            // event have already gone out.
                            dialog.dismiss();
                        }
                    });
                } else {
                    ToastUtils.showToast("申请加入失败,请重试");
                }
            }

            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast("申请加入失败" + msg);
            }
        });
    }

    @Override
    public void release() {
        // The base release runs first, and then the subscription made in onCreate is removed.
        super.release();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes the adapter and views, and does nothing when
     * searchType is 0. An event with status 0 puts its pojo at the top of the list. For any event,
     * a null or empty item list then shows the empty page, and the pull-refresh state is cleared.
     * This fragment is registered, so it also receives the events that joinGroupDirectly posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateGroupStatusEvent(CreateGroupStatusEvent event) {
        if (searchType != 0) {
            if (event.status == 0) {
                adapter.insertItem(0, event.pojo);
            }
            if (adapter.getItems() == null || adapter.getItems().size() == 0) {
                pageManager.showEmpty();
            }
            data.recyclerView.setRefreshState(false);
        }
    }
}
