/*
 * Presenter for the search screen. When the user submits a query that is not empty, the query is
 * saved in keyword and sent as servicename, with fixed values servicetype 99, trade 99, sort 0,
 * page 1 and page size 20. The request is given to the base class through setCallback. Loaded
 * lists replace the adapter's items in onDataLoaded. Each row shows a service name, and the
 * current keyword is passed to the row's text view. A row click opens the user details screen and
 * closes this screen.
 */
package cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.SearchView;

import cn.obvonix.android.civilizedcommunity.Entity.ChatServicePojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.ServiceChat.contract.SearchContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.ItemSearchChatServiceBinding;
import cn.obvonix.android.civilizedcommunity.databinding.SearchServiceChatBinding;

import java.util.List;
import java.util.Map;

public class SearchPresenter extends SearchContract.SearchBasePresenter<List<ChatServicePojo>,SearchServiceChatBinding> implements SearchView.OnQueryTextListener, ItemClickListener<ChatServicePojo> {
    private SimpleBindingAdapter adapter;
    /**
     * Null until the first query that is not empty is submitted. Every row bind reads it.
     */
    private String keyword;
    @Override
    public void onCreate() {
        super.onCreate();
        // Registers this presenter so that onQueryTextSubmit and onQueryTextChange get the search
        // box events.
        data.searchView.setOnQueryTextListener(this);
        data.searchView.setTextColor(R.color.titlecolor);
        adapter = new SimpleBindingAdapter(context,null, R.layout.item_search_chatservice);
        adapter.setFooterBindListener(this);
        adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<ChatServicePojo>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int viewType, List<ChatServicePojo> items) {
                ItemSearchChatServiceBinding binding = (ItemSearchChatServiceBinding) holder.getBinding();
                String servicename = items.get(position).getServicename();
                binding.content.setText(servicename);
                // Passes the keyword with a comma after it to setClickedText. For example, "park"
                // becomes "park,".
                binding.content.setClickedText(keyword+",");
            }
        });
        data.recyclerView.setAdapter(adapter);
        // The layout manager is set here in code, so rows are laid out in a vertical list.
        data.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    @Override
    public void onDataLoaded(List<ChatServicePojo> servicePojoList) {
        // Replaces every row with the loaded list and does not add it to the rows already shown.
        adapter.setItems(servicePojoList);
    }

    private void searchServices(String keyword) {
        // Starts from the guid map and adds the search filter. Only servicename changes from one
        // search to the next.
        Map<String, String> map = buildGuidMap();
        map.put("servicetype", String.valueOf(99));
        map.put("servicename", keyword);
        map.put("trade", "99");
        map.put("pageindex", "1");
        map.put("pagesize", "20");
        map.put("sort","0");
        onMapResult(map);
    }

    @Override
    public void onMapResult(final Map<String, String> map) {
        super.onMapResult(map);
        // Gives the base class the request through setCallback. It holds this map and uses the
        // same URL, response class and request id 108 as the chat list.
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.example/api/app/Service/GetServiceList";
            }

            @Override
            public Object getRawParams() {
                return map;
            }

            @Override
            public Class getResponseClass() {
                return ChatServicePojo.class;
            }

            @Override
            public int getPriority() {
                return 9;
            }

            @Override
            public int getRequestId() {
                return 108;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }
        });
    }
    @Override
    public boolean onQueryTextSubmit(String query) {
        // For an empty query nothing is searched, and the activity shows a prompt toast. The
        // method returns true either way, which tells SearchView the submit has been handled.
        if(query.length()>0){

            keyword = query;
            searchServices(query);
        }else {
            view.onTextReady("请输入搜索的内容...");
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves text changes to SearchView, so nothing is searched while the user
        // types.
        return false;
    }

    @Override
    public void onItemClick(int position, ChatServicePojo model) {
        UserDetailsInfoActivity.start(activity,model.getUguid());
        // Closes the search screen after the details screen starts, so it is no longer on the back
        // stack.
        activity.finish();
    }
}
