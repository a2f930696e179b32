/*
 * Screen logic for launching a temporary owners' congress. onCreate binds the congress type passed
 * in the Intent, restores a cached draft and wires the cycle picker and the title editor. onStart2
 * saves the form as a draft until a submit succeeds. submit validates the inputs and asks for
 * confirmation. Images, if any, are uploaded first, and the returned paths are posted with the
 * form to the server. On success the draft is cleared, an event is broadcast and the detail screen
 * is opened.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CommitConfrenceResultPojo;
import cn.obvonix.android.civilizedcommunity.Entity.CommitConfrenceSPPojo;
import cn.obvonix.android.civilizedcommunity.Entity.ConfrtypPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.EditTitleDialog;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;
import cn.obvonix.android.civilizedcommunity.databinding.CommitConfrenceBinding;
import cn.obvonix.android.civilizedcommunity.event.DetailHolder;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightTagContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 发起临时业主大会
 */
public class LaunchCongressPresenter extends RightTagContract.Presenter<Object, CommitConfrenceBinding> {
    private static final int REQUEST_CODE = 11;
    /**
     * Set only after the server accepts the submission, so onStart2 stops re-saving a draft that
     * has just been cleared.
     */
    private boolean             submitted;
    private EditTitleDialog     bottomDialog;
    private ConfrtypPojo        confrType;
    private DatePickerDialog    datePickerDialog;
    private AlertDialog         commitDialog;
    private AlertDialog         cycleDialog;
    /**
     * Index into cycleOptions; it also decides the "cycle" value sent to the server (0→30, 1→60,
     * 2→90).
     */
    private int cycleIndex = 0;//0表示30天
    String[] cycleOptions = new String[]{
          "30天",
          "60天",
          "90天"
    };
    private int confrTypeId;
    private String title;
    /**
     * Local paths of the images picked for the last confirmed submission; stored with the draft in
     * onStart2.
     */
    private List<String> selectedImgPaths = new ArrayList<>();

