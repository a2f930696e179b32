/*
 * Presenter for the publish-moment screen. onCreate reads the community, type and origin from the
 * launching intent. It wires the toolbar, the type picker, the content box's scrolling and the
 * type radio group, then restores the checked type. onAddClicked checks the input and builds a
 * MomentPojo that still holds the local image paths. It hands that pojo to UploadImageService,
 * posts it on EventBus and closes the screen. EventBus events update the selected type code and
 * the community, and the registration made in onCreate is undone in release. uploadImagesAndPost
 * is a separate path: it uploads the images, gets a location, then posts through postMoment.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.presenter;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SendMomentImagePojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.TypeSelectAct;
import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.ReportContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.location.LocationCallback;
import cn.obvonix.android.civilizedcommunity.Utils.location.LocationHelper;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ActivitySendMomentBinding;
import cn.obvonix.android.civilizedcommunity.event.MomentHolder;
import cn.obvonix.android.civilizedcommunity.event.CodeHolder;
import cn.obvonix.android.civilizedcommunity.event.CircleChangeEvent;
import cn.obvonix.android.civilizedcommunity.service.UploadImageService;

import com.alibaba.fastjson.JSONArray;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布动态
 */
public class PublishMomentPresenter extends ReportContract.ReportPresenter<SuperPojo, ActivitySendMomentBinding> {

    /**
     * Type code sent with the moment. It starts from the "momentType" extra (0 if absent), and the
     * radio group listener then overwrites it. -1 means nothing valid is checked, and onAddClicked
     * refuses to publish.
     */
    private int momentType; //种类
    private String communityId; //小区id
    /**
     * Last code received through a CodeHolder event; it is passed back to TypeSelectAct so the
     * picker opens on the previous choice.
     */
    private int selectedType;
    /**
     * When true, onAddClicked also requires a community to be shown in the community setting
     * button.
     */
    private boolean fromUserCenter;
    private String communityName;

