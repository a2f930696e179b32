package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import cn.obvonix.android.civilizedcommunity.Entity.SignatureInitiatorPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.SignatureListContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.rx.ResultSubscriber;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签名列表业务处理中间控制者
 */
public class SignatureListPresenter extends SignatureListContract.SignatureListContractPresenter {


    public static final int TYPE_REFRESH = 1;
    public static final int TYPE_LOAD_MORE = 2;
    public static final int TYPE_SEARCH = 3;
    public static final int TYPE_FILTER = 4;
    public static final int TYPE_SORT = 5;
    public static final int TYPE_RETRY = 6;
    public static final int TYPE_EMPTY = 7;
    int pageSize = 30;
    int pageIndex = 1;

    @Override
    public void loadSignatures(JSONObject options, final int loadState) {

        try {
            switch (loadState) {
                case TYPE_REFRESH:
                case TYPE_FILTER:
                case TYPE_SORT:
                case TYPE_RETRY:
                default:
                    try {
                        options.put("page", loadState == TYPE_SEARCH ? pageIndex + 1 : 1);
                        options.put("count", pageSize);
                    } catch (JSONException e) {
                        pageIndex = 1;
                        e.printStackTrace();
                        return;
                    }
                    break;
            }
        } finally {
            // the request is sent even when building the options failed
            subscriptions.add(((SignatureListContract.SignatureListContractModel)model).requestSignatures(options)
                    .subscribe(new ResultSubscriber<List<SignatureInitiatorPojo>>(this.context, false) {
                        @Override
                        public void onStart() {
                            super.onStart();
                            switch (loadState) {
                                case TYPE_REFRESH:
                                    view.onError2(context.getString(R.string.loading));
                                    break;
                                case TYPE_LOAD_MORE:
                                    ((SignatureListContract.SignatureListContractView) view).showSignatures(TYPE_EMPTY, null);
                                    break;
                                case TYPE_SEARCH:
                                    ((SignatureListContract.SignatureListContractView)view).showMoreSignatures(TYPE_EMPTY, null);
                                    break;
                                default:
                                    break;
                            }
                        }

                        @Override
                        protected void onSuccess(List<SignatureInitiatorPojo> initiatorPojos) {
                            switch (loadState) {
                                case TYPE_REFRESH:
                                    pageIndex = 1;
                                    view.onFinish();
                                    ((SignatureListContract.SignatureListContractView) view).showInitiators(initiatorPojos);
                                    break;
                                case TYPE_LOAD_MORE:
                                    pageIndex = TYPE_REFRESH;
                                    if (initiatorPojos != null && initiatorPojos.size() != 0) {
                                        ((SignatureListContract.SignatureListContractView) view).showSignatures(4, initiatorPojos);
                                    } else {
                                        ((SignatureListContract.SignatureListContractView) view).showSignatures(6, null);
                                    }
                                    break;
                                case TYPE_SEARCH:
                                    if (initiatorPojos != null && initiatorPojos.size() != 0) {
                                        pageIndex += TYPE_REFRESH;
                                        ((SignatureListContract.SignatureListContractView) view).showMoreSignatures(4, initiatorPojos);
                                    } else {
                                        ((SignatureListContract.SignatureListContractView) view).showMoreSignatures( 6, null);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }

                        @Override
                        protected void onFailure(String rawError) {
                            switch (loadState) {
                                case TYPE_REFRESH:
                                    pageIndex = TYPE_REFRESH;
                                    view.onFinish();
                                    break;
                                case TYPE_LOAD_MORE:
                                    pageIndex = TYPE_REFRESH;
                                    ((SignatureListContract.SignatureListContractView) view).showSignatures(5, null);
                                    break;
                                case TYPE_SEARCH:
                                    ((SignatureListContract.SignatureListContractView)view).showMoreSignatures( 5, null);
                                    break;
                                default:
                                    break;
                            }
                            view.onTextReady(rawError);
                        }
                    }));
        }
    }
}
