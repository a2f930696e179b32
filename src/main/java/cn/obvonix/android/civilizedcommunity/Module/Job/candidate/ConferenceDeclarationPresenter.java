/*
 * Drives the owner-conference declaration screen, where a user reads the declaration, signs in
 * support, claims the initiator role and submits the application to the street office. onCreate
 * fetches the declaration by requestId, and onDataLoaded picks a button state from submit,
 * issignature and isinitiator, then fills the text views. Support runs through storage permission,
 * the drawing screen, onActivityResult, validateAndSubmit, checkCompanyInfo, uploadSignature and
 * postSign, which switches the screen to the signed state. The claim path runs
 * showBecomeOwnerDialog, confirmPotionPerson and postPotionPerson. The declaration object and
 * signState are shared state that successful posts and EventBus events change in place;
 * registration happens in onCreate and is undone in release.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.AvatarPojo;
import cn.obvonix.android.civilizedcommunity.Entity.COMPInfopojo;
import cn.obvonix.android.civilizedcommunity.Entity.CommitteeAuditResultPojo;
import cn.obvonix.android.civilizedcommunity.Entity.ConferenceDeclarationPojo;
import cn.obvonix.android.civilizedcommunity.Entity.ShareContent;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.BriefAuthActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.config.BriefConfig;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.BaseCountContract;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.DrawActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BaseBottomDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ShareDialog;
import cn.obvonix.android.civilizedcommunity.Widget.SignatureDialog;
import cn.obvonix.android.civilizedcommunity.Widget.imagePager.BigImagePagerActivity;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.callback.DialogCallback2;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;
import cn.obvonix.android.civilizedcommunity.databinding.InitSetUpCmntyDecBinding;
import cn.obvonix.android.civilizedcommunity.event.BooleanHolder;
import cn.obvonix.android.civilizedcommunity.event.CodeHolder2;
import cn.obvonix.android.civilizedcommunity.event.StateHolder;
import cn.obvonix.android.civilizedcommunity.urls.ApiUrls;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 业主大会发起声明：展示、签名支持与认领发起人
 */
public class ConferenceDeclarationPresenter extends BaseCountContract.BaseCountContractPresenter<ConferenceDeclarationPojo,InitSetUpCmntyDecBinding>{
    /**
     * Holds the last loaded declaration. Later posts and events change its flags and counts in
     * place instead of reloading, so each such change also rewrites the matching text view by
     * hand.
     */
    private ConferenceDeclarationPojo declaration;
    /**
     * Local file path returned by the drawing screen. While it is null, validateAndSubmit stops
     * with a prompt and showBigImgClick does nothing.
     */
    private String signaturePath;//签字照
    /**
     * Created on first use in goSignNameClick and reused after that, so its config and callback
     * are set only once.
     */
    private SignatureDialog signDialog;
    /**
     * Uses the same create-once pattern as signDialog, for the initiator-claim confirmation;
     * confirmPotionPerson only acts when this exists.
     */
    private SignatureDialog confirmDialog;
    private Dialog dialog;
    /**
     * Dismissed and cleared in release.
     */
    private BaseBottomDialog shareDialog;
    /**
     * Selects what goSignNameClick does. Value 1 submits to the street office and 2 confirms
     * support. Values 3 and 4 are set by the signed and reviewing states but have no case in that
     * switch, so the button does nothing then. The field starts at 0.
     */
    private int signState;
    /**
     * Updated from BooleanHolder events on the main thread.
     */
    private boolean signatureReady;

    @Override
    protected View getContentView() {
        return data.contentLayout;
    }

