/*
 * Runs the suggestion and complaint form screen. On creation it builds a bound FormModel whose
 * header, labels, hints and preset target depend on the type and index intent extras, restores any
 * saved draft for that type, and wires the anonymity switch. submit checks the target, title,
 * content and contact phone in that order and shows a progress view. It then uploads any picked
 * images and builds the JSON body; the body is posted only after a successful upload, or at once
 * when there are no images. A successful response clears the inputs and finishes the activity.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.BaseObservable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.AdvicePojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightCategoryContract;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImagePicker;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;
import cn.obvonix.android.civilizedcommunity.databinding.CommitAdviceBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import cn.obvonix.android.civilizedcommunity.BR;

public class AdviceFormPresenter extends RightCategoryContract.Presenter<AdvicePojo, CommitAdviceBinding> {
    private static final int REQUEST_CODE_IMAGE = 111;
    private FormModel form;
    /**
     * title, content and targetName are overwritten in submit with the values captured at that
     * moment, and submitForm sends these fields rather than the FormModel copies.
     */
    private String title, content, targetName;
    private AlertDialog targetDialog;
    /**
     * Checked row when the target dialog is first built. Nothing here reassigns it, so the first
     * option is preselected.
     */
    private int selectedTarget;
    private List<String> imagePaths = new ArrayList<>();
    private ImagePicker imagePicker;
    /**
     * Sent as ispublic. It starts false, and both the switch listener and togglePublic flip it
     * together with the switch's visual state.
     */
    private boolean isPublic;
    /**
     * Values of the TYPE_KEY extra. initFormModel treats any value other than TYPE_COMPLAINT as a
     * suggestion, so a missing extra (default 0) opens a suggestion form.
     */
    public static final int TYPE_SUGGEST = 0;
    public static final int TYPE_COMPLAINT = 1;

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(AdvicePojo advicePojo) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.setupToolbar(data.toolbar,activity);
        initFormModel();
        setupListeners();
    }

    private void initFormModel() {
        form = new FormModel();
        // Prefills the contact with the cached user phone. submit later requires it to pass the
        // mobile-number check.
        form.setContact(CommunityUtils.getUserInfo().phone);
        form.setType(activity.getIntent().getIntExtra(TYPE_KEY, 0));
        form.setIndex(activity.getIntent().getIntExtra(indexKey, 0));
        // Puts the cursor after any text already in the title input.
        data.titleInput.setSelection(data.titleInput.getText().length());
        if (form.type == TYPE_COMPLAINT) {//投诉
            form.setHeader("填写投诉表");
            form.setTargetLabel("投诉对象");
            // Index 2, 3 and 4 preset the complaint target. Any other index leaves the
            // placeholder, which submit rejects until a real choice is made in the dialog.
            if (form.index == 2) {
                form.setTarget("业主");
            } else if (form.index == 3) {
                form.setTarget("物业");
            } else if (form.index == 4) {
                form.setTarget("业委会");
            } else {
                form.setTarget("去选择");
            }
            form.setTitleHint("请输入投诉标题");
            form.setContentHint("#请在此输入投诉内容#");
            // Complaint drafts use the keys title2/content2, and suggestion drafts use
            // title/content. These are the same keys saveDraft writes. A missing draft becomes an
            // empty string.
            title = userManager.getString("title2");
            content = userManager.getString("content2");
            form.setTitle(title == null ? "" : title);
            form.setContent(content == null ? "" : content);
        } else {//默认是建议
            form.setHeader("填写建议表");
            form.setTargetLabel("提交对象");
            form.setTarget("业委会");
            form.setTitleHint("请输入建议标题");
            form.setContentHint("#请在此输入建议内容#");
            title = userManager.getString("title");
            content = userManager.getString("content");
            form.setTitle(title == null ? "" : title);
            form.setContent(content == null ? "" : content);
        }
        // Handing the form to the binding means later setter calls, such as setTarget from the
        // dialog, refresh the bound views.
        data.setAdvice(form);
    }

    /**
     * Only complaint forms open the dialog; suggestions keep their fixed target. The dialog is
     * built on the first call and reused afterwards, so it keeps its last checked row.
     */
    public void onAddClicked() {//添加投诉对象
        if (form.type == TYPE_COMPLAINT) {
            if (targetDialog == null) {
                targetDialog = new AlertDialog.Builder(context)
                        .setTitle("投诉对象")
                        .setSingleChoiceItems(targetOptions, selectedTarget, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int index) {
                                // Goes through setTarget rather than a field write so the bound
                                // target view refreshes.
                                form.setTarget(targetOptions[index]);
                                dialogInterface.dismiss();
                            }
                        }).create();
            }
            targetDialog.show();
        }
    }

    private void setupListeners() {
        // Flips the switch and the isPublic flag together, the same as togglePublic does.
        data.hideNameSwitch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (data.hideNameSwitch.isSwitchOpen()) {
                    data.hideNameSwitch.closeSwitch();
                    isPublic = false;
                } else {
                    data.hideNameSwitch.openSwitch();
                    isPublic = true;
                }
            }
        });
        // Exposes this presenter to the layout binding.
        data.setPresenter(this);
    }

    public void submit() {

        targetName = form.target;
        // Rejects an empty target or the placeholder preset by initFormModel. This check runs
        // before any field is read.
        if (TextUtils.isEmpty(targetName) || "去选择".equals(targetName)) {
            ToastUtils.show("请选择投诉对象");
            return;
        }
        if (form.type == TYPE_SUGGEST) {
            title = data.titleInput.getText().toString();
            if (TextUtils.isEmpty(title)) {
                ToastUtils.show("请填写建议标题！");
                return;
            }
            // The content comes from contactInput, which is the same view saveDraft stores under
            // the content key.
            content = data.contactInput.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("请填写建议内容！");
                return;
            }

        } else {
            title = data.titleInput.getText().toString();
            if (TextUtils.isEmpty(title)) {
                ToastUtils.show("请填写投诉标题！");
                return;
            }
            content = data.contactInput.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("请填写投诉内容！");
                return;
            }
        }
        // Validates form.contact, which holds the prefilled phone, rather than reading an input
        // view.
        if (!PhoneUtils2.isMobileNumber(form.contact)) {
            ToastUtils.show("请输入正确的手机号码！");
            return;
        }
        // Shows the progress view before uploading. It is hidden by onFinish on upload failure or
        // on a server response.
        view.onError2("加载中");
        uploadImages();
    }

    private void uploadImages() {
        // The image paths come from the picker view, not from the imagePaths field.
        final ArrayList<String> imgPaths = data.picChooser.getImgPaths();
        if (imgPaths.size() > 0) {
            QiniuUploader.uploadImages(imgPaths, "advice", new UploadCallback() {
                @Override
                public void onUploadFinished() {
                    // Failure path. It hides the progress view and shows a retry toast, and the
                    // form is not posted.
                    view.onFinish();
                    ToastUtils.show("图片上传失败,请重试");
                }

                @Override
                public void onUploadSuccess(List<String> imagePath) {
                    super.onUploadSuccess(imagePath);
                    // Submits with the paths returned by the uploader rather than the local picker
                    // paths.
                    submitForm(imagePath);

                }
            });
        } else {
            // With no images, submits straight away with the empty list, so img is sent as an
            // empty string.
            submitForm(imgPaths);
        }
    }

    public void togglePublic() {
        if (data.hideNameSwitch.isSwitchOpen()) {
            data.hideNameSwitch.closeSwitch();
            isPublic = false;
        } else {
            data.hideNameSwitch.openSwitch();
            isPublic = true;
        }
    }

    /**
     * Joins the paths with commas. For example, ["a","b"] becomes "a,b" and a single path has no
     * comma. It then builds the request body and hands it to postForm.
     */
    private void submitForm(List<String> paths) {
        Logger2.log(imagePaths.toString());
        StringBuilder builder = new StringBuilder();
        boolean shouldAppendSeparator = false;
        for (String path : paths) {
            if (shouldAppendSeparator) {
                builder.append(",");
            }
            shouldAppendSeparator = true;
            builder.append(path);
        }

        JSONObject json = new JSONObject();
        // A JSONException is only printed. The body is still posted with whichever keys were put
        // before the failure.
        try {
            json.put("uguid", UserUtils.getUserGuid());
            json.put("cmntyid", AppCacheUtils.CmntyPrefs.getCmntyId());
            json.put("title", title);
            json.put("content", content);
            json.put("toobject", targetName);
            json.put("img", builder);
            json.put("contact", form.contact);
            json.put("ispublic", isPublic);
            // type is the form type: 0 for a suggestion, 1 for a complaint.
            json.put("type", form.type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        postForm(json);
    }


    private void postForm(final JSONObject json) {
        BaseRequest request = new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.service.example/api/app//Suggest/PostSuggest";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 21;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public int getEntityType() {
                return 7;
            }

            @Override
            public Object getRawParams() {
                return json;
            }
        };
        loadWithCallback(request, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo data, int id) {
                view.onFinish();
                // issuccess is the server's verdict. On success the inputs are cleared and the
                // screen closes; on failure only a toast appears and the form stays open.
                if (data.issuccess) {
                    ToastUtils.show("提交成功");
                    // Qualified with the outer class because the callback parameter named data
                    // hides the binding field.
                    AdviceFormPresenter.this.data.titleInput.setText("");
                    AdviceFormPresenter.this.data.contactInput.setText("");
                    activity.finish();
                } else {
                    ToastUtils.show("提交失败");
                }
            }

            @Override
            public void onErrorMessage(String msg) {
                // Shows the error text through the view.
                view.onTextReady(msg);
            }
        });
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // this.data is needed because the parameter named data hides the binding field. The picker
        // view handles the result itself.
        this.data.picChooser.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Saves the current title and content under per-type keys. initFormModel reads the same keys
     * back on the next open of the same form type.
     */
    public void saveDraft() {
        if (form.type == TYPE_SUGGEST) {
            userManager.putString("content", data.contactInput.getText().toString());
            userManager.putString("title", data.titleInput.getText().toString());
        } else {
            userManager.putString("content2", data.contactInput.getText().toString());
            userManager.putString("title2", data.titleInput.getText().toString());
        }
    }

    /**
     * Dialog choices in display order. The index presets in initFormModel map 2, 3 and 4 to the
     * third, second and first of these.
     */
    private String[] targetOptions = {"业委会", "物业", "业主"};
    /**
     * Intent extra keys for the form type and the preset-target index.
     */
    public static final String TYPE_KEY = "PUBLIC_TYPE";
    private String indexKey = "PUBLIC_INDEX";

    /**
     * Observable form state bound to the layout. The setters notify a property change so bound
     * views refresh, while direct field writes do not. setTitle sets the title field.
     */
    public class FormModel extends BaseObservable {
        /**
         * These fields are written both through the notifying setters and read directly by the
         * presenter, for example form.type and form.target.
         */
        @Bindable
        public String header;
        @Bindable
        public String target;
        @Bindable
        public String title;
        @Bindable
        public String targetLabel;
        @Bindable
        public String titleHint;
        @Bindable
        public String contentHint;
        @Bindable
        public int type;
        @Bindable
        public int index;
        @Bindable
        public String content;
        @Bindable
        public String contact;

        public void setContact(String contact) {
            this.contact = contact;
            notifyPropertyChanged(BR.phone);
        }

        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(BR.title);
        }

        public void setContent(String content) {
            this.content = content;
            notifyPropertyChanged(BR.content);
        }

        public void setTarget(String target) {
            this.target = target;
            notifyPropertyChanged(BR.statu);
        }

        public void setHeader(String header) {
            this.header = header;
            notifyPropertyChanged(BR.barTitle);
        }

        public void setTargetLabel(String targetLabel) {
            this.targetLabel = targetLabel;
            notifyPropertyChanged(BR.tipTitle);
        }

        public void setTitleHint(String titleHint) {
            this.titleHint = titleHint;
            notifyPropertyChanged(BR.titleHint);
        }

        public void setContentHint(String contentHint) {
            this.contentHint = contentHint;
            notifyPropertyChanged(BR.contentHint);
        }

        public void setType(int type) {
            this.type = type;
            notifyPropertyChanged(BR.type);
        }

        public void setIndex(int index) {
            this.index = index;
            notifyPropertyChanged(BR.index);
        }
    }

}
