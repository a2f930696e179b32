/*
 * Drives the community-switching screen: it fills a header from the launching intent's extras,
 * loads the user's communities through a search request into a bound list, and lets the user pick
 * one or mark one as home. onCreate builds the adapter before calling onMapResult, which installs
 * the request and reloads; the base presenter then feeds results to the adapter that
 * getListAdapter returns. The int extra TYPE, kept in openType, decides whether a pick is posted
 * straight back over EventBus or confirmed in a dialog first, and where the search button leads.
 * Setting a home community sends a request whose success reloads the list and posts a
 * TitleFlagHolder.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city;

import android.content.DialogInterface;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SerachCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyReportContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.SwitchCmntyActivityBinding;
import cn.obvonix.android.civilizedcommunity.databinding.SwitchCmntyItemBinding2;
import cn.obvonix.android.civilizedcommunity.event.InputHolder2;
import cn.obvonix.android.civilizedcommunity.event.TitleFlagHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 切换小区界面
 */

public class SwitchCmntyPresenter extends CmntyReportContract.Presenter<List<CmntyInfoPojo>, SwitchCmntyActivityBinding> implements ItemClickListener<CmntyInfoPojo> {
    private List<CmntyInfoPojo> cmntyList;
    /**
     * Created in onCreate and null before then; getListAdapter returns it as it stands.
     */
    private RecyclerAdapter adapter;
    /**
     * Read from the TYPE extra. It is -1 when the extra is absent, which takes the same branches
     * as any value other than 1.
     */
    private int openType;

    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    /**
     * Stores the caller's list reference, not a copy.
     */
    public void setList(List<CmntyInfoPojo> lists) {
        cmntyList = lists;
    }

