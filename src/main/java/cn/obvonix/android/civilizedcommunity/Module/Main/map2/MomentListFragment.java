/*
 * Shows the owner-circle moment feed as a paged pull-to-refresh list on top of PullListFragment,
 * requesting pages filtered by category (momentType), sort mode and the current position.
 * locateAndLoad gets latitude and longitude from a fresh fix or the preference cache, then
 * setupAndLoad installs the full row binder (comments, likes, copy, delete), registers for
 * EventBus and starts loading. EventBus events drive reloads and local edits: category picks,
 * community changes, like toggles made on the detail screen, and newly posted moments that are
 * inserted before their server id arrives. The fragment is handed to the layouts through
 * setPresenter and setViewModel, so its public methods are reachable from them.
 */
package cn.obvonix.android.civilizedcommunity.Module.Main.map2;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsCommentPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Entity.Results;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.MomentDetailsAct;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.SendMomentAct;
import cn.obvonix.android.civilizedcommunity.Module.Moment.config.MomentConfig;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ClipboardUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.KeyboardUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.location.LocationCallback;
import cn.obvonix.android.civilizedcommunity.Utils.location.LocationHelper;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.CmtConfig;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeConfig;
import cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.PullListFragment;
import cn.obvonix.android.civilizedcommunity.databinding.CommentItemBinding2;
import cn.obvonix.android.civilizedcommunity.databinding.MomentActivityBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MomentItemBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MomentSortLayoutBinding;
import cn.obvonix.android.civilizedcommunity.event.CommunityHolder;
import cn.obvonix.android.civilizedcommunity.event.MomentHolder;
import cn.obvonix.android.civilizedcommunity.event.SizeHolder;
import cn.obvonix.android.civilizedcommunity.event.SupportHolder;
import cn.obvonix.android.civilizedcommunity.event.TitleHolder;
import cn.obvonix.android.civilizedcommunity.event.ToggleHolder;

import com.amap.api.location.AMapLocation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 业主圈动态列表.
 */
public class MomentListFragment extends PullListFragment<MomentPojo, MomentActivityBinding> implements ItemClickListener<MomentPojo> {

    /**
     * Lets only the first SizeHolder event start a reload. Later events just update momentType
     * until the load ends (onDataReceived or onError) and clears this flag.
     */
    private boolean reloading;
    /**
     * Latest ToggleHolder received; onResume refreshes once if its toggled flag is set and then
     * clears it, so several toggles received while away lead to a single refresh.
     */
    private ToggleHolder pendingChange;
    /**
     * Created on the first showSortPopup and reused afterwards; selectSort dismisses it, so
     * selectSort relies on the popup having been shown first.
     */
    private PopupWindow sortPopup;
    /**
     * Set true by setupAndLoad and false once a list arrives in onDataReceived.
     */
    private boolean firstLoad = true;
    private boolean hasMore = true;
    /**
     * Set by setCategory and sent as the third listCircles argument. onMomentPosted inserts new
     * moments only while this is 0.
     */
    public int sortMode;
    /**
     * Serves as the list adapter through createAdapter and as the source for the lookup helpers;
     * its items come back as a raw list, so each helper casts every entry to MomentPojo.
     */
    private SimpleBindingAdapter adapter;
    private ServiceApi apiService;
    private MomentConfig momentConfig;
    /**
     * Latitude and longitude stay 0.0 until locateAndLoad fills them; a failed fix with nothing
     * cached leaves them at 0.0 and the request is still sent with those values.
     */
    private double latitude;
    private double longitude;
    /**
     * Category filter sent to listCircles; the titles in selectSort map 99 to all categories and 0
     * to 5 to single ones. Both selectSort and onMomentTypeSelected change it.
     */
    private int momentType = 99;

    @Override
    public View getContentView() {
        return findEmptyView();
    }