    @Override
    public void onCreate() {
        super.onCreate();
        // Read before the EventBus registration, so a CircleChangeEvent that arrives later can
        // still replace it.
        communityId = activity.getIntent().getStringExtra("CTID");
        EventBus.getDefault().register(this);
        ToolbarUtils.setupToolbar(data.toolbar, activity);

        // Binds this presenter as the layout's view model, which lets the layout call methods such
        // as onAddClicked.
        data.setViewModel(this);

        data.settingButtonType.setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TypeSelectAct.start(activity, selectedType);
            }
        });

        momentType = activity.getIntent().getIntExtra("momentType", 0);
        fromUserCenter = activity.getIntent().getBooleanExtra("isFromUserCenter", false);
        communityName = activity.getIntent().getStringExtra("ctname");

        //设置当前小区
        data.settingButtonCmntyName.setVisibility(View.VISIBLE);
        data.settingButtonCmntyName.setSubtitle(communityName);
        data.settingButtonCmntyName.initStyle();
        //处理滑动冲突
        data.etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (view.getId() == R.id.et_content) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);

                    // ACTION_MASK drops the pointer-index bits, so multi-touch action values still
                    // compare correctly.
                    switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });

        // Installed before restoreTypeSelection so that checking a button there can go through the
        // same mapping into momentType.
        setupTypeRadioGroup();

        restoreTypeSelection();
    }

    /**
     * restore previous type select
     */
    private void restoreTypeSelection() {
        // The switch below can override this check. If momentType is outside 0–5, this check is
        // the only one made, and when fromUserCenter is also false nothing is checked.
        if (fromUserCenter) {
            data.radioButton1.setChecked(true);
        }
        // The mapping from type code to button is not in numeric order. For example, type 1 checks
        // radioButton3 and type 3 checks radioButton5. It mirrors the id-to-type mapping in
        // setupTypeRadioGroup.
        switch (momentType) {
            case 0:
                data.radioButton1.setChecked(true);
                break;
            case 1:
                data.radioButton3.setChecked(true);
                break;
            case 2:
                data.radioButton2.setChecked(true);
                break;
            case 3:
                data.radioButton5.setChecked(true);
                break;
            case 4:
                data.radioButton4.setChecked(true);
                break;
            case 5:
                data.radioButton6.setChecked(true);
                break;
        }
    }

    /**
     * setup type select radio group
     */
    private void setupTypeRadioGroup() {
        data.multyLineRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Translates the checked id into a type code: rb1→0, rb2→2, rb3→1, rb4→4, rb5→3,
                // rb6→5. Any other id, including -1 when the group is cleared, yields -1.
                switch (i) {
                    case R.id.rb1:
                        momentType = 0;
                        break;
                    case R.id.rb2:
                        momentType = 2;
                        break;
                    case R.id.rb3:
                        momentType = 1;
                        break;
                    case R.id.rb4:
                        momentType = 4;
                        break;
                    case R.id.rb5:
                        momentType = 3;
                        break;
                    case R.id.rb6:
                        momentType = 5;
                        break;
                    default:
                        momentType = -1;
                        break;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getType(CodeHolder event) {
        // Only the code is kept; the empty switch below branches on nothing.
        selectedType = event.code;
        switch (event.code) {
            default:
                break;
        }

    }

    @Override
    public void release() {
        super.release();
        // Pairs with the register call in onCreate, so the presenter stops receiving events once
        // it is released.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(SuperPojo superPojo) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // this.data is required because the parameter named data hides the binding field.
        // Forwarding lets the picture chooser take in the images picked in another activity.
        this.data.multiPicChooseView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The checks run in this order and stop at the first failure: a type is chosen, the text is
     * non-empty, the community is set (user-center entry only), at least one image is picked, and
     * no earlier upload service is still running. Only after all of them pass is the upload
     * service started and the screen finished.
     */
    public void onAddClicked() {
        if (momentType == -1) {
            view.onTextReady("请选择发布类型");
            return;
        }
        final String content = data.etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            view.onTextReady("写下此刻的想法");
            return;
        }

        if (fromUserCenter) {
            String cmtynm = data.settingButtonCmntyName.getSubTitleText();
            // The placeholder subtitle counts as no community selected.
            if (TextUtils.isEmpty(cmtynm) || cmtynm.equals("请选择小区")) {
                view.onTextReady("请选择小区");
                return;
            }
        }

        final ArrayList<String> imgPaths = data.multiPicChooseView.getImgPaths();
        if (imgPaths.size() < 1) {
            view.onTextReady("无图无真相...");
            return;
        }

        // Only one moment can be uploading at a time. A second tap while the service runs just
        // shows a toast.
        if (UploadImageService.isServiceRunning(activity)) {
            showToast("上一条动态还在发布中...\n请耐心等待后台数据处理！");
            return;
        }

        MomentPojo momentPojo = new MomentPojo();
        momentPojo.setUguid(UserUtils.getGuid());
        momentPojo.setCircleid("-1");
        momentPojo.setContent(content);
        momentPojo.setCmntyid(communityId);
        momentPojo.setCmntyname(communityName);
        momentPojo.setType(momentType);
        momentPojo.setIsfriend(true);
        momentPojo.setAvatar(CommunityUtils.getUserInfo().getAvatar());
        // Images are stored as local, not-yet-uploaded paths. The service receives them through
        // the intent extra.
        momentPojo.setImgsUnUpload(imgPaths);
        momentPojo.setNickname(CommunityUtils.getUserInfo().nickname);
        // releasetime and tag each read the clock separately, so the two values can differ by a
        // millisecond.
        momentPojo.setReleasetime(String.valueOf(System.currentTimeMillis()));
        momentPojo.setListcomment(new ArrayList<MomentPojo.CommnetsPojo>());
        momentPojo.setListlike(new ArrayList<MomentPojo>());
        momentPojo.tag = System.currentTimeMillis() + "";

        // Each local path is also wrapped as a list image. With two picked files, listimg holds
        // two entries in the same order, so the pojo can be displayed before any upload finishes.
        List<MomentPojo.ListimgPojo> listimg = new ArrayList<>();
        for (String path : imgPaths) {
            MomentPojo.ListimgPojo img = new MomentPojo.ListimgPojo();
            img.setImg(path);
            listimg.add(img);
        }
        momentPojo.setListimg(listimg);

        Intent intent = new Intent(activity, UploadImageService.class);
        intent.putExtra("momentPojo", momentPojo);
        activity.startService(intent);

        // Posted after the service starts and before finish, so subscribers receive the pending
        // moment while the upload continues in the background.
        EventBus.getDefault().post(new MomentHolder(true, momentPojo));
        activity.finish();
    }

    /**
     * Uploads first. Only on success does it fetch a location and post, so the posted img list
     * always holds the returned URLs in place of the local paths.
     */
    private void uploadImagesAndPost(final String content, final List<String> imgs) {
        // Shows the view's progress state with an empty message; onFinish after a successful
        // upload clears it.
        view.onError2("");
        QiniuUploader.uploadImages(imgs, "moment", new UploadCallback() {
            @Override
            public void onUploadSuccess(final List<String> urls) {
                super.onUploadSuccess(urls);
                view.onFinish();
                LocationHelper.getInstance().start(context)
                        .setCallback(new LocationCallback() {
                            @Override
                            public void onLocationSuccess(@NonNull AMapLocation location) {
                                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                                Map<String, Object> params = new HashMap<>();
                                params.put("type", String.valueOf(momentType));
                                params.put("content", content);
                                params.put("cmntyid", communityId);
                                params.put("img", JSONArray.toJSON(toImagePojos(urls)));
                                params.put("guid", UserUtils.getGuid());
                                params.put("isservice", CommunityUtils.getUserInfo().isservice);
                                params.put("lat", latLng.latitude);
                                params.put("lon", latLng.longitude);
                                postMoment(params);
                            }

                            @Override
                            public void onLocationFailed(AMapLocation data) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("type", String.valueOf(momentType));
                                params.put("content", content);
                                params.put("cmntyid", communityId);
                                params.put("img", JSONArray.toJSON(toImagePojos(urls)));
                                params.put("guid", UserUtils.getGuid());
                                params.put("isservice", CommunityUtils.getUserInfo().isservice);
                                // 定位失败时使用保存的经纬度
                                double latitude = (Double) userManager.getValue("LATITUDE");
                                double longitude = (Double) userManager.getValue("LONGITUDU");
                                params.put("lat", latitude);
                                params.put("lon", longitude);
                                postMoment(params);
                            }
                        });
            }

            @Override
            public void onUploadFinished() {
                // Shows a failure toast and posts nothing.
                ToastUtils.showToast("上传图片失败,请重新上传");
            }
        });
    }

    private void postMoment(final Map<String, Object> params) {
        // Sends the params map as it is. On success the screen closes; on error the server message
        // is shown and the screen stays open, so the user can try again.
        RequestHelper.execute(context, new BaseRequest() {

            @Override
            public String getUrl() {
                return "http://v2api.community.example/api/app/Circle/PostCircle";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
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
            public int getRequestId() {
                return 101;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo result, int requestType) {
                activity.finish();
            }

            @Override
            public void onErrorMessage(String message) {
                view.onTextReady(message);
            }
        });
    }

    @NonNull
    private List<SendMomentImagePojo> toImagePojos(List<String> imgs) {
        List<SendMomentImagePojo> imgPojos = new ArrayList<>();
        for (int j = 0; j < imgs.size(); j++) {
            SendMomentImagePojo imagePojo = new SendMomentImagePojo();
            imagePojo.img = imgs.get(j);
            imgPojos.add(imagePojo);
        }
        return imgPojos;
    }

    /**
     * Replaces both the community id and name used by onAddClicked. Updating the subtitle also
     * lets the user-center check pass once the placeholder text is gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getType(CircleChangeEvent event) {
        communityId = event.communityId;
        communityName = event.communityName;
        data.settingButtonCmntyName.setSubtitle(event.communityName);
    }
}
