/*
 * Lists the community's notices, opens each one according to its type and reports it as read.
 * onCreate sets firstLoad, creates the adapter over an empty list, reads the community id and
 * calls onMapResult. onMapResult installs the notice request and loads it, visibly the first time
 * and silently after that. A row tap goes to onItemClick, which picks a screen or dialog by
 * item.type. When that succeeds for an unread notice, onItemClick calls postReadStatus, marks the
 * item read and posts a LimitHolder. Long-pressing a notice's text copies it to the clipboard.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.MsgNewPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyBasePojoContract;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.activity.StartOwnerMeetActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.activity.NoticeGeneralActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.ClipboardUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyNoticeBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyNoticeBinding2;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.event.LimitHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小区公告列表
 */
public class CmntyNoticeFragment extends CmntyBasePojoContract.Presenter<List<MsgNewPojo>, CmntyNoticeBinding> implements ItemClickListener<MsgNewPojo> {
    private int pageIndex2;
    private int unreadCount;
    private List<MsgNewPojo> noticeList;
    private String cmntyId;
    /**
     * Set true in onCreate before the first onMapResult call, and cleared by any load-status
     * callback.
     */
    private boolean firstLoad;
    private ArrayList<Object> noticeData;
    private SimpleBindingAdapter adapter;

    @Override
    public BaseDataBindingAdapter getListAdapter() {
        return adapter;
    }

    @Override
    public PullRecyclerView getRecyclerView() {
        return data.recyclerView;
    }

