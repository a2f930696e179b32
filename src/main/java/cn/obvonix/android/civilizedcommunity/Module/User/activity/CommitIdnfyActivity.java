/*
 * Collects and submits a community identity application for an owner, resident or merchant. Intent
 * extras choose the applicant type and community. For the owner types, initView also refills the
 * form, either from a saved BriefConfig draft or from a server record. Picked images are kept as
 * path or key strings in fields. commitIdnfyClick validates the form, uploads the contract and two
 * ID photos through QiniuUploader, and passes a JSON body to presenter.requestAuthType, which
 * answers through showAuthTypeByFlag or showAuthTypeByIndex. Several overridden view callbacks
 * pick or clear the three ID-section photos, and the uploading flag blocks a second submit while
 * one is running.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Entity.AuthInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserAuthTypeCServerPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.config.BriefConfig;
import cn.obvonix.android.civilizedcommunity.Module.User.common.AuthTypeContract;
import cn.obvonix.android.civilizedcommunity.Module.User.model.CheckIdntyRepository;
import cn.obvonix.android.civilizedcommunity.Module.User.fragment.IdentityCheckPresenter;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.FileUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ImageUrlUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImagePicker;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.Inter.FileSelectCallback;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;
import cn.obvonix.android.civilizedcommunity.databinding.CommitIdnfyBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.event.ProfileInfo;

import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.http.ResponseInfo;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 提交认证信息
 *
 * @Classname CommitIdnfyActivity
 */
