/*
 * Fills in and sends a report or application form, driven by the integer TYPE intent extra.
 * onCreate reads the intent extras and sets the form's labels and visible rows for the type. It
 * also pre-fills the contact and phone fields from the logged-in user. showStatusDialog records a
 * meeting-status choice that only type 7 sends. submit checks the inputs in a fixed order, builds
 * a JSON body whose keys depend on the type, posts it through RequestHelper, and on success
 * finishes the activity.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.JobContract;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.SetUpOwnersStatusComplainBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportActivity extends JobContract.JobPresenter {

    /**
     * Typed view of the inherited binding, assigned in onCreate; every other method reads it, so
     * onCreate must run first.
     */
    private SetUpOwnersStatusComplainBinding binding;
    /**
     * Read from the TYPE extra, -1 when absent. It selects the form layout, the empty-description
     * toast, the JSON keys, the endpoint, the request id and the success action. Any value other
     * than 3 to 7 leaves the form as inflated, shows no toast on an empty description, and posts
     * an empty JSON object.
     */
    private int reportType;
    /**
     * Shown as the report target for type 3 and sent from that text view on submit.
     */
    private String realName;
    /**
     * Shown as the report target for types 4 and 5.
     */
    private String content;
    /**
     * Sent only for types 3, 4 and 5, together with circleId.
     */
    private String uguid;
    private String circleId;

    @Override
    public void onCreate() {
        // Runs before the cast below, which reads the inherited binding field.
        super.onCreate();
        binding = (SetUpOwnersStatusComplainBinding) super.binding;
        binding.setPresenter(this);
        ToolbarUtils.setup(binding.toolbar, activity);
        // The community name is only displayed; it is not kept for submit.
        String cmntyName = activity.getIntent().getStringExtra("cmntyName");
        uguid = activity.getIntent().getStringExtra("UGUID");
        circleId = activity.getIntent().getStringExtra("CIRCLEID");
        reportType = activity.getIntent().getIntExtra("TYPE", -1);
        realName = activity.getIntent().getStringExtra("REALNAME");
        content = activity.getIntent().getStringExtra("CONTENT");
        binding.tvCmntyName.setText(cmntyName);
        // Type 3 hides the article row and shows the user's real name as the target.
        if (reportType == 3) {
            binding.layoutArticle.setVisibility(View.GONE);
            binding.layoutReportTarget.setVisibility(View.VISIBLE);
            binding.tvReportTarget.setText(realName);
            binding.tvTypeLabel.setText("举报类型 :");
            binding.tvType.setText("举报用户");
            binding.tvDescLabel.setText("举报描述 :");
            binding.etDesc.setHint("请输入举报描述,如当前用户信息与实际情况不符,请简要描述");
            binding.tvTip.setText("请填写举报信息");
        } else if (reportType == 4) {
            binding.layoutReportTarget.setVisibility(View.VISIBLE);
            binding.tvTargetLabel.setText("文章内容 :");
            binding.tvReportTarget.setText(content);
            binding.tvTypeLabel.setText("举报类型 :");
            binding.tvType.setText("内容举报");
            binding.tvDescLabel.setText("举报描述 :");
            binding.etDesc.setHint("请输入举报描述,如当前信息违法违规,请简要描述");
            binding.tvTip.setText("请填写举报信息");
        } else if (reportType == 5) {
            binding.layoutReportTarget.setVisibility(View.VISIBLE);
            binding.tvTargetLabel.setText("文章内容 :");
            binding.tvReportTarget.setText(content);
            binding.tvTypeLabel.setText("举报类型 :");
            binding.tvType.setText("内容举报");
            binding.tvDescLabel.setText("举报描述 :");
            binding.etDesc.setHint("请输入举报描述,如当前信息违法违规,请简要描述");
            binding.tvTip.setText("请填写举报信息");
        } else if (reportType == 7) {
            binding.tvTip.setText("如果您小区的业委会未成立请在业主大会状态中选择\"未成立\"状态。");
            binding.layoutMeetStatus.setVisibility(View.VISIBLE);
            binding.etDesc.setHint("请详细描述业委会成立状态的需求");
            binding.layoutTypeRow.setVisibility(View.GONE);
            binding.tvDescLabel.setText("业主大会描述 :");
            binding.tvTitle.setText("业主大会申请入驻");
        }

        // A non-empty stored name or phone is written into its field, and the field is disabled so
        // that exact value is submitted. An empty stored value leaves the field editable.
        String realname = CommunityUtils.getUser().realname;
        String phone = CommunityUtils.getUser().phone;
        if (!TextUtils.isEmpty(realname)) {
            binding.etContact.setText(realname);
            binding.etContact.setEnabled(false);
        }
        if (!TextUtils.isEmpty(phone)) {
            binding.etPhone.setText(phone);
            binding.etPhone.setEnabled(false);
        }

    }

    /**
     * Index into statusOptions, sent as meetstatus for type 7. It starts at 0, matching the
     * dialog's initial checked item, so submitting without opening the dialog sends 0.
     */
    private int selectedIndex = 0;
    /**
     * The array order fixes the meetstatus values: 0 for the first label, 1 for the second.
     */
    String[] statusOptions = {"未成立", "已成立"};
    /**
     * Built on the first showStatusDialog call and reused on later calls.
     */
    private AlertDialog statusDialog;


    /**
     * Picking an item stores its index, shows its label in tvMeetStatus and closes the dialog.
     * Dismissing without picking leaves both unchanged.
     */
    public void showStatusDialog() {
        if (statusDialog == null) {
            statusDialog = new AlertDialog.Builder(activity).setTitle("业主大会申请入驻状态选择")//设置对话框的标题
                    .setSingleChoiceItems(statusOptions, 0, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            selectedIndex = which;
                            binding.tvMeetStatus.setText(statusOptions[selectedIndex]);
                            dialog.dismiss();
                        }
                    }).create();
        }
        statusDialog.show();
    }


    /**
     * Checks run in order: description, contact, phone presence, phone format. The first failure
     * shows a toast and returns without sending. Example: type 4 with an empty description shows
     * the report-description toast and stops there.
     */
    public void submit() {


        final String desc = binding.etDesc.getText().toString();

        if (TextUtils.isEmpty(desc)) {
            if (reportType == 6) {
                ToastUtils.show("请输入纠错描述");
            } else if (reportType == 3 || reportType == 4 || reportType == 5) {
                ToastUtils.show("请输入举报描述");
            } else if (reportType == 7) {
                ToastUtils.show("请输入业委会成立状态的需求");
                ToastUtils.show("请输入业委会成立状态的需求的描述");
            }
            return;
        }

        final String contact = binding.etContact.getText().toString();
        if (TextUtils.isEmpty(contact)) {
            ToastUtils.show("请输入联系人");
            return;
        }
        final String phone = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入联系方式");
            return;
        }
        // Runs even when the phone came from the user record and the field is locked.
        if (!PhoneUtils2.isPhoneNumber(phone)) {
            ToastUtils.show("请输入正确的联系方式");
            return;
        }

        // Keys are added only for types 3, 4, 5, 6 and 7.
        final JSONObject params = new JSONObject();

        // A JSONException is only printed; the request still goes out with whatever keys were
        // added before it.
        try {
            if (reportType == 6) {
                params.put("cmntyid", AppCacheUtils.CmntyPrefs.getCmntyId());
                params.put("bugtype", "业委会状态");
                params.put("bugdesc", desc);
                params.put("phone", phone);
                params.put("name", contact);
            } else if (reportType == 3 || reportType == 4 || reportType == 5) {
                // Sends the displayed target text: the real name for type 3, the content for types
                // 4 and 5.
                params.put("responseobj", binding.tvReportTarget.getText());
                // Carries the type itself, the only field that tells a type 4 report from a type 5
                // one.
                params.put("responsetype", reportType);
                params.put("reposecontent", desc);
                params.put("mobilephone", phone);
                params.put("contact", contact);
                params.put("uguid", uguid);
                params.put("circleid", circleId);
            } else if (reportType == 7) {
                // Type 7 uses the same keys as type 6, with a different bugtype string plus
                // meetstatus.
                params.put("cmntyid", AppCacheUtils.CmntyPrefs.getCmntyId());
                params.put("bugtype", "业委会申请入住");
                params.put("bugdesc", desc);
                params.put("phone", phone);
                params.put("name", contact);
                params.put("meetstatus", selectedIndex);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The anonymous request reads reportType and the captured params when RequestHelper calls
        // its getters.
        RequestHelper.execute(activity, new BaseRequest() {
            @Override
            public String getUrl() {
                // Only types 3, 4 and 5 use the user-report endpoint. Every other type posts to the
                // bug-report endpoint.
                if (reportType == 6) {
                    return "https://api.community.example/api/app/Community/PostBugReport";
                } else if (reportType == 3 || reportType == 4 || reportType == 5) {
                    return "https://api.community.example/api/app/UserInfo/PostResponseContent";
                } else if (reportType == 7) {
                    return "https://api.community.example/api/app/Community/PostBugReport";
                }
                return "https://api.community.example/api/app/Community/PostBugReport";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                // 160 for types 3, 4 and 5, 110 for every other type.
                int id = 110;
                if (reportType == 3 || reportType == 4 || reportType == 5) {
                    id = 160;
                }
                return id;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Object getRawParams() {
                // Returns the JSONObject itself as the raw request body.
                return params;
            }

            @Override
            public int getEntityType() {
                return 7;
            }


        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo pojo, int code) {
                // Type 7 shows a thank-you toast; every other type opens the screen chosen by
                // ActivityNavigator.start with 10. Either way the activity then finishes.
                if (reportType == 7) {
                    ToastUtils.show("感谢您的反馈");
                } else {
                    ActivityNavigator.start(activity, 10);
                }
                activity.finish();
            }

            @Override
            public void onErrorMessage(String message) {
                // On failure the server message goes to the view and the form stays open, so the
                // user can resend.
                view.onTextReady(message);
            }
        });
    }

    /**
     * Dials the fixed service number through PhoneUtils.call.
     */
    public void callService() {
        PhoneUtils.call(activity, "000-00000000");
    }
}
