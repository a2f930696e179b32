/*
 * Runs one ballot page. initView lists the vote items with a header and a footer that holds the
 * signature image and agreement checkbox, and stores each row's radio choice as a PutVoteResult
 * keyed by row position. The host must call setActivity and setVoteDetail before the view is
 * built, and may link sibling VoteFragment instances whose votes are merged in at submit. submit
 * checks the votes, signature and agreement, then shows a confirm dialog and requests a verify
 * code. Once the typed code matches, the signature goes to the uploader and the votes, upload
 * result and congress id are posted as one request; on success an event is posted and the activity
 * closes.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.MeetVoteDateilPojo;
import cn.obvonix.android.civilizedcommunity.Entity.PutVoteResult;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.VotesPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.api.PutVoteResultApi;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.VoteInfoContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.VoteSubmitPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.DrawActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.VerifyCodeDialog2;
import cn.obvonix.android.civilizedcommunity.Widget.imagePager.BigImagePagerActivity;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;
import cn.obvonix.android.civilizedcommunity.databinding.FootVotes2Binding;
import cn.obvonix.android.civilizedcommunity.databinding.FragmentVotesBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemVoteListBinding;
import cn.obvonix.android.civilizedcommunity.event.NameCountHolder;

import com.alibaba.fastjson.JSONArray;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 投票页面：选择各选项、签名并通过验证码后提交
 */
public final class VoteFragment extends BaseFragment<VoteSubmitPresenter, PutVoteResultApi> implements VoteInfoContract.VoteInfoContractView, VerifyCodeDialog2.VerifyCodeListener {

    public boolean ready;

    /**
     * Root view binding, which gets the adapter and layout manager at the end of initView.
     */
    private FragmentVotesBinding viewBinding;
    private RecyclerAdapter adapter;
    /**
     * Must be set through setVoteDetail before initView runs, because initView reads voteItemData
     * from it right away.
     */
    private MeetVoteDateilPojo voteDetail;
    /**
     * Footer binding, captured the first time the footer is bound; setSignaturePath uses it to
     * redraw the signature image later.
     */
    private FootVotes2Binding dataBinding;
    /**
     * One entry per list row, keyed by the row position given to onBindItem, so a new choice on a
     * row replaces its old one; it stays null until initView runs, and sibling fragments read it
     * through getVotesByPosition.
     */
    private Map<Integer, PutVoteResult> votesByPosition;

    /**
     * Local path of the drawn signature image; while it is null, checkAndSubmit refuses to go on.
     */
    private String signaturePath;

    /**
     * Becomes true only at the end of initView, so the setters know whether the adapter and
     * bindings exist yet.
     */
    private boolean viewReady;

    /**
     * Kept in the fragment and not only in the checkbox, so a rebound footer shows the same state
     * and submit can read it without a view.
     */
    private boolean agreeChecked;
    //提交的内容【不包括签名】
    private List<PutVoteResult> submitVotes;

    private AppCompatActivity activity;

    private String meetingTitle;
    private String congressId;

