/*
 * Shows one business's profile as a list header above a paged list of customer comments on that
 * business. initParams reads the business id from the launching intent, builds the adapter and
 * calls loadBusinessInfo. Only when that profile request succeeds does the header get installed,
 * infoLoaded become true and prepareLoad run, so createRequest pages comments only once the header
 * data exists. Comment rows bind a nested preview of replies plus reply and like counters, and
 * header taps are routed through onHeaderItemClick by index. An EventBus event for a newly posted
 * comment triggers a refresh and raises the header counters held in userInfo.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.comment;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BUserPojo;
import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsCommentPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Entity.Results;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.BCommentDetailAct;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.BusinessPictureActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.CommercialCommentActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.CommercialCommentListAct;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MapSearchActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.BannerController;
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.CmtConfig;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeConfig;
import cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.PullListFragment;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityBusinessDetails2Binding;
import cn.obvonix.android.civilizedcommunity.databinding.BusinessDetailsHeadBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemBusinessDetailsCommentBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemCommentLayoutBinding;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessCommentFragment extends PullListFragment<BusinessDetailsCommentPojo, ActivityBusinessDetails2Binding> implements
        ItemClickListener<BusinessDetailsCommentPojo>, BaseDataBindingAdapter.OnBindItemListener<BusinessDetailsCommentPojo>,
        RecyclerAdapter.ItemBinder<BUserPojo> {

    /**
     * Raw adapter shared by the comment pages (returned from createAdapter), the header row
     * (setHeader, setItemBinder) and footer binding. It is created in initParams and is null
     * before that.
     */
    private RecyclerAdapter adapter;
    /**
     * Assigned in loadBusinessInfo before the profile request is sent, and read by createRequest,
     * so createRequest needs loadBusinessInfo to have run first.
     */
    private ServiceApi apiService;
    /**
     * Profile returned by the server and bound into the header. recieveBusinessDetailsCommentPojo
     * increments its counters in place.
     */
    private BUserPojo userInfo;
    private String businessId;
    /**
     * False until the profile loads. hasMoreData returns it, so the base class sees no data to
     * page before the header exists.
     */
    private boolean infoLoaded;
    /**
     * Stays -1 until a comment is tapped. onResume uses it only to tell whether any comment has
     * been opened, not which one.
     */
    private int selectedPosition = -1;

    @NotNull
    @Override
    public PullRecyclerView createRecyclerView() {
        return binding.recyclerView;
    }

    @NotNull
    @Override
    public BaseDataBindingAdapter<?> createAdapter() {
        return adapter;
    }

    @NotNull
    @Override
    public Observable<SuperPojo<Results<List<BusinessDetailsCommentPojo>>>> createRequest() {
        // The second argument is fixed at 0. Page size and page number come from the
        // PullListFragment base.
        return apiService.getCommercialComment(businessId,
                0,
                getPageSize(),
                getPage());
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void initParams() {
        ToolbarUtils.setupToolbar(binding.toolbar, activity);
        // Starts with no items; the base class fills rows as pages arrive.
        adapter = new RecyclerAdapter<>(activity, null, R.layout.item_business_details_comment);
        adapter.setFooterBindListener(this);
        // Must be read before loadBusinessInfo, which sends it with the profile request.
        businessId = activity.getIntent().getStringExtra("businessId");
        loadBusinessInfo();
        adapter.setItemBindListener(this);
        // This is the only register call in the class, and onDestroy unregisters.
        EventBus.getDefault().register(BusinessCommentFragment.this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // From the first comment tap onward, each resume that is not in the middle of a load
        // reloads the list, so changes made on the detail screen appear. The first resume after
        // creation does not refresh.
        if (!getLoading() && adapter != null && selectedPosition != -1) {
            onRefresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops Glide's in-memory image cache whenever the screen stops.
        Glide.get(activity).clearMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initParams so the subscriber is not kept after the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }


    private void loadBusinessInfo() {
        apiService = ServiceApi.Companion.getInstance();
        // Results are observed on the main thread because onSuccess touches the adapter and views.
        apiService.getUserBusinessInfo(businessId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber<SuperPojo<BUserPojo>>(context, false) {
                    @Override
                    protected void onSuccess(SuperPojo<BUserPojo> pojo) {
                        // Both the 200 status and the success flag must hold. Otherwise only the
                        // server message is shown and paging never starts.
                        if (pojo.status == 200 && pojo.issuccess) {
                            userInfo = pojo.data;
                            // The header and its binder are installed and infoLoaded is set before
                            // the first page is requested. Without infoLoaded, hasMoreData would
                            // still report no data.
                            adapter.setHeader(1, R.layout.head_usiness_details, userInfo);
                            adapter.appendItem(BusinessCommentFragment.this);
                            adapter.setItemBinder(BusinessCommentFragment.this);
                            infoLoaded = true;
                            adapter.refresh();
                            Logger2.log(pojo);
                            // Puts the base class back into its initial-load mode before
                            // prepareLoad fetches the first page.
                            setMode(getModeInit());
                            prepareLoad();
                        } else {
                            showToast(pojo.message);
                        }
                    }
                });
    }

    @Override
    public boolean hasMoreData() {
        // Depends only on infoLoaded, not on how many items the last page returned.
        return infoLoaded;
    }

    @Override
    public Object getContentView() {
        return binding.recyclerView;
    }


    /**
     * 上部分点击事件
     */
    public void onHeaderItemClick(int index, final BUserPojo data) {
        // index picks the action: 0 pictures, 1 map, 2 phone call, 3 write a comment, 4 full
        // comment list. A null data or any other index does nothing.
        if (data != null)
            switch (index) {
                case 0: //图片
                    // The gallery opens only when at least one image exists; imgs must be
                    // non-null.
                    if (data.imgs.size() > 0) {
                        BusinessPictureActivity.startWithImages(activity, data.getImgs(), businessId);
                    }
                    break;
                case 1://地图
                    if (!TextUtils.isEmpty(data.address)) {
                        MapSearchActivity.start(activity, data.address, data.latitude, data.longitude);
                    } else {
                        showToast("地址出错！");
                    }
                    break;
                case 2://电话
                    // tel is preferred and phone is the fallback. For example, tel "" and phone
                    // "123" dials tel:123, and if both are empty a toast appears instead of a
                    // call.
                    String phoneNumber;
                    if (TextUtils.isEmpty(data.tel)) {
                        phoneNumber = data.phone;
                    } else {
                        phoneNumber = data.tel;
                    }
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        PhoneUtils.call(activity, Uri.parse("tel:" + phoneNumber));
                    } else {
                        showToast("联系方式有误！");
                    }
                    break;
                case 3://评论
                    // Writing a comment needs two checks: the viewer is not the business itself
                    // (uguid differs), and the viewer's isauth equals 1.
                    if (!data.uguid.equals(UserUtils.getUguid())) {
                        if (CommunityUtils.getUserInfo().isauth == 1) {
                            CommercialCommentActivity.start(activity, data.busname, businessId);
                        } else {
                            ToastUtils.show("只有实名用户才能评论！");
                        }

                    } else {
                        showToast("商家不可以对自己发布评论！");
                    }
                    break;
                case 4: //评论列表
                    // Passes the header's comment and picture-comment counts along with the
                    // business id.
                    CommercialCommentListAct.start(activity, businessId, data.commentcount, data.picturecommentcount);
                    break;
            }
    }


    @Override
    public void onItemClick(int position, BusinessDetailsCommentPojo pojo) {//点击条目事件
        // Recording the tap enables the refresh in onResume when the user returns from the detail
        // screen.
        selectedPosition = position;
        BCommentDetailAct.start(activity, pojo);
    }


    @Override
    public void onBindItem(DataBindingViewHolder holder,
                              int position, int viewType,
                              @NotNull List<BusinessDetailsCommentPojo> items) {
        final BusinessDetailsCommentPojo pojo = items.get(position);
        final ItemBusinessDetailsCommentBinding itemBinding = (ItemBusinessDetailsCommentBinding) holder.getBinding();
        final List<BusinessDetailsCommentPojo.CommentsPojo> comments = pojo.comments;
        // A null list and an empty list both hide the reply area. Each branch sets visibility
        // explicitly because row views are reused.
        if (comments != null && comments.size() > 0) {
            setupCommentPreview(itemBinding.commentRecycler, comments, itemBinding.commentLikeView);
            itemBinding.commentLayout.setVisibility(View.VISIBLE);
        } else {
            itemBinding.commentLayout.setVisibility(View.GONE);
        }
        // Reply counter: not liked, count taken from replycount, type 3, keyed by the comment id.
        LikeConfig config = new LikeConfig(false, pojo.replycount, 3, pojo.id);
        config.activity = activity;
        config.nickname = pojo.nickname;
        config.objectId = pojo.id;
        //评论状态事件监听
        itemBinding.commentLikeView.setData(config, new LikeView.OnLikeActionListener() {

            @Override
            public void onLikeStateChanged(int likeType, boolean isDeleted) {

            }

            @Override
            public void onCommentAdded(int commentType, MomentPojo.CommnetsPojo newComment, String replyContent) {

            }
                //刷新回复数据
            @Override
            public void onBusinessCommentAdded(BusinessDetailsCommentPojo.CommentsPojo bussinessComment, String commentContent) {
                // The reply is appended to the row's own pojo so a later rebind keeps it. The
                // preview is then rebuilt over the grown list.
                if (pojo.comments == null) {
                    pojo.comments = new ArrayList<>();
                }
                pojo.comments.add(bussinessComment);
                setupCommentPreview(itemBinding.commentRecycler, pojo.comments, itemBinding.commentLikeView);
                itemBinding.commentLayout.setVisibility(View.VISIBLE);

            }
        });
        itemBinding.nineGridLayout.setUrlList(pojo.getImgs());
        // Like counter: current like state and count taken from the pojo, type 4.
        LikeConfig likesConfig = new LikeConfig(pojo.currentlike, pojo.likes, 4, pojo.id);
        likesConfig.nickname = pojo.nickname;
        likesConfig.activity = activity;
        // A null listener, so like changes on list rows call back nothing here.
        itemBinding.likeView.setData(likesConfig, null);

    }


    private void setupCommentPreview(RecyclerView recyclerView, List<BusinessDetailsCommentPojo.CommentsPojo> comments, final LikeView likeView) {
        // Creates a fresh adapter and layout manager on each call, so passing a grown list redraws
        // the whole preview.
        recyclerView.setVisibility(View.VISIBLE);
        Context context = recyclerView.getContext();
        SimpleBindingAdapter commentAdapter = new SimpleBindingAdapter(context, comments,
                R.layout.item_bznz_commet_layout);
        recyclerView.setAdapter(commentAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        commentAdapter.setFooterBindListener(this);
        // Each reply row's layout receives this fragment and the parent row's LikeView, the two
        // things replyComment needs.
        commentAdapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<MomentPojo.CommnetsPojo>() {
            @Override
            public void onBindItem(@NotNull DataBindingViewHolder viewHolder,
                                   int position, int viewType,
                                   @NotNull List<MomentPojo.CommnetsPojo> list) {
                ItemCommentLayoutBinding commentBinding = (ItemCommentLayoutBinding) viewHolder.getBinding();
                commentBinding.setListener(BusinessCommentFragment.this);
                commentBinding.setLikeView(likeView);

            }
        });


    }

    /**
     * 回复功能
     */
    public void replyComment(BusinessDetailsCommentPojo.CommentsPojo pojo, int type, LikeView likeView) {
        // Replying to one's own comment silently does nothing. A viewer whose isauth is not 1 gets
        // a toast instead.
        if (!pojo.uguid.equals(UserUtils.getUguid())) {
            if (CommunityUtils.getUserInfo().isauth == 1) {
                // Dialog settings: objectid and parentid are both the reply's id, type is 1, and
                // the hint names the reply's author.
                CmtConfig config = new CmtConfig();
                config.objectid = pojo.id;
                config.type = 1;
                config.hintDesc = "回复" + pojo.nickname + "：";
                config.parentid = pojo.id;
                likeView.showCommentDialog(config);
            } else {
                ToastUtils.show("只有实名用户才能回复！");
            }
        }
    }


    /**
     * 填充数据
     */
    @Override
    public void bindItem(DataBindingViewHolder viewHolder, int position, int viewType, List<BUserPojo> items) {
        BusinessDetailsHeadBinding holder = (BusinessDetailsHeadBinding) viewHolder.getBinding();
        BUserPojo data = items.get(position); //获取头部绑定的数据
        // Hides the action button when the viewer is the business itself.
        if (data.uguid.equals(UserUtils.getUguid())) {
            holder.btnAction.setVisibility(View.GONE);
        } else {
            holder.btnAction.setVisibility(View.VISIBLE);
        }

        // Only the non-empty branch sets visibility. With an empty intro, the views keep whatever
        // the layout gave them.
        if (!TextUtils.isEmpty(data.intro)) { //商家简介
            holder.tvIntro.setVisibility(View.VISIBLE);
            holder.viewDivider.setVisibility(View.VISIBLE);
            holder.tvIntro.setText("商户简介：" + data.intro);
        }
        //评论数
        if (data.commentcount > 0) {
            // Uses the format string that includes the count only when there is at least one
            // comment.
            holder.tvCategory.setText(activity.getString(R.string.usercommentwithcount, data.commentcount));
        } else {
            holder.tvCategory.setText(activity.getString(R.string.usercomment));
        }
        List<String> tag = new ArrayList<String>();
        String lable = data.lable;
        // Labels are comma-separated: "a,b" gives two tags, "a" gives one and "" none. lable must
        // be non-null. split drops trailing empty parts, so "a," gives one tag.
        if (lable.contains(",")) {
            tag.addAll(Arrays.asList(lable.split(",")));
        } else {
            if (lable.length() > 0) {
                tag.add(lable);
            }
        }
        if (tag.size() < 1) {
            holder.recyclerViewTag.setVisibility(View.GONE);
        } else {
            holder.recyclerViewTag.setVisibility(View.VISIBLE);
        }
        Context context = holder.recyclerViewTag.getContext();
        // The adapter is set even when the tag list is empty and the strip is hidden.
        holder.recyclerViewTag.setAdapter(new SimpleBindingAdapter(context,
                tag, R.layout.item_b_tag));
        holder.recyclerViewTag.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The count is shown with the 个 suffix, so 3 becomes "3个".
        if (data.redpocketcount > 0) { //有红包时显示数量
            holder.tvRpcount.setText(data.redpocketcount + "个");
            holder.llRpcount.setVisibility(View.VISIBLE);
        } else {
            holder.llRpcount.setVisibility(View.GONE);
        }
        int picsize = data.imgs.size();
        if (picsize > 0) { //如果有图片显示出来  banner
            holder.tvCollect.setVisibility(View.VISIBLE);
            holder.tvCollect.setText(String.valueOf(picsize));
            // Copies each image's img URL into an array for the banner. For example, two images
            // give a two-entry array, and tvCollect shows "2".
            String[] urls = new String[picsize];
            for (int n = 0; n < data.imgs.size(); n++) {
                urls[n] = data.imgs.get(n).img;
            }
            // The controller is built with the pager and URLs and is not stored.
            new BannerController(context, holder.viewPager, urls);
        } else {
            holder.tvCollect.setVisibility(View.GONE);
        }
    }

    /**
     * 通知刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recieveBusinessDetailsCommentPojo(BusinessDetailsCommentPojo commentsPojo) {
        // Every posted BusinessDetailsCommentPojo counts as one new comment. The picture counter
        // rises only when it has images, and header row 0 is redrawn. userInfo must already be
        // loaded by then.
        onRefresh();
        userInfo.commentcount++;
        if (commentsPojo.imgs != null && !commentsPojo.imgs.isEmpty()) {
            userInfo.picturecommentcount++;
        }
        adapter.notifyItemChanged(0);
    }
}
