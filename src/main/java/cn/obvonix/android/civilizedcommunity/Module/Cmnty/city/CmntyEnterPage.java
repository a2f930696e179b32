/*
 * Drives the form for applying to add a community. It prefills the name and phone from the stored
 * user info, lets the user pick an identity and a map location, checks the fields and posts them
 * as JSON. The picked place arrives as a PlaceInfo event from the event bus and fills address,
 * latitude and longitude, which the commit handler reads when it builds the request. On a
 * successful reply the screen closes and opens a public list with argument 9.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MapSearchActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.BaseContractHolder;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.location.ScreenshotHelper;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityApplyCmntylayoutBinding;
import cn.obvonix.android.civilizedcommunity.event.PlaceInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CmntyEnterPage extends BaseContractHolder.BasePresenter<SuperPojo, ContentActivityApplyCmntylayoutBinding> {


    /**
     * Written both by ApplyEvent and by the address box on commit, so an address typed by hand
     * replaces the picked place's title.
     */
    private String address;
    /**
     * Stays 0.0 until a PlaceInfo event arrives, so a form sent without a map pick carries lat and
     * lon of 0.
     */
    private double latitude;
    private double longitude;

    /**
     * Index of the option chosen in the identity dialog: 0 for 业主, 1 for 业委会, 2 for 政府. It is also
     * the item marked as selected when the dialog opens, and it is sent unchanged.
     */
    private int identity = 0;

    @Override
    public void onDataLoaded(SuperPojo data) {

    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Registered here and unregistered in release, so ApplyEvent only receives PlaceInfo
        // events between those two calls.
        EventBus.getDefault().register(this);

        ToolbarUtils.initToolbar(data.toolbar, activity);

        // Matches the default identity of 0, so the subtitle and the field agree before any choice
        // is made.
        data.sbsId.setSubtitle("业主");

        if (!TextUtils.isEmpty(CommunityUtils.getUserInfo().realname)) {
            data.sbs3.setEdit_text(CommunityUtils.getUserInfo().realname);
        }

        if (!TextUtils.isEmpty(CommunityUtils.getUserInfo().phone)) {
            data.sbs4.setEdit_text(CommunityUtils.getUserInfo().phone);
        }

        final EditText phoneInput = data.sbs4.getEdit_name();
        phoneInput.setMaxEms(11);
        // Limits the phone box to number input.
        phoneInput.setInputType(EditorInfo.TYPE_CLASS_NUMBER);


        data.map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the map search only when ScreenshotHelper reports GPS as enabled;
                // otherwise the tap does nothing here.
                if (ScreenshotHelper.checkGpsEnabled(activity)) {
                    navigateTo(MapSearchActivity.class);
                }
            }
        });

        data.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cmntyName = data.sbs1.getEditText();
                String realName = data.sbs3.getEditText();
                String phone = data.sbs4.getEditText();


                // The box text is read again on every commit, so whatever the user left there is
                // what gets sent.
                address = data.sbs2.getEditText();

                // Checks run in form order and stop at the first failure, so only one toast shows;
                // with both the community name and the phone empty, only 请输入小区名称 appears.
                if (TextUtils.isEmpty(cmntyName)) {
                    showToast("请输入小区名称");
                    return;
                } else if (TextUtils.isEmpty(address)) {
                    showToast("请输入小区地址");
                    return;
                } else if (TextUtils.isEmpty(realName)) {
                    showToast("请输入您的姓名");
                    return;
                } else if (TextUtils.isEmpty(phone)) {
                    showToast("请输入您的手机号");
                    return;
                } else if (!PhoneUtils2.isPhoneNumber(phone)) {
                    showToast("请输入正确的手机号");
                    return;
                }

                Logger2.debug("打印数据" + address + realName + phone);

                JSONObject js = new JSONObject();
                // JSONObject.put throws for non-finite doubles; if that happens, the stack trace
                // is printed and the partly filled object is still posted.
                try {
                    js.put("cmntyname", cmntyName);
                    js.put("lon", longitude);//经
                    js.put("lat", latitude);
                    js.put("cmntyaddr", address);
                    js.put("name", realName);
                    js.put("phone", phone);
                    js.put("identity", identity);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                postCmntyEnter(js);
            }
        });


        data.sbsId.setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder adb = new AlertDialog.Builder(activity)
                        .setTitle("身份");

                // which is the index of the tapped row; the switch copies it into both the
                // subtitle and identity, and the dialog closes on the first tap.
                adb.setSingleChoiceItems(new String[]{"业主", "业委会", "政府"}, identity, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                data.sbsId.setSubtitle("业主");
                                identity = 0;
                                break;
                            case 1:
                                data.sbsId.setSubtitle("业委会");
                                identity = 1;
                                break;
                            case 2:
                                data.sbsId.setSubtitle("政府");
                                identity = 2;
                                break;
                        }
                        dialog.dismiss();
                    }
                });

                adb.create().show();
            }
        });
    }

    /**
     * Wraps the JSON body in a BaseRequest whose request id, request type and entity type codes
     * are read by loadWithCallback, with the reply parsed as SuperPojo.
     */
    public void postCmntyEnter(final JSONObject jobject) {
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.community.example/api/app/Community/PostCmntyEnter";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 112;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Object getRawParams() {
                return jobject;
            }

            @Override
            public int getEntityType() {
                return 7;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo data, int requestCode) {
                // A reply with issuccess false does nothing: the screen stays open and no message
                // is shown.
                if (data.issuccess) {
                    // Finishing before opening the list keeps the form off the back stack.
                    activity.finish();

                    ActivityNavigator.openPublicList(activity, 9);

                }
            }

            @Override
            public void onErrorMessage(String exception) {
                // The error text goes straight to the view's onError2; the form stays as filled.
                view.onError2(exception);
            }
        });
    }

    @Override
    public void release() {
        super.release();
        // Pairs with the register call in onCreate; after this no PlaceInfo reaches the page.
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ApplyEvent(PlaceInfo info) {
        address = info.title;
        latitude = info.latitude;
        longitude = info.longitude;
        data.sbs2.setEdit_text(address);
        Logger2.debug("地址" + address);
    }

}