    @Override
    public void onDataLoaded(ConferenceDeclarationPojo data) {
        declaration = data;
        if(data.getSubmit() == 1){//审核中
            showReviewingState();
        }else if(data.getSubmit() == 2){//已经盖章完成
            showFinishedState();
        }else if(data.getIssignature()&&data.getIsinitiator()==1&&data.getSubmit()!=1&&data.getSubmit()!=2){
            this.showSubmitToStreetState();
        } else if(data.getIssignature()&&data.getIsinitiator()==0){//已经支持，未认领发起人
            this.showSignedState();

        }else if(!data.getIssignature()){//未签字
            this.data.signNameButton.setVisibility(View.VISIBLE);
            this.data.signNameButton.setText("确认支持");
            this.data.submitButton.setVisibility(View.GONE);
            signState = 2;
        }else {
            this.data.signNameButton.setVisibility(View.GONE);
            this.data.submitButton.setVisibility(View.GONE);
        }

        // Runs after every branch, so the sign button ends up visible whichever state was chosen
        // above.
        this.data.signNameButton.setVisibility(View.VISIBLE);
        this.data.cmntyNameText.setText(data.getCtname());
        // noticeid is shown as the declaration number and is also passed to the signature-list and
        // cosponsor screens.
        this.data.numText.setText(data.noticeid);
        this.data.titleText.setText(data.getCtitle());
        this.data.timeText.setText(DateUtils2.format(data.getCtime()));
        // Html.fromHtml colours only the number red. postSign rebuilds the same markup when it
        // bumps the count locally, so the styling stays consistent.
        this.data.voteCountText.setText(Html.fromHtml("<font color=\"#E21A1A\">" + data.getSignaturecount() + "</font>票"));
        this.data.originatorCountText.setText(Html.fromHtml("<font color=\"#E21A1A\">" + data.uioncount + "</font>人"));
        // Returns the scroll position to the top, since a reload replaces the declaration text
        // below.
        this.data.scrollView.smoothScrollTo(0,0);
        this.data.decratText.setText(data.getCcontent());
        // Exposes this presenter to the data-binding layout as its view model, making the public
        // click methods reachable from it.
        this.data.setViewModel(this);
    }

    //已盖章完成
    private void showFinishedState() {
        this.data.signNameButton.setVisibility(View.VISIBLE);
        this.data.signNameButton.setText("知悉已盖章");
        this.data.signNameButton.setBackgroundResource(R.drawable.gray_button_background);
        this.data.signNameButton.setTextColor(UserUtils.getColor(R.color.colorPrimary));
        this.data.submitButton.setVisibility(View.GONE);
        this.data.drawSignatureLayout.setVisibility(View.GONE);
        this.data.statementLayout.setVisibility(View.GONE);
        highlightSignCount();
        this.data.auditConditionText.setVisibility(View.VISIBLE);
    }