    /**
     * Called again on every locateAndLoad. Each call creates a fresh MomentConfig and sets a new
     * item bind listener on the adapter. onDestroy() is where the EventBus registration is undone.
     */
    public void setupAndLoad() {
        // Marks the coming load as the first; onDataReceived clears it again.
        firstLoad = true;
        binding.setPresenter(this);
        momentConfig = new MomentConfig();
        binding.setConfig(momentConfig);

        // Replaces the copy-only binder set in initParams, so from here on each row also gets its
        // comment list, like and comment controls, and the delete action.
        adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<MomentPojo>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int viewType, List<MomentPojo> items) {
                // Row views are reused, so every listener below is set again on each bind and
                // captures the moment now shown in that row.
                final MomentPojo pojo = items.get(position);

                final MomentItemBinding binding = (MomentItemBinding) holder.getBinding();
                bindComments(pojo, binding);
                // Comment control config: type 2 with the comment count, where a null list counts
                // as 0; e.g. three comments give LikeConfig(false, 3, 2, circleid). The like
                // control below uses type 1.
                LikeConfig config = new LikeConfig(false, pojo.getListcomment() == null ? 0 : pojo.getListcomment().size(), 2, pojo.getCircleid());
                config.setUserInfo(pojo.isfriend(), pojo.isservice(), pojo.getIdenty());
                config.context = context;
                config.nickname = pojo.getNickname();
                binding.commentView.setData(config, new LikeView.OnLikeActionListener() {
                    @Override
                    public void onLikeStateChanged(int action, boolean isLike) {

                    }

                    @Override
                    public void onCommentAdded(int layer, MomentPojo.CommnetsPojo commnets, String objId) {
                        // Looks the moment up by objId in the adapter's current items, appends the
                        // new comment and rebinds the comment list on the row binding captured
                        // when this listener was made.
                        MomentPojo act = findMomentByCircleId(objId);
                        List<MomentPojo.CommnetsPojo> list = act.getListcomment();
                        // A moment with no comments has no list yet, so one is created for the
                        // first comment.
                        if (list == null) list = new java.util.ArrayList<>();
                        list.add(commnets);
                        act.setListcomment(list);
                        bindComments(act, binding);
                    }

                    @Override
                    public void onBusinessCommentAdded(BusinessDetailsCommentPojo.CommentsPojo commnets, String objId) {
                    }
                });


                // The server count is replaced by the size of listlike only when it is zero or
                // below; e.g. likeCount 0 with four entries in listlike becomes 4, while a
                // positive count is kept.
                if (pojo.likeCount <= 0) {
                    pojo.likeCount = pojo.getListlike().size();
                }
                LikeConfig likeConfig = new LikeConfig(pojo.isIslike(), pojo.likeCount, 1, pojo.getCircleid());
                likeConfig.setUserInfo(pojo.isfriend(), pojo.isservice(), pojo.getIdenty());
                likeConfig.nickname = pojo.getNickname();
                likeConfig.context = context;
                binding.contentText.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        ClipboardUtils.copyText(pojo.getContent(), context);
                        ToastUtils.show("已复制内容到剪切板");
                        // Returning false leaves the long press unconsumed, so the view's other
                        // long-click handling can still run.
                        return false;
                    }
                });
                binding.likeView.setData(likeConfig, null);
                // The delete action appears only on moments whose uguid equals the current user's
                // guid; other rows hide it, which also resets recycled rows.
                if (pojo.getUguid().equals(UserUtils.getUserGuid())) {
                    binding.deleteText.setVisibility(View.VISIBLE);
                    binding.deleteText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Moments with circle id "-1" are skipped here and in onItemClick, so
                            // such rows can be neither deleted nor opened.
                            if (!pojo.getCircleid().equals("-1")) {
                                apiService.clearCircle(pojo.getCircleid()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResultSubscriber<SuperPojo<Object>>(getHostActivity(), false) {
                                    @Override
                                    protected void onSuccess(SuperPojo<Object> objectSuperPojo) {
                                        // Success needs both issuccess and status 200; the whole
                                        // list is then refreshed instead of removing the row
                                        // locally, otherwise the server message is shown.
                                        if (objectSuperPojo.issuccess && objectSuperPojo.status == 200) {
                                            showToast("删除成功");
                                            onRefresh();
                                        } else {
                                            showToast(objectSuperPojo.message);
                                        }
                                    }
                                });
                            }
                        }
                    });

                } else {
                    binding.deleteText.setVisibility(View.GONE);
                }
            }
        });

        // setupAndLoad runs again on every locateAndLoad, for example after setCategory, and
        // EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without login only the adapter and listeners are prepared; no request is made until a
        // later prepareLoad, for instance from onAppLogout or selectSort.
        if (CommunityUtils.isLoggedIn()) {
            prepareLoad();
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppLogout(CommunityHolder holder) {
        // Reloads only when the holder reports that there is no community.
        if (!holder.hasCommunity) {
            prepareLoad();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMommentChanged(ToggleHolder holder) {
        // Only stored here; the refresh happens in onResume.
        this.pendingChange = holder;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page manager check avoids a refresh on a resume that comes before it exists.
        if (pendingChange != null && pendingChange.toggled && getPageManager() != null) {
            onRefresh();
            pendingChange = null;
        }
    }


    public void onSortClick() {
        showSortPopup();
    }

    private void showSortPopup() {
        if (sortPopup == null) {
            // The popup's views are bound with this fragment as view model, giving the sort layout
            // access to selectSort.
            View contentView = View.inflate(activity, R.layout.moment_sort_layout, null);
            MomentSortLayoutBinding sortBinding = DataBindingUtil.bind(contentView);
            sortBinding.setViewModel(this);
            sortPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Outside touches are allowed so a tap outside the popup can close it.
            sortPopup.setOutsideTouchable(true);

        }
        // Anchored below titleView, offset 20 px on both axes, with bottom gravity.
        sortPopup.showAsDropDown(binding.titleView, 20, 20, Gravity.BOTTOM);
    }

    public void selectSort(int type) {
        // Stored before the switch, so any type is sent with the next request; a type without a
        // case keeps the old title.
        momentType = type;
        sortPopup.dismiss();
        switch (type) {
            case 99: {
                binding.titleView.setText("业主圈·全部");
                break;
            }
            case 1: {
                binding.titleView.setText("业主圈·闲置物品");
                break;
            }
            case 2: {
                binding.titleView.setText("业主圈·技能服务");
                break;
            }
            case 3: {
                binding.titleView.setText("业主圈·业主活动");
                break;
            }
            case 4: {
                binding.titleView.setText("业主圈·房屋出租");
                break;
            }
            case 5: {
                binding.titleView.setText("业主圈·其他");
                break;
            }
            case 0: {
                binding.titleView.setText("业主圈·业主生活");
                break;
            }
            default:
                break;
        }

        // Refresh mode makes the next load start over from the first page rather than append.
        setMode(getModeRefresh());
        prepareLoad();

    }

    /**
     * Builds a new comment adapter on every call, e.g. after a comment is added or deleted,
     * instead of updating the old one; a null or empty list hides commentLayout.
     */
    private void bindComments(final MomentPojo moment, final MomentItemBinding binding) {
        List<MomentPojo.CommnetsPojo> comments = moment.getListcomment();
        if (comments != null && comments.size() > 0) {
            final SimpleBindingAdapter adapter = new SimpleBindingAdapter(activity, comments, R.layout.item_commet_layout);
            binding.commentList.setAdapter(adapter);
            adapter.setFooterBindListener(this);
            binding.commentList.setLayoutManager(new LinearLayoutManager(context));
            binding.commentLayout.setVisibility(View.VISIBLE);

            adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<MomentPojo.CommnetsPojo>() {
                @Override
                public void onBindItem(DataBindingViewHolder holder, final int position, int viewType, final List<MomentPojo.CommnetsPojo> items) {
                    CommentItemBinding2 commentBinding = (CommentItemBinding2) holder.getBinding();
                    // Hands the row binding as reply and the comment binding itself as item, which
                    // are the two arguments onCommentClick takes.
                    commentBinding.setReply(binding);
                    commentBinding.setItem(commentBinding);

                    final MomentPojo.CommnetsPojo comment = items.get(position);
                    commentBinding.content.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            ClipboardUtils.copyText(comment.getContent(), context);
                            ToastUtils.show("已复制内容到剪切板");
                            return false;
                        }
                    });
                }


            });
        } else {
            binding.commentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the user details screen with the given string.
     */
    public void handleError(final String thought) {
        UserDetailsInfoActivity.start(context, thought);
    }

    @Override
    public void onItemClick(int position, MomentPojo item) {
        // Remembers the opened row so LikeViewEvent can apply a like changed on the detail screen
        // to the same row.
        selectedPosition = position;
        if (!item.getCircleid().equals("-1")) {
            MomentDetailsAct.startWithMoment(context, item);
        }
    }

    private int selectedPosition;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LikeViewEvent(SupportHolder supportHolder) {
        // Example: liked true on a row with likeCount 4 sets islike, raises the count to 5 and
        // redraws only that row through refreshItem.
        if (selectedPosition != -1) {
            MomentPojo moment = (MomentPojo) adapter.getItems().get(selectedPosition);
            moment.setIslike(supportHolder.liked);
            if (supportHolder.liked) {
                moment.likeCount++;
            } else {
                moment.likeCount--;
            }
            moment.setLikeCount(moment.likeCount);
            adapter.refreshItem(selectedPosition);
        }
    }


    public void onCommentClick(final CommentItemBinding2 commentBind, final MomentItemBinding binding) {
        // The author's own comment leads to the delete dialog; any other comment needs real-name
        // auth and then opens a reply dialog of type 2 whose parentid is that comment's id and
        // whose hint reads "回复<nickname>：".
        if (UserUtils.getUserGuid().equals(commentBind.getComment().getUguid())) {
            confirmDeleteComment(commentBind, binding);
        } else if (OwnerAuthUtils.checkRealNameAuth(activity)) {
            CmtConfig config = new CmtConfig();
            config.objectid = binding.getMoment().getCircleid();
            config.type = 2;
            config.hintDesc = "回复" + commentBind.getComment().getNickname() + "：";
            config.parentid = commentBind.getComment().getCommentid();
            binding.commentView.showCommentDialog(config);
        }
    }

    private void confirmDeleteComment(final CommentItemBinding2 commentBind, final MomentItemBinding binding) {
        DialogUtils.showTwoButtonDialog(context, "提示", "是否删除该条评论？", "删除", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MomentPojo moment = binding.getMoment();
                // The comment is removed from the list and the row rebound before the server call,
                // so the row changes at once; the counter on the LikeView drops only when the
                // server call succeeds.
                List<MomentPojo.CommnetsPojo> comments = moment.getListcomment();
                comments.remove(commentBind.getComment());
                moment.setListcomment(comments);
                bindComments(moment, binding);
                deleteComment(commentBind.getComment().getCommentid(), binding.commentView);
                dialog.dismiss();
            }
        }, null);
    }

    private void deleteComment(String commentId, final LikeView likeView) {
        ServiceApi.Companion.getInstance().clearComments(UserUtils.getUserGuid(), commentId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResultSubscriber<SuperPojo<Object>>(activity, false) {
            @Override
            protected void onSuccess(SuperPojo<Object> superPojo) {
                ToastUtils.show(superPojo.message);
                likeView.decrementCount();
            }

        });
    }

    public void openMomentDetail(MomentPojo moment) {
        MomentDetailsAct.startWithMomentRp(context, moment, true);
    }

    public void sendComment(LikeView likeView) {
        // Posts with the reply parent id and text held in momentConfig, then closes the reply
        // state, empties the text and hides the keyboard.
        likeView.postComment(momentConfig.getParentid(), momentConfig.getComment());
        momentConfig.setShowReply(false);
        momentConfig.setComment("");
        KeyboardUtils.hideKeyboard(activity);
    }

    public void openSendMoment() {
        // Requires login and, unless the user is a service user, a level check for the current
        // community; the send screen gets that community's name and id.
        if (CommunityUtils.checkLogin((Activity) context)
                && (CommunityUtils.isServiceUser()
                || OwnerAuthUtils.checkLevelForAction((Activity) context, AppCacheUtils.CmntyPrefs.getCmntyId()))) {
            SendMomentAct.start(context, false, 0, AppCacheUtils.CmntyPrefs.getCmntyName(), AppCacheUtils.CmntyPrefs.getCmntyId());
        }
    }

    public void showRedPacketTip(Boolean canRp) {
        // A true flag shows the red-packet tip dialog; false shows a plain notice that no red
        // packet is available yet.
        if (canRp) {
            DialogUtils.showRedPacketTipDialog(context, canRp);
        } else {
            DialogUtils.showOkDialog(activity
                    , "温馨提示"
                    , "业主圈活跃度不够哦，暂无可领取的红包，赶紧去发布动态吧！"
                    , "知道了");
        }
    }


    public void onDataEmpty() {
    }

    private void showPublishDialog(String text) {
        // Confirming runs openSendMoment, so the same login and level checks apply.
        DialogUtils.createConfirmCancelDialog(context, "温馨提示", text, "去发布", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                openSendMoment();
            }
        });
    }

    /**
     * Linear scan returning the first moment whose circle id matches, or null when none does.
     */
    private MomentPojo findMomentByCircleId(String circleId) {
        for (Object item : adapter.getItems()) {
            if (((MomentPojo) item).getCircleid().equals(circleId)) {
                return (MomentPojo) item;
            }
        }
        return null;
    }

    /**
     * Linear scan returning the position of the first match, or -1 when none matches.
     */
    private int indexOfCircleId(String circleId) {
        List list = adapter.getItems();
        for (int i = 0; i < list.size(); i++) {
            if (((MomentPojo) list.get(i)).getCircleid().equals(circleId)) {
                return i;
            }
        }

        return -1;
    }


    @Override
    public Observable<SuperPojo<Results<List<MomentPojo>>>> createRequest() {
        // Requests pages of getPageSize() items, set to 5 in initParams, filtered by momentType and
        // sortMode around the current position.
        return ServiceApi.Companion.getInstance().listCircles("", momentType, sortMode, latitude, longitude, getPageSize(), getPage());
    }

    /**
     * Load-more stays enabled for every page.
     */
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void initParams() {
        apiService = ServiceApi.Companion.getInstance();
        // Starts with no items; the base class fills the adapter with the pages it loads.
        adapter = new SimpleBindingAdapter(context, null, R.layout.item_moment_layout);
        adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<MomentPojo>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, final int position, int viewType, final List<MomentPojo> items) {
                MomentItemBinding binding = (MomentItemBinding) holder.getBinding();
                // Copy-only binder in use until setupAndLoad installs the full one.
                binding.contentText.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        ClipboardUtils.copyText(items.get(position).getContent(), context);
                        ToastUtils.show("复制成功");
                        return false;
                    }
                });
            }
        });
        adapter.setFooterBindListener(this);
        // Five moments per page.
        setPageSize(5);
    }


    public View findEmptyView() {
        return binding.contentLayout;
    }

    @Override
    public BaseDataBindingAdapter createAdapter() {
        return adapter;
    }

    @Override
    public PullRecyclerView createRecyclerView() {
        return binding.recyclerView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMomentTypeSelected(SizeHolder holder) {
        // holder.size is used as the category index.
        Logger2.log("拿到下标" + holder.size, new Object[0]);
        momentType = holder.size;
        // Example: events with 1 and then 3 arrive during one load; the first starts a reload, the
        // second only sets momentType to 3, which later requests then carry.
        if (!reloading) {
            setMode(getModeRefresh());
            prepareLoad();
            reloading = true;
        }

    }

    @Override
    public void onDataReceived(@NotNull List<? extends MomentPojo> list) {
        super.onDataReceived(list);
        // Of the data callbacks only the list one clears these flags (onError clears reloading too).
        // Clearing reloading lets the next SizeHolder event reload.
        reloading = false;
        firstLoad = false;
    }

    @Override
    public void onDataLoaded(int count) {
        super.onDataLoaded(count);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in setupAndLoad.
        EventBus.getDefault().unregister(this);
    }

    public void setCategory(int index) {
        // Changing the sort also locates again and reruns setupAndLoad, which resets momentConfig
        // and the row binder.
        sortMode = index;
        locateAndLoad();
    }

    @Override
    public void onNoMore(int totalItemCount) {
        super.onNoMore(totalItemCount);
        // getPageManager() is dereferenced without a check here and in the two handlers below; it
        // exists once getContentView (contentLayout) does.
        getPageManager().showEmpty();
    }

    @Override
    public void onError(int code, @NotNull String error) {
        super.onError(code, error);
        reloading = false;
        getPageManager().showNetworkError();
    }

    @Override
    public void onContentShown() {
        super.onContentShown();
        getPageManager().showContent();
    }

    /**
     * Looks up the position only when no latitude is cached. The cache keys are "LATITUDE" and
     * "LONGITUDU", and every put and get must use exactly these spellings. Each path ends in
     * setupAndLoad, which registers this fragment with EventBus and starts the first load.
     */
    public void locateAndLoad() {
        // Only the cached latitude decides whether a new fix is requested.
        if (PreferenceHelper.getInstance().get("LATITUDE") == null) {
            // Start time of the fix, used only to log how long locating took.
            final long startTime = System.currentTimeMillis();
            LocationHelper.getInstance().with(activity).locate(new LocationCallback() {
                @Override
                public void onLocationSuccess(@NonNull AMapLocation aMapLocation) {
                    Logger2.log("time: " + (System.currentTimeMillis() - startTime), new Object[0]);
                    Logger2.log("经度:" + aMapLocation.getLatitude(), new Object[0]);
                    // Caching both values lets the next locateAndLoad skip locating entirely.
                    PreferenceHelper.getInstance().put("LATITUDE", aMapLocation.getLatitude());
                    PreferenceHelper.getInstance().put("LONGITUDU", aMapLocation.getLongitude());
                    // Hops to the main thread before writing the fields and calling
                    // setupAndLoad, which touches views and the adapter.
                    Observable.just(aMapLocation).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<AMapLocation>() {
                        @Override
                        public void call(AMapLocation aMapLocation) {
                            latitude = aMapLocation.getLatitude();
                            longitude = aMapLocation.getLongitude();
                            setupAndLoad();
                        }
                    });
                }

                //定位失败去缓存中拿去的位置
                @Override
                public void onLocationFailed(AMapLocation aMapLocation) {
                    Logger2.log("AmapError location Error, \nErrCode:"
                            + aMapLocation.getErrorCode() + ",\n errInfo:"
                            + aMapLocation.getErrorInfo(), new Object[0]);
                    Double cachedLatitude = (Double) PreferenceHelper.getInstance().get("LATITUDE");
                    Double cachedLongitude = (Double) PreferenceHelper.getInstance().get("LONGITUDU");
                    // If either value is missing, the fields keep what they had, 0.0 on a first
                    // run, and loading still goes ahead.
                    if (cachedLatitude != null && cachedLongitude != null) {
                        latitude = cachedLatitude;
                        longitude = cachedLongitude;
                    }
                    setupAndLoad();
                }
            });
        } else {
            // The cached values are cast to Double, so they must have been stored as doubles by
            // the success path.
            latitude = (Double) PreferenceHelper.getInstance().get("LATITUDE");
            longitude = (Double) PreferenceHelper.getInstance().get("LONGITUDU");
            setupAndLoad();
        }

    }

    /**
     * Last moment inserted locally by onMomentPosted, later matched by tag in onMomentPublished to
     * receive its server id.
     */
    private MomentPojo pendingMoment;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMomentPosted(MomentHolder holder) {
        // Inserted at the top only when the flag is set and sortMode is 0; under other sorts the
        // new moment shows up only after a reload.
        if (holder.flag && sortMode == 0) {
            pendingMoment = holder.moment;
            adapter.insertItem(0, pendingMoment);
        }
        Logger2.log("getMoment : " + holder.moment.toString(), new Object[0]);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMomentPublished(TitleHolder holder) {
        if (holder.flag) {
            // The publish result is matched to the pending moment by comparing its tag with
            // holder.content; on a match holder.text becomes its circle id and the list is
            // redrawn. A false flag shows holder.title instead.
            if (pendingMoment != null && pendingMoment.tag.equals(holder.content)) {
                pendingMoment.setCircleid(holder.text);
                adapter.refresh();
            }
            showToast("发布成功！");
        } else {
            showToast(holder.title);
        }
    }

    /**
     * Finds the first item whose tag equals time, gives it the id and returns it, or returns null
     * when no tag matches.
     */
    private MomentPojo updateCircleId(String time, String id) {

        for (Object object : adapter.getItems()) {
            MomentPojo pojo = (MomentPojo) object;
            if (pojo.tag.equals(time)) {
                pojo.setCircleid(id);
                return pojo;
            }
        }

        return null;
    }
}
