/*
 * Sets up the reputation rank screen: onCreate binds this object into the layout as rank and
 * attaches a RecyclerAdapter with no data list and one header row. No request is made here.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation.view;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.reputation.contract.ReputationRankContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.ReputationRankBinding;

public class RankView extends ReputationRankContract.Presenter<Object, ReputationRankBinding> {


    private RecyclerAdapter adapter;

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(Object item) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        data.setRank(this);

        adapter = new RecyclerAdapter<>(activity, null, R.layout.item_reputation_rank);
        // The header is registered under key 1 with a bare new Object as its data.
        adapter.setHeader(1, R.layout.item_reputation_rank_head, new Object());
        data.recyclerView.setAdapter(adapter);

    }
}
