/*
 * Lists house entries for one community under a header with the community name, the user's real
 * name and a verified or unverified label, and lets the user start owner auth. onCreate reads the
 * community id from the launching intent, wires the list adapter and issues the house request, and
 * onDataLoaded fills the screen from the response. Tapping a row records its index and starts an
 * auth flow. When a ProfileInfo event arrives on EventBus, the recorded row is removed and a row
 * built from the event is placed at the top. The EventBus registration made in onCreate is undone
 * in release.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.info;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.AuthInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.HouseInfoPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.TopicContract;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityHouseinfoBinding;
import cn.obvonix.android.civilizedcommunity.databinding.HouseInfoBinding;
import cn.obvonix.android.civilizedcommunity.event.ProfileInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseInfoPresenter extends TopicContract.BasePresenter<HouseInfoPojo,ActivityHouseinfoBinding> implements ItemClickListener<HouseInfoPojo.Result> {

    private SimpleBindingAdapter houseAdapter;
    /**
     * Read once in onCreate from the CMNTY_ID extra, and used both as the request parameter and as
     * the community passed to the auth flows started from the add button and from rows.
     */
    private String communityId;
    /**
     * -1 means no clicked row is waiting for an auth event. The auth event handler removes a row
     * only when this is 0 or more.
     */
    private int selectedPosition=-1;

    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    @Override
    public void onDataLoaded(HouseInfoPojo houseInfoPojo) {
        data.tvCmntyName.setText(houseInfoPojo.cmntyname);
        data.tvName.setText(houseInfoPojo.realname);
        if (houseInfoPojo.realnameauthed){
            data.tvStatus.setText("已实名");
        }else{
            data.tvStatus.setText("未实名");
        }
        // A null or empty result hides the list instead of clearing it; the auth event handler
        // makes the list visible again when it inserts a row.
        if (houseInfoPojo.result!=null && houseInfoPojo.result.size()!=0){
            houseAdapter.setItems(houseInfoPojo.result);
        }else{
            data.recyclerView.setVisibility(View.GONE);
        }
    }



    @Override
    public void release() {
        super.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here and unregistering in release limits the time in which
        // onAuthManagerStatusEvent can run to this presenter's lifetime.
        EventBus.getDefault().register(this);
        ToolbarUtils.setupToolbar(data.toolbar,activity);
        // If the extra is absent, communityId is null and the map carries a null cmntyid, because
        // HashMap accepts null values.
        communityId = activity.getIntent().getStringExtra("CMNTY_ID");
        Map<String,String> map = new HashMap<>();
        map.put("cmntyid",communityId);
        data.setPresenter(this);
        // The adapter starts with no items; rows arrive through setItems in onDataLoaded or
        // through insertItem in the auth event handler.
        houseAdapter = new SimpleBindingAdapter(activity, null, R.layout.item_house_info);
        houseAdapter.setFooterBindListener(this);
        houseAdapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<HouseInfoPojo.Result>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int itemViewType, List<HouseInfoPojo.Result> dataList) {
                HouseInfoBinding binding = (HouseInfoBinding) holder.getBinding();
                final HouseInfoPojo.Result result = dataList.get(position);
                binding.buildText.setText(result.build);
                binding.nameText.setText(result.name);
                // Visibility is reset to VISIBLE before each check because holders are reused, so
                // a row with co-owners must undo a GONE set while binding an earlier row. Zero
                // co-owners hides the count, and 2 co-owners shows 共有人：2人.
                binding.statusText.setVisibility(View.VISIBLE);
                if (result.commononwers==0)
                    binding.statusText.setVisibility(View.GONE);
                else
                    binding.statusText.setText("共有人："+result.commononwers+"人");
                binding.ownersText.setVisibility(View.VISIBLE);
                // Status 0 hides the badge, while 1, 2 and 3 each set their own label and a
                // matching background.
                switch (result.status){
                    case 0:
                        binding.ownersText.setText("未认证");
                        binding.ownersText.setVisibility(View.GONE);
                        break;
                    case 1:
                        binding.ownersText.setText("审核中");
                        binding.ownersText.setBackgroundResource(R.drawable.shape_text_yellow_shadow);
                        break;
                    case 2:
                        binding.ownersText.setText("审核通过");
                        binding.ownersText.setBackgroundResource(R.drawable.shape_text_red_shadow_normal);
                        break;
                    case 3:
                        binding.ownersText.setText("审核不通过");
                        binding.ownersText.setBackgroundResource(R.drawable.shape_text_black_shadow);
                        break;
                }
            }
        });

        data.recyclerView.setAdapter(houseAdapter);
        data.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // onDataLoaded calls houseAdapter.setItems, so the adapter is created and attached before
        // the request is issued here.
        onMapResult(map);
    }

    /**
     * Starts owner auth with no row selected, so the ProfileInfo event that follows only inserts a
     * row and removes none.
     */
    public void onAddClicked() {
        OwnerAuthUtils.startOwnerAuth(activity,communityId );
    }

    /**
     * Builds the GetHouseInfo request from the given map and passes it to setCallback; the
     * response is parsed as HouseInfoPojo.
     */
    @Override
    public void onMapResult(final Map<String, String> result) {
        super.onMapResult(result);
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community.example/api/app/Auth/GetHouseInfo";
            }

            @Override
            public Class getResponseClass() {
                return HouseInfoPojo.class;
            }

            @Override
            public int getRequestId() {
                return 170;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                return result;
            }
        });
    }



    @Override
    public void onItemClick(int position, HouseInfoPojo.Result item) {
        selectedPosition = position;
        if (!item.isquickauth){
            OwnerAuthUtils.loadOwnerDetailsAndAuth(activity,communityId,item.id,8,1);
        }else{
            OwnerAuthUtils.checkLevelForOwner(activity,item.id);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthManagerStatusEvent(ProfileInfo profileInfo){
        if (selectedPosition>=0) {
            houseAdapter.removeItem(selectedPosition);
            selectedPosition = -1;
        }
        AuthInfoPojo authInfoPojo = profileInfo.authInfo;
        HouseInfoPojo.Result result = new HouseInfoPojo.Result();
        result.commononwers = authInfoPojo.commononwers;
        result.name = authInfoPojo.name;
        // Avoids repeating the unit word: build 3栋 with room 201 gives 3栋201, while build 3 gives
        // 3 栋 201.
        if(authInfoPojo.build.endsWith("栋"))
        result.build = authInfoPojo.build+authInfoPojo.room;
        else
        result.build = authInfoPojo.build +" 栋 "+authInfoPojo.room;
        result.isquickauth = authInfoPojo.isquickauth;
        result.status = authInfoPojo.status;
        result.id = authInfoPojo.ownerId;
        houseAdapter.insertItem(0,result);
        // Needed because an empty first load left the list GONE.
        data.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadFailed(int errMsgId, String message) {
        super.onLoadFailed(errMsgId, message);
        // After the base handling runs, the page manager shows the server message as its error
        // state.
        pageManager.showError(message);
    }

}
