/*
 * Drives one conference form screen in three modes chosen by the PUBLIC_TYPE intent extra: self
 * sign-up (TYPE_NONE), committee-candidate sign-up (TYPE_LEADER) and recommending another user
 * (TYPE_CANDIDATE). onCreate reads the extras and wires the politics and education pick dialogs
 * and the user picker. It then hides rows per mode and installs a commit handler for that mode,
 * which checks fields in a fixed order. The two sign-up modes first fetch the user's registration
 * details through loadRegInfo, which onDataLoaded writes into the rows; their commit goes through
 * submitRegistration and postRegister, while recommending goes through submitRecommend and
 * putCandidate. Picker choices live in fields shared by the dialogs, the event and result handlers
 * and the submit builders, and the EventBus registration made in onCreate is undone in release.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CandidatePojo;
import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.UserSelectActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.RecomSucceedActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.BaseSelectContract;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.http.rxexception.NetworkConnectionException;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityEleCandidatelayoutBinding;
import cn.obvonix.android.civilizedcommunity.event.CandidateHolder;
import cn.obvonix.android.civilizedcommunity.event.UserChangeHolder;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uses data (the binding), view, activity, userManager and the request helpers from the base
 * presenter, none of which are declared here.
 */
public class CandidateRegisterFragment extends BaseSelectContract.BaseSelectContractPresenter<PCInfoPojo, ActivityEleCandidatelayoutBinding> {

    /**
     * Request code matched in onActivityResult for results coming back from the user picker.
     */
    private static final int REQUEST_USER_SELECT = 101;

    /**
     * Values of publicType; the same number is also sent as the type of a registration and passed
     * to loadRegInfo.
     */
    public static final int TYPE_LEADER = 1;
    public static final int TYPE_CANDIDATE = 2;
    public static final int TYPE_NONE = 0;

    //报名+业委会候选人+推荐候选人
    private int publicType;
    /**
     * Display text of the chosen political status, set by the identity dialog and required
     * non-empty by both sign-up handlers.
     */
    private String politics;
    private String education;
    /**
     * Copied from helpFeedback only after the earlier checks in a commit handler pass.
     */
    private String reason;
    /**
     * Passed as the initially checked item to both pick dialogs; nothing in this class assigns it,
     * so both open with the first entry checked.
     */
    private int selectedIndex = 0;
    /**
     * From the CONFRID extra; sent as confrid or noticeid depending on the request.
     */
    private String confrId;
    /**
     * Captured from the age row's subtitle at commit time and sent as the age parameter.
     */
    private String birthAge;
    /**
     * Holds the text typed into etJob, the work field, not an age; it is checked for emptiness
     * before a sign-up is sent.
     */
    private String age;

    /**
     * Uid of the picked user, set by either userSelectMultiEvent or onActivityResult, whichever
     * runs last; recommend mode refuses to submit while it is empty.
     */
    private String selectedUid;
    /**
     * Kept as a field because the request built in loadRegInfo reads it back through getRawParams.
     */
    Map params;
    /**
     * Zero-based index of the chosen politics entry; submitRegistration adds 1, so the fourth
     * entry (index 3) is sent as 4.
     */
    private int politicsIndex;
    /**
     * Already one-based because the dialog stores which + 1: the fourth entry (index 3) is stored
     * as 4. It stays 0 until a choice is made.
     */
    private int educationIndex;


    /**
     * Sends a recommendation as request id 76 with the given map as raw params. On success it
     * opens the recommendation-success screen and finishes the activity; on an error it only shows
     * the message, leaving the form open for another try.
     */
    public void putCandidate(final Map params) {
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.appserver.example/api/app/Conference/PutCandidate";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 76;
            }

