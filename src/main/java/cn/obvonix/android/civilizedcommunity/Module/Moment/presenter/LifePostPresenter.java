/*
 * Presenter for a comment thread that runs two model requests, fetching the comments and posting
 * one, and reports both to the view in the same way. Each subscription is added to the inherited
 * subscriptions collection. At start the loading string goes to view.onError2, a success hands the
 * result to the view, a failure hands the message to view.onTextReady, and view.onFinish ends
 * either outcome.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.presenter;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.LifePostPojo;
import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.CommentContract.CommentPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import java.util.List;

import org.json.JSONObject;

public class LifePostPresenter extends CommentPresenter {

    @Override
    public void requestComments(final JSONObject paramsObj) {
        subscriptions.add(model.fetchComments(paramsObj).subscribe(new ResultSubscriber<List<LifePostPojo>>(context, false) {
            @Override
            public void onStart() {
                super.onStart();
                view.onError2(context.getString(R.string.loading));
            }

            @Override
            protected void onSuccess(List<LifePostPojo> superPojo) {
                view.showComments(superPojo);
                // onFinish runs on success as on failure, so the view always learns that the
                // request has ended.
                view.onFinish();
            }

            @Override
            protected void onFailure(String s) {
                view.onTextReady(s);
                view.onFinish();
            }
        }));
    }

    @Override
    public void submitComment(final JSONObject paramsObj) {
        subscriptions.add(model.postComment(paramsObj).subscribe(new ResultSubscriber<BasePojo>(context, false) {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        view.onError2(context.getString(R.string.loading));
                                    }

                                    @Override
                                    protected void onSuccess(BasePojo basePojo) {

                                        // The request parameters go back to the view with the
                                        // result, so the view can match the server reply to what
                                        // was posted.
                                        view.showSubmitResult(basePojo,paramsObj);
                                        view.onFinish();
                                    }

                                    @Override
                                    protected void onFailure(String s) {
                                        view.onTextReady(s);
                                        view.onFinish();
                                    }
                                }
        ));
    }
}
