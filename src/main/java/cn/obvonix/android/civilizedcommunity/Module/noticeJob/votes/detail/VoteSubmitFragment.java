/*
 * Loads one congress ballot and submits the user's votes. onCreate reads the congress, ticket and
 * community ids and registers a VoteDetail request. onDataLoaded builds a flat list: an election
 * category row, the election items, a vote category row, then the vote items, all framed by a
 * header and a signature/agreement footer. It also seeds voteResults with one entry per election
 * item and then per vote item, in that order. Radio changes overwrite the matching entry.
 * Submission runs deterClick (validation), checkLevelForSubmit (permission and confirm dialog),
 * supportClick (SMS code), then onInputComplete (code check, signature upload, SubmitVoteV2). On
 * success it opens the result page and finishes the activity.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.MeetVoteDatailPojo;
import cn.obvonix.android.civilizedcommunity.Entity.PutVoteResult;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.contract.VoteListContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.VerifyCodeDialog2;
import cn.obvonix.android.civilizedcommunity.Widget.commonwidget.LoadingDialogManager;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;
import cn.obvonix.android.civilizedcommunity.databinding.FootVotelistBinding;
import cn.obvonix.android.civilizedcommunity.databinding.VoteListBinding;
import cn.obvonix.android.civilizedcommunity.databinding.VoteListDownItemBinding;
import cn.obvonix.android.civilizedcommunity.databinding.VoteListHeadBinding;
import cn.obvonix.android.civilizedcommunity.event.NameCountHolder;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//提交投票
public class VoteSubmitFragment
        extends VoteListContract.VoteListPresenter<MeetVoteDatailPojo, VoteListBinding>
        implements VerifyCodeDialog2.VerifyCodeListener, ItemClickListener {

    private int ticketStatus;
    /**
     * The display list holds two category rows among the items, so its indices are offset from
     * those of voteResults.
     */
    private List<MeetVoteDatailPojo.Voteitems> voteItems;
    private RecyclerAdapter adapter;
    /**
     * Starts true and is changed only by the footer checkbox; deterClick refuses to submit while
     * it is false.
     */
    private boolean agreed = true;
    private HashMap<Integer, Integer> categoryMap = new HashMap<>();
    /**
     * The order is the election entries first, then the vote entries, with no category rows. The
     * radio handler maps list positions onto this order.
     */
    private List<PutVoteResult> voteResults = new ArrayList<>();//投票的结果
    private MeetVoteDatailPojo meetDetail;
    /**
     * Stays null until onActivityResult reads it from the footer's signature view, and deterClick
     * blocks submission while it is null.
     */
    private String signatureUrl;
    private String ticketNo;
    private String congressId;
    /**
     * Kept as text split from selectOption and parsed only in deterClick.
     */
    private String maxElectionCount;
    private String communityId;
    /**
     * Set by sendAgainClick so that a resent code does not open a second verify dialog.
     * onInputComplete clears it.
     */
    private boolean resendFlag;
    private Map<Integer,PutVoteResult> voteResultMap;


    /**
     * True only when electionitems exists and index is below its size. With three items, indexes 0
     * to 2 give true and 3 gives false.
     */
    public boolean hasElectionItem(int index){
        return meetDetail.electionitems!=null
                && meetDetail.electionitems.size()>index;
    }
    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    @Override
    public void onDataLoaded(MeetVoteDatailPojo infoPojo) {
        // Kept for later steps: supportClick and onInputComplete read checkphone from it.
        meetDetail = infoPojo;
        // selectOption must read "min,max", or split(",")[1] throws. For "1,5" the minimum is 1
        // and the maximum is 5, and both appear in the election category title.
        maxElectionCount = infoPojo.selectOption.split(",")[1];
        String minElectionCount = infoPojo.selectOption.split(",")[0];
        data.titleText.setText(infoPojo.title);
        ticketStatus = infoPojo.ticketstatus;
        voteItems = new ArrayList<>();
        voteItems.add(new MeetVoteDatailPojo.Voteitems("选举票", 1, 1, "( " + minElectionCount + "选" + maxElectionCount + " )"));
        // Each election item gets categoryType 2. The radio handler copies that type into its
        // PutVoteResult, and deterClick counts entries of type 2 as election votes.
        for (MeetVoteDatailPojo.Voteitems item : infoPojo.electionitems) {
            item.categoryType = 2;
        }
        voteItems.addAll(infoPojo.electionitems);
        voteItems.add(new MeetVoteDatailPojo.Voteitems("表决票", 2, 1));
        voteItems.addAll(infoPojo.voteitems);
        // Each election entry starts with result 1 and type 2; each vote entry starts with result
        // 1 and type 0. Because of this, every election candidate counts as selected until the
        // user changes it.
        for(MeetVoteDatailPojo.Voteitems items:infoPojo.electionitems){
            voteResults.add(new PutVoteResult(items.voteId,1,2));
        }
        for(MeetVoteDatailPojo.Voteitems item:infoPojo.voteitems){
            voteResults.add(new PutVoteResult(item.voteId,1,0));
        }

        adapter = new RecyclerAdapter<MeetVoteDatailPojo.Voteitems>(activity, voteItems, R.layout.item_votelist_down) {
            @Override
            public int getItemType(int position, ArrayMap<Integer, Integer> holders, MeetVoteDatailPojo.Voteitems baseItem) {
                // Rows whose categoryType is 1 get view type 3, which is registered below with the
                // category layout. Every other row uses the default type bound by the listener
                // that follows.
                int type = voteItems.get(position).categoryType;
                if (type == 1) {
                    return 3;
                }
                return RecyclerAdapter.ITEM_VIEW_TYPE;
            }
        };
        adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<MeetVoteDatailPojo.Voteitems>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int type, List<MeetVoteDatailPojo.Voteitems> items) {

                // Only ordinary item rows carry radio buttons; category rows bind nothing here.
                if (type == RecyclerAdapter.ITEM_VIEW_TYPE) {
                    final MeetVoteDatailPojo.Voteitems item = items.get(position);
                    VoteListDownItemBinding bindings = (VoteListDownItemBinding) holder.getBinding();
                    // The listener is detached before clearCheck and setChecked. Otherwise,
                    // restoring a recycled row's state would fire onCheckedChanged and overwrite a
                    // voteResults entry.
                    bindings.rg.setOnCheckedChangeListener(null);
                    bindings.rg.clearCheck();

                    // checkStatus values 1 to 3 select radioOne to radioThree; any other value
                    // leaves all three unchecked.
                    if (item.checkStatus == 1) {
                        bindings.radioOne.setChecked(true);
                        bindings.radioTwo.setChecked(false);
                        bindings.radioThree.setChecked(false);
                    } else if (item.checkStatus == 2) {
                        bindings.radioOne.setChecked(false);
                        bindings.radioTwo.setChecked(true);
                        bindings.radioThree.setChecked(false);
                    }else if(item.checkStatus==3){
                        bindings.radioOne.setChecked(false);
                        bindings.radioTwo.setChecked(false);
                        bindings.radioThree.setChecked(true);
                    }else{
                        bindings.radioOne.setChecked(false);
                        bindings.radioTwo.setChecked(false);
                        bindings.radioThree.setChecked(false);
                    }
                    bindings.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                            // positions after the second category row are shifted by two
                            int resultIndex = position - 1;
                            // Example: with three election items at positions 1 to 3, resultIndex
                            // is 0 to 2. The first vote item sits at position 5, and 5 − 1 = 4 is
                            // greater than 3, so it uses 4 − 1 = 3, the first vote entry.
                            if (infoPojo.electionitems.size() < resultIndex) {
                                resultIndex = position - 2;
                            }

                            // Each branch saves checkStatus on the item so that a later rebind
                            // restores the choice. It then replaces the result entry with value 1,
                            // 2 or 3 and the item's categoryType.
                            switch (i) {
                                case R.id.rb1:
                                    item.checkStatus = 1;
                                    //投票的结果
                                    voteResults.set(resultIndex,new PutVoteResult(item.voteId,1,item.categoryType));
                                    break;
                                case R.id.rb2:
                                    item.checkStatus = 2;
                                    voteResults.set(resultIndex,new PutVoteResult(item.voteId,2,item.categoryType));
                                    break;
                                case R.id.rb3:
                                    item.checkStatus = 3;
                                    voteResults.set(resultIndex,new PutVoteResult(item.voteId,3,item.categoryType));
                                    break;

                            }


                        }
                    });
                    bindings.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping the row body opens the personnel info for this item's
                            // memberid, together with requestId.
                            ActivityNavigator.openPreParePersonnelInfo(activity,item.memberid,1,3,requestId);
                        }
                    });

                }

            }
        });
        adapter.setPresenter(this);
        adapter.setOnItemClickListener(this);
        adapter.setEventHandler(this);
        // Type 3 matches the value that getItemType returns for category rows.
        adapter.addItemType(3, R.layout.item_vote_list_category);
        adapter.setHeader(1, R.layout.head_votelist, infoPojo);
        adapter.setHeaderBindListener(new RecyclerAdapter.ItemBinder<MeetVoteDatailPojo>() {
            @Override
            public void bindItem(DataBindingViewHolder holder, int position, int type, List<MeetVoteDatailPojo> data) {
                VoteListHeadBinding binding = (VoteListHeadBinding) holder.getBinding();
                // The date range is rebuilt on every header bind and stored back into
                // infoPojo.time before it is displayed.
                infoPojo.time = new StringBuilder(DateUtils2.formatDate(infoPojo.starttime)).append(" 至 ").append(DateUtils2.formatDate(infoPojo.endtime)).toString();
                String remaining = DateUtils2.formatDateTime(infoPojo.remaintime);
                binding.tvRemaining.setText(remaining);
                binding.tvTime.setText(infoPojo.time);
            }
        });
        // The footer is registered with type 2, the same key that onActivityResult uses to find
        // its holder.
        adapter.setFooter(2, R.layout.foot_votelist, infoPojo);
        adapter.setFootBinder(new RecyclerAdapter.FootBinder() {
            @Override
            public void onBindFooter(DataBindingViewHolder holder, int position, int type, List data) {
                FootVotelistBinding bindings = (FootVotelistBinding) holder.getBinding();
                // The listener is reattached on each footer bind and mirrors the checkbox into
                // agreed.
                bindings.agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        agreed = b;

                    }
                });

            }
        });
        data.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        data.recyclerView.setAdapter(adapter);
        AppCacheUtils.ShareNoticePrefs.setShareNoticeInfo(infoPojo.shareinfo);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.initToolbar(data.toolbar, activity);
        congressId = activity.getIntent().getStringExtra("CONGRESSID");
        ticketNo = activity.getIntent().getStringExtra("TICKETNO");
        communityId = activity.getIntent().getStringExtra("CMNTY_ID");
        // The base map comes from buildGuidMap; the congress id and ticket number are added on top
        // of it.
        Map<String, String> params = buildGuidMap();
        params.put("congressid", congressId);
        params.put("ticketnumber", ticketNo);
        data.setPresenter(this);
        onMapResult(params);
    }

    @Override
    public void onMapResult(final Map<String, String> params) {
        super.onMapResult(params);
        // Registered with request id 57; the response is parsed as MeetVoteDatailPojo and
        // delivered to onDataLoaded.
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.example/api/app/congress/VoteDetail";
            }

            @Override
            public Class getResponseClass() {
                return MeetVoteDatailPojo.class;
            }

            @Override
            public int getRequestId() {
                return 57;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        });
    }

    /**
     * The result is forwarded to the signature view inside the footer, which is looked up under
     * key 2. If that holder is absent, a retry toast is shown and signatureUrl keeps its previous
     * value.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        HashMap<Integer, DataBindingViewHolder> holders = adapter.getHolders();
        if (!holders.containsKey(2)) {
            ToastUtils.show("获取签名失败，请重试");
        } else {
            DataBindingViewHolder holder = holders.get(2);
            FootVotelistBinding binding = (FootVotelistBinding) holder.getBinding();
            binding.signatureView.onActivityResult(requestCode, resultCode, data);
            signatureUrl = binding.signatureView.getSignatrueImg();
        }


    }

    public void deterClick() {
        // canSubmit starts true and errorMessage starts null, so the first click always validates.
        // After a failed permission check, canSubmit is false and errorMessage is set, so clicks
        // go to checkLevelForAction instead.
        if(canSubmit || TextUtils.isEmpty(errorMessage)) {
            int electionCount = 0;
            for (PutVoteResult item : voteResults) {
                Logger2.log("打印后面的标记"+item.getVoteresult());
                // Any entry with result 0 stops submission with the "every option must be voted"
                // toast.
                if (item.getVoteresult() == 0) {
                    ToastUtils.show("每个选项都需要投票哦");
                    return;
                }
                if (item.type == 2) {
                    if (item.getVoteresult() == 1) {
                        electionCount++;
                    }
                }
            }
            // Checks run in a fixed order: election limit, signature, agreement, then permission.
            // Example: with a maximum of "5", six election entries still at 1 give electionCount 6
            // and the limit toast.
            if (Integer.parseInt(maxElectionCount) < electionCount) {
                ToastUtils.show("选举票最多只能选择" + maxElectionCount + "人");
            } else if (signatureUrl == null) {
                ToastUtils.show("请先签名！");
            } else if (!agreed) {
                ToastUtils.show("请阅读并同意投票公告相关内容！");
            } else {
                checkLevelForSubmit();
            }
        }else{
            OwnerAuthUtils.checkLevelForAction(activity,errorMessage);
        }
    }

    /**
     * Holds the message from a failed permission check; a successful check resets it to empty.
     */
    public String errorMessage;
    /**
     * Created on the first successful check and reused; its click listeners are attached only
     * once, at creation.
     */
    private Dialog signDialog;
    private void checkLevelForSubmit(){
        // Checks permission level 4 for this community. onNext must deliver a Boolean, because it
        // is cast directly.
        OwnerAuthUtils.checkOwnerPermission(activity,4,communityId,new rx.Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On error, canSubmit is set to false and the message is stored, so the next
                // deterClick takes the checkLevelForAction branch.
                canSubmit = false;
                errorMessage = e.getMessage();

            }

            @Override
            public void onNext(Object o) {
                handleResult((Boolean) o);
            }

            public void handleResult(Boolean result) {
                canSubmit = result;
                if (canSubmit) {
                        if(signDialog==null){
                            signDialog = DialogUtils.createCenterDialog(R.layout.dialog_sign,activity);
                            TextView cancelText = (TextView) signDialog.findViewById(R.id.tv_cel);
                            TextView commit = (TextView)signDialog.findViewById(R.id.tv_commit);
                            cancelText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    signDialog.dismiss();
                                }
                            });
                            commit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Confirming starts the SMS-code step before the dialog
                                    // closes.
                                    supportClick();
                                    signDialog.dismiss();
                                }
                            });
                        }
                        signDialog.show();

                    canSubmit = true;
                    errorMessage = "";

                }

            }
        });
    }

    public boolean canSubmit = true;

    public void supportClick() {
        // A code is requested for the ballot's checkphone, and the listener decides in onMessage
        // whether to open the input dialog.
        UserInfoDbHelper.requestVerifyCodeForPhone(activity, meetDetail.checkphone);
        UserInfoDbHelper.setListener(new UserInfoDbHelper.Listener() {
            @Override
            public void onUserList(List<UserInfoPojo> userList) {

            }

            @Override
            public void onUserInfo(UserInfoPojo userInfo) {

            }

            @Override
            public void onMessage(String s) {
                // For a first request onMessage opens the verify dialog; for a resend it leaves
                // the open dialog alone.
                if (!resendFlag) {
                    VerifyCodeDialog2 dialog = VerifyCodeDialog2.newInstance();
                    dialog.setup(activity, VoteSubmitFragment.this, false, meetDetail.checkphone).showDialog(activity.getSupportFragmentManager());
                }

            }

            @Override
            public void onResult(BasePojo basePojo) {

            }
        });
    }

    @Override
    public void onInputComplete(String code) {
        // The loading dialog shown here stays up through the code check, the upload and the
        // submission, and each path's callback dismisses it.
        resendFlag = false;
        LoadingDialogManager.show(activity);
        ServiceApi.Companion.getInstance().checkVerifyCode(meetDetail.checkphone,code)
                .compose(ObservableSchedulers.getTransformer())
                .compose(ResultTransformer.Companion.create())
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    protected void onSuccess(Object data) {
                        // The signature is uploaded only if needed. The submission then continues
                        // in the onUploadError callback, using the signUrl it receives.
                        QiniuUploader.uploadImageIfNeeded(signatureUrl, "Signatrue", new UploadCallback() {
                            @Override
                            public void onUploadError(String signUrl) {
                                super.onUploadError(signUrl);


                                final HashMap<String, Object> newparams = new HashMap<>();
                                // The current voteResults list is serialised with fastjson, so any
                                // choices changed since loading are sent.
                                newparams.put("votes", JSONArray.toJSON(voteResults));
                                newparams.put("signUrl", signUrl);
                                newparams.put("ticketno", ticketNo);
                                RequestHelper.executeWithLoading(context, new BaseRequest() {


                                    @Override
                                    public String getUrl() {
                                        return "http://v2api.example/api/app/congress/SubmitVoteV2";
                                    }

                                    @Override
                                    public Class getResponseClass() {
                                        return SuperPojo.class;
                                    }

                                    @Override
                                    public int getRequestType() {
                                        return 2;
                                    }

                                    @Override
                                    public int getRequestId() {
                                        return 58;
                                    }

                                    @Override
                                    public Object getRawParams() {
                                        return newparams;
                                    }
                                }, new ResponseCallback<SuperPojo>() {
                                    @Override
                                    public void onSuccess(SuperPojo result, int requestId) {
                                        LoadingDialogManager.dismiss();
                                        // A NameCountHolder for this congress with value 2 is
                                        // posted on the default EventBus before the result page
                                        // opens and this screen finishes.
                                        org.greenrobot.eventbus.EventBus.getDefault().post(new NameCountHolder(congressId,2));
                                        ActivityNavigator.openMyVoteResult(activity,ticketNo,communityId);
                                        activity.finish();
                                    }

                                    @Override
                                    public void onErrorMessage(String errorMsg) {
                                        LoadingDialogManager.dismiss();
                                        ToastUtils.show(errorMsg);
                                    }

                                }, new LoadingConfig() {
                                    // shouldShowLoading returns false because LoadingDialogManager
                                    // is already showing from the start of onInputComplete.
                                    @Override
                                    public boolean shouldShowLoading() {
                                        return false;
                                    }
                                });
                            }
                        });

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // If the code check fails, the base subscriber handles the error and the
                        // loading dialog is closed; nothing is uploaded or submitted.
                        LoadingDialogManager.dismiss();
                    }
                });
    }

    @Override
    public void onItemClick(int position, Object o) {

    }

    @Override
    public void sendAgainClick(View view) {
        // The flag is set before the request so that the shared listener's onMessage does not open
        // another verify dialog.
        resendFlag = true;
        UserInfoDbHelper.requestVerifyCodeForPhone(activity, meetDetail.checkphone);
    }

    public void onAddClicked() {
        // Opens the meeting files for this congress.
        ActivityNavigator.openMeetFile(activity,congressId);
    }
}