    /**
     * Sibling pages whose votes are checked and merged when this page submits; decisionFragment is
     * read when ticketType is 2, electionFragment when it is 1.
     */
    private VoteFragment decisionFragment, electionFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_votes;
    }

    @Override
    public void initData() {
        // Links the presenter to this view and the model from BaseFragment.
        presenter.attach(VoteFragment.this, model);
    }

    @Override
    public void initView() {

        viewBinding = DataBindingUtil.bind(rootView);

        // voteDetail and activity must already be set here, or this line fails with a null
        // pointer.
        adapter = new RecyclerAdapter<>(activity, voteDetail.voteItemData, R.layout.item_vote_list);
        votesByPosition = new HashMap<>();

        // Header and footer are added with types 1 and 2; setAgreeChecked later finds the footer
        // holder in the holder map under key 2.
        adapter.addHeaderView(1, R.layout.head_votes, voteDetail);
        adapter.addFooterView(2, R.layout.foot_votes2, voteDetail);
        adapter.setFootBinder(new RecyclerAdapter.FootBinder() {
            @Override
            public void onBindFooter(DataBindingViewHolder holder, final int position, int type, List payloads) {
                // Rebuilds the footer from the fragment fields each time it is bound, so a
                // recycled or rebound footer does not lose the signature or the tick.
                dataBinding = (FootVotes2Binding) holder.getBinding();
                if (!TextUtils.isEmpty(signaturePath)) {
                    File file = new File(signaturePath);
                    GlideImageLoader.loadFile(activity, dataBinding.signatureImage, file);
                }
                dataBinding.checkBox.setChecked(agreeChecked);
                // Enlarges the checkbox hit area by 30 on every side.
                UserUtils.expandTouchArea(dataBinding.checkBox, 30, 30, 30, 30);

                dataBinding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        agreeChecked = isChecked;
                    }
                });


            }
        });

        // The header layout calls HeaderClickHandler for the signature and large-image actions.
        adapter.setPresenter(new HeaderClickHandler());

        // Positions of rows currently marked with rb1; its size is the number of approvals checked
        // against selectCount.
        final HashMap multiChoose = new HashMap<>();

        adapter.setOnBindItemListener(new BaseDataBindingAdapter.OnBindItemListener<MeetVoteDateilPojo.VoteitemsBean>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, final int position, int viewType, List<MeetVoteDateilPojo.VoteitemsBean> payloads) {
                final ItemVoteListBinding listBinding = (ItemVoteListBinding) holder.getBinding();
                listBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                        int checkType = 0;
                        boolean mulitMax = false;
                        PutVoteResult putVoteResult;
                        // The old entry is taken out first and put back only at the end, after the
                        // limit check passes.
                        if (votesByPosition.containsKey(position)) {
                            putVoteResult = votesByPosition.get(position);
                            votesByPosition.remove(position);
                        } else {
                            putVoteResult = new PutVoteResult();
                        }
                        switch (checkedId) {
                            // rb1 gives result 1 and records an approval, rb2 gives 2 and rb3
                            // gives 0, and both drop the row from the approval set.
                            case R.id.rb1:
                                checkType = 1;
                                multiChoose.put(position, 1);
                                break;
                            case R.id.rb2:
                                checkType = 2;
                                if (multiChoose.containsKey(position)) {
                                    multiChoose.remove(position);
                                }
                                break;
                            case R.id.rb3:
                                checkType = 0;
                                if (multiChoose.containsKey(position)) {
                                    multiChoose.remove(position);
                                }
                                break;

                        }

                        // 限制最多可赞同的人数
                        if (voteDetail.ticketType == 2 && checkType == 1) {
                            // The approval is added before this check, so the size already counts
                            // this row. With selectCount 3 and three rows approved, a fourth rb1
                            // makes the size 4, which is more than 3: the toast shows, the button
                            // is unchecked and the row leaves the set again.
                            if (multiChoose.values().size() > voteDetail.selectCount) {
                                ToastUtils.show("您最多只能赞同" + voteDetail.selectCount + "人");
                                listBinding.radioButton1.setChecked(false);
                                if (multiChoose.containsKey(position)) {
                                    multiChoose.remove(position);
                                }
                                mulitMax = true;
                            } else {
                                listBinding.radioButton1.setChecked(true);
                            }
                        }
                        // When the limit is hit the row's earlier entry was already removed above
                        // and is not put back, so the row is left with no recorded vote.
                        if (!mulitMax) {
                            putVoteResult.setVoteresult(checkType);
                            // The vote id comes from the same position in voteItemData, so map
                            // keys have to line up with indexes in that list.
                            putVoteResult.setVoteid(voteDetail.voteItemData.get(position).voteId);
                            votesByPosition.put(position, putVoteResult);
                        }


                    }
                });
            }
        });


        viewBinding.setAdapter(adapter);
        viewBinding.setLayoutManager(new LinearLayoutManager(activity));
        viewReady = true;
    }

    @Override
    public void onError2(String msg) {
        // Opens the loading dialog, which onFinish later hides; the verify code request and the
        // upload call this to start loading.
        showLoadingDialog();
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
    public void showVoteInfo(VotesPojo data) {


    }


    public void setVoteDetail(MeetVoteDateilPojo voting) {
        this.voteDetail = voting;
    }

    /**
     * Stores the value at once, and also ticks the footer checkbox when the view exists and the
     * footer holder has been created.
     */
    public void setAgreeChecked(boolean agreeChecked) {
        this.agreeChecked = agreeChecked;
        if (viewReady) {

            DataBindingViewHolder footViewHholder = (DataBindingViewHolder) adapter.getHolderMap().get(2);
            if (footViewHholder != null) {

                FootVotes2Binding footBinding = (FootVotes2Binding) footViewHholder.getBinding();
                footBinding.checkBox.setChecked(this.agreeChecked);

            }

        }
    }

    public boolean isAgreeChecked() {
        return agreeChecked;
    }

    /**
     * Uses the stored agreeChecked value as the flag that checkAndSubmit tests.
     */
    public void submit() {
        checkAndSubmit(agreeChecked);
    }

    /**
     * Does nothing when ticketType is 0. submitVotes is rebuilt on every call, so pressing submit
     * again does not add duplicate votes.
     */
    private void checkAndSubmit(boolean agreeChecked) {


        if (voteDetail.ticketType != 0) {
            Collection<PutVoteResult> tempVotes;

            Collection<PutVoteResult> results = votesByPosition.values();


            submitVotes = new ArrayList<>();
            // For ticketstatus 1 or 2 only this page's votes are needed, and at least one must be
            // present; sibling pages are not read.
            if ((voteDetail.ticketstatus == 1 || voteDetail.ticketstatus == 2)) {
                if (results == null || results.size() == 0) {
                    onTextReady("每个选项都需要投票哦");
                    return;
                }

            }else {

                Map<Integer, PutVoteResult> decisionVotes = null, electionVotes = null;


                if (voteDetail.ticketType == 2) {


                    // With ticketType 2 the linked decision page must exist and hold a vote for
                    // every one of its items; its map size is compared to its item count.
                    if (decisionFragment == null) {
                        onTextReady("请在表决页面投票");
                        return;
                    }

                    if (decisionFragment.getVotesByPosition() == null || decisionFragment.getVotesByPosition().size() == 0) {
                        onTextReady("请在表决页面投票");
                        return;
                    }

                    decisionVotes = decisionFragment.getVotesByPosition();

                    if (decisionVotes.size() < decisionFragment.voteDetail.voteItemData.size()){
                        onTextReady("表决票每个选项都需要投票哦");
                        return;
                    }

                }


                if (voteDetail.ticketType == 1) {

                    // With ticketType 1 the same full check runs against the linked election page.
                    if (electionFragment == null) {
                        onTextReady("请在选举页面投票");
                        return;
                    }

                    if (electionFragment.getVotesByPosition() == null || electionFragment.getVotesByPosition().size() == 0) {
                        onTextReady("请在选举页面投票");
                        return;
                    }

                    electionVotes = electionFragment.getVotesByPosition();

                    if (electionVotes.size() < electionFragment.voteDetail.voteItemData.size()){
                        onTextReady("选举票每个选项都需要投票哦");
                        return;
                    }


                }


                // This page only needs at least one vote here; it is not compared to its own item
                // count.
                if (votesByPosition.size() == 0) {
                    onTextReady("每个选项都需要投票哦");
                    return;
                }

                // Only the sibling's votes are copied at this point; this page's own votes are
                // added after the signature and agreement checks pass.
                tempVotes = voteDetail.ticketType == 2 ? decisionVotes.values() : electionVotes.values();

                for (PutVoteResult putVoteResult : tempVotes) {
                    submitVotes.add(putVoteResult);
                }
            }






            // Checks run in order, first signature and then agreement, and only the first missing
            // one is reported.
            if (signaturePath == null) {
                onTextReady("请先签名！");
            } else if (!agreeChecked) {
                onTextReady("请阅读用户协议！");
            } else {

                for (PutVoteResult putVoteResult : results) {
                    submitVotes.add(putVoteResult);
                }

                // The confirm dialog is made once and reused; its button leads to supportClick.
                if (signDialog == null) {
                    signDialog = DialogUtils.createDialog(getActivity(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            supportClick();
                        }
                    });
                }
                signDialog.show();
            }
        }

    }

    /**
     * Shows loading, asks for a verify code and then sets the listener that receives it. Only
     * onMessage acts: it stores the code and opens the input dialog unless a resend is pending,
     * because then the dialog is already on screen.
     */
    public void supportClick() {

        onError2("正在请求验证码...");
        UserInfoDbHelper.requestVerifyCode(activity);
        UserInfoDbHelper.setListener(new UserInfoDbHelper.Listener() {
            @Override
            public void onUserList(List<UserInfoPojo> userInfoPojos2) {

            }

            @Override
            public void onUserInfo(UserInfoPojo userInfoPojo) {

            }

            @Override
            public void onMessage(String message) {
                onFinish();

                showToast("获取验证码成功！");

                VoteFragment.this.verifyCode = message;
                if (!resendPending) {
                    VerifyCodeDialog2.newInstance().setup(activity, VoteFragment.this, false).showDialog(activity.getSupportFragmentManager());
                }
            }

            @Override
            public void onResult(BasePojo basePojo) {

            }
        });

    }

    /**
     * The code last delivered through onMessage; the typed input is compared to it here on the
     * device.
     */
    private String verifyCode;


    public class HeaderClickHandler implements ItemClickListener {

        /**
         * Starts signature drawing, or a permission request first if storage access is not yet
         * granted.
         */
        public void goSignatureClick() {
            requestSignature();
        }

        public void clearSignature() {

            // Clearing the path blocks submission until a new signature is set, and then drawing
            // starts again.
            signaturePath = null;
            requestSignature();
        }

        public void showBigImgClick() {
            // Opens the large image view only when a signature exists.
            if (signaturePath != null) {
                BigImagePagerActivity.startWithType(getActivity(), signaturePath, 1);
            }
        }

        @Override
        public void onItemClick(int position, Object data) {

        }
    }

    /**
     * Confirm dialog shown before the verify code is requested; made on first use in
     * checkAndSubmit.
     */
    private Dialog signDialog;

    @Override
    public void onInputComplete(String text) {
        // Any typed input ends a pending resend, so the next delivered code would open the dialog
        // again.
        resendPending = false;
        Logger2.log(text);

        // A null verifyCode means no code has come in yet, and that is treated the same as a wrong
        // code.
        if (verifyCode == null || !verifyCode.equals(text)) {
            onTextReady("验证码错误");
            return;
        }

        submitSignature();
    }


    /**
     * Set by sendAgainClick so that the next onMessage stores the new code without opening a
     * second dialog.
     */
    private boolean resendPending;

    @Override
    public void sendAgainClick(View view) {
        // The resend uses the same listener set in supportClick, which updates verifyCode when the
        // new code arrives.
        resendPending = true;
        UserInfoDbHelper.requestVerifyCode(activity);

    }

    /**
     * Request body built just before sending and returned by getRawParams.
     */
    private HashMap submitParams;

    private void submitSignature() {
        onError2("");

        QiniuUploader.uploadImageIfNeeded(signaturePath, "Signatrue", new UploadCallback() {
            @Override
            public void onUploadError(String err) {
                super.onUploadError(err);

                onFinish();

                submitParams = new HashMap();
                // The votes are sent as a JSON array made from submitVotes, which already holds
                // the sibling's votes and this page's votes.
                submitParams.put("votes", JSONArray.toJSON(submitVotes));
                submitParams.put("signUrl", err);
                submitParams.put("congressid", congressId);

                // executeWithLoading shows the given loading message while the request runs.
                RequestHelper.executeWithLoading(activity, new BaseRequest() {
                    @Override
                    public String getUrl() {
                        return "http://v2api.voteapp.example/api/app/congress/SubmitVoteV2";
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
                        return submitParams;
                    }


                }, new ResponseCallback<SuperPojo>() {
                    @Override
                    public void onSuccess(SuperPojo response, int requestId) {
                        ToastUtils.show("success");
                        // Posts a NameCountHolder with the congress id and 2 before the activity
                        // closes, so other screens can react to the vote.
                        EventBus.getDefault().post(new NameCountHolder(congressId, 2));
                        activity.finish();
                    }

                    @Override
                    public void onErrorMessage(String message) {

                        // On failure the server message is only shown; the activity stays open so
                        // the user can submit again.
                        ToastUtils.show(message);
                    }
                }, new LoadingConfig() {
                    @Override
                    public String getLoadingMessage() {
                        return "正在提交中,请稍后";
                    }
                });
            }

            @Override
            public void onUploadFinished() {
                onFinish();
                showToast("上传失败");
            }
        });


    }

    private void requestSignature() {
        // Without storage write permission, only a request with code 300 is made, and the drawing
        // screen does not open in this call.
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            PermissionGen.with(this).addRequestCode(300)
                    .permissions(new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}).request();
        } else {
            // Started from the hosting activity with request code 101, so the result arrives in
            // the activity's onActivityResult and not in this fragment's.
            activity.startActivityForResult(new Intent(activity, DrawActivity.class), 101);
        }

    }

    /**
     * The path is always stored, but the image is drawn only when the view is built, the path is
     * not empty and the footer has been bound once.
     */
    public void setSignaturePath(String result) {
        this.signaturePath = result;
        if (viewReady && !TextUtils.isEmpty(result)) {
            if (dataBinding != null) {

                File file = new File(result);
                GlideImageLoader.loadFile(activity, dataBinding.signatureImage, file);
            }
        }
    }

    public String getSignaturePath() {
        return signaturePath;
    }

    public void setMeetingTitle(String meetingTitle) {
        this.meetingTitle = meetingTitle;
    }

    public void setCongressId(String congressId) {
        this.congressId = congressId;
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the live map and not a copy; it is null until initView has run.
     */
    public java.util.Map<Integer, PutVoteResult> getVotesByPosition() {
        return votesByPosition;
    }


    /**
     * Needed when ticketType is 2; without it checkAndSubmit stops with a prompt to vote on the
     * decision page.
     */
    public void setDecisionFragment(VoteFragment decisionFragment) {
        this.decisionFragment = decisionFragment;
    }

    /**
     * Needed when ticketType is 1; without it checkAndSubmit stops with a prompt to vote on the
     * election page.
     */
    public void setElectionFragment(VoteFragment electionFragment) {
        this.electionFragment = electionFragment;
    }
}
