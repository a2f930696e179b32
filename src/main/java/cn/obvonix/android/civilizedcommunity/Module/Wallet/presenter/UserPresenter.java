/*
 * Drives the two WithdrawContract model calls, which send a verification code and load user info,
 * and relays their results to the view. Each request is subscribed through a ResultSubscriber that
 * is kept in the inherited subscriptions. onStart shows a loading string, and both the success and
 * failure paths finish with view.onFinish().
 */
package cn.obvonix.android.civilizedcommunity.Module.Wallet.presenter;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Wallet.contract.WithdrawContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.rx.ResultSubscriber;

import org.json.JSONObject;

public class UserPresenter extends WithdrawContract.Presenter {

    @Override
    public void sendVerifyCode() {
        // sendVerifyCode takes no arguments, so nothing from the caller goes into this request.
        subscriptions.add(model.sendVerifyCode().subscribe(new ResultSubscriber<BasePojo>(context,false){

            @Override
            protected void onSuccess(BasePojo results) {
                Logger2.log(results);
                // The whole BasePojo reply is handed to onVerifyCodeSent, so the view decides what
                // to do with it.
                view.onVerifyCodeSent(results);
                view.onFinish();
            }

            @Override
            protected void onFailure(String msg) {
                view.onTextReady(msg);
                view.onFinish();

            }

            @Override
            public void onStart() {
                super.onStart();
                // Subscriber.onStart runs when subscribe is called, so this loading text comes
                // before the success or failure callbacks.
                view.onError2(context.getString(R.string.loading));
            }
        }));
    }

    @Override
    public void getUserInfo(JSONObject jsonObject) {
        subscriptions.add(model.getUserInfo(jsonObject).subscribe(new ResultSubscriber<UserInfoPojo>(context,false){

            @Override
            protected void onSuccess(UserInfoPojo results) {
                Logger2.log(results);
                // showUserInfo is declared on the base view type, so unlike the list results in
                // the other presenters no View2 cast is needed here.
                view.showUserInfo(results);
                view.onFinish();
            }

            @Override
            protected void onFailure(String msg) {
                view.onTextReady(msg);
                view.onFinish();

            }

            @Override
            public void onStart() {
                super.onStart();
                view.onError2(context.getString(R.string.loading));
            }
        }));
    }
}
