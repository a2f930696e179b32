/*
 * Shows surveys as a paging list built on PullListFragment. initParams reads the launching
 * intent's type (default -1); for type 0 it also reads the community id and sets the community
 * title, then calls prepareLoad. createRequest builds each page from cmntyId, type, page size and
 * page. A tap opens the survey in a web view after marking it read, and each resume reloads unless
 * a request is already running.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.viewmodel;

import cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo;
import cn.obvonix.android.civilizedcommunity.Entity.Results;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewActivity;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.PullListFragment;
import cn.obvonix.android.civilizedcommunity.databinding.MessageSurveyItemBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MySurveyLayoutBinding;
import cn.obvonix.android.civilizedcommunity.event.LimitHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class SurveyListPresenter extends PullListFragment<MessageItemDataPojo, MySurveyLayoutBinding>
        implements ItemClickListener<MessageItemDataPojo>,
        BaseDataBindingAdapter.OnBindItemListener<MessageItemDataPojo> {

    private SimpleBindingAdapter adapter;
    private int type;
    /**
     * Stays empty for every type except 0. For type 0 it takes the cmntyid extra, which is null if
     * the intent does not carry it.
     */
    private String cmntyId = "";


    @NotNull
    @Override
    public PullRecyclerView createRecyclerView() {
        return binding.reclerview;
    }

    @NotNull
    @Override
    public BaseDataBindingAdapter<?> createAdapter() {
        return adapter;
    }

    @NotNull
    @Override
    public android.view.View getContentView() {
        return binding.reclerview;
    }

    @NotNull
    @Override
    public rx.Observable<SuperPojo<Results<List<MessageItemDataPojo>>>> createRequest() {
        return ServiceApi.Companion.getInstance().listSurveys(cmntyId, type, getPageSize(), getPage());
    }

    public boolean isFirstLoad() {
        // Unlike in GroupListPresenter, this value does not change after data arrives.
        return true;
    }

    @Override
    public void initParams() {
        adapter = new SimpleBindingAdapter(activity, null, R.layout.item_cmnty_message_survey);
        adapter.setFooterBindListener(this);
        adapter.setItemBindListener(this);
        type = activity.getIntent().getIntExtra("type", -1);
        ToolbarUtils.initToolbar(binding.toolbar, activity);
        if (type == 0) {
            cmntyId = activity.getIntent().getStringExtra("cmntyid");
            binding.title.setText("小区调研");
        }
        prepareLoad();
    }

    @Override
    public void onItemClick(int position, MessageItemDataPojo data) {
        // The URL is rewritten in the item itself; for example, "a@@@b" becomes "a&b", so later
        // taps on the same item already use the converted URL.
        if (data.Url.contains("@@@"))
            data.Url = data.Url.replace("@@@", "&");
        // The LimitHolder(2) event is posted only on the first tap of an unread item, because the
        // item is marked read before any later tap.
        if (!data.IsMsgRead) {
            data.setMsgRead(true);
            EventBus.getDefault().post(new LimitHolder(2));
        }
        X5WebViewActivity.start(activity, data.Url, "调研详情", data.SMID);
    }

    /**
     * Every bound item is shown as submitted, whatever its data says.
     */
    @Override
    public void onBindItem(DataBindingViewHolder dataBindingViewHolder, int index, int type, List<MessageItemDataPojo> dataHolder) {
        ((MessageSurveyItemBinding) dataBindingViewHolder.getBinding()).setSubmitted(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading is skipped while a request is running, so a resume during a load does not
        // start a second one.
        if (!getLoading()) {
            reload();
        }
    }
}
