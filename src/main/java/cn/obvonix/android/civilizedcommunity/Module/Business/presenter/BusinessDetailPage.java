/*
 * Shows one merchant's details and routes taps to the screens that edit or act on that merchant.
 * onCreate reads the merchant id from the intent, sets up the toolbar and binds this presenter to
 * the layout. onRetry, the only shown caller of onMapResult, sends that id as bizid, and the
 * success callback stores the response in detail and fills in the name, red packet count, first
 * image and comment count. onItemAction reads detail and adId, so it does nothing until one load
 * has succeeded. The three fields form the state shared between loading and navigation.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.presenter;

import android.os.Bundle;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.BusinessIntrodutionActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.BusinessPictureActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.CommercialCommentListAct;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.ServiceManageActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.ServiceTagActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.contract.BusinessMerchantsContract;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.RedPacketManageActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.SendRedPacketActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.StringUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.BusinessMerchantsLayoutBinding;

import java.util.HashMap;
import java.util.Map;

//商家信息
public class BusinessDetailPage extends BusinessMerchantsContract.BusinessMerchantsPresenter<BusinessDetailsPojo, BusinessMerchantsLayoutBinding> {

    /**
     * Comes from the "ADID" intent extra and is null if that extra is absent. It is sent as bizid
     * and is passed on to most screens that onItemAction opens.
     */
    private String adId;
    /**
     * Stays true until the first successful response. An error leaves it true, so the next retry
     * also shows the loading indicator.
     */
    private boolean firstLoad = true;

    /**
     * Holds the latest successful response. It is null before then, and onItemAction ignores every
     * tap while it is null.
     */
    private BusinessDetailsPojo detail;

    @Override
    protected View getContentView() {
        return null;
    }

    /**
     * Does nothing, because the detail response is applied in the ResponseCallback given in
     * onMapResult.
     */
    @Override
    public void onDataLoaded(BusinessDetailsPojo businessDetailsPojo) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be read before any request or navigation, since onRetry and every onItemAction case
        // use adId.
        adId = activity.getIntent().getStringExtra("ADID");
        ToolbarUtils.setup(data.toolbar, activity);
        // Exposes this presenter to the layout binding as its model variable.
        data.setModel(this);
    }


    @Override
    public void onRetry() {
        super.onRetry();
        // bizid is the only parameter. It is null if the intent had no ADID extra.
        Map<String, String> params = new HashMap<>();
        params.put("bizid", adId);
        onMapResult(params);
    }

    /**
     * Requests the merchant detail at priority 10. shouldShowLoading reads firstLoad each time,
     * so only the first load shows a spinner.
     */
    @Override
    public void onMapResult(final Map<String, String> params) {
        super.onMapResult(params);
        // Sends request id 168 and parses the body as BusinessDetailsPojo. The callback and the
        // loading config are passed alongside the request.
        loadWithCallbackAndListener(new BaseRequest() {
                                        @Override
                                        public String getUrl() {
                                            return "https://api.service.example/api/app/Commercial/CommercialDetail";
                                        }

                                        @Override
                                        public Class getResponseClass() {
                                            return BusinessDetailsPojo.class;
                                        }

                                        @Override
                                        public int getRequestId() {
                                            return 168;
                                        }

                                        @Override
                                        public int getPriority() {
                                            return 10;
                                        }

                                        @Override
                                        public Object getRawParams() {
                                            return params;
                                        }
                                    }, new ResponseCallback<BusinessDetailsPojo>() {
                                        @Override
                                        public void onSuccess(BusinessDetailsPojo pojo, int requestId) {


                                            // Stored before the views are filled, so onItemAction
                                            // can use this response from now on.
                                            detail = pojo;
                                            data.tvAdName.setText(pojo.busname);
                                            // Appends the unit character to the count, so for
                                            // example 3 is shown as "3个".
                                            data.tvRedpocketCount.setText(pojo.redpocketcount + "个");

                                            //商家信息展示
                                            if(pojo.imgs.size()>0&&!StringUtils.isEmpty(pojo.imgs.get(0).url.toString())) {
                                                // Only the first image is shown, and only when the
                                                // list is non-empty and its URL is non-empty.
                                                GlideImageLoader.loadUrlWithAspectRatio(activity, data.imageView, pojo.imgs.get(0).url.toString());
                                            }

                                            // Shows the total with a suffix, for example 12
                                            // becomes "12条". Case 6 of onItemAction passes the
                                            // same totalcount to the comment list.
                                            data.stvSecond.setRightText(String.valueOf(pojo.totalcount)+"条");

                                            // Cleared last, and only here, so only a fully
                                            // processed success stops the loading indicator for
                                            // later loads.
                                            firstLoad = false;
                                        }

                                        @Override
                                        public void onErrorMessage(String errorMsg) {
                                            // The error text goes to the view, and detail and
                                            // firstLoad stay unchanged.
                                            view.onTextReady(errorMsg);
                                        }
                                    },

                new LoadingConfig() {
                    @Override
                    public boolean shouldShowLoading() {
                        // Evaluated when the request asks, not captured at construction, so it
                        // reflects the current value of firstLoad.
                        return firstLoad;
                    }
                });


    }

    /**
     * Opens a screen for codes 1 to 8, and any other code does nothing. The Bundle is built on
     * each call, but only case 3 fills and uses it.
     */
    public void onItemAction(int item) {
        if (detail == null) return;
        Bundle extras = new Bundle();
        switch (item) {
            case 1:
                // Passes the whole detail object, the value 0 and the merchant id.
                BusinessPictureActivity.startWithPojo(context, detail, 0, adId);
                break;
            case 2:
                // Opens red packet management without any extras.
                navigateTo(RedPacketManageActivity.class);
                break;
            case 3:
                // The tag screen receives the merchant's label, its id and TYPE 1.
                extras.putString("LABEL", detail.label);
                extras.putString("ADID", adId);
                extras.putInt("TYPE", 1);
                navigateWithExtras(ServiceTagActivity.class, extras);
                break;
            case 4:
                OwnerAuthUtils.startBusinessAuth(activity, 0, adId, "", "", 2);
                break;
            case 5:
                ServiceManageActivity.start(activity, adId, false);
                break;
            case 6:
                // Passes the comment total and the picture count from the loaded detail.
                CommercialCommentListAct.start(activity, adId, detail.totalcount,detail.picturecount);
                break;
            case 7:
                // Case 7 goes on only if the merchant has at least one settled community or one
                // service area. Otherwise it shows a toast.
                if (detail.settledcommunities.size() > 0 || detail.serviceareas.size() > 0) {

                    String tztId = "";
                    String tztName = "";
                    boolean tztStatus = false;
                    boolean fwArea = false;

                    // Takes the first settled community whose status is 1 and stops there. For
                    // example, with statuses [0, 1, 1] the second entry is used.
                    for (int j = 0; j < detail.settledcommunities.size(); j++) {
                        if (detail.settledcommunities.get(j).status == 1) {
                            tztId = detail.settledcommunities.get(j).cmntyid;
                            tztName = detail.settledcommunities.get(j).cmntyname;
                            tztStatus = true;
                            break;
                        }
                    }

                    String fwID = "";
                    String fwName = "";
                    // Uses the same first-match rule for service areas, and the result is used
                    // only when no settled community matched.
                    for (int j = 0; j < detail.serviceareas.size(); j++) {
                        if (detail.serviceareas.get(j).status == 1) {
                            fwID = detail.serviceareas.get(j).id;
                            fwName = detail.serviceareas.get(j).areaname;
                            fwArea = true;
                            break;
                        }
                    }


                    // 优先使用已入驻小区,否则使用服务范围
                    if (tztStatus) {
                        // The community packet carries the merchant id as bizid and marks the
                        // sender as a business, with pageType 1.
                        RedPacketConfig packetConfig = new RedPacketConfig();
                        packetConfig.objId = tztId;
                        packetConfig.bizid = adId;
                        packetConfig.typeString = tztName;
                        packetConfig.isBussiness = true;
                        packetConfig.pageType = 1;
                        SendRedPacketActivity.start(activity, packetConfig);

                    } else if (fwArea) {
                        // The service-area packet sets no bizid, marks it as not temporary and
                        // uses pageType 4.
                        RedPacketConfig packetConfig = new RedPacketConfig();
                        packetConfig.objId = fwID;
                        packetConfig.typeString = fwName;
                        packetConfig.istemporary = false;
                        packetConfig.pageType = 4;
                        SendRedPacketActivity.start(activity, packetConfig);
                    }

                } else {
                    // Shown only when both lists are empty.
                    ToastUtils.show("您还没有服务小区范围");
                }

                // If both lists are non-empty but no entry has status 1, case 7 ends here without
                // opening anything or showing a toast.
                break;
            case 8:
                // Passes the current intro text so the editor can start from it.
                BusinessIntrodutionActivity.start(activity, adId, detail.intro);
                break;
        }
    }

}