            @Override
            public Object getRawParams() {
                return params;
            }


        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo response, int requestId) {
                ActivityNavigator.openRecomSucceed(activity, RecomSucceedActivity.TYPE_RECOMMEND_SUCCESS);
                activity.finish();
            }

            @Override
            public void onErrorMessage(String message) {
                view.onTextReady(message);
            }
        });
    }

    /**
     * Sends a sign-up as request id 75. On success it shows a toast, then reads the current user
     * so the posted CandidateHolder can carry that user's details; type chooses both the candidate
     * status and the success screen.
     */
    public void postRegister(final Map params, int type) {
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.appserver.example/api/app/Conference/PostRegister";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 75;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public int getRequestType() {
                return 2;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo response, int requestId) {
                ToastUtils.show("报名成功");
                // getUserInfo runs on the io scheduler and the outcome is delivered on the main
                // thread, where navigation and finish happen.
                Observable.create((Observable.OnSubscribe<UserInfoPojo>) subscriber -> {
                    UserInfoPojo user = userManager.getUserInfo();
                    if (user == null) {
                        // A missing user is turned into an error, so the onError branch still
                        // navigates and posts an event, only without user details.
                        subscriber.onError(new NetworkConnectionException());
                    } else {
                        subscriber.onNext(user);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<UserInfoPojo>() {
                    @Override
                    public void onNext(UserInfoPojo user) {
                        handleUser(user);

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Fallback with no user: the candidate has only its status set and the
                        // event is built with -1 instead of the 1 used in handleUser.
                        CandidatePojo candidatePojo = new CandidatePojo();
                        // TYPE_LEADER gives status 4 and the sign-up success screen; any other
                        // type gives status 1 and the alternate success screen.
                        if (type == TYPE_LEADER) {
                            candidatePojo.status = 4;
                            ActivityNavigator.openRecomSucceed(activity, RecomSucceedActivity.TYPE_SIGNUP_SUCCESS);
                            activity.finish();
                        } else {
                            candidatePojo.status = 1;
                            ActivityNavigator.openRecomSucceed(activity, RecomSucceedActivity.TYPE_SIGNUP_SUCCESS_ALT);
                            activity.finish();
                        }
                        EventBus.getDefault().post(new CandidateHolder(-1, candidatePojo));
                    }

                    // Builds the new entry from the user's avatar, uid and real name, with
                    // issupport and supporters both 1 and time as the current epoch milliseconds
                    // in text form; status and screen follow the same type rule as onError.
                    public void handleUser(UserInfoPojo user) {
                        CandidatePojo candidatePojo = new CandidatePojo();
                        candidatePojo.avatar = user.avatar;
                        candidatePojo.issupport = 1;
                        candidatePojo.uid = user.getUid();
                        candidatePojo.realname = user.getRealname();
                        candidatePojo.time = String.valueOf(System.currentTimeMillis());
                        candidatePojo.supporters = 1;
                        if (type == TYPE_LEADER) {
                            candidatePojo.status = 4;
                            ActivityNavigator.openRecomSucceed(activity, RecomSucceedActivity.TYPE_SIGNUP_SUCCESS);
                            activity.finish();
                        } else {
                            candidatePojo.status = 1;
                            ActivityNavigator.openRecomSucceed(activity, RecomSucceedActivity.TYPE_SIGNUP_SUCCESS_ALT);
                            activity.finish();
                        }
                        EventBus.getDefault().post(new CandidateHolder(1, candidatePojo));
                    }
                });

            }

            @Override
            public void onErrorMessage(String message) {
                view.onTextReady(message);
            }
        });
    }

    @Override
    protected View getContentView() {
        return data.llContent;
    }

    /**
     * Fills the detail rows from the info fetched by loadRegInfo, then shows the bottom bar. Both
     * branches set the same rows to the same values, only in a different order. Sex 0 shows 男 and
     * any other value shows 女.
     */
    @Override
    public void onDataLoaded(PCInfoPojo pcInfo) {
        if (publicType == TYPE_NONE) {
            data.tvName.setSubtitle(pcInfo.realname);
            if (pcInfo.sex == 0) {
                data.tvSex.setSubtitle("男");
            } else {
                data.tvSex.setSubtitle("女");
            }
            data.tvAge.setSubtitle(String.valueOf(pcInfo.age));
            data.tvPhone.setSubtitle(pcInfo.phone);
            data.tvIdcode.setSubtitle(pcInfo.idcode);
            data.tvHetong.setSubtitle(pcInfo.property);
            data.tvFoold.setSubtitle(pcInfo.buildnum);
            data.tvHouseno.setSubtitle(pcInfo.roomnum);
        } else {
            data.tvName.setSubtitle(pcInfo.realname);
            if (pcInfo.sex == 0) {
                data.tvSex.setSubtitle("男");
            } else {
                data.tvSex.setSubtitle("女");
            }
            data.tvAge.setSubtitle(String.valueOf(pcInfo.age));

            data.tvFoold.setSubtitle(pcInfo.buildnum);
            data.tvHouseno.setSubtitle(pcInfo.roomnum);
            data.tvIdcode.setSubtitle(pcInfo.idcode);
            data.tvPhone.setSubtitle(pcInfo.phone);
            data.tvHetong.setSubtitle(pcInfo.property);
        }
        data.llBottom.setVisibility(View.VISIBLE);

    }


    @Override
    public void onCreate() {
        super.onCreate();
        // A missing PUBLIC_TYPE extra yields 0, which is TYPE_NONE (self sign-up).
        publicType = activity.getIntent().getIntExtra("PUBLIC_TYPE", 0);
        confrId = activity.getIntent().getStringExtra("CONFRID");
        // release unregisters; keep the two paired so events stop once the presenter is released.
        EventBus.getDefault().register(this);
        ToolbarUtils.init(data.toolbar, activity);


        // Choosing an entry stores its text and zero-based index, shows the text on the row and
        // closes the dialog.
        data.tvIdnfy.setButtonListener(v -> new AlertDialog.Builder(activity).setTitle("身份")
                .setSingleChoiceItems(politicsNames, selectedIndex, (DialogInterface dialog, int which) -> {
                    politics = politicsNames[which];
                    data.tvIdnfy.setSubtitle(politics);
                    politicsIndex = which;
                    dialog.dismiss();
                }).create().show());
        // Same flow as the politics dialog, except the stored index is one-based.
        data.tvUt.setButtonListener(v -> new AlertDialog.Builder(activity).setTitle("学历")
                .setSingleChoiceItems(educationNames, selectedIndex, (DialogInterface dialog, int which) -> {
                    education = educationNames[which];
                    data.tvUt.setSubtitle(education);
                    educationIndex = which + 1;
                    dialog.dismiss();
                }).create().show());
        // Opens the user picker for the cached community id; the choice comes back through
        // userSelectMultiEvent or onActivityResult.
        data.tvCan.setButtonListener(v -> UserSelectActivity.start(activity, true, false, AppCacheUtils.CommunityPrefs.getCmntyId()));
        // Resets the rows before the mode-specific titles and visibility are applied.
        resetViews();
        // Recommend mode hides every row describing the current user and shows the picker row. It
        // does not call loadRegInfo. A publicType other than 0, 1 or 2 matches no branch and
        // leaves the commit button without a listener.
        if (publicType == TYPE_CANDIDATE) {
            //推荐候选人
            data.tvToolbar.setText("推荐候选人");
            data.tvDanren.setTitle("推荐担任");
            data.tvCan.setVisibility(View.VISIBLE);
            data.tvName.setVisibility(View.GONE);
            data.tvSex.setVisibility(View.GONE);
            data.tvAge.setVisibility(View.GONE);
            data.tvIdnfy.setVisibility(View.GONE);
            data.etJob.setVisibility(View.GONE);
            data.tvPhone.setVisibility(View.GONE);
            data.tvIdcode.setVisibility(View.GONE);
            data.tvHetong.setVisibility(View.GONE);
            data.tvFoold.setVisibility(View.GONE);
            data.tvHouseno.setVisibility(View.GONE);

            // Checks run in the order job, picked user, education, reason; the first failure shows
            // its message and nothing is sent.
            data.btnCommit.setOnClickListener(v -> {
                if (TextUtils.isEmpty(job)) {
                    view.onTextReady("请选择推荐担任的职位");
                } else if (TextUtils.isEmpty(selectedUid)) {
                    view.onTextReady("请选择被推举人");
                } else if (TextUtils.isEmpty(education)) {
                    view.onTextReady("请选择学历");
                } else {
                    reason = data.helpFeedback.getText().toString();
                    if (TextUtils.isEmpty(reason)) {
                        view.onTextReady("请输入个人简历");
                    } else {
                        submitRecommend();
                    }

                }
            });
        } else if (publicType == TYPE_LEADER) {
            //业委会候选人
            loadRegInfo(TYPE_LEADER);
            // Leader mode has just requested registration info with type 1, and here labels the
            // post row.
            data.tvDanren.setSubtitle("业委会候选人");
            // Checks politics, education, work text and résumé in that order; the age subtitle
            // filled by onDataLoaded is captured as birthAge just before submitting.
            data.btnCommit.setOnClickListener(v -> {
                if (TextUtils.isEmpty(politics)) {
                    view.onTextReady("请选择政治面貌");
                } else if (TextUtils.isEmpty(education)) {
                    view.onTextReady("请选择学历");
                } else {
                    birthAge = data.tvAge.getSubTitleText();
                    age = data.etJob.getText().toString();
                    if (TextUtils.isEmpty(age)) {
                        view.onTextReady("请输入工作");
                    } else {
                        reason = data.helpFeedback.getText().toString();
                        if (TextUtils.isEmpty(reason)) {
                            view.onTextReady("请输入个人简历");
                        } else {
                            submitRegistration();
                        }

                    }

                }
            });
        } else if (publicType == TYPE_NONE) {
            //报名
            data.tvRecommend.setText("自荐理由");
            // Self sign-up hides the phone, id, contract and education rows.
            data.tvToolbar.setText("报名");
            data.tvPhone.setVisibility(View.GONE);
            data.tvIdcode.setVisibility(View.GONE);
            data.tvHetong.setVisibility(View.GONE);
            data.tvUt.setVisibility(View.GONE);
            // Registration info is requested with type 0 for this mode.
            loadRegInfo(TYPE_NONE);
            // Checks job, politics, work text and reason; education is not asked for here because
            // its row is hidden, so educationIndex goes out as 0 unless it was set earlier.
            data.btnCommit.setOnClickListener(v -> {
                if (TextUtils.isEmpty(job)) {
                    view.onTextReady("请选择担任的职位");
                } else if (TextUtils.isEmpty(politics)) {
                    view.onTextReady("请选择政治面貌");
                } else {
                    birthAge = data.tvAge.getSubTitleText();
                    age = data.etJob.getText().toString();
                    if (TextUtils.isEmpty(age)) {
                        view.onTextReady("请输入工作");
                    } else {
                        reason = data.helpFeedback.getText().toString();
                        if (TextUtils.isEmpty(reason)) {
                            view.onTextReady("请输入自荐理由");
                        } else {
                            submitRegistration();


                        }

                    }

                }
            });
        }


    }

    /**
     * Field initializers run at construction, so these arrays already exist when onCreate wires
     * the dialogs, even though they are declared below it.
     */
    private int[] jobCodes = new int[]{1, 2, 3, 4, 5};
    private String[] jobNames = new String[]{"业主代表", " 街道（乡镇）代表", "社区（居委会、村）代表", "建设单位代表", "筹备组组长"};
    private String job = "业主代表";
    private int[] politicsCodes = new int[]{1, 2, 3, 4, 5};
    private String[] politicsNames = new String[]{"党员", "共青团员", "民主党派", "群众", "其他"};
    private int[] educationCodes = new int[]{1, 2, 3, 4, 5, 6};
    private String[] educationNames = new String[]{"初中", "高中", "大专", "本科", "硕士", "博士"};

    @Override
    public void release() {
        super.release();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so it can update the picker row directly; it stores the user's
     * uid and shows 已选择 followed by the real name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userSelectMultiEvent(UserChangeHolder holder) {
        UserInfoPojo pojo = holder.user;
        selectedUid = pojo.uid;
        data.tvCan.setSubtitle("已选择" + pojo.realname);
    }

    /**
     * Builds sign-up parameters on top of buildGuidMap and sends them with publicType as the type.
     * The raw Map casts let Integer values (post, diploma, politics, type) sit in a Map<String,
     * String>; generics are erased, so they stay Integer objects.
     */
    private void submitRegistration() {
        Map<String, String> params = buildGuidMap();
        ((Map) params).put("post", 1);
        params.put("job", selectedUid);
        params.put("reason", reason);
        params.put("job", age);
        ((Map) params).put("diploma", educationIndex);
        params.put("age", birthAge);
        ((Map) params).put("politics", politicsIndex + 1);
        params.put("ctid", AppCacheUtils.CommunityPrefs.getCmntyId());
        ((Map) params).put("type", publicType);
        // The conference id goes out as noticeid here but as confrid in the other two requests.
        params.put("noticeid", confrId);
        postRegister(params, publicType);

    }

    /**
     * Every value here is a string, so no raw casts are needed; diploma is the one-based education
     * index as text, e.g. "3" for the third entry, and job is sent empty.
     */
    private void submitRecommend() {
        Map<String, String> params = buildGuidMap();
        params.put("confrid", confrId);
        params.put("ctid", AppCacheUtils.CommunityPrefs.getCmntyId());
        params.put("uid", selectedUid);
        params.put("reason", reason);
        params.put("diploma", String.valueOf(educationIndex));
        params.put("job", "");
        params.put("post", String.valueOf(1));
        putCandidate(params);
    }

    /**
     * Stores the query in the params field and hands a GetRegInfo request (id 74, priority 10) to
     * setCallback. The response type PCInfoPojo matches what onDataLoaded receives. type is sent
     * as text: "1" for leader mode and "0" for self sign-up.
     */
    private void loadRegInfo(int type) {
        params = buildGuidMap();

        params.put("confrid", confrId);
        params.put("ctid", AppCacheUtils.CommunityPrefs.getCmntyId());
        params.put("type", String.valueOf(type));
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.appserver.example/api/app/Conference/GetRegInfo";
            }

            @Override
            public Class getResponseClass() {
                return PCInfoPojo.class;
            }

            @Override
            public int getRequestId() {
                return 74;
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

    private void resetViews() {
        data.tvName.reset();
        data.tvSex.reset();
        data.tvAge.reset();
        data.tvPhone.reset();
        data.tvIdcode.reset();
        data.tvHetong.reset();
        data.tvFoold.reset();
        data.tvHouseno.reset();
        data.tvHouseno.reset();
        data.tvDanren.reset();
    }

    /**
     * Result code 17 is handled before the request code is looked at, so any request returning it
     * only shows the no-user toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 17) {
            ToastUtils.show("未选择用户");
            return;
        }

        switch (requestCode) {
            case REQUEST_USER_SELECT:
                // The Intent parameter hides the binding field, which is why the row is reached
                // through this.data; a null Intent keeps the earlier choice.
                if (data != null) {

                    selectedUid = data.getStringExtra("USER_GUID");
                    String realname = data.getStringExtra("nickname");
                    this.data.tvCan.setSubtitle("已选择" + realname);
                }
                break;
        }
    }
}
