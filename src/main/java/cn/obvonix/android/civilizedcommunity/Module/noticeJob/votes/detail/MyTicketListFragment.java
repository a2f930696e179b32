/*
 * Shows the current user's vote tickets for one meeting and acts on taps by ticket status.
 * onCreate reads the congress and community ids from the launching intent, builds an empty list
 * adapter, registers on the event bus, then loadTickets sends the ticket query through onMapResult
 * and setCallback. onDataLoaded fills the collection and voting time lines, forces every ticket to
 * -1 before collection opens, and hands the list to the adapter. A later bus event rewrites the
 * last selected ticket's status and redraws its row; release unregisters from the bus.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.GetMeetVotesDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.contract.VotesNoticeContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.MyVoteListRight2Binding;
import cn.obvonix.android.civilizedcommunity.databinding.VotesNoticeBinding;
import cn.obvonix.android.civilizedcommunity.event.NameCountHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * 我的投票权详情
 */

public class MyTicketListFragment extends VotesNoticeContract.VotesNoticePresenter<GetMeetVotesDetailsPojo, VotesNoticeBinding> {
    /**
     * Community id from the CMNTY_ID intent extra; sent as ctid only when there is no congress id,
     * and passed to the permission check and the navigation calls.
     */
    private String cmntyId;
    /**
     * Congress id from the CONGRESSID intent extra; when non-empty it is the only id put into the
     * ticket query.
     */
    private String congressId;
    /**
     * Set at the end of onDataLoaded; handleTicketClick reads its confrid and per-position ticket
     * numbers.
     */
    private GetMeetVotesDetailsPojo votesDetail;
    /**
     * The response's result list, given to the adapter and searched by votesStatusEvent with
     * indexOf.
     */
    private List<GetMeetVotesDetailsPojo.Result> results;
    private AlertDialog dialog, tipDialog;
    private SimpleBindingAdapter adapter;
    /**
     * Ticket last tapped while at status 0 or 1; votesStatusEvent writes the incoming status into
     * it.
     */
    private GetMeetVotesDetailsPojo.Result selectedTicket;

    /**
     * Outcome of the last owner-permission check. It starts true so the first claim tap runs the
     * check; while it is false and errorMessage is non-empty, a claim tap only shows that message.
     */
    public boolean confirmed = true;
    /**
     * Message from a permission check that failed with an error, reshown on later claim taps; set
     * to empty after a check passes.
     */
    public String errorMessage;

    @Override
    protected View getContentView() {
        return data.rootLayout;
    }

