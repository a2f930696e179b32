/*
 * Drives a page that lists owner-congress records for a community. onCreate builds a fixed paging
 * map, sets up the binding adapter and calls onMapResult, which sets up two list requests and
 * starts the recycler view's refresh. Each loaded list updates the total-count label and is kept
 * in conferenceList. Item actions go from onAction to sync, which posts a JSON body through the
 * model and reports start, success or failure to the view. Two EventBus handlers update the count
 * label and the selected row; registration in onCreate is paired with unregistration in release.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.ConfrenceListPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Right.adapter.ConfrenceAdapter;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightCouponContract;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.databinding.ConfrenceListBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemConfrenceNewBinding;
import cn.obvonix.android.civilizedcommunity.event.DetailHolder;
import cn.obvonix.android.civilizedcommunity.event.SizeHolder2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ConferenceListPage extends RightCouponContract.Presenter<List<ConfrenceListPojo>, ConfrenceListBinding> implements ConfrenceAdapter.OnConfrenceActionListener, ItemClickListener<ConfrenceListPojo> {
    /**
     * Last list passed to onDataLoaded. It is null until the first load, and
     * CommitConfrenceStatusEvent reads its size to work out the new count.
     */
    private List<ConfrenceListPojo> conferenceList;
    /**
     * Built on the first showTipDialog call and reused after that; release dismisses it if it is
     * still showing.
     */
    private AlertDialog tipDialog;
    private JSONObject statusJson;
    private SimpleBindingAdapter listAdapter;
    /**
     * Row last tapped, set by onItemClick. It starts at 0, and onConfrenceDetailEvent uses it to
     * pick the row to update.
     */
    private int selectedPosition;

    @Override
    protected View getContentView() {
        return data.contentLayout;
    }

    @Override
    public void onDataLoaded(List<ConfrenceListPojo> pojos) {
        // A null or empty list hides the count label. Otherwise the label shows the list size, so
        // three records show "3".
        if(pojos==null||pojos.size()==0){
            data.totalCountText.setVisibility(View.GONE);
        }else{
            data.totalCountText.setText(String.valueOf(pojos.size()));
            data.totalCountText.setVisibility(View.VISIBLE);
        }
        conferenceList = pojos;

    }

    @Override
    public void onMapResult(final Map<String, String> queryMap) {


        // Registers the request for the user's own congresses. The same queryMap is the parameter
        // object for both requests below.
        setRequest(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.portal.example/api/app/launchCongress/MyOwnCongresses";
            }

            @Override
            public Class getResponseClass() {
                return ConfrenceListPojo.class;
            }

            @Override
            public int getRequestId() {
                return 43;
            }

            @Override
            public Object getRawParams() {
                return queryMap;
            }

            @Override
            public boolean isCacheEnabled() {
                return false;
            }

            @Override
            public boolean isShowProgress() {
                return false;
            }

            @Override
            public int getRequestType() {
                return 1;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public int getPriority() {
                return 9;
            }

        });



        //请求业主大会列表
        data.recyclerView.setNetRequestNetConfig(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.portal.example/api/app/launchCongress/CommunityCongresses";
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Class getResponseClass() {
                return ConfrenceListPojo.class;
            }

            @Override
            public int getRequestId() {
                return 35;
            }

            @Override
            public Object getRawParams() {
                return queryMap;
            }

            @Override
            public boolean isShowProgress() {
                return false;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public int getPriority() {
                return 9;
            }

        });
        // Starts a load with the network config just set on the recycler view.
        data.recyclerView.refreshData();
        // onEmpty hides the title layout when the community list comes back empty; onSuccess does
        // nothing.
        data.recyclerView.setLoadDataStatusListener(new RefreshRecyclerView.LoadStatusListener() {

            @Override
            public void onEmpty(int status) {
                data.titleLayout.setVisibility(View.GONE);


            }

            @Override
            public void onSuccess(Object result, int status) {

            }


        });

    }




    @Override
    public void onCreate() {
        super.onCreate();
        // The header name comes from the TITLE intent extra; if the extra is missing, the value is
        // null.
        String title = activity.getIntent().getStringExtra("TITLE");
        data.communityNameText.setText(title);
        ToolbarUtils.initToolbar(data.toolbar, activity);
        Map<String, String> queryMap = new HashMap<>();
        // Asks for one page of up to 1000 records starting at page 1, so this map never requests a
        // later page.
        queryMap.put("pagesize", String.valueOf(1000));
        queryMap.put("pageindex", String.valueOf(1));
        data.setPresenter(this);
        // conferenceList is still null at this point, so the adapter is created without items from
        // this presenter.
        listAdapter = new SimpleBindingAdapter(activity, conferenceList, R.layout.item_confrence_new);

        // This presenter is passed to the adapter as its listener; it implements
        // ItemClickListener, and its onItemClick records the tapped row.
        listAdapter.setFooterBindListener(this);
        listAdapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<ConfrenceListPojo>() {

            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int type, List<ConfrenceListPojo> list) {
                ItemConfrenceNewBinding binding = (ItemConfrenceNewBinding) holder.getBinding();
                // Only the status view is filled here; the item's status code is rendered through
                // UserUtils.setStatusText.
                UserUtils.setStatusText(list.get(position).status, binding.tvStatus);
            }
        });
        data.recyclerView.setAdapter(listAdapter);
        // The first load runs only after the adapter is attached to the recycler view.
        onMapResult(queryMap);

        //注册事件

        EventBus.getDefault().register(this);

    }

    @Override
    public void onAction(int type, String id) {
        // Starts from the JSON returned by buildGuidJson and adds the item id plus the action type
        // as dotype. Because sync sits in finally, it still runs if a put throws JSONException,
        // and the body may then lack those fields.
        JSONObject guidJson = buildGuidJson();
        try {
            guidJson.put("id", id);
            guidJson.put("dotype", type);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            sync(guidJson, type);
        }
    }

    private void handleActionResult(BasePojo pojo, int type) {
        // Status 200 counts as success. Type 0 reports the item as ignored and any other type
        // reports it as deleted, then onJsonResult is called with statusJson. Any other status
        // shows the failure prefix followed by the server's info text.
        if (pojo.status == 200) {
            if (type == 0) {
                ToastUtils.show("忽略成功！之后不会再显示该宣言信息");
            } else {
                ToastUtils.show("删除成功！");
            }
            onJsonResult(statusJson);
        } else {
            ToastUtils.show("操作失败！" + pojo.info);
        }
    }

    @Override
    public void sync(JSONObject guidJson, final int type) {
        // The subscription is kept in subscriptions next to the presenter's other requests.
        // onStart shows a wait message through view.onError2, and both outcomes end with
        // view.onFinish.
        subscriptions.add(model.fetch(guidJson)
                .subscribe(new ResultSubscriber<BasePojo>(context, false) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2("请稍后...");
                    }

                    @Override
                    protected void onSuccess(BasePojo pojo) {

                        handleActionResult(pojo, type);
                        view.onFinish();

                    }

                    @Override
                    protected void onFailure(String msg) {
                        // On failure the error message goes to view.onTextReady instead of a
                        // toast.
                        view.onTextReady(msg);
                        view.onFinish();
                    }
                }));

    }

    public void onAddClicked() {
        ActivityNavigator.openLaunchConfrence(activity);
    }

    public void openNoticePage() {
        ActivityNavigator.openWebPage(activity, "发起须知", "http://www.portal.example/h5notice/index.html");
    }


    public void showTipDialog() {
        // The first call builds the dialog through DialogUtils.showDialog. Later calls reuse that
        // cached instance and call show on it.
        if (tipDialog == null) {
            tipDialog = DialogUtils.showDialog(activity, "温馨提示", "发起前,请确认您已经已知悉发起业主大会的各项须知,并知晓其中的必要条件",
                    "确认", "去了解", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The second button opens the same notice web page as openNoticePage.
                            ActivityNavigator.openWebPage(activity, "发起须知", "http://www.portal.example/h5notice/index.html");
                        }
                    });
        } else {
            tipDialog.show();
        }

    }

    @Override
    public void release() {
        super.release();
        // Dismissing a dialog that is still showing before the page goes away keeps Android from
        // leaking its window.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        //取消事件
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onItemClick(int position, ConfrenceListPojo listPojo) {
        // Only records the position; the rest of the row update happens when a SizeHolder2 event
        // arrives.
        selectedPosition = position;
    }






    public void logDivider() {
        // Logs a dashed divider line with an empty argument array.
        cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2.log("-----------------------------------", new Object[0]);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CommitConfrenceStatusEvent(DetailHolder mHlder) {
        if (data.totalCountText.getVisibility()==View.VISIBLE&&conferenceList != null && conferenceList.size() != 0) {

            data.totalCountText.setText(String.valueOf(conferenceList.size() + 1));
        } else {
            data.totalCountText.setText(String.valueOf(1));
            data.totalCountText.setVisibility(View.VISIBLE);
        }



    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfrenceDetailEvent(SizeHolder2 dataHolder) {


        // Acts only when width is 2. If height is 1, the selected row's description becomes the
        // signed text. The row is redrawn in either case.
        if (dataHolder.width == 2) {
            String statusdesc = "";
            if (dataHolder.height == 1) {
                statusdesc = "已签名";
            }

            // Depends on selectedPosition still indexing the adapter's current items; a position
            // outside the list throws IndexOutOfBoundsException.
            ConfrenceListPojo currentPojo = (ConfrenceListPojo) listAdapter.getItems().get(selectedPosition);
            if (!TextUtils.isEmpty(statusdesc)) {
                currentPojo.setStatusdescription(statusdesc);
            }
            listAdapter.refreshItem(selectedPosition);
        }

    }

}
