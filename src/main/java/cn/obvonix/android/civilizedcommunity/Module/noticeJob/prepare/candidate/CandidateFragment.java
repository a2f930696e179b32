/*
 * Shows the candidates of one notice in a recycler list, where the list widget loads them with a
 * request built in onMapResult, and lets an owner support a candidate. onCreate reads the list
 * type, notice id and community id from the arguments, builds the request params once and
 * registers on EventBus. With type 1, a support click opens a detail screen and records the row;
 * the result comes back as a CountHolder2 event that updates that row. With type 0, support is
 * posted in place: the row changes before the request and changes back if it fails. release
 * unregisters from the bus.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.candidate;

import android.view.View;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CandidatePojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract.PrepareEditContract;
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
import cn.obvonix.android.civilizedcommunity.databinding.JoinPrepareListFragmentBinding;
import cn.obvonix.android.civilizedcommunity.event.CountHolder2;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CandidateFragment extends PrepareEditContract.PrepareEditPresenter<CandidatePojo, JoinPrepareListFragmentBinding> {
    /**
     * Argument keys. onCreate reads the same strings as literals, so changing a value here alone
     * does not change what is read.
     */
    public static final String TYPE_EXTRA = "TYPE";
    public static final String ID_EXTRA = "ID";
    private String noticeId;
    private SimpleBindingAdapter adapter;
    /**
     * Built once in onCreate and reused by onRetry and insertOrReload, so every reload sends the
     * same type and noticeid.
     */
    private Map<String, String> requestParams;
    /**
     * Row index recorded before a type 1 support screen opens for an unsupported candidate. It is
     * never cleared, so each CountHolder2 event updates whichever row was recorded last.
     */
    private int clickedPosition;
    private String communityId;
    /**
     * The click branches test for 1 and 0. Bundle.getInt gives 0 when "TYPE" is absent.
     */
    private int type;

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        type = callback.getArguments().getInt("TYPE");
        noticeId = callback.getArguments().getString("ID");
        communityId = callback.getArguments().getString("CMNTY_ID");
        // Starts with no items. insertOrReload and the event handler read and change rows through
        // this same adapter instance.
        adapter = new SimpleBindingAdapter(activity, null, R.layout.item_candidate_view);
        data.reclerview.setAdapter(adapter);
        // Base map from buildGuidMap, plus the list type and notice id the list request needs.
        requestParams = buildGuidMap();
        requestParams.put("type", String.valueOf(type));
        requestParams.put("noticeid", noticeId);
        // Must be paired with the unregister in release, or the bus keeps delivering events to
        // this object.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Retries with the params stored in onCreate.
        onMapResult(requestParams);
    }

    @Override
    public void onMapResult(final Map<String, String> params) {
        super.onMapResult(params);
        final BaseRequest request = new BaseRequest() {

            @Override
            public String getUrl() {
                return "http://v2api.community.example/api/app/Conference/GetRegList";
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
                return params;
            }
        };


        // The request config is set before refreshData so that the refresh uses these params. Each
        // call also installs a new click presenter and row binder.
        data.reclerview.setNetRequestNetConfig(request);
        data.reclerview.refreshData();
        data.reclerview.setAdapterItemPresenter(new SupportClickPresenter());
        data.reclerview.setAdapterItemDecorator(new BaseDataBindingAdapter.OnBindItemListener<CandidatePojo>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, final int position, int viewType, List<CandidatePojo> items) {
                final CandidatePojo pojo = items.get(position);
                final CandidateViewBinding binding = ((CandidateViewBinding) holder.getBinding());
                // Shows the supporter count. The same text is rebuilt after an in-place support,
                // so both places must keep one format.
                binding.cmntyText.setText("支持业主：" + pojo.supporters + "人");
                GlideImageLoader.loadCircleUrl(activity, binding.avatarImage, pojo.avatar);
                //支持
                if (!pojo.cansupport) {
                    binding.zhichiText.setText(pojo.issupport == 1 ? "已支持" : "去支持");
                    binding.zhichiText.setBackgroundResource(R.drawable.shape_text_black_shadow);
                } else {
                    if (pojo.issupport==1) {
                        binding.zhichiText.setText("已支持");
                        binding.zhichiText.setBackgroundResource(R.drawable.shape_text_black_shadow);
                    } else {
                        binding.zhichiText.setText("去支持");
                        binding.zhichiText.setBackgroundResource(R.drawable.selector_text_red_click);
                    }
                }
                binding.zhichiText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When cansupport is false the click does nothing, whatever the type.
                        if (pojo.cansupport) {
                            // Type 1 and not supported: the owner check is run for this community
                            // first. Only then does the support screen open in mode 1, and the row
                            // is recorded for the result event.
                            if (type == 1 && pojo.issupport == 0) {
                                boolean owerAuth = OwnerAuthUtils.checkOwnerLevel(activity, "该功能暂时只对业主开发,请先完成业主认证", communityId);
                                if (owerAuth) {
                                    ActivityNavigator.openPreParePersonnelInfoSupport(activity, pojo.mid, noticeId, 1, pojo.cansupport, communityId);
                                    clickedPosition = position;
                                }
                            } else if (type == 1 && pojo.issupport == 1) {
                                // Already supported: the screen opens in mode 2 without recording
                                // the row, so no result event is expected to change it.
                                ActivityNavigator.openPreParePersonnelInfoSupport(activity, pojo.mid, noticeId, 2, pojo.cansupport, communityId);
                            } else if (type == 0 && pojo.issupport == 0) {
                                // issupport 0：没有支持，1：已经支持
                                if (OwnerAuthUtils.checkRealNameAuth(activity)) {
                                    // Disabled so that a second tap cannot post twice. It is made
                                    // clickable again only by the error callback.
                                    binding.zhichiText.setClickable(false);
                                    if (!pojo.cansupport) {
                                        binding.zhichiText.setBackgroundResource(R.drawable.shape_text_black_shadow);
                                    } else {
                                        binding.zhichiText.setBackgroundResource(R.drawable.selector_text_red_click);
                                    }
                                    // The count is raised before the request returns. For example,
                                    // 4 supporters shows 5 at once, and an error brings it back to
                                    // 4.
                                    pojo.supporters++;
                                    pojo.issupport = 1;
                                    binding.cmntyText.setText("支持业主：" + pojo.supporters + "人");
                                    // The pojo is tagged on the button so the error callback can
                                    // find and roll back this row's data.
                                    binding.zhichiText.setTag(pojo);
                                    postSupport(pojo.mid, binding.zhichiText);
                                }
                            }
                        }
                    }
                });

            }
        });
    }

    /**
     * Handles clicks on the whole row rather than the button, and checks neither cansupport nor
     * owner status. Type 1 opens mode 1 (recording the row) or mode 2, depending on issupport. Any
     * other type opens the with-support screen, passing issupport and cansupport.
     */
    public class SupportClickPresenter implements ItemClickListener<CandidatePojo> {
        @Override
        public void onItemClick(int position, CandidatePojo item) {

            if (type == 1) {
                if (item.issupport == 0) {
                    clickedPosition = position;
                    ActivityNavigator.openPreParePersonnelInfoSupport(activity, item.mid, noticeId, 1, item.cansupport, communityId);
                } else {
                    ActivityNavigator.openPreParePersonnelInfoSupport(activity, item.mid, noticeId, 2, item.cansupport, communityId);
                }

            } else {
                ActivityNavigator.openPreParePersonnelInfoWithSupport(activity, item.mid, noticeId, 0, item.issupport ,item.cansupport, communityId);
            }
        }

        public void onItemPrepared(int position, CandidatePojo item) {

        }
    }


    @Override
    public void onDataLoaded(CandidatePojo data) {

    }

    /**
     * Type 1 prepends candidate without reloading. When the list was empty, the page manager is switched
     * to content first so the new row is visible. Other types reload the whole list.
     */
    public void insertOrReload(CandidatePojo candidate, int type) {
        // The type parameter shadows the field, so the branch follows the caller's value and not
        // the fragment's list type.
        if (type == 1) {
            if (adapter.getItems().size() == 0 && data.reclerview.getPageManager() != null) {
                data.reclerview.getPageManager().showContent();
            }
            adapter.insertItem(0, candidate);
        } else {
            // A full reload with the stored params, which also rebuilds the row binder and click
            // presenter.
            onMapResult(requestParams);
        }
    }

    /**
     * 提交支持业主点赞
     *
     * @param mid  业主id
     * @param view 支持按钮
     */
    private void postSupport(String mid, final TextView view) {

        // On success only the button text and background change, because the count was already
        // raised in the click handler. On error a toast is shown and the pojo tagged on the view
        // gets issupport = 0 and the raised count back, and its row is rebound.
        loadWithCallbackAndListener(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.community.example/api/app/Conference/PostSupport";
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
                // Unlike the list request, these params carry the community id as ctid and no
                // type.
                Map<String, String> map = buildGuidMap();
                map.put("ctid", communityId);
                map.put("mid", mid);
                map.put("noticeid", noticeId);
                return map;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo result, int requestId) {
                ToastUtils.showToast("支持成功");
                view.setText("已支持");
                view.setBackgroundResource(R.drawable.shape_text_black_shadow);
            }

            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
                CandidatePojo pojo = (CandidatePojo) view.getTag();
                if (pojo != null) {
                    pojo.supporters--;
                    pojo.issupport = 0;
                    // If the list was reloaded in the meantime, the pojo may no longer be in it.
                    // Then indexOf gives -1, only the detached pojo changes, and no row is
                    // refreshed.
                    int index = adapter.getItems().indexOf(pojo);
                    if (index >= 0) {
                        adapter.refreshItem(index);
                    }
                }
                // Runs on every error, even when no pojo was tagged, so the button can always be
                // retried.
                view.setClickable(true);
            }
        }, new LoadingConfig() {
            @Override
            public String getLoadingMessage() {
                return "正在支持,请稍后";
            }
        });
    }

    @Override
    public void release() {
        super.release();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread, so the adapter is touched from the UI thread. The event's
     * count becomes issupport, and the count rises only when it is 1. For example, 7 supporters
     * with count 1 becomes 8 with issupport 1. A count of 0 never lowers the number. The size
     * check skips the update when the list has shrunk below the recorded row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCadateInfoSupprotStatusEvent(CountHolder2 event) {
        List<CandidatePojo> list = adapter.getItems();
        if (list != null && list.size() > clickedPosition) {
            CandidatePojo item = list.get(clickedPosition);
            item.issupport = event.count;
            if (event.count == 1) {
                item.supporters++;
            }
            adapter.refreshItem(clickedPosition);
        }

    }


}
