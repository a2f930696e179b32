/*
 * Lists communities for a bottom dialog. The constructor splits the given list by the followed
 * flag, putting followed entries first and the rest after them. The adapter then places one title
 * row between the two groups, which shifts every later position by one. getItemViewType,
 * getItemCount and onBindViewHolder all use followedCount and otherCount to map adapter positions
 * back to items. Binding fills each community's distance text from the stored location and sends
 * row clicks to the listener with the community's ctid.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.CommunityItemBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemGroupMemberTitleBinding;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.Iterator;
import java.util.List;

class CmntyListAdapter extends BaseRecyclerAdapter<CmntyInfoPojo, RecyclerView.ViewHolder> {
    private boolean selectionEnabled;
    private List<CmntyInfoPojo> followedList = new ArrayList();
    private List<CmntyInfoPojo> otherList = new ArrayList();
    private CmntyListAdapter.OnCmntyClickListener listener;
    private boolean headerShown;
    private final int titleType = 1;
    private final int itemType = 2;
    private int followedCount;
    private int otherCount;

    /**
     * cmntyList must not be null. Its elements are copied into items here, so later changes to
     * that list are not seen by the adapter.
     */
    public CmntyListAdapter(Activity activity, List<CmntyInfoPojo> cmntyList, CmntyListAdapter.OnCmntyClickListener listener) {
        super(activity);
        this.listener = listener;
        Iterator iterator = cmntyList.iterator();

        while (iterator.hasNext()) {
            CmntyInfoPojo cmnty = (CmntyInfoPojo) iterator.next();
            // Only a followed value of 2 counts as followed; any other value goes to the second
            // group.
            if (cmnty.followed == 2) {
                this.followedList.add(cmnty);
            } else {
                this.otherList.add(cmnty);
            }
        }

        this.followedCount = this.followedList.size();
        this.otherCount = this.otherList.size();
        // followed communities first, then the others
        this.items.clear();
        this.items.addAll(this.followedList);
        this.items.addAll(this.otherList);
    }

    public int getItemViewType(int position) {
        // Type 1 is the title row, placed at position followedCount, which is position 0 when
        // nothing is followed. Example: 2 followed and 3 others give positions 0-1 followed, 2 the
        // title and 3-5 the others.
        return 0 != this.followedCount && position == this.followedCount || 0 == this.followedCount && position == 0 ? 1 : 2;
    }

    public int getItemCount() {
        // The title slot is counted only when there are other communities. With 2 followed and 0
        // others the count is 2, so the title's position 2 is never requested; with 2 followed and
        // 3 others the count is 6.
        return this.otherCount == 0 ? this.items.size() : this.items.size() + 1;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return 1 == viewType ? new CmntyListAdapter.TitleViewHolder(this.inflater.inflate(R.layout.item_group_member_title, parent, false)) : new CmntyListAdapter.CmntyViewHolder(this.inflater.inflate(R.layout.item_community, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CmntyListAdapter.TitleViewHolder) {
            CmntyListAdapter.TitleViewHolder titleHolder = (CmntyListAdapter.TitleViewHolder) holder;
            // The title layout's create-group text is hidden again on every bind.
            titleHolder.binding.createGroupText.setVisibility(View.GONE);
            titleHolder.binding.descText.setText("我关注的小区");
        } else {
            CmntyInfoPojo cmnty;
            // Rows before the title map straight to items, and rows after it skip the title slot.
            // In the 2+3 example, position 3 reads items[2], the first other community.
            if (this.followedCount != 0 && position < this.followedCount) {
                cmnty = this.items.get(position);
            } else {
                cmnty = this.items.get(position - 1);
            }

            PreferenceHelper instance = PreferenceHelper.getInstance(this.context);
            Double lat = (Double) instance.get("LATITUDE");
            Double lon = (Double) instance.get("LONGITUDU");
            // The distance is a straight line shown in kilometres with two decimals, so 1534 m
            // gives 1.534 and is shown as 1.53. A stored latitude of exactly 0 leaves
            // cmntydistance as it was, and a missing latitude or longitude sets the
            // unknown-distance text.
            if (null != lat && null != lon) {
                if (lat.doubleValue() != 0.0D) {
                    float distance = AMapUtils.calculateLineDistance(new LatLng(lat.doubleValue(), lon.doubleValue()), new LatLng(cmnty.lat, cmnty.lon)) / 1000.0F;
                    cmnty.cmntydistance = "距离" + (new Formatter()).format("%.2f", distance).toString() + "km";
                }
            } else {
                cmnty.cmntydistance = "距离未知";
            }

            CmntyListAdapter.CmntyViewHolder cmntyHolder = (CmntyListAdapter.CmntyViewHolder) holder;
            // The distance is written into the model before bind so the bound view shows it.
            cmntyHolder.bind(cmnty);
            // The final copy lets the click callback report this row's community; the listener
            // receives only its ctid.
            final CmntyInfoPojo clickedCmnty = cmnty;
            cmntyHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CmntyListAdapter.this.listener.onCmntyClick(clickedCmnty.ctid);
                }
            });
        }

    }

    static class CmntyViewHolder extends RecyclerView.ViewHolder {
        private final CommunityItemBinding binding;

        CmntyViewHolder(View v) {
            super(v);
            this.binding = DataBindingUtil.bind(v);
        }

        public void bind(CmntyInfoPojo model) {
            this.binding.setCommunity(model);
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        private final ItemGroupMemberTitleBinding binding;

        TitleViewHolder(View v) {
            super(v);
            this.binding = DataBindingUtil.bind(v);
        }
    }

    public interface OnCmntyClickListener {
        void onCmntyClick(String cmntyId);
    }
}
