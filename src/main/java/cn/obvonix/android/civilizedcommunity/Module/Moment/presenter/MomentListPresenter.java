/*
 * Loads the neighbourhood moment feed and its adverts for the list view. Each request subscribes
 * to a model call, adds the subscription to the shared subscriptions set, and reports through the
 * view. The view sees the same order for both requests: a "please wait" message through onError2
 * on start, then either the data or the error text, and finally onFinish.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.presenter;

import cn.obvonix.android.civilizedcommunity.Entity.LifeCirclePojo;
import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.LifeCircleContract;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import java.util.List;

import org.json.JSONObject;

/**
 * 乡邻圈，加载动态
 */

public class MomentListPresenter extends LifeCircleContract.LifeCirclePresenter {

    /**
     * Both outcomes end with view.onFinish(), so whatever onError2 opened in onStart is closed on
     * success and on failure alike.
     */
    @Override
    public void requestLifeCircle(JSONObject params) {
        subscriptions.add(model.fetchLifeCircle(params)
                .subscribe(new ResultSubscriber<List<LifeCirclePojo>>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2("请稍后");
                    }

                    @Override
                    protected void onSuccess(List<LifeCirclePojo> lifeCirclePojo) {
                        view.showLifeCircle(lifeCirclePojo);
                        view.onFinish();
                    }

                    @Override
                    protected void onFailure(String message) {
                        view.onTextReady(message);
                        view.onFinish();
                    }
                }));
    }

    /**
     * Follows the same start/success/failure pattern as requestLifeCircle, but calls fetchAdvert,
     * and the result goes to showAdvert; the adverts come back as LifeCirclePojo items too.
     */
    @Override
    public void requestAdvert(JSONObject params) {
        subscriptions.add(model.fetchAdvert(params)
                .subscribe(new ResultSubscriber<List<LifeCirclePojo>>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2("请稍后");
                    }

                    @Override
                    protected void onSuccess(List<LifeCirclePojo> advertPojos) {
                        view.showAdvert(advertPojos);
                        view.onFinish();
                    }

                    @Override
                    protected void onFailure(String message) {
                        view.onTextReady(message);
                        view.onFinish();
                    }
                }));
    }
}
