/*
 * Presenter for a quick owner authentication screen where the user picks one of several phone
 * numbers passed in the intent, then proves it with a verification code. onCreate saves the raw
 * numbers in a list that matches phoneList by index, then replaces each item's phone with a
 * formatted one for display. onItemClick selects one item and records its raw phone and house by
 * index, and onAddClicked opens a code dialog for that phone. onCodeEntered checks the code, then
 * posts the authentication; on success the presenter upgrades the owner state for the community,
 * posts a profile event and opens house info. The loading dialog is shown and dismissed by hand
 * across both requests.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.AuthInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.QucikAuthV2Pojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserAuthTypeCServerPojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthTokenContract.BaseQuickAuthPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Utils.StringUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.commonwidget.LoadingDialogManager;
import cn.obvonix.android.civilizedcommunity.Widget.popup.VerifyCodeDialog;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityQucikAuthV2Binding;
import cn.obvonix.android.civilizedcommunity.event.ProfileInfo;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuickAuthV2Presenter extends BaseQuickAuthPresenter<QucikAuthV2Pojo, ActivityQucikAuthV2Binding> implements
        VerifyCodeDialog.OnCodeEnteredListener, ItemClickListener<QucikAuthV2Pojo.PhoneListPojo> {

    /**
     * Raw numbers, indexed the same as authInfo.phoneList; they are kept here because the list
     * items' phone fields are overwritten with formatted text.
     */
    List<String> phoneNumbers;
    /**
     * Raw phone and house of the selected item; both stay null until an item is clicked.
     */
    private String selectedPhone;
    private String selectedHouse;
    private VerifyCodeDialog phoneDialog;
    /**
     * Number the current dialog was built for, so a change of selection builds a new dialog.
     */
    private String dialogPhone;
    private QucikAuthV2Pojo authInfo;

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(QucikAuthV2Pojo pojo) {

    }

    @Override
    public void onCreate() {
        super.onCreate();

        ToolbarUtils.setupToolbar(data.toolbar, activity);
        phoneNumbers = new ArrayList<>();
        // The intent must carry the parcelable under "data"; its phoneList drives both the list
        // and phoneNumbers.
        authInfo = activity.getIntent().getParcelableExtra("data");
        data.setPojo(authInfo);
        data.setPresenter(this);

        // Each raw number is saved before formatting, so phoneNumbers keeps what the server
        // expects.
        for (QucikAuthV2Pojo.PhoneListPojo phoneListPojo : authInfo.phoneList) {
            phoneNumbers.add(phoneListPojo.phone);
            phoneListPojo.phone = StringUtils.formatPhone(phoneListPojo.phone);
        }

        // The adapter shows the same phoneList objects, so the formatted phones and selection
        // flags appear directly in the rows.
        SimpleBindingAdapter adapter = new SimpleBindingAdapter(activity, authInfo.phoneList, R.layout.item_quick_auth_v2_layout);
        data.contentRecyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this);

        data.contentRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(UserUtils.getColor(R.color.e5red));


        //标红并放大提示文字中第8到18个字符
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.rightActionText.getText().toString());
        // The span end is exclusive, so indices 8 through 17 are styled, ten characters. Text
        // shorter than 18 characters makes setSpan throw.
        spannableStringBuilder.setSpan(colorSpan, 8, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The same range gets a 15dp text size, converted to pixels.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(15)), 8, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        data.rightActionText.setText(spannableStringBuilder);
    }

    public void onBack() {

    }

    /**
     * Requires a selected phone. The existing dialog is reused only if it was built for the same
     * number; otherwise a new dialog is created and bound to this presenter.
     */
    public void onAddClicked() {
        if (TextUtils.isEmpty(selectedPhone)) {
            ToastUtils.show("请选择需要认证的电话号码");
            return;
        }
        if (phoneDialog == null || !TextUtils.equals(selectedPhone, dialogPhone)) {
            phoneDialog = new VerifyCodeDialog(activity);
            phoneDialog.setPhone(selectedPhone);
            phoneDialog.setListener(this);
            dialogPhone = selectedPhone;
        }
        phoneDialog.show();
    }

    /**
     * Clears every item's selection and then selects the clicked one, so at most one item is
     * selected at a time.
     */
    @Override
    public void onItemClick(int index, QucikAuthV2Pojo.PhoneListPojo phoneListPojo) {
        for (QucikAuthV2Pojo.PhoneListPojo authPhone : authInfo.phoneList) {
            authPhone.setSelect(false);
        }
        phoneListPojo.setSelect(true);
        if (phoneListPojo.isSelect) {
            // The raw number comes from phoneNumbers at the same index, because the item's own
            // phone field now holds the formatted text.
            selectedPhone = phoneNumbers.get(index);
            selectedHouse = authInfo.phoneList.get(index).house;
        } else {
            selectedPhone = "";
            selectedHouse = "";
        }


    }

    /**
     * After the base release, a visible dialog is dismissed and dropped; a hidden one is kept.
     */
    @Override
    public void release() {
        super.release();
        if (phoneDialog != null && phoneDialog.isShowing()) {
            phoneDialog.dismiss();
            phoneDialog = null;
        }
    }

    /**
     * Returns true only when a visible dialog was just dismissed, so a caller can tell whether
     * anything was closed.
     */
    public boolean hidePhoneDialog() {
        boolean showing = phoneDialog != null && phoneDialog.isShowing();
        if (showing) {
            phoneDialog.dismiss();
        }
        return showing;
    }

    /**
     * The loading dialog is shown here by hand, because the request's LoadingConfig turns loading
     * off. Each exit path dismisses it: success, error message, no data and a failed code check.
     */
    @Override
    public void onCodeEntered(String code) {
        LoadingDialogManager.show(activity);
        // The code is checked for the raw selected phone, not the formatted display text.
        ServiceApi.Companion.getInstance().checkVerifyCode(selectedPhone, code)
                .compose(ObservableSchedulers.getTransformer())
                .compose(ResultTransformer.Companion.create())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object result) {
                        loadWithCallbackAndListener(new BaseRequest() {
                            @Override
                            public String getUrl() {
                                return "https://v2api.community.example/api/app/Auth/PostQuickOwnerAuth";
                            }

                            @Override
                            public Class getResponseClass() {
                                return UserAuthTypeCServerPojo.class;
                            }

                            @Override
                            public int getRequestType() {
                                return 2;
                            }

                            @Override
                            public int getRequestId() {
                                return 0x97;
                            }

                            @Override
                            public int getPriority() {
                                return 10;
                            }

                            @Override
                            public Object getRawParams() {
                                Map<String, String> params = new HashMap<>();
                                // The request body is the raw selected phone and the community id
                                // from the intent data.
                                params.put("phone", selectedPhone);
                                params.put("cmntyid", authInfo.cmntyId);

                                return params;
                            }
                        }, new ResponseCallback<UserAuthTypeCServerPojo>() {
                            @Override
                            public void onSuccess(UserAuthTypeCServerPojo response, int requestId) {

                                // Loading is dismissed before the activity finishes; the activity
                                // reference is still used below to open house info.
                                LoadingDialogManager.dismiss();
                                activity.finish();
                                // The owner state is upgraded for this community.
                                OwnerAuthUtils.upgradeToOwnerFor(authInfo.cmntyId);


                                AuthInfoPojo pojo = new AuthInfoPojo();
                                pojo.isquickauth = true;
                                //以“栋”为界拆分楼栋和房号
                                pojo.build = selectedHouse.substring(0, selectedHouse.indexOf("栋") + 1);
                                pojo.room = selectedHouse.substring(selectedHouse.indexOf("栋") + 1, selectedHouse.length());
                                pojo.name = CommunityUtils.getUserInfo().realname;
                                pojo.status = 2;
                                pojo.commononwers = 1;
                                pojo.ownerId = response.id;

                                // The profile event carries the new record, including the owner id
                                // from the response.
                                EventBus.getDefault().post(new ProfileInfo(1, 2, pojo));
                                ActivityNavigator.openHouseInfo(activity, authInfo.cmntyId);

                            }

                            @Override
                            public void onErrorMessage(String error) {
                                LoadingDialogManager.dismiss();
                                ToastUtils.show("服务器错误,请重试");
                            }

                            // A response without data is treated like a server error: loading is
                            // dismissed and the same toast is shown.
                            @Override
                            public void onNoData(int requestId) {
                                super.onNoData(requestId);
                                LoadingDialogManager.dismiss();
                                ToastUtils.show("服务器错误,请重试");
                            }
                        }, new LoadingConfig() {
                            @Override
                            public boolean shouldShowLoading() {
                                // false, because onCodeEntered already shows the loading dialog
                                // that covers both requests.
                                return false;
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base error handling, loading is dismissed so a failed code
                        // check does not leave it on screen.
                        super.onError(e);

                        LoadingDialogManager.dismiss();
                    }
                });
    }
}
