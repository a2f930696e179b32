/*
 * Shows a signup form for a notice, either as a preparation-group member or as a committee
 * candidate, and submits the registration. onCreate reads the type and notice id from the intent,
 * wires the pickers and registers on EventBus, then calls requestRegInfo; the server reply fills
 * the read-only rows in onDataLoaded. The commit button validates the fields and asks for
 * confirmation; submit then builds the parameter map, and submitRegistration posts it. On success
 * the current user is loaded off the main thread, a CandidateHolder event is posted and the
 * success page opens. release unregisters from EventBus.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.candidate;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CandidatePojo;
import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Inter.FileSelectCallback;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.UserSelectActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.RecomSucceedActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract.FillCoverFormContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImagePicker;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.Widget.http.rxexception.NetworkConnectionException;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityFillCoverFormBinding;
import cn.obvonix.android.civilizedcommunity.event.CandidateHolder;
import cn.obvonix.android.civilizedcommunity.event.CheckedHolder;
import cn.obvonix.android.civilizedcommunity.event.UserChangeHolder;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 报名之前显示信息并由用户选择是否报名
 */
public class CandidateRegisterFragment extends FillCoverFormContract.FillCoverFormPresenter<PCInfoPojo, ActivityFillCoverFormBinding> {

  /**
   * onActivityResult reads the USER_GUID and nickname extras only when the request code equals
   * this value.
   */
  private static final int REQUEST_CODE_SELECT_USER = 101;
  /**
   * requestRegInfo builds this map, and that request's getRawParams returns this field, so the
   * request reads whatever the field holds when it runs.
   */
  Map requestParams;
  private String avatar;
  private String[] representativeTypes = {"业主代表", " 街道（乡镇）代表", "社区（居委会、村）代表", "建设单位代表", "筹备组组长"};

  private String defaultRepresentativeType = "业主代表";
  private int[] representativeCodes = {1, 2, 3, 4, 5};

  private String jobPosition;//职务
  private String companyName;
  private String noticeId;

  /**
   * 0:筹备组成员
   * 1:业委会候选人
   */
  private int publicType;

  /**
   * Set both by userSelectMultiEvent and by onActivityResult, so whichever selection arrives last
   * is kept.
   */
  private String userGuid;//推荐人guid

  private String introduction;

  /**
   * Captured from the age row's subtitle when commit is pressed, so it holds the text that
   * onDataLoaded displayed.
   */
  private String age;//选择时的年龄
  /**
   * A 1-based code equal to the dialog position plus one. It stays 0 until a choice is made, and
   * commit refuses to go on while education is empty.
   */
  private int educationIndex;//学历代码
  /**
   * A zero-based dialog position; submit adds one to turn it into the code that is sent.
   */
  private int politicalIndex;//政治面貌代码
  private String politicalStatus;//政治面貌
  private String[] politicalNames = {"党员", "共青团员", "民主党派", "群众", "其他"};
  private int[] politicalValues = {1, 2, 3, 4, 5};//政治面貌代码

  private int[] educationCodes = {1, 2, 3, 4, 5, 6};
  private String[] educationNames = {"初中", "高中", "大专", "本科", "硕士", "博士"};
  private String education;//学历
  /**
   * The initially checked item for both the political and the education dialogs. Nothing shown
   * changes it, so each dialog opens with its first entry marked.
   */
  private int selectedIndex = 0;

  /**
   * Created in onCreate. onActivityResult forwards results to it so that the pickImages callback
   * can fire.
   */
  private ImagePicker imagePicker;

  @Override
  protected View getContentView() {
    return null;
  }