    private void highlightSignCount() {
        // Colours characters 13, 14 and 15 of auditConditionText, because the end index 16 is
        // exclusive. The current text must be at least 16 characters long, or setSpan throws.
        int start = 13,end = 16,color = UserUtils.getColor(R.color.e5red);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // Copies the text already in the layout into a builder, so the wording stays and only the
        // colour span is added.
        SpannableStringBuilder builder = new SpannableStringBuilder(this.data.auditConditionText.getText().toString());
        builder.setSpan(colorSpan,start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.data.auditConditionText.setText(builder);
    }

    //审核中
    private void showReviewingState() {
        this.data.signNameButton.setVisibility(View.VISIBLE);
        this.data.signNameButton.setText("审查中");
        this.data.signNameButton.setBackgroundResource(R.drawable.red_button_background);
        this.data.submitButton.setVisibility(View.GONE);
        this.data.drawSignatureLayout.setVisibility(View.GONE);
        this.data.statementLayout.setVisibility(View.GONE);
        highlightSignCount();
        this.data.auditConditionText.setVisibility(View.VISIBLE);
        signState = 4;
    }

    /**
     * Sets the state for a signed initiator. The red button offers submission to the street
     * office, and signState 1 routes its click to the submit branch of goSignNameClick.
     */
    private void showSubmitToStreetState() {
        this.data.signNameButton.setBackgroundResource(R.drawable.red_button_background);
        this.data.signNameButton.setVisibility(View.VISIBLE);
        this.data.signNameButton.setText("提交申请到街道");
        this.data.submitButton.setVisibility(View.GONE);
        this.data.drawSignatureLayout.setVisibility(View.GONE);
        this.data.statementLayout.setVisibility(View.GONE);
        highlightSignCount();
        this.data.auditConditionText.setVisibility(View.VISIBLE);
        signState = 1;
    }

    /**
     * Sets the state for a user who has signed but is not an initiator. The sign button turns grey
     * as a label, and the second button offers the initiator claim.
     */
    private void showSignedState(){
        this.data.signNameButton.setVisibility(View.VISIBLE);
        this.data.submitButton.setVisibility(View.VISIBLE);
        this.data.drawSignatureLayout.setVisibility(View.GONE);
        this.data.statementLayout.setVisibility(View.GONE);
        this.data.auditConditionText.setVisibility(View.VISIBLE);
        this.data.signNameButton.setText("已签名");
        this.data.submitButton.setText("认领发起人");
        this.data.signNameButton.setBackgroundResource(R.drawable.gray_button_background);
        this.data.submitButton.setBackgroundResource(R.drawable.red_round3_solid_red);
        signState = 3;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.setup(this.data.toolbar,activity);
        // Fetches the declaration; ctid is the id this screen was opened with.
        requestDeclaration();
        EventBus.getDefault().register(this);
    }

    private void requestDeclaration() {
        // buildGuidMap supplies the shared base parameters, and ctid is added on top of them.
        Map<String, String> paramsMap = buildGuidMap();
        paramsMap.put("ctid", requestId);
        onMapResult(paramsMap);
    }

    @Override
    public void onMapResult(Map<String, String> map) {
        super.onMapResult(map);
        // The request is handed to the base presenter through setCallback, and the response is
        // parsed as ConferenceDeclarationPojo.
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.community.example/api/app/Conference/GetDeclaration";
            }

            @Override
            public Class getResponseClass() {
                return ConferenceDeclarationPojo.class;
            }

            @Override
            public int getRequestId() {
                return 69;
            }

            @Override
            public Object getRawParams() {
                return map;
            }

            @Override
            public int getPriority() {
                return 10;
            }
        });
    }

    public void showBigImgClick(){
        // Has no effect until a signature has been drawn.
        if(signaturePath != null) {
            BigImagePagerActivity.startWithType(activity, signaturePath,1);
        }
    }

    public void resetSignature(){
        // Clears the path before drawing again. If the user leaves the drawing screen without a
        // result, validateAndSubmit then reports that no signature exists rather than reusing the
        // old one.
        signaturePath = null;
        data.signatureText.setVisibility(View.VISIBLE);
        data.signatureImage.setVisibility(View.GONE);
        startSignature();
    }

    public void goSignatureClick(){
        startSignature();
    }

    public void viewNoticeDetail(){
        // Opens the same list screen as viewNoticeAgreement, with mode 1 instead of 2.
        ActivityNavigator.openSignatureList(activity,declaration.noticeid,1);
    }

    public void viewNoticeAgreement(){
        ActivityNavigator.openSignatureList(activity,declaration.noticeid,2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recieveEventId(BooleanHolder booleanHolder){

        signatureReady = booleanHolder.value;
        Logger2.log("comein");
    }

    private void startSignature() {
        requestStoragePermissionOrDraw();
    }

    private void requestStoragePermissionOrDraw() {
        // Without storage write permission, this call only asks for it under request code 300 and
        // returns. The drawing screen opens on a later call once permission is held.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionGen.with(activity)
                    .addRequestCode(300)
                    .permissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                    .request();
            return;
        }
        // Request code 101 is the one onActivityResult checks for.
        navigateForResult(DrawActivity.class,101);
    }

    public void goSignNameClick(){
        // Does nothing unless checkLogin passes. Only signState 1 and 2 have cases in the switch.
        if(CommunityUtils.checkLogin(activity)){
            switch (signState){
                case 2://确认支持按钮
                    validateAndSubmit();
                    break;
                case 1://提交到街道所需要的按钮
                    // With submit -1, an explanation dialog comes first and its confirm opens the
                    // owner-sign screen. With submit 0, that screen opens directly. Any other
                    // submit value does nothing.
                    if(declaration.getSubmit() == -1) {
                        if (signDialog == null) {
                            signDialog = new SignatureDialog();
                            signDialog.showDialog(activity.getSupportFragmentManager());
                            signDialog.setConfig(signDialog.createSubmitNoticeConfig());
                            signDialog.setCallback(new DialogCallback2() {
                                @Override
                                public void onConfirm(SignatureDialog dialog) {
                                    dialog.dismiss();
                                    ActivityNavigator.openOwnerSign(activity, declaration.getConfrid());
                                }
                            });
                        } else {
                            signDialog.showDialog(activity.getSupportFragmentManager());
                        }
                    }else if(declaration.getSubmit() == 0){
                        ActivityNavigator.openOwnerSign(activity, declaration.getConfrid());
                    }
                    break;
            }
        }
    }

    public void showBecomeOwnerDialog(){
        // The confirmation dialog opens only when checkOwnerLevel returns true; the message and
        // requestId are passed into that check.
        if (OwnerAuthUtils.checkOwnerLevel(activity, "恭喜您，您已成为当前小区业主，为了保障全体小区业主的公共权益，您还需要去补充部分信息才能进行认领发起人。", requestId)) {
            if (confirmDialog == null) {
                confirmDialog = new SignatureDialog();
                confirmDialog.showDialog(activity.getSupportFragmentManager());
                confirmDialog.setConfig(confirmDialog.createAuthorizeConfig());
                confirmDialog.setCallback(new DialogCallback2() {
                    @Override
                    public void onConfirm(SignatureDialog dialog) {
                        // Confirming in the dialog sends the initiator claim.
                        confirmPotionPerson();
                    }
                });
            } else {
                confirmDialog.showDialog(activity.getSupportFragmentManager());
            }
        }
    }

    public void openConvention(){
        ActivityNavigator.openWebView(activity, "文明社区用户发起业主大会", "http://manage.community.example/xieyi/支持签名协议/index.html");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair of request 101 (from requestStoragePermissionOrDraw) and result 100 is
        // handled. Any other pair, or a null intent, leaves the current signature unchanged.
        if (resultCode == 100 && requestCode == 101) {
            if(data != null){
                this.data.signatureText.setVisibility(View.GONE);
                this.data.signatureImage.setVisibility(View.VISIBLE);
                // The extra key is spelled "signatrue" and must match the key the drawing screen
                // writes.
                signaturePath = data.getStringExtra("signatrue");
                File path = new File(signaturePath);
                GlideImageLoader.loadFile(activity, this.data.signatureImage, path);
            }
        }
    }

    private void submitApplication(){
        // Builds the street-office submission with confrid, type 1 and the screen's requestId as
        // ctid.
        Map<String,String> paramsMap = buildGuidMap();
        paramsMap.put("confrid",declaration.getConfrid());
        paramsMap.put("type",String.valueOf(1));
        paramsMap.put("ctid",requestId);
        postStreetOffice(paramsMap);
    }

    /**
     * Checks run in order: signature drawn, agreement checkbox ticked, logged in. The first
     * failure shows its message and stops the chain.
     */
    private void validateAndSubmit(){
        if(signaturePath == null){
            view.onTextReady("请先签名！");
        }else if(!data.agreeCheckBox.isChecked()){
            view.onTextReady("请阅读用户协议！");
        }else if(CommunityUtils.checkLogin(activity)){
            checkCompanyInfo();
        }
    }

    private void checkCompanyInfo(){
        // Sends only cmntyid, taken from the cached community, without the buildGuidMap base
        // parameters.
        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("cmntyid", AppCacheUtils.CmntyPrefs.getCmntyId());
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.community.example/api/app/UserInfo/GetCOMPInfo";
            }

            @Override
            public Class getResponseClass() {
                return COMPInfopojo.class;
            }

            @Override
            public int getRequestId() {
                return 122;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                return paramsMap;
            }
        }, new ResponseCallback<COMPInfopojo>() {
            @Override
            public void onSuccess(COMPInfopojo data, int reqId) {
                // A completed profile continues to the upload. Otherwise the brief-auth screen
                // opens in mode 2, prefilled, and nothing is signed on this pass.
                if(data.iscompleted){
                    uploadSignature();
                }else{
                    BriefConfig config = new BriefConfig();

                    // Name and id card come from the cached user info. Building, room, area and
                    // contract come from this response, with area turned into a string.
                    UserInfoPojo infoPojo = CommunityUtils.getUserInfo();
                        config.setName(infoPojo.realname);
                        config.setCtname(AppCacheUtils.CmntyPrefs.getCmntyName());
                        config.setId(infoPojo.idcard);
                        config.setCtid(AppCacheUtils.CmntyPrefs.getCmntyId());
                        config.setBuild(data.build);
                        config.setRoom(data.room);
                        config.setArea(String.valueOf(data.area));
                        config.setContract(data.contract);

                    BriefAuthActivity.start(context, config, 2);
                }
            }

            @Override
            public void onErrorMessage(String errorMsg) {
                view.onTextReady(errorMsg);
            }
        });
    }

    private void uploadSignature() {
        // Uploads the drawn file under the "Signatrue" prefix. The sign post is built inside the
        // callback from the hash it receives.
        QiniuUploader.upload(this.signaturePath,"Signatrue",new UploadCallback(){
            @Override
            public void onUploadError(String hash) {
                super.onUploadError(hash);

                Map<String,String> map = buildGuidMap();
                // cadateid and type are fixed at 1. Here ctid comes from the cached community id,
                // not from requestId.
                map.put("cadateid", String.valueOf(1));
                map.put("signimg", hash);
                map.put("type", String.valueOf(1));
                map.put("ctid", AppCacheUtils.CmntyPrefs.getCmntyId());
                map.put("confrid", declaration.getConfrid());
                postSign(map);
            }
        });
    }

    private void confirmPotionPerson(){
        // Dismisses the dialog before posting, so it is not left open while the request runs.
        if(confirmDialog != null){
            confirmDialog.dismiss();
            Map<String,String> paramsMap = buildGuidMap();
            paramsMap.put("confrid",declaration.getConfrid());
            paramsMap.put("ctid",AppCacheUtils.CmntyPrefs.getCmntyId());
            postPotionPerson(paramsMap);
        }
    }

    /**
     * Posts the support signature. On a reply, with or without data, it bumps the local vote
     * count, opens the cosponsor screen in mode 2 and switches to the signed state.
     */
    public void postSign(Map params){
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.community.example/api/app/Conference/PostSign";
            }

            @Override
            public Class getResponseClass() {
                return AvatarPojo.class;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public int getRequestId() {
                return 68;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<List<AvatarPojo>>() {
            @Override
            public void onSuccess(List<AvatarPojo> data, int reqId) {
                ToastUtils.show("提交成功");
                // The count is raised locally rather than reloaded. For example, 41 becomes 42 and
                // is shown as "42票".
                int count = declaration.getSignaturecount()+1;
                declaration.setSignaturecount(count);
                ConferenceDeclarationPresenter.this.data.voteCountText.setText(Html.fromHtml("<font color=\"#E21A1A\">" + count + "</font>票"));
                ActivityNavigator.openCosponsor(ConferenceDeclarationPresenter.this.activity,data,requestId,declaration.getConfrid(),declaration.noticeid,2);
                // Sets the flags to match what a reload would give, so that showSignedState and
                // later clicks agree with the server.
                declaration.setIssignature(true);
                declaration.setIsinitiator(0);
                showSignedState();
            }

            @Override
            public void onErrorMessage(String errorMsg) {
                view.onTextReady(errorMsg);
            }

            @Override
            public void onNoData(int progress) {
                super.onNoData(progress);
                ToastUtils.show("提交成功");
                int count = declaration.getSignaturecount()+1;
                declaration.setSignaturecount(count);
                ConferenceDeclarationPresenter.this.data.voteCountText.setText(Html.fromHtml("<font color=\"#E21A1A\">" + count + "</font>票"));
                ActivityNavigator.openCosponsor(ConferenceDeclarationPresenter.this.activity,new ArrayList<>(),requestId,declaration.getConfrid(),declaration.noticeid,2);
                declaration.setIssignature(true);
                declaration.setIsinitiator(0);
                showSignedState();
            }
        });
    }

    /**
     * Posts the initiator claim for this declaration and community.
     */
    public void postPotionPerson(Map params){
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.community.example/api/app/Conference/PostPotionPerson";
            }

            @Override
            public Class getResponseClass() {
                return AvatarPojo.class;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public int getRequestId() {
                return 67;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }
        }, new ResponseCallback<List<AvatarPojo>>() {
            @Override
            public void onSuccess(List<AvatarPojo> data, int reqId) {
                ToastUtils.show("认领成功");
                // Opens the cosponsor screen in mode 1 with the returned avatars.
                ActivityNavigator.openCosponsor(activity,data,requestId,declaration.getConfrid(),declaration.noticeid,1);
                declaration.setIssignature(true);
                // Raises the local initiator count by one, for example 5 to 6, and rewrites the
                // red number to match.
                declaration.uioncount++;
                ConferenceDeclarationPresenter.this.data.originatorCountText.setText(Html.fromHtml("<font color=\"#E21A1A\">" + declaration.uioncount+ "</font>人"));
                declaration.setIsinitiator(1);
                // Moves to submit-to-street, so the next click of the main button takes the
                // signState 1 path.
                showSubmitToStreetState();
            }

            @Override
            public void onErrorMessage(String errorMsg) {
                view.onTextReady(errorMsg);
            }
        });
    }

    /**
     * Posts the street-office submission and, on success, opens the audit-result screen in mode 1
     * with the returned data.
     */
    public void postStreetOffice(Map params){
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.community.example/api/app/Conference/PostStreetOffice";
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Class getResponseClass() {
                return CommitteeAuditResultPojo.class;
            }

            @Override
            public int getRequestId() {
                return 66;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<CommitteeAuditResultPojo>() {
            @Override
            public void onSuccess(CommitteeAuditResultPojo data, int reqId) {
                ToastUtils.show("提交成功");
                ActivityNavigator.openCommitteeAuditResult(activity,data,1,requestId);
            }

            @Override
            public void onErrorMessage(String errorMsg) {
                view.onTextReady(errorMsg);
            }
        });
    }

    @Override
    public void release() {
        super.release();
        // Pairs with the registration in onCreate, so this presenter stops receiving events once
        // released.
        EventBus.getDefault().unregister(this);
        DialogUtils.dismissDialog(shareDialog);
        shareDialog = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyCosponsorPojoEvent(StateHolder stateHolder) {
        if(declaration != null) {
            declaration.setIssignature(stateHolder.flag);
            declaration.setIsinitiator(stateHolder.state);
            declaration.uioncount++;
            data.originatorCountText.setText(Html.fromHtml("<font color=\"#E21A1A\">" + declaration.uioncount+ "</font>人"));
        }
        showSubmitToStreetState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommmitStreetOfficeStatusEvent(CodeHolder2 codeHolder2){
        // Only code 2 moves the screen to reviewing; other codes are ignored.
        if(codeHolder2.code == 2){
            showReviewingState();
        }
    }

    @Override
    public void onAddClicked() {
        RequestHelper.executeWithLoading(context, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.community.example/api/app/UserInfo/GetUserInfo";
            }

            @Override
            public Object getRawParams() {
                Map<String, String> map = buildGuidMap();
                map.put("uid", "");
                return map;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public boolean isShowProgress() {
                return true;
            }

            @Override
            public Class getResponseClass() {
                return UserInfoPojo.class;
            }

            @Override
            public int getRequestId() {
                return 1;
            }
        }, new ResponseCallback<UserInfoPojo>() {
            @Override
            public void onSuccess(UserInfoPojo data, int reqId) {
                UserInfoDbHelper.saveUser(data);
            }

            @Override
            public void onErrorMessage(String errorMsg) {
                view.onTextReady(errorMsg);
            }
        }, new LoadingConfig() {

            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }

    public void share() {
        if (null != declaration) {
            ShareContent shareContent = new ShareContent();
            // The share link is industryUrl with requestId appended.
            shareContent.shareUrl = ApiUrls.ShareUrls.industryUrl + requestId;
            shareContent.title = declaration.getCtname() + "正在发起成立业委会，需要您的签名支持哦！";
            String strShare = declaration.getCcontent();
            // Keeps at most 30 characters for the description. For example, a 45-character text
            // becomes its first 30 characters, and shorter text is kept whole. getCcontent must
            // not be null here.
            if(strShare.length() > 30){
                strShare = strShare.substring(0, 30);
            }
            shareContent.desc = strShare;
            shareContent.thumbRes = R.mipmap.ic_launcher;
            ShareDialog.show(activity).setContent(shareContent).showDialog();
        }
    }
}
