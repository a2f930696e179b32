/*
 * Presenter for the service-account list. It sets up the toolbar, an adapter that draws round
 * icons, the first list load and the banners. The filter state (serviceType, serviceSort, trade)
 * changes only in onMenuItemSelected, which receives codes from the layout and the three popup
 * menus. Each filter change calls loadServices, which goes to onMapResult, then setRequest, then
 * reload. Three flags record which popup the user last opened. An item click posts a click-count
 * request and then opens the user details screen, whatever the result of that request.
 */
package cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.obvonix.android.civilizedcommunity.Entity.ChatServicePojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.ServiceChat.contract.ChatContract;
import cn.obvonix.android.civilizedcommunity.Module.ServiceChat.activity.SearchServiceChatAct;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.BannerLoader;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityChatServiceBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ChatServiceMenuBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemServicechatLayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MenuTypeLayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.SortMenuBinding;

import java.util.List;
import java.util.Map;

public class ChatPresenter extends ChatContract.ChatBasePresenter<List<ChatServicePojo>,ActivityChatServiceBinding> implements ItemClickListener<ChatServicePojo> {
    /**
     * Sent as "servicetype". Menu codes set it like this: 0 sets 3, 1 sets 2, 2 sets 0, 4 sets 4,
     * 5 sets 1, and 99 sets it back to the default of 99.
     */
    private int serviceType= 99;
    /**
     * Sent as "serviceSort". It is 0 for the default order and 1 after code 101. Every type
     * selection puts it back to 0.
     */
    private int serviceSort = 0;
    /**
     * Nothing in this class assigns it, so every list request sends trade=99.
     */
    private int trade = 99;
    /**
     * Toggle flags for cases -3, -2 and -1. A false flag means the next tap shows that popup, and
     * a true flag means the next tap dismisses it.
     */
    private boolean serviceMenuShowing;
    private boolean typeMenuShowing;
    private boolean sortMenuShowing;
    /**
     * Each popup is built on its first show and then reused. They are null until then, so every
     * dismissal checks for null first.
     */
    private PopupWindow serviceMenu;
    private PopupWindow typeMenu;
    private PopupWindow sortMenu;