  @Override
  public void onDataLoaded(PCInfoPojo pojo) {
    avatar = pojo.avatar;
    if (publicType == TYPE_MEMBER) {
      data.tvName.setSubtitle(pojo.realname);
      if (pojo.sex == 0) {
        data.tvSex.setSubtitle("男");
      } else {
        data.tvSex.setSubtitle("女");
      }
      data.tvAge.setSubtitle(String.valueOf(pojo.age));
      data.tvPhone.setSubtitle(pojo.phone);
      data.tvIdcode.setSubtitle(pojo.idcode);
      data.tvHetong.setSubtitle(pojo.property);
      data.tvFoold.setSubtitle(pojo.buildnum);
      data.tvHouseno.setSubtitle(pojo.roomnum);
      GlideImageLoader.loadCircleUrl(activity, data.backIcon, avatar);
    } else {
      GlideImageLoader.loadCircleUrl(activity, data.backIcon, avatar);
      data.tvDanren.setVisibility(View.GONE);
      data.tvName.setSubtitle(pojo.realname);
      if (pojo.sex == 0) {
        data.tvSex.setSubtitle("男");
      } else {
        data.tvSex.setSubtitle("女");
      }
      data.tvAge.setSubtitle(String.valueOf(pojo.age));
      data.tvFoold.setSubtitle(pojo.buildnum);
      data.tvHouseno.setSubtitle(pojo.roomnum);
      data.tvIdcode.setSubtitle(pojo.idcode);
      data.tvPhone.setSubtitle(pojo.phone);
      data.tvHetong.setSubtitle(pojo.property);

    }
    // The bottom area is made visible only after the data has arrived.
    data.llBottom.setVisibility(View.VISIBLE);

    // 保存好分享公告的信息
    AppCacheUtils.shareNoticePrefs.setShareNoticeInfo(pojo.shareinfo);
  }

