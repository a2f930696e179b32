/*
 * Sets up a community service screen from local data only. The toolbar is configured, the
 * community id and name are taken from the launching intent, and the service tabs from
 * CmntyHomeLocalData fill a vertical list. Each row, when bound, builds its own four-column grid
 * of that tab's items. An item click reported through the grid's listener goes to
 * ActivityNavigator with the community id and name.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomeLocalData;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyNoticeContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyServiceMoreBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyServiceMoveBinding;

import java.util.List;

public class CmntyHomePresenter extends CmntyNoticeContract.Presenter<Object, CmntyServiceMoreBinding> implements ItemClickListener<CmntyHomeLocalData> {


    private int spanSize;
    private GridLayoutManager gridManager;
    private LinearLayoutManager linearManager;
    /**
     * Service tabs shown by the outer list; the bind listener indexes it by row position, so it
     * must stay the list the adapter was built with.
     */
    private  List<CmntyHomeLocalData> serviceList;
    /**
     * Source of both the outer tab list and, per tabType, each row's grid items.
     */
    private CmntyHomeLocalData localData;
    private int columnCount;

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.setupToolbar(data.toolbar,activity);
        // Declared final so the nested listeners can capture them; getStringExtra yields null for
        // a missing extra, and the value is forwarded unchanged.
        final String cmntyId = activity.getIntent().getStringExtra("CMNTY_ID");
        final String cmntyName = activity.getIntent().getStringExtra("CMNTY_NAME");
        localData = new CmntyHomeLocalData();
        serviceList = localData.getCmntyServiceLocalData();


        final SimpleBindingAdapter adapter = new SimpleBindingAdapter(activity, serviceList, R.layout.item_cmnty_service_move);
        data.recyclerView.setLayoutManager(new GridLayoutManager(activity, 4, LinearLayoutManager.VERTICAL, false));
        data.recyclerView.setAdapter(adapter);
        // The last layout manager set is the one in effect, so the outer list is laid out
        // vertically by linearManager, one row per service tab.
        linearManager =new LinearLayoutManager(activity);
        data.recyclerView.setLayoutManager(linearManager);

        adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int type, List payloads) {
                CmntyServiceMoveBinding binding = (CmntyServiceMoveBinding) holder.getBinding();
                // Here data and localData are locals shadowing the fields, which is why the field
                // is reached as CmntyHomePresenter.this.localData.
                CmntyHomeLocalData data =serviceList.get(position);
                List<CmntyHomeLocalData> localData = CmntyHomePresenter.this.localData.getCmntySeriveLocalDataOfGird(data.tabType);
                SimpleBindingAdapter  adapter=new SimpleBindingAdapter(activity,localData,R.layout.item_cmnty_home_viewpage_sustain);
                GridLayoutManager manager =new GridLayoutManager(CmntyHomePresenter.this.activity, 4,LinearLayoutManager.VERTICAL,false);
                // Auto-measure lets the nested grid size itself to its items, and disabling nested
                // scrolling leaves scrolling to the outer list.
                manager.setAutoMeasureEnabled(true);
                binding.contentList.setLayoutManager(manager);
                binding.contentList.setNestedScrollingEnabled(false);
                binding.contentList.setAdapter(adapter);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // The last row gets 180dp and every other row 90dp; with three tabs, positions 0
                // and 1 are 90dp high and position 2 is 180dp.
                if(position ==serviceList.size()-1){
                    params.height=ScreenUtils.dpToPx(180.0F);
                }else{
                    params.height=ScreenUtils.dpToPx(90.0F);
                }
                binding.contentList.setLayoutParams(params);
                // The listener passed here is an ItemClickListener; the item it reports is
                // forwarded with the captured id and name, and its position parameter shadows the
                // row position.
                adapter.setFooterBindListener(new ItemClickListener<CmntyHomeLocalData>() {
                    @Override
                    public void onItemClick(int position, CmntyHomeLocalData item) {
                        ActivityNavigator.dispatchHomeLocalData(activity, item,cmntyId,cmntyName);
                    }
                });
            }
        });
    }

    @Override
    public void onItemClick(int position, CmntyHomeLocalData item) {

    }

    @Override
    public void onDataLoaded(Object data) {

    }


}
