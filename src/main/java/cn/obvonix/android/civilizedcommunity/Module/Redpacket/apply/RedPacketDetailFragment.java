/*
 * Shows the details of one red packet and the list of who claimed it. onCreate reads a
 * GetRedPacketConfig from the launching intent and prepares the list adapter and its header
 * binder. It then sends the head-detail request (id 202), using the guid map plus the packet id.
 * onDataLoaded casts the payload to RpDetailPojo and hands it to onDetailLoaded, which stores it
 * in config.rpDetail, binds config to the layout and calls loadRecords. loadRecords points the
 * recycler view at the record request (id 201), which reuses the same params map, installs config
 * as the only header item and starts loading. The open* methods and share read config.rpDetail, so
 * most of them do nothing until the head detail has arrived.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply;

import android.view.View;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.RpDetailPojo;
import cn.obvonix.android.civilizedcommunity.Entity.ShareContent;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.MyReleaseActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.BusinessDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.WalletActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.WalletConfig;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketRecordContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.TimeFormatter;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ShareDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.GetRedPacketConfig;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.webview.WBViewActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ItemHeadRedDetailBinding;
import cn.obvonix.android.civilizedcommunity.databinding.RedPacketDetailBinding;
import cn.obvonix.android.civilizedcommunity.databinding.RedPacketItemBinding;
import cn.obvonix.android.civilizedcommunity.urls.ApiUrls;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 红包详情
 */

public class RedPacketDetailFragment extends RedpacketRecordContract.PresenterBase implements ItemClickListener<RpDetailPojo.Result> {

    /**
     * Comes from the intent extra "GetRedPacketConfig"; rpid identifies the packet, and rpDetail
     * is filled in once the head detail arrives.
     */
    private GetRedPacketConfig config;
    /**
     * Record list adapter with one header row built from config.
     */
    private RecyclerAdapter adapter;
    /**
     * Built once in onCreate and shared, as the same map object, by both the head-detail and the
     * record requests.
     */
    private Map<String, String> params;

