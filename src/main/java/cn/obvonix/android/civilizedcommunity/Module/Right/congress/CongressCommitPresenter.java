/*
 * Runs the form that proposes an owners' congress for a community. onCreate restores a saved draft
 * and wires the content box, cycle chooser and contact field. submit() validates the fields and,
 * after a confirm dialog, either uploads the chosen images and then posts the proposal, or posts
 * it straight away. On success it clears the draft, broadcasts the new congress and opens its
 * detail screen. Otherwise onStart2 keeps saving the draft, so unfinished input survives leaving
 * the screen.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CommitConfrenceResultPojo;
import cn.obvonix.android.civilizedcommunity.Entity.CommitConfrenceSPPojo;
import cn.obvonix.android.civilizedcommunity.Entity.ReputationPojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightFilterContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;
import cn.obvonix.android.civilizedcommunity.databinding.CommitIssueBinding;
import cn.obvonix.android.civilizedcommunity.event.DetailHolder;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CongressCommitPresenter extends RightFilterContract.Presenter<Object,CommitIssueBinding> {
    /**
     * Filled from the status text during validation and from the picker selection. Only the
     * emptiness check reads it, and it is not sent to the server.
     */
    private String topicType;
    private String title;
    private OptionsPickerView reputationPicker;
    private AlertDialog cycleDialog;
    /**
     * Set to the picker index plus one and sent as "type". It stays 0 until the picker is used.
     */
    private int proposalType;
    /**
     * Local image paths, copied at confirm time so that onStart2 can store them with the draft.
     */
    private List<String> imagePaths = new ArrayList<>();
    private AlertDialog confirmDialog;
    /**
     * Set only on a successful submit. It keeps onStart2 from writing back a draft that was just
     * cleared.
     */
    private boolean submitted;
    /**
     * The labels are indexed by cycleIndex; submitCongress turns index 0, 1 and 2 into 30, 60 and
     * 90.
     */
    String[] cycleOptions = {"30天","60天","90天"};
    private int cycleIndex = 0;
    /**
     * A single map is reused for every submission, so each call overwrites the same keys.
     */
    Map<String,Object> params = new HashMap<>();



    @Override
    public void onDataLoaded(Object o) {

    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void update(final int mode, ArrayList<String> imgPaths) {
        // Shows the upload status text through the view. onFinish in either callback dismisses it.
        view.onError2("正在上传图片到服务器");
        List<String> imgId = new ArrayList<>();
        QiniuUploader.uploadImages(imgPaths, "confrence", new UploadCallback() {
            @Override
            public void onUploadSuccess(List<String> imgUrls) {
                super.onUploadSuccess(imgUrls);
                view.onFinish();
                submitCongress(mode,imgUrls);

            }

            @Override
            public void onUploadFinished() {
                view.onFinish();
                ToastUtils.show("上传失败");
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Forwards the result to the picture chooser so that images picked in another activity
            // reach it.
            this.data.picChooser.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.setupToolbar(data.toolbar, activity);
        // The community id from the launching intent. It is sent as "cmntyid" and passed to the
        // detail screen.
        requestId = activity.getIntent().getStringExtra("CMNTY_ID");
        data.setPresenter(this);
        //内容框滑动时不让父布局拦截触摸事件
        data.etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // While the finger is down, the parent is asked not to intercept, so the content
                // box scrolls itself. The request is released on ACTION_UP. Returning false lets
                // the text field still handle the event normally.
                if( view.getId() == R.id.et_content){
                    view.getParent().requestDisallowInterceptTouchEvent(true );
                    switch (event.getAction() & MotionEvent.ACTION_MASK){
                        case MotionEvent.ACTION_UP:
                            view.getParent().requestDisallowInterceptTouchEvent(false );
                            break;
                    }
                }
                return false;
            }
        });
        data.selectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAddClicked();
            }
        });
        // This must run before the phone check below, so that a phone number on the user profile
        // replaces any draft contact and locks the field.
        fillDraft(AppCacheUtils.CommitConferencePrefs.getCommitConference());
        if(!TextUtils.isEmpty(CommunityUtils.getUserInfo().phone)){
            data.etContact.setText(CommunityUtils.getUserInfo().phone);
            data.etContact.setEnabled(false);
        }
        data.cmntyName.setRightText(AppCacheUtils.CmntyPrefs.getCmntyName());
    }

    /**
     * Parses the JSON draft; an empty draft leaves the defaults in place. A stored circle of -1
     * falls back to index 0. For example, circle 2 restores index 2 and the label "90天".
     */
    private void fillDraft(String draft) {
        if (!TextUtils.isEmpty(draft)) {
            CommitConfrenceSPPojo commitConfrenceSPPojo = JSONObject.parseObject(draft, CommitConfrenceSPPojo.class);
            if(!TextUtils.isEmpty(commitConfrenceSPPojo.contact)){
                data.etContact.setText(commitConfrenceSPPojo.contact);
                data.etContact.setEnabled(true);
            }
            if (!TextUtils.isEmpty(commitConfrenceSPPojo.content)) {
                data.etContent.setText(commitConfrenceSPPojo.content);
                data.etContent.setSelection(data.etContent.getText().length());
            }
            this.cycleIndex =  commitConfrenceSPPojo.circle == -1?0:commitConfrenceSPPojo.circle;
            data.selectTime.setRightText(cycleOptions[cycleIndex]);
        }
    }

    public void onAddClicked() {
        // The dialog is built once, with its initial check taken from cycleIndex at that moment;
        // later calls reuse it.
        if (cycleDialog == null) {
            cycleDialog = new AlertDialog.Builder(activity)
                    .setTitle("征集签名周期")
                    .setSingleChoiceItems(cycleOptions, cycleIndex, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Picking an option updates the index and the row label at once and
                            // closes the dialog.
                            cycleIndex = which;
                            data.selectTime.setRightText(cycleOptions[cycleIndex]);
                            dialog.dismiss();
                        }
                    })
                    .create();
        }
        cycleDialog.show();
    }

    public void submit(){
       // Always passes mode 1, which is carried through to update and submitCongress.
       validateAndSubmit(1);

    }

    /**
     * Checks the fields in order and stops at the first empty one with a toast. Once all fields
     * pass, it goes on to the confirm dialog.
     */
    private void validateAndSubmit(final int mode) {
        topicType = data.statusText.getText().toString();
        title = data.etTitle.getText().toString();
        if (TextUtils.isEmpty(topicType)) {
            ToastUtils.show("议题类型不能为空");
        } else if (TextUtils.isEmpty(title)) {
            ToastUtils.show("议题标题不能为空");
        } else if(TextUtils.isEmpty(data.etContent.getText().toString())) {
            ToastUtils.show("议题内容不能为空");
        } else if (cycleIndex == -1) {
            ToastUtils.show("未设置签名周期");
        }else if(TextUtils.isEmpty(data.etContact.getText().toString())) {
            ToastUtils.show("请填写联系方式");
        }else{
            if(confirmDialog == null){
                confirmDialog = DialogUtils.createConfirmCancelDialog(activity, "温馨提示", "确认发起业主大会", "确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With images selected, the paths are kept for the draft and uploaded
                        // before submitting. Without them, the proposal is posted with null
                        // images.
                        ArrayList<String> imgPaths = data.picChooser.getImgPaths();
                        if (imgPaths.size() > 0) {
                            imagePaths.clear();
                            imagePaths.addAll(imgPaths);
                            update(mode, imgPaths);
                        } else {
                            submitCongress(mode, null);
                        }
                    }
                });
            }else{
                confirmDialog.show();
            }

        }
    }



    /**
     * Builds params from the fields. Images are joined with a trailing comma each, so [a, b]
     * becomes "a,b,", and null or empty becomes "". A cycleIndex outside 0–2 sets no "cycle",
     * leaving any value from an earlier call in the reused map.
     */
    private void submitCongress(final int mode,List<String> imgPaths){
        params.put("cmntyid",requestId);
        params.put("title",title);
        params.put("content",data.etContent.getText().toString());
        StringBuilder imgStr = new StringBuilder();
        if(null != imgPaths && imgPaths.size() !=0){
            for(String id:imgPaths ){
                imgStr.append(id).append(",");
            }
        }
        params.put("imgs",imgStr.toString());
       params.put("type",proposalType);
       params.put("contact",data.etContact.getText().toString());
       if(cycleIndex ==1){
           params.put("cycle",60);
       }else if(cycleIndex == 2){
           params.put("cycle",90);
       }else if(cycleIndex == 0){
           params.put("cycle",30);
       }




        // The request posts params to a fixed endpoint and parses the reply as
        // CommitConfrenceResultPojo. Its numeric id, type, priority and callback type are handed
        // to the loader as they are.
        loadWithCallbackAndListener(new BaseRequest() {
            @Override
            public String getUrl() {
                return  "https://v2api.community.example/api/app/launchCongress/SubmitCongress";
            }

            @Override
            public Class getResponseClass() {
                return CommitConfrenceResultPojo.class;
            }

            @Override
            public int getRequestId() {
                return 50;
            }

            @Override
            public int getRequestType() {
                return  2;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getCallbackType() {
                return 5;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<CommitConfrenceResultPojo>() {
            @Override
            public void onSuccess(CommitConfrenceResultPojo congress, int position) {
                // Marks the form as submitted before the draft is cleared, so later onStart2 calls
                // do not save it again.
                submitted = true;
                AppCacheUtils.CommitConferencePrefs.clearCommitConference();
                // Subscribers receive the new congress's lcid, title, description, signing text
                // and content. Then the detail screen opens with lcongressid and the community id,
                // and this screen finishes.
                EventBus.getDefault().post(new DetailHolder(1, congress.lcid,
                        congress.title, congress.description, congress.signdesc,congress.content));
                ActivityNavigator.openConfrenceDetail(activity, congress.lcongressid, 1, requestId);
                activity.finish();
            }

            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onNoData(int requestId) {
                // A reply with no data is reported as a generic server error.
                super.onNoData(requestId);
                onErrorMessage("服务器错误");
            }
        }, new LoadingConfig() {
            @Override
            public String getLoadingMessage() {
                return "提交中,请稍后";
            }
        });
    }

    @Override
    public void onStart2() {
        super.onStart2();
        // Saves content, contact, cycleIndex and imagePaths on every onStart2 until a submit
        // succeeds. Title and topic type are not part of the draft.
        if (!submitted) {
            AppCacheUtils.CommitConferencePrefs.saveCommitConference(data.etContent.getText().toString(),data.etContact.getText().toString(),cycleIndex,imagePaths);
        }
    }

    @Override
    public void release() {
        super.release();
    }

    public void showReputationPicker() {

        // The picker is built once from ReputationPojo's list. Choosing entry 0 shows its text and
        // sets proposalType to 1.
        if (reputationPicker == null) {
            reputationPicker = new OptionsPickerView<>(new OptionsPickerView.Builder(activity,
                    new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            String tx = ReputationPojo.getData().get(options1);
                            data.statusText.setText(tx);
                            topicType = tx;
                            proposalType = options1+1;
                           Logger2.log("选了什么。。。。。。"+proposalType, new Object[0]);

                        }
                    }).setCancelColor(UserUtils.getColor(R.color.black_22)).setSubmitColor(UserUtils.getColor(R.color.black_22)));
            reputationPicker.setPicker(ReputationPojo.getData());
        }
        reputationPicker.show();
    }

    public void showRulesDialog() {
        // Shows the fixed proposal rules in a message dialog.
        DialogUtils.showMessageDialog(activity, "1、发布的议题，须与《物业管理条例》第11条规定的事项有关；\n"
                + "2、议题经由业主委员会决定或者20％以上的业主提出或联署；\n" + "3、在发生重大事故或者紧急事件需要及时处理时； \n"
                + "4、业主大会议事规则或者管理规约规定召开业主大会临时会议的其他情形； \n"
                + "5、议题符合要求，但业主委员会不履行组织召开业主大会会议职责的，业主可向县市区人民政府房地产行政主管部门反映或投诉，县市区房地产行政主管部门将责成业主委员会召开业主大会；逾期仍不组织召开的，业主可向小区所在的社区居民委员会反映或投诉，由社区居民委员会在街道办事处、乡镇人民政府的指导和监督下，在30日内组织召开业主大会。 \n"
                + "6、业主不得发布与小区公共管理无关的议题，不得发布违反法律规定、违反社会主义核心价值观的议题。\n" +
                "7、议题不等于决议。议题成为决议，需按照《物业管理条例》第十二条的规定，经业主大会表决，并获得相应专有部分占建筑物总面积符合法定条件的业主且人数符合法定条件的业主同意。");
    }
}
