/*
 * Shows the owners' committee details for the cached community. onCreate reads the community name,
 * builds a cmntyid parameter map and the member adapter, then calls onMapResult, which registers
 * the detail request with setCallback. onDataLoaded fills the header fields, the term dates and
 * the member list. Each member's duty code chooses a role label, and duty 1 also gets a
 * highlighted background. onAddClicked opens a complaint page for the same community.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import android.support.v7.widget.LinearLayoutManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.MeetDataPojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightReportContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityMeetDatalayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MeetDataBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeetDataPage extends RightReportContract.Presenter<MeetDataPojo, ContentActivityMeetDatalayoutBinding> {
    /**
     * Community name from the CMNTY_NAME extra. It is read before super.onCreate and used as
     * header text in onDataLoaded.
     */
    public String meetName;

    private SimpleBindingAdapter memberAdapter;

    @Override
    protected View getContentView() {
        return data.rlContent;
    }

    @Override
    public void onDataLoaded(MeetDataPojo meetDataPojo) {
        data.tvCtname.setText(meetName);
        // Puts the term number inside a fixed phrase; number 3 gives 第3届业主委员会.
        data.tvNumber.setText("第"+meetDataPojo.number+"届业主委员会");
        data.dtName.setText(meetDataPojo.manager);
        data.dtNum.setText(String.valueOf(meetDataPojo.membercount));
        data.dtAlternate.setText(String.valueOf(meetDataPojo.premembercount));
        data.dtAddress.setText(meetDataPojo.addr);
        // The term is shown only when both times are non-empty. Each time is parsed with
        // Long.valueOf, so a non-numeric value throws NumberFormatException. The output reads
        // start 至 end, each part in PATTERN_DATE format.
        if (!TextUtils.isEmpty(meetDataPojo.starttime)&&!TextUtils.isEmpty(meetDataPojo.endtime)){
            data.dtTime.setText(new StringBuilder(DateUtils2.format(Long.valueOf(meetDataPojo.starttime), DateUtils2.PATTERN_DATE)).append(" 至 ").append(DateUtils2.format(Long.valueOf(meetDataPojo.endtime), DateUtils2.PATTERN_DATE)).toString());
        }


        //设置数据
        if (meetDataPojo.memberlist==null||meetDataPojo.memberlist.size()==0) {
            // A null or empty member list hides the recycler view instead of showing an empty
            // list.
            data.recyclerView.setVisibility(View.GONE);
        } else {
            memberAdapter.setItems(meetDataPojo.memberlist);
        }

    }

    @Override
    public void onMapResult(final Map<String, String> params) {
        super.onMapResult(params);
        // params is the cmntyid map built in onCreate and is sent unchanged with the detail
        // request.
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.portal.example/api/app/Conference/GetConfrInfo";
            }

            @Override
            public Class getResponseClass() {
                return MeetDataPojo.class;
            }

            @Override
            public int getRequestId() {
                return 87;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        });

    }

    @Override
    public void onCreate() {
        //获取小区名
        meetName = activity.getIntent().getStringExtra("CMNTY_NAME");
        super.onCreate();
        ToolbarUtils.initToolbar(data.toolbar, activity);
        Map<String, String> params = new HashMap<>();
        // The community id comes from cached preferences, not from the intent.
        params.put("cmntyid", AppCacheUtils.cmntyPrefs.getCmntyId());
        //初始化adapter
        memberAdapter = new SimpleBindingAdapter(activity, null, R.layout.item_meet_data);
        memberAdapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<MeetDataPojo.Memberlist>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int type, List<MeetDataPojo.Memberlist> memberlists) {
                MeetDataBinding binding = (MeetDataBinding) holder.getBinding();
                MeetDataPojo.Memberlist memberlist = memberlists.get(position);
                // An avatar is loaded only when the member has a non-empty avatar value.
                if (!TextUtils.isEmpty(memberlist.avatar)) {
                    GlideImageLoader.loadAvatar(context, binding.avatar, memberlist.avatar);
                }
                binding.name.setText(memberlist.name);

                // Rows are recycled. The first bind stores the status view's original background
                // in its tag as a one-element Drawable array, and every bind clears the text and
                // restores that background before applying the duty. Without this, a row that once
                // showed duty 1 would keep the yellow background.
                if (!(binding.status.getTag() instanceof Drawable[])) {
                    binding.status.setTag(new Drawable[]{binding.status.getBackground()});
                }
                binding.status.setText("");
                binding.status.setBackgroundDrawable(((Drawable[]) binding.status.getTag())[0]);
                // Duties 1 to 4 map to the director, deputy director, member and alternate labels.
                // Only duty 1 changes the background, and any other value leaves the text empty.
                if (memberlist.duty == 1) {
                    binding.status.setText("业委会主任");
                    binding.status.setBackgroundResource(R.drawable.shape_text_yellow_shadow);
                } else if (memberlist.duty == 2) {
                    binding.status.setText("业委会副主任");
                } else if (memberlist.duty == 3) {
                    binding.status.setText("业委会委员");

                } else if (memberlist.duty == 4) {
                    binding.status.setText("候补委员");
                }
                binding.phone.setText(memberlist.phone);

            }
        });
        data.recyclerView.setAdapter(memberAdapter);
        data.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The detail request is registered after the adapter and layout manager are attached.
        onMapResult(params);
        data.setPresenter(this);
    }

    public void onAddClicked() {
        // Passes the cached community name and the fixed value 6 to the complaint page.
        ActivityNavigator.openSetUpOwnersStatusComplain(activity, AppCacheUtils.cmntyPrefs.getCmntyName(), 6);
    }
}
