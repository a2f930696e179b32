/*
 * Shows the current user's voting tickets for one congress or community and runs the ticket
 * actions. onCreate sets the toolbar and reads the CONGRESSID and CMNTY_ID extras. It builds an
 * adapter that maps each ticket status to a label and background, registers on EventBus and calls
 * loadTickets, which sets the MyOwnTicket request in onMapResult. onDataLoaded fills the
 * ticket-collection and voting time ranges, forces status -1 while the collection window is
 * unknown or not yet open, and feeds the list to the adapter. onItemClick dispatches on status,
 * and selectedTicket links a tap to a later NameCountHolder event that changes that row; release
 * unregisters from EventBus.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.GetMeetVotesDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightAddressContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.databinding.ItemVoteListRightBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MeetVotesLayoutBinding;
import cn.obvonix.android.civilizedcommunity.event.NameCountHolder;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoteRightFragment extends RightAddressContract.Presenter<GetMeetVotesDetailsPojo,MeetVotesLayoutBinding> implements ItemClickListener<GetMeetVotesDetailsPojo.Result>{

    @Override
    protected View getContentView() {
        return data.rlContent;
    }

    private SimpleBindingAdapter adapter;
    /**
     * Last loaded response. onItemClick reads confrid and result from it, so taps on status 1 or 2
     * depend on onDataLoaded having run.
     */
    private GetMeetVotesDetailsPojo votePojo;
    private String congressId;
    private String communityId;
    /**
     * The very list from the last response, also given to the adapter; votesStatusEvent looks up
     * selectedTicket in it.
     */
    private List<GetMeetVotesDetailsPojo.Result> tickets;

    @Override
    public void onDataLoaded(GetMeetVotesDetailsPojo pojo) {

        // Both ends must be non-empty to show the range; e.g. a start time with an empty end hides
        // the row entirely.
        if (!TextUtils.isEmpty(pojo.ticketsstarttime) && !TextUtils.isEmpty(pojo.ticketsendtime)) {
            data.tvLingpiao.setText(
                    new StringBuffer()
                            .append("领票时间：")
                            .append(DateUtils2.formatDate(pojo.ticketsstarttime))
                            .append(" 至 ")
                            .append(DateUtils2.formatDate(pojo.ticketsendtime))
            );
        } else {
            data.tvLingpiao.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(pojo.votestarttime) && !TextUtils.isEmpty(pojo.voteendtime)) {
            data.tvToupiao.setText(
                    new StringBuffer()
                            .append("投票时间：")
                            .append(DateUtils2.formatDate(pojo.votestarttime))
                            .append(" 至 ")
                            .append(DateUtils2.formatDate(pojo.voteendtime))
            );
        } else {
            data.tvToupiao.setVisibility(View.GONE);
        }


        // From here on, the status values in the response objects themselves may be overwritten
        // before display.
        tickets = pojo.result;

        //未到领票时间状态重置
        if (!TextUtils.isEmpty(pojo.ticketsstarttime) && !TextUtils.isEmpty(pojo.ticketsendtime)) {
            // ticketsstarttime is parsed as milliseconds and compared with
            // System.currentTimeMillis(), so it must be a numeric string. For example, a start
            // 1000 ms after now turns every ticket into -1, which shows the grey label, and a tap
            // on it shows a tip.
            if (System.currentTimeMillis() < Long.parseLong(pojo.ticketsstarttime)) {
                for (GetMeetVotesDetailsPojo.Result result : tickets) {
                    result.status = -1;
                }
            }
        } else {
            // Without a complete collection window every ticket is forced to -1, whatever the
            // server sent.
            for (GetMeetVotesDetailsPojo.Result result : tickets) {
                result.status = -1;
            }
        }
        // Replaces the adapter's items with the adjusted list; the title is set from the same
        // response.
        adapter.setItems(tickets);
        data.tvToolbar.setText(pojo.title);
        votePojo = pojo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.setupToolbar(data.toolbar,activity);
        // When CONGRESSID is present it wins over CMNTY_ID in loadTickets.
        congressId = activity.getIntent().getStringExtra("CONGRESSID");
        communityId = activity.getIntent().getStringExtra("CMNTY_ID");

        // The adapter starts with an empty list until onDataLoaded supplies tickets.
        ArrayList<Object> items = new ArrayList<>();
        adapter = new SimpleBindingAdapter(activity, items, R.layout.item_vote_list_right);
        adapter.setFooterBindListener(this);
        adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<GetMeetVotesDetailsPojo.Result>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int viewType, List<GetMeetVotesDetailsPojo.Result> items) {
                GetMeetVotesDetailsPojo.Result result = items.get(position);
                ItemVoteListRightBinding binding = (ItemVoteListRightBinding) holder.getBinding();
                binding.pqNumText.setText(result.ticketno);
                binding.pqSizeText.setText("票权面积："+ result.area);
                // -2 and -1 share the not-started label on grey. 0 (collect), 1 (vote) and 2
                // (voted) are red, and 3 (expired) is grey. Any other status leaves statusText as
                // it was.
                switch (result.status) {
                    case -2:
                        binding.statusText.setText("未开始");
                        binding.statusText.setBackgroundResource(R.drawable.gray_corner_24);
                        break;
                    case -1:
                        binding.statusText.setText("未开始");
                        binding.statusText.setBackgroundResource(R.drawable.gray_corner_24);
                        break;
                    case 0:
                        binding.statusText.setText("去领票");
                        binding.statusText.setBackgroundResource(R.drawable.red_corner_24);
                        break;
                    case 1:
                        binding.statusText.setText("去投票");
                        binding.statusText.setBackgroundResource(R.drawable.red_corner_24);
                        break;
                    case 2:
                        binding.statusText.setText("已投票");
                        binding.statusText.setBackgroundResource(R.drawable.red_corner_24);
                        break;
                    case 3:
                        binding.statusText.setText("已失效");
                        binding.statusText.setBackgroundResource(R.drawable.gray_corner_24);
                        break;
                }
            }
        });
        data.recyclerView.setAdapter(adapter);
        data.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Registered before the first load; release is the matching unregister.
        EventBus.getDefault().register(this);
        loadTickets();
    }

    private void loadTickets() {
        // Starts from the inherited base map and adds exactly one id: congressid when CONGRESSID
        // is non-empty, otherwise ctid. An empty CONGRESSID string therefore sends ctid.
        Map<String, String> params = buildGuidMap();
        if (!TextUtils.isEmpty(congressId)) {
            params.put("congressid", congressId);
        } else {
            params.put("ctid", communityId);
        }
        onMapResult(params);
    }

    @Override
    public void onMapResult(final Map params) {
        super.onMapResult(params);

        // The request captures the params map by reference and uses request id 55 and priority 10.
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.example/api/app/VoteRight/MyOwnTicket";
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
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void votesStatusEvent(NameCountHolder event) {
        // Ignored until tickets are loaded and a status 0 or 1 ticket has been tapped.
        if (tickets == null || tickets.size()==0|| selectedTicket == null) return;
        int indext = tickets.indexOf(selectedTicket);
        // The new status comes straight from event.count. The row is removed and reinserted at the
        // same index so the adapter binds it again with that status.
        selectedTicket.status = event.count;
        adapter.removeItem(indext);
        adapter.insertItem(indext, selectedTicket);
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

    /**
     * Starts true, so the first status 0 tap always runs the owner check; errorMessage keeps the
     * text of the last failed check.
     */
    public boolean confirmed = true;
    public String errorMessage;
    private AlertDialog ticketDialog;
    private GetMeetVotesDetailsPojo.Result selectedTicket;

    public void onTicketSelected(GetMeetVotesDetailsPojo.Result ticket) {
        if(ticket.status!=0) return;

    }

    /**
     * position is used as an index into votePojo.result, so it must be the row position of the
     * tapped ticket.
     */
    @Override
    public void onItemClick(int position, final GetMeetVotesDetailsPojo.Result ticket) {
        if (ticket.status == 0) {
            selectedTicket = ticket;

            // The check runs when the last result was positive or no error text is stored. After
            // onError, e.g. confirmed false and errorMessage "timeout", the next tap shows the
            // stored failure without checking again.
            if (confirmed || TextUtils.isEmpty(errorMessage)) {
                // onNext casts its value to Boolean, so the check must deliver a Boolean.
                OwnerAuthUtils.checkOwnerAuth(activity, 4, communityId, new rx.Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Recording the error makes the next tap go straight to showAuthFailed.
                        confirmed = false;
                        errorMessage = e.getMessage();
                    }

                    @Override
                    public void onNext(Object o) {
                        onConfirmResult((Boolean) o);
                    }

                    public void onConfirmResult(Boolean authorized) {
                        // A false result shows no dialog. Because errorMessage is unchanged, an
                        // empty message lets the next tap run the check again.
                        confirmed = authorized;
                        if (confirmed) {
                            DialogUtils.showConfirmDialog(activity, "提示", "领票后其他票权人将无法进行领票操作,是否确认领票", "确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Sends the take-ticket request with its own callback and a
                                    // loading message, apart from the list request.
                                    loadWithCallbackAndListener(
                                            new BaseRequest() {
                                                @Override
                                                public String getUrl() {
                                                    return "https://v2api.example/api/app/VoteRight/TakeTicket";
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
                                                    Map<String, String> params = new HashMap<>();
                                                    // Only the tapped ticket's ticketno is sent.
                                                    params.put("ticketno", ticket.ticketno);
                                                    return params;
                                                }

                                                @Override
                                                public int getRequestType() {
                                                    return 2;
                                                }
                                            },
                                            new ResponseCallback<SuperPojo>() {
                                                @Override
                                                public void onSuccess(SuperPojo response, int requestId) {
                                                    ToastUtils.show("领票成功");
                                                    // Reloading fetches fresh statuses, so the taken
                                                    // ticket moves on from status 0.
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
                            // Reset as soon as the dialog is shown, before the user answers, so
                            // later taps run the owner check again.
                            confirmed = true;
                            errorMessage = "";
                        }
                    }
                });
            } else {
                OwnerAuthUtils.showAuthFailed(activity, errorMessage);
            }

        } else if (ticket.status == 1) {
            // Remembered so that a NameCountHolder event arriving later updates this row's status.
            selectedTicket = ticket;
            ActivityNavigator.openVote(activity, votePojo.confrid, votePojo.result.get(position).ticketno);
        } else if (ticket.status == 2) {
            ActivityNavigator.openVoteResult(activity, votePojo.result.get(position).ticketno, communityId);
        } else if (ticket.status == 3) {
            // The ended dialog is created on first use and shown again on later taps instead of
            // being rebuilt.
            if (endedDialog == null) {
                endedDialog = DialogUtils.showMessageDialog(activity, "提示", "投票已结束");
            }else {
                endedDialog.show();
            }
        }else if (ticket.status == -1) {
            // Status -1 comes from the reset in onDataLoaded or from the server; -2 gets a
            // separate tip.
            DialogUtils.showTip(activity,"领票时间未开始");
        } else if (ticket.status == -2) {
            DialogUtils.showTip(activity,"投票时间未开始");
        }

    }
    private AlertDialog endedDialog;


    @Override
    public void onLoadFailed(int requestId, String errorMessage) {
        // Replaces the page content with the error text via the inherited page manager.
        pageManager.showError(errorMessage);
    }

    @Override
    public void onLoadFailedMessage(String errorMsg, int errorCode) {
        super.onLoadFailedMessage(errorMsg, errorCode);
        pageManager.showError(errorMsg);
        // For this code a choice dialog is shown as well, and both of its buttons finish the
        // activity.
        if (errorCode == 205) {
            DialogUtils.showChoiceDialog(activity, "提示", errorMsg, "确定", "退出", new DialogInterface.OnClickListener() {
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