    @Override
    public void onDataLoaded(GetMeetVotesDetailsPojo pojo) {
        // The collection line shows formatted start and end only when there are tickets and both
        // collection times are non-empty. A first ticket at -1 or -2 shows a not-published label
        // and also hides the voting line.
        if (pojo.result != null && pojo.result.size() > 0 && !TextUtils.isEmpty(pojo.ticketsstarttime) && !TextUtils.isEmpty(pojo.ticketsendtime)) {
            //未开始时不显示时间，隐藏投票时间
            if (pojo.result.get(0).status == -1 || pojo.result.get(0).status == -2) {
                data.tvLingpiao.setText("暂未发布");
                data.tvToupiao.setVisibility(View.GONE);
            } else {
                data.tvLingpiao.setText(new StringBuffer("领票时间：").append(DateUtils2.format(pojo.ticketsstarttime)).append(" 至 ").append(DateUtils2.format(pojo.ticketsendtime)));
            }
        } else {
            data.tvLingpiao.setVisibility(View.GONE);
        }

        // The voting line follows the same rule with the voting times: hidden for an empty list, a
        // missing time, or a first ticket at -1 or -2.
        if (pojo.result != null && pojo.result.size() > 0 && !TextUtils.isEmpty(pojo.votestarttime) && !TextUtils.isEmpty(pojo.voteendtime)) {
            //未开始，隐藏投票时间
            if (pojo.result.get(0).status == -2 || pojo.result.get(0).status == -1) {
                data.tvToupiao.setVisibility(View.GONE);
            } else {
                data.tvToupiao.setText(new StringBuffer("投票时间：").append(DateUtils2.format(pojo.votestarttime)).append(" 至 ").append(DateUtils2.format(pojo.voteendtime)));
            }
        } else {
            data.tvToupiao.setVisibility(View.GONE);
        }


        // Both time lines above were decided from the statuses as received, before the override
        // below.
        results = pojo.result;
        // 领票时间缺失或尚未开始时，全部票权标记为未开始
        if (pojo.result != null && pojo.result.size() > 0 && (TextUtils.isEmpty(pojo.ticketsstarttime) || TextUtils.isEmpty(pojo.ticketsendtime) || System.currentTimeMillis() < Long.parseLong(pojo.ticketsstarttime))) {
            for (GetMeetVotesDetailsPojo.Result r : results)
                r.status = -1;
        }
        // The adapter receives the list with any statuses rewritten above.
        adapter.setItems(results);

        data.tvTitle.setText(pojo.title);
        votesDetail = pojo;
        // The share info from the response is stored in the shared notice preferences.
        AppCacheUtils.shareNoticePrefs._setShareNoticeInfo(votesDetail.shareinfo);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.setupToolbar(data.toolbar, activity);
        // Either id may be absent; loadTickets picks which one to send.
        congressId = activity.getIntent().getStringExtra("CONGRESSID");
        cmntyId = activity.getIntent().getStringExtra("CMNTY_ID");

        List<GetMeetVotesDetailsPojo.Result> list = new ArrayList<>();
        // Starts with an empty list; onDataLoaded supplies the tickets.
        adapter = new SimpleBindingAdapter(activity, list, R.layout.item_myvote_list_right2);
        // Each row shows ticket number and area, and its status picks label and background: -2 and
        // -1 not started, 0 claim, 1 vote, 2 voted, 3 ended. Other status values set neither.
        adapter.setOnBindItemListener(new BaseDataBindingAdapter.OnBindItemListener<GetMeetVotesDetailsPojo.Result>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, final int position, int viewType, List<GetMeetVotesDetailsPojo.Result> items) {
                final GetMeetVotesDetailsPojo.Result result = items.get(position);
                MyVoteListRight2Binding binding = (MyVoteListRight2Binding) holder.getBinding();
                binding.pqNumText.setText(result.ticketno);
                binding.pqSizeText.setText("票权面积：" + result.area);
                switch (result.status) {
                    case -2://未开始
                        binding.statusText.setText("未开始");
                        binding.rootLayout.setBackgroundResource(R.mipmap.ic_ywhwdpq_ytp);
                        break;
                    case -1://未开始
                        binding.statusText.setText("未开始");
                        binding.rootLayout.setBackgroundResource(R.mipmap.ic_ywhwdpq_ytp);
                        break;
                    case 0://待领票
                        binding.statusText.setText("去领票");
                        binding.rootLayout.setBackgroundResource(R.mipmap.ic_ywhwdpq_qlp);
                        break;
                    case 1://待投票
                        binding.statusText.setText("去投票");
                        binding.rootLayout.setBackgroundResource(R.mipmap.ic_ywhwdpq_qlp);
                        break;
                    case 2://已投票
                        binding.statusText.setText("已投票");
                        binding.rootLayout.setBackgroundResource(R.mipmap.ic_ywhwdpq_ytp);
                        break;
                    case 3://已结束
                        binding.statusText.setText("已结束");
                        binding.rootLayout.setBackgroundResource(R.mipmap.ic_ywhwdpq_ytp);
                        break;
                    default:
                        break;
                }
                // 投票权详情
                binding.leftLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ActivityNavigator.openVoteRightDetail(activity, result.ticketno);
                    }
                });

                // The right side acts on the ticket by status; the bound position is also used to
                // read the ticket number back from votesDetail.
                binding.rightLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleTicketClick(position, result);
                    }
                });
            }
        });
        data.recyclerView.setAdapter(adapter);
        data.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Registered before the first load so status events are received; release unregisters.
        EventBus.getDefault().register(this);
        loadTickets();
    }

    private void loadTickets() {
        // Params start from buildGuidMap; congressid wins, and ctid is sent only when the congress
        // id is empty, even if cmntyId is null as well.
        Map<String, String> paramMap = buildGuidMap();
        if (!TextUtils.isEmpty(congressId)) {
            paramMap.put("congressid", congressId);
        } else {
            paramMap.put("ctid", cmntyId);
        }
        // Also called after a successful claim to refresh the list.
        onMapResult(paramMap);
    }

    @Override
    public void onMapResult(Map params) {
        super.onMapResult(params);
        BaseRequest request = new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community.example/api/app/VoteRight/MyOwnTicket";
            }

            @Override
            public Class getResponseClass() {
                return GetMeetVotesDetailsPojo.class;
            }

            @Override
            public int getRequestId() {
                return 55;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public int getPriority() {
                return 10;
            }
        };
        setCallback(request);
    }

    /**
     * Only statuses 0 and 1 record selectedTicket, so a later status event updates the ticket last
     * claimed or opened for voting.
     */
    private void handleTicketClick(int position, final GetMeetVotesDetailsPojo.Result result) {
        if (result.status == 0) {//待领票
            this.selectedTicket = result;
            // After a failed check that left a message, the message is shown again instead of
            // repeating the check.
            if (!confirmed && !TextUtils.isEmpty(errorMessage)) {//提示框
                OwnerAuthUtils.checkLevelForAction(activity, errorMessage);
            } else {
                //检查权限
                OwnerAuthUtils.checkOwnerPermission(activity, 4, cmntyId, new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        onConfirmResult((Boolean) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        confirmed = false;
                        errorMessage = e.getMessage();
                    }

                    public void onConfirmResult(Boolean confirmPass) {
                        // A passing check opens a confirm dialog warning that claiming shuts out
                        // other holders; the claim request is sent only when its confirm button is
                        // pressed.
                        confirmed = confirmPass;
                        if (confirmed) {
                            DialogUtils.createConfirmCancelDialog(activity, "提示", "领票后其他票权人将无法进行领票操作,是否确认领票", "确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Sends the ticket number as request id 56 with request type 2
                                    // and a loading message. On success the list is reloaded so
                                    // the claimed ticket shows its new status; errors appear as a
                                    // toast.
                                    loadWithCallbackAndListener(new BaseRequest() {
                                        @Override
                                        public String getUrl() {
                                            return "https://v2api.community.example/api/app/VoteRight/TakeTicket";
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
                                            return 56;
                                        }

                                        @Override
                                        public Object getRawParams() {
                                            Map<String, String> params = new HashMap<String, String>();
                                            params.put("ticketno", result.ticketno);
                                            return params;
                                        }

                                    }, new ResponseCallback<SuperPojo>() {
                                        @Override
                                        public void onSuccess(SuperPojo genericData, int requestId) {
                                            ToastUtils.show("领票成功");
                                            loadTickets();
                                        }

                                        @Override
                                        public void onErrorMessage(String errorMessage) {
                                            ToastUtils.show(errorMessage);
                                        }
                                    }, new LoadingConfig() {
                                        @Override
                                        public String getLoadingMessage() {
                                            return "正在领票,请稍后";
                                        }
                                    });
                                }
                            });
                            // Reset as soon as the dialog is shown, not after the claim, so the
                            // next tap runs the permission check again.
                            confirmed = true;
                            errorMessage = "";
                        }
                    }
                });
            }

        } else if (result.status == 1) {//待投票
            this.selectedTicket = result;
            // Opens the vote list with the meeting's confrid, the tapped row's ticket number and
            // the community id.
            ActivityNavigator.openVoteList(activity, votesDetail.confrid, votesDetail.result.get(position).ticketno, cmntyId);
        } else if (result.status == 2) {//已投票
            ActivityNavigator.openMyVoteResult(activity, votesDetail.result.get(position).ticketno, cmntyId);
        } else if (result.status != 3) {
            if (result.status == -1) {//未开始
                DialogUtils.showMessageDialog(activity, "领票时间未开始");
            } else if (result.status == -2) {//未开始
                DialogUtils.showMessageDialog(activity, "投票时间未开始");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void votesStatusEvent(NameCountHolder event) {
        // Nothing to update until tickets are loaded and a ticket was selected.
        if (results == null || results.size() == 0 || selectedTicket == null) {
            return;
        }
        // The event's count becomes the ticket's status, and removing then reinserting at the same
        // index rebinds that row; e.g. a count of 2 turns the row to voted.
        int itemIndex = results.indexOf(selectedTicket);
        selectedTicket.status = event.count;
        adapter.removeItem(itemIndex);
        adapter.insertItem(itemIndex, selectedTicket);
    }

    @Override
    public void release() {
        super.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getEmptyText() {
        return "暂未有票权";
    }

    @Override
    public void onLoadFailed(int identity, String message) {
        // Load failures replace the page content with the message.
        pageManager.showMessage(message);
    }

    @Override
    public void onLoadFailedMessage(String errorMessage, int resultCode) {
        super.onLoadFailedMessage(errorMessage, resultCode);
        pageManager.showMessage(errorMessage);
        // Result code 205 also opens a dialog whose two buttons both close the activity.
        if (resultCode == 205) {
            DialogUtils.showTwoButtonDialog(activity, "提示", errorMessage, "确定", "退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    activity.finish();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    activity.finish();
                }
            });
        }
    }
}
