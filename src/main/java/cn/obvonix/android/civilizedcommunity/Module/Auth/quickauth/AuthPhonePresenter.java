/*
 * Presenter for a screen where the user proves a known phone number by typing its four hidden
 * middle digits, then confirms it with a verification code before a quick owner authentication is
 * posted. onCreate reads the phone, community and building from the intent and puts the visible
 * prefix and suffix into a pojo bound to the layout. A text watcher copies each typed digit into
 * that pojo, and confirmPhone rebuilds the full number from it and opens the code dialog only on
 * an exact match. When the code is complete, the code check and the authentication request run one
 * after the other, and success finishes the screen and opens the house info page. onCreate must
 * run before any other method, because it creates the pojo and reads the phone.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.AuthInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.QucikAuthCheckoutPhonePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserAuthTypeCServerPojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthEmailContract.BaseAuthPresenter;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.VerifyCodeDialog3;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityQucikAuthCheckoutPhoneBinding;
import cn.obvonix.android.civilizedcommunity.event.ProfileInfo;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

//直接认证方式手机号的输入操作类
public class AuthPhonePresenter extends BaseAuthPresenter<QucikAuthCheckoutPhonePojo, ActivityQucikAuthCheckoutPhoneBinding> implements VerifyCodeDialog3.OnCodeCompleteListener {

    /**
     * Created on the first successful confirmation and reused after that; the phone is set only at
     * creation, which is enough because a confirmed number always equals the intent phone.
     */
    private VerifyCodeDialog3 phoneDialog;


    /**
     * Bound to the layout; holds the shown prefix and suffix plus the four typed digits T1 to T4.
     */
    private QucikAuthCheckoutPhonePojo pojo;
    /**
     * Number rebuilt from the prefix, the four typed digits and the suffix, compared against
     * phone.
     */
    private String fullPhone;
    private String phoneWatcher;
    /**
     * Phone from the intent, used as the comparison target, for the code check and in the
     * authentication request.
     */
    private String phone;

    private String communityName;
    private String communityId;
    /**
     * Building text split at "栋" into building and room after authentication succeeds.
     */
    private String building;

    @Override
    protected View getContentView() {
        return null;
    }

    /**
     * Nothing is loaded through this hook; the screen is filled from intent extras in onCreate.
     */
    @Override
    public void onDataLoaded(QucikAuthCheckoutPhonePojo pojo) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.setupToolbar(data.toolbar, activity);
        pojo = new QucikAuthCheckoutPhonePojo();
        phone = activity.getIntent().getStringExtra("phone");
        communityName = activity.getIntent().getStringExtra("cmntyName");
        communityId = activity.getIntent().getStringExtra("CMNTY_ID");
        building = activity.getIntent().getStringExtra("build");

        // The prefix is characters 0 to 2 and the suffix runs from index 7 to the end, so indices
        // 3 to 6 are the four digits the user types; for example "13812345678" shows "138" and
        // "5678". A phone shorter than 7 characters makes substring throw.
        pojo.startPhone = phone.substring(0, 3);
        pojo.endPhone = phone.substring(7, phone.length());
        pojo.build = building;
        pojo.cmntyName = communityName;

        // The pojo is filled before binding so the layout sees the prefix and suffix at once.
        data.setPojo(pojo);
        data.setPresenter(this);

        watchInputDigits();
    }




    /**
     * Checks the typed digits against the intent phone and opens the code dialog only when they
     * match.
     */
    public void confirmPhone() {

        // All four digit slots must be non-empty; otherwise the user is asked to finish the number
        // and nothing else happens.
        if (!TextUtils.isEmpty(pojo.getT1()) && !TextUtils.isEmpty(pojo.getT2()) && !TextUtils.isEmpty(pojo.getT3()) && !TextUtils.isEmpty(pojo.getT4())) {
        } else {
            ToastUtils.show("请补充您的号码");
            return;
        }
        // Example: "138" + "1" + "2" + "3" + "4" + "5678" gives "13812345678".
        fullPhone = pojo.startPhone + pojo.getT1() + pojo.getT2() + pojo.getT3() + pojo.getT4() + pojo.endPhone;
        // The comparison is exact, so any wrong digit stops here with an error toast.
        if (!fullPhone.equals(phone)) {
            ToastUtils.show("您的号码是错误的");
            return;
        }

        if (phoneDialog == null) {
            phoneDialog = new VerifyCodeDialog3();
            phoneDialog.setPhone(fullPhone);
            phoneDialog.setOnCodeListener(this);
        }
        // Shown again on each confirmation through the activity's fragment manager.
        phoneDialog.showDialog(activity.getSupportFragmentManager());
    }

    /**
     * Mirrors the single edit text into the four digit slots after every change.
     */
    private void watchInputDigits() {
        data.itemEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String originValue = s.toString();
                int length = s.length();
                // Lengths 0 to 4 fill that many slots from the text and clear the rest, so
                // deleting characters empties the trailing slots. Longer text hits the default
                // branch and leaves the slots as they were at length 4.
                switch (length) {
                    case 0:
                        pojo.setT1("");
                        pojo.setT2("");
                        pojo.setT3("");
                        pojo.setT4("");
                        break;
                    case 1:
                        pojo.setT1(String.valueOf(originValue.charAt(0)));
                        pojo.setT2("");
                        pojo.setT3("");
                        pojo.setT4("");
                        break;
                    case 2:
                        pojo.setT1(String.valueOf(originValue.charAt(0)));
                        pojo.setT2(String.valueOf(originValue.charAt(1)));
                        pojo.setT3("");
                        pojo.setT4("");
                        break;
                    case 3:
                        pojo.setT1(String.valueOf(originValue.charAt(0)));
                        pojo.setT2(String.valueOf(originValue.charAt(1)));
                        pojo.setT3(String.valueOf(originValue.charAt(2)));
                        pojo.setT4("");
                        break;
                    case 4:
                        pojo.setT1(String.valueOf(originValue.charAt(0)));
                        pojo.setT2(String.valueOf(originValue.charAt(1)));
                        pojo.setT3(String.valueOf(originValue.charAt(2)));
                        pojo.setT4(String.valueOf(originValue.charAt(3)));
                        break;
                    default:
                        break;
                }

            }
        });

    }

    /**
     * Called by the code dialog when the code is complete. The code is checked first, and only
     * after the server accepts it is the authentication request sent.
     */
    @Override
    public void onCodeComplete(String code) {

        // The code is checked for the intent phone, which a successful confirmPhone guarantees
        // equals fullPhone.
        ServiceApi.Companion.getInstance().checkVerifyCode(phone, code)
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
                                // The request body is the phone and the community id taken from
                                // the intent.
                                Map<String, String> params = new HashMap<>();
                                params.put("phone", phone);
                                params.put("cmntyid", communityId);
                                return params;
                            }
                        }, new ResponseCallback<UserAuthTypeCServerPojo>() {
                            @Override
                            public void onSuccess(UserAuthTypeCServerPojo response, int requestId) {
                                // The activity is finished first, but the same reference is still
                                // used below to open the house info page.
                                activity.finish();
                                OwnerAuthUtils.saveAuthCode(2);


                                AuthInfoPojo pojo = new AuthInfoPojo();
                                pojo.isquickauth = true;
                                //以“栋”为界拆分楼栋和房号
                                pojo.build = building.substring(0, building.indexOf("栋") + 1);
                                pojo.room = building.substring(building.indexOf("栋") + 1, building.length());
                                pojo.name = CommunityUtils.getUserInfo().realname;
                                pojo.status = 2;
                                pojo.commononwers = 1;
                                pojo.ownerId = response.id;
                                // Other screens receive the new authentication through this event,
                                // which carries the pojo built above.
                                EventBus.getDefault().post(new ProfileInfo(1, 2, pojo));
                                ActivityNavigator.openHouseInfo(activity, communityId);

                            }

                            @Override
                            public void onErrorMessage(String error) {
                                // A failed authentication only shows a toast; the screen stays
                                // open so the user can try again.
                                ToastUtils.show("服务器错误,请重试");
                            }
                        }, new LoadingConfig() {
                            @Override
                            public boolean shouldShowLoading() {
                                return true;
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed code check is left entirely to ResultSubscriber's default
                        // handling.
                        super.onError(e);
                    }
                });

    }
}