    @Override
    public void onDataLoaded(Object data) {
        // Any payload that is not an RpDetailPojo throws ClassCastException here.
        onDetailLoaded((RpDetailPojo) data);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.setupToolbarWithIcon(((RedPacketDetailBinding) data).toolbar, activity, R.mipmap.ic_fhb_fh);
        // If the extra is missing, config is null and onCreate throws NullPointerException when it
        // reads config.rpid below.
        config = (GetRedPacketConfig) activity.getIntent().getSerializableExtra("GetRedPacketConfig");
        ((RedPacketDetailBinding) data).setPacket(this);

        // Starts with no items; the rows come from the recycler view's own request set up in
        // loadRecords.
        adapter = new RecyclerAdapter(context, null, R.layout.item_red_packet_aply_layout);
        // The header reads config.rpDetail directly rather than the items list, so it relies on
        // loadRecords having set rpDetail before the header provider is installed.
        adapter.setHeaderBinder(new RecyclerAdapter.ItemBinder() {
            @Override
            public void bindItem(DataBindingViewHolder holder, int position, int type, List items) {
                ItemHeadRedDetailBinding binding = (ItemHeadRedDetailBinding) holder.getBinding();

                // pocketstatus 1, 2 and 3 each produce their own summary; any other value leaves
                // tvTips unchanged.
                if (config.rpDetail.pocketstatus == 1) {
                    binding.tvTips.setText("已领取" + config.rpDetail.getpocketnumber + "/" + config.rpDetail.pocketnumber + "，共计" + String.format(context.getResources().getString(R.string.formatdouble), config.rpDetail.hasgetmoney) + "元");
                } else if (config.rpDetail.pocketstatus == 2) {
                    // endtime and sendtime are numeric strings; for sendtime "1000" and endtime
                    // "61000", value is 60000, and that difference is formatted as the time taken
                    // for all packets to be claimed. A null or non-numeric string throws
                    // NumberFormatException.
                    long value = Long.valueOf(config.rpDetail.endtime) - Long.valueOf(config.rpDetail.sendtime);
                    binding.tvTips.setText(config.rpDetail.pocketnumber + "个红包，共计" + String.format(context.getResources().getString(R.string.formatdouble), config.rpDetail.totalmoney) + "元，" + TimeFormatter.formatDuration(value) + "被抢光");
                } else if (config.rpDetail.pocketstatus == 3) {
                    binding.tvTips.setText("已领取" + config.rpDetail.getpocketnumber + "/" + config.rpDetail.pocketnumber + "，共计" + String.format(context.getResources().getString(R.string.formatdouble), config.rpDetail.hasgetmoney) + "元，红包已过期");
                }
                // Shows mymoney minus cmntymoney to two decimals, e.g. 3.5 - 0.5 gives "3.00".
                binding.tvMoney.setText(String.format("%.2f", config.rpDetail.mymoney - config.rpDetail.cmntymoney));
                binding.tvPocketTitle.requestFocus();
                binding.tvPocketTitle.setFocusable(true);
                binding.tvPocketTitle.setEnabled(true);
            }
        });
        // Only sets the focus and enabled state of the nickname view; no row fields are assigned
        // here.
        adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int viewType, List mData) {

                RedPacketItemBinding itemBinding = (RedPacketItemBinding) holder.getBinding();
                itemBinding.nicknameText.requestFocus();
                itemBinding.nicknameText.setFocusable(true);
                itemBinding.nicknameText.setEnabled(true);
            }
        });

        ((RedPacketDetailBinding) data).recyclerView.setIsRefresh(false);
        ((RedPacketDetailBinding) data).recyclerView.setIsShowPageManager(false);

        // Gives the adapter this fragment as its presenter.
        adapter.bindPresenter(this);

        // This fragment, as an ItemClickListener of RpDetailPojo.Result, is passed as the footer
        // bind listener.
        adapter.setFooterBindListener(this);

        // pocketid is added to the guid map, so both requests carry the same packet id.
        params = buildGuidMap();
        params.put("pocketid", config.rpid);

        // Only the head detail is requested here; the record request is built later, in
        // loadRecords.
        loadHeadDetail(params);
    }

    /**
     * 判断textview是否超过一行
     */
    public boolean isTextEllipsized(TextView textView) {
        // Content width excludes horizontal padding. For a width of 300 with padding of 16 on each
        // side, 268 is available, and text measuring 280 returns true. Before layout the width is
        // 0, so any non-empty text returns true.
        int availableTextViewWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        float textViewWidth = textView.getPaint().measureText(textView.getText().toString());
        return textViewWidth > availableTextViewWidth;
    }

    /**
     * When called from onDetailLoaded, this stores the same object again, so the header still sees
     * it if loadRecords is called on its own.
     */
    public void loadRecords(RpDetailPojo rpDetail) {
        config.rpDetail = rpDetail;
        ((RedPacketDetailBinding) data).recyclerView.setNetRequestNetConfig(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.service.example/api/app/Pocket/GetRedPocketRecord";
            }

            @Override
            public Class getResponseClass() {
                return RpDetailPojo.Result.class;
            }

            @Override
            public int getPriority() {
                return 9;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public int getRequestId() {
                return 201;
            }

            @Override
            public Object getRawParams() {
                // Returns the shared params map, so changes made to it later show up in the record
                // request.
                return params;
            }
        });
        // Header view type 1 maps to item_head_red_detail, and config is the single header item.
        adapter.setHeadLayoutProvider(new RecyclerAdapter.HeadLayoutProvider() {
            @Override
            public Map<Integer, Integer> getHeadLayouts() {
                Map<Integer, Integer> map = new HashMap<>();
                map.put(1, R.layout.item_head_red_detail);
                return map;
            }

            @Override
            public List getHeadItems() {
                List<Object> headData = new ArrayList<>();
                headData.add(config);
                return headData;
            }
        });

        ((RedPacketDetailBinding) data).recyclerView.setSingleAdapter(adapter);
        ((RedPacketDetailBinding) data).recyclerView.startRequest();
        ((RedPacketDetailBinding) data).recyclerView.setIsShowEmptyStatus(false);
        ((RedPacketDetailBinding) data).recyclerView.setIsShowErrorStatus(false);
    }

    @Override
    protected View getContentView() {
        // The recycler view is the content area the base class works with.
        return ((RedPacketDetailBinding) data).recyclerView;
    }

    /**
     * The parameter shadows the binding field named data, so the binding is reached through
     * this.data.
     */
    public void onDetailLoaded(RpDetailPojo data) {
        config.rpDetail = data;
        ((RedPacketDetailBinding) this.data).setConfig(config);

        loadRecords(data);
    }

    /**
     * Head-detail request with response RpDetailPojo, priority 10 and id 202, passed to
     * setCallback.
     */
    private void loadHeadDetail(final Map<String, String> map) {
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.service.example/api/app/Pocket/GetRedPocketHeadDetail";
            }

            @Override
            public Class getResponseClass() {
                return RpDetailPojo.class;
            }

            @Override
            public int getRequestId() {
                return 202;
            }

            @Override
            public Object getRawParams() {
                return map;
            }

            @Override
            public int getPriority() {
                return 10;
            }
        });
    }

    /**
     * Record row clicks do nothing.
     */
    public void onItemClick(int position, RpDetailPojo.Result result) {
    }

    /**
     * Compares the id with the signed-in user's id: your own id opens MyReleaseActivity, and any
     * other id opens that user's profile. A null id throws NullPointerException.
     */
    public void openUserOrMine(String id) {
        if (id.equals(UserUtils.getUserId())) {
            navigateTo(MyReleaseActivity.class);
        } else {
            UserDetailsInfoActivity.start(activity, id);
        }
    }

    /**
     * Shares a fixed title, description and the red envelope share URL, with the launcher icon as
     * the thumbnail.
     */
    public void share() {
        ShareContent content = new ShareContent();

        content.title = "邀请你一起来领现金红包！";
        content.shareUrl = ApiUrls.ShareUrls.shareRedEnvelopesUrl;
        content.desc = "这里有很多邻居哦，加入文明社区，每天都有红包领~";

        content.thumbRes = R.mipmap.ic_launcher;

        ShareDialog.show(activity)
                .setContent(content)
                .showDialog();
    }

    public void openCommunityAuth() {
        // Does nothing until the head detail has been stored.
        if (config.rpDetail != null){
            OwnerAuthUtils.openAuthManageForCommunity(activity,config.rpDetail.cmntyid);
        }
    }

    public void openWallet() {
        // Returns early until the head detail is loaded, because the community name and id come
        // from rpDetail.
        if (this.config.rpDetail == null) {
            return;
        }
        // The local config shadows the field, so the field is reached through this.config. Page
        // type 4 is used, with the title set to the community name plus "公共钱包".
        WalletConfig config = new WalletConfig(4, "", this.config.rpDetail.cmntyname + "公共钱包");
        config.ctid = this.config.rpDetail.cmntyid;
        WalletActivity.start(activity, config);
    }

    public void openFaq() {
        WBViewActivity.start(activity, "钱包常见问题", "http://static.service.example/static/qianbao.html");
    }

    /**
     * Page type 5 opens the user's own wallet, with no community id set.
     */
    public void openMyWallet() {
        WalletActivity.start(activity, new WalletConfig(5, "", "我的钱包"));
    }

    /**
     * Commercial publishers open the business page by commercialid; all others open a user profile
     * by guid.
     */
    public void openPublisher() {
        if (config.rpDetail != null) {
            if (config.rpDetail.iscommercial) {
                BusinessDetailsActivity.start(activity, config.rpDetail.commercialid);
            } else {
                UserDetailsInfoActivity.start(activity, config.rpDetail.guid);
            }
        }
    }
}
