/*
 * Lists the candidates registered under one notice and lets an owner support them. onCreate reads
 * the type, notice id and community id from the host's arguments, builds one shared parameter map
 * and registers on the EventBus. onMapResult, which onRetry and addCandidate also call, gives the
 * list request to the recycler view and installs the row binder and tap presenter. With typeFlag 1
 * a support tap opens the candidate info screen and stores the row in pendingPosition for the
 * CountHolder2 handler; with typeFlag 0 it posts support at once, raising the count first and
 * lowering it again on error.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import android.view.View;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CandidatePojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.BaseListContract.BaseListContractPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.CandidateViewBinding;
import cn.obvonix.android.civilizedcommunity.databinding.FragmentCandidateBinding;
import cn.obvonix.android.civilizedcommunity.event.CountHolder2;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CandidateListFragment extends BaseListContractPresenter<CandidatePojo, FragmentCandidateBinding> {


    public final static String EXTRA_NOTICE_ID = "noticeid";
    public final static String EXTRA_TYPE = "TYPE";
    /**
     * Attached to the recycler view in onCreate; its item list is what findCandidate, addCandidate
     * and the event handler read and change.
     */
    private SimpleBindingAdapter listAdapter;
    private String noticeId;
    /**
     * Built once in onCreate and reused for each reload by onRetry and addCandidate, so a later
     * change to it affects every following list request.
     */
    private Map<String, String> requestParams;
    /**
     * Row index stored when a tap opens the info screen in mode 1, and read by the CountHolder2
     * handler. It starts at 0, so an event that comes before any such tap targets the first row if
     * there is one.
     */
    private int pendingPosition;
    /**
     * 1 routes support through the info screen, while 0 posts it straight from the row's button.
     */
    private int typeFlag;
    private String communityId;

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(CandidatePojo candidatePojo) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Bundle.getInt returns 0 for a missing key, so a fragment created without a type behaves
        // as type 0.
        typeFlag = callback.getArguments().getInt(EXTRA_TYPE);
        noticeId = callback.getArguments().getString(EXTRA_NOTICE_ID);
        communityId = callback.getArguments().getString("CMNTY_ID");
        listAdapter = new SimpleBindingAdapter(activity, null, R.layout.item_candidate_view);
        data.recyclerView.setAdapter(listAdapter);
        // Adds the community id, type and notice id that the list request sends to the map from
        // buildGuidMap.
        requestParams = buildGuidMap();
        requestParams.put("ctid", communityId);
        requestParams.put("type", String.valueOf(typeFlag));
        requestParams.put("noticeid", noticeId);
        // Lets onCadateInfoSupprotStatusEvent receive CountHolder2 events; release unregisters,
        // and until then the bus holds a reference to this object.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        onMapResult(requestParams);
    }

    @Override
    public void onMapResult(final Map map) {
        super.onMapResult(map);
        // The request sends the map it was given as its raw parameters, so the caller's map
        // decides the query.
        BaseRequest request = new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://api.community.example/api/app/Conference/GetRegList";
            }

            @Override
            public Class getResponseClass() {
                return CandidatePojo.class;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public int getRequestId() {
                return 72;
            }

            @Override
            public Object getRawParams() {
                return map;
            }
        };
        // The request is set before refresh so that the reload uses it.
        data.recyclerView.setNetRequestNetConfig(request);
        data.recyclerView.refresh();
        data.recyclerView.setAdapterItemPresenter(new CandidateItemPresenter());
        data.recyclerView.setAdapterItemDecorator(new BaseDataBindingAdapter.OnBindItemListener<CandidatePojo>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, final int position, int viewType, List<CandidatePojo> items) {
                final CandidatePojo pojo = items.get(position);
                final CandidateViewBinding binding = (CandidateViewBinding) holder.getBinding();
                binding.cmntyText.setText("支持业主：" + pojo.supporters + "人");
                GlideImageLoader.loadCircleUrl(activity, binding.avatarImage, pojo.avatar);
                // An issupport of 1 shows the supported label on a dark background, and any other
                // value shows the support label on the red selector.
                if (pojo.issupport == 1) {
                    binding.zhichiText.setText("已支持");
                    binding.zhichiText.setBackgroundResource(R.drawable.shape_text_black_shadow);
                } else {
                    binding.zhichiText.setText("去支持");
                    binding.zhichiText.setBackgroundResource(R.drawable.selector_text_red_click);
                }
                // The tap depends on the pair (typeFlag, issupport). (1,0) checks owner auth and
                // opens the info screen in mode 1, (1,1) opens it in mode 2, and (0,0) checks auth
                // and posts support. Any other pair, such as (0,1), does nothing, and a failed
                // auth check returns without further action.
                binding.zhichiText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // auth->去支持
                        if (typeFlag == 1 && pojo.issupport == 0) {
                            if (!OwnerAuthUtils.checkOwnerLevel(activity, "该功能暂时只对业主开发,请先完成业主认证", communityId))
                                return;
                            ActivityNavigator.openCandateInfo(activity, pojo.mid, noticeId, 1);
                            // position is the index this row had when it was bound, and the
                            // CountHolder2 handler later updates the row at this index.
                            pendingPosition = position;
                        }
                        // 点击查看
                        else if (typeFlag == 1 && pojo.issupport == 1) {
                            ActivityNavigator.openCandateInfo(activity, pojo.mid, noticeId, 2);
                        }
                        // 筹备组 去支持
                        else if (typeFlag == 0 && pojo.issupport == 0) {
                            if (!OwnerAuthUtils.checkOwnerLevel(activity, "该功能暂时只对业主开发,请先完成业主认证", communityId))
                                return;
                            // Disabling the button blocks repeat posts while the request runs;
                            // onErrorMessage enables it again.
                            binding.zhichiText.setClickable(false);
                            binding.zhichiText.setText("去支持");
                            binding.zhichiText.setBackgroundResource(R.drawable.selector_text_red_click);
                            // The count is raised before the request and lowered again by
                            // onErrorMessage. For example, 5 supporters show as 6 at once and go
                            // back to 5 if the post fails.
                            pojo.supporters++;
                            binding.cmntyText.setText("支持业主：" + pojo.supporters + "人");
                            postSupport(pojo.mid, binding.zhichiText);

                        }

                    }
                });
            }


        });

    }

    /**
     * Status 1 puts the candidate at the top without a reload, first switching the page manager to
     * content if the list was empty. Any other status reloads the whole list with requestParams.
     */
    public void addCandidate(CandidatePojo candidatePojo, int status) {
        if (status == 1) {
            if (listAdapter.getItems().size() == 0 && data.recyclerView.getPageManager() != null) {
                data.recyclerView.getPageManager().showContent();
            }
            listAdapter.insertItem(0, candidatePojo);
        } else {
            onMapResult(requestParams);
        }
    }


    /**
     * Posts one support for mid under this community and notice. On success it relabels the button
     * and sets the row's issupport to 1. On failure it shows the message, re-enables the button
     * and undoes the count raised by the click.
     */
    private void postSupport(final String mid, final TextView textView) {
        loadWithCallbackAndListener(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://api.community.example/api/app/Conference/PostSupport";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public int getRequestId() {
                return 73;
            }

            @Override
            public Object getRawParams() {
                // A fresh map for each request keeps requestParams unchanged.
                Map map = buildGuidMap();
                map.put("ctid", communityId);
                map.put("mid", mid);
                map.put("noticeid", noticeId);
                return map;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo result, int code) {
                // The label and support flag change here; the count was already raised on click.
                ToastUtils.show("支持成功");
                textView.setText("已支持");
                textView.setBackgroundResource(R.drawable.shape_text_black_shadow);
                // The row is found by mid rather than by position, so it is the same candidate
                // even if the list changed while the request ran.
                CandidatePojo pojo = findCandidate(mid);
                if (pojo != null) {
                    pojo.issupport = 1;
                }
            }

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.show(message);
                textView.setClickable(true);
                CandidatePojo pojo = findCandidate(mid);
                if (pojo != null) {
                    // Undoes the click's increment and redraws that row; when no row has this mid,
                    // nothing is undone.
                    pojo.supporters--;
                    listAdapter.refreshItem(listAdapter.getItems().indexOf(pojo));
                }

            }
        }, new LoadingConfig() {
            @Override
            public String getLoadingMessage() {
                return "正在支持,请稍后";
            }
        });
    }

    /**
     * Linear search that returns the first item whose mid equals the given one. Rows with a null
     * mid are skipped, and the result is null when the list is null or nothing matches.
     */
    private CandidatePojo findCandidate(String mid) {
        List<CandidatePojo> pojos = listAdapter.getItems();
        if (pojos != null) {
            for (CandidatePojo pojo : pojos) {
                if (pojo.mid != null && pojo.mid.equals(mid)) {
                    return pojo;
                }
            }
        }
        return null;
    }

    /**
     * For row taps with typeFlag 1, an unsupported row stores its position and opens mode 1, and
     * any other issupport opens mode 2. Every other typeFlag opens mode 0.
     */
    public class CandidateItemPresenter implements ItemClickListener<CandidatePojo> {
        @Override
        public void onItemClick(int position, CandidatePojo pojo) {
            if (typeFlag == 1) {
                if (pojo.issupport == 0) {
                    pendingPosition = position;
                    ActivityNavigator.openCandateInfo(activity, pojo.mid, noticeId, 1);
                } else {
                    ActivityNavigator.openCandateInfo(activity, pojo.mid, noticeId, 2);
                }
            } else {
                ActivityNavigator.openCandateInfo(activity, pojo.mid, noticeId, 0);
            }

        }

        public void onItemLongClick(int position, CandidatePojo pojo) {

        }
    }

    @Override
    public void release() {
        super.release();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread. event.count becomes the row's issupport, and only a count of 1 adds
     * a supporter before the row is redrawn. The size check skips the update when the list has too
     * few rows, for example pendingPosition 3 with 2 rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCadateInfoSupprotStatusEvent(CountHolder2 event) {
        List<CandidatePojo> pojos = listAdapter.getItems();
        if (pojos != null && pojos.size() > pendingPosition) {
            CandidatePojo pojo = pojos.get(pendingPosition);
            pojo.issupport = event.count;
            if (event.count == 1) {
                pojo.supporters++;
            }
            listAdapter.refreshItem(pendingPosition);
        }

    }


}
