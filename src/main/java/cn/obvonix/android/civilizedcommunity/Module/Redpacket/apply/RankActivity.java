/*
 * Shows a city-scoped ranking list chosen by an intent config, with a banner header above the
 * rows. onCreate reads the "Config" parcelable and derives the banner type from it. It then builds
 * the adapter with one header, registers on EventBus and starts the first load through
 * showLoading. showLoading, onRefresh and the city-change event each build a "cityname" map for
 * onMapResult. onMapResult installs a request whose URL and id depend on config.type, then
 * reloads. Tapping a row posts that row's community id and finishes the activity; release
 * unregisters from EventBus.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.RankPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SwitchCityActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.CtRedPacketSortConfig;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.BannerLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewActivity;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.databinding.ItemRpSortBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemRpSortHeadBinding;
import cn.obvonix.android.civilizedcommunity.databinding.RedPacketSortBinding;
import cn.obvonix.android.civilizedcommunity.event.CommunityDraft;
import cn.obvonix.android.civilizedcommunity.event.InputHolder2;

import com.umeng.socialize.utils.DeviceConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankActivity extends RedpacketContract.PresenterBase<RankPojo, RedPacketSortBinding> implements ItemClickListener<RankPojo> {
    /**
     * Read from the intent in onCreate and changed in place by getConfig; type picks the endpoint
     * and banner type, and cityName picks the query city.
     */
    public CtRedPacketSortConfig config;
    private RecyclerAdapter rankAdapter;

    /**
     * Only passed to the banner loader.
     */
    private int rankType;
    @Override
    public void onCreate() {
        super.onCreate();
        config = activity.getIntent().getParcelableExtra("Config");
        // Example: type 0 gives rankType 2; type 1, or any other non-zero type, gives 3.
        if (config.type == 0) {
            rankType = 2;
        } else {
            rankType = 3;
        }
        // Hands this object to the layout as its model, so the layout can reach its public
        // members.
        data.setModel(this);
        ToolbarUtils.initToolbar(data.toolbar, activity);

        rankAdapter = new RecyclerAdapter<>(context, null, R.layout.item_rp_sort_layout);
        rankAdapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<RankPojo>() {
            @Override
            public void onBindItem(DataBindingViewHolder itemHolder, int position, int type, List<RankPojo> list) {
                ItemRpSortBinding itemRpSortBinding = (ItemRpSortBinding) itemHolder.getBinding();
                RankPojo rankPojo = list.get(position);
                // Counts up to 99 show as they are; larger counts get a "+" suffix, so 150 shows
                // "150+", not "99+".
                itemRpSortBinding.countText.setText(rankPojo.pocketnumber <= 99 ? String.valueOf(rankPojo.pocketnumber) :
                        String.valueOf(rankPojo.pocketnumber) + "+");
            }
        });
        // One header at position 0 with a placeholder object as its data; the ItemBinder below
        // casts its holder to the header binding, so it is what fills this header.
        rankAdapter.addHeader(0, R.layout.item_rp_sort_head_layout, new Object());
        rankAdapter.setItemBinder(new RecyclerAdapter.ItemBinder() {
            @Override
            public void bindItem(DataBindingViewHolder itemHolder, int position, int type, List list) {
                ItemRpSortHeadBinding itemRpSortHeadBinding = (ItemRpSortHeadBinding) itemHolder.getBinding();
                // Loads banners each time the header is bound, using the current community id and
                // rankType.
                BannerLoader.loadBannersIntoPager(activity, rankType, AppCacheUtils.CommunityPrefs.getCmntyId()
                        , itemRpSortHeadBinding.pager);
            }
        });
        data.recyclerView.setAdapter(rankAdapter);
        rankAdapter.setItemClickListener(this);
        // Needs config, so it must follow the intent read above.
        showLoading();
        EventBus.getDefault().register(this);
    }

    private void openLecture(String title, String url, boolean needHead, String id) {
        // Opens the web page first, then sends the click count on the io scheduler and observes
        // the result on the main thread.
        X5WebViewActivity.start(activity, title, url, "", needHead);
        ServiceApi.Companion.getInstance()
                .postLectureClickCount(id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<SuperPojo<Object>>(DeviceConfig.context, false) {
                    @Override
                    protected void onSuccess(SuperPojo<Object> objectSuperPojo) {
                    }
                });
    }

    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    private void showLoading() {
        data.setConfig(config);
        Map<String, String> params = new HashMap<>();
        // Falls back to a fixed city name when config has none; onRefresh instead falls back to
        // the stored "CITY" value.
        params.put("cityname", config.cityName == null ? "长沙市" : config.cityName);
        onMapResult(params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getConfig(CommunityDraft draft) {
        // Only drafts whose selected flag is false change the city: the draft title becomes
        // config.cityName and the list reloads.
        if (!draft.selected) {
            config.cityName = draft.title;
            showLoading();
        }
    }

    @Override
    public void release() {
        super.release();
        // Pairs with the register call in onCreate; EventBus keeps a reference to registered
        // subscribers until they unregister.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onMapResult(final Map<String, String> params) {
        super.onMapResult(params);
        setRequest(new BaseRequest() {
            @Override
            public String getUrl() {
                // config.type 1 selects one ranking endpoint and request id 140; any other type,
                // including 0, selects the other endpoint and id 141.
                return config.type == 1 ? "https://v2api.service.example/api/app/Pocket/GetRichTop" :
                        "https://v2api.service.example/api/app/Pocket/GetRedPocketTop";
            }

            @Override
            public Class getResponseClass() {
                return RankPojo.class;
            }

            @Override
            public int getRequestId() {
                return config.type == 1 ? 140 : 141;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }
        });
        reload();
    }

    @Override
    public void onDataLoaded(RankPojo data) {

    }

    @Override
    public void onRefresh() {
        data.setConfig(config);
        Map<String, String> params = new HashMap<>();
        // Unlike showLoading, a missing city name falls back to the "CITY" string from
        // userManager.
        params.put("cityname", config.cityName == null ? userManager.getString("CITY") : config.cityName);
        onMapResult(params);
    }

    @Override
    public BaseDataBindingAdapter getListAdapter() {
        return rankAdapter;
    }

    @Override
    public PullRecyclerView getRecyclerView() {
        return data.recyclerView;
    }

    @Override
    public void onItemClick(int position, RankPojo rankPojo) {
        // Posts the tapped row's cmntyid with the flag true, then closes this screen.
        EventBus.getDefault().post(new InputHolder2(rankPojo.cmntyid, true));
        activity.finish();
    }

    public void switchCity() {
        // Opens the city picker in its city mode.
        SwitchCityActivity.start(context, SwitchCityActivity.TYPE_CITY);
    }

}