    public void bindData(List<MsgNewPojo> data) {
    }

    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    @Override
    public void onMapResult(final Map<String, String> params) {
        // Unlike in the group list, each call here also starts a load with these params.
        setRequest(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.app.example/api/app/CommunityV2/GetCommunityNotices";
            }

            @Override
            public Class getResponseClass() {
                return MsgNewPojo.class;
            }

            @Override
            public int getRequestId() {
                return 61;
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
        // Example: the call from onCreate sees firstLoad true and runs reload. Later calls, made
        // after some status callback, use reloadSilently.
        if (firstLoad) {
            reload();
        } else {
            reloadSilently();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before the onMapResult call below so that the first load is a full reload.
        firstLoad = true;
        ToolbarUtils.setupToolbar(data.toolbar, activity);
        noticeData = new ArrayList<>();
        // Rows are drawn from noticeData, which starts empty.
        adapter = new SimpleBindingAdapter(activity, noticeData, R.layout.item_cmnty_notice);
        // This fragment, as its ItemClickListener, receives row taps in onItemClick.
        adapter.setFooterBindListener(this);
        data.recyclerView.setAdapter(adapter);
        cmntyId = activity.getIntent().getStringExtra("CMNTY_ID");
        Map<String, String> params = new HashMap<>();
        // A missing CMNTY_ID extra leaves a null cmntyid in the map.
        params.put("cmntyid", cmntyId);
        onMapResult(params);
        adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<MsgNewPojo>() {
            @Override
            public void onBindItem(final DataBindingViewHolder holder, final int position, int viewType,final List<MsgNewPojo> items) {
                // Casts the row binding to CmntyNoticeBinding2, which is the type this row layout
                // is expected to produce.
                final CmntyNoticeBinding2 binding = (CmntyNoticeBinding2) holder.getBinding();
                final MsgNewPojo item = items.get(position);
                //长按复制
                binding.content.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        ClipboardUtils.copyToClipboard(item.content, activity);
                        ToastUtils.showToast("已复制内容到剪切板");
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
            }
        });
        // Each callback clears firstLoad, so any later onMapResult loads silently.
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


    @Override
    public void onItemClick(int adapterPosition, final MsgNewPojo item) {
        // Records whether navigation went ahead; only then is an unread notice reported as read.
        boolean isSuccess;
        // Type 8 is handled before the switch and goes to the same target as case 9.
        if (item.type == 8) {
            ActivityNavigator.startNoticeActivityTyped(activity, StartOwnerMeetActivity.class, item.cid, item.congressid, cmntyId, 8);
            isSuccess = true;
        } else if (item.type != 101 && item.type != 100) {
            switch (item.type) {
                case 0:
                    ActivityNavigator.openPrePareApply(activity, item.cid, 0);
                    isSuccess = true;
                    break;
                case 1:
                    // Cases 1, 7, 10 and 13 take isSuccess from the navigator's return value;
                    // every other branch sets it to true.
                    isSuccess = ActivityNavigator.openNoticeDetail(activity, 0, 0, item.cid);
                    break;
                case 2:
                    ActivityNavigator.startNoticeActivityShort(activity, NoticeGeneralActivity.class, item.cid, item.ctid, 2);
                    isSuccess = true;
                    break;
                case 3:
                    ActivityNavigator.startNoticeActivityShort(activity, NoticeGeneralActivity.class, item.cid, item.ctid, 99);
                    isSuccess = true;
                    break;
                case 4:
                    ActivityNavigator.startNoticeActivityShort(activity, NoticeGeneralActivity.class, item.cid, item.ctid, 11);
                    isSuccess = true;
                    break;
                case 5:
                    ActivityNavigator.startNoticeActivityShort(activity, NoticeGeneralActivity.class, item.cid, item.ctid, 10);
                    isSuccess = true;
                    break;
                case 6:
                    ActivityNavigator.openPrePareApply(activity, item.cid, 1);
                    isSuccess = true;
                    break;
                case 7:
                    isSuccess = ActivityNavigator.openNoticeDetail(activity, 1, 0, item.cid);
                    break;
                case 9:
                    ActivityNavigator.startNoticeActivityTyped(activity, StartOwnerMeetActivity.class, item.cid, item.congressid, cmntyId, 8);
                    isSuccess = true;
                    break;
                case 10:
                    isSuccess = ActivityNavigator.startNoticeActivityFlagged(activity, NoticeGeneralActivity.class, item.cid, item.ctid, 10, 1);
                    break;
                case 11:
                    ActivityNavigator.startNoticeActivityShort(activity, NoticeGeneralActivity.class, item.cid, item.ctid, 11);
                    isSuccess = true;
                    break;
                case 12:
                    ActivityNavigator.startNoticeActivityShort(activity, NoticeGeneralActivity.class, item.cid, item.ctid, 12);
                    isSuccess = true;
                    break;
                case 13:
                    isSuccess = ActivityNavigator.startNoticeActivityFlagged(activity, NoticeGeneralActivity.class, item.cid, item.ctid, 13, 1);
                    break;
                case 14:
                    ActivityNavigator.startNoticeActivityShort(activity, NoticeGeneralActivity.class, item.cid, item.ctid, 99);
                    isSuccess = true;
                    break;
                // Has no break, so after starting the activity it falls into default, which sets
                // isSuccess to true. Types not listed, for example 15, open nothing but still
                // count as a success.
                case 99:
                    ActivityNavigator.startNoticeActivity(activity, NoticeGeneralActivity.class, item.cid, cmntyId, 99, "3", "");
                default:
                    isSuccess = true;
                    break;
            }
            if (false) {
                activity.startActivity(null);
            }
        } else {
            DialogUtils.showMessageDialog(activity, item.ctitile);
            isSuccess = true;
        }

        // Example: an unread type 1 row whose openNoticeDetail returns false stays unread, and
        // nothing is posted.
        if (isSuccess && !item.isread) {
            JSONObject jo = new JSONObject();
            try {
                jo.put("guid", UserUtils.getGuid());
                jo.put("noticeid", item.cid);
                // cmntyid takes the item's ctid rather than the fragment's cmntyId, and type is
                // the number 1.
                jo.put("cmntyid", item.ctid);
                jo.put("type", 1);
                postReadStatus(jo);
                // The flag is set right after the request is issued, without waiting for a reply.
                item.setIsread(true);
                LimitHolder limitHolder = new LimitHolder(1);
                // One LimitHolder(1) is posted to EventBus subscribers for each notice newly
                // marked read.
                EventBus.getDefault().post(limitHolder);
            } catch (JSONException e) {
                // A failing put stops the block before postReadStatus, so the request, the read
                // flag and the event are all skipped together.
                e.printStackTrace();
            }
        }
    }

    /**
     * 提交已读状态
     *
     * @param jo 含 guid、noticeid、cmntyid、type
     */
    public void postReadStatus(final JSONObject jo) {
        // Runs on UserUtils.getCurrentContext() rather than the fragment's context, and the
        // LoadingConfig turns the loading indicator off. Both callbacks are empty, so neither
        // success nor failure reaches the caller.
        RequestHelper.executeWithLoading(UserUtils.getCurrentContext(), new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.app.example/api/app/Conference/PostRead";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 200;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Object getRawParams() {
                return jo;
            }
        }, new ResponseCallback() {

            @Override
            public void onSuccess(Object data, int checkType) {

            }

            @Override
            public void onErrorMessage(String msg) {

            }
        }, new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }
}
