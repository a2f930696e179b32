/*
 * Loads pages of signature initiators in three modes, first load, refresh and load more, and
 * reports to the view with state codes. loadSignatures writes page and count into the caller's
 * options and sends the request. onStart, onSuccess and onFailure then branch on the mode: first
 * load uses the loading message and showInitiators, refresh uses showSignatures, and load more
 * uses showMoreSignatures. pageIndex tracks the last page shown: first load and refresh reset it
 * to 1, and only a non-empty load-more page advances it.
 */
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


    /**
     * LOAD_ values are the modes callers pass in; STATE_ values are the codes handed to the view,
     * with STATE_STARTED sent when a refresh or load-more begins.
     */
    public static final int LOAD_FIRST = 1;
    public static final int LOAD_REFRESH = 2;
    public static final int LOAD_MORE = 3;
    public static final int STATE_DATA = 4;
    public static final int STATE_FAILED = 5;
    public static final int STATE_EMPTY = 6;
    public static final int STATE_STARTED = 7;
    /**
     * Sent as count, so each page asks for 30 items.
     */
    int pageSize = 30;
    int pageIndex = 1;

    @Override
    public void loadSignatures(JSONObject options, final int loadState) {

        try {
            // All listed cases fall through to default, and LOAD_REFRESH and LOAD_MORE reach
            // default too, so every mode runs the same block.
            switch (loadState) {
                case LOAD_FIRST:
                case STATE_DATA:
                case STATE_FAILED:
                case STATE_EMPTY:
                default:
                    try {
                        // Example: with pageIndex 2, LOAD_MORE asks for page 3; every other mode
                        // asks for page 1.
                        options.put("page", loadState == LOAD_MORE ? pageIndex + 1 : 1);
                        options.put("count", pageSize);
                    } catch (JSONException e) {
                        // On a JSONException the page counter resets to 1 before returning.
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
                            // First load passes the loading string to onError2; refresh and load
                            // more notify the view with STATE_STARTED and a null list.
                            switch (loadState) {
                                case LOAD_FIRST:
                                    view.onError2(context.getString(R.string.loading));
                                    break;
                                case LOAD_REFRESH:
                                    ((SignatureListContract.SignatureListContractView) view).showSignatures(STATE_STARTED, null);
                                    break;
                                case LOAD_MORE:
                                    ((SignatureListContract.SignatureListContractView)view).showMoreSignatures(STATE_STARTED, null);
                                    break;
                                default:
                                    break;
                            }
                        }

                        @Override
                        protected void onSuccess(List<SignatureInitiatorPojo> initiatorPojos) {
                            switch (loadState) {
                                case LOAD_FIRST:
                                    // First load hands the list to showInitiators as is, even when
                                    // it is null or empty.
                                    pageIndex = 1;
                                    view.onFinish();
                                    ((SignatureListContract.SignatureListContractView) view).showInitiators(initiatorPojos);
                                    break;
                                case LOAD_REFRESH:
                                    pageIndex = 1;
                                    // A null or empty refresh result is reported as STATE_EMPTY
                                    // rather than STATE_DATA.
                                    if (initiatorPojos != null && initiatorPojos.size() != 0) {
                                        ((SignatureListContract.SignatureListContractView) view).showSignatures(STATE_DATA, initiatorPojos);
                                    } else {
                                        ((SignatureListContract.SignatureListContractView) view).showSignatures(STATE_EMPTY, null);
                                    }
                                    break;
                                case LOAD_MORE:
                                    // pageIndex advances only on a non-empty page. Example: after
                                    // a refresh pageIndex is 1, a load-more of 30 items makes it
                                    // 2, and the next load-more asks for page 3; an empty page
                                    // leaves it unchanged.
                                    if (initiatorPojos != null && initiatorPojos.size() != 0) {
                                        pageIndex += 1;
                                        ((SignatureListContract.SignatureListContractView) view).showMoreSignatures(STATE_DATA, initiatorPojos);
                                    } else {
                                        ((SignatureListContract.SignatureListContractView) view).showMoreSignatures( STATE_EMPTY, null);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }

                        @Override
                        protected void onFailure(String rawError) {
                            switch (loadState) {
                                case LOAD_FIRST:
                                    pageIndex = 1;
                                    view.onFinish();
                                    break;
                                case LOAD_REFRESH:
                                    pageIndex = 1;
                                    ((SignatureListContract.SignatureListContractView) view).showSignatures(STATE_FAILED, null);
                                    break;
                                // A failed load-more leaves pageIndex as it was, so retrying asks
                                // for the same page again.
                                case LOAD_MORE:
                                    ((SignatureListContract.SignatureListContractView)view).showMoreSignatures( STATE_FAILED, null);
                                    break;
                                default:
                                    break;
                            }
                            // The error text goes to the view in every mode, after the
                            // mode-specific handling above.
                            view.onTextReady(rawError);
                        }
                    }));
        }
    }
}
