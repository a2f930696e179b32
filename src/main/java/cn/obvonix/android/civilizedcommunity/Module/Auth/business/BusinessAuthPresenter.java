/*
 * Drives the merchant authentication form. initView reads the launch extras into a
 * BusinessAuthInfoPojo and binds it, together with this object as the view model. initData then
 * replaces that object with the server copy when a merchant id is given. The public handlers fill
 * the bound object from an industry dialog, an area picker, an image upload and the TextHolder
 * event. onSubmitClick validates those values and the edit texts into one parameter map. The
 * EventBus registration in initView is paired with the unregister in onDestroy, and
 * onActivityResult forwards picker results.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.business;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessAuthInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.IndustryPojo;
import cn.obvonix.android.civilizedcommunity.Entity.ProvincePojo;
import cn.obvonix.android.civilizedcommunity.Inter.FileSelectCallback;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImagePicker;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.Widget.TitleEdiText;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityBusinessAuthBinding;
import cn.obvonix.android.civilizedcommunity.event.TextHolder;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;

import com.bigkoo.pickerview.OptionsPickerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Merchant authentication form of BusinessAuthActivity (activity_business_auth). The extras come
 * from OwnerAuthUtils.startBusinessAuth: "type" is the look type (0 and 2 read only), "bizid" the
 * merchant, "CMNTY_ID"/"CMNTY_NAME" the community and "fromType" the layout variant. A given
 * bizid loads Commercial/CommercialAuthInfo; the form is sent to Commercial/PostCommercial.
 */
public class BusinessAuthPresenter extends BaseFragment<ActivityBusinessAuthBinding> {
    /**
     * The object bound as businessAuthInfo; initData may swap it for the server copy, and every
     * later handler writes to whichever object is current.
     */
    private BusinessAuthInfoPojo authInfo = new BusinessAuthInfoPojo();
    /**
     * Kept apart from authInfo because it is sent both when loading the info and as cmntyid on
     * submit.
     */
    private String cmntyId;
    /**
     * Created on first use by onAreaClick, so onActivityResult ignores results until then.
     */
    private ImagePicker imagePicker;
    /**
     * Built once by showAreaPicker and reused on later calls.
     */
    private OptionsPickerView pickerView;
    /**
     * Three parallel lists: cities.get(i) holds the cities of provinces.get(i), and
     * districts.get(i).get(j) holds the districts of that city.
     */
    private List<ProvincePojo> provinces = new ArrayList<>();
    private List<ArrayList<ProvincePojo.CityListBean>> cities = new ArrayList<>();
    private List<ArrayList<ArrayList<ProvincePojo.CityListBean.DistrictListBean>>> districts = new ArrayList<>();

    @Override
    public void initView() {
        ToolbarUtils.initToolbar(binding.toolbar, activity);
        Intent intent = activity.getIntent();
        authInfo.id = intent.getStringExtra("bizid");
        // "type" defaults to 1 when the extra is missing, and "fromType" defaults to 0.
        authInfo.lookType = intent.getIntExtra("type", 1);
        authInfo.fromType = intent.getIntExtra("fromType", 0);
        authInfo.cmntyname = intent.getStringExtra("CMNTY_NAME");
        cmntyId = intent.getStringExtra("CMNTY_ID");
        // Binding this object as the view model lets the layout call the public handlers below.
        binding.setViewModel(this);
        binding.setBusinessAuthInfo(authInfo);
        // Registering lets onLabelEdited receive TextHolder events; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Without a merchant id nothing is loaded, and the form starts empty for a new
        // application.
        if (TextUtils.isEmpty(authInfo.id)) {
            return;
        }
        ServiceApi.Companion.getInstance().getBusinessAuthInfo(authInfo.id, cmntyId)
                .compose(ResultTransformer.Companion.<BusinessAuthInfoPojo>create())
                .compose(ObservableSchedulers.<BusinessAuthInfoPojo>getTransformer())
                .subscribe(new ResultSubscriber<BusinessAuthInfoPojo>(activity, true) {
                    @Override
                    protected void onSuccess(BusinessAuthInfoPojo info) {
                        // The screen's own settings stay; the server fills the form.
                        info.lookType = authInfo.lookType;
                        info.fromType = authInfo.fromType;
                        // Falls back to the intent's values when the server leaves the community
                        // name or id empty, so the screen keeps showing and submitting them.
                        if (TextUtils.isEmpty(info.cmntyname)) {
                            info.cmntyname = authInfo.cmntyname;
                        }
                        if (TextUtils.isEmpty(info.id)) {
                            info.id = authInfo.id;
                        }
                        // authInfo is replaced rather than copied into, so later handlers write to
                        // the server object, which is now the bound one.
                        authInfo = info;
                        binding.setBusinessAuthInfo(info);
                    }

                    @Override
                    protected void onFailure(String message) {
                        ToastUtils.show(message);
                    }
                });
    }

