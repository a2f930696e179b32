/*
 * Lets the user pick a city for a community draft. It shows the cached city from AppCacheUtils,
 * then lists two fixed city tags in a TagCloudLayout. Tapping a tag posts a CommunityDraft event
 * on the default EventBus with the tag name, a fixed coordinate and a flag, then finishes the
 * activity.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city;

import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.GroupTagsPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyCreateContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.tagcloud.TagCloudAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.tagcloud.TagCloudLayout;
import cn.obvonix.android.civilizedcommunity.databinding.SwitchCityActivityBinding;
import cn.obvonix.android.civilizedcommunity.event.CommunityDraft;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class TagSelectActivity extends CmntyCreateContract.Presenter<Object, SwitchCityActivityBinding> {
    private String selectedCity;
    private List<GroupTagsPojo> tagList;
    private LatLng selectedLatLng;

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
        ToolbarUtils.setupToolbar(data.toolbar, activity);
        // A non-empty cached city is shown with the gray frame; otherwise a placeholder text is
        // shown with the view's default background.
        selectedCity = AppCacheUtils.LocationPrefs.getCity();
        if (!TextUtils.isEmpty(selectedCity)) {
            data.tvText.setText(selectedCity);
            data.tvText.setBackgroundResource(R.drawable.frame_gray);
        } else
            data.tvText.setText("未知");
        // The click listener maps positions to coordinates by index, so these two tags must stay
        // in this order.
        tagList = new ArrayList<>();
        GroupTagsPojo changsha = new GroupTagsPojo();
        GroupTagsPojo yiyang = new GroupTagsPojo();
        changsha.setTagname("长沙市");
        yiyang.setTagname("益阳市");
        tagList.add(changsha);
        tagList.add(yiyang);
        TagCloudAdapter tagCloudAdapter = new TagCloudAdapter(context, tagList);
        data.tagCloud.setItemClickListener(new TagCloudLayout.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                GroupTagsPojo city = tagList.get(position);
                // Index 0 gets the first coordinate pair, and every other index gets the second.
                if (position == 0)
                    selectedLatLng = new LatLng(28.228272, 112.938888);
                else
                    selectedLatLng = new LatLng(28.554973, 112.355131);
                // The flag is true only when the intent's TYPE extra is 1; a missing extra reads
                // as -1 and gives false.
                CommunityDraft event = new CommunityDraft(city.getTagname(), selectedLatLng, activity.getIntent().getIntExtra("TYPE", -1) == 1);
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
                activity.finish();
            }
        });
        data.tagCloud.setAdapter(tagCloudAdapter);
    }

}
