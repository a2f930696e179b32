/*
 * Lists cities for a city picker in a RecyclerView. Position 0 is a header with a tag cloud of
 * area names and a button showing the header text. Every later position is one city from an
 * alphabetic list, with a letter tag above the first city of each initial. Tapping a tag, the
 * button or a city name starts an asynchronous AMap geocode of that name and finishes the hosting
 * activity at once. When the geocode returns an address, a LocationHolder with its coordinates and
 * the name is posted on the default EventBus for subscribers.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.CityPojo;
import cn.obvonix.android.civilizedcommunity.Entity.GroupTagsPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.tagcloud.TagCloudAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.tagcloud.TagCloudLayout;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.CityBinding2;
import cn.obvonix.android.civilizedcommunity.databinding.CityHeadBinding;
import cn.obvonix.android.civilizedcommunity.event.LocationHolder;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends BaseRecyclerAdapter {

    /**
     * Rebuilt on each header bind only when the tag list is non-empty; otherwise the previous
     * adapter, or null, is set on the cloud.
     */
    private TagCloudAdapter cityTagAdapter;
    /**
     * View type 0 marks the header and 1 marks every city row; getItemViewType chooses by position
     * alone.
     */
    private int headerViewType = 0;
    private int cityViewType = 1;
    private List<CityPojo> cityList;
    private Context context2;
    private Activity activity;
    private String headerText;


    /**
     * items holds the alphabetic cities indexed by adapter position, so its index 0 sits behind
     * the header and is never bound as a city. cityList only feeds the header tag cloud through
     * areaname.
     */
    public CityAdapter(Activity activity, Context context, List<CityPojo> dataLeft, List<CityPojo> dataRight, String headerText) {
        super(context);
        this.items = dataLeft;
        this.cityList = dataRight;
        this.context2 = context;
        this.activity = activity;
        this.headerText = headerText;
    }

    /**
     * Sets only the items; activity, headerText, cityList and the geocoding context stay null.
     */
    public CityAdapter(Context context, List<CityPojo> items) {
        super(context, items);
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? headerViewType : cityViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = viewType == headerViewType ?
                new HeaderHolder(inflater.inflate(R.layout.item_city_head, parent, false)) :
                new CityHolder(inflater.inflate(R.layout.item_city, parent, false));
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (getItemViewType(position) == headerViewType) {
            final HeaderHolder headerHolder = (HeaderHolder) holder;
            // Tags are rebuilt from cityList on every header bind, so a null or empty cityList
            // gives an empty tag list.
            final List<GroupTagsPojo> tags = new ArrayList<>();
            if (cityList != null && cityList.size() > 0) {
                for (CityPojo pojo : cityList) {
                    GroupTagsPojo tagsPojo = new GroupTagsPojo();
                    tagsPojo.setTagname(pojo.areaname);
                    tags.add(tagsPojo);
                }
            }

            if (tags != null && tags.size() > 0) {
                cityTagAdapter = new TagCloudAdapter(context, tags);
            }

            headerHolder.binding.tagCloud.setItemClickListener(new TagCloudLayout.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    locateCity(tags.get(position).getTagname());
                    // finish runs right after the geocode query starts, not when it returns; the
                    // result reaches subscribers only through EventBus.
                    activity.finish();
                }
            });
            headerHolder.binding.tagCloud.setAdapter(cityTagAdapter);
            headerHolder.binding.tagButton.setText(headerText);
            headerHolder.binding.tagButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    locateCity(headerText);
                    activity.finish();
                }
            });
        } else {
            final CityHolder cityHolder = (CityHolder) holder;
            final CityPojo city = (CityPojo) items.get(position);
            // The letter tag shows only on the first row for each initial. With rows A at 1, A at
            // 2 and B at 3, the lookup gives 1 for A and 3 for B, so rows 1 and 3 show a tag and
            // row 2 does not. GONE is set explicitly because a recycled holder may still show a
            // tag.
            if (position == getPositionForLetter(city.FirstPinYin.charAt(0))) {
                cityHolder.binding.tagView.setVisibility(View.VISIBLE);
                cityHolder.binding.tagView.setText(city.FirstPinYin);
            } else
                cityHolder.binding.tagView.setVisibility(View.GONE);
            cityHolder.binding.nameView.setText(TextUtils.isEmpty(city.cityname) ? "" : city.cityname);
            cityHolder.binding.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    locateCity(city.cityname);
                    activity.finish();
                }
            });
        }

    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        private final CityHeadBinding binding;

        public HeaderHolder(View itemView) {
            super(itemView);
            binding = (CityHeadBinding) android.databinding.DataBindingUtil.bind(itemView);
        }
    }


    class CityHolder extends RecyclerView.ViewHolder {
        private final CityBinding2 binding;

        public CityHolder(View itemView) {
            super(itemView);
            binding = (CityBinding2) android.databinding.DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Scans from index 1 to skip the header slot and compares the uppercased first pinyin
     * character. Returns the first match, or -1 when no city has that initial; -1 matches no
     * position.
     */
    public int getPositionForLetter(int letter) {
        for (int i = 1; i < items.size(); i++) {
            if (((CityPojo) items.get(i)).FirstPinYin.toUpperCase().charAt(0) == letter) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Geocodes a city name asynchronously. The listener posts the first address's coordinates with
     * the given name, or shows a toast when the address list is missing or empty.
     */
    private void locateCity(String cityname) {
        GeocodeSearch search = new GeocodeSearch(context2);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {//地理编码查询接口
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // Only result code 1000 is handled; any other code is dropped without a toast.
                if (i == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
                            &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        // When several addresses match, only the first is used.
                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);

                        double latitude = address.getLatLonPoint().getLatitude();
                        double longititude = address.getLatLonPoint().getLongitude();
                        String area = address.getAdcode();
                        Logger2.log("地理编码" + address.getAdcode());

                        Logger2.log("纬度latitude" + latitude);
                        Logger2.log("经度longititude" + longititude);
                        LatLng latLng = new LatLng(latitude, longititude);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new LocationHolder(latLng, cityname));
                    } else {
                        ToastUtils.show("地址名出错");
                    }
                }
            }
        });
        // The trimmed name is passed as both the address and the city of the query.
        GeocodeQuery query = new GeocodeQuery(cityname.trim(), cityname.trim());// 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        search.getFromLocationNameAsyn(query);// 设置异步查询地产码

    }

}
