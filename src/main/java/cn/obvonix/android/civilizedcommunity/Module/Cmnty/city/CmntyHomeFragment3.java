/*
 * Builds one page of the community home as a grid of entry tiles. The tiles come from
 * CmntyHomeLocalData, chosen by the tabType argument and by the pojo that setCmntyHome stored. A
 * tap dispatches through ActivityNavigator. setCmntyHome must run before onCreate for its pojo to
 * shape the tile list, while the tap handler reads cmntyHome at tap time.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomeLocalData;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomePojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyFollowContract;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyHomeSustainFragmentBinding;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;

import java.util.List;

/**
 * 小区首页分页中的功能入口，按 tabType 以四列网格展示
 */
public class CmntyHomeFragment3 extends CmntyFollowContract.Presenter<Object, CmntyHomeSustainFragmentBinding> {
    private CmntyHomePojo cmntyHome;
    private List<CmntyHomeLocalData> localDataList;
    private SimpleBindingAdapter adapter;

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(Object data) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // If the arguments have no tabType, Bundle.getInt returns 0.
        int tabType = callback.getArguments().getInt("tabType");
        CmntyHomeLocalData localData = new CmntyHomeLocalData();
        localDataList = localData.getCmntyHomeLocalDataOfViewPage(tabType, cmntyHome);
        // The binding flag is true only when there is at least one entry; a null list and an empty
        // list both set it false.
        if (localDataList == null || localDataList.size() == 0) {
            data.setFlag(false);
        } else {
            data.setFlag(true);
        }
        String tabTypeDesc = localData.getTabTypeDesc(tabType);
        data.setText(tabTypeDesc);
        adapter = new SimpleBindingAdapter(activity, localDataList, R.layout.item_cmnty_home_viewpage_sustain);
        data.recyclerView.setLayoutManager(new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false));
        // Nested scrolling is off so the grid moves with its scrolling parent rather than on its
        // own.
        data.recyclerView.setNestedScrollingEnabled(false);
        data.recyclerView.setHasFixedSize(true);
        adapter.setFooterBindListener(new ItemClickListener<CmntyHomeLocalData>() {
            @Override
            public void onItemClick(int pos, CmntyHomeLocalData pojo) {
                String id, name;
                // Falls back to the cached community id and name when setCmntyHome was never
                // called or was given null.
                if (cmntyHome == null) {
                    id = AppCacheUtils.CmntyPrefs.getCmntyId();
                    name = AppCacheUtils.CmntyPrefs.getCmntyName();
                } else {
                    id = cmntyHome.cmntyid;
                    name = cmntyHome.cmntyname;
                }
                ActivityNavigator.dispatchHomeLocalData(activity, pojo, id, name);
            }
        });
        data.recyclerView.setAdapter(adapter);
    }

    public void setCmntyHome(CmntyHomePojo cmntyHome, int position) {
        // Stores the pojo for onCreate and for later taps.
        this.cmntyHome = cmntyHome;
    }
}