    @Override
    public void onMapResult(final Map<String, String> map) {
        // The base handling runs before the request is replaced and reloaded.
        super.onMapResult(map);
        setRequest(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.app.example/api/app/CommunityV2/GetSearchCommunity";
            }

            @Override
            public Class getResponseClass() {
                return CmntyInfoPojo.class;
            }

            @Override
            public int getRequestId() {
                return 163;
            }

            @Override
            public Object getRawParams() {
                // Returns the caller's map object itself, not a copy.
                return map;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }
        });
        reload();
    }

    @Override
    public void onCreate() {
        final String nameText = activity.getIntent().getStringExtra("CMNTY_NAME");
        final int isAttention = activity.getIntent().getIntExtra("CMNTY_FOLLOWED", -1);
        final String addrText = activity.getIntent().getStringExtra("ADDR");
        final boolean isJoin = activity.getIntent().getBooleanExtra("ISJOIN", false);
        final boolean isFouced = activity.getIntent().getBooleanExtra("ISFOUC", false);
        openType = activity.getIntent().getIntExtra("TYPE", -1);

        data.addressText.setText(addrText);
        data.communityNameText.setText(nameText);
        // Joined takes priority over followed. With both ISJOIN and ISFOUC true the joined text
        // shows, and with neither the not-followed text shows.
        if (isJoin) {
            data.followedText.setText("已加入");
        } else {
            if (isFouced) {
                data.followedText.setText("已关注");
            } else {
                data.followedText.setText("未关注");
            }
        }
        super.onCreate();
        ToolbarUtils.setupToolbar(data.toolbar, activity);
        // Parameters for the first load are the user's guid, an empty keyword and type set to the
        // string "3".
        Map<String, String> map = new HashMap<>();
        map.put("guid", UserUtils.getGuid());
        map.put("keyword", "");
        map.put("type", String.valueOf(3));
        // Passes null as the initial items; rows come from the results the base presenter loads
        // into this adapter.
        adapter = new RecyclerAdapter<>(activity, null, R.layout.item_switch_cmnty);
        adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<CmntyInfoPojo>() {
            @Override
            public void onBindItem(DataBindingViewHolder vh, final int position, int type, final List<CmntyInfoPojo> items) {
                // The cast relies on item_switch_cmnty inflating to SwitchCmntyItemBinding2.
                SwitchCmntyItemBinding2 binding = (SwitchCmntyItemBinding2) vh.getBinding();
                final CmntyInfoPojo cmntyInfoPojo = items.get(position);
                binding.tvName.setText(cmntyInfoPojo.cmntyname);
                binding.tvAddr.setText(cmntyInfoPojo.cmntyaddr);
                // Each bind installs a fresh listener that captures this row's item and position,
                // so a recycled view acts on its current item.
                binding.tvSetHome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setHomeCommunity(cmntyInfoPojo.cmntyid, position);
                    }
                });
                // Every row gets the same list-wide value: the index of the first home item, or
                // -1. With the home community at index 2, each row is given 2.
                binding.setHomeIndex(findHomeIndex(items));
            }
        });
        // Registers this presenter, which implements ItemClickListener; its onItemClick handles a
        // picked row.
        adapter.setFooterBindListener(this);
        data.recyclerView.setAdapter(adapter);
        // Runs only after the adapter is assigned and attached, because getListAdapter returns that
        // field.
        onMapResult(map);
        data.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With openType 1 the search screen is started with the argument 4; otherwise it
                // is opened by class. This screen finishes in both cases.
                if (openType == 1) {
                    SerachCmntyActivity.start(activity, 4);
                } else {
                    navigateTo(SerachCmntyActivity.class);
                }
                activity.finish();
            }
        });
    }

    private int findHomeIndex(List<CmntyInfoPojo> items) {
        // A linear scan that runs on every row bind and returns the first item marked home; -1
        // means none is.
        for (int i = 0; i < items.size(); i++) {
            CmntyInfoPojo item = items.get(i);
            if (item.ishome()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public BaseDataBindingAdapter getListAdapter() {
        // Returns null if called before onCreate creates the adapter.
        return adapter;
    }

    @Override
    public PullRecyclerView getRecyclerView() {
        return data.recyclerView;
    }

    @Override
    public void onItemClick(int position, final CmntyInfoPojo cmntyInfoPojo) {
        // openType 1 posts the picked id, name and join flag and closes without asking. Any other
        // value asks for confirmation first.
        if (openType == 1) {
            EventBus.getDefault().post(new InputHolder2(cmntyInfoPojo.cmntyid, cmntyInfoPojo.cmntyname, cmntyInfoPojo.isjoin));
            activity.finish();
        } else {
            DialogUtils.createConfirmCancelDialog(activity, "温馨提示", "您将进入" + cmntyInfoPojo.cmntyname + "小区", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only the confirm button posts, and this constructor takes the id and true
                    // rather than the name or join flag.
                    EventBus.getDefault().post(new InputHolder2(cmntyInfoPojo.cmntyid, true));
                    activity.finish();
                }
            });
        }
    }

    /**
     * On success the list reloads so the home marker follows the server, the id is kept as home
     * for the next start (as the other home-setting screens keep it), then a TitleFlagHolder for
     * the new id is posted. On error the server message is shown and the list is left as it
     * is.
     */
    private void setHomeCommunity(final String cmntyId, final int pos) {
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.app.example/api/app/CommunityV2/PostSetHome";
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
                return 164;
            }

            @Override
            public Object getRawParams() {
                // Starts from the guid map supplied by the base presenter, then adds the chosen
                // community id.
                Map<String, String> map = buildGuidMap();
                map.put("cmntyid", cmntyId);
                return map;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo superPojo, int i) {
                onRefresh();
                AppCacheUtils.HomeIdPrefs.setCmntyHomeId(cmntyId);
                EventBus.getDefault().post(new TitleFlagHolder(cmntyId, false));
            }

            @Override
            public void onErrorMessage(String errorMsg) {
                view.onTextReady(errorMsg);
            }
        });
    }

    /**
     * Sends the home request, then marks this row in the binding and refreshes the adapter right
     * away, without waiting for the result. On success, onRefresh reloads the list again from the
     * server.
     */
    public void onHomeToggled(int position, CmntyInfoPojo cmntyInfoPojo, SwitchCmntyItemBinding2 binding) {
        setHomeCommunity(cmntyInfoPojo.cmntyid, position);
        binding.setHomeIndex(position);
        adapter.refresh();
    }
}
