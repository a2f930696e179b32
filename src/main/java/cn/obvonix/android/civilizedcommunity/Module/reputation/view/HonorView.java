/*
 * Drives the my-reputation screen: it shows the honor value passed in the launching intent, then
 * refreshes it from the contact-info service and keeps the stored user info in step. onCreate sets
 * up the toolbar and binding before calling loadHonor. loadHonor runs the request on the io
 * scheduler, copies honor and honorlv into the saved user info inside the map step, and updates
 * tvHonor on the main thread. openPage maps targets 1, 2 and 3 to the rule, level and change
 * activities.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation.view;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.UserContactInfo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.reputation.activity.ReputationChangeActivity;
import cn.obvonix.android.civilizedcommunity.Module.reputation.activity.ReputationLevelActivity;
import cn.obvonix.android.civilizedcommunity.Module.reputation.activity.ReputationRuleActivity;
import cn.obvonix.android.civilizedcommunity.Module.reputation.contract.MyReputationContract;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.databinding.MyReputationBinding;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class HonorView extends MyReputationContract.Presenter<Object, MyReputationBinding> {
    private int honor;

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(Object item) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // -1 is shown when the intent has no "honor" extra, until the service answers.
        honor = activity.getIntent().getIntExtra("honor", -1);
        ToolbarUtils.initToolbar(data.toolbar, activity);
        // Binds this object into the layout as its presenter, so the binding can reach openPage.
        data.setPresenter(this);
        data.tvHonor.setText(String.valueOf(honor));
        loadHonor();
    }

    private void loadHonor() {
        ServiceApi.Companion.getInstance().getContactInfo()
                .compose(ResultTransformer.Companion.create())
                .map(new Func1<UserContactInfo, UserContactInfo>() {
                    @Override
                    public UserContactInfo call(UserContactInfo userContactInfo) {
                        UserInfoPojo temp = CommunityUtils.getUserInfo();
                        temp.honor = userContactInfo.honor;
                        temp.honorlv = userContactInfo.honorlv;
                        CommunityUtils.saveUserInfo(temp);
                        return userContactInfo;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserContactInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(UserContactInfo info) {
                        showHonor(info);
                    }

                    public void showHonor(UserContactInfo info) {
                        data.tvHonor.setText(String.valueOf(info.honor));
                    }
                });
    }

    public void openPage(int target) {
        // Any target other than 1, 2 or 3 does nothing.
        switch (target) {
            case 1:
                navigateTo(ReputationRuleActivity.class);
                break;
            case 2:
                navigateTo(ReputationLevelActivity.class);
                break;
            case 3:
                navigateTo(ReputationChangeActivity.class);
                break;
        }
    }
}