  /**
   * The intent extras are read before the type-specific setup below, because that setup branches
   * on publicType. resetFields runs before the info request so the rows are empty until data
   * arrives.
   */
  @Override public void onCreate() {
    super.onCreate();
    ToolbarUtils.setupToolbar(data.toolbar, activity);
    publicType = activity.getIntent().getIntExtra("PUBLIC_TYPE", -1);
    noticeId = activity.getIntent().getStringExtra("CONFRID");
    data.setHandler(this);
    imagePicker = ImagePicker.from(activity);
    EventBus.getDefault().register(this);
    data.tvIdnfy.setButtonListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        new AlertDialog.Builder(activity)
            .setTitle("身份")
            .setSingleChoiceItems(politicalNames, selectedIndex, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // The chosen position indexes politicalNames; for example, picking "群众" stores
                // position 3, which submit later sends as 4.
                politicalStatus=politicalNames[which];
                data.tvIdnfy.setSubtitle(politicalStatus);
                politicalIndex = which;
                dialog.dismiss();
              }
            })
            .create()
            .show();
      }
    });

    data.tvUt.setButtonListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        new AlertDialog.Builder(activity)
            .setTitle("学历")
            .setSingleChoiceItems(educationNames, selectedIndex, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                education = educationNames[which];
                data.tvUt.setSubtitle(education);
                // For example, "本科" sits at position 3 and gives code 4, which matches
                // educationCodes.
                educationIndex = (which + 1);//本来从1开始
                dialog.dismiss();
              }
            })
            .create()
            .show();
      }
    });
    data.tvCan.setButtonListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Opens the user picker scoped to the cached community id. A chosen user can come back
        // through userSelectMultiEvent or through onActivityResult.
        UserSelectActivity.start(activity, true, false, AppCacheUtils.cmntyPrefs.getCmntyId());
      }
    });
    resetFields();
    // While the finger is on the introduction box, the parent is asked not to intercept touches,
    // so the box can scroll its own text. This is released on ACTION_UP. Returning false lets the
    // view still handle the event itself.
    data.helpFeedback.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.help_feedback) {
          v.getParent().requestDisallowInterceptTouchEvent(true);
          switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
              v.getParent().requestDisallowInterceptTouchEvent(false);
              break;
          }
        }
        return false;
      }
    });
    // Candidates ask for registration info with type 1 and members with type 0, which matches the
    // TYPE_ constants.
    if (publicType == TYPE_CANDIDATE) {
      requestRegInfo(1);
      data.tvTitle.setText("业委会候选人报名");
      data.tvDanren.setSubtitle("业委会候选人");
      data.tvXieyi.setText("《业委会候选人报名协议》");
      data.btnCommit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Checks run in a fixed order: education, political status, company, position,
          // introduction, then the agreement box. The first failure shows a toast and stops, so
          // only one message appears per tap.
          if (TextUtils.isEmpty(education)) {
            ToastUtils.showToast("请选择学历");
          } else if (TextUtils.isEmpty(politicalStatus)) {
            ToastUtils.showToast("请选择政治面貌");
          } else {
            // The form values are copied into fields here because submit reads those fields, not
            // the views.
            age = data.tvAge.getSubTitleText();
            companyName = data.etJob.getText().toString();
            if (TextUtils.isEmpty(companyName)) {
              ToastUtils.showToast("请输入工作单位");
              return;
            }
            jobPosition = data.etZhiwu.getText().toString();
            if (TextUtils.isEmpty(jobPosition)) {
              ToastUtils.showToast("请输入职务");
              return;
            }
            introduction = data.helpFeedback.getText().toString();
            if (TextUtils.isEmpty(introduction)) {
              ToastUtils.showToast("请输入个人介绍");
              return;
            }
            if (!data.checkBox.isChecked()) {
              ToastUtils.showToast("您是否阅读业委会候选人报名协议");
              return;
            }
            // Nothing is sent until the user confirms; cancel only dismisses the dialog.
            DialogUtils.showTwoButtonDialog(activity, "温馨提示", "提交报名后您的信息将不能修改，请确保填写的信息正确。", "确定提交", "取消", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                submit();
              }
            }, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            });
          }
        }
      });
    } else if (publicType == TYPE_MEMBER) {
      data.tvRecommend.setText("个人介绍");
      data.tvTitle.setText("筹备组报名");
      data.tvXieyi.setText("《筹备组成员报名协议》");
      requestRegInfo(0);
      // Same validation as the candidate branch; only the agreement toast text differs.
      data.btnCommit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (TextUtils.isEmpty(education)) {
            ToastUtils.showToast("请选择学历");
          } else if (TextUtils.isEmpty(politicalStatus)) {
            ToastUtils.showToast("请选择政治面貌");
          } else {
            age = data.tvAge.getSubTitleText();
            companyName = data.etJob.getText().toString();
            if (TextUtils.isEmpty(companyName)) {
              ToastUtils.showToast("请输入工作单位");
              return;
            }
            jobPosition = data.etZhiwu.getText().toString();
            if (TextUtils.isEmpty(jobPosition)) {
              ToastUtils.showToast("请输入职务");
              return;
            }
            introduction = data.helpFeedback.getText().toString();
            if (TextUtils.isEmpty(introduction)) {
              ToastUtils.showToast("请输入个人介绍");
              return;
            }

            if (!data.checkBox.isChecked()) {
              ToastUtils.showToast("您是否阅读筹备组成员报名协议");
              return;
            }

            DialogUtils.showTwoButtonDialog(activity, "温馨提示", "提交报名后您的信息将不能修改，请确保填写的信息正确。", "确定提交", "取消", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                submit();
              }
            }, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            });
          }
        }
      });
    }
  }


  /**
   * Pairs with the register call in onCreate. Without it, the bus would keep delivering events to
   * this object after release.
   */
  @Override public void release() {
    super.release();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Runs on the main thread because it updates a view; only the uid is kept for submission.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void userSelectMultiEvent(UserChangeHolder event) {
    UserInfoPojo user = event.user;
    userGuid = user.uid;
    data.tvCan.setSubtitle("已选择" + user.realname);
  }

  /**
   * The map from buildGuidMap is typed String to String, so numeric values are stored through a
   * raw Map cast. The server therefore receives a mix of string and integer values.
   */
  private void submit() {
    Map<String, String> map = buildGuidMap();
    ((Map) map).put("post", 1);
    map.put("job", userGuid);//推荐人guid
    map.put("reason", introduction);//文字原因
    map.put("companyname", companyName);
    map.put("job", jobPosition);
    ((Map) map).put("diploma", educationIndex);
    map.put("age", age);
    ((Map) map).put("politics", politicalIndex + 1);//政治面貌代码
    map.put("ctid", AppCacheUtils.cmntyPrefs.getCmntyId());
    ((Map) map).put("type", publicType);
    map.put("noticeid", noticeId);
    map.put("avatar", avatar);
    submitRegistration(map, publicType);
  }

  /**
   * These values are compared with publicType and sent to the server as the registration type.
   */
  public static final int TYPE_MEMBER = 0;
  public static final int TYPE_CANDIDATE = 1;

  /**
   * Wraps the params in a one-off BaseRequest. The type is only used afterwards, to pick the
   * success page and the candidate status.
   */
  public void submitRegistration(final Map params, final int type) {
    loadWithCallback(new BaseRequest() {
      @Override public String getUrl() {
        return "https://v2api.example/api/app/Conference/PostRegister";
      }


      @Override public Class getResponseClass() {
        return SuperPojo.class;
      }

      @Override public int getRequestId() {
        return 75;
      }

      @Override public Object getRawParams() {
        return params;
      }

      @Override public int getRequestType() {
        return 2;
      }
    }, new ResponseCallback<SuperPojo>() {
      // After a success toast and a CheckedHolder(true) event, the current user is read on an io
      // thread and handled on the main thread. The activity is finished on both the success and
      // the error path.
      @Override public void onSuccess(SuperPojo pojo, int req) {
        ToastUtils.showToast("报名成功");
        EventBus.getDefault().post(new CheckedHolder(true));
        // 直接更新自己
        Observable.create(new Observable.OnSubscribe<UserInfoPojo>() {
          @Override public void call(Subscriber<? super UserInfoPojo> subscriber) {
            UserInfoPojo user = userManager.getUserInfo();
            // A missing user is turned into an error so that the onError path still navigates
            // away.
            if (user == null) {
              // Throwable 没有自己的错误信息，后面处理
              subscriber.onError(new NetworkConnectionException());
            } else {
              subscriber.onNext(user);
            }
          }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber() {
              @Override public void onCompleted() {
              }

              // Without user data, the pojo carries only a status and is posted with -1 instead of
              // 1, so receivers can tell it lacks user details.
              @Override public void onError(Throwable e) {
                // 跳转到报名成功页面
                CandidatePojo candidatePojo = new CandidatePojo();
                // Candidates get status 4 and members get status 1, each with its own success page
                // type.
                if (type == TYPE_CANDIDATE) {
                  candidatePojo.status = 4;
                  ActivityNavigator.openRecomSucceedWithCmnty(activity, RecomSucceedActivity.TYPE_SIGNUP_SUCCESS, requestId, "");
                  activity.finish();
                } else {
                  candidatePojo.status = 1;
                  ActivityNavigator.openRecomSucceedWithCmnty(activity, RecomSucceedActivity.TYPE_SIGNUP_SUCCESS_ALT, requestId, "");
                  activity.finish();
                }
                EventBus.getDefault().post(new CandidateHolder(-1, candidatePojo));
              }

              @Override public void onNext(Object userInfoPojo) {
                onUserLoaded(((UserInfoPojo) userInfoPojo));
              }

              // Builds an entry for the current user as a fresh registrant with one supporter,
              // issupport set to 1, and the time in milliseconds as a string. It is posted with 1.
              public void onUserLoaded(UserInfoPojo user) {
                CandidatePojo candidatePojo = new CandidatePojo();
                candidatePojo.avatar = user.avatar;
                candidatePojo.issupport = 1;
                candidatePojo.uid = user.getUid();
                candidatePojo.realname = user.getRealname();
                candidatePojo.time = String.valueOf(System.currentTimeMillis());
                candidatePojo.supporters = 1;
                if (type == TYPE_CANDIDATE) {
                  candidatePojo.status = 4;
                  ActivityNavigator.openRecomSucceedWithCmnty(activity, RecomSucceedActivity.TYPE_SIGNUP_SUCCESS, requestId, "");
                  activity.finish();
                } else {
                  candidatePojo.status = 1;
                  ActivityNavigator.openRecomSucceedWithCmnty(activity, RecomSucceedActivity.TYPE_SIGNUP_SUCCESS_ALT, requestId, "");
                  activity.finish();
                }
                EventBus.getDefault().post(new CandidateHolder(1, candidatePojo));
              }
            });
      }

      // A server error message is passed to the view as text, and the form stays open.
      @Override public void onErrorMessage(String msg) {
        view.onTextReady(msg);
      }
    });
  }

  /**
   * Here the type is put as a string, whereas submit puts the type as an integer. The response
   * class PCInfoPojo matches the parameter type of onDataLoaded.
   */
  private void requestRegInfo(final int type) {
    requestParams = buildGuidMap();
    requestParams.put("noticeid", noticeId);
    requestParams.put("ctid", AppCacheUtils.cmntyPrefs.getCmntyId());
    requestParams.put("type", String.valueOf(type));
    setCallback(new BaseRequest() {
      @Override public String getUrl() {
        return "https://v2api.example/api/app/Conference/GetRegInfo";
      }

      @Override public Class getResponseClass() {
        return PCInfoPojo.class;
      }

      @Override public int getRequestId() {
        return 74;
      }

      @Override public Object getRawParams() {
        return requestParams;
      }

      @Override public int getPriority() {
        return 10;
      }
    });
  }


  /**
   * Empties the rows that onDataLoaded later fills.
   */
  private void resetFields() {
    data.tvName.clear();
    data.tvSex.clear();
    data.tvAge.clear();
    data.tvPhone.clear();
    data.tvIdcode.clear();
    data.tvHetong.clear();
    data.tvFoold.clear();
    data.tvHouseno.clear();
    data.tvHouseno.clear();
    data.tvDanren.clear();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == 17) {
      ToastUtils.showToast("未选择用户");
    } else {
      switch (requestCode) {
        case REQUEST_CODE_SELECT_USER:
          // A null intent leaves the previous selection unchanged.
          if (data != null) {
            userGuid = data.getStringExtra("USER_GUID");
            String nickName = data.getStringExtra("nickname");
            this.data.tvCan.setSubtitle("已选择" + nickName);
          }
          break;
      }
      if (imagePicker != null) {
        imagePicker.handlePhotoPickerResult(requestCode, resultCode, data);
      }
    }
  }

  /**
   * 当选中头像之后先在本地显示此头像
   */
  private void setBackgroundImage(final String file) {
    // The local file is shown right away, before the upload finishes.
    GlideImageLoader.loadRoundedLocalFile(activity, 0.5f, R.color.titlebarColor, this.data.backIcon, file);
    uploadBackground(file);
  }

  private void uploadBackground(String file) {
    // Uploads the file with the "backimg" key.
    QiniuUploader.uploadImageIfNeeded(file, "backimg", new UploadCallback() {
      @Override public void onUploadError(String imageKey) {
        super.onUploadError(imageKey);
        CandidateRegisterFragment.this.avatar = imageKey;
      }
    });
  }

  public void onAddClicked() {
    // A progress message is shown before picking starts, and onFinish clears it once a file is
    // chosen. Only one image can be picked.
    view.onError2("正在上传图片到服务器");
    imagePicker.pickImages(1, activity, new FileSelectCallback() {
      @Override public void onStringSelected(String selected) {
        super.onStringSelected(selected);
        view.onFinish();
        setBackgroundImage(selected);
      }
    });
  }
}