    /**
     * Request body, held as a field and reused; each submit overwrites its keys.
     */
    Map<String, Object> params = new HashMap<>();

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(Object o) {

    }
    @Override
    public void onCreate() {
        super.onCreate();

        // The Intent must carry a ConfrtypPojo under "ConfrTypePojo"; the binding and the title
        // logic below read it without a null check.
        confrType = ((ConfrtypPojo) activity.getIntent().getSerializableExtra("ConfrTypePojo"));
        data.setConfrence(confrType);
        data.imageView.setImageResource(confrType.img);
        ToolbarUtils.initToolbar(data.toolbar, activity);
        data.setPresenter(this);

        // The user's phone number pre-fills the contact field, but a saved draft contact, applied
        // later in loadDraft, replaces it.
        if (!TextUtils.isEmpty(CommunityUtils.getUserInfo().phone)) {
            data.contactInput.setText(CommunityUtils.getUserInfo().phone);
        }

        data.selectTimeButton.setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCycleDialog();
            }
        });

        String draft = AppCacheUtils.CommitConferencePrefs.getCommitConference();

        // confrtypeid must be a numeric string, or parseInt throws. A positive id means a
        // fixed-title type, so the edit drawable is removed and editTitle does nothing.
        confrTypeId = Integer.parseInt(confrType.confrtypeid);
        if(confrTypeId > 0) {
            data.titleText.setCompoundDrawables(null, null, null, null);
        }
        loadDraft(draft);

        // Lets the multi-line content field scroll inside the outer scroll view. While a finger is
        // down the parent may not steal the gesture, and on ACTION_UP it may again.
        data.contentInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (view.getId() == R.id.et_content) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (motionEvent.getAction() & MotionEvent.ACTION_MASK){
                        case MotionEvent.ACTION_UP:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                // Returning false leaves normal EditText handling (cursor, selection, typing) in
                // place.
                return false;
            }
        });
    }

    @Override
    public void onJsonResult(JSONObject jsonObject) {

    }
    /**
     * The draft is JSON stored in app cache. Empty contact or content fields are skipped, so they
     * don't blank out defaults already set.
     */
    private void loadDraft(String commitConference) {
        if (!TextUtils.isEmpty(commitConference)) {
            CommitConfrenceSPPojo commitConfrenceSPPojo = com.alibaba.fastjson.JSONObject.parseObject(commitConference, CommitConfrenceSPPojo.class);
            if (!TextUtils.isEmpty(commitConfrenceSPPojo.contact)) {
                data.contactInput.setText(commitConfrenceSPPojo.contact);
            }
            if (!TextUtils.isEmpty(commitConfrenceSPPojo.content)) {
                data.contentInput.setText(commitConfrenceSPPojo.content);
                data.contentInput.setSelection(data.contentInput.getText().length());
            }
            // A stored circle of -1 falls back to 30 days. Any other value indexes cycleOptions
            // directly, e.g. circle 2 shows "90天".
            cycleIndex = commitConfrenceSPPojo.circle == -1 ? 0 : commitConfrenceSPPojo.circle;
            data.selectTimeButton.setSubtitle(cycleOptions[cycleIndex]);

        }
    }

    @Override
    public void onStart2() {
        super.onStart2();
        // The draft is saved on every start callback until a submission succeeds. Images are kept
        // only from the last confirmed attempt.
        if (!submitted)
            AppCacheUtils.CommitConferencePrefs.saveCommitConference(
                    data.contentInput.getText().toString()
                    , data.contactInput.getText().toString()
                    , cycleIndex
                    , selectedImgPaths);
    }

    public void onAddClicked() {
        ActivityNavigator.openWebView(activity, "文明社区用户发起业主大会声明",
                "http://manage.community.example/xieyi/发起临时业主大会协议/index.html");
    }

    /**
     * The dialog is built on first use and reused. Its preselected item is the cycleIndex at build
     * time; later picks are kept by the dialog's own checked state.
     */
    public void showCycleDialog(){
        if(cycleDialog == null){
            cycleDialog = new AlertDialog.Builder(activity)
                    .setTitle("征集签名周期")
                    .setSingleChoiceItems(cycleOptions, cycleIndex, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cycleIndex = which;
                            data.selectTimeButton.setSubtitle(cycleOptions[cycleIndex]);
                            dialog.dismiss();
                        }
                    })
                    .create();
        }
        cycleDialog.show();
    }

    /**
     * Only types with id ≤ 0 have an editable title. Confirming writes the text into confrType,
     * which updates the bound title view, and scrolls back to the top.
     */
    public void editTitle() {
        if(confrTypeId <= 0) {
            if (bottomDialog == null) {
                bottomDialog = new EditTitleDialog(activity);
                bottomDialog.setOnConfirmListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ToastUtils.show("修改成功");
                        data.scrollView.setScrollY(0);
                        confrType.setTitle(bottomDialog.getText());
                    }
                });
            }
            bottomDialog.show();
        }
    }

    /**
     * The parameter shadows the binding field, hence this.data. Picker results go straight to the
     * image chooser.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.data.picChooser.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void release() {
        super.release();
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }
    }

    /**
     * The value 1 is carried through upload and submit as the type argument.
     */
    public void submit() {
        checkAndSubmit(1);
    }
    /**
     * Checks run in order: content, cycle, contact, then the declaration checkbox. The first
     * failure shows its message and stops.
     */
    private void checkAndSubmit(final int type) {
        if (TextUtils.isEmpty(data.contentInput.getText().toString())) {
            view.onTextReady("内容不能为空");
            return;
        }
        if (cycleIndex == -1) {
            view.onTextReady("未设置签名周期");
            return;
        }
        if (TextUtils.isEmpty(data.contactInput.getText().toString())) {
            view.onTextReady("请填写联系方式");
            return;
        }
        if (!data.agreeCheck.isChecked()) {
            ToastUtils.show("请勾选发起声明");
            return;
        }
        // Built once and reused, so its listener keeps the type from the first call.
        if (commitDialog == null)
            commitDialog = DialogUtils.createConfirmCancelDialog(activity, "温馨提示", "确认发起业主大会", "确认", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ArrayList<String> imgPaths = data.picChooser.getImgPaths();
                    // With images, the paths are remembered for the draft and uploaded before
                    // submitting. Without them, the form is submitted directly with no image list.
                    if(imgPaths.size()>0){
                        selectedImgPaths.clear();
                        selectedImgPaths.addAll(imgPaths);
                        // images are uploaded first, then the congress is submitted
                        update(type, imgPaths);
                    }else{
                        submitCongress(type, (List<String>)null);
                    }
                }
            });
        else
            commitDialog.show();
    }
    @Override
    public void update(final int type, ArrayList<String> imgPaths) {
        view.onError2("正在上传图片到服务器");
        List<String> imgs = new ArrayList<>();
        QiniuUploader.uploadImages(imgPaths, "confrence", new UploadCallback() {

            // This callback hides the progress and reports that the upload failed; nothing is
            // submitted.
            @Override
            public void onUploadFinished() {
                view.onFinish();
                ToastUtils.show("上传失败");
            }

            @Override
            public void onUploadSuccess(List<String> resultImagePaths) {
                super.onUploadSuccess(resultImagePaths);
                view.onFinish();
                submitCongress(type, resultImagePaths);
            }
        });
    }
    private void submitCongress(final int type, List<String> imgs) {
        params.put("cmntyid", requestId);

        // An editable-type title comes from the title dialog's current text. If the dialog was
        // never opened, or the type is fixed, the type's own title is used.
        if(confrTypeId <= 0 && bottomDialog != null) {
            title = bottomDialog.getText();
        }else{
            title = confrType.title;
        }
        params.put("title", title);
        params.put("content", data.contentInput.getText().toString());
        // Image paths are joined with a trailing comma: ["a","b"] becomes "a,b,". A null or empty
        // list sends an empty string.
        StringBuilder builder = new StringBuilder();
        if (imgs != null && imgs.size() != 0) {
            for (String img : imgs) {
                builder.append(img).append(",");
            }
        }
        params.put("imgs", builder.toString());
        params.put("contact", data.contactInput.getText().toString());
        // Maps the picker index to days: 1→60, 2→90, 0→30.
        if (cycleIndex == 1) {
            params.put("cycle", 60);
        } else if (cycleIndex == 2) {
            params.put("cycle", 90);
        } else if (cycleIndex == 0) {
            params.put("cycle", 30);
        }

        // The request identifies the submit endpoint and how to parse its reply as
        // CommitConfrenceResultPojo; the other numeric settings are passed to the base request
        // framework as given.
        BaseRequest baseRequest = new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community.example/api/app/launchCongress/SubmitCongress";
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
                return 2;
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
        };
        loadWithCallbackAndListener(baseRequest, new ResponseCallback<CommitConfrenceResultPojo>() {
            @Override
            public void onSuccess(CommitConfrenceResultPojo data, int requestType) {
                submitted = true;
                AppCacheUtils.CommitConferencePrefs.clearCommitConference();
                EventBus.getDefault().post(new DetailHolder(1, title, data.lcid, cycleIndex == 1 ? 30 : 15));
                ActivityNavigator.openConfrenceDetail(activity, data.lcid, 1, requestId);
                activity.finish();
            }

            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onNoData(int requestId) {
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
}