public final class CommitIdnfyActivity extends BaseActivity<IdentityCheckPresenter, CheckIdntyRepository> implements AuthTypeContract.View2,
        UpCompletionHandler {

    // extra constant
    public static final String EXTRA_IDNFY_TYPE = "IDNFY_TYPE";
    /**
     * Request codes handed to pickImage to choose what a picked image fills. REQUEST_ID_FRONT
     * fills propertyImagePath, REQUEST_ID_BACK fills idPhotoFrontPath, REQUEST_ID_HOLDING fills
     * idPhotoBackPath, and REQUEST_LICENSE_IMAGE fills the license or contract slot.
     */
    private static final int REQUEST_CODE_DEFAULT = 100;
    private static final int REQUEST_ID_FRONT = 4;
    private static final int REQUEST_ID_BACK = 5;
    private static final int REQUEST_ID_HOLDING = 6;
    private static final int REQUEST_LICENSE_IMAGE = 7;
    /**
     * Values of the EXTRA_IDNFY_TYPE extra. TYPE_OWNER_PREFILL shows the owner layout but refills
     * the form from a server record, and it is sent to the server as idnfy 1 together with an
     * ownerid.
     */
    public static final int TYPE_OWNER = 1;
    public static final int TYPE_RESIDENT = 2;
    public static final int TYPE_MERCHANT = 3;
    public static final int TYPE_OWNER_PREFILL = 8;
    // variable from launcher
    private int identifyType = -1;
    /**
     * Parsed from the house-size field at submit, or from a cached draft string. It stays 0.0 when
     * neither supplies a value.
     */
    private Double area = 0.0;
    private String building = "";
    private String merchantPhone = "";
    private String merchantAddress = "";
    private String merchantName = "";
    private String ownerPhone = "";
    private String coOwnerName = "";
    private String coOwnerIdCard = "";
    // data from layout
    private int ownerCount = 1;
    private String room = "";
    private String contractNo = "";
    private ArrayList<String> imageList = new ArrayList<>();
    private ImagePicker imagePicker;
    private String communityId;
    private String communityOwnerId;
    // run time data
    private boolean uploading;//是否正在上传图片
    private String propertyImagePath;
    //merchant
    private String licenseImagePath = "";
    private String coOwnerPhone = "";
    private String communityName;
    private String contractImagePath = "";
    private String idPhotoBackPath;
    private String idPhotoFrontPath;
    private Dialog ownerCountDialog;
    // data binding
    private CommitIdnfyBinding binding;
    /**
     * Set only by the gender dialog. It is not read by the submit path.
     */
    private int genderIndex = 0;

    /**
     * Returns the layout resource that initView also passes to DataBindingUtil.setContentView.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_commit_idnfy;
    }

    /**
     * Links the presenter to this view and to the repository model, so requestAuthType replies
     * come back to this activity.
     */
    @Override
    public void initData() {
        presenter.attach(this, model);
    }

    @Override
    public void initView() {
        // -1 means the extra is absent. In that case none of the type layouts or cache refills
        // below run, and commitIdnfyClick skips all validation.
        identifyType = getIntent().getIntExtra(EXTRA_IDNFY_TYPE, -1);
        communityOwnerId = getIntent().getStringExtra("OWNERID");
        // The binding must exist before any show*Layout or refill step below, since they all write
        // through it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);
        // init ui
        if (identifyType != -1) {
            communityId = getIntent().getStringExtra("CMNTY_ID");
            communityName = getIntent().getStringExtra("CMNTY_NAME");
            binding.cmntyName.setText(communityName);
            switch (identifyType) {
                case TYPE_OWNER:
                    showOwnerLayout();
                    break;
                case TYPE_MERCHANT:
                    showMerchantLayout();
                    break;
                case TYPE_RESIDENT:
                    showResidentLayout();
                    break;
                case TYPE_OWNER_PREFILL:
                    showOwnerLayout();
                    break;
            }
            // Runs after the switch, so the name, nickname and sex rows that showOwnerLayout made
            // visible end up hidden for every type.
            binding.sbsName.setVisibility(View.GONE);
            binding.sbsNickname.setVisibility(View.GONE);
            binding.llSex.setVisibility(View.GONE);
        }
        // Restores a draft saved by confirmExit. Image2, Image3 and Image4 map back to
        // idPhotoFrontPath, idPhotoBackPath and contractImagePath, the same fields confirmExit
        // stored them from.
        if (identifyType == TYPE_OWNER) {
            BriefConfig authCache = AppCacheUtils.BriefConfigCache.getAuthInfo();
            if (authCache != null) {
                building = authCache.getBuild();
                room = authCache.getRoom();
                contractNo = authCache.getContract();
                if (!TextUtils.isEmpty(authCache.getArea())) {
                    area = Double.valueOf(authCache.getArea());
                }
                if (!TextUtils.isEmpty(building)) {
                    binding.sbsFloor.setEdit_text(building);
                }
                if (!TextUtils.isEmpty(room)) {
                    binding.sbsRoomid.setEdit_text(room);
                }
                // String.valueOf(area) is never empty, so only the area != 0 test matters. The
                // default 0.0 is left out of the field.
                if (!TextUtils.isEmpty(String.valueOf(area)) && area != 0) {
                    binding.sbsHousesize.setEdit_text(String.valueOf(area));
                }
                if (!TextUtils.isEmpty(contractNo)) {
                    binding.sbsHetong.setEdit_text(contractNo);
                }
                ownerCount = authCache.getOwnernum();
                coOwnerName = authCache.getPeopleall();
                coOwnerIdCard = authCache.getIdcode();
                coOwnerPhone = authCache.getComphone();
                idPhotoFrontPath = authCache.getImage2();
                idPhotoBackPath = authCache.getImage3();
                contractImagePath = authCache.getImage4();
                if (!TextUtils.isEmpty(coOwnerName)) {
                    binding.sbsPeopleall.setEdit_text(coOwnerName);
                }
                if (!TextUtils.isEmpty(coOwnerIdCard)) {
                    binding.sbsIdcode.setEdit_text(coOwnerIdCard);
                }
                if (!TextUtils.isEmpty(coOwnerPhone)) {
                    binding.sbsPhone.setEdit_text(coOwnerPhone);
                }
                // A cached count of 0 leaves tvMembers at its layout value. ownerCount itself
                // still becomes 0, so co-owner checks are skipped at submit.
                if (ownerCount != 0) {
                    binding.tvMembers.setText(String.valueOf(ownerCount));
                }
                if (ownerCount > 1) {
                    binding.sbsPeopleall.setVisibility(View.VISIBLE);
                    binding.sbsPhone.setVisibility(View.VISIBLE);
                    binding.sbsIdcode.setVisibility(View.VISIBLE);
                }
                // Paths starting with "http" are loaded as remote URLs. Anything else is treated
                // as a local file. The ID front image goes into ivPhotoBack, matching the slot
                // pickImage fills for REQUEST_ID_BACK.
                if (!TextUtils.isEmpty(idPhotoFrontPath)) {
                    if (idPhotoFrontPath.startsWith("http")) {
                        GlideImageLoader.loadUrlWithAspectRatio(appContext, binding.ivPhotoBack, idPhotoFrontPath);
                    } else {
                        GlideImageLoader.loadFile(appContext, binding.ivPhotoBack, new File(idPhotoFrontPath));
                    }
                    binding.tvTextTwo.setVisibility(View.GONE);
                    ((View) binding.ibSelectBack.getParent()).setVisibility(View.VISIBLE);

                }
                if (!TextUtils.isEmpty(idPhotoBackPath)) {
                    if (idPhotoBackPath.startsWith("http")) {
                        GlideImageLoader.loadUrlWithAspectRatio(appContext, binding.ivPhotoHand, idPhotoBackPath);
                    } else {
                        GlideImageLoader.loadFile(appContext, binding.ivPhotoHand, new File(idPhotoBackPath));
                    }
                    binding.tvTextThree.setVisibility(View.GONE);
                    ((View) binding.ibSelectHand.getParent()).setVisibility(View.VISIBLE);

                }
                if (!TextUtils.isEmpty(contractImagePath)) {
                    if (contractImagePath.startsWith("http")) {
                        GlideImageLoader.loadUrlWithAspectRatio(appContext, binding.ivUploadImg, contractImagePath);
                    } else {
                        GlideImageLoader.loadFile(appContext, binding.ivUploadImg, new File(contractImagePath));
                    }

                }

            }
        }
        // Refills from a server-side record. Images here are stored keys, which
        // ImageUrlUtils.getImageUrl turns into loadable URLs, and the field values are kept as the
        // keys.
        if (identifyType == TYPE_OWNER_PREFILL) {
            BriefConfig authCache = AppCacheUtils.BriefConfigCache.getAuthInfo();
            if (authCache != null) {
                building = authCache.getBuild();
                room = authCache.getRoom();
                contractNo = authCache.getContract();
                if (!TextUtils.isEmpty(authCache.getArea())) {
                    area = Double.valueOf(authCache.getArea());
                }
                if (!TextUtils.isEmpty(building)) {
                    binding.sbsFloor.setEdit_text(building);
                }
                if (!TextUtils.isEmpty(room)) {
                    binding.sbsRoomid.setEdit_text(room);
                }
                // Unlike the TYPE_OWNER branch there is no zero test here. With no cached area the
                // field shows "0.0".
                if (!TextUtils.isEmpty(String.valueOf(area))) {
                    binding.sbsHousesize.setEdit_text(String.valueOf(area));
                }
                if (!TextUtils.isEmpty(contractNo)) {
                    binding.sbsHetong.setEdit_text(contractNo);
                }

                String Name = authCache.getName();
                if (!TextUtils.isEmpty(authCache.getName())) {
                    binding.etName.setText(Name);
                }

                String IdCard = authCache.getIdcard();
                if (!TextUtils.isEmpty(IdCard)) {
                    binding.etCode.setText(IdCard);
                }

                // ownernum only drives the display here. ownerCount becomes 2 only below, when a
                // co-owner id code is present, and otherwise keeps its default of 1.
                int ownernum = authCache.getOwnernum();
                if (ownernum != 0) {
                    binding.tvMembers.setText(String.valueOf(ownernum));
                }
                if (ownernum > 1) {
                    binding.sbsPeopleall.setVisibility(View.VISIBLE);
                    binding.sbsPhone.setVisibility(View.VISIBLE);
                    binding.sbsIdcode.setVisibility(View.VISIBLE);
                }

                String PeopleAll = authCache.getPeopleall();
                if (!TextUtils.isEmpty(PeopleAll)) {
                    binding.sbsPeopleall.setEdit_text(PeopleAll);
                }

                String ComPhone = authCache.getComphone();
                if (!TextUtils.isEmpty(ComPhone)) {
                    binding.sbsPhone.setEdit_text(ComPhone);
                }

                String IdCode = authCache.getIdcode();
                if (!TextUtils.isEmpty(IdCode)) {
                    binding.sbsIdcode.setEdit_text(IdCode);
                    ownerCount = 2;
                }

                // With no property image in the record, the take-photo row and the upload area are
                // both hidden.
                String image1 = authCache.getImage1();
                if (!TextUtils.isEmpty(image1)) {
                    binding.tvTextOne.setVisibility(View.GONE);
                    propertyImagePath = image1;
                    GlideImageLoader.loadUrlWithAspectRatio(appContext, binding.ivPhotoFront, ImageUrlUtils.getImageUrl(image1));
                } else {
                    binding.llTakePhoto.setVisibility(View.GONE);
                    binding.rlUploadImg.setVisibility(View.GONE);
                }

                String image2 = authCache.getImage2();
                if (!TextUtils.isEmpty(image2)) {
                    idPhotoFrontPath = image2;
                    binding.tvTextTwo.setVisibility(View.GONE);
                    GlideImageLoader.loadUrlWithAspectRatio(appContext, binding.ivPhotoBack, ImageUrlUtils.getImageUrl(image2));
                }

                String image3 = authCache.getImage3();
                if (!TextUtils.isEmpty(image3)) {
                    idPhotoBackPath = image3;
                    binding.tvTextThree.setVisibility(View.GONE);
                    GlideImageLoader.loadUrlWithAspectRatio(appContext, binding.ivPhotoHand, ImageUrlUtils.getImageUrl(image3));
                }

                String image4 = authCache.getImage4();
                if (!TextUtils.isEmpty(image4)) {
                    contractImagePath = image4;
                    GlideImageLoader.loadUrlWithAspectRatio(appContext, binding.ivUploadImg, ImageUrlUtils.getImageUrl(image4));
                }

                // authstutas 1 shows the under-review notice, hides the submit bar and locks the
                // form. 3 shows the rejection reason on a red background and leaves the form
                // editable. 2 hides the notice and locks the form. Other values change nothing
                // here.
                if (authCache.getAuthstutas() == 1) {
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    binding.llBottom.setVisibility(View.GONE);
                    binding.tvTipsNormal.setVisibility(View.INVISIBLE);
                    binding.tvHanzi.setVisibility(View.GONE);
                    binding.tvStatus.setText("您的认证正在审核中，请耐心等待...");
                    setReadOnlyMode();
                } else if (authCache.getAuthstutas() == 3) {
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    binding.tvStatus.setText("您的认证未通过审核，原因是：" + authCache.getReason() + ",请重新提交申请！");
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_text_red_shadow_normal);
                } else if (authCache.getAuthstutas() == 2) {
                    binding.tvStatus.setVisibility(View.GONE);
                    binding.llBottom.setVisibility(View.GONE);
                    binding.tvTipsNormal.setVisibility(View.INVISIBLE);
                    binding.tvHanzi.setVisibility(View.GONE);
                    setReadOnlyMode();
                }
                // Checked after the status branches, so for any authType other than 1 the status
                // text is hidden even if a branch above made it visible.
                if (authCache.getAuthType() != 1) {
                    binding.tvStatus.setVisibility(View.GONE);
                }
            }
        }

        // Gives the layout's actions variable this activity, the object holding the public click
        // methods that take a View.
        binding.setActions(this);
        // Created last in initView. onActivityResult null-checks it for results that arrive before
        // this point.
        imagePicker = ImagePicker.from(this);

    }

    /** 设置为只读，禁止编辑已填写的信息
     */
    private void setReadOnlyMode() {
        // Removes focus from the text fields and disables the image slots and the member selector.
        // The fields keep their refilled values. Visibility is not changed.
        binding.etName.setFocusable(false);
        binding.etCode.setFocusable(false);
        binding.sbsFloor.setFocusable(false);
        binding.sbsRoomid.setFocusable(false);
        binding.sbsHetong.setFocusable(false);
        binding.sbsPeopleall.setFocusable(false);
        binding.sbsIdcode.setFocusable(false);
        binding.sbsHousesize.setFocusable(false);
        binding.ivPhotoFront.setEnabled(false);
        binding.ivPhotoBack.setEnabled(false);
        binding.ivPhotoHand.setEnabled(false);
        binding.rlUploadImg.setEnabled(false);
        binding.rlUploadImg.setFocusable(false);
        binding.llMembers.setEnabled(false);
    }

    /***
     * UI显示: 没有所属楼宇/房号. *
     */
    private void showMerchantLayout() {
        // Hides the building, room, size, owner and co-owner rows and the contract number, and
        // shows the merchant name, address and phone rows. The upload area gets the license
        // background image.
        binding.sbsRoomid.setVisibility(View.GONE);
        binding.sbsFloor.setVisibility(View.GONE);
        binding.sbsHousesize.setVisibility(View.GONE);
        binding.sbsHouseno.setVisibility(View.GONE);
        binding.sbsOwnername.setVisibility(View.GONE);
        binding.llMembers.setVisibility(View.GONE);
        binding.sbsPeopleall.setVisibility(View.GONE);
        binding.sbsIdcode.setVisibility(View.GONE);
        binding.sbsBname.setVisibility(View.VISIBLE);
        binding.sbsBaddr.setVisibility(View.VISIBLE);
        binding.sbsBphone.setVisibility(View.VISIBLE);
        binding.rlUploadImg.setVisibility(View.VISIBLE);
        binding.rlUploadImg.setBackgroundResource(R.mipmap.ic_sfrz_yyzz);
        binding.ivUploadImg.setVisibility(View.VISIBLE);
        binding.tvTipsNormal.setVisibility(View.GONE);
        binding.tvIdnfy.setText("商户");
        binding.tvMembers.setText(String.valueOf(ownerCount));
        binding.sbsHetong.setVisibility(View.GONE);
    }

    /***
     * UI显示: 不包含上传文件和合同编号 *
     */
    private void showResidentLayout() {
        // Hides the upload and contract rows and shows only sbsOwnername. commitIdnfyClick reads
        // that row as the owner's phone number.
        binding.sbsRoomid.setVisibility(View.GONE);
        binding.sbsFloor.setVisibility(View.GONE);
        binding.sbsHousesize.setVisibility(View.GONE);
        binding.sbsHouseno.setVisibility(View.GONE);
        binding.sbsOwnername.setVisibility(View.VISIBLE);
        binding.llMembers.setVisibility(View.GONE);
        binding.sbsPeopleall.setVisibility(View.GONE);
        binding.sbsIdcode.setVisibility(View.GONE);
        binding.sbsBname.setVisibility(View.GONE);
        binding.sbsBaddr.setVisibility(View.GONE);
        binding.sbsBphone.setVisibility(View.GONE);
        binding.rlUploadImg.setVisibility(View.GONE);
        binding.ivUploadImg.setVisibility(View.GONE);
        binding.tvTipsNormal.setVisibility(View.GONE);
        binding.tvIdnfy.setText("居民");
        binding.sbsHetong.setVisibility(View.GONE);
    }

    /***
     * UI显示: 不包含所属商户 *
     */
    private void showOwnerLayout() {
        // Shows the building, room, size and member rows, with the co-owner rows hidden until a
        // count of 2 is chosen. It then locks the name and id-card fields when the stored user
        // info already has those values. commitApplication reads the same user info to decide
        // which value to send.
        binding.sbsRoomid.setVisibility(View.VISIBLE);
        binding.sbsFloor.setVisibility(View.VISIBLE);
        binding.sbsName.setVisibility(View.VISIBLE);
        binding.sbsNickname.setVisibility(View.VISIBLE);
        binding.llSex.setVisibility(View.VISIBLE);
        binding.sbsHousesize.setVisibility(View.VISIBLE);
        // Called in this method only. Resident and merchant layouts hide this row anyway.
        binding.sbsHousesize.setDigitsOnly();
        binding.sbsHouseno.setVisibility(View.GONE);
        binding.sbsOwnername.setVisibility(View.GONE);
        binding.llMembers.setVisibility(View.VISIBLE);
        binding.sbsPeopleall.setVisibility(View.GONE);
        binding.sbsPhone.setVisibility(View.GONE);
        binding.sbsIdcode.setVisibility(View.GONE);
        binding.sbsBname.setVisibility(View.GONE);
        binding.sbsBaddr.setVisibility(View.GONE);
        binding.sbsBphone.setVisibility(View.GONE);
        binding.rlUploadImg.setVisibility(View.VISIBLE);
        binding.ivUploadImg.setVisibility(View.VISIBLE);
        binding.tvTipsNormal.setVisibility(View.VISIBLE);
        binding.tvIdnfy.setText("业主");
        /**业主认证时，有些信息需要根据用户信息填充*/
        UserInfoPojo userInfoPojo = CommunityUtils.getUserInfo();//用户注册信息
        if (TextUtils.isEmpty(userInfoPojo.realname)) {
            binding.etName.setEnabled(true);
            binding.etName.setFocusable(true);
        } else {
            binding.etName.setEnabled(false);
            binding.etName.setFocusable(false);
            binding.etName.setText(userInfoPojo.realname);
        }
        if (TextUtils.isEmpty(userInfoPojo.idcard)) {
            binding.etCode.setEnabled(true);
            binding.etCode.setFocusable(true);
        } else {
            binding.etCode.setEnabled(false);
            binding.etCode.setFocusable(false);
            binding.etCode.setText(userInfoPojo.idcard);
        }
    }

    /**
     * Also used by uploadImages to display the uploading text through showMessage.
     */
    @Override
    public void onError2(String error) {
        showMessage(error);
    }

    /**
     * Called after the upload finishes, succeeds or fails. The UpCompletionHandler path in
     * complete() also calls it.
     */
    @Override
    public void onFinish() {
        // hideProgress is this screen's photo picker (View2), so the dialog is hidden through super.
        super.hideProgress();
    }

    /**
     * Shows presenter-supplied text as a short toast.
     */
    @Override
    public void onTextReady(String text) {
        showToast(text);
    }

    /***
     * 验证信息输入是否合法,否则提示,如果合法则提交所属楼宇,房间号,商家信息,
     * 还需要上传图片等操作
     *
     * @param view the view
     */
    public void commitIdnfyClick(View view) {
        // A submit that is already running is refused with a toast. The flag is set just before
        // the upload starts.
        if (uploading) {
            showToast("数据正在上传当中");
            return;
        } else {
            // Each type has its own checks, and the first failure shows a toast and returns. A
            // resident must give a mobile number for the owner.
            if (identifyType == TYPE_RESIDENT) {

                // owner
                ownerPhone = binding.sbsOwnername.getText().toString();
                if (TextUtils.isEmpty(ownerPhone)) {
                    showToast("业主手机号码不能为空");
                    return;
                } else if (!PhoneUtils2.isMobilePhone(ownerPhone)) {
                    showToast("请输入正确的手机号码");
                    return;
                }

            } else if (identifyType == TYPE_MERCHANT) {
                // 商家
                // 营业执照
                if (TextUtils.isEmpty(licenseImagePath)) {
                    showToast("需要上传营业执照");
                    return;
                }
                // 商户
                merchantName = binding.sbsBname.getText();
                if (TextUtils.isEmpty(merchantName)) {
                    showToast("商户名称不能为空");
                    return;
                }
                // 商户地址
                merchantAddress = binding.sbsBaddr.getText();
                if (TextUtils.isEmpty(merchantAddress)) {
                    showToast("商户地址不能为空");
                    return;
                }
                // 商户电话
                merchantPhone = binding.sbsBphone.getText();
                if (TextUtils.isEmpty(merchantPhone)) {
                    showToast("商户电话不能为空");
                    return;

                } else if (!PhoneUtils2.isTelephone(merchantPhone)) {
                    showToast("请输入正确的商户电话");
                    return;
                }
            } else if (identifyType == TYPE_OWNER || identifyType == TYPE_OWNER_PREFILL) {
                //本地上传图片
                if (TextUtils.isEmpty(contractImagePath)) {
                    showToast("需要上传购房合同封面照片凭证");
                    return;
                }
                //楼栋号
                building = binding.sbsFloor.getText();
                if (TextUtils.isEmpty(building)) {
                    showToast("楼栋信息不能为空");
                    return;
                }
                //面积
                if (TextUtils.isEmpty(binding.sbsHousesize.getText().toString())) {
                    showToast("房间面积不能为空");
                    return;
                }
                //合同编号
                contractNo = binding.sbsHetong.getText().toString();
                if (TextUtils.isEmpty(contractNo)) {
                    showToast("房产证号不能为空");
                    return;
                }

                if (TextUtils.isEmpty(idPhotoFrontPath)) {
                    ToastUtils.show("请选择身份证人像面");
                    return;
                }

                if (TextUtils.isEmpty(idPhotoBackPath)) {
                    ToastUtils.show("请选择身份证国徽面");
                    return;
                }


                // The house-size text is parsed only after its emptiness check has passed.
                area = Double.valueOf(binding.sbsHousesize.getText().toString());
                //共有人
                if (ownerCount == 2) {
                    //共有人姓名
                    coOwnerName = binding.sbsPeopleall.getText();
                    if (TextUtils.isEmpty(coOwnerName)) {
                        showToast("共有人姓名不能为空");
                        return;
                    }
                    coOwnerIdCard = binding.sbsIdcode.getText();
                    if (TextUtils.isEmpty(coOwnerIdCard)) {
                        showToast("共有人身份证号码不能为空");
                        return;
                    }
                    if (!PhoneUtils2.isIdCard(coOwnerIdCard)) {
                        showToast("共有人身份证号码输入错误");
                        return;
                    }
                    //共有人电话
                    coOwnerPhone = binding.sbsPhone.getText();
                    if (TextUtils.isEmpty(coOwnerPhone)) {
                        showToast("共有人电话号码不能为空");
                        return;
                    } else if (!PhoneUtils2.isMobilePhone(coOwnerPhone)) {
                        showToast("共有人电话号码输入错误");
                        return;
                    }
                }
                room = binding.sbsRoomid.getText();
                if (TextUtils.isEmpty(room)) {
                    showToast("房间号不能为空");
                    return;
                }
            }
        }
        // Set only after every check has passed, so a failed check leaves the button usable. In
        // this class it is reset in showAuthTypeByFlag, after the server answers, and when the
        // image upload fails.
        uploading = true;
        //获取图片路径合集
        ArrayList<String> imagePaths = new ArrayList<>();
        // The order of this list fixes how commitApplication reads the returned URLs: index 0 is
        // the contract, 1 the ID front and 2 the ID back.
        imagePaths.add(contractImagePath);
        imagePaths.add(idPhotoFrontPath);
        imagePaths.add(idPhotoBackPath);
        uploadImages(imagePaths);
    }

    /***
     * 上传图片
     */
    public void uploadImages(ArrayList<String> imagePaths) {
        // Declared but not filled. The URLs reach commitApplication through the callback argument
        // instead.
        final List<String> resultUrls = new ArrayList<String>();

        // Passes the uploading text to showMessage before the upload starts. "commit/idnfy" is
        // given to QiniuUploader as the upload path.
        onError2("正在上传图片到服务器");
        QiniuUploader.uploadImages(imagePaths, "commit/idnfy", new UploadCallback() {
            @Override
            public void onUploadFinished() {
                // Clears the submit guard, hides the progress and shows the upload-failed toast.
                uploading = false;
                CommitIdnfyActivity.this.onFinish();
                CommitIdnfyActivity.this.showToast("上传失败");
            }

            @Override
            public void onUploadSuccess(List<String> imagesUrls) {
                // On success the guard stays set. It is cleared only when the presenter answers in
                // showAuthTypeByFlag.
                super.onUploadSuccess(imagesUrls);
                CommitIdnfyActivity.this.onFinish();
                commitApplication(imagesUrls);
            }
        });
    }

    /***
     * 提交认证信息 *
     */
    private void commitApplication(List<String> results) {
        // Starts from getUserJson and adds every form field, whatever the type. Fields a type
        // never fills go out at their defaults, such as empty merchant strings for an owner.
        JSONObject json = getUserJson();
        try {
            UserInfoPojo currentUserInfo = CommunityUtils.getUserInfo();
            if (identifyType == TYPE_OWNER_PREFILL) {
                // The prefill type is sent as an owner application (idnfy 1) plus the OWNERID
                // extra read in initView.
                json.put("idnfy", 1);
                json.put("ownerid", communityOwnerId);
            } else {
                json.put("idnfy", identifyType);
            }
            // Name and id card are taken from the stored user info when it has them, otherwise
            // from what was typed in etName/etCode.
            json.put("name", TextUtils.isEmpty(currentUserInfo.realname) ? binding.etName.getText().toString() : currentUserInfo.realname);
            json.put("idcard", TextUtils.isEmpty(currentUserInfo.idcard) ? binding.etCode.getText().toString() : currentUserInfo.idcard);
            json.put("ctid", communityId);
            json.put("build", building);
            json.put("room", room);
            json.put("area", area);
            // Reads results by position, assuming the contract, ID front and ID back order from
            // commitIdnfyClick. A list shorter than three throws IndexOutOfBoundsException here.
            json.put("contracturl", results.get(0));
            json.put("contract", contractNo);
            json.put("bname", merchantName);
            json.put("baddr", merchantAddress);
            json.put("btel", merchantPhone);
            // For merchants this is the key that complete() stored after the immediate license
            // upload, or the local path if that upload has not finished.
            json.put("blicenseurl", licenseImagePath);
            json.put("owerphone", ownerPhone);
            json.put("togethername", coOwnerName);
            json.put("togethers", ownerCount);
            json.put("togetheridcard", coOwnerIdCard);
            json.put("togetherphone", coOwnerPhone);
            json.put("idphoto1", results.get(1));
            json.put("idphoto2", results.get(2));
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            Logger2.log(json.toString());
            presenter.requestAuthType(json);
        }
    }

    /**
     * Builds a key of the form Upload/commit/idnfy/<yyyyMMdd>/<HHmmssSS> with the file suffix from
     * FileUtils appended. Both stamps are taken from separate new Date() calls on the current
     * clock.
     */
    private String buildUploadKey(File file) {
        String timeStamp = DateUtils2.format(new Date(), new SimpleDateFormat("HHmmssSS"));
        String dateStamp = DateUtils2.format(new Date(), new SimpleDateFormat("yyyyMMdd"));
        return "Upload/commit/idnfy/" + dateStamp + "/" + timeStamp + FileUtils.getFileSuffix(file);

    }

    /***
     * 选择性别, 注:伪控件 *
     */
    public void sexClick(View view) {
        // The sex row is a plain view made clickable, so this opens the gender choice dialog
        // instead of an input control.
        showGenderDialog();
    }

    private void showGenderDialog() {
        // genderIndex holds 0 for none, 1 for male and 2 for female. The dialog wants a 0-based
        // checked item, so a copy of the field is decremented. Example: after choosing female (2) it
        // opens with item 1 checked. With nothing chosen it opens with item 0 checked.
        int checkedItem = genderIndex;
        if (checkedItem > 0) {
            checkedItem--;
        }
        new AlertDialog.Builder(this)
                .setTitle("性别")
                .setSingleChoiceItems(new String[]{"男", "女"}, checkedItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // List row 0 ("男") stores 1 and row 1 ("女") stores 2, matching the mapping
                        // the dialog reverses when it opens.
                        switch (which) {
                            case 0:
                                binding.tvSex.setText("男");
                                genderIndex = 1;
                                break;
                            case 1:
                                binding.tvSex.setText("女");
                                genderIndex = 2;
                                break;
                        }
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    private void showOwnerCountDialog() {
        // Built once and then reused, so later calls show the same dialog instance. The checked
        // row starts at "1" only when it is first built.
        if (ownerCountDialog == null) {
            ownerCountDialog = new AlertDialog.Builder(this)
                    .setTitle("请选择共有人,包括自己")
                    .setSingleChoiceItems(new String[]{"1", "2"}, 0, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Picking 1 hides the co-owner name, id and phone rows. Picking 2
                            // shows them, and commitIdnfyClick then requires and validates all
                            // three.
                            switch (which) {
                                case 0:
                                    binding.tvMembers.setText(String.valueOf(1));
                                    ownerCount = 1;
                                    binding.sbsPeopleall.setVisibility(View.GONE);
                                    binding.sbsIdcode.setVisibility(View.GONE);
                                    binding.sbsPhone.setVisibility(View.GONE);
                                    break;
                                case 1:
                                    ownerCount = 2;
                                    binding.tvMembers.setText(String.valueOf(2));
                                    binding.sbsPeopleall.setVisibility(View.VISIBLE);
                                    binding.sbsIdcode.setVisibility(View.VISIBLE);
                                    binding.sbsPhone.setVisibility(View.VISIBLE);
                                    break;
                            }
                            dialog.dismiss();
                        }
                    })
                    .create();
        }

        ownerCountDialog.show();
    }

    /***
     * 选择共有人的数量, 注:伪控件 *
     */
    public void owerCountClick(View view) {
        // Toggles the dialog: a click while it is showing closes it, and otherwise it is built if
        // needed and shown.
        if (ownerCountDialog != null && ownerCountDialog.isShowing()) {
            ownerCountDialog.dismiss();
        } else {
            showOwnerCountDialog();
        }
    }

    /***
     * 上传合同的按钮，上传营业执照或购房合同 *
     */
    public void uploadImgClick(View view) {
        // One button serves both the merchant license and the owner's contract cover. pickImage
        // decides which field the result goes to from identifyType.
        pickImage(REQUEST_LICENSE_IMAGE);
    }

    /**
     * Uploads under a "license" or "contract" prefix with a generated key. This activity is the
     * completion handler, so the result arrives in complete().
     */
    private void uploadDocument(String path) {
        QiniuUploader.uploadFileByPathWithGeneratedKey(path, identifyType == TYPE_MERCHANT ? "license" : "contract", this);
    }

    @Override
    public void showAuthTypeByFlag(UserAuthTypeCServerPojo data, boolean flag) {
        // Any presenter answer releases the submit guard, whatever flag is.
        uploading = false;
        // On success the saved draft is cleared, auth code 1 is stored, the pending screen opens,
        // a ProfileInfo event carries status 1 with the building, room and name, and this screen
        // closes. On failure auth code 3 is stored.
        if (flag) {
            // 清空缓存
            AppCacheUtils.BriefConfigCache.setAuthInfoJson("");
            OwnerAuthUtils.saveAuthCode(1);
            AuthenticationSuccessActivity.start(this, AuthenticationSuccessActivity.TYPE_PENDING);
            AuthInfoPojo authInfo = new AuthInfoPojo();
            authInfo.isquickauth = false;
            authInfo.build = building;
            authInfo.ownerId = data.id;
            authInfo.room = room;
            // Uses the same name rule as commitApplication: the stored real name when present,
            // otherwise the typed text.
            authInfo.name = TextUtils.isEmpty(CommunityUtils.getUserInfo().realname) ? binding.etName.getText().toString() : CommunityUtils.getUserInfo().realname;
            authInfo.status = 1;
            authInfo.commononwers = 0;
            EventBus.getDefault().post(new ProfileInfo(1, 1, authInfo));
            finish();
        } else {
            OwnerAuthUtils.saveAuthCode(3);
        }
    }

    /**
     * Opens the picker for the first ID slot. The result goes to propertyImagePath and
     * ivPhotoFront.
     */
    @Override
    public void showProgress() {
        pickImage(REQUEST_ID_FRONT);
    }

    /**
     * Opens the picker whose result becomes idPhotoFrontPath and is shown in ivPhotoBack.
     */
    @Override
    public void hideProgress() {
        pickImage(REQUEST_ID_BACK);
    }

    /**
     * Opens the picker whose result becomes idPhotoBackPath and is shown in ivPhotoHand.
     */
    @Override
    public void showError() {
        pickImage(REQUEST_ID_HOLDING);
    }

    /**
     * Clears the first ID slot: it restores the placeholder image and label, hides the clear
     * button's container and empties propertyImagePath.
     */
    @Override
    public void showSuccess() {
        binding.ivPhotoFront.setVisibility(View.VISIBLE);
        ((View) binding.ibSelectFront.getParent()).setVisibility(View.GONE);
        binding.ivPhotoFront.setImageResource(R.mipmap.ic_yzsfrzxq_scz);
        binding.tvTextOne.setVisibility(View.VISIBLE);
        propertyImagePath = "";
    }

    /**
     * Clears the slot holding idPhotoFrontPath. Emptying the path makes the next submit stop at
     * the ID front check.
     */
    @Override
    public void showEmpty() {
        binding.ivPhotoBack.setVisibility(View.VISIBLE);
        ((View) binding.ibSelectBack.getParent()).setVisibility(View.GONE);
        binding.ivPhotoBack.setImageResource(R.mipmap.ic_yzsfrzxq_zmz);
        binding.tvTextTwo.setVisibility(View.VISIBLE);
        idPhotoFrontPath = "";
    }

    /**
     * Clears the slot holding idPhotoBackPath, so the next submit stops at the ID back check.
     */
    @Override
    public void showRetry() {
        binding.ivPhotoHand.setVisibility(View.VISIBLE);
        ((View) binding.ibSelectHand.getParent()).setVisibility(View.GONE);
        binding.ivPhotoHand.setImageResource(R.mipmap.ic_yzsfrzxq_fmz);
        binding.tvTextThree.setVisibility(View.VISIBLE);
        idPhotoBackPath = "";
    }

    @Override
    public void showAuthTypeByIndex(UserAuthTypeCServerPojo data, int index) {
        // 207 is the only index handled. It signals co-owner details that failed real-name
        // matching, and data.number is the count of attempts left. At 0 the dialog says today's
        // attempts are used up.
        if (index == 207) {
            if (data.number != 0) {
                DialogUtils.createTitledDialog(this, "提交失败", "您填写的共有人信息未通过实名认证\n您还有" + data.number + "次匹配机会");
            } else {
                DialogUtils.createTitledDialog(this, "提交", "您今天共有人的匹配机会已用完，请明天再试");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the picker, which matches its own request codes and then calls
        // the FileSelectCallback given in pickImage.
        if (imagePicker != null) {
            imagePicker.handlePhotoPickerResult(requestCode, resultCode, data);
        }
    }

    private void pickImage(final int requestCode) {
        // The license or contract picker. A merchant's license is uploaded at once. A contract
        // path is only stored and goes up with the ID photos on submit.
        if (requestCode == REQUEST_LICENSE_IMAGE) {
            imagePicker.pickImages(true, false, this, new FileSelectCallback() {

                @Override
                public void onStringSelected(String result) {
                    super.onStringSelected(result);
                    if (identifyType == TYPE_MERCHANT) {
                        licenseImagePath = result;
                        // The license is not among the pictures uploaded on submit: it goes up now,
                        // and complete() keeps its key.
                        uploadDocument(result);
                    } else {
                        contractImagePath = result;
                    }
                    // The preview uses loadUrlWithAspectRatio with the picked result, whereas the
                    // ID slots below load the result as a File.
                    GlideImageLoader.loadUrlWithAspectRatio(CommitIdnfyActivity.this.appContext, binding.ivUploadImg, result);
                }

            });
        } else {
            //身份证上传
            imagePicker.pickImages(false, new FileSelectCallback() {

                @Override
                public void onStringSelectedAt(String result, int sizeLeft) {
                    super.onStringSelected(result);
                    // requestCode is captured from the enclosing call and chooses which of the
                    // three ID slots the picked path fills, as listed on the request code fields.
                    switch (requestCode) {
                        case REQUEST_ID_FRONT:
                            propertyImagePath = result;
                            GlideImageLoader.loadFile(CommitIdnfyActivity.this.appContext, binding.ivPhotoFront, new File(propertyImagePath));
                            binding.tvTextOne.setVisibility(View.GONE);
                            ((View) binding.ibSelectFront.getParent()).setVisibility(View.VISIBLE);
                            break;
                        case REQUEST_ID_BACK:
                            idPhotoFrontPath = result;
                            GlideImageLoader.loadFile(CommitIdnfyActivity.this.appContext, binding.ivPhotoBack, new File(idPhotoFrontPath));
                            binding.tvTextTwo.setVisibility(View.GONE);
                            ((View) binding.ibSelectBack.getParent()).setVisibility(View.VISIBLE);
                            break;
                        case REQUEST_ID_HOLDING:
                            idPhotoBackPath = result;
                            GlideImageLoader.loadFile(CommitIdnfyActivity.this.appContext, binding.ivPhotoHand, new File(idPhotoBackPath));
                            binding.tvTextThree.setVisibility(View.GONE);
                            ((View) binding.ibSelectHand.getParent()).setVisibility(View.VISIBLE);
                            break;

                    }
                }

            });
        }
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        // A null info, a non-OK status or a null response counts as failure: the progress is
        // hidden, a toast is shown and the stored path stays local.
        if (info == null || !info.isOK() || response == null) {
            onFinish();
            showToast("上传失败");
            return;
        }
        // On success the local path is replaced by the upload key, which is what commitApplication
        // later sends.
        if (identifyType == TYPE_MERCHANT) {
            licenseImagePath = key;
        } else {
            contractImagePath = key;
        }
        Logger2.log(response.toString());
        onFinish();
    }

    /**
     * 显示房产信息填写说明
     * @param view
     */
    public void sayClick(View view) {
        // Static help text explaining how to fill in the building, room, co-owner and certificate
        // number fields.
        DialogUtils.showTipDialog(this,"房产信息填写说明","为了确保您的认证顺利完成，请规范填写您的房产信息：\n\n" +
                "栋号：请填写您的楼栋号，如，您的楼栋号为8栋，请填写“ 8 ”\n\n房号：请填写您的房号，如：2802。\n\n" +
                        "共有人：请填写您的房产证／有效证件中登记的业主信息。如果只有您本人，则共有户主人数为1。如果2人以上共有房产，请选择人数并填写共有人信息。\n\n" +
                        "有效编号：请填写您的房产证号、购房合同编号、等有效证件的编号。此编号需要与您上传有效证件照片中的编号一致。");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean parentEvent = true;
        // Back is handled here without calling super. An owner-type screen asks for confirmation
        // and may save a draft, while other types, including the prefill type, close at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //监听系统的返回是否被点击
            if (identifyType == TYPE_OWNER) {
                //业主返回按钮事件
                confirmExit();
            } else {
                finish();
            }
            parentEvent = false;
        } else {
            // Keys other than back keep the parent's handling and its return value.
            parentEvent = super.onKeyDown(keyCode, event);
        }
        return parentEvent;
    }


    /**
     * Returns false, reporting swipe as disabled for this screen.
     */
    protected boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean parentEvent = true;
        // The toolbar home arrow follows the same rule as the back key. The method returns true
        // for it.
        if (item.getItemId() == android.R.id.home) {
            if (identifyType == TYPE_OWNER) {
                //业主返回按钮事件
                confirmExit();
            } else {
                finish();
            }
        } else {
            parentEvent = super.onOptionsItemSelected(item);
        }
        return parentEvent;
    }

    /**
     * 确认退出；业主认证填写资料的时候为防止数据丢失，弹出对话框提示
     */
    private void confirmExit() {
        // The first button ("暂不退出") only dismisses the dialog. The second saves the draft and
        // closes the screen.
        DialogUtils.showConfirmDialog(this, "提示", "是否确认退出提交申请", "暂不退出", "确认退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //将数据封装一份存起来
                BriefConfig authInfo = new BriefConfig();
                // Saves the raw field text and the image paths. initView's TYPE_OWNER branch reads
                // them back. propertyImagePath is not saved.
                authInfo.setBuild(binding.sbsFloor.getEditText());
                authInfo.setRoom(binding.sbsRoomid.getEditText());
                authInfo.setArea(binding.sbsHousesize.getEditText());
                authInfo.setContract(binding.sbsHetong.getEditText());
                // tvMembers holds "1" or "2" from the count dialog or the restored draft, and is
                // parsed back into the saved owner count.
                authInfo.setOwnernum(Integer.parseInt(binding.tvMembers.getText().toString()));
                authInfo.setPeopleall(binding.sbsPeopleall.getEditText());
                authInfo.setIdcode(binding.sbsIdcode.getEditText());
                authInfo.setComphone(binding.sbsPhone.getEditText());
                authInfo.setImage2(idPhotoFrontPath);
                authInfo.setImage3(idPhotoBackPath);
                authInfo.setImage4(contractImagePath);
                // Stores the draft in AppCacheUtils.BriefConfigCache. A successful submission
                // clears it again in showAuthTypeByFlag.
                AppCacheUtils.BriefConfigCache.setAuthInfo(authInfo);
                finish();
            }
        });
    }
}