    /**
     * 商家类型: one industry of Commercial/GetIndustryList.
     */
    public void onTypeClick() {
        // The industry list is fetched on every click; unlike the provinces, it is not cached.
        ServiceApi.Companion.getInstance().listIndustries()
                .compose(ResultTransformer.Companion.<List<IndustryPojo>>resultsTransformer())
                .compose(ObservableSchedulers.<List<IndustryPojo>>getTransformer())
                .subscribe(new ResultSubscriber<List<IndustryPojo>>(activity, true) {
                    @Override
                    protected void onSuccess(final List<IndustryPojo> industries) {
                        // names[i] is the name of industries.get(i), so the dialog's which index
                        // picks the matching industry. For example, tapping the third row takes
                        // industryid and the name from industries.get(2).
                        String[] names = new String[industries.size()];
                        for (int i = 0; i < names.length; i++) {
                            names[i] = industries.get(i).industryname;
                        }
                        new AlertDialog.Builder(activity).setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                authInfo.industryid = industries.get(which).industryid;
                                authInfo.setIndustry(industries.get(which).industryname);
                            }
                        }).show();
                    }

                    @Override
                    protected void onFailure(String message) {
                        ToastUtils.show(message);
                    }
                });
    }

    /**
     * 所在地区: province, city and district of Initialize/GetProvince; the picker opens when
     * isFromArea is true (the list is loaded once).
     */
    public void onAddressClick(final boolean isFromArea) {
        // Once loaded, the lists are reused, and a call with isFromArea false only preloads them.
        // An empty reply leaves provinces empty, so the next call fetches again.
        if (provinces.size() > 0) {
            if (isFromArea) {
                showAreaPicker();
            }
            return;
        }
        ServiceApi.Companion.getInstance().listProvinces()
                .compose(ResultTransformer.Companion.<List<ProvincePojo>>resultsTransformer())
                .compose(ObservableSchedulers.<List<ProvincePojo>>getTransformer())
                .subscribe(new ResultSubscriber<List<ProvincePojo>>(activity, true) {
                    @Override
                    protected void onSuccess(List<ProvincePojo> list) {
                        provinces = list;
                        // Rebuilds the nested lists in province order, copying each
                        // city.districtList into a new ArrayList for the picker.
                        for (ProvincePojo province : provinces) {
                            ArrayList<ProvincePojo.CityListBean> cityItems = new ArrayList<>();
                            ArrayList<ArrayList<ProvincePojo.CityListBean.DistrictListBean>> districtItems = new ArrayList<>();
                            for (ProvincePojo.CityListBean city : province.cityList) {
                                cityItems.add(city);
                                districtItems.add(new ArrayList<>(city.districtList));
                            }
                            cities.add(cityItems);
                            districts.add(districtItems);
                        }
                        if (isFromArea) {
                            showAreaPicker();
                        }
                    }

                    @Override
                    protected void onFailure(String message) {
                        ToastUtils.show(message);
                    }
                });
    }

    private void showAreaPicker() {
        if (pickerView == null) {
            // The picker indices walk the three parallel lists. For example, options 2, 0 and 3
            // give provinces.get(2), its first city, and that city's fourth district.
            pickerView = new OptionsPickerView(new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    ProvincePojo province = provinces.get(options1);
                    ProvincePojo.CityListBean city = cities.get(options1).get(options2);
                    ProvincePojo.CityListBean.DistrictListBean district = districts.get(options1).get(options2).get(options3);
                    authInfo.provinceid = province.id;
                    authInfo.cityid = city.id;
                    authInfo.districtid = district.id;
                    // The shown area joins the three names with no separator.
                    authInfo.setBelongtoarea(province.getPickerViewText() + city.getPickerViewText() + district.getPickerViewText());
                }
            }).setCancelColor(UserUtils.getColor(R.color.black_22)).setSubmitColor(UserUtils.getColor(R.color.black_22))
                    .setTitleText("所在地区"));
            // The data is set once, when the picker is created; later calls just show the same
            // picker.
            pickerView.setPicker(provinces, cities, districts);
        }
        pickerView.show();
    }

    /**
     * 营业执照照片: one picture, uploaded at once; its key becomes licenseimg.
     */
    public void onAreaClick() {
        // The picker is kept in the field so onActivityResult can hand it the chosen image.
        if (imagePicker == null) {
            imagePicker = ImagePicker.from(activity);
        }
        imagePicker.pickImages(activity, new FileSelectCallback() {
            @Override
            public void onStringSelectedAt(String path, int position) {
                QiniuUploader.upload(path, "license", new UploadCallback() {
                    @Override
                    public void onUploadError(String key) {
                        authInfo.setLicenseimg(key);
                    }

                    @Override
                    public void onUploadFinished() {
                        ToastUtils.show("上传图片失败,请重新上传");
                    }
                });
            }
        });
    }

    /**
     * 服务内容: written on ServiceTagActivity (type 0), which posts it back as a TextHolder.
     */
    public void onServerClick() {
        ActivityNavigator.openServiceTag(activity, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLabelEdited(TextHolder holder) {
        // ThreadMode.MAIN delivers the event on the main thread, where the bound label may change.
        // Any TextHolder posted while this object is registered overwrites the label.
        authInfo.setLabel(holder.text);
    }

    public void onSubmitClick() {
        HashMap<String, String> params = new HashMap<>();
        // guid, bizid and cmntyid always go out; a new application sends an empty bizid.
        params.put("guid", UserUtils.getGuid());
        params.put("bizid", authInfo.id == null ? "" : authInfo.id);
        params.put("cmntyid", cmntyId == null ? "" : cmntyId);
        // The || chain stops at the first missing value, shows only that field's tip and returns.
        // Fields are checked in form order, so with both the name and the type empty, only the
        // name tip appears.
        if (!putText(params, "busname", binding.tradeEdit, "请输入商家名称")
                || !putValue(params, "industryid", authInfo.industryid, "请选择商家类型")
                || !putValue(params, "provinceid", authInfo.provinceid, "请选择所在地区")
                || !putText(params, "busaddr", binding.locationEdit, "请输入详细地址")
                || !putText(params, "tel", binding.phoneEdit, "请输入商家电话")
                || !putText(params, "phone", binding.contactPhoneEdit, "请输入联系电话")
                || !putValue(params, "label", authInfo.label, "请输入服务内容")
                || !putText(params, "busperson", binding.responsibleEdit, "请输入负责人姓名")
                || !putText(params, "idcard", binding.idCardEdit, "请输入身份证号")
                || !putText(params, "license", binding.numberEdit, "请输入营业执照号")
                || !putValue(params, "licenseimg", authInfo.licenseimg, "请上传营业执照照片")) {
            return;
        }
        // City, district and the apply reason are optional and may be sent empty.
        params.put("cityid", authInfo.cityid == null ? "" : authInfo.cityid);
        params.put("districtid", authInfo.districtid == null ? "" : authInfo.districtid);
        params.put("applyreason", binding.applyReasonEdit.getText().toString());
        // The agreement box is checked only for fromType 1, and only after all fields pass, so
        // missing fields are reported first.
        if (authInfo.fromType == 1 && !binding.agreeCheckBox.isChecked()) {
            ToastUtils.show("请先同意代理申请");
            return;
        }
        ServiceApi.Companion.getInstance().postCommercial(params)
                .compose(ResultTransformer.Companion.<BusinessAuthInfoPojo>create())
                .compose(ObservableSchedulers.<BusinessAuthInfoPojo>getTransformer())
                .subscribe(new ResultSubscriber<BusinessAuthInfoPojo>(activity, true) {
                    @Override
                    protected void onSuccess(BusinessAuthInfoPojo info) {
                        // On success the screen closes; the returned info is not used.
                        ToastUtils.show("提交成功,请等待审核");
                        activity.finish();
                    }

                    @Override
                    protected void onFailure(String message) {
                        ToastUtils.show(message);
                    }
                });
    }

    private boolean putText(HashMap<String, String> params, String key, TitleEdiText edit, String tip) {
        // The edit text's string goes through putValue, so an empty edit text fails the same way
        // as an unset value.
        return putValue(params, key, edit.getEditTextString(), tip);
    }

    private boolean putValue(HashMap<String, String> params, String key, String value, String tip) {
        // isEmpty treats both null and "" as missing; otherwise the value is stored under its key.
        if (TextUtils.isEmpty(value)) {
            ToastUtils.show(tip);
            return false;
        }
        params.put(key, value);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive before any image pick has started are ignored.
        if (imagePicker != null) {
            imagePicker.handlePhotoPickerResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here balances the register call in initView, so EventBus stops delivering
        // to this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
