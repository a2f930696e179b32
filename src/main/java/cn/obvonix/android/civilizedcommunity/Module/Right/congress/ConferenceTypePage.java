/*
 * Shows the fixed list of types from ConfrtypPojo.getTestPojos in a recycler view, with each row's
 * icon. Tapping a row opens its launch page with the chosen item and requestId. onDataLoaded
 * replaces the rows with whatever list it receives, and onJsonResult ignores its input.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.ConfrtypPojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightNoticeContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.ConfrTypeItemBinding;
import cn.obvonix.android.civilizedcommunity.databinding.LaunchOwnerConfrenceBinding;

import java.util.List;

import org.json.JSONObject;

/**
 * 发起业主大会的类型列表
 */

public class ConferenceTypePage extends RightNoticeContract.Presenter<List<ConfrtypPojo>, LaunchOwnerConfrenceBinding> implements ItemClickListener<ConfrtypPojo> {
    /**
     * Created in onCreate, so onDataLoaded must not run before onCreate.
     */
    private SimpleBindingAdapter typeAdapter;

    @Override
    protected View getContentView() {
        return data.getRoot();
    }

    @Override
    public void onDataLoaded(List<ConfrtypPojo> pojos) {
        // A list passed here replaces the rows built in onCreate.
        typeAdapter.setItems(pojos);
    }




    @Override
    public void onJsonResult(JSONObject json) {

    }



    @Override
    public void onCreate() {
        super.onCreate();
        final List<ConfrtypPojo> types = ConfrtypPojo.getTestPojos();
        ToolbarUtils.initToolbar(data.toolbar, activity);
        typeAdapter = new SimpleBindingAdapter(activity, types, R.layout.item_confr_type);
        // The listener is a raw type, so each list element is cast to ConfrtypPojo. Its img field
        // goes to setImageResource as a drawable resource id.
        typeAdapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int type, List list) {
                ConfrTypeItemBinding binding = (ConfrTypeItemBinding) holder.getBinding();

                binding.avatar.setImageResource(((ConfrtypPojo) list.get(position)).img);

            }
        });
        data.setAdapter(typeAdapter);
        data.setLayoutManager(new LinearLayoutManager(activity));
        // A second getTestPojos call supplies the items that are actually shown, replacing the
        // list given to the constructor.
        List<ConfrtypPojo> list = ConfrtypPojo.getTestPojos();
        typeAdapter.setItems(list);

        // This presenter is passed as the adapter's listener; its onItemClick is the
        // ItemClickListener callback it implements.
        typeAdapter.setFooterBindListener(this);
    }

    /**
     * Passes the tapped item together with this presenter's requestId to openCommitConfrence.
     */
    @Override
    public void onItemClick(int position, ConfrtypPojo item) {
        //打开相应的的发起界面
        ActivityNavigator.openCommitConfrence(activity, item,requestId);
    }
}