    /**
     * Stays null until onCreate runs. getListAdapter returns this field.
     */
    private SimpleBindingAdapter adapter;
    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.setupToolbar(data.toolbar,activity);
        // Starts with no items. Rows are drawn from the item_servicechat_layout layout.
        adapter = new SimpleBindingAdapter(context,null, R.layout.item_servicechat_layout);
        adapter.setFooterBindListener(this);
        adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<ChatServicePojo>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int viewType, List<ChatServicePojo> items) {
                ItemServicechatLayoutBinding binding = (ItemServicechatLayoutBinding) holder.getBinding();
                String img = items.get(position).getImg();
                // Loads the round icon only when img is not null, not empty, and starts with
                // "http". A value such as "/a.png" makes no Glide call.
                if(!TextUtils.isEmpty(img))
                if(img.startsWith("http"))
                GlideImageLoader.loadCircleUrl(binding.icon.getContext(),binding.icon,img);
            }
        });
        data.recyclerView.setAdapter(adapter);
        // Makes this presenter visible to the layout's binding expressions, which is how the
        // layout can reach onMenuItemSelected.
        data.setPresenter(this);
        // The first load uses the default filter: servicetype=99, trade=99, serviceSort=0.
        loadServices();
        // Loads looping banners into data.banner for the community id kept in AppCacheUtils.
        BannerLoader.loadLoopBanners(activity, 4, AppCacheUtils.CmntyPrefs.getCmntyId(), data.banner);
    }

    private void loadServices(){
        // Builds on the map from buildGuidMap and adds the current filter. servicename is always
        // empty, and the page is always 1 with a size of 20, so every filter change starts again
        // from the first page. For example, after code 1 and then code 101 the map holds
        // servicetype=2, trade=99, serviceSort=1, pageindex=1 and pagesize=20.
        Map<String, String> map = buildGuidMap();
        map.put("servicetype", String.valueOf(serviceType));
        map.put("servicename", "");
        map.put("trade", String.valueOf(trade));
        map.put("serviceSort", String.valueOf(serviceSort));
        map.put("pageindex", "1");
        map.put("pagesize", "20");
        onMapResult(map);
    }
    @Override
    public void onMapResult(final Map<String, String> map) {
        // Lets the base class see the map first. Then the list request is replaced by one that
        // holds this exact map.
        super.onMapResult(map);
        setRequest(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.example/api/app/Service/GetServiceList";
            }

            @Override
            public Object getRawParams() {
                // Returns the same map object given to onMapResult, not a copy.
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
                // Uses the same request id, URL and response class as SearchPresenter's search
                // request.
                return 108;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }
        });
        // Runs after setRequest, so the reload uses the request that was just built with the new
        // filter.
        reload();
    }

    @Override
    protected View getContentView() {
        // Gives the base class contentLayout here, while SearchPresenter gives its recycler view.
        return data.contentLayout;
    }

    public void showServices(List<ChatServicePojo> servicePojoList) {

    }

    @Override
    public BaseDataBindingAdapter getListAdapter() {
        return adapter;
    }

    @Override
    public PullRecyclerView getRecyclerView() {
        return data.recyclerView;
    }

    @Override
    public void onItemClick(int position, ChatServicePojo model) {
        // serviceid goes into the click-count request, and uguid chooses whose details screen
        // opens afterwards.
        postServiceClick(model.getServiceid(),model.getUguid());
    }
    private void dismissPopup(PopupWindow menu)
    {
        // Works when the menu is null and calls dismiss only if the menu is showing. The toggle
        // cases and onStart2 use it.
        if(menu!=null)
            if(menu.isShowing())
                menu.dismiss();
    }

    public void onMenuItemSelected(int order) {
        // Handles these codes: -5 shows a certification notice, -4 opens search, -3/-2/-1 toggle
        // the service, type and sort popups, 0/1/2/4/5/99 choose a type and label secondOption,
        // and 100/101 choose a sort and label firstOption. Any other value does nothing.
        switch (order)
        {
            case -5:
                // Shows an information dialog and then closes the service menu.
                DialogUtils.showTitledDialog(context,"温馨提示","目前服务号认证处于邀请阶段，\n如需申请，请联系运营人员：\n000-0000-0000");
                if(serviceMenu!=null)
                    serviceMenu.dismiss();
                serviceMenuShowing=false;
                break;
            case -4:
                if(serviceMenu!=null)
                    serviceMenu.dismiss();
                serviceMenuShowing=false;
                // The menu is dismissed and its flag cleared before the search screen is started.
                SearchServiceChatAct.start(activity);
                break;
            case -3:
                // Opening or closing this popup also clears the other two flags, but it does not
                // dismiss those popups.
                if(!serviceMenuShowing) {
                    showServiceMenu();
                    serviceMenuShowing =true;
                }else{
                    dismissPopup(serviceMenu);
                    serviceMenuShowing =false;
                }
                typeMenuShowing=false;
                sortMenuShowing=false;
                break;
            case -2:
                if(!typeMenuShowing) {
                    showTypeMenu();
                    typeMenuShowing=true;
                }else {
                    dismissPopup(typeMenu);
                    typeMenuShowing=false;
                }
                serviceMenuShowing=false;
                sortMenuShowing=false;
                break;
            case -1:
                if(!sortMenuShowing) {
                    showSortMenu();
                    sortMenuShowing=true;
                }else {
                    dismissPopup(sortMenu);
                    sortMenuShowing=false;
                }
                serviceMenuShowing=false;
                typeMenuShowing=false;
                break;
            case 0:
                // Each type case works the same way: set the label, close the type menu, set
                // serviceSort to 0, set serviceType, clear the flag, and reload. For example, code
                // 0 sends servicetype=3 and serviceSort=0.
                data.secondOption.setText("企业");
                if(typeMenu!=null)
                    typeMenu.dismiss();
                serviceSort = 0;
                serviceType = 3;
                typeMenuShowing=false;
                loadServices();
                break;
            case 1:
                data.secondOption.setText("政府");
                if(typeMenu!=null)
                    typeMenu.dismiss();
                serviceSort = 0;
                serviceType = 2;
                typeMenuShowing=false;
                loadServices();
                break;
            case 2:
                data.secondOption.setText("个人");
                if(typeMenu!=null)
                    typeMenu.dismiss();
                serviceType = 0;
                serviceSort=0;
                typeMenuShowing=false;
                loadServices();
                break;
            case 4:
                // Cases 4, 5 and 99 reload before dismissing the menu. Cases 0, 1 and 2 dismiss
                // first.
                data.secondOption.setText("官方");
                serviceSort = 0;
                serviceType = 4;
                typeMenuShowing=false;
                loadServices();
                if(typeMenu!=null)
                    typeMenu.dismiss();
                break;
            case 5:
                data.secondOption.setText("商户");
                serviceSort = 0;
                serviceType = 1;
                typeMenuShowing=false;
                loadServices();
                if(typeMenu!=null)
                    typeMenu.dismiss();
                break;
            case 99:
                data.secondOption.setText("默认");
                serviceSort = 0;
                serviceType = 99;
                typeMenuShowing=false;
                loadServices();
                if(typeMenu!=null)
                    typeMenu.dismiss();
                break;
            case 100:
                // Sets serviceSort to 0 and keeps the current serviceType. So after code 5, this
                // code sends servicetype=1 and serviceSort=0.
                data.firstOption.setText("默认");
                serviceSort = 0;
                sortMenuShowing=false;
                loadServices();
                if(sortMenu!=null)
                    sortMenu.dismiss();
                break;
            case 101:
                data.firstOption.setText("按点击数");
                if(sortMenu!=null)
                    sortMenu.dismiss();
                // Keeps the current serviceType. After code 2, this code sends servicetype=0 and
                // serviceSort=1.
                serviceSort = 1;
                sortMenuShowing=false;
                loadServices();
                break;
        }
    }
    /**
     * Shows the sort popup below firstOption, 3dp down.
     */
    private void showSortMenu() {
        // The content view is inflated and bound once, and later calls only show the popup again.
        if(sortMenu==null) {
            View contentView = View.inflate(context, R.layout.menu_sort_layout, null);
            SortMenuBinding binding = DataBindingUtil.bind(contentView);
            // The menu layout gets this presenter as its listener.
            binding.setListener(this);
            sortMenu = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Lets a touch outside the popup close it.
            sortMenu.setOutsideTouchable(true);
        }
        sortMenu.showAsDropDown(data.firstOption,0,ScreenUtils.dpToPx(3.0f));
    }

    private void showServiceMenu() {
        // Built once, the same way as the sort menu.
        if(serviceMenu==null) {
            View contentView = View.inflate(context, R.layout.menu_chatservice_layout, null);
            ChatServiceMenuBinding binding = DataBindingUtil.bind(contentView);
            binding.setListener(this);
            serviceMenu = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            serviceMenu.setOutsideTouchable(true);
        }
        // Places the popup to the right of backButton by the button's measured width, and 3dp
        // below it.
        serviceMenu.showAsDropDown(data.backButton,data.backButton.getMeasuredWidth(),ScreenUtils.dpToPx(3.0f));
    }

    /**
     * 更新点击数
     */
    private void postServiceClick(final String serviceId, final String uguid){
        // Sends the guid map plus serviceid, with request type 2 and request id 114, and expects a
        // SuperPojo back.
        BaseRequest request = new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.example/api/app/Service/PostClickService";
            }

            @Override
            public Object getRawParams() {
                Map<String, String> map = buildGuidMap();
                map.put("serviceid", serviceId);
                return map;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 114;
            }

        };
        // UserDetailsInfoActivity is started on success, on error and from onNoData, so
        // navigation does not wait on the click being recorded.
        ResponseCallback<SuperPojo> callback = new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo response, int requestId) {
                UserDetailsInfoActivity.start(activity,uguid);
            }

            @Override
            public void onErrorMessage(String error_msg) {
                UserDetailsInfoActivity.start(activity,uguid);
            }

            @Override
            public void onNoData(int requestId) {
                super.onNoData(requestId);
                UserDetailsInfoActivity.start(activity,uguid);
            }
        };
        // Turns off the loading indicator for this request.
        RequestHelper.executeWithLoading(context,request,callback, new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }
    private void showTypeMenu() {
        // Built once like the other popups, but the layout gets this presenter through
        // setViewModel and not setListener.
        if(typeMenu==null) {
            View contentView = View.inflate(context, R.layout.menu_type_layout, null);
            MenuTypeLayoutBinding binding = DataBindingUtil.bind(contentView);
            binding.setViewModel(this);
             typeMenu = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            typeMenu.setOutsideTouchable(true);
        }
        // Shown 3dp below secondOption, the label that the type cases change.
        typeMenu.showAsDropDown(data.secondOption,0,ScreenUtils.dpToPx(3.0f));
    }

    @Override
    public void onStart2() {
        // Dismisses any of the three popups that is showing, after the base onStart2 has run.
        super.onStart2();
        dismissPopup(sortMenu);
        dismissPopup(serviceMenu);
        dismissPopup(typeMenu);
    }
}
